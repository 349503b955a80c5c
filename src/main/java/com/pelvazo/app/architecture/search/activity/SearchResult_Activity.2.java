package com.pelvazo.app.architecture.search.activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Adapters.MyMatches_Grid_Adapter_QuickSearch;
import com.pelvazo.app.Adapters.MyMatches_List_Adapter_QuickSearch;
import com.pelvazo.app.Entities.QuickSearchBody;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.interfaces.ShowSnackBar;
import com.google.gson.JsonObject;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class SearchResult_Activity extends BaseActivity implements View.OnClickListener, MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid, MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile, MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ, MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid, MyMatches_Grid_Adapter_QuickSearch.FeaturedProfile, MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid, MyMatches_List_Adapter_QuickSearch.BookmarkprofileList, MyMatches_List_Adapter_QuickSearch.ForwardprofileList, MyMatches_List_Adapter_QuickSearch.InterestMsgGridList, MyMatches_List_Adapter_QuickSearch.ProfileClicked, MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList, ShowSnackBar, ShowPopUp, MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked, MyMatches_List_Adapter_QuickSearch.ChatoptionClicked, MyMatches_List_Adapter_QuickSearch.DetailPageClicked, MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked, CheckTypeChat, MyMatches_Grid_Adapter_QuickSearch.XpressMember, MyMatches_List_Adapter_QuickSearch.XpressSendIntere, MyMatches_List_Adapter_QuickSearch.FeaturedProfile {
    /**
     * Static, so it outlives this activity instance. Every search type clears and refills this
     * single list, and the adapters are notified after each change.
     */
    public static ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();
    TextView noPreview;
    String fromAge, toAge, occupationid, denominationid, educationid, workplaceid, nativeid, fromHieght, toHieght;
    boolean isSort;
    String maritalstaus;
    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;
    LinearLayout sortLinear, noPreviewAvailable;
    /**
     * Holds the user ids already displayed. loadMoreItems rebuilds it and it is sent in the
     * request body.
     */
    ArrayList<String> myMatchesListViewss = new ArrayList<>();
    boolean isGrid = true;
    String sexS;
    Integer intphotoselected, intalreadyseen, intbookmarked, intalreadyContacted;
    Dialog mDialogLoading;
    LinearLayout filter, Sort_Search;
    View viewTwo;
    /**
     * fragment selects which search loadMoreItems repeats: QUICK, BRA, NEAR, ADV, ONLINE, KEY or
     * SAVE.
     */
    String sortOrder, fragment;
    private boolean isLoading, isLast;
    int subCatCount;
    String fromDate;
    String toDate;

    // Collects the ids already shown and asks the active search type for the next page.
    private void loadMoreItems() {
        // Always true here, so a page request never switches the screen to the empty-state view.
        Boolean loading = true;
        isLast = true;
        // isSort must be false before the search call: whoisOnline clears the seen-id list when
        // isSort is set, which would throw away the ids collected just below.
        isSort = false;
        Log.e("SIZE", quickSearch_pojoArrayList.size() + "");
        myMatchesListViewss.clear();
        // Rebuilds the exclusion list from every profile currently held, so the next request
        // carries all ids already displayed. With 20 profiles shown, 20 ids are sent.
        for (int i = 0; i < quickSearch_pojoArrayList.size(); i++) {
            QuickSearch_Pojo quickSearch_pojo = quickSearch_pojoArrayList.get(i);
            myMatchesListViewss.add(quickSearch_pojo.getUserId());
        }
        Log.d("FRAG", fragment);
        // A null fragment throws NullPointerException on this String switch. A value not listed
        // here loads nothing.
        switch (fragment) {
            case "QUICK":
                quickSearchAPI(sortOrder, subCatCount);
                break;
            case "BRA":
                branchSearchAPI(loading, sortOrder, subCatCount);
                break;
            case "NEAR":
                getNearMeSearchLoad(sortOrder, subCatCount);
                break;
            case "ADV":
                advancedSearchSubmitAPI(loading, sortOrder, subCatCount);
                break;
            case "ONLINE":
                whoisOnline(true, sortOrder, subCatCount);
                break;
            case "KEY":
                keywordSearchAPI(loading, sortOrder, subCatCount);
                break;
            case "SAVE":
                savedSearchResult2(sortOrder, subCatCount);
                break;
        }


    }

    public void whoisOnline(boolean loading, String sortOrder, int subCategory) {
        // A sort starts the result set over, so previously shown ids are dropped and nothing is
        // excluded.
        if (isSort) {
            myMatchesListViewss.clear();
        }
        // SP_SEX must be stored. A missing value reaches equals as null and throws. Any stored
        // value other than "F", including "M", searches for "F".
        if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("F")) {
            sexS = "M";
        } else {
            sexS = "F";
        }
        Log.e("USERSEENSIZE", myMatchesListViewss.size() + "");
        QuickSearchBody QuickSearchBody1 = new QuickSearchBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), sexS, fromHieght, toHieght, fromAge, toAge, denominationid, maritalstaus, occupationid, educationid, sortOrder, workplaceid, nativeid, intalreadyseen, intphotoselected, intalreadyContacted, intbookmarked, myMatchesListViewss, subCategory, fromDate, toDate);
        Log.d("Params", getSharedPreferenceHelper().getInt("SP_LOGINID", 0) + " " + sexS + " " + fromHieght + " " + toHieght + " " + fromAge + " " + toAge + " " + denominationid + " " + maritalstaus + " " + occupationid + " " + educationid + " " + sortOrder + " " + workplaceid + " " + nativeid + " " + intalreadyseen + " " + intphotoselected + " " + intalreadyContacted + " " + intbookmarked + " " + myMatchesListViewss);
        getOnlineAPI(QuickSearchBody1, loading);
    }

    private void getOnlineAPI(final QuickSearchBody QuickSearchBody1, boolean loading) {
        // The filter and sort bars are shown before the request, so they stay visible even if it
        // fails.
        filter.setVisibility(View.VISIBLE);
        viewTwo.setVisibility(View.VISIBLE);
        Sort_Search.setVisibility(View.VISIBLE);
        sortLinear.setVisibility(View.VISIBLE);
        Call<JsonObject> call = new Retrofit_Helper().
                getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).
                onlineSearch(QuickSearchBody1);
        // A Retrofit Call can run only once. Enqueuing a clone leaves the original call unexecuted
        // so it can still be handed to ResponseHandler.
        call.clone().enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> resObj) {
                try {
                    // dismiss can throw if the dialog was never created or is no longer attached.
                    // Any failure is ignored so the response is still handled.
                    mDialogLoading.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null response changes nothing, and neither adapter is notified.
                if (resObj != null) {
                    Log.d("ResponseWHO", resObj.body().toString());
                    try {
                        JSONObject jsonObject = new JSONObject(resObj.body() + "");
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // On success the shared list is replaced with this page rather than
                            // extended, so it only ever holds the latest response.
                            quickSearch_pojoArrayList.clear();
                            JSONObject jsonObjectData = jsonObject.getJSONObject("Data");
                            noPreviewAvailable.setVisibility(View.GONE);
                            JSONArray jsonArray2 = jsonObjectData.getJSONArray("SearchResult");
                            for (int i = 0; i < jsonArray2.length(); i++) {
                                QuickSearch_Pojo quickSearch_whoisPojo = new QuickSearch_Pojo();
                                JSONObject jsonObject1 = jsonArray2.getJSONObject(i);

                                quickSearch_whoisPojo.setAddedDate(jsonObject1.getString("AddedDate"));
                                quickSearch_whoisPojo.setAge(jsonObject1.getString("age"));
                                quickSearch_whoisPojo.setDenomination(jsonObject1.getString("denomination"));
                                quickSearch_whoisPojo.setEducation(jsonObject1.getString("education"));
                                quickSearch_whoisPojo.setFullName(jsonObject1.getString("fullName"));
                                quickSearch_whoisPojo.setHeight(jsonObject1.getString("height"));
                                quickSearch_whoisPojo.setImagepath(jsonObject1.getString("imagepath"));
                                quickSearch_whoisPojo.setLogindate(jsonObject1.getString("logindate"));
                                quickSearch_whoisPojo.setOnlinestatus(jsonObject1.getString("Onlinestatus"));
                                quickSearch_whoisPojo.setPasswordReceivedStatus(jsonObject1.getString("PasswordReceivedStatus"));
                                quickSearch_whoisPojo.setPasswordSendStatus(jsonObject1.getString("PasswordSendStatus"));
                                quickSearch_whoisPojo.setPasswordStatus(jsonObject1.getString("PasswordStatus"));
                                quickSearch_whoisPojo.setPhotopwd(jsonObject1.getString("Photopwd"));
                                quickSearch_whoisPojo.setPhotoVisibleOptionStatus(jsonObject1.getString("PhotoVisibleOptionStatus"));
                                quickSearch_whoisPojo.setProfessionalDetails(jsonObject1.getString("ProfessionalDetails"));
                                quickSearch_whoisPojo.setProposalStatus(jsonObject1.getString("ProposalStatus"));
                                quickSearch_whoisPojo.setSex(jsonObject1.getString("sex"));
                                quickSearch_whoisPojo.setUserId(jsonObject1.getString("userId"));
                                quickSearch_whoisPojo.setUsername(jsonObject1.getString("username"));
                                quickSearch_whoisPojo.setWorkplace(jsonObject1.getString("workplace"));
                                quickSearch_whoisPojo.setIsSendMsg(jsonObject1.getString("MessageSentStatus"));
                                quickSearch_whoisPojo.setIsbookmarked(jsonObject1.getString("BookMarkstatus"));
                                // getInt throws if the key is missing or not numeric. The outer
                                // catch then skips the adapter notify, leaving the profiles parsed
                                // so far in the list but not yet redrawn.
                                quickSearch_whoisPojo.setChatRequestReceiveStatus(jsonObject1.getInt("ChatRequestReceiveStatus"));
                                quickSearch_whoisPojo.setAcceptedMeStatus(jsonObject1.getInt("ChatRequestAcceptStatus"));
                                quickSearch_whoisPojo.setChatRequestSendStatus(jsonObject1.getInt("ChatRequestSendStatus"));
                                quickSearch_whoisPojo.setChatColor(jsonObject1.getString("ChatColor"));
                                quickSearch_whoisPojo.setInterestMsgColor(jsonObject1.getString("InterestMsgColor"));
                                // Featuredstatus may be absent from a row; such rows are marked
                                // "0" instead of failing the whole page.
                                try {
                                    quickSearch_whoisPojo.setFeatured(jsonObject1.getString("Featuredstatus"));
                                } catch (Exception e) {
                                    quickSearch_whoisPojo.setFeatured("0");
                                }
                                quickSearch_whoisPojo.setType(jsonObject1.getString("type"));
                                quickSearch_pojoArrayList.add(quickSearch_whoisPojo);
                            }

                            // isLoading is reset only after a successful page; error replies and
                            // failures leave it unchanged.
                            isLoading = false;
                        } else {
                            // The empty-state view is shown only for a first load. When loading is
                            // true, as it always is from loadMoreItems, a failed page keeps the
                            // current list on screen.
                            if (!loading) {
                                if (noPreview.getVisibility() == View.GONE) {
                                    noPreview.setVisibility(View.VISIBLE);
                                }
                                quickSearch_pojoArrayList.clear();
                                noPreview.setText(R.string.filterSort);
                                noPreviewAvailable.setVisibility(View.VISIBLE);
                            }
                            // The message is lower-cased before the check, so the session resource
                            // text can only match if it is lowercase itself.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(SearchResult_Activity.this, jsonObject.getString("Message"));
                            }
                        }
                        // Only the adapter for the current layout is notified; the other one is
                        // refreshed only when the user switches to it.
                        if (isGrid) {
                            searchList_grid_adapter.notifyDataSetChanged();
                        } else {
                            searchList_list_adapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
                try {
                    mDialogLoading.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, call));
    }

    private void getSearchById(final String userId) {
        Call<JsonObject> call = new Retrofit_Helper().
                getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).
                searchById(
                        getSharedPreferenceHelper().getInt("SP_LOGINID", 0),
                        getSharedPreferenceHelper().getString("SP_SEX", null), userId);
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> resObj) {
                if (resObj.body() != null) {
                    // The list is cleared before the response is checked, so any reply with a
                    // body, error or not, empties the screen before the message is shown.
                    quickSearch_pojoArrayList.clear();
                    try {
                        JSONObject jsonObject = new JSONObject(resObj.body() + "");
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // ErrorCode "0" alone is not enough. Any Message other than "Success"
                            // is treated as a no-result case and shown in the empty-state text.
                            if (jsonObject.getString("Message").equals("Success")) {
                                Log.d("ttt", resObj.body().toString());
                                noPreviewAvailable.setVisibility(View.GONE);
                                JSONArray jsonArray2 = jsonObject.getJSONObject("Data").getJSONArray("CH_SearchbyId");
                                for (int i = 0; i < jsonArray2.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray2.getJSONObject(i);
                                    QuickSearch_Pojo quickSearch_pojo = new QuickSearch_Pojo();
                                    quickSearch_pojo.setAge(jsonObject1.getString("age"));
                                    quickSearch_pojo.setDenomination(jsonObject1.getString("denomination"));
                                    quickSearch_pojo.setWorkplace(jsonObject1.getString("workplace"));
                                    quickSearch_pojo.setFullName(jsonObject1.getString("fullName"));
                                    quickSearch_pojo.setHeight(jsonObject1.getString("height"));
                                    quickSearch_pojo.setAddedDate(jsonObject1.getString("AddedDate"));
                                    quickSearch_pojo.setImagepath(jsonObject1.getString("imagepath"));
                                    quickSearch_pojo.setUserId(jsonObject1.getString("userId"));
                                    quickSearch_pojo.setUsername(jsonObject1.getString("username"));
                                    quickSearch_pojo.setProfessionalDetails(jsonObject1.getString("ProfessionalDetails"));
                                    quickSearch_pojo.setOnlinestatus(jsonObject1.getString("onlinestatus"));
                                    quickSearch_pojo.setEducation(jsonObject1.getString("education"));

                                    quickSearch_pojo.setSex(jsonObject1.getString("sex"));
                                    quickSearch_pojo.setType(jsonObject1.getString("type"));
                                    quickSearch_pojo.setLogindate(jsonObject1.getString("logindate"));

                                    quickSearch_pojo.setIsSendMsg(jsonObject1.getString("MessageSentStatus"));
                                    quickSearch_pojo.setIsbookmarked(jsonObject1.getString("BookMarkstatus"));
                                    quickSearch_pojo.setPhotopwd(jsonObject1.getString("Photopwd"));
                                    quickSearch_pojo.setChatRequestReceiveStatus(jsonObject1.getInt("ChatRequestReceiveStatus"));
                                    quickSearch_pojo.setAcceptedMeStatus(jsonObject1.getInt("ChatRequestAcceptStatus"));
                                    quickSearch_pojo.setChatRequestSendStatus(jsonObject1.getInt("ChatRequestSendStatus"));
                                    quickSearch_pojo.setPasswordReceivedStatus(jsonObject1.getString("PasswordReceivedStatus"));
                                    quickSearch_pojo.setPasswordSendStatus(jsonObject1.getString("PasswordSendStatus"));
                                    quickSearch_pojo.setPhotoVisibleOptionStatus(jsonObject1.getString("PhotoVisibleOptionStatus"));
                                    quickSearch_pojo.setPasswordStatus(jsonObject1.getString("PasswordStatus"));
                                    quickSearch_pojo.setPhotoRequestStatus(jsonObject1.getInt("PhotoRequestStatus"));
                                    quickSearch_pojo.setProposalStatus(jsonObject1.getString("ProposalStatus"));
                                    // MessageSentStatus is read twice, once as a string and once
                                    // as an int, so it must be numeric or the row fails to parse.
                                    quickSearch_pojo.setMessageSentStatus(jsonObject1.getInt("MessageSentStatus"));
                                    quickSearch_pojo.setRejectedMeStatus(jsonObject1.getInt("RejectedMeStatus"));
                                    quickSearch_pojo.setMsgRemainderStatus(jsonObject1.getInt("MsgRemainderStatus"));
                                    quickSearch_pojo.setMsgReSpondlater(jsonObject1.getInt("MsgReSpondlater"));
                                    quickSearch_pojo.setPWDChanged(jsonObject1.getInt("PWDChanged"));
                                    quickSearch_pojo.setPWDChangedSend(jsonObject1.getInt("PWDChangedSend"));
                                    // Profiles found by id are never marked featured.
                                    quickSearch_pojo.setFeatured("0");
                                    quickSearch_pojo.setChatColor(jsonObject1.getString("ChatColor"));
                                    quickSearch_pojo.setInterestMsgColor(jsonObject1.getString("InterestMsgColor"));

                                    quickSearch_pojoArrayList.add(quickSearch_pojo);
                                }

                            } else {
                                noPreviewAvailable.setVisibility(View.VISIBLE);
                                if (jsonObject.getString("Message").trim().equalsIgnoreCase("Same Gender")) {
                                    noPreview.setText("Sorry,you are searching same gender as yours.");
                                } else if (jsonObject.getString("Message").trim().equalsIgnoreCase("No Matches")) {
                                    noPreview.setText(getResources().getString(R.string.noresult));
                                } else {
                                    noPreview.setText(jsonObject.getString("Message"));
                                }
                            }
                        } else {
                            // A session-expiry message opens the dialog and is also written into
                            // the empty-state text below.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(SearchResult_Activity.this, jsonObject.getString("Message"));
                            }
                            if (jsonObject.getString("Message").trim().equalsIgnoreCase("No Matches")) {
                                noPreviewAvailable.setVisibility(View.VISIBLE);
                                noPreview.setText(getResources().getString(R.string.noresult));
                            } else {
                                noPreviewAvailable.setVisibility(View.VISIBLE);
                                noPreview.setText(jsonObject.getString("Message"));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Runs even when the body is null, so the grid or list is redrawn from whatever
                // the list holds.
                if (isGrid) {
                    searchList_grid_adapter.notifyDataSetChanged();
                } else {
                    searchList_list_adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));
    }
}
