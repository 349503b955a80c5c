/*
 * Lets the user hide their profile for a chosen number of days, with a reason. On start it loads
 * the current hide state from the server with ProfileFiltersPageData and preselects the matching
 * radio option and saved comment. A sliding layer with a list picks the period: hideclicked stores
 * it in hideprofilefor and closes the layer. The radio listener keeps clickedType and the
 * free-text box in step. The hide button checks the inputs, then hideprofileAPI sends them and
 * reloads the state on success. Both requests read the session id and login id from the shared
 * preference helper.
 */
package com.pelvazo.app.Activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseActivity;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.Adapters.HideProfile_Adapter;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.wunderlist.slidinglayer.LayerTransformer;
import com.wunderlist.slidinglayer.SlidingLayer;
import com.wunderlist.slidinglayer.transformer.AlphaTransformer;
import com.wunderlist.slidinglayer.transformer.RotationTransformer;
import com.wunderlist.slidinglayer.transformer.SlideJoyTransformer;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Serves as its own click listener for the period label, the overlay and the hide button, and as
 * the adapter's Hide_Clicked callback for the period list.
 */
public class HideProfiles_Activity extends BaseActivity implements View.OnClickListener, HideProfile_Adapter.Hide_Clicked {

    LinearLayout overlayLinear;
    TextView tv_hideprofiles;
    RecyclerView recyclerViewRegTwo;

    SlidingLayer slidingLayerHideProfile;

