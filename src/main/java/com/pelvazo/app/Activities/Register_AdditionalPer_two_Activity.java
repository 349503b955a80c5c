/*
 * Second registration screen: collects personal, place, church, education, work, phone and
 * profile-creator details and posts them with the user id. Lookup lists come from intent extras
 * and are reloaded by reg_twoAPI; each is kept as a displayed list bound to an adapter plus a
 * _Temp master copy that the ed_Search watcher refilters from. One sliding layer with one
 * RecyclerView serves the pickers: onClick installs a fresh adapter, and the matching callback
 * stores the chosen id, shows the name and closes the layer. Submit validates, builds phone
 * strings, sends the payload, then opens the OTP or family screen depending on isIndia.
 */
package com.pelvazo.app.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseActivity;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.Adapters.AnnualIncome_Adapter;
import com.pelvazo.app.Adapters.ChildWithMe_Adapter;
import com.pelvazo.app.Adapters.ChildWithoutMe_Adapter;
import com.pelvazo.app.Adapters.Complexion_Adapter;
import com.pelvazo.app.Adapters.CountryCode_Adapter;
import com.pelvazo.app.Adapters.CountryCode_Adapter_profileCreated;
import com.pelvazo.app.Adapters.Diocese_Adapter;
import com.pelvazo.app.Adapters.EducationCategory_Adapter;
import com.pelvazo.app.Adapters.EmployedCategory_Adapter;
import com.pelvazo.app.Adapters.Hieght_Adapter;
import com.pelvazo.app.Adapters.MaritalStatus_Adapter;
import com.pelvazo.app.Adapters.Native_State_Country_Place_Adapter;
import com.pelvazo.app.Adapters.OccupationCategory_Adapter;
import com.pelvazo.app.Adapters.PhysicalStatus_Adapter;
import com.pelvazo.app.Adapters.ProfileCreatedBy_Adapter;
import com.pelvazo.app.Adapters.RegOne_Denomination_Adapter;
import com.pelvazo.app.Adapters.Residing_State_Country_Place_Adapter;
import com.pelvazo.app.Adapters.WhatsAppCountryCodeAdapter;
import com.pelvazo.app.Adapters.Work_State_Country_Place_Adapter;
import com.pelvazo.app.Entities.AnnualIncome_Pojo;
import com.pelvazo.app.Entities.BloodGroup_Pojo;
import com.pelvazo.app.Entities.BodyType_Pojo;
import com.pelvazo.app.Entities.Complexion_Pojo;
import com.pelvazo.app.Entities.CountryCodeCreatedBy_PojoList;
import com.pelvazo.app.Entities.CountryCode_PojoList;
import com.pelvazo.app.Entities.CreatedBy_Pojo;
import com.pelvazo.app.Entities.Denomination_Pojo;
import com.pelvazo.app.Entities.Diocese_Pojo;
import com.pelvazo.app.Entities.EducationCategory_Pojo;
import com.pelvazo.app.Entities.EmployedCategorty_Pojo;
import com.pelvazo.app.Entities.FamilyStatus_Pojo;
import com.pelvazo.app.Entities.Hieght_Pojo;
import com.pelvazo.app.Entities.MaritalStatus_Pojo;
import com.pelvazo.app.Entities.NativePlace_Pojo;
import com.pelvazo.app.Entities.OccupationCategory_Pojo;
import com.pelvazo.app.Entities.PhysicalStatus_Pojo;
import com.pelvazo.app.Entities.ResidingPlace_Pojo;
import com.pelvazo.app.Entities.Userdetails_POJO;
import com.pelvazo.app.Entities.WorkingCountry_state_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.models.CH_Registration2Submit_JsonClass;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.kcode.bottomlib.BottomDialog;
import com.wunderlist.slidinglayer.LayerTransformer;
import com.wunderlist.slidinglayer.SlidingLayer;
import com.wunderlist.slidinglayer.transformer.AlphaTransformer;
import com.wunderlist.slidinglayer.transformer.RotationTransformer;
import com.wunderlist.slidinglayer.transformer.SlideJoyTransformer;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Each adapter is built in onClick with this activity as its first argument, and the overridden
 * callbacks at the end of the class receive the id and name of a chosen row. Those callbacks are
 * the only place the id fields below change from their defaults, so the submitted payload carries
 * 0 or "" for any picker the user never used.
 */
