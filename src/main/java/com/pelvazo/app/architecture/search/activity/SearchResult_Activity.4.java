package com.pelvazo.app.architecture.search.activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Adapters.MyMatches_Grid_Adapter_QuickSearch;
import com.pelvazo.app.Adapters.MyMatches_List_Adapter_QuickSearch;
import com.pelvazo.app.Entities.AdvancedSearchBody;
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

public class SearchResult_Activity  extends BaseActivity implements View.OnClickListener,
        MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid, MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile
        , MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ, MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid,
        MyMatches_Grid_Adapter_QuickSearch.FeaturedProfile, MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid,
        MyMatches_List_Adapter_QuickSearch.BookmarkprofileList, MyMatches_List_Adapter_QuickSearch.ForwardprofileList,
        MyMatches_List_Adapter_QuickSearch.InterestMsgGridList, MyMatches_List_Adapter_QuickSearch.ProfileClicked,
        MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList, ShowSnackBar, ShowPopUp,
        MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked, MyMatches_List_Adapter_QuickSearch.ChatoptionClicked,
        MyMatches_List_Adapter_QuickSearch.DetailPageClicked, MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked,
        CheckTypeChat, MyMatches_Grid_Adapter_QuickSearch.XpressMember,
        MyMatches_List_Adapter_QuickSearch.XpressSendIntere, MyMatches_List_Adapter_QuickSearch.FeaturedProfile
{
    /**
     * Static, so the results outlive this activity instance. getAdvancedSearchAPI appends each
     * page to it, and getAdvancedSearchAPITrue clears it before filling it again. Both callbacks
     * also clear it when the server returns an error code.
     */
    public static ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();
    ArrayList<String> myMatchesListViewss = new ArrayList<>();
    boolean isGrid = true;

    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;
    TextView noPreview;
    private boolean isLoading, isLast;
    Dialog mDialogLoading;
    String sexS;
    Integer intphotoselected;
    Integer intalreadyseen;
    Integer intbookmarked;
    Integer intalreadyContacted;
    LinearLayout filter, Sort_Search, noPreviewAvailable, sortLinear;
    View viewTwo;
    String denominationid;
    String maritalstaus;
    String occupationid;
    String educationid;
    String workplaceid;
    String residingtownid;
    String nativeid;
    String createdbyid;
    String physicalid;
    String workingid;
    String Complexionid;
    String bodytypeid;
    String fromAge;
    String toAge;
    String fromHieght;
    String toHieght;
    String familytypeid;
    String annualincomeid;

    String fromDate, toDate;

    /**
     * Entry point for a search page. SP_SEX must already be stored: with no value, getString
     * returns the null default and equals throws. Any stored value other than "F" selects "F", so
     * "M" searches "F".
     */
    public void advancedSearchSubmitAPI(Boolean isLoadingInternal, String sortTag, int pagenumber){
        // Search for profiles of the opposite sex
        if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("F"))
            sexS = "M";
        else sexS = "F";
        getAdvancedSearchAPI(sortTag, pagenumber,isLoadingInternal);

    }

    /**
     * Paged load. Successful results are appended to quickSearch_pojoArrayList without clearing
     * it, so pages accumulate in request order. isLoadingInternal decides whether an error code
     * empties the list.
     */
    private void getAdvancedSearchAPI( final String sortTag, int pagenumber, Boolean isLoadingInternal){
        filter.setVisibility(View.VISIBLE);
        viewTwo.setVisibility(View.VISIBLE);
        Sort_Search.setVisibility(View.VISIBLE);
sortLinear.setVisibility(View.VISIBLE);

        // Filter fields go into the request exactly as stored, including any that are still null.
        // myMatchesListViewss is sent as part of the body.
        final AdvancedSearchBody body = new AdvancedSearchBody(
                getSharedPreferenceHelper().getInt("SP_LOGINID", 0),
                sexS,
                fromHieght,
                toHieght,
                fromAge,
                toAge,
                denominationid,
                maritalstaus,
                occupationid,
                educationid,
                sortTag,
                workplaceid,
                nativeid,
                physicalid,
                bodytypeid,
                familytypeid,
                Complexionid,
                annualincomeid,
                workingid,
                createdbyid,
                residingtownid,
                intalreadyseen,
                intphotoselected,
                intalreadyContacted,
                intbookmarked,
                myMatchesListViewss, pagenumber,fromDate,toDate);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).advancedSearch(body);
        // A Retrofit Call can be executed only once. The clone is enqueued, so the call handed to
        // ResponseHandler has not been executed yet.
        call.clone().enqueue(new ResponseHandler(false, this, new ResponseCallback()

        {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> _callback) {
                // Dismiss failures are swallowed so the response is still processed, for example
                // when the dialog was never created or its window is gone.
                try {
                    mDialogLoading.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null response skips all list and flag updates. Only the dialog dismissal above
                // takes effect.
                if (_callback != null) {
                    Log.d("adv",myMatchesListViewss.toString());
                    Log.d("adv",_callback.body().toString());
                    try{
                        // The Gson body is re-parsed with org.json. Android's getString coerces a
                        // numeric ErrorCode to text, so both 0 and "0" count as success.
                        JSONObject jsonObject = new JSONObject(_callback.body().toString());
                        if(jsonObject.getString("ErrorCode").equals("0")){
                            JSONObject jsonObjectData = jsonObject.getJSONObject("Data");
                            noPreviewAvailable.setVisibility(View.GONE);
                            JSONArray jsonArray = jsonObjectData.getJSONArray("SearchResult");
                            // Every field read in this loop except Featuredstatus is required. A
                            // missing key throws JSONException into the outer catch, which ends
                            // the page part-way. Rows added before that stay in the list, while
                            // notifyDataSetChanged, isLoading = false and isLast = false are all
                            // skipped.
                            for(int i=0;i<jsonArray.length();i++){
                                QuickSearch_Pojo searchListGridPojo = new QuickSearch_Pojo();
                                JSONObject objectPojo = jsonArray.getJSONObject(i);
                                searchListGridPojo.setAddedDate(objectPojo.getString("AddedDate"));
                                searchListGridPojo.setAge(objectPojo.getString("age"));
                                searchListGridPojo.setDenomination(objectPojo.getString("denomination"));
                                searchListGridPojo.setEducation(objectPojo.getString("education"));
                                searchListGridPojo.setFullName(objectPojo.getString("fullName"));
                                searchListGridPojo.setHeight(objectPojo.getString("height"));
                                searchListGridPojo.setImagepath(objectPojo.getString("imagepath"));
                                searchListGridPojo.setLogindate(objectPojo.getString("logindate"));
                                searchListGridPojo.setOnlinestatus(objectPojo.getString("Onlinestatus"));
                                searchListGridPojo.setPasswordReceivedStatus(objectPojo.getString("PasswordReceivedStatus"));
                                searchListGridPojo.setPasswordSendStatus(objectPojo.getString("PasswordSendStatus"));
                                searchListGridPojo.setPasswordStatus(objectPojo.getString("PasswordStatus"));
                                searchListGridPojo.setPhotopwd(objectPojo.getString("Photopwd"));
                                searchListGridPojo.setPhotoVisibleOptionStatus(objectPojo.getString("PhotoVisibleOptionStatus"));
                                searchListGridPojo.setProfessionalDetails(objectPojo.getString("ProfessionalDetails"));
                                searchListGridPojo.setProposalStatus(objectPojo.getString("ProposalStatus"));
                                searchListGridPojo.setSex(objectPojo.getString("sex"));
                                searchListGridPojo.setUserId(objectPojo.getString("userId"));
                                searchListGridPojo.setUsername(objectPojo.getString("username"));
                                searchListGridPojo.setWorkplace(objectPojo.getString("workplace"));
                                searchListGridPojo.setIsSendMsg(objectPojo.getString("MessageSentStatus"));
                                searchListGridPojo.setIsbookmarked(objectPojo.getString("BookMarkstatus"));
                                searchListGridPojo.setChatRequestReceiveStatus(objectPojo.getInt("ChatRequestReceiveStatus"));
                                searchListGridPojo.setAcceptedMeStatus(objectPojo.getInt("ChatRequestAcceptStatus"));
                                searchListGridPojo.setChatRequestSendStatus(objectPojo.getInt("ChatRequestSendStatus"));
                                searchListGridPojo.setChatColor(objectPojo.getString("ChatColor"));
                                searchListGridPojo.setInterestMsgColor(objectPojo.getString("InterestMsgColor"));

                                // Featuredstatus is optional. When it is missing or unreadable,
                                // the row is marked "0" rather than aborting the page.
                                try {
                                    searchListGridPojo.setFeatured(objectPojo.getString("Featuredstatus"));
                                }catch (Exception e){
                                    searchListGridPojo.setFeatured("0");
                                }
                                searchListGridPojo.setType(objectPojo.getString("type"));
                                quickSearch_pojoArrayList.add(searchListGridPojo);
                            }
                            // isLoading is cleared only on a successful page. An error code, a
                            // parse exception or a network error leaves it as it was.
                            isLoading = false;
                        }else {
                            // Only a non-internal request clears the list and shows the filterSort
                            // message. An error on a later page leaves the rows already loaded on
                            // screen.
                            if(!isLoadingInternal){
                                if(noPreview.getVisibility()== View.GONE){
                                    noPreview.setVisibility(View.VISIBLE);
                                }
                                quickSearch_pojoArrayList.clear();
                                noPreview.setText(R.string.filterSort);
                                noPreviewAvailable.setVisibility(View.VISIBLE);
                            }
                            // The session check is a substring match on the lowercased message. It
                            // matches only if R.string.session is itself lowercase.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(SearchResult_Activity.this,jsonObject.getString("Message"));
                            }
                        }
                        // Only the adapter for the current layout is notified. The other one is
                        // not told about this change to the shared list.
                        if(isGrid)
                            searchList_grid_adapter.notifyDataSetChanged();
                        else
                            searchList_list_adapter.notifyDataSetChanged();
                        // isLast is reset after every parsed response, success or error code
                        // alike. Nothing in this class sets it to true.
                        isLast = false;
                        Log.e("Load", isLoading + " adv");

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }

            // Transport failure: only the dialog is dismissed. The list, the empty-state views and
            // isLoading are left untouched.
            @Override
            public void getError(Call<JsonObject> _callback, String errorMsg) {
                Log.e("ERROR", errorMsg);
                try {
                    mDialogLoading.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }, call));
    }

    /**
     * Fresh search that replaces the results. It derives sexS itself, using the same SP_SEX rule
     * as advancedSearchSubmitAPI. On an error code it always clears the list and shows the
     * filterSort message, whatever page was asked for.
     */
    private void getAdvancedSearchAPITrue(final String sortTag, int pagenumber){
        if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("F"))
            sexS = "M";
        else sexS = "F";
        filter.setVisibility(View.VISIBLE);
        viewTwo.setVisibility(View.VISIBLE);
        Sort_Search.setVisibility(View.VISIBLE);
        sortLinear.setVisibility(View.VISIBLE);
        final AdvancedSearchBody body = new AdvancedSearchBody(
                getSharedPreferenceHelper().getInt("SP_LOGINID", 0),
                sexS,
                fromHieght,
                toHieght,
                fromAge,
                toAge,
                denominationid,
                maritalstaus,
                occupationid,
                educationid,
                sortTag,
                workplaceid,
                nativeid,
                physicalid,
                bodytypeid,
                familytypeid,
                Complexionid,
                annualincomeid,
                workingid,
                createdbyid,
                residingtownid,
                intalreadyseen,
                intphotoselected,
                intalreadyContacted,
                intbookmarked,
                myMatchesListViewss, pagenumber,fromDate,toDate);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).advancedSearch(body);
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback()

        {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> _callback) {

                try {
                    mDialogLoading.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (_callback != null) {
                    Log.d("RESPONSE", _callback.body().toString());
                    try{
                        JSONObject jsonObject = new JSONObject(_callback.body().toString());
                        if(jsonObject.getString("ErrorCode").equals("0")){
                            // The clear runs before parsing. A missing field part-way through
                            // therefore leaves only the rows parsed up to that point.
                            quickSearch_pojoArrayList.clear();
                            JSONObject jsonObjectData = jsonObject.getJSONObject("Data");
                            noPreviewAvailable.setVisibility(View.GONE);
                            JSONArray jsonArray = jsonObjectData.getJSONArray("SearchResult");
                            for(int i=0;i<jsonArray.length();i++){
                                QuickSearch_Pojo searchListGridPojo = new QuickSearch_Pojo();
                                JSONObject objectPojo = jsonArray.getJSONObject(i);
                                searchListGridPojo.setAddedDate(objectPojo.getString("AddedDate"));
                                searchListGridPojo.setAge(objectPojo.getString("age"));
                                searchListGridPojo.setDenomination(objectPojo.getString("denomination"));
                                searchListGridPojo.setEducation(objectPojo.getString("education"));
                                searchListGridPojo.setFullName(objectPojo.getString("fullName"));
                                searchListGridPojo.setHeight(objectPojo.getString("height"));
                                searchListGridPojo.setImagepath(objectPojo.getString("imagepath"));
                                searchListGridPojo.setLogindate(objectPojo.getString("logindate"));
                                searchListGridPojo.setOnlinestatus(objectPojo.getString("Onlinestatus"));
                                searchListGridPojo.setPasswordReceivedStatus(objectPojo.getString("PasswordReceivedStatus"));
                                searchListGridPojo.setPasswordSendStatus(objectPojo.getString("PasswordSendStatus"));
                                searchListGridPojo.setPasswordStatus(objectPojo.getString("PasswordStatus"));
                                searchListGridPojo.setPhotopwd(objectPojo.getString("Photopwd"));
                                searchListGridPojo.setPhotoVisibleOptionStatus(objectPojo.getString("PhotoVisibleOptionStatus"));
                                searchListGridPojo.setProfessionalDetails(objectPojo.getString("ProfessionalDetails"));
                                searchListGridPojo.setProposalStatus(objectPojo.getString("ProposalStatus"));
                                searchListGridPojo.setSex(objectPojo.getString("sex"));
                                searchListGridPojo.setUserId(objectPojo.getString("userId"));
                                searchListGridPojo.setUsername(objectPojo.getString("username"));
                                searchListGridPojo.setWorkplace(objectPojo.getString("workplace"));
                                searchListGridPojo.setIsSendMsg(objectPojo.getString("MessageSentStatus"));
                                searchListGridPojo.setIsbookmarked(objectPojo.getString("BookMarkstatus"));
                                searchListGridPojo.setChatRequestReceiveStatus(objectPojo.getInt("ChatRequestReceiveStatus"));
                                searchListGridPojo.setAcceptedMeStatus(objectPojo.getInt("ChatRequestAcceptStatus"));
                                searchListGridPojo.setChatRequestSendStatus(objectPojo.getInt("ChatRequestSendStatus"));
                                searchListGridPojo.setChatColor(objectPojo.getString("ChatColor"));
                                searchListGridPojo.setInterestMsgColor(objectPojo.getString("InterestMsgColor"));

                                try {
                                    searchListGridPojo.setFeatured(objectPojo.getString("Featuredstatus"));
                                }catch (Exception e){
                                    searchListGridPojo.setFeatured("0");
                                }
                                searchListGridPojo.setType(objectPojo.getString("type"));
                                quickSearch_pojoArrayList.add(searchListGridPojo);
                            }
                            isLoading = false;
                        }else {


                            // Unlike the paged load, this path has no isLoadingInternal guard. Any
                            // error code empties the results.
                            if(noPreview.getVisibility()== View.GONE){
                                noPreview.setVisibility(View.VISIBLE);
                            }
                            quickSearch_pojoArrayList.clear();
                            noPreview.setText(R.string.filterSort);
                            noPreviewAvailable.setVisibility(View.VISIBLE);
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(SearchResult_Activity.this,jsonObject.getString("Message"));
                            }
                        }
                        if(isGrid)
                            searchList_grid_adapter.notifyDataSetChanged();
                        else
                            searchList_list_adapter.notifyDataSetChanged();
                        isLast = false;
                        Log.e("Load", isLoading + " adv");

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> _callback, String errorMsg) {
                Log.e("ERROR", errorMsg);

                try {
                    mDialogLoading.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }, call));
    }

}
