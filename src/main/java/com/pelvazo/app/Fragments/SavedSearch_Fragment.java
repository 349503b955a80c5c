/*
 * Shows the logged-in user's saved searches in a list and runs the delete, edit and run actions
 * that the list adapter reports back through its three callback interfaces. Each action is an
 * asynchronous Retrofit request whose JSON reply is parsed by hand with org.json and treated as a
 * success only when ErrorCode is the string "0". Running a search takes two chained requests:
 * searchDetailsAPI loads the saved criteria into getsavedsearchList, then SavedSearchRessult
 * fetches matching profiles and opens the result screen with both sets of data. Editing loads the
 * same criteria but hands them to the profile search screen after finishing the current activity.
 * The list itself is requested when the fragment becomes visible, either at once or during view
 * creation, depending on whether the fragment was already resumed.
 */
package com.pelvazo.app.Fragments;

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

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.pelvazo.app.Activities.ProfileSearch_Activity;
import com.pelvazo.app.Activities.SearchResult_Activity;
import com.pelvazo.app.Adapters.SavedSearch_List_Adapter;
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
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The adapter receives this fragment in its constructor and calls back with the tapped row's
 * search id and adapter position for each of the three row actions.
 */
public class SavedSearch_Fragment extends BaseFragment implements SavedSearch_List_Adapter.deleteClicked ,SavedSearch_List_Adapter.editClicked ,SavedSearch_List_Adapter.searchClicked{


