/*
 * Runs the first registration screen. It collects name, gender, date of birth, country code with
 * mobile number, email, user ID and password, checks them locally and posts them to the server. On
 * start it fetches the lookup lists used by later registration steps and the country codes shown
 * in a sliding picker layer, and it requests a Firebase messaging token when the splash screen
 * supplied none. While a user ID is typed, qualifying edits trigger a server availability check
 * whose answer is stored in statusUser and later required by isValidate. A successful submission
 * stores the returned session ID and hands every lookup list plus the entered details to
 * Register_AdditionalPer_two_Activity; lists whose responses have not arrived by then are passed
 * on empty.
 */
package com.pelvazo.app.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.format.Formatter;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseActivity;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.Adapters.CountryCode_Adapter;
import com.pelvazo.app.Entities.AnnualIncome_Pojo;
import com.pelvazo.app.Entities.Complexion_Pojo;
import com.pelvazo.app.Entities.CountryCodeCreatedBy_PojoList;
import com.pelvazo.app.Entities.CountryCode_PojoList;
import com.pelvazo.app.Entities.CreatedBy_Pojo;
import com.pelvazo.app.Entities.Denomination_Pojo;
import com.pelvazo.app.Entities.EducationCategory_Pojo;
import com.pelvazo.app.Entities.EmployedCategorty_Pojo;
import com.pelvazo.app.Entities.Hieght_Pojo;
import com.pelvazo.app.Entities.MaritalStatus_Pojo;
import com.pelvazo.app.Entities.NativePlace_Pojo;
import com.pelvazo.app.Entities.OccupationCategory_Pojo;
import com.pelvazo.app.Entities.PhysicalStatus_Pojo;
import com.pelvazo.app.Entities.ResidingPlace_Pojo;
import com.pelvazo.app.Entities.WorkingCountry_state_Pojo;
import com.pelvazo.app.Fragments.DatePickerFragment;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.registerPackages.paymentActivity.WebViewActivity;
import com.pelvazo.app.models.RegisterOneJsonClass;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.kcode.bottomlib.BottomDialog;
import com.wunderlist.slidinglayer.LayerTransformer;
import com.wunderlist.slidinglayer.SlidingLayer;
import com.wunderlist.slidinglayer.transformer.AlphaTransformer;
import com.wunderlist.slidinglayer.transformer.RotationTransformer;
import com.wunderlist.slidinglayer.transformer.SlideJoyTransformer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Acts as the click listener for every tappable view and as the CountryCode_Adapter callback
 * target, so onClick and countryclicked are the entry points for user actions, while the text
 * watchers and network callbacks share the fields below.
 */
public class Register_Personal_One_Activity extends BaseActivity implements View.OnClickListener, CountryCode_Adapter.CountryCode_Clicked {
    EditText tv_firstnameLastname,ET_mobileNo,tv_Emailid,et_userID,et_password;
    ProgressBar progressBar;
    TextView tv_Gender,tv_Dob,tv_availableusername,tv_countryCode,txt_terms,txt_privacy_policy;
    Dialog mDialogLoading;
    /**
     * Push token sent as TockenId on submission; onCreate copies it from Splash_Activity.deviceId,
     * or, when that is null, fills it asynchronously from Firebase messaging.
     */
    private String FCID = "";
    RelativeLayout reg_close,parentRelative;
    LiveButton submitbttnREGOne;
    LinearLayout reg_login;
    WifiManager wm;
    JSONObject jsonObject, jsonObjectdata;
    /**
     * Stays 0 until a successful submission overwrites it with the server's userid; reg_twoAPI
     * runs only from onCreate and therefore always requests with 0.
     */
    Integer userid=Integer.valueOf(0);
    /**
     * ip is the Wi-Fi address read in onCreate, successMsg the Message of the last successful
     * submit response, and value the one-letter gender code set by submitRegOne just before the
     * request is built.
     */
    String ip,successMsg,value;
    CheckBox CBtermsCondition;
    ImageView iv_useravailable;
    /**
     * Set by the first back press and cleared again 2000 ms later; a second press while it is true
     * ends the process.
     */
    Boolean doubleBackToExitPressedOnce= false;
    /**
     * availableusers keeps the raw suggestion text and statusUser the status flag of the latest
     * successful availability response; statusUser starts false, so isValidate rejects any user ID
     * until a response reports it available.
     */
    String availableusers;
    boolean statusUser;



    //ALL POJO
    ArrayList<CountryCodeCreatedBy_PojoList> countryCode_pojoListCreatedBy=new ArrayList<>();
    /**
     * Lookup lists filled by reg_twoAPI and forwarded unchanged as parcelable extras to the next
     * registration step; they are only appended to, so each holds a single copy of its data
     * because reg_twoAPI runs once.
     */
    ArrayList<Hieght_Pojo> hieght_pojoArrayList = new ArrayList<>();
    ArrayList<Complexion_Pojo> complexion_pojoArrayList = new ArrayList<>();
    ArrayList<NativePlace_Pojo> nativePlace_pojoArrayList = new ArrayList<>();
    ArrayList<MaritalStatus_Pojo> maritalStatus_pojoArrayList = new ArrayList<>();
    ArrayList<PhysicalStatus_Pojo> physicalStatus_pojoArrayList = new ArrayList<>();
    ArrayList<EducationCategory_Pojo> educationCategory_pojoArrayList = new ArrayList<>();
    ArrayList<CreatedBy_Pojo> createdBy_pojoArrayList = new ArrayList<>();
    ArrayList<OccupationCategory_Pojo> occupationCategory_pojoArrayList = new ArrayList<>();
    ArrayList<EmployedCategorty_Pojo> employedCategorty_pojoArrayList = new ArrayList<>();
    ArrayList<AnnualIncome_Pojo> annualIncome_pojoArrayList = new ArrayList<>();
    ArrayList<Denomination_Pojo> denomination_pojoArrayList= new ArrayList<>();
    ArrayList<WorkingCountry_state_Pojo > working_pojoArrayList = new ArrayList<>();
    ArrayList<ResidingPlace_Pojo> residingPlace_pojoArrayList = new ArrayList<>();
    /**
     * Mirrors the checkbox from onClick and is what submitRegOneAPI sends as agreestatus;
     * isValidate reads the checkbox itself instead.
     */
    boolean termsConditionChecked=false;

    /**
     * Panel holding the country code list; touch sliding is disabled in onCreate, so it moves only
     * through the openLayer and closeLayer calls in onClick and countryclicked.
     */
    private SlidingLayer mSlidingLayer;
    LinearLayout overlayLinear;
    RecyclerView recyclerViewRegOne;
    CountryCode_Adapter countryCode_adapter;
    EditText ed_Search;
    /**
     * countryCode_pojoLists is the list the picker shows and the one later forwarded as
     * countrycode; countryCode_pojoListsTemp keeps the full fetched set that the search watcher
     * filters from.
     */
    ArrayList<CountryCode_PojoList> countryCode_pojoLists,countryCode_pojoListsTemp;
    /**
     * Starts true and changes only in countryclicked, so it stays true when no country is ever
     * picked.
     */
    boolean isIndia=true;

    /**
     * Date of birth in yyyy-MM-dd form written by submitRegOne; it stays null until a displayed
     * date parses.
     */
    private String targetdatevalue;

    int max_mob=15, min_abr=8, min_ind=10;
    String deviceName = "";




