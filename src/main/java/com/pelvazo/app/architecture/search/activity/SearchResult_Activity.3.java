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
import com.pelvazo.app.Entities.SaveSearchResultBody;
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

/*
 * Search result screen. Requests quick search, search and saved-search results from
 * the server and maps each returned profile into a QuickSearch_Pojo.
 */
public class SearchResult_Activity extends BaseActivity implements View.OnClickListener,
        MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid,
        MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile,
        MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ,
        MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid, MyMatches_Grid_Adapter_QuickSearch.FeaturedProfile,
        MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid,
        MyMatches_List_Adapter_QuickSearch.BookmarkprofileList,
        MyMatches_List_Adapter_QuickSearch.ForwardprofileList,
        MyMatches_List_Adapter_QuickSearch.InterestMsgGridList,
        MyMatches_List_Adapter_QuickSearch.ProfileClicked,
        MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList, ShowSnackBar,
        ShowPopUp, MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked,
        MyMatches_List_Adapter_QuickSearch.ChatoptionClicked,
        MyMatches_List_Adapter_QuickSearch.DetailPageClicked,
        MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked,
        CheckTypeChat, MyMatches_Grid_Adapter_QuickSearch.XpressMember, MyMatches_List_Adapter_QuickSearch.XpressSendIntere, MyMatches_List_Adapter_QuickSearch.FeaturedProfile {

    /**
     * Static, so this list outlives any one activity instance and is shared by every request
     * method here. Quick and saved search append to it for paging, while searchApi clears it first
     * so a new search replaces the old results.
     */
    public static ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();
    LinearLayout Sort_Search;
    String denominationid;
    String educationid;
    LinearLayout filter;
    String fromAge;
    String fromHieght;
    boolean isSort;
    Dialog mDialogLoading;
    String maritalstaus;
    String nativeid;
    TextView noPreview;
    LinearLayout noPreviewAvailable;
    String occupationid;
    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;
    LinearLayout sortLinear;
    String toAge;
    String toHieght;
    View viewTwo;
    String workplaceid;
    /**
     * Sent with every quick, search and saved-search request. It is cleared only by a
     * quickSearchAPI call with isSort set.
     */
    ArrayList<String> myMatchesListViewss = new ArrayList<>();
    boolean isGrid = true;
    String sexS;
    Integer intphotoselected;
    Integer intalreadyseen;
    Integer intbookmarked;
    Integer intalreadyContacted;
    /**
     * Identifies the saved search whose results savedSearchResult2 requests.
     */
    private String searchId;
    private boolean isLoading;
    private boolean isLast;
    /**
     * Passed unchanged into every request body alongside the other filters.
     */
    String fromDate, toDate;

    /**
     * Fetches results for the stored searchId and appends them to quickSearch_pojoArrayList
     * without clearing it. The seen-profile list is sent along, so those profiles can be left out
     * by the server.
     */
    private void savedSearchResult2(final String sortOrder, int subCat) {
        Log.e("Dismiss", myMatchesListViewss.size() + " ");
        SaveSearchResultBody QuickSearchBody1 = new SaveSearchResultBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), searchId, sortOrder, myMatchesListViewss, subCat,fromDate,toDate);
        // The request is enqueued on a clone, so the original call handed to ResponseHandler stays
        // unexecuted; a Retrofit Call can be executed only once.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).savedSearchResult(QuickSearchBody1);  call.clone().enqueue(new ResponseHandler(false, this, new ResponseCallback() {
                    @Override
                    public void getResponse(int resp, Response<JsonObject> response) {
                        try {
                            // Wrapped separately so a null or already detached dialog cannot stop
                            // the response from being parsed.
                            mDialogLoading.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        } if (response != null) {
                            try {JSONObject layout = new JSONObject(response.body().toString());
                                // ErrorCode is compared as the string "0". An empty SearchResult
                                // array adds nothing but still refreshes the adapter.
                                if (layout.getString("ErrorCode").equals("0")) {JSONArray jsonArray = layout.getJSONObject("Data").getJSONArray("SearchResult");
                                    // A missing key or a non-numeric value for a getInt field
                                    // throws JSONException and ends this loop early. Profiles
                                    // already added stay in the list, but the adapter is not
                                    // notified and isLoading is left as it was.
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        QuickSearch_Pojo quickSearchPojo = new QuickSearch_Pojo();
                                        JSONObject profileObject = jsonArray.getJSONObject(i);
                                        quickSearchPojo.setUserId(profileObject.getString("userId"));
                                        quickSearchPojo.setUsername(profileObject.getString("username"));
                                        quickSearchPojo.setSex(profileObject.getString("sex"));
                                        quickSearchPojo.setAge(profileObject.getString("age"));
                                        quickSearchPojo.setHeight(profileObject.getString("height"));
                                        quickSearchPojo.setFullName(profileObject.getString("fullName"));
                                        quickSearchPojo.setAddedDate(profileObject.getString("AddedDate"));
                                        quickSearchPojo.setDenomination(profileObject.getString("denomination"));
                                        quickSearchPojo.setEducation(profileObject.getString("education"));
                                        quickSearchPojo.setLogindate( profileObject.getString("logindate"));
                                        quickSearchPojo.setImagepath( profileObject.getString("imagepath"));
                                        quickSearchPojo.setProfessionalDetails( profileObject.getString("ProfessionalDetails"));
                                        quickSearchPojo.setWorkplace( profileObject.getString("workplace"));
                                        quickSearchPojo.setOnlinestatus(profileObject.getString("Onlinestatus"));
                                        quickSearchPojo.setPasswordStatus(profileObject.getString("PasswordStatus"));
                                        quickSearchPojo.setType( profileObject.getString("type"));
                                        quickSearchPojo.setPhotoVisibleOptionStatus(profileObject.getString("PhotoVisibleOptionStatus"));
                                        quickSearchPojo.setProposalStatus(profileObject.getString("ProposalStatus"));
                                        quickSearchPojo.setPasswordSendStatus(profileObject.getString("PasswordSendStatus"));
                                        quickSearchPojo.setPasswordReceivedStatus(profileObject.getString("PasswordReceivedStatus"));
                                        quickSearchPojo.setIsbookmarked(profileObject.getString("BookMarkstatus"));
                                        quickSearchPojo.setIsSendMsg(profileObject.getString("MessageSentStatus"));
                                        quickSearchPojo.setPhotopwd(profileObject.getString("Photopwd"));
                                        quickSearchPojo.setPhotoRequestStatus( profileObject.getInt("PhotoRequestStatus"));
                                        quickSearchPojo.setPWDChanged(profileObject.getInt("PWDChanged"));
                                        quickSearchPojo.setPWDChangedSend(profileObject.getInt("PWDChangedSend"));
                                        // MessageSentStatus is read twice, once as a string for
                                        // IsSendMsg and once as an int. getInt accepts a numeric
                                        // string such as "1" and throws on anything non-numeric.
                                        quickSearchPojo.setMessageSentStatus( profileObject.getInt("MessageSentStatus"));
                                        quickSearchPojo.setRejectedMeStatus( profileObject.getInt("RejectedMeStatus"));
                                        quickSearchPojo.setMsgRemainderStatus( profileObject.getInt("MsgRemainderStatus"));
                                        quickSearchPojo.setMsgReSpondlater( profileObject.getInt("MsgReSpondlater"));
                                        quickSearchPojo.setChatRequestReceiveStatus(profileObject.getInt("ChatRequestReceiveStatus"));
                                        // AcceptedMeStatus is read from the
                                        // ChatRequestAcceptStatus key here and in
                                        // getQuickSearchAPI, while getSearchAPI reads the
                                        // AcceptedMeStatus key. Keep each key matched to its
                                        // endpoint's response.
                                        quickSearchPojo.setAcceptedMeStatus(profileObject.getInt("ChatRequestAcceptStatus"));
                                        quickSearchPojo.setChatRequestSendStatus(profileObject.getInt("ChatRequestSendStatus"));
                                        quickSearchPojo.setChatColor(profileObject.getString("ChatColor"));
                                        quickSearchPojo.setInterestMsgColor(profileObject.getString("InterestMsgColor"));
                                        // Featuredstatus is optional in the response. A missing
                                        // key falls back to "0" instead of dropping the profile.
                                        try {quickSearchPojo.setFeatured(profileObject.getString("Featuredstatus"));
                                        } catch (Exception e) {quickSearchPojo.setFeatured("0");
                                        }quickSearch_pojoArrayList.add(quickSearchPojo);
                                    }   isLoading = false;
                                } else {if (layout.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                        // The message is lowercased before the contains check, so
                                        // R.string.session must be lowercase to ever match.
                                        new SessionExpiredDialogClass(SearchResult_Activity.this,layout.getString("Message"));
                                    }
                                }       if (isGrid) {
                                    searchList_grid_adapter.notifyDataSetChanged();
                                } else {searchList_list_adapter.notifyDataSetChanged();}
                                // Set after any response that parses, including an error code, so
                                // paging is never marked finished by this method.
                                isLast = false;
                            } catch (Exception e) { e.printStackTrace();}
                        }
                    }
                    @Override
                    public void getError(Call<JsonObject> call, String error) {
                        Log.e("ERROR", error);try { mDialogLoading.dismiss();} catch (Exception e) { e.printStackTrace();}
                    }
                }, call));
    }

    /**
     * isSort clears the seen-profile list before the request, so a re-sort starts from the first
     * page. The result list itself is not cleared here, so new profiles are appended.
     */
    public void quickSearchAPI(String sortOrder, int subCat) {
        // search the opposite sex of the logged-in user
        if(isSort){myMatchesListViewss.clear();}if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("F")) {
            // getString with a null default makes .equals throw if SP_SEX was never stored. Any
            // stored value other than exactly "F" searches for "F".
            sexS = "M";} else { sexS = "F";} Log.e("USERSEENSIZE",""+myMatchesListViewss.size());
        // The boxed filter flags start as null and are passed through unchanged when never set.
        // Login id 0 is sent if SP_LOGINID is absent.
        QuickSearchBody QuickSearchBody = new QuickSearchBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), sexS, fromHieght, toHieght, fromAge, toAge, denominationid, maritalstaus, occupationid, educationid, sortOrder, workplaceid, nativeid, intalreadyseen, intphotoselected, intalreadyContacted, intbookmarked, myMatchesListViewss, subCat,fromDate,toDate);
        Log.d("mmm",getSharedPreferenceHelper().getInt("SP_LOGINID", 0)+" \n"+sexS+" \n"+fromHieght+" \n"+toHieght+" \n"+fromAge+" \n"+toAge+" \n"+denominationid+" \n"+maritalstaus+" \n"+occupationid+" \n"+educationid+" \n"+sortOrder+" \n"+workplaceid+" \n"+nativeid+" \n"+intalreadyseen+" \n"+intphotoselected+" \n"+intalreadyContacted+" \n"+intbookmarked+" \n"+myMatchesListViewss);
        getQuickSearchAPI(QuickSearchBody);  }

    /**
     * The filter and sort controls are shown before the request is sent, so they stay visible even
     * if it fails.
     */
    private void getQuickSearchAPI(final QuickSearchBody QuickSearchBody) {filter.setVisibility(View.VISIBLE);viewTwo.setVisibility(View.VISIBLE);
        Sort_Search.setVisibility(View.VISIBLE);sortLinear.setVisibility(View.VISIBLE); Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).quickSearch(QuickSearchBody);
        call.clone().enqueue(new ResponseHandler(false, this, new ResponseCallback() {
                    @Override
                    public void getResponse(int resp, Response<JsonObject> response) {
                        try {mDialogLoading.dismiss();
                        } catch (Exception e) {e.printStackTrace();
                        }if (response != null) { Log.d("mmm",response.body().toString());
                        try {JSONObject layout = new JSONObject(response.body().toString());
                            if (layout.getString("ErrorCode").equals("0")) {JSONArray jsonArray = layout.getJSONObject("Data").getJSONArray("SearchResult");
                                // Unlike saved search, this mapping skips the photo-request,
                                // password-change, message-reminder and rejection fields. Those
                                // stay at whatever QuickSearch_Pojo defaults them to.
                                for (int i = 0; i < jsonArray.length(); i++) {QuickSearch_Pojo quickSearchPojo = new QuickSearch_Pojo();
                                    JSONObject profileObject = jsonArray.getJSONObject(i);
                                    quickSearchPojo.setAddedDate(profileObject.getString("AddedDate"));
                                    quickSearchPojo.setAge(profileObject.getString("age"));
                                    quickSearchPojo.setDenomination(profileObject.getString("denomination"));
                                    quickSearchPojo.setEducation(profileObject.getString("education"));
                                    quickSearchPojo.setFullName(profileObject.getString("fullName"));
                                    quickSearchPojo.setHeight(profileObject.getString("height"));
                                    quickSearchPojo.setImagepath(profileObject.getString("imagepath"));
                                    quickSearchPojo.setLogindate(profileObject.getString("logindate"));
                                    quickSearchPojo.setOnlinestatus(profileObject.getString("Onlinestatus"));
                                    quickSearchPojo.setPasswordReceivedStatus(profileObject.getString("PasswordReceivedStatus"));
                                    quickSearchPojo.setPasswordSendStatus(profileObject.getString("PasswordSendStatus"));
                                    quickSearchPojo.setPasswordStatus(profileObject.getString("PasswordStatus"));
                                    quickSearchPojo.setPhotopwd(profileObject.getString("Photopwd"));
                                    quickSearchPojo.setPhotoVisibleOptionStatus(profileObject.getString("PhotoVisibleOptionStatus"));
                                    quickSearchPojo.setProfessionalDetails( profileObject.getString("ProfessionalDetails"));
                                    quickSearchPojo.setProposalStatus(profileObject.getString("ProposalStatus"));
                                    quickSearchPojo.setSex(profileObject.getString("sex"));
                                    quickSearchPojo.setType( profileObject.getString("type"));
                                    quickSearchPojo.setUserId(profileObject.getString("userId"));
                                    quickSearchPojo.setUsername(profileObject.getString("username"));
                                    quickSearchPojo.setWorkplace(profileObject.getString("workplace"));
                                    quickSearchPojo.setIsSendMsg(profileObject.getString("MessageSentStatus"));
                                    quickSearchPojo.setIsbookmarked(profileObject.getString("BookMarkstatus"));
                                    quickSearchPojo.setChatRequestReceiveStatus(profileObject.getInt("ChatRequestReceiveStatus"));
                                    quickSearchPojo.setAcceptedMeStatus(profileObject.getInt("ChatRequestAcceptStatus"));
                                    quickSearchPojo.setChatRequestSendStatus(profileObject.getInt("ChatRequestSendStatus"));
                                    quickSearchPojo.setChatColor(profileObject.getString("ChatColor"));
                                    quickSearchPojo.setInterestMsgColor(profileObject.getString("InterestMsgColor"));
                                    try {quickSearchPojo.setFeatured(profileObject.getString("Featuredstatus"));
                                    } catch (Exception e) {quickSearchPojo.setFeatured("0");
                                    }quickSearch_pojoArrayList.add(quickSearchPojo);
                                }   isLoading = false;
                                // Notified only when ErrorCode is "0". On an error code the list
                                // and adapter are left untouched.
                                if (isGrid) {
                                    searchList_grid_adapter.notifyDataSetChanged();
                                } else {searchList_list_adapter.notifyDataSetChanged();}
                                isLast = false;Log.e("Load",isLoading+" quick");
                            } else { if (layout.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                    new SessionExpiredDialogClass(SearchResult_Activity.this,layout.getString("Message"));
                                }
                            }
                        } catch (Exception e) {e.printStackTrace();
                        }
                        }
                    }
                    @Override
                    public void getError(Call<JsonObject> call, String error) {
                        Log.e("ERROR", error);try {
                            mDialogLoading.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, call));
    } public void searchApi(String sortOrder, int subCat) {
        // Clearing here makes searchApi a fresh search, not a next page. myMatchesListViewss is
        // kept, unlike in a quickSearchAPI re-sort.
        quickSearch_pojoArrayList.clear();if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("F")) {
            sexS = "M";} else { sexS = "F";}
        getSearchAPI(new QuickSearchBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), sexS, fromHieght, toHieght, fromAge, toAge, denominationid, maritalstaus, occupationid, educationid, sortOrder, workplaceid, nativeid, intalreadyseen, intphotoselected, intalreadyContacted, intbookmarked, myMatchesListViewss, subCat,fromDate,toDate));
    }

    private void getSearchAPI(final QuickSearchBody QuickSearchBody) {filter.setVisibility(View.VISIBLE);
        viewTwo.setVisibility(View.VISIBLE);Sort_Search.setVisibility(View.VISIBLE);
        sortLinear.setVisibility(View.VISIBLE);Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).quickSearch(QuickSearchBody);
        // Unlike the other two requests, this handler never dismisses mDialogLoading, either on a
        // response or on an error.
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
                    @Override
                    public void getResponse(int resp, Response<JsonObject> response) {
                        if (response != null) {try {JSONObject layout = new JSONObject(response.body().toString());
                                // The no-results panel is hidden only on success. On an error code
                                // it is shown again below.
                                if (layout.getString("ErrorCode").equals("0")) {noPreviewAvailable.setVisibility(View.GONE);Log.d("ttt", response.body().toString());
                                    JSONArray jsonArray = layout.getJSONObject("Data").getJSONArray("SearchResult");
                                    for (int i = 0; i < jsonArray.length(); i++) {QuickSearch_Pojo quickSearchPojo = new QuickSearch_Pojo();
                                        JSONObject profileObject = jsonArray.getJSONObject(i);
                                        quickSearchPojo.setAddedDate(profileObject.getString("AddedDate"));
                                        quickSearchPojo.setAge(profileObject.getString("age"));
                                        quickSearchPojo.setDenomination(profileObject.getString("denomination"));
                                        quickSearchPojo.setEducation(profileObject.getString("education"));
                                        quickSearchPojo.setFullName(profileObject.getString("fullName"));
                                        quickSearchPojo.setHeight(profileObject.getString("height"));
                                        quickSearchPojo.setImagepath(profileObject.getString("imagepath"));
                                        quickSearchPojo.setLogindate(profileObject.getString("logindate"));
                                        quickSearchPojo.setOnlinestatus(profileObject.getString("Onlinestatus"));
                                        quickSearchPojo.setPasswordReceivedStatus(profileObject.getString("PasswordReceivedStatus"));
                                        quickSearchPojo.setPasswordSendStatus(profileObject.getString("PasswordSendStatus"));
                                        quickSearchPojo.setPasswordStatus(profileObject.getString("PasswordStatus"));
                                        quickSearchPojo.setPhotopwd(profileObject.getString("Photopwd"));
                                        quickSearchPojo.setPhotoVisibleOptionStatus(profileObject.getString("PhotoVisibleOptionStatus"));
                                        quickSearchPojo.setProfessionalDetails( profileObject.getString("ProfessionalDetails"));
                                        quickSearchPojo.setProposalStatus(profileObject.getString("ProposalStatus"));
                                        quickSearchPojo.setSex(profileObject.getString("sex"));
                                        quickSearchPojo.setUserId(profileObject.getString("userId"));
                                        quickSearchPojo.setUsername(profileObject.getString("username"));
                                        quickSearchPojo.setWorkplace(profileObject.getString("workplace"));
                                        quickSearchPojo.setIsSendMsg(profileObject.getString("MessageSentStatus"));
                                        quickSearchPojo.setIsbookmarked(profileObject.getString("BookMarkstatus"));
                                        quickSearchPojo.setChatRequestReceiveStatus(profileObject.getInt("ChatRequestReceiveStatus"));
                                        quickSearchPojo.setAcceptedMeStatus(profileObject.getInt("AcceptedMeStatus"));
                                        quickSearchPojo.setChatRequestSendStatus(profileObject.getInt("ChatRequestSendStatus"));
                                        quickSearchPojo.setChatColor(profileObject.getString("ChatColor"));
                                        quickSearchPojo.setInterestMsgColor(profileObject.getString("InterestMsgColor"));
                                        try {quickSearchPojo.setFeatured(profileObject.getString("Featuredstatus"));
                                        } catch (Exception e) {quickSearchPojo.setFeatured("0");
                                        }quickSearchPojo.setType( profileObject.getString("type"));
                                        quickSearch_pojoArrayList.add(quickSearchPojo);
                                    }
                                } else {if (noPreview.getVisibility() == View.GONE) {noPreview.setVisibility(View.VISIBLE);
                                    }quickSearch_pojoArrayList.clear();noPreview.setText(R.string.filterSort);noPreviewAvailable.setVisibility(View.VISIBLE);
                                    if (layout.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                        new SessionExpiredDialogClass(SearchResult_Activity.this,layout.getString("Message"));
                                    }
                                }
                                // Here isLoading is reset and the adapter notified for both
                                // success and error codes, so an emptied list is redrawn. isLast
                                // is not touched by this method.
                                isLoading = false;if (isGrid) {searchList_grid_adapter.notifyDataSetChanged();
                                } else { searchList_list_adapter.notifyDataSetChanged();}
                            } catch (Exception e) {e.printStackTrace();}
                        }
                    }@Override
                    public void getError(Call<JsonObject> call, String error) { Log.e("ERROR", error);
                    }
                }, call));
}
}
