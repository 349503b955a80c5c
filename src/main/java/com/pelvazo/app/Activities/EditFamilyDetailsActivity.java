/*
 * Edits two groups of family details taken from a profile object passed in the Intent under
 * "Response". The parents' names and house names go out through a send-request call, and the
 * native places and occupations go out through a direct submit call. onCreate binds the views,
 * fills both groups from the profile and routes the reset links and the two buttons to onClick.
 * onClick validates one group and then starts that group's network call. Each call reads the
 * stored session id and login id and branches on the "ErrorCode" string in the JSON body. On "0"
 * it copies the sent values into the profile object and closes the screen two seconds later.
 */
package com.pelvazo.app.Activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Custom.CustomEditTExt;
import com.pelvazo.app.Entities.EdiyMyProfileData;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.helper.AppConstant;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Handles its own clicks through onClick, so every listener registered in onCreate with "this"
 * lands in the switch there.
 */
public class EditFamilyDetailsActivity extends BaseActivity implements View.OnClickListener {
    Toolbar toolbar;
    TextView txt_toolbar_title;
    TextView txt_top_reset, txt_bottom_reset;
    CustomEditTExt et_fathers_name, et_fathers_house_name, et_mothers_name, et_mothers_house_name,
            et_fathers_native_place, et_fathers_occupation, et_mothers_native_place, et_mothers_occupation;
    /**
     * Profile object that both reset actions read from. Successful calls write the sent values
     * back into it, so a reset after a success restores what was just sent, not what the screen
     * opened with.
     */
    EdiyMyProfileData ediyMyProfileData;
    LiveButton btn_family_details_send_request, btn_family_details_submit;
    RelativeLayout rl_parent_family_details;
    String type;
    /**
     * Replaced with a fresh Handler on each successful response just before the delayed finish is
     * posted.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_family_details);
        toolbar = findViewById(R.id.toolbar);
        txt_toolbar_title = findViewById(R.id.txt_toolbar_title);
        setSupportActionBar(toolbar);
        // requireNonNull turns a missing action bar into an immediate NullPointerException here
        // instead of a later one on the following lines.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        txt_toolbar_title.setText("EDIT FAMILY DETAILS");
        // The toolbar's up arrow goes through onBackPressed, so it behaves the same as the system
        // back action.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Precondition: the Intent must carry a serializable EdiyMyProfileData under "Response".
        // Without it the field is null and setData fails on its first getter call.
        ediyMyProfileData = (EdiyMyProfileData) getIntent().getSerializableExtra("Response");
        type = getIntent().getStringExtra("Type");
        et_fathers_name = findViewById(R.id.et_fathers_name);
        et_fathers_house_name = findViewById(R.id.et_fathers_house_name);
        et_mothers_name = findViewById(R.id.et_mothers_name);
        et_mothers_house_name = findViewById(R.id.et_mothers_house_name);
        et_fathers_native_place = findViewById(R.id.et_fathers_native_place);
        et_fathers_occupation = findViewById(R.id.et_fathers_occupation);
        et_mothers_native_place = findViewById(R.id.et_mothers_native_place);
        et_mothers_occupation = findViewById(R.id.et_mothers_occupation);

        txt_top_reset = findViewById(R.id.txt_top_reset);
        txt_top_reset.setOnClickListener(this);
        txt_bottom_reset = findViewById(R.id.txt_bottom_reset);
        txt_bottom_reset.setOnClickListener(this);
        btn_family_details_send_request = findViewById(R.id.btn_family_details_send_request);
        btn_family_details_submit = findViewById(R.id.btn_family_details_submit);
        btn_family_details_send_request.setOnClickListener(this);
        btn_family_details_submit.setOnClickListener(this);

        rl_parent_family_details = findViewById(R.id.rl_parent_family_details);

        // Forces the father's name to uppercase while typing. setText inside afterTextChanged
        // fires this watcher again, and the equality check ends that loop. Typing "a" after "JO"
        // gives "JOa", which is rewritten to "JOA". The second pass finds "JOA" already uppercase
        // and stops. The cursor is moved to the end because setText would otherwise reset it.
        et_fathers_name.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable arg0) {
                //UPPERCASE after each character
                String str = arg0.toString();
                if (!str.equals(str.toUpperCase())) {
                    str = str.toUpperCase();
                    et_fathers_name.setText(str);
                    et_fathers_name.setSelection(et_fathers_name.getText().length());
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

        });

        // Same uppercase rule for the mother's name. The two house-name fields have no watcher and
        // keep whatever case is typed.
        et_mothers_name.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable arg0) {
                //UPPERCASE after each character
                String str = arg0.toString();
                if (!str.equals(str.toUpperCase())) {
                    str = str.toUpperCase();
                    et_mothers_name.setText(str);
                    et_mothers_name.setSelection(et_mothers_name.getText().length());
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

        });
        // The top group (names and house names) is filled first, then the bottom group (native
        // places and occupations). The two methods touch separate fields, so their order does not
        // matter.
        setData();
        setData2();
    }

    /**
     * Refills only the bottom group from the profile and puts each cursor at the end of its text.
     * The bottom reset link calls this to discard edits in that group alone.
     */
    private void setData2() {
        et_fathers_native_place.setTextcustom(ediyMyProfileData.getFatherNativePlace());
        et_fathers_occupation.setTextcustom(ediyMyProfileData.getFatherOccupation());
        et_mothers_native_place.setTextcustom(ediyMyProfileData.getMotherNativePlace());
        et_mothers_occupation.setTextcustom(ediyMyProfileData.getMotherOccupation());

        et_fathers_native_place.setSelection(et_fathers_native_place.length());
        et_fathers_occupation.setSelection(et_fathers_occupation.length());
        et_mothers_native_place.setSelection(et_mothers_native_place.length());
        et_mothers_occupation.setSelection(et_mothers_occupation.length());

    }