    /**
     * Wires views and listeners, then runs the startup steps in order: initState configures the
     * sliding layer, reg_twoAPI loads the lookup lists and getFillCountries loads the country
     * codes; both requests finish asynchronously and their callbacks fill the shared list fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register__personal__one_);
        // The loading dialog is built and dismissed straight away; the dismiss is wrapped so an
        // exception there cannot stop onCreate.
        mDialogLoading = ZocUtils.ShowLoading(Register_Personal_One_Activity.this);
        mDialogLoading.setCancelable(true);
        try {
            mDialogLoading.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }

        // Only the Wi-Fi connection's address is read; formatIpAddress turns the int into dotted
        // text, and this string is sent as IP on submission.
        wm = (WifiManager) getSystemService(WIFI_SERVICE);
        ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

        reg_close = findViewById(R.id.reg_close);
        reg_login = findViewById(R.id.reg_login);
        tv_Gender = findViewById(R.id.tv_Gender);
        ET_mobileNo = findViewById(R.id.ET_mobileNo);
        et_userID = findViewById(R.id.et_userID);
        tv_availableusername = findViewById(R.id.tv_availableusername);
        iv_useravailable = findViewById(R.id.iv_useravailable);
        parentRelative = findViewById(R.id.parentRelative);
        // The splash screen's static value is used first; only when it is null does the block
        // below ask Firebase messaging for a token.
        FCID = Splash_Activity.deviceId;
        if (FCID==null) {

            // The token arrives on a later callback, so FCID stays null until then; a failed task
            // leaves it null, and a successful one also stores it under SP_FCID in the shared
            // preference helper.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (!task.isSuccessful()) {
                    FCID = null;
                    Log.e("TAG", "getInstanceId failed", task.getException());
                    return;
                }

                // Get new FCM registration token
                try {
                    FCID = task.getResult();
                    getSharedPreferenceHelper().putString("SP_FCID", FCID);
                    Log.e("TAG", "getInstanceId: " + FCID);


                }catch (Exception e){
                    e.printStackTrace();
                }

            });
        }

        tv_Emailid = findViewById(R.id.tv_Emailid);
        submitbttnREGOne = findViewById(R.id.submitbttnREGOne);
        et_password = findViewById(R.id.et_password);
        submitbttnREGOne.setOnClickListener(this);
        tv_firstnameLastname = findViewById(R.id.tv_firstnameLastname);
        CBtermsCondition = findViewById(R.id.CBtermsConditionregtwo);
        CBtermsCondition.setOnClickListener(this);
        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        tv_countryCode = findViewById(R.id.tv_countryCode);
        txt_terms = findViewById(R.id.txt_terms);
        txt_privacy_policy = findViewById(R.id.txt_privacy_policy);
        // LinkMovementMethod lets the ClickableSpan set on the next line receive taps; without it
        // the text would show but not respond.
        txt_terms.setMovementMethod(LinkMovementMethod.getInstance());
        txt_terms.setText(addClickablePart("I have read and agree to the Terms of use & "), TextView.BufferType.NORMAL);
        txt_privacy_policy.setMovementMethod(LinkMovementMethod.getInstance());
        txt_privacy_policy.setText(addClickablePart1("Privacy policy."), TextView.BufferType.NORMAL);


        // Both lists must exist before the search watcher is registered and before
        // getFillCountries runs, since both write into them.
        countryCode_pojoLists = new ArrayList<>();
        countryCode_pojoListsTemp = new ArrayList<>();

        ininttxtchangelistner();


        // Strips every space from the password as it is typed. setText fires this watcher again,
        // but the second pass finds no spaces and stops, and setSelection puts the cursor back at
        // the end; typing 'ab c' leaves 'abc' with the cursor after c.
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String newString = s.toString().replaceAll(" ", "");
                if (!s.toString().equals(newString)) {
                    et_password.setText(newString);
                    et_password.setSelection(newString.length());
                }
            }
        });

        ed_Search = findViewById(R.id.ed_Search);
        ed_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilds the visible country list from the full copy on each edit: a non-empty
                // query keeps entries whose code text starts with it, ignoring case, so 'us' keeps
                // entries beginning 'US' or 'us'; an empty query restores every entry.
                countryCode_pojoLists.clear();

                try {
                    if (!s.toString().equals("") && s.toString().length() > 0) {


                        for (CountryCode_PojoList addEducationPoJO : countryCode_pojoListsTemp) {

                            if (addEducationPoJO.getCountryCode().toLowerCase().startsWith(s.toString().toLowerCase())) {
                                countryCode_pojoLists.add(addEducationPoJO);
                            }
                        }
                    } else {
                        countryCode_pojoLists.addAll(countryCode_pojoListsTemp);
                    }

                    // countryCode_adapter is created only in the getFillCountries callback, so an
                    // edit before that throws here and the catch logs it; this includes the empty
                    // setText done when the picker opens before the first country response.
                    countryCode_adapter.updateList();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });


        // The empty-string prefix turns a null device name into the text null rather than a null
        // reference; the result is sent as DeviceName.
        deviceName= "" + ZocUtils.getDeviceName();


        recyclerViewRegOne = findViewById(R.id.recyclerViewRegOne);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Register_Personal_One_Activity.this);
        recyclerViewRegOne.setLayoutManager(linearLayoutManager);

        overlayLinear = findViewById(R.id.overlayLinear);

        tv_Dob = findViewById(R.id.tv_Dob);
        tv_Dob.setOnClickListener(this);
        tv_Gender.setOnClickListener(this);

        overlayLinear.setOnClickListener(this);
        reg_login.setOnClickListener(this);
        tv_countryCode.setOnClickListener(this);
        reg_close.setOnClickListener(this);
        submitbttnREGOne.setOnClickListener(this);

        //slidingLayer Handlingss
        mSlidingLayer = (SlidingLayer) findViewById(R.id.slidingLayer);
        // Touch sliding is turned off, so the layer moves only when the country code is tapped,
        // the overlay is tapped or a country is picked.
        mSlidingLayer.setSlidingEnabled(false);

        // setStatusBarColor exists from Lollipop and needs the system-bar-background flag, hence
        // the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }
        // initState must run after mSlidingLayer has been found, since each setup method it calls
        // uses that field.
        initState();
        // Both requests start here and may complete in either order; neither waits for the other.
        reg_twoAPI();
        getFillCountries();
    }
    /**
     * Makes the privacy text a single link that opens WebViewActivity with the privacy page. For
     * 'Privacy policy.' idx1 is 0; indexOf('Policy') is case-sensitive and finds nothing, so idx2
     * is -1 + 15 = 14 and the span covers 'Privacy policy' without the final period.
     */
    private SpannableStringBuilder addClickablePart1(String str2) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(str2);
        int idx1 = str2.indexOf("Privacy");

