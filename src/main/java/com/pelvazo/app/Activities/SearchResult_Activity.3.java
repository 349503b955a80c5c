package com.pelvazo.app.Activities;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.CheckTypeChat;
import com.pelvazo.app.Adapters.MyMatches_Grid_Adapter_QuickSearch;
import com.pelvazo.app.Adapters.MyMatches_List_Adapter_QuickSearch;
import com.pelvazo.app.Entities.AdvancedSearchBody;
import com.pelvazo.app.Entities.QuickSearchBody;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.ShowPopUp;
import com.pelvazo.app.ShowSnackBar;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Screen that shows the results of a quick or advanced search in a grid or a list, and receives
 * the action callbacks from both result adapters. All three request methods add rows to
 * quickSearch_pojoArrayList and then notify only the adapter for the current isGrid mode.
 */
public class SearchResult_Activity extends BaseActivity implements View.OnClickListener, MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid, MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile, MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ, MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid, MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid, MyMatches_List_Adapter_QuickSearch.BookmarkprofileList, MyMatches_List_Adapter_QuickSearch.ForwardprofileList, MyMatches_List_Adapter_QuickSearch.InterestMsgGridList, MyMatches_List_Adapter_QuickSearch.ProfileClicked, MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList, ShowSnackBar, ShowPopUp, MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked, MyMatches_List_Adapter_QuickSearch.ChatoptionClicked, MyMatches_List_Adapter_QuickSearch.DetailPageClicked, MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked, CheckTypeChat, MyMatches_Grid_Adapter_QuickSearch.XpressMember, MyMatches_List_Adapter_QuickSearch.XpressSendIntere {

    Dialog mDialogLoading;
    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;

    /**
     * Sent unchanged in both request bodies as the last argument, so whatever it holds when a
     * search starts goes with that request.
     */
    ArrayList<String> myMatchesListViewss = new ArrayList<>();
    ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();

    /**
     * Cleared when a response is parsed. The quick-search parser clears it whatever the ErrorCode,
     * while the other two clear it only when ErrorCode is "0".
     */
    private boolean isLoading;
    boolean isGrid = true;

    /**
     * Filter values are sent as they stand. A filter that was never set goes into the request body
     * as null.
     */
    String sexS, fromHieght;
    String toHieght;
    String fromAge;
    String toAge;
    String denominationid;
    String maritalstaus;
    String occupationid;
    String educationid;
    String workplaceid;
    String nativeid;

    Integer intbookmarked, intalreadyseen;

    Integer intalreadyContacted;

    String physicalid, bodytypeid, familytypeid, Complexionid, annualincomeid, workingid, createdbyid, residingtownid;
    Integer intphotoselected;

    LinearLayout filter, Sort_Search, sortlinear;
    View viewtwo;

    /**
     * Starts a fresh quick search. The result list is emptied first, so only this response's rows
     * are shown.
     */
    public void searchApi(String sortType) {

        // getAdvancedSearchAPI and getQuickSearchAPI do not clear the list, so their rows are
        // added after whatever is already there.
        quickSearch_pojoArrayList.clear();

        // Results are always of the opposite sex to the logged-in user
        if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("F")) {
            sexS = "M";
        } else {
            sexS = "F";
        }