    /**
     * Holds one row per saved search; every reply to the listing request attaches a new adapter to
     * it.
     */
    RecyclerView interest_recivedList ;
    /**
     * Backing list shared with the adapter. SavedSearchlistAPI clears and refills it and deleteAPI
     * removes from it by position, so list indexes and adapter positions must stay aligned.
     */
    ArrayList<SavedSearchListing_Pojo> savedSearch_List;
    SavedSearch_List_Adapter savedSearch_list_adapter;
    /**
     * Holder for the row being parsed; each loop pass assigns a new instance before adding it, so
     * entries in the list are distinct objects.
     */
    SavedSearchListing_Pojo savedSearchListing_pojo;
    LinearLayoutManager linearLayoutManager ;
    TextView nop ;
    /**
     * Empty-state panel: hidden when the view is created and at the start of each reply, shown
     * when the listing request returns a non-zero ErrorCode.
     */
    LinearLayout nopreviewAvailable ;
    /**
     * Anchor view for the Snackbars shown after a delete or a failed search.
     */
    RelativeLayout realtivehead ;
    /**
     * Criteria of one saved search, filled by editAPI or searchDetailsAPI; SavedSearchRessult
     * reads only element 0 when it builds the result intent.
     */
    ArrayList<SearchList_Pojo> getsavedsearchList = new ArrayList<>();
    /**
     * Sent inside the search request body and forwarded to the result screen as the
     * usersSeenArralist extra.
     */
    ArrayList<String> usersSeenArralist = new ArrayList<>();
    /**
     * Profiles returned by SavedSearchRessult, cleared before each request and passed on as a
     * parcelable list extra.
     */
    ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();
    String denominationid = "ANY" ,maritalstaus = "ANY" ,occupationid = "ANY" ,educationid = "ANY" ,workplaceid = "ANY" ,
            nativeid = "ANY",physicalid = "ANY" ,residingtownid;
    String bodytypeid = "ANY",familytypeid = "ANY",Complexionid = "ANY",annualincomeid = "ANY",workingid = "ANY",createdbyid = "ANY";
    /**
     * sortOrder is forwarded unchanged as the sortOrder extra of the result intent.
     */
    String fromHieght ="134" ,   toHieght = "155" ,fromAge = "21",toAge = "34",sortOrder = "LoginDate";
    Integer intalreadyseen , intphotoselected ,  intbookmarked , intalreadyContacted;
    /**
     * Forwarded as the userid and sex extras of the result intent.
     */
    String userid , sex;
    String searchid = "";
    /**
     * These three flags let setUserVisibleHint and onCreateView agree on when to load:
     * fragmentResume marks that the hint already ran the load, fragmentVisible marks that the hint
     * arrived before the views were ready, and fragmentOnCreated marks that the page has been
     * shown at least once.
     */
    private boolean fragmentResume=false;
    private boolean fragmentVisible=false;
    private boolean fragmentOnCreated=false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_saved_search_, container, false);

        // Every view is bound before any request can start, because each response callback writes
        // into these views.
        interest_recivedList = (RecyclerView)view.findViewById(R.id.savedSearch_View);
        nopreviewAvailable = (LinearLayout)view.findViewById(R.id.nopreviewAvailable);
        nopreviewAvailable.setVisibility(View.GONE);
        linearLayoutManager =new LinearLayoutManager(getActivity());
        interest_recivedList.setLayoutManager(linearLayoutManager);
        interest_recivedList.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));
        // Created before the possible load below, which calls clear() on it; without it
        // SavedSearchlistAPI would fail at its first line.
        savedSearch_List = new ArrayList<>();
        nop=(TextView)view.findViewById(R.id.previewAvailable_TV);
        realtivehead = view.findViewById(R.id.realtivehead);

        // Loads only when the hint reported visibility before the view existed and no resumed-time
        // load has run. Example: a page shown before creation leaves fragmentVisible true and
        // fragmentResume false, so the request starts here.
        if (!fragmentResume && fragmentVisible ){
            SavedSearchlistAPI();
        }
        return view;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Already resumed means the views exist, so the load runs directly. fragmentVisible is
        // cleared so onCreateView does not start a second request.
        if (isVisibleToUser && isResumed()) {
            fragmentResume=true;
            fragmentVisible=false;
            fragmentOnCreated=true;
            SavedSearchlistAPI();
        }

        else if (isVisibleToUser) {
            fragmentResume=false;
            fragmentVisible=true;
            fragmentOnCreated=true;
        }

        else if (!isVisibleToUser && fragmentOnCreated) {
            fragmentVisible=false;
            fragmentResume=false;
        }
    }

    /**
     * Fetches the saved searches for the login id kept in shared preferences. The stored session
     * id, or an empty string if none is stored, is used to build the client.
     */
    public void SavedSearchlistAPI() {
        // Cleared before the request so the rows appended by this reply are not added after rows
        // from an earlier load.
        savedSearch_List.clear();
        Retrofit_Helper retrofitRequests = new Retrofit_Helper();
        // SP_LOGINID falls back to 0 when it is missing, and that value is still sent.
        Call<JsonObject> call = retrofitRequests.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).savedSearchListing(getSharedPreferenceHelper().getInt("SP_LOGINID", 0));

        // clone() enqueues a fresh copy of the call, leaving the original unexecuted so it can be
        // handed to ResponseHandler together with the callback.
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> responseBody) {
                if (responseBody != null) {


                    try {
                        nopreviewAvailable.setVisibility(View.GONE);
                        String res = responseBody.body().toString();
                        JSONObject jsonObject = new JSONObject(res);
                        // Any ErrorCode other than the string "0" goes to the empty-state branch.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("Data");
                            // Each element of Data becomes one row. A missing key throws
                            // JSONException, which the catch below handles, and any rows already
                            // added stay in the list.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                savedSearchListing_pojo = new SavedSearchListing_Pojo();
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                savedSearchListing_pojo.setSearchid(jsonObject1.getString("SearchId"));
                                savedSearchListing_pojo.setSearchname(jsonObject1.getString("SearchName"));
                                savedSearchListing_pojo.setUserid(jsonObject1.getString("userId"));
                                savedSearch_List.add(savedSearchListing_pojo);
                            }
                        } else{
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            nop.setText("You do not saved any search");
                            // When the message contains the app's session string resource, a
                            // session-expired dialog is shown in addition to the empty-state text.
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }

                        }


                    } catch (Exception e) {
                        // Parse failures are only logged; control still falls through to attach
                        // the adapter.
                        e.printStackTrace();
                    }
                }
                // Runs for every reply, including an error code or a null body, so the list shows
                // whatever savedSearch_List holds at this point, which can be empty.
                savedSearch_list_adapter = new SavedSearch_List_Adapter(getActivity(), SavedSearch_Fragment.this,savedSearch_List);
                interest_recivedList.setAdapter(savedSearch_list_adapter);
            }
            @Override
            public void getError(Call<JsonObject> responseCall, String t) {
                // Transport errors are only logged, and the adapter is not replaced on this path.
                Log.e("ERROR", t);
            }

        }, call));
    }
