package com.pelvazo.app.architecture.browseMatrimony.activity;
import android.app.ActionBar;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Adapters.MyMatches_Grid_Adapter_QuickSearch;
import com.pelvazo.app.Adapters.MyMatches_List_Adapter_QuickSearch;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.helper.Utils;
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.interfaces.ShowSnackBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

public class BrowseMatrimonySearchResultMainActivity extends BaseActivity implements View.OnClickListener, MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid,
        MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile, MyMatches_Grid_Adapter_QuickSearch.FeaturedProfile,
        MyMatches_List_Adapter_QuickSearch.FeaturedProfile, MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ,
        MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid, MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid,
        MyMatches_List_Adapter_QuickSearch.BookmarkprofileList, MyMatches_List_Adapter_QuickSearch.ForwardprofileList,
        MyMatches_List_Adapter_QuickSearch.InterestMsgGridList, MyMatches_List_Adapter_QuickSearch.ProfileClicked,
        MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList, ShowSnackBar, ShowPopUp,
        MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked, MyMatches_List_Adapter_QuickSearch.ChatoptionClicked,
        MyMatches_List_Adapter_QuickSearch.DetailPageClicked, MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked,
        CheckTypeChat, MyMatches_Grid_Adapter_QuickSearch.XpressMember, MyMatches_List_Adapter_QuickSearch.XpressSendIntere {

    private Dialog m_dialog_fm;
    Dialog m_dialog;
    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;
    /**
     * Static and shared by both adapters. Every position passed to these callbacks indexes this
     * list, and handlers change its entries in place before notifying the adapter chosen by
     * isGrid.
     */
    public static ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList();

    String userid;
    RelativeLayout relapoyi;
    ImageView sendInterestMsg_IV;
    String loggedType;
    private boolean popUpWindow_FM_status;


    public void SendChatRequest(final int position, final String type) {


        // getUserId() must be a numeric string. Integer.valueOf throws before anything is
        // enqueued. A missing login id is sent as -1.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_ChatRequest(getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), quickSearch_pojoArrayList.get(position).getUsername(), getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Integer.valueOf(quickSearch_pojoArrayList.get(position).getUserId()), "send", 0);
        // A Retrofit Call runs only once, so a clone is enqueued and the original is handed to the
        // handler.
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int serviceId, Response<JsonObject> response) {

                // The popup is closed on every response, before success or failure is checked.
                m_dialog_fm.dismiss();

                if (response != null) {

                    Log.e("Response", response.body().toString());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        // Only ErrorCode "0" together with Message "Success" updates the entry. A
                        // "0" with any other message changes nothing.
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            if (jsonObject.getString("Message").equals("Success")) {

                                Snackbar snackbar = Snackbar
                                        .make(relapoyi, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);

                                View snackBarView = snackbar.getView();
                                snackBarView.setBackgroundColor(Color.parseColor("#0AACB9"));
                                // Both the status and the colour are set so either adapter redraws
                                // the row as already requested.
                                quickSearch_pojoArrayList.get(position).setChatRequestSendStatus(1);
                                quickSearch_pojoArrayList.get(position).setChatColor("1");
                                sendInterestMsg_IV.setBackgroundResource(R.drawable.interest_msgsend_selected);
                                snackbar.show();
                                if (isGrid)
                                    searchList_grid_adapter.notifyDataSetChanged();
                                else
                                    searchList_list_adapter.notifyDataSetChanged();


                            }

                        } else {

                            // The session dialog does not end the flow. The "EXP" popup or the
                            // error snackbar below still shows as well.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(BrowseMatrimonySearchResultMainActivity.this, jsonObject.getString("Message"));
                            }

                            // "EXP" users see the popup in place of the server message.
                            if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {

                                popUpEXPChatrequest();

                            } else {

                                Snackbar snackbar = Snackbar
                                        .make(relapoyi, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);

                                View snackBarView = snackbar.getView();
                                snackBarView.setBackgroundColor(Color.parseColor("#ec2724"));
                                snackbar.show();

                            }
                        }


                    } catch (Exception e) {
                        // A missing key or malformed body lands here, so the list and UI stay as
                        // they were.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String ErrorMsg) {
                Log.e("ERROR", ErrorMsg);
            }

        }, call));


    }


    @Override
    public void chatclicked(final int position) {

        // "FM" users get the popup and no server check is made.
        if (loggedType.equals("FM")) {
            popUpWindow_FM(true);
        } else {
            Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME", ""), quickSearch_pojoArrayList.get(position).getUsername());
            call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
                @Override
                public void getResponse(int serviceId, Response<JsonObject> response) {
                    if (response.body() != null) {

                        try {

                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            Log.e("Response", response.body().toString());

                            // ErrorCode outcomes: "0" opens the chat-request popup ("EXP" users
                            // get the upgrade popup instead), "2" opens the chat widget for this
                            // user id, and "3" shows the accept popup. "1" and "4" only show the
                            // server message. Any other code changes nothing.
                            if (jsonObject.getString("ErrorCode").equals("0")) {

                                if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {

                                    popUpEXPChatrequest();

                                } else {
                                    POPupChat(position, "advanced");
                                }

                            } else if (jsonObject.getString("ErrorCode").equals("1")) {

                                showSnack("" + jsonObject.getString("Message"));

                            } else if (jsonObject.getString("ErrorCode").equals("2")) {

                                new Utils(BrowseMatrimonySearchResultMainActivity.this).redirectTocometWidget(quickSearch_pojoArrayList.get(position).getUserId());

                            } else if (jsonObject.getString("ErrorCode").equals("3")) {

                                popupaccept();


                            } else if (jsonObject.getString("ErrorCode").equals("4")) {

                                showSnack("" + jsonObject.getString("Message"));


                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void getError(Call<JsonObject> call, String ErrorMsg) {
                    Log.e("ERROR", ErrorMsg);
                }

            }, call));
        }
    }


    /**
     * Builds the request dialog for "PasswordRequest" or "PhotoRequest". popuptype is not used
     * here and is only passed on to CH_PhotoRequest to pick which flag it sets.
     */
    public void popUpWindow_FM(final String profileid, final String username, final String msgtype, final int position, final String popuptype) {

        try {
            // m_dialog_fm is one shared field used by the submit and close listeners and by
            // SendChatRequest. Any earlier dialog is closed before the field is replaced.
            if (m_dialog_fm != null && m_dialog_fm.isShowing())
                m_dialog_fm.dismiss();

            m_dialog_fm = new Dialog(this);
            m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view1 = LayoutInflater.from(this).inflate(R.layout.popup_edittxtphotorequest, null);
            ImageView closePopup = (ImageView) view1.findViewById(R.id.closest);
            LiveButton submit = (LiveButton) view1.findViewById(R.id.okst);
            EditText reqMsg = (EditText) view1.findViewById(R.id.Passw_RequestMsg);
            TextView textViwTitle = (TextView) view1.findViewById(R.id.InterestNameId);
            TextView reqDear = (TextView) view1.findViewById(R.id.inteName);
            String myNickName = "";

            if (msgtype.equals("PasswordRequest")) {


                textViwTitle.setText("PHOTO PASSWORD");
                submit.setText("Send");
                myNickName = "Dear " + username + " ,\n" +
                        "I am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";

            } else if (msgtype.equals("PhotoRequest")) {

                textViwTitle.setText("Request to Upload Photo");
                submit.setText("Send");
                // INVISIBLE keeps the view's space in the layout, unlike GONE.
                reqDear.setVisibility(View.INVISIBLE);
                myNickName = "Dear " + username + " ,\n" +
                        "I am interested in your matrimonial profile. I request you to upload your photos as early as possible.";

            }


            reqMsg.setText(myNickName);

            submit.setOnClickListener(view -> {

                // Needs at least 6 characters, whitespace included. The prefilled text passes
                // unless the user clears it. An unknown msgtype leaves the box empty, so submit is
                // refused until the user types.
                if (reqMsg.getText().length() > 5) {
                    // Closed before the request so a second tap cannot resend it.
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(profileid, msgtype, reqMsg.getText().toString(), position, popuptype);
                } else {
                    Snackbar snackbar = Snackbar.make(relapoyi, "Request Msg is Mandatory!", Snackbar.LENGTH_LONG);
                    View snackBarView = snackbar.getView();
                    snackBarView.setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();
                }


            });
            closePopup.setOnClickListener(view -> m_dialog_fm.dismiss());

            m_dialog_fm.setContentView(view1);
            // Back and outside taps are ignored. Only the close icon or a valid submit dismisses
            // it.
            m_dialog_fm.setCancelable(false);
            m_dialog_fm.show();
            // Applied after show() so the dialog spans the full width.
            m_dialog_fm.getWindow().setLayout(android.app.ActionBar.LayoutParams.MATCH_PARENT, android.app.ActionBar.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects which adapter gets notified after an entry changes. Both adapters read the same
     * list.
     */
    boolean isGrid = true;

    public void CH_PhotoRequest(String profileid, final String msgtype, String Msg, final int position, final String popuptype) {

        // profileid must be numeric. parseInt throws before the request is enqueued.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_PhotoRequest(Integer.parseInt(profileid), getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Msg, msgtype, getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), getSharedPreferenceHelper().getString("SP_USERNAME", ""), quickSearch_pojoArrayList.get(position).getUsername());
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int serviceId, Response<JsonObject> response) {
                if (response != null) {
                    Log.e("Response", response.body().toString());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            Snackbar snackbar = Snackbar.make(relapoyi, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            View snackBarView = snackbar.getView();
                            snackBarView.setBackgroundColor(ContextCompat.getColor(BrowseMatrimonySearchResultMainActivity.this, R.color.chavara_blue));
                            snackbar.show();

                            // Which flag a success sets depends on both arguments. "PhotoRequest"
                            // sets photoRequestStatus to 1. "PasswordRequest" with "ChangePWD"
                            // sets PWDChangedSend to 1, and with "Other" sets PasswordSendStatus
                            // to the string "1". These flags are what imageMenuGrid checks to
                            // block repeat requests.
                            if (msgtype.equals("PhotoRequest")) {
                                quickSearch_pojoArrayList.get(position).setPhotoRequestStatus(1);
                                if (isGrid)
                                    searchList_grid_adapter.notifyDataSetChanged();
                                else
                                    searchList_list_adapter.notifyDataSetChanged();
                            } else if (msgtype.equals("PasswordRequest")) {

                                // A popuptype other than "ChangePWD" or "Other" sets no flag, but
                                // the adapter is still refreshed.
                                if (popuptype.equals("ChangePWD"))
                                    quickSearch_pojoArrayList.get(position).setPWDChangedSend(1);
                                else if (popuptype.equals("Other"))
                                    quickSearch_pojoArrayList.get(position).setPasswordSendStatus("1");

                                if (isGrid)
                                    searchList_grid_adapter.notifyDataSetChanged();
                                else
                                    searchList_list_adapter.notifyDataSetChanged();


                            }


                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(BrowseMatrimonySearchResultMainActivity.this, jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(relapoyi, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            View snackBarView = snackbar.getView();
                            snackBarView.setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(retrofit2.Call<JsonObject> call, String ErrorMsg) {
                Log.e("ERROR", ErrorMsg);
            }

        }, call));


    }


    /**
     * The photo state decides the path. A custom photo that is visible with proposal "nil" goes to
     * the interest flow. A password status of "1" with none received goes to the password-request
     * flow. A custom photo in any other state opens partner details. A placeholder photo goes to
     * the photo-upload request.
     */
    @Override
    public void imageMenuGrid(final String profileid, final int position, final String name, String Userid, Drawable Matched) {

        Log.e("Size",""+quickSearch_pojoArrayList.size());
        QuickSearch_Pojo quickSearch_pojo = quickSearch_pojoArrayList.get(position);
        Log.e("IntrstMsg_Status", quickSearch_pojo.getMessageSentStatus()+","+quickSearch_pojo.getRejectedMeStatus()+","+quickSearch_pojo.getMsgRemainderStatus()+","+quickSearch_pojo.getMsgReSpondlater());

        // The profile has its own photo, not the default placeholder image
        if (!quickSearch_pojoArrayList.get(position).getImagepath().equals("https://www.app-host.example/Images/ProfilePhotos/noimgMale.jpg") && !quickSearch_pojoArrayList.get(position).getImagepath().equals("https://www.app-host.example/Images/ProfilePhotos/noimgFemale.jpg")) {

            // Both comparisons are exact and case-sensitive after trim, e.g. "true" does not
            // match.
            if (quickSearch_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equals("True") && quickSearch_pojoArrayList.get(position).getProposalStatus().trim().equals("nil") ) {

                if (loggedType.equals("FM"))
                    popUpWindow_FM(false);
                else if (loggedType.equals("HD"))
                    showpopup("HDINTEREST");
                else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 0) {
                    // Only the first interest tap in this activity instance shows the
                    // confirmation. After that the flag stays true and taps go straight to
                    // InterestMessageCount.
                    if (!popUpWindow_FM_status) {
                        popUpWindow_FM_status = true;
                        popuPInterestMSGConfirmation(profileid, position, name, Userid, "grid");
                    } else {
                        InterestMessageCount(profileid, position, name, userid, "grid");
                    }

                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1 && quickSearch_pojoArrayList.get(position).getRejectedMeStatus() == 1) {
                    // The branches are checked in order (declined, reminder sent, respond later),
                    // so an entry with several flags set shows only the first matching message.
                    showSnack("Sorry! This member declined your interest message.");
                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1 && quickSearch_pojoArrayList.get(position).getMsgRemainderStatus() == 1) {
                    showSnack("You have already sent reminder to the candidate kindly wait patiently till you receive the response.");
                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1 && quickSearch_pojoArrayList.get(position).getMsgReSpondlater() == 1) {
                    showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1) {
                    InterestMessageCount(profileid, position, name, Userid, "grid");
                }
            } else if (quickSearch_pojoArrayList.get(position).getPasswordStatus().equals("1") && quickSearch_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0")) {

                // Reached when getPasswordStatus() is "1" and getPasswordReceivedStatus() is "0".
                if (loggedType.equals("FM")) {
                    popUpWindow_FM(false);
                } else if (loggedType.equals("HD")) {

                    // Uses m_dialog, not m_dialog_fm, so an open request popup is not replaced.
                    m_dialog = new Dialog(this);
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View view1 = LayoutInflater.from(this).inflate(R.layout.popuphd, null);
                    ImageView closePopup = (ImageView) view1.findViewById(R.id.closefmhd);
                    LiveButton ok = (LiveButton) view1.findViewById(R.id.submitbtthd);
                    ok.setText("OK");
                    TextView WithdrawMsg = (TextView) view1.findViewById(R.id.sorrytxtHD);
                    // The two-argument fromHtml exists only from API 24, so older releases use the
                    // one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        WithdrawMsg.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        WithdrawMsg.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\""));
                    }

                    ok.setOnClickListener(view -> m_dialog.dismiss());
                    closePopup.setOnClickListener(view -> m_dialog.dismiss());
                    m_dialog.setContentView(view1);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);


                } else if (quickSearch_pojoArrayList.get(position).getPasswordSendStatus().equals("0")) {

                    // The first password request, sent with "Other" so a success sets
                    // PasswordSendStatus.
                    popUpWindow_FM(profileid, name, "PasswordRequest", position, "Other");

                } else if (quickSearch_pojoArrayList.get(position).getPasswordSendStatus().equals("1") && quickSearch_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0") && quickSearch_pojoArrayList.get(position).getPWDChanged() == 0) {

                    // This notice applies only while PWDChanged is 0. After a password change the
                    // branches below take over.
                    Snackbar snackbar = Snackbar.make(relapoyi, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);

                    View snackBarView = snackbar.getView();
                    snackBarView.setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();

                } else if (quickSearch_pojoArrayList.get(position).getPWDChanged() == 1 && quickSearch_pojoArrayList.get(position).getPWDChangedSend() == 0) {

                    showSnack(name + " changed password.");

                    // The snackbar gets 2500 ms before the request dialog opens over it. The
                    // no-argument Handler posts to the current thread's looper.
                    new Handler().postDelayed(() -> {

                        popUpWindow_FM(profileid, name, "PasswordRequest", position, "ChangePWD");

                    }, 2500);


                } else if (quickSearch_pojoArrayList.get(position).getPWDChanged() == 1 && quickSearch_pojoArrayList.get(position).getPWDChangedSend() == 1) {


                    showSnack(name + " changed password & you have already sent photo password request.");
                } else {
                    // Catches the remaining combinations, e.g. a PasswordSendStatus other than "0"
                    // or "1".
                    showSnack("You have already sent photo password request to this member.");
                }


            } else {
                partnerDetailsAPI(quickSearch_pojoArrayList.get(position).getUserId());
            }
        } else {


            // Placeholder-photo branch: "FM" users get the popup, "HD" users get the
            // hidden-profile notice, and everyone else gets a photo upload request.
            if (loggedType.equals("FM"))
                popUpWindow_FM(false);
            else if (loggedType.equals("HD")) {

                m_dialog = new Dialog(this);
                m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view1 = LayoutInflater.from(this).inflate(R.layout.popuphd, null);
                ImageView closePopup = (ImageView) view1.findViewById(R.id.closefmhd);
                LiveButton ok = (LiveButton) view1.findViewById(R.id.submitbtthd);
                ok.setText("OK");
                TextView WithdrawMsg = (TextView) view1.findViewById(R.id.sorrytxtHD);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    WithdrawMsg.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    WithdrawMsg.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\""));
                }

                ok.setOnClickListener(view -> m_dialog.dismiss());
                closePopup.setOnClickListener(view -> m_dialog.dismiss());
                m_dialog.setContentView(view1);
                m_dialog.setCancelable(false);
                m_dialog.show();
                m_dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
            } else {
                // An upload request is offered only while the status is 0. A successful
                // CH_PhotoRequest sets it to 1.
                if (quickSearch_pojoArrayList.get(position).getPhotoRequestStatus() == 0)
                    popUpWindow_FM(profileid, name, "PhotoRequest", position, "Other");
                else{
                    showSnack("You have already sent photo upload request to this member.");
                }

            }
        }

    }
}
