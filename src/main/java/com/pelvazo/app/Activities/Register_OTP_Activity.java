/*
 * Verifies a phone number during registration using a four-box OTP entry screen, then moves on to
 * the family-details registration step. The expected OTP, user id, name, phone and gender come
 * from the launching intent. On start, regThreeAPI fills three lookup lists (blood group, family
 * status, body type), which are later passed to the next screen as parcelable extras. Submit joins
 * the four digits and compares them with OTP, then reports the result to the server through
 * MobileNumberVerfication. Resend asks the server for a new code and replaces OTP with it. Skip
 * goes to the next screen without verification.
 */
package com.pelvazo.app.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.belneno.zocbase.app.BaseActivity;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.Entities.BloodGroup_Pojo;
import com.pelvazo.app.Entities.BodyType_Pojo;
import com.pelvazo.app.Entities.FamilyStatus_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

public class Register_OTP_Activity extends BaseActivity implements View.OnClickListener {
    /**
     * Declared static, so they are shared by every instance of this activity; onDestroy clears
     * them so they do not keep destroyed views alive.
     */
    static EditText edOTP1, edOTP2, edOTP3, edOTP4;
    Dialog mDialogLoading;
    LiveButton submitbttnOTP;
    /**
     * OTP is the code the typed digits must equal; it starts from the intent and is replaced after
     * each successful resend.
     */
    String userid, phoneno, fullname, OTP, gender;
    TextView tvphoneno, usernametv, resendOTP, tv_skip;
    String otp;
    RelativeLayout relHead;
    JSONObject jsonObjectotp;
    /**
     * Filled asynchronously by regThreeAPI and forwarded unchanged by both submit and skip. If the
     * user leaves before that response arrives, the lists go out empty or partly filled.
     */
    ArrayList<BloodGroup_Pojo> bloodGroup_pojoArrayList = new ArrayList<BloodGroup_Pojo>();
    ArrayList<FamilyStatus_Pojo> family_pojoArrayList = new ArrayList<FamilyStatus_Pojo>();
    ArrayList<BodyType_Pojo> bodytype_pojoArrayList = new ArrayList<BodyType_Pojo>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register__otp_);

        submitbttnOTP = findViewById(R.id.submitbttnOTP);
        tv_skip = findViewById(R.id.tv_skip);
        resendOTP = findViewById(R.id.resendOTP);
        tvphoneno = findViewById(R.id.tvphoneno);
        usernametv = findViewById(R.id.usernametv);
        // The loading dialog is created and dismissed straight away; a failure during dismiss is
        // only printed.
        mDialogLoading = ZocUtils.ShowLoading(this);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        resendOTP.setOnClickListener(this);
        tv_skip.setOnClickListener(this);
        submitbttnOTP.setOnClickListener(this);


        // Started before the intent extras are read. Its result only fills the lookup lists, so
        // this order does not affect the fields set below.
        regThreeAPI();

        userid = getIntent().getStringExtra("userid");
        phoneno = getIntent().getStringExtra("phoneno");
        fullname = getIntent().getStringExtra("sFullName");
        OTP = getIntent().getStringExtra("OTP");
        gender = getIntent().getStringExtra("gender");
        usernametv.setText("Dear " + getIntent().getStringExtra("sFullName"));
        tvphoneno.setText(phoneno);

        relHead = findViewById(R.id.relHead);
        edOTP1 = findViewById(R.id.edOTP1);
        edOTP2 = findViewById(R.id.edOTP2);
        edOTP3 = findViewById(R.id.edOTP3);
        edOTP4 = findViewById(R.id.edOTP4);

        // Each of the first three boxes moves focus to the next box once it holds exactly one
        // character. The fourth box has no watcher, so focus stays there after the last digit.
        edOTP1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (edOTP1.getText().toString().length() == 1) {
                    edOTP2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edOTP2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (edOTP2.getText().toString().length() == 1) {
                    edOTP3.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edOTP3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (edOTP3.getText().toString().length() == 1) {
                    edOTP4.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        buttonBackLogin();
    }

    /**
     * Nulls the static OTP fields so the class does not hold views from a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        edOTP1 = null;
        edOTP2 = null;
        edOTP3 = null;
        edOTP4 = null;
    }

    /**
     * Set by the first back press and cleared 2000 ms later by a posted runnable.
     */
    Boolean doubleBackToExitPressedOnce = false;

    /**
     * Requires two back presses within 2000 ms to leave. The first press sets the flag and shows a
     * toast. The second press finishes the activity and ends the process with System.exit(0).
     */
    public void buttonBackLogin() {
        if (doubleBackToExitPressedOnce) {
            finish();
            System.exit(0);
            return;
        }
        doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Press Again to Exit Registration Process!", Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
    }

    /**
     * Passes only when all four boxes hold at least one character. Otherwise it shows "OTP is
     * Missing", vibrates for 400 ms and returns false.
     */
    public boolean validate() {
        if ((edOTP1.getText().length() <= 0)
                || (edOTP2.getText().length() <= 0)
                || (edOTP3.getText().length() <= 0)
                || (edOTP4.getText().length() <= 0)) {
            Snackbar snackbar = Snackbar.make(relHead, "OTP is Missing", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(Register_OTP_Activity.this, R.color.errorSnack));
            Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vib.vibrate(400);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Reports the verification outcome for the login id: 1 after a match, 0 after a mismatch. The
     * response body is ignored and errors are only logged.
     */
    public void MobileNumberVerfication(int status) {
        Call<JsonObject> mobileNumberVerfication = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).MobileNumberVerfication(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), status);
        mobileNumberVerfication.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);

            }
        }, mobileNumberVerfication));
    }

    /**
     * Sends the current OTP and login id to the server. On ErrorCode "0" it replaces OTP with
     * Data.OTP, so only the newest code is accepted afterwards. On any other code it shows the
     * server's message.
     */
    public void resendOTPAPI() {
        Call<JsonObject> resendOTPCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).resendOTP(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), OTP);
        resendOTPCall.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        jsonObjectotp = new JSONObject(response.body().toString());
                        if (jsonObjectotp.getString("ErrorCode").equals("0")) {
                            JSONObject data = jsonObjectotp.getJSONObject("Data");
                            OTP = "";
                            OTP = data.getString("OTP");
                            Snackbar snackbar = Snackbar.make(relHead, "OTP Successfully Resend!", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                            vib.vibrate(400);
                        } else {
                            Snackbar snackbar = Snackbar.make(relHead, "" + jsonObjectotp.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(Register_OTP_Activity.this, R.color.errorSnack));
                            Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                            vib.vibrate(400);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, resendOTPCall));
    }

    /**
     * Joins the four boxes in order; for example, "4", "7", "0" and "2" give "4702", which must
     * equal OTP exactly as a string. On a match it reports status 1, sends the lookup lists,
     * gender, user id and name to Register_Family_three_Activity, and finishes. On a mismatch it
     * reports status 0 and stays on this screen.
     */
    public void verifyOTP() {
        // The join happens before validate runs, so otp may be shorter than four characters. It is
        // only compared once validate confirms that every box is filled.
        otp = edOTP1.getText().toString() + edOTP2.getText().toString() + edOTP3.getText().toString() + edOTP4.getText().toString();
        if (validate()) {
            if (otp.equals(OTP)) {
                MobileNumberVerfication(1);
                Intent snd = new Intent(Register_OTP_Activity.this, Register_Family_three_Activity.class);
                snd.putParcelableArrayListExtra("bloodgroup", bloodGroup_pojoArrayList);
                snd.putParcelableArrayListExtra("familystatus", family_pojoArrayList);
                snd.putParcelableArrayListExtra("bodytype", bodytype_pojoArrayList);
                snd.putExtra("gender", gender);
                snd.putExtra("userid", userid);
                snd.putExtra("sFullName", fullname);
                startActivity(snd);
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                Toast.makeText(Register_OTP_Activity.this, "OTP verification successful", Toast.LENGTH_SHORT).show();
                Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vib.vibrate(400);
                finish();
            } else {
                MobileNumberVerfication(0);
                Snackbar snackbar = Snackbar.make(relHead, "Please Enter Valid OTP", Snackbar.LENGTH_LONG);
                snackbar.show();
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(Register_OTP_Activity.this, R.color.errorSnack));
                Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vib.vibrate(400);
            }
        }
    }

    /**
     * Loads the registration lookup data and adds each "id"/"name" pair to the matching list,
     * keeping the server's order. Lists are only appended to, so a second call would add
     * duplicates. A JSON error stops parsing part-way, leaving any items already added in place.
     */
    public void regThreeAPI() {


        Call<JsonObject> regThree = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getRegThree();
        regThree.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject regThreeApi = new JSONObject(response.body().toString());
                        if (regThreeApi.getString("ErrorCode").equals("0")) {

                            JSONObject data = regThreeApi.getJSONObject("Data");
                            JSONArray BloodGroup = data.getJSONArray("BloodGroup");
                            for (int j = 0; j < BloodGroup.length(); j++) {
                                JSONObject objValue = BloodGroup.getJSONObject(j);
                                BloodGroup_Pojo bloodGroup_pojo = new BloodGroup_Pojo();
                                bloodGroup_pojo.setId(objValue.getString("id"));
                                bloodGroup_pojo.setName(objValue.getString("name"));
                                bloodGroup_pojoArrayList.add(bloodGroup_pojo);
                            }

                            JSONArray FamilyStatus = data.getJSONArray("FamilyStatus");
                            for (int k = 0; k < FamilyStatus.length(); k++) {
                                JSONObject objValue = FamilyStatus.getJSONObject(k);
                                FamilyStatus_Pojo familyStatus_pojo = new FamilyStatus_Pojo();
                                familyStatus_pojo.setId(objValue.getString("id"));
                                familyStatus_pojo.setName(objValue.getString("name"));
                                family_pojoArrayList.add(familyStatus_pojo);
                            }
                            JSONArray BodyType = data.getJSONArray("BodyType");
                            for (int i1 = 0; i1 < BodyType.length(); i1++) {
                                JSONObject objValue = BodyType.getJSONObject(i1);
                                BodyType_Pojo bodyType_pojo = new BodyType_Pojo();
                                bodyType_pojo.setId(objValue.getString("id"));
                                bodyType_pojo.setName(objValue.getString("name"));
                                bodytype_pojoArrayList.add(bodyType_pojo);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, regThree));
    }

    /**
     * Dispatches the three clickable views: submit verifies, the resend text asks for a new code,
     * and skip continues.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submitbttnOTP:
                verifyOTP();
                break;
            case R.id.resendOTP:
                resendOTPAPI();
                break;
            // Skip sends the same extras as a successful verification but never calls
            // MobileNumberVerfication, so the server gets no status for this path.
            case R.id.tv_skip:
                Intent intent = new Intent(Register_OTP_Activity.this, Register_Family_three_Activity.class);
                intent.putParcelableArrayListExtra("bloodgroup", bloodGroup_pojoArrayList);
                intent.putParcelableArrayListExtra("familystatus", family_pojoArrayList);
                intent.putParcelableArrayListExtra("bodytype", bodytype_pojoArrayList);
                intent.putExtra("userid", userid);
                intent.putExtra("sFullName", fullname);
                intent.putExtra("gender", gender);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                finish();
                break;
        }
    }
}
