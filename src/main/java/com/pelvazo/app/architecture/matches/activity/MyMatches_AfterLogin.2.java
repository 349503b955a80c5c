package com.pelvazo.app.architecture.matches.activity;
import android.content.Context;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Entities.MyMatchesListView;
import com.pelvazo.app.Entities.MyMatchesRequestBody;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.matches.adapters.MyMatches_Grid_Adapter_AfterLogin;
import com.pelvazo.app.architecture.matches.adapters.MyMatches_List_Adapter_AfterLogin;
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.interfaces.ShowSnackBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class MyMatches_AfterLogin extends BaseActivity implements View.OnClickListener, MyMatches_List_Adapter_AfterLogin.OptionMenuClicked, MyMatches_List_Adapter_AfterLogin.PartnerDetailsClicked, MyMatches_List_Adapter_AfterLogin.FeaturedProfile, MyMatches_Grid_Adapter_AfterLogin.FeaturedProfile, MyMatches_Grid_Adapter_AfterLogin.Bookmarkprofile, MyMatches_Grid_Adapter_AfterLogin.Ignoreprofile, MyMatches_Grid_Adapter_AfterLogin.Blockprofile, MyMatches_Grid_Adapter_AfterLogin.Forwardprofile, MyMatches_Grid_Adapter_AfterLogin.OptionMenuClickedGrid, MyMatches_List_Adapter_AfterLogin.BookMarkClicked, MyMatches_List_Adapter_AfterLogin.ForwardClicked, MyMatches_Grid_Adapter_AfterLogin.InterestMessageSend, MyMatches_List_Adapter_AfterLogin.ChatClickedList, MyMatches_Grid_Adapter_AfterLogin.ProfilePicClicked, MyMatches_List_Adapter_AfterLogin.ProfilePicClicker, MyMatches_List_Adapter_AfterLogin.InterestMessageSendList, ShowSnackBar, ShowPopUp, MyMatches_Grid_Adapter_AfterLogin.DetailPageInterface, MyMatches_List_Adapter_AfterLogin.DetailPageClicker, MyMatches_Grid_Adapter_AfterLogin.ChatClicked, CheckTypeChat, MyMatches_Grid_Adapter_AfterLogin.XpressMember, MyMatches_List_Adapter_AfterLogin.XpressMember {
    RelativeLayout relativeMymatches;
    LinearLayout noPreviewAvailable, Sort_LL;
    TextView nopreview, matchingprofile_count;
    MyMatches_List_Adapter_AfterLogin myMatches_list_adapter_afterLogin;

    MyMatches_Grid_Adapter_AfterLogin myMatches_grid_adapter_afterLogin;


    String matchcount = "0";
    /**
     * Counts the replies with a body handled by myMatchesAPI.
     */
    int count = 0;
    ArrayList<MyMatchesListView> myMatchesListViews = new ArrayList<>();
    private boolean isLoading = false, isLast = false;

    /**
     * Chooses which of the two adapters is notified after each load.
     */
    boolean isGrid = true;

    // User ids already shown, sent with the request so the server can page past them
    ArrayList<String> myMatchesListViewss = new ArrayList<>();
    JSONArray jsonArray;
    String sortOrder = "AddedDate";
    boolean isSort;
    int subCatCount = 0;
    String fromDate = null;
    String toDate = null;
    View viewtwo;
    boolean mutualMatches = false;


    /**
     * Replaces the held rows with the profiles matching query. A reply without a body leaves the
     * list and adapters untouched, and a network error is only logged.
     */
    private void getSearchById(String query) {

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .searchById(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), getSharedPreferenceHelper().getString("SP_SEX", null), query);
        // Retrofit runs a Call only once, so a clone is enqueued and the untouched original goes
        // to ResponseHandler, which can still clone or execute it.
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                try {
                    if (response.body() != null) {
                        Log.d("mmm", response.body().toString());
                        // The list is emptied for any reply with a body, before ErrorCode is
                        // checked, so error replies also leave no rows behind the no-preview view.
                        myMatchesListViews.clear();

                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());

                            // ErrorCode arrives as a string and is compared with "0". Message must
                            // also be exactly "Success" for rows to be read.
                            if (jsonObject.getString("ErrorCode").equals("0")) {
                                if (jsonObject.getString("Message").equals("Success")) {
                                    noPreviewAvailable.setVisibility(View.GONE);
                                    // A search by id shows no count, so the count label is
                                    // blanked.
                                    matchingprofile_count.setText("");
                                    JSONObject j = jsonObject.getJSONObject("Data");
                                    // This local array shadows the field jsonArray, so a search by
                                    // id leaves the field holding the last page read by
                                    // myMatchesAPI.
                                    JSONArray jsonArray = j.getJSONArray("CH_SearchbyId");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                        MyMatchesListView myMatchesListView = new MyMatchesListView();

                                        myMatchesListView.setAge(jsonObject1.getString("age"));
                                        myMatchesListView.setAddedDate(jsonObject1.getString("AddedDate"));
                                        myMatchesListView.setDenomination(jsonObject1.getString("denomination"));
                                        myMatchesListView.setWorkplace(jsonObject1.getString("workplace"));
                                        myMatchesListView.setFullName(jsonObject1.getString("fullName"));
                                        myMatchesListView.setHeight(jsonObject1.getString("height"));
                                        myMatchesListView.setImagepath(jsonObject1.getString("imagepath"));
                                        myMatchesListView.setUserId(jsonObject1.getString("userId"));
                                        myMatchesListView.setUsername(jsonObject1.getString("username"));
                                        myMatchesListView.setProfessionalDetails(jsonObject1.getString("workplace"));
                                        myMatchesListView.setOnlinestatus(jsonObject1.getString("onlinestatus"));
                                        myMatchesListView.setEducation(jsonObject1.getString("education"));
                                        myMatchesListView.setSex(jsonObject1.getString("sex"));
                                        myMatchesListView.setLogindate(jsonObject1.getString("logindate"));
                                        myMatchesListView.setIsBookmark(jsonObject1.getString("BookMarkstatus"));
                                        myMatchesListView.setPasswordReceivedStatus(jsonObject1.getString("PasswordReceivedStatus"));
                                        myMatchesListView.setPasswordSendStatus(jsonObject1.getString("PasswordSendStatus"));
                                        myMatchesListView.setProposalStatus(jsonObject1.getString("ProposalStatus"));
                                        myMatchesListView.setPhotoVisibleOptionStatus(jsonObject1.getString("PhotoVisibleOptionStatus"));
                                        myMatchesListView.setPhotopwd(jsonObject1.getString("Photopwd"));
                                        myMatchesListView.setPasswordStatus(jsonObject1.getString("PasswordStatus"));
                                        myMatchesListView.setType(jsonObject1.getString("type"));
                                        myMatchesListView.setChatRequestReceiveStatus(jsonObject1.getInt("ChatRequestReceiveStatus"));
                                        myMatchesListView.setAcceptedMeStatus(jsonObject1.getInt("AcceptedMeStatus"));
                                        myMatchesListView.setChatRequestSendStatus(jsonObject1.getInt("ChatRequestSendStatus"));
                                        myMatchesListView.setPasswordReceivedStatus(jsonObject1.getString("PasswordReceivedStatus"));
                                        myMatchesListView.setPasswordSendStatus(jsonObject1.getString("PasswordSendStatus"));
                                        myMatchesListView.setPhotoVisibleOptionStatus(jsonObject1.getString("PhotoVisibleOptionStatus"));
                                        myMatchesListView.setPasswordStatus(jsonObject1.getString("PasswordStatus"));
                                        myMatchesListView.setPhotoRequestStatus(jsonObject1.getInt("PhotoRequestStatus"));
                                        myMatchesListView.setProposalStatus(jsonObject1.getString("ProposalStatus"));
                                        myMatchesListView.setMessageSentStatus(jsonObject1.getInt("MessageSentStatus"));
                                        myMatchesListView.setRejectedMeStatus(jsonObject1.getInt("RejectedMeStatus"));
                                        myMatchesListView.setMsgRemainderStatus(jsonObject1.getInt("MsgRemainderStatus"));
                                        myMatchesListView.setMsgReSpondlater(jsonObject1.getInt("MsgReSpondlater"));
                                        myMatchesListView.setPWDChanged(jsonObject1.getInt("PWDChanged"));
                                        myMatchesListView.setPWDChangedSend(jsonObject1.getInt("PWDChangedSend"));
                                        myMatchesListView.setChatColor(jsonObject1.getString("ChatColor"));
                                        myMatchesListView.setInterestMsgColor(jsonObject1.getString("InterestMsgColor"));
                                        myMatchesListView.setAddedDateStatus(jsonObject1.getString("AddedDateStatus"));
                                        // Search-by-id rows carry no featured status, so they are
                                        // always shown as not featured.
                                        myMatchesListView.setFeatured("0");

                                        myMatchesListViews.add(myMatchesListView);
                                    }
                                } else {
                                    matchingprofile_count.setText("No Matching Profile");
                                    noPreviewAvailable.setVisibility(View.VISIBLE);
                                    nopreview.setText(jsonObject.getString("Message"));
                                }
                            } else {
                                // The message is lowercased before the check, so this matches only
                                // if R.string.session is itself lower case. Session expiry still
                                // falls through to the no-matches text below.
                                if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                    new SessionExpiredDialogClass(MyMatches_AfterLogin.this, jsonObject.getString("Message"));
                                }
                                matchingprofile_count.setText("No Matching Profile");
                                noPreviewAvailable.setVisibility(View.VISIBLE);
                                nopreview.setText("" + jsonObject.getString("Message"));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Kept in its own try so the adapter is notified even when parsing above
                        // threw partway through the array.
                        try {
                            if (isGrid)
                                myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                            else
                                myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);

            }
        }, call));

    }

    /**
     * Requests the next page, sending the user ids already held so the server can skip them.
     */
    private void loadMoreItems() {

        // Both flags are set before the request goes out and stay set until a response handler
        // clears them. myMatchesAPI resets isLast only on ErrorCode "0", and resets isLoading on
        // any reply that has a body.
        isLast = true;
        isLoading = true;
        // With isSort false, a later myMatchesAPI call keeps the exclusion list instead of
        // starting again from the first page.
        isSort = false;
        // The exclusion list is rebuilt from exactly the rows now held in myMatchesListViews, so
        // ids no longer in that list are not sent.
        myMatchesListViewss.clear();

        for (int i = 0; i < myMatchesListViews.size(); i++) {
            MyMatchesListView myMatchesListView = myMatchesListViews.get(i);
            myMatchesListViewss.add(myMatchesListView.getUserId());
        }
        Log.d("ttt", "loadMoreItems: " + myMatchesListViews.size());
        // mutualMatches decides which endpoint loads the next page, keeping the current sort and
        // sub-category.
        if (!mutualMatches) {
            myMatchesApiFalseLoading(sortOrder, subCatCount);
        } else {
            mutualMatchesApiFalseLoading(sortOrder, subCatCount);
        }
    }


    /**
     * Loads a page of matches into myMatchesListViews with the given sort and sub-category. Sort
     * is what is sent, while sortOrder is only logged.
     */
    public void myMatchesAPI(final String Sort, int subCat) {
        Sort_LL.setVisibility(View.VISIBLE);
        viewtwo.setVisibility(View.VISIBLE);
        matchingprofile_count.setVisibility(View.VISIBLE);
        // A new sort starts from the first page, so previously sent ids are dropped. That also
        // makes the match count below be read afresh.
        if (isSort) {
            myMatchesListViewss.clear();
        }
        Log.d("Responsehhh", myMatchesListViewss.toString());
        // fromDate and toDate stay null unless set, and are then passed as null in the request.
        MyMatchesRequestBody requestBody = new MyMatchesRequestBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), Sort, myMatchesListViewss, subCat, fromDate, toDate);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).mymatches(requestBody);
        Log.d("mmm", sortOrder);
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        Log.d("Responsehhhww", response.body().toString());

                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // Any ErrorCode "0" reply replaces the held rows rather than appending
                            // to them. This includes a reply whose Message is "No Matches", which
                            // leaves the list empty.
                            myMatchesListViews.clear();
                            isLast = false;
                            if (jsonObject.getString("Message").equals("Success")) {
                                noPreviewAvailable.setVisibility(View.GONE);

                                JSONObject jsonObject1 = jsonObject.getJSONObject("Data");
                                // The total count is only taken from the first page
                                if (myMatchesListViewss.size() == 0) {
                                    matchcount = jsonObject1.getString("MachCount");

                                }

                                // On later pages matchcount keeps the first page's value, and
                                // before any first page has loaded it is "0".
                                matchingprofile_count.setText(matchcount + " Matching Profiles");

                                jsonArray = jsonObject1.getJSONArray("Maches");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    MyMatchesListView myMatchesListView = new MyMatchesListView();
                                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);

                                    myMatchesListView.setAddedDate(jsonObject2.getString("AddedDate"));
                                    myMatchesListView.setAge(jsonObject2.getString("age"));
                                    myMatchesListView.setDenomination(jsonObject2.getString("denomination"));
                                    myMatchesListView.setEducation(jsonObject2.getString("education"));
                                    myMatchesListView.setFullName(jsonObject2.getString("fullName"));
                                    myMatchesListView.setHeight(jsonObject2.getString("height"));
                                    myMatchesListView.setImagepath(jsonObject2.getString("imagepath"));
                                    myMatchesListView.setLogindate(jsonObject2.getString("logindate"));
                                    // This endpoint sends "Onlinestatus" and
                                    // "ChatRequestAcceptStatus" where search by id sends
                                    // "onlinestatus" and "AcceptedMeStatus". The key names differ
                                    // per endpoint and must follow each one.
                                    myMatchesListView.setOnlinestatus(jsonObject2.getString("Onlinestatus"));
                                    myMatchesListView.setPhotopwd(jsonObject2.getString("Photopwd"));
                                    myMatchesListView.setProfessionalDetails(jsonObject2.getString("ProfessionalDetails"));
                                    myMatchesListView.setSex(jsonObject2.getString("sex"));
                                    myMatchesListView.setUserId(jsonObject2.getString("userId"));
                                    myMatchesListView.setUsername(jsonObject2.getString("username"));
                                    myMatchesListView.setWorkplace(jsonObject2.getString("workplace"));
                                    myMatchesListView.setIsBookmark(jsonObject2.getString("BookMarkstatus"));
                                    myMatchesListView.setType(jsonObject2.getString("type"));
                                    myMatchesListView.setChatRequestReceiveStatus(jsonObject2.getInt("ChatRequestReceiveStatus"));
                                    myMatchesListView.setAcceptedMeStatus(jsonObject2.getInt("ChatRequestAcceptStatus"));
                                    myMatchesListView.setChatRequestSendStatus(jsonObject2.getInt("ChatRequestSendStatus"));
                                    myMatchesListView.setPasswordReceivedStatus(jsonObject2.getString("PasswordReceivedStatus"));
                                    myMatchesListView.setPasswordSendStatus(jsonObject2.getString("PasswordSendStatus"));
                                    myMatchesListView.setPhotoVisibleOptionStatus(jsonObject2.getString("PhotoVisibleOptionStatus"));
                                    myMatchesListView.setPasswordStatus(jsonObject2.getString("PasswordStatus"));
                                    myMatchesListView.setPhotoRequestStatus(jsonObject2.getInt("PhotoRequestStatus"));
                                    myMatchesListView.setProposalStatus(jsonObject2.getString("ProposalStatus"));
                                    myMatchesListView.setMessageSentStatus(jsonObject2.getInt("MessageSentStatus"));
                                    myMatchesListView.setRejectedMeStatus(jsonObject2.getInt("RejectedMeStatus"));
                                    myMatchesListView.setMsgRemainderStatus(jsonObject2.getInt("MsgRemainderStatus"));
                                    myMatchesListView.setMsgReSpondlater(jsonObject2.getInt("MsgReSpondlater"));
                                    myMatchesListView.setPWDChanged(jsonObject2.getInt("PWDChanged"));
                                    myMatchesListView.setPWDChangedSend(jsonObject2.getInt("PWDChangedSend"));
                                    myMatchesListView.setInterestMsgColor(jsonObject2.getString("InterestMsgColor"));
                                    myMatchesListView.setChatColor(jsonObject2.getString("ChatColor"));
                                    myMatchesListView.setAddedDateStatus(jsonObject2.getString("AddedDateStatus"));
                                    // getString throws when "Featuredstatus" is absent, and the
                                    // catch treats such rows as not featured. Other fields have no
                                    // fallback, so a missing key ends the loop at that row.
                                    try {
                                        myMatchesListView.setFeatured(jsonObject2.getString("Featuredstatus"));
                                    } catch (Exception e) {
                                        myMatchesListView.setFeatured("0");
                                    }

                                    myMatchesListViews.add(myMatchesListView);
                                }
                            } else {
                                // "No Matches" is compared case-insensitively and gets no
                                // snackbar. Other messages get an error-coloured snackbar and a
                                // 400 ms vibration.
                                if (!jsonObject.getString("Message").equalsIgnoreCase("No Matches")) {
                                    Snackbar snackbar = Snackbar.make(relativeMymatches, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(MyMatches_AfterLogin.this, R.color.errorSnack));
                                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    v.vibrate(400);
                                }
                            }
                        } else {
                            matchingprofile_count.setText("Matching Profiles");
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(MyMatches_AfterLogin.this, jsonObject.getString("Message"));
                            } else {
                                // An error with no ids excluded means the first page failed, so
                                // the empty view is shown. On later pages the error only marks the
                                // last page as reached and keeps the rows already shown.
                                if (myMatchesListViewss.size() == 0) {
                                    noPreviewAvailable.setVisibility(View.VISIBLE);
                                    nopreview.setText("No Matches");
                                } else {
                                    isLast = true;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // These run for every reply with a body, even after a parse exception, so the
                    // view refreshes with whatever rows were added before the failure.
                    isLoading = false;
                    count++;
                    if (isGrid)
                        myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                    else
                        myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                isLoading = false;
                Log.e("ERROR", error);

            }
        }, call));

    }

}