    /**
     * Refills only the top group from the profile, cursor at the end. It runs at startup and from
     * the top reset link. Because the name watchers are already attached, the mother's and
     * father's names are uppercased as they are set.
     */
    private void setData() {
        et_fathers_name.setTextcustom(ediyMyProfileData.getFatherName());
        et_fathers_house_name.setTextcustom(ediyMyProfileData.getFatherHouseName());
        et_mothers_name.setTextcustom(ediyMyProfileData.getMotherName());
        et_mothers_house_name.setTextcustom(ediyMyProfileData.getMotherHouseName());
        et_fathers_name.setSelection(et_fathers_name.length());
        et_fathers_house_name.setSelection(et_fathers_house_name.length());
        et_mothers_name.setSelection(et_mothers_name.length());
        et_mothers_house_name.setSelection(et_mothers_house_name.length());

    }

    @Override
    public void onClick(View view) {
        // Each reset link restores only its own group. Each button runs its group's validator
        // first, and the network call starts only when that validator returns true.
        switch (view.getId()) {
            case R.id.txt_top_reset:
                setData();
                break;
            case R.id.txt_bottom_reset:
                setData2();
                break;
            case R.id.btn_family_details_send_request:
                if (isValidateSendRequestSendRequest()) {
                    sendRequest();
                }
                break;
            case R.id.btn_family_details_submit:
                if (isValidateSubmit()) {
                    submitEditFamilyDetails();
                }
                break;

        }
    }

