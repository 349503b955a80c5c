/*
 * Shows the signed-in user's own profile and links to the screens that edit each section. onCreate
 * binds the views, fills the header from shared preferences and starts two Retrofit requests.
 * regTwo fills the option lists with id/name pairs, and getUserDetails fills ediyMyProfileData and
 * writes each field into its view, caching a few values back into shared preferences. onPostResume
 * calls getUserDetails again, so the screen reloads whenever it returns to the front. onClick
 * passes ediyMyProfileData and some option lists to the edit screens, so what they receive depends
 * on which responses have already arrived.
 */
package com.pelvazo.app.Activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.belneno.zocbase.app.BaseActivity;
import com.bumptech.glide.Glide;
import com.pelvazo.app.Custom.CustomTextView;
import com.pelvazo.app.Entities.AnnualIncome_Pojo;
import com.pelvazo.app.Entities.Complexion_Pojo;
import com.pelvazo.app.Entities.CreatedBy_Pojo;
import com.pelvazo.app.Entities.DayFormating;
import com.pelvazo.app.Entities.Denomination_Pojo;
import com.pelvazo.app.Entities.EdiyMyProfileData;
import com.pelvazo.app.Entities.EducationCategory_Pojo;
import com.pelvazo.app.Entities.EmployedCategorty_Pojo;
import com.pelvazo.app.Entities.Hieght_Pojo;
import com.pelvazo.app.Entities.MaritalStatus_Pojo;
import com.pelvazo.app.Entities.MyProfileEditResponse;
import com.pelvazo.app.Entities.NativePlace_Pojo;
import com.pelvazo.app.Entities.OccupationCategory_Pojo;
import com.pelvazo.app.Entities.PhysicalStatus_Pojo;
import com.pelvazo.app.Entities.ResidingPlace_Pojo;
import com.pelvazo.app.Entities.WorkingCountry_state_Pojo;
import com.pelvazo.app.HelperClass;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so that all eight edit links share the single onClick handler
 * below, which tells them apart by view id.
 */
public class ViewProfileActivity extends BaseActivity implements View.OnClickListener {

    CircleImageView myprofile_image;
    /**
     * Every one of these views is bound once in onCreate by findViewById; until then they are
     * null, and the response handlers that write into them only run after onCreate has bound them.
     */
    CustomTextView tvWhatappno, profilename, profileid, procompleteness, tv_first_name, tv_dob, tv_marital_status, tv_denomination, tv_diocese, tv__height, tv_complexion, tv_parish_name_place, tv_weight, tv_blood_tyle, tv_blood_group, tv_physicalStatus, tv_familly_status, tv_native_place, tv_native_townorState, tv_residing_state,
            tv_residential_status, tv_occupation_details, tv_occupation_cat, tv_working_firm, tv_working_town_state, tv_annual_income, tv_employedCategory_, tv_education_cat, tv_education_sub, tv_fathersName, tv_fathers_house_name, tv_mothers_name, tv_mothers_house_name, tv_father_native_place, tv_fathers_occupation, tv_mothers_native_place, tv_mothers_occupation, tv_no_brothers_married, tv_no_brothers_unmarried, tv_no_priest, tv_no_syster_married, tv_no_sister_unmarried, tv_no_nun, tv_residence_ph_no, tv_mobile_number, tv_communication_address, tv_communication_pin, tv_candidate_present_address, tv_contact_pin, tv_office_phn, tv_mobile_one, tv_mob_two, tv_prefered_time, tv_ref_name, tv_relation_with_candidate, tv_ref_ph_no, tv_email, tv_alternative_email, tv_abrod_candidate_avail, tv_candidate_share_details, tv_about_candidate,
            tv_about_candidate_family, tv_profile_created, tv_age_looking_for, tv_height_required, tv_denomination_required, tv_native_looking_for, tv_req_qualification, tv_req_qua_detail, tv_occupatoin_req, tv_req_occupation_detail, tv_workplace_looking_for, tv_req_marital_status,
            tv_req_physical_status, tv_req_family_status, tv_expetation, tv_edit_personal_details, tv_edit_education_details, tv_edit_family_details, tv_edit_sibling_details, tv_edit_contact_details, tv_edit_other_details, tv_edit_requirements, tv_edit_social_media_details,
            tv_phone_nuber, tv_children_with_me, tv_children_without_me, tv_mobile_two, tv_mob_2_of_mr_mrs, tv_facebook, tv_g_plus, tv_linkedin, tv_twitter, tv_blogger;
    /**
     * Table rows for the two children counts; getUserDetails hides or shows them depending on the
     * marital status code.
     */
    TableRow tr_children_with_me, tr_children_without_me;
    /**
     * Null until the first successful getUserDetails response, then replaced on every reload;
     * onClick hands the current value to the edit screens under the "Response" key.
     */
    EdiyMyProfileData ediyMyProfileData;
    CardView cv_personal_details;
    /**
     * Each option list below is paired with a _Temp copy; regTwo appends parsed entries to the
     * main list and then copies them into the copy. regTwo is called only from onCreate in this
     * class, so each list holds one set of entries per activity instance. Only the main lists are
     * sent by onClick.
     */
    ArrayList<WorkingCountry_state_Pojo> working_pojoArrayList = new ArrayList<>();
    ArrayList<WorkingCountry_state_Pojo> working_pojoArrayList_Temp = new ArrayList<>();
    ArrayList<ResidingPlace_Pojo> residingPlace_pojoArrayList = new ArrayList<>();
    ArrayList<ResidingPlace_Pojo> residingPlace_pojoArrayList_Temp = new ArrayList<>();
    ArrayList<MaritalStatus_Pojo> maritalStatus_pojoArrayList = new ArrayList<>();
    ArrayList<MaritalStatus_Pojo> maritalStatus_pojoArrayList_temp = new ArrayList<>();
    ArrayList<PhysicalStatus_Pojo> physicalStatus_pojoArrayList = new ArrayList<>();
    ArrayList<PhysicalStatus_Pojo> physicalStatus_pojoArrayList_Temp = new ArrayList<>();
    ArrayList<EducationCategory_Pojo> educationCategory_pojoArrayList = new ArrayList<>();
    ArrayList<EducationCategory_Pojo> educationCategory_pojoArrayList_Temp = new ArrayList<>();
    ArrayList<OccupationCategory_Pojo> occupationCategory_pojoArrayList = new ArrayList<>();
    ArrayList<OccupationCategory_Pojo> occupationCategory_pojoArrayList_Temp = new ArrayList<>();
    ArrayList<EmployedCategorty_Pojo> employedCategorty_pojoArrayList = new ArrayList<>();
    /**
     * Employed category is the one option list without a _Temp partner; regTwo fills it but copies
     * it nowhere.
     */
    ArrayList<AnnualIncome_Pojo> annualIncome_pojoArrayList = new ArrayList<>();
    ArrayList<AnnualIncome_Pojo> annualIncome_pojoArrayList_Temp = new ArrayList<>();
    ArrayList<Denomination_Pojo> denomination_pojoArrayList = new ArrayList<>();
    ArrayList<Denomination_Pojo> denomination_pojoArrayList_Temp = new ArrayList<>();
    ArrayList<CreatedBy_Pojo> createdBy_pojoArrayList = new ArrayList<>();
    ArrayList<CreatedBy_Pojo> createdBy_pojoArrayList_Temp = new ArrayList<>();
    ArrayList<Complexion_Pojo> complexion_pojoArrayListTemp = new ArrayList<>();
    ArrayList<Hieght_Pojo> hieght_pojoArrayList = new ArrayList<>();
    ArrayList<Hieght_Pojo> hieght_pojoArrayList_temp= new ArrayList<>();
    ArrayList<Complexion_Pojo> complexion_pojoArrayList = new ArrayList<>();
    ArrayList<NativePlace_Pojo> nativePlace_pojoArrayList = new ArrayList<>();
    ArrayList<NativePlace_Pojo> nativePlace_pojoArrayList_Temp = new ArrayList<>();

