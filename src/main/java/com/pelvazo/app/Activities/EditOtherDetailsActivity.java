/*
 * Lets the user edit the "other details" of a profile: who created it, plus four free-text fields,
 * all prefilled from the EdiyMyProfileData passed in the intent. A sliding side layer holds a
 * searchable list of creator options. Picking an option stores its id in idCreatedBy and shows its
 * name. Submit checks that the about-candidate text is not blank, then posts every field with the
 * logged-in user id through Retrofit. On ErrorCode "0" the profile object and savedIdCreatedBy
 * take the new values and the screen closes, while reset copies the profile object and
 * savedIdCreatedBy back into the views.
 */
package com.pelvazo.app.Activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Adapters.ProfileCreatedBy_Adapter;
import com.pelvazo.app.Custom.CustomEditTExt;
import com.pelvazo.app.Custom.CustomTextView;
import com.pelvazo.app.Entities.CreatedBy_Pojo;
import com.pelvazo.app.Entities.EditOtherDetails;
import com.pelvazo.app.Entities.EdiyMyProfileData;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.helper.AppConstant;
import com.google.gson.JsonObject;
import com.wunderlist.slidinglayer.SlidingLayer;
import com.wunderlist.slidinglayer.transformer.AlphaTransformer;
import com.wunderlist.slidinglayer.transformer.RotationTransformer;
import com.wunderlist.slidinglayer.transformer.SlideJoyTransformer;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