    /**
     * Sends the four bottom-group fields as typed, untrimmed, together with the login id (0 if
     * none is stored) under a session id ("" if none is stored). A clone of the call is enqueued,
     * and the original is passed to ResponseHandler alongside the callback.
     */
    private void submitEditFamilyDetails() {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).familyDetails(getSharedPreferenceHelper().getInt("SP_LOGINID",0), et_fathers_native_place.getText().toString(), et_fathers_occupation.getText().toString(), et_mothers_native_place.getText().toString(), et_mothers_occupation.getText().toString());
        call.clone().enqueue(new ResponseHandler(true, EditFamilyDetailsActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                // A response without a body is ignored with no message to the user.
                if (response.body() != null) {
                    try {
                        String respo = response.body().getAsJsonObject().toString();
                        JSONObject jsonObject = new JSONObject(respo);
                        // ErrorCode is compared as a string. A body missing "ErrorCode" or
                        // "Message" throws JSONException, which is only printed, so the user sees
                        // nothing.
                        if (jsonObject.getString("ErrorCode").equals("0")) {//success
                            // The profile is updated only on success, so a later bottom reset
                            // shows the saved values.
                            ediyMyProfileData.setFatherNativePlace(et_fathers_native_place.getText().toString());
                            ediyMyProfileData.setFatherOccupation(et_fathers_occupation.getText().toString());
                            ediyMyProfileData.setMotherNativePlace(et_mothers_native_place.getText().toString());
                            ediyMyProfileData.setMotherOccupation(et_mothers_occupation.getText().toString());
                            AppConstant.snackbarSuccess(EditFamilyDetailsActivity.this, rl_parent_family_details, jsonObject.getString("Message"));
                            handler = new Handler();
                            // The two-second delay leaves the success snackbar on screen before
                            // the activity closes.
                            handler.postDelayed(() -> finish(), 2000);

                        } else if (jsonObject.getString("ErrorCode").equals("1")) {
                            // The message is lowercased before looking for the session string.
                            // sendRequest, by contrast, compares case-sensitively. The failure
                            // snackbar below is shown whether or not the session dialog opens.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(EditFamilyDetailsActivity.this, jsonObject.getString("Message"));
                            }
                            AppConstant.snackbarFailure(EditFamilyDetailsActivity.this, rl_parent_family_details, jsonObject.getString("Message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String msg) {
                // Transport errors are only logged, and the screen stays open with the user's
                // edits intact.
                Log.e("ERROR", msg);
            }
        }, call));

    }

    /**
     * Sends the four top-group fields, untrimmed, with the same session id and login id lookup as
     * submitEditFamilyDetails. The response handling differs: code "2" also shows a failure
     * snackbar.
     */
    private void sendRequest() {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).familyDetailsSendRequest(getSharedPreferenceHelper().getInt("SP_LOGINID",0), et_fathers_name.getText().toString(), et_fathers_house_name.getText().toString(), et_mothers_name.getText().toString(), et_mothers_house_name.getText().toString());
        call.clone().enqueue(new ResponseHandler(true, EditFamilyDetailsActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        String respo = response.body().getAsJsonObject().toString();
                        JSONObject jsonObject = new JSONObject(respo);
                        // On success the snackbar appears first and the profile is then updated,
                        // so a top reset afterward shows the sent names.
                        if (jsonObject.getString("ErrorCode").equals("0")) {//success
                            AppConstant.snackbarSuccess(EditFamilyDetailsActivity.this, rl_parent_family_details, jsonObject.getString("Message"));
                            ediyMyProfileData.setFatherName(et_fathers_name.getText().toString());
                            ediyMyProfileData.setFatherHouseName(et_fathers_house_name.getText().toString());
                            ediyMyProfileData.setMotherName(et_mothers_name.getText().toString());
                            ediyMyProfileData.setMotherHouseName(et_mothers_house_name.getText().toString());

                        } else if (jsonObject.getString("ErrorCode").equals("1")) {
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(EditFamilyDetailsActivity.this, jsonObject.getString("Message"));
                            }
                            AppConstant.snackbarFailure(EditFamilyDetailsActivity.this, rl_parent_family_details, jsonObject.getString("Message"));
                        } else if (jsonObject.getString("ErrorCode").equals("2")) {
                            AppConstant.snackbarFailure(EditFamilyDetailsActivity.this, rl_parent_family_details, jsonObject.getString("Message"));
                        }
                        // The close is scheduled only after a successful response, so the screen
                        // stays open after errors "1" and "2", or an unknown code.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            handler = new Handler();
                            handler.postDelayed(() -> finish(), 2000);
                        }
                    } catch (JSONException e) {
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
     * Only the two native places are required; the occupations may be left blank. trim makes
     * whitespace-only input count as empty. The father's field is checked first, so if both are
     * blank only the father's message appears and focus goes there.
     */
    public boolean isValidateSubmit() {
        boolean isValid = false;
        if ((et_fathers_native_place.getText().toString().trim().length() > 0)) {
            if (et_mothers_native_place.getText().toString().trim().length() > 0) {
                isValid = true;
            } else {
                showErrorSnack("Please specify Mother's Native Place");
                et_mothers_native_place.requestFocus();
            }
        } else {
            showErrorSnack("Please specify Father's Native Place");
            et_fathers_native_place.requestFocus();
        }
        return isValid;
    }

    /**
     * Checks the four top-group fields in order: father's name, father's house name, mother's
     * name, mother's house name. The first blank one (after trim) gets the snackbar and focus, and
     * the method returns false. For example, a father's name of "  " trims to length 0 and yields
     * "Please specify Father's Name" even if every other field is blank.
     */
    public boolean isValidateSendRequestSendRequest() {
        boolean isValid = false;
        if ((et_fathers_name.getText().toString().trim().length() > 0)) {
            if (et_fathers_house_name.getText().toString().trim().length() > 0) {
                if (et_mothers_name.getText().toString().trim().length() > 0) {
                    if (et_mothers_house_name.getText().toString().trim().length() > 0) {
                        isValid = true;
                    } else {
                        showErrorSnack("Please specify Mother's House Name");
                        et_mothers_house_name.requestFocus();
                    }
                } else {
                    showErrorSnack("Please specify Mother's Name");
                    et_mothers_name.requestFocus();
                }
            } else {
                showErrorSnack("Please specify Father's House Name");
                et_fathers_house_name.requestFocus();
            }
        } else {
            showErrorSnack("Please specify Father's Name");
            et_fathers_name.requestFocus();
        }
        return isValid;
    }

    /**
     * Vibrates for 400 ms, then shows a long snackbar anchored to the root layout. Setting the
     * background on getView() after show() recolors the same snackbar that is already displayed.
     */
    private void showErrorSnack(String message) {
        Vibrator vibe = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        vibe.vibrate(400);
        Snackbar customSnackBar = Snackbar.make(rl_parent_family_details, message, Snackbar.LENGTH_LONG);
        customSnackBar.show();
        View snackBarView = customSnackBar.getView();
        snackBarView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
    }
}
