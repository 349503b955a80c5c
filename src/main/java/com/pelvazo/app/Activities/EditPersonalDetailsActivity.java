/*
 * Edits a member's stored profile in two sections, each with its own submit button. The request
 * section covers name, birth date, marital status, children, denomination, diocese and height, and
 * goes through personalDetailsSendRequest. The details section covers complexion, body, family,
 * places, work, income and residence, and goes through editpersonalDetails. The profile arrives as
 * the Serializable extra Response; setDataRequest and setData copy it into the views and id
 * fields, and the two reset links call them again. Choice lists from regTwo, regThree, diosis and
 * getFilteredData share one RecyclerView in a sliding layer, filtered by one search box, and
 * adapter callbacks write the picked id and label back.
 */
package com.pelvazo.app.Activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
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
import com.pelvazo.app.Adapters.AnnualIncome_Adapter;
import com.pelvazo.app.Adapters.BloodGroup_Adapter;
import com.pelvazo.app.Adapters.BodyType_Adapter;
import com.pelvazo.app.Adapters.ChildWithMe_Adapter;
import com.pelvazo.app.Adapters.ChildWithoutMe_Adapter;
import com.pelvazo.app.Adapters.Complexion_Adapter;
import com.pelvazo.app.Adapters.Diocese_Adapter;
import com.pelvazo.app.Adapters.EmployedCategory_Adapter;
import com.pelvazo.app.Adapters.FamilyStatus_Adapter;
import com.pelvazo.app.Adapters.Hieght_Adapter;
import com.pelvazo.app.Adapters.MaritalStatus_Adapter;
import com.pelvazo.app.Adapters.Native_State_Country_Place_Adapter;
import com.pelvazo.app.Adapters.OccupationCategory_Adapter;
import com.pelvazo.app.Adapters.PhysicalStatus_Adapter;
import com.pelvazo.app.Adapters.RegOne_Denomination_Adapter;
import com.pelvazo.app.Adapters.ResidentialStatusAdapter;
import com.pelvazo.app.Adapters.Residing_State_Country_Place_Adapter;
import com.pelvazo.app.Adapters.Work_State_Country_Place_Adapter;
import com.pelvazo.app.Custom.CustomEditTExt;
import com.pelvazo.app.Custom.CustomTextView;
import com.pelvazo.app.Entities.AnnualIncome_Pojo;
import com.pelvazo.app.Entities.BloodGroup_Pojo;
import com.pelvazo.app.Entities.BodyType_Pojo;
import com.pelvazo.app.Entities.Complexion_Pojo;
import com.pelvazo.app.Entities.CreatedBy_Pojo;
import com.pelvazo.app.Entities.DayFormating;
import com.pelvazo.app.Entities.Denomination_Pojo;
import com.pelvazo.app.Entities.Diocese_Pojo;
import com.pelvazo.app.Entities.EdiyMyProfileData;
import com.pelvazo.app.Entities.EducationCategory_Pojo;
import com.pelvazo.app.Entities.EmployedCategorty_Pojo;
import com.pelvazo.app.Entities.FamilyStatus_Pojo;
import com.pelvazo.app.Entities.FilteredData.Data;
import com.pelvazo.app.Entities.FilteredData.GetDataList;
import com.pelvazo.app.Entities.FilteredData.Residentialstatus;
import com.pelvazo.app.Entities.Hieght_Pojo;
import com.pelvazo.app.Entities.MaritalStatusPojo;
import com.pelvazo.app.Entities.MaritalStatus_Pojo;
import com.pelvazo.app.Entities.NativePlace_Pojo;
import com.pelvazo.app.Entities.OccupationCategory_Pojo;
import com.pelvazo.app.Entities.PhysicalStatus_Pojo;
import com.pelvazo.app.Entities.ResidentialStatusPojo;
import com.pelvazo.app.Entities.ResidingPlace_Pojo;
import com.pelvazo.app.Entities.WorkingCountry_state_Pojo;
import com.pelvazo.app.Fragments.DatePickerFragment;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.helper.AppConstant;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.wunderlist.slidinglayer.LayerTransformer;
import com.wunderlist.slidinglayer.SlidingLayer;
import com.wunderlist.slidinglayer.transformer.AlphaTransformer;
import com.wunderlist.slidinglayer.transformer.RotationTransformer;
import com.wunderlist.slidinglayer.transformer.SlideJoyTransformer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * The activity is its own click listener for every row and button, and it also implements one
 * callback interface per picker adapter. Each adapter is built with `this`, so a tap on a list row
 * comes back here as one of the *clicked methods below. There it stores the id in a field, copies
 * the label into the matching view, and closes the sliding layer.
 */
