package com.pelvazo.app.Activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.CheckTypeChat;
import com.pelvazo.app.Adapters.MyMatches_Grid_Adapter_QuickSearch;
import com.pelvazo.app.Adapters.MyMatches_List_Adapter_QuickSearch;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.ShowPopUp;
import com.pelvazo.app.ShowSnackBar;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.helper.AppConstant;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Search results screen. It is the callback target for both the grid and list adapters, which
 * report taps by position in quickSearch_pojoArrayList.
 */
public class SearchResult_Activity extends BaseActivity implements
        View.OnClickListener,
        MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid,
        MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile,
        MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ,
        MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid,
        MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid,
        MyMatches_List_Adapter_QuickSearch.BookmarkprofileList,
        MyMatches_List_Adapter_QuickSearch.ForwardprofileList,
        MyMatches_List_Adapter_QuickSearch.InterestMsgGridList,
        MyMatches_List_Adapter_QuickSearch.ProfileClicked,
        MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList,
        ShowSnackBar, ShowPopUp, MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked,
        MyMatches_List_Adapter_QuickSearch.ChatoptionClicked, MyMatches_List_Adapter_QuickSearch.DetailPageClicked, MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked, CheckTypeChat, MyMatches_Grid_Adapter_QuickSearch.XpressMember, MyMatches_List_Adapter_QuickSearch.XpressSendIntere {

    /**
     * Single slot shared by the request and interest popups. Opening one replaces any other.
     */
    private Dialog m_dialog_fm;
    RelativeLayout relapoyi;
    String from;
    /**
     * Adapter positions index into this list, so its order must match what the active adapter
     * shows.
     */
    ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();

    /**
     * Selects which adapter is refreshed after a request succeeds.
     */
    boolean isGrid = true;

    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;

    /**
     * Builds the request dialog. msgtype must be "PasswordRequest" or "PhotoRequest". Any other
     * value leaves the layout's default title and an empty message, so Send always shows the
     * mandatory warning. popuptype is passed through unchanged to CH_PhotoRequest.
     */
    public void popUpWindow_FM(final String profileid, final String username, final String msgtype, final int position, final String popuptype) {

        // All popups share m_dialog_fm. A showing dialog is dismissed first so it is not left on
        // screen without a reference.
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View _view = LayoutInflater.from(this)
                .inflate(R.layout.popup_edittxtphotorequest, null);
        ImageView okst = _view.findViewById(R.id.closest);
        LiveButton ok = (LiveButton) _view.findViewById(R.id.okst);

        final EditText Passw_RequestMsg = (EditText) _view.findViewById(R.id.Passw_RequestMsg);
        TextView tperiod = (TextView) _view.findViewById(R.id.InterestNameId);
        TextView tinname = (TextView) _view.findViewById(R.id.inteName);
        String reqText = "";

        if (msgtype.equals("PasswordRequest")) {
            tperiod.setText("PHOTO PASSWORD");
            ok.setText("Send");

            reqText = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";

        } else if (msgtype.equals("PhotoRequest")) {
            tperiod.setText("Request to Upload Photo");
            ok.setText("Send");
            tinname.setVisibility(View.INVISIBLE);
            reqText = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
        }

        Passw_RequestMsg.setText(reqText);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Accepts only more than 5 characters. "Hello" (5) is rejected and "Hello!" (6) is
                // sent. The prefilled text always passes, so this only trips when the user clears
                // or shortens it.
                if (Passw_RequestMsg.getText().length() > 5) {

                    // Dismissed before the request starts, so the Send button cannot be tapped
                    // again while it runs.
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(profileid, username, msgtype, Passw_RequestMsg.getText().toString(), position, popuptype);

                } else {
                    Snackbar snackbar = Snackbar.make(relapoyi, "Request Msg is Mandatory!", Snackbar.LENGTH_LONG);
                    View snackBarView = snackbar.getView();
                    snackBarView.setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();

                }
            }
        });

        okst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_fm.dismiss();
            }
        });

        m_dialog_fm
                .setContentView(_view);
        // Not cancelable, so back and outside taps do nothing. Only the close icon or a successful
        // send closes it.
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();

    }

    /**
     * Sends a photo or password request for the row at position. profileId must be numeric:
     * Integer.parseInt throws NumberFormatException in the log line, before any request is built.
     * A missing login id is sent as -1. The recipient name is read from the list, so position must
     * still index the same row.
     */
    public void CH_PhotoRequest(final String profileId, final String username, final String msgtype, String requestMsg, final int position, final String popuptype) {

        Log.e("DATA+PHREQ", Integer.parseInt(profileId) + " " +
                getSharedPreferenceHelper().getInt("SP_LOGINID", -1) + " " +
                requestMsg + " " +
                msgtype + " " +
                getSharedPreferenceHelper().getString("SP_MYNICKNAME", "") + " " +
                getSharedPreferenceHelper().getString("SP_USERNAME", "") + " " +
                quickSearch_pojoArrayList.get(position).getUsername());

        Retrofit_Helper fbHelper = new Retrofit_Helper();
        Call<JsonObject> call = fbHelper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_PhotoRequest(
                Integer.parseInt(profileId),
                getSharedPreferenceHelper().getInt("SP_LOGINID", -1),
                requestMsg,
                msgtype,
                getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""),
                getSharedPreferenceHelper().getString("SP_USERNAME", ""),
                quickSearch_pojoArrayList.get(position).getUsername());

        // A clone is enqueued, so the original call object is never executed here and is handed to
        // ResponseHandler as well.
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int tagId, Response<JsonObject> response) {

                // A null response is ignored with no message to the user. A null body, or a
                // missing ErrorCode or Message key, throws inside the try and is only printed.
                if (response != null) {
                    Log.e("Response", response.body().toString());

                    try {
                        JSONObject jsonObj = new JSONObject(response.body().toString());
                        // ErrorCode is compared as the string "0". Only that value counts as
                        // success and updates local row state.
                        if (jsonObj.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(relapoyi, jsonObj.getString("Message"), Snackbar.LENGTH_LONG);
                            View snackBarView = snackbar.getView();
                            snackBarView.setBackgroundColor(getResources().getColor(R.color.chavara_blue));
                            snackbar.show();

                            // Row flags change only after the server accepts the request, so the
                            // adapters never show a request as sent when it failed.
                            if (msgtype.equals("PhotoRequest")) {

                                quickSearch_pojoArrayList.get(position).setPhotoRequestStatus(1);
                                // Only the adapter matching isGrid is notified. The other one
                                // picks up the changed row when it is next bound.
                                if (isGrid) {
                                    searchList_grid_adapter.notifyDataSetChanged();
                                } else {
                                    searchList_list_adapter.notifyDataSetChanged();
                                }

                            } else if (msgtype.equals("PasswordRequest")) {

                                // popuptype picks the flag to set. "ChangePWD" marks a re-request
                                // after a password change, and "Other" marks the first request.
                                // Any other value sets nothing but still refreshes the list.
                                if (popuptype.equals("ChangePWD")) {
                                    quickSearch_pojoArrayList.get(position).setPWDChangedSend(1);
                                } else if (popuptype.equals("Other")) {
                                    quickSearch_pojoArrayList.get(position).setPasswordSendStatus("1");
                                }

                                if (isGrid) {
                                    searchList_grid_adapter.notifyDataSetChanged();
                                } else {
                                    searchList_list_adapter.notifyDataSetChanged();
                                }

                            }

                        } else {

                            // If the message contains the session string, a session-expired dialog
                            // is created. The red snackbar below is still shown in that case.
                            if (jsonObj.getString("Message").contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(SearchResult_Activity
                                        .this,
                                        jsonObj.getString("Message"));
                            }

                            Snackbar snackbar = Snackbar.make(relapoyi, jsonObj.getString("Message"), Snackbar.LENGTH_LONG);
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
            public void getError(Call<JsonObject> call, String msg) {
                Log.e("ERROR", msg);
            }
        }, call));
    }

    /**
     * Grid tap on a photo. Branches are tried in this order: placeholder image leads to a photo
     * request; a photo shown only after interest with proposal "nil" leads to the interest flow; a
     * password-protected photo not yet received leads to the password flow; anything else opens
     * the detail view.
     */
    @Override
    public void imageMenuGrid(String profileid, int position, String name, String userid, Drawable imgcontent) {
        Log.e("Size", "" + quickSearch_pojoArrayList.size());

        QuickSearch_Pojo claimspojo = new QuickSearch_Pojo();
        claimspojo = quickSearch_pojoArrayList.get(position);

        Log.e("IntrstMsg_Status", claimspojo.getMessageSentStatus() + "," + claimspojo.getRejectedMeStatus() + ","
                + claimspojo.getMsgRemainderStatus() + "," + claimspojo.getMsgReSpondlater());


        // The two placeholder paths, male and female, mark a profile without a photo. Matching is
        // exact, so any other string falls through to the later branches.
        if (quickSearch_pojoArrayList.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") ||
                quickSearch_pojoArrayList.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {

            //request send photo to the member
            if (quickSearch_pojoArrayList.get(position).getPhotoRequestStatus() == 0) {
                popUpWindow_FM(profileid, name, "PhotoRequest", position, "Other");
            } else {
                showSnack("You have already sent photo upload request to this member.");
            }
        } else {
            // "True" is matched after trimming but is case-sensitive.
            if (
                    quickSearch_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equals("True")
                            &&
                            (
                                    quickSearch_pojoArrayList.get(position).getProposalStatus().trim().equals("nil")
                            )
            ) {
                // A rejection is reported before a reminder, and a reminder before respond-later.
                // When sent with none of those flags, the count check runs without the
                // confirmation dialog. A MessageSentStatus other than 0 or 1 does nothing.
                if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 0) {
                    popuPInterestMSGConfirmation(profileid, position, name, userid, "grid");
                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1 &&
                        quickSearch_pojoArrayList.get(position).getRejectedMeStatus() == 1) {
                    showSnack("Sorry! This member declined your interest message.");
                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1 &&
                        quickSearch_pojoArrayList.get(position).getMsgRemainderStatus() == 1) {
                    showSnack("You have already sent remainder to the candidate kindly wait patiently till you receive the response.");
                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1 &&
                        quickSearch_pojoArrayList.get(position).getMsgReSpondlater() == 1) {
                    showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1) {
                    InterestMessageCount(profileid, position, name, userid, "grid");
                }

            } else if (
                    quickSearch_pojoArrayList.get(position).getPasswordStatus().equals("1") && quickSearch_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0")
            )

            {

                if (quickSearch_pojoArrayList.get(position).getPasswordSendStatus().equals("0")) {
                    popUpWindow_FM(profileid, name, "PasswordRequest", position, "Other");
                } else if (quickSearch_pojoArrayList.get(position).getPasswordSendStatus().equals("1") &&
                        quickSearch_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0") &&
                        quickSearch_pojoArrayList.get(position).getPWDChanged() == 0) {

                    Snackbar snackbar = Snackbar.make(relapoyi, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                    View snackBarView = snackbar.getView();
                    snackBarView.setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();
                    return;

                } else if (quickSearch_pojoArrayList.get(position).getPWDChanged() == 1 &&
                        quickSearch_pojoArrayList.get(position).getPWDChangedSend() == 0) {

                    showSnack(name + " changed password.");

                    // The delay lets the "changed password" snackbar be read before the dialog
                    // covers the screen. The list path uses 1000 ms instead of 2500.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            popUpWindow_FM(profileid, name, "PasswordRequest", position, "ChangePWD");
                        }
                    }, 2500);

                } else if (quickSearch_pojoArrayList.get(position).getPWDChanged() == 1 &&
                        quickSearch_pojoArrayList.get(position).getPWDChangedSend() == 1) {
                    showSnack(name + " changed password & you have already sent photo password request.");
                    return;
                } else {
                    showSnack("You have already sent photo password request to this member.");
                    return;
                }


            } else {
                showdetail(position, imgcontent);
            }

        }
    }

    /**
     * Shown when the photo appears only after interest is accepted. Send runs the interest count
     * check with type "grid" or "list" unchanged, then closes the dialog.
     */
    public void popuPInterestMSGConfirmation(final String profileid, final int position, final String name, final String userid, final String type) {

        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(SearchResult_Activity.this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View _view = LayoutInflater.from(SearchResult_Activity.this)
                .inflate(R.layout.popupstatus, null);
        ImageView okst = _view.findViewById(R.id.closest);
        TextView tperiod = (TextView) _view.findViewById(R.id.textst);
        tperiod.setText("This photo is visible only after accepting your interest message by this member.");

        LiveButton ok = (LiveButton) _view.findViewById(R.id.okst);
        ok.setText("Send Interest Message");
        final EditText Passw_RequestMsg = (EditText) _view.findViewById(R.id.Passw_RequestMsg);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InterestMessageCount(profileid, position, name, userid, type);
                m_dialog_fm.dismiss();
            }
        });
        okst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm
                .setContentView(_view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();

    }


    /**
     * List tap on a photo. Same decision order as imageMenuGrid, but ProposalStatus is not trimmed
     * here, the re-request delay is 1000 ms, and "list" is passed as the type.
     */
    @Override
    public void picProfilePage(final String profileid, final int position, final String name, final String userid, final Drawable drawable) {

        Log.e("Size", "" + String.valueOf(quickSearch_pojoArrayList.get(position)));
        if (quickSearch_pojoArrayList.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") ||
                quickSearch_pojoArrayList.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {

            //request send photo to the member
            if (quickSearch_pojoArrayList.get(position).getPhotoRequestStatus() == 0) {
                popUpWindow_FM(profileid, name, "PhotoRequest", position, "Other");
            } else {
                showSnack("You have already sent photo upload request to this member.");
            }

        } else {

            if (
                    quickSearch_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equals("True") &&
                            quickSearch_pojoArrayList.get(position).getProposalStatus().equals("nil")
            ) {
                if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 0) {
                    popuPInterestMSGConfirmation(profileid, position, name, userid, "list");
                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1 &&
                        quickSearch_pojoArrayList.get(position).getRejectedMeStatus() == 1) {
                    showSnack("Sorry! This member declined your interest message.");
                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1 &&
                        quickSearch_pojoArrayList.get(position).getMsgRemainderStatus() == 1) {
                    showSnack("You have already sent remainder to the candidate kindly wait patiently till you receive the response.");
                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1 &&
                        quickSearch_pojoArrayList.get(position).getMsgReSpondlater() == 1) {
                    showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1) {
                    InterestMessageCount(profileid, position, name, userid, "list");
                }
            } else if (
                    quickSearch_pojoArrayList.get(position).getPasswordStatus().equals("1") && quickSearch_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0")
            ) {

                if (quickSearch_pojoArrayList.get(position).getPasswordSendStatus().equals("0")) {
                    popUpWindow_FM(profileid, name, "PasswordRequest", position, "Other");
                } else if (quickSearch_pojoArrayList.get(position).getPasswordSendStatus().equals("1") &&
                        quickSearch_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0") &&
                        quickSearch_pojoArrayList.get(position).getPWDChanged() == 0) {

                    Snackbar snackbar = Snackbar.make(relapoyi, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                    View snackBarView = snackbar.getView();
                    snackBarView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                    snackbar.show();
                } else if (quickSearch_pojoArrayList.get(position).getPWDChanged() == 1 &&
                        quickSearch_pojoArrayList.get(position).getPWDChangedSend() == 0) {

                    showSnack(name + " changed password.");

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            popUpWindow_FM(profileid, name, "PasswordRequest", position, "ChangePWD");
                        }
                    }, 1000);

                } else if (quickSearch_pojoArrayList.get(position).getPWDChanged() == 1 &&
                        quickSearch_pojoArrayList.get(position).getPWDChangedSend() == 1) {
                    showSnack(name + " changed password & you have already sent photo password request.");
                    return;
                } else {
                    showSnack("You have already sent photo password request to this member.");
                    return;
                }

            } else {
                showdetail(position, drawable);
            }
        }
    }

    /**
     * Every message shown here uses the errorSnack background, including plain notices.
     */
    public void showSnack(String content) {
        Snackbar snackbar = Snackbar.make(relapoyi, content, Snackbar.LENGTH_LONG);
        View snackBarView = snackbar.getView();
        snackBarView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
        snackbar.show();
    }

    @Override
    public void checkchattype(String chatType) {
        // The login id defaults to 0 here, while the request path defaults to -1.
        AppConstant.popUPchatnotApplicable(this, getSharedPreferenceHelper().getInt("SP_LOGINID", 0), chatType);
    }

    @Override
    public void xpressmember() {
        Snackbar snackbar = Snackbar.make(relapoyi, getResources().getString(R.string.xpress_interest), Snackbar.LENGTH_LONG);
        View snackBarView = snackbar.getView();
        snackBarView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
        snackbar.show();
    }

    /**
     * Shows the same message as xpressmember.
     */
    @Override
    public void xpresssend() {
        Snackbar snackbar = Snackbar.make(relapoyi, getResources().getString(R.string.xpress_interest), Snackbar.LENGTH_LONG);
        View snackBarView = snackbar.getView();
        snackBarView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
        snackbar.show();
    }
}
