package com.pelvazo.app.Activities;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.CheckTypeChat;
import com.pelvazo.app.Adapters.MyMatches_Grid_Adapter_QuickSearch;
import com.pelvazo.app.Adapters.MyMatches_List_Adapter_QuickSearch;
import com.pelvazo.app.Entities.QuickSearchBody;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.Entities.SaveSearchResultBody;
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

public class SearchResult_Activity extends BaseActivity implements View.OnClickListener, MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid,
        MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile, MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ,
        MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid, MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid ,
        MyMatches_List_Adapter_QuickSearch.BookmarkprofileList,MyMatches_List_Adapter_QuickSearch.ForwardprofileList,
        MyMatches_List_Adapter_QuickSearch.InterestMsgGridList, MyMatches_List_Adapter_QuickSearch.ProfileClicked,
        MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList,ShowSnackBar, ShowPopUp, MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked,
        MyMatches_List_Adapter_QuickSearch.ChatoptionClicked, MyMatches_List_Adapter_QuickSearch.DetailPageClicked , MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked,
CheckTypeChat, MyMatches_Grid_Adapter_QuickSearch.XpressMember, MyMatches_List_Adapter_QuickSearch.XpressSendIntere
{


    String sexS;
    LinearLayout Sort_Search;
    private boolean isLoading;
    ArrayList<String> myMatchesListViewss = new ArrayList<>();
    private String searchid;
    String fragment;
    String fromAge;
    String toAge;
    String fromHieght;
    String toHieght;
    String maritalstaus;
    String denominationid;
    String occupationid;
    String educationid;
    String workplaceid;
    String nativeid;
    Integer intphotoselected;
    Integer intalreadyseen;
    Integer intbookmarked;
    Integer intalreadyContacted;
    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();
    boolean isGrid = true;
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;
    String sortOrder;
    boolean isSort;
    LinearLayout sortlinear, filter, nopreviewAvailable;
    TextView nopreview;
    View viewtwo;
    Dialog mDialogLoading;

    // get user's search by id
    private void getSearchById(String id) {


        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .searchById(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), getSharedPreferenceHelper().getString("SP_SEX", null), id);
        ResponseHandler responseHandler = new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int request_code, Response<JsonObject> response) {
                if (response.body() != null) {
                    // Clearing before parsing means a parse failure part-way leaves only the
                    // members read so far. The adapter refresh below still runs because it sits
                    // outside the try.
                    quickSearch_pojoArrayList.clear();
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        // A non-"0" ErrorCode skips parsing and only sets the empty-state text.
                        // "No Matches" is handled in both branches, so it shows the same text
                        // whatever the code.
                        if (object.getString("ErrorCode").equals("0")) {

                            if (object.getString("Message").equals("Success")) {
                                nopreviewAvailable.setVisibility(View.GONE);

                                JSONArray jsonArray = object.getJSONObject("Data").getJSONArray("CH_SearchbyId");
                                for (int j = 0; j < jsonArray.length(); j++) {

                                    JSONObject photo = jsonArray.getJSONObject(j);
                                    QuickSearch_Pojo member = new QuickSearch_Pojo();

                                    member.setAge(photo.getString("age"));
                                    member.setDenomination(photo.getString("denomination"));
                                    member.setWorkplace(photo.getString("workplace"));
                                    member.setFullName(photo.getString("fullName"));
                                    member.setHeight(photo.getString("height"));
                                    member.setImagepath(photo.getString("imagepath"));
                                    member.setUserId(photo.getString("userId"));
                                    member.setUsername(photo.getString("username"));
                                    member.setProfessionalDetails(photo.getString("ProfessionalDetails"));
                                    member.setOnlinestatus(photo.getString("onlinestatus"));
                                    member.setEducation(photo.getString("education"));
                                    member.setSex(photo.getString("sex"));
                                    member.setLogindate(photo.getString("logindate"));
                                    member.setType(photo.getString("type"));
                                    member.setIsSendMsg(photo.getString("MessageSentStatus"));
                                    member.setIsbookmarked(photo.getString("BookMarkstatus"));
                                    member.setPasswordReceivedStatus(photo.getString("PasswordReceivedStatus"));
                                    member.setPasswordSendStatus(photo.getString("PasswordSendStatus"));
                                    member.setProposalStatus(photo.getString("ProposalStatus"));
                                    member.setPhotoVisibleOptionStatus(photo.getString("PhotoVisibleOptionStatus"));
                                    member.setPhotopwd(photo.getString("Photopwd"));
                                    member.setPasswordStatus(photo.getString("PasswordStatus"));
                                    // getInt throws if this field is missing or not numeric. That
                                    // ends the loop for every later member, not just this one.
                                    member.setChatRequestReceiveStatus(photo.getInt("ChatRequestReceiveStatus"));
                                    member.setAcceptedMeStatus(photo.getInt("ChatRequestAcceptStatus"));
                                    member.setChatRequestSendStatus(photo.getInt("ChatRequestSendStatus"));

                                    quickSearch_pojoArrayList.add(member);
                                }
                            } else if (object.getString("Message").trim().equalsIgnoreCase("Same Gender")) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                // The stored sex is sent unchanged here, unlike the quick and
                                // online searches, so the server can report a same-gender search.
                                nopreview.setText("Sorry,you are searching same gender as yours.");
                            } else if (object.getString("Message").trim().equalsIgnoreCase("No Matches")) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                nopreview.setText(getResources().getString(R.string.noresult));
                            } else {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                nopreview.setText(object.getString("Message"));

                            }


                        } else if (object.getString("Message").trim().equalsIgnoreCase("No Matches")) {
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            nopreview.setText(getResources().getString(R.string.noresult));
                        } else {
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            nopreview.setText(object.getString("Message"));

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Only the adapter for the current layout is told about the change. The other
                // adapter picks it up when the layout is switched.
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
        }, call);
        // A Retrofit Call can run only once. Enqueuing a clone leaves `call` itself unexecuted for
        // the handler it was given to.
        call.clone().enqueue(responseHandler);
    }

    /**
     * Requests the next page for whichever search opened this screen. The user ids already shown
     * are sent so the server can return members not yet listed.
     */
    private void loadMoreItems() {
        isLoading = true;
        // Keeps the seen-id list intact. When isSort is true, the search methods clear it and
        // start again from the first page.
        isSort = false;

        Log.e("SIZE", quickSearch_pojoArrayList.size() + "");


        // Rebuilt from the current results each time, so it matches the list exactly. For example,
        // rows with userIds "11", "12" and "13" give ["11","12","13"].
        myMatchesListViewss.clear();

        for (int i = 0; i < quickSearch_pojoArrayList.size(); i++) {

            QuickSearch_Pojo member = quickSearch_pojoArrayList.get(i);
            myMatchesListViewss.add(member.getUserId());
        }

        Log.d("FRAG", fragment);

        // "SAVE", "ADV" and "ONLINE" pick the request. Any other value falls through to the quick
        // search.
        if (fragment.equals("SAVE")) {
            SavedSearchRessult2(sortOrder);
        } else if (fragment.equals("ADV")) {
            advancedSearchSubmitAPI(sortOrder);
        } else if (fragment.equals("ONLINE")) {
            whoisOnline(sortOrder);
        } else {
            quickSearchAPI(sortOrder);
        }
    }


    /**
     * Searches the opposite sex using the stored filter fields and sort `option`. Only members
     * whose Onlinestatus is "1" are added to the list.
     */
    public void whoisOnline(String option) {

        // A re-sort must not exclude anything, so the ids of members already shown are dropped.
        if (isSort) {
            myMatchesListViewss.clear();
        }

        // Any stored value other than "F" searches for "F".
        if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("F")) {

            sexS = "M";
        } else {
            sexS = "F";

        }


        Log.e("USERSEENSIZE", myMatchesListViewss.size() + "");

        QuickSearchBody quickSearchBody = new QuickSearchBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), sexS
                , fromHieght, toHieght
                , fromAge, toAge, denominationid,
                maritalstaus, occupationid,
                educationid
                , option, workplaceid, nativeid
                , intalreadyseen,
                intphotoselected,
                intalreadyContacted,
                intbookmarked, myMatchesListViewss
        );

        Log.d("Params", getSharedPreferenceHelper().getInt("SP_LOGINID", 0) + " " + sexS
                + " " + fromHieght + " " + toHieght
                + " " + fromAge + " " + toAge + " " + denominationid + " " +
                maritalstaus + " " + occupationid + " "
                + educationid
                + " " + option + " " +
                workplaceid + " " + nativeid
                + " " + intalreadyseen +
                " " + intphotoselected + " " + intalreadyContacted
                + " " + intbookmarked + " " + myMatchesListViewss);


        getOnlineAPI(quickSearchBody);

    }

    ////get online users
    private void getOnlineAPI(QuickSearchBody body) {

        // Shows the loading dialog and reveals the sort and filter controls before the request is
        // sent.
        mDialogLoading.show();

        filter.setVisibility(View.VISIBLE);
        viewtwo.setVisibility(View.VISIBLE);
        Sort_Search.setVisibility(View.VISIBLE);
        sortlinear.setVisibility(View.VISIBLE);


        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .quickSearch(body);

        ResponseHandler responseHandler = new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int reqCode, Response<JsonObject> response) {
               try{
                   // An exception from dismiss is caught so the response is still processed.
                   mDialogLoading.dismiss();
               }catch (Exception e){
                   e.printStackTrace();
               }
                if (response != null) {
                    Log.d("ResponseWHO", response.body().toString());
                    try {
                        JSONObject jsonobject = new JSONObject(response.body().toString());

                        // Results are appended, never cleared. Each call adds another page after
                        // the rows already listed.
                        if (jsonobject.getString("ErrorCode").equals("0")) {
                            JSONObject data = jsonobject.getJSONObject("Data");
                            // The value is not used, but a missing ResultCount throws here. That
                            // skips both the list update and the adapter refresh.
                            data.getString("ResultCount");
                            JSONArray jsonArray = data.getJSONArray("SearchResult");
                            for (int j = 0; j < jsonArray.length(); j++) {
                                QuickSearch_Pojo wholiked = new QuickSearch_Pojo();
                                JSONObject jsonobject4 = jsonArray.getJSONObject(j);
                                wholiked.setAddedDate(jsonobject4.getString("AddedDate"));
                                wholiked.setAge(jsonobject4.getString("age"));
                                wholiked.setDenomination(jsonobject4.getString("denomination"));
                                wholiked.setEducation(jsonobject4.getString("education"));
                                wholiked.setFullName(jsonobject4.getString("fullName"));
                                wholiked.setHeight(jsonobject4.getString("height"));
                                wholiked.setImagepath(jsonobject4.getString("imagepath"));
                                wholiked.setLogindate(jsonobject4.getString("logindate"));
                                wholiked.setOnlinestatus(jsonobject4.getString("Onlinestatus"));
                                wholiked.setPasswordReceivedStatus(jsonobject4.getString("PasswordReceivedStatus"));
                                wholiked.setPasswordSendStatus(jsonobject4.getString("PasswordSendStatus"));
                                wholiked.setPasswordStatus(jsonobject4.getString("PasswordStatus"));
                                wholiked.setPhotopwd(jsonobject4.getString("Photopwd"));
                                wholiked.setPhotoVisibleOptionStatus(jsonobject4.getString("PhotoVisibleOptionStatus"));
                                wholiked.setProfessionalDetails(jsonobject4.getString("ProfessionalDetails"));
                                wholiked.setProposalStatus(jsonobject4.getString("ProposalStatus"));
                                wholiked.setSex(jsonobject4.getString("sex"));
                                wholiked.setUserId(jsonobject4.getString("userId"));
                                wholiked.setUsername(jsonobject4.getString("username"));
                                wholiked.setWorkplace(jsonobject4.getString("workplace"));
                                wholiked.setIsSendMsg(jsonobject4.getString("MessageSentStatus"));
                                wholiked.setIsbookmarked(jsonobject4.getString("BookMarkstatus"));
                                wholiked.setChatRequestReceiveStatus(jsonobject4.getInt("ChatRequestReceiveStatus"));
                                wholiked.setAcceptedMeStatus(jsonobject4.getInt("ChatRequestAcceptStatus"));
                                wholiked.setChatRequestSendStatus(jsonobject4.getInt("ChatRequestSendStatus"));

                                // only users currently online are listed
                                if (jsonobject4.getString("Onlinestatus").equals("1")) {
                                    quickSearch_pojoArrayList.add(wholiked);
                                }

                                // Set after the add, but it still reaches the listed item because
                                // the list holds this same object.
                                wholiked.setType(jsonobject4.getString("type"));
                            }

                            // isLoading is reset only on ErrorCode "0".
                            isLoading = false;
                        } else {
                            // A session-expired dialog appears only when the message contains the
                            // R.string.session text. Other errors leave the list unchanged with no
                            // message.
                            if (jsonobject.getString("Message").contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(SearchResult_Activity.this, jsonobject.getString("Message"));
                        }

                        // This refresh is inside the try, so any JSONException above leaves the
                        // adapter unrefreshed even though earlier members were already added.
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
            public void getError(Call<JsonObject> callback, String error) {
                Log.e("ERROR", error);
                try{
                    mDialogLoading.dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }, call);

        call.clone().enqueue(responseHandler);

    }


    // get the results of a saved search
    private void SavedSearchRessult2(String option) {

        // The saved search is identified by searchid. The seen-id list is passed as-is, because
        // this path never clears it for a re-sort.
        mDialogLoading.show();
        Log.e("Dismiss",(myMatchesListViewss.size()+" "));

        SaveSearchResultBody saveSearchResultBody =
                new SaveSearchResultBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), searchid, option, myMatchesListViewss);

        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).savedSearchResult(saveSearchResultBody);

        // Parsing reads no MessageSentStatus, BookMarkstatus or chat status fields, so
        // saved-search rows keep the QuickSearch_Pojo defaults for those.
        ResponseHandler responseHandler = new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int reqCode, Response<JsonObject> response) {
               try{
                   mDialogLoading.dismiss();
               }catch (Exception e){
                   e.printStackTrace();
               }

                if (response != null) {
                    try {
                        JSONObject jsonobject = new JSONObject(response.body().toString());
                        if (jsonobject.getString("ErrorCode").equals("0")) {
                            JSONObject data = jsonobject.getJSONObject("Data");
                            JSONArray jsonArray = data.getJSONArray("SearchResult");
                            for (int j = 0; j < jsonArray.length(); j++) {


                                QuickSearch_Pojo wholiked = new QuickSearch_Pojo();
                                JSONObject jsonobject3 = jsonArray.getJSONObject(j);
                                wholiked.setUserId(jsonobject3.getString("userId"));
                                wholiked.setUsername(jsonobject3.getString("username"));
                                wholiked.setSex(jsonobject3.getString("sex"));
                                wholiked.setAge(jsonobject3.getString("age"));
                                wholiked.setHeight(jsonobject3.getString("height"));
                                wholiked.setFullName(jsonobject3.getString("fullName"));
                                wholiked.setAddedDate(jsonobject3.getString("AddedDate"));
                                wholiked.setDenomination(jsonobject3.getString("denomination"));
                                wholiked.setEducation(jsonobject3.getString("education"));
                                wholiked.setLogindate(jsonobject3.getString("logindate"));
                                wholiked.setImagepath(jsonobject3.getString("imagepath"));
                                wholiked.setProfessionalDetails(jsonobject3.getString("ProfessionalDetails"));
                                wholiked.setWorkplace(jsonobject3.getString("workplace"));
                                wholiked.setOnlinestatus(jsonobject3.getString("Onlinestatus"));
                                wholiked.setPasswordStatus(jsonobject3.getString("PasswordStatus"));
                                wholiked.setPhotopwd(jsonobject3.getString("Photopwd"));
                                wholiked.setPhotoVisibleOptionStatus(jsonobject3.getString("PhotoVisibleOptionStatus"));
                                wholiked.setProposalStatus(jsonobject3.getString("ProposalStatus"));
                                wholiked.setPasswordSendStatus(jsonobject3.getString("PasswordSendStatus"));
                                wholiked.setPasswordReceivedStatus(jsonobject3.getString("PasswordReceivedStatus"));
                                wholiked.setType(jsonobject3.getString("type"));
                                // Every member is added regardless of online status, unlike
                                // getOnlineAPI.
                                quickSearch_pojoArrayList.add(wholiked);


                            }

                            isLoading = false;
                        } else {
                            if (jsonobject.getString("Message").contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(SearchResult_Activity.this, jsonobject.getString("Message"));
                        }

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
            public void getError(Call<JsonObject> callback, String error) {
                Log.e("ERROR", error);
                try{
                    mDialogLoading.dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }, call);

        call.clone().enqueue(responseHandler);

    }

    /**
     * Same request body and sex rule as whoisOnline, sent through getQuickSearchAPI instead of
     * getOnlineAPI.
     */
    public void quickSearchAPI(String option) {

        // On a re-sort, already-shown ids are cleared so the server returns the first page in the
        // new order.
        if (isSort) {
            myMatchesListViewss.clear();
        }

        if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("F")) {

            sexS = "M";
        } else {
            sexS = "F";

        }


        Log.e("USERSEENSIZE", myMatchesListViewss.size() + "");

        QuickSearchBody quickSearchBody = new QuickSearchBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), sexS
                , fromHieght, toHieght
                , fromAge, toAge, denominationid,
                maritalstaus, occupationid,
                educationid
                , option, workplaceid, nativeid
                , intalreadyseen,
                intphotoselected,
                intalreadyContacted,
                intbookmarked, myMatchesListViewss
        );

        Log.d("Params", getSharedPreferenceHelper().getInt("SP_LOGINID", 0) + " " + sexS
                + " " + fromHieght + " " + toHieght
                + " " + fromAge + " " + toAge + " " + denominationid + " " +
                maritalstaus + " " + occupationid + " "
                + educationid
                + " " + option + " " +
                workplaceid + " " + nativeid
                + " " + intalreadyseen +
                " " + intphotoselected + " " + intalreadyContacted
                + " " + intbookmarked + " " + myMatchesListViewss);


        getQuickSearchAPI(quickSearchBody);



    }



}
