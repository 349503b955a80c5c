/*
 * Lets the user edit six sibling counts of a profile and save them to the server. onCreate reads
 * the serialized profile from the "Response" intent extra and fills the fields through setData.
 * onClick serves two controls: the reset link reloads those values, and the save button turns
 * blank fields into "0", checks each count against a limit of 10 in validateData, and sends the
 * counts through the Retrofit editSiblingDetails call. When the reply succeeds, the in-memory
 * profile object is updated and the activity closes two seconds later.
 */
package com.pelvazo.app.Activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Custom.CustomEditTExt;
import com.pelvazo.app.Entities.EdiyMyProfileData;
import com.pelvazo.app.R;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.helper.AppConstant;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Fields hold the bound views, the profile passed in, and the six counts as strings; every click
 * rewrites the counts before anything parses them.
 */
public class EditSiblingDetailsActivity extends BaseActivity implements View.OnClickListener {
    Toolbar toolbar;
    TextView txt_toolbar_title;
    RelativeLayout rl_edit_sibling_details;
    TextView txt_sibling_details_reset;
    CustomEditTExt et_no_brothers_married, et_no_brothers_unmarried, et_no_priest, et_no_sisters_married, et_no_sisters_unmarried, et_no_nun;
    LiveButton btn_edit_sibling_details;
    /**
     * Profile object from the "Response" extra; setData reads it and a successful save writes the
     * edited text back into it, so a reset during the closing delay shows the saved values.
     */
    EdiyMyProfileData ediyMyProfileData;
    String type;
    /**
     * Set at the start of onClick to the trimmed field text, or "0" when the field is blank;
     * validateData and the API call both parse these strings.
     */
    String bro_married, bro_un_married, priest, sis_married, sis_unmarried, nun;
    /**
     * Runs the delayed finish after a successful save; the success path replaces it with a new
     * Handler before posting.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_sibling_details);
        toolbar = findViewById(R.id.toolbar);
        txt_toolbar_title = findViewById(R.id.txt_toolbar_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        txt_toolbar_title.setText("EDIT SIBLING DETAILS");

        toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });
        // The extra must be supplied, because setData calls its getters directly when the screen
        // opens.
        ediyMyProfileData = (EdiyMyProfileData) getIntent().getSerializableExtra("Response");

        type = getIntent().getStringExtra("Type");
        et_no_brothers_married = findViewById(R.id.et_no_brothers_married);
        et_no_brothers_unmarried = findViewById(R.id.et_no_brothers_unmarried);
        et_no_priest = findViewById(R.id.et_no_priest);
        et_no_sisters_married = findViewById(R.id.et_no_sisters_married);
        et_no_sisters_unmarried = findViewById(R.id.et_no_sisters_unmarried);
        et_no_nun = findViewById(R.id.et_no_nun);
        rl_edit_sibling_details = findViewById(R.id.rl_edit_sibling_details);
        txt_sibling_details_reset = findViewById(R.id.txt_sibling_details_reset);
        txt_sibling_details_reset.setOnClickListener(this);
        btn_edit_sibling_details = findViewById(R.id.btn_edit_sibling_details);
        btn_edit_sibling_details.setOnClickListener(this);
        // Runs only after all six fields are bound, since it writes into each of them.
        setData();
    }

    /**
     * Fills each field from the matching profile getter via setTextcustom; the reset link also
     * calls it to discard unsaved edits.
     */
    private void setData() {
        et_no_brothers_married.setTextcustom(ediyMyProfileData.getMarriedBrothers());
        et_no_brothers_unmarried.setTextcustom(ediyMyProfileData.getUnMarriedBrothers());
        et_no_sisters_married.setTextcustom(ediyMyProfileData.getMarriedSisters());
        et_no_sisters_unmarried.setTextcustom(ediyMyProfileData.getUnMarriedSisters());
        et_no_priest.setTextcustom(ediyMyProfileData.getPriestBrothers());
        et_no_nun.setTextcustom(ediyMyProfileData.getNunBrothers());
    }

