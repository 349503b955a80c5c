/*
 * Lets the user edit an education category and an "education with subject" text, starting from a
 * profile object passed in the launching intent. The category is picked from a list in a sliding
 * layer, which a search box filters by case-insensitive name prefix. Two lists are shared with the
 * adapter: a full master copy and a filtered list that the search clears and refills in place.
 * Submitting validates both fields and sends them to a web service. On success it writes the
 * values back into the profile object and finishes the activity two seconds later.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Adapters.EducationCategory_Adapter;
import com.pelvazo.app.Entities.EdiyMyProfileData;
import com.pelvazo.app.Entities.EducationCategory_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.helper.AppConstant;
import com.google.gson.JsonObject;
import com.wunderlist.slidinglayer.LayerTransformer;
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

public class EditEducationalDetailsActivity extends BaseActivity implements View.OnClickListener, EducationCategory_Adapter.EducationCategory_Clicked {

    String type;
    TextView txt_reset_educational_data, tv_education_cat, txt_toolbar_title;
    LiveButton btn_edit_educational_details;
    RecyclerView recyclerViewRegTwo;
    LinearLayout ll_education_with_sub, ll_educational_cat, overlayLinear;
    EducationCategory_Adapter educationCategory_adapter;
    RelativeLayout rl_education_parent;
    /**
     * Filtered list shown by the adapter; the search refills this same instance, so the adapter
     * must keep a reference to it rather than to a copy.
     */
    ArrayList<EducationCategory_Pojo> educationCategory_pojoArrayList = new ArrayList<>();
    /**
     * Master copy of every category, never filtered; the search rebuilds the shown list from it.
     */
    ArrayList<EducationCategory_Pojo> educationCategory_pojoArrayList_Temp = new ArrayList<>();
    EditText et_education_with_sub, ed_Search;
    private Integer idEducationCategory = 0;
    private SlidingLayer mSlidingLayer;
    Toolbar toolbar;
    Handler handler = new Handler();
    /**
     * Profile values passed in the intent under "Response"; setData reads it, so it must be
     * present or setData throws.
     */
    EdiyMyProfileData myProfileEditResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_educational_details);
        toolbar = findViewById(R.id.toolbar);
        myProfileEditResponse = (EdiyMyProfileData) getIntent().getSerializableExtra("Response");


        txt_toolbar_title = findViewById(R.id.txt_toolbar_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        txt_toolbar_title.setText("EDIT EDUCATIONAL DETAILS");
        toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });

        type = getIntent().getStringExtra("Type");
        mSlidingLayer = findViewById(R.id.slidingLayer);
        mSlidingLayer.setSlidingEnabled(false);
        txt_reset_educational_data = findViewById(R.id.txt_reset_educational_data);
        txt_reset_educational_data.setOnClickListener(this);
        tv_education_cat = findViewById(R.id.tv_education_cat);
        et_education_with_sub = findViewById(R.id.et_education_with_sub);
        ed_Search = findViewById(R.id.ed_Search);

        ll_educational_cat = findViewById(R.id.ll_educational_cat);
        ll_educational_cat.setOnClickListener(this);

        ll_education_with_sub = findViewById(R.id.ll_education_with_sub);
        rl_education_parent = findViewById(R.id.rl_education_parent);
        overlayLinear = findViewById(R.id.overlayLinear);
        recyclerViewRegTwo = findViewById(R.id.recyclerViewRegTwo);
        btn_edit_educational_details = findViewById(R.id.btn_edit_educational_details);
        btn_edit_educational_details.setOnClickListener(this);
        btn_edit_educational_details = findViewById(R.id.btn_edit_educational_details);

        overlayLinear.setOnClickListener(this);

        LinearLayoutManager layoutManagerFour = new LinearLayoutManager(getApplicationContext());
        recyclerViewRegTwo.setLayoutManager(layoutManagerFour);


        // The intent must carry "EducationCategory", otherwise addAll on the next line throws
        // because the list is null.
        educationCategory_pojoArrayList = getIntent().getParcelableArrayListExtra("EducationCategory");
        educationCategory_pojoArrayList_Temp.addAll(educationCategory_pojoArrayList);
        // Configures the sliding layer before any click can open it.
        initState();

        search();
        // Runs last so the fields show the stored profile values once the views are bound.
        setData();
    }

    private void setData() {
        tv_education_cat.setText(myProfileEditResponse.getEducation());
        et_education_with_sub.setText(myProfileEditResponse.getEducationDetails());
        // Puts the cursor after the loaded text instead of at its start.
        et_education_with_sub.setSelection(et_education_with_sub.getText().length());
    }

    private void search() {
        ed_Search.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Clears the shared list in place so the adapter, which holds this instance, sees
                // the new contents after updateList.
                educationCategory_pojoArrayList.clear();
                try {
                    // Matching is by prefix, not substring: typing "ma" keeps "Masters" but drops
                    // "Diploma"; an empty query restores the whole master list.
                    if (!s.toString().equals("")) {
                        for (EducationCategory_Pojo educationCategory_pojo1 : educationCategory_pojoArrayList_Temp) {
                            if (educationCategory_pojo1.getName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                                educationCategory_pojoArrayList.add(educationCategory_pojo1);
                            }
                        }
                        educationCategory_adapter.updateList();
                    } else {
                        educationCategory_pojoArrayList.addAll(educationCategory_pojoArrayList_Temp);
                        educationCategory_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    /**
     * Reads layout options from default shared preferences. With no saved values the defaults
     * give: layer stuck to the right, no transformer, no shadow, offset 0 and preview distance -1.
     */
    private void initState() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        String layerLocation = prefs.getString("layer_location", "right");
        setupSlidingLayerPosition(layerLocation);

        String layerTransform = prefs.getString("layer_transform", "none");
        setupSlidingLayerTransform(layerTransform);

        boolean hasShadow = prefs.getBoolean("layer_has_shadow", false);
        setupShadow(hasShadow);

        boolean hasOffset = prefs.getBoolean("layer_has_offset", false);
        setupLayerOffset(hasOffset);

        boolean isPreviewEnabled = prefs.getBoolean("preview_mode_enabled", false);
        setupPreviewMode(isPreviewEnabled);
    }

    private void setupPreviewMode(boolean enabled) {
        // A disabled preview passes -1 rather than 0.
        int pixels = enabled ? getResources().getDimensionPixelOffset(R.dimen.preview_offset_distance) : -1;
        mSlidingLayer.setPreviewOffsetDistance(pixels);
    }

    private void setupLayerOffset(boolean enabled) {
        int pixels = enabled ? getResources().getDimensionPixelOffset(R.dimen.offset_distance) : 0;
        mSlidingLayer.setOffsetDistance(pixels);
    }

    private void setupShadow(boolean enabled) {
        // When disabled nothing is set, so the layer keeps whatever shadow it already has.
        if (enabled) {
            mSlidingLayer.setShadowSizeRes(R.dimen.shadow_size);
            mSlidingLayer.setShadowDrawable(R.mipmap.ic_launcher);
        }
    }

    private void setupSlidingLayerTransform(String layerTransform) {

        LayerTransformer transformer = null;
        // Any value other than the three named ones returns early, leaving the layer's current
        // transformer unchanged.
        switch (layerTransform) {
            case "none":
                return;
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
        mSlidingLayer.setLayerTransformer(transformer);
    }

    private void setupSlidingLayerPosition(String layerposition) {
        // Only "right" is handled; any other value leaves the layer's own stick setting.
        if ("right".equals(layerposition)) {
            // -1 sticks the layer to the right edge
            mSlidingLayer.setStickTo(-1);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_educational_cat:
                // Opening the category picker shows the overlay behind the layer so a tap outside
                // it can close it.
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                // Clearing the query fires the search watcher, which refills the shown list with
                // every category before the new adapter is attached.
                ed_Search.setText("");
                ed_Search.setHint("Education Category");
                // A new adapter is built on each open, but always over the same shared list
                // instance.
                educationCategory_adapter = new EducationCategory_Adapter(this, educationCategory_pojoArrayList);
                recyclerViewRegTwo.setAdapter(educationCategory_adapter);
                break;
            case R.id.overlayLinear:
                mSlidingLayer.closeLayer(true);
                overlayLinear.setVisibility(View.INVISIBLE);
                break;
            case R.id.btn_edit_educational_details:
                if (isValidate()) {
                    submitEducationalDetails();
                }
                break;
            // Reset reloads from the profile object, so after a successful submit it restores the
            // newly saved values, not the original ones.
            case R.id.txt_reset_educational_data:
                setData();
                break;

        }
    }

    private void submitEducationalDetails() {
        // The session id defaults to "" and the login id to 0 when missing. The request sends the
        // login id, the subject text and the category name as displayed, in that order.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).editEducationDetails(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), et_education_with_sub.getText().toString(), tv_education_cat.getText().toString());
        // A clone of the call is enqueued; the original call is passed to the ResponseHandler
        // alongside the callback.
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                // A null body, or an ErrorCode other than "0", "1" or "2", produces no message to
                // the user.
                if (response.body() != null) {
                    try {
                        String json = response.body().getAsJsonObject().toString();
                        JSONObject jsonObject = new JSONObject(json);
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // Writes the saved values back into the profile object before
                            // finishing.
                            myProfileEditResponse.setEducation(tv_education_cat.getText().toString());
                            myProfileEditResponse.setEducationDetails(et_education_with_sub.getText().toString());
                            AppConstant.snackbarSuccess(EditEducationalDetailsActivity.this, rl_education_parent, jsonObject.getString("Message"));
                            handler = new Handler();
                            // Finishing after 2000 ms leaves the success snackbar visible before
                            // the screen closes.
                            handler.postDelayed(() -> {
                                finish();
                            }, 2000);
                        } else if (jsonObject.getString("ErrorCode").equals("1")) {
                            // A message containing the session string also opens the
                            // session-expired dialog; the failure snackbar below is shown either
                            // way.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(EditEducationalDetailsActivity.this, jsonObject.getString("Message"));
                            }
                            AppConstant.snackbarFailure(EditEducationalDetailsActivity.this, rl_education_parent, jsonObject.getString("Message"));
                        } else if (jsonObject.getString("ErrorCode").equals("2")) {
                            AppConstant.snackbarFailure(EditEducationalDetailsActivity.this, rl_education_parent, "Request Already Sent");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                // Network errors are only logged; the user sees nothing further from this
                // callback.
                Log.e("ERROR", message);
            }
        }, call));
    }

    @Override
    public void educationclicked(String id, String name) {
        // Throws NumberFormatException if the adapter supplies a non-numeric id. The submitted
        // category comes from tv_education_cat's text, not from this id.
        idEducationCategory = Integer.parseInt(id);
        tv_education_cat.setText(name);
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        // Hides the keyboard that the search box may have opened.
        Register_Personal_One_Activity.hideKeyboardFrom(EditEducationalDetailsActivity.this, ed_Search);
    }

    public boolean isValidate() {
        // Trimmed lengths make whitespace-only input fail. The category is checked first, so only
        // one message shows per attempt.
        if (!(tv_education_cat.getText().toString().trim().length() > 0)) {
            AppConstant.snackbarFailure(EditEducationalDetailsActivity.this, rl_education_parent, "Please specify Education Category");
            return false;
        }
        if (!(et_education_with_sub.getText().toString().trim().length() > 0)) {
            AppConstant.snackbarFailure(EditEducationalDetailsActivity.this, rl_education_parent, "Please specify Education with subject");
            return false;
        }
        return true;
    }
}