public class EditOtherDetailsActivity extends BaseActivity implements View.OnClickListener, ProfileCreatedBy_Adapter.Created_Clicked {
    Toolbar toolbar;
    TextView txt_toolbar_title;
    EdiyMyProfileData ediyMyProfileData;
    RecyclerView recyclerViewRegTwo;
    ProfileCreatedBy_Adapter profileCreatedBy_adapter;
    LinearLayout ll_profile_created_by, overlayLinear;
    EditText ed_Search;
    LiveButton btn_other_details_submit;
    RelativeLayout rl_parent_edit_other_details;
    /**
     * Id of the currently chosen creator and the value sent on submit; it stays 0 until setData
     * reads it from the profile.
     */
    private Integer idCreatedBy = 0;
    /**
     * Last creator id known to be stored on the server; reset copies it back into idCreatedBy, and
     * only a successful save moves it forward.
     */
    private Integer savedIdCreatedBy = 0;
    private SlidingLayer mSlidingLayer;
    CustomTextView tv_profile_createdby;
    CustomEditTExt et_about_candidate, et_about_candidate_family, et_about_candidate_availability, et_candidate_share_details;
    TextView tv_about_candidate_char_count, tv_about_candidate_family_char_count, tv_otherdetails_reset;
    /**
     * List the adapter displays, and also the filter result; search clears and refills this same
     * instance in place, so the adapter built in onClick must be handed this object and not a
     * copy.
     */
    ArrayList<CreatedBy_Pojo> createdBy_pojoArrayList = new ArrayList<>();
    /**
     * Full, unfiltered set of options copied once in onCreate; every filter pass reads from here,
     * so clearing the displayed list never loses options.
     */
    ArrayList<CreatedBy_Pojo> createdBy_pojoArrayList_Temp = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_other_details);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        txt_toolbar_title = (TextView) findViewById(R.id.txt_toolbar_title);
        mSlidingLayer = (SlidingLayer) findViewById(R.id.slidingLayer);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        txt_toolbar_title.setText("EDIT OTHER DETAILS");
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Source for prefilling, for reset and for the values written back after a successful
        // save; it is read from the "Response" extra.
        ediyMyProfileData = (EdiyMyProfileData) getIntent().getSerializableExtra("Response");
        recyclerViewRegTwo = (RecyclerView) findViewById(R.id.recyclerViewRegTwo);
        ll_profile_created_by = (LinearLayout) findViewById(R.id.ll_profile_created_by);
        overlayLinear = (LinearLayout) findViewById(R.id.overlayLinear);
        btn_other_details_submit = findViewById(R.id.btn_other_details_submit);
        btn_other_details_submit.setOnClickListener(this);
        rl_parent_edit_other_details = (RelativeLayout) findViewById(R.id.rl_parent_edit_other_details);
        tv_profile_createdby = findViewById(R.id.tv_profile_createdby);
        tv_about_candidate_char_count = findViewById(R.id.tv_about_candidate_char_count);
        tv_about_candidate_family_char_count = findViewById(R.id.tv_about_candidate_family_char_count);
        tv_otherdetails_reset = findViewById(R.id.tv_otherdetails_reset);
        ed_Search = findViewById(R.id.ed_Search);
        et_about_candidate = findViewById(R.id.et_about_candidate);
        et_about_candidate_family = findViewById(R.id.et_about_candidate_family);
        et_about_candidate_availability = findViewById(R.id.et_about_candidate_availability);
        et_candidate_share_details = findViewById(R.id.et_candidate_share_details);
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        recyclerViewRegTwo.setLayoutManager(manager);
        ll_profile_created_by.setOnClickListener(this);
        recyclerViewRegTwo.setOnClickListener(this);
        btn_other_details_submit.setOnClickListener(this);
        tv_otherdetails_reset.setOnClickListener(this);
        overlayLinear.setOnClickListener(this);
        // Counters are filled here because setData runs before the watchers are attached, so
        // setting the text there does not update them.
        tv_about_candidate_family_char_count.setText(ediyMyProfileData.getAboutFamily().length() + " Characters Typed");
        tv_about_candidate_char_count.setText(ediyMyProfileData.getAboutCandidate().length() + " Characters Typed");
        // Creator options come from the "createdBy" extra and are copied into the Temp list before
        // any filtering can empty the displayed one.
        createdBy_pojoArrayList = getIntent().getParcelableArrayListExtra("createdBy");
        createdBy_pojoArrayList_Temp.addAll(createdBy_pojoArrayList);
        // Order matters: the layer is configured and the search watcher attached, setData then
        // fills the fields, and only afterwards do the counter watchers start listening.
        initState();
        search();
        setData();
        aboutCandidate(et_about_candidate);
        aboutCandidateFamily1(et_about_candidate_family);
    }

    /**
     * Copies the profile into the views and sets both ids to the profile's creator id, so pressing
     * reset straight away changes nothing.
     */
    private void setData() {
        if (ediyMyProfileData != null) {
            tv_profile_createdby.setTextcustomInEdit(this, ediyMyProfileData.getCreatedBy());
            et_about_candidate_availability.setTextcustom(ediyMyProfileData.getCandidateAvailability());
            et_candidate_share_details.setTextcustom(ediyMyProfileData.getShareDetails());
            et_about_candidate.setTextcustom(ediyMyProfileData.getAboutCandidate());
            et_about_candidate_family.setTextcustom(ediyMyProfileData.getAboutFamily());
            idCreatedBy = ediyMyProfileData.getCreatedById();
            savedIdCreatedBy = idCreatedBy;
        }
    }

    /**
     * Keeps the family counter in step with the family field; typing a fifth character, for
     * example, shows "5 Characters Typed".
     */
    private void aboutCandidateFamily1(CustomEditTExt et_about_candidate_family) {
        et_about_candidate_family.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Fires for programmatic setText too, so the counter follows when reset restores the
            // text.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int textlength = s.length();
                tv_about_candidate_family_char_count.setText(String.valueOf(textlength) + " Characters Typed");
            }
        });
    }

    /**
     * Keeps the about-candidate counter current: beforeTextChanged writes the length before the
     * edit, then onTextChanged overwrites it with the new length, so after each edit the new
     * length is what shows.
     */
    private void aboutCandidate(CustomEditTExt et_about_candidate) {
        et_about_candidate.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                tv_about_candidate_char_count.setText(s.length() + " Characters Typed");
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int textLength = s.length();
                tv_about_candidate_char_count.setText(String.valueOf(textLength) + " Characters Typed");
            }
        });
    }

    /**
     * Filters the creator list as the user types in the search box.
     */
    private void search() {
        ed_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Matching is a case-insensitive prefix test on the option name; for example "si"
            // keeps "Sibling" but not "Cousin". Empty text restores every option, and any
            // exception is printed instead of being thrown.
            @Override
            public void afterTextChanged(Editable editable) {
                // Cleared first so that each keystroke rebuilds from the full Temp copy instead of
                // narrowing the previous result; deleting characters therefore widens the list
                // again.
                createdBy_pojoArrayList.clear();
                try {
                    if (!editable.toString().equals("")) {
                        for (CreatedBy_Pojo dd : createdBy_pojoArrayList_Temp) {
                            if (dd.getName().toLowerCase().startsWith(editable.toString().toLowerCase()))
                                createdBy_pojoArrayList.add(dd);
                        }
                        // The adapter is told about the change only after the shared list has been
                        // rebuilt in place.
                        profileCreatedBy_adapter.updateList();
                    } else {
                        createdBy_pojoArrayList.addAll(createdBy_pojoArrayList_Temp);
                        profileCreatedBy_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reads the layer settings from the default shared preferences. With nothing stored, the layer
     * sticks to the right and gets no transformer, no shadow, zero offset and a preview offset of
     * -1.
     */
    private void initState() {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        setupSlidingLayerPosition(prefs.getString("layer_location", "right"));
        setupSlidingLayerTransform(prefs.getString("layer_transform", "none"));
        setupShadow(prefs.getBoolean("layer_has_shadow", false));
        setupLayerOffset(prefs.getBoolean("layer_has_offset", false));
        setupPreviewMode(prefs.getBoolean("preview_mode_enabled", false));
    }

    private void setupPreviewMode(boolean previewMode) {
        // -1 leaves the preview offset unset
        int previewOffsetDistance = previewMode ?
                getResources().getDimensionPixelOffset(R.dimen.preview_offset_distance) :
                -1;
        mSlidingLayer.setPreviewOffsetDistance(previewOffsetDistance);
    }

    /**
     * An offset distance of 0 is used when the offset preference is off.
     */
    private void setupLayerOffset(boolean offset) {
        int offsetDistance = offset ?
                getResources().getDimensionPixelOffset(R.dimen.offset_distance) :
                0;
        mSlidingLayer.setOffsetDistance(offsetDistance);
    }

    /**
     * When shadow is off, nothing is called, so the layer keeps whatever shadow it already has.
     */
    private void setupShadow(boolean shadow) {
        if (shadow) {
            mSlidingLayer.setShadowSizeRes(R.dimen.shadow_size);
            mSlidingLayer.setShadowDrawable(R.mipmap.ic_launcher);
        }
    }

    /**
     * Any value not listed, including the default "none", leaves the transformer unset.
     */
    private void setupSlidingLayerTransform(String transform) {
        switch (transform) {
            case "rotation":
                mSlidingLayer.setLayerTransformer(new RotationTransformer());
                break;
            case "slide":
                mSlidingLayer.setLayerTransformer(new SlideJoyTransformer());
                break;
            case "alpha":
                mSlidingLayer.setLayerTransformer(new AlphaTransformer());
                break;
            default:
                break;
        }
    }

    /**
     * Only "right" changes the side; any other value leaves the layer's own setting.
     */
    private void setupSlidingLayerPosition(String position) {
        if ("right".equals(position)) {
            mSlidingLayer.setStickTo(SlidingLayer.STICK_TO_RIGHT);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the chooser. Clearing the search text runs the filter watcher, which puts
            // every option back in the shared list, and a new adapter over that list is attached
            // each time the layer opens.
            case R.id.ll_profile_created_by:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Profile Created by");
                profileCreatedBy_adapter = new ProfileCreatedBy_Adapter(EditOtherDetailsActivity.this, createdBy_pojoArrayList);
                recyclerViewRegTwo.setAdapter(profileCreatedBy_adapter);
                break;
            // Tapping the dimmed overlay closes the layer without changing the selection.
            case R.id.overlayLinear:
                mSlidingLayer.closeLayer(true);
                overlayLinear.setVisibility(View.INVISIBLE);
                break;
            // The request is sent only when isValidate passes; otherwise isValidate has already
            // shown the message.
            case R.id.btn_other_details_submit:
                if (isValidate()) {
                    submitOtherDetails();
                }
                break;
            // Restores from the profile object, which a successful save updates, so reset returns
            // to the last saved values rather than those present when the screen opened. It uses
            // setText, so the counter watchers fire.
            case R.id.tv_otherdetails_reset:
                tv_profile_createdby.setTextcustomInEdit(this, ediyMyProfileData.getCreatedBy());
                et_about_candidate_availability.setText(ediyMyProfileData.getCandidateAvailability());
                et_candidate_share_details.setText(ediyMyProfileData.getShareDetails());
                et_about_candidate.setText(ediyMyProfileData.getAboutCandidate());
                et_about_candidate_family.setText(ediyMyProfileData.getAboutFamily());
                idCreatedBy = savedIdCreatedBy;

                break;
        }
    }

    /**
     * Collects all fields into EditOtherDetails with the user id stored under "SP_LOGINID" (0 if
     * absent), builds the Retrofit service with the "SESSIONID" value and enqueues a clone of the
     * call, while the ResponseHandler also receives the original call.
     */
    private void submitOtherDetails() {
        EditOtherDetails editOtherDetails = new EditOtherDetails();
        editOtherDetails.setUserId(getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        editOtherDetails.setCandidateShareDetails(et_candidate_share_details.getText().toString());
        editOtherDetails.setCreatedby(idCreatedBy);
        editOtherDetails.setAbroadCandidateavailability(et_about_candidate_availability.getText().toString());
        editOtherDetails.setAboutCandidate(et_about_candidate.getText().toString());
        editOtherDetails.setAboutCandidateFamily(et_about_candidate_family.getText().toString());
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).editOtherDetailsTest(editOtherDetails);
        call.clone().enqueue(new ResponseHandler(true, EditOtherDetailsActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, Response<JsonObject> response) {
                // A null body is ignored without any message, and a JSON parse failure is only
                // printed.
                if (response.body() != null) {
                    try {
                        String jsonObject = response.body().getAsJsonObject().toString();
                        JSONObject obj = new JSONObject(jsonObject);
                        // ErrorCode is compared as a string: "0" means success and "1" means
                        // failure; any other code shows nothing.
                        if (obj.getString("ErrorCode").equals("0")) {
                            // The profile object changes only after the server accepts the save,
                            // which is what lets reset and a later screen see the new values.
                            ediyMyProfileData.setCreatedBy(tv_profile_createdby.getText().toString());
                            savedIdCreatedBy = idCreatedBy;
                            ediyMyProfileData.setCandidateAvailability(et_about_candidate_availability.getText().toString());
                            ediyMyProfileData.setShareDetails(et_candidate_share_details.getText().toString());
                            ediyMyProfileData.setAboutCandidate(et_about_candidate.getText().toString());
                            ediyMyProfileData.setAboutFamily(et_about_candidate_family.getText().toString());
                            AppConstant.snackbarSuccess(EditOtherDetailsActivity.this, rl_parent_edit_other_details, obj.getString("Message"));
                            // close the screen once the snackbar has been shown; after an error it
                            // stays open
                            handler = new Handler();
                            handler.postDelayed(() -> EditOtherDetailsActivity.this.finish(), 2000);
                        } else if (obj.getString("ErrorCode").equals("1")) {
                            // If the lowercased message contains the session string resource, a
                            // SessionExpiredDialogClass is created with that message; the failure
                            // snackbar is shown in either case.
                            if (obj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {

                                String Msg = obj.getString("Message");
                                SessionExpiredDialogClass congratulationDialog = new SessionExpiredDialogClass(EditOtherDetailsActivity.this,Msg);
                            }
                            AppConstant.snackbarFailure(EditOtherDetailsActivity.this, rl_parent_edit_other_details, obj.getString("Message"));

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
        }, call));
    }

    /**
     * Called by the adapter when an option is tapped. The id string is parsed with
     * Integer.parseInt, so a non-numeric id throws NumberFormatException. The method then shows
     * the name, closes the layer and overlay, and hides the keyboard.
     */
    @Override
    public void createdclicked(String id, String name) {
        idCreatedBy = Integer.parseInt(id);
        tv_profile_createdby.setTextcustomInEdit(this, name);
        tv_profile_createdby.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        Register_Personal_One_Activity.hideKeyboardFrom(this, ed_Search);
    }

    /**
     * Only the about-candidate field is required; text is trimmed, so a value of "   " has length
     * 0 and fails, which shows a snackbar and moves focus to that field.
     */
    public boolean isValidate() {
        if (et_about_candidate.getText().toString().trim().length() > 0) {
        } else {
            AppConstant.snackbarFailure(this, rl_parent_edit_other_details, "Please specify About the Candidate");
            et_about_candidate.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Replaced with a new Handler each time a save succeeds.
     */
    Handler handler = new Handler();
}
