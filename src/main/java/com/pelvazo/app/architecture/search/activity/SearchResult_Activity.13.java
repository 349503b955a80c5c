package com.pelvazo.app.architecture.search.activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Adapters.MyMatches_Grid_Adapter_QuickSearch;
import com.pelvazo.app.Adapters.MyMatches_List_Adapter_QuickSearch;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.search.models.BranchSearch;
import com.pelvazo.app.architecture.search.models.KeywordSearch;
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.interfaces.ShowSnackBar;
import com.google.gson.JsonObject;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Search results screen that backs both the grid and list adapters with one shared result list and
 * implements their click callbacks. Results come from either a branch search or a keyword search.
 */
public class SearchResult_Activity extends BaseActivity implements ShowSnackBar, ShowPopUp, CheckTypeChat,
        MyMatches_List_Adapter_QuickSearch.ProfileClicked, MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList,
        MyMatches_List_Adapter_QuickSearch.BookmarkprofileList, MyMatches_List_Adapter_QuickSearch.ForwardprofileList,
        MyMatches_List_Adapter_QuickSearch.ChatoptionClicked, MyMatches_List_Adapter_QuickSearch.InterestMsgGridList,
        MyMatches_List_Adapter_QuickSearch.DetailPageClicked, MyMatches_List_Adapter_QuickSearch.XpressSendIntere,
        MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid, MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile,
        MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ, MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid,
        MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid, MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked,
        MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked, MyMatches_Grid_Adapter_QuickSearch.XpressMember,
        MyMatches_List_Adapter_QuickSearch.FeaturedProfile, MyMatches_Grid_Adapter_QuickSearch.FeaturedProfile {


    /**
     * Paging offset sent to the server. It moves in steps of 300 and only after a successful
     * response, so a failed request leaves it where it was.
     */
    int row;
    String fromDate, toDate;
    LinearLayout Sort_Search;
    LinearLayout filter, sortLinear, noPreviewAvailable;
    ArrayList<String> myMatchesListViewss = new ArrayList<>();
    /**
     * isLoading is cleared once a page has been applied; isLast is reset to false after every
     * successful page.
     */
    private boolean isLoading, isLast;
    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;
    /**
     * Static, so its contents outlive this activity instance and are visible to any other code
     * holding the class. Both adapters render from this list.
     */
    public static ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();
    boolean isGrid = true;
    String fromAge, toAge, occupationid, educationid, workplaceid, nativeid, fromHieght, toHieght, denominationid, maritalstaus, keywordtype, sexS;

    Integer intbookmarked, intalreadyseen, intphotoselected, intalreadyContacted;

    TextView noPreview;
    View viewTwo;


    /**
     * Loads a branch search page and appends it to the existing results, so successive pages
     * accumulate. When loading is false and the server reports an error, the list is emptied and
     * the empty state is shown. When loading is true, an error keeps the results already on
     * screen.
     */
    private void branchWiseSearch(final BranchSearch QuickSearchBody, Boolean loading) {
        filter.setVisibility(View.VISIBLE);
        viewTwo.setVisibility(View.VISIBLE);
        Sort_Search.setVisibility(View.VISIBLE);
        sortLinear.setVisibility(View.VISIBLE);

        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).branchSearch(QuickSearchBody);
        // The clone is enqueued because a Retrofit Call can run only once; the original stays
        // unexecuted and is passed to the handler.
        call.clone().enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        String s;
                        s = response.body().toString();
                        JSONObject object = new JSONObject(s);
                        Log.d("mmm", response.body().toString());
                        // Any ErrorCode other than "0" is treated as no results or a server-side
                        // failure.
                        if (object.getString("ErrorCode").equals("0")) {
                            // The offset is advanced before parsing, so it moves even if a later
                            // field is missing. Example: row 300 becomes 600.
                            row += 300;
                            noPreviewAvailable.setVisibility(View.GONE);
                            JSONArray jsonArray = object.getJSONObject("Data").getJSONArray("SearchResult");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                QuickSearch_Pojo quickSearch_pojo = new QuickSearch_Pojo();
                                JSONObject quickPojo = jsonArray.getJSONObject(i);
                                quickSearch_pojo.setAddedDate(quickPojo.getString("AddedDate"));
                                quickSearch_pojo.setAge(quickPojo.getString("age"));
                                // MessageSentStatus is read twice, as a string here and as an int
                                // below. org.json's getInt also accepts numeric strings.
                                quickSearch_pojo.setIsSendMsg(quickPojo.getString("MessageSentStatus"));
                                quickSearch_pojo.setDenomination(quickPojo.getString("denomination"));
                                quickSearch_pojo.setEducation(quickPojo.getString("education"));
                                quickSearch_pojo.setFullName(quickPojo.getString("fullName"));
                                quickSearch_pojo.setHeight(quickPojo.getString("height"));
                                quickSearch_pojo.setImagepath(quickPojo.getString("imagepath"));
                                quickSearch_pojo.setLogindate(quickPojo.getString("logindate"));
                                quickSearch_pojo.setOnlinestatus(quickPojo.getString("Onlinestatus"));
                                quickSearch_pojo.setPasswordReceivedStatus(quickPojo.getString("PasswordReceivedStatus"));
                                quickSearch_pojo.setPasswordSendStatus(quickPojo.getString("PasswordSendStatus"));
                                quickSearch_pojo.setPasswordStatus(quickPojo.getString("PasswordStatus"));
                                quickSearch_pojo.setPhotopwd(quickPojo.getString("Photopwd"));
                                quickSearch_pojo.setPhotoVisibleOptionStatus(quickPojo.getString("PhotoVisibleOptionStatus"));
                                quickSearch_pojo.setProfessionalDetails(quickPojo.getString("ProfessionalDetails"));
                                quickSearch_pojo.setProposalStatus(quickPojo.getString("ProposalStatus"));
                                quickSearch_pojo.setSex(quickPojo.getString("sex"));
                                quickSearch_pojo.setUserId(quickPojo.getString("userId"));
                                quickSearch_pojo.setUsername(quickPojo.getString("username"));
                                quickSearch_pojo.setWorkplace(quickPojo.getString("workplace"));
                                quickSearch_pojo.setIsbookmarked(quickPojo.getString("BookMarkstatus"));
                                quickSearch_pojo.setType(quickPojo.getString("type"));
                                quickSearch_pojo.setPhotoRequestStatus(quickPojo.getInt("PhotoRequestStatus"));
                                quickSearch_pojo.setPWDChanged(quickPojo.getInt("PWDChanged"));
                                quickSearch_pojo.setPWDChangedSend(quickPojo.getInt("PWDChangedSend"));
                                quickSearch_pojo.setMessageSentStatus(quickPojo.getInt("MessageSentStatus"));
                                quickSearch_pojo.setRejectedMeStatus(quickPojo.getInt("RejectedMeStatus"));
                                quickSearch_pojo.setMsgRemainderStatus(quickPojo.getInt("MsgRemainderStatus"));
                                quickSearch_pojo.setMsgReSpondlater(quickPojo.getInt("MsgReSpondlater"));
                                quickSearch_pojo.setChatRequestReceiveStatus(quickPojo.getInt("ChatRequestReceiveStatus"));
                                quickSearch_pojo.setAcceptedMeStatus(quickPojo.getInt("ChatRequestAcceptStatus"));
                                quickSearch_pojo.setChatRequestSendStatus(quickPojo.getInt("ChatRequestSendStatus"));
                                quickSearch_pojo.setChatColor(quickPojo.getString("ChatColor"));
                                quickSearch_pojo.setInterestMsgColor(quickPojo.getString("InterestMsgColor"));
                                // Featuredstatus is optional; a missing key falls back to "0".
                                // Every other field is required, and a missing one throws out of
                                // the loop. Rows already added stay in the list, but the adapter
                                // is not notified.
                                try {
                                    quickSearch_pojo.setFeatured(quickPojo.getString("Featuredstatus"));
                                } catch (Exception e) {
                                    quickSearch_pojo.setFeatured("0");
                                }
                                quickSearch_pojoArrayList.add(quickSearch_pojo);
                            }
                            isLoading = false;
                            // Only the adapter for the current layout is notified. The other one
                            // picks up the shared list when it is next attached.
                            if (isGrid) {
                                searchList_grid_adapter.notifyDataSetChanged();
                            } else {
                                searchList_list_adapter.notifyDataSetChanged();
                            }
                            isLast = false;
                            Log.d("ttt", String.valueOf(quickSearch_pojoArrayList.size()));
                        } else {
                            // When loading is false this is a first page, so the old results are
                            // cleared. During paging, an error keeps what is already shown.
                            if (!loading) {
                                if (noPreview.getVisibility() == View.GONE) {
                                    noPreview.setVisibility(View.VISIBLE);
                                }
                                quickSearch_pojoArrayList.clear();
                                noPreview.setText(R.string.filterSort);
                                noPreviewAvailable.setVisibility(View.VISIBLE);
                            }

                            // The server message is lowercased before matching, so the
                            // R.string.session text must be lowercase to ever match.
                            if (object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                String message = object.getString("Message");
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(SearchResult_Activity.this, message);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        },call));

    }

    // Requests results starting 300 rows past the current position
    public void keywordSearchAPITrue(String sortOrder, int subCat) {
        // The offset sent is one page ahead of row without changing it; row catches up only when a
        // response succeeds. Example: row 0 sends 300, and a success makes row 300.
        int nextRow = row + 300;
        // Searches the opposite sex to the stored user. SP_SEX must be present: a missing value
        // throws NullPointerException before any request is sent. Any value other than "F"
        // searches for "F".
        if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("F")) {
            sexS = "M";
        } else {
            sexS = "F";
        }
        getQuickSearchTrue(new KeywordSearch(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), sexS, fromHieght, toHieght, fromAge, toAge, denominationid, maritalstaus, occupationid, educationid, sortOrder, workplaceid, nativeid, intalreadyseen, intphotoselected, intalreadyContacted, intbookmarked, myMatchesListViewss, keywordtype, nextRow, subCat,fromDate,toDate));
    }
    /**
     * Branch counterpart of keywordSearchAPITrue, with the same offset and sex rules. It has no
     * keyword type.
     */
    public void branchSearchAPITrue(String sortOrder, int subCat) {
        int nextRow = row + 300;
        if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("F")) {
            sexS = "M";
        } else {
            sexS = "F";
        }
        branchWiseSearchTrue(new BranchSearch(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), sexS, fromHieght, toHieght, fromAge, toAge, denominationid, maritalstaus, occupationid, educationid, sortOrder, workplaceid, nativeid, intalreadyseen, intphotoselected, intalreadyContacted, intbookmarked, myMatchesListViewss, nextRow, subCat,fromDate,toDate));

    }
    /**
     * Loads a keyword search page and replaces the whole list with it rather than appending, so
     * only the latest page is ever shown.
     */
    private void getQuickSearchTrue(final KeywordSearch QuickSearchBody) {
        filter.setVisibility(View.VISIBLE);
        viewTwo.setVisibility(View.VISIBLE);
        Sort_Search.setVisibility(View.VISIBLE);
        sortLinear.setVisibility(View.VISIBLE);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).keyWordSearch(QuickSearchBody);
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    Log.d("ttt", response.body().toString());

                    try {
                        String s;
                        s = response.body().toString();
                        JSONObject object = new JSONObject(s);
                        if (object.getString("ErrorCode").equals("0")) {
                            // Cleared before parsing, so if a required field is missing partway
                            // through, the list holds only the rows parsed before the failure.
                            quickSearch_pojoArrayList.clear();
                            row += 300;
                            noPreviewAvailable.setVisibility(View.GONE);
                            JSONArray jsonArray = object.getJSONObject("Data").getJSONArray("SearchResult");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                QuickSearch_Pojo quickSearch_pojo = new QuickSearch_Pojo();
                                JSONObject quickPojo = jsonArray.getJSONObject(i);
                                quickSearch_pojo.setAddedDate(quickPojo.getString("AddedDate"));
                                quickSearch_pojo.setAge(quickPojo.getString("age"));
                                quickSearch_pojo.setDenomination(quickPojo.getString("denomination"));
                                quickSearch_pojo.setEducation(quickPojo.getString("education"));
                                quickSearch_pojo.setFullName(quickPojo.getString("fullName"));
                                quickSearch_pojo.setHeight(quickPojo.getString("height"));
                                quickSearch_pojo.setImagepath(quickPojo.getString("imagepath"));
                                quickSearch_pojo.setLogindate(quickPojo.getString("logindate"));
                                quickSearch_pojo.setOnlinestatus(quickPojo.getString("Onlinestatus"));
                                quickSearch_pojo.setPasswordReceivedStatus(quickPojo.getString("PasswordReceivedStatus"));
                                quickSearch_pojo.setPasswordSendStatus(quickPojo.getString("PasswordSendStatus"));
                                quickSearch_pojo.setPasswordStatus(quickPojo.getString("PasswordStatus"));
                                quickSearch_pojo.setPhotopwd(quickPojo.getString("Photopwd"));
                                quickSearch_pojo.setPhotoVisibleOptionStatus(quickPojo.getString("PhotoVisibleOptionStatus"));
                                quickSearch_pojo.setProfessionalDetails(quickPojo.getString("ProfessionalDetails"));
                                quickSearch_pojo.setProposalStatus(quickPojo.getString("ProposalStatus"));
                                quickSearch_pojo.setSex(quickPojo.getString("sex"));
                                quickSearch_pojo.setUserId(quickPojo.getString("userId"));
                                quickSearch_pojo.setUsername(quickPojo.getString("username"));
                                quickSearch_pojo.setWorkplace(quickPojo.getString("workplace"));
                                quickSearch_pojo.setIsbookmarked(quickPojo.getString("BookMarkstatus"));
                                quickSearch_pojo.setIsSendMsg(quickPojo.getString("MessageSentStatus"));
                                quickSearch_pojo.setType(quickPojo.getString("type"));
                                quickSearch_pojo.setPhotoRequestStatus(quickPojo.getInt("PhotoRequestStatus"));
                                quickSearch_pojo.setPWDChanged(quickPojo.getInt("PWDChanged"));
                                quickSearch_pojo.setPWDChangedSend(quickPojo.getInt("PWDChangedSend"));
                                quickSearch_pojo.setMessageSentStatus(quickPojo.getInt("MessageSentStatus"));
                                quickSearch_pojo.setRejectedMeStatus(quickPojo.getInt("RejectedMeStatus"));
                                quickSearch_pojo.setMsgRemainderStatus(quickPojo.getInt("MsgRemainderStatus"));
                                quickSearch_pojo.setMsgReSpondlater(quickPojo.getInt("MsgReSpondlater"));
                                quickSearch_pojo.setChatRequestReceiveStatus(quickPojo.getInt("ChatRequestReceiveStatus"));
                                quickSearch_pojo.setAcceptedMeStatus(quickPojo.getInt("ChatRequestAcceptStatus"));
                                quickSearch_pojo.setChatRequestSendStatus(quickPojo.getInt("ChatRequestSendStatus"));
                                quickSearch_pojo.setChatColor(quickPojo.getString("ChatColor"));
                                quickSearch_pojo.setInterestMsgColor(quickPojo.getString("InterestMsgColor"));
                                try {
                                    quickSearch_pojo.setFeatured(quickPojo.getString("Featuredstatus"));
                                } catch (Exception e) {
                                    quickSearch_pojo.setFeatured("0");
                                }
                                quickSearch_pojoArrayList.add(quickSearch_pojo);
                            }

                        } else {
                            // Unlike the branch search, an error here always clears the list and
                            // shows the empty state, with no paging exception.
                            if (object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                String message = object.getString("Message");
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(SearchResult_Activity.this, message);
                            }
                            if (noPreview.getVisibility() == View.GONE) {
                                noPreview.setVisibility(View.VISIBLE);
                            }
                            quickSearch_pojoArrayList.clear();
                            noPreview.setText(R.string.filterSort);
                            noPreviewAvailable.setVisibility(View.VISIBLE);
                        }
                        // Runs on both success and error, so a cleared list is redrawn as empty.
                        // It is skipped only when parsing throws.
                        isLoading = false;
                        if (isGrid) {
                            searchList_grid_adapter.notifyDataSetChanged();
                        } else {
                            searchList_list_adapter.notifyDataSetChanged();
                        }
                        isLast = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        },call));
    }
}
