/*
 * Lets a signed-in user change their password and then signs them out. Each of the three fields
 * strips typed spaces as it changes. A click on the button runs validate, and only when that
 * passes does ChangePassword send the trimmed values with the stored login id, session id and
 * nickname through Retrofit_Helper. On a zero ErrorCode the fields are cleared, a confirmation
 * snackbar shows, and two seconds later either logout or callFCID runs, depending on whether a
 * messaging token is already stored. Failures reach the user through showSnackBar, which vibrates
 * and shows an error-coloured snackbar.
 */
package com.pelvazo.app.Activities;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.beldetro.pro.core.BeldeTro;
import com.beldetro.pro.exceptions.BeldeTroException;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

public class ChangePassword_Activity extends BaseActivity implements View.OnClickListener {
    LiveButton changePasswordButton;
    ImageView backbutton;
    EditText tv_Currentpassword, ednewPassword, tv_confirmNewPassword;
    RelativeLayout relativeDeactivate;
    /**
     * Receives the token from callFCID's completion callback, which also copies it into the
     * SP_FCID preference that logout reads.
     */
    private String FCID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password_);
        relativeDeactivate = findViewById(R.id.relativeDeactivate);
        tv_confirmNewPassword = findViewById(R.id.tv_confirmNewPassword);
        tv_Currentpassword = findViewById(R.id.tv_Currentpassword);
        ednewPassword = findViewById(R.id.ednewPassword);

        // Editing inside afterTextChanged fires the watcher again, but the second pass finds no
        // spaces and stops; e.g. typing "ab c" becomes "abc", setText re-enters, the strings are
        // equal and nothing more happens.
        tv_Currentpassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                String text = s.toString().replaceAll(" ", "");
                if (!s.toString().equals(text)) {
                    tv_Currentpassword.setText(text);
                    // Set the cursor to last character
                    tv_Currentpassword.setSelection(text.length());
                }
            }
        });
        // Same space stripping as the current-password watcher, applied to the confirmation field.
        tv_confirmNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                String text = s.toString().replaceAll(" ", "");
                if (!s.toString().equals(text)) {
                    tv_confirmNewPassword.setText(text);
                    // Set the cursor to last character
                    tv_confirmNewPassword.setSelection(text.length());
                }
            }
        });
        // Same space stripping for the new-password field, so the stored value never contains a
        // space character.
        ednewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                String text = s.toString().replaceAll(" ", "");
                if (!s.toString().equals(text)) {
                    ednewPassword.setText(text);
                    // Set the cursor to last character
                    ednewPassword.setSelection(text.length());
                }
            }
        });

        changePasswordButton = findViewById(R.id.changePasswordButton);
        changePasswordButton.setOnClickListener(this);
        backbutton = findViewById(R.id.backbutton);
        backbutton.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which gets exactly one snackbar;
     * true is returned only when every check passes and the method otherwise falls through to
     * false.
     */
    public boolean validate() {
        // All three empty gives the general message; if only some are empty, the branches below
        // report the first empty one, current password first.
        if (tv_Currentpassword.getText().length() <= 0 && ednewPassword.getText().length() <= 0 && tv_confirmNewPassword.getText().length() <= 0) {
            showSnackBar("All Fields Are Mandatory");
        } else if (tv_Currentpassword.getText().length() > 0) {
            if (ednewPassword.getText().length() > 0) {
                // Accepts lengths 4 to 254; e.g. "abc" has length 3 and gets the minimum-length
                // message.
                if (ednewPassword.getText().length() > 3 && ednewPassword.getText().length() < 255) {
                    if (tv_confirmNewPassword.getText().length() > 0) {
                        if (tv_confirmNewPassword.getText().length() > 3 && tv_confirmNewPassword.getText().length() < 225) {
                            // trim removes leading and trailing tabs or newlines; the watchers
                            // have already removed every plain space.
                            if (ednewPassword.getText().toString().trim().equals(tv_confirmNewPassword.getText().toString().trim())) {
                                return true;
                            } else {
                                showSnackBar("Password mismatch");
                            }
                        } else {
                            showSnackBar("Password mismatch");
                        }
                    } else {
                        showSnackBar("Confirm Password is Mandatory");
                    }
                } else {
                    showSnackBar("New Password must have a minimum of 4 characters");
                }
            } else {
                showSnackBar("New Password is Mandatory");
            }

        } else {
            showSnackBar("Current Password is Mandatory");
        }
        return false;
    }

    void showSnackBar(String message) {
        Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibration lasts 400 ms and precedes the snackbar.
        v.vibrate(400);

        Snackbar snackbar = Snackbar.make(relativeDeactivate, message, Snackbar.LENGTH_LONG);
        snackbar.show();
        View view = snackbar.getView();
        view.setBackgroundColor(ContextCompat.getColor(ChangePassword_Activity.this, R.color.errorSnack));
    }

    /**
     * Missing preferences fall back to login id 0, an empty session id and a null nickname.
     */
    public void ChangePassword() {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).ChangePassword(getSharedPreferenceHelper().getInt("SP_LOGINID", 0),
                tv_Currentpassword.getText().toString().trim()
                , ednewPassword.getText().toString().trim(),
                tv_confirmNewPassword.getText().toString().trim(),
                getSharedPreferenceHelper().getString("SP_MYNICKNAME", null));
        // A clone is enqueued, and the original call object is passed to ResponseHandler as well.
        call.clone().enqueue(new ResponseHandler(true, ChangePassword_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                try {
                    // Any failure below, such as a null body or a missing ErrorCode or Message
                    // key, only prints a stack trace and shows nothing to the user.
                    if (response != null) {
                        String details = response.body().toString();
                        final JSONObject jsonObject = new JSONObject(details);
                        // ErrorCode is read as a string, so success means the exact text "0".
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            ednewPassword.setText("");
                            tv_confirmNewPassword.setText("");
                            tv_Currentpassword.setText("");
                            Snackbar snackbar = Snackbar.make(relativeDeactivate, "" + jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View view = snackbar.getView();
                            // Success uses a fixed colour instead of the errorSnack colour used by
                            // showSnackBar.
                            view.setBackgroundColor(Color.parseColor("#0AACB9"));

                            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                            Handler handler = new Handler();
                            // The 2000 ms delay keeps the success snackbar visible before the
                            // sign-out step starts; nothing happens if isLogedIn is false.
                            handler.postDelayed(() -> {
                                if (getSharedPreferenceHelper().getBoolean("isLogedIn", false)) {
                                    if (!getSharedPreferenceHelper().getString("SP_FCID", "").equals("")) {
                                        logout();
                                    } else {
                                        // This path only fetches and stores a token; logout is not
                                        // called here, so the user stays on this screen.
                                        callFCID();
                                    }
                                }

                            }, 2000);
                        } else {
                            // The server text is matched after trimming and ignoring case, then
                            // replaced with the app's own wording.
                            if (jsonObject.getString("Message").trim().equalsIgnoreCase("Invalid Old Password")) {
                                showSnackBar("Old password is incorrect.");
                            } else {
                                // The message is lowercased before the check, so a match needs the
                                // session resource text in lowercase.
                                if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                    new SessionExpiredDialogClass(ChangePassword_Activity.this, jsonObject.getString("Message"));
                                } else {
                                    showSnackBar("" + jsonObject.getString("Message"));
                                }
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // Transport errors are only logged; the user gets no snackbar.
                Log.e("ERROR", error);
            }
        }, call));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.changePasswordButton) {
            if (validate()) {
                ChangePassword();
            }
        }
    }

    /**
     * Sends the stored messaging token and login id, with the same session-id and login-id
     * defaults as ChangePassword.
     */
    public void logout() {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_Logout(getSharedPreferenceHelper().getString("SP_FCID", ""), getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, ChangePassword_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                try {
                    String details = response.body().toString();
                    final JSONObject jsonObject = new JSONObject(details);
                    // A nonzero ErrorCode closes this screen; a zero code with any Message other
                    // than the exact "Success" does nothing.
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        if (jsonObject.getString("Message").equals("Success")) {
                            // Clearing both preferences means a later change on this screen would
                            // take the callFCID path, since SP_FCID is now empty.
                            getSharedPreferenceHelper().putString("SESSIONID", "");
                            getSharedPreferenceHelper().putString("SP_FCID", "");
                            logoutFromComet();
                            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            // Only the notification with id 0 is cancelled.
                            notificationManager.cancel(0);
                            initLogout(MyPage_Activity.class);
                        }
                    } else {
                        finish();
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
     * Asynchronous: FCID and SP_FCID are set when the task completes, not when this method
     * returns; a failed task empties FCID and leaves the preference unchanged.
     */
    private void callFCID() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        FCID = "";
                        Log.e("TAG", "getInstanceId failed", task.getException());
                    } else {
                        try {
                            FCID = task.getResult();
                            getSharedPreferenceHelper().putString("SP_FCID", FCID);
                            Log.e("TAG", "getInstanceId: token received");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Signs out of BeldeTro; the messaging token is deleted only from its success callback.
     */
    private void logoutFromComet() {
        BeldeTro.logout(new BeldeTro.CallbackListener<String>() {
            @Override
            public void onSuccess(String s) {
                // Token deletion is started only after BeldeTro logout succeeds. A BeldeTro
                // error leaves the token in place.
                new Thread(() -> FirebaseMessaging.getInstance().deleteToken()).start();
                Log.e("Comet ", "Logout");
            }

            // Errors are swallowed here, with nothing logged or shown.
            @Override
            public void onError(BeldeTroException e) {

            }
        });
    }

}