public class Register_AdditionalPer_two_Activity extends BaseActivity implements View.OnClickListener,
        RegOne_Denomination_Adapter.Denomination_Clicked, Hieght_Adapter.Hieght_Clicked, Complexion_Adapter.Complexion_Clicked,
        MaritalStatus_Adapter.Marital_Clicked, PhysicalStatus_Adapter.Physical_Clicked, Native_State_Country_Place_Adapter.NativeCountry_Clicked,
        Residing_State_Country_Place_Adapter.ResidingCountry_Clicked, EducationCategory_Adapter.EducationCategory_Clicked,
        OccupationCategory_Adapter.OccupationCategory_Clicked, AnnualIncome_Adapter.AnnualIncome_Clicked, EmployedCategory_Adapter.EmployedCategory_Clicked,
        Work_State_Country_Place_Adapter.WorkCountry_Clicked, Diocese_Adapter.Diocese_Clicked, ProfileCreatedBy_Adapter.Created_Clicked,
        CountryCode_Adapter.CountryCode_Clicked, ChildWithoutMe_Adapter.Childwithoutme, ChildWithMe_Adapter.ChildWithMe,
        CountryCode_Adapter_profileCreated.CountryCode_ClickedCreatedby, WhatsAppCountryCodeAdapter.CountryCode_WhatsApp {
    /**
     * Adapter fields stay null until their picker is first opened in onClick, and a new instance
     * replaces the old one on each opening. The search watcher calls updateList on many of them at
     * once, which is why each of its blocks sits in its own try: a null adapter throws there and
     * only that block is skipped.
     */
    RegOne_Denomination_Adapter denomination_adapter;
    Hieght_Adapter hieght_adapter;
    Complexion_Adapter complexion_adapter;
    Native_State_Country_Place_Adapter native_state_country_place_adapter;
    Residing_State_Country_Place_Adapter residing_state_country_place_adapter;
    Work_State_Country_Place_Adapter work_state_country_place_adapter;
    MaritalStatus_Adapter maritalStatus_adapter;
    PhysicalStatus_Adapter physicalStatus_adapter;
    EducationCategory_Adapter educationCategory_adapter;
    OccupationCategory_Adapter occupationCategory_adapter;
    EmployedCategory_Adapter employedCategory_adapter;
    AnnualIncome_Adapter annualIncome_adapter;
    Diocese_Adapter diocese_adapter;
    ProfileCreatedBy_Adapter profileCreatedBy_adapter;
    CountryCode_Adapter countryCode_adapter;
    CountryCode_Adapter_profileCreated countryCode_adapter_profileCreated;
    ChildWithoutMe_Adapter childWithoutMe_adapter;
    ChildWithMe_Adapter childWithMe_adapter;
    WhatsAppCountryCodeAdapter countryCode_whatsappAdapter;

    /**
     * Pattern for each list pair: the plain list is the one passed to the adapter and rewritten by
     * the search watcher, while the _temp or _Temp list keeps the full set so a shorter or cleared
     * query can restore entries. reg_twoAPI refreshes both through syncTemp.
     */
    ArrayList<Hieght_Pojo> hieght_pojoArrayList = new ArrayList<>();
    ArrayList<Hieght_Pojo> hieght_pojoArrayList_temp = new ArrayList<>();
    ArrayList<Complexion_Pojo> complexion_pojoArrayList = new ArrayList<>();
    ArrayList<Complexion_Pojo> complexion_pojoArrayList_temp = new ArrayList<>();

    ArrayList<NativePlace_Pojo> nativePlace_pojoArrayList = new ArrayList<>();
    ArrayList<NativePlace_Pojo> nativePlace_pojoArrayList_Temp = new ArrayList<>();
    /**
     * Holds "Land Line" or "Mobile"; isValidateRESIDENCEMOBILE and submitRegTwoAPI compare against
     * these exact strings to choose which phone fields are checked and how the number is
     * formatted.
     */
    TextView typeResi_Mob;
    LinearLayout residenceParent;
    LinearLayout mobileParent;

    /**
     * The two child TextViews hold the chosen count as text ("0" to "10"); submitRegTwoAPI parses
     * them into childWithMest and childWithOutMest.
     */
    TextView ChildwithOutmetv;
    LinearLayout childwithmeLL;
    LinearLayout childwithOutmeLL;
    TextView Childwithmetv;
    EditText tv_CommunicationCountry;
    EditText tv_Pincode;

    /**
     * Single search box for whichever picker is open; its watcher filters all picker lists
     * together, not only the one on screen.
     */
    EditText ed_Search;

    LinearLayout txtLL;
    /**
     * Panel hosting recyclerViewRegTwo; opened by picker clicks and closed either by a selection
     * callback or a tap on overlayLinear.
     */
    private SlidingLayer mSlidingLayer;
    TextView tv_native_town_country;
    EditText landphonenolocalCode;
    TextView landphonecountrycode;
    EditText landponenNo;

    EditText mobileno;
    TextView mobileCountryCode;

    EditText whatsAppEditTxt;
    TextView whatsAppCountryCodeTv;
    TextView residingCoutry_Town_State;
    ArrayList<ResidingPlace_Pojo> residingPlace_pojoArrayList = new ArrayList<>();
    ArrayList<ResidingPlace_Pojo> residingPlace_pojoArrayList_Temp = new ArrayList<>();
    /**
     * Free-text diocese name, read on submit only while diocesenameLL is visible, which
     * dioceseclicked allows only for the "Others" diocese.
     */
    EditText dioceseNameet;
    LinearLayout diocesenameLL;
    TextView tv_work_country;
    ArrayList<WorkingCountry_state_Pojo> working_pojoArrayList = new ArrayList<>();
    ArrayList<WorkingCountry_state_Pojo> working_pojoArrayList_Temp = new ArrayList<>();
    TextView maritialStatus;
    ArrayList<MaritalStatus_Pojo> maritalStatus_pojoArrayList = new ArrayList<>();
    ArrayList<MaritalStatus_Pojo> maritalStatus_pojoArrayList_temp = new ArrayList<>();
    TextView tv_complexion;
    TextView tv_physicalstatus;
    ArrayList<PhysicalStatus_Pojo> physicalStatus_pojoArrayList = new ArrayList<>();
    ArrayList<PhysicalStatus_Pojo> physicalStatus_pojoArrayList_Temp = new ArrayList<>();
    TextView tv_educationCategory;
    TextView tv_hieght;
    ArrayList<EducationCategory_Pojo> educationCategory_pojoArrayList = new ArrayList<>();
    ArrayList<EducationCategory_Pojo> educationCategory_pojoArrayList_Temp = new ArrayList<>();
    TextView tv_OccupationCategory;
    EditText occupationDetail;
    EditText workingfirmStatus;
    TextView tv_profileCreatedBy;
    TextView tv_countryCode;
    EditText et_profileCreatedName;
    EditText et_profileCreatedNumber;
    TextView tv_countryCodeCreatedBy;
    ArrayList<OccupationCategory_Pojo> occupationCategory_pojoArrayList = new ArrayList<>();
    ArrayList<OccupationCategory_Pojo> occupationCategory_pojoArrayList_Temp = new ArrayList<>();
    TextView tv_employedCategory;
    TextView tv_annualincome;
    ArrayList<EmployedCategorty_Pojo> employedCategorty_pojoArrayList = new ArrayList<>();
    ArrayList<EmployedCategorty_Pojo> employedCategorty_pojoArrayList_Temp = new ArrayList<>();
    ArrayList<AnnualIncome_Pojo> annualIncome_pojoArrayList = new ArrayList<>();
    ArrayList<AnnualIncome_Pojo> annualIncome_pojoArrayList_Temp = new ArrayList<>();
    ArrayList<Denomination_Pojo> denomination_pojoArrayList = new ArrayList<>();
    ArrayList<Denomination_Pojo> denomination_pojoArrayList_Temp = new ArrayList<>();
    ArrayList<Diocese_Pojo> Diocese_pojoArrayList = new ArrayList<>();
    ArrayList<Diocese_Pojo> Diocese_pojoArrayList_Temp = new ArrayList<>();
    TextView tv_denomination;
    CheckBox CBtermsConditionregtwo;
    LinearLayout reg_skip;
    RelativeLayout parentRelativeTwo;
    LinearLayout overlayLinear;
    RecyclerView recyclerViewRegTwo;
    EditText et_nativeplace;
    EditText tv_educationSubject;
    TextView diocese;
    LiveButton submitbttnREGTWO;
    TextView regToptxt;

    /**
     * Parsed body of the last submit response, read inside the submit callback for the error code,
     * data and message.
     */
    JSONObject jsonObjectfinal;
    Dialog mDialogLoading;
    ArrayList<CreatedBy_Pojo> createdBy_pojoArrayList = new ArrayList<>();
    ArrayList<CreatedBy_Pojo> createdBy_pojoArrayList_Temp = new ArrayList<>();
    /**
     * Created empty in onCreate and then replaced by the "countrycode" intent extra; the plain
     * list feeds CountryCode_Adapter for both landline and mobile codes.
     */
    ArrayList<CountryCode_PojoList> countryCode_pojoLists;
    ArrayList<CountryCode_PojoList> countryCode_pojoListsTemp;
    /**
     * Built at submit time as country code, "-", number, for example "+91" and "9876543210" give
     * "+91-9876543210".
     */
    String whatsAppNo = "";
    /**
     * Country codes for the profile-creator number; the WhatsApp picker also displays this same
     * list.
     */
    ArrayList<CountryCodeCreatedBy_PojoList> countryCode_pojoListCreatedBy = new ArrayList<>();
    ArrayList<CountryCodeCreatedBy_PojoList> countryCode_pojoListsCreatedByTemp = new ArrayList<>();
    String countrycode = "";
    /**
     * From the "userid" extra, 0 if absent; used to fetch this user's lookup data and sent in the
     * submit payload.
     */
    int userid;
    private FirebaseAnalytics mFirebaseAnalytics;

    String gender = "";
    String phonenum = "";
    String otp = "";
    String sFullName = "";
    boolean termsConditionChecked = false;
    /**
     * Read from the "isIndia" extra with default true; decides whether success and skip lead to
     * Register_OTP_Activity or Register_Family_three_Activity.
     */
    boolean isIndia;
    String username = "";
    String phoneno = "";
    String matches = "";

    WifiManager wm;

    /**
     * Selected ids default to 0 (or "" for marital and physical status, which are kept as the raw
     * id strings) and are set only by the picker callbacks.
     */
    Integer iddenomination = 0;
    private Integer idhieght = 0;
    private Integer idcomplexion = 0;
    private String idmarital = "";
    /**
     * Option lists for child counts, filled with "0" to "10" in onCreate; the Temp copies below
     * act as their search masters.
     */
    ArrayList<String> childwithoutme;
    ArrayList<String> childwithme;
    private String idphysicalstatus = "";
    private Integer idNativeCoutry = 0;
    private Integer idResidingCountry = 0;
    private Integer idEducationCategory = 0;
    private Integer idOccupationCategory = 0;
    private Integer idEmployedCategory = 0;
    private Integer idWorkCountry = 0;
    private Integer idDiocese = 0;
    private Integer idCreatedBy = 0;
    /**
     * Holds the chosen income name rather than its id, as annualincomeclicked stores it.
     */
    private String stannualIncome = "";
    boolean isCM = true;
    /**
     * Device IP in dotted form, computed once in onCreate and sent as IP in the payload.
     */
    String ip;
    private String hieghtvalue = "";
    ArrayList<String> childwithoutmeTemp = new ArrayList<>();
    ArrayList<String> childwithmeTemp = new ArrayList<>();

    String typePhone = "";
    String dioceseName = "";


    /**
     * Filled by regThreeAPI and forwarded as parcelable extras to Register_Family_three_Activity,
     * both after submit and on skip.
     */
    ArrayList<BloodGroup_Pojo> bloodGroup_pojoArrayList = new ArrayList<>();
    ArrayList<FamilyStatus_Pojo> family_pojoArrayList = new ArrayList<>();
    ArrayList<BodyType_Pojo> bodytype_pojoArrayList = new ArrayList<>();
    /**
     * User rows from reg_twoAPI; createdclicked uses the first entry to prefill the creator name
     * and number when "Self" is chosen.
     */
    ArrayList<Userdetails_POJO> userdetailslist = new ArrayList<>();
    /**
     * Name of the diocese picked from the list; on submit it becomes dioceseName unless the
     * manual-name row is shown.
     */
    String dioceseTempName;
    /**
     * Parsed child counts sent in the payload; they keep 0 when the TextViews hold text that is
     * not a number.
     */
    Integer childWithMest = 0;
    Integer childWithOutMest = 0;
    String workfirmPlace = "";
    String name_Str = "";

    /**
     * Binds views, reads extras, seeds every lookup list and its master copy from the intent,
     * configures the sliding layer, starts reg_twoAPI, attaches the watchers and finally starts
     * regThreeAPI.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register__additional_per_);
        mobileParent = (LinearLayout) findViewById(R.id.mobileParent);
        // Landline layout is shown first to match the "Land Line" text set on typeResi_Mob below;
        // the bottom dialog swaps the two later.
        mobileParent.setVisibility(View.GONE);
        residenceParent = (LinearLayout) findViewById(R.id.residenceParent);
        residenceParent.setVisibility(View.VISIBLE);

        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());



        // Counts 0 to 10 as strings; the copy into the Temp list is what lets the search watcher
        // rebuild this list after it clears it.
        childwithoutme = new ArrayList<>();
        childwithoutme.add("0");
        childwithoutme.add("1");
        childwithoutme.add("2");
        childwithoutme.add("3");
        childwithoutme.add("4");
        childwithoutme.add("5");
        childwithoutme.add("6");
        childwithoutme.add("7");
        childwithoutme.add("8");
        childwithoutme.add("9");
        childwithoutme.add("10");
        childwithoutmeTemp.addAll(childwithoutme);



        childwithme = new ArrayList<>();
        childwithme.add("0");
        childwithme.add("1");
        childwithme.add("2");
        childwithme.add("3");
        childwithme.add("4");
        childwithme.add("5");
        childwithme.add("6");
        childwithme.add("7");
        childwithme.add("8");
        childwithme.add("9");
        childwithme.add("10");
        childwithmeTemp.addAll(childwithme);


        // Only isIndia and userid have defaults; the string extras are null if the caller omitted
        // them.
        isIndia = getIntent().getBooleanExtra("isIndia", true);
        username = getIntent().getStringExtra("username");
        phoneno = getIntent().getStringExtra("phoneno");
        gender = getIntent().getStringExtra("gender");
        matches = getIntent().getStringExtra("matches");
        userid = getIntent().getIntExtra("userid", 0);
        name_Str = getIntent().getStringExtra("Name");


        regToptxt = (TextView) findViewById(R.id.regToptxt);
        // String concatenation renders a null matches as the word "null" inside the banner.
        regToptxt.setText("\" You have " + matches + " matching profiles based on your given personal details.Complete your profile and find your dream partner \"");

        submitbttnREGTWO = (LiveButton) findViewById(R.id.submitbttnREGTWO);
        CBtermsConditionregtwo = (CheckBox) findViewById(R.id.CBtermsConditiontwos);
        Childwithmetv = (TextView) findViewById(R.id.Childwithmetv);
        Childwithmetv.setOnClickListener(this);

        tv_countryCodeCreatedBy = (TextView) findViewById(R.id.tv_countryCodeCreatedBy);
        tv_countryCodeCreatedBy.setOnClickListener(this);

        landphonenolocalCode = (EditText) findViewById(R.id.landphonenolocalCode);
        landponenNo = (EditText) findViewById(R.id.landponenNo);

        landphonecountrycode = (TextView) findViewById(R.id.landphonecountrycode);
        landphonecountrycode.setOnClickListener(this);

        mobileno = (EditText) findViewById(R.id.mobileno);
        mobileCountryCode = (TextView) findViewById(R.id.mobileCountryCode);
        mobileCountryCode.setOnClickListener(this);

        whatsAppEditTxt = (EditText) findViewById(R.id.watsappno);
        whatsAppCountryCodeTv = (TextView) findViewById(R.id.watsappCountryCode);
        whatsAppCountryCodeTv.setOnClickListener(this);

        ChildwithOutmetv = (TextView) findViewById(R.id.ChildwithOutmetv);
        ChildwithOutmetv.setOnClickListener(this);
        dioceseNameet = (EditText) findViewById(R.id.dioceseNameet);
        CBtermsConditionregtwo.setOnClickListener(this);
        tv_denomination = (TextView) findViewById(R.id.tv_denomination);
        childwithOutmeLL = (LinearLayout) findViewById(R.id.childwithOutmeLL);
        diocesenameLL = (LinearLayout) findViewById(R.id.diocesenameLL);

        diocesenameLL.setOnClickListener(this);
        // Manual diocese entry starts hidden and appears only after "Others" is chosen in
        // dioceseclicked.
        diocesenameLL.setVisibility(View.GONE);
        typeResi_Mob = (TextView) findViewById(R.id.typeResi_Mob);
        // Initial type matches the visible landline layout, so validation and submit use the
        // landline fields until the user switches.
        typeResi_Mob.setText("Land Line");
        typeResi_Mob.setOnClickListener(this);

        childwithOutmeLL.setOnClickListener(this);
        // Child count rows start hidden; maritialclicked shows them for any status other than
        // Unmarried or Annulled.
        childwithOutmeLL.setVisibility(View.GONE);
        childwithmeLL = (LinearLayout) findViewById(R.id.childwithmeLL);
        childwithmeLL.setVisibility(View.GONE);


        occupationDetail = (EditText) findViewById(R.id.occupationDetail);
        workingfirmStatus = (EditText) findViewById(R.id.workingfirmStatus);
        tv_CommunicationCountry = (EditText) findViewById(R.id.tv_CommunicationCountry);
        tv_hieght = (TextView) findViewById(R.id.tv_hieght);
        tv_profileCreatedBy = (TextView) findViewById(R.id.tv_profileCreatedBy);
        tv_countryCode = (TextView) findViewById(R.id.tv_countryCode);
        et_profileCreatedName = (EditText) findViewById(R.id.et_profileCreatedName);
        tv_profileCreatedBy.setOnClickListener(this);
        tv_complexion = (TextView) findViewById(R.id.tv_complexion);
        maritialStatus = (TextView) findViewById(R.id.maritialStatus);
        et_nativeplace = (EditText) findViewById(R.id.et_nativeplace);
        tv_physicalstatus = (TextView) findViewById(R.id.tv_physicalstatus);
        tv_educationSubject = (EditText) findViewById(R.id.tv_educationSubject);
        tv_Pincode = (EditText) findViewById(R.id.tv_Pincode);
        et_profileCreatedNumber = (EditText) findViewById(R.id.et_profileCreatedNumber);

        reg_skip = (LinearLayout) findViewById(R.id.reg_skip);
        reg_skip.setOnClickListener(this);

        parentRelativeTwo = (RelativeLayout) findViewById(R.id.parentRelativeTwo);

        mDialogLoading = ZocUtils.ShowLoading(Register_AdditionalPer_two_Activity.this);
        mDialogLoading.setCancelable(false);

        try {
            mDialogLoading.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        txtLL = (LinearLayout) findViewById(R.id.txtLL);
        txtLL.setOnClickListener(this);
        tv_work_country = (TextView) findViewById(R.id.tv_work_country);
        tv_work_country.setOnClickListener(this);

        diocese = (TextView) findViewById(R.id.diocese);
        diocese.setOnClickListener(this);

        tv_annualincome = (TextView) findViewById(R.id.tv_annualincome);
        tv_employedCategory = (TextView) findViewById(R.id.tv_employedCategory);
        tv_employedCategory.setOnClickListener(this);
        tv_annualincome.setOnClickListener(this);

        tv_native_town_country = (TextView) findViewById(R.id.tv_native_town_country);
        residingCoutry_Town_State = (TextView) findViewById(R.id.residingCoutry_Town_State);
        tv_educationCategory = (TextView) findViewById(R.id.tv_educationCategory);
        tv_OccupationCategory = (TextView) findViewById(R.id.tv_OccupationCategory);
        tv_OccupationCategory.setOnClickListener(this);
        tv_educationCategory.setOnClickListener(this);
        residingCoutry_Town_State.setOnClickListener(this);
        tv_native_town_country.setOnClickListener(this);
        tv_physicalstatus.setOnClickListener(this);
        maritialStatus.setOnClickListener(this);
        tv_complexion.setOnClickListener(this);
        tv_hieght.setOnClickListener(this);
        tv_denomination.setOnClickListener(this);
        submitbttnREGTWO.setOnClickListener(this);

        mSlidingLayer = (SlidingLayer) findViewById(R.id.slidingLayer);
        // Dragging is turned off, so the layer moves only through the openLayer and closeLayer
        // calls in this class.
        mSlidingLayer.setSlidingEnabled(false);
        overlayLinear = (LinearLayout) findViewById(R.id.overlayLinear);

        recyclerViewRegTwo = (RecyclerView) findViewById(R.id.recyclerViewRegTwo);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewRegTwo.setLayoutManager(linearLayoutManager);
        overlayLinear.setOnClickListener(this);
        mSlidingLayer.setSlidingEnabled(false);

        countryCode_pojoLists = new ArrayList<>();
        countryCode_pojoListsTemp = new ArrayList<>();

        // Each list is taken from an extra and copied into its master; a missing extra gives null
        // and addAll throws, so the caller must supply every one of these keys.
        hieght_pojoArrayList = getIntent().getParcelableArrayListExtra("Hieght");
        hieght_pojoArrayList_temp.addAll(hieght_pojoArrayList);

        complexion_pojoArrayList = getIntent().getParcelableArrayListExtra("Complexion");
        complexion_pojoArrayList_temp.addAll(complexion_pojoArrayList);

        nativePlace_pojoArrayList = getIntent().getParcelableArrayListExtra("NativePlace");
        nativePlace_pojoArrayList_Temp.addAll(nativePlace_pojoArrayList);

        residingPlace_pojoArrayList = getIntent().getParcelableArrayListExtra("residing");
        residingPlace_pojoArrayList_Temp.addAll(residingPlace_pojoArrayList);

        working_pojoArrayList = getIntent().getParcelableArrayListExtra("working");
        working_pojoArrayList_Temp.addAll(working_pojoArrayList);

        maritalStatus_pojoArrayList = getIntent().getParcelableArrayListExtra("MaritalStatus");
        maritalStatus_pojoArrayList_temp.addAll(maritalStatus_pojoArrayList);

        physicalStatus_pojoArrayList = getIntent().getParcelableArrayListExtra("PhysicalStatus");
        physicalStatus_pojoArrayList_Temp.addAll(physicalStatus_pojoArrayList);

        educationCategory_pojoArrayList = getIntent().getParcelableArrayListExtra("EducationCategory");
        educationCategory_pojoArrayList_Temp.addAll(educationCategory_pojoArrayList);

        occupationCategory_pojoArrayList = getIntent().getParcelableArrayListExtra("OccupationCategory");
        occupationCategory_pojoArrayList_Temp.addAll(occupationCategory_pojoArrayList);

        employedCategorty_pojoArrayList = getIntent().getParcelableArrayListExtra("Employedcategory");
        employedCategorty_pojoArrayList_Temp.addAll(employedCategorty_pojoArrayList);

        annualIncome_pojoArrayList = getIntent().getParcelableArrayListExtra("AnnualIncome");
        annualIncome_pojoArrayList_Temp.addAll(annualIncome_pojoArrayList);

        // Denomination is copied to its master further down, after the country code lists, but
        // still before any search can run.
        denomination_pojoArrayList = getIntent().getParcelableArrayListExtra("Denomination");

        createdBy_pojoArrayList = getIntent().getParcelableArrayListExtra("createdBy");
        createdBy_pojoArrayList_Temp.addAll(createdBy_pojoArrayList);
        countryCode_pojoListCreatedBy = getIntent().getParcelableArrayListExtra("countrycodeCreatedby");

        countryCode_pojoListsCreatedByTemp.addAll(countryCode_pojoListCreatedBy);
        countryCode_pojoLists = getIntent().getParcelableArrayListExtra("countrycode");

        countryCode_pojoListsTemp.addAll(countryCode_pojoLists);


        denomination_pojoArrayList_Temp.addAll(denomination_pojoArrayList);
        tv_countryCode.setOnClickListener(this);
        // The layer must be configured by initState before any picker opens it.
        initState();
        // Runs after the intent lists are seeded, so a failed or partial load leaves the intent
        // data in place.
        reg_twoAPI();

        // Watcher pattern reused on several fields: once the field holds exactly one character it
        // is forced to upper case, so "k" becomes "K".
        et_nativeplace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only length 1 is checked, so later characters and pasted text are left as typed.
                String data = editable.toString();
                if (data.length() == 1) {
                    if (!data.equals(data.toUpperCase())) {
                        // If the input is not capital
                        String cap = data.toUpperCase();
                        // setText runs this watcher again, but the second pass finds the letter
                        // already upper case and does not call setText, so there is no loop.
                        et_nativeplace.setText(cap);
                    }
                    // Move the cursor to the end
                    // of the text
                    et_nativeplace.setSelection(et_nativeplace.getText().length());
                }

            }
        });
        // Same single-letter capitalisation for the occupation detail field.
        occupationDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String data = editable.toString();
                if (data.length() == 1) {
                    if (!data.equals(data.toUpperCase())) {
                        // If the input is not capital
                        String cap = data.toUpperCase();
                        occupationDetail.setText(cap);
                    }
                    // Move the cursor to the end
                    // of the text
                    occupationDetail.setSelection(occupationDetail.getText().length());
                }
            }
        });


        // Same single-letter capitalisation for the working firm field.
        workingfirmStatus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String data = editable.toString();
                if (data.length() == 1) {
                    if (!data.equals(data.toUpperCase())) {
                        // If the input is not capital
                        String cap = data.toUpperCase();
                        workingfirmStatus.setText(cap);
                    }
                    // Move the cursor to the end
                    // of the text
                    workingfirmStatus.setSelection(workingfirmStatus.getText().length());
                }
            }
        });


        // Same single-letter capitalisation for the communication address field.
        tv_CommunicationCountry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String data = editable.toString();
                if (data.length() == 1) {
                    if (!data.equals(data.toUpperCase())) {
                        // If the input is not capital
                        String cap = data.toUpperCase();
                        tv_CommunicationCountry.setText(cap);
                    }
                    // Move the cursor to the end
                    // of the text
                    tv_CommunicationCountry.setSelection(tv_CommunicationCountry.getText().length());
                }
            }
        });
        // Same single-letter capitalisation for the profile creator's name.
        et_profileCreatedName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String data = editable.toString();
                if (data.length() == 1) {
                    if (!data.equals(data.toUpperCase())) {
                        // If the input is not capital
                        String cap = data.toUpperCase();
                        et_profileCreatedName.setText(cap);
                    }
                    // Move the cursor to the end
                    // of the text
                    et_profileCreatedName.setSelection(et_profileCreatedName.getText().length());
                }
            }
        });
        // Same single-letter capitalisation for the education subject field.
        tv_educationSubject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String data = editable.toString();
                if (data.length() == 1) {
                    if (!data.equals(data.toUpperCase())) {
                        // If the input is not capital
                        String cap = data.toUpperCase();
                        tv_educationSubject.setText(cap);
                    }
                    // Move the cursor to the end
                    // of the text
                    tv_educationSubject.setSelection(tv_educationSubject.getText().length());
                }
            }
        });

        ed_Search = (EditText) findViewById(R.id.ed_Search);
        // Filters all picker lists at once from the current query, whichever picker is open;
        // onClick clears this box before installing an adapter, which resets all lists to full.
        ed_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {


                // Every displayed list is emptied first and then refilled from its master below;
                // entries are only ever re-added from masters, never from the displayed lists.
                denomination_pojoArrayList.clear();
                hieght_pojoArrayList.clear();
                complexion_pojoArrayList.clear();
                maritalStatus_pojoArrayList.clear();
                physicalStatus_pojoArrayList.clear();
                nativePlace_pojoArrayList.clear();
                Diocese_pojoArrayList.clear();
                educationCategory_pojoArrayList.clear();
                occupationCategory_pojoArrayList.clear();
                employedCategorty_pojoArrayList.clear();
                annualIncome_pojoArrayList.clear();
                createdBy_pojoArrayList.clear();
                countryCode_pojoLists.clear();
                childwithme.clear();
                childwithoutme.clear();
                residingPlace_pojoArrayList.clear();
                working_pojoArrayList.clear();
                countryCode_pojoListCreatedBy.clear();


                try {
                    // The equals check and the length check both reject only the empty string; any
                    // non-empty query filters, an empty one restores the full list.
                    if (!editable.toString().equals("") && editable.toString().length() > 0) {
                        for (CountryCodeCreatedBy_PojoList pojoList : countryCode_pojoListsCreatedByTemp) {
                            // Country codes match by prefix ignoring case, so the query "+9" keeps
                            // codes starting with "+9".
                            if (pojoList.getCountryCode().toLowerCase().startsWith(editable.toString().toLowerCase())) {
                                countryCode_pojoListCreatedBy.add(pojoList);
                            }
                        }
                        // If this adapter was never created the call throws, the catch prints it
                        // and the filtered list still stays in place.
                        countryCode_adapter_profileCreated.updateList();

                    } else {
                        countryCode_pojoListCreatedBy.addAll(countryCode_pojoListsCreatedByTemp);
                        countryCode_adapter_profileCreated.updateList();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // The WhatsApp adapter shows the same created-by country list that was just
                // refilled, so it only needs a data-change notice; the null check covers the case
                // where that picker was never opened.
                if (countryCode_whatsappAdapter != null) {
                    countryCode_whatsappAdapter.notifyDataSetChanged();
                }


                // Work places filter by name prefix, for example "ko" keeps names starting with
                // "Ko" or "ko".
                try {
                    if (!editable.toString().equals("") && editable.toString().length() > 0) {
                        for (WorkingCountry_state_Pojo pojo : working_pojoArrayList_Temp) {
                            if (pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {
                                working_pojoArrayList.add(pojo);
                            }
                        }
                        work_state_country_place_adapter.updateList();

                    } else {
                        working_pojoArrayList.addAll(working_pojoArrayList_Temp);
                        work_state_country_place_adapter.updateList();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Residing places filter by the same name-prefix rule as work places.
                try {
                    if (!editable.toString().equals("") && editable.toString().length() > 0) {
                        for (ResidingPlace_Pojo pojo : residingPlace_pojoArrayList_Temp) {
                            if (pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {
                                residingPlace_pojoArrayList.add(pojo);
                            }
                        }
                        residing_state_country_place_adapter.updateList();

                    } else {
                        residingPlace_pojoArrayList.addAll(residingPlace_pojoArrayList_Temp);
                        residing_state_country_place_adapter.updateList();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }


                // Child counts are plain digit strings, so the query "1" keeps "1" and "10".
                try {
                    if (!editable.toString().equals("") && editable.toString().length() > 0) {
                        for (String pojo : childwithmeTemp) {
                            if (pojo.startsWith(editable.toString().toLowerCase())) {

                                childwithme.add(pojo);
                            }
                        }
                        childWithMe_adapter.updateList();

                    } else {
                        childwithme.addAll(childwithmeTemp);
                        childWithMe_adapter.updateList();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }


                // Same digit-prefix filtering for the child-without-me counts.
                try {
                    if (!editable.toString().equals("") && editable.toString().length() > 0) {
                        for (String pojo : childwithoutmeTemp) {
                            if (pojo.startsWith(editable.toString().toLowerCase())) {

                                childwithoutme.add(pojo);
                            }
                        }
                        childWithoutMe_adapter.updateList();

                    } else {
                        childwithoutme.addAll(childwithoutmeTemp);
                        childWithoutMe_adapter.updateList();

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }


                // Landline and mobile country codes share this list and filter by code prefix.
                try {
                    if (!editable.toString().equals("") && editable.toString().length() > 0) {
                        for (CountryCode_PojoList pojoList : countryCode_pojoListsTemp) {
                            if (pojoList.getCountryCode().toLowerCase().startsWith(editable.toString().toLowerCase())) {
                                countryCode_pojoLists.add(pojoList);
                            }
                        }
                        countryCode_adapter.updateList();

                    } else {
                        countryCode_pojoLists.addAll(countryCode_pojoListsTemp);
                        countryCode_adapter.updateList();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }


                // The remaining blocks repeat the same clear-then-refill rule by name prefix for
                // each lookup list.
                try {
                    if (!editable.toString().equals("") && editable.toString().length() > 0) {
                        for (CreatedBy_Pojo pojo : createdBy_pojoArrayList_Temp) {
                            if (pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {
                                createdBy_pojoArrayList.add(pojo);
                            }
                        }
                        profileCreatedBy_adapter.updateList();

                    } else {
                        createdBy_pojoArrayList.addAll(createdBy_pojoArrayList_Temp);
                        profileCreatedBy_adapter.updateList();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }


                try {
                    if (!editable.toString().equals("") && editable.toString().length() > 0) {
                        for (AnnualIncome_Pojo pojo : annualIncome_pojoArrayList_Temp) {
                            if (pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {
                                annualIncome_pojoArrayList.add(pojo);
                            }
                        }
                        annualIncome_adapter.updateList();

                    } else {
                        annualIncome_pojoArrayList.addAll(annualIncome_pojoArrayList_Temp);
                        annualIncome_adapter.updateList();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                try {
                    if (!editable.toString().equals("") && editable.toString().length() > 0) {
                        for (EmployedCategorty_Pojo pojo : employedCategorty_pojoArrayList_Temp) {
                            if (pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {
                                employedCategorty_pojoArrayList.add(pojo);
                            }
                        }
                        employedCategory_adapter.updateList();

                    } else {
                        employedCategorty_pojoArrayList.addAll(employedCategorty_pojoArrayList_Temp);
                        employedCategory_adapter.updateList();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }


                // Denomination results feed the picker whose choice triggers diosis and resets the
                // diocese.
                try {
                    if (!editable.toString().equals("") && editable.toString().length() > 0) {
                        for (Denomination_Pojo pojo : denomination_pojoArrayList_Temp) {
                            if (pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {
                                denomination_pojoArrayList.add(pojo);
                            }
                        }
                        denomination_adapter.updateList();

                    } else {
                        denomination_pojoArrayList.addAll(denomination_pojoArrayList_Temp);
                        denomination_adapter.updateList();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }


                try {
                    if (!editable.toString().equals("") && editable.toString().length() > 0) {
                        for (Hieght_Pojo hieghtPojo : hieght_pojoArrayList_temp) {
                            if (hieghtPojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {
                                hieght_pojoArrayList.add(hieghtPojo);
                            }
                        }
                        hieght_adapter.updateList();

                    } else {
                        hieght_pojoArrayList.addAll(hieght_pojoArrayList_temp);
                        hieght_adapter.updateList();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();

                }

                try {
                    if (!editable.toString().equals("") && editable.toString().length() > 0) {
                        for (Complexion_Pojo hieghtPojo : complexion_pojoArrayList_temp) {
                            if (hieghtPojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {
                                complexion_pojoArrayList.add(hieghtPojo);
                            }
                        }
                        complexion_adapter.updateList();

                    } else {
                        complexion_pojoArrayList.addAll(complexion_pojoArrayList_temp);
                        complexion_adapter.updateList();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();

                }


                try {
                    if (!editable.toString().equals("") && editable.toString().length() > 0) {
                        for (MaritalStatus_Pojo hieghtPojo : maritalStatus_pojoArrayList_temp) {
                            if (hieghtPojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {
                                maritalStatus_pojoArrayList.add(hieghtPojo);
                            }
                        }
                        maritalStatus_adapter.updateList();

                    } else {
                        maritalStatus_pojoArrayList.addAll(maritalStatus_pojoArrayList_temp);
                        maritalStatus_adapter.updateList();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();

                }


                try {
                    if (!editable.toString().equals("") && editable.toString().length() > 0) {
                        for (PhysicalStatus_Pojo hieghtPojo : physicalStatus_pojoArrayList_Temp) {
                            if (hieghtPojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {
                                physicalStatus_pojoArrayList.add(hieghtPojo);
                            }
                        }
                        physicalStatus_adapter.updateList();

                    } else {
                        physicalStatus_pojoArrayList.addAll(physicalStatus_pojoArrayList_Temp);
                        physicalStatus_adapter.updateList();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();

                }


                try {
                    if (!editable.toString().equals("") && editable.toString().length() > 0) {
                        for (NativePlace_Pojo hieghtPojo : nativePlace_pojoArrayList_Temp) {
                            if (hieghtPojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {
                                nativePlace_pojoArrayList.add(hieghtPojo);
                            }
                        }
                        native_state_country_place_adapter.updateList();

                    } else {
                        nativePlace_pojoArrayList.addAll(nativePlace_pojoArrayList_Temp);
                        native_state_country_place_adapter.updateList();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();

                }


                // The diocese master is empty until diosis runs, so before a denomination is
                // chosen this block finds no entries.
                try {
                    if (!editable.toString().equals("") && editable.toString().length() > 0) {
                        for (Diocese_Pojo hieghtPojo : Diocese_pojoArrayList_Temp) {
                            if (hieghtPojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {
                                Diocese_pojoArrayList.add(hieghtPojo);
                            }
                        }
                        diocese_adapter.updateList();

                    } else {
                        Diocese_pojoArrayList.addAll(Diocese_pojoArrayList_Temp);
                        diocese_adapter.updateList();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();

                }


                try {
                    if (!editable.toString().equals("") && editable.toString().length() > 0) {
                        for (EducationCategory_Pojo hieghtPojo : educationCategory_pojoArrayList_Temp) {
                            if (hieghtPojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {
                                educationCategory_pojoArrayList.add(hieghtPojo);
                            }
                        }
                        educationCategory_adapter.updateList();

                    } else {
                        educationCategory_pojoArrayList.addAll(educationCategory_pojoArrayList_Temp);
                        educationCategory_adapter.updateList();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();

                }


                try {
                    if (!editable.toString().equals("") && editable.toString().length() > 0) {
                        for (OccupationCategory_Pojo hieghtPojo : occupationCategory_pojoArrayList_Temp) {
                            if (hieghtPojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {
                                occupationCategory_pojoArrayList.add(hieghtPojo);
                            }
                        }
                        occupationCategory_adapter.updateList();

                    } else {
                        occupationCategory_pojoArrayList.addAll(occupationCategory_pojoArrayList_Temp);
                        occupationCategory_adapter.updateList();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();

                }


            }
        });

        // Started last, after the watchers; its lists are needed only for the family screen.
        regThreeAPI();
    }

    /**
     * Back goes through the double-press guard instead of returning to the previous screen.
     */
    @Override
    public void onBackPressed() {
        buttonBackLogin();
    }


    /**
     * Exits the registration process when back is pressed twice within two seconds.
     */
    Boolean doubleBackToExitPressedOnce = false;
    /**
     * The first press sets the flag and shows a toast; a second press while the flag is still set
     * finishes the activity and ends the process.
     */
    public void buttonBackLogin() {
        if (doubleBackToExitPressedOnce) {
            finish();
            // System.exit ends the whole process, not only this activity, so earlier registration
            // screens are not returned to.
            System.exit(0);
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Press Again to Exit Registration Process!", Toast.LENGTH_SHORT).show();

        // Clears the flag 2000 ms later, so presses further apart than that each count as a first
        // press.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }
    /**
     * Loads this user's lookup lists and account rows from the server, using the stored SESSIONID,
     * and replaces the intent-provided lists when the response succeeds.
     */
    public void reg_twoAPI() {
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .getRegTwoDatas(userid);


        // A clone of the call is enqueued and the original is also passed to the handler, so the
        // request runs asynchronously and the callbacks run later.
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {

            @Override
            public void getResponse(int StatusCode, Response<JsonObject> APIresponse) {
                if (APIresponse != null) {
                    // Cleared before parsing so a repeated load does not duplicate the user rows.
                    userdetailslist.clear();
                    try {
                        // Any parse or missing-key failure jumps to the catch, leaving lists after
                        // the failing point as they were before this response.
                        JSONObject response_object = new JSONObject(APIresponse.body().toString());

                        // Only ErrorCode "0" updates anything; other codes are ignored without a
                        // message here.
                        if (response_object.getString("ErrorCode").equals("0")) {
                            JSONObject dataObject = response_object.getJSONObject("Data");

                            JSONArray hieghtlist = dataObject.getJSONArray("Height");
                            // Cleared in place rather than replaced, so an adapter already holding
                            // this list sees the new entries.
                            hieght_pojoArrayList.clear();

                            for (int i = 0; i < hieghtlist.length(); i++) {

                                Hieght_Pojo hieghtPojo = new Hieght_Pojo();
                                JSONObject jsonObject = hieghtlist.getJSONObject(i);

                                hieghtPojo.setId(jsonObject.getString("id"));
                                hieghtPojo.setName(jsonObject.getString("name"));


                                hieght_pojoArrayList.add(hieghtPojo);
                            }

                            // Copies the new list into its master so later searches filter the
                            // server data.
                            syncTemp(hieght_pojoArrayList, hieght_pojoArrayList_temp);
                            JSONArray complexlist = dataObject.getJSONArray("Complexion");
                            complexion_pojoArrayList.clear();

                            for (int i = 0; i < complexlist.length(); i++) {

                                Complexion_Pojo complexion_pojo = new Complexion_Pojo();
                                JSONObject complexobject = complexlist.getJSONObject(i);

                                complexion_pojo.setId(complexobject.getString("id"));
                                complexion_pojo.setName(complexobject.getString("name"));

                                complexion_pojoArrayList.add(complexion_pojo);
                            }

                            syncTemp(complexion_pojoArrayList, complexion_pojoArrayList_temp);
                            // Native, residing and working place lists are all built from the
                            // "NativePlace" array, so the three pickers offer the same entries.
                            JSONArray nativeplacelist = dataObject.getJSONArray("NativePlace");
                            nativePlace_pojoArrayList.clear();

                            for (int i = 0; i < nativeplacelist.length(); i++) {

                                NativePlace_Pojo pojo = new NativePlace_Pojo();
                                JSONObject object = nativeplacelist.getJSONObject(i);

                                pojo.setId(object.getString("id"));
                                pojo.setName(object.getString("name"));

                                nativePlace_pojoArrayList.add(pojo);
                            }

                            syncTemp(nativePlace_pojoArrayList, nativePlace_pojoArrayList_Temp);
                            JSONArray residingplacelist = dataObject.getJSONArray("NativePlace");
                            residingPlace_pojoArrayList.clear();

                            for (int i = 0; i < residingplacelist.length(); i++) {

                                ResidingPlace_Pojo pojo = new ResidingPlace_Pojo();
                                JSONObject object = residingplacelist.getJSONObject(i);

                                pojo.setId(object.getString("id"));
                                pojo.setName(object.getString("name"));

                                residingPlace_pojoArrayList.add(pojo);

                            }

                            syncTemp(residingPlace_pojoArrayList, residingPlace_pojoArrayList_Temp);
                            JSONArray workingCountrylist = dataObject.getJSONArray("NativePlace");
                            working_pojoArrayList.clear();

                            for (int i = 0; i < workingCountrylist.length(); i++) {

                                WorkingCountry_state_Pojo pojo = new WorkingCountry_state_Pojo();
                                JSONObject object = workingCountrylist.getJSONObject(i);

                                pojo.setId(object.getString("id"));
                                pojo.setName(object.getString("name"));

                                working_pojoArrayList.add(pojo);

                            }

                            syncTemp(working_pojoArrayList, working_pojoArrayList_Temp);
                            JSONArray maritallist = dataObject.getJSONArray("MaritalStatus");
                            maritalStatus_pojoArrayList.clear();

                            for (int i = 0; i < maritallist.length(); i++) {

                                MaritalStatus_Pojo pojo = new MaritalStatus_Pojo();
                                JSONObject object = maritallist.getJSONObject(i);

                                pojo.setId(object.getString("id"));
                                pojo.setName(object.getString("name"));

                                maritalStatus_pojoArrayList.add(pojo);

                            }

                            syncTemp(maritalStatus_pojoArrayList, maritalStatus_pojoArrayList_temp);
                            JSONArray physicallist = dataObject.getJSONArray("PhysicalStatus");
                            physicalStatus_pojoArrayList.clear();

                            for (int i = 0; i < physicallist.length(); i++) {

                                PhysicalStatus_Pojo pojo = new PhysicalStatus_Pojo();
                                JSONObject object = physicallist.getJSONObject(i);

                                pojo.setId(object.getString("id"));
                                pojo.setName(object.getString("name"));

                                physicalStatus_pojoArrayList.add(pojo);

                            }


                            syncTemp(physicalStatus_pojoArrayList, physicalStatus_pojoArrayList_Temp);
                            JSONArray educationcategorylist = dataObject.getJSONArray("EducationCategory");
                            educationCategory_pojoArrayList.clear();

                            for (int i = 0; i < educationcategorylist.length(); i++) {

                                EducationCategory_Pojo pojo = new EducationCategory_Pojo();
                                JSONObject object = educationcategorylist.getJSONObject(i);

                                pojo.setId(object.getString("id"));
                                pojo.setName(object.getString("name"));

                                educationCategory_pojoArrayList.add(pojo);

                            }

                            syncTemp(educationCategory_pojoArrayList, educationCategory_pojoArrayList_Temp);
                            JSONArray ocupationcategorylist = dataObject.getJSONArray("OccupationCategory");
                            occupationCategory_pojoArrayList.clear();

                            for (int i = 0; i < ocupationcategorylist.length(); i++) {

                                OccupationCategory_Pojo pojo = new OccupationCategory_Pojo();
                                JSONObject object = ocupationcategorylist.getJSONObject(i);

                                pojo.setId(object.getString("id"));
                                pojo.setName(object.getString("name"));

                                occupationCategory_pojoArrayList.add(pojo);
                            }

                            syncTemp(occupationCategory_pojoArrayList, occupationCategory_pojoArrayList_Temp);
                            JSONArray employedcategorylist = dataObject.getJSONArray("EmployedCategory");
                            employedCategorty_pojoArrayList.clear();

                            for (int i = 0; i < employedcategorylist.length(); i++) {

                                EmployedCategorty_Pojo pojo = new EmployedCategorty_Pojo();
                                JSONObject object = employedcategorylist.getJSONObject(i);

                                pojo.setId(object.getString("id"));
                                pojo.setName(object.getString("name"));

                                employedCategorty_pojoArrayList.add(pojo);

                            }

                            syncTemp(employedCategorty_pojoArrayList, employedCategorty_pojoArrayList_Temp);
                            JSONArray annualincomelist = dataObject.getJSONArray("AnualIncome");
                            annualIncome_pojoArrayList.clear();

                            for (int i = 0; i < annualincomelist.length(); i++) {

                                AnnualIncome_Pojo pojo = new AnnualIncome_Pojo();
                                JSONObject object = annualincomelist.getJSONObject(i);

                                pojo.setId(object.getString("id"));
                                pojo.setName(object.getString("name"));

                                annualIncome_pojoArrayList.add(pojo);

                            }

                            syncTemp(annualIncome_pojoArrayList, annualIncome_pojoArrayList_Temp);
                            JSONArray denominationlist = dataObject.getJSONArray("Denomination");
                            denomination_pojoArrayList.clear();

                            for (int i = 0; i < denominationlist.length(); i++) {

                                Denomination_Pojo pojo = new Denomination_Pojo();
                                JSONObject object = denominationlist.getJSONObject(i);

                                pojo.setId(object.getString("id"));
                                pojo.setName(object.getString("name"));

                                denomination_pojoArrayList.add(pojo);

                            }


                            syncTemp(denomination_pojoArrayList, denomination_pojoArrayList_Temp);
                            JSONArray createdbyList = dataObject.getJSONArray("Createdby");
                            createdBy_pojoArrayList.clear();

                            for (int i = 0; i < createdbyList.length(); i++) {

                                CreatedBy_Pojo pojo = new CreatedBy_Pojo();
                                JSONObject object = createdbyList.getJSONObject(i);

                                pojo.setId(object.getString("id"));
                                pojo.setName(object.getString("name"));

                                createdBy_pojoArrayList.add(pojo);
                            }





                            syncTemp(createdBy_pojoArrayList, createdBy_pojoArrayList_Temp);
                            // User rows are read from the "Usedetails" key with username,
                            // fullName, sex, email and mob fields.
                            JSONArray userdetails = dataObject.getJSONArray("Usedetails");

                            for (int i = 0; i< userdetails.length(); i++){

                                Userdetails_POJO userdetails_pojo = new Userdetails_POJO();
                                JSONObject usedetails_ = userdetails.getJSONObject(i);


                                userdetails_pojo.setUsername(usedetails_.getString("username"));
                                userdetails_pojo.setFullname(usedetails_.getString("fullName"));
                                userdetails_pojo.setSex(usedetails_.getString("sex"));
                                userdetails_pojo.setEmailid(usedetails_.getString("email"));
                                userdetails_pojo.setMobile(usedetails_.getString("mob"));
                                userdetailslist.add(userdetails_pojo);

                            }



                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, call));

    }

    /**
     * Makes the master an exact copy of the displayed list: cleared, then refilled, so stale
     * entries do not survive.
     */
    private <T> void syncTemp(ArrayList<T> list, ArrayList<T> temp) {
        temp.clear();
        temp.addAll(list);
    }

    /**
     * Loads blood group, family status and body type lists for the next registration screen; the
     * session message from a failed call opens the session-expired dialog.
     */
    public void regThreeAPI() {
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .getRegThree();


        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {

            @Override
            public void getResponse(int StatusCode, Response<JsonObject> APIresponse) {
                if (APIresponse != null) {

                    try {
                        JSONObject response_object = new JSONObject(APIresponse.body().toString());

                        if (response_object.getString("ErrorCode").equals("0")) {

                            JSONObject dataobj = response_object.getJSONObject("Data");

                            // Entries are appended without clearing, which is enough for the
                            // single call made from onCreate.
                            JSONArray bloodGroupArray = dataobj.getJSONArray("BloodGroup");

                            for (int i = 0; i < bloodGroupArray.length(); i++) {
                                JSONObject obj = bloodGroupArray.getJSONObject(i);
                                BloodGroup_Pojo bloodGroup_pojo = new BloodGroup_Pojo();
                                bloodGroup_pojo.setId(obj.getString("id"));
                                bloodGroup_pojo.setName(obj.getString("name"));

                                bloodGroup_pojoArrayList.add(bloodGroup_pojo);
                            }


                            JSONArray familyStatusArray = dataobj.getJSONArray("FamilyStatus");

                            for (int i = 0; i < familyStatusArray.length(); i++) {
                                JSONObject obj_ = familyStatusArray.getJSONObject(i);
                                FamilyStatus_Pojo familyStatus_pojo = new FamilyStatus_Pojo();
                                familyStatus_pojo.setId(obj_.getString("id"));
                                familyStatus_pojo.setName(obj_.getString("name"));

                                family_pojoArrayList.add(familyStatus_pojo);
                            }


                            JSONArray bodytype = dataobj.getJSONArray("BodyType");

                            for (int i = 0; i < bodytype.length(); i++) {
                                JSONObject obj__ = bodytype.getJSONObject(i);
                                BodyType_Pojo bodyType_pojo = new BodyType_Pojo();
                                bodyType_pojo.setId(obj__.getString("id"));
                                bodyType_pojo.setName(obj__.getString("name"));

                                bodytype_pojoArrayList.add(bodyType_pojo);
                            }

                        } else {
                            // Only a message containing the session string resource triggers the
                            // dialog; other failures are silent.
                            if (response_object.getString("Message").contains(getResources().getString(R.string.session))) {
                                String sessionId_str = response_object.getString("Message");
                                new SessionExpiredDialogClass(Register_AdditionalPer_two_Activity.this, sessionId_str);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, call));

    }

    /**
     * Returns true only if the phone fields for the current type are filled and long enough; on
     * the first failure it shows one snack and returns false.
     */
    public boolean isValidateRESIDENCEMOBILE() {
        if (typeResi_Mob.getText().length() > 0) {
            if (typeResi_Mob.getText().toString().equals("Land Line")) {

                if (landphonenolocalCode.getText().length() > 0) {
                    // Area code must be at least 2 characters after trimming, for example "48"
                    // passes and "4" fails.
                    if (landphonenolocalCode.getText().toString().trim().length() >= 2) {

                        if (landponenNo.getText().length() > 0) {
                            // Landline number must be 4 to 12 characters; "12345" passes, "123"
                            // fails.
                            if (landponenNo.getText().length() >= 4 && landponenNo.getText().toString().trim().length() <= 12) {
                                return true;
                            } else {
                                showErrorSnack("Please enter a valid Residence Phone Number");
                            }
                        } else {
                            showErrorSnack("Please specify Residence Phone Number");
                        }
                    } else {
                        showErrorSnack("Please enter a valid Residence Area Code ");
                    }

                } else {
                    showErrorSnack("Please specify Residence Area Code");
                }
            } else {
                if (mobileno.getText().length() > 0) {
                    // Indian codes ("+91" or "+91/0") need at least 10 characters; any other code
                    // needs at least 8.
                    if (mobileCountryCode.getText().toString().trim().equals("+91") || mobileCountryCode.getText().toString().trim().equals("+91/0")) {
                        if (mobileno.getText().toString().trim().length() >= 10) {
                            return true;
                        } else {
                            showErrorSnack("Please enter a valid Residence Mobile Number");
                        }
                    } else {
                        if (mobileno.getText().toString().trim().length() >= 8) {
                            return true;
                        } else {
                            showErrorSnack("Please enter a valid Residence Mobile Number");
                        }
                    }

                } else {
                    showErrorSnack("Please specify Residence Mobile Number");
                }
            }
        }

        // An empty type text falls through to false without any snack.
        return false;
    }


    /**
     * Vibrates for 400 ms and shows a long snackbar anchored to parentRelativeTwo, the common
     * error channel for all validation here.
     */
    private void showErrorSnack(String msg) {
        Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vib.vibrate(400);
        Snackbar snackbar = Snackbar.make(parentRelativeTwo, msg, Snackbar.LENGTH_LONG);
        snackbar.show();
        // The error colour is applied to the snackbar view after show, on the same instance.
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(Register_AdditionalPer_two_Activity.this, R.color.errorSnack));
    }

    /**
     * Creator number rules match the mobile rules: 10 characters for "+91" or "+91/0", 8
     * otherwise; an empty field shows its own message.
     */
    public boolean validateprofilecreatornumber() {
        if (et_profileCreatedNumber.getText().length() > 0) {
            if (tv_countryCodeCreatedBy.getText().toString().trim().equals("+91") || tv_countryCodeCreatedBy.getText().toString().trim().equals("+91/0")) {
                if (et_profileCreatedNumber.getText().toString().trim().length() >= 10) {
                    return true;
                } else {
                    showErrorSnack("Please enter minimum 10 digit Profile Created Number");
                }
            } else {
                if (et_profileCreatedNumber.getText().toString().trim().length() >= 8) {
                    return true;
                } else {
                    showErrorSnack("Please enter minimum 8 digit Profile Created Number");
                }

            }
        } else {
            showErrorSnack("Please enter Profile Creator Number");
        }

        return false;
    }


    /**
     * WhatsApp number uses the same 10 or 8 character rule, chosen by the WhatsApp country code
     * text.
     */
    public boolean validateWhatsAppnumber() {
        if (whatsAppEditTxt.getText().length() > 0) {
            if (whatsAppCountryCodeTv.getText().toString().trim().equals("+91") || whatsAppCountryCodeTv.getText().toString().trim().equals("+91/0")) {
                if (whatsAppEditTxt.getText().toString().trim().length() >= 10) {
                    return true;
                } else {
                    showErrorSnack("Please enter minimum 10 digit WhatsApp Number");
                }
            } else {
                if (whatsAppEditTxt.getText().toString().trim().length() >= 8) {
                    return true;
                } else {
                    showErrorSnack("Please enter minimum 8 digit WhatsApp Number");
                }

            }
        } else {
            showErrorSnack("Please enter WhatsApp Number");
        }

        return false;
    }

    /**
     * Runs checks in screen order and stops at the first failing one, showing its message; true
     * only when every nested check passes and the terms box is ticked.
     */
    public boolean isValidate() {

        // Entry gate: if no listed field holds anything and the box is unticked, a single "All
        // Fields" message is shown instead of the first missing field.
        if (tv_denomination.getText().length() > 0 || tv_hieght.getText().length() > 0
                || tv_complexion.getText().length() > 0 || maritialStatus.getText().length() > 0 || tv_physicalstatus.getText().length() > 0
                || et_nativeplace.getText().length() > 0 || tv_native_town_country.getText().length() > 0
                || residingCoutry_Town_State.getText().length() > 0 || diocese.getText().length() > 0
                || tv_educationSubject.getText().length() > 0 || tv_educationCategory.getText().length() > 0 || occupationDetail.getText().length() > 0
                || tv_OccupationCategory.getText().length() > 0
                || tv_CommunicationCountry.getText().length() > 0 || tv_Pincode.getText().length() > 0
                || et_profileCreatedNumber.getText().length() > 0 || CBtermsConditionregtwo.isChecked()
                || tv_profileCreatedBy.getText().length() > 0 || et_profileCreatedName.getText().length() > 0) {
            if (tv_hieght.getText().length() > 0) {
                if (tv_complexion.getText().length() > 0) {
                    if (maritialStatus.getText().length() > 0) {
                        if (tv_physicalstatus.getText().length() > 0) {
                            // Physical status text must be 1 to 10 characters; a longer chosen
                            // name fails here.
                            if (tv_physicalstatus.getText().length() >= 1 && tv_physicalstatus.getText().length() <= 10) {
                                if (et_nativeplace.getText().length() > 0) {
                                    if (et_nativeplace.getText().length() >= 1 && et_nativeplace.getText().length() <= 100) {
                                        if (tv_native_town_country.getText().length() > 0) {
                                            if (residingCoutry_Town_State.getText().length() > 0) {
                                                if (tv_denomination.getText().length() > 0) {
                                                    if (diocese.getText().length() > 0) {
                                                        // Diocese text must be 5 to 100 characters, so a
                                                        // four-letter name fails.
                                                        if (diocese.getText().length() >= 5 && diocese.getText().length() <= 100) {
                                                            // dioceseName is assigned in onClick just before
                                                            // this runs; because the diocese text above is set
                                                            // only through dioceseclicked, it is non-null by
                                                            // this point.
                                                            if (dioceseName.length() > 0) {
                                                                if (dioceseName.length() >= 1 && dioceseName.length() <= 100) {
                                                                    if (tv_educationSubject.getText().length() > 0) {
                                                                        if (tv_educationSubject.getText().length() >= 1 && tv_educationSubject.getText().length() <= 100) {
                                                                            if (tv_educationCategory.getText().length() > 0) {
                                                                                if (occupationDetail.getText().length() > 0) {
                                                                                    if (occupationDetail.getText().length() >= 1 && occupationDetail.getText().length() <= 100) {
                                                                                        if (tv_OccupationCategory.getText().length() > 0) {
                                                                                            if (tv_CommunicationCountry.getText().length() > 0) {
                                                                                                if (tv_CommunicationCountry.getText().length() >= 1 && tv_CommunicationCountry.getText().length() <= 1000) {
                                                                                                    if (tv_Pincode.getText().toString().trim().length() > 0) {
                                                                                                        if (tv_Pincode.getText().toString().trim().length() >= 4 && tv_Pincode.getText().toString().trim().length() <= 10) {
                                                                                                            // Phone checks show their own snack, so this branch
                                                                                                            // has no else.
                                                                                                            if (isValidateRESIDENCEMOBILE()) {
                                                                                                                if (tv_profileCreatedBy.getText().length() > 0) {
                                                                                                                    if (et_profileCreatedName.getText().length() > 0) {
                                                                                                                        if (et_profileCreatedName.getText().length() >= 1 && et_profileCreatedName.getText().length() <= 20) {
                                                                                                                            if (et_profileCreatedNumber.getText().length() > 0) {

                                                                                                                                // The && stops at the first failing number, so only
                                                                                                                                // one snack appears.
                                                                                                                                if (validateWhatsAppnumber() && validateprofilecreatornumber()) {
                                                                                                                                    if (CBtermsConditionregtwo.isChecked()) {
                                                                                                                                        return true;
                                                                                                                                    } else {
                                                                                                                                        showErrorSnack("Please Check With Our Terms & Conditions");
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                showErrorSnack("Please enter Profile Creator Number");
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            showErrorSnack("Profile Created Name minimum character 1");
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        showErrorSnack("Profile Created By Name is Mandatory");
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    showErrorSnack("Profile Created By is Mandatory");
                                                                                                                }
                                                                                                            }
                                                                                                        } else {
                                                                                                            showErrorSnack("Pincode minimum 4 characters");
                                                                                                        }
                                                                                                    } else {
                                                                                                        showErrorSnack("Pincode Field is Mandatory");
                                                                                                    }
                                                                                                } else {
                                                                                                    showErrorSnack("Communication Address Inclusive between 1 & 1000 ");
                                                                                                }
                                                                                            } else {
                                                                                                showErrorSnack("Communication Address is Mandatory");
                                                                                            }
                                                                                        } else {
                                                                                            showErrorSnack("Occupation Category is Mandatory");
                                                                                        }
                                                                                    } else {
                                                                                        showErrorSnack("Occupational Details Inclusive between 1 & 100");
                                                                                    }
                                                                                } else {
                                                                                    showErrorSnack("Occupational Details is Mandatory");
                                                                                }
                                                                            } else {
                                                                                showErrorSnack("Education Category is Mandatory!!");
                                                                            }
                                                                        } else {
                                                                            showErrorSnack("Education With Subject inclusive between 1 and 100");
                                                                        }
                                                                    } else {
                                                                        showErrorSnack("Education with subject is Mandatory!");
                                                                    }
                                                                } else {
                                                                    showErrorSnack("Diocese Name inclusive between 1 and 100");
                                                                }
                                                            } else {
                                                                showErrorSnack("Diocese Name is Mandatory");
                                                            }
                                                        } else {
                                                            showErrorSnack("Diocese inclusive between 1 and 100!");
                                                        }
                                                    } else {
                                                        showErrorSnack("Diocese is Mandatory");
                                                    }
                                                } else {
                                                    showErrorSnack("Denomination is Mandatory");
                                                }
                                            } else {
                                                showErrorSnack("Residing Town/State/Country is Mandatory");
                                            }
                                        } else {
                                            showErrorSnack("Native Town/State/Country is Mandatory");
                                        }
                                    } else {
                                        showErrorSnack("Native Place inclusive between 1 and 100");
                                    }
                                } else {
                                    showErrorSnack("Native Place is Mandatory!");
                                }
                            } else {
                                showErrorSnack("Physical Status inclusive between 1 and 10");
                            }
                        } else {
                            showErrorSnack("Physical Status is Mandatory!");
                        }
                    } else {
                        showErrorSnack("Marital Field is Mandatory!");
                    }
                } else {
                    showErrorSnack("Complexion Field is Mandatory!");
                }
            } else {
                showErrorSnack("Height Field is Mandatory!");
            }
        } else {
            showErrorSnack("All Fields are Mandatory !");
        }
        // Reached by every failing branch after its snack has been shown.
        return false;
    }     /// user checking validation




    /**
     * Runs on a background task so logging does not block the UI thread; it records two Facebook
     * events and a Firebase "sign_up" event.
     */
    private void triggerFbEvent() {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                AppEventsLogger logger = AppEventsLogger.newLogger(Register_AdditionalPer_two_Activity.this);
                logger.logEvent("fb_mobile_complete_registration");
                logger.logEvent("User registered");

                // The Firebase instance is fetched here each time, so the field is only set once a
                // registration succeeds.
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(Register_AdditionalPer_two_Activity.this);
                Bundle bundle = new Bundle();
                bundle.putString("method" , "method");
                mFirebaseAnalytics.logEvent("sign_up", bundle);
            }
        });
    }
    /**
     * Reads the layer settings from default shared preferences with fixed defaults: right side, no
     * transform, no shadow, no offset, preview off.
     */
    private void initState() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        setupSlidingLayerPosition(sp.getString("layer_location", "right"));
        setupSlidingLayerTransform(sp.getString("layer_transform", "none"));
        setupShadow(sp.getBoolean("layer_has_shadow", false));
        setupLayerOffset(sp.getBoolean("layer_has_offset", false));
        setupPreviewMode(sp.getBoolean("preview_mode_enabled", false));
    }

    /**
     * Only "right" changes anything; any other value keeps the layer's own default side.
     */
    private void setupSlidingLayerPosition(String pos) {
        if ("right".equals(pos)) {
            mSlidingLayer.setStickTo(SlidingLayer.STICK_TO_RIGHT);

        }
    }

    /**
     * Unknown strings fall into the default label, which shares the "none" return, so no
     * transformer is set; the return also satisfies Java's definite-assignment rule for
     * transformer.
     */
    private void setupSlidingLayerTransform(String transform) {
        LayerTransformer transformer;
        switch (transform) {
            default:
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
        }

        mSlidingLayer.setLayerTransformer(transformer);
    }

    /**
     * Without a shadow both the size and the drawable are reset to zero and null.
     */
    private void setupShadow(boolean hasShadow) {
        if (hasShadow) {
            mSlidingLayer.setShadowSizeRes(R.dimen.shadow_size);
            mSlidingLayer.setShadowDrawable(R.mipmap.ic_launcher);
        } else {
            mSlidingLayer.setShadowSize(0);
            mSlidingLayer.setShadowDrawable(null);
        }
    }

    /**
     * Offset is 0 unless enabled, then taken in pixels from offset_distance.
     */
    private void setupLayerOffset(boolean hasOffset) {
        int offset = 0;
        if (hasOffset) {
            offset = getResources().getDimensionPixelOffset(R.dimen.offset_distance);
        }
        mSlidingLayer.setOffsetDistance(offset);
    }

    /**
     * Preview offset stays -1 when preview mode is off; otherwise it comes from
     * preview_offset_distance.
     */
    private void setupPreviewMode(boolean previewModeOn) {
        int previewOffset = -1;
        if (previewModeOn) {
            previewOffset = getResources().getDimensionPixelOffset(R.dimen.preview_offset_distance);
        }
        mSlidingLayer.setPreviewOffsetDistance(previewOffset);
    }
    /**
     * Prepares values that are not simple field reads, then hands off to submitRegisterTwoAPI;
     * callers run isValidate first.
     */
    public void submitRegTwoAPI() {

        if (typeResi_Mob.getText().toString().equals("Land Line")) {
            // Landline form is code/area-number, for example "+91", "484" and "123456" give
            // "+91/484-123456"; mobile form is code-number, "+91-9876543210".
            phonenum = landphonecountrycode.getText().toString().trim() + "/" + landphonenolocalCode.getText().toString().trim() + "-" + landponenNo.getText().toString().trim();
            typePhone = "lan";
        } else {
            phonenum = mobileCountryCode.getText().toString().trim() + "-" + mobileno.getText().toString().trim();
            typePhone = "Mob";
        }

        try {
            // A non-numeric text throws before assignment, so the earlier value stays; if the
            // first parse fails, the second is not attempted.
            childWithMest = Integer.parseInt(Childwithmetv.getText().toString());
            childWithOutMest = Integer.parseInt(ChildwithOutmetv.getText().toString());
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }

        // Empty firm text is sent as "".
        if (workingfirmStatus.getText().toString().length() > 0) {
            workfirmPlace = workingfirmStatus.getText().toString();
        } else {
            workfirmPlace = "";
        }

        tv_work_country.getText().toString().length();

        submitRegisterTwoAPI();
    }



    /**
     * Copies every stored id and field into CH_Registration2Submit_JsonClass and posts it with the
     * stored SESSIONID.
     */
    private void submitRegisterTwoAPI() {
        CH_Registration2Submit_JsonClass chrsjc = new CH_Registration2Submit_JsonClass();
        chrsjc.setUserid(userid);
        // These ids are those stored by the picker callbacks; an unpicked optional field such as
        // work place sends 0.
        chrsjc.setHeightId(idhieght);
        chrsjc.setComplexionId(idcomplexion);
        chrsjc.setMaritalstatusId(idmarital);
        chrsjc.setPhysicalstatusId(idphysicalstatus);
        chrsjc.setNativeplace(et_nativeplace.getText().toString());
        chrsjc.setNativetownid(idNativeCoutry);
        chrsjc.setResidingtownId(idResidingCountry);
        chrsjc.setDioceseName(dioceseName);
        chrsjc.setEducation(tv_educationSubject.getText().toString().trim());
        chrsjc.setEducationcategoryid(idEducationCategory);
        chrsjc.setOccupation(occupationDetail.getText().toString());
        chrsjc.setOcuupationcatid(idOccupationCategory);
        chrsjc.setWorkingfirm(workfirmPlace);
        chrsjc.setWorkingtownid(idWorkCountry);
        chrsjc.setEmployedcategory(idEmployedCategory);
        // Annual income goes as its display name, since annualincomeclicked stores the name.
        chrsjc.setAnualincome(stannualIncome);
        chrsjc.setCommunicationaddress(tv_CommunicationCountry.getText().toString());
        chrsjc.setPincode(tv_Pincode.getText().toString().trim());
        chrsjc.setResidencephone(phonenum);
        chrsjc.setResidenceType(typePhone);
        chrsjc.setProfilecreatedby(idCreatedBy);
        chrsjc.setProfilecreatedname(et_profileCreatedName.getText().toString());
        chrsjc.setProfilecreatedbynumber(et_profileCreatedNumber.getText().toString());
        chrsjc.setDenominationid(iddenomination);
        chrsjc.setDioceseID(idDiocese);
        chrsjc.setChildwithme(childWithMest);
        chrsjc.setChildwithoutme(childWithOutMest);
        chrsjc.setIP(ip);
        // The WhatsApp number is assembled here rather than in submitRegTwoAPI.
        whatsAppNo = whatsAppCountryCodeTv.getText().toString().trim() + "-" + whatsAppEditTxt.getText().toString().trim();
        chrsjc.setWhatsAppNo(whatsAppNo);



        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .submitRegTwoAPI(chrsjc);

        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int StatusCode, Response<JsonObject> APIresponse) {
                if (APIresponse != null) {
                    try {
                        jsonObjectfinal = new JSONObject(APIresponse.body().toString());
                        // On "0" the response Data must contain OTP, FullName, Userid, Username
                        // and Password, or the catch stops the flow before navigation.
                        if (jsonObjectfinal.getString("ErrorCode").equals("0")) {
                            triggerFbEvent();

                            JSONObject jobj = jsonObjectfinal.getJSONObject("Data");
                            otp = jobj.getString("OTP");
                            sFullName = jobj.getString("FullName");
                            String strMessage = jsonObjectfinal.getString("Message");

                            // Stores login id, nickname and password in shared preferences so
                            // later screens can use them.
                            getSharedPreferenceHelper().putInt("SP_LOGINID", jobj.getInt("Userid"));
                            getSharedPreferenceHelper().putString("SP_MYNICKNAME", jobj.getString("Username"));
                            getSharedPreferenceHelper().putString("SP_USER_PASSWORD", jobj.getString("Password"));


                            // OTP is chosen only when the message is "Success" (any case) and
                            // isIndia is true; otherwise the family screen receives the lists from
                            // regThreeAPI.
                            Intent navigate;
                            //If user is located In India, then navigate to OTP Verification page
                            if (strMessage.equalsIgnoreCase("Success") && isIndia) {
                                navigate = new Intent(Register_AdditionalPer_two_Activity.this, Register_OTP_Activity.class);
                                navigate.putExtra("OTP", otp);
                                navigate.putExtra("userid", username);
                                navigate.putExtra("phoneno", phoneno);
                                navigate.putExtra("sFullName", sFullName);
                                navigate.putExtra("gender", gender);

                            } else
                            {
                                //If the user is located outside India, then navigate to next registration screen, without asking verifying OTP

                                navigate = new Intent(Register_AdditionalPer_two_Activity.this, Register_Family_three_Activity.class);
                                navigate.putExtra("userid", username);
                                navigate.putExtra("phoneno", phoneno);
                                navigate.putExtra("sFullName", sFullName);
                                navigate.putExtra("gender", gender);
                                navigate.putParcelableArrayListExtra("bloodgroup" , bloodGroup_pojoArrayList);
                                navigate.putParcelableArrayListExtra("familystatus" , family_pojoArrayList);
                                navigate.putParcelableArrayListExtra("bodytype" , bodytype_pojoArrayList);
                            }
                            // finish removes this screen, so back from the next screen does not
                            // return here.
                            startActivity(navigate);
                            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                            finish();

                        } else {

                            // A session message opens the expiry dialog, and the message is still
                            // logged and shown as a snack.
                            if(jsonObjectfinal.getString("Message").contains(getResources().getString(R.string.session)))
                            {
                                String sessionId_str = jsonObjectfinal.getString("Message");
                                new SessionExpiredDialogClass(Register_AdditionalPer_two_Activity.this, sessionId_str);
                            }
                            Log.e("error", "" + jsonObjectfinal.getString("Message"));
                            showErrorSnack("" + jsonObjectfinal.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, call));

    }
    /**
     * Dispatches taps by view id; picker cases share one sequence: open the layer, show the
     * overlay, clear the search box, set its hint, then install a new adapter over the live list.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.submitbttnREGTWO:
                // The manual name wins only while its row is visible, which happens only after
                // "Others" was chosen.
                if(diocesenameLL.getVisibility() == View.VISIBLE)
                {
                  dioceseName =   dioceseNameet.getText().toString();
                } else
                {
                  dioceseName = dioceseTempName;
                }

                if( isValidate())
                {
                  submitRegTwoAPI();
                }
                break;

            case R.id.landphonecountrycode:
                // Changing the landline country code clears both landline fields, so a number is
                // never left paired with a different code.
                landponenNo.setText("");
                landphonenolocalCode.setText("");
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                // Clearing the box runs the search watcher with empty text, which restores all
                // lists to full before the new adapter shows them.
                ed_Search.setText("");
                ed_Search.setHint("Country Code");
                countryCode_adapter = new CountryCode_Adapter(this, countryCode_pojoLists);
                recyclerViewRegTwo.setAdapter(countryCode_adapter);
                Register_Personal_One_Activity.hideKeyboardFrom(Register_AdditionalPer_two_Activity.this, tv_Pincode);
                break;
            case R.id.mobileCountryCode:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Country Code");
                // Changing the mobile code clears the mobile number for the same reason as the
                // landline fields.
                mobileno.setText("");
                countryCode_adapter = new CountryCode_Adapter(this, countryCode_pojoLists);
                recyclerViewRegTwo.setAdapter(countryCode_adapter);
                Register_Personal_One_Activity.hideKeyboardFrom(Register_AdditionalPer_two_Activity.this, tv_Pincode);
                break;
            case R.id.diocese:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Diocese");
                // Diocese entries exist only after diosis has loaded them for a chosen
                // denomination.
                diocese_adapter = new Diocese_Adapter(this, Diocese_pojoArrayList);
                recyclerViewRegTwo.setAdapter(diocese_adapter);
                break;

            case R.id.tv_denomination:
                // A new denomination clears the chosen diocese text, forcing a fresh diocese pick
                // before isValidate passes.
                diocese.setText("");
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Denomination");
                denomination_adapter = new RegOne_Denomination_Adapter(this, denomination_pojoArrayList);
                recyclerViewRegTwo.setAdapter(denomination_adapter);
                break;

            case R.id.tv_annualincome:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Annual Income");
                annualIncome_adapter = new AnnualIncome_Adapter(this, annualIncome_pojoArrayList);
                recyclerViewRegTwo.setAdapter(annualIncome_adapter);
                break;
            case R.id.tv_employedCategory:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Employed Category");
                employedCategory_adapter = new EmployedCategory_Adapter(this, employedCategorty_pojoArrayList);
                recyclerViewRegTwo.setAdapter(employedCategory_adapter);
                break;

            case R.id.tv_work_country:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Work Town/State/Country");
                work_state_country_place_adapter = new Work_State_Country_Place_Adapter(this, working_pojoArrayList);
                recyclerViewRegTwo.setAdapter(work_state_country_place_adapter);
                Register_Personal_One_Activity.hideKeyboardFrom(Register_AdditionalPer_two_Activity.this, workingfirmStatus);
                break;

            case R.id.tv_native_town_country:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Native Places");
                native_state_country_place_adapter = new Native_State_Country_Place_Adapter(this, nativePlace_pojoArrayList);
                recyclerViewRegTwo.setAdapter(native_state_country_place_adapter);
                Register_Personal_One_Activity.hideKeyboardFrom(Register_AdditionalPer_two_Activity.this, et_nativeplace);
                break;

            case R.id.residingCoutry_Town_State:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Residing Places");
                residing_state_country_place_adapter = new Residing_State_Country_Place_Adapter(this, residingPlace_pojoArrayList);
                recyclerViewRegTwo.setAdapter(residing_state_country_place_adapter);
                break;
            case R.id.maritialStatus:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Marital Status");
                maritalStatus_adapter = new MaritalStatus_Adapter(this, maritalStatus_pojoArrayList);
                recyclerViewRegTwo.setAdapter(maritalStatus_adapter);
                break;
            case R.id.ChildwithOutmetv:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint(getResources().getString(R.string.childnotwithme));
                // Child count pickers show the string lists directly; the chosen string is later
                // parsed as the count.
                childWithoutMe_adapter = new ChildWithoutMe_Adapter(this, childwithoutme);
                recyclerViewRegTwo.setAdapter(childWithoutMe_adapter);
                break;

            case R.id.Childwithmetv:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint(getResources().getString(R.string.childwithme));
                childWithMe_adapter = new ChildWithMe_Adapter(this, childwithme);
                recyclerViewRegTwo.setAdapter(childWithMe_adapter);

                break;

            case R.id.tv_physicalstatus:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Physical Status");
                physicalStatus_adapter = new PhysicalStatus_Adapter(this, physicalStatus_pojoArrayList);
                recyclerViewRegTwo.setAdapter(physicalStatus_adapter);
                break;
            case R.id.tv_educationCategory:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Education Category");
                educationCategory_adapter = new EducationCategory_Adapter(this, educationCategory_pojoArrayList);
                recyclerViewRegTwo.setAdapter(educationCategory_adapter);
                Register_Personal_One_Activity.hideKeyboardFrom(Register_AdditionalPer_two_Activity.this, tv_educationSubject);
                break;
            case R.id.tv_OccupationCategory:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Occupation Category");
                occupationCategory_adapter = new OccupationCategory_Adapter(this, occupationCategory_pojoArrayList);
                recyclerViewRegTwo.setAdapter(occupationCategory_adapter);
                Register_Personal_One_Activity.hideKeyboardFrom(Register_AdditionalPer_two_Activity.this, occupationDetail);
                break;
            case R.id.tv_hieght:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Height");
                hieght_adapter = new Hieght_Adapter(this, hieght_pojoArrayList);
                recyclerViewRegTwo.setAdapter(hieght_adapter);
                break;
            case R.id.tv_complexion:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Complexion");
                complexion_adapter = new Complexion_Adapter(this, complexion_pojoArrayList);
                recyclerViewRegTwo.setAdapter(complexion_adapter);
                break;
            // Tapping the dimmed overlay closes the layer without selecting anything.
            case R.id.overlayLinear:
                overlayLinear.setVisibility(View.INVISIBLE);
                mSlidingLayer.closeLayer(true);
                break;
            case R.id.tv_profileCreatedBy:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Profile Created by");
                profileCreatedBy_adapter = new ProfileCreatedBy_Adapter(this, createdBy_pojoArrayList);
                recyclerViewRegTwo.setAdapter(profileCreatedBy_adapter);
                break;
            // Logs the sizes of the two country code lists before opening the creator-code picker.
            case R.id.tv_countryCodeCreatedBy:
                Log.e("pojoListCreatedBy22==",""+countryCode_pojoListCreatedBy.size());
                Log.e("pojoLists22==",""+countryCode_pojoLists.size());
                // Changing the creator code clears the creator number.
                et_profileCreatedNumber.setText("");
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Country Code");
                countryCode_adapter_profileCreated = new CountryCode_Adapter_profileCreated(this, countryCode_pojoListCreatedBy);
                recyclerViewRegTwo.setAdapter(countryCode_adapter_profileCreated);
                Register_Personal_One_Activity.hideKeyboardFrom(Register_AdditionalPer_two_Activity.this, et_profileCreatedName);
                break;
            // Moves on without sending this screen's data; the "userid" extra carries the numeric
            // userid and "sFullName" carries username.
            case R.id.reg_skip:
                Intent intent ;
                if(isIndia) {
                     intent = new Intent(this,
                            Register_OTP_Activity.class);
                    intent.putExtra("OTP", otp);
                    intent.putExtra("userid", userid);
                    intent.putExtra("phoneno", phoneno);
                    intent.putExtra("sFullName", username);
                    intent.putExtra("gender", gender);

                } else
                {
                    intent = new Intent(this, Register_Family_three_Activity.class);
                    intent.putExtra("userid", userid);
                    intent.putExtra("sFullName", username);
                    intent.putExtra("gender", gender);
                    intent.putParcelableArrayListExtra("bloodgroup" , bloodGroup_pojoArrayList);
                    intent.putParcelableArrayListExtra("familystatus" , family_pojoArrayList);
                    intent.putParcelableArrayListExtra("bodytype" , bodytype_pojoArrayList);
                }
                startActivity(intent);
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                finish();

                break;
            // Mirrors the box into termsConditionChecked; isValidate reads the checkbox itself.
            case R.id.CBtermsConditiontwos:
                Register_Personal_One_Activity.hideKeyboardFrom(Register_AdditionalPer_two_Activity.this, et_profileCreatedNumber);

                if (CBtermsConditionregtwo.isChecked()) {
                    termsConditionChecked = true;

                } else {
                    termsConditionChecked = false;
                }
                break;

            case R.id.watsappCountryCode:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Country Code");
                whatsAppEditTxt.setText("");
                // WhatsApp codes use the creator country list, so both pickers filter the same
                // list.
                countryCode_whatsappAdapter = new WhatsAppCountryCodeAdapter(this, countryCode_pojoListCreatedBy);
                recyclerViewRegTwo.setAdapter(countryCode_whatsappAdapter);
                Register_Personal_One_Activity.hideKeyboardFrom(Register_AdditionalPer_two_Activity.this, tv_Pincode);
                break;

            case R.id.typeResi_Mob:
                BottomDialog bottomDialog = BottomDialog.newInstance("Type", new String[]{"Land Line", "Mobile"});
                bottomDialog.show(getSupportFragmentManager(), "Land Line/Mobile");
                // Position 0 selects landline and 1 mobile; the text set here is what validation
                // and submit compare against.
                bottomDialog.setListener(position -> {
                    switch (position) {
                        case 0:
                            residenceParent.setVisibility(View.VISIBLE);
                            mobileParent.setVisibility(View.GONE);
                            typeResi_Mob.setText("Land Line");

                            break;
                        case 1:
                            typeResi_Mob.setText("Mobile");
                            residenceParent.setVisibility(View.GONE);
                            mobileParent.setVisibility(View.VISIBLE);
                            break;
                    }
                });
                break;
            // Opens the layer with the "Marital Status" hint but installs no adapter, so whatever
            // adapter was last set stays visible.
            case R.id.txtLL:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Marital Status");
                break;

            default:
                break;

        }
    }


    /**
     * Fetches dioceses for a denomination id and rebuilds both diocese lists from the response.
     */
    public void diosis(final String denominationid) {
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .getDiocese(denominationid);
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {

            @Override
            public void getResponse(int StatusCode, Response<JsonObject> APIresponse) {
                if (APIresponse != null) {
                    // Both lists are emptied before parsing, so a failed or non-"0" response
                    // leaves the diocese picker empty.
                    Diocese_pojoArrayList.clear();
                    Diocese_pojoArrayList_Temp.clear();


                    try {

                        JSONObject jobj = new JSONObject(APIresponse.body().toString());
                        // This response is checked under the key "Errorcode".
                        if (jobj.getString("Errorcode").equals("0")) {

                            JSONObject jsonObject = jobj.getJSONObject("Data");
                            JSONArray jsonArray = jsonObject.getJSONArray("diocese");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Diocese_Pojo diocesePojo = new Diocese_Pojo();
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                diocesePojo.setId(jsonObject1.getString("id"));
                                // The diocese name comes from the "diocese" field of each row; the
                                // same object goes into both lists.
                                diocesePojo.setName(jsonObject1.getString("diocese"));
                                Diocese_pojoArrayList.add(diocesePojo);
                                Diocese_pojoArrayList_Temp.add(diocesePojo);
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }


            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, call));
    }

    /**
     * Stores the denomination id, closes the picker and loads matching dioceses; Integer.parseInt
     * throws for a non-numeric id before any of this runs.
     */
    @Override
    public void denonimationclicked(String id, String name) {
        iddenomination = Integer.parseInt(id);
        tv_denomination.setText(name);
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        Register_Personal_One_Activity.hideKeyboardFrom(Register_AdditionalPer_two_Activity.this, ed_Search);

        diosis(id);

    }

    @Override
    public void hieghtclicked(String id, String name) {
        // The display name is kept in hieghtvalue alongside the numeric id.
        hieghtvalue = name;
        idhieght = Integer.parseInt(id);
        tv_hieght.setText(name);
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        Register_Personal_One_Activity.hideKeyboardFrom(Register_AdditionalPer_two_Activity.this, ed_Search);
    }

    @Override
    public void complexionclicked(String id, String name) {
        idcomplexion = Integer.parseInt(id);
        tv_complexion.setText(name);
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        Register_Personal_One_Activity.hideKeyboardFrom(Register_AdditionalPer_two_Activity.this, ed_Search);
    }

    /**
     * Marital id is kept as the raw string; the name decides whether the child count rows are
     * shown.
     */
    @Override
    public void maritialclicked(String id, String name) {
        idmarital = id;
        maritialStatus.setText(name);
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        Register_Personal_One_Activity.hideKeyboardFrom(Register_AdditionalPer_two_Activity.this, ed_Search);
        // Unmarried and Annulled (any case) hide both child rows; other statuses show them.
        if (name.equalsIgnoreCase("Unmarried") || name.equalsIgnoreCase("Annulled")) {
            childwithmeLL.setVisibility(View.GONE);
            childwithOutmeLL.setVisibility(View.GONE);
        } else {
            childwithmeLL.setVisibility(View.VISIBLE);
            childwithOutmeLL.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void physicalclicked(String id, String name) {
        idphysicalstatus = id;
        tv_physicalstatus.setText(name);
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        Register_Personal_One_Activity.hideKeyboardFrom(Register_AdditionalPer_two_Activity.this, ed_Search);
    }

    /**
     * Native, residing and work callbacks each parse the id to an Integer and close the picker the
     * same way.
     */
    @Override
    public void NativeCountry_Clicked(String id, String name) {
        idNativeCoutry = Integer.parseInt(id);
        tv_native_town_country.setText(name);
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        Register_Personal_One_Activity.hideKeyboardFrom(Register_AdditionalPer_two_Activity.this, ed_Search);
    }

    @Override
    public void ResidingCountry_Clicked(String id, String name) {
        idResidingCountry = Integer.parseInt(id);
        residingCoutry_Town_State.setText(name);
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        Register_Personal_One_Activity.hideKeyboardFrom(Register_AdditionalPer_two_Activity.this, ed_Search);
    }

    @Override
    public void educationclicked(String id, String name) {
        idEducationCategory = Integer.parseInt(id);
        tv_educationCategory.setText(name);
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        Register_Personal_One_Activity.hideKeyboardFrom(Register_AdditionalPer_two_Activity.this, ed_Search);
    }

    @Override
    public void occupationclicked(String id, String name) {
        idOccupationCategory = Integer.parseInt(id);
        tv_OccupationCategory.setText(name);
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        Register_Personal_One_Activity.hideKeyboardFrom(Register_AdditionalPer_two_Activity.this, ed_Search);
    }

    /**
     * Stores the name, not the id, as the value sent for annual income.
     */
    @Override
    public void annualincomeclicked(String id, String name) {
        stannualIncome = name;
        tv_annualincome.setText(name);
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        Register_Personal_One_Activity.hideKeyboardFrom(Register_AdditionalPer_two_Activity.this, ed_Search);
    }

    @Override
    public void employedCategoryclicked(String id, String name) {
        idEmployedCategory = Integer.parseInt(id);
        tv_employedCategory.setText(name);
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);

        Register_Personal_One_Activity.hideKeyboardFrom(Register_AdditionalPer_two_Activity.this, ed_Search);
    }

    @Override
    public void WorkCountry_Clicked(String id, String name) {
        idWorkCountry = Integer.parseInt(id);
        tv_work_country.setText(name);
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        Register_Personal_One_Activity.hideKeyboardFrom(Register_AdditionalPer_two_Activity.this, ed_Search);
    }

    /**
     * dioceseTempName keeps the chosen name for onClick to use when the manual row stays hidden.
     */
    @Override
    public void dioceseclicked(String id, String name) {
       dioceseTempName = name;
        idDiocese = Integer.valueOf(id);
        diocese.setText(name);
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        Register_Personal_One_Activity.hideKeyboardFrom(Register_AdditionalPer_two_Activity.this, ed_Search);
        // "Others" (any case) reveals the manual diocese name row; any other choice hides it
        // again.
        if (name.equalsIgnoreCase("Others")) {
            diocesenameLL.setVisibility(View.VISIBLE);
        } else {
            diocesenameLL.setVisibility(View.GONE);
        }
    }


    /**
     * Stores the creator type id; "Self" with loaded user rows prefills name and number, any other
     * choice clears them and resets the code to "+91".
     */
    @Override
    public void createdclicked(String id, String name) {
        idCreatedBy = Integer.parseInt(id);
        tv_profileCreatedBy.setText(name);
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        Register_Personal_One_Activity.hideKeyboardFrom(Register_AdditionalPer_two_Activity.this, ed_Search);

        if(name.equalsIgnoreCase("Self") && !userdetailslist.isEmpty())
        {

            et_profileCreatedName.setText(userdetailslist.get(0).getFullname());

            String fullmobNo = userdetailslist.get(0).getMobile();

            // The stored mobile is expected as code-number with a "-", for example
            // "+91-9876543210" gives "+91" and "9876543210".
            String [] mobArray = fullmobNo.split("-");

            tv_countryCodeCreatedBy.setText(mobArray[0]);
            et_profileCreatedNumber.setText(mobArray[1]);

        }

        else
        {
            et_profileCreatedName.setText("");
            et_profileCreatedNumber.setText("");
            tv_countryCodeCreatedBy.setText("+91");
        }
    }



    /**
     * Normalises the chosen code for landline and mobile: "+91/0" becomes "+91", "91/0" becomes
     * "+91", "+44" stays, and "44" becomes "+44".
     */
    @Override
    public void countryclicked(String id, String name) {
        if (id.contains("+")) {
            if (id.equals("+91/0")) {
                id = "+91";
            }
            landphonecountrycode.setText("" + id);
            mobileCountryCode.setText("" + id);
        } else {
            if (id.equals("91/0")) {
                id = "91";
            }
            landphonecountrycode.setText("+" + id);
            mobileCountryCode.setText("+" + id);
        }
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        Register_Personal_One_Activity.hideKeyboardFrom(Register_AdditionalPer_two_Activity.this, ed_Search);
    }

    /**
     * Sets the child-without-me count text; the id is not used.
     */
    @Override
    public void childclicked(String id, String name) {

        ChildwithOutmetv.setText(name);
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        Register_Personal_One_Activity.hideKeyboardFrom(Register_AdditionalPer_two_Activity.this, ed_Search);

    }

    /**
     * Sets the child-with-me count text; the id is not used.
     */
    @Override
    public void childwithmeclicked(String id, String name) {

        Childwithmetv.setText(name);
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        Register_Personal_One_Activity.hideKeyboardFrom(Register_AdditionalPer_two_Activity.this, ed_Search);

    }

    /**
     * Same code normalisation as countryclicked, applied only to the creator number's code.
     */
    @Override
    public void countryclickedby(String id, String name) {
        if (id.contains("+")) {
            if (id.equals("+91/0")) {
                id = "+91";
            }
            tv_countryCodeCreatedBy.setText("" + id);
        } else {
            if (id.equals("91/0")) {
                id = "91";
            }
            tv_countryCodeCreatedBy.setText("+" + id);
        }
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        Register_Personal_One_Activity.hideKeyboardFrom(Register_AdditionalPer_two_Activity.this, ed_Search);

    }

    /**
     * Same code normalisation, applied only to the WhatsApp number's code.
     */
    @Override
    public void countryclickedbyWhatsApp(String id, String name) {
        if (id.contains("+")) {
            if (id.equals("+91/0")) {
                id = "+91";
            }

            whatsAppCountryCodeTv.setText("" + id);
        } else {
            if (id.equals("91/0")) {
                id = "91";
            }
            whatsAppCountryCodeTv.setText("+" + id);
        }
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        Register_Personal_One_Activity.hideKeyboardFrom(Register_AdditionalPer_two_Activity.this, ed_Search);

    }
}
