package com.pelvazo.app.architecture.matches.activity;
import android.content.Context;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

/**
 * Screen that pages through the member's matches or mutual matches and acts as the callback target
 * for every list and grid adapter event. Both loaders append to one shared list and share the same
 * paging flags.
 */
public class MyMatches_AfterLogin extends BaseActivity implements View.OnClickListener, MyMatches_List_Adapter_AfterLogin.OptionMenuClicked,
        MyMatches_List_Adapter_AfterLogin.PartnerDetailsClicked,
        MyMatches_List_Adapter_AfterLogin.FeaturedProfile, MyMatches_Grid_Adapter_AfterLogin.FeaturedProfile,
        MyMatches_Grid_Adapter_AfterLogin.Bookmarkprofile, MyMatches_Grid_Adapter_AfterLogin.Ignoreprofile,
        MyMatches_Grid_Adapter_AfterLogin.Blockprofile, MyMatches_Grid_Adapter_AfterLogin.Forwardprofile,
        MyMatches_Grid_Adapter_AfterLogin.OptionMenuClickedGrid, MyMatches_List_Adapter_AfterLogin.BookMarkClicked,
        MyMatches_List_Adapter_AfterLogin.ForwardClicked, MyMatches_Grid_Adapter_AfterLogin.InterestMessageSend,
        MyMatches_List_Adapter_AfterLogin.ChatClickedList, MyMatches_Grid_Adapter_AfterLogin.ProfilePicClicked,
        MyMatches_List_Adapter_AfterLogin.ProfilePicClicker, MyMatches_List_Adapter_AfterLogin.InterestMessageSendList, ShowSnackBar, ShowPopUp,
        MyMatches_Grid_Adapter_AfterLogin.DetailPageInterface, MyMatches_List_Adapter_AfterLogin.DetailPageClicker, MyMatches_Grid_Adapter_AfterLogin.ChatClicked,
        CheckTypeChat, MyMatches_Grid_Adapter_AfterLogin.XpressMember, MyMatches_List_Adapter_AfterLogin.XpressMember {
    RelativeLayout relativeMymatches;
    /**
     * Holds only the most recent page's "Maches" array, replaced on each successful response.
     */
    JSONArray jsonArray;
    MyMatches_Grid_Adapter_AfterLogin myMatches_grid_adapter_afterLogin;
    MyMatches_List_Adapter_AfterLogin myMatches_list_adapter_afterLogin;
    /**
     * Kept as the raw string from "MachCount", and only refreshed when the request goes out with
     * an empty myMatchesListViewss.
     */
    String matchcount = "0";
    LinearLayout noPreviewAvailable;
    /**
     * Counts every response that had a body, whether it succeeded, failed or reported an expired
     * session. Transport errors do not count.
     */
    int count = 0;
    /**
     * Rows accumulate across pages and across both loaders, and nothing here clears them.
     */
    ArrayList<MyMatchesListView> myMatchesListViews = new ArrayList<>();
    private boolean isLoading = false;
    private boolean isLast = false;
    boolean isGrid = true;
    /**
     * Sent inside every request body. When it is empty, the response's total count is taken as the
     * new matchcount.
     */
    ArrayList<String> myMatchesListViewss = new ArrayList<>();
    /**
     * Only logged by the loaders. The sort actually sent is the Sort argument.
     */
    String sortOrder = "AddedDate";
    /**
     * fromDate and toDate go into the request as they stand, null unless set elsewhere.
     */
    String fromDate = null;
    String toDate = null;
    boolean mutualMatches = false;

    /**
     * Fetches one page of matches and appends it to myMatchesListViews. Callers should set
     * isLoading before calling, since only the callback clears it.
     */
    public void myMatchesApiFalseLoading(final String Sort, int subCat) {
        // The login id falls back to 0 when none is stored.
        MyMatchesRequestBody myMatchesRequestBody = new MyMatchesRequestBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), Sort, myMatchesListViewss, subCat,fromDate, toDate);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).mymatches(myMatchesRequestBody);
        Log.d("mmm", sortOrder);

        // A Retrofit Call runs only once, so the clone is enqueued and the untouched original is
        // handed to ResponseHandler.
        call.clone().enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response.body() != null) {

                    try {
                        Log.d("aaaaaa", response.body().toString());
                        String data = response.body().toString();
                        JSONObject jsonObject = new JSONObject(data);
                        // ErrorCode "0" with a Message other than "Success" is a soft result:
                        // isLast is left unchanged and no rows are added.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equals("Success")) {
                                // Hidden on any "Success", even if "Maches" turns out to be empty.
                                noPreviewAvailable.setVisibility(View.GONE);
                                jsonObject = jsonObject.getJSONObject("Data");
                                // The total count is only read for the first page
                                if (myMatchesListViewss.size() == 0) {
                                    matchcount = jsonObject.getString("MachCount");
                                }
                                jsonArray = jsonObject.getJSONArray("Maches");
                                // Every key except "Featuredstatus" is required. One missing or
                                // mistyped key throws, which ends the loop, but rows already added
                                // from this page stay in the list.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    MyMatchesListView list = new MyMatchesListView();
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    list.setAddedDate(object.getString("AddedDate"));
                                    list.setAge(object.getString("age"));
                                    list.setDenomination(object.getString("denomination"));
                                    list.setEducation(object.getString("education"));
                                    list.setFullName(object.getString("fullName"));
                                    list.setHeight(object.getString("height"));
                                    list.setImagepath(object.getString("imagepath"));
                                    list.setLogindate(object.getString("logindate"));
                                    list.setOnlinestatus(object.getString("Onlinestatus"));
                                    list.setPhotopwd(object.getString("Photopwd"));
                                    list.setProfessionalDetails(object.getString("ProfessionalDetails"));
                                    list.setSex(object.getString("sex"));
                                    list.setUserId(object.getString("userId"));
                                    list.setUsername(object.getString("username"));
                                    list.setWorkplace(object.getString("workplace"));
                                    list.setIsBookmark(object.getString("BookMarkstatus"));
                                    list.setType(object.getString("type"));
                                    // JSONObject.getInt also accepts numeric strings, so "1" and 1
                                    // both parse here.
                                    list.setChatRequestReceiveStatus(object.getInt("ChatRequestReceiveStatus"));
                                    list.setAcceptedMeStatus(object.getInt("ChatRequestAcceptStatus"));
                                    list.setChatRequestSendStatus(object.getInt("ChatRequestSendStatus"));
                                    list.setPasswordReceivedStatus(object.getString("PasswordReceivedStatus"));
                                    list.setPasswordSendStatus(object.getString("PasswordSendStatus"));
                                    list.setPhotoVisibleOptionStatus(object.getString("PhotoVisibleOptionStatus"));
                                    list.setPasswordStatus(object.getString("PasswordStatus"));
                                    list.setPhotoRequestStatus(object.getInt("PhotoRequestStatus"));
                                    list.setProposalStatus(object.getString("ProposalStatus"));
                                    list.setMessageSentStatus(object.getInt("MessageSentStatus"));
                                    list.setRejectedMeStatus(object.getInt("RejectedMeStatus"));
                                    list.setMsgRemainderStatus(object.getInt("MsgRemainderStatus"));
                                    list.setMsgReSpondlater(object.getInt("MsgReSpondlater"));
                                    list.setPWDChanged(object.getInt("PWDChanged"));
                                    list.setPWDChangedSend(object.getInt("PWDChangedSend"));
                                    list.setInterestMsgColor(object.getString("InterestMsgColor"));
                                    list.setChatColor(object.getString("ChatColor"));
                                    list.setAddedDateStatus(object.getString("AddedDateStatus"));
                                    // "Featuredstatus" may be absent, and it is then stored as "0"
                                    // instead of dropping the row.
                                    try {
                                        list.setFeatured(object.getString("Featuredstatus"));
                                    } catch (Exception e) {
                                        list.setFeatured("0");
                                    }
                                    myMatchesListViews.add(list);
                                }

                                Log.d("mmm", myMatchesListViews.size() + "");
                                // Any successful page re-enables paging, even after an earlier
                                // hard error set isLast.
                                isLast = false;

                            } else {
                                // "No Matches" is compared without regard to case and is shown
                                // silently. Other soft messages get an error snackbar and a 400 ms
                                // vibration.
                                if (!jsonObject.getString("Message").equalsIgnoreCase("No Matches")) {
                                    Snackbar snackbar = Snackbar.make(
                                            relativeMymatches, jsonObject.getString("Message"),
                                            0);
                                    snackbar.show();
                                    View snackView = snackbar.getView();
                                    snackView.setBackgroundColor(ContextCompat.getColor(MyMatches_AfterLogin.this, R.color.errorSnack));
                                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    v.vibrate(400);
                                }
                            }

                        } else {
                            // Only the lower-cased message is searched, so R.string.session must
                            // itself be lower case to ever match.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                String msg = jsonObject.getString("Message");
                                // The dialog is built with the server's own message text. No
                                // paging flag changes on this path.
                                SessionExpiredDialogClass cdd = new SessionExpiredDialogClass(MyMatches_AfterLogin.this, msg);
                            } else {
                                // A non-zero ErrorCode that is not about the session marks the end
                                // of the list.
                                isLast = true;
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs after the catch, so a parse failure part-way through a page still
                    // clears isLoading, bumps count and refreshes the view.
                    isLoading = false;
                    count++;
                    // Only the adapter for the current layout is notified, so the other one is not
                    // told about rows added while it was hidden.
                    if (isGrid) {
                        myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                    } else {
                        myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                // Clears only isLoading. count, isLast and the adapters are left as they were.
                isLoading = false;
                Log.e("ERROR", errorMsg);
            }
        }, call));
    }
    /**
     * Same flow as myMatchesApiFalseLoading but against the mutualMatches endpoint. Its rows go
     * into the same myMatchesListViews and it updates the same matchcount, isLast and count, so
     * mixing the two loaders without clearing state merges their results.
     */
    public void mutualMatchesApiFalseLoading(final String Sort, int subCat) {
        Log.d("Responsehhh",myMatchesListViewss.toString());
        MyMatchesRequestBody myMatchesRequestBody = new MyMatchesRequestBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), Sort, myMatchesListViewss, subCat,fromDate, toDate);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).mutualMatches(myMatchesRequestBody);
        Log.d("mmm", sortOrder);

        // Clone for the same reason as in myMatchesApiFalseLoading. The original call goes to
        // ResponseHandler.
        call.clone().enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response.body() != null) {

                    try {
                        Log.d("Responsehhh", response.body().toString());
                        String data = response.body().toString();
                        JSONObject jsonObject = new JSONObject(data);
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equals("Success")) {
                                noPreviewAvailable.setVisibility(View.GONE);
                                jsonObject = jsonObject.getJSONObject("Data");
                                // The total count is only read for the first page
                                if (myMatchesListViewss.size() == 0) {
                                    matchcount = jsonObject.getString("MachCount");
                                }
                                jsonArray = jsonObject.getJSONArray("Maches");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    MyMatchesListView list = new MyMatchesListView();
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    list.setAddedDate(object.getString("AddedDate"));
                                    list.setAge(object.getString("age"));
                                    list.setDenomination(object.getString("denomination"));
                                    list.setEducation(object.getString("education"));
                                    list.setFullName(object.getString("fullName"));
                                    list.setHeight(object.getString("height"));
                                    list.setImagepath(object.getString("imagepath"));
                                    list.setLogindate(object.getString("logindate"));
                                    list.setOnlinestatus(object.getString("Onlinestatus"));
                                    list.setPhotopwd(object.getString("Photopwd"));
                                    list.setProfessionalDetails(object.getString("ProfessionalDetails"));
                                    list.setSex(object.getString("sex"));
                                    list.setUserId(object.getString("userId"));
                                    list.setUsername(object.getString("username"));
                                    list.setWorkplace(object.getString("workplace"));
                                    list.setIsBookmark(object.getString("BookMarkstatus"));
                                    list.setType(object.getString("type"));
                                    list.setChatRequestReceiveStatus(object.getInt("ChatRequestReceiveStatus"));
                                    list.setAcceptedMeStatus(object.getInt("ChatRequestAcceptStatus"));
                                    list.setChatRequestSendStatus(object.getInt("ChatRequestSendStatus"));
                                    list.setPasswordReceivedStatus(object.getString("PasswordReceivedStatus"));
                                    list.setPasswordSendStatus(object.getString("PasswordSendStatus"));
                                    list.setPhotoVisibleOptionStatus(object.getString("PhotoVisibleOptionStatus"));
                                    list.setPasswordStatus(object.getString("PasswordStatus"));
                                    list.setPhotoRequestStatus(object.getInt("PhotoRequestStatus"));
                                    list.setProposalStatus(object.getString("ProposalStatus"));
                                    list.setMessageSentStatus(object.getInt("MessageSentStatus"));
                                    list.setRejectedMeStatus(object.getInt("RejectedMeStatus"));
                                    list.setMsgRemainderStatus(object.getInt("MsgRemainderStatus"));
                                    list.setMsgReSpondlater(object.getInt("MsgReSpondlater"));
                                    list.setPWDChanged(object.getInt("PWDChanged"));
                                    list.setPWDChangedSend(object.getInt("PWDChangedSend"));
                                    list.setInterestMsgColor(object.getString("InterestMsgColor"));
                                    list.setChatColor(object.getString("ChatColor"));
                                    list.setAddedDateStatus(object.getString("AddedDateStatus"));
                                    // A missing "Featuredstatus" falls back to "0" here too.
                                    try {
                                        list.setFeatured(object.getString("Featuredstatus"));
                                    } catch (Exception e) {
                                        list.setFeatured("0");
                                    }
                                    myMatchesListViews.add(list);
                                }

                                Log.d("mmm", myMatchesListViews.size() + "");
                                isLast = false;

                            } else {
                                if (!jsonObject.getString("Message").equalsIgnoreCase("No Matches")) {
                                    Snackbar snackbar = Snackbar.make(
                                            relativeMymatches, jsonObject.getString("Message"),
                                            0);
                                    snackbar.show();
                                    View snackView = snackbar.getView();
                                    snackView.setBackgroundColor(ContextCompat.getColor(MyMatches_AfterLogin.this, R.color.errorSnack));
                                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    v.vibrate(400);
                                }
                            }

                        } else {
                            // The same lower-case rule for R.string.session applies.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                String msg = jsonObject.getString("Message");
                                SessionExpiredDialogClass cdd = new SessionExpiredDialogClass(MyMatches_AfterLogin.this, msg);
                            } else {
                                isLast = true;
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The same tail as the other loader, so isLoading clears even when parsing
                    // failed.
                    isLoading = false;
                    count++;
                    if (isGrid) {
                        myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                    } else {
                        myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                isLoading = false;
                Log.e("ERROR", errorMsg);
            }
        }, call));
    }
}