        // A missing SP_LOGINID is sent as 0. SP_SEX must already be stored, because the equals
        // call above runs on the stored value and any value other than "F" gives "F".
        QuickSearchBody quickSearchBody = new QuickSearchBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), sexS, fromHieght, toHieght, fromAge, toAge, denominationid, maritalstaus, occupationid, educationid, sortType, workplaceid, nativeid, intalreadyseen, intphotoselected, intalreadyContacted, intbookmarked, myMatchesListViewss);

        getSearchAPI(quickSearchBody);

    }

    /**
     * Unlike the other two request methods, this one never shows or dismisses mDialogLoading, and
     * an error is only logged.
     */
    private void getSearchAPI(QuickSearchBody quickSearchBody) {

        // The filter and sort bars are shown before the request is sent, so they stay visible even
        // if it fails.
        filter.setVisibility(View.VISIBLE);
        viewtwo.setVisibility(View.VISIBLE);
        Sort_Search.setVisibility(View.VISIBLE);
        sortlinear.setVisibility(View.VISIBLE);

        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).quickSearch(quickSearchBody);
        // A Retrofit Call can run only once. The clone is the copy that gets enqueued, and the
        // original is passed to ResponseHandler still unexecuted.
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int reques_code, Response<JsonObject> response) {


                if (response != null) {
                    try {

                        // A response with no body throws here. The exception is caught below, so
                        // the screen is left unchanged.
                        JSONObject data = new JSONObject(response.body().toString());

                        // getString turns a numeric 0 into "0", so the code matches whether the
                        // server sends it as a number or as a string.
                        if (data.getString("ErrorCode").equals("0")) {

                            JSONObject jsonObjectData = data.getJSONObject("Data");
                            // The value is thrown away, but a missing ResultCount still throws and
                            // stops parsing before any row is added.
                            jsonObjectData.getString("ResultCount");
                            JSONArray jsonArray = jsonObjectData.getJSONArray("SearchResult");

                            // Any missing key in row i throws. Rows before i stay in the list, but
                            // the adapter is not notified because control jumps to the catch.
                            for (int i = 0; i < jsonArray.length(); i++) {

                                QuickSearch_Pojo quickSearch_pojo = new QuickSearch_Pojo();

                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                quickSearch_pojo.setAddedDate(jsonObject.getString("AddedDate"));
                                quickSearch_pojo.setAge(jsonObject.getString("age"));
                                quickSearch_pojo.setDenomination(jsonObject.getString("denomination"));
                                quickSearch_pojo.setEducation(jsonObject.getString("education"));
                                quickSearch_pojo.setFullName(jsonObject.getString("fullName"));
                                quickSearch_pojo.setHeight(jsonObject.getString("height"));
                                quickSearch_pojo.setImagepath(jsonObject.getString("imagepath"));
                                quickSearch_pojo.setLogindate(jsonObject.getString("logindate"));
                                quickSearch_pojo.setOnlinestatus(jsonObject.getString("Onlinestatus"));
                                quickSearch_pojo.setPasswordReceivedStatus(jsonObject.getString("PasswordReceivedStatus"));
                                quickSearch_pojo.setPasswordSendStatus(jsonObject.getString("PasswordSendStatus"));
                                quickSearch_pojo.setPasswordStatus(jsonObject.getString("PasswordStatus"));
                                quickSearch_pojo.setPhotopwd(jsonObject.getString("Photopwd"));
                                quickSearch_pojo.setPhotoVisibleOptionStatus(jsonObject.getString("PhotoVisibleOptionStatus"));
                                quickSearch_pojo.setProfessionalDetails(jsonObject.getString("ProfessionalDetails"));
                                quickSearch_pojo.setProposalStatus(jsonObject.getString("ProposalStatus"));
                                quickSearch_pojo.setSex(jsonObject.getString("sex"));
                                quickSearch_pojo.setUserId(jsonObject.getString("userId"));
                                quickSearch_pojo.setUsername(jsonObject.getString("username"));
                                quickSearch_pojo.setWorkplace(jsonObject.getString("workplace"));
                                quickSearch_pojo.setIsSendMsg(jsonObject.getString("MessageSentStatus"));
                                quickSearch_pojo.setIsbookmarked(jsonObject.getString("BookMarkstatus"));
                                // getInt also accepts numeric strings and throws on anything else.
                                quickSearch_pojo.setChatRequestReceiveStatus(jsonObject.getInt("ChatRequestReceiveStatus"));
                                quickSearch_pojo.setAcceptedMeStatus(jsonObject.getInt("AcceptedMeStatus"));
                                quickSearch_pojo.setChatRequestSendStatus(jsonObject.getInt("ChatRequestSendStatus"));
                                quickSearch_pojo.setType(jsonObject.getString("type"));

                                quickSearch_pojoArrayList.add(quickSearch_pojo);

                            }
                        } else if (data.getString("Message").contains(getResources().getString(R.string.session))) {
                            new SessionExpiredDialogClass(SearchResult_Activity.this, data.getString("Message"));
                        }

                        // This runs after both the success branch and the error branch, so loading
                        // is always cleared once a body is parsed.
                        isLoading = false;
                        // Only the adapter for the current view mode is notified, so the other
                        // adapter learns of new rows only when it is refreshed.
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
            public void getError(Call<JsonObject> call, String error_message) {
                Log.e("ERROR", error_message);

            }
        }, call));
    }

    /**
     * Runs an advanced search with the stored filters. The list is not cleared here, so new rows
     * are appended to the current ones.
     */
    public void advancedSearchSubmitAPI(String sortType) {

        // Results are always of the opposite sex to the logged-in user
        if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("F")) {
            sexS = "M";
        } else {
            sexS = "F";
        }
        getAdvancedSearchAPI(sortType);
    }

    private void getAdvancedSearchAPI(String sortType) {
        // mDialogLoading must already be created. It is dismissed on both the response path and
        // the error path.
        mDialogLoading.show();
        filter.setVisibility(View.VISIBLE);
        viewtwo.setVisibility(View.VISIBLE);
        Sort_Search.setVisibility(View.VISIBLE);
        sortlinear.setVisibility(View.VISIBLE);
        // Carries the same fields as the quick-search body, plus the advanced filters from
        // physicalid through residingtownid.
        AdvancedSearchBody advancedSearchBody = new AdvancedSearchBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), sexS, fromHieght, toHieght, fromAge, toAge, denominationid, maritalstaus, occupationid, educationid, sortType, workplaceid, nativeid, physicalid, bodytypeid, familytypeid, Complexionid, annualincomeid, workingid, createdbyid, residingtownid, intalreadyseen, intphotoselected, intalreadyContacted, intbookmarked, myMatchesListViewss);


        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).advancedSearch(advancedSearchBody);
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int reques_code, Response<JsonObject> response) {

                // Dismissal sits in its own try so that a failure to dismiss cannot skip the
                // parsing below.
                try {
                    mDialogLoading.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (response != null) {
                    // This log runs outside the inner try, so a null body throws here rather than
                    // in the guarded parse.
                    Log.d("RESPONSE", response.body().toString());
                    try {

                        JSONObject data = new JSONObject(response.body().toString());
                        if (data.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObjectData = data.getJSONObject("Data");
                            jsonObjectData.getString("ResultCount");
                            JSONArray jsonArray = jsonObjectData.getJSONArray("SearchResult");


                            for (int i = 0; i < jsonArray.length(); i++) {
                                QuickSearch_Pojo quickSearch_pojo = new QuickSearch_Pojo();
                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                quickSearch_pojo.setAddedDate(jsonObject.getString("AddedDate"));
                                quickSearch_pojo.setAge(jsonObject.getString("age"));
                                quickSearch_pojo.setDenomination(jsonObject.getString("denomination"));
                                quickSearch_pojo.setEducation(jsonObject.getString("education"));
                                quickSearch_pojo.setFullName(jsonObject.getString("fullName"));
                                quickSearch_pojo.setHeight(jsonObject.getString("height"));
                                quickSearch_pojo.setImagepath(jsonObject.getString("imagepath"));
                                quickSearch_pojo.setLogindate(jsonObject.getString("logindate"));
                                quickSearch_pojo.setOnlinestatus(jsonObject.getString("Onlinestatus"));
                                quickSearch_pojo.setPasswordReceivedStatus(jsonObject.getString("PasswordReceivedStatus"));
                                quickSearch_pojo.setPasswordSendStatus(jsonObject.getString("PasswordSendStatus"));
                                quickSearch_pojo.setPasswordStatus(jsonObject.getString("PasswordStatus"));
                                quickSearch_pojo.setPhotopwd(jsonObject.getString("Photopwd"));
                                quickSearch_pojo.setPhotoVisibleOptionStatus(jsonObject.getString("PhotoVisibleOptionStatus"));
                                quickSearch_pojo.setProfessionalDetails(jsonObject.getString("ProfessionalDetails"));
                                quickSearch_pojo.setProposalStatus(jsonObject.getString("ProposalStatus"));
                                quickSearch_pojo.setSex(jsonObject.getString("sex"));
                                quickSearch_pojo.setUserId(jsonObject.getString("userId"));
                                quickSearch_pojo.setUsername(jsonObject.getString("username"));
                                quickSearch_pojo.setWorkplace(jsonObject.getString("workplace"));
                                quickSearch_pojo.setIsSendMsg(jsonObject.getString("MessageSentStatus"));
                                quickSearch_pojo.setIsbookmarked(jsonObject.getString("BookMarkstatus"));
                                quickSearch_pojo.setChatRequestReceiveStatus(jsonObject.getInt("ChatRequestReceiveStatus"));
                                quickSearch_pojo.setAcceptedMeStatus(jsonObject.getInt("ChatRequestAcceptStatus"));
                                quickSearch_pojo.setChatRequestSendStatus(jsonObject.getInt("ChatRequestSendStatus"));
                                quickSearch_pojo.setType(jsonObject.getString("type"));

                                quickSearch_pojoArrayList.add(quickSearch_pojo);
                            }

                            // Set only inside the success branch, so an error code leaves
                            // isLoading as it was.
                            isLoading = false;
                        } else if (data.getString("Message").contains(getResources().getString(R.string.session))) {
                            new SessionExpiredDialogClass(SearchResult_Activity.this, data.getString("Message"));
                        }

                        // Runs on both success and error codes. On an error code the adapter is
                        // refreshed with an unchanged list.
                        if (isGrid) {
                            searchList_grid_adapter.notifyDataSetChanged();

                        } else {
                            searchList_list_adapter.notifyDataSetChanged();
                        }

                        Log.e("Load", isLoading + " adv");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error_message) {
                Log.e("ERROR", error_message);
                try {
                    mDialogLoading.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, call));
    }

    /**
     * Quick search that appends to the current list and shows the loading dialog. Unlike
     * getSearchAPI, it notifies the adapter and clears isLoading only when ErrorCode is "0".
     */
    private void getQuickSearchAPI(QuickSearchBody quickSearchBody) {
        mDialogLoading.show();
        filter.setVisibility(View.VISIBLE);
        viewtwo.setVisibility(View.VISIBLE);
        Sort_Search.setVisibility(View.VISIBLE);
        sortlinear.setVisibility(View.VISIBLE);

        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).quickSearch(quickSearchBody);
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int reques_code, Response<JsonObject> response) {

                // Dismissal is guarded separately so that a failure to dismiss does not stop the
                // response from being handled.
                try {
                    mDialogLoading.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (response != null) {
                    Log.d("Response", response.body().toString());
                    try {

                        JSONObject data = new JSONObject(response.body().toString());
                        if (data.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObjectData = data.getJSONObject("Data");


                            jsonObjectData.getString("ResultCount");
                            JSONArray jsonArray = jsonObjectData.getJSONArray("SearchResult");


                            for (int i = 0; i < jsonArray.length(); i++) {
                                QuickSearch_Pojo quickSearch_pojo = new QuickSearch_Pojo();
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                quickSearch_pojo.setAddedDate(jsonObject.getString("AddedDate"));
                                quickSearch_pojo.setAge(jsonObject.getString("age"));
                                quickSearch_pojo.setDenomination(jsonObject.getString("denomination"));
                                quickSearch_pojo.setEducation(jsonObject.getString("education"));
                                quickSearch_pojo.setFullName(jsonObject.getString("fullName"));
                                quickSearch_pojo.setHeight(jsonObject.getString("height"));
                                quickSearch_pojo.setImagepath(jsonObject.getString("imagepath"));
                                quickSearch_pojo.setLogindate(jsonObject.getString("logindate"));
                                quickSearch_pojo.setOnlinestatus(jsonObject.getString("Onlinestatus"));
                                quickSearch_pojo.setPasswordReceivedStatus(jsonObject.getString("PasswordReceivedStatus"));
                                quickSearch_pojo.setPasswordSendStatus(jsonObject.getString("PasswordSendStatus"));
                                quickSearch_pojo.setPasswordStatus(jsonObject.getString("PasswordStatus"));
                                quickSearch_pojo.setPhotopwd(jsonObject.getString("Photopwd"));
                                quickSearch_pojo.setPhotoVisibleOptionStatus(jsonObject.getString("PhotoVisibleOptionStatus"));
                                quickSearch_pojo.setProfessionalDetails(jsonObject.getString("ProfessionalDetails"));
                                quickSearch_pojo.setProposalStatus(jsonObject.getString("ProposalStatus"));
                                quickSearch_pojo.setSex(jsonObject.getString("sex"));
                                quickSearch_pojo.setType(jsonObject.getString("type"));
                                quickSearch_pojo.setUserId(jsonObject.getString("userId"));
                                quickSearch_pojo.setUsername(jsonObject.getString("username"));
                                quickSearch_pojo.setWorkplace(jsonObject.getString("workplace"));
                                quickSearch_pojo.setIsSendMsg(jsonObject.getString("MessageSentStatus"));
                                quickSearch_pojo.setIsbookmarked(jsonObject.getString("BookMarkstatus"));
                                quickSearch_pojo.setChatRequestReceiveStatus(jsonObject.getInt("ChatRequestReceiveStatus"));
                                quickSearch_pojo.setAcceptedMeStatus(jsonObject.getInt("ChatRequestAcceptStatus"));
                                quickSearch_pojo.setChatRequestSendStatus(jsonObject.getInt("ChatRequestSendStatus"));


                                quickSearch_pojoArrayList.add(quickSearch_pojo);
                            }

                            // Both this reset and the adapter refresh below run only on success,
                            // so an error response leaves the list view and isLoading untouched.
                            isLoading = false;
                            if (isGrid) {


                                searchList_grid_adapter.notifyDataSetChanged();
                            } else {
                                searchList_list_adapter.notifyDataSetChanged();

                            }

                            Log.e("Load", isLoading + " quick");
                        } else if (data.getString("Message").contains(getResources().getString(R.string.session))) {
                            new SessionExpiredDialogClass(SearchResult_Activity.this, data.getString("Message"));
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error_message) {
                Log.e("ERROR", error_message);
                try {
                    // Dismissed on failure too, so the dialog does not stay on screen after a
                    // network error.
                    mDialogLoading.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, call));
    }

}
