/*
 * Lets the user switch e-mail, SMS and notification alerts on or off and saves the three choices
 * to the server. Its starting values come from intent extras: the e-mail ID, the mobile number and
 * three enable flags, each flag defaulting to true when absent. onCreate checks the matching radio
 * buttons, and each radio group's listener keeps a boolean field in step with the user's choice.
 * The save button sends those three booleans with the stored login ID, and a snackbar, and in most
 * branches a vibration, reports the result.
 */
package com.pelvazo.app.Activities;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

public class ManageAlerts_Activity extends BaseActivity implements View.OnClickListener {
    RelativeLayout manageAlerts;
    ImageView backbutton;
    TextView emailid_tv, phoneno_TV;
    RadioGroup radiogroupemailAlerts;
    RadioButton radioEnable, radioDisable;
    RadioButton radioEnableSMS, radioDisableSMS;
    RadioGroup radiogroupSMS;
    LiveButton bt_ManageAlerts;
    String emailid;
    String MobileNo;
    /**
     * These three is*Selected flags hold exactly what is sent to the server. They start true, and
     * onCreate then sets them from the intent extras.
     */
    boolean isEmailSelected = true;
    boolean isSmsSelected = true;
    /**
     * SMSEnableStatus, emailenablestatus and NotifEnableStatus hold the incoming intent values.
     * They are read only to set up the radios and are never sent.
     */
    boolean SMSEnableStatus;
    boolean emailenablestatus;
    RadioGroup radiogroupNotif;
    RadioButton radioEnableNotif, radioDisableNotif;
    boolean NotifEnableStatus;
    boolean isNotifSelected = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_alerts_);
        manageAlerts = (RelativeLayout) findViewById(R.id.manageAlerts);
        backbutton = (ImageView) findViewById(R.id.backbutton);
        backbutton.setOnClickListener(view -> onBackPressed());
        emailid_tv = (TextView) findViewById(R.id.emailid_tv);
        phoneno_TV = (TextView) findViewById(R.id.phoneno_TV);
        radiogroupemailAlerts = (RadioGroup) findViewById(R.id.radiogroupemailAlerts);
        radioEnable = (RadioButton) findViewById(R.id.radioEnable);
        radioDisable = (RadioButton) findViewById(R.id.radioDisable);
        radioEnableSMS = (RadioButton) findViewById(R.id.radioEnableSMS);
        radioDisableSMS = (RadioButton) findViewById(R.id.radioDisableSMS);
        bt_ManageAlerts = (LiveButton) findViewById(R.id.bt_ManageAlerts);
        bt_ManageAlerts.setOnClickListener(this);
        radiogroupSMS = (RadioGroup) findViewById(R.id.radiogroupSMS);
        // The switch has no default, so a checkedId outside these two buttons, such as -1 when the
        // group is cleared, leaves isSmsSelected unchanged.
        radiogroupSMS.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radioEnableSMS:
                    isSmsSelected = true;
                    break;
                case R.id.radioDisableSMS:
                    isSmsSelected = false;
                    break;
            }
        });


        radiogroupemailAlerts.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radioEnable:
                    isEmailSelected = true;
                    break;
                case R.id.radioDisable:
                    isEmailSelected = false;
                    break;
            }
        });

        radiogroupNotif = (RadioGroup) findViewById(R.id.radiogroupnoti);
        radioEnableNotif = (RadioButton) findViewById(R.id.radioEnableNoti);
        radioDisableNotif = (RadioButton) findViewById(R.id.radioDisableNoti);
        radiogroupNotif.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radioEnableNoti:
                    isNotifSelected = true;
                    break;
                case R.id.radioDisableNoti:
                    isNotifSelected = false;
                    break;
            }
        });





        emailid = getIntent().getStringExtra("emailid");
        MobileNo = getIntent().getStringExtra("MobileNo");
        // A missing extra counts as enabled. For example, an intent without "SMSEnableStatus"
        // opens with SMS Enable checked and isSmsSelected true.
        SMSEnableStatus = getIntent().getBooleanExtra("SMSEnableStatus", true);
        emailenablestatus = getIntent().getBooleanExtra("emailenablestatus", true);
        NotifEnableStatus=getIntent().getBooleanExtra("NotifEnableStatus",true);
        // A missing extra shows the literal text "null" after the label, because string
        // concatenation turns null into "null".
        emailid_tv.setText("Your E-mail ID :" + emailid);
        phoneno_TV.setText("Your Phone Number: " + MobileNo);
        // Each block sets the flag directly as well as checking the buttons. The flag is therefore
        // right even if the group listener does not fire for a programmatic check.
        if (emailenablestatus) {
            isEmailSelected = true;
            radioDisable.setChecked(false);
            radioEnable.setChecked(true);
        } else {
            isEmailSelected = false;
            radioDisable.setChecked(true);
            radioEnable.setChecked(false);
        }

        if (SMSEnableStatus) {
            isSmsSelected = true;
            radioDisableSMS.setChecked(false);
            radioEnableSMS.setChecked(true);

        } else {
            isSmsSelected = false;
            radioDisableSMS.setChecked(true);
            radioEnableSMS.setChecked(false);
        }

        if (NotifEnableStatus)
        {
            isNotifSelected = true;
            radioDisableNotif.setChecked(false);
            radioEnableNotif.setChecked(true);
        } else {
            isNotifSelected = false;
            radioDisableNotif.setChecked(true);
            radioEnableNotif.setChecked(false);
        }
    }

    public void submitManageAlert() {
        // The login ID is read from preferences with a default of 0, and the request carries the
        // current e-mail, SMS and notification choices in that order.
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .ChangeManageAlert(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), isEmailSelected, isSmsSelected,isNotifSelected);
        ResponseHandler responseHandler = new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // Only an ErrorCode of exactly "0" counts as success. Any other code,
                        // including a missing Message, goes to the failure paths.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar
                                    .make(manageAlerts, "Manage Alert Option Updated ", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                            // A 400 ms vibration follows both success and server-reported failure,
                            // but not the exception or transport-error paths.
                            v.vibrate(400);

                        } else {
                            String msg = jsonObject.getString("Message");
                            // The message is lowercased before the search, so a match happens only
                            // if R.string.session is itself lowercase. A session message raises
                            // the SessionExpiredDialogClass and still shows the failure snackbar.
                            if (msg.toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(ManageAlerts_Activity.this, msg);
                            }
                            Snackbar snackbar = Snackbar
                                    .make(manageAlerts, "Manage Alert Option Updation Failed ", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(ManageAlerts_Activity.this, R.color.errorSnack));

                            Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                            v.vibrate(400);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Snackbar snackbar = Snackbar
                                .make(manageAlerts, "Manage Alert Option Updation Failed ", Snackbar.LENGTH_LONG);
                        snackbar.show();
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(ManageAlerts_Activity.this, R.color.errorSnack));
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> mCall, String errortxt) {
                Log.e("ERROR", errortxt);
                Snackbar snackbar = Snackbar
                        .make(manageAlerts, "Manage Alert Option Updation Failed ", Snackbar.LENGTH_LONG);
                snackbar.show();
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(ManageAlerts_Activity.this, R.color.errorSnack));
            }
        }, call);
        // A clone is enqueued, so the call object handed to ResponseHandler is never executed
        // itself.
        call.clone().enqueue(responseHandler);
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_ManageAlerts) {
            submitManageAlert();
        }
    }
}
