/*
 * Lists the signed-in user's saved searches and turns each row's delete, edit and run actions into
 * server requests. SavedSearchlightAPI fills savedSearch_List and binds a new adapter to it; it
 * runs when the tab is first shown (from onCreateView) or when the tab is shown again while
 * already resumed. Delete removes the clicked row once the server confirms. Edit loads the
 * search's criteria, closes the hosting activity and opens the search form with them. Run loads
 * the same criteria into getsavedsearchList, and only then does SavedSearchResult fetch the
 * matching profiles and open the result screen with both.
 */
package com.pelvazo.app.architecture.search.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.pelvazo.app.Custom.EqualSpaceItemDecorationVerticalList;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.Entities.SaveSearchResultBody;
import com.pelvazo.app.Entities.SavedSearchListing_Pojo;
import com.pelvazo.app.Entities.SearchList_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.search.activity.ProfileSearch_Activity;
import com.pelvazo.app.architecture.search.activity.SearchResult_Activity;
import com.pelvazo.app.architecture.search.adapters.SavedSearch_List_Adapter;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The adapter calls back through the three interfaces implemented here; each callback just
 * forwards the row's search id, plus its position for delete, to one of the request methods below.
 */
public class SavedSearch_Fragment extends BaseFragment implements SavedSearch_List_Adapter.deleteClicked, SavedSearch_List_Adapter.editClicked, SavedSearch_List_Adapter.searchClicked {

    /**
     * Shows the saved searches. Every listing response gives it a new adapter; a delete instead
     * notifies the adapter that is already bound.
     */
    RecyclerView interest_recivedList;
    SavedSearch_List_Adapter savedSearch_list_adapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * The adapter holds this same list. It is cleared at the start of every listing request and
     * shrunk in place on a confirmed delete, so notifyItemRemoved matches it.
     */
    ArrayList<SavedSearchListing_Pojo> savedSearch_List;
    String userid, sex;

    LinearLayout nopreviewAvailable;
    TextView nop;
    RelativeLayout realtivehead;
    /**
     * Holder used while parsing the listing; each loop pass assigns a new object before adding it,
     * so no two rows share an instance.
     */
    SavedSearchListing_Pojo savedSearchListing_pojo;