public class EditPersonalDetailsActivity extends BaseActivity implements View.OnClickListener,
        MaritalStatus_Adapter.Marital_Clicked,
        RegOne_Denomination_Adapter.Denomination_Clicked,
        Complexion_Adapter.Complexion_Clicked,
        Hieght_Adapter.Hieght_Clicked,
        Diocese_Adapter.Diocese_Clicked,
        BodyType_Adapter.BodyType_Clicked,
        PhysicalStatus_Adapter.Physical_Clicked,
        FamilyStatus_Adapter.FamlyStatus_Clicked,
        BloodGroup_Adapter.BloodGroup_Clicked,
        Native_State_Country_Place_Adapter.NativeCountry_Clicked,
        Residing_State_Country_Place_Adapter.ResidingCountry_Clicked,
        OccupationCategory_Adapter.OccupationCategory_Clicked,
        Work_State_Country_Place_Adapter.WorkCountry_Clicked,
        AnnualIncome_Adapter.AnnualIncome_Clicked,
        EmployedCategory_Adapter.EmployedCategory_Clicked,
        ChildWithMe_Adapter.ChildWithMe,
        ChildWithoutMe_Adapter.Childwithoutme {
    //for Slider
    private SlidingLayer mSlidingLayer;

    /**
     * Root view of the screen, used as the anchor for every success and failure snackbar,
     * including the ones from AppConstant and showErrorSnack.
     */
    RelativeLayout rl_edit_personal_parent;

    TextView txt_toolbar_title;
    Toolbar toolbar;
    LiveButton btn_send_request;
    LiveButton btn_pwrsonal_detaild_submit;
    /**
     * Profile object from the intent extra Response. setData and setDataRequest read it to fill
     * the views, and the reset links use it to restore them. After a successful save, the setters
     * in the response handlers overwrite its fields with the texts now on screen.
     */
    EdiyMyProfileData myProfileEditResponse;

    LinearLayout ll_personal_details_dob_day;
    LinearLayout ll_marital_status;
    LinearLayout ll_personal_details_dob_month;
    LinearLayout ll_personal_details_dob_year;
    LinearLayout ll_christian_community;
    LinearLayout ll_christian_denomination;
    LinearLayout ll_complexion;
    LinearLayout ll_dioscese;
    LinearLayout ll_parish;
    LinearLayout ll__edit_personal_details_weight;
    LinearLayout ll_body_type;
    LinearLayout ll_phisical_status;
    LinearLayout ll_family_status;
    LinearLayout ll_blood_group;
    LinearLayout ll_native_place;
    LinearLayout ll_town_state_country;
    LinearLayout ll_residence_town_state_country;
    LinearLayout ll_resident_status;
    LinearLayout ll_occupation_details;
    LinearLayout ll_occupation_cat;
    LinearLayout ll_working_firm;
    LinearLayout ll_working_country_town;
    LinearLayout ll_anual_income;
    LinearLayout ll_employed_category;
    LinearLayout ll_height_cm;
    LinearLayout ll_diocese_name;
    LinearLayout ll_dioscese_name_;

    /**
     * Dimming overlay shown whenever the sliding layer opens. A tap on it reaches the
     * overlayLinear case in onClick, which closes the layer and hides the overlay again. Every
     * picker callback hides it as well.
     */
    LinearLayout overlayLinear;
    LinearLayout ll_child_without_me, ll_child_eith_me;
    LinearLayout ll_dioscese_name;

    /**
     * ed_Search is the one search box shared by all pickers; its text watcher, installed in
     * search(), refilters every display list. tv_diocese_name_ holds the typed diocese name used
     * when Others is chosen.
     */
    EditText ed_Search, tv_diocese_name_;
    CustomTextView tv_Dob, tv_working_town, tv_resident_status;
    CustomEditTExt tv_native_place, et_occupation_details, et_working_firm, et_weight, et_parish_name_place, tv_diocese_name;
    CustomTextView tv_native_town, tv_residing_town, tv_occupation_cat, tv_anual_income, tv_employed_cat;
    CustomTextView tv_complexion, tv_height, tv_diocese;
    CustomTextView txt_first_name, tv_body_type, tv_denomination;
    CustomTextView tv_physical_status, tv_blood_group, txt_marital_status;
    CustomEditTExt et_edit_name;
    TextView tv_family_status;

    LinearLayout ll_parent_layout;
    CustomTextView txt_reset_personal_details;
    CustomTextView txt_child_with_me, txt_child_without_me;
    CustomTextView txt_child_with, txt_child_without;
    RecyclerView recyclerViewRegTwo;
    CustomTextView tv_resetOne;


    List<MaritalStatusPojo> maritalStatusList;

    MaritalStatus_Adapter maritalStatus_adapter;
    /**
     * Second field read from the same Response extra. onCreate and setData take the stored codes
     * and ids for physical status, family status, working town, work category and residing town
     * from it. setPersonalDetailsSubmit sends those codes and ids rather than the on-screen
     * labels.
     */
    EdiyMyProfileData ediyMyProfileData;
    RegOne_Denomination_Adapter denomination_adapter;
    Complexion_Adapter complexion_adapter;
    Hieght_Adapter hieght_adapter;
    Diocese_Adapter diocese_adapter;
    BodyType_Adapter bodyType_adapter;
    PhysicalStatus_Adapter physicalStatus_adapter;
    FamilyStatus_Adapter familyStatus_adapter;
    BloodGroup_Adapter bloodGroup_adapter;
    Native_State_Country_Place_Adapter native_state_country_place_adapter;
    Residing_State_Country_Place_Adapter residing_state_country_place_adapter;
    OccupationCategory_Adapter occupationCategory_adapter;
    Work_State_Country_Place_Adapter work_state_country_place_adapter;
    AnnualIncome_Adapter annualIncome_adapter;
    EmployedCategory_Adapter employedCategory_adapter;
    ResidentialStatusAdapter residentialStatusAdapter;
    /**
     * Last Data object parsed by getFilteredData. Only its residential status list is read here.
     */
    Data data_values;
    ChildWithMe_Adapter childWithMe_adapter;
    ChildWithoutMe_Adapter childWithoutMe_adapter;


    /**
     * Created in each success branch to post the delayed finish() two seconds after the success
     * snackbar appears.
     */
    Handler handler;
    /**
     * Children counts sent by sendRequest. They are recomputed from the two child text views just
     * before each request, where the placeholder Select becomes "0".
     */
    String childWithMe = "0";
    String childWithoutMe = "0";
    /**
     * Marital status code sent to the server. setDataRequest sets it to one of U, AN, D, AD or W
     * from the stored profile, and maritialclicked replaces it with whatever id the marital
     * adapter reports.
     */
    private String idmarital = "";

    // SectionTwo ArrayList related

    ArrayList<Complexion_Pojo> complexion_pojoArrayList = new ArrayList<>();
    /**
     * Each picker keeps two lists. The plain-named list is the display list handed to the adapter
     * and rewritten in place by the search watcher. The Temp list is the full master copy, filled
     * once when the server data is parsed. Filtering clears the display list and re-adds matching
     * items from the master, so the master must be complete before any search runs.
     */
    ArrayList<Complexion_Pojo> complexion_pojoArrayListTemp = new ArrayList<>();

    ArrayList<Hieght_Pojo> hieght_pojoArrayList = new ArrayList<>();
    ArrayList<Hieght_Pojo> hieght_pojoArrayList_temp = new ArrayList<>();

    ArrayList<NativePlace_Pojo> nativePlace_pojoArrayList = new ArrayList<>();
    ArrayList<NativePlace_Pojo> nativePlace_pojoArrayList_Temp = new ArrayList<>();

    ArrayList<ResidingPlace_Pojo> residingPlace_pojoArrayList = new ArrayList<>();
    ArrayList<ResidingPlace_Pojo> residingPlace_pojoArrayList_Temp = new ArrayList<>();

    ArrayList<WorkingCountry_state_Pojo> working_pojoArrayList = new ArrayList<>();
    ArrayList<WorkingCountry_state_Pojo> working_pojoArrayListTemp = new ArrayList<>();

    ArrayList<MaritalStatus_Pojo> maritalStatus_pojoArrayList = new ArrayList<>();
    ArrayList<MaritalStatus_Pojo> maritalStatus_pojoArrayListTemp = new ArrayList<>();

    ArrayList<EducationCategory_Pojo> educationCategory_pojoArrayList = new ArrayList<>();

    ArrayList<OccupationCategory_Pojo> occupationCategory_pojoArrayList = new ArrayList<>();
    ArrayList<OccupationCategory_Pojo> occupationCategory_pojoArrayList_Temp = new ArrayList<>();

    ArrayList<EmployedCategorty_Pojo> employedCategorty_pojoArrayList = new ArrayList<>();
    ArrayList<EmployedCategorty_Pojo> employedCategorty_pojoArrayList_Temp = new ArrayList<>();

    ArrayList<AnnualIncome_Pojo> annualIncome_pojoArrayList = new ArrayList<>();
    ArrayList<AnnualIncome_Pojo> annualIncome_pojoArrayList_Temp = new ArrayList<>();

    ArrayList<Denomination_Pojo> denomination_pojoArrayList = new ArrayList<>();
    ArrayList<Denomination_Pojo> denomination_pojoArrayListTemp = new ArrayList<>();

    ArrayList<ResidentialStatusPojo> residentialstatus_pojoArrayList = new ArrayList<>();
    ArrayList<ResidentialStatusPojo> residentialstatus_pojoArrayListTemp = new ArrayList<>();

    ArrayList<Diocese_Pojo> Diocese_pojoArrayList = new ArrayList<>();
    ArrayList<Diocese_Pojo> Diocese_pojoArrayList_Temp = new ArrayList<>();

    ArrayList<CreatedBy_Pojo> createdBy_pojoArrayList = new ArrayList<>();

    ArrayList<BloodGroup_Pojo> bloodGroup_pojoArrayList = new ArrayList<>();
    ArrayList<BloodGroup_Pojo> bloodGroup_pojoArrayListTemp = new ArrayList<>();

    ArrayList<FamilyStatus_Pojo> family_pojoArrayList = new ArrayList<>();
    ArrayList<FamilyStatus_Pojo> family_pojoArrayListTemp = new ArrayList<>();

    ArrayList<BodyType_Pojo> bodytype_pojoArrayList = new ArrayList<>();
    ArrayList<BodyType_Pojo> bodytype_pojoArrayListTemp = new ArrayList<>();


    ArrayList<PhysicalStatus_Pojo> physicalStatus_pojoArrayList = new ArrayList<>();
    ArrayList<PhysicalStatus_Pojo> physicalStatus_pojoArrayList_Temp = new ArrayList<>();

    /**
     * Choices for the two children pickers, filled in onCreate with the strings "0" to "10". The
     * Temp copies keep the full range for the search filter.
     */
    ArrayList<String> child_with_me = new ArrayList<>();
    ArrayList<String> child_with_meTemp = new ArrayList<>();
    ArrayList<String> child_without_me = new ArrayList<>();
    ArrayList<String> child_without_meTemp = new ArrayList<>();


    /**
     * Logged-in user id, read from shared preferences key SP_LOGINID with 0 when absent. regTwo
     * sends it with its request; the two submit methods read the same key again themselves.
     */
    int userId = 0;
    /**
     * Numeric ids of the current choices. Boxed Integers are used because they are filled straight
     * from the profile getters and from Integer.parseInt in the callbacks. Only some are sent:
     * denomination is sent by label, while native, occupation, working, residing and employed ids
     * go into editpersonalDetails.
     */
    Integer iddenomination = 0, idcomplexion = 0, idhieght = 0, idDiocese = 0, idNativeCoutry = 0, idResidingCountry = 0, idOccupationCategory = 0, idWorkCountry = 0, idEmployedCategory = 0;
    /**
     * Blood group id. It stays null until setData copies it from the profile, and bloodgrupclicked
     * replaces it. setPersonalDetailsSubmit sends it through String.valueOf.
     */
    Integer bloodgroup = null;
    private String hieghtvalue = "", stannualIncome = "", dioceseTempName;
    /**
     * FamilyStatus holds the family status code, not its label. It is loaded from the profile and
     * replaced by familyclicked. setPersonalDetailsSubmit blanks it when it contains Select before
     * sending.
     */
    String FamilyStatus = "", gender = "M";
    private String idphysicalstatus = "";

    /**
     * Physical status code sent by setPersonalDetailsSubmit. It comes from the profile and is
     * replaced by physicalclicked with the adapter id.
     */
    String physicalStatusId;
    String fullname;



    /**
     * Order matters here. Views must be bound before initState configures mSlidingLayer and before
     * setData and setDataRequest write into them. The child lists and their master copies are
     * built before any picker can open. The three network loads and the search watcher start last,
     * so the lists they fill already exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_personal_details);


        // The extra Response must be present. Both profile fields are read from it, and the
        // getters below run at once, so a launch without it fails in onCreate.
        myProfileEditResponse = (EdiyMyProfileData) getIntent().getSerializableExtra("Response");


        toolbar = findViewById(R.id.toolbar);
        txt_toolbar_title = findViewById(R.id.txt_toolbar_title);
        btn_send_request = findViewById(R.id.btn_send_request);
        mSlidingLayer = findViewById(R.id.slidingLayer);
        btn_send_request.setOnClickListener(this);
        ediyMyProfileData = (EdiyMyProfileData) getIntent().getSerializableExtra("Response");
        physicalStatusId = ediyMyProfileData.getPhysicalStatus();
        FamilyStatus = ediyMyProfileData.getFamilyStatus();
        idWorkCountry = ediyMyProfileData.getWorkingtownid();
        idEmployedCategory = ediyMyProfileData.getWorkCategoryid();
        idResidingCountry = ediyMyProfileData.getResidingTownid();



        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        txt_toolbar_title.setText("EDIT PERSONAL DETAILS");
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // getSharedPreferenceHelper comes from BaseActivity. The default 0 is used when no login
        // id was stored.
        userId = getSharedPreferenceHelper().getInt("SP_LOGINID", 0);

        recyclerViewRegTwo = findViewById(R.id.recyclerViewRegTwo);
        // With sliding disabled, the layer cannot be dragged open. It moves only through the
        // openLayer and closeLayer calls in onClick and in the picker callbacks.
        mSlidingLayer.setSlidingEnabled(false);
        txt_marital_status = findViewById(R.id.txt_marital_status);
        txt_first_name = findViewById(R.id.txt_first_name);
        txt_reset_personal_details = findViewById(R.id.txt_reset_personal_details);
        txt_child_with_me = findViewById(R.id.txt_child_with_me);
        txt_child_without_me = findViewById(R.id.txt_child_without_me);

        tv_denomination = findViewById(R.id.tv_denomination);

        tv_complexion = findViewById(R.id.tv_complexion);
        tv_height = findViewById(R.id.tv_height);

        tv_resetOne = findViewById(R.id.tv_resetOne);
        tv_diocese = findViewById(R.id.tv_diocese);
        tv_body_type = findViewById(R.id.tv_body_type);
        tv_physical_status = findViewById(R.id.tv_physical_status);
        tv_family_status = findViewById(R.id.tv_family_status);
        tv_blood_group = findViewById(R.id.tv_blood_group);
        tv_native_place = findViewById(R.id.tv_native_place);
        tv_native_town = findViewById(R.id.tv_native_town);

        tv_residing_town = findViewById(R.id.tv_residing_town);
        tv_occupation_cat = findViewById(R.id.tv_occupation_cat);
        tv_working_town = findViewById(R.id.tv_working_town);
        tv_anual_income = findViewById(R.id.tv_anual_income);
        tv_employed_cat = findViewById(R.id.tv_employed_cat);
        tv_Dob = findViewById(R.id.tv_Dob);
        txt_child_with = findViewById(R.id.txt_child_with);
        txt_child_without = findViewById(R.id.txt_child_without);
        tv_resident_status = findViewById(R.id.tv_resident_status);
        tv_diocese_name_ = findViewById(R.id.tv_diocese_name_);
        ed_Search = findViewById(R.id.ed_Search);
        et_edit_name = findViewById(R.id.et_edit_name);
        et_occupation_details = findViewById(R.id.et_occupation_details);
        // tv_diocese_name is bound to the same layout id as tv_diocese_name_ a few lines up. The
        // code below works through tv_diocese_name_.
        tv_diocese_name = findViewById(R.id.tv_diocese_name_);
        et_parish_name_place = findViewById(R.id.et_parish_name_place);
        et_weight = findViewById(R.id.et_weight);
        et_working_firm = findViewById(R.id.et_working_firm);
        rl_edit_personal_parent = findViewById(R.id.rl_edit_personal_parent);

        ll_personal_details_dob_day = findViewById(R.id.ll_personal_details_dob_day);
        ll_marital_status = findViewById(R.id.ll_marital_status);
        ll_personal_details_dob_month = findViewById(R.id.ll_personal_details_dob_month);
        ll_personal_details_dob_year = findViewById(R.id.ll_personal_details_dob_year);
        ll_christian_community = findViewById(R.id.ll_christian_community);
        ll_christian_denomination = findViewById(R.id.ll_christian_denomination);
        ll_complexion = findViewById(R.id.ll_complexion);
        ll_dioscese = findViewById(R.id.ll_dioscese);
        ll_parish = findViewById(R.id.ll_parish);
        ll__edit_personal_details_weight = findViewById(R.id.ll__edit_personal_details_weight);
        ll_body_type = findViewById(R.id.ll_body_type);
        ll_phisical_status = findViewById(R.id.ll_phisical_status);
        ll_family_status = findViewById(R.id.ll_family_status);
        ll_blood_group = findViewById(R.id.ll_blood_group);
        ll_native_place = findViewById(R.id.ll_native_place);
        ll_town_state_country = findViewById(R.id.ll_town_state_country);
        ll_residence_town_state_country = findViewById(R.id.ll_residence_town_state_country);
        ll_resident_status = findViewById(R.id.ll_resident_status);
        ll_occupation_details = findViewById(R.id.ll_occupation_details);
        ll_occupation_cat = findViewById(R.id.ll_occupation_cat);
        ll_working_firm = findViewById(R.id.ll_working_firm);
        ll_working_country_town = findViewById(R.id.ll_working_country_town);
        ll_anual_income = findViewById(R.id.ll_anual_income);
        ll_employed_category = findViewById(R.id.ll_employed_category);
        ll_height_cm = findViewById(R.id.ll_height_cm);
        overlayLinear = findViewById(R.id.overlayLinear);
        ll_child_eith_me = findViewById(R.id.ll_child_eith_me);
        ll_child_without_me = findViewById(R.id.ll_child_without_me);
        ll_dioscese_name = findViewById(R.id.ll_dioscese_name_);
        ll_diocese_name = findViewById(R.id.ll_diocese_name);
        ll_dioscese_name_ = findViewById(R.id.ll_dioscese_name_);
        ll_parent_layout = findViewById(R.id.ll_parent_layout);
        btn_pwrsonal_detaild_submit = findViewById(R.id.btn_pwrsonal_detaild_submit);

        // Every row and button is routed to the single onClick switch. Rows that have no case
        // there fall into its default branch, which just closes the sliding layer; this includes
        // the parent layout and the recycler itself.
        txt_marital_status.setOnClickListener(this);
        txt_reset_personal_details.setOnClickListener(this);
        ll_personal_details_dob_day.setOnClickListener(this);
        ll_marital_status.setOnClickListener(this);
        ll_personal_details_dob_month.setOnClickListener(this);
        ll_personal_details_dob_year.setOnClickListener(this);
        ll_christian_community.setOnClickListener(this);
        ll_christian_denomination.setOnClickListener(this);
        ll_complexion.setOnClickListener(this);
        ll_parish.setOnClickListener(this);
        ll_dioscese.setOnClickListener(this);
        ll_parish.setOnClickListener(this);
        ll__edit_personal_details_weight.setOnClickListener(this);
        ll_body_type.setOnClickListener(this);
        ll_phisical_status.setOnClickListener(this);
        ll_family_status.setOnClickListener(this);
        ll_blood_group.setOnClickListener(this);
        ll_native_place.setOnClickListener(this);
        ll_town_state_country.setOnClickListener(this);
        ll_residence_town_state_country.setOnClickListener(this);
        ll_resident_status.setOnClickListener(this);
        ll_occupation_details.setOnClickListener(this);
        ll_occupation_cat.setOnClickListener(this);
        ll_working_firm.setOnClickListener(this);
        ll_working_country_town.setOnClickListener(this);
        ll_anual_income.setOnClickListener(this);
        ll_employed_category.setOnClickListener(this);
        ll_height_cm.setOnClickListener(this);
        ll_child_eith_me.setOnClickListener(this);
        ll_child_without_me.setOnClickListener(this);
        overlayLinear.setOnClickListener(this);
        ll_parent_layout.setOnClickListener(this);
        tv_resetOne.setOnClickListener(this);
        btn_pwrsonal_detaild_submit.setOnClickListener(this);


        // First pass at the children rows: hidden when the stored status code is U, shown with the
        // stored counts otherwise. setDataRequest below refines this per status code, for example
        // also hiding them for AN.
        if (ediyMyProfileData.getMaritalStatus().equals("U")) {
            txt_child_with_me.setVisibility(View.GONE);
            ll_child_eith_me.setVisibility(View.GONE);
            txt_child_without_me.setVisibility(View.GONE);
            ll_child_without_me.setVisibility(View.GONE);
        } else {
            txt_child_with_me.setVisibility(View.VISIBLE);
            ll_child_eith_me.setVisibility(View.VISIBLE);
            txt_child_without_me.setVisibility(View.VISIBLE);
            ll_child_without_me.setVisibility(View.VISIBLE);
            txt_child_without.setTextcustomInEdit(EditPersonalDetailsActivity.this, ediyMyProfileData.getChildwithoutme());
            txt_child_with.setTextcustomInEdit(EditPersonalDetailsActivity.this, ediyMyProfileData.getChildwithme());
        }
        // One vertical list serves every picker. Only its adapter changes, in onClick or in the
        // async handlers of diosis and getFilteredData.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewRegTwo.setLayoutManager(linearLayoutManager);
        maritalStatusList = new ArrayList<>();
        recyclerViewRegTwo.setOnClickListener(this);
        initState();

        fullname = getIntent().getStringExtra("fullname");


        // Fills choices "0" through "10", eleven entries, for both children pickers. The Temp
        // copies taken next are what the search watcher restores when the box is cleared.
        for (int i = 0; i <= 10; i++) {
            child_with_me.add(String.valueOf(i));
            child_without_me.add(String.valueOf(i));
        }

        child_with_meTemp.addAll(child_with_me);
        child_without_meTemp.addAll(child_without_me);

        // Set here before setDataRequest so that the diocese lookup started by the ll_dioscese row
        // uses the stored denomination. setDataRequest assigns it again from the same profile.
        iddenomination = ediyMyProfileData.getDenominationId();

        // setData fills the details section and setDataRequest fills the request section. Both are
        // called again by the reset links txt_reset_personal_details and tv_resetOne.
        setData();
        setDataRequest();


        // The three calls are asynchronous. Until regTwo and regThree answer, the display and
        // master lists are empty, so a picker opened early shows nothing. A search typed before
        // then also finds nothing.
        regTwo();
        regThree();
        search();

        // The AllCaps filter works on edits made after this call. The name already set by
        // setDataRequest is shown as stored until the user edits it.
        et_edit_name.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()
        });
    }

    /**
     * Restores the request section from myProfileEditResponse: name, birth date, marital status
     * with its children rows, denomination, diocese and height. The name cursor is placed at the
     * end. It also resets idmarital and iddenomination, so a tv_resetOne tap discards any pick
     * made since.
     */
    private void setDataRequest() {
        et_edit_name.setTextcustom(myProfileEditResponse.getFullName());
        et_edit_name.setSelection(et_edit_name.getText().length());

        // The stored DOB is reformatted by DayFormating.dateformat_month before display.
        // sendRequest later parses the shown text as dd-MM-yyyy after removing spaces, so the two
        // formats must agree.
        String datetime = myProfileEditResponse.getDOB();
        DayFormating dayFormating = new DayFormating();

        datetime = dayFormating.dateformat_month(datetime);
        tv_Dob.setTextcustomInEdit(EditPersonalDetailsActivity.this, datetime);

        // Maps the stored status code to its label and to idmarital: U and AN hide the children
        // rows; D, AD and W fill them. For those three, an empty stored count shows the
        // placeholder Select in the overlay color, which sendRequest turns into "0". A filled
        // count is shown in the dark color, for example "2".
        if (myProfileEditResponse.getMaritalStatus().equals("U")) {
            idmarital = "U";
            txt_marital_status.setTextcustomInEdit(EditPersonalDetailsActivity.this, "Unmarried");
            txt_child_with_me.setVisibility(View.GONE);
            ll_child_eith_me.setVisibility(View.GONE);
            txt_child_without_me.setVisibility(View.GONE);
            ll_child_without_me.setVisibility(View.GONE);
        } else if (myProfileEditResponse.getMaritalStatus().equals("AN")) {
            idmarital = "AN";
            txt_marital_status.setTextcustomInEdit(EditPersonalDetailsActivity.this, "Annulled");
            txt_child_with_me.setVisibility(View.GONE);
            ll_child_eith_me.setVisibility(View.GONE);
            txt_child_without_me.setVisibility(View.GONE);
            ll_child_without_me.setVisibility(View.GONE);
        } else if (myProfileEditResponse.getMaritalStatus().equals("D")) {
            idmarital = "D";
            txt_marital_status.setTextcustomInEdit(EditPersonalDetailsActivity.this, "Divorcee");

            // In this branch the rows are not hidden again. onCreate already made them visible for
            // any status other than U.
            if (myProfileEditResponse.getChildwithme().equals("")) {
                txt_child_with.setTextcustomInEdit(EditPersonalDetailsActivity.this, "Select");
                txt_child_with.setTextColor(ContextCompat.getColor(EditPersonalDetailsActivity.this, R.color.blackoverlay));
            } else {
                txt_child_with_me.setVisibility(View.VISIBLE);
                ll_child_eith_me.setVisibility(View.VISIBLE);
                txt_child_with.setTextcustomInEdit(EditPersonalDetailsActivity.this, myProfileEditResponse.getChildwithme());
                txt_child_with.setTextColor(ContextCompat.getColor(EditPersonalDetailsActivity.this, R.color.text_dark));

            }

            if (myProfileEditResponse.getChildwithoutme().equals("")) {
                txt_child_without.setTextcustomInEdit(EditPersonalDetailsActivity.this, "Select");
                txt_child_without.setTextColor(ContextCompat.getColor(EditPersonalDetailsActivity.this, R.color.blackoverlay));
            } else {
                txt_child_without_me.setVisibility(View.VISIBLE);
                ll_child_without_me.setVisibility(View.VISIBLE);
                txt_child_without.setTextcustomInEdit(EditPersonalDetailsActivity.this, myProfileEditResponse.getChildwithoutme());
                txt_child_without.setTextColor(ContextCompat.getColor(EditPersonalDetailsActivity.this, R.color.text_dark));
            }

        } else if (myProfileEditResponse.getMaritalStatus().equals("AD")) {
            idmarital = "AD";
            txt_marital_status.setTextcustomInEdit(EditPersonalDetailsActivity.this, "Awaiting Divorce");

            if (myProfileEditResponse.getChildwithme().equals("")) {
                txt_child_with.setTextcustomInEdit(EditPersonalDetailsActivity.this, "Select");
                txt_child_with.setTextColor(ContextCompat.getColor(EditPersonalDetailsActivity.this, R.color.blackoverlay));
            } else {
                txt_child_with_me.setVisibility(View.VISIBLE);
                ll_child_eith_me.setVisibility(View.VISIBLE);
                txt_child_with.setTextcustomInEdit(EditPersonalDetailsActivity.this, myProfileEditResponse.getChildwithme());
                txt_child_with.setTextColor(ContextCompat.getColor(EditPersonalDetailsActivity.this, R.color.text_dark));
            }
            if (myProfileEditResponse.getChildwithoutme().equals("")) {
                txt_child_without.setTextcustomInEdit(EditPersonalDetailsActivity.this, "Select");
                txt_child_without.setTextColor(ContextCompat.getColor(EditPersonalDetailsActivity.this, R.color.blackoverlay));
            } else {
                txt_child_without_me.setVisibility(View.VISIBLE);
                ll_child_without_me.setVisibility(View.VISIBLE);
                txt_child_without.setTextcustomInEdit(EditPersonalDetailsActivity.this, myProfileEditResponse.getChildwithoutme());
                txt_child_without.setTextColor(ContextCompat.getColor(EditPersonalDetailsActivity.this, R.color.text_dark));
            }
        } else if (myProfileEditResponse.getMaritalStatus().equals("W")) {
            idmarital = "W";
            txt_marital_status.setTextcustomInEdit(EditPersonalDetailsActivity.this, "Widow/Widower");

            if (myProfileEditResponse.getChildwithme().equals("")) {
                txt_child_with.setTextcustomInEdit(EditPersonalDetailsActivity.this, "Select");
                txt_child_with.setTextColor(ContextCompat.getColor(EditPersonalDetailsActivity.this, R.color.blackoverlay));
            } else {
                txt_child_with_me.setVisibility(View.VISIBLE);
                ll_child_eith_me.setVisibility(View.VISIBLE);
                txt_child_with.setTextcustomInEdit(EditPersonalDetailsActivity.this, myProfileEditResponse.getChildwithme());
                txt_child_with.setTextColor(ContextCompat.getColor(EditPersonalDetailsActivity.this, R.color.text_dark));
            }

            if (myProfileEditResponse.getChildwithoutme().equals("")) {
                txt_child_without.setTextcustomInEdit(EditPersonalDetailsActivity.this, "Select");
                txt_child_without.setTextColor(ContextCompat.getColor(EditPersonalDetailsActivity.this, R.color.blackoverlay));
            } else {
                txt_child_without_me.setVisibility(View.VISIBLE);
                ll_child_without_me.setVisibility(View.VISIBLE);
                txt_child_without.setTextcustomInEdit(EditPersonalDetailsActivity.this, myProfileEditResponse.getChildwithoutme());
                txt_child_without.setTextColor(ContextCompat.getColor(EditPersonalDetailsActivity.this, R.color.text_dark));
            }
        }


        tv_denomination.setTextcustomInEdit(EditPersonalDetailsActivity.this, myProfileEditResponse.getDenomination());
        iddenomination = myProfileEditResponse.getDenominationId();


        // A diocese type of 0 means the stored diocese was typed in. The picker label shows
        // Others, and the free-text rows appear with the stored name. dataDiaocese then sends that
        // typed name. Any other type shows the stored name directly and hides the free-text rows.
        if (myProfileEditResponse.getDioceseType() == 0) {
            ll_diocese_name.setVisibility(View.VISIBLE);
            ll_dioscese_name_.setVisibility(View.VISIBLE);
            tv_diocese.setTextcustomInEdit(EditPersonalDetailsActivity.this, "Others");
            tv_diocese_name_.setVisibility(View.VISIBLE);
            tv_diocese_name_.setText(myProfileEditResponse.getDiocese());

        } else {
            tv_diocese.setTextcustomInEdit(EditPersonalDetailsActivity.this, myProfileEditResponse.getDiocese());
            ll_diocese_name.setVisibility(View.GONE);
            ll_dioscese_name_.setVisibility(View.GONE);
            tv_diocese_name_.setVisibility(View.GONE);
        }
        tv_height.setTextcustomInEdit(EditPersonalDetailsActivity.this, myProfileEditResponse.getHeight());
    }

    /**
     * Restores the details section from myProfileEditResponse and reloads the stored codes and
     * ids. The txt_reset_personal_details link calls it too, which drops any picks made since.
     * Physical status codes N and D map to Normal and Disabled; any other code leaves the view
     * text unchanged.
     */
    private void setData() {
        tv_complexion.setTextcustomInEdit(EditPersonalDetailsActivity.this, myProfileEditResponse.getComplexion());
        et_parish_name_place.setTextcustom(myProfileEditResponse.getParishname());
        et_weight.setTextcustom(myProfileEditResponse.getWeight());
        tv_body_type.setTextcustomInEdit(EditPersonalDetailsActivity.this, myProfileEditResponse.getBodytype());

        if (myProfileEditResponse.getPhysicalStatus().equals("N")) {
            tv_physical_status.setTextcustomInEdit(EditPersonalDetailsActivity.this, "Normal");
        } else if (myProfileEditResponse.getPhysicalStatus().equals("D")) {
            tv_physical_status.setTextcustomInEdit(EditPersonalDetailsActivity.this, "Disabled");
        }

        // Family status codes map to labels, and "0" or "" show the placeholder Select. A code
        // outside these cases matches no branch, so the view keeps its previous text.
        switch (myProfileEditResponse.getFamilyStatus()) {
            case "0":
            case "":
                tv_family_status.setText("Select");
                break;
            case "LMC":
                tv_family_status.setText("Lower Middle Class");
                break;
            case "MC":
                tv_family_status.setText("Middle Class");
                break;
            case "UPC":
                tv_family_status.setText("Upper Middle Class");
                break;
            case "Rich":
                tv_family_status.setText("Rich");
                break;
        }

        tv_blood_group.setTextColor(ContextCompat.getColor(EditPersonalDetailsActivity.this, R.color.text_dark));
        tv_blood_group.setTextcustomInEdit(EditPersonalDetailsActivity.this, myProfileEditResponse.getBloodgroup());

        // Only the id is kept for sending. The label was already written into tv_blood_group just
        // above.
        bloodgroup = myProfileEditResponse.getBloodGroupId();


        tv_native_place.setTextcustom(myProfileEditResponse.getNativePlace());
        tv_native_town.setTextcustomInEdit(EditPersonalDetailsActivity.this, myProfileEditResponse.getNativeDistrict());

        idNativeCoutry = myProfileEditResponse.getNativeDitrictId();
        tv_residing_town.setTextcustomInEdit(EditPersonalDetailsActivity.this, myProfileEditResponse.getResidingTown());
        tv_resident_status.setTextcustomInEdit(EditPersonalDetailsActivity.this, myProfileEditResponse.getResidentStatus());


        et_occupation_details.setTextcustom(myProfileEditResponse.getProfessionalDetails());
        tv_occupation_cat.setTextcustomInEdit(EditPersonalDetailsActivity.this, myProfileEditResponse.getProfessionalCategory());
        idOccupationCategory = myProfileEditResponse.getProfessionalCategoryId();

        et_working_firm.setTextcustom(myProfileEditResponse.getWorkplace());
        tv_working_town.setTextcustomInEdit(EditPersonalDetailsActivity.this, myProfileEditResponse.getWorkdistrict());

        tv_anual_income.setTextcustomInEdit(EditPersonalDetailsActivity.this, myProfileEditResponse.getAnualIncome());
        tv_employed_cat.setTextcustomInEdit(EditPersonalDetailsActivity.this, myProfileEditResponse.getWorkCategory());

        // Refreshes the codes and ids that setPersonalDetailsSubmit sends. Because the reset link
        // calls setData, this restores them to the stored values along with the labels.
        if (ediyMyProfileData != null) {
            physicalStatusId = ediyMyProfileData.getPhysicalStatus();
            FamilyStatus = ediyMyProfileData.getFamilyStatus();
            idWorkCountry = ediyMyProfileData.getWorkingtownid();
            idEmployedCategory = ediyMyProfileData.getWorkCategoryid();
            idResidingCountry = ediyMyProfileData.getResidingTownid();
        }
    }

    //regThree Api
    private void regThree() {

        // Loads the blood group, family status and body type choices, using the session id from
        // shared preferences. The call is cloned before enqueue, so the Call object passed to
        // ResponseHandler is left unexecuted. Results are parsed with org.json from the body's
        // string form.
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getRegThree();
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // An ErrorCode of "0" means success. On any other code, a message whose
                        // lowercase form contains the session string resource opens
                        // SessionExpiredDialogClass; other failures are dropped silently.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject data = jsonObject.getJSONObject("Data");
                            JSONArray bloodgroup = data.getJSONArray("BloodGroup");

                            // Starting at -1 puts a placeholder with id "0" and name --Select-- at
                            // index 0, ahead of the server rows. For example, three blood groups
                            // from the server give a list of four. The same pattern is used for
                            // family status and body type.
                            for (int i = -1; i < bloodgroup.length(); i++) {
                                if (i == -1) {
                                    BloodGroup_Pojo bloodGroup_pojo = new BloodGroup_Pojo();
                                    bloodGroup_pojo.setId("0");
                                    bloodGroup_pojo.setName("--Select--");
                                    bloodGroup_pojoArrayList.add(bloodGroup_pojo);
                                } else {
                                    JSONObject jsonobj = bloodgroup.getJSONObject(i);
                                    BloodGroup_Pojo bloodGroup_pojo = new BloodGroup_Pojo();
                                    bloodGroup_pojo.setId(jsonobj.getString("id"));
                                    bloodGroup_pojo.setName(jsonobj.getString("name"));
                                    bloodGroup_pojoArrayList.add(bloodGroup_pojo);
                                }
                            }
                            // The master copy is taken after the loop, so it holds the placeholder
                            // plus all server rows. The search watcher restores from it when the
                            // box is empty.
                            bloodGroup_pojoArrayListTemp.addAll(bloodGroup_pojoArrayList);

                            JSONArray FamilyStatus = data.getJSONArray("FamilyStatus");
                            for (int i = -1; i < FamilyStatus.length(); i++) {
                                if (i == -1) {
                                    FamilyStatus_Pojo familyStatus_pojo = new FamilyStatus_Pojo();
                                    familyStatus_pojo.setId("0");
                                    familyStatus_pojo.setName("--Select--");
                                    family_pojoArrayList.add(familyStatus_pojo);
                                } else {
                                    JSONObject familyStatus = FamilyStatus.getJSONObject(i);
                                    FamilyStatus_Pojo familyStatus_pojo = new FamilyStatus_Pojo();
                                    familyStatus_pojo.setId(familyStatus.getString("id"));
                                    familyStatus_pojo.setName(familyStatus.getString("name"));
                                    family_pojoArrayList.add(familyStatus_pojo);

                                }
                            }
                            family_pojoArrayListTemp.addAll(family_pojoArrayList);


                            JSONArray bodyType = data.getJSONArray("BodyType");

                            for (int i = -1; i < bodyType.length(); i++) {
                                if (i == -1) {
                                    BodyType_Pojo bodyType_pojo = new BodyType_Pojo();
                                    bodyType_pojo.setId("0");
                                    bodyType_pojo.setName("--Select--");
                                    bodytype_pojoArrayList.add(bodyType_pojo);
                                } else {
                                    JSONObject jsonobj = bodyType.getJSONObject(i);
                                    BodyType_Pojo bodyType_pojo = new BodyType_Pojo();
                                    bodyType_pojo.setId(jsonobj.getString("id"));
                                    bodyType_pojo.setName(jsonobj.getString("name"));
                                    bodytype_pojoArrayList.add(bodyType_pojo);

                                }

                            }

                        } else if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                            // The dialog is only constructed here; what it shows or does is up to
                            // SessionExpiredDialogClass.
                            new SessionExpiredDialogClass(EditPersonalDetailsActivity.this, jsonObject.getString("Message"));
                        }
                        bodytype_pojoArrayListTemp.addAll(bodytype_pojoArrayList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, call));
    }


    /**
     * Installs the watcher that drives every picker's search. Only afterTextChanged acts. It
     * clears every display list and rebuilds each one from its master copy, then notifies that
     * list's adapter. Empty text restores the full list; otherwise only entries whose lowercase
     * name starts with the lowercase text are kept.
     */
    private void search() {
        ed_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // All display lists are filtered on each keystroke, not just the one on screen.
                // Picker adapters are created only when their row is first tapped, so some adapter
                // fields may still be null here.
                maritalStatus_pojoArrayList.clear();
                denomination_pojoArrayList.clear();
                complexion_pojoArrayList.clear();
                hieght_pojoArrayList.clear();
                Diocese_pojoArrayList.clear();
                bodytype_pojoArrayList.clear();
                physicalStatus_pojoArrayList.clear();
                family_pojoArrayList.clear();
                bloodGroup_pojoArrayList.clear();

                nativePlace_pojoArrayList.clear();
                residingPlace_pojoArrayList.clear();
                occupationCategory_pojoArrayList.clear();
                working_pojoArrayList.clear();
                annualIncome_pojoArrayList.clear();
                employedCategorty_pojoArrayList.clear();
                child_with_me.clear();
                child_without_me.clear();
                residentialstatus_pojoArrayList.clear();

                // Each list has its own try block. An exception in one, such as updateList on an
                // adapter field still null because that picker never opened, is printed and the
                // remaining lists are still rebuilt. Example: typing "un" keeps a status named
                // Unmarried, and --Select-- placeholders match only text starting with "-".
                try {

                    if (!editable.toString().equals("")) {
                        for (MaritalStatus_Pojo maritalStatus_pojo : maritalStatus_pojoArrayListTemp) {
                            if (maritalStatus_pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {

                                maritalStatus_pojoArrayList.add(maritalStatus_pojo);
                            }
                        }
                        maritalStatus_adapter.updateList();
                    } else {
                        maritalStatus_pojoArrayList.addAll(maritalStatus_pojoArrayListTemp);

                        maritalStatus_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The child choices are digit strings, so the prefix test matches numbers. Typing
                // "1" keeps "1" and "10", while "0" keeps only "0". Clearing the box restores all
                // eleven choices from the Temp copy.
                try {
                    if (!editable.toString().equals("")) {
                        for (String childwithme : child_with_meTemp) {
                            if (childwithme.startsWith(editable.toString().toLowerCase())) {

                                child_with_me.add(childwithme);
                            }
                        }
                        childWithMe_adapter.updateList();
                    } else {
                        child_with_me.addAll(child_with_meTemp);

                        childWithMe_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (!editable.toString().equals("")) {
                        for (String child_without : child_without_meTemp) {
                            if (child_without.startsWith(editable.toString().toLowerCase())) {

                                child_without_me.add(child_without);
                            }
                        }
                        childWithoutMe_adapter.updateList();
                    } else {
                        child_without_me.addAll(child_without_meTemp);
                        childWithoutMe_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (!editable.toString().equals("")) {

                        for (Denomination_Pojo denomination_pojo : denomination_pojoArrayListTemp) {
                            if (denomination_pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {

                                denomination_pojoArrayList.add(denomination_pojo);
                            }
                        }
                        denomination_adapter.updateList();
                    } else {
                        denomination_pojoArrayList.addAll(denomination_pojoArrayListTemp);
                        denomination_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (!editable.toString().equals("")) {

                        for (Complexion_Pojo complexion_pojo : complexion_pojoArrayListTemp) {
                            if (complexion_pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {

                                complexion_pojoArrayList.add(complexion_pojo);
                            }
                        }
                        complexion_adapter.updateList();
                    } else {
                        complexion_pojoArrayList.addAll(complexion_pojoArrayListTemp);
                        complexion_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (!editable.toString().equals("")) {

                        for (Hieght_Pojo hieght_pojo : hieght_pojoArrayList_temp) {
                            if (hieght_pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {

                                hieght_pojoArrayList.add(hieght_pojo);
                            }
                        }
                        hieght_adapter.updateList();
                    } else {
                        hieght_pojoArrayList.addAll(hieght_pojoArrayList_temp);
                        hieght_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (!editable.toString().equals("")) {

                        for (Diocese_Pojo diocese_pojo : Diocese_pojoArrayList_Temp) {
                            if (diocese_pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {
                                Diocese_pojoArrayList.add(diocese_pojo);
                            }
                        }
                        diocese_adapter.updateList();
                    } else {
                        Diocese_pojoArrayList.addAll(Diocese_pojoArrayList_Temp);
                        diocese_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (!editable.toString().equals("")) {

                        for (BodyType_Pojo bodyType_pojo : bodytype_pojoArrayListTemp) {
                            if (bodyType_pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {

                                bodytype_pojoArrayList.add(bodyType_pojo);
                            }
                        }
                        bodyType_adapter.updateList();
                    } else {
                        bodytype_pojoArrayList.addAll(bodytype_pojoArrayListTemp);
                        bodyType_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (!editable.toString().equals("")) {

                        for (PhysicalStatus_Pojo physicalStatus_pojo : physicalStatus_pojoArrayList_Temp) {
                            if (physicalStatus_pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {

                                physicalStatus_pojoArrayList.add(physicalStatus_pojo);
                            }
                        }
                        physicalStatus_adapter.updateList();
                    } else {
                        physicalStatus_pojoArrayList.addAll(physicalStatus_pojoArrayList_Temp);
                        physicalStatus_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (!editable.toString().equals("")) {

                        for (FamilyStatus_Pojo familyStatus_pojo : family_pojoArrayListTemp) {
                            if (familyStatus_pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {

                                family_pojoArrayList.add(familyStatus_pojo);
                            }
                        }
                        familyStatus_adapter.updateList();
                    } else {
                        family_pojoArrayList.addAll(family_pojoArrayListTemp);
                        familyStatus_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                try {
                    if (!editable.toString().equals("")) {

                        for (NativePlace_Pojo nativePlace_pojo : nativePlace_pojoArrayList_Temp) {
                            if (nativePlace_pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {

                                nativePlace_pojoArrayList.add(nativePlace_pojo);
                            }
                        }
                        native_state_country_place_adapter.updateList();
                    } else {
                        nativePlace_pojoArrayList.addAll(nativePlace_pojoArrayList_Temp);
                        native_state_country_place_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                try {
                    if (!editable.toString().equals("")) {

                        for (BloodGroup_Pojo bloodGroup_pojo : bloodGroup_pojoArrayListTemp) {
                            if (bloodGroup_pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {
                                bloodGroup_pojoArrayList.add(bloodGroup_pojo);
                            }
                        }
                        bloodGroup_adapter.updateList();
                    } else {
                        bloodGroup_pojoArrayList.addAll(bloodGroup_pojoArrayListTemp);
                        bloodGroup_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                try {
                    if (!editable.toString().equals("")) {

                        for (ResidingPlace_Pojo residingPlace_pojo : residingPlace_pojoArrayList_Temp) {
                            if (residingPlace_pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {

                                residingPlace_pojoArrayList.add(residingPlace_pojo);
                            }
                        }
                        residing_state_country_place_adapter.updateList();
                    } else {

                        residingPlace_pojoArrayList.addAll(residingPlace_pojoArrayList_Temp);
                        residing_state_country_place_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                try {
                    if (!editable.toString().equals("")) {

                        for (OccupationCategory_Pojo occupationCategory_pojo : occupationCategory_pojoArrayList_Temp) {
                            if (occupationCategory_pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {

                                occupationCategory_pojoArrayList.add(occupationCategory_pojo);
                            }
                        }
                        occupationCategory_adapter.updateList();
                    } else {

                        occupationCategory_pojoArrayList.addAll(occupationCategory_pojoArrayList_Temp);
                        occupationCategory_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                try {
                    if (!editable.toString().equals("")) {
                        for (WorkingCountry_state_Pojo workingCountry_state_pojo : working_pojoArrayListTemp) {
                            if (workingCountry_state_pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {
                                working_pojoArrayList.add(workingCountry_state_pojo);
                            }
                        }
                        work_state_country_place_adapter.updateList();
                    } else {
                        working_pojoArrayList.addAll(working_pojoArrayListTemp);
                        work_state_country_place_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (!editable.toString().equals("")) {

                        for (AnnualIncome_Pojo annualIncome_pojo : annualIncome_pojoArrayList_Temp) {
                            if (annualIncome_pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {

                                annualIncome_pojoArrayList.add(annualIncome_pojo);
                            }
                        }
                        annualIncome_adapter.updateList();
                    } else {

                        annualIncome_pojoArrayList.addAll(annualIncome_pojoArrayList_Temp);
                        annualIncome_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (!editable.toString().equals("")) {

                        for (EmployedCategorty_Pojo employedCategorty_pojo : employedCategorty_pojoArrayList_Temp) {
                            if (employedCategorty_pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {

                                employedCategorty_pojoArrayList.add(employedCategorty_pojo);
                            }
                        }
                        employedCategory_adapter.updateList();
                    } else {

                        employedCategorty_pojoArrayList.addAll(employedCategorty_pojoArrayList_Temp);
                        employedCategory_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (!editable.toString().equals("")) {

                        for (ResidentialStatusPojo residentialStatusPojo : residentialstatus_pojoArrayListTemp) {
                            if (residentialStatusPojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {

                                residentialstatus_pojoArrayList.add(residentialStatusPojo);
                            }
                        }
                        // The residential status adapter is refreshed with notifyDataSetChanged
                        // instead of updateList. It stays null until getFilteredData's first
                        // successful response, and until then the catch below absorbs the failure.
                        residentialStatusAdapter.notifyDataSetChanged();
                    } else {

                        residentialstatus_pojoArrayList.addAll(residentialstatus_pojoArrayListTemp);
                        residentialStatusAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Configures the sliding layer from the default shared preferences. With nothing stored, the
     * defaults are right, none, false, false and false. The layer then sticks to the right edge,
     * gets no transformer, no shadow and an offset of 0, and the preview offset is -1.
     */
    private void initState() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);


        // Only the value right changes anything; setupSlidingLayerPosition ignores any other
        // stored position.
        String layerPos = prefs.getString("layer_location", "right");
        setupSlidingLayerPosition(layerPos);


        // Picks alpha, slide or rotation by name. The default none, or any unknown name, makes
        // setupSlidingLayerTransform return early, so no transformer is set.
        String slidingTransform = prefs.getString("layer_transform", "none");
        setupSlidingLayerTransform(slidingTransform);


        boolean hasShadow = prefs.getBoolean("layer_has_shadow", false);
        setupShadow(hasShadow);


        boolean hasOffset = prefs.getBoolean("layer_has_offset", false);
        setupLayerOffset(hasOffset);


        boolean previewMode = prefs.getBoolean("preview_mode_enabled", false);
        setupPreviewMode(previewMode);
    }


    /**
     * A preview offset comes from the preview_offset_distance dimension only when preview mode is
     * on; otherwise -1 is passed to the layer.
     */
    private void setupPreviewMode(boolean previewMode) {
        int offsetDistance;
        if (previewMode) {
            offsetDistance = getResources().getDimensionPixelOffset(R.dimen.preview_offset_distance);
        } else {
            offsetDistance = -1;
        }
        mSlidingLayer.setPreviewOffsetDistance(offsetDistance);
    }


    /**
     * An offset comes from the offset_distance dimension when enabled, else 0.
     */
    private void setupLayerOffset(boolean hasOffset) {
        int offsetDistance;
        if (hasOffset) {
            offsetDistance = getResources().getDimensionPixelOffset(R.dimen.offset_distance);
        } else {
            offsetDistance = 0;
        }
        mSlidingLayer.setOffsetDistance(offsetDistance);
    }


    /**
     * Shadow is applied only when the preference is on. With it off nothing is called, so the
     * layer keeps whatever shadow its own setup gives it.
     */
    private void setupShadow(boolean hasShadow) {
        if (hasShadow) {
            mSlidingLayer.setShadowSizeRes(R.dimen.shadow_size);
            mSlidingLayer.setShadowDrawable(R.mipmap.ic_launcher);
        }
    }


    /**
     * The switch returns before setLayerTransformer in its default case. So a transformer is set
     * only for the three known names.
     */
    private void setupSlidingLayerTransform(String slidingTransform) {
        LayerTransformer transform;

        switch (slidingTransform) {
            case "alpha":
                transform = new AlphaTransformer();
                break;
            case "slide":
                transform = new SlideJoyTransformer();
                break;
            case "rotation":
                transform = new RotationTransformer();
                break;
            default:
                return;
        }

        mSlidingLayer.setLayerTransformer(transform);
    }

    private void setupSlidingLayerPosition(String position) {
        if ("right".equals(position)) {
            // -1 sticks the layer to the right edge
            mSlidingLayer.setStickTo(-1);
        }
    }


    /**
     * Single dispatcher for all clicks on rows and buttons registered in onCreate. Most picker
     * rows follow the same steps: open the layer, show the overlay, clear the search box, set its
     * hint, build a fresh adapter over the display list and attach it. The two submit buttons
     * validate first, and the reset links reload stored data.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Opens the date picker dialog. The gender bundle argument is derived from SP_SEX: "M"
            // in any case gives Male, and anything else, including a missing value, gives Female.
            case R.id.ll_personal_details_dob_day:
                Bundle bundle = new Bundle();
                bundle.putString("gender", (getSharedPreferenceHelper().getString("SP_SEX", "").equalsIgnoreCase("M") ? "Male" : "Female"));
                DatePickerFragment newFragment = new DatePickerFragment();
                newFragment.setArguments(bundle);
                newFragment.show(getSupportFragmentManager(), "timePicker");
                break;
            case R.id.ll_marital_status:
                break;
            case R.id.ll_christian_community:
                mSlidingLayer.openLayer(true);
                break;

            case R.id.ll_personal_details_dob_month:
                mSlidingLayer.openLayer(true);
                break;

            case R.id.ll_personal_details_dob_year:
                mSlidingLayer.openLayer(true);
                break;

            // The search box is cleared before the new adapter is built. That empty text fires the
            // watcher, which refills every display list from its master copy, so the picker opens
            // unfiltered even after an earlier search.
            case R.id.ll_christian_denomination:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Denomination");
                denomination_adapter = new RegOne_Denomination_Adapter(this, denomination_pojoArrayList);
                recyclerViewRegTwo.setAdapter(denomination_adapter);
                break;

            case R.id.ll_complexion:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Complexion");
                complexion_adapter = new Complexion_Adapter(this, complexion_pojoArrayList);
                recyclerViewRegTwo.setAdapter(complexion_adapter);
                break;


            // Diocese choices depend on the current denomination, so they are reloaded from the
            // server on each open. diosis attaches its adapter only when the response arrives;
            // until then the recycler keeps the previous adapter.
            case R.id.ll_dioscese:
                diosis(String.valueOf(iddenomination));
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Diocese");
                break;

            case R.id.ll_body_type:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Body Type");
                bodyType_adapter = new BodyType_Adapter(this, bodytype_pojoArrayList);
                recyclerViewRegTwo.setAdapter(bodyType_adapter);
                break;

            case R.id.ll_phisical_status:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Physical Status");
                physicalStatus_adapter = new PhysicalStatus_Adapter(this, physicalStatus_pojoArrayList);
                recyclerViewRegTwo.setAdapter(physicalStatus_adapter);


                break;

            case R.id.ll_family_status:


                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Family Status");
                familyStatus_adapter = new FamilyStatus_Adapter(this, family_pojoArrayList);
                recyclerViewRegTwo.setAdapter(familyStatus_adapter);
                break;

            case R.id.ll_blood_group:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Blood Group");
                bloodGroup_adapter = new BloodGroup_Adapter(this, bloodGroup_pojoArrayList);
                recyclerViewRegTwo.setAdapter(bloodGroup_adapter);
                break;

            case R.id.ll_town_state_country:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Native Places");
                native_state_country_place_adapter = new Native_State_Country_Place_Adapter(this, nativePlace_pojoArrayList);
                recyclerViewRegTwo.setAdapter(native_state_country_place_adapter);
                // The keyboard is hidden through the static helper on
                // Register_Personal_One_Activity. Here it runs as the place list opens; the other
                // pickers hide it only when a choice is made.
                Register_Personal_One_Activity.hideKeyboardFrom(EditPersonalDetailsActivity.this, ed_Search);
                break;

            case R.id.ll_residence_town_state_country:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Residing Places");
                residing_state_country_place_adapter = new Residing_State_Country_Place_Adapter(this, residingPlace_pojoArrayList);
                recyclerViewRegTwo.setAdapter(residing_state_country_place_adapter);
                break;

            case R.id.ll_resident_status:

                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Residential Status");
                // Residential statuses are fetched on each open. getFilteredData replaces both
                // lists and attaches a new adapter when the response arrives, so no adapter is
                // created here.
                getFilteredData();

                break;

            case R.id.ll_occupation_cat:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Occupation Category");
                occupationCategory_adapter = new OccupationCategory_Adapter(this, occupationCategory_pojoArrayList);
                recyclerViewRegTwo.setAdapter(occupationCategory_adapter);
                break;

            case R.id.ll_working_country_town:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Work Town/State/Country");
                work_state_country_place_adapter = new Work_State_Country_Place_Adapter(this, working_pojoArrayList);
                recyclerViewRegTwo.setAdapter(work_state_country_place_adapter);
                Register_Personal_One_Activity.hideKeyboardFrom(EditPersonalDetailsActivity.this, ed_Search);
                break;

            case R.id.ll_anual_income:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Annual Income");
                annualIncome_adapter = new AnnualIncome_Adapter(this, annualIncome_pojoArrayList);
                recyclerViewRegTwo.setAdapter(annualIncome_adapter);
                break;

            case R.id.ll_employed_category:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Employed Category");
                employedCategory_adapter = new EmployedCategory_Adapter(this, employedCategorty_pojoArrayList);
                recyclerViewRegTwo.setAdapter(employedCategory_adapter);
                break;

            case R.id.ll_height_cm:

                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Height");
                hieght_adapter = new Hieght_Adapter(this, hieght_pojoArrayList);
                recyclerViewRegTwo.setAdapter(hieght_adapter);
                break;

            // The search hint comes from string resources for the two children pickers, unlike the
            // fixed hints of the other rows.
            case R.id.ll_child_without_me:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint(getResources().getString(R.string.childnotwithme));
                childWithoutMe_adapter = new ChildWithoutMe_Adapter(this, child_without_me);
                recyclerViewRegTwo.setAdapter(childWithoutMe_adapter);

                break;

            case R.id.ll_child_eith_me:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint(getResources().getString(R.string.childwithme));
                childWithMe_adapter = new ChildWithMe_Adapter(this, child_with_me);
                recyclerViewRegTwo.setAdapter(childWithMe_adapter);
                break;

            // Closes the picker without a choice. Fields keep their previous values.
            case R.id.overlayLinear:
                mSlidingLayer.closeLayer(true);
                overlayLinear.setVisibility(View.INVISIBLE);
                break;

            // Reloads only the details section from the stored profile; tv_resetOne does the same
            // for the request section.
            case R.id.txt_reset_personal_details:
                setData();
                break;
            case R.id.btn_pwrsonal_detaild_submit:
                if (isValidate2()) {
                    setPersonalDetailsSubmit();
                }
                break;

            case R.id.btn_send_request:
                if (isValidate()) {
                    sendRequest();
                }
                break;
            case R.id.tv_resetOne:
                setDataRequest();
                break;
            // Both children labels are reset to Select before a new status is picked. Unless the
            // user picks counts again, sendRequest will send "0" for both.
            case R.id.txt_marital_status:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Marital Status");
                maritalStatus_adapter = new MaritalStatus_Adapter(this, maritalStatus_pojoArrayList);
                recyclerViewRegTwo.setAdapter(maritalStatus_adapter);
                txt_child_with.setText("Select");
                txt_child_without.setText("Select");

                break;


            // Rows registered in onCreate without a case of their own land here, such as parish,
            // weight, native place, occupation details, working firm, the parent layout and the
            // recycler. A tap on them closes the sliding layer.
            default:
                mSlidingLayer.closeLayer(true);

                break;
        }
    }

    /**
     * Sends the details section after isValidate2 passes. Text fields and picked labels are read
     * from the views; codes and ids come from the fields the callbacks fill. Values still showing
     * a placeholder are replaced by "" first. On success the stored profile is updated and the
     * activity finishes two seconds later.
     */
    private void setPersonalDetailsSubmit() {

        String bodyType = tv_body_type.getText().toString().trim();
        String residentialstatus = tv_resident_status.getText().toString().trim();
        String worktownCountryAres = tv_working_town.getText().toString().trim();
        String annualIncome = tv_anual_income.getText().toString().trim();


        // contains matches both placeholder forms, Select and --Select--. For example, a body type
        // showing --Select-- is sent as "".
        if (bodyType.contains("Select")) {
            bodyType = "";
        }
        // This test is on the stored code, not the label. Codes such as LMC or MC pass through; a
        // code containing Select is blanked and the field keeps the blank value afterwards.
        if (FamilyStatus.trim().contains("Select")) {
            FamilyStatus = "";
        }
        if (residentialstatus.contains("Select")) {
            residentialstatus = "";
        }

        if (worktownCountryAres.contains("Select")) {
            worktownCountryAres = "";
        }

        if (annualIncome.contains("Select")) {
            annualIncome = "";
        }

        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        // Argument order must match the editpersonalDetails declaration in the service interface,
        // since every value is positional. The user id is read again from SP_LOGINID rather than
        // from userId.
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).editpersonalDetails(
                getSharedPreferenceHelper().getInt("SP_LOGINID", 0),
                tv_complexion.getText().toString(),
                et_weight.getText().toString(),
                bodyType,
                physicalStatusId,
                FamilyStatus,
                et_parish_name_place.getText().toString(),
                String.valueOf(bloodgroup),
                tv_native_place.getText().toString(),
                String.valueOf(idNativeCoutry),
                et_occupation_details.getText().toString(),
                String.valueOf(idOccupationCategory),
                et_working_firm.getText().toString(),
                idWorkCountry,
                worktownCountryAres,
                annualIncome,
                idResidingCountry,
                idEmployedCategory,
                residentialstatus);

        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {

                // A null body, such as from an HTTP error status, is ignored here with no message
                // to the user.
                if (response.body() != null) {
                    try {
                        String jsonObject = response.body().getAsJsonObject().toString();
                        JSONObject jsonObject1 = new JSONObject(jsonObject);

                        // This endpoint reports its result under the key Errorcode. getString
                        // throws JSONException when the key is absent, and that is caught below
                        // and only printed.
                        if (jsonObject1.getString("Errorcode").equals("0")) {

                            // The stored profile is updated with display labels, not codes. For
                            // example, physical status becomes Normal, not N.
                            myProfileEditResponse.setComplexion(tv_complexion.getText().toString());
                            myProfileEditResponse.setParishname(et_parish_name_place.getText().toString());
                            myProfileEditResponse.setWeight(et_weight.getText().toString());
                            myProfileEditResponse.setBodytype(tv_body_type.getText().toString());
                            myProfileEditResponse.setPhysicalStatus(tv_physical_status.getText().toString());
                            myProfileEditResponse.setFamilyStatus(tv_family_status.getText().toString());
                            myProfileEditResponse.setBloodgroup(tv_blood_group.getText().toString());
                            myProfileEditResponse.setNativePlace(tv_native_place.getText().toString());
                            myProfileEditResponse.setNativeDistrict(tv_native_town.getText().toString());
                            myProfileEditResponse.setResidentStatus(tv_resident_status.getText().toString());
                            myProfileEditResponse.setProfessionalDetails(et_occupation_details.getText().toString());
                            myProfileEditResponse.setProfessionalCategory(tv_occupation_cat.getText().toString());
                            myProfileEditResponse.setWorkplace(et_working_firm.getText().toString());
                            myProfileEditResponse.setWorkdistrict(tv_working_town.getText().toString());
                            myProfileEditResponse.setAnualIncome(tv_anual_income.getText().toString());
                            myProfileEditResponse.setWorkCategory(tv_employed_cat.getText().toString());
                            AppConstant.snackbarSuccess(EditPersonalDetailsActivity.this, rl_edit_personal_parent, "Personal Details Updated Successfully");

                            // finish() is posted two seconds later, so the success snackbar can
                            // show before the screen closes.
                            handler = new Handler();
                            handler.postDelayed(() -> {
                                finish();

                            }, 2000);

                        } else if (jsonObject1.getString("Errorcode").equals("1")) {
                            // On error code "1", a session message opens the expiry dialog, and
                            // the failure snackbar with the server message is shown in either
                            // case.
                            if (jsonObject1.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(EditPersonalDetailsActivity.this, jsonObject1.getString("Message"));
                            }
                            AppConstant.snackbarFailure(EditPersonalDetailsActivity.this, rl_edit_personal_parent, jsonObject1.getString("Message"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, call));
    }

    //Page One Validate
    private boolean isValidate2() {


        // Checks run in a fixed order, and the first failure shows its message and stops.
        // Complexion comes first, then physical status of 1 to 10 characters, native place of 1 to
        // 100, native town, residing town, occupation details of 1 to 100, and occupation
        // category. For example, an empty complexion reports that message whatever else is
        // missing.
        if (tv_complexion.getText().toString().trim().length() > 0) {
            if (tv_physical_status.getText().toString().trim().length() > 0) {
                // Lengths are measured after trim. Since the outer test already requires more than
                // 0, only the upper bound matters. An 11-character value shows the valid Physical
                // Status message.
                if (tv_physical_status.getText().toString().trim().length() >= 1 && tv_physical_status.getText().toString().trim().length() <= 10) {
                    if (tv_native_place.getText().toString().trim().length() > 0) {
                        if (tv_native_place.getText().toString().trim().length() >= 1 && tv_native_place.getText().toString().trim().length() <= 100) {
                            if (tv_native_town.getText().toString().trim().length() > 0) {
                                if (tv_residing_town.getText().toString().trim().length() > 0) {
                                    if (et_occupation_details.getText().toString().trim().length() > 0) {
                                        if (et_occupation_details.getText().toString().trim().length() >= 1 && et_occupation_details.getText().toString().trim().length() <= 100) {
                                            if (tv_occupation_cat.getText().toString().trim().length() > 0) {
                                                // All checks passed. Only these fields are
                                                // validated; the other details are sent as they
                                                // stand.
                                                return true;
                                            } else {
                                                showErrorSnack("Please specify Occupation Category");
                                                return false;
                                            }
                                        } else {
                                            showErrorSnack("Please enter valid Occupational Details");
                                            return false;
                                        }
                                    } else {
                                        showErrorSnack("Please specify Occupation Details");
                                        et_occupation_details.requestFocus();
                                        return false;
                                    }
                                } else {
                                    showErrorSnack("Please specify Residing Town/State/Country");
                                    return false;
                                }

                            } else {
                                showErrorSnack("Please specify Native Town/State/Country");
                                return false;
                            }
                        } else {
                            showErrorSnack("Please enter a valid Native Place");
                            return false;
                        }
                    } else {
                        showErrorSnack("Please specify Native Place");
                        tv_native_place.requestFocus();
                        return false;
                    }
                } else {
                    showErrorSnack("Please enter a valid Physical Status");
                    return false;
                }
            } else {
                showErrorSnack("Please specify Physical Status");
                return false;
            }
        } else {
            showErrorSnack("Complexion is Mandatory !");
            return false;
        }

    }

    /**
     * Vibrates for 400 milliseconds through the vibrator service, then shows a long snackbar on
     * the root view with a fixed background color. The color is set after show(), on the
     * snackbar's own view.
     */
    private void showErrorSnack(String msg) {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(400);

        Snackbar snackbar;
        snackbar = Snackbar.make((rl_edit_personal_parent), msg, Snackbar.LENGTH_LONG);
        snackbar.show();
        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
    }

    //MeRequest
    private void sendRequest() {
        // Sends the request section after isValidate passes. The birth date is read back from
        // tv_Dob and converted from dd-MM-yyyy to yyyy-MM-dd. Children placeholders become "0",
        // and the diocese comes from dataDiaocese.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");

        Date date = null;
        try {
            // Spaces are removed before parsing, so a shown date of "05 - 03 - 1990" parses like
            // "05-03-1990". A ParseException is printed and date stays null.
            date = format.parse(tv_Dob.getText().toString().replace(" ", ""));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //here convert required format to passs api
        SimpleDateFormat converted = new SimpleDateFormat("yyyy-MM-dd");
        // Reformats the parsed date for the server. For example, 05-03-1990 becomes 1990-03-05.
        String dateOfBirth = converted.format(date);

        // The children views show Select when no count was chosen, and the server is sent "0"
        // instead. A chosen value such as "2" is sent as shown.
        if (txt_child_with.getText().toString().equals("Select")) {
            childWithMe = "0";
        } else {
            childWithMe = txt_child_with.getText().toString();
        }

        if (txt_child_without.getText().toString().equals("Select")) {
            childWithoutMe = "0";
        } else {
            childWithoutMe = txt_child_without.getText().toString();
        }

        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        // Positional arguments follow the personalDetailsSendRequest declaration. Denomination and
        // height go as their visible labels, while marital status goes as the code in idmarital.
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).personalDetailsSendRequest(
                getSharedPreferenceHelper().getInt("SP_LOGINID", 0),
                et_edit_name.getText().toString(),
                dateOfBirth.trim(),
                idmarital,
                childWithMe,
                childWithoutMe,
                tv_denomination.getText().toString(),
                dataDiaocese(),
                tv_height.getText().toString());

        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {

                if (response.body() != null) {
                    Log.e("Tag", response.body().toString());
                    try {
                        String jsonObject = response.body().getAsJsonObject().toString();
                        JSONObject jsonObject1 = new JSONObject(jsonObject);

                        // This endpoint uses the key ErrorCode. Code "0" is success, "1" is a
                        // server error with a message that may mean an expired session, and "2"
                        // means a request was already pending, shown with a fixed text. Other
                        // codes do nothing.
                        if (jsonObject1.getString("ErrorCode").equals("0")) {


                            // Mirrors the submitted values into the stored profile as on-screen
                            // text. Marital status is stored as its label, such as Divorcee, not
                            // as the code that was sent.
                            myProfileEditResponse.setFullName(et_edit_name.getText().toString());
                            myProfileEditResponse.setDOB(tv_Dob.getText().toString());
                            myProfileEditResponse.setMaritalStatus(txt_marital_status.getText().toString());
                            myProfileEditResponse.setChildwithme(txt_child_with.getText().toString());
                            myProfileEditResponse.setChildwithoutme(txt_child_without.getText().toString());
                            myProfileEditResponse.setDenomination(tv_denomination.getText().toString());
                            myProfileEditResponse.setDiocese(tv_diocese.getText().toString());
                            myProfileEditResponse.setHeight(tv_height.getText().toString());


                            AppConstant.snackbarSuccess(EditPersonalDetailsActivity.this, rl_edit_personal_parent, jsonObject1.getString("Message"));
                            // The activity closes two seconds after a success, which leaves time
                            // for the snackbar to be read; after an error it stays open.
                            handler = new Handler();
                            handler.postDelayed(() -> finish(), 2000);
                        } else if (jsonObject1.getString("ErrorCode").equals("1")) {
                            if (jsonObject1.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(EditPersonalDetailsActivity.this, jsonObject1.getString("Message"));
                            }
                            AppConstant.snackbarFailure(EditPersonalDetailsActivity.this, rl_edit_personal_parent, jsonObject1.getString("Message"));
                        } else if (jsonObject1.getString("ErrorCode").equals("2")) {
                            AppConstant.snackbarFailure(EditPersonalDetailsActivity.this, rl_edit_personal_parent, "Request Already Sent");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, call));
    }

    /**
     * Chooses the diocese text to send. When the picker shows Others in any case, the typed name
     * from tv_diocese_name_ is used. Otherwise the picked label itself is sent.
     */
    private String dataDiaocese() {
        if (tv_diocese.getText().toString().equalsIgnoreCase("Others")) {
            return tv_diocese_name_.getText().toString();
        } else {
            return tv_diocese.getText().toString();
        }
    }


    /**
     * Loads most picker choices in one response: height, complexion, places, marital and physical
     * status, education, occupation, employed category, income, denomination and created-by. It
     * fills each display list and then its master copy. Education and created-by lists are filled
     * but not shown by any picker here.
     */
    public void regTwo() {

        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getRegTwoDatas(userId);
        call.clone().enqueue(new ResponseHandler(true, EditPersonalDetailsActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                // Both the Response and its body are checked before parsing. A failed response
                // leaves all these lists empty, and their pickers open blank.
                if (response != null && response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().getAsJsonObject().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject data = jsonObject.getJSONObject("Data");

                            JSONArray height = data.getJSONArray("Height");

                            // Plain lists start at index 0 with no placeholder, so height,
                            // complexion, native and residing places, marital and physical status,
                            // occupation and denomination show server rows only.
                            for (int i = 0; i < height.length(); i++) {
                                Hieght_Pojo hieght_pojo = new Hieght_Pojo();
                                JSONObject jsonobj = height.getJSONObject(i);
                                hieght_pojo.setId(jsonobj.getString("id"));
                                hieght_pojo.setName(jsonobj.getString("name"));
                                hieght_pojoArrayList.add(hieght_pojo);
                            }
                            hieght_pojoArrayList_temp.addAll(hieght_pojoArrayList);

                            JSONArray complexion = data.getJSONArray("Complexion");
                            for (int i = 0; i < complexion.length(); i++) {
                                Complexion_Pojo complexion_pojo = new Complexion_Pojo();
                                JSONObject jsonobj = complexion.getJSONObject(i);
                                complexion_pojo.setId(jsonobj.getString("id"));
                                complexion_pojo.setName(jsonobj.getString("name"));
                                complexion_pojoArrayList.add(complexion_pojo);
                            }
                            complexion_pojoArrayListTemp.addAll(complexion_pojoArrayList);
                            JSONArray nativeplace = data.getJSONArray("NativePlace");

                            for (int i = 0; i < nativeplace.length(); i++) {
                                NativePlace_Pojo nativePlace_pojo = new NativePlace_Pojo();
                                JSONObject jsonObject2 = nativeplace.getJSONObject(i);
                                nativePlace_pojo.setId(jsonObject2.getString("id"));
                                nativePlace_pojo.setName(jsonObject2.getString("name"));
                                nativePlace_pojoArrayList.add(nativePlace_pojo);
                            }
                            nativePlace_pojoArrayList_Temp.addAll(nativePlace_pojoArrayList);

                            JSONArray residingPlace = data.getJSONArray("NativePlace");
                            for (int i = 0; i < residingPlace.length(); i++) {
                                ResidingPlace_Pojo residingPlace_pojo = new ResidingPlace_Pojo();
                                JSONObject jsonObject2 = residingPlace.getJSONObject(i);
                                residingPlace_pojo.setId(jsonObject2.getString("id"));
                                residingPlace_pojo.setName(jsonObject2.getString("name"));
                                residingPlace_pojoArrayList.add(residingPlace_pojo);
                            }
                            residingPlace_pojoArrayList_Temp.addAll(residingPlace_pojoArrayList);

                            //workingplace
                            JSONArray workingPlace = data.getJSONArray("NativePlace");
                            // Starting at -1 puts a --Select-- entry with id "0" first. Choosing
                            // it sets idWorkCountry to 0, and setPersonalDetailsSubmit blanks the
                            // town text because it contains Select.
                            for (int i = -1; i < workingPlace.length(); i++) {
                                WorkingCountry_state_Pojo workingCountry_state_pojo = new WorkingCountry_state_Pojo();
                                if (i == -1) {
                                    workingCountry_state_pojo.setId("0");
                                    workingCountry_state_pojo.setName("--Select--");
                                } else {
                                    JSONObject jsonObject2 = workingPlace.getJSONObject(i);
                                    workingCountry_state_pojo.setId(jsonObject2.getString("id"));
                                    workingCountry_state_pojo.setName(jsonObject2.getString("name"));
                                }
                                working_pojoArrayList.add(workingCountry_state_pojo);
                            }
                            working_pojoArrayListTemp.addAll(working_pojoArrayList);


                            JSONArray maritalStatus = data.getJSONArray("MaritalStatus");
                            for (int i = 0; i < maritalStatus.length(); i++) {
                                MaritalStatus_Pojo maritalStatus_pojo = new MaritalStatus_Pojo();
                                JSONObject jsonobj = maritalStatus.getJSONObject(i);
                                maritalStatus_pojo.setId(jsonobj.getString("id"));
                                maritalStatus_pojo.setName(jsonobj.getString("name"));
                                maritalStatus_pojoArrayList.add(maritalStatus_pojo);
                            }
                            maritalStatus_pojoArrayListTemp.addAll(maritalStatus_pojoArrayList);


                            JSONArray physicial = data.getJSONArray("PhysicalStatus");
                            for (int i = 0; i < physicial.length(); i++) {
                                PhysicalStatus_Pojo physicalStatus_pojo = new PhysicalStatus_Pojo();
                                JSONObject jsonobj = physicial.getJSONObject(i);
                                physicalStatus_pojo.setId(jsonobj.getString("id"));
                                physicalStatus_pojo.setName(jsonobj.getString("name"));
                                physicalStatus_pojoArrayList.add(physicalStatus_pojo);
                            }
                            physicalStatus_pojoArrayList_Temp.addAll(physicalStatus_pojoArrayList);


                            JSONArray educationCategory = data.getJSONArray("EducationCategory");
                            for (int i = 0; i < educationCategory.length(); i++) {
                                EducationCategory_Pojo educationCategory_pojo = new EducationCategory_Pojo();
                                JSONObject jsonobj = educationCategory.getJSONObject(i);
                                educationCategory_pojo.setId(jsonobj.getString("id"));
                                educationCategory_pojo.setName(jsonobj.getString("name"));
                                educationCategory_pojoArrayList.add(educationCategory_pojo);
                            }

                            //OccupationCategory
                            JSONArray occupationCategory = data.getJSONArray("OccupationCategory");
                            for (int i = 0; i < occupationCategory.length(); i++) {
                                OccupationCategory_Pojo occupationCategory_pojo = new OccupationCategory_Pojo();
                                JSONObject jsonobj = occupationCategory.getJSONObject(i);
                                occupationCategory_pojo.setId(jsonobj.getString("id"));
                                occupationCategory_pojo.setName(jsonobj.getString("name"));
                                occupationCategory_pojoArrayList.add(occupationCategory_pojo);
                            }
                            occupationCategory_pojoArrayList_Temp.addAll(occupationCategory_pojoArrayList);

                            //employed category
                            JSONArray employedCategory = data.getJSONArray("EmployedCategory");
                            // Employed category and annual income also get the --Select-- entry at
                            // index 0. For income, picking it leaves tv_anual_income with text
                            // that setPersonalDetailsSubmit replaces by "".
                            for (int i = -1; i < employedCategory.length(); i++) {
                                EmployedCategorty_Pojo employedCategorty_pojo = new EmployedCategorty_Pojo();
                                if (i == -1) {
                                    employedCategorty_pojo.setId("0");
                                    employedCategorty_pojo.setName("--Select--");
                                } else {
                                    JSONObject jsonobj = employedCategory.getJSONObject(i);
                                    employedCategorty_pojo.setId(jsonobj.getString("id"));
                                    employedCategorty_pojo.setName(jsonobj.getString("name"));
                                }
                                employedCategorty_pojoArrayList.add(employedCategorty_pojo);
                            }
                            employedCategorty_pojoArrayList_Temp.addAll(employedCategorty_pojoArrayList);

                            //AnualIncome
                            JSONArray anualIncome = data.getJSONArray("AnualIncome");
                            for (int i = -1; i < anualIncome.length(); i++) {
                                AnnualIncome_Pojo annualIncome_pojo = new AnnualIncome_Pojo();
                                if (i == -1) {
                                    annualIncome_pojo.setId("0");
                                    annualIncome_pojo.setName("--Select--");
                                } else {
                                    JSONObject jsonobj = anualIncome.getJSONObject(i);
                                    annualIncome_pojo.setId(jsonobj.getString("id"));
                                    annualIncome_pojo.setName(jsonobj.getString("name"));
                                }
                                annualIncome_pojoArrayList.add(annualIncome_pojo);
                            }
                            annualIncome_pojoArrayList_Temp.addAll(annualIncome_pojoArrayList);


                            //Denomination
                            JSONArray denomination = data.getJSONArray("Denomination");
                            for (int i = 0; i < denomination.length(); i++) {
                                Denomination_Pojo denomination_pojo = new Denomination_Pojo();
                                JSONObject jsonobj = denomination.getJSONObject(i);
                                denomination_pojo.setId(jsonobj.getString("id"));
                                denomination_pojo.setName(jsonobj.getString("name"));
                                denomination_pojoArrayList.add(denomination_pojo);
                            }
                            denomination_pojoArrayListTemp.addAll(denomination_pojoArrayList);

                            //CreatedBy
                            JSONArray createdBy = data.getJSONArray("Createdby");
                            for (int i = 0; i < createdBy.length(); i++) {
                                CreatedBy_Pojo createdBy_pojo = new CreatedBy_Pojo();
                                JSONObject jsonobj = createdBy.getJSONObject(i);
                                createdBy_pojo.setId(jsonobj.getString("id"));
                                createdBy_pojo.setName(jsonobj.getString("name"));
                                createdBy_pojoArrayList.add(createdBy_pojo);
                            }

                        } else if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                            // A non-zero ErrorCode whose message mentions the session opens the
                            // expiry dialog; any other error is ignored.
                            new SessionExpiredDialogClass(EditPersonalDetailsActivity.this, jsonObject.getString("Message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, call));
    }

    //Marital adapter

    @Override
    public void maritialclicked(String id, String namemarital) {

        // The marital adapter reports the status code as id and the label as name. The code is
        // what sendRequest sends. Visibility of the children rows is decided by label: Unmarried
        // or Annulled in any case hides them, and every other label shows them.
        idmarital = id;
        txt_marital_status.setTextcustomInEdit(EditPersonalDetailsActivity.this, namemarital);
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        Register_Personal_One_Activity.hideKeyboardFrom(EditPersonalDetailsActivity.this, ed_Search);
        if (namemarital.equalsIgnoreCase("Unmarried") || namemarital.equalsIgnoreCase("Annulled")) {
            txt_child_with_me.setVisibility(View.GONE);
            ll_child_eith_me.setVisibility(View.GONE);
            txt_child_without_me.setVisibility(View.GONE);
            ll_child_without_me.setVisibility(View.GONE);
        } else {
            txt_child_with_me.setVisibility(View.VISIBLE);
            ll_child_eith_me.setVisibility(View.VISIBLE);
            txt_child_without_me.setVisibility(View.VISIBLE);
            ll_child_without_me.setVisibility(View.VISIBLE);
        }
    }


    //pa Denomination Adapter
    @Override
    public void denonimationclicked(String id, String name) {
        // Integer.parseInt throws NumberFormatException if the adapter id is not numeric. It is
        // kept for reopening the diocese picker.
        iddenomination = Integer.parseInt(id);
        tv_denomination.setTextcustomInEdit(EditPersonalDetailsActivity.this, name);
        mSlidingLayer.closeLayer(true);
        // A new denomination invalidates the old diocese, so its label returns to Select.
        // isValidate then refuses to send until a diocese is picked again, and the matching
        // dioceses are loaded at once.
        tv_diocese.setTextcustom("Select");
        overlayLinear.setVisibility(View.INVISIBLE);
        Register_Personal_One_Activity.hideKeyboardFrom(EditPersonalDetailsActivity.this, ed_Search);
        diosis(id);


    }

    /**
     * Fetches the dioceses for one denomination id, given as a string. It replaces both the
     * display and master lists and attaches a fresh adapter to the shared recycler. Because it is
     * called from denonimationclicked while the layer is closed, the recycler may already hold the
     * diocese adapter when the diocese row is opened.
     */
    private void diosis(final String id) {

        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getDiocese(id);
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                // Both lists are cleared before parsing, so responses for different denominations
                // never mix. An error response leaves them empty.
                if (response != null && response.body() != null) {
                    Diocese_pojoArrayList.clear();
                    Diocese_pojoArrayList_Temp.clear();
                    try {

                        String jsonObject = response.body().toString();
                        JSONObject jsonObject2 = new JSONObject(jsonObject);
                        // The diocese endpoint uses the key Errorcode, like the details submit.
                        if (jsonObject2.getString("Errorcode").equals("0")) {
                            JSONObject data = jsonObject2.getJSONObject("Data");

                            // Diocese
                            JSONArray diocese = data.getJSONArray("diocese");

                            for (int i = 0; i < diocese.length(); i++) {
                                Diocese_Pojo diocese_pojo = new Diocese_Pojo();
                                JSONObject jsonobj = diocese.getJSONObject(i);
                                diocese_pojo.setId(jsonobj.getString("id"));
                                // Here the display name comes from the field diocese inside each
                                // row, not from a field called name.
                                diocese_pojo.setName(jsonobj.getString("diocese"));
                                Diocese_pojoArrayList.add(diocese_pojo);
                            }
                            Diocese_pojoArrayList_Temp.addAll(Diocese_pojoArrayList);
                            // The new adapter is attached whether or not the layer is open,
                            // replacing whatever list the recycler showed.
                            diocese_adapter = new Diocese_Adapter(EditPersonalDetailsActivity.this, Diocese_pojoArrayList);
                            recyclerViewRegTwo.setAdapter(diocese_adapter);


                        } else if (jsonObject2.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                            new SessionExpiredDialogClass(EditPersonalDetailsActivity.this, jsonObject2.getString("Message"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, call));
    }


    //Complexion Adapter
    @Override
    public void complexionclicked(String id, String name) {
        // Kept for later reads; the details submit sends the complexion label from tv_complexion,
        // not this id.
        idcomplexion = Integer.parseInt(id);
        tv_complexion.setTextcustomInEdit(EditPersonalDetailsActivity.this, name);
        mSlidingLayer.closeLayer(true);
        overlayLinear.setVisibility(View.INVISIBLE);
        Register_Personal_One_Activity.hideKeyboardFrom(EditPersonalDetailsActivity.this, ed_Search);
    }

    @Override
    public void hieghtclicked(String id, String height) {


        // The label is what sendRequest sends, read back from tv_height. The id and hieghtvalue
        // are only stored. Gravity and typeface are reset so the chosen value is shown
        // left-aligned in the default face.
        hieghtvalue = height;
        idhieght = Integer.parseInt(id);
        tv_height.setTextcustomInEdit(EditPersonalDetailsActivity.this, height);
        tv_height.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        tv_height.setTypeface(Typeface.DEFAULT);
        mSlidingLayer.closeLayer(true);

        overlayLinear.setVisibility(View.INVISIBLE);
        Register_Personal_One_Activity.hideKeyboardFrom(EditPersonalDetailsActivity.this, ed_Search);
    }

    @Override
    public void dioceseclicked(String id, String name) {
        // Choosing Others in any case shows the free-text rows and clears the typed name, so a
        // name must be entered again before isOthers passes. Any other choice hides the rows, and
        // dataDiaocese sends the label.
        dioceseTempName = name;
        idDiocese = Integer.valueOf(id);
        if (name.equalsIgnoreCase("Others")) {
            tv_diocese.setTextcustom(name);
            ll_diocese_name.setVisibility(View.VISIBLE);
            ll_dioscese_name_.setVisibility(View.VISIBLE);
            tv_diocese_name_.setText("");
        } else {
            tv_diocese.setTextcustom(name);
            ll_diocese_name.setVisibility(View.GONE);
            ll_dioscese_name_.setVisibility(View.GONE);

        }
        tv_diocese.setTextColor(ContextCompat.getColor(EditPersonalDetailsActivity.this, R.color.text_dark));
        mSlidingLayer.closeLayer(true);
        Register_Personal_One_Activity.hideKeyboardFrom(EditPersonalDetailsActivity.this, ed_Search);
        overlayLinear.setVisibility(View.INVISIBLE);

        // Applies the same Others test to the second name-row field and to tv_diocese_name_
        // itself. That keeps both rows and the text field in step with the choice.
        if (name.equalsIgnoreCase("Others")) {
            ll_dioscese_name.setVisibility(View.VISIBLE);
            tv_diocese_name_.setVisibility(View.VISIBLE);

        } else {
            ll_dioscese_name.setVisibility(View.GONE);
            tv_diocese_name_.setVisibility(View.GONE);
        }

    }

    /**
     * Body type id from the adapter. The details submit sends the body type label from
     * tv_body_type instead.
     */
    String bodytype;

    @Override
    public void bodytypeclicked(String id, String name) {
        bodytype = id;
        tv_body_type.setTextcustomInEdit(EditPersonalDetailsActivity.this, name);
        tv_body_type.setTextColor(ContextCompat.getColor(EditPersonalDetailsActivity.this, R.color.text_dark));
        mSlidingLayer.closeLayer(true);
        overlayLinear.setVisibility(View.INVISIBLE);
        Register_Personal_One_Activity.hideKeyboardFrom(EditPersonalDetailsActivity.this, ed_Search);
    }

    @Override
    public void physicalclicked(String id, String name) {
        // The adapter id is stored in both fields. physicalStatusId is the one
        // setPersonalDetailsSubmit sends, while the view shows the label.
        physicalStatusId = id;
        idphysicalstatus = id;
        tv_physical_status.setTextcustomInEdit(EditPersonalDetailsActivity.this, name);
        mSlidingLayer.closeLayer(true);
        overlayLinear.setVisibility(View.INVISIBLE);
        Register_Personal_One_Activity.hideKeyboardFrom(EditPersonalDetailsActivity.this, ed_Search);
    }

    @Override
    public void familyclicked(String id, String name) {
        // The family adapter's id replaces the stored code in FamilyStatus. A --Select-- entry
        // with id "0" sets it to "0", which the submit passes on because that code does not
        // contain Select.
        FamilyStatus = id;
        tv_family_status.setText(name);
        tv_family_status.setTextColor(ContextCompat.getColor(EditPersonalDetailsActivity.this, R.color.text_dark));
        mSlidingLayer.closeLayer(true);
        overlayLinear.setVisibility(View.INVISIBLE);
        Register_Personal_One_Activity.hideKeyboardFrom(EditPersonalDetailsActivity.this, ed_Search);
    }

    @Override
    public void bloodgrupclicked(String id, String name) {
        // Integer.valueOf throws NumberFormatException on a non-numeric id. The --Select-- entry
        // has id "0", so picking it sends "0".
        bloodgroup = Integer.valueOf(id);

        tv_blood_group.setTextcustomInEdit(EditPersonalDetailsActivity.this, name);
        tv_blood_group.setTextColor(ContextCompat.getColor(EditPersonalDetailsActivity.this, R.color.text_dark));
        mSlidingLayer.closeLayer(true);
        overlayLinear.setVisibility(View.INVISIBLE);
        Register_Personal_One_Activity.hideKeyboardFrom(EditPersonalDetailsActivity.this, ed_Search);
    }

    @Override
    public void NativeCountry_Clicked(String id, String town_state) {
        // The picked native id is sent as a string through String.valueOf in the details submit,
        // and the label goes into tv_native_town.
        idNativeCoutry = Integer.parseInt(id);
        tv_native_town.setTextcustom(town_state);
        mSlidingLayer.closeLayer(true);
        overlayLinear.setVisibility(View.INVISIBLE);
        Register_Personal_One_Activity.hideKeyboardFrom(EditPersonalDetailsActivity.this, ed_Search);
    }

    @Override
    public void ResidingCountry_Clicked(String id, String name) {
        idResidingCountry = Integer.parseInt(id);
        tv_residing_town.setTextcustom(name);
        mSlidingLayer.closeLayer(true);
        overlayLinear.setVisibility(View.INVISIBLE);
        Register_Personal_One_Activity.hideKeyboardFrom(EditPersonalDetailsActivity.this, ed_Search);
    }

    @Override
    public void occupationclicked(String id, String name) {
        idOccupationCategory = Integer.parseInt(id);
        tv_occupation_cat.setTextcustom(name);
        mSlidingLayer.closeLayer(true);
        overlayLinear.setVisibility(View.INVISIBLE);
        Register_Personal_One_Activity.hideKeyboardFrom(EditPersonalDetailsActivity.this, ed_Search);
    }

    @Override
    public void WorkCountry_Clicked(String id, String name) {

        // A --Select-- choice gives id 0, and its label is later blanked before sending.
        idWorkCountry = Integer.parseInt(id);
        tv_working_town.setTextcustom(name);
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        Register_Personal_One_Activity.hideKeyboardFrom(EditPersonalDetailsActivity.this, ed_Search);

    }


    @Override
    public void annualincomeclicked(String id, String name) {
        // Income is tracked by its label only. The id from the adapter is not kept, and the submit
        // reads tv_anual_income.
        stannualIncome = name;
        tv_anual_income.setTextcustom(name);
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        Register_Personal_One_Activity.hideKeyboardFrom(EditPersonalDetailsActivity.this, ed_Search);
    }

    @Override
    public void employedCategoryclicked(String id, String name) {
        // Picking the --Select-- entry sets the employed id to 0, which is sent as is.
        idEmployedCategory = Integer.parseInt(id);
        tv_employed_cat.setTextcustom(name);
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        Register_Personal_One_Activity.hideKeyboardFrom(EditPersonalDetailsActivity.this, ed_Search);
    }

    //Validate
    public boolean isValidate() {


        // Checks run in a fixed order, and the first failure shows its message and stops. Name
        // comes first: non-empty and not Not Mentioned, then 2 to 50 characters after trim. Birth
        // date, marital status, denomination and diocese must not be empty or Select, then
        // isOthers, then height. For example, "A" fails as too short and "AB" passes.
        if (et_edit_name.getText().toString().trim().length() > 0 && !(et_edit_name.getText().toString().trim().equals("Not Mentioned"))) {
            if (et_edit_name.getText().toString().trim().length() >= 2 && et_edit_name.getText().toString().trim().length() <= 50) {
                if (tv_Dob.getText().toString().trim().length() > 0) {
                    if (txt_marital_status.getText().toString().trim().length() > 0 && !txt_marital_status.getText().toString().trim().equals("Select")) {
                        if (tv_denomination.getText().toString().trim().length() > 0 && !tv_denomination.getText().toString().trim().equals("Select")) {
                            if (tv_diocese.getText().toString().trim().length() > 0 && !tv_diocese.getText().toString().trim().equals("Select")) {
                                // isOthers shows its own snackbar on failure, so this branch
                                // returns false without adding a message.
                                if (isOthers()) {
                                    if (tv_height.getText().toString().trim().length() > 0 && !tv_height.getText().toString().trim().equals("Select")) {
                                        return true;
                                    } else {
                                        showErrorSnack("Please specify Height");
                                        return false;
                                    }
                                } else return false;
                            } else {
                                showErrorSnack("Please specify Diocese");
                                return false;
                            }
                        } else {
                            showErrorSnack("Please specify Christian Denomination");
                            return false;
                        }
                    } else {
                        showErrorSnack("Please specify Marital Status");
                        return false;
                    }

                } else {
                    showErrorSnack("Please specify Date of Birth");
                    return false;
                }

            } else {
                showErrorSnack("Please enter a valid First Name and Last Name");
                return false;
            }
        } else {
            showErrorSnack("Please specify First and Last Name");
            return false;
        }
    }

    /**
     * Passes at once unless the diocese label is Others in any case. In that case it shows the
     * free-text rows and requires a non-blank typed name.
     */
    private boolean isOthers() {
        if (!tv_diocese.getText().toString().trim().equalsIgnoreCase("Others")) {
            return true;
        } else {
            ll_dioscese_name.setVisibility(View.VISIBLE);
            ll_dioscese_name_.setVisibility(View.VISIBLE);
            if (tv_diocese_name_.getText().toString().trim().length() > 0) {
                return true;
            } else {
                // This failure uses AppConstant.snackbarFailure instead of showErrorSnack, so it
                // shows without the vibration.
                AppConstant.snackbarFailure(EditPersonalDetailsActivity.this, rl_edit_personal_parent, "Please specify Diocese name");
                return false;
            }
        }
    }

    @Override
    public void childwithmeclicked(String id, String name) {

        // The id is ignored and the label, one of "0" to "10", is the value that sendRequest reads
        // and sends.
        txt_child_with.setText(name);
        txt_child_with.setTextColor(ContextCompat.getColor(EditPersonalDetailsActivity.this, R.color.text_dark));

        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        Register_Personal_One_Activity.hideKeyboardFrom(EditPersonalDetailsActivity.this, ed_Search);
    }

    @Override
    public void childclicked(String id, String name) {
        // Sets the children-without-me count; like the other children picker, only the label is
        // used, and sendRequest reads it back.
        txt_child_without.setTextcustomInEdit(EditPersonalDetailsActivity.this, name);
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        Register_Personal_One_Activity.hideKeyboardFrom(EditPersonalDetailsActivity.this, ed_Search);
    }

    //get residient adpter
    private void getFilteredData() {
        // Fetches filter data with the argument Edit and parses it with Gson into GetDataList.
        // Only the residential statuses are used. Both residential lists are cleared before
        // parsing, and a fresh adapter is attached when the list is non-empty.
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getFilterDatas("Edit");
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {

                // A null body leaves the lists as they were, with no message shown.
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().create();
                    residentialstatus_pojoArrayList.clear();
                    residentialstatus_pojoArrayListTemp.clear();
                    GetDataList getDataList = gson.fromJson(response.body().toString(), GetDataList.class);
                    // Gson exposes the error code as a number here, so it is compared with 0
                    // rather than the string "0".
                    if (getDataList.getErrorCode()==0) {
                        data_values = getDataList.getData();

                        // An empty status list leaves both lists cleared and attaches no adapter,
                        // so the recycler keeps whatever adapter it had. A non-empty one gets
                        // --Select-- with id "0" at index 0, then the server rows.
                        if (data_values.getResidentialStatus().size() > 0) {
                            for (int i = -1; i < data_values.getResidentialStatus().size(); i++) {
                                if (i == -1) {
                                    ResidentialStatusPojo residentialstatus_pojo = new ResidentialStatusPojo();
                                    residentialstatus_pojo.setId("0");
                                    residentialstatus_pojo.setName("--Select--");
                                    residentialstatus_pojoArrayList.add(residentialstatus_pojo);
                                } else {
                                    Residentialstatus getDataResidentialstatus = data_values.getResidentialStatus().get(i);
                                    ResidentialStatusPojo residentialstatus_pojo = new ResidentialStatusPojo();
                                    residentialstatus_pojo.setId(getDataResidentialstatus.getId());
                                    residentialstatus_pojo.setName(getDataResidentialstatus.getName());
                                    residentialstatus_pojoArrayList.add(residentialstatus_pojo);

                                }


                            }
                            residentialstatus_pojoArrayListTemp.addAll(residentialstatus_pojoArrayList);
                            residentialStatusAdapter = new ResidentialStatusAdapter(EditPersonalDetailsActivity.this, residentialstatus_pojoArrayList);
                            recyclerViewRegTwo.setAdapter(residentialStatusAdapter);

                        }
                    }else if (getDataList.getMessage().toLowerCase().contains(getResources().getString(R.string.session))) {
                        new SessionExpiredDialogClass(EditPersonalDetailsActivity.this, getDataList.getMessage());
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, call));

    }

    /**
     * Public so it can be called from outside the activity, presumably the residential status
     * list. It writes the chosen label, which the details submit sends and blanks when it contains
     * Select, and closes the layer. Unlike the other callbacks it does not hide the keyboard.
     */
    public void setResidentialStatus(String name) {
        tv_resident_status.setTextcustomInEdit(EditPersonalDetailsActivity.this, name);
        tv_resident_status.setTextColor(ContextCompat.getColor(EditPersonalDetailsActivity.this, R.color.text_dark));
        mSlidingLayer.closeLayer(true);
        overlayLinear.setVisibility(View.INVISIBLE);

    }

}