    /**
     * Period labels shown by HideProfile_Adapter; hideclicked maps a row position back to a day
     * count, so the order built in onCreate must match that switch.
     */
    ArrayList<String> stringArrayList = new ArrayList<>();
    LiveButton bt_hideProfiles;
    RadioGroup radiogroupDeactivate;
    RadioButton radioOne,radioTwo,radioThree,radioFour;
    TextView userStatus;
    EditText ed_otherreason;
    /**
     * One of "one" to "four"; onClick uses it to pick the fixed reason text, or the typed text for
     * "four".
     */
    String clickedType="one";
    ImageView backbutton;
    TextView sampled;
    /**
     * Days to hide; starts at 7 so a submit before any list pick uses the "07 Days" period.
     */
    int hideprofilefor=7;
    RelativeLayout relativeHide;
    /**
     * Status text from the launching intent; shown in userStatus and sent unchanged with the hide
     * request.
     */
    String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hide_profiles_);

        status = getIntent().getStringExtra("status");
        slidingLayerHideProfile = findViewById(R.id.slidingLayerHideProfile);
        bt_hideProfiles = findViewById(R.id.bt_hideProfiles);
        ed_otherreason = findViewById(R.id.ed_otherreason);
        // The reason box stays visible but is disabled and greyed out until option four is chosen.
        ed_otherreason.setVisibility(View.VISIBLE);

        ed_otherreason.setEnabled(false);
        ed_otherreason.setBackgroundResource(R.drawable.rect_grey_reg);
        backbutton = findViewById(R.id.backbutton);
        sampled = findViewById(R.id.sampled);
        clickedType="one";


        relativeHide = findViewById(R.id.relativeHide);
        // The Html.fromHtml overload taking flags exists only from API 24, so older devices use
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sampled.setText(Html.fromHtml("Note: After the specified number of days your profile will automatically ," +
                    "<i> <font color=#81117F>Active </font> </i> and you will be informed via E-mail.", Html.FROM_HTML_MODE_LEGACY));
        } else {
            sampled.setText(Html.fromHtml("Note: After the specified number of days your profile will automatically ," +
                    "<i> <font color=#81117F>Active </font> </i> and you will be informed via E-mail."));
        }
        backbutton.setOnClickListener(view -> onBackPressed());

        bt_hideProfiles.setOnClickListener(this);
        radiogroupDeactivate = findViewById(R.id.radiogroupDeactivate);
        radioOne = findViewById(R.id.radioOne);
        radioOne.setChecked(false);
        radioTwo = findViewById(R.id.radioTwo);
        radioThree = findViewById(R.id.radioThree);
        radioFour = findViewById(R.id.radioFour);

        // Options one to three clear the reason text and disable the box. Option four only enables
        // it, so any typed text is kept.
        radiogroupDeactivate.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radioOne:
                    clickedType = "one";
                    ed_otherreason.setText("");
                    ed_otherreason.setEnabled(false);
                    ed_otherreason.setBackgroundResource(R.drawable.rect_grey_reg);
                    break;
                case R.id.radioTwo:
                    ed_otherreason.setText("");
                    clickedType="two";
                    ed_otherreason.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_otherreason.setEnabled(false);
                    break;
                case R.id.radioThree:
                    clickedType="three";
                    ed_otherreason.setText("");
                    ed_otherreason.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_otherreason.setEnabled(false);
                    break;
                case R.id.radioFour:
                    clickedType="four";
                    ed_otherreason.setEnabled(true);
                    ed_otherreason.setBackgroundResource(R.drawable.rect_white);
                    break;
            }
        });
        overlayLinear = this.findViewById(R.id.overlayLinear);
        tv_hideprofiles = findViewById(R.id.tv_hideprofiles);
        userStatus = findViewById(R.id.userStatus);
        userStatus.setText(status);

        tv_hideprofiles.setOnClickListener(this);
        recyclerViewRegTwo=findViewById(R.id.recyclerViewRegTwo);

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        recyclerViewRegTwo.setLayoutManager(linearLayoutManager);

        overlayLinear.setOnClickListener(this);

        // With sliding turned off, the layer opens only through the tv_hideprofiles click and
        // closes through the overlay or a list pick.
        slidingLayerHideProfile.setSlidingEnabled(false);
        // Each add inserts at the front, so the list ends as "90 Days", "30 Days", "15 Days", "07
        // Days": position 0 is 90 days, matching hideclicked.
        stringArrayList.add(0,"07 Days");
        stringArrayList.add(0,"15 Days");
        stringArrayList.add(0,"30 Days");
        stringArrayList.add(0,"90 Days");

        // Applies the layer settings before the request is started, so the layer is configured
        // whatever the response.
        initState();

        ProfileFiltersPageData();


    }

    /**
     * Fetches the user's current hide settings and mirrors them into the form. The result arrives
     * asynchronously through the ResponseHandler callback.
     */
    public void ProfileFiltersPageData() {

            Retrofit_Helper helper = new Retrofit_Helper();

            // The session id defaults to "" and the login id to 0 when they are not stored.
            Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID",""))
                    .ProfileFiltersPageData(getSharedPreferenceHelper().getInt("SP_LOGINID", 0));

            // A clone of the call is enqueued, and the original call is passed to ResponseHandler
            // along with the callback.
            call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
                // Set only when ErrorCode is "0". A failed response shows an error snackbar and
                // returns before the lookup at the bottom.
                public JSONObject jsonObjectData;
                @Override
                public void getResponse(int code, Response<JsonObject> response) {
                    if (response != null) {
                        Log.e("Response", response.body().toString());

                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());

                            // Only an ErrorCode of "0" counts as success; any other value goes to
                            // the session check and an error snackbar.
                            if (jsonObject.getString("ErrorCode").equals("0")) {
                                JSONObject jsonObject1 = jsonObject.getJSONObject("Data");

                                jsonObjectData = jsonObject1;

                                int hideStatus = jsonObject1.getInt("HideStatus");
                                String comments = jsonObject1.getString("Comments");

                                // HideStatus 0 to 3 selects radios one to four. For example, 3
                                // checks radioFour, enables the box and restores the saved
                                // comment. Any other value leaves the form as it was.
                                if (hideStatus==0){
                                    radioOne.setChecked(true);
                                    clickedType="one";
                                    ed_otherreason.setText("");
                                    ed_otherreason.setEnabled(false);
                                    ed_otherreason.setBackgroundResource(R.drawable.rect_grey_reg);
                                }else if (hideStatus==1){
                                    radioTwo.setChecked(true);
                                    ed_otherreason.setText("");
                                    clickedType="two";
                                    ed_otherreason.setBackgroundResource(R.drawable.rect_grey_reg);
                                }else if (hideStatus==2){
                                    radioThree.setChecked(true);
                                    clickedType="three";
                                    ed_otherreason.setText("");
                                    ed_otherreason.setBackgroundResource(R.drawable.rect_grey_reg);
                                    ed_otherreason.setEnabled(false);
                                }else if (hideStatus==3){
                                    radioFour.setChecked(true);
                                    clickedType="four";
                                    ed_otherreason.setEnabled(true);
                                    ed_otherreason.setBackgroundResource(R.drawable.rect_white);
                                    // The saved comment is shown only when it is non-empty, with
                                    // the cursor placed after its last character.
                                    if (comments!=null&&!comments.isEmpty()){
                                        ed_otherreason.setText(""+comments);
                                        ed_otherreason.setSelection(comments.length());
                                    }

                                }
                            }else {
                                // A message containing the session string also opens
                                // SessionExpiredDialogClass; the error snackbar is shown either
                                // way.
                                if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                    new SessionExpiredDialogClass(HideProfiles_Activity.this,jsonObject.getString("Message"));
                                }
                                showSnackBar("Something went wrong!");
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showSnackBar("Something went wrong!");
                            return;
                        }
                    }

                    // Shows the server's Status text directly followed by HiddenMessage, with no
                    // separator. Any exception here is caught and only logged.
                    try {
                        userStatus.setText(jsonObjectData.getString("Status") + jsonObjectData.getString("HiddenMessage"));
                    }catch (Exception e){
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
     * Reads layer options from the default shared preferences. When a key is missing, the defaults
     * apply: right edge, no transformer, no shadow, zero offset, and a preview offset of -1.
     */
    private void initState() {
        SharedPreferences defaultPref = PreferenceManager.getDefaultSharedPreferences(this);
        setupSlidingLayerPosition(defaultPref.getString("layer_location", "right"));
        setupSlidingLayerTransform(defaultPref.getString("layer_transform", "none"));

        setupShadow(defaultPref.getBoolean("layer_has_shadow", false));
        setupLayerOffset(defaultPref.getBoolean("layer_has_offset", false));
        setupPreviewMode(defaultPref.getBoolean("preview_mode_enabled", false));
    }

    private void setupSlidingLayerPosition(String v) {

        if ("right".equals(v)) {
            // stick the layer to the right edge
            slidingLayerHideProfile.setStickTo(-1);
        }

    }

    /**
     * Any name other than "rotation", "alpha" or "slide", including the default "none", returns
     * early and leaves the layer's transformer unchanged.
     */
    private void setupSlidingLayerTransform(String transformName) {
        LayerTransformer transformer;
        switch (transformName) {
            case "rotation":
                transformer = new RotationTransformer();
                break;
            case "alpha":
                transformer = new AlphaTransformer();
                break;
            case "slide":
                transformer = new SlideJoyTransformer();
                break;
            default:
                return;
        }
        slidingLayerHideProfile.setLayerTransformer(transformer);
    }

    private void setupShadow(boolean hasShadow) {
        if (hasShadow) {
            slidingLayerHideProfile.setShadowSizeRes(R.dimen.shadow_size);
            slidingLayerHideProfile.setShadowDrawable(R.mipmap.ic_launcher);
        } else {
            slidingLayerHideProfile.setShadowSize(0);
            slidingLayerHideProfile.setShadowDrawable(null);
        }
    }

    private void setupLayerOffset(boolean hasOffset) {
        // The offset is taken from the offset_distance dimension only when enabled; otherwise it
        // is 0.
        int offset = hasOffset ? getResources().getDimensionPixelOffset(R.dimen.offset_distance) : 0;
        slidingLayerHideProfile.setOffsetDistance(offset);
    }

    private void setupPreviewMode(boolean enabled) {
        // Uses -1 when preview mode is off, otherwise the preview_offset_distance dimension in
        // pixels.
        int previewOffset = enabled ? getResources().getDimensionPixelOffset(R.dimen.preview_offset_distance) : -1;
        slidingLayerHideProfile.setPreviewOffsetDistance(previewOffset);
    }

    /**
     * The period label opens the layer and the overlay; tapping the overlay hides it and closes
     * the layer; the hide button validates and submits.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_hideprofiles:
                ZocUtils.hideKeyboard(this);
                slidingLayerHideProfile.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                // Builds a new adapter every time the layer opens, over the same label list.
                HideProfile_Adapter hideProfile_adapter=new HideProfile_Adapter(HideProfiles_Activity.this,stringArrayList);
                recyclerViewRegTwo.setAdapter(hideProfile_adapter);
                break;
            case R.id.overlayLinear:
                overlayLinear.setVisibility(View.INVISIBLE);
                slidingLayerHideProfile.closeLayer(true);
                break;
            case R.id.bt_hideProfiles:

                // Options one to three send the same fixed sentence as both the reason and the
                // comment. Option four sends "Other Reasons" with the typed text.
                switch (clickedType){
                    case "one":
                        if(hideprofilefor>0){
                            hideprofileAPI(hideprofilefor,"You have found matches but are not sure yet","You have found matches but are not sure yet");
                        }else {
                            showSnackBar("Hide Profile For is Mandatory!");
                        }

                        break;
                    case "two":
                        if(hideprofilefor>0){
                            hideprofileAPI(hideprofilefor,"My marriage is fixed/personal reasons.","My marriage is fixed/personal reasons.");

                        }else {
                            showSnackBar("Hide Profile For is Mandatory!");
                        }
                        break;
                    case "three":
                        if(hideprofilefor>0){
                            hideprofileAPI(hideprofilefor,"You have decided to stop looking temporarily since you are busy or can't spare the time to look seriously.","You have decided to stop looking temporarily since you are busy or can't spare the time to look seriously.");

                        }else {
                            showSnackBar("Hide Profile For is Mandatory!");
                        }
                        break;
                    case "four":
                        // The typed reason must be 1 to 150 characters long. For example, an empty
                        // box or a 151-character text shows the mandatory-reason snackbar and
                        // sends nothing.
                        if (ed_otherreason.getText().length()>0&&ed_otherreason.getText().length()<=150){
                            if(hideprofilefor>0){
                                hideprofileAPI(hideprofilefor,"Other Reasons",ed_otherreason.getText().toString());
                            }else {
                                showSnackBar("Hide Profile For is Mandatory!");
                            }


                        }else {
                            showSnackBar("Reason is Mandatory(Max 150 Characters)!");
                        }

                        break;

                }

                break;
        }
    }

    /**
     * Error feedback: a long snackbar on relativeHide with the errorSnack colour, plus a 400 ms
     * vibration.
     */
    private void showSnackBar(String msg) {
        Snackbar snackbar = Snackbar.make(relativeHide,msg,Snackbar.LENGTH_LONG);
        snackbar.show();
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.errorSnack));
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(400);
    }


    /**
     * Closes the period layer and hides the overlay, then stores the day count for the tapped row.
     * For example, position 2 sets 15 and the label reads "15 Days". Positions outside 0 to 3
     * change nothing.
     */
    @Override
    public void hideclicked(int position, String hideProfile) {
        slidingLayerHideProfile.closeLayer(true);
        overlayLinear.setVisibility(View.GONE);
        switch (position) {
            case 0:
                hideprofilefor = 90;
                tv_hideprofiles.setText(hideprofilefor + " Days");
                break;
            case 1:
                hideprofilefor = 30;
                tv_hideprofiles.setText(hideprofilefor + " Days");
                break;
            case 2:
                hideprofilefor = 15;
                tv_hideprofiles.setText(hideprofilefor + " Days");

                break;
            case 3:
                hideprofilefor = 7;
                tv_hideprofiles.setText(hideprofilefor + " Days");

                break;

        }
    }

    /**
     * Sends the hide request with login id, day count, status, stored nickname (null if absent),
     * reason label and comment text. On success it reloads the form and shows the server's
     * message.
     */
    public void hideprofileAPI(int hideprofilefor, String reason, String ComnetDetails) {

            Retrofit_Helper helper = new Retrofit_Helper();

            Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                    .HideProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", 0),hideprofilefor,status, getSharedPreferenceHelper().getString("SP_MYNICKNAME", null),reason,ComnetDetails);

            call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
                @Override
                public void getResponse(int code, Response<JsonObject> response) {
                    if (response != null) {

                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());

                            if (jsonObject.getString("ErrorCode").equals("0")) {

                                // Reloads the hide state so the radios, comment and userStatus
                                // reflect what the server now holds.
                                ProfileFiltersPageData();
                                showNormalSnackBar(""+jsonObject.getString("Message"));

                            }else {
                                // A session-expiry message opens the dialog; any other failure
                                // shows the error snackbar.
                                if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                    new SessionExpiredDialogClass(HideProfiles_Activity.this,jsonObject.getString("Message"));
                                } else {
                                    showSnackBar("Something Went Wrong!");
                                }

                                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                vibrator.vibrate(400);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void getError(Call<JsonObject> call, String error) {
                    Log.e("ERROR", error);
                }
            }, call));

    }

    /**
     * Success feedback: the same as showSnackBar, but with the chavara_blue background.
     */
    private void showNormalSnackBar(String msg) {
        Snackbar snackbar = Snackbar.make(relativeHide,msg,Snackbar.LENGTH_LONG);
        snackbar.show();
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.chavara_blue));
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(400);
    }
}
