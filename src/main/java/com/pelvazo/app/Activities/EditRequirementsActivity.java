/*
 * Lets a signed-in user edit the partner requirements of their profile. These are an age range and
 * a height range on two range sliders, plus multi-pick lists for denomination, native place,
 * education, occupation, work place, marital, physical and family status. onCreate takes the saved
 * profile from the launching intent, reads the stored age, height and sex from shared preferences,
 * fills the sliders and labels through setData, and starts three web requests that fill the option
 * lists. Tapping a row opens a sliding side layer whose recycler shows one list at a time, with a
 * search box that filters every list by prefix. A tap on ageisSelectedReg turns the checked rows
 * into a label and an id string, and the submit button posts everything, then copies it into the
 * profile object and closes the screen after a short delay.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Adapters.AgeRequiredAdapter;
import com.pelvazo.app.Adapters.FamilyStatusQuickSearch_Adapter;
import com.pelvazo.app.Adapters.FamilyStatus_Adapter;
import com.pelvazo.app.Adapters.Hieght_Adapter;
import com.pelvazo.app.Adapters.MaritalStatus_Adapter;
import com.pelvazo.app.Adapters.OccupationCategory_Adapter;
import com.pelvazo.app.Adapters.PhysicalStatusQuickSearch_Adapter;
import com.pelvazo.app.Adapters.PhysicalStatus_Adapter;
import com.pelvazo.app.Adapters.Work_State_Country_Place_Adapter;
import com.pelvazo.app.Custom.CustomEditTExt;
import com.pelvazo.app.Custom.CustomTextView;
import com.pelvazo.app.Entities.AgeRequiredPojo;
import com.pelvazo.app.Entities.AnnualIncome_Pojo;
import com.pelvazo.app.Entities.BloodGroup_Pojo;
import com.pelvazo.app.Entities.BodyType_Pojo;
import com.pelvazo.app.Entities.Complexion_Pojo;
import com.pelvazo.app.Entities.CreatedBy_Pojo;
import com.pelvazo.app.Entities.Denomination_Pojo;
import com.pelvazo.app.Entities.EdiyMyProfileData;
import com.pelvazo.app.Entities.EducationCategory_Pojo;
import com.pelvazo.app.Entities.EmployedCategorty_Pojo;
import com.pelvazo.app.Entities.FamilyStatus_Pojo;
import com.pelvazo.app.Entities.FilteredData.Data;
import com.pelvazo.app.Entities.FilteredData.Denomination;
import com.pelvazo.app.Entities.FilteredData.EducationCategory;
import com.pelvazo.app.Entities.FilteredData.Familystatus;
import com.pelvazo.app.Entities.FilteredData.GetDataList;
import com.pelvazo.app.Entities.FilteredData.Maritalstatus;
import com.pelvazo.app.Entities.FilteredData.NativePlace;
import com.pelvazo.app.Entities.FilteredData.OccupationCategory;
import com.pelvazo.app.Entities.FilteredData.Physicalstatus;
import com.pelvazo.app.Entities.Hieght_Pojo;
import com.pelvazo.app.Entities.MaritalStatus_Pojo;
import com.pelvazo.app.Entities.NativePlace_Pojo;
import com.pelvazo.app.Entities.OccupationCategory_Pojo;
import com.pelvazo.app.Entities.PhysicalStatus_Pojo;
import com.pelvazo.app.Entities.ResidingPlace_Pojo;
import com.pelvazo.app.Entities.WorkingCountry_state_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.search.adapters.DenominationQuickSearch_Adapter;
import com.pelvazo.app.architecture.search.adapters.EducationMulti_QuickSearch_Adapter;
import com.pelvazo.app.architecture.search.adapters.MaritalStatusMulti_Quick_Adapter;
import com.pelvazo.app.architecture.search.adapters.NativePlace_Multi_Quick_Adapter;
import com.pelvazo.app.architecture.search.adapters.OccupationMulti_Quick_Adapter;
import com.pelvazo.app.architecture.search.adapters.Work_State_Country_Place_Multi_QUICK_Adapter;
import com.pelvazo.app.helper.AppConstant;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.wunderlist.slidinglayer.LayerTransformer;
import com.wunderlist.slidinglayer.SlidingLayer;
import com.wunderlist.slidinglayer.transformer.AlphaTransformer;
import com.wunderlist.slidinglayer.transformer.RotationTransformer;
import com.wunderlist.slidinglayer.transformer.SlideJoyTransformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.bendik.simplerangeview.SimpleRangeView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Implements the callback interfaces of the picker adapters, so each adapter reports checkbox
 * changes and single picks straight back to the activity's lists and labels. The activity owns the
 * option lists, and the adapters only flag rows and call back. The same object is also the click
 * listener for every row, the confirm and dismiss icons, the overlay and the submit button.
 */