    @Override
    public void onClick(View view) {
        // Every click, including reset, recomputes all six strings first; trimming makes "  "
        // count as blank and become "0", while " 2 " becomes "2".
        if (et_no_brothers_married.getText().toString().trim().equals("")) {
            bro_married = "0";
        } else
            bro_married = et_no_brothers_married.getText().toString().trim();

        if (et_no_brothers_unmarried.getText().toString().trim().equals("")) {
            bro_un_married = "0";
        } else
            bro_un_married = et_no_brothers_unmarried.getText().toString().trim();

        if (et_no_priest.getText().toString().trim().equals("")) {
            priest = "0";
        } else
            priest = et_no_priest.getText().toString().trim();

        if (et_no_sisters_married.getText().toString().trim().equals("")) {
            sis_married = "0";
        } else
            sis_married = et_no_sisters_married.getText().toString().trim();

        if (et_no_sisters_unmarried.getText().toString().trim().equals("")) {
            sis_unmarried = "0";
        } else
            sis_unmarried = et_no_sisters_unmarried.getText().toString().trim();

        if (et_no_nun.getText().toString().trim().equals("")) {
            nun = "0";
        } else
            nun = et_no_nun.getText().toString().trim();

        switch (view.getId()) {
            case R.id.btn_edit_sibling_details:
                // Nothing is sent unless all six counts pass validateData, which shows its own
                // snackbar on failure.
                if (validateData()) {
                    // The session id and login id come from shared preferences, with defaults ""
                    // and 0. After the login id the arguments run: married brothers, unmarried
                    // brothers, married sisters, unmarried sisters, priest, nun. This differs from
                    // the order in which the strings are built above.
                    Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).editSiblingDetails(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), Integer.parseInt(bro_married), Integer.parseInt(bro_un_married), Integer.parseInt(sis_married), Integer.parseInt(sis_unmarried), Integer.parseInt(priest), Integer.parseInt(nun));
                    ResponseHandler siblingDetailsHandler = new ResponseHandler(true, this, new ResponseCallback() {
                        @Override
                        public void getResponse(int code, Response<JsonObject> response) {
                            JSONObject object;
                            // "Message" is shown for any body; the profile is updated and the
                            // screen closed only when ErrorCode is "0". A missing "Message" key
                            // lands in the catch and skips the update and the finish.
                            if (response.body() != null) {
                                try {
                                    object = new JSONObject(response.body().getAsJsonObject().toString());
                                    Snackbar snackbar = Snackbar.make(rl_edit_sibling_details, "" + object.getString("Message"), Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(EditSiblingDetailsActivity.this, R.color.chavara_blue));
                                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    v.vibrate(400);
                                    // Any ErrorCode other than "0" stops after the snackbar and
                                    // vibration, leaving the profile unchanged and the screen
                                    // open.
                                    if (!object.getString("ErrorCode").equals("0")) {
                                        return;
                                    }
                                    // The profile receives the raw, untrimmed field text, not the
                                    // "0"-defaulted strings, so a blank field is stored as "" even
                                    // though "0" was sent.
                                    ediyMyProfileData.setMarriedBrothers(et_no_brothers_married.getText().toString());
                                    ediyMyProfileData.setUnMarriedBrothers(et_no_brothers_unmarried.getText().toString());
                                    ediyMyProfileData.setPriestBrothers(et_no_priest.getText().toString());

                                    ediyMyProfileData.setMarriedSisters(et_no_sisters_married.getText().toString());
                                    ediyMyProfileData.setUnMarriedSisters(et_no_sisters_unmarried.getText().toString());
                                    ediyMyProfileData.setNunBrothers(et_no_nun.getText().toString());

                                    // The 2-second delay keeps the snackbar visible before the
                                    // screen closes.
                                    handler = new Handler();
                                    handler.postDelayed(() -> {
                                        finish();
                                    }, 2000);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void getError(Call<JsonObject> call, String t) {
                            // Transport errors are only logged; the user sees no message and the
                            // screen stays open.
                            Log.e("ERROR", t);
                        }
                    }, call);
                    // Retrofit lets each Call run once, so the clone is enqueued and the original
                    // instance given to ResponseHandler stays unexecuted.
                    call.clone().enqueue(siblingDetailsHandler);
                }
                break;
            // Reset only reloads the profile values into the fields; no server call is made.
            case R.id.txt_sibling_details_reset:
                setData();
                break;
        }
    }

    /**
     * Checks the six counts in a fixed order; the first one above 10 shows its snackbar and the
     * method returns false. For example, brothers married "3", priest "12" and nun "15" show only
     * the priest message, and a value of exactly 10 passes.
     */
    private boolean validateData() {
        if (Integer.parseInt(bro_married) > 10) {
            AppConstant.showSnackError(EditSiblingDetailsActivity.this, rl_edit_sibling_details, "Please specify No. of Brothers Married (not greater than 10)");
        } else if (Integer.parseInt(bro_un_married) > 10) {
            AppConstant.showSnackError(EditSiblingDetailsActivity.this, rl_edit_sibling_details, "Please specify No. of Brothers Unmarried (not greater than 10)");
        } else if (Integer.parseInt(priest) > 10) {
            AppConstant.showSnackError(EditSiblingDetailsActivity.this, rl_edit_sibling_details, "Please specify No. of Priest (not greater than 10)");
        } else if (Integer.parseInt(sis_married) > 10) {
            AppConstant.showSnackError(EditSiblingDetailsActivity.this, rl_edit_sibling_details, "Please specify No. of Sisters Married (not greater than 10)");
        } else if (Integer.parseInt(sis_unmarried) > 10) {
            AppConstant.showSnackError(EditSiblingDetailsActivity.this, rl_edit_sibling_details, "Please specify No. of Sisters Unmarried (not greater than 10)");
        } else if (Integer.parseInt(nun) > 10) {
            AppConstant.showSnackError(EditSiblingDetailsActivity.this, rl_edit_sibling_details, "Please specify No. of Nun (not greater than 10)");
        } else {
            return true;
        }
        return false;
    }
}
