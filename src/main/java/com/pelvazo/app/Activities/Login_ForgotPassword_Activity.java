/*
 * Sends a password-reset request for the user ID or e-mail typed into a single field and reports
 * the outcome in a snackbar anchored to the header layout. Tapping the submit button runs validate
 * first, and forgotpassword is reached only when the field is non-blank after trimming. The
 * request uses the session ID from shared preferences, and its reply is read as JSON whose
 * ErrorCode chooses between a blue and a red snackbar. The toolbar's navigation icon and its
 * home-as-up arrow both lead to onBackPressed.
 */
package com.pelvazo.app.Activities;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.belneno.zocbase.app.BaseActivity;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.R;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

public class Login_ForgotPassword_Activity extends BaseActivity implements View.OnClickListener {
    EditText et_forgotpassword;
    Dialog mDialogLoading;
    // Holds the snackbar while it waits behind another one: material's SnackbarManager keeps a waiting one only weakly.
    Snackbar snackbar;
    LiveButton submitbttnfrpass;
    RelativeLayout headerrela;
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login__forgot_password_);
        et_forgotpassword= (EditText) findViewById(R.id.et_forgotpassword);
        // Sets the keyboard action to Done. No editor-action listener is attached, so the request
        // still only starts from the button.
        et_forgotpassword.setImeOptions(EditorInfo.IME_ACTION_DONE);
        submitbttnfrpass= (LiveButton) findViewById(R.id.submitbttnfrpass);
        headerrela=(RelativeLayout)findViewById(R.id.headerrela);
        submitbttnfrpass.setOnClickListener(this);
        toolbar = (Toolbar) findViewById(R.id.toolbarforgotpassword);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        // The loading dialog is created and dismissed straight away. The try means an exception
        // from dismiss is only printed and does not stop onCreate.
        mDialogLoading  = ZocUtils.ShowLoading(this);
        try{
            mDialogLoading.dismiss();}catch (Exception e){
            e.printStackTrace();
        }

        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
    public void forgotpassword(){
        Call<JsonObject> call=new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID",""))
                .forgotPassword(et_forgotpassword.getText().toString().trim());
        ResponseHandler responseHandler=new ResponseHandler(true,Login_ForgotPassword_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                // A null response shows nothing at all, so the user gets no snackbar in that case.
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // ErrorCode "0" means success and gets the blue snackbar. Any other code
                        // shows the server's Message on red. Missing keys or an unparsable body
                        // throw into the catch below, which shows a generic red message.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            snackbar = Snackbar
                                    .make(headerrela, "" + jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(Login_ForgotPassword_Activity.this, R.color.chavara_blue));
                        }
                        else {
                            snackbar = Snackbar
                                    .make(headerrela, "" + jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        snackbar = Snackbar
                                .make(headerrela, "Unable to process the request. Please try again.", Snackbar.LENGTH_LONG);
                        snackbar.show();
                        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                    }
                }
            }
            @Override
            public void getError(Call<JsonObject> mCall, String errortxt) {
                // Transport errors are only logged here, with no snackbar, unlike the
                // server-reported failures handled above.
                Log.e("ERROR", errortxt);
            }
        },call);
        // A clone of the call is enqueued, while the original call object is the one passed to
        // ResponseHandler.
        call.clone().enqueue(responseHandler);
    }

    /**
     * Returns true only when the field holds at least one non-space character. Otherwise it shows the red
     * prompt and returns false.
     */
    public boolean validate(){
        // The only way to get true is the early return below, so valid stays false and is returned
        // only after the prompt has been shown.
        boolean valid=false;
        if(et_forgotpassword.getText().toString().trim().length()>0)
            return true;
        else{
            snackbar = Snackbar
                    .make(headerrela, "Please Provide User ID or E-Mail ID", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
        }
        return valid;
    }
    @Override
    public void onClick(View view) {
        // Only the submit button is handled here; clicks from any other view that shares this
        // listener are ignored.
        if(view.getId()==R.id.submitbttnfrpass){

            if(validate()){
                forgotpassword();
            }
        }

    }
}