/**
 * Deletes one saved search by id and, once the server confirms, removes the row at the position
 * the adapter reported when delete was tapped.
 */
public  void  deleteAPI(String id,final int position){

    Retrofit_Helper retrofitRequests = new Retrofit_Helper();
    Call<JsonObject> call = retrofitRequests.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).DeleteSavedSearch(id);

    call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
        @Override
        public void getResponse(int code, Response<JsonObject> responseBody) {
            if (responseBody != null) {
                try {
                    JSONObject jsonObject = new JSONObject(responseBody.body().toString());
                    // Both checks must pass, ErrorCode "0" and a Message equal to "Success"
                    // ignoring case; otherwise nothing changes on screen.
                    if (jsonObject.getString("ErrorCode").equals("0") ){
                        if (jsonObject.getString("Message").equalsIgnoreCase("Success")){

                            // The row is removed from the shared list before the adapter is
                            // notified so both agree on the item count. position must still point
                            // at this row when the reply arrives.
                            savedSearch_List.remove(position);
                            savedSearch_list_adapter.notifyItemRemoved(position);
                            // Confirms the removal on a Snackbar anchored to realtivehead; its
                            // background colour is set after show().
                            Snackbar snackbar = Snackbar.make(realtivehead, "Saved Search Removed Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            // Changing snackbar background color
                            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.chavara_blue));
                            // Vibrates for 400 ms as feedback. getActivity() is used directly, so
                            // the fragment must still be attached when the reply arrives.
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);

                        }
                    }
                } catch (JSONException e) {
                    // Only JSON errors are caught here.
                    e.printStackTrace();
                }
            }
        }
        @Override
        public void getError(Call<JsonObject> responseCall, String t) {
            Log.e("ERROR", t);
        }

    }, call));
}

    /**
     * Loads the full criteria of one saved search and hands them to ProfileSearch_Activity so the
     * user can edit them.
     */
    public void editAPI(String id, int position) {
        // Cleared first so that only this reply's rows are passed to the editor.
        getsavedsearchList.clear();
        Retrofit_Helper retrofitRequests = new Retrofit_Helper();
        Call<JsonObject> call = retrofitRequests.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).EditSavedSearchDetails(id);

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> responseBody) {
                if (responseBody != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseBody.body().toString());
                        // Each element of Data is copied field by field into a SearchList_Pojo.
                        // The server key for annual income is spelled AnualIncome.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("Data");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                SearchList_Pojo searchList_pojo = new SearchList_Pojo();
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                searchList_pojo.setUserid(jsonObject1.getString("userId"));
                                searchList_pojo.setSearchName(jsonObject1.getString("SearchName"));
                                searchList_pojo.setSearchId(jsonObject1.getString("SearchId"));
                                searchList_pojo.setHeightFrom(jsonObject1.getString("HeightFrom"));
                                searchList_pojo.setHeightTo(jsonObject1.getString("HeightTo"));
                                searchList_pojo.setAgeFrom(jsonObject1.getString("AgeFrom"));
                                searchList_pojo.setAgeTo(jsonObject1.getString("AgeTo"));
                                searchList_pojo.setDenomination(jsonObject1.getString("Denomination"));
                                searchList_pojo.setMaritalStatus(jsonObject1.getString("MaritalStatus"));
                                searchList_pojo.setProfession(jsonObject1.getString("Profession"));
                                searchList_pojo.setWorkPlace(jsonObject1.getString("WorkPlace"));
                                searchList_pojo.setEducation(jsonObject1.getString("Education"));
                                searchList_pojo.setNativePlace(jsonObject1.getString("NativePlace"));
                                searchList_pojo.setAlreadyseen(jsonObject1.getString("alreadyseen"));
                                searchList_pojo.setWithPhoto(jsonObject1.getString("WithPhoto"));
                                searchList_pojo.setAlreadyContact(jsonObject1.getString("AlreadyContact"));
                                searchList_pojo.setBookMark(jsonObject1.getString("BookMark"));
                                searchList_pojo.setPhysicalStatus(jsonObject1.getString("PhysicalStatus"));
                                searchList_pojo.setFamilyStatus(jsonObject1.getString("FamilyStatus"));
                                searchList_pojo.setComplexion(jsonObject1.getString("Complexion"));
                                searchList_pojo.setWorkingIn(jsonObject1.getString("WorkingIn"));
                                searchList_pojo.setProfileCreatedBy(jsonObject1.getString("ProfileCreatedBy"));
                                searchList_pojo.setBodyType(jsonObject1.getString("BodyType"));
                                searchList_pojo.setAnnualIncome(jsonObject1.getString("AnualIncome"));
                                searchList_pojo.setResidingTown(jsonObject1.getString("ResidingTown"));
                                getsavedsearchList.add(searchList_pojo);

                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Runs even when the body is null, the ErrorCode is not "0" or parsing fails, and
                // in those cases the editor receives an empty list. The current activity is
                // finished before the new one is started.
                getActivity().finish();
Intent intent = new Intent(getActivity(), ProfileSearch_Activity.class);
intent.putParcelableArrayListExtra("arraylist",getsavedsearchList);
                // fragmentPosition is sent as the string "1" for the receiving screen to read.
                intent.putExtra("fragmentPosition","1");
startActivity(intent);
            }

            @Override
            public void getError(Call<JsonObject> responseCall, String t) {
                // On a transport error nothing is opened and the current screen stays.
                Log.e("ERROR", t);
            }

        }, call));
    }


    /**
     * Second step of running a saved search: requests the matching profiles and opens
     * SearchResult_Activity with them and with the criteria that searchDetailsAPI stored in
     * getsavedsearchList. It must run after that list has been filled.
     */
    public void SavedSearchRessult(String searchid) {

        Log.e("Dismiss", usersSeenArralist.size()+" ");
        quickSearch_pojoArrayList.clear();
        // The request body carries the login id, the search id, a fixed "LoginDate" sort key and
        // the seen-users list.
        SaveSearchResultBody saveSearchResultBody=new SaveSearchResultBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0),searchid,"LoginDate",usersSeenArralist);
        Retrofit_Helper retrofitRequestsForm = new Retrofit_Helper();
        Call<JsonObject> call = retrofitRequestsForm.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).savedSearchResult(saveSearchResultBody);

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> responseBody) {
                if (responseBody != null) {
                    try {
                        Log.e("Dismiss","dismiss 2");
                        JSONObject jsonObject = new JSONObject(responseBody.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // Here the results sit under Data.SearchResult, while in the other
                            // replies Data is itself the array.
                            JSONObject jobj = jsonObject.getJSONObject("Data");
                            JSONArray jsonArray = jobj.getJSONArray("SearchResult");
                            Log.e("Dismiss", "dismiss 2" + jsonArray.length());

                            // Text fields are read with getString and status flags with getInt. A
                            // flag that cannot be read as an int throws, and the outer catch then
                            // aborts the whole parse, so no screen opens. MessageSentStatus is
                            // read twice, once as a string and once as an int.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                QuickSearch_Pojo quickSearch_pojo = new QuickSearch_Pojo();
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                quickSearch_pojo.setUserId(jsonObject1.getString("userId"));
                                quickSearch_pojo.setUsername(jsonObject1.getString("username"));
                                quickSearch_pojo.setSex(jsonObject1.getString("sex"));
                                quickSearch_pojo.setAge(jsonObject1.getString("age"));
                                quickSearch_pojo.setHeight(jsonObject1.getString("height"));
                                quickSearch_pojo.setFullName(jsonObject1.getString("fullName"));
                                quickSearch_pojo.setAddedDate(jsonObject1.getString("AddedDate"));
                                quickSearch_pojo.setDenomination(jsonObject1.getString("denomination"));
                                quickSearch_pojo.setEducation(jsonObject1.getString("education"));
                                quickSearch_pojo.setLogindate(jsonObject1.getString("logindate"));
                                quickSearch_pojo.setImagepath(jsonObject1.getString("imagepath"));
                                quickSearch_pojo.setProfessionalDetails(jsonObject1.getString("ProfessionalDetails"));
                                quickSearch_pojo.setWorkplace(jsonObject1.getString("workplace"));
                                quickSearch_pojo.setOnlinestatus(jsonObject1.getString("Onlinestatus"));
                                quickSearch_pojo.setPasswordStatus(jsonObject1.getString("PasswordStatus"));
                                quickSearch_pojo.setType(jsonObject1.getString("type"));
                                quickSearch_pojo.setPhotoVisibleOptionStatus(jsonObject1.getString("PhotoVisibleOptionStatus"));
                                quickSearch_pojo.setProposalStatus(jsonObject1.getString("ProposalStatus"));
                                quickSearch_pojo.setPasswordSendStatus(jsonObject1.getString("PasswordSendStatus"));
                                quickSearch_pojo.setPasswordReceivedStatus(jsonObject1.getString("PasswordReceivedStatus"));
                                quickSearch_pojo.setIsbookmarked(jsonObject1.getString("BookMarkstatus"));
                                quickSearch_pojo.setIsSendMsg(jsonObject1. getString("MessageSentStatus"));
                                quickSearch_pojo.setPhotopwd(jsonObject1. getString("Photopwd"));
                                quickSearch_pojo.setPhotoRequestStatus(jsonObject1.getInt("PhotoRequestStatus"));
                                quickSearch_pojo.setPWDChanged(jsonObject1.getInt("PWDChanged"));
                                quickSearch_pojo.setPWDChangedSend(jsonObject1.getInt("PWDChangedSend"));
                                quickSearch_pojo.setMessageSentStatus(jsonObject1.getInt("MessageSentStatus"));
                                quickSearch_pojo.setRejectedMeStatus(jsonObject1.getInt("RejectedMeStatus"));
                                quickSearch_pojo.setMsgRemainderStatus(jsonObject1.getInt("MsgRemainderStatus"));
                                quickSearch_pojo.setMsgReSpondlater(jsonObject1.getInt("MsgReSpondlater"));
                                quickSearch_pojo.setChatRequestReceiveStatus(jsonObject1.getInt("ChatRequestReceiveStatus"));
                                quickSearch_pojo.setAcceptedMeStatus(jsonObject1.getInt("ChatRequestAcceptStatus"));
                                quickSearch_pojo.setChatRequestSendStatus(jsonObject1.getInt("ChatRequestSendStatus"));
                                quickSearch_pojoArrayList.add(quickSearch_pojo);
                            }
                            Log.e("Dismiss","dismiss 33");
                            try {

                                // The criteria extras come from element 0 of getsavedsearchList.
                                // If that list is empty, get(0) throws IndexOutOfBoundsException,
                                // and the inner catch logs it without starting the activity.
                                Intent intent = new Intent(getActivity(), SearchResult_Activity.class);
                                // searchType "sav" and fragment "SAVE" are fixed tags that tell
                                // the receiving screen where the search came from.
                                intent.putExtra("searchType", "sav");
                                intent.putExtra("userid", userid);
                                intent.putExtra("searchid", searchid);
                                intent.putExtra("sex", sex);
                                intent.putExtra("fragment", "SAVE");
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
                                intent.putExtra("intalreadyseen", getsavedsearchList.get(0).getAlreadyseen()); //intalreadyseen
                                intent.putExtra("intphotoselected", getsavedsearchList.get(0).getWithPhoto()); //intphotoselected
                                intent.putExtra("sortOrder", sortOrder); //sortOrder
                                intent.putExtra("intbookmarked", getsavedsearchList.get(0).getBookMark()); //intbookmarked
                                intent.putExtra("intalreadyContacted", getsavedsearchList.get(0).getAlreadyContact());
                                intent.putStringArrayListExtra("usersSeenArralist", usersSeenArralist);  //usersSeenArralist
                                intent.putParcelableArrayListExtra("quicksearcharralist",quickSearch_pojoArrayList);
                                startActivity(intent);


                            } catch (Exception e) {

e.printStackTrace();
                            }
                        }

                        else {
                            // Failure branch: if the message contains the session string, the
                            // session-expired dialog is shown first. The server's Message is then
                            // shown on an errorSnack-coloured Snackbar, followed by a 400 ms
                            // vibration.
                            if ( jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));

                            }
                            Snackbar snackbar = Snackbar.make(realtivehead, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            // Changing snackbar background color
                            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void getError(Call<JsonObject> responseCall, String t) {
                Log.e("ERROR", t);
            }

        }, call));    }


    /**
     * The three adapter callbacks below pass the row's search id and position directly to the
     * matching request method.
     */
    @Override
    public void delete(String searchid,int position) {
        deleteAPI(searchid,position);
    }

    @Override
    public void editclick(String searchid,int position) {
        editAPI(searchid,position);

    }

    /**
     * Running a search starts the two-request chain: first the details, then the results.
     */
    @Override
    public void searchClick(String searchid, int position) {
        Log.e("Searchid",searchid);
        searchDetailsAPI(searchid);
    }


    /**
     * Same request and parsing as editAPI, but it fills getsavedsearchList and then calls
     * SavedSearchRessult, which opens the result screen.
     */
    private void searchDetailsAPI(String id) {
        // Cleared so that element 0, which SavedSearchRessult reads, belongs to this search and
        // not to one loaded earlier.
        getsavedsearchList.clear();
        Retrofit_Helper retrofitRequests = new Retrofit_Helper();
        Call<JsonObject> call = retrofitRequests.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).EditSavedSearchDetails(id);

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> responseBody) {
                if (responseBody != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseBody.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            JSONArray jsonArray = jsonObject.getJSONArray("Data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                SearchList_Pojo searchList_pojo = new SearchList_Pojo();
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                searchList_pojo.setUserid(jsonObject1.getString("userId"));
                                searchList_pojo.setSearchName(jsonObject1.getString("SearchName"));
                                searchList_pojo.setSearchId(jsonObject1.getString("SearchId"));
                                searchList_pojo.setHeightFrom(jsonObject1.getString("HeightFrom"));
                                searchList_pojo.setHeightTo(jsonObject1.getString("HeightTo"));
                                searchList_pojo.setAgeFrom(jsonObject1.getString("AgeFrom"));
                                searchList_pojo.setAgeTo(jsonObject1.getString("AgeTo"));
                                searchList_pojo.setDenomination(jsonObject1.getString("Denomination"));
                                searchList_pojo.setMaritalStatus(jsonObject1.getString("MaritalStatus"));
                                searchList_pojo.setProfession(jsonObject1.getString("Profession"));
                                searchList_pojo.setWorkPlace(jsonObject1.getString("WorkPlace"));
                                searchList_pojo.setEducation(jsonObject1.getString("Education"));
                                searchList_pojo.setNativePlace(jsonObject1.getString("NativePlace"));
                                searchList_pojo.setAlreadyseen(jsonObject1.getString("alreadyseen"));
                                searchList_pojo.setWithPhoto(jsonObject1.getString("WithPhoto"));
                                searchList_pojo.setAlreadyContact(jsonObject1.getString("AlreadyContact"));
                                searchList_pojo.setBookMark(jsonObject1.getString("BookMark"));
                                searchList_pojo.setPhysicalStatus(jsonObject1.getString("PhysicalStatus"));
                                searchList_pojo.setFamilyStatus(jsonObject1.getString("FamilyStatus"));
                                searchList_pojo.setComplexion(jsonObject1.getString("Complexion"));
                                searchList_pojo.setWorkingIn(jsonObject1.getString("WorkingIn"));
                                searchList_pojo.setProfileCreatedBy(jsonObject1.getString("ProfileCreatedBy"));
                                searchList_pojo.setBodyType(jsonObject1.getString("BodyType"));
                                searchList_pojo.setAnnualIncome(jsonObject1.getString("AnualIncome"));
                                searchList_pojo.setResidingTown(jsonObject1.getString("ResidingTown"));
                                getsavedsearchList.add(searchList_pojo);
                            }
                            // Called inside the success branch so the criteria are stored before
                            // the results request reads them. It runs only when ErrorCode is "0",
                            // so an error reply opens nothing.
                            SavedSearchRessult(id);

                        }
                    } catch (JSONException e) {
                        // Only JSONException is caught here. A null body is skipped by the check
                        // above and leads to no further request.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> responseCall, String t) {
                Log.e("ERROR", t);
            }

        }, call));
    }
}
