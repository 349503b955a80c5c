package com.pelvazo.app.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.HelperClass;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.interfaces.onWarningpopUp;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/** @noinspection deprecation*/
public class PartnerProfileDetails_Activity extends BaseActivity implements View.OnClickListener, onWarningpopUp {
    JSONObject jsonObjectdata;
    EditText recipientName, reciepientemailid, typeMessage;
    JSONObject jsonObjectPersonalDetail;
    CoordinatorLayout corTop;
    Dialog m_dialog, m_dialog_fm, m_dialog_reminder;


    /**
     * Checks the remaining message balance and whether a message was already sent to this profile.
     * jsonObjectPersonalDetail must be set before this is called, because every branch decrypts
     * its "userid" rather than using viewprofileid. This callback stores the parsed "Data" in the
     * jsonObjectdata field; the status call below does not.
     */
    public void InterestMessageCount(final String viewprofileid) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getInterestMsgCount(viewprofileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        // A Retrofit Call runs only once, so a clone is enqueued and the original call object is
        // handed to the handler unused.
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            jsonObjectdata = jsonObject.getJSONObject("Data");
                            int countBalanceMsgcount = jsonObjectdata.getInt("BalanceMsgCount");
                            boolean Msgsendstatus = jsonObjectdata.getBoolean("MsgSendStatus");
                            // With a balance, a sent message opens the compose popup. With no
                            // balance, a sent message means the limit is reached. Whenever
                            // MsgSendStatus is false, the status API decides, whatever the
                            // balance.
                            if (countBalanceMsgcount > 0) {
                                if (Msgsendstatus) {
                                    /*if(permium user click chat message  */
                                    popUpSendMsg(HelperClass.decryptMsg(jsonObjectPersonalDetail.getString("userid")));

                                } else {
                                    /*check user status if sent fetch userstatus*/
                                    GetInterestMessageStatusAPI(HelperClass.decryptMsg(jsonObjectPersonalDetail.getString("userid")));
                                }
                            } else {
                                if (Msgsendstatus) {
                                    /*user reached maximum chat limit */
                                    if (getSharedPreferenceHelper().getString("SP_TYPE","").equals("EXP")){
                                        popUpWindow_EXP_Custom(getResources().getString(R.string.exp_chatmsg));
                                    }else {
                                        popUpStatusMessage("You have exceeded the maximum limit!");
                                        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                        // Vibrates for 400 ms as extra feedback for the limit
                                        // message.
                                        v.vibrate(400);
                                    }
                                } else {
                                    /*fetch userstatus*/
                                    GetInterestMessageStatusAPI(HelperClass.decryptMsg(jsonObjectPersonalDetail.getString("userid")));

                                }
                            }
                        } else {
                            // The message is lowercased before the check, so R.string.session only
                            // matches if it is lowercase too.
                            if(jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(PartnerProfileDetails_Activity.this,jsonObject.getString("Message"));
                            }else {
                                // Other errors give "EXP" users the expired-account popup and
                                // everyone else the server's message.
                                if (getSharedPreferenceHelper().getString("SP_TYPE","").equals("EXP")){
                                    popUpWindow_EXP_Custom(getResources().getString(R.string.exp_chatmsg));
                                }else {
                                    showSnack(jsonObject.getString("Message"));
                                }
                            }

                        }
                    } catch (JSONException e) {
                        // Parse and decrypt failures are only printed, so the user gets no popup
                        // or message.
                        e.printStackTrace();
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    } catch (BadPaddingException e) {
                        e.printStackTrace();
                    } catch (InvalidKeyException e) {
                        e.printStackTrace();
                    } catch (InvalidAlgorithmParameterException e) {
                        e.printStackTrace();
                    } catch (NoSuchPaddingException e) {
                        e.printStackTrace();
                    } catch (InvalidParameterSpecException e) {
                        e.printStackTrace();
                    } catch (IllegalBlockSizeException e) {
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, call));
    }

    /**
     * Builds the expired or free-member popup in m_dialog_fm. It cannot be cancelled, so only the
     * close icon dismisses it.
     */
    public void popUpWindow_EXP_Custom(String message) {
        m_dialog_fm = new Dialog(this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.mypage_freeuser, null);
        ImageView close = promptView.findViewById(R.id.closefreemember);
        LiveButton upgradebt = promptView.findViewById(R.id.upgradebttn_fm);
        TextView descriptionTV = promptView.findViewById(R.id.descriptionTV);
        descriptionTV.setText(message);
        // For "EXP" the upgrade button is hidden, so the packages screen below is only reachable
        // for other account types.
        if (getSharedPreferenceHelper().getString("SP_TYPE","").equals("EXP")){
            upgradebt.setText("RE-REGISTER NOW");
            upgradebt.setVisibility(View.GONE);
        }
        upgradebt.setOnClickListener(view -> {
            Intent premium_screen = new Intent(PartnerProfileDetails_Activity.this, Register_Packages_Activity.class);
            // Passes the login id as an int extra, with fixed "case" and "type" extras.
            premium_screen.putExtra("userid",getSharedPreferenceHelper().getInt("SP_LOGINID",0));
            premium_screen.putExtra("case","case");
            premium_screen.putExtra("type","up");
            startActivity(premium_screen);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        close.setOnClickListener(view -> m_dialog_fm.dismiss());
        m_dialog_fm.setContentView(promptView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Fetches the state of the message exchange with viewprofileid. The local jsonObjectdata hides
     * the field, which keeps the value from the count call.
     */
    public void GetInterestMessageStatusAPI(final String viewprofileid) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getInterestMsgStatus(viewprofileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObjectdata = jsonObject.getJSONObject("Data");
                            int chatacceptance = jsonObjectdata.getInt("MessageSendStatus");
                            int reminderstatus = jsonObjectdata.getInt("ReminderStatus");
                            String statusmsg = jsonObjectdata.getString("StatusMessage");
                            /* user accepted chat enter chat msg send reminder*/
                            if (chatacceptance != 0){
                                popUpSendMsg(viewprofileid);
                            }
                            if (reminderstatus != 0){
                                popSendReminder(viewprofileid);
                            }
                            // An empty StatusMessage shows no status popup.
                            if (!statusmsg.isEmpty()){
                                popUpStatusMessage(statusmsg);
                            }
                        }else {
                            // A session error still falls through to showSnack, so both the
                            // session dialog and the snack appear.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(PartnerProfileDetails_Activity.this,jsonObject.getString("Message"));
                            }
                            showSnack(jsonObject.getString("Message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, call));
    }

    /**
     * Shows a status text in m_dialog. It shares that field with the forward popup, so opening
     * either closes the other.
     */
    private void popUpStatusMessage(String statusmsg){
        // The field is about to be replaced, so a dialog still showing is closed first; otherwise
        // it could no longer be reached.
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }

        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.popupstatus, null);
        ImageView close = promptView.findViewById(R.id.closest);
        LiveButton submitbttn = promptView.findViewById(R.id.okst);
        TextView textst = promptView.findViewById(R.id.textst);
        textst.setText(statusmsg);
        submitbttn.setOnClickListener(view -> {
            m_dialog.dismiss();
        });
        // Only the close icon also dismisses a showing reminder popup. The OK button closes just
        // this one.
        close.setOnClickListener(view -> {
            m_dialog.dismiss();
            if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
                m_dialog_reminder.dismiss();
            }
        });
        m_dialog.setContentView(promptView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Builds the forward-profile form. The sender name and email come from preferences, and a
     * missing value shows as an empty field.
     */
    public void popUpForward() {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.forwardprofile_popup, null);
        ImageView close = promptView.findViewById(R.id.close_forwardProfile);
        LiveButton submitbttn = promptView.findViewById(R.id.submitsaveSearch);
        TextView senderNameTV = promptView.findViewById(R.id.senderNameTV);
        TextView senderEmailTV = promptView.findViewById(R.id.emailIDSender);

        senderNameTV.setText(getSharedPreferenceHelper().getString("SP_NAME", null));
        senderEmailTV.setText(getSharedPreferenceHelper().getString("SP_EMAIL_ID", null));

        // The input fields are stored on the activity so the submit listener can read them after
        // this method returns.
        recipientName = promptView.findViewById(R.id.recipientName);
        reciepientemailid = promptView.findViewById(R.id.reciepientemailid);
        typeMessage = promptView.findViewById(R.id.typeMessage);
        TextView resetTV = promptView.findViewById(R.id.resetTV);
        TextView charactersType = promptView.findViewById(R.id.charactersType);
        typeMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only exactly 200 shows the limit text. Any other length, even above 200, shows
                // the count, e.g. 37 gives "37 Characters Typed(Max.200 chars)".
                if (s.length()==200){
                    charactersType.setText("Maximum characters entered");
                }
                else{
                    charactersType.setText(s.length() + " " + "Characters Typed(Max.200 chars)");
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Clearing typeMessage also runs the watcher, so the counter resets to 0.
        resetTV.setOnClickListener(view -> {
            recipientName.setText("");
            reciepientemailid.setText("");
            typeMessage.setText("");
        });

        submitbttn.setOnClickListener(view -> {
            if (validate()) {
                try {
                    // Sends the decrypted id of the profile being viewed. The arguments follow
                    // forwardProfileAPI's order: email, then name, then message.
                    forwardProfileAPI(HelperClass.decryptMsg(jsonObjectPersonalDetail.getString("userid")), reciepientemailid.getText().toString(), recipientName.getText().toString(), typeMessage.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (InvalidAlgorithmParameterException e) {
                    e.printStackTrace();
                } catch (NoSuchPaddingException e) {
                    e.printStackTrace();
                } catch (InvalidParameterSpecException e) {
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

        });
        close.setOnClickListener(view -> {
            m_dialog.dismiss();
        });
        m_dialog.setContentView(promptView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The sender name sent here is SP_USERNAME, while the form shows SP_NAME. The recipient name
     * and email are passed to ForwardProfile in the reverse of this method's parameter order, to
     * match that call's signature.
     */
    public void forwardProfileAPI(final String profileid, final String recimailid, final String recipientname, final String MSG) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).ForwardProfile(profileid, getSharedPreferenceHelper().getString("SP_USERNAME", null), getSharedPreferenceHelper().getString("SP_EMAIL_ID", null), recipientname, recimailid, MSG, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            String mesage = jsonObject.getString("Message");
                            // Success is detected by exact message text. An ErrorCode of "0" with
                            // any other message leaves the form open with no feedback.
                            if (mesage.equals("Profile forwarded successfully")) {
                                m_dialog.dismiss();
                                // corTop must already be assigned, because the snackbar is
                                // anchored to it.
                                Snackbar snackbar = Snackbar.make(corTop, "Profile Forwarded Successfully", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View snackbatView = snackbar.getView();
                                snackbatView.setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                v.vibrate(400);

                            }
                        } else {
                            if(jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(PartnerProfileDetails_Activity.this,jsonObject.getString("Message"));
                            }
                            // Any error closes the form and shows a generic failure text, even
                            // after a session error.
                            m_dialog.dismiss();
                            showSnack("Profile Forwarded Failed");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, call));
    }

}
