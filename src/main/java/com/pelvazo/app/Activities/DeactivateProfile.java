/*
 * Shows a profile deactivation screen where the user picks one of five reasons from a radio group,
 * confirms in a popup, and then a deactivation request is sent to the server. The radio listener
 * stores the choice in clickedType and enables only the text field that reason needs. onClick
 * checks that a required field is filled before opening popUpDeactivate. Its Yes button turns the
 * choice into a reason pair for deactivateAPI, or for the first reason goes through
 * startReviewFlow, which uses the review info that getReviewInfo began fetching in onCreate. A
 * response with ErrorCode "0" and Message "Success" logs the user out, and every other outcome
 * ends in showErrorSnack.
 */
package com.pelvazo.app.Activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.belneno.zocbase.app.BaseActivity;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.BuildConfig;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.android.play.core.tasks.Task;
import com.google.gson.JsonObject;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

public class DeactivateProfile extends BaseActivity implements View.OnClickListener {

    ImageView backbutton;
    LiveButton bt_Deactivate;
    TextView textreasonone, textreasontwo;
    RadioGroup radiogroupDeactivate;
    RelativeLayout relativeDeactivate;
    String userid;
    EditText ed_unhappyDetails, ed_otherreasons;
    /**
     * Holds the selected reason as "one" to "five". The default "one" matches radioOne, which
     * onCreate checks, so pressing Deactivate before touching the radio group confirms the first
     * reason.
     */
    String clickedType = "one";
    Dialog m_dialog, mDialogLoading;
    Toolbar toolbar_color_deactivate;
    RadioButton radioOne;
    /**
     * Stays null until the review-flow request started by getReviewInfo succeeds; startReviewFlow
     * checks it to decide whether to show the review.
     */
    ReviewInfo reviewInfo = null;
    /**
     * Set in getReviewInfo and used again by startReviewFlow, so the same manager both requests
     * and launches the flow.
     */
    ReviewManager reviewManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deactivate_profile);

        // The loading dialog is built and made non-cancelable, then dismissed at once; any
        // exception from dismiss is printed and ignored.
        mDialogLoading = ZocUtils.ShowLoading(this);
        mDialogLoading.setCancelable(false);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        toolbar_color_deactivate = findViewById(R.id.toolbar_color_deactivate);

        // Started early because the request completes asynchronously, which leaves time for
        // reviewInfo to arrive before the user confirms the first reason.
        getReviewInfo();
        radioOne = findViewById(R.id.radioOne);
        // Checked before the change listener is attached further down, so this does not trigger
        // the listener; the disabled state of the text fields comes from the setEnabled(false)
        // calls instead.
        radioOne.setChecked(true);

        backbutton = findViewById(R.id.backbutton);
        ed_unhappyDetails = findViewById(R.id.ed_unhappyDetails);
        ed_otherreasons = findViewById(R.id.ed_otherreasons);


        relativeDeactivate = findViewById(R.id.relativeDeactivate);
        // Both text fields start disabled because the default reason needs no typed details.
        ed_unhappyDetails.setEnabled(false);
        ed_otherreasons.setEnabled(false);

        textreasonone = findViewById(R.id.textreasonone);
        textreasontwo = findViewById(R.id.textreasontwo);
        bt_Deactivate = findViewById(R.id.bt_Deactivate);
        bt_Deactivate.setOnClickListener(this);
        backbutton.setOnClickListener(this);
        bt_Deactivate = findViewById(R.id.bt_Deactivate);
        bt_Deactivate.setOnClickListener(this);


        userid = getIntent().getStringExtra("userid");

        radiogroupDeactivate = findViewById(R.id.radiogroupDeactivate);

        // i is the id of the newly checked button. Every case clears both fields and hides the
        // keyboard, so text typed for one reason never carries over to another. Only "four"
        // enables ed_unhappyDetails and only "five" enables ed_otherreasons, each with a white
        // background, while disabled fields get the grey one.
        radiogroupDeactivate.setOnCheckedChangeListener((radioGroup, i) -> {

            switch (i) {
                case R.id.radioOne:
                    clickedType = "one";
                    ZocUtils.hideKeyboard(DeactivateProfile.this);
                    ed_unhappyDetails.setText("");
                    ed_otherreasons.setText("");
                    ed_unhappyDetails.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_otherreasons.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_unhappyDetails.setEnabled(false);
                    ed_otherreasons.setEnabled(false);
                    break;
                case R.id.radioTwo:
                    clickedType = "two";
                    ZocUtils.hideKeyboard(DeactivateProfile.this);
                    ed_unhappyDetails.setText("");
                    ed_otherreasons.setText("");
                    ed_unhappyDetails.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_otherreasons.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_unhappyDetails.setEnabled(false);
                    ed_otherreasons.setEnabled(false);

                    break;
                case R.id.radioThree:
                    clickedType = "three";
                    ed_unhappyDetails.setText("");
                    ed_otherreasons.setText("");
                    ZocUtils.hideKeyboard(DeactivateProfile.this);
                    ed_unhappyDetails.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_otherreasons.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_unhappyDetails.setEnabled(false);
                    ed_otherreasons.setEnabled(false);
                    break;
                case R.id.radioFour:
                    clickedType = "four";
                    ed_unhappyDetails.setText("");
                    ed_otherreasons.setText("");
                    ZocUtils.hideKeyboard(DeactivateProfile.this);
                    ed_unhappyDetails.setFocusable(true);
                    ed_unhappyDetails.setEnabled(true);
                    ed_unhappyDetails.setBackgroundResource(R.drawable.rect_white);
                    ed_otherreasons.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_otherreasons.setEnabled(false);
                    break;
                case R.id.radioFive:
                    clickedType = "five";
                    ed_unhappyDetails.setText("");
                    ed_otherreasons.setText("");
                    ed_unhappyDetails.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_otherreasons.setBackgroundResource(R.drawable.rect_white);
                    ed_otherreasons.setFocusable(true);
                    ed_unhappyDetails.setEnabled(false);
                    ed_otherreasons.setEnabled(true);
                    ZocUtils.hideKeyboard(DeactivateProfile.this);
                    break;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.backbutton:
                onBackPressed();
                break;
            case R.id.bt_Deactivate:
                // Reasons one to three go straight to confirmation. Four and five need text in
                // their field first: a single space has length 1 and passes, while an empty field
                // shows the error snackbar instead.
                switch (clickedType) {
                    case "one":
                        popUpDeactivate("one");
                        break;
                    case "two":
                        popUpDeactivate("two");
                        break;
                    case "three":
                        popUpDeactivate("three");
                        break;
                    case "four":
                        if (ed_unhappyDetails.getText().length() > 0) {
                            popUpDeactivate("four");
                        } else {
                            // The empty-field error uses the same look as showErrorSnack
                            // (errorSnack background and a 400 ms vibration) but is built inline.
                            Snackbar snackbar = Snackbar.make(relativeDeactivate, "Please enter reason", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));

                            Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            v1.vibrate(400);
                        }
                        break;
                    case "five":
                        if (ed_otherreasons.getText().length() > 0) {
                            popUpDeactivate("five");
                        } else {

                            Snackbar snackbar = Snackbar.make(relativeDeactivate, "Please enter reason", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
                            Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            v1.vibrate(400);
                        }
                        break;

                }
        }
    }

    /**
     * m_dialog is replaced on each call, and deactivateAPI's response dismisses whichever dialog
     * is current. The dialog cannot be cancelled, so only the close button, the No button, a
     * server reply or a failed request closes it.
     */
    public void popUpDeactivate(String radiotype) {
        m_dialog = new Dialog(DeactivateProfile.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater li = LayoutInflater.from(DeactivateProfile.this);
        View view = li.inflate(R.layout.popupdeactivate, null);
        ImageView closest = view.findViewById(R.id.closest);
        ImageView yesdelete = view.findViewById(R.id.yesdelete);
        ImageView nodelete = view.findViewById(R.id.nodelete);
        // The Yes handler maps radiotype to a reason and its details. Two and three send the same
        // fixed text as both values. Four and five send a fixed category plus the user's text,
        // read when Yes is clicked. One goes through startReviewFlow.
        yesdelete.setOnClickListener(view1 -> {
            switch (radiotype) {

                case "one":
                    startReviewFlow();
                    break;
                case "two":
                    deactivateAPI("Found my partner through other matrimonial site",
                            "Found my partner through other matrimonial site");
                    break;
                case "three":
                    deactivateAPI("Found my partner through other means",
                            "Found my partner through other means");
                    break;
                case "four":
                    deactivateAPI("Unhappy with the services provided", ed_unhappyDetails.getText().toString());
                    break;
                case "five":
                    deactivateAPI("Other reasons", ed_otherreasons.getText().toString());
                    break;
            }
        });
        nodelete.setOnClickListener(view12 -> m_dialog.dismiss());
        closest.setOnClickListener(view13 -> m_dialog.dismiss());
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        // The window size is set after show(), so the popup spans the full screen width and wraps
        // its content height.
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void deactivateAPI(String reason, final String reasondetails) {

        // The session id comes from shared preferences key "SESSIONID" (empty string when absent)
        // and the login id from "SP_LOGINID" (0 when absent); both are read at call time, not
        // cached.
        Call<JsonObject> deactivateProfile = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .deactivateProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), reason,
                        reasondetails, "0.0.0.0");

        // A clone of the call is enqueued, and the original call is also passed to ResponseHandler
        // as its last argument.
        deactivateProfile.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int Tag, Response<JsonObject> response) {
                // For a null response nothing happens: the dialog stays open and no snackbar
                // appears.
                if (response != null) {
                    m_dialog.dismiss();
                    try {
                        // A null body or a missing "ErrorCode" or "Message" key throws here and is
                        // handled by the catch, which shows the generic error.
                        JSONObject object = new JSONObject(response.body().toString());
                        // Success needs both checks to pass. For example, ErrorCode "0" with
                        // Message "Failed" still shows "Something Went Wrong".
                        if (object.getString("ErrorCode").equals("0")) {
                            if (object.getString("Message").equals("Success")) {
                                Toast.makeText(DeactivateProfile.this, "Your Profile Has Been Deleted Successfully", Toast.LENGTH_LONG).show();
                                // After the toast, MyPage_Activity is handed to initLogout from
                                // BaseActivity.
                                initLogout(MyPage_Activity.class);
                            } else {
                                showErrorSnack("Something Went Wrong");
                            }
                        } else {
                            Log.e("mssg", object.getString("Message"));
                            // The check is a lowercase substring match against the
                            // R.string.session text. When it matches, the session-expired dialog
                            // opens and the error snackbar below is shown as well.
                            if (object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(DeactivateProfile.this, object.getString("Message"));
                            }

                            showErrorSnack("Something Went Wrong");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showErrorSnack("Something Went Wrong");
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> Tag, String message) {
                // Errors are logged, the confirmation dialog is closed and the error snackbar is
                // shown.
                Log.e("ERROR", message);
                m_dialog.dismiss();
                showErrorSnack("Something Went Wrong");
            }
        }, deactivateProfile));
    }

    private void getReviewInfo() {
        // Play's review service needs the Play Store; the TEST flavor (Robolectric) uses Play core's own stand-in.
        reviewManager = BuildConfig.FLAVOR.equals("TEST") ? new FakeReviewManager(getApplicationContext()) : ReviewManagerFactory.create(getApplicationContext());
        // requestReviewFlow runs asynchronously, and the listener stores the result only when the
        // task succeeds; a failure leaves reviewInfo null.
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reviewInfo = task.getResult();

            }
        });
    }

    public void startReviewFlow() {
        // While reviewInfo is still null, because the request has not finished or did not succeed,
        // the review flow is skipped and deactivation is sent directly.
        if (reviewInfo != null)
        {
            // Deactivation is sent once the in-app review flow completes
            reviewManager.launchReviewFlow(this, reviewInfo).addOnCompleteListener(task -> {
                // The listener does not check task.isSuccessful(), so deactivation is sent whether
                // the review flow finished normally or failed.
                deactivateAPI("Found my partner through wedmatch.example",
                        "Found my partner through wedmatch.example");
            });
        }
        else
        {
            deactivateAPI("Found my partner through wedmatch.example",
                    "Found my partner through wedmatch.example");
        }
    }

    /**
     * Shared by the response and error paths: a 400 ms vibration, then a long snackbar on
     * relativeDeactivate with the errorSnack background colour.
     */
    private void showErrorSnack(String message) {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(400);
        Snackbar snackbar = Snackbar.make(relativeDeactivate, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
        snackbar.show();
    }
}