    /**
     * Both dates go into the SaveSearchResultBody exactly as held; this class never assigns them,
     * so unless other code does, they are sent as null.
     */
    String fromDate = null;
    String toDate = null;
    /**
     * Criteria of the search last loaded by editAPI or searchDetailsAPI. Both clear it before
     * their request, and SavedSearchResult reads only its first element to fill the result
     * screen's extras.
     */
    ArrayList<SearchList_Pojo> getsavedsearchList = new ArrayList<>();
    /**
     * This class only reads this list: it goes into the result request body and is also passed to
     * the result screen as a string list extra.
     */
    ArrayList<String> usersSeenArralist = new ArrayList<>();
    /**
     * Parsed result profiles. The same list object is handed to SearchResult_Activity through a
     * static field, so the clear() at the start of the next SavedSearchResult call also empties
     * what that field points to.
     */
    ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();
    /**
     * Sent only as the result screen's sortOrder extra; the request body carries the same text as
     * its own literal, so changing this field alone leaves the request unchanged.
     */
    String sortOrder = "LoginDate";
    /**
     * setUserVisibleHint sets these flags and onCreateView reads the first two to decide whether
     * to load. fragmentOnCreated records that the tab has been shown at least once, so a hide
     * before that is ignored.
     */
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_saved_search_, container, false);
        interest_recivedList = (RecyclerView) view.findViewById(R.id.savedSearch_View);
        nopreviewAvailable = (LinearLayout) view.findViewById(R.id.nopreviewAvailable);
        // The empty-state panel starts hidden; the listing callback shows it only when the server
        // returns a non-zero ErrorCode.
        nopreviewAvailable.setVisibility(View.GONE);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        interest_recivedList.setLayoutManager(linearLayoutManager);
        interest_recivedList.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));
        savedSearch_List = new ArrayList<>();
        nop = (TextView) view.findViewById(R.id.previewAvailable_TV);
        realtivehead = (RelativeLayout) view.findViewById(R.id.realtivehead);
        // Loads only if setUserVisibleHint reported the tab visible before its view existed. When
        // the hint arrives while already resumed, setUserVisibleHint loads instead and sets
        // fragmentResume, so this check does not fetch a second time.
        if (!fragmentResume && fragmentVisible) {//only when first time fragment is created
            SavedSearchlightAPI();
        }
        return view;
    }

    /**
     * The host pager calls this whenever this tab's visibility changes, possibly before
     * onCreateView. Shown while resumed: reload now. Shown before resume: leave the load to
     * onCreateView through fragmentVisible. Hidden after having been shown: reset both flags so
     * the next show counts as a fresh one.
     */
    @Override
    public void setUserVisibleHint(boolean isFragmentVisible_) {
        super.setUserVisibleHint(isFragmentVisible_);

        //when tab has swiped and returns to already swiped tab
        if (isFragmentVisible_ && isResumed()) {
            // These flag values make onCreateView's check fail, so a recreated view does not fetch
            // again on top of the load started here.
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;
            // Because the fragment is resumed, the view and savedSearch_List already exist for the
            // callback to fill.
            SavedSearchlightAPI();
        }

        //first time
        else if (isFragmentVisible_) {
            fragmentResume = false;
            fragmentVisible = true;
            fragmentOnCreated = true;

        }

        //TAB WHEN NAVIGATES AWAY
        else if (!isFragmentVisible_ && fragmentOnCreated) {//when user click home->gone to home->gone to searches
            // Clearing fragmentVisible stops onCreateView from loading for a tab that is no longer
            // shown.
            fragmentVisible = false;
            fragmentResume = false;
        }

    }


    /**
     * Fetches the listing for the stored login id and rebinds the list. Because the list is
     * cleared before sending, only rows parsed from this response are bound.
     */
    public void SavedSearchlightAPI() {
        savedSearch_List.clear();
        // If the value is missing from shared preferences, the session id falls back to an empty
        // string and the login id to 0.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).savedSearchListing(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        // Only a clone of the call is sent; the original call object is passed to ResponseHandler
        // together with the callback.
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                // For a null response nothing is parsed, but the adapter is still rebuilt below
                // over the already emptied list.
                if (response != null) {
                    try {
                        nopreviewAvailable.setVisibility(View.GONE);
                        String responseStr = response.body().toString();
                        JSONObject jsonObject = new JSONObject(responseStr);
                        // ErrorCode is compared as a string, and "0" means success. Each Data
                        // element becomes one row holding SearchId, SearchName and userId. A
                        // missing key throws; the catch below logs it, and the rows parsed before
                        // it stay in the list.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONArray dataJsonArray = jsonObject.getJSONArray("Data");
                            for (int i = 0; i < dataJsonArray.length(); i++) {
                                savedSearchListing_pojo = new SavedSearchListing_Pojo();
                                JSONObject innerObject = dataJsonArray.getJSONObject(i);

                                savedSearchListing_pojo.setSearchid(innerObject.getString("SearchId"));
                                savedSearchListing_pojo.setSearchname(innerObject.getString("SearchName"));
                                savedSearchListing_pojo.setUserid(innerObject.getString("userId"));

                                savedSearch_List.add(savedSearchListing_pojo);
                            }
                        } else {
                            // The server message is lowercased but the session resource text is
                            // not, so this matches only when that resource is itself written in
                            // lowercase.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            // Any non-zero ErrorCode, whether or not it is about the session,
                            // shows the empty-state panel with a fixed text.
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            nop.setText("You do not saved any search");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Runs for every response, including a null one or a parse failure, so the list
                // always gets a fresh adapter. getError skips this step and leaves the previous
                // adapter in place.
                savedSearch_list_adapter = new SavedSearch_List_Adapter(getActivity(), SavedSearch_Fragment.this, savedSearch_List);
                interest_recivedList.setAdapter(savedSearch_list_adapter);

            }

            // Network failures are only logged; the list is neither rebound nor shown as empty.
            @Override
            public void getError(Call<JsonObject> call, String txt) {
                Log.e("ERROR", txt);

            }
        }, call));
    }

    /**
     * Deletes one saved search on the server and removes the row at position once the server
     * confirms. position is the index taken when the row was clicked, so it must still point to
     * that row when the response arrives.
     */
    public void deleteAPI(final String searchid, final int position) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).DeleteSavedSearch(searchid);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    try {

                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            String message = jsonObject.getString("Message");
                            // Removal needs both ErrorCode "0" and a Message equal to "Success",
                            // ignoring case; any other message with code 0 leaves the list and the
                            // screen unchanged.
                            if (message.equalsIgnoreCase("Success")) {
                                // The list is shrunk before notifying, so the adapter's count
                                // already matches. For example, with 3 rows and position 1, rows 0
                                // and 2 remain and the old row 2 becomes index 1.
                                savedSearch_List.remove(position);
                                savedSearch_list_adapter.notifyItemRemoved(position);

                                Snackbar snackbar = Snackbar.make(realtivehead, "Saved Search Removed Successfully", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View sbView2 = snackbar.getView();
                                sbView2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.chavara_blue));
                                // A 400 ms vibration goes with the confirmation snackbar.
                                Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                v.vibrate(400);
                            }

                        } else {
                            // Failures that are not about the session produce no feedback here;
                            // only JSONException is caught, whereas the listing callback catches
                            // every Exception.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();

                    }

                }


            }

            @Override
            public void getError(Call<JsonObject> call, String txt) {
                Log.e("ERROR", txt);


            }
        }, call));
    }

    /**
     * Loads one saved search's full criteria for editing, then closes the hosting activity and
     * opens ProfileSearch_Activity with them. It calls the same endpoint as searchDetailsAPI and
     * shares getsavedsearchList with it.
     */
    public void editAPI(final String searchid) {
        // Cleared before the request, so a failed or non-zero response leaves it empty and the
        // search form opens with an empty list.
        getsavedsearchList.clear();
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).EditSavedSearchDetails(searchid);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {

                if (response != null) {
                    try {

                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        Log.e("responseeditAPI", response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONArray dataArray = jsonObject.getJSONArray("Data");
                            for (int i = 0; i < dataArray.length(); i++) {
                                SearchList_Pojo searchDetailPojo = new SearchList_Pojo();
                                JSONObject jsonObject1 = dataArray.getJSONObject(i);
                                searchDetailPojo.setUserid(jsonObject1.getString("userId"));
                                searchDetailPojo.setSearchName(jsonObject1.getString("SearchName"));
                                searchDetailPojo.setSearchId(jsonObject1.getString("SearchId"));
                                searchDetailPojo.setHeightFrom(jsonObject1.getString("HeightFrom"));
                                searchDetailPojo.setHeightTo(jsonObject1.getString("HeightTo"));
                                searchDetailPojo.setAgeFrom(jsonObject1.getString("AgeFrom"));
                                searchDetailPojo.setAgeTo(jsonObject1.getString("AgeTo"));
                                searchDetailPojo.setDenomination(jsonObject1.getString("Denomination"));
                                searchDetailPojo.setMaritalStatus(jsonObject1.getString("MaritalStatus"));
                                searchDetailPojo.setProfession(jsonObject1.getString("Profession"));
                                searchDetailPojo.setWorkPlace(jsonObject1.getString("WorkPlace"));
                                searchDetailPojo.setEducation(jsonObject1.getString("Education"));
                                searchDetailPojo.setNativePlace(jsonObject1.getString("NativePlace"));
                                searchDetailPojo.setAlreadyseen(jsonObject1.getString("alreadyseen"));
                                searchDetailPojo.setWithPhoto(jsonObject1.getString("WithPhoto"));
                                searchDetailPojo.setAlreadyContact(jsonObject1.getString("AlreadyContact"));
                                searchDetailPojo.setBookMark(jsonObject1.getString("BookMark"));
                                searchDetailPojo.setPhysicalStatus(jsonObject1.getString("PhysicalStatus"));
                                searchDetailPojo.setFamilyStatus(jsonObject1.getString("FamilyStatus"));
                                searchDetailPojo.setComplexion(jsonObject1.getString("Complexion"));
                                searchDetailPojo.setWorkingIn(jsonObject1.getString("WorkingIn"));
                                searchDetailPojo.setProfileCreatedBy(jsonObject1.getString("ProfileCreatedBy"));
                                searchDetailPojo.setBodyType(jsonObject1.getString("BodyType"));
                                searchDetailPojo.setAnnualIncome(jsonObject1.getString("AnualIncome"));
                                searchDetailPojo.setResidingTown(jsonObject1.getString("ResidingTown"));

                                getsavedsearchList.add(searchDetailPojo);
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                // Runs for every response, null or not, and also after parse failures, so edit
                // always leaves the current screen; only getError keeps the user here.
                getActivity().finish();

                Intent searchintent = new Intent(getActivity(), ProfileSearch_Activity.class);
                // Sending the list as this extra requires SearchList_Pojo to be Parcelable.
                searchintent.putParcelableArrayListExtra("arraylist", getsavedsearchList);
                // fragmentPosition is passed as a string, so the receiver has to read it with
                // getStringExtra.
                searchintent.putExtra("fragmentPosition", "1");
                startActivity(searchintent);

            }

            @Override
            public void getError(Call<JsonObject> call, String txt) {
                Log.e("ERROR", txt);


            }
        }, call));

    }

    /**
     * Asks the server for profiles matching a saved search and opens SearchResult_Activity. It
     * expects getsavedsearchList to already hold the criteria for searchId.
     */
    public void SavedSearchResult(final String searchId) {

        Log.e("Dismiss", usersSeenArralist.size() + " ");
        quickSearch_pojoArrayList.clear();
        // Defaults to 0 when no login id is stored; it becomes the first field of the request
        // body.
        int loginId = getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0);


        // In constructor order, the body holds the login id, the search id, the sort text, the
        // seen-user ids, 0, and the two dates.
        SaveSearchResultBody request = new SaveSearchResultBody(loginId, searchId, "LoginDate", usersSeenArralist, 0, fromDate, toDate);

        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).savedSearchResult(request);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {

                    try {
                        Log.d("Response",response.body().toString());
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            // On success, Data is an object whose SearchResult array holds one
                            // profile per element. An empty array still leads to the result
                            // screen, with an empty list.
                            JSONObject outerArray = jsonObject.getJSONObject("Data");
                            JSONArray dataArray = outerArray.getJSONArray("SearchResult");
                            Log.e("Dismiss", "dismiss 2" + dataArray.length());
                            if (dataArray.length() > 0) {
                                for (int i = 0; i < dataArray.length(); i++) {
                                    QuickSearch_Pojo quickSearch_pojo = new QuickSearch_Pojo();
                                    JSONObject jsonObject2 = dataArray.getJSONObject(i);
                                    quickSearch_pojo.setUserId(jsonObject2.getString("userId"));
                                    quickSearch_pojo.setUsername(jsonObject2.getString("username"));
                                    quickSearch_pojo.setSex(jsonObject2.getString("sex"));
                                    quickSearch_pojo.setAge(jsonObject2.getString("age"));
                                    quickSearch_pojo.setHeight(jsonObject2.getString("height"));
                                    quickSearch_pojo.setFullName(jsonObject2.getString("fullName"));
                                    quickSearch_pojo.setAddedDate(jsonObject2.getString("AddedDate"));
                                    quickSearch_pojo.setDenomination(jsonObject2.getString("denomination"));
                                    quickSearch_pojo.setEducation(jsonObject2.getString("education"));
                                    quickSearch_pojo.setLogindate(jsonObject2.getString("logindate"));
                                    quickSearch_pojo.setImagepath(jsonObject2.getString("imagepath"));


                                    quickSearch_pojo.setProfessionalDetails(jsonObject2.getString("ProfessionalDetails"));
                                    quickSearch_pojo.setWorkplace(jsonObject2.getString("workplace"));
                                    quickSearch_pojo.setOnlinestatus(jsonObject2.getString("Onlinestatus"));
                                    quickSearch_pojo.setPasswordStatus(jsonObject2.getString("PasswordStatus"));
                                    quickSearch_pojo.setType(jsonObject2.getString("type"));
                                    quickSearch_pojo.setPhotoVisibleOptionStatus(jsonObject2.getString("PhotoVisibleOptionStatus"));
                                    quickSearch_pojo.setProposalStatus(jsonObject2.getString("ProposalStatus"));

                                    quickSearch_pojo.setPasswordSendStatus(jsonObject2.getString("PasswordSendStatus"));
                                    quickSearch_pojo.setPasswordReceivedStatus(jsonObject2.getString("PasswordReceivedStatus"));
                                    quickSearch_pojo.setIsbookmarked(jsonObject2.getString("BookMarkstatus"));

                                    quickSearch_pojo.setIsSendMsg(jsonObject2.getString("MessageSentStatus"));
                                    quickSearch_pojo.setPhotopwd(jsonObject2.getString("Photopwd"));

                                    // From here on the status fields use getInt, so a value that
                                    // cannot be read as an int throws. The outer catch logs it,
                                    // and no result screen opens.
                                    quickSearch_pojo.setPhotoRequestStatus(jsonObject2.getInt("PhotoRequestStatus"));

                                    quickSearch_pojo.setPWDChanged(jsonObject2.getInt("PWDChanged"));
                                    quickSearch_pojo.setPWDChangedSend(jsonObject2.getInt("PWDChangedSend"));
                                    // MessageSentStatus is read twice: as text for setIsSendMsg
                                    // above and as an int here.
                                    quickSearch_pojo.setMessageSentStatus(jsonObject2.getInt("MessageSentStatus"));
                                    quickSearch_pojo.setRejectedMeStatus(jsonObject2.getInt("RejectedMeStatus"));
                                    quickSearch_pojo.setMsgRemainderStatus(jsonObject2.getInt("MsgRemainderStatus"));

                                    quickSearch_pojo.setMsgReSpondlater(jsonObject2.getInt("MsgReSpondlater"));
                                    quickSearch_pojo.setChatRequestReceiveStatus(jsonObject2.getInt("ChatRequestReceiveStatus"));

                                    // ChatRequestAcceptStatus is stored through
                                    // setAcceptedMeStatus.
                                    quickSearch_pojo.setAcceptedMeStatus(jsonObject2.getInt("ChatRequestAcceptStatus"));
                                    quickSearch_pojo.setChatRequestSendStatus(jsonObject2.getInt("ChatRequestSendStatus"));
                                    quickSearch_pojo.setChatColor(jsonObject2.getString("ChatColor"));
                                    quickSearch_pojo.setInterestMsgColor(jsonObject2.getString("InterestMsgColor"));
                                    // Featuredstatus is the only field allowed to fail. If it is
                                    // absent or unreadable it becomes "0" instead of aborting the
                                    // whole result.
                                    try {
                                        quickSearch_pojo.setFeatured(jsonObject2.getString("Featuredstatus"));
                                    } catch (Exception e) {
                                        quickSearch_pojo.setFeatured("0");
                                    }

                                    quickSearch_pojoArrayList.add(quickSearch_pojo);

                                }

                            }


                        } else {
                            // On a non-zero ErrorCode the server message appears in an
                            // error-coloured snackbar with a 400 ms vibration, even when a session
                            // dialog opens as well.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(realtivehead, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View sbView2 = snackbar.getView();
                            sbView2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                            // Returning here keeps the result screen from opening after a failed
                            // search.
                            return;
                        }
                        // Building the intent has its own try. If getsavedsearchList is empty,
                        // get(0) throws IndexOutOfBoundsException, which is logged, and no screen
                        // opens.
                        try {
                            Intent intent = new Intent(getActivity(), SearchResult_Activity.class);
                            intent.putExtra("searchType", "sav");
                            intent.putExtra("userid", userid);
                            intent.putExtra("searchid", searchId);
                            intent.putExtra("sex", sex);
                            intent.putExtra("keywordtype", "");
                            intent.putExtra("fragment", "SAVE");
                            // Every criterion comes from the first detail record; any further
                            // records in getsavedsearchList are ignored. The extra keys are the
                            // exact strings the receiver must read, spelled as written here.
                            intent.putExtra("fromHieght", getsavedsearchList.get(0).getHeightFrom());
                            intent.putExtra("toHieght", getsavedsearchList.get(0).getHeightTo());
                            intent.putExtra("fromAge", getsavedsearchList.get(0).getAgeFrom());
                            intent.putExtra("toAge", getsavedsearchList.get(0).getAgeTo());
                            intent.putExtra("denominationid", getsavedsearchList.get(0).getDenomination());
                            intent.putExtra("maritalstaus", getsavedsearchList.get(0).getMaritalStatus());
                            intent.putExtra("occupationid", getsavedsearchList.get(0).getProfession());
                            intent.putExtra("educationid", getsavedsearchList.get(0).getEducation());
                            intent.putExtra("workplaceid", getsavedsearchList.get(0).getWorkPlace());
                            intent.putExtra("nativeid", getsavedsearchList.get(0).getNativePlace());
                            intent.putExtra("bodytypeid", getsavedsearchList.get(0).getBodyType());
                            intent.putExtra("familytypeid", getsavedsearchList.get(0).getFamilyStatus());
                            intent.putExtra("Complexionid", getsavedsearchList.get(0).getComplexion());
                            intent.putExtra("annualincomeid", getsavedsearchList.get(0).getAnnualIncome());
                            intent.putExtra("workingid", getsavedsearchList.get(0).getWorkingIn());
                            intent.putExtra("createdbyid", getsavedsearchList.get(0).getProfileCreatedBy());
                            intent.putExtra("physicalstatusid", getsavedsearchList.get(0).getPhysicalStatus());
                            intent.putExtra("residingtownid", getsavedsearchList.get(0).getResidingTown());
                            intent.putExtra("intalreadyseen", getsavedsearchList.get(0).getAlreadyseen());
                            intent.putExtra("intphotoselected", getsavedsearchList.get(0).getWithPhoto());
                            intent.putExtra("sortOrder", sortOrder);
                            intent.putExtra("intbookmarked", getsavedsearchList.get(0).getBookMark());
                            intent.putExtra("intalreadyContacted", getsavedsearchList.get(0).getAlreadyContact());
                            intent.putStringArrayListExtra("usersSeenArralist", usersSeenArralist);
                            // Results are handed over by assigning a static field instead of an
                            // intent extra, so nothing is parcelled. The field is set before
                            // startActivity so the new screen finds it.
                            SearchResult_Activity.quickSearch_pojoArrayList = quickSearch_pojoArrayList;

                            startActivity(intent);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // A network failure is only logged, and no screen opens.
            @Override
            public void getError(Call<JsonObject> call, String txt) {
                Log.e("ERROR", txt);


            }
        }, call));
    }

    /**
     * The position is forwarded so the row can be removed once the server confirms.
     */
    @Override
    public void delete(String searchId, int position) {
        deleteAPI(searchId, position);
    }

    /**
     * The position is ignored; the edit flow needs only the search id.
     */
    @Override
    public void editClick(String searchId, int position) {
        editAPI(searchId);
    }

    /**
     * SavedSearchResult reads getsavedsearchList.get(0), which only searchDetailsAPI fills, so the
     * results are asked for once the details have arrived.
     */
    @Override
    public void searchClick(String searchId, int position) {
        Log.e("Searchid", searchId);
        searchDetailsAPI(searchId);

    }

    /**
     * Runs a saved search in two requests: first it fetches the criteria from the same endpoint as
     * editAPI, then, only on ErrorCode "0", it calls SavedSearchResult. Unlike editAPI, it keeps
     * the current activity open.
     */
    private void searchDetailsAPI(String searchId) {

        // Cleared first so criteria left from an earlier edit or run are not reused. If the Data
        // array is empty, SavedSearchResult then finds no first record.
        getsavedsearchList.clear();

        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).EditSavedSearchDetails(searchId);

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {

                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONArray dataArray = jsonObject.getJSONArray("Data");
                            for (int i = 0; i < dataArray.length(); i++) {
                                SearchList_Pojo searchDetailPojo = new SearchList_Pojo();
                                JSONObject jsonObject1 = dataArray.getJSONObject(i);
                                searchDetailPojo.setUserid(jsonObject1.getString("userId"));
                                searchDetailPojo.setSearchName(jsonObject1.getString("SearchName"));
                                searchDetailPojo.setSearchId(jsonObject1.getString("SearchId"));
                                searchDetailPojo.setHeightFrom(jsonObject1.getString("HeightFrom"));
                                searchDetailPojo.setHeightTo(jsonObject1.getString("HeightTo"));
                                searchDetailPojo.setAgeFrom(jsonObject1.getString("AgeFrom"));
                                searchDetailPojo.setAgeTo(jsonObject1.getString("AgeTo"));
                                searchDetailPojo.setDenomination(jsonObject1.getString("Denomination"));
                                searchDetailPojo.setMaritalStatus(jsonObject1.getString("MaritalStatus"));
                                searchDetailPojo.setProfession(jsonObject1.getString("Profession"));
                                searchDetailPojo.setWorkPlace(jsonObject1.getString("WorkPlace"));
                                searchDetailPojo.setEducation(jsonObject1.getString("Education"));
                                searchDetailPojo.setNativePlace(jsonObject1.getString("NativePlace"));
                                searchDetailPojo.setAlreadyseen(jsonObject1.getString("alreadyseen"));
                                searchDetailPojo.setWithPhoto(jsonObject1.getString("WithPhoto"));
                                searchDetailPojo.setAlreadyContact(jsonObject1.getString("AlreadyContact"));
                                searchDetailPojo.setBookMark(jsonObject1.getString("BookMark"));
                                searchDetailPojo.setPhysicalStatus(jsonObject1.getString("PhysicalStatus"));
                                searchDetailPojo.setFamilyStatus(jsonObject1.getString("FamilyStatus"));
                                searchDetailPojo.setComplexion(jsonObject1.getString("Complexion"));
                                searchDetailPojo.setWorkingIn(jsonObject1.getString("WorkingIn"));
                                searchDetailPojo.setProfileCreatedBy(jsonObject1.getString("ProfileCreatedBy"));
                                searchDetailPojo.setBodyType(jsonObject1.getString("BodyType"));
                                searchDetailPojo.setAnnualIncome(jsonObject1.getString("AnualIncome"));
                                searchDetailPojo.setResidingTown(jsonObject1.getString("ResidingTown"));

                                getsavedsearchList.add(searchDetailPojo);
                            }
                            // Called inside the success branch, so the result request starts only
                            // after every record has been parsed; a JSONException in the loop
                            // skips it.
                            SavedSearchResult(searchId);
                        } else {
                            // A session failure opens the dialog; any other failure ends here
                            // without results or feedback.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // A failure is only logged, and SavedSearchResult is not called.
            @Override
            public void getError(Call<JsonObject> call, String txt) {
                Log.e("ERROR", txt);
            }
        }, call));

    }

}
