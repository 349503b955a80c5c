/*
 * Lets the user edit five social media links of a profile and submit them. onCreate takes the
 * serialized profile from the "Response" extra and fills the fields through setData. The reset
 * link calls setData again to discard edits, and the save button calls submitLinks, which posts
 * every link with the user id in one map via the socialMediaLinks call. The reply's ErrorCode
 * leads either to a success snackbar and closing after two seconds, or to a failure snackbar; a
 * session-expired dialog is added when the message mentions the session text.
 */
package com.pelvazo.app.Activities;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Entities.EdiyMyProfileData;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.helper.AppConstant;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

public class EditSocialMediaDetailsActivity extends BaseActivity implements View.OnClickListener {
    Toolbar toolbar;
    TextView txt_toolbar_title;
    TextView txt_social_media_reset;
    EditText et_fb_link, et_google_link, et_linkedin_link, et_twiter_link, et_blog_link;
    RelativeLayout rl_socialmedia_edit;
    LiveButton btn_edit_socialmedia_details;
    EdiyMyProfileData ediyMyProfileData;
    String type;
    /**
     * Runs the delayed finish after a successful submit; the success path replaces it with a new
     * Handler first.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_media);
        toolbar = findViewById(R.id.toolbar);
        txt_toolbar_title = findViewById(R.id.txt_toolbar_title);
        // Read before setData runs, which calls its getters directly, so the extra must be
        // present.
        ediyMyProfileData = (EdiyMyProfileData) getIntent().getSerializableExtra("Response");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        txt_toolbar_title.setText("EDIT SOCIAL MEDIA DETAILS");

        txt_social_media_reset = findViewById(R.id.txt_social_media_reset);
        et_fb_link = findViewById(R.id.et_fb_link);
        et_google_link = findViewById(R.id.et_google_link);
        et_linkedin_link = findViewById(R.id.et_linkedin_link);
        et_twiter_link = findViewById(R.id.et_twiter_link);
        et_blog_link = findViewById(R.id.et_blog_link);
        rl_socialmedia_edit = findViewById(R.id.rl_socialmedia_edit);
        btn_edit_socialmedia_details = findViewById(R.id.btn_edit_socialmedia_details);
        btn_edit_socialmedia_details.setOnClickListener(this);
        txt_social_media_reset.setOnClickListener(this);
        toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });

        type = getIntent().getStringExtra("Type");
        // Runs last, after every link field is bound.
        setData();
    }

    private void setData() {
        et_fb_link.setText(ediyMyProfileData.getFaceBook());
        et_google_link.setText(ediyMyProfileData.getGooglePlus());
        et_linkedin_link.setText(ediyMyProfileData.getLinktn());
        et_twiter_link.setText(ediyMyProfileData.getTwitter());
        et_blog_link.setText(ediyMyProfileData.getBlog());
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_edit_socialmedia_details:
                submitLinks();
                break;
            case R.id.txt_social_media_reset:
                setData();
                break;
        }
    }

    /**
     * The map always holds six keys: UserId from preferences (0 if none is stored) and each link's
     * untrimmed text. Each if/else puts the field text either way, because an empty field's text
     * is already "". Key spellings such as "Twiter" are sent as they stand.
     */
    private void submitLinks() {
        Map<String, String> map;
        map = new HashMap<String, String>();
        map.put("UserId", String.valueOf(getSharedPreferenceHelper().getInt("SP_LOGINID", 0)));

        if (!et_fb_link.getText().toString().equals("")) {
            map.put("Facebook", et_fb_link.getText().toString());
        } else
            map.put("Facebook", "");

        if (!et_linkedin_link.getText().toString().equals("")) {
            map.put("Linkedin", et_linkedin_link.getText().toString());
        } else
            map.put("Linkedin", "");

        if (!et_google_link.getText().toString().equals("")) {
            map.put("Googleplus", et_google_link.getText().toString());
        } else
            map.put("Googleplus", "");

        if (!et_twiter_link.getText().toString().equals("")) {
            map.put("Twiter", et_twiter_link.getText().toString());
        } else
            map.put("Twiter", "");

        if (!et_blog_link.getText().toString().equals("")) {
            map.put("Blog", et_blog_link.getText().toString());
        } else
            map.put("Blog", "");


        // The stored session id is passed to getRetrofitBuilder; the map becomes the request body
        // for socialMediaLinks.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper()
                .getString("SESSIONID", "")).socialMediaLinks(map);
        ResponseHandler socialmedia = new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                JSONObject object;
                if (response.body() != null) {
                    try {
                        String s = response.body().getAsJsonObject().toString();
                        object = new JSONObject(s);
                        String errorCode = object.getString("ErrorCode");
                        // On "0" the server message appears as a success snackbar, and the screen
                        // closes 2 seconds later so the snackbar can be read.
                        if (errorCode.equals("0")) {
                            AppConstant.snackbarSuccess(EditSocialMediaDetailsActivity.this, rl_socialmedia_edit, object.getString("Message"));
                            handler = new Handler();
                            handler.postDelayed(() -> {
                                finish();
                            }, 2000);

                        } else if (errorCode.equals("1")) {
                            if (object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(EditSocialMediaDetailsActivity.this, object.getString("Message"));
                            }
                            AppConstant.snackbarFailure(EditSocialMediaDetailsActivity.this, rl_socialmedia_edit, object.getString("Message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                // Transport errors are only logged; the screen stays open with the user's edits.
                Log.e("ERROR", t);
            }
        }, call);
        // The clone is what runs, since a Retrofit Call executes once; the original instance goes
        // to ResponseHandler.
        call.clone().enqueue(socialmedia);

    }
}