    /**
     * Sets up the screen in a fixed order: the layout must be inflated before any findViewById,
     * and the views must be bound before regTwo and getUserDetails start, because their responses
     * write into them. Android calls onPostResume after onCreate on the first start as well, so
     * the profile request is issued from both places when the screen first opens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below; a missing id leaves the field null and
        // the first write into it throws.
        setContentView(R.layout.activity_profile_view__user);


        // The toolbar becomes the support action bar; the up arrow is shown, the default title is
        // hidden, and the navigation tap is routed to onBackPressed further down.
        Toolbar toolbar = findViewById(R.id.toolbarprofile);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The floating button opens the photo upload screen for the stored login id. It passes 0
        // when SP_LOGINID is absent and tags the launch with From = "Home".
        FloatingActionButton fbk = findViewById(R.id.bt_addphotos);
        fbk.setOnClickListener(view -> {

            Intent upload = new Intent(ViewProfileActivity.this, PhotoUploadActivity.class);
            upload.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            upload.putExtra("From", "Home");
            startActivity(upload);

        });
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        myprofile_image = findViewById(R.id.myprofile_image);
        tvWhatappno = findViewById(R.id.tvWhatappno);

        profilename = findViewById(R.id.profilename);
        profileid = findViewById(R.id.profileid);
        procompleteness = findViewById(R.id.procompleteness);
        tv_first_name = findViewById(R.id.tv_first_name);
        tv_dob = findViewById(R.id.tv_dob);
        tv_marital_status = findViewById(R.id.tv_marital_status);
        tv_denomination = findViewById(R.id.tv_denomination);
        tv_diocese = findViewById(R.id.tv_diocese);
        tv__height = findViewById(R.id.tv__height);
        tv_complexion = findViewById(R.id.tv_complexion);
        tv_parish_name_place = findViewById(R.id.tv_parish_name_place);
        tv_weight = findViewById(R.id.tv_weight);
        tv_blood_tyle = findViewById(R.id.tv_blood_tyle);
        tv_physicalStatus = findViewById(R.id.tv_physicalStatus);
        tv_familly_status = findViewById(R.id.tv_familly_status);
        tv_blood_group = findViewById(R.id.tv_blood_group);
        tv_native_place = findViewById(R.id.tv_native_place);
        tv_native_townorState = findViewById(R.id.tv_native_townorState);
        tv_residing_state = findViewById(R.id.tv_residing_state);
        tv_residential_status = findViewById(R.id.tv_residential_status);
        tv_occupation_details = findViewById(R.id.tv_occupation_details);
        tv_occupation_cat = findViewById(R.id.tv_occupation_cat);
        tv_working_firm = findViewById(R.id.tv_working_firm);
        tv_working_town_state = findViewById(R.id.tv_working_town_state);
        tv_annual_income = findViewById(R.id.tv_annual_income);
        tv_employedCategory_ = findViewById(R.id.tv_employedCategory_);
        tv_edit_personal_details = findViewById(R.id.tv_edit_personal_details);
        tv_education_cat = findViewById(R.id.tv_education_cat);
        tv_education_sub = findViewById(R.id.tv_education_sub);
        tv_edit_education_details = findViewById(R.id.tv_edit_education_details);
        tv_fathersName = findViewById(R.id.tv_fathersName);
        tv_fathers_house_name = findViewById(R.id.tv_fathers_house_name);
        tv_mothers_name = findViewById(R.id.tv_mothers_name);
        tv_mothers_house_name = findViewById(R.id.tv_mothers_house_name);
        tv_father_native_place = findViewById(R.id.tv_father_native_place);
        tv_fathers_occupation = findViewById(R.id.tv_fathers_occupation);
        tv_mothers_native_place = findViewById(R.id.tv_mothers_native_place);
        tv_mothers_occupation = findViewById(R.id.tv_mothers_occupation);
        tv_edit_family_details = findViewById(R.id.tv_edit_family_details);
        tv_no_brothers_married = findViewById(R.id.tv_no_brothers_married);
        tv_no_brothers_unmarried = findViewById(R.id.tv_no_brothers_unmarried);
        tv_no_priest = findViewById(R.id.tv_no_priest);
        tv_no_syster_married = findViewById(R.id.tv_no_syster_married);
        tv_no_sister_unmarried = findViewById(R.id.tv_no_sister_unmarried);
        tv_no_nun = findViewById(R.id.tv_no_nun);
        tv_edit_sibling_details = findViewById(R.id.tv_edit_sibling_details);
        tv_residence_ph_no = findViewById(R.id.tv_residence_ph_no);
        tv_mobile_number = findViewById(R.id.tv_mobile_number);
        tv_communication_address = findViewById(R.id.tv_communication_address);
        tv_communication_pin = findViewById(R.id.tv_communication_pin);
        tv_candidate_present_address = findViewById(R.id.tv_candidate_present_address);
        tv_contact_pin = findViewById(R.id.tv_contact_pin);
        tv_office_phn = findViewById(R.id.tv_office_phn);
        tv_mobile_one = findViewById(R.id.tv_mobile_one);
        tv_mob_two = findViewById(R.id.tv_mob_two);
        tv_prefered_time = findViewById(R.id.tv_prefered_time);
        tv_ref_name = findViewById(R.id.tv_ref_name);
        tv_relation_with_candidate = findViewById(R.id.tv_relation_with_candidate);
        tv_ref_ph_no = findViewById(R.id.tv_ref_ph_no);
        tv_email = findViewById(R.id.tv_email);
        tv_alternative_email = findViewById(R.id.tv_alternative_email);
        tv_edit_contact_details = findViewById(R.id.tv_edit_contact_details);
        tv_abrod_candidate_avail = findViewById(R.id.tv_abrod_candidate_avail);
        tv_candidate_share_details = findViewById(R.id.tv_candidate_share_details);
        tv_about_candidate = findViewById(R.id.tv_about_candidate);
        tv_about_candidate_family = findViewById(R.id.tv_about_candidate_family);
        tv_profile_created = findViewById(R.id.tv_profile_created);
        tv_edit_other_details = findViewById(R.id.tv_edit_other_details);
        tv_age_looking_for = findViewById(R.id.tv_age_looking_for);
        tv_height_required = findViewById(R.id.tv_height_required);
        tv_denomination_required = findViewById(R.id.tv_denomination_required);
        tv_native_looking_for = findViewById(R.id.tv_native_looking_for);
        tv_req_qualification = findViewById(R.id.tv_req_qualification);
        tv_req_qua_detail = findViewById(R.id.tv_req_qua_detail);
        tv_occupatoin_req = findViewById(R.id.tv_occupatoin_req);
        tv_req_occupation_detail = findViewById(R.id.tv_req_occupation_detail);
        tv_workplace_looking_for = findViewById(R.id.tv_workplace_looking_for);
        tv_req_marital_status = findViewById(R.id.tv_req_marital_status);
        tv_req_physical_status = findViewById(R.id.tv_req_physical_status);
        tv_req_family_status = findViewById(R.id.tv_req_family_status);
        tv_expetation = findViewById(R.id.tv_expetation);
        tv_edit_requirements = findViewById(R.id.tv_edit_requirements);
        tv_phone_nuber = findViewById(R.id.tv_phone_nuber);
        tv_children_with_me = findViewById(R.id.tv_children_with_me);
        tv_children_without_me = findViewById(R.id.tv_children_without_me);
        tv_mobile_two = findViewById(R.id.tv_mobile_two);
        tv_mob_2_of_mr_mrs = findViewById(R.id.tv_mob_2_of_mr_mrs);
        tv_facebook = findViewById(R.id.tv_facebook);
        // LinkMovementMethod lets spans or links in the Facebook text receive taps; the other
        // social media views do not get it.
        tv_facebook.setMovementMethod(LinkMovementMethod.getInstance());

        tv_g_plus = findViewById(R.id.tv_g_plus);
        tv_linkedin = findViewById(R.id.tv_linkedin);
        tv_twitter = findViewById(R.id.tv_twitter);

        tv_blogger = findViewById(R.id.tv_blogger);
        tv_edit_social_media_details = findViewById(R.id.tv_edit_social_media_details);
        tr_children_with_me = findViewById(R.id.tr_children_with_me);
        tr_children_without_me = findViewById(R.id.tr_children_without_me);
        cv_personal_details = findViewById(R.id.cv_personal_details);

        // All eight edit links use this activity as listener, so onClick must have a case for each
        // id or the tap does nothing.
        tv_edit_personal_details.setOnClickListener(this);
        tv_edit_education_details.setOnClickListener(this);
        tv_edit_family_details.setOnClickListener(this);
        tv_edit_sibling_details.setOnClickListener(this);
        tv_edit_contact_details.setOnClickListener(this);
        tv_edit_other_details.setOnClickListener(this);
        tv_edit_requirements.setOnClickListener(this);
        tv_edit_social_media_details.setOnClickListener(this);

        // The placeholder depends on the cached SP_SEX value. Only "F" picks the female drawable,
        // and any other value, including the empty default, picks the male one. Glide loads the
        // cached picture URL, crops it to fill the circle and skips the fade-in animation.
        if (getSharedPreferenceHelper().getString("SP_SEX", "").equals("F")) {
            Glide.with(ViewProfileActivity.this).load(getSharedPreferenceHelper().getString("SP_PROFILEPIC", "")).
                    centerCrop().placeholder(R.drawable.female_placeholder).
                    dontAnimate().into(myprofile_image);
        } else {
            Glide.with(ViewProfileActivity.this).load(getSharedPreferenceHelper().getString("SP_PROFILEPIC", "")).
                    centerCrop().placeholder(R.drawable.male_placeholder).
                    dontAnimate().into(myprofile_image);
        }

        // Header name and profile id come from shared preferences only. The profile response
        // writes SP_USERNAME rather than SP_NAME, so these two texts do not change when the
        // details reload.
        profilename.setTextcustom(getSharedPreferenceHelper().getString("SP_NAME", ""));
        profileid.setTextcustom(getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""));
        // Both requests are asynchronous and independent: the option lists and the profile data
        // fill separate fields, so their responses may arrive in either order.
        regTwo();
        getUserDetails();
    }

    /**
     * Reloads the profile each time the activity comes back to the foreground, for example after
     * an edit screen closes, so saved edits show without restarting this screen.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();

        getUserDetails();
    }

    /**
     * Fetches the user's editable profile for the stored login id and, on ErrorCode 0, maps it
     * with Gson and fills every section. The session id from shared preferences goes to the
     * Retrofit builder, and the login id is sent as a string (0 when unset).
     */
    private void getUserDetails() {
        // The two visibility calls run back to back, so the card always ends this step VISIBLE.
        cv_personal_details.setVisibility(View.INVISIBLE);
        cv_personal_details.setVisibility(View.VISIBLE);

        Retrofit_Helper retrofit_helper = new Retrofit_Helper();

        Call<JsonObject> jsonObjectCall = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .getUserDetailsEdit(String.valueOf(getSharedPreferenceHelper().getInt("SP_LOGINID", 0)));
        // A clone of the call is enqueued, and the original call object is also handed to
        // ResponseHandler as its last argument.
        jsonObjectCall.clone().enqueue(new ResponseHandler(true, ViewProfileActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int urlCode, Response<JsonObject> jsonObjectResponse) {

                try {
                    // The body is first parsed with org.json to read ErrorCode. Any exception in
                    // this try block, such as a null body, a missing key or a null field, lands in
                    // the empty catch at the end. It stops filling at that point and leaves the
                    // remaining views with their previous text.
                    JSONObject jsonObject = new JSONObject(jsonObjectResponse.body().toString());
                    Log.e("USERDETAILS_Resp", jsonObjectResponse.body().toString());
                    // ErrorCode 0 means success; any other value falls to the else branch, which
                    // only reacts to session messages.
                    if (jsonObject.getInt("ErrorCode") == 0) {
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        Gson gson = gsonBuilder.create();

                        // Gson maps the whole body onto MyProfileEditResponse, and the nested data
                        // object becomes ediyMyProfileData, which onClick later forwards.
                        MyProfileEditResponse myProfileEditResponse = gson.fromJson(jsonObjectResponse.body().toString(), MyProfileEditResponse.class);
                        if (myProfileEditResponse.getErrorCode() == 0) {

                            ediyMyProfileData = myProfileEditResponse.getData();
                            // An empty full name shows "Not  Mentioned" with two spaces; a
                            // non-empty one is shown upper-cased by the check a few lines down.
                            if (ediyMyProfileData.getFullName().equals("")) {
                                tv_first_name.setTextcustom("Not  Mentioned");
                            }
                            // Name, sex, email and mobile are cached in shared preferences. SP_SEX
                            // feeds the age and height fallbacks below and the photo placeholder
                            // on the next onCreate. The email is stored as returned by
                            // HelperClass.decryptMsg, the same form that is shown on screen.
                            getSharedPreferenceHelper().putString("SP_USERNAME", ediyMyProfileData.getFullName());
                            getSharedPreferenceHelper().putString("SP_SEX", ediyMyProfileData.getSex());
                            getSharedPreferenceHelper().putString("SP_EMAIL_ID", HelperClass.decryptMsg(ediyMyProfileData.getEmail()));
                            getSharedPreferenceHelper().putString("SP_MOB", ediyMyProfileData.getMob());
                            if (!ediyMyProfileData.getFullName().equals("")) {
                                tv_first_name.setTextcustom(ediyMyProfileData.getFullName().toUpperCase());
                            }

                            DayFormating dayFormating = new DayFormating();
                            // SP_AGE is written only for a non-zero age, so an age of 0 keeps
                            // whatever value was cached before; the age-range fallback below reads
                            // it.
                            if (ediyMyProfileData.getAge() != 0) {
                                getSharedPreferenceHelper().putString("SP_AGE", "" + ediyMyProfileData.getAge());
                            }
                            // The formatted date is written first, and an empty DOB then
                            // overwrites it with "Not  Mentioned". The check must stay after the
                            // formatting call so that the placeholder wins.
                            tv_dob.setTextcustom(dayFormating.dateformat_month(ediyMyProfileData.getDOB()));
                            if (ediyMyProfileData.getDOB().equals("")) {
                                tv_dob.setTextcustom("Not  Mentioned");
                            }

                            // The children rows are hidden for the codes "U" and "AN" and shown
                            // with both counts for every other code. For example, "D" shows the
                            // rows and "U" hides them.
                            if (ediyMyProfileData.getMaritalStatus().equals("U") || ediyMyProfileData.getMaritalStatus().equals("AN")) {
                                tr_children_with_me.setVisibility(View.GONE);
                                tr_children_without_me.setVisibility(View.GONE);
                            } else {
                                tr_children_with_me.setVisibility(View.VISIBLE);
                                tv_children_with_me.setTextcustom(ediyMyProfileData.getChildwithme());
                                tr_children_without_me.setVisibility(View.VISIBLE);
                                tv_children_without_me.setTextcustom(ediyMyProfileData.getChildwithoutme());
                            }


                            // Maps the marital status code to its label; any code not listed shows
                            // an empty string.
                            if (ediyMyProfileData.getMaritalStatus().equals("U")) {
                                tv_marital_status.setTextcustom("Unmarried");
                            } else if (ediyMyProfileData.getMaritalStatus().equals("D")) {
                                tv_marital_status.setTextcustom("Divorcee");
                            } else if (ediyMyProfileData.getMaritalStatus().equals("AD")) {
                                tv_marital_status.setTextcustom("Awaiting Divorce");
                            } else if (ediyMyProfileData.getMaritalStatus().equals("W")) {
                                tv_marital_status.setTextcustom("Widow/Widower");
                            } else if (ediyMyProfileData.getMaritalStatus().equals("AN")) {
                                tv_marital_status.setTextcustom("Annulled");
                            } else {
                                tv_marital_status.setTextcustom("");
                            }


                            tv_denomination.setTextcustom(ediyMyProfileData.getDenomination());
                            tv_diocese.setTextcustom(ediyMyProfileData.getDiocese());
                            tv__height.setTextcustom(ediyMyProfileData.getHeight());

                            // SP_HEIGHT is cached only when the height is non-null and non-empty,
                            // so an empty value keeps the earlier cached height for the fallback
                            // range below.
                            if (ediyMyProfileData.getHeight()!=null && !ediyMyProfileData.getHeight().isEmpty()) {
                                getSharedPreferenceHelper().putString("SP_HEIGHT", ediyMyProfileData.getHeight());
                            }
                            tv_complexion.setTextcustom(ediyMyProfileData.getComplexion());
                            tv_parish_name_place.setTextcustom(ediyMyProfileData.getParishname());
                            tv_weight.setTextcustom(ediyMyProfileData.getWeight());
                            // Only "N" and "D" are mapped; any other physical status code leaves
                            // the view's previous text in place.
                            if (ediyMyProfileData.getPhysicalStatus().equals("N")) {
                                tv_physicalStatus.setTextcustom("Normal");
                            } else if (ediyMyProfileData.getPhysicalStatus().equals("D")) {
                                tv_physicalStatus.setTextcustom("Disabled");
                            }

                            // "0" is the code that shows "Not Mentioned"; a code outside the five
                            // listed leaves the previous text.
                            if (ediyMyProfileData.getFamilyStatus().equals("LMC")) {
                                tv_familly_status.setTextcustom("Lower Middle Class");
                            } else if (ediyMyProfileData.getFamilyStatus().equals("MC")) {
                                tv_familly_status.setTextcustom("Middle Class");
                            } else if (ediyMyProfileData.getFamilyStatus().equals("UPC")) {
                                tv_familly_status.setTextcustom("Upper Middle Class");
                            } else if (ediyMyProfileData.getFamilyStatus().equals("Rich")) {
                                tv_familly_status.setTextcustom("Rich");
                            } else if (ediyMyProfileData.getFamilyStatus().equals("0")) {
                                tv_familly_status.setTextcustom("Not Mentioned");
                            }

                            // selectText turns the "--Select--" placeholder into "Not Mentioned".
                            // The body type is trimmed first, so a value with trailing spaces
                            // still matches.
                            selectText(tv_blood_tyle, ediyMyProfileData.getBodytype().trim());
                            selectText(tv_blood_group, ediyMyProfileData.getBloodgroup());
                            tv_native_place.setTextcustom(ediyMyProfileData.getNativePlace());
                            tv_native_townorState.setTextcustom(ediyMyProfileData.getNativeDistrict());
                            tv_residing_state.setTextcustom(ediyMyProfileData.getResidingTown());

                            selectText(tv_residential_status, ediyMyProfileData.getResidentStatus());
                            tv_occupation_details.setTextcustom(ediyMyProfileData.getProfessionalDetails());
                            tv_occupation_cat.setTextcustom(ediyMyProfileData.getProfessionalCategory());
                            tv_working_firm.setTextcustom(ediyMyProfileData.getWorkplace());
                            selectText(tv_working_town_state, ediyMyProfileData.getWorkdistrict());
                            selectText(tv_annual_income, ediyMyProfileData.getAnualIncome());
                            selectText(tv_employedCategory_, ediyMyProfileData.getWorkCategory());
                            tv_mothers_occupation.setTextcustom(ediyMyProfileData.getMotherOccupation());
                            tv_education_cat.setTextcustom(ediyMyProfileData.getEducation());
                            tv_education_sub.setTextcustom(ediyMyProfileData.getEducationDetails());

                            tv_fathersName.setTextcustom(ediyMyProfileData.getFatherName());
                            tv_fathers_house_name.setTextcustom(ediyMyProfileData.getFatherHouseName());
                            tv_mothers_name.setTextcustom(ediyMyProfileData.getMotherName());
                            tv_mothers_house_name.setTextcustom(ediyMyProfileData.getMotherHouseName());
                            tv_father_native_place.setTextcustom(ediyMyProfileData.getFatherNativePlace());
                            tv_fathers_occupation.setTextcustom(ediyMyProfileData.getFatherOccupation());
                            tv_mothers_native_place.setTextcustom(ediyMyProfileData.getMotherNativePlace());

                            tv_no_brothers_married.setTextcustom(ediyMyProfileData.getMarriedBrothers());
                            tv_no_brothers_unmarried.setTextcustom(ediyMyProfileData.getUnMarriedBrothers());
                            tv_no_priest.setTextcustom(ediyMyProfileData.getPriestBrothers());
                            tv_no_syster_married.setTextcustom(ediyMyProfileData.getMarriedSisters());
                            tv_no_sister_unmarried.setTextcustom(ediyMyProfileData.getUnMarriedSisters());
                            tv_no_nun.setTextcustom(ediyMyProfileData.getNunBrothers());

                            // Phone type "lan" goes to setLanNumber; any other type runs the same
                            // formatting inline. A value starting with "+" keeps only the part
                            // before the first "(". A value without "+" that contains "(" gets "+"
                            // prefixed to that part, so "91 4812(home)" becomes "+91 4812". A
                            // value without "(" is shown as returned.
                            if (ediyMyProfileData.getResidencePhoneType().equals("lan")) {
                                setLanNumber();

                            } else if (HelperClass.decryptMsg(ediyMyProfileData.
                                    getResidencephone()).startsWith("+")) {
                                if (HelperClass.decryptMsg(ediyMyProfileData.getResidencephone()).contains("(")) {
                                    String str[] = HelperClass.decryptMsg(ediyMyProfileData.getResidencephone()).split("\\(");
                                    tv_residence_ph_no.setTextcustom(str[0]);
                                } else {
                                    tv_residence_ph_no.setTextcustom(HelperClass.decryptMsg(ediyMyProfileData.getResidencephone()));
                                }

                                // The label is the same in every branch; only the number
                                // formatting differs.
                                tv_phone_nuber.setTextcustom("Residence Phone No");
                            } else {
                                if (HelperClass.decryptMsg(ediyMyProfileData.getResidencephone()).contains("(")) {

                                    String str[] = HelperClass.decryptMsg(ediyMyProfileData.getResidencephone()).split("\\(");

                                    tv_residence_ph_no.setTextcustom("+" + str[0]);
                                } else {
                                    tv_residence_ph_no.setTextcustom(HelperClass.decryptMsg(ediyMyProfileData.getResidencephone()));
                                }
                                tv_phone_nuber.setTextcustom("Residence Phone No");
                            }

                            // Both addresses are shown as returned by HelperClass.decryptMsg,
                            // while the two pin codes are shown as received.
                            tv_communication_address.setTextcustom(HelperClass.decryptMsg(ediyMyProfileData.getCommunicationaddress()));
                            tv_communication_pin.setTextcustom(ediyMyProfileData.getCommunicationPincode());
                            tv_candidate_present_address.setTextcustom(HelperClass.decryptMsg(ediyMyProfileData.getAddress()));
                            tv_contact_pin.setTextcustom(ediyMyProfileData.getPincode());
                            // setMobile2 and setOfficePhoneNumber apply the "Not Mentioned" and
                            // leading "+" rules to the second mobile and the office phone.
                            setMobile2();

                            setOfficePhoneNumber();

                            // Ensures the main mobile starts with "+" and drops any part from the
                            // first "(". "919876543210" becomes "+919876543210", and "+91
                            // 98765(self)" becomes "+91 98765". An empty mobile makes charAt(0)
                            // throw, which ends the handler in the catch and leaves every later
                            // field unfilled.
                            if (Character.toString(ediyMyProfileData.getMob().charAt(0)).equals("+")) {
                                if (ediyMyProfileData.getMob().contains("(")) {
                                    String str[] = ediyMyProfileData.getMob().split("\\(");
                                    tv_mobile_one.setTextcustom(str[0]);
                                } else {
                                    tv_mobile_one.setTextcustom(ediyMyProfileData.getMob());
                                }
                            } else {
                                if (ediyMyProfileData.getMob().contains("(")) {
                                    String str[] = ediyMyProfileData.getMob().split("\\(");
                                    tv_mobile_one.setTextcustom("+" + str[0]);
                                } else {
                                    tv_mobile_one.setTextcustom("+" + ediyMyProfileData.getMob());
                                }

                            }

                            Log.e("phone==", ediyMyProfileData.getWhatsAppNo());

                            if (!ediyMyProfileData.getWhatsAppNo().equals("") || ediyMyProfileData.getWhatsAppNo() != null) {
                                tvWhatappno.setTextcustom(ediyMyProfileData.getWhatsAppNo());
                            }

                            // The remaining contact fields are shown as received, except the
                            // reference name, which goes through HelperClass.decryptMsg.
                            tv_mob_two.setTextcustom(ediyMyProfileData.getMobileno1of());
                            tv_prefered_time.setTextcustom(ediyMyProfileData.getPrefferedTime());
                            tv_ref_name.setTextcustom(HelperClass.decryptMsg(ediyMyProfileData.getContactPersonAddress()));
                            tv_relation_with_candidate.setTextcustom(ediyMyProfileData.getRelation());
                            // A contact phone that is blank after trimming is shown as an empty
                            // string rather than as the raw spaces.
                            if (ediyMyProfileData.getContactPersonphone().trim().equals("")) {
                                tv_ref_ph_no.setTextcustom("");
                            } else {
                                tv_ref_ph_no.setTextcustom(ediyMyProfileData.getContactPersonphone());
                            }
                            tv_email.setTextcustom(HelperClass.decryptMsg(ediyMyProfileData.getEmail()));
                            tv_alternative_email.setTextcustom(HelperClass.decryptMsg(ediyMyProfileData.getAlternativeEmail()));
                            tv_abrod_candidate_avail.setTextcustom(ediyMyProfileData.getCandidateAvailability());
                            tv_candidate_share_details.setTextcustom(ediyMyProfileData.getShareDetails());
                            tv_about_candidate.setTextcustom(ediyMyProfileData.getAboutCandidate());

                            // Text longer than 100 characters is replaced by its first 100
                            // characters and a tappable "read more". A 150-character text shows
                            // 100 characters plus "... read more"; a text of exactly 100
                            // characters stays whole.
                            if (ediyMyProfileData.getAboutCandidate().length() > 100) {

                                addReadMore(ediyMyProfileData.getAboutCandidate(), tv_about_candidate);

                            }

                            tv_about_candidate_family.setTextcustom(ediyMyProfileData.getAboutFamily());
                            if (ediyMyProfileData.getAboutFamily().length() > 100) {

                                addReadMore(ediyMyProfileData.getAboutFamily(), tv_about_candidate_family);

                            }

                            tv_profile_created.setTextcustom(ediyMyProfileData.getCreatedBy());
                            // A non-empty required age from the server is shown as is. Otherwise a
                            // range is built from the cached SP_AGE: for "M" it runs from five
                            // below to the age, and for "F" from the age to five above. SP_AGE
                            // "30" gives "25  to  30" for M and "30 to 35" for F, with different
                            // spacing. Any other SP_SEX leaves the view unchanged.
                            if (!ediyMyProfileData.getRequiredAge().equals("") && ediyMyProfileData.getRequiredAge() != null) {
                                tv_age_looking_for.setTextcustom(ediyMyProfileData.getRequiredAge());
                            } else {

                                if (getSharedPreferenceHelper().getString("SP_SEX", "").equals("M")) {
                                    String maleYoungAge = getSharedPreferenceHelper().getString("SP_AGE", "");
                                    // Integer.parseInt throws NumberFormatException when SP_AGE is
                                    // empty or not a number, and the outer catch then ends the
                                    // handler.
                                    int youngage = Integer.parseInt(maleYoungAge) - 5;
                                    tv_age_looking_for.setTextcustom(youngage + "  to  " + getSharedPreferenceHelper().getString("SP_AGE", ""));


                                } else if (getSharedPreferenceHelper().getString("SP_SEX", "").equals("F")) {
                                    String femaleYoungAge = getSharedPreferenceHelper().getString("SP_AGE", "");
                                    int youngage = Integer.parseInt(femaleYoungAge) + 5;
                                    tv_age_looking_for.setTextcustom(getSharedPreferenceHelper().getString("SP_AGE", "")+ " to " + String.valueOf(youngage));

                                }

                            }

                            // Same rule as the age range: a server value wins, otherwise a 10-unit
                            // range around the user's own stored height, and none without one.
                            if (!ediyMyProfileData.getReqiredHeight().equals("") && ediyMyProfileData.getReqiredHeight() != null) {
                                tv_height_required.setTextcustom(ediyMyProfileData.getReqiredHeight());
                            } else if (!getSharedPreferenceHelper().getString("SP_HEIGHT", "").isEmpty()) {
                                if (getSharedPreferenceHelper().getString("SP_SEX", "").equals("M")) {
                                    String maleYoungHeight = getSharedPreferenceHelper().getString("SP_HEIGHT", "");
                                    // With SP_HEIGHT "170", M shows "160  to  170" and F shows
                                    // "170  to  180". A non-numeric cached height makes parseInt
                                    // throw into the outer catch.
                                    int youngHeight = Integer.parseInt(maleYoungHeight) - 10;
                                    tv_height_required.setTextcustom(youngHeight + "  to  " + getSharedPreferenceHelper().getString("SP_HEIGHT", ""));

                                } else if (getSharedPreferenceHelper().getString("SP_SEX", "").equals("F")) {
                                    String femaleYoungHeight = getSharedPreferenceHelper().getString("SP_HEIGHT", "");
                                    int youngHeight = Integer.parseInt(femaleYoungHeight) + 10;
                                    tv_height_required.setTextcustom(getSharedPreferenceHelper().getString("SP_HEIGHT", "") + "  to  " + String.valueOf(youngHeight));

                                }
                            }
                            // The required denomination, native place, qualification, occupation
                            // and workplace are shown exactly as received, without the
                            // "--Select--" mapping.
                            tv_denomination_required.setTextcustom(ediyMyProfileData.getRequiredDenomination());
                            tv_native_looking_for.setTextcustom(ediyMyProfileData.getRequiredNativePlace());
                            tv_req_qualification.setTextcustom(ediyMyProfileData.getRequiredQualification());
                            tv_req_qua_detail.setTextcustom(ediyMyProfileData.getRequiredqualificationdetails());
                            tv_occupatoin_req.setTextcustom(ediyMyProfileData.getRequiredOccupation());
                            tv_req_occupation_detail.setTextcustom(ediyMyProfileData.getRequiredOccupationdetails());
                            tv_workplace_looking_for.setTextcustom(ediyMyProfileData.getRequiredWorkplace());
                            // Writes the required marital status list; see setMaritalStatus for
                            // the code mapping.
                            setMaritalStatus();

                            tv_req_physical_status.setText("Normal");

                            StringBuilder stringBuilder = new StringBuilder();

                            // Matches codes by case-sensitive substring. "N,D" gives "Normal,
                            // Disabled", "D" gives "Disabled", and "Any" gives "Any". The "Any"
                            // check runs only when no "D" is present.
                            if (ediyMyProfileData.getRequiredHandicaped().contains("N")) {
                                stringBuilder.append("Normal");
                            }
                            if (ediyMyProfileData.getRequiredHandicaped().contains("D")) {
                                if (stringBuilder.toString().equals("")) {
                                    stringBuilder.append("Disabled");
                                } else {
                                    stringBuilder.append(", Disabled");
                                }
                            } else if (ediyMyProfileData.getRequiredHandicaped().contains("Any")) {
                                stringBuilder.append("Any");
                            }

                            tv_req_physical_status.setText(stringBuilder);

                            // Writes the required family status list; see setFamilyStatus.
                            setFamilyStatus();
                            tv_expetation.setTextcustom(ediyMyProfileData.getRequiredExpectation());

                            // The social media values are shown as received; tv_facebook alone has
                            // a movement method, so only its links respond to taps.
                            tv_facebook.setTextcustom(ediyMyProfileData.getFaceBook());
                            tv_g_plus.setTextcustom(ediyMyProfileData.getGooglePlus());
                            tv_linkedin.setTextcustom(ediyMyProfileData.getLinktn());
                            tv_twitter.setTextcustom(ediyMyProfileData.getTwitter());
                            tv_blogger.setTextcustom(ediyMyProfileData.getBlog());


                        }

                    } else {

                        // When the error Message, lower-cased, contains the session string
                        // resource, the session-expired dialog is shown; any other error is
                        // ignored.
                        if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                            new SessionExpiredDialogClass(ViewProfileActivity.this, jsonObject.getString("Message"));
                        }
                    }
                } catch (Exception e) {

                }


            }

            // Request failures are only logged; the views keep whatever they showed before.
            @Override
            public void getError(Call<JsonObject> jsonObjectCall, String error) {
                Log.e("ERROR", error);

            }
        }, jsonObjectCall));
    }

    /**
     * Shows "Not Mentioned" for the exact placeholder "--Select--" and the value itself otherwise.
     * s must be non-null, because equals is called on it.
     */
    private void selectText(CustomTextView textView, String s) {


        if (s.equals("--Select--")) {
            textView.setTextcustom("Not Mentioned");

        } else {
            textView.setTextcustom(s);
        }
    }

    /**
     * Splits the comma-separated required marital status and maps each code, ignoring case, to a
     * label joined by ", ". "U,D" gives "Unmarried, Divorcee". Tokens are not trimmed, so "U, D"
     * yields only "Unmarried". The whole value "Any" is one token that matches no code, so the
     * else branch appends "Any" once.
     */
    private void setMaritalStatus() {
        Log.e("TAG", ediyMyProfileData.getReqiredMaritalStatus());
        List<String> gender = splitString(ediyMyProfileData.getReqiredMaritalStatus());
        // This interim text is always overwritten at the end of the method, so codes that match
        // nothing leave the view empty.
        tv_req_marital_status.setText("Unmarried");

        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < gender.size(); i++) {

            if (gender.get(i).equalsIgnoreCase("U")) {
                if (stringBuilder.toString().equals("")) {
                    stringBuilder.append("Unmarried");
                } else {
                    stringBuilder.append(", Unmarried");
                }

            }
            if (gender.get(i).equalsIgnoreCase("D")) {
                if (stringBuilder.toString().equals("")) {
                    stringBuilder.append("Divorcee");
                } else {
                    stringBuilder.append(", Divorcee");
                }

            }
            if (gender.get(i).equalsIgnoreCase("AD")) {
                if (stringBuilder.toString().equals("")) {
                    stringBuilder.append("Awaiting Divorce");
                } else {
                    stringBuilder.append(", Awaiting Divorce");
                }

            }
            if (gender.get(i).equalsIgnoreCase("W")) {
                if (stringBuilder.toString().equals("")) {
                    stringBuilder.append("Widow/Widower");
                } else {
                    stringBuilder.append(", Widow/Widower");
                }

            }
            if (gender.get(i).equalsIgnoreCase("AN")) {
                if (stringBuilder.toString().equals("")) {
                    stringBuilder.append("Annulled");
                } else {
                    stringBuilder.append(", Annulled");
                }

            } else if (ediyMyProfileData.getReqiredMaritalStatus().equals("Any")) {
                stringBuilder.append("Any");

                tv_req_marital_status.setText("Any");

            }

        }

        tv_req_marital_status.setText(stringBuilder);

    }

    /**
     * Returns the pieces of a comma-separated value. With a comma, Arrays.asList gives a
     * fixed-size list backed by the split array, so callers must not add or remove entries.
     * Without one, it returns a one-element ArrayList holding the whole string, so "" gives [""].
     * String.split drops trailing empty pieces, so "U," gives ["U"].
     */
    private List<String> splitString(String reqiredmaritalStatus) {

        List<String> list = new ArrayList<>();

        if (reqiredmaritalStatus.contains(",")) {
            list = Arrays.asList(reqiredmaritalStatus.split(","));
        } else {
            list.add(reqiredmaritalStatus);
        }


        return list;

    }

    /**
     * Maps the required family status codes to labels joined by ", ". Each piece is trimmed, so
     * "LMC, Rich" gives "Lower Middle Class, Rich". Unknown codes are skipped, and the length
     * check decides the separator. If the first piece is unknown, the next match is still written
     * without a leading comma.
     */
    private void setFamilyStatus() {

        StringBuilder stringBuilder = new StringBuilder();

        if (ediyMyProfileData.getRequiredFamilyStatus().contains(",")) {
            String[] familyStatus = ediyMyProfileData.getRequiredFamilyStatus().trim().split(",");


            for (int i = 0; i < familyStatus.length; i++) {
                if (stringBuilder.length() == 0) {
                    switch (familyStatus[i].trim()) {
                        case "MC":
                            stringBuilder.append("Middle Class");
                            break;
                        case "LMC":
                            stringBuilder.append("Lower Middle Class");
                            break;
                        case "UPC":
                            stringBuilder.append("Upper Middle Class");
                            break;
                        case "Rich":
                            stringBuilder.append("Rich");
                            break;
                        case "Any":
                            stringBuilder.append("Any");
                            break;
                    }
                } else {
                    switch (familyStatus[i].trim()) {
                        case "MC":
                            stringBuilder.append(", Middle Class");
                            break;
                        case "LMC":
                            stringBuilder.append(", Lower Middle Class");
                            break;
                        case "UPC":
                            stringBuilder.append(", Upper Middle Class");
                            break;
                        case "Rich":
                            stringBuilder.append(", Rich");
                            break;
                        case "Any":
                            stringBuilder.append(", Any");
                            break;

                    }
                }

            }


        } else {
            switch (ediyMyProfileData.getRequiredFamilyStatus().trim()) {
                case "MC":
                    stringBuilder.append("Middle Class");
                    break;
                case "LMC":
                    stringBuilder.append("Lower Middle Class");
                    break;
                case "UPC":
                    stringBuilder.append("Upper Middle Class");
                    break;
                case "Rich":
                    stringBuilder.append("Rich");
                    break;
                case "Any":
                    stringBuilder.append("Any");
                    break;
            }
        }


        if (stringBuilder.length() > 0 && stringBuilder.charAt(0) == ',') {
            stringBuilder.deleteCharAt(0);
        }

        tv_req_family_status.setTextcustom(stringBuilder);
        stringBuilder.delete(0, stringBuilder.length());


    }

    /**
     * Formats the residence landline with the same "+" and "(" rules as the inline branch in
     * getUserDetails. The raw value is logged before HelperClass.decryptMsg runs. Any of the
     * listed exceptions from decryptMsg is printed and leaves the number text unchanged. The label
     * after the try is still set.
     */
    private void setLanNumber() {
        Log.e("lan", ediyMyProfileData.getResidencephone());
        try {
            if (HelperClass.decryptMsg(ediyMyProfileData.
                    getResidencephone()).startsWith("+")) {
                if (HelperClass.decryptMsg(ediyMyProfileData.getResidencephone()).contains("(")) {
                    String str[] = HelperClass.decryptMsg(ediyMyProfileData.getResidencephone()).split("\\(");
                    tv_residence_ph_no.setTextcustom(str[0]);
                } else {
                    tv_residence_ph_no.setTextcustom(HelperClass.decryptMsg(ediyMyProfileData.getResidencephone()));
                }

            } else {

                if (HelperClass.decryptMsg(ediyMyProfileData.getResidencephone()).contains("(")) {
                    String str[] = HelperClass.decryptMsg(ediyMyProfileData.getResidencephone()).split("\\(");
                    tv_residence_ph_no.setTextcustom("+" + str[0]);
                } else {
                    tv_residence_ph_no.setTextcustom(HelperClass.decryptMsg(ediyMyProfileData.getResidencephone()));
                }
            }
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidParameterSpecException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        tv_phone_nuber.setTextcustom("Residence Phone No");
    }

    /**
     * Second mobile rules: an empty value shows "Not Mentioned" in both views. The literal "Not
     * Mentioned" is kept as is, and any other value gets a leading "+" if it lacks one. The owner
     * label from getMobile2of is written only when the number is non-empty.
     */
    private void setMobile2() {


        if (!ediyMyProfileData.getMobile2().equals("")) {

            if (ediyMyProfileData.getMobile2().equals("Not Mentioned")) {
                tv_mobile_two.setText("Not Mentioned");
            } else {

                if (Character.toString(ediyMyProfileData.getMobile2().charAt(0)).equals("+")) {
                    tv_mobile_two.setTextcustom(ediyMyProfileData.getMobile2());
                } else {

                    tv_mobile_two.setTextcustom("+" + ediyMyProfileData.getMobile2());

                }
            }
            tv_mob_2_of_mr_mrs.setTextcustom(ediyMyProfileData.getMobile2of());

        } else {
            tv_mobile_two.setText("Not Mentioned");

            tv_mob_2_of_mr_mrs.setTextcustom("Not Mentioned");

        }
    }

    /**
     * Same rules as setMobile2 for the office phone: empty or "Not Mentioned" shows "Not
     * Mentioned", and other values are given a leading "+". There is no owner label here.
     */
    private void setOfficePhoneNumber() {


        if (!ediyMyProfileData.getOfficephone().equals("")) {

            if (ediyMyProfileData.getOfficephone().equals("Not Mentioned")) {
                tv_office_phn.setText("Not Mentioned");
            } else {

                if (Character.toString(ediyMyProfileData.getOfficephone().charAt(0)).equals("+")) {
                    tv_office_phn.setText(ediyMyProfileData.getOfficephone());
                } else {

                    tv_office_phn.setText("+" + ediyMyProfileData.getOfficephone());

                }
            }


        } else {
            tv_office_phn.setText("Not Mentioned");

        }

    }


    /**
     * Fetches the option lists used by the edit screens for the stored login id (0 when unset).
     * Each array of {id, name} objects becomes a list of entities, followed by a copy into its
     * _Temp list. The residing-place and working-place lists are both built from the "NativePlace"
     * array, so they carry the same entries as the native place list.
     */
    public void regTwo() {

        Call<JsonObject> jsonObjectCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .getRegTwoDatas(getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        jsonObjectCall.clone().enqueue(new ResponseHandler(true, ViewProfileActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int urlCode, Response<JsonObject> jsonObjectResponse) {
                // A null body is skipped with nothing logged, leaving every option list empty.
                if (jsonObjectResponse.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonObjectResponse.body().toString());
                        // ErrorCode is read with getString here; org.json returns a numeric 0 as
                        // "0", so the comparison still holds.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("Data");

                            //height
                            JSONArray jsonArray_height = jsonObject1.getJSONArray("Height");
                            // Each getString throws JSONException on a missing "id" or "name", and
                            // the catch at the end only prints it. Lists parsed before the failure
                            // stay filled, and those after it stay empty; for example, a bad
                            // Complexion entry leaves native place and every later list empty.
                            for (int i = 0; i < jsonArray_height.length(); i++) {

                                Hieght_Pojo hieght_pojo = new Hieght_Pojo();
                                JSONObject jsonObject2 = jsonArray_height.getJSONObject(i);

                                hieght_pojo.setId(jsonObject2.getString("id"));
                                hieght_pojo.setName(jsonObject2.getString("name"));

                                hieght_pojoArrayList.add(hieght_pojo);

                            }
                            hieght_pojoArrayList_temp.addAll(hieght_pojoArrayList);
                            JSONArray jsonArray_Complexion = jsonObject1.getJSONArray("Complexion");
                            for (int i = 0; i < jsonArray_Complexion.length(); i++) {

                                Complexion_Pojo complexion_pojo = new Complexion_Pojo();
                                JSONObject jsonObject2 = jsonArray_Complexion.getJSONObject(i);

                                complexion_pojo.setId(jsonObject2.getString("id"));
                                complexion_pojo.setName(jsonObject2.getString("name"));

                                complexion_pojoArrayList.add(complexion_pojo);

                            }
                            complexion_pojoArrayListTemp.addAll(complexion_pojoArrayList);

                            JSONArray jsonArray_nativePlace = jsonObject1.getJSONArray("NativePlace");
                            for (int i = 0; i < jsonArray_nativePlace.length(); i++) {

                                NativePlace_Pojo nativePlace_pojo = new NativePlace_Pojo();
                                JSONObject jsonObject2 = jsonArray_nativePlace.getJSONObject(i);

                                nativePlace_pojo.setId(jsonObject2.getString("id"));
                                nativePlace_pojo.setName(jsonObject2.getString("name"));

                                nativePlace_pojoArrayList.add(nativePlace_pojo);

                            }
                            nativePlace_pojoArrayList_Temp.addAll(nativePlace_pojoArrayList);


                            JSONArray jsonArray_residingPlace = jsonObject1.getJSONArray("NativePlace");
                            for (int i = 0; i < jsonArray_residingPlace.length(); i++) {

                                ResidingPlace_Pojo residingPlace_pojo = new ResidingPlace_Pojo();
                                JSONObject jsonObject2 = jsonArray_residingPlace.getJSONObject(i);

                                residingPlace_pojo.setId(jsonObject2.getString("id"));
                                residingPlace_pojo.setName(jsonObject2.getString("name"));

                                residingPlace_pojoArrayList.add(residingPlace_pojo);

                            }
                            residingPlace_pojoArrayList_Temp.addAll(residingPlace_pojoArrayList);

                            JSONArray jsonArray_workingCountry = jsonObject1.getJSONArray("NativePlace");
                            for (int i = 0; i < jsonArray_workingCountry.length(); i++) {

                                WorkingCountry_state_Pojo workingCountry_state_pojo = new WorkingCountry_state_Pojo();
                                JSONObject jsonObject2 = jsonArray_workingCountry.getJSONObject(i);

                                workingCountry_state_pojo.setId(jsonObject2.getString("id"));
                                workingCountry_state_pojo.setName(jsonObject2.getString("name"));

                                working_pojoArrayList.add(workingCountry_state_pojo);

                            }
                            working_pojoArrayList_Temp.addAll(working_pojoArrayList);

                            JSONArray jsonArray_maritalstatus = jsonObject1.getJSONArray("MaritalStatus");
                            for (int i = 0; i < jsonArray_maritalstatus.length(); i++) {

                                MaritalStatus_Pojo maritalStatus_pojo = new MaritalStatus_Pojo();
                                JSONObject jsonObject2 = jsonArray_maritalstatus.getJSONObject(i);

                                maritalStatus_pojo.setId(jsonObject2.getString("id"));
                                maritalStatus_pojo.setName(jsonObject2.getString("name"));

                                maritalStatus_pojoArrayList.add(maritalStatus_pojo);

                            }
                            maritalStatus_pojoArrayList_temp.addAll(maritalStatus_pojoArrayList);

                            JSONArray jsonArray_physicalStatus = jsonObject1.getJSONArray("PhysicalStatus");
                            for (int i = 0; i < jsonArray_physicalStatus.length(); i++) {

                                PhysicalStatus_Pojo physicalStatus_pojo = new PhysicalStatus_Pojo();
                                JSONObject jsonObject2 = jsonArray_physicalStatus.getJSONObject(i);

                                physicalStatus_pojo.setId(jsonObject2.getString("id"));
                                physicalStatus_pojo.setName(jsonObject2.getString("name"));

                                physicalStatus_pojoArrayList.add(physicalStatus_pojo);

                            }

                            physicalStatus_pojoArrayList_Temp.addAll(physicalStatus_pojoArrayList);

                            JSONArray jsonArray_educationCategory = jsonObject1.getJSONArray("EducationCategory");
                            for (int i = 0; i < jsonArray_educationCategory.length(); i++) {

                                EducationCategory_Pojo educationCategory_pojo = new EducationCategory_Pojo();
                                JSONObject jsonObject2 = jsonArray_educationCategory.getJSONObject(i);

                                educationCategory_pojo.setId(jsonObject2.getString("id"));
                                educationCategory_pojo.setName(jsonObject2.getString("name"));

                                educationCategory_pojoArrayList.add(educationCategory_pojo);

                            }
                            educationCategory_pojoArrayList_Temp.addAll(educationCategory_pojoArrayList);

                            JSONArray jsonArray_occupationCategory = jsonObject1.getJSONArray("OccupationCategory");
                            for (int i = 0; i < jsonArray_occupationCategory.length(); i++) {

                                OccupationCategory_Pojo occupationCategory_pojo = new OccupationCategory_Pojo();
                                JSONObject jsonObject2 = jsonArray_occupationCategory.getJSONObject(i);

                                occupationCategory_pojo.setId(jsonObject2.getString("id"));
                                occupationCategory_pojo.setName(jsonObject2.getString("name"));

                                occupationCategory_pojoArrayList.add(occupationCategory_pojo);

                            }
                            occupationCategory_pojoArrayList_Temp.addAll(occupationCategory_pojoArrayList);

                            // Employed categories are parsed into their list but never copied into
                            // a _Temp list or sent by onClick.
                            JSONArray jsonArray_employedCategory = jsonObject1.getJSONArray("EmployedCategory");
                            for (int i = 0; i < jsonArray_employedCategory.length(); i++) {

                                EmployedCategorty_Pojo employedCategorty_pojo = new EmployedCategorty_Pojo();
                                JSONObject jsonObject2 = jsonArray_employedCategory.getJSONObject(i);

                                employedCategorty_pojo.setId(jsonObject2.getString("id"));
                                employedCategorty_pojo.setName(jsonObject2.getString("name"));

                                employedCategorty_pojoArrayList.add(employedCategorty_pojo);

                            }

                            JSONArray jsonArray_annual = jsonObject1.getJSONArray("AnualIncome");
                            for (int i = 0; i < jsonArray_annual.length(); i++) {

                                AnnualIncome_Pojo annualIncome_pojo = new AnnualIncome_Pojo();
                                JSONObject jsonObject2 = jsonArray_annual.getJSONObject(i);

                                annualIncome_pojo.setId(jsonObject2.getString("id"));
                                annualIncome_pojo.setName(jsonObject2.getString("name"));

                                annualIncome_pojoArrayList.add(annualIncome_pojo);

                            }

                            annualIncome_pojoArrayList_Temp.addAll(annualIncome_pojoArrayList);

                            JSONArray jsonArray_denomination = jsonObject1.getJSONArray("Denomination");
                            for (int i = 0; i < jsonArray_denomination.length(); i++) {

                                Denomination_Pojo denomination_pojo = new Denomination_Pojo();
                                JSONObject jsonObject2 = jsonArray_denomination.getJSONObject(i);

                                denomination_pojo.setId(jsonObject2.getString("id"));
                                denomination_pojo.setName(jsonObject2.getString("name"));

                                denomination_pojoArrayList.add(denomination_pojo);

                            }
                            denomination_pojoArrayList_Temp.addAll(denomination_pojoArrayList);

                            JSONArray jsonArray_createdBy = jsonObject1.getJSONArray("Createdby");
                            for (int i = 0; i < jsonArray_createdBy.length(); i++) {

                                CreatedBy_Pojo createdBy_pojo = new CreatedBy_Pojo();
                                JSONObject jsonObject2 = jsonArray_createdBy.getJSONObject(i);

                                createdBy_pojo.setId(jsonObject2.getString("id"));
                                createdBy_pojo.setName(jsonObject2.getString("name"));

                                createdBy_pojoArrayList.add(createdBy_pojo);

                            }
                            createdBy_pojoArrayList_Temp.addAll(createdBy_pojoArrayList);


                        } else {
                            // A session message opens the session-expired dialog; other error
                            // messages leave the lists empty.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(ViewProfileActivity.this, jsonObject.getString("Message"));

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }

            }

            @Override
            public void getError(Call<JsonObject> jsonObjectCall, String error) {
                Log.e("ERROR", error);
            }
        }, jsonObjectCall));

    }

    /**
     * Opens the edit screen that matches the tapped link and passes ediyMyProfileData under
     * "Response". Tapped before the responses arrive, the screens get a null profile and empty
     * lists. The option lists go through putParcelableArrayListExtra, so each entity type must be
     * Parcelable. Receivers must read the same keys, including "Native Place" with its space.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_edit_contact_details:
                Intent contactDetail = new Intent(ViewProfileActivity.this, EditContactDetailsActivity.class);
                contactDetail.putExtra("Response", ediyMyProfileData);
                startActivity(contactDetail);
                break;
            case R.id.tv_edit_education_details:
                Intent eduDet = new Intent(ViewProfileActivity.this, EditEducationalDetailsActivity.class);
                eduDet.putParcelableArrayListExtra("EducationCategory", educationCategory_pojoArrayList);
                eduDet.putExtra("Response", ediyMyProfileData);

                startActivity(eduDet);
                break;
            case R.id.tv_edit_family_details:
                Intent familyDet = new Intent(ViewProfileActivity.this, EditFamilyDetailsActivity.class);
                familyDet.putExtra("Response", ediyMyProfileData);
                startActivity(familyDet);

                break;
            case R.id.tv_edit_other_details:
                Intent editOtherDetails = new Intent(ViewProfileActivity.this, EditOtherDetailsActivity.class);
                editOtherDetails.putExtra("Response", ediyMyProfileData);
                editOtherDetails.putParcelableArrayListExtra("createdBy", createdBy_pojoArrayList);
                startActivity(editOtherDetails);

                break;
            case R.id.tv_edit_personal_details:
                Intent personal = new Intent(ViewProfileActivity.this, EditPersonalDetailsActivity.class);
                // Only this case checks for null and leaves "Response" out, so the personal
                // details screen opens without profile data before the first response.
                if (ediyMyProfileData != null) {
                    personal.putExtra("Response", ediyMyProfileData);
                }
                startActivity(personal);

                break;
            case R.id.tv_edit_requirements:
                Intent editRequ = new Intent(ViewProfileActivity.this, EditRequirementsActivity.class);
                editRequ.putExtra("Response", ediyMyProfileData);
                // The requirements screen receives eight option lists; "WorkingPlace" carries the
                // entries built from the NativePlace array in regTwo.
                editRequ.putParcelableArrayListExtra("Denomination", denomination_pojoArrayList);
                editRequ.putParcelableArrayListExtra("Height", hieght_pojoArrayList);
                editRequ.putParcelableArrayListExtra("Native Place", nativePlace_pojoArrayList);
                editRequ.putParcelableArrayListExtra("Qualification", educationCategory_pojoArrayList);
                editRequ.putParcelableArrayListExtra("Occupation", occupationCategory_pojoArrayList);
                editRequ.putParcelableArrayListExtra("WorkingPlace", working_pojoArrayList);
                editRequ.putParcelableArrayListExtra("RequiredMaritalStatus", maritalStatus_pojoArrayList);
                editRequ.putParcelableArrayListExtra("RequiredPhysicalStatus", physicalStatus_pojoArrayList);
                startActivity(editRequ);

                break;
            case R.id.tv_edit_sibling_details:
                Intent sliblinDet = new Intent(ViewProfileActivity.this, EditSiblingDetailsActivity.class);
                sliblinDet.putExtra("Response", ediyMyProfileData);
                startActivity(sliblinDet);

                break;
            case R.id.tv_edit_social_media_details:

                Intent editSocial = new Intent(ViewProfileActivity.this, EditSocialMediaDetailsActivity.class);
                editSocial.putExtra("Response", ediyMyProfileData);
                startActivity(editSocial);

                break;
        }
    }

    /**
     * Shows the first 100 characters followed by "... read more" and makes the last ten
     * characters, " read more", tappable. text must have at least 100 characters or substring
     * throws, which callers ensure with the > 100 check. A 150-character text becomes 113
     * characters with the span covering positions 103 to 113, and a tap swaps in the full text.
     */
    private void addReadMore(final String text, final TextView textView) {

        SpannableString ss = new SpannableString(text.substring(0, 100) + "... read more");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                addReadLess(text, textView);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link text is drawn without underline in the primary colour. API 23 and later
                // use the theme-aware getColor, and older versions use ContextCompat.
                ds.setUnderlineText(false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ds.setColor(getResources().getColor(R.color.colorPrimary, getTheme()));
                } else {
                    ds.setColor(ContextCompat.getColor(ViewProfileActivity.this, R.color.colorPrimary));
                }
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at either edge.
        ss.setSpan(clickableSpan, ss.length() - 10, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
        // Without LinkMovementMethod the ClickableSpan receives no taps and the text cannot be
        // toggled.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows the full text followed by " read less", exactly ten characters, so the span set on the
     * last ten characters covers that suffix alone. A tap returns to the truncated form. The two
     * methods call each other only from taps, never during setup.
     */
    private void addReadLess(final String text, final TextView textView) {

        SpannableString ss = new SpannableString(text + " read less");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                addReadMore(text, textView);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ds.setColor(getResources().getColor(R.color.colorPrimary, getTheme()));
                } else {
                    ds.setColor(ContextCompat.getColor(ViewProfileActivity.this, R.color.colorPrimary));
                }
            }
        };
        // The same ten-character offset as in addReadMore must match the suffix length; changing
        // the suffix text means changing this offset.
        ss.setSpan(clickableSpan, ss.length() - 10, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