        while (idx1 != -1) {
            int idx2 = str2.indexOf("Policy", idx1) + 15;
            final String clickString = str2.substring(idx1, idx2);
            int finalIdx = idx1;
            ssb.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {

                    Intent intent= new Intent(Register_Personal_One_Activity.this,WebViewActivity.class).putExtra("Url","https://www.pelvazo.com/Privacy-Policy.aspx?app=true").putExtra("Title","PRIVACY POLICY");
                    startActivity(intent);

                }
            }, finalIdx, idx2, 0);

            idx1 = str2.indexOf("[", idx2);
        }

        return ssb;
    }
    /**
     * Turns 'Terms of use' into a link to the terms page. For the onCreate text 'Terms' starts at
     * index 29 and 'use' at 38, so idx2 is 41 and the span covers characters 29 to 40.
     */
    private SpannableStringBuilder addClickablePart(String str) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        int idx1 = str.indexOf("Terms");

        while (idx1 != -1) {
            int idx2 = str.indexOf("use", idx1) + 3;
            int finalIdx = idx1;
            ssb.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {

                    Intent intent= new Intent(Register_Personal_One_Activity.this,WebViewActivity.class).putExtra("Url","https://www.pelvazo.com/disclaimer.aspx?app=true").putExtra("Title","TERMS OF USE");
                    startActivity(intent);


                }
            }, finalIdx, idx2, 0);

            // The loop continues only when a '[' follows the last span; neither string passed from
            // onCreate contains one, so each call creates exactly one span.
            idx1 = str.indexOf("[", idx2);
        }

        return ssb;
    }
    /**
     * Back goes through the double-press guard instead of leaving at once.
     */
    @Override
    public void onBackPressed() {
        buttonBackLogin();
    }

    /**
     * The first press sets the flag, shows a toast and schedules its reset after 2000 ms; a second
     * press within that window finishes the activity and then System.exit(0) ends the whole
     * process, not only this screen.
     */
    public void buttonBackLogin() {
        if (doubleBackToExitPressedOnce) {
            finish();
            System.exit(0);
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Press Again to Exit Registration Process!", Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    /**
     * Validation of Email Id
     */
    public boolean isValidEmail(CharSequence target) {
        final String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern.compile(EMAIL_PATTERN);
        Matcher matcher = pattern.matcher(target);
        return matcher.matches();
    }

    public boolean isAlphabet(String name) {

        Log.d("IS_ALPHABET_STRING", name);
        // With the ^ and $ anchors find behaves as a whole-string match, so only ASCII letters
        // pass: 'abcde' gives true, 'abc1e' false, and an empty string false.
        Pattern pattern = Pattern.compile("^[a-zA-Z]+$");

        // Match the pattern
        Matcher matcher = pattern.matcher(name);
        if (matcher.find())
            return true;
        else
            return false;
    }

    /**
     * Checks fields in a fixed order and reports only the first failure through showSnackBar; true
     * comes only from the country-code branch at the end. The opening branch fires only when every
     * field is empty and the box unchecked; any other state with an empty name falls to the
     * 'Please specify' message.
     */
    public boolean isValidate() {
        if (tv_firstnameLastname.getText().length() <= 0 && tv_Gender.getText().length() <= 0 && tv_Dob.getText().length() <= 0 && ET_mobileNo.getText().length() <= 0 && tv_Emailid.getText().length() <= 0 && et_userID.getText().length() <= 0 && et_password.getText().length() <= 0 && !CBtermsCondition.isChecked() && tv_countryCode.getText().length() <= 0) {
            showSnackBar("All Fields Are Mandatory!");
        }  else if (tv_firstnameLastname.getText().length() > 0) {

            // Name length must be 2 to 50 characters inclusive, counted on the untrimmed text.
            if(tv_firstnameLastname.getText().length()>=2 && tv_firstnameLastname.getText().length()<=50) {
                if (tv_Gender.getText().length() > 0) {
                    if (tv_Dob.getText().length() > 0) {
                        if (ET_mobileNo.getText().length() > 0) {

                            // Mobile length must be 2 to 14 at this stage; the country-specific
                            // minimum is applied only after every other field passes.
                            if (ET_mobileNo.getText().length() > 1 && ET_mobileNo.getText().length() < 15) {
                                if (tv_Emailid.getText().length() > 0) {
                                    if (isValidEmail(tv_Emailid.getText().toString().trim())) {
                                        if (et_userID.getText().length() > 0) {
                                            // statusUser comes from the latest availability
                                            // response, so the ID must have been reported
                                            // available and be 5 to 15 characters long; that
                                            // length also keeps substring(0, 5) below within
                                            // range.
                                            if (statusUser && (et_userID.length() >= 5 && et_userID.length() <= 15)) {
                                                // The first five characters must all be ASCII
                                                // letters: 'abcde9' passes, 'abc9e' fails.
                                                if(isAlphabet(et_userID.getText().toString().substring(0,5))){
                                                    if (et_password.getText().length() > 0) {
                                                        // Password length must be 4 to 15 characters; the
                                                        // message names only the lower bound.
                                                        if (et_password.getText().length() >= 4 && et_password.getText().length() <= 15) {
                                                            if (CBtermsCondition.isChecked()) {
                                                                if (tv_countryCode.getText().length() > 0) {

                                                                    // '+91' or '+91/0' requires at least 10 trimmed
                                                                    // characters, so a 9-digit number fails; any other
                                                                    // code needs 8, so '+971' with 7 digits fails.
                                                                    if (tv_countryCode.getText().toString().equals("+91") || tv_countryCode.getText().toString().equals("+91/0")) {
                                                                        if (ET_mobileNo.getText().length() > 0) {
                                                                            if (ET_mobileNo.getText().toString().trim().length() >= 10) {
                                                                                return true;
                                                                            } else {
                                                                                showSnackBar("Please enter 10 digit Mobile No.");
                                                                                return false;
                                                                            }
                                                                        } else {
                                                                            return true;
                                                                        }
                                                                    } else {
                                                                        if (ET_mobileNo.getText().toString().trim().length() >= 8) {
                                                                            return true;
                                                                        } else {
                                                                            // This branch has no return of its own and falls
                                                                            // through to the final false.
                                                                            showSnackBar("Please enter 8 digit Mobile No.");
                                                                        }
                                                                    }
                                                                } else {
                                                                    showSnackBar("Country Code Field Missing");
                                                                }
                                                            } else {
                                                                showSnackBar("Please Agree With Our Terms And Conditions");
                                                            }
                                                        } else {
                                                            showSnackBar("Minimum password length is 4 characters");
                                                        }
                                                    } else {
                                                        showSnackBar("Password Field Missing");
                                                    }
                                                }else {
                                                    showSnackBar("USER ID enter minimum 5 characters in the beginning instead of numbers");
                                                }
                                            } else {
                                                showSnackBar("UserID inclusive between 5 and 15");
                                            }
                                        } else {
                                            showSnackBar("User ID Field Missing");
                                        }
                                    } else {
                                        showSnackBar("Invalid E-mail ID");
                                    }
                                } else {
                                    showSnackBar("Email Field Missing !");
                                }
                            } else {
                                showSnackBar("Enter Valid Mob No. !");
                            }
                        } else {
                            showSnackBar("Mobile No Field Missing");
                        }
                    } else {
                        showSnackBar("DOB Field Missing !");
                    }
                } else {
                    showSnackBar("Gender Field Missing !");
                }
            } else {
                showSnackBar("First Name and Last Name inclusive between 2 and 50");
            }

            } else {
            showSnackBar("Please specify First & Last name");
        }
        // Reached after every failure message, so any path that did not return true answers false.
        return false;
    }

    /**
     * Vibrates for 400 ms, then shows the message on a long snackbar over parentRelative tinted
     * with the errorSnack colour; validation and server errors on this screen are reported through
     * here.
     */
    private void showSnackBar(String message) {
        Vibrator vibe = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        vibe.vibrate(400);

        Snackbar snackbar = Snackbar.make(parentRelative, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
        snackbar.show();
    }


    /**
     * Fetches the lookup data for the next step with the stored session ID and the current userid.
     * Each named array in Data becomes id and name objects appended to its list; a missing key
     * throws, and the catch stops parsing there, leaving earlier lists filled and later ones
     * empty.
     */
    public void reg_twoAPI() {

        Call<JsonObject> regTwoDatas = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).getRegTwoDatas(userid);

        // The call is cloned for enqueueing while the original is also handed to ResponseHandler.
        regTwoDatas.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int ApiInfo, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        // An empty body makes toString throw, and the catch below then leaves
                        // every list empty.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // Only an ErrorCode of "0" fills the lists; otherwise a Message containing
                        // the session string opens the session-expired dialog, and any other error
                        // is dropped silently.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject dataObject = jsonObject.getJSONObject("Data");
                            JSONArray jsonArray = dataObject.getJSONArray("Height");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Hieght_Pojo hieght_pojo = new Hieght_Pojo();
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                hieght_pojo.setId(jsonObject1.getString("id"));
                                hieght_pojo.setName(jsonObject1.getString("name"));
                                hieght_pojoArrayList.add(hieght_pojo);
                            }

                            JSONArray complexionArray = dataObject.getJSONArray("Complexion");
                            for (int i = 0; i < complexionArray.length(); i++) {
                                Complexion_Pojo complexion_pojo = new Complexion_Pojo();
                                JSONObject jsonObject1 = complexionArray.getJSONObject(i);
                                complexion_pojo.setId(jsonObject1.getString("id"));
                                complexion_pojo.setName(jsonObject1.getString("name"));
                                complexion_pojoArrayList.add(complexion_pojo);
                            }

                            JSONArray nativeplaceArray = dataObject.getJSONArray("NativePlace");
                            for (int i = 0; i < nativeplaceArray.length(); i++) {
                                NativePlace_Pojo nativePlace_pojo = new NativePlace_Pojo();
                                JSONObject jsonObject1 = nativeplaceArray.getJSONObject(i);
                                nativePlace_pojo.setId(jsonObject1.getString("id"));
                                nativePlace_pojo.setName(jsonObject1.getString("name"));
                                nativePlace_pojoArrayList.add(nativePlace_pojo);
                            }

                            // The residing and working lists are filled from the same NativePlace
                            // array as nativePlace_pojoArrayList, so all three hold the same id
                            // and name pairs.
                            JSONArray residingArray = dataObject.getJSONArray("NativePlace");
                            for (int i = 0; i < residingArray.length(); i++) {
                                ResidingPlace_Pojo residingPlace_pojo = new ResidingPlace_Pojo();
                                JSONObject jsonObject1 = residingArray.getJSONObject(i);
                                residingPlace_pojo.setId(jsonObject1.getString("id"));
                                residingPlace_pojo.setName(jsonObject1.getString("name"));
                                residingPlace_pojoArrayList.add(residingPlace_pojo);
                            }

                            JSONArray workingArray = dataObject.getJSONArray("NativePlace");
                            for (int i = 0; i < workingArray.length(); i++) {
                                WorkingCountry_state_Pojo working_country_state_pojo = new WorkingCountry_state_Pojo();
                                JSONObject jsonObject1 = workingArray.getJSONObject(i);
                                working_country_state_pojo.setId(jsonObject1.getString("id"));
                                working_country_state_pojo.setName(jsonObject1.getString("name"));
                                working_pojoArrayList.add(working_country_state_pojo);
                            }


                            JSONArray maritalstatusArray = dataObject.getJSONArray("MaritalStatus");
                            for (int i = 0; i < maritalstatusArray.length(); i++) {
                                MaritalStatus_Pojo maritalStatus_pojo = new MaritalStatus_Pojo();
                                JSONObject jsonObject1 = maritalstatusArray.getJSONObject(i);
                                maritalStatus_pojo.setId(jsonObject1.getString("id"));
                                maritalStatus_pojo.setName(jsonObject1.getString("name"));
                                maritalStatus_pojoArrayList.add(maritalStatus_pojo);
                            }

                            JSONArray physicalstatusArray = dataObject.getJSONArray("PhysicalStatus");
                            for (int i = 0; i < physicalstatusArray.length(); i++) {
                                PhysicalStatus_Pojo physicalStatus_pojo = new PhysicalStatus_Pojo();
                                JSONObject jsonObject1 = physicalstatusArray.getJSONObject(i);
                                physicalStatus_pojo.setId(jsonObject1.getString("id"));
                                physicalStatus_pojo.setName(jsonObject1.getString("name"));
                                physicalStatus_pojoArrayList.add(physicalStatus_pojo);
                            }

                            JSONArray educationcategoryArray = dataObject.getJSONArray("EducationCategory");
                            for (int i = 0; i < educationcategoryArray.length(); i++) {
                                EducationCategory_Pojo educationCategory_pojo = new EducationCategory_Pojo();
                                JSONObject eduCaegoryObject = educationcategoryArray.getJSONObject(i);
                                educationCategory_pojo.setId(eduCaegoryObject.getString("id"));
                                educationCategory_pojo.setName(eduCaegoryObject.getString("name"));
                                educationCategory_pojoArrayList.add(educationCategory_pojo);
                            }
                            JSONArray occupationCategoryArray = dataObject.getJSONArray("OccupationCategory");
                            for (int i = 0; i < occupationCategoryArray.length(); i++) {
                                OccupationCategory_Pojo occupationCategory_pojo = new OccupationCategory_Pojo();
                                JSONObject occupationCategoryObject = occupationCategoryArray.getJSONObject(i);
                                occupationCategory_pojo.setId(occupationCategoryObject.getString("id"));
                                occupationCategory_pojo.setName(occupationCategoryObject.getString("name"));
                                occupationCategory_pojoArrayList.add(occupationCategory_pojo);
                            }

                            JSONArray employedCategoryArray = dataObject.getJSONArray("EmployedCategory");
                            for (int i = 0; i < employedCategoryArray.length(); i++) {
                                EmployedCategorty_Pojo employedCategorty_pojo = new EmployedCategorty_Pojo();
                                JSONObject employedCategoryObject = employedCategoryArray.getJSONObject(i);
                                employedCategorty_pojo.setId(employedCategoryObject.getString("id"));
                                employedCategorty_pojo.setName(employedCategoryObject.getString("name"));
                                employedCategorty_pojoArrayList.add(employedCategorty_pojo);
                            }

                            // The response key is spelled AnualIncome and the lookup only succeeds
                            // with that spelling.
                            JSONArray annualIncomeArray = dataObject.getJSONArray("AnualIncome");
                            for (int i = 0; i < annualIncomeArray.length(); i++) {
                                AnnualIncome_Pojo annualIncome_pojo= new AnnualIncome_Pojo();
                                JSONObject annualIncomeObject = annualIncomeArray.getJSONObject(i);
                                annualIncome_pojo.setId(annualIncomeObject.getString("id"));
                                annualIncome_pojo.setName(annualIncomeObject.getString("name"));
                                annualIncome_pojoArrayList.add(annualIncome_pojo);
                            }

                            JSONArray denominationArray = dataObject.getJSONArray("Denomination");
                            for (int i = 0; i < denominationArray.length(); i++) {
                                Denomination_Pojo denomination_pojo = new Denomination_Pojo();
                                JSONObject denominationJSONObject= denominationArray.getJSONObject(i);
                                denomination_pojo.setId(denominationJSONObject.getString("id"));
                                denomination_pojo.setName(denominationJSONObject.getString("name"));
                                denomination_pojoArrayList.add(denomination_pojo);
                            }

                            // This key is Createdby, with a lowercase b, unlike the forwarded
                            // extra name createdBy.
                            JSONArray createdByArray = dataObject.getJSONArray("Createdby");
                            for (int i = 0; i < createdByArray.length(); i++) {
                                CreatedBy_Pojo createdBy_pojo=new CreatedBy_Pojo();
                                JSONObject createdByObject= createdByArray.getJSONObject(i);
                                createdBy_pojo.setId(createdByObject.getString("id"));
                                createdBy_pojo.setName(createdByObject.getString("name"));
                                createdBy_pojoArrayList.add(createdBy_pojo);
                            }


                        }else if(jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                            new SessionExpiredDialogClass(Register_Personal_One_Activity.this,jsonObject.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> apiInfoToken, String error) {
                // This callback only logs the error, so every lookup list stays as it was.
                Log.e("ERROR", error);
            }
        }, regTwoDatas));
    }



    /**
     * Only the value right changes the stick side; any other stored value leaves the layer's own
     * default.
     */
    private void setupSlidingLayerPosition(String layerPositionValue) {
        switch (layerPositionValue) {
            case "right": {
                mSlidingLayer.setStickTo(SlidingLayer.STICK_TO_RIGHT);
                break;
            }
        }
    }

    /**
     * Registers a second password watcher whose methods are empty, so the onCreate watcher alone
     * strips spaces; the user ID watcher here drives the live availability check.
     */
    public void ininttxtchangelistner() {


        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        /**
         * Live User Id Validation
         */

        et_userID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Spaces are removed first; setText re-enters this watcher with the cleaned text,
                // and this outer pass then continues with newString, so the checks below can run
                // twice for one keystroke.
                String newString = s.toString().replaceAll(" ", "");
                if (!s.toString().equals(newString)) {
                    et_userID.setText(newString);
                    et_userID.setSelection(newString.length());
                }
                try {

                    // An empty field hides the message, icon and progress bar and sends no
                    // request.
                    if (newString.length() != 0) {



                        // Reads the character just before the cursor; with the cursor at 0 this
                        // asks for index -1, throws, and the catch below skips the update.
                        char lastChar = newString.charAt(et_userID.getSelectionStart() - 1);
                        Log.e("lastchar", "" + lastChar + et_userID.getSelectionStart());
                        int selectionCount = et_userID.getSelectionStart();

                        // While the cursor is within the first five positions only letters are
                        // kept: a letter with fewer than five characters in total shows the
                        // minimum-length hint, and with five or more sends the request, so 'abcd'
                        // shows the hint and 'abcde' queries the server.
                        if (et_userID.getSelectionStart() <= 5) {

                            if (Character.isAlphabetic(lastChar)) {
                                if (newString.trim().length() < 5) {
                                    Log.e("LOOP", "1");
                                    tv_availableusername.setVisibility(View.VISIBLE);
                                    iv_useravailable.setVisibility(View.VISIBLE);
                                    iv_useravailable.setImageResource(R.drawable.ic_wronguser);
                                    tv_availableusername.setText("Enter minimum 5 characters");
                                    tv_availableusername.setGravity(Gravity.RIGHT);
                                    tv_availableusername.setTextColor(Color.RED);
                                } else {
                                    Log.e("LOOP", "2");
                                    progressBar.setVisibility(View.VISIBLE);
                                    getUserAvailability(newString);
                                }
                            } else {
                                // Typing '1' after 'ab' leaves 'ab' with the cursor at 2; the
                                // setText here re-runs this watcher on the shortened text.
                                Log.e("LOOP", "3");

                                // Drop the non-letter character just typed within the first five positions
                                int start = et_userID.getSelectionStart() - 1;
                                int end = et_userID.getSelectionStart();
                                String strreplace = "" + s.replace(start, end, "");
                                et_userID.setText(strreplace);
                                et_userID.setSelection(start);
                            }
                        } else if (newString.length() > 15) {
                            progressBar.setVisibility(View.GONE);
                            iv_useravailable.setImageResource(R.drawable.ic_wronguser);
                            tv_availableusername.setVisibility(View.VISIBLE);
                            iv_useravailable.setVisibility(View.VISIBLE);
                            tv_availableusername.setText("UserId Not Available(Maximum 15 Characters)");
                            tv_availableusername.setGravity(Gravity.RIGHT);
                            tv_availableusername.setTextColor(Color.RED);
                        } else {

                            progressBar.setVisibility(View.VISIBLE);
                            getUserAvailability(newString);
                        }
                    } else {
                        tv_availableusername.setVisibility(View.GONE);
                        iv_useravailable.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks the server whether the given user ID is free and shows the answer beside the field.
     * Data.status is stored in statusUser, which isValidate requires to be true; since a request
     * goes out on each qualifying edit, the value kept is from whichever successful response
     * arrived last.
     */
    public void getUserAvailability(final String post) {
        Log.e("Post", post);
        Call<JsonObject> userAvailabitily = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).getUserAvailabitily(post);
        userAvailabitily.clone().enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int ApiInfo, Response<JsonObject> response) {
                Log.e("Response", String.valueOf(response.body()));
                // Without a body nothing changes, so the progress bar shown before the request
                // stays visible.
                if (response.body() != null) {
                    progressBar.setVisibility(View.GONE);
                    iv_useravailable.setVisibility(View.VISIBLE);
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        // This endpoint's response uses the key Errorcode, spelled differently
                        // from the ErrorCode read by reg_twoAPI and getFillCountries.
                        if (jsonObject.getString("Errorcode").equals("0")) {
                            Log.e("RESULT", response.body().toString());
                            JSONObject jsonObject1 = jsonObject.getJSONObject("Data");
                            availableusers = jsonObject1.getString("availableusername");
                            statusUser = jsonObject1.getBoolean("status");
                            String messag = jsonObject.getString("Message");
                            Log.e("statusUser","" + statusUser);

                            // The field is re-read before display, since it may have changed while
                            // the request was out: empty hides everything, under five characters
                            // restores the minimum-length hint, otherwise the server message and
                            // suggestions are shown.
                            if (!statusUser) {
                                if (et_userID.getText().toString().trim().length() == 0) {
                                    tv_availableusername.setVisibility(View.GONE);
                                    iv_useravailable.setVisibility(View.GONE);
                                    progressBar.setVisibility(View.GONE);
                                } else if (et_userID.getText().length() < 5) {
                                    tv_availableusername.setVisibility(View.VISIBLE);
                                    iv_useravailable.setVisibility(View.VISIBLE);
                                    iv_useravailable.setImageResource(R.drawable.ic_wronguser);
                                    tv_availableusername.setText("Enter minimum 5 characters");
                                    tv_availableusername.setGravity(Gravity.RIGHT);
                                    tv_availableusername.setTextColor(Color.RED);
                                } else {
                                    tv_availableusername.setVisibility(View.VISIBLE);
                                    iv_useravailable.setVisibility(View.VISIBLE);
                                    iv_useravailable.setImageResource(R.drawable.ic_wronguser);
                                    String suggestions = "";
                                    // Suggestions are extracted only when the text contains
                                    // brackets and double quotes: '["abcde1","abcde2"]' becomes
                                    // 'abcde1,abcde2'. Any other form leaves suggestions empty, so
                                    // only the label Available: follows the message.
                                    if (availableusers.contains("[") && availableusers.contains("]") && availableusers.contains("\"")) {
                                        suggestions = availableusers.replace("[", "").replace("]", "").replace("\"", "");
                                    }
                                    // The message and suggestions are joined as HTML with a line
                                    // break and two font colours, then rendered by Html.fromHtml,
                                    // with the legacy mode flag from Android N upward.
                                    String availableUserName = "<a>" +

                                            messag+ "<br>"
                                            + "<font color='#000000'>" + "Available: " + "</font> "

                                            +"<font color='#0AACB9'>"+suggestions+"</font></a>";
                                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                        tv_availableusername.setText(Html.fromHtml(availableUserName.trim(), Html.FROM_HTML_MODE_LEGACY));
                                    } else {
                                        tv_availableusername.setText(Html.fromHtml(availableUserName.trim()));
                                    }
                                    tv_availableusername.setGravity(Gravity.LEFT);
                                    Log.e("TAG", messag+availableusers);
                                    tv_availableusername.setTextColor(Color.RED);
                                }
                            } else {
                                // With status true and five or more characters still in the field,
                                // the green tick and Userid Available text are shown; the other
                                // two cases match the unavailable branch.
                                if (et_userID.getText().toString().trim().length() == 0) {
                                    tv_availableusername.setVisibility(View.GONE);
                                    iv_useravailable.setVisibility(View.GONE);
                                    progressBar.setVisibility(View.GONE);
                                } else if (et_userID.getText().length() < 5) {
                                    tv_availableusername.setVisibility(View.VISIBLE);
                                    iv_useravailable.setVisibility(View.VISIBLE);
                                    iv_useravailable.setImageResource(R.drawable.ic_wronguser);
                                    tv_availableusername.setText("Enter minimum 5 characters");
                                    tv_availableusername.setGravity(Gravity.RIGHT);
                                    tv_availableusername.setTextColor(Color.RED);
                                } else {
                                    iv_useravailable.setImageResource(R.drawable.ic_validusertick);
                                    tv_availableusername.setVisibility(View.VISIBLE);
                                    iv_useravailable.setVisibility(View.VISIBLE);
                                    tv_availableusername.setText("Userid Available");
                                    tv_availableusername.setGravity(Gravity.RIGHT);
                                    tv_availableusername.setTextColor(Color.parseColor("#3d7142"));
                                }
                            }
                        } else {

                            // Unlike the other session checks here, this one lowercases the
                            // message before searching for the session string.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                String message = jsonObject.getString("Message");
                                new SessionExpiredDialogClass(Register_Personal_One_Activity.this,message);
                            }

                            // Any non-empty message on an error response is shown in red beside
                            // the field, after the session dialog when that was opened.
                            String messag = jsonObject.getString("Message").trim();
                            if (messag != null && !messag.isEmpty()) {
                                progressBar.setVisibility(View.GONE);
                                iv_useravailable.setImageResource(R.drawable.ic_wronguser);
                                tv_availableusername.setVisibility(View.VISIBLE);
                                iv_useravailable.setVisibility(View.VISIBLE);
                                tv_availableusername.setText(messag);
                                tv_availableusername.setGravity(Gravity.RIGHT);
                                tv_availableusername.setTextColor(Color.RED);
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> apiInfoToken, String error) {

                Log.e("ERROR", error);

            }
        }, userAvailabitily));


    }


    //getting countrycode
    public void getFillCountries() {

        // Loads the country codes with the stored session ID. Each entry of Data.Countrycode is
        // added to both the visible list and the full copy, and a parallel
        // CountryCodeCreatedBy_PojoList object is appended to countryCode_pojoListCreatedBy.
        Call<JsonObject> fillCountries = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).getFillCountries();
        fillCountries.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int ApiInfo, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject dataObject = jsonObject.getJSONObject("Data");
                            JSONArray countryCodeArray = dataObject.getJSONArray("Countrycode");
                            for (int i = 0; i < countryCodeArray.length(); i++) {
                                CountryCode_PojoList countryCode_pojoList = new CountryCode_PojoList();
                                JSONObject countryCodeJSONObject = countryCodeArray.getJSONObject(i);
                                countryCode_pojoList.setCountryId(countryCodeJSONObject.getString("id"));

                                //THIS IS COUNTRY CODE
                                countryCode_pojoList.setCountryCode(countryCodeJSONObject.getString("name"));
                                // The same object goes into both lists, so the search filter only
                                // changes which references the visible list holds.
                                countryCode_pojoLists.add(countryCode_pojoList);
                                countryCode_pojoListsTemp.add(countryCode_pojoList);

                            }
                            // countryCode_pojoListCreatedBy is not cleared first, so each call,
                            // including every reopening of the picker, appends the full set again.
                            for (int i = 0; i < countryCodeArray.length(); i++) {
                                CountryCodeCreatedBy_PojoList  countryCode_pojoListCreatedByObj = new CountryCodeCreatedBy_PojoList();
                                JSONObject countryCodeJSONObject = countryCodeArray.getJSONObject(i);
                                countryCode_pojoListCreatedByObj.setCountryId(countryCodeJSONObject.getString("id"));

                                //THIS IS COUNTRY CODE
                                countryCode_pojoListCreatedByObj.setCountryCode(countryCodeJSONObject.getString("name"));
                                countryCode_pojoListCreatedBy.add(countryCode_pojoListCreatedByObj);

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The adapter is rebuilt after every response, even with no body or a parse
                // failure, so the picker always gets an adapter over whatever
                // countryCode_pojoLists holds, possibly nothing.
                countryCode_adapter = new CountryCode_Adapter(Register_Personal_One_Activity.this, countryCode_pojoLists);
                recyclerViewRegOne.setAdapter(countryCode_adapter);
            }

            @Override
            public void getError(Call<JsonObject> apiInfoToken, String error) {
                Log.e("ERROR", error);
            }
        }, fillCountries));
    }


    /**
     * Reads the sliding layer settings from default shared preferences, falling back to right, no
     * transform, no shadow, no offset and no preview when a key is absent, and applies each
     * through its setup method.
     */
    private void initState() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String layerPositionValue = sharedPreferences.getString("layer_location", "right");
        setupSlidingLayerPosition(layerPositionValue);
        String layerTransformValue = sharedPreferences.getString("layer_transform", "none");
        setupSlidingLayerTransform(layerTransformValue);
        boolean layerHasShadow = sharedPreferences.getBoolean("layer_has_shadow", false);
        setupShadow(layerHasShadow);
        boolean layerHasOffset = sharedPreferences.getBoolean("layer_has_offset", false);
        setupLayerOffset(layerHasOffset);
        boolean previewModeEnabled = sharedPreferences.getBoolean("preview_mode_enabled", false);
        setupPreviewMode(previewModeEnabled);
    }

    /**
     * Maps the stored name to a transformer; none or any unknown name returns before
     * setLayerTransformer, leaving the layer's current transformer in place.
     */
    private void setupSlidingLayerTransform(String layerTransformValue) {
        LayerTransformer layerTransformer = null;
        switch (layerTransformValue) {
            case "rotation": {
                layerTransformer = new RotationTransformer();
                break;
            }
            case "alpha": {
                layerTransformer = new AlphaTransformer();
                break;
            }
            case "slide": {
                layerTransformer = new SlideJoyTransformer();
                break;
            }
            default: {
                return;
            }
        }
        mSlidingLayer.setLayerTransformer(layerTransformer);
    }

    /**
     * With a shadow the size comes from the shadow_size dimension and the launcher icon serves as
     * the drawable; without, size 0 and a null drawable remove it.
     */
    private void setupShadow(boolean shouldDrawShadow) {
        if (shouldDrawShadow) {
            mSlidingLayer.setShadowSizeRes(R.dimen.shadow_size);
            mSlidingLayer.setShadowDrawable(R.mipmap.ic_launcher);

        } else {
            mSlidingLayer.setShadowSize(0);
            mSlidingLayer.setShadowDrawable(null);
        }
    }

    private void setupLayerOffset(boolean hasOffset) {
        // The offset is the offset_distance dimension in pixels when enabled, otherwise 0.
        int offsetDistance = hasOffset ? getResources().getDimensionPixelOffset(R.dimen.offset_distance) : 0;
        mSlidingLayer.setOffsetDistance(offsetDistance);
    }

    private void setupPreviewMode(boolean isEnabled) {
        // When preview mode is off the value -1 is passed to SlidingLayer unchanged.
        int previewOffsetDistance = isEnabled ? getResources().getDimensionPixelOffset(R.dimen.preview_offset_distance) : -1;
        mSlidingLayer.setPreviewOffsetDistance(previewOffsetDistance);
    }


    /**
     * Converts displayed values to request form and hands the composed phone number to
     * submitRegOneAPI; Male, ignoring case, maps to M and any other text to F.
     */
    public void submitRegOne() {
        if (tv_Gender.getText().toString().equalsIgnoreCase("Male")) {
            value = "M";
        } else {
            value = "F";
        }

        // The date text must match 'dd - MM - yyyy' with spaced hyphens: '05 - 03 - 1990' becomes
        // '1990-03-05'. A parse failure is only printed, and targetdatevalue keeps its earlier
        // value.
        SimpleDateFormat originalFormat = new SimpleDateFormat("dd - MM - yyyy");
        try {
            Date date = originalFormat.parse(tv_Dob.getText().toString());
            targetdatevalue = new SimpleDateFormat("yyyy-MM-dd").format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Joins code and number with a hyphen: '+91' and '9876543210' give '+91-9876543210'.
        String phonenum = tv_countryCode.getText().toString().trim() + "-" + ET_mobileNo.getText().toString().trim();

        Log.e("DOB", ""+ phonenum.length());
           submitRegOneAPI(phonenum);

    }

    /**
     * Sends the form with an empty session ID and handles three outcomes named by
     * MessageForChecking: empty means success and moves on, 'Email Already Exist' opens a dialog
     * that still allows continuing, and any other text is shown as a snackbar.
     */
    private void submitRegOneAPI(final String phonenum) {
        Log.e("PhoneNumber","" + phonenum);
        RegisterOneJsonClass registerOneJsonClass=new RegisterOneJsonClass();
        registerOneJsonClass.setFullname(tv_firstnameLastname.getText().toString().trim());
        registerOneJsonClass.setGender(value.trim());
        registerOneJsonClass.setDOB(targetdatevalue.trim());
        registerOneJsonClass.setMob(phonenum.trim());
        registerOneJsonClass.setEmail(tv_Emailid.getText().toString().trim());
        registerOneJsonClass.setUsername(et_userID.getText().toString().trim());
        registerOneJsonClass.setPassword(et_password.getText().toString().trim());
        registerOneJsonClass.setIP(ip.trim());
        // agreestatus comes from the field updated on checkbox clicks, not from reading the
        // checkbox here.
        registerOneJsonClass.setAgreestatus(termsConditionChecked);
        registerOneJsonClass.setDeviceName(deviceName);
        // FCID is whatever the token request has produced by now and may still be null.
        registerOneJsonClass.setTockenId(FCID);


        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder("").submitRegOneAPI(registerOneJsonClass);
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int ApiInfo, Response<JsonObject> response) {
                if (response.body() != null) {

                    try {
                        jsonObject = new JSONObject(response.body().toString());

                        // Success is signalled by Errorcode "0"; Data must contain userid,
                        // SessionID, username and matches, otherwise the parse throws into the
                        // catch and nothing further happens.
                        if (jsonObject.getString("Errorcode").equals("0")) {

                            jsonObjectdata= jsonObject.getJSONObject("Data");
                            successMsg = jsonObject.getString("Message");
                            userid = jsonObjectdata.getInt("userid");
                            // The new session ID is stored before the branch below, so later
                            // requests that read SESSIONID use it whichever outcome follows.
                            getSharedPreferenceHelper().putString("SESSIONID",jsonObjectdata.getString("SessionID"));
                            String notification = jsonObject.getString("MessageForChecking");
                            String user_name = jsonObjectdata.getString("username");
                            String matches = jsonObjectdata.getString("matches");


                            if (notification.trim().isEmpty()) {


                                Snackbar snackbar = Snackbar.make(parentRelative, "Registration 1 Completed Successfully!", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(Register_Personal_One_Activity.this, R.color.chavara_blue));

                                // Forwards every lookup list, both country lists and the entered
                                // details; countrycode carries countryCode_pojoLists as currently
                                // filtered by the picker search, not necessarily the full set.
                                Intent  intent=new Intent(Register_Personal_One_Activity.this, Register_AdditionalPer_two_Activity.class);
                                intent.putParcelableArrayListExtra("Hieght",hieght_pojoArrayList);
                                intent.putParcelableArrayListExtra("Complexion",complexion_pojoArrayList);
                                intent.putParcelableArrayListExtra("NativePlace",nativePlace_pojoArrayList);
                                intent.putParcelableArrayListExtra("MaritalStatus",maritalStatus_pojoArrayList);
                                intent.putParcelableArrayListExtra("PhysicalStatus",physicalStatus_pojoArrayList);
                                intent.putParcelableArrayListExtra("EducationCategory",educationCategory_pojoArrayList);
                                intent.putParcelableArrayListExtra("OccupationCategory",occupationCategory_pojoArrayList);
                                intent.putParcelableArrayListExtra("Employedcategory",employedCategorty_pojoArrayList);
                                intent.putParcelableArrayListExtra("AnnualIncome",annualIncome_pojoArrayList);
                                intent.putParcelableArrayListExtra("Denomination",denomination_pojoArrayList);
                                intent.putParcelableArrayListExtra("createdBy",createdBy_pojoArrayList);
                                intent.putParcelableArrayListExtra("countrycode",countryCode_pojoLists);
                                intent.putParcelableArrayListExtra("residing",residingPlace_pojoArrayList);
                                intent.putParcelableArrayListExtra("working",working_pojoArrayList);
                                intent.putParcelableArrayListExtra("countrycodeCreatedby",countryCode_pojoListCreatedBy);
                                intent.putExtra("userid",userid);
                                intent.putExtra("username",user_name);
                                intent.putExtra("countrycodestr",tv_countryCode.getText().toString().trim());
                                intent.putExtra("phoneno",ET_mobileNo.getText().toString().trim());
                                intent.putExtra("gender",value);
                                intent.putExtra("matches",matches);
                                intent.putExtra("isIndia",isIndia);
                                intent.putExtra("Name",tv_firstnameLastname.getText().toString());
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                                // finish removes this screen, so Back from the next step does not
                                // return here.
                                finish();

                            } else if (notification.equals("Email Already Exist")) {
                                // Shows the server Message as HTML in a full-width dialog; its OK
                                // button starts the next step with the same extras as the success
                                // path.
                                final Dialog dialog = new Dialog(Register_Personal_One_Activity.this);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                LayoutInflater inflater = LayoutInflater.from(Register_Personal_One_Activity.this);
                                View mView = inflater.inflate(R.layout.emailalreadyexistpopup, null);
                                ImageView closed = mView.findViewById(R.id.closeEP);
                                LiveButton button = mView.findViewById(R.id.submitbtep);
                                button.setText("OK");
                                TextView sorrytxt = mView.findViewById(R.id.sorrytxtEP);

                                String finalMessage = successMsg;
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                    // FROM_HTML_MODE_LEGACY is the behaviour that was used for versions below android N
                                    // we are using this flag to give a consistent behaviour
                                    sorrytxt.setText(Html.fromHtml(finalMessage, Html.FROM_HTML_MODE_LEGACY));
                                } else{
                                    sorrytxt.setText(Html.fromHtml(finalMessage));
                                }
                                // Unlike the success path this neither finishes the activity nor
                                // dismisses the dialog, so both stay beneath the next screen.
                                button.setOnClickListener(v -> {
                                    Intent  intent=new Intent(Register_Personal_One_Activity.this, Register_AdditionalPer_two_Activity.class);
                                    intent.putParcelableArrayListExtra("Hieght",hieght_pojoArrayList);
                                    intent.putParcelableArrayListExtra("Complexion",complexion_pojoArrayList);
                                    intent.putParcelableArrayListExtra("NativePlace",nativePlace_pojoArrayList);
                                    intent.putParcelableArrayListExtra("MaritalStatus",maritalStatus_pojoArrayList);
                                    intent.putParcelableArrayListExtra("PhysicalStatus",physicalStatus_pojoArrayList);
                                    intent.putParcelableArrayListExtra("EducationCategory",educationCategory_pojoArrayList);
                                    intent.putParcelableArrayListExtra("OccupationCategory",occupationCategory_pojoArrayList);
                                    intent.putParcelableArrayListExtra("Employedcategory",employedCategorty_pojoArrayList);
                                    intent.putParcelableArrayListExtra("AnnualIncome",annualIncome_pojoArrayList);
                                    intent.putParcelableArrayListExtra("Denomination",denomination_pojoArrayList);
                                    intent.putParcelableArrayListExtra("createdBy",createdBy_pojoArrayList);
                                    intent.putParcelableArrayListExtra("countrycode",countryCode_pojoLists);
                                    intent.putParcelableArrayListExtra("residing",residingPlace_pojoArrayList);
                                    intent.putParcelableArrayListExtra("working",working_pojoArrayList);
                                    intent.putParcelableArrayListExtra("countrycodeCreatedby",countryCode_pojoListCreatedBy);
                                    intent.putExtra("userid",userid);
                                    intent.putExtra("username",user_name);
                                    intent.putExtra("countrycodestr",tv_countryCode.getText().toString().trim());
                                    intent.putExtra("phoneno",ET_mobileNo.getText().toString().trim());
                                    intent.putExtra("gender",value);
                                    intent.putExtra("matches",matches);
                                    intent.putExtra("isIndia",isIndia);
                                    intent.putExtra("Name",tv_firstnameLastname.getText().toString());
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.slide_up, R.anim.slide_out);


                                });
                                closed.setOnClickListener(view -> dialog.dismiss());
                                dialog.setContentView(mView);
                                dialog.show();
                                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            } else {
                                showSnackBar("" + jsonObject.getString("Message"));
                            }
                        } else {


                            // A non-zero Errorcode opens the session dialog when the message
                            // contains the session string, and the message is shown as a snackbar
                            // in every case.
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                                String message = jsonObject.getString("Message");
                                new SessionExpiredDialogClass(Register_Personal_One_Activity.this,message);
                            }

                            showSnackBar("" + jsonObject.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> apiInfoToken, String error) {
                Log.e("ERROR", error);
            }
        }, call));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The picker receives the current gender as a bundle argument under the key gender.
            case R.id.tv_Dob:
                Bundle bundle=new Bundle();
                bundle.putString("gender",tv_Gender.getText().toString());
                DatePickerFragment newFragment = new DatePickerFragment();
                newFragment.setArguments(bundle);

                newFragment.show(getSupportFragmentManager(),
                        "timePicker");
                break;
            case R.id.tv_Gender:
                // The DOB is cleared whenever the gender chooser opens, because the picker is
                // given the gender and a date chosen before must be picked again.
                tv_Dob.setText("");
                BottomDialog dialog = BottomDialog.newInstance("Gender" , new String[]{"Male" , "Female"});
                dialog.show(getSupportFragmentManager() ,"Gender");
                dialog.setListener(position -> {
                    switch (position){
                        case 0:
                            tv_Gender.setText("Male");
                            break;
                        case 1:
                            tv_Gender.setText("Female");
                            break;

                    }
                });
                break;
            case R.id.reg_close:
                finish();
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                break;
            case R.id.reg_login:
                startActivity(new Intent(Register_Personal_One_Activity.this, Login_Activity.class));
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                break;
            // Keeps termsConditionChecked equal to the checkbox after every tap.
            case R.id.CBtermsConditionregtwo:
                if (CBtermsCondition.isChecked()) {
                    termsConditionChecked=true;
                } else {
                    termsConditionChecked=false;
                }
                break;
            case R.id.tv_countryCode:
                // Opening the picker clears both lists and refetches; the empty setText on the
                // search field then runs the search watcher over empty lists, and getFillCountries
                // refills them and builds a new adapter when its response arrives.
                countryCode_pojoLists.clear();
                countryCode_pojoListsTemp.clear();
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Country Code");
                getFillCountries();
                break;
            // Tapping the overlay closes the layer and hides the keyboard without changing the
            // selected code.
            case R.id.overlayLinear:
                overlayLinear.setVisibility(View.INVISIBLE);
                mSlidingLayer.closeLayer(true);
                Register_Personal_One_Activity.hideKeyboardFrom(Register_Personal_One_Activity.this, ed_Search);

                break;
            case R.id.submitbttnREGOne:
                // Submission starts only when isValidate passes every check.
                if (isValidate()) {
                    submitRegOne();

                }
                break;

        }
    }





    /**
     * Hides the soft keyboard attached to the view's window; static, so any Context can call it.
     */
    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Called by the adapter when a row is picked; isIndia is true only for the name India(+91),
     * ignoring case. A code of '+91/0' is shown as '+91', one that already has a plus is shown as
     * is, and one without gains a plus, so '971' becomes '+971'; then the overlay and layer close
     * and the keyboard hides.
     */
    @Override
    public void countryclicked(String countryCode, String countryName) {
        if (countryName.equalsIgnoreCase("India(+91)")) {
            isIndia=true;
        } else {
            isIndia=false;
        }
        Log.e("COUNTRY ID",""+ countryCode);
        if (countryCode.contains("+")) {
            if (countryCode.equals("+91/0")){
                tv_countryCode.setText("+91");
            }else {
                tv_countryCode.setText("" + countryCode);
            }
        } else  {
            tv_countryCode.setText("+" + countryCode);
        }

        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        hideKeyboardFrom(this, ed_Search);


    }
}