public class EditRequirementsActivity extends BaseActivity implements View.OnClickListener, DenominationQuickSearch_Adapter.ischeckedSet, DenominationQuickSearch_Adapter.DenominationClick,
        Hieght_Adapter.Hieght_Clicked, EducationMulti_QuickSearch_Adapter.ischeckedSetEducation, NativePlace_Multi_Quick_Adapter.ischeckedNativePlace,
        OccupationCategory_Adapter.OccupationCategory_Clicked, Work_State_Country_Place_Adapter.WorkCountry_Clicked, MaritalStatus_Adapter.Marital_Clicked, PhysicalStatus_Adapter.Physical_Clicked, FamilyStatus_Adapter.FamlyStatus_Clicked,
        NativePlace_Multi_Quick_Adapter.WorkCountry_Clicked, OccupationMulti_Quick_Adapter.OccupationCategory_Clicked, OccupationMulti_Quick_Adapter.ischeckedSetOccupation,
        Work_State_Country_Place_Multi_QUICK_Adapter.ischeckedSetWork,MaritalStatusMulti_Quick_Adapter.ischeckedSetMarital, PhysicalStatusQuickSearch_Adapter.IscheckedSetPhysicalStatus,
        PhysicalStatusQuickSearch_Adapter.PhysicalStatucClick, FamilyStatusQuickSearch_Adapter.IscheckedSetFamilyStatus, FamilyStatusQuickSearch_Adapter.FamilyStatucClick {

    /**
     * Side panel holding ed_Search and recyclerViewRegTwo. Every picker row opens it, and every
     * pick, confirm or dismissal closes it, while overlayLinear is shown behind it as long as it
     * is open. Sliding by gesture is turned off in onCreate, so only the openLayer and closeLayer
     * calls in this class move it.
     */
    private SlidingLayer mSlidingLayer;
    LinearLayout overlayLinear, ll_sidemenu;
    CustomTextView tv_fromAge, tv_toAge, tv_denomination_looking_for, tv_edit_native_place, tv_edit_qualification_looking_for, tv_occupation_looking_for,
            tv_work_place_looking_for, tv_required_marital_status, tv_required_physical_status, tv_required_family_status, tv_requirement_reset, tv_expetation_partner, tv_expectation_of_partner_count;
    LinearLayout ll_start_age, ll_to_age, ll_from_height, ll_to_height, ll_denomination_looking_for, ll_working_place, ll_qualification_looking_for,
            ll_occupation_looking_for, ll_native_place, ll_required_marital_status, ll_required_physical_status, ll_family_status;
    /**
     * SelectedString names the multi-pick list now in the layer ("Denomination", "workplace",
     * "nativeplace", "education", "occupation", "maritalstatus", "physicalstatus" or
     * "familystatus"), and the confirm branch of onClick switches on it. The age and height rows
     * leave it unchanged. FamilyStatus starts from the profile and is replaced only by
     * familyclicked.
     */
    String SelectedString, FamilyStatus;
    DenominationQuickSearch_Adapter denomination_adapter;
    EducationMulti_QuickSearch_Adapter educationCategory_adapter;
    Hieght_Adapter hieght_adapter;
    NativePlace_Multi_Quick_Adapter native_state_country_place_adapter;
    EditText ed_Search;
    OccupationMulti_Quick_Adapter occupationCategory_adapter;
    Work_State_Country_Place_Multi_QUICK_Adapter work_state_country_place_adapter;
    MaritalStatusMulti_Quick_Adapter maritalStatus_adapter;
    PhysicalStatusQuickSearch_Adapter physicalStatus_adapter;
    FamilyStatusQuickSearch_Adapter familyStatus_adapter;
    /**
     * Comma-joined ids built by the confirm branch of onClick, where "Any" stands for no checked
     * row. fromAge and toAge hold the current age range as text. setData or setDefaultAge replaces
     * the initial values during onCreate, and the slider listeners keep them current after that.
     */
    String denominationid = "Any", nativeid = "Any", educationid = "Any", occupationid = "Any", fromAge = "18", toAge = "31";
    StringBuilder physicalStatusID = new StringBuilder();
    /**
     * f_age and t_age hold the two ends parsed from the saved age text, for example 27 and 33 from
     * "27 to 33". setData uses them to place the age thumbs.
     */
    int f_age, t_age;
    /**
     * These are offsets between range-view positions and real values: position p stands for the
     * age p + start_ and the height p + start_height. setData, setDefaultAge and setDefaultHeight
     * set them, and every slider listener adds them back when it turns a thumb position into text.
     */
    int start_ = 0, start_height=0;
    /**
     * Current height range in centimetres as text, sent as is by submitRequirements. setData or
     * setDefaultHeight replaces these starting values before the user can touch the slider.
     */
    String fromHieght = "134";
    String toHieght = "152", type;

    RecyclerView recyclerViewRegTwo;
    RelativeLayout rl_partner_req;
    ImageView ageisSelectedReg, agenotSelectedReg;
    EdiyMyProfileData ediyMyProfileData;
    Toolbar toolbar;
    TextView txt_toolbar_title;
    /**
     * Set to "from" or "to" when a height row opens the layer, so that hieghtclicked knows which
     * of the two height labels to fill.
     */
    String height_from_to = "";
    TextView tv_from_height, tv_height_to, rangeAge, hieghtcmq;
    CustomEditTExt et_required_qualification, et_required_occupation_detail, et_expetation_partner;
    LiveButton btn_edit_required_details;
    /**
     * Builders reused by setData. req_family_status and required_marital_status hold the display
     * labels and are emptied after being shown. r_f_status, r_m_status and p_status collect the
     * matching short codes next to them.
     */
    StringBuilder req_family_status = new StringBuilder();
    StringBuilder r_f_status = new StringBuilder();
    StringBuilder required_marital_status = new StringBuilder();
    StringBuilder r_m_status = new StringBuilder();
    StringBuilder p_status = new StringBuilder();
    /**
     * Each option type keeps two lists. The plain list is the one the open adapter shows and the
     * search box rewrites, and the _Temp or _temp list is the full set kept as the source for
     * filtering. Both hold the same objects, so a checked flag set on a filtered row is still
     * there after the filter is cleared.
     */
    ArrayList<Denomination_Pojo> denomination_pojoArrayList = new ArrayList<>();
    ArrayList<Denomination_Pojo> denomination_pojoArrayList_Temp = new ArrayList<>();
    ArrayList<Hieght_Pojo> hieght_pojoArrayList = new ArrayList<>();
    ArrayList<Hieght_Pojo> hieght_pojoArrayList_temp = new ArrayList<>();
    ArrayList<NativePlace_Pojo> nativePlace_pojoArrayList = new ArrayList<>();
    ArrayList<NativePlace_Pojo> nativePlace_pojoArrayList_Temp = new ArrayList<>();
    ArrayList<EducationCategory_Pojo> educationCategory_pojoArrayList = new ArrayList<>();
    ArrayList<EducationCategory_Pojo> educationCategory_pojoArrayListTemp = new ArrayList<>();
    ArrayList<OccupationCategory_Pojo> occupationCategory_pojoArrayList = new ArrayList<>();
    ArrayList<OccupationCategory_Pojo> occupationCategory_pojoArrayList_Temp = new ArrayList<>();
    ArrayList<WorkingCountry_state_Pojo> working_pojoArrayList = new ArrayList<>();
    ArrayList<WorkingCountry_state_Pojo> working_pojoArrayListTemp = new ArrayList<>();
    ArrayList<MaritalStatus_Pojo> maritalStatus_pojoArrayList = new ArrayList<>();
    ArrayList<MaritalStatus_Pojo> maritalStatus_pojoArrayList_temp = new ArrayList<>();
    ArrayList<PhysicalStatus_Pojo> physicalStatus_pojoArrayList = new ArrayList<>();
    ArrayList<PhysicalStatus_Pojo> physicalStatus_pojoArrayList_Temp = new ArrayList<>();
    ArrayList<FamilyStatus_Pojo> family_pojoArrayList = new ArrayList<>();
    ArrayList<FamilyStatus_Pojo> family_pojoArrayListTemp = new ArrayList<>();
    ArrayList<BloodGroup_Pojo> bloodGroup_pojoArrayList = new ArrayList<>();
    ArrayList<BloodGroup_Pojo> bloodGroup_pojoArrayListTemp = new ArrayList<>();
    /**
     * Rows for the age picker, rebuilt by setValue each time an age row is opened. ageRequiredTemp
     * is the full copy that the search box filters from.
     */
    ArrayList<AgeRequiredPojo> ageRequired = new ArrayList<>();
    ArrayList<AgeRequiredPojo> ageRequiredTemp = new ArrayList<>();
    AgeRequiredAdapter ageRequiredAdapter;
    SimpleRangeView fixed_rangeviewshieght_quick, fixed_rangeviewAGE_quick;

    /**
     * Scratch maps keyed by id, filled from the checked rows during a confirm. The confirm branch
     * empties its map again while it builds the label and the id string, so each confirm starts
     * from the row flags alone.
     */
    HashMap<String, Denomination_Pojo> hashmap_denomintion = new HashMap<>();
    HashMap<String, FamilyStatus_Pojo> hashmap_familyStatus = new HashMap<>();
    HashMap<String, NativePlace_Pojo> native_pojoHashMap = new HashMap<>();
    HashMap<String, EducationCategory_Pojo> stringEducationCategory_pojoHashMap = new HashMap<>();
    HashMap<String, OccupationCategory_Pojo> stringOccupationCategory_pojoHashMap = new HashMap<>();
    HashMap<String, WorkingCountry_state_Pojo> workplace_pojoHashMap = new HashMap<>();
    HashMap<String, MaritalStatus_Pojo> hashmap_marital = new HashMap<>();
    HashMap<String, PhysicalStatus_Pojo> hashmap_physical = new HashMap<>();
    /**
     * Results of the single-choice callbacks. idhieght, idOccupationCategory and idWorkCountry
     * come from Integer.parseInt, so the adapters behind them must hand back numeric ids.
     */
    private String hieghtvalue = "";
    private Integer idhieght = 0;
    private Integer idNativeCoutry = 0;
    private Integer idEducationCategory = 0;
    private Integer idOccupationCategory = 0;
    private Integer idWorkCountry = 0;
    private String idmarital = "";
    private String idphysicalstatus = "";
    private Integer userId = 0;
    /**
     * maritalstaus, physicalstatus and familyStatusId are the values that submitRequirements sends
     * for the three status fields. setData seeds them from the profile, and a confirm replaces
     * them. candidateage and candidateheight are the stored age and height strings that bound the
     * sliders, and maximumage and maximumheight record the top of each track.
     */
    private String workplaceid="Any", maritalstaus="Any", physicalstatus="Any", familyStatusId="Any", candidateage="", candidateheight="", maximumage="", maximumheight="";
    /**
     * Posts the delayed finish after a successful save. The success path replaces it with a new
     * Handler just before posting.
     */
    Handler handler=new Handler();
    /**
     * Data part of the last filter-data response, kept after its groups have been copied into the
     * option lists.
     */
    Data data_values;
    
    /**
     * Builds the screen in a fixed order: views and listeners, the stored age and height,
     * initState for the layer, the three requests, then setData. setData needs candidateage and
     * candidateheight, so their reads must stay above it. Both are parsed as integers, so a
     * missing or non-numeric stored value throws NumberFormatException here or inside setData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_requirements);
        toolbar = findViewById(R.id.toolbar);

        // The launching intent must carry the profile under "Response". The three reads below use
        // it before the null check in setData, so the screen cannot start without it.
        ediyMyProfileData = (EdiyMyProfileData) getIntent().getSerializableExtra("Response");
        // idmarital, idphysicalstatus and FamilyStatus start from the saved profile and change
        // only through the single-pick callbacks.
        idmarital=ediyMyProfileData.getReqiredMaritalStatus();
        idphysicalstatus=ediyMyProfileData.getRequiredHandicaped();
        FamilyStatus=ediyMyProfileData.getRequiredFamilyStatus();
        txt_toolbar_title = findViewById(R.id.txt_toolbar_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        txt_toolbar_title.setText("EDIT REQUIREMENTS");

        // The toolbar's up arrow behaves like the back key and leaves without saving.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // Logged-in id from the app's preference helper, or 0 when none is stored. regTwo sends it
        // with its request.
        userId = getSharedPreferenceHelper().getInt("SP_LOGINID", 0);

        type = getIntent().getStringExtra("Type");
        mSlidingLayer = findViewById(R.id.slidingLayer);
        // With sliding disabled, a swipe neither opens nor closes the layer, and only the click
        // handlers move it.
        mSlidingLayer.setSlidingEnabled(false);
        ll_start_age = findViewById(R.id.ll_start_age);
        ll_to_age = findViewById(R.id.ll_to_age);
        ll_from_height = findViewById(R.id.ll_from_height);
        ll_to_height = findViewById(R.id.ll_to_height);
        ll_denomination_looking_for = findViewById(R.id.ll_denomination_looking_for);
        ll_working_place = findViewById(R.id.ll_working_place);
        ll_qualification_looking_for = findViewById(R.id.ll_qualification_looking_for);
        ll_occupation_looking_for = findViewById(R.id.ll_occupation_looking_for);
        ll_native_place = findViewById(R.id.ll_native_place);
        ll_required_marital_status = findViewById(R.id.ll_required_marital_status);
        ll_required_physical_status = findViewById(R.id.ll_required_physical_status);
        ll_family_status = findViewById(R.id.ll_family_status);
        overlayLinear = findViewById(R.id.overlayLinear);
        ll_sidemenu = findViewById(R.id.ll_sidemenu);
        recyclerViewRegTwo = findViewById(R.id.recyclerViewRegTwo);
        // One layout manager serves for the whole screen, and each picker swaps only the adapter
        // on recyclerViewRegTwo.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerViewRegTwo.setLayoutManager(mLayoutManager);
        ed_Search = findViewById(R.id.ed_Search);
        btn_edit_required_details = findViewById(R.id.btn_edit_required_details);
        tv_denomination_looking_for = findViewById(R.id.tv_denomination_looking_for);
        tv_from_height = findViewById(R.id.tv_from_height);
        tv_height_to = findViewById(R.id.tv_height_to);
        tv_edit_native_place = findViewById(R.id.tv_edit_native_place);
        tv_edit_qualification_looking_for = findViewById(R.id.tv_edit_qualification_looking_for);
        tv_occupation_looking_for = findViewById(R.id.tv_occupation_looking_for);
        tv_work_place_looking_for = findViewById(R.id.tv_work_place_looking_for);
        tv_required_marital_status = findViewById(R.id.tv_required_marital_status);
        tv_required_physical_status = findViewById(R.id.tv_required_physical_status);
        tv_required_family_status = findViewById(R.id.tv_required_family_status);
        tv_expetation_partner = findViewById(R.id.tv_expetation_partner);
        tv_fromAge = findViewById(R.id.tv_fromAge);
        tv_toAge = findViewById(R.id.tv_toAge);
        tv_requirement_reset = findViewById(R.id.tv_requirement_reset);
        tv_expectation_of_partner_count = findViewById(R.id.tv_expectation_of_partner_count);
        hieghtcmq = findViewById(R.id.hieghtcmq);
        rangeAge = findViewById(R.id.rangeAge);
        fixed_rangeviewshieght_quick = findViewById(R.id.fixed_rangeviewshieght_quick);
        fixed_rangeviewAGE_quick = findViewById(R.id.fixed_rangeviewAGE_quick);
        ageisSelectedReg = findViewById(R.id.ageisSelectedReg);
        agenotSelectedReg = findViewById(R.id.agenotSelectedReg);
        et_required_qualification = findViewById(R.id.et_required_qualification);
        et_required_occupation_detail = findViewById(R.id.et_required_occupation_detail);
        et_expetation_partner = findViewById(R.id.et_expetation_partner);
        rl_partner_req = findViewById(R.id.rl_partner_req);
        // start_height starts as the user's own height. setData or setDefaultHeight then
        // overwrites it, depending on the stored sex.
        start_height=Integer.parseInt(getSharedPreferenceHelper().getString("SP_HEIGHT",null));
        candidateheight=getSharedPreferenceHelper().getString("SP_HEIGHT",null);
        /**
         * Drawer click events
         */
        ll_start_age.setOnClickListener(this);
        ll_to_age.setOnClickListener(this);
        ll_from_height.setOnClickListener(this);
        ll_to_height.setOnClickListener(this);
        ll_denomination_looking_for.setOnClickListener(this);
        ll_working_place.setOnClickListener(this);
        ll_qualification_looking_for.setOnClickListener(this);
        ll_occupation_looking_for.setOnClickListener(this);
        ll_native_place.setOnClickListener(this);
        ll_required_marital_status.setOnClickListener(this);
        ll_required_physical_status.setOnClickListener(this);
        ll_family_status.setOnClickListener(this);
        // The recycler, the confirm icon, the dismiss icon, the reset text, the overlay and the
        // submit button all route to onClick, which tells them apart by view id.
        recyclerViewRegTwo.setOnClickListener(this);
        ageisSelectedReg.setOnClickListener(this);
        agenotSelectedReg.setOnClickListener(this);
        tv_requirement_reset.setOnClickListener(this);
        overlayLinear.setOnClickListener(this);
        btn_edit_required_details.setOnClickListener(this);
        // Read here, before setData runs below, because every age track is bounded by this value.
        candidateage=getSharedPreferenceHelper().getString("SP_AGE", null);

        // initState only configures the layer. The three requests run asynchronously through
        // ResponseHandler, so setData runs before any option list is filled. A picker opened
        // before its response arrives shows only what has loaded so far.
        initState();

        regThree();

        search();

        regTwo();
        setData();
        getFilteredData();
        // The starting count comes from the saved text. setData put that text into the field
        // before the watcher below was attached, so the watcher never saw it.
        tv_expectation_of_partner_count.setText(ediyMyProfileData.getRequiredExpectation().length() + " Characters Typed");
        /**
         * Keeps the typed character count of the partner expectation up to date
         */
        et_expetation_partner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts every character now in the field, spaces and line breaks included, on
                // each edit.
                String ED_expetation_lenght = String.valueOf(s.length());
                tv_expectation_of_partner_count.setText(ED_expetation_lenght + " Characters Typed");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * Fetches the "Search" filter data with the stored session id and turns each group into the
     * adapters' pojo types. Each non-empty group is appended to its display list and then copied
     * into the backup list that the search box filters from. The physical and family status lists
     * are cleared first, so a repeat call replaces them, while the other groups add to what is
     * already there.
     */
    private void getFilteredData() {

        Call<JsonObject> getDataCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getFilterDatas("Search");
        getDataCall.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {

                if (response.body() != null) {

                    // Gson maps the body onto GetDataList. An ErrorCode of 0 means the data can be
                    // used, and any other code is read only for a message that may report an
                    // expired session.
                    GetDataList getDataList = new GsonBuilder().create().fromJson(response.body().toString(), GetDataList.class);

                    if (getDataList.getErrorCode() == 0) {
                        data_values=getDataList.getData();
                        // A group with no entries skips its block, leaving both of its lists as
                        // they were.
                        if(data_values.getDenomination().size()>0) {

                            for (int i = 0; i < data_values.getDenomination().size(); i++) {

                                Denomination dvd = data_values.getDenomination().get(i);

                                Denomination_Pojo denomination_pojo = new Denomination_Pojo();
                                denomination_pojo.setId(dvd.getId());
                                denomination_pojo.setName(dvd.getName());

                                denomination_pojoArrayList.add(denomination_pojo);
                            }
                            // The backup list is filled only after the loop, so it receives the
                            // complete group in the same order and with the same objects.
                            denomination_pojoArrayList_Temp.addAll(denomination_pojoArrayList);
                        }
                        if(data_values.getNativePlace().size()>0) {

                            for (int i = 0; i < data_values.getNativePlace().size(); i++) {

                                NativePlace_Pojo denomination_pojo = new NativePlace_Pojo();
                                NativePlace dvd = data_values.getNativePlace().get(i);

                                denomination_pojo.setId(dvd.getId());
                                denomination_pojo.setName(dvd.getName());

                                nativePlace_pojoArrayList.add(denomination_pojo);
                            }
                            nativePlace_pojoArrayList_Temp.addAll(nativePlace_pojoArrayList);
                        }
                        if(data_values.getEducationCategory().size()>0) {

                            for (int i = 0; i < data_values.getEducationCategory().size(); i++) {

                                EducationCategory_Pojo denomination_pojo = new EducationCategory_Pojo();
                                EducationCategory dvd = data_values.getEducationCategory().get(i);

                                denomination_pojo.setId(dvd.getId());
                                denomination_pojo.setName(dvd.getName());

                                educationCategory_pojoArrayList.add(denomination_pojo);
                            }
                            educationCategory_pojoArrayListTemp.addAll(educationCategory_pojoArrayList);
                        }
                        if(data_values.getOccupationCategory().size()>0) {

                            for (int i = 0; i < data_values.getOccupationCategory().size(); i++) {

                                OccupationCategory_Pojo denomination_pojo = new OccupationCategory_Pojo();
                                OccupationCategory dvd = data_values.getOccupationCategory().get(i);

                                denomination_pojo.setId(dvd.getId());
                                denomination_pojo.setName(dvd.getName());

                                occupationCategory_pojoArrayList.add(denomination_pojo);
                            }
                            occupationCategory_pojoArrayList_Temp.addAll(occupationCategory_pojoArrayList);
                        }
                        // Work-place options reuse the NativePlace entries, but as new
                        // WorkingCountry_state_Pojo objects. Checking a place in the work picker
                        // therefore does not check it in the native-place picker.
                        if(data_values.getNativePlace().size()>0) {

                            for (int i = 0; i < data_values.getNativePlace().size(); i++) {

                                WorkingCountry_state_Pojo denomination_pojo = new WorkingCountry_state_Pojo();
                                NativePlace dvd = data_values.getNativePlace().get(i);

                                denomination_pojo.setId(dvd.getId());
                                denomination_pojo.setName(dvd.getName());

                                working_pojoArrayList.add(denomination_pojo);

                            }
                            working_pojoArrayListTemp.addAll(working_pojoArrayList);
                        }
                        if(data_values.getMaritalStatus().size()>0) {

                            for (int i = 0; i < data_values.getMaritalStatus().size(); i++) {

                                MaritalStatus_Pojo denomination_pojo = new MaritalStatus_Pojo();
                                Maritalstatus dvd = data_values.getMaritalStatus().get(i);

                                denomination_pojo.setId(dvd.getId());
                                denomination_pojo.setName(dvd.getName());

                                maritalStatus_pojoArrayList.add(denomination_pojo);
                            }
                            maritalStatus_pojoArrayList_temp.addAll(maritalStatus_pojoArrayList);
                        }
                        if(data_values.getPhysicalStatus().size()>0) {
                            // Cleared first, so the physical status options reflect only this
                            // response.
                            physicalStatus_pojoArrayList.clear();
                            physicalStatus_pojoArrayList_Temp.clear();
                            for (int i = 0; i < data_values.getPhysicalStatus().size(); i++) {

                                PhysicalStatus_Pojo denomination_pojo = new PhysicalStatus_Pojo();
                                Physicalstatus dvd = data_values.getPhysicalStatus().get(i);

                                denomination_pojo.setId(dvd.getId());
                                denomination_pojo.setName(dvd.getName());

                                physicalStatus_pojoArrayList.add(denomination_pojo);
                            }
                            physicalStatus_pojoArrayList_Temp.addAll(physicalStatus_pojoArrayList);
                        }
                        // Family status has no size check, so an empty group leaves both family
                        // lists empty after these clears.
                        family_pojoArrayList.clear();
                        family_pojoArrayListTemp.clear();
                        for (int i = 0; i < data_values.getFamilyStatus().size(); i++) {

                            FamilyStatus_Pojo denomination_pojo = new FamilyStatus_Pojo();
                            Familystatus dvd = data_values.getFamilyStatus().get(i);

                            denomination_pojo.setId(dvd.getId());
                            denomination_pojo.setName(dvd.getName());

                            family_pojoArrayList.add(denomination_pojo);
                        }
                        family_pojoArrayListTemp.addAll(family_pojoArrayList);
                    } else {
                        // Only a message containing the session string resource opens the
                        // expired-session dialog, and other messages show nothing.
                        if (getDataList.getMessage().toLowerCase().contains(getResources().getString(R.string.session))) {
                            new SessionExpiredDialogClass(EditRequirementsActivity.this, getDataList.getMessage());
                        }
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                // A failed call is only logged, and the option lists keep whatever they already
                // held.
                Log.e("ERROR", errorMessage);
            }
        }, getDataCall));
    }


    /**
     * Fills the sliders and every label from the saved profile, and also serves as the reset
     * action. Saved ranges are stored as text such as "27 to 33", and an empty value falls back to
     * setDefaultAge or setDefaultHeight. The slider bounds depend on the stored sex ("F" or any
     * other value) and, for age, on SP_TYPE "MA". The status labels are built from code lists, and
     * the slider listeners are attached at the end.
     */
    private void setData() {
        // Both label builders are emptied on entry, so a reset does not add labels on top of those
        // from the previous run.
        required_marital_status.delete(0, required_marital_status.length());
        req_family_status.delete(0, req_family_status.length());
        StringBuilder physical_status=new StringBuilder();
        physical_status.delete(0,physical_status.length());
        if (ediyMyProfileData != null) {
            if (ediyMyProfileData.getRequiredAge().equals("")) {
                setDefaultAge();
            } else {
                // The saved age needs at least three whitespace-separated parts, with the first
                // and third whole numbers. "27 to 33" splits into ["27", "to", "33"], so f_age is
                // 27 and t_age is 33. Fewer parts throw ArrayIndexOutOfBoundsException, and a
                // non-number throws NumberFormatException.
                String age = ediyMyProfileData.getRequiredAge();
                String ta_age[] = age.split("\\s+");
                f_age = Integer.parseInt(ta_age[0]);
                t_age = Integer.parseInt(ta_age[2].trim());
                // For "F" the age track runs from the user's own age up to 71. The two SP_TYPE
                // branches differ only in an interim fromAge value, which the readback from the
                // range view then replaces. SP_SEX is read with a null default, so it must be
                // stored before this screen opens.
                if (getSharedPreferenceHelper().getString("SP_SEX",null).equals("F")) {
                    if(getSharedPreferenceHelper().getString("SP_TYPE","").equalsIgnoreCase("MA")) {
                        start_ = Integer.parseInt(candidateage);
                        fromAge = String.valueOf(f_age);
                        maximumage = "71";
                        int fix = Integer.parseInt(maximumage) - start_;
                        fixed_rangeviewAGE_quick.setCount(fix + 1);
                        fixed_rangeviewAGE_quick.setEndFixed(fix);
                        // The range view works in positions counted from start_, not in ages. Each
                        // age is shifted down by start_ going in and raised by start_ coming out.
                        // With a candidate age of 25 the track covers 25 to 71, so endFixed is 46
                        // and count 47, and a stored "27 to 33" becomes positions 2 and 8.
                        fixed_rangeviewAGE_quick.setStart(f_age - start_);
                        fixed_rangeviewAGE_quick.setEnd(t_age - start_);
                        // Reading the positions back from the view, instead of reusing f_age and
                        // t_age, makes the label show what the view now holds.
                        fromAge = String.valueOf(fixed_rangeviewAGE_quick.getStart() + start_);
                        toAge = String.valueOf(fixed_rangeviewAGE_quick.getEnd() + start_);
                        rangeAge.setText(fromAge + " - " + toAge + " yrs");
                    }else {
                        start_ = Integer.parseInt(candidateage);
                        fromAge = candidateage;
                        maximumage = "71";
                        int fix = Integer.parseInt(maximumage) - start_;
                        fixed_rangeviewAGE_quick.setCount(fix + 1);
                        fixed_rangeviewAGE_quick.setEndFixed(fix);
                        fixed_rangeviewAGE_quick.setStart(f_age - start_);
                        fixed_rangeviewAGE_quick.setEnd(t_age - start_);
                        fromAge = String.valueOf(fixed_rangeviewAGE_quick.getStart() + start_);
                        toAge = String.valueOf(fixed_rangeviewAGE_quick.getEnd() + start_);
                        rangeAge.setText(fromAge + " - " + toAge + " yrs");
                    }
                } else {
                    // For any other sex with SP_TYPE "MA", the track runs from 30 up to the user's
                    // own age. A candidate age of 35 gives a count of 6 and endFixed 5, and a
                    // stored "31 to 34" becomes positions 1 and 4, read back as "31 - 34 yrs".
                    if(getSharedPreferenceHelper().getString("SP_TYPE","").equalsIgnoreCase("MA")) {
                        rangeAge.setText("");
                        start_ = 30;
                        fromAge = "30";
                        Log.e("Candidate age",candidateage);
                        maximumage = candidateage;
                        int fix = Integer.parseInt(candidateage) - start_;
                        Log.d("FIXVALUE", fix + "");
                        fixed_rangeviewAGE_quick.setCount(fix + 1);
                        toAge = String.valueOf(t_age);
                        fixed_rangeviewAGE_quick.setEndFixed(Integer.parseInt(maximumage) - start_);
                        fixed_rangeviewAGE_quick.setStart(f_age - start_);
                        fixed_rangeviewAGE_quick.setEnd(t_age - start_);
                        Log.e("AGELOG", fixed_rangeviewAGE_quick.getStartFixed() + "-" + fixed_rangeviewAGE_quick.getStart()+" - " + fixed_rangeviewAGE_quick.getEnd() + "   " + fixed_rangeviewAGE_quick.getEndFixed());
                        fromAge = "" + (fixed_rangeviewAGE_quick.getStart() + start_);
                        toAge = "" + (fixed_rangeviewAGE_quick.getEnd() + start_);
                        Log.e("Age3", fromAge + " " + toAge);
                        rangeAge.setText(fromAge + " - " + toAge + " yrs");
                    }else {
                        // Otherwise the track runs from 18 up to the user's own age. A candidate
                        // age of 28 gives a count of 11 and endFixed 10, and a stored "20 to 26"
                        // becomes positions 2 and 8.
                        rangeAge.setText("");
                        start_ = 18;
                        fromAge = "18";
                        Log.e("Candidate age",candidateage);
                        maximumage = candidateage;
                        int fix = Integer.parseInt(candidateage) - start_;
                        Log.d("FIXVALUE", fix + "");
                        fixed_rangeviewAGE_quick.setCount(fix + 1);
                        toAge = String.valueOf(t_age);
                        fixed_rangeviewAGE_quick.setEndFixed(Integer.parseInt(maximumage) - start_);
                        fixed_rangeviewAGE_quick.setStart(f_age - start_);
                        fixed_rangeviewAGE_quick.setEnd(t_age - start_);
                        Log.e("AGELOG", fixed_rangeviewAGE_quick.getStartFixed() + "-" + fixed_rangeviewAGE_quick.getStart()+" - " + fixed_rangeviewAGE_quick.getEnd() + "   " + fixed_rangeviewAGE_quick.getEndFixed());
                        fromAge = "" + (fixed_rangeviewAGE_quick.getStart() + start_);
                        toAge = "" + (fixed_rangeviewAGE_quick.getEnd() + start_);
                        Log.e("Age3", fromAge + " " + toAge);
                        rangeAge.setText(fromAge + " - " + toAge + " yrs");
                    }

                }
            }

            if (ediyMyProfileData.getReqiredHeight().equals("")) {
                setDefaultHeight();
            } else {
                // Parsed like the age: "165 to 175" splits into three parts, giving from 165 and
                // to 175, and it needs the same three-part form.
                String heightss = ediyMyProfileData.getReqiredHeight();
                String height_req[] = heightss.split("\\s+");
                    int from = Integer.parseInt(height_req[0].trim());
                    int to = Integer.parseInt(height_req[2].trim());
                if (getSharedPreferenceHelper().getString("SP_SEX","").equals("F")) {
                    // For "F" the track runs from the candidate's own height up to 213. A
                    // candidate height of 160 gives endFixed 53 and count 54, and a stored "165 to
                    // 175" becomes positions 5 and 15.
                    start_height = Integer.parseInt(candidateheight);
                    fromHieght = String.valueOf(from);
                    maximumheight = "213";
                    int fix = Integer.parseInt(maximumheight) - start_height;
                    fixed_rangeviewshieght_quick.setCount(fix + 1);
                    fixed_rangeviewshieght_quick.setEndFixed(fix);
                    fixed_rangeviewshieght_quick.setStart(from - start_height);
                    fixed_rangeviewshieght_quick.setEnd(to - start_height);
                    fromHieght = String.valueOf(fixed_rangeviewshieght_quick.getStart() + start_height);
                    toHieght = String.valueOf(fixed_rangeviewshieght_quick.getEnd() + start_height);
                    hieghtcmq.setText(fromHieght + " - " + toHieght + " cm");
                } else {
                        // For any sex other than "F", the track runs from 134 up to the user's own
                        // height. A candidate height of 175 gives a count of 42 and endFixed 41,
                        // and a stored "160 to 170" becomes positions 26 and 36.
                        hieghtcmq.setText("");
                        start_height = 134;
                        fromHieght = "134";
                        Log.e("Candidate h",candidateheight);
                        maximumheight = candidateheight;
                        int fix = Integer.parseInt(candidateheight) - start_height;
                        Log.d("FIXVALUE", fix + "");
                        fixed_rangeviewshieght_quick.setCount(fix + 1);
                        toHieght = String.valueOf(to);
                        fixed_rangeviewshieght_quick.setEndFixed(Integer.parseInt(maximumheight) - start_height);
                        fixed_rangeviewshieght_quick.setStart(from - start_height);
                        fixed_rangeviewshieght_quick.setEnd(to - start_height);
                        fromHieght = "" + (fixed_rangeviewshieght_quick.getStart() + start_height);
                        // If the view reports a start position below zero, as a stored height
                        // under 134 would ask for, the text goes back to 134. The label then never
                        // drops below the lowest value on the track.
                        if(Integer.parseInt(fromHieght)<start_height){
                            fromHieght="134";
                        }
                        toHieght = "" + (fixed_rangeviewshieght_quick.getEnd() + start_height);
                        hieghtcmq.setText(fromHieght + " - " + toHieght + " cm");
                }
            }

            // These labels show the saved text as it is, and submitRequirements later reads these
            // same views back as the values to send.
            tv_denomination_looking_for.setTextcustomInEdit(this, ediyMyProfileData.getRequiredDenomination());
            tv_edit_native_place.setTextcustomInEdit(this, ediyMyProfileData.getRequiredNativePlace());
            tv_edit_qualification_looking_for.setTextcustom(ediyMyProfileData.getRequiredQualification());
            et_required_qualification.setTextcustom(ediyMyProfileData.getRequiredqualificationdetails());
            tv_occupation_looking_for.setTextcustomInEdit(this, ediyMyProfileData.getRequiredOccupation());
            et_required_occupation_detail.setTextcustom(ediyMyProfileData.getRequiredOccupationdetails());
            tv_work_place_looking_for.setTextcustomInEdit(this, ediyMyProfileData.getRequiredWorkplace());
            // Seeded from the profile, so a submit without opening the marital picker sends the
            // saved codes unchanged.
            maritalstaus=ediyMyProfileData.getReqiredMaritalStatus();
            // Saved marital codes are split on commas and compared whole, without trimming. "U,D"
            // gives the label "Unmarried, Divorcee", while "U, D" gives only "Unmarried" because "
            // D" matches no code. Each label after the first gets a ", " prefix, chosen by whether
            // the builder is still empty.
            List<String> p = splitString(ediyMyProfileData.getReqiredMaritalStatus());
            for (int i = 0; i < p.size(); i++){
            if(p.get(i).equalsIgnoreCase("U")) {
                if(required_marital_status!=null&&!required_marital_status.toString().equals("")){
                    required_marital_status.append(", Unmarried");
                    r_m_status.append(", U");
                    }else {
                    required_marital_status.append("Unmarried");
                    r_m_status.append("U");
                }
            }
            if ( p.get(i).equalsIgnoreCase("AN")) {
                    if(required_marital_status!=null&&!required_marital_status.toString().equals("")){
                    required_marital_status.append(", Annulled");
                    r_m_status.append(", AN");
                }else {
                    required_marital_status.append("Annulled");
                    r_m_status.append("AN");
                }
            }
            if ( p.get(i).equalsIgnoreCase("D") ) {
                    if(required_marital_status!=null&&!required_marital_status.toString().equals("")){
                    required_marital_status.append(", Divorcee");
                    r_m_status.append(",D");
                }else {
                    required_marital_status.append("Divorcee");
                    r_m_status.append("D");
                }
            }
            if ( p.get(i).equalsIgnoreCase("AD") ) {
                    if(required_marital_status!=null&&!required_marital_status.toString().equals("")){
                        required_marital_status.append(", Awaiting Divorce");
                        r_m_status.append(",A");
                }else {
                        required_marital_status.append("Awaiting Divorce");
                        r_m_status.append("A");
                }
            }
            if ( p.get(i).equalsIgnoreCase("W") ) {
                    if(required_marital_status!=null&&!required_marital_status.toString().equals("")){
                    required_marital_status.append(", Widow/Widower");
                    r_m_status.append(",W");
                }else {
                    required_marital_status.append("Widow/Widower");
                    r_m_status.append("W");
                }
            }
            // A saved value of exactly "Any" gives the label "Any".
            if ( p.get(i).equalsIgnoreCase("Any") ) {
                required_marital_status.append("Any");
            }
            }
            tv_required_marital_status.setTextcustomInEdit(this, required_marital_status);
            // Emptied right after display, since the view has already taken its text, and the next
            // setData starts from a blank builder.
            required_marital_status.delete(0,required_marital_status.length());
            physicalstatus=ediyMyProfileData.getRequiredHandicaped();
            // Physical codes are matched as case-sensitive substrings. "N,D" gives "Normal,
            // Disabled", while "Any" matches neither check because its n is lower case, so it
            // reaches the "Any" label instead.
            if (ediyMyProfileData.getRequiredHandicaped().contains("N")) {
                    physical_status.append("Normal");
                    p_status.append("N");
            }
            if (ediyMyProfileData.getRequiredHandicaped().contains("D")) {
                if(physical_status.toString().equals(""))
                    physical_status.append("Disabled");
                else
                    physical_status.append(", Disabled");
                p_status.append("D");
            }
            if (ediyMyProfileData.getRequiredHandicaped().equalsIgnoreCase("Any")){
                physical_status.append("Any");
            }
            tv_required_physical_status.setTextcustomInEdit(this, physical_status);
            // Seeded from the profile, so an untouched family picker submits the saved codes as
            // they are.
            familyStatusId=ediyMyProfileData.getRequiredFamilyStatus();
            Log.e("Familysttaus",ediyMyProfileData.getRequiredFamilyStatus() );
            // A value with commas is split, and each trimmed piece is looked up. Each label found
            // is appended after ", " and its code after a comma, so "MC,LMC" builds ", Middle
            // Class, Lower Middle Class" before the leading pair is cut off further down. A piece
            // that matches no case adds nothing.
            if(ediyMyProfileData.getRequiredFamilyStatus().contains(",")){
                String[] FamilyStatus= ediyMyProfileData.getRequiredFamilyStatus().trim().split(",");
                for (int i=0;i<FamilyStatus.length;i++){
                    if(FamilyStatus[i].trim().equals("")&&FamilyStatus[i]==null){
                        switch (FamilyStatus[i].trim()) {
                            case "MC":
                                this.req_family_status.append("Middle Class");
                                r_f_status.append("MC");
                                break;
                            case "Any":
                                req_family_status.append("Any");
                                break;
                            case "LMC":
                                req_family_status.append("Lower Middle Class");
                                r_f_status.append("LMC");
                                break;

                            case "UPC":
                                req_family_status.append("Upper Middle Class");
                                r_f_status.append("UMC");
                                break;

                            case "Rich":
                                req_family_status.append("Rich");
                                r_f_status.append("Rich");
                                break;
                        }
                    }else {
                        switch (FamilyStatus[i].trim()) {
                            case "MC":
                                this.req_family_status.append(", Middle Class");
                                r_f_status.append(",MC");
                                break;
                            case "Any":
                                req_family_status.append(", Any");
                                break;
                            case "LMC":
                                req_family_status.append(", Lower Middle Class");
                                r_f_status.append(",LMC");
                                break;

                            case "UPC":
                                req_family_status.append(", Upper Middle Class");
                                r_f_status.append(",UMC");
                                break;

                            case "Rich":
                                req_family_status.append(", Rich");
                                r_f_status.append(",Rich");
                                break;
                        }
                    }
                }
            }
            else {
                // A single code goes through the same ", "-prefixed labels, so "Rich" becomes ",
                // Rich". A code with no matching case leaves the builder empty, and the label is
                // then blank.
                switch (ediyMyProfileData.getRequiredFamilyStatus()) {
                    case "MC":
                        this.req_family_status.append(", Middle Class");
                        r_f_status.append(",MC");
                        break;
                    case "Any":
                        req_family_status.append(", Any");
                        break;
                    case "LMC":
                        req_family_status.append(", Lower Middle Class");
                        r_f_status.append(",LMC");
                        break;
                    case "UPC":
                        req_family_status.append(", Upper Middle Class");
                        r_f_status.append(",UMC");
                        break;
                    case "Rich":
                        req_family_status.append(", Rich");
                        r_f_status.append(",Rich");
                        break;
                }
            }

            // The first two characters are removed: the ", " every label starts with. The length
            // check covers a status that matched no code and left the builder empty.
            if (req_family_status.length() > 0 && req_family_status.charAt(0) == ',')
                req_family_status.delete(0, 2);

            tv_required_family_status.setTextcustomInEdit(this, req_family_status);
            req_family_status.delete(0,req_family_status.length());
            et_expetation_partner.setTextcustom(ediyMyProfileData.getRequiredExpectation());

        }
        // Dragging either thumb rebuilds the label from the stored other end. A position p means
        // the age p + start_, so with start_ at 25, moving the start thumb to 3 makes fromAge
        // "28".
        fixed_rangeviewAGE_quick.setOnTrackRangeListener(new SimpleRangeView.OnTrackRangeListener() {
            @Override
            public void onStartRangeChanged(final SimpleRangeView rangeView, final int startPos) {
                // progress of start point changed
                fromAge = String.valueOf(startPos + start_);
                Log.e("Age4", fromAge + " " + toAge);
                rangeAge.setText(fromAge + " - " + toAge + " yrs");
            }

            @Override
            public void onEndRangeChanged(final SimpleRangeView rangeView, final int endPos) {
                // progress of end point changed
                toAge = String.valueOf(endPos + start_);
                Log.e("Age5", fromAge + " " + toAge);
                rangeAge.setText(fromAge + " - " + toAge + " yrs");
            }
        });

        // This listener reports both ends at once and overwrites both strings. fromAge and toAge
        // therefore agree with the thumbs whichever listener fires last.
        fixed_rangeviewAGE_quick.setOnChangeRangeListener((rangeView, startValue, endValue) -> {
            //Progress changed
            fromAge = String.valueOf(startValue +start_);
            toAge = String.valueOf(endValue +start_);
            Log.e("Age6", fromAge + " " + toAge);
            rangeAge.setText(fromAge + " - " + toAge + " yrs");
        });

        // The same mapping applies to height: with start_height at 134, end position 41 means
        // toHieght "175".
        fixed_rangeviewshieght_quick.setOnTrackRangeListener(new SimpleRangeView.OnTrackRangeListener() {
            @Override
            public void onStartRangeChanged(final SimpleRangeView rangeView, final int startPos) {
                // progress of start point changed
                fromHieght = String.valueOf(startPos + start_height);
                hieghtcmq.setText(fromHieght + " - " + toHieght + " cm");
            }

            @Override
            public void onEndRangeChanged(final SimpleRangeView rangeView, final int endPos) {
                // progress of end point changed
                toHieght = String.valueOf(endPos + start_height);
                hieghtcmq.setText(fromHieght + " - " + toHieght + " cm");
            }
        });

        fixed_rangeviewshieght_quick.setOnChangeRangeListener((rangeView, startValue, endValue) -> {
            //Progress changed
            fromHieght = String.valueOf(startValue + start_height);
            toHieght = String.valueOf(endValue + start_height);
            hieghtcmq.setText(fromHieght + " - " + toHieght + " cm");
        });

    }

    /**
     * Used when the profile has no saved age range. For "F" the track runs from the user's own age
     * to 71, with a five-year default span: an age of 25 gives a count of 47, positions 0 and 5,
     * and "25 - 30 yrs". Otherwise it runs from 18 up to the user's own age with the top five
     * years picked: an age of 28 gives a count of 11, positions 5 and 10, and "23 - 28 yrs".
     * SP_TYPE is not consulted here.
     */
    private void setDefaultAge() {
        String sex=getSharedPreferenceHelper().getString("SP_SEX","");

        if (sex.equals("F")) {
            start_ = Integer.parseInt(candidateage);
            fromAge = candidateage;
            maximumage = "71";
            int fix = Integer.parseInt(maximumage) - start_;
            fixed_rangeviewAGE_quick.setCount(fix + 1);
            fixed_rangeviewAGE_quick.setEndFixed(fix);
            fixed_rangeviewAGE_quick.setStart(Integer.parseInt(candidateage) - start_);
            fixed_rangeviewAGE_quick.setEnd(Integer.parseInt(candidateage) + 5 - start_);
            fromAge = String.valueOf(fixed_rangeviewAGE_quick.getStart() + start_);
            toAge = String.valueOf(fixed_rangeviewAGE_quick.getEnd() + start_);
        } else {
            rangeAge.setText("");
            start_ = 18;
            fromAge = "18";
            Log.e("Candidate age",candidateage);
            maximumage = candidateage;
            int fix = Integer.parseInt(candidateage) - start_;
            Log.d("FIXVALUE", fix + "");
            fixed_rangeviewAGE_quick.setCount(fix + 1);
            toAge = String.valueOf(candidateage);
            fixed_rangeviewAGE_quick.setEndFixed(Integer.parseInt(maximumage) - start_);
            fixed_rangeviewAGE_quick.setStart(Integer.parseInt(maximumage) - 5 - start_);
            fixed_rangeviewAGE_quick.setEnd(fix);
            fromAge = "" + (fixed_rangeviewAGE_quick.getStart() + start_);
            toAge = "" + (fixed_rangeviewAGE_quick.getEnd() + start_);
            Log.e("Age3", fromAge + " " + toAge);
        }
        rangeAge.setText(fromAge + " - " + toAge + " yrs");
    }

    /**
     * Used when the profile has no saved height range. For "F" the track runs from the user's own
     * height to 213, with the first ten positions picked: a height of 160 gives a count of 54,
     * positions 0 and 10, and "160 - 170 cm". Otherwise it runs from 134 up to the user's own
     * height with the top ten picked: 175 gives a count of 42, positions 31 and 41, and "165 - 175
     * cm".
     */
    private void setDefaultHeight() {
        String sex=getSharedPreferenceHelper().getString("SP_SEX","");

        if (sex.equals("F")) {
            start_height = Integer.parseInt(candidateheight);
            fromHieght = candidateage;
            maximumheight = "213";
            int fix = Integer.parseInt(maximumheight) - start_height;
            fixed_rangeviewshieght_quick.setCount(fix + 1);
            fixed_rangeviewshieght_quick.setEndFixed(fix);
            fixed_rangeviewshieght_quick.setStart(0);
            fixed_rangeviewshieght_quick.setEnd(10);
            fromHieght = String.valueOf(fixed_rangeviewshieght_quick.getStart() + start_height);
            toHieght = String.valueOf(fixed_rangeviewshieght_quick.getEnd() + start_height);
        } else {
            hieghtcmq.setText("");
            start_height = 134;
            fromHieght = "134";
            Log.e("Candidate h",candidateheight);
            maximumheight = candidateheight;
            int fix = Integer.parseInt(candidateheight) - start_height;
            Log.d("FIXVALUE", fix + "");
            fixed_rangeviewshieght_quick.setCount(fix + 1);
            fixed_rangeviewshieght_quick.setEndFixed(Integer.parseInt(maximumheight) - start_height);
            fixed_rangeviewshieght_quick.setStart(Integer.parseInt(maximumheight) - 10 - start_height);
            fixed_rangeviewshieght_quick.setEnd(Integer.parseInt(candidateheight) - start_height);
            fromHieght = "" + (fixed_rangeviewshieght_quick.getStart() + start_height);
            toHieght = "" + (fixed_rangeviewshieght_quick.getEnd() + start_height);
        }
        hieghtcmq.setText(fromHieght + " - " + toHieght + " cm");
    }

    /**
     * Attaches one watcher that filters every option list at once, whichever picker is open, so
     * switching pickers never needs a new watcher.
     */
    private void search() {
        ed_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {

                // Every display list is emptied and refilled from its backup. An empty query
                // restores the full list. Otherwise only the entries whose lowercased name, or age
                // text, starts with the lowercased query remain, so "ma" keeps names beginning
                // "Ma" or "ma" but not names with "ma" further in.
                hieght_pojoArrayList.clear();
                denomination_pojoArrayList.clear();
                nativePlace_pojoArrayList.clear();
                ageRequired.clear();
                physicalStatus_pojoArrayList.clear();
                educationCategory_pojoArrayList.clear();
                occupationCategory_pojoArrayList.clear();
                working_pojoArrayList.clear();
                maritalStatus_pojoArrayList.clear();
                physicalStatus_pojoArrayList.clear();
                family_pojoArrayList.clear();

                // Each list has its own try block because an adapter exists only after its picker
                // first opens. A null adapter's updateList throws, the exception is caught and
                // printed, and the remaining lists are still filtered. The refilled entries are
                // the same objects as in the backup, so checked flags survive a filter.
                try{
                    if(!arg0.toString().equals("")) {
                        for (Hieght_Pojo value : hieght_pojoArrayList_temp) {
                            if (value.getName().toLowerCase().startsWith(arg0.toString().toLowerCase())) {
                                hieght_pojoArrayList.add(value);
                            }
                        }
                    }else {
                        hieght_pojoArrayList.addAll(hieght_pojoArrayList_temp);
                    }
                    hieght_adapter.updateList();
                }catch (Exception e) {
                    e.printStackTrace();
                }

                try{
                    if(!arg0.toString().equals("")) {
                        for (AgeRequiredPojo value : ageRequiredTemp) {
                            if (value.getAge().toLowerCase().startsWith(arg0.toString().toLowerCase())) {
                                ageRequired.add(value);
                            }
                        }
                    }else {
                        ageRequired.addAll(ageRequiredTemp);
                    }
                    ageRequiredAdapter.updateList();
                }catch (Exception e) {
                    e.printStackTrace();
                }

                try{
                    if(!arg0.toString().equals("")) {
                        for (Denomination_Pojo value : denomination_pojoArrayList_Temp) {
                            if (value.getName().toLowerCase().startsWith(arg0.toString().toLowerCase())) {
                                denomination_pojoArrayList.add(value);
                            }
                        }
                    }else {
                        denomination_pojoArrayList.addAll(denomination_pojoArrayList_Temp);
                    }
                    denomination_adapter.updateList();
                }catch (Exception e) {
                    e.printStackTrace();
                }

                try{
                    if(!arg0.toString().equals("")) {
                        for (NativePlace_Pojo value : nativePlace_pojoArrayList_Temp) {
                            if (value.getName().toLowerCase().startsWith(arg0.toString().toLowerCase())) {
                                nativePlace_pojoArrayList.add(value);
                            }
                        }
                    }else {
                        nativePlace_pojoArrayList.addAll(nativePlace_pojoArrayList_Temp);
                    }
                    native_state_country_place_adapter.updateList();
                }catch (Exception e) {
                    e.printStackTrace();
                }

                try{
                    if(!arg0.toString().equals("")) {
                        for (EducationCategory_Pojo value : educationCategory_pojoArrayListTemp) {
                            if (value.getName().toLowerCase().startsWith(arg0.toString().toLowerCase())) {
                                educationCategory_pojoArrayList.add(value);
                            }
                        }
                    }else {
                        educationCategory_pojoArrayList.addAll(educationCategory_pojoArrayListTemp);
                    }
                    educationCategory_adapter.updateList();
                }catch (Exception e) {
                    e.printStackTrace();
                }

                try{
                    if(!arg0.toString().equals("")) {
                        for (OccupationCategory_Pojo value : occupationCategory_pojoArrayList_Temp) {
                            if (value.getName().toLowerCase().startsWith(arg0.toString().toLowerCase())) {
                                occupationCategory_pojoArrayList.add(value);
                            }
                        }
                    }else {
                        occupationCategory_pojoArrayList.addAll(occupationCategory_pojoArrayList_Temp);
                    }
                    occupationCategory_adapter.updateList();
                }catch (Exception e) {
                    e.printStackTrace();
                }

                try{
                    if(!arg0.toString().equals("")) {
                        for (WorkingCountry_state_Pojo value : working_pojoArrayListTemp) {
                            if (value.getName().toLowerCase().startsWith(arg0.toString().toLowerCase())) {
                                working_pojoArrayList.add(value);
                            }
                        }
                    }else {
                        working_pojoArrayList.addAll(working_pojoArrayListTemp);
                    }
                    work_state_country_place_adapter.updateList();
                }catch (Exception e) {
                    e.printStackTrace();
                }

                try{
                    if(!arg0.toString().equals("")) {
                        for (MaritalStatus_Pojo value : maritalStatus_pojoArrayList_temp) {
                            if (value.getName().toLowerCase().startsWith(arg0.toString().toLowerCase())) {
                                maritalStatus_pojoArrayList.add(value);
                            }
                        }
                    }else {
                        maritalStatus_pojoArrayList.addAll(maritalStatus_pojoArrayList_temp);
                    }
                    maritalStatus_adapter.updateList();
                }catch (Exception e) {
                    e.printStackTrace();
                }

                try{
                    if(!arg0.toString().equals("")) {
                        for (PhysicalStatus_Pojo value : physicalStatus_pojoArrayList_Temp) {
                            if (value.getName().toLowerCase().startsWith(arg0.toString().toLowerCase())) {
                                physicalStatus_pojoArrayList.add(value);
                            }
                        }
                    }else {
                        physicalStatus_pojoArrayList.addAll(physicalStatus_pojoArrayList_Temp);
                    }
                    physicalStatus_adapter.updateList();
                }catch (Exception e) {
                    e.printStackTrace();
                }

                try{
                    if(!arg0.toString().equals("")) {
                        for (FamilyStatus_Pojo value : family_pojoArrayListTemp) {
                            if (value.getName().toLowerCase().startsWith(arg0.toString().toLowerCase())) {
                                family_pojoArrayList.add(value);
                            }
                        }
                    }else {
                        family_pojoArrayList.addAll(family_pojoArrayListTemp);
                    }
                    familyStatus_adapter.updateList();
                }catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * Reads the layer options from the default shared preferences. With nothing stored, the
     * defaults give a right-hand layer with no transformer, no shadow, an offset of zero and a
     * preview offset of -1.
     */
    private void initState() {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        setupSlidingLayerPosition(preferences.getString("layer_location", "right"));
        setupSlidingLayerTransform(preferences.getString("layer_transform", "none"));
        setupShadow(preferences.getBoolean("layer_has_shadow", false));
        setupLayerOffset(preferences.getBoolean("layer_has_offset", false));
        setupPreviewMode(preferences.getBoolean("preview_mode_enabled", false));
    }

    /**
     * Passes -1 when preview is off, and the preview_offset_distance dimension in pixels when it
     * is on.
     */
    private void setupPreviewMode(final boolean isEnabled) {
        int offset = -1;
        if (isEnabled) {
            offset = getResources().getDimensionPixelOffset(R.dimen.preview_offset_distance);
        }
        mSlidingLayer.setPreviewOffsetDistance(offset);
    }

    /**
     * An offset of 0 when disabled, and the offset_distance dimension in pixels otherwise.
     */
    private void setupLayerOffset(final boolean isEnabled) {
        int offset = 0;
        if (isEnabled) {
            offset = getResources().getDimensionPixelOffset(R.dimen.offset_distance);
        }
        mSlidingLayer.setOffsetDistance(offset);
    }

    /**
     * A disabled shadow sets nothing, so the layer keeps whatever shadow it already has.
     */
    private void setupShadow(final boolean hasShadow) {
        if (hasShadow) {
            mSlidingLayer.setShadowSizeRes(R.dimen.shadow_size);
            mSlidingLayer.setShadowDrawable(R.mipmap.ic_launcher);
        }
    }

    /**
     * Maps the stored name to a transformer. "none" and any unknown name return before
     * setLayerTransformer, which leaves the layer's own default in place.
     */
    private void setupSlidingLayerTransform(final String type) {
        LayerTransformer transformer;
        switch (type) {
            case "none":
                return;

            case "slide":
                transformer = new SlideJoyTransformer();
                break;

            case "alpha":
                transformer = new AlphaTransformer();
                break;

            case "rotation":
                transformer = new RotationTransformer();
                break;

            default:
                return;
        }
        mSlidingLayer.setLayerTransformer(transformer);

    }

    /**
     * Only "right" sets a side. "left" and any unknown value leave the layer on its own default
     * side.
     */
    private void setupSlidingLayerPosition(final String layerLocation) {
        switch (layerLocation) {
            case "left":
                return;

            case "right":
                mSlidingLayer.setStickTo(SlidingLayer.STICK_TO_RIGHT);
                break;
        }

    }

    /**
     * Routes every tap on the screen. A row tap opens the layer, clears the search text, sets the
     * hint and installs a fresh adapter over the display list, and multi-pick rows also record
     * SelectedString. ageisSelectedReg confirms the open multi-pick list, agenotSelectedReg and
     * the overlay dismiss it, the button submits and the reset text reruns setData.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ageisSelectedReg:
                // This must come before the switch. Clearing the search box runs afterTextChanged
                // at once, and that refills every display list from its backup, so the loops below
                // read every row, not only those a search left visible.
                ed_Search.setText("");
                switch (SelectedString) {
                    case "maritalstatus":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(true);
                        // Rows are read from index 1 on, so the row at index 0 never enters the
                        // map. Checked rows are stored by id, and unchecked ones are taken out.
                        for (int i = 1; i < maritalStatus_pojoArrayList.size(); i++) {
                            MaritalStatus_Pojo itemHashMap = maritalStatus_pojoArrayList.get(i);
                            if (maritalStatus_pojoArrayList.get(i).isSelected()) {
                                hashmap_marital.put(itemHashMap.getId(), itemHashMap);
                            } else {
                                hashmap_marital.remove(itemHashMap.getId());
                            }
                        }
                        // With no checked row, both the label and maritalstaus become "Any".
                        if (hashmap_marital.isEmpty()) {
                                maritalstaus = "Any";
                            tv_required_marital_status.setTextcustomInEdit(this, "Any");
                        } else {
                           // The label and the id string follow the HashMap's iteration order,
                           // which need not match list order. Rows with ids 2 and 5 and names A
                           // and B give "A, B, " and "2,5,", and the trims below turn these into
                           // "A, B" and "2,5". Removing each entry as it is read leaves the map
                           // empty for the next confirm.
                           maritalstaus ="";
                                String text = "";
                                Iterator<Map.Entry<String, MaritalStatus_Pojo>> iterator = hashmap_marital.entrySet().iterator();
                                while (iterator.hasNext()) {
                                    Map.Entry<String, MaritalStatus_Pojo> entry = iterator.next();
                                    MaritalStatus_Pojo objVal = entry.getValue();
                                    System.out.println(entry.getKey() + " = " +objVal );
                                    text = text + objVal.getName() + ", ";
                                    maritalstaus=maritalstaus+objVal.getId()+",";
                                    iterator.remove(); // right way to remove entries from Map,
                                    // avoids ConcurrentModificationException
                                }
                            // The trimmed text ends with a comma only after at least one name was
                            // added, and cutting two characters drops the trailing ", ".
                            if (text.trim().endsWith(",")) {
                                text = text.substring(0, text.length() - 2);
                            }
                            if(maritalstaus.endsWith(",")){
                                maritalstaus=maritalstaus.substring(0,maritalstaus.length()-1);
                            }
                            tv_required_marital_status.setTextcustomInEdit(this, text);
                        }
                        mSlidingLayer.closeLayer(true);
                        overlayLinear.setVisibility(View.GONE);
                        break;
                    // Same steps as the marital case, over the denomination list, filling
                    // denominationid. The layer is first closed without animation, then closed
                    // again with animation once the label is set.
                    case "Denomination":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(false);
                        for (int i = 1; i < denomination_pojoArrayList.size(); i++) {
                            Denomination_Pojo itemHashMap = denomination_pojoArrayList.get(i);
                            if (denomination_pojoArrayList.get(i).isSelected()) {
                                hashmap_denomintion.put(itemHashMap.getId(), itemHashMap);
                            } else {
                                hashmap_denomintion.remove(itemHashMap.getId());
                            }
                        }
                        Log.e("DENO", hashmap_denomintion.size() + "  " + denomination_pojoArrayList.size());
                        if (hashmap_denomintion.size() == 0) {
                                denominationid = "Any";
                            tv_denomination_looking_for.setTextcustomInEdit(this, "Any");
                            mSlidingLayer.closeLayer(true);
                        } else {
                               denominationid ="";
                                String text = "";
                                Iterator<Map.Entry<String, Denomination_Pojo>> iterator = hashmap_denomintion.entrySet().iterator();
                                while (iterator.hasNext()) {
                                    Map.Entry<String, Denomination_Pojo> entry = iterator.next();
                                    Denomination_Pojo objVal = entry.getValue();
                                    System.out.println(entry.getKey() + " = " +objVal );
                                    text = text + objVal.getName() + ", ";
                                    denominationid=denominationid+objVal.getId()+",";
                                    iterator.remove(); // right way to remove entries from Map,
                                    // avoids ConcurrentModificationException
                                }
                            if (text.trim().endsWith(",")) {
                                text = text.substring(0, text.length() - 2);
                            }
                            if(denominationid.endsWith(",")){
                                denominationid=denominationid.substring(0,denominationid.length()-1);
                            }
                            tv_denomination_looking_for.setTextcustomInEdit(this, text);
                            mSlidingLayer.closeLayer(true);
                            Log.d("ke", text);
                        }
                        break;
                    // Same steps for family status, filling familyStatusId, which
                    // submitRequirements sends as is.
                    case "familystatus":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(false);
                        for (int i = 1; i < family_pojoArrayList.size(); i++) {
                            FamilyStatus_Pojo itemHashMap = family_pojoArrayList.get(i);
                            if (family_pojoArrayList.get(i).isSelected()) {
                                hashmap_familyStatus.put(itemHashMap.getId(), itemHashMap);
                            } else {
                                hashmap_familyStatus.remove(itemHashMap.getId());
                            }
                        }
                        Log.e("DENO", hashmap_familyStatus.size() + "  " + family_pojoArrayList.size());
                        if (hashmap_familyStatus.size() == 0) {
                            familyStatusId= "Any";
                            tv_required_family_status.setTextcustomInEdit(this, "Any");
                            mSlidingLayer.closeLayer(true);
                        } else {
                            familyStatusId ="";
                                String text = "";
                                Iterator<Map.Entry<String, FamilyStatus_Pojo>> iterator = hashmap_familyStatus.entrySet().iterator();
                                while (iterator.hasNext()) {
                                    Map.Entry<String, FamilyStatus_Pojo> entry = iterator.next();
                                    FamilyStatus_Pojo objVal = entry.getValue();
                                    System.out.println(entry.getKey() + " = " +objVal );
                                    text = text + objVal.getName() + ", ";
                                    familyStatusId=familyStatusId+objVal.getId()+",";
                                    iterator.remove(); // right way to remove entries from Map,
                                    // avoids ConcurrentModificationException
                                }
                            if (text.trim().endsWith(",")) {
                                text = text.substring(0, text.length() - 2);
                            }
                            if(familyStatusId.endsWith(",")){
                                familyStatusId=familyStatusId.substring(0,familyStatusId.length()-1);
                            }
                            tv_required_family_status.setTextcustomInEdit(this, text);
                            mSlidingLayer.closeLayer(true);
                            Log.d("ke", text);
                        }
                        break;

                    // Same steps for work places, filling workplaceid. With rows checked, the
                    // label is set with plain setText and the overlay is hidden with GONE.
                    case "workplace":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(true);
                        for (int i = 1; i < working_pojoArrayList.size(); i++) {
                            WorkingCountry_state_Pojo itemHashMap = working_pojoArrayList.get(i);
                            if (working_pojoArrayList.get(i).isSelected()) {
                                workplace_pojoHashMap.put(itemHashMap.getId(), itemHashMap);
                            } else {
                                native_pojoHashMap.remove(itemHashMap.getId());
                            }
                        }
                        if (workplace_pojoHashMap.isEmpty()) {
                                workplaceid = "Any";
                            tv_work_place_looking_for.setTextcustomInEdit(this, "Any");
                            overlayLinear.setVisibility(View.INVISIBLE);
                            mSlidingLayer.closeLayer(true);
                        } else {
                           workplaceid ="";
                                String text = "";
                                Iterator<Map.Entry<String, WorkingCountry_state_Pojo>> iterator = workplace_pojoHashMap.entrySet().iterator();
                                while (iterator.hasNext()) {
                                    Map.Entry<String, WorkingCountry_state_Pojo> entry = iterator.next();
                                    WorkingCountry_state_Pojo objVal = entry.getValue();
                                    System.out.println(entry.getKey() + " = " +objVal );
                                    text = text + objVal.getName() + ", ";
                                    workplaceid=workplaceid+objVal.getId()+",";
                                    iterator.remove(); // right way to remove entries from Map,
                                    // avoids ConcurrentModificationException
                                }
                            if (text.trim().endsWith(",")) {
                                text = text.substring(0, text.length() - 2);
                            }
                            if(workplaceid.endsWith(",")){
                                workplaceid=workplaceid.substring(0,workplaceid.length()-1);
                            }
                            tv_work_place_looking_for.setText(text);
                            overlayLinear.setVisibility(View.GONE);
                            Log.d("ke", text);
                        }
                        break;
                    // Same steps for native places, filling nativeid, with the label set through
                    // setTextcustomInEdit.
                    case "nativeplace":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(false);
                        for (int i = 1; i < nativePlace_pojoArrayList.size(); i++) {
                            NativePlace_Pojo itemHashMap = nativePlace_pojoArrayList.get(i);
                            if (nativePlace_pojoArrayList.get(i).isSelected()) {
                                native_pojoHashMap.put(itemHashMap.getId(), itemHashMap);
                            } else {
                                native_pojoHashMap.remove(itemHashMap.getId());
                            }
                        }
                        if (native_pojoHashMap.isEmpty()) {
                                nativeid="Any";
                            tv_edit_native_place.setTextcustomInEdit(this, "Any");
                            mSlidingLayer.closeLayer(true);
                        } else {
                            nativeid="";
                                String text = "";
                                Iterator<Map.Entry<String, NativePlace_Pojo>> iterator = native_pojoHashMap.entrySet().iterator();
                                while (iterator.hasNext()) {
                                    Map.Entry<String, NativePlace_Pojo> entry = iterator.next();
                                    NativePlace_Pojo objVal = entry.getValue();
                                    System.out.println(entry.getKey() + " = " +objVal );
                                    text = text + objVal.getName() + ", ";
                                    nativeid=nativeid+objVal.getId()+",";
                                    iterator.remove(); // right way to remove entries from Map,
                                    // avoids ConcurrentModificationException
                                }
                            if (text.trim().endsWith(",")) {
                                text = text.substring(0, text.length() - 2);
                            }
                            if(nativeid.endsWith(",")){
                                nativeid=nativeid.substring(0,nativeid.length()-1);
                            }
                            tv_edit_native_place.setTextcustomInEdit(this, text);
                            mSlidingLayer.closeLayer(true);
                            Log.d("ke", text);
                        }
                        break;
                    // Same steps for education categories, filling educationid, with the label set
                    // through plain setText in both branches.
                    case "education":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(true);
                        for (int i = 1; i < educationCategory_pojoArrayList.size(); i++) {
                            EducationCategory_Pojo itemHashMap = educationCategory_pojoArrayList.get(i);
                            if (educationCategory_pojoArrayList.get(i).isSelected()) {
                                stringEducationCategory_pojoHashMap.put(itemHashMap.getId(), itemHashMap);
                            } else {
                                stringEducationCategory_pojoHashMap.remove(itemHashMap.getId());
                            }
                        }
                        if (stringEducationCategory_pojoHashMap.isEmpty()) {
                            educationid="Any";
                            tv_edit_qualification_looking_for.setText("Any");
                            mSlidingLayer.closeLayer(true);
                            overlayLinear.setVisibility(View.GONE);
                        } else {
                           educationid="";
                                String text = "";
                                Iterator<Map.Entry<String, EducationCategory_Pojo>> iterator = stringEducationCategory_pojoHashMap.entrySet().iterator();
                                while (iterator.hasNext()) {
                                    Map.Entry<String, EducationCategory_Pojo> entry = iterator.next();
                                    EducationCategory_Pojo objVal = entry.getValue();
                                    System.out.println(entry.getKey() + " = " +objVal );
                                    text = text + objVal.getName() + ", ";
                                    educationid=educationid+objVal.getId()+",";
                                    iterator.remove(); // right way to remove entries from Map,
                                    // avoids ConcurrentModificationException
                                }
                            if (text.trim().endsWith(",")) {
                                text = text.substring(0, text.length() - 2);
                            }
                            if(educationid.endsWith(",")){
                                educationid=educationid.substring(0,educationid.length()-1);
                            }
                            tv_edit_qualification_looking_for.setText(text);
                            mSlidingLayer.closeLayer(true);
                            overlayLinear.setVisibility(View.GONE);
                            Log.d("ke", text);
                        }
                        break;

                    // Same steps for occupation categories, filling occupationid. The overlay is
                    // hidden with GONE from the start.
                    case "occupation":
                        overlayLinear.setVisibility(View.GONE);
                        mSlidingLayer.closeLayer(true);
                        for (int i = 1; i < occupationCategory_pojoArrayList.size(); i++) {
                            OccupationCategory_Pojo itemHashMap = occupationCategory_pojoArrayList.get(i);
                            if (occupationCategory_pojoArrayList.get(i).isSelected()) {
                                stringOccupationCategory_pojoHashMap.put(itemHashMap.getId(), itemHashMap);
                            } else {
                                stringOccupationCategory_pojoHashMap.remove(itemHashMap.getId());
                            }
                        }
                        if (stringOccupationCategory_pojoHashMap.isEmpty()) {
                                occupationid="Any";
                            tv_occupation_looking_for.setTextcustomInEdit(this, "Any");
                            mSlidingLayer.closeLayer(true);
                            overlayLinear.setVisibility(View.GONE);
                        } else {
                           occupationid="";
                                String text = "";
                                Iterator<Map.Entry<String, OccupationCategory_Pojo>> iterator = stringOccupationCategory_pojoHashMap.entrySet().iterator();
                                while (iterator.hasNext()) {
                                    Map.Entry<String, OccupationCategory_Pojo> entry = iterator.next();
                                    OccupationCategory_Pojo objVal = entry.getValue();
                                    System.out.println(entry.getKey() + " = " +objVal );
                                    text = text + objVal.getName() + ", ";
                                    occupationid=occupationid+objVal.getId()+",";
                                    iterator.remove(); // right way to remove entries from Map,
                                    // avoids ConcurrentModificationException
                                }
                            if (text.trim().endsWith(",")) {
                                text = text.substring(0, text.length() - 2);
                            }
                            if(occupationid.endsWith(",")){
                                occupationid=occupationid.substring(0,occupationid.length()-1);
                            }
                            tv_occupation_looking_for.setTextcustomInEdit(this, text);
                            mSlidingLayer.closeLayer(true);
                            overlayLinear.setVisibility(View.GONE);
                            Log.d("ke", text);
                        }
                        break;

                    // Same steps for physical status, filling physicalstatus. The joined names
                    // also go to setPhysicalStatusId, which derives N and D codes from the label
                    // text.
                    case "physicalstatus":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(true);
                        for (int i = 1; i < physicalStatus_pojoArrayList.size(); i++) {
                            PhysicalStatus_Pojo itemHashMap = physicalStatus_pojoArrayList.get(i);
                            if (physicalStatus_pojoArrayList.get(i).isSelected()) {
                                hashmap_physical.put(itemHashMap.getId(), itemHashMap);
                            } else {
                                hashmap_physical.remove(itemHashMap.getId());
                            }
                        }
                        if (hashmap_physical.isEmpty()) {
                                physicalstatus="Any";
                            tv_required_physical_status.setTextcustomInEdit(this, "Any");
                        } else {
                            physicalstatus="";
                                String text = "";
                                Iterator<Map.Entry<String, PhysicalStatus_Pojo>> iterator = hashmap_physical.entrySet().iterator();
                                while (iterator.hasNext()) {
                                    Map.Entry<String, PhysicalStatus_Pojo> entry = iterator.next();
                                    PhysicalStatus_Pojo objVal = entry.getValue();
                                    System.out.println(entry.getKey() + " = " +objVal );
                                    text = text + objVal.getName() + ", ";
                                    physicalstatus=physicalstatus+objVal.getId()+",";
                                    iterator.remove(); // right way to remove entries from Map,
                                    // avoids ConcurrentModificationException
                                }
                            if (text.trim().endsWith(",")) {
                                text = text.substring(0, text.length() - 2);
                            }
                            if(physicalstatus.endsWith(",")){
                                physicalstatus=physicalstatus.substring(0,physicalstatus.length()-1);
                            }
                            tv_required_physical_status.setText(text);
                            setPhysicalStatusId(text);
                        }
                        mSlidingLayer.closeLayer(true);
                        overlayLinear.setVisibility(View.GONE);
                        break;
                }
                break;
            // Dismisses the layer without reading the lists. Checks made in it stay on the row
            // objects, and the next confirm of that list picks them up.
            case R.id.agenotSelectedReg:
                overlayLinear.setVisibility(View.INVISIBLE);
                mSlidingLayer.closeLayer(true);
                break;
            case R.id.ll_start_age:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Age");
                // Age rows fill the layer with one row per year through setValue. For sex "M",
                // read from the profile and not from preferences, the rows run from 18 to the
                // stored age, otherwise from the stored age to 71. SP_AGE is parsed as an integer,
                // so it must be a stored number.
                if(ediyMyProfileData.getSex().equals("M"))
                    setValue(18,Integer.parseInt(getSharedPreferenceHelper().getString("SP_AGE", "")),"from");
                else
                    setValue(Integer.parseInt(getSharedPreferenceHelper().getString("SP_AGE", "")),71,"from");
                break;
            case R.id.ll_to_age:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Age");
                if(ediyMyProfileData.getSex().equals("M"))
                    setValue(18,Integer.parseInt(getSharedPreferenceHelper().getString("SP_AGE", "")),"to");
                else
                    setValue(Integer.parseInt(getSharedPreferenceHelper().getString("SP_AGE", "")),71,"to");
                break;
            // Height rows reuse hieght_pojoArrayList, which regTwo fills. height_from_to tells
            // hieghtclicked which label to set, and SelectedString keeps its previous value.
            case R.id.ll_from_height:
                    height_from_to = "from";
                    mSlidingLayer.openLayer(true);
                    overlayLinear.setVisibility(View.VISIBLE);
                    ed_Search.setText("");
                    ed_Search.setHint("Height");
                    hieght_adapter = new Hieght_Adapter(this, hieght_pojoArrayList);
                    recyclerViewRegTwo.setAdapter(hieght_adapter);
                break;
            case R.id.ll_to_height:
                height_from_to = "to";
                    mSlidingLayer.openLayer(true);
                    overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Height");
                hieght_adapter = new Hieght_Adapter(this, hieght_pojoArrayList);
                recyclerViewRegTwo.setAdapter(hieght_adapter);
                break;

            // Each multi-pick adapter gets the display list and the current label text. Because
            // the list is shared, checkbox callbacks reach the same row objects that the confirm
            // branch reads.
            case R.id.ll_denomination_looking_for:
                    ll_sidemenu.setVisibility(View.VISIBLE);
                    mSlidingLayer.openLayer(true);
                    overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Denomination");
                    SelectedString = "Denomination";
                denomination_adapter = new DenominationQuickSearch_Adapter(this, denomination_pojoArrayList, tv_denomination_looking_for.getText().toString());
                recyclerViewRegTwo.setAdapter(denomination_adapter);
                break;

            case R.id.ll_working_place:
                    mSlidingLayer.openLayer(true);
                    ll_sidemenu.setVisibility(View.VISIBLE);
                    SelectedString="workplace";
                    overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Work Town/State/Country");
                work_state_country_place_adapter = new Work_State_Country_Place_Multi_QUICK_Adapter(this, working_pojoArrayList, tv_work_place_looking_for.getText().toString());
                    recyclerViewRegTwo.setAdapter(work_state_country_place_adapter);
                break;
            case R.id.ll_qualification_looking_for:
                    mSlidingLayer.openLayer(true);
                    overlayLinear.setVisibility(View.VISIBLE);
                    ll_sidemenu.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Education Category");
                    SelectedString="education";
                educationCategory_adapter = new EducationMulti_QuickSearch_Adapter(this, educationCategory_pojoArrayList, tv_edit_qualification_looking_for.getText().toString());
                    recyclerViewRegTwo.setAdapter(educationCategory_adapter);
                break;

            case R.id.ll_occupation_looking_for:
                SelectedString="occupation";
                    ll_sidemenu.setVisibility(View.VISIBLE);
                    mSlidingLayer.openLayer(true);
                    overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Occupation Category");
                occupationCategory_adapter = new OccupationMulti_Quick_Adapter(this, occupationCategory_pojoArrayList, tv_occupation_looking_for.getText().toString());
                    recyclerViewRegTwo.setAdapter(occupationCategory_adapter);
                break;

            case R.id.ll_native_place:
                    ll_sidemenu.setVisibility(View.VISIBLE);
                    mSlidingLayer.openLayer(true);
                    SelectedString="nativeplace";
                    overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Native Places");
                native_state_country_place_adapter = new NativePlace_Multi_Quick_Adapter(this, nativePlace_pojoArrayList, tv_edit_native_place.getText().toString());
                recyclerViewRegTwo.setAdapter(native_state_country_place_adapter);
                break;


            case R.id.ll_required_marital_status:
                    ll_sidemenu.setVisibility(View.VISIBLE);
                    mSlidingLayer.openLayer(true);
                    overlayLinear.setVisibility(View.VISIBLE);
                    ed_Search.setText("");
                ed_Search.setHint("Marital Status");
                    SelectedString="maritalstatus";
                // A new adapter is made on every open, so an earlier search filter, cleared just
                // above, never carries over into the rows shown.
                maritalStatus_adapter = new MaritalStatusMulti_Quick_Adapter(this, maritalStatus_pojoArrayList, tv_required_marital_status.getText().toString());
                recyclerViewRegTwo.setAdapter(maritalStatus_adapter);
                break;

            case R.id.ll_required_physical_status:
                    ll_sidemenu.setVisibility(View.VISIBLE);
                    mSlidingLayer.openLayer(true);
                    overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Physical Status");
                physicalStatus_adapter = new PhysicalStatusQuickSearch_Adapter(this, physicalStatus_pojoArrayList, tv_required_physical_status.getText().toString());
                    SelectedString="physicalstatus";
                    recyclerViewRegTwo.setAdapter(physicalStatus_adapter);
                break;
            case R.id.ll_family_status:
                    ll_sidemenu.setVisibility(View.VISIBLE);
                    mSlidingLayer.openLayer(true);
                    overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Family Status");
                familyStatus_adapter = new FamilyStatusQuickSearch_Adapter(this, family_pojoArrayList, tv_required_family_status.getText().toString());
                    SelectedString="familystatus";
                recyclerViewRegTwo.setAdapter(familyStatus_adapter);
                break;
            // A tap on the dimmed area behind the layer dismisses it, like agenotSelectedReg,
            // keeping any checks already made.
            case R.id.overlayLinear:
                overlayLinear.setVisibility(View.INVISIBLE);
                mSlidingLayer.closeLayer(true);
                break;
            case R.id.recyclerViewRegTwo:
                mSlidingLayer.closeLayer(true);
                break;
            // Sends the current values as they are, without first confirming any list left open in
            // the layer.
            case R.id.btn_edit_required_details:
                submitRequirements();
                break;
            // Reset reruns setData, which puts the sliders and labels back to the saved profile
            // and re-attaches the slider listeners.
            case R.id.tv_requirement_reset:
                setData();
                break;
        }
    }

    /**
     * Posts the requirements for the stored login id. The ranges go as the slider strings.
     * Denomination, native place, qualification, occupation and work place go as the text shown in
     * their views. Marital, physical and family status go as the code strings from setData or from
     * the last confirm, and the free-text fields go as typed.
     */
    private void submitRequirements() {
        Call<JsonObject> callRequirements = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).editRequirementsDetails(getSharedPreferenceHelper().getInt("SP_LOGINID", 0),
                fromAge,toAge,fromHieght,toHieght,tv_denomination_looking_for.getText().toString(),tv_edit_native_place.getText().toString(),tv_edit_qualification_looking_for.getText().toString(),
                et_required_qualification.getText().toString(),tv_occupation_looking_for.getText().toString(),et_required_occupation_detail.getText().toString(),tv_work_place_looking_for.getText().toString(),
                        maritalstaus,physicalstatus,familyStatusId,et_expetation_partner.getText().toString());
        callRequirements.clone().enqueue(new ResponseHandler(true, this,new ResponseCallback() {
            @Override
            public void getResponse(int ErrCode, Response<JsonObject> response) {

                if (response.body() != null) {

                    try {


                        // The Gson body is parsed again with org.json so that ErrorCode can be
                        // read as a string. "0" means success. "1" may report an expired session
                        // and also shows the message, "2" shows the message, and any other code
                        // shows nothing. A missing key throws JSONException, which is caught and
                        // printed.
                        JsonObject jobject = response.body().getAsJsonObject();
                        String str = jobject.toString();
                        JSONObject jsonObject = new JSONObject(str);
                        String errorCode = jsonObject.getString("ErrorCode");

                        if (errorCode.equals("0")) {

                            // On success the profile object gets the same values. The ranges are
                            // joined in the "from to to" form that setData splits, so fromAge 27
                            // and toAge 33 become "27 to 33".
                            String ageee=fromAge+" to "+toAge;
                            ediyMyProfileData.setRequiredAge(ageee);
                            String hi=fromHieght+" to "+toHieght;
                            ediyMyProfileData.setReqiredHeight(hi);
                            ediyMyProfileData.setRequiredDenomination(tv_denomination_looking_for.getText().toString());
                            ediyMyProfileData.setRequiredNativePlace(tv_edit_native_place.getText().toString());
                            ediyMyProfileData.setRequiredQualification(tv_edit_qualification_looking_for.getText().toString());
                            ediyMyProfileData.setRequiredqualificationdetails(et_required_qualification.getText().toString());
                            ediyMyProfileData.setRequiredOccupation(tv_occupation_looking_for.getText().toString());
                            ediyMyProfileData.setRequiredOccupationdetails(et_required_occupation_detail.getText().toString());
                            ediyMyProfileData.setRequiredWorkplace(tv_work_place_looking_for.getText().toString());
                            ediyMyProfileData.setReqiredMaritalStatus(maritalstaus);
                            ediyMyProfileData.setRequiredHandicaped(physicalstatus);
                            ediyMyProfileData.setRequiredFamilyStatus(familyStatusId);
                            AppConstant.snackbarSuccess(EditRequirementsActivity.this,rl_partner_req,jsonObject.getString("Message"));
                            // The snackbar stays up for about two seconds before the screen
                            // finishes; after an error the screen stays open.
                            handler=new Handler();
                            handler.postDelayed(() -> finish(),2000);
                        } else if (errorCode.equals("1")) {

                            // The expired-session dialog opens only for a message containing the
                            // session string resource, and the failure snackbar follows in either
                            // case.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(EditRequirementsActivity.this, jsonObject.getString("Message"));
                            }
                            AppConstant.snackbarFailure(EditRequirementsActivity.this,rl_partner_req,jsonObject.getString("Message"));

                        } else if (errorCode.equals("2")) {
                            AppConstant.snackbarFailure(EditRequirementsActivity.this,rl_partner_req,jsonObject.getString("Message"));

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                // Network failures are only logged, and the screen stays open with its current
                // values.
                Log.e("ERROR", errorMessage);
            }
        },callRequirements));
    }

    /**
     * Rebuilds the age rows as every whole number from start to end, inclusive, so setValue(18,
     * 28, "from") gives 11 rows. The rows are copied to the backup list so the search box can
     * filter them, and a start above end leaves both lists empty. Each call installs a new
     * AgeRequiredAdapter and passes type through to it.
     */
    private void setValue(int start, int end, String type) {
        ageRequired.clear();
        ageRequiredTemp.clear();
        for (; start <= end; start++) {
            AgeRequiredPojo ageRequiredPojo = new AgeRequiredPojo();
            ageRequiredPojo.setAge("" + start);
            ageRequired.add(ageRequiredPojo);
        }
        ageRequiredTemp.addAll(ageRequired);
        ageRequiredAdapter = new AgeRequiredAdapter(this, ageRequired,type);
        recyclerViewRegTwo.setAdapter(ageRequiredAdapter);
    }

    /**
     * Loads the registration-step data with the stored session id. The BloodGroup entries are
     * appended to bloodGroup_pojoArrayList and copied into its backup, and the other arrays are
     * walked in the same id and name form. The catch takes every exception, so a null body or a
     * missing key is only printed.
     */
    private void regThree() {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).getRegThree();

        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {

                if (!response.equals(null)) {

                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        String errorCode = jsonObject.getString("ErrorCode");
                        if (errorCode.equals("0")) {

                            jsonObject = jsonObject.getJSONObject("Data");

                            // Each entry must have "id" and "name" string fields, and the first
                            // entry without them stops the whole parse.
                            JSONArray jsonArray = jsonObject.getJSONArray("BloodGroup");

                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject jsonObject2 = jsonArray.getJSONObject(i);

                                BloodGroup_Pojo bloodGroup_pojo = new BloodGroup_Pojo();
                                bloodGroup_pojo.setId(jsonObject2.getString("id"));
                                bloodGroup_pojo.setName(jsonObject2.getString("name"));

                                bloodGroup_pojoArrayList.add(bloodGroup_pojo);
                            }
                            bloodGroup_pojoArrayListTemp.addAll(bloodGroup_pojoArrayList);

                            JSONArray fmailyStatusArray = jsonObject.getJSONArray("FamilyStatus");

                            for (int i = 0; i < fmailyStatusArray.length(); i++) {

                                JSONObject fmailyStatus = fmailyStatusArray.getJSONObject(i);

                                FamilyStatus_Pojo familyStatus_pojo = new FamilyStatus_Pojo();
                                familyStatus_pojo.setId(fmailyStatus.getString("id"));
                                familyStatus_pojo.setName(fmailyStatus.getString("name"));
                            }
                            JSONArray jsonArray_bodyType = jsonObject.getJSONArray("BodyType");

                            for (int i = 0; i < jsonArray_bodyType.length(); i++) {

                                JSONObject jsonObject2 = jsonArray_bodyType.getJSONObject(i);

                                BodyType_Pojo bodyType_pojo = new BodyType_Pojo();
                                bodyType_pojo.setId(jsonObject2.getString("id"));
                                bodyType_pojo.setName(jsonObject2.getString("name"));
                            }

                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                            new SessionExpiredDialogClass(EditRequirementsActivity.this, jsonObject.getString("Message"));

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {

                Log.e("ERROR",errorMessage);

            }
        },call));
    }


    /**
     * Loads the option data for userId. The Height array fills hieght_pojoArrayList and its
     * backup, which the height pickers show and the search box filters, and each of the other
     * arrays is walked in the same id and name form. A JSONException stops the walk at the failing
     * key, and the entries already added stay.
     */
    public void regTwo(){

        Call<JsonObject> callTwo = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).getRegTwoDatas(userId);
        callTwo.clone().enqueue(new ResponseHandler(true, this,new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if(response!=null&&response.body()!=null){

                    try {
                        JsonObject jsonObject=response.body().getAsJsonObject();
                        JSONObject jsonObject_primary=new JSONObject(jsonObject.toString());
                        String errorcode=jsonObject_primary.getString("ErrorCode");
                        if(errorcode.equals("0")){
                            JSONObject jsonObject_data=jsonObject_primary.getJSONObject("Data");

                            JSONArray jsonArray_h=jsonObject_data.getJSONArray("Height");
                            for(int i=0;i<jsonArray_h.length();i++){
                                Hieght_Pojo hieght_pojo=new Hieght_Pojo();
                                JSONObject jsonObject2=jsonArray_h.getJSONObject(i);
                                hieght_pojo.setId(jsonObject2.getString("id"));
                                hieght_pojo.setName(jsonObject2.getString("name"));
                                hieght_pojoArrayList.add(hieght_pojo);
                            }

                            // Copied only after the loop, so the backup holds the complete height
                            // list in server order.
                            hieght_pojoArrayList_temp.addAll(hieght_pojoArrayList);

                            JSONArray jsonArray_c=jsonObject_data.getJSONArray("Complexion");
                            for(int i=0;i<jsonArray_c.length();i++){
                                Complexion_Pojo complexion_pojo=new Complexion_Pojo();
                                JSONObject jsonObject2=jsonArray_c.getJSONObject(i);
                                complexion_pojo.setId(jsonObject2.getString("id"));
                                complexion_pojo.setName(jsonObject2.getString("name"));
                            }

                            JSONArray jsonArray_n=jsonObject_data.getJSONArray("NativePlace");
                            for(int i=0;i<jsonArray_n.length();i++){
                                NativePlace_Pojo nativePlace_pojo=new NativePlace_Pojo();
                                JSONObject jsonObject2=jsonArray_n.getJSONObject(i);
                                nativePlace_pojo.setId(jsonObject2.getString("id"));
                                nativePlace_pojo.setName(jsonObject2.getString("name"));
                            }

                            JSONArray jsonArray_rn=jsonObject_data.getJSONArray("NativePlace");
                            for(int i=0;i<jsonArray_rn.length();i++){
                                ResidingPlace_Pojo residingPlace_pojo=new ResidingPlace_Pojo();
                                JSONObject jsonObject2=jsonArray_rn.getJSONObject(i);
                                residingPlace_pojo.setId(jsonObject2.getString("id"));
                                residingPlace_pojo.setName(jsonObject2.getString("name"));
                            }

                            JSONArray jsonArray_wc=jsonObject_data.getJSONArray("NativePlace");
                            for(int i=0;i<jsonArray_wc.length();i++){
                                WorkingCountry_state_Pojo workingCountry_state_pojo=new WorkingCountry_state_Pojo();
                                JSONObject jsonObject2=jsonArray_wc.getJSONObject(i);
                                workingCountry_state_pojo.setId(jsonObject2.getString("id"));
                                workingCountry_state_pojo.setName(jsonObject2.getString("name"));
                            }

                            JSONArray jsonArray_ms=jsonObject_data.getJSONArray("MaritalStatus");
                            for(int i=0;i<jsonArray_ms.length();i++){
                                MaritalStatus_Pojo maritalStatus_pojo=new MaritalStatus_Pojo();
                                JSONObject jsonObject2=jsonArray_ms.getJSONObject(i);
                                maritalStatus_pojo.setId(jsonObject2.getString("id"));
                                maritalStatus_pojo.setName(jsonObject2.getString("name"));
                            }

                            JSONArray jsonArray_ps=jsonObject_data.getJSONArray("PhysicalStatus");
                            for(int i=0;i<jsonArray_ps.length();i++){
                                PhysicalStatus_Pojo physicalStatus_pojo=new PhysicalStatus_Pojo();
                                JSONObject jsonObject2=jsonArray_ps.getJSONObject(i);
                                physicalStatus_pojo.setId(jsonObject2.getString("id"));
                                physicalStatus_pojo.setName(jsonObject2.getString("name"));
                            }
                            JSONArray jsonArray_e=jsonObject_data.getJSONArray("EducationCategory");
                            for(int i=0;i<jsonArray_e.length();i++){
                                EducationCategory_Pojo educationCategory_pojo=new EducationCategory_Pojo();
                                JSONObject jsonObject2=jsonArray_e.getJSONObject(i);
                                educationCategory_pojo.setId(jsonObject2.getString("id"));
                                educationCategory_pojo.setName(jsonObject2.getString("name"));
                            }
                            JSONArray jsonArray_o=jsonObject_data.getJSONArray("OccupationCategory");
                            for(int i=0;i<jsonArray_o.length();i++){
                                OccupationCategory_Pojo occupationCategory_pojo=new OccupationCategory_Pojo();
                                JSONObject jsonObject2=jsonArray_o.getJSONObject(i);
                                occupationCategory_pojo.setId(jsonObject2.getString("id"));
                                occupationCategory_pojo.setName(jsonObject2.getString("name"));
                            }
                            JSONArray jsonArray_Ec=jsonObject_data.getJSONArray("EmployedCategory");
                            for(int i=0;i<jsonArray_Ec.length();i++){
                                EmployedCategorty_Pojo employedCategorty_pojo=new EmployedCategorty_Pojo();
                                JSONObject jsonObject2=jsonArray_Ec.getJSONObject(i);
                                employedCategorty_pojo.setId(jsonObject2.getString("id"));
                                employedCategorty_pojo.setName(jsonObject2.getString("name"));
                            }
                            JSONArray jsonArray_AI=jsonObject_data.getJSONArray("AnualIncome");
                            for(int i=0;i<jsonArray_AI.length();i++){
                                AnnualIncome_Pojo annualIncome_pojo=new AnnualIncome_Pojo();
                                JSONObject jsonObject2=jsonArray_AI.getJSONObject(i);
                                annualIncome_pojo.setId(jsonObject2.getString("id"));
                                annualIncome_pojo.setName(jsonObject2.getString("name"));
                            }
                            JSONArray jsonArray_den=jsonObject_data.getJSONArray("Denomination");

                            for(int i=0;i<jsonArray_den.length();i++){
                                Denomination_Pojo denomination_pojo=new Denomination_Pojo();
                                JSONObject jsonObject2=jsonArray_den.getJSONObject(i);
                                denomination_pojo.setId(jsonObject2.getString("id"));
                                denomination_pojo.setName(jsonObject2.getString("name"));
                            }
                            JSONArray jsonArray_CB=jsonObject_data.getJSONArray("Createdby");

                            for(int i=0;i<jsonArray_CB.length();i++){
                                CreatedBy_Pojo createdBy_pojo=new CreatedBy_Pojo();
                                JSONObject jsonObject2=jsonArray_CB.getJSONObject(i);
                                createdBy_pojo.setId(jsonObject2.getString("id"));
                                createdBy_pojo.setName(jsonObject2.getString("name"));
                            }
                        }else {
                            // As in the other requests, a session message opens the
                            // expired-session dialog, and other errors show nothing.
                            if(jsonObject_primary.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                            new SessionExpiredDialogClass(EditRequirementsActivity.this,jsonObject_primary.getString("Message"));
                        }
                    }catch (JSONException e){e.printStackTrace();}
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Log.e("ERROR",errorMessage);
            }
        },callTwo));
    }



    /**
     * Single pick from the height list, whose id must be numeric for parseInt. The layer closes
     * first, then the name goes to the from or to label chosen by height_from_to, and any other
     * value sets neither label.
     */
    @Override
    public void hieghtclicked(String id, String name) {
        hieghtvalue=name;
        idhieght=Integer.parseInt(id);
        mSlidingLayer.closeLayer(true);
        overlayLinear.setVisibility(View.INVISIBLE);
        if(height_from_to.equals("from")){
            tv_from_height.setText(name);
        }
        else if(height_from_to.equals("to")){
        tv_height_to.setText(name);
    } }

    /**
     * Single-pick callback for an occupation: stores the numeric id, shows the name and closes the
     * layer.
     */
    @Override
    public void occupationclicked(String id, String name) {
        idOccupationCategory=Integer.parseInt(id);
        tv_occupation_looking_for.setTextcustomInEdit(this,name);
        mSlidingLayer.closeLayer(true);
        overlayLinear.setVisibility(View.INVISIBLE);
    }

    /**
     * Single-pick callback for a work place, with the same steps and the same numeric-id
     * requirement as the occupation callback.
     */
    @Override
    public void WorkCountry_Clicked(String id, String name) {
        idWorkCountry=Integer.parseInt(id);
        tv_work_place_looking_for.setTextcustomInEdit(this,name);
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
    }

    @Override
    public void maritialclicked(String id, String name) {
        // Keeps the picked id in idmarital.
        idmarital=id;
        tv_required_marital_status.setTextcustomInEdit(this,name);
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
    }

    /**
     * Keeps the picked id in idphysicalstatus and shows the name, then closes the layer.
     */
    @Override
    public void physicalclicked(String id, String name) {
        idphysicalstatus=id;
        tv_required_physical_status.setTextcustomInEdit(this,name);
        mSlidingLayer.closeLayer(true);
        overlayLinear.setVisibility(View.INVISIBLE);
    }

    @Override
    public void familyclicked(String id, String name) {
        // Keeps the picked id in FamilyStatus.
        FamilyStatus=id;
        tv_required_family_status.setTextcustomInEdit(this,name);
        mSlidingLayer.closeLayer(true);
        overlayLinear.setVisibility(View.INVISIBLE);
    }

    /**
     * Closes the layer and writes the age into tv_fromAge or tv_toAge according to from_to, and
     * any other from_to changes no label. fromAge and toAge, the values that are submitted, are
     * not changed here.
     */
    public void setFromAge(String age, String from_to){
            mSlidingLayer.closeLayer(true);
            overlayLinear.setVisibility(View.INVISIBLE);
        if(from_to.equals("from")) {
            tv_fromAge.setText("" + age);
        }
        else if(from_to.equals("to")) {
            tv_toAge.setText("" + age);
        }
    }

    /**
     * Records a checkbox change from the denomination adapter on the row at position in the
     * display list. While a search is active that list is the filtered one, so position counts
     * filtered rows. Checking redraws only that row, with the pojo as payload, and unchecking
     * redraws the whole list.
     */
    @Override
    public void ischeckedSet(boolean status, int position) {
        Denomination_Pojo denomination_pojo = denomination_pojoArrayList.get(position);
        if (status) {
            denomination_pojo.setSelected(true);
            denomination_pojoArrayList.set(position, denomination_pojo);
            denomination_adapter.notifyItemChanged(position, denomination_pojo);
        } else {
            denomination_pojo.setSelected(false);
            denomination_pojoArrayList.set(position, denomination_pojo);
            denomination_adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void denominationClick(int position, boolean status) {

    }

    /**
     * Same pattern as ischeckedSet, for the native-place list and its adapter.
     */
    @Override
    public void ischeckedSetNative(boolean status, int position) {

        NativePlace_Pojo nativePlace_pojo = nativePlace_pojoArrayList.get(position);
        if (status) {
            nativePlace_pojo.setSelected(true);
            nativePlace_pojoArrayList.set(position, nativePlace_pojo);
            native_state_country_place_adapter.notifyItemChanged(position, nativePlace_pojo);
        } else {
            nativePlace_pojo.setSelected(false);
            nativePlace_pojoArrayList.set(position, nativePlace_pojo);
            native_state_country_place_adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern for the education list. Its flags are what the "education" confirm reads.
     */
    @Override
    public void ischeckedSeteducation(boolean status, int position) {

        EducationCategory_Pojo educationCategory_pojo = educationCategory_pojoArrayList.get(position);
        if (status) {
            educationCategory_pojo.setSelected(true);
            educationCategory_pojoArrayList.set(position, educationCategory_pojo);
            educationCategory_adapter.notifyItemChanged(position, educationCategory_pojo);
        } else {
            educationCategory_pojo.setSelected(false);
            educationCategory_pojoArrayList.set(position, educationCategory_pojo);
            educationCategory_adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern for the occupation list and its adapter.
     */
    @Override
    public void ischeckedSetoccupation(boolean status, int position) {

        OccupationCategory_Pojo occupationCategory_pojo = occupationCategory_pojoArrayList.get(position);
        if (status) {
            occupationCategory_pojo.setSelected(true);
            occupationCategory_pojoArrayList.set(position, occupationCategory_pojo);
            occupationCategory_adapter.notifyItemChanged(position, occupationCategory_pojo);
        } else {
            occupationCategory_pojo.setSelected(false);
            occupationCategory_pojoArrayList.set(position, occupationCategory_pojo);
            occupationCategory_adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern for the work-place list, whose rows are separate objects from the native-place
     * rows.
     */
    @Override
    public void ischeckedSetwork(boolean status, int position) {

        WorkingCountry_state_Pojo workingCountry_state_pojo = working_pojoArrayList.get(position);
        if (status) {
            workingCountry_state_pojo.setSelected(true);
            working_pojoArrayList.set(position, workingCountry_state_pojo);
            work_state_country_place_adapter.notifyItemChanged(position, workingCountry_state_pojo);
        } else {
            workingCountry_state_pojo.setSelected(false);
            working_pojoArrayList.set(position, workingCountry_state_pojo);
            work_state_country_place_adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern for the marital list. The "maritalstatus" confirm later reads these flags from
     * index 1 on.
     */
    @Override
    public void ischeckedSetmarital(boolean status, int position) {

        MaritalStatus_Pojo maritalStatus_pojo = maritalStatus_pojoArrayList.get(position);
        if (status) {
            maritalStatus_pojo.setSelected(true);
            maritalStatus_pojoArrayList.set(position, maritalStatus_pojo);
            maritalStatus_adapter.notifyItemChanged(position, maritalStatus_pojo);
        } else {
            maritalStatus_pojo.setSelected(false);
            maritalStatus_pojoArrayList.set(position, maritalStatus_pojo);
            maritalStatus_adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern for the physical status list and its adapter.
     */
    @Override
    public void ischeckedSetPhysicalStatus(boolean status, int position) {

        PhysicalStatus_Pojo physicalStatus_pojo = physicalStatus_pojoArrayList.get(position);
        if (status) {
            physicalStatus_pojo.setSelected(true);
            physicalStatus_pojoArrayList.set(position, physicalStatus_pojo);
            physicalStatus_adapter.notifyItemChanged(position, physicalStatus_pojo);
        } else {
            physicalStatus_pojo.setSelected(false);
            physicalStatus_pojoArrayList.set(position, physicalStatus_pojo);
            physicalStatus_adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern for the family status list, which getFilteredData clears and refills on each
     * response.
     */
    @Override
    public void ischeckedSetfamilyStatus(boolean status, int position) {
        FamilyStatus_Pojo family_status_pojo = family_pojoArrayList.get(position);
        if (status) {
            family_status_pojo.setSelected(true);
            family_pojoArrayList.set(position, family_status_pojo);
            familyStatus_adapter.notifyItemChanged(position, family_status_pojo);
        } else {
            family_status_pojo.setSelected(false);
            family_pojoArrayList.set(position, family_status_pojo);
            familyStatus_adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void familyStatusClick(int position, boolean status) {

    }
    /**
     * Derives codes from a label by substring. "Normal" adds N, and "Disabled" adds D, preceded by
     * a comma when the builder already holds something. "Normal, Disabled" therefore appends
     * "N,D", and "Disabled" alone appends "D".
     */
    public void setPhysicalStatusId(String s) {
        if (s.contains("Normal"))
            physicalStatusID.append("N");
        if (s.contains("Disabled")) {
            if (physicalStatusID.length() > 0)
                physicalStatusID.append(",D");
            else
                physicalStatusID.append("D");
        }

    }
    /**
     * Splits on commas without trimming the pieces. A string with no comma, the empty string
     * included, becomes a one-item list. In the comma case the result is the fixed-size list from
     * Arrays.asList, so callers must not add to it or remove from it.
     */
    private List<String> splitString(String counts) {
        List<String> strings = new ArrayList<String>();
        if (counts.contains(",")) {
            strings = Arrays.asList(counts.split(","));
        } else {
            strings.add(counts);
        }
        return strings;
    }

}
