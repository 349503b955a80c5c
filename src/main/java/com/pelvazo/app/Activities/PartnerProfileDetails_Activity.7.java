package com.pelvazo.app.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Entities.PersonalDetailsPojo;
import com.pelvazo.app.Entities.StatusPOJO;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.helper.Utils;
import com.pelvazo.app.interfaces.onWarningpopUp;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Profile screen for one partner that sends chat, photo, password and block requests, mirroring
 * each accepted request into statusPOJOArrayList so a block can hand the updated flags back to the
 * caller.
 */
public class PartnerProfileDetails_Activity extends BaseActivity implements
        View.OnClickListener, onWarningpopUp {
    public PersonalDetailsPojo personalDetailsPojo;
    /**
     * Only element 0 is read or written; each handler creates it when the list is empty, so an
     * empty list is valid input.
     */
    ArrayList<StatusPOJO> statusPOJOArrayList;
    String useridpartner;
    Dialog m_dialog, m_dialog_fm;
    /**
     * Both default to empty, and Integer.valueOf(partnerid) throws on an empty string, so
     * partnerid must be set before CreateChannel or SendChatRequest runs.
     */
    String partnername = "",
            partnerid = "";
    CoordinatorLayout corTop;
    /**
     * Returned as the "position" extra beside the status list, so the caller can tell which entry
     * the flags belong to.
     */
    private int positionClicked;
    /**
     * Becomes 1 only after the server answers a chat request with ErrorCode "0" and Message
     * "Success".
     */
    int chatrequestsendstatus = 0;

    long mLastClickTime = 0;

    /**
     * Asks the server whether a chat with useridpartner may start and branches on ErrorCode; codes
     * other than 0 to 4, or a JSON parse error, produce no visible result.
     */
    private void checkchattable() {
        // Cleared on each check, so the next click is not held back by an earlier click time.
        mLastClickTime = 0;
        retrofit2.Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME", ""), useridpartner);
        call.clone().enqueue(new ResponseHandler(true, PartnerProfileDetails_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int key, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObj = new JSONObject(response.body().toString());
                        // Code 0 means a request may be sent, but expired ("EXP") accounts get the
                        // re-register popup instead of the request popup.
                        if (jsonObj.getString("ErrorCode").equals("0")) {
                            if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
                                popUpEXPChatrequest();
                            } else {
                                POPupChat();
                            }
                        } else if (jsonObj.getString("ErrorCode").equals("1")) {
                            showSnack(jsonObj.getString("Message") + "");
                        } else if (jsonObj.getString("ErrorCode").equals("2")) {
                            // Code 2 opens the chat for partnerid directly, without sending a
                            // request.
                            Utils utils = new Utils(PartnerProfileDetails_Activity.this);
                            utils.redirectTocometWidget(partnerid);
                        } else if (jsonObj.getString("ErrorCode").equals("3")) {
                            // Code 3 means the partner has already sent a request, so the user is
                            // pointed to the chat list to accept it.
                            popupaccept();
                        } else if (jsonObj.getString("ErrorCode").equals("4")) {
                            showSnack(jsonObj.getString("Message") + "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, call));
    }


    /**
     * Every message shown here uses the error colour; success messages build their own snackbar.
     */
    private void showSnack(String msg) {
        Snackbar sbar = Snackbar.make(corTop, msg, Snackbar.LENGTH_SHORT);
        sbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
        sbar.show();
    }

    /**
     * Throws NumberFormatException before any request when profileid is not numeric.
     */
    public void CH_PhotoRequest(String profileid, String usrid, String msgtype, String Msg, String type) {
        retrofit2.Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_PhotoRequest(Integer.parseInt(profileid), getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Msg, msgtype, getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), getSharedPreferenceHelper().getString("SP_USERNAME", ""), usrid);
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int key, Response<JsonObject> response) {
                if (response != null) {
                    Log.d("Response", response.body().toString());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar sbar = Snackbar.make(corTop, jsonObject.getString("Message"), Snackbar.LENGTH_SHORT);
                            sbar.getView().setBackgroundColor(ContextCompat.getColor(PartnerProfileDetails_Activity.this, R.color.chavara_blue));
                            sbar.show();
                            // Only a successful response updates the local flags, so a failed
                            // request leaves the UI state as it was.
                            if (msgtype.equals("PhotoRequest")) {
                                if (statusPOJOArrayList.size() == 0) {
                                    StatusPOJO pojo = new StatusPOJO();
                                    pojo.setIsPhotoRequest(1);
                                    statusPOJOArrayList.add(pojo);
                                } else {
                                    statusPOJOArrayList.get(0).setIsPhotoRequest(1);
                                }
                                personalDetailsPojo.setPhotoRequestStatus(1);
                            } else if (msgtype.equals("PasswordRequest")) {
                                // The password request flag is 1 for "ChangePWD" and 2 for
                                // "Other"; any other type records nothing for a PasswordRequest.
                                if (type.equals("ChangePWD")) {
                                    personalDetailsPojo.setPWDChangedSend(1);
                                    if (statusPOJOArrayList.size() == 0) {
                                        StatusPOJO pojo = new StatusPOJO();
                                        pojo.setIsPasswordRequest(1);
                                        statusPOJOArrayList.add(pojo);
                                    } else {
                                        statusPOJOArrayList.get(0).setIsPasswordRequest(1);
                                    }
                                } else if (type.equals("Other")) {
                                    personalDetailsPojo.setPasswordSendStatus(1);
                                    if (statusPOJOArrayList.size() == 0) {
                                        StatusPOJO pojo = new StatusPOJO();
                                        pojo.setIsPasswordRequest(2);
                                        statusPOJOArrayList.add(pojo);
                                    } else {
                                        statusPOJOArrayList.get(0).setIsPasswordRequest(2);
                                    }
                                }
                            }
                        } else {
                            // A session message opens the expiry dialog, and the snackbar below
                            // still shows the same text.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(PartnerProfileDetails_Activity.this, jsonObject.getString("Message"));
                            }
                            showSnack(jsonObject.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, call));
    }


    /**
     * An open chat dialog is dismissed before m_dialog is replaced, so no visible dialog is left
     * without a reference.
     */
    private void POPupChat() {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(PartnerProfileDetails_Activity.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view3 = LayoutInflater.from(PartnerProfileDetails_Activity.this).inflate(R.layout.popupchat, null);
        ImageView close = view3.findViewById(R.id.closest);
        LiveButton ok = view3.findViewById(R.id.okst);
        TextView txt = view3.findViewById(R.id.textst);
        String chStr = "Would you like to send a Chat Request to " + useridpartner + " ?(You can chat only after accepting your request)";
        txt.setText(chStr);
        // The OK button does not close the dialog itself; SendChatRequest dismisses m_dialog once
        // any response arrives.
        ok.setOnClickListener(v -> SendChatRequest());
        close.setOnClickListener(v1 -> m_dialog.dismiss());
        m_dialog.setContentView(view3);
        // Not cancelable, so the close icon or a sent request is the only way out.
        m_dialog.setCancelable(false);
        m_dialog.show();
        // Full width is applied after show(), so it overrides the width taken from the inflated
        // layout.
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    /**
     * For a type other than "text", reports when the partner is offline; a "text" channel gives no
     * feedback on success.
     */
    public void CreateChannel(String type) {
        retrofit2.Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CreateChannel(getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Integer.valueOf(partnerid), getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), useridpartner);
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int key, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        String jsonData = response.body().toString();
                        JSONObject jsonObject = new JSONObject(jsonData);
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            String onlineStatus = jsonObject.getJSONObject("Data").getString("Online");
                            // Online is compared as the string "0"; any other value counts as
                            // online.
                            if (!type.trim().equals("text")) {
                                if (onlineStatus.trim().equals("0")) {
                                    AppConstant.snackbarVideoOffline(PartnerProfileDetails_Activity.this, corTop, partnername);
                                }
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(PartnerProfileDetails_Activity.this, jsonObject.getString("Message"));
                            } else {
                                String msg = jsonObject.getString("Message");
                                showSnack(msg);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, call));
    }


    /**
     * Reuses the chat popup layout with different text and button, held in its own field so it
     * cannot replace m_dialog.
     */
    private void popupaccept() {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(PartnerProfileDetails_Activity.this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view3 = LayoutInflater.from(PartnerProfileDetails_Activity.this).inflate(R.layout.popupchat, null);
        ImageView close = view3.findViewById(R.id.closest);
        LiveButton ok = view3.findViewById(R.id.okst);
        TextView txt = view3.findViewById(R.id.textst);
        String chStr = "You have already received a chat request from this member";
        txt.setText(chStr);
        ok.setText("Accept chat request now");
        ok.setOnClickListener(v -> {
            m_dialog_fm.dismiss();
            Intent intent = new Intent(this, Chat_ListActivity.class);
            // The "id" extra of "1" selects what Chat_ListActivity shows; the value is read only
            // by that screen.
            intent.putExtra("id", "1");
            startActivity(intent);
        });
        close.setOnClickListener(v1 -> m_dialog_fm.dismiss());
        m_dialog_fm.setContentView(view3);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Both callers run this only for "EXP" accounts; for any other type the message would stay
     * empty.
     */
    private void popUpEXPChatrequest() {
        final Dialog reply_dialog = new Dialog(PartnerProfileDetails_Activity.this);
        reply_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater li = LayoutInflater.from(PartnerProfileDetails_Activity.this);
        View view = li.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = view.findViewById(R.id.closeEP);
        LiveButton submit = view.findViewById(R.id.submitbtep);
        TextView txtMsg = view.findViewById(R.id.sorrytxtEP);
        String msg = "";
        if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
            msg = getResources().getString(R.string.exp_sendchatrequest);
            submit.setText("RE-REGISTER NOW");
        }
        txtMsg.setText(msg);
        // The dialog is left open when the package screen starts, so it is still there on return.
        submit.setOnClickListener(v -> {
            Intent intent = new Intent(PartnerProfileDetails_Activity.this, Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        close.setOnClickListener(v -> reply_dialog.dismiss());
        reply_dialog.setContentView(view);
        // Unlike the other popups, this one keeps the default cancelable behaviour.
        reply_dialog.show();
    }

    /**
     * Sends a chat request to partnerid, recording it locally only when the reply is "Success".
     */
    public void SendChatRequest() {
        retrofit2.Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_ChatRequest(getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), useridpartner, getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Integer.valueOf(partnerid), "send", 0);
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int key, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        // Closes the chat popup on any reply, error replies included, before
                        // parsing.
                        m_dialog.dismiss();
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equals("Success")) {
                                chatrequestsendstatus = 1;
                                if (statusPOJOArrayList.size() == 0) {
                                    StatusPOJO pojo = new StatusPOJO();
                                    pojo.setIsChatRequest(1);
                                    statusPOJOArrayList.add(pojo);
                                } else {
                                    statusPOJOArrayList.get(0).setIsChatRequest(1);
                                }
                                Snackbar sbar = Snackbar.make(corTop, "Chat Request Sent Successfully", Snackbar.LENGTH_SHORT);
                                sbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                sbar.show();
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(PartnerProfileDetails_Activity.this, jsonObject.getString("Message"));
                            }
                            // For expired accounts the upgrade popup replaces the server message
                            // on failure.
                            if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
                                popUpEXPChatrequest();
                            } else {
                                String msg = jsonObject.getString("Message");
                                showSnack(msg);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, call));
    }

    /**
     * Blocks personalID, then finishes with RESULT_OK and the updated status list; m_dialog must
     * already have been created, as it is dismissed on every reply.
     */
    public void BlockProfileAPI(final String personalID) {
        retrofit2.Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).BlockProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), personalID);
        call.clone().enqueue(new ResponseHandler(true, PartnerProfileDetails_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int key, Response<JsonObject> response) {
                if (response != null) {
                    Log.d("Response_BLOCK", response.body().toString());
                    m_dialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equals("Success")) {
                                final Snackbar sbar = Snackbar.make(corTop, "You have successfully blocked this profile. This member can't access your profile in future. ", Snackbar.LENGTH_SHORT);
                                sbar.show();
                                sbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                ((Vibrator) PartnerProfileDetails_Activity.this.getSystemService(VIBRATOR_SERVICE)).vibrate(400);
                                // The 4.5 s delay keeps the screen open while the confirmation
                                // snackbar is visible, then hands the result back.
                                new Handler().postDelayed(() -> {
                                    if (statusPOJOArrayList.size() == 0) {
                                        // A new entry marks block only and clears bookmark,
                                        // send-message and ignore; an existing entry keeps its
                                        // other flags.
                                        StatusPOJO pojo = new StatusPOJO();
                                        pojo.setIsblock(1);
                                        pojo.setIsbookmark(0);
                                        pojo.setIssendmsg(0);
                                        pojo.setIsignore(0);
                                        statusPOJOArrayList.add(pojo);
                                    } else {
                                        statusPOJOArrayList.get(0).setIsblock(1);
                                    }
                                    Intent intent = new Intent();
                                    // The whole list is returned, so the caller receives all flags
                                    // gathered on this screen, not just the block.
                                    intent.putParcelableArrayListExtra("resultList", statusPOJOArrayList);
                                    intent.putExtra("position",positionClicked);
                                    // Set result and finish this Activity
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }, 4500);
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(PartnerProfileDetails_Activity.this, jsonObject.getString("Message"));
                            }
                            String msg = jsonObject.getString("Message");
                            showSnack(msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, call));
    }

}
