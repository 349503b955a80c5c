/*
 * Runs the login screen. While the screen opens, it starts two lookup requests that fill the
 * registration lists, a last-location lookup that is reverse-geocoded into address_, and, if the
 * splash screen left no token, a Firebase token fetch into FCID. None of these are awaited. When
 * the button passes validation, LoginAPI posts the credentials, device data, location text and
 * FCID. It then routes on the reply's account type: it saves the profile to shared preferences and
 * opens the next screen, or it shows an expired-membership dialog. After the reply is handled,
 * loginBeldeTro signs the stored login id into the BeldeTro client and registers FCID for push.
 */
package com.pelvazo.app.Activities;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.format.Formatter;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belneno.zocbase.app.BaseActivity;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.BeldeTro.BeldeTroHelper;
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
import com.pelvazo.app.R;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.architecture.registerPackages.paymentActivity.WebViewActivity;
import com.pelvazo.app.models.LoginJsonClass;
import com.beldetro.pro.core.BeldeTro;
import com.beldetro.pro.exceptions.BeldeTroException;
import com.beldetro.pro.models.User;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Acts as the click listener for the login button, the register link and the forgot-password link,
 * and onClick dispatches on the view id. Each network request gets its own anonymous
 * ResponseCallback, wrapped in a ResponseHandler together with the call.
 */
public class Login_Activity extends BaseActivity implements View.OnClickListener{

    LiveButton bt_Login;
    TextView tvregisterNow, tv_forgotpassword;
    LinearLayout toprela;
    EditText et_Userid, et_password;
    Dialog mDialogLoading;
    // Holds the snackbar while it waits behind another one: material's SnackbarManager keeps a waiting one only weakly.
    Snackbar snackbar;
    /**
     * Holds the last CH_Login entry that LoginAPI handled. The NV dialog's payment link and button
     * read userId from it after the loop has finished, so it must be set before popUpWindow_NV's
     * handlers run.
     */
    JSONObject jsonObject1;
    /**
     * These lookup lists are filled by reg_twoAPI and passed unchanged as parcelable extras to the
     * JC registration screen. Entries are only ever appended, so each successful response adds to
     * what is already there.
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
    ArrayList<Denomination_Pojo> denomination_pojoArrayList = new ArrayList<>();
    /**
     * This list and the next one are both filled from the same Countrycode array, one entry per
     * element, so they hold the same ids and names in two different types.
     */
    ArrayList<CountryCodeCreatedBy_PojoList> countryCode_pojoListCreatedBy = new ArrayList<>();
    ArrayList<CountryCode_PojoList> countryCode_pojoLists = new ArrayList<>();
    /**
     * This list and the next one are filled from the NativePlace array, just like
     * nativePlace_pojoArrayList, so all three lists carry identical ids and names.
     */
    ArrayList<ResidingPlace_Pojo> residingPlace_pojoArrayList = new ArrayList<>();
    ArrayList<WorkingCountry_state_Pojo> working_pojoArrayList = new ArrayList<>();
    /**
     * Holds the previousType of the last CH_Login entry. popUpWindow_NV chooses its button label
     * from it.
     */
    String previoustype = "";

    /**
     * Request code that onRequestPermissionsResult matches on, and that it reuses when it asks for
     * rejected permissions again.
     */
    private static final int ALL_PERMISSIONS_RESULT = 101;
    /**
     * Push token that is sent with the login request and later registered with BeldeTro. It is
     * copied from Splash_Activity.deviceId or filled later by callFCID's callback, and LoginAPI
     * sends nothing while it is null or empty.
     */
    private String FCID = "";
    /**
     * Still 0 when onCreate calls reg_twoAPI. LoginAPI overwrites it with each CH_Login entry's
     * userId.
     */
    int userid = 0;
    /**
     * Holds SP_LOGINID as text, so 1234 becomes "1234". It is set in loginBeldeTro and saved under
     * the UID key once the chat login succeeds.
     */
    String UID = "";

    /**
     * Iterated in onRequestPermissionsResult, so it must be assigned before any result with
     * ALL_PERMISSIONS_RESULT arrives.
     */
    private ArrayList<String> permissionsToRequest;
    /**
     * Collects the permissions that are still not granted after a result, so they can be requested
     * again.
     */
    private ArrayList<String> permissionsRejected = new ArrayList<>();
    private ArrayList<String> permissions = new ArrayList<>();
    Dialog m_dialog;
    Geocoder geocoder;

    /**
     * Device details gathered when the login request is built. location is a copy of address_
     * taken at that moment.
     */
    String deviceName = "", operatingSystem = "", operator = "", location = "";
    private FusedLocationProviderClient mFusedLocationClient;
    List<Address> addresses = new ArrayList<>();
    /**
     * Written on the geocoding thread and read by LoginAPI on the UI thread. It stays empty until
     * geocoding returns a matching address.
     */
    String address_ = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Remove notification bar
        this.setTheme(R.style.NoStutusbar);
        // Inflated after the setTheme call above, so the views take that theme's attributes.
        setContentView(R.layout.activity_login_);

        toprela = findViewById(R.id.toprela);
        tv_forgotpassword = findViewById(R.id.tv_forgotpassword);
        tvregisterNow = findViewById(R.id.tvregisterNow);

        // Both requests send whatever SESSIONID is stored from an earlier session, or an empty
        // string if none was ever stored.
        reg_twoAPI();
        getFillCountries();

        et_Userid = findViewById(R.id.et_Userid);
        et_password = findViewById(R.id.et_password);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        geocoder = new Geocoder(Login_Activity.this, Locale.getDefault());

        // Must come after the two lines above, because its success callback uses both
        // mFusedLocationClient and geocoder.
        getCurrentLoctaion();

        // Reuses the token fetched on the splash screen. A new fetch is started only when that
        // token is null or empty.
        FCID = Splash_Activity.deviceId;
        if (FCID == null || FCID.equals(""))
            callFCID();

        // The catch keeps a failing log call from aborting onCreate.
        try {
            Log.d("newToken", FCID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        et_Userid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Strips every space the moment it is typed or pasted. For example, "ab c" is
                // replaced by "abc" and the cursor moves to position 3. The setText call fires
                // afterTextChanged again, but then the text already equals its stripped form, so
                // no further change is made.
                String text = editable.toString();
                String afterWhitespaceRemoved = text.replaceAll(" ", "");
                if (!editable.toString().equals(afterWhitespaceRemoved)) { // avoid recursion
                    et_Userid.setText(afterWhitespaceRemoved);
                    et_Userid.setSelection(afterWhitespaceRemoved.length()); // fix cursor position
                }
            }
        });
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Uses the same space stripping as the user id field, so isValidate only ever sees
                // the stripped lengths.
                String text = editable.toString();
                String afterWhitespaceRemoved = text.replaceAll(" ", "");
                if (!editable.toString().equals(afterWhitespaceRemoved)) { // avoid recursion
                    et_password.setText(afterWhitespaceRemoved);
                    et_password.setSelection(afterWhitespaceRemoved.length()); // fix cursor position
                }
            }
        });

        mDialogLoading = ZocUtils.ShowLoading(Login_Activity.this);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clicks on all three views are handled by onClick below.
        bt_Login = findViewById(R.id.bt_Login);
        bt_Login.setOnClickListener(this);

        tvregisterNow.setOnClickListener(this);
        tv_forgotpassword.setOnClickListener(this);
    }

    /**
     * Asks the fused location provider for its last known fix and, on success, reverse-geocodes it
     * on a new thread, because Geocoder.getFromLocation blocks on network I/O. It runs only once,
     * from onCreate, so a permission granted later brings no location on this screen.
     */
    private void getCurrentLoctaion() {
        // Without location permission no location is requested
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Passing the activity scopes the listener to it, so the callback is dropped once the
        // activity stops.
        mFusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                // The last location can be null, for example when no fix has been recorded yet. In
                // that case address_ keeps its previous value.
                if (location != null) {
                    double wayLatitude = location.getLatitude();
                    double wayLongitude = location.getLongitude();

                    new Thread(() -> {
                    try {
                        // Asks for at most one result. An IOException is only printed and leaves
                        // address_ unchanged.
                        addresses = geocoder.getFromLocation(wayLatitude, wayLongitude, 1);

                        if (addresses != null && !addresses.isEmpty()) {
                            // address_ is only taken when the first match has a country name. The
                            // address line assigned can itself be null, and in that case address_
                            // holds null.
                            if (addresses.get(0).getCountryName() == null) {
                            } else {
                                address_ = addresses.get(0).getAddressLine(0);
                                if (address_ == null) {
                                } else {
                                    Log.d("lattlon", wayLatitude + " " + wayLongitude + " " + address_);

                                    Log.e("LocationActivity", "current location");
                                }
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    }).start();
                }
            }
        });
    }

    /**
     * Fetches the country list and turns every Countrycode element into two entries, one in each
     * country-code list, so both lists grow by the same count. Errors are only logged. A non-zero
     * ErrorCode adds nothing, and a parse error keeps whatever entries were added before it.
     */
    public void getFillCountries() {
        Call<JsonObject> call;

        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper()
                .getString("SESSIONID", "")).getFillCountries();

        // clone() enqueues a fresh copy of the call, while the original call object is handed to
        // ResponseHandler together with the callback.
        call.clone().enqueue(new ResponseHandler(true,
                Login_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int requestId, Response<JsonObject> response) {
                // A null response skips parsing. A response whose body is null throws inside the
                // try and is only printed.
                if (response != null) {

                    try {

                        JSONObject mJsonObject = new JSONObject(response.body().toString());
                        // ErrorCode is read as text, so a 0 from the server matches whether it was
                        // sent as a number or as a string.
                        if (mJsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject json1 = mJsonObject.getJSONObject("Data");
                            JSONArray json4 = json1.getJSONArray("Countrycode");
                            for (int f = 0; f < json4.length(); f++) {
                                CountryCode_PojoList pojo = new CountryCode_PojoList();
                                JSONObject json = json4.getJSONObject(f);
                                pojo.setCountryId(json.getString("id"));
                                pojo.setCountryCode(json.getString("name"));
                                countryCode_pojoLists.add(pojo);
                            }
                            // A second pass over the same array gives the created-by screen its
                            // own list of objects.
                            for (int o = 0; o < json4.length(); o++) {
                                CountryCodeCreatedBy_PojoList pojo3 = new CountryCodeCreatedBy_PojoList();
                                JSONObject json3 = json4.getJSONObject(o);
                                pojo3.setCountryId(json3.getString("id"));
                                pojo3.setCountryCode(json3.getString("name"));
                                countryCode_pojoListCreatedBy.add(pojo3);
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
     * Sends the entered credentials and the device data, then routes on the account type in the
     * reply. It needs a non-empty FCID. If FCID is missing, it starts another token fetch and asks
     * the user to try again, because that fetch completes asynchronously and this method does not
     * wait for it.
     */
    public void LoginAPI() {
        if (FCID == null) {
            callFCID();
            showErrorSnackBar("Please try again in a moment");
        } else {
            if (FCID.equals("")) {
                callFCID();
                showErrorSnackBar("Please try again in a moment");
            } else {


                // Each value is concatenated with an empty string, so a null becomes the text null
                // instead of a null reference. location holds whatever address_ contains right
                // now, which is empty if geocoding has not finished.
                deviceName = ZocUtils.getDeviceName() + "";
                operatingSystem = android.os.Build.VERSION.RELEASE + "";
                operator = ZocUtils.getOperatorName(getApplicationContext()) + "";
                location = address_ + "";
                try {
                    Log.d("newToken", FCID);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.d("LOGIN_DATA", deviceName + " " + operatingSystem + " " + operator + " " + location);
                // The IP is read from the Wi-Fi connection info, and Formatter.formatIpAddress
                // turns its int into dotted form. An int of 0, for example, becomes 0.0.0.0.
                WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
                String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
                LoginJsonClass logindatas = new LoginJsonClass();
                logindatas.setUsername(et_Userid.getText().toString());
                logindatas.setPassword(et_password.getText().toString());
                logindatas.setIp(ip);
                Log.d("TTT : ip ", ip);
                logindatas.setTockenId(FCID);
                Log.d("TTT : FCID ", FCID);
                logindatas.setDevicetype("Android");
                logindatas.setDeviceName(deviceName);
                Log.d("TTT : deviceName ", deviceName);
                logindatas.setOperatingSystem(operatingSystem);
                Log.d("TTT : operatingSystem ", operatingSystem);
                logindatas.setOperator(operator);
                Log.d("TTT : operator ", operator);
                logindatas.setLocation(location);
                Log.d("TTT : location ", location);

                Call<JsonObject> call;

                Retrofit_Helper retrofit_helper = new Retrofit_Helper();
                // An empty session id is passed because no session exists until this call returns
                // one.
                call = retrofit_helper.getRetrofitBuilder("").LoginAPI(logindatas);
                call.clone().enqueue(new ResponseHandler(true,
                        Login_Activity.this, new ResponseCallback() {
                    @Override
                    public void getResponse(int requestId, Response<JsonObject> response) {
                        if (response != null) {

                            try {
                                JSONObject mJsonObject = new JSONObject(response.body().toString());
                                // Only an ErrorCode of 0 goes on to routing. Any other code shows
                                // the server's Message text in the error snackbar.
                                if (mJsonObject.getString("ErrorCode").equals("0")) {
                                    JSONObject json = mJsonObject.getJSONObject("Data");

                                    JSONArray jsonArray = json.getJSONArray("CH_Login");

                                    // Each CH_Login entry overwrites previoustype, userid,
                                    // jsonObject1 and the stored SESSIONID and userType. With
                                    // several entries, the values of the last one remain.
                                    for (int p = 0; p < jsonArray.length(); p++) {

                                        jsonObject1 = jsonArray.getJSONObject(p);

                                        previoustype = jsonObject1.getString("previousType");
                                        userid = jsonObject1.getInt("userId");

                                        // SESSIONID and userType are stored before the switch, for
                                        // every type, including NV, whose profile is never marked
                                        // as logged in.
                                        getSharedPreferenceHelper().putString("SESSIONID",
                                                jsonObject1.getString("SessionID"));
                                        getSharedPreferenceHelper().putString("userType",
                                                jsonObject1.getString("type"));

                                        // The type decides the next step. JC continues
                                        // registration; EX, EON, FM and ON open the packages
                                        // screen; NV shows the expired-membership dialog; any
                                        // other value opens MyPage_Activity.
                                        switch (jsonObject1.getString("type")) {

                                            case "JC":

                                                // The JC screen receives the lookup lists. Neither
                                                // lookup request is awaited, so any of these lists
                                                // can still be empty or partly filled when this
                                                // runs.
                                                Intent intnt = new Intent(Login_Activity.this,
                                                        Register_AdditionalPer_two_Activity.class);
                                                intnt.putParcelableArrayListExtra("Hieght",
                                                        hieght_pojoArrayList);
                                                intnt.putParcelableArrayListExtra("Complexion",
                                                        complexion_pojoArrayList);
                                                intnt.putParcelableArrayListExtra("NativePlace",
                                                        nativePlace_pojoArrayList);
                                                intnt.putParcelableArrayListExtra("MaritalStatus",
                                                        maritalStatus_pojoArrayList);
                                                intnt.putParcelableArrayListExtra("PhysicalStatus",
                                                        physicalStatus_pojoArrayList);
                                                intnt.putParcelableArrayListExtra("EducationCategory",
                                                        educationCategory_pojoArrayList);
                                                intnt.putParcelableArrayListExtra("OccupationCategory",
                                                        occupationCategory_pojoArrayList);
                                                intnt.putParcelableArrayListExtra("Employedcategory",
                                                        employedCategorty_pojoArrayList);
                                                intnt.putParcelableArrayListExtra("AnnualIncome",
                                                        annualIncome_pojoArrayList);
                                                intnt.putParcelableArrayListExtra("Denomination",
                                                        denomination_pojoArrayList);
                                                intnt.putParcelableArrayListExtra("createdBy",
                                                        createdBy_pojoArrayList);
                                                intnt.putParcelableArrayListExtra("countrycode",
                                                        countryCode_pojoLists);
                                                intnt.putParcelableArrayListExtra("residing",
                                                        residingPlace_pojoArrayList);
                                                intnt.putParcelableArrayListExtra("working",
                                                        working_pojoArrayList);
                                                intnt.putParcelableArrayListExtra("countrycodeCreatedby",
                                                        countryCode_pojoListCreatedBy);
                                                intnt.putExtra("userid", jsonObject1.getInt("userId"));
                                                intnt.putExtra("username", jsonObject1.getString("username"));
                                                intnt.putExtra("phoneno", jsonObject1.getString("mob"));
                                                intnt.putExtra("matches", jsonObject1.getString("matches"));
                                                intnt.putExtra("isIndia", jsonObject1.getBoolean("IsIndian"));
                                                intnt.putExtra("gender", jsonObject1.getString("sex"));
                                                // The country-code string is fixed here rather than
                                                // read from the reply.
                                                intnt.putExtra("countrycodestr", "+91");
                                                intnt.putExtra("Name", jsonObject1.getString("fullName"));

                                                startActivity(intnt);
                                                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                                                // finish() does not stop this callback, so
                                                // loginBeldeTro below still runs after the next
                                                // screen has been started.
                                                finish();
                                                break;

                                            case "EX":

                                                // userId is read as a string and then parsed. A
                                                // non-numeric value throws NumberFormatException,
                                                // which ends in the generic failure snackbar while
                                                // SESSIONID and userType stay stored.
                                                getSharedPreferenceHelper().putInt("SP_LOGINID",
                                                        Integer.parseInt(jsonObject1.getString("userId")));
                                                getSharedPreferenceHelper().putString("SP_SEX",
                                                        jsonObject1.getString("sex"));
                                                getSharedPreferenceHelper().putString("SP_MOB",
                                                        jsonObject1.getString("mob"));
                                                // Keeps only the first part when the value is
                                                // comma-separated, so "one,two" stores "one".
                                                // Without a comma, the original untrimmed value is
                                                // stored.
                                                String emaill = jsonObject1.getString("email").trim();
                                                if (emaill.contains(",")) {
                                                    String splitstr1[] = emaill.split(",");
                                                    getSharedPreferenceHelper().putString("SP_EMAIL_ID", splitstr1[0]);
                                                } else

                                                    getSharedPreferenceHelper().putString("SP_EMAIL_ID",
                                                            jsonObject1.getString("email"));


                                                getSharedPreferenceHelper().putString("SP_USERNAME",
                                                        jsonObject1.getString("username"));
                                                getSharedPreferenceHelper().putString("SP_NAME",
                                                        jsonObject1.getString("fullName"));
                                                getSharedPreferenceHelper().putString("SP_MYNICKNAME",
                                                        jsonObject1.getString("username"));
                                                getSharedPreferenceHelper().putString("SP_USER_PASSWORD",
                                                        jsonObject1.getString("Password"));
                                                // isLogedIn and SP_TYPE together mark the stored
                                                // profile as an active login of this type.
                                                getSharedPreferenceHelper().putBoolean("isLogedIn", true);
                                                getSharedPreferenceHelper().putString("SP_TYPE", "EX");

                                                Intent Exintnt = new Intent(Login_Activity.this,
                                                        Register_Packages_Activity.class);
                                                // userid is put as an int here, unlike the default
                                                // branch, which puts it as a string.
                                                Exintnt.putExtra("userid", jsonObject1.getInt("userId"));
                                                Exintnt.putExtra("case", "login");
                                                Exintnt.putExtra("NewOffer", "NewOffer");

                                                startActivity(Exintnt);
                                                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                                                finish();
                                                break;

                                            // Stores the same fields as EX, in a slightly
                                            // different order, with SP_TYPE set to EON.
                                            case "EON":


                                                getSharedPreferenceHelper().putInt("SP_LOGINID",
                                                        Integer.parseInt(jsonObject1.getString("userId")));
                                                getSharedPreferenceHelper().putString("SP_SEX",
                                                        jsonObject1.getString("sex"));
                                                String email = jsonObject1.getString("email").trim();
                                                if (email.contains(",")) {
                                                    String splitstr[] = email.split(",");
                                                    getSharedPreferenceHelper().putString("SP_EMAIL_ID", splitstr[0]);
                                                } else

                                                    getSharedPreferenceHelper().putString("SP_EMAIL_ID",
                                                            jsonObject1.getString("email"));
                                                getSharedPreferenceHelper().putString("SP_MOB",
                                                        jsonObject1.getString("mob"));
                                                getSharedPreferenceHelper().putString("SP_USERNAME",
                                                        jsonObject1.getString("username"));
                                                getSharedPreferenceHelper().putString("SP_NAME",
                                                        jsonObject1.getString("fullName"));
                                                getSharedPreferenceHelper().putString("SP_MYNICKNAME",
                                                        jsonObject1.getString("username"));
                                                getSharedPreferenceHelper().putString("SP_USER_PASSWORD",
                                                        jsonObject1.getString("Password"));
                                                getSharedPreferenceHelper().putBoolean("isLogedIn", true);
                                                getSharedPreferenceHelper().putString("SP_TYPE", "EON");

                                                Intent intnn = new Intent(Login_Activity.this,
                                                        Register_Packages_Activity.class);
                                                intnn.putExtra("userid", jsonObject1.getInt("userId"));
                                                intnn.putExtra("case", "login");
                                                intnn.putExtra("NewOffer", "NewOffer");

                                                startActivity(intnn);
                                                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                                                finish();

                                                break;

                                            // Stores the same fields as EX and EON, with SP_TYPE
                                            // set to FM, and opens the same packages screen.
                                            case "FM":

                                                getSharedPreferenceHelper().putInt("SP_LOGINID",
                                                        Integer.parseInt(jsonObject1.getString("userId")));
                                                getSharedPreferenceHelper().putString("SP_SEX",
                                                        jsonObject1.getString("sex"));
                                                String email2 = jsonObject1.getString("email").trim();
                                                if (email2.contains(",")) {
                                                    String splitstr2[] = email2.split(",");
                                                    getSharedPreferenceHelper().putString("SP_EMAIL_ID", splitstr2[0]);
                                                } else

                                                    getSharedPreferenceHelper().putString("SP_EMAIL_ID",
                                                            jsonObject1.getString("email"));
                                                getSharedPreferenceHelper().putString("SP_MOB",
                                                        jsonObject1.getString("mob"));
                                                getSharedPreferenceHelper().putString("SP_USERNAME",
                                                        jsonObject1.getString("username"));
                                                getSharedPreferenceHelper().putString("SP_NAME",
                                                        jsonObject1.getString("fullName"));
                                                getSharedPreferenceHelper().putString("SP_MYNICKNAME",
                                                        jsonObject1.getString("username"));
                                                getSharedPreferenceHelper().putString("SP_USER_PASSWORD",
                                                        jsonObject1.getString("Password"));
                                                getSharedPreferenceHelper().putBoolean("isLogedIn", true);
                                                getSharedPreferenceHelper().putString("SP_TYPE", "FM");

                                                Intent intPrimium = new Intent(Login_Activity.this,
                                                        Register_Packages_Activity.class);
                                                intPrimium.putExtra("userid", jsonObject1.getInt("userId"));
                                                intPrimium.putExtra("case", "login");
                                                intPrimium.putExtra("NewOffer", "NewOffer");

                                                startActivity(intPrimium);
                                                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                                                finish();
                                                break;

                                            // Stores only the id, the previous type, the names and
                                            // the password, and leaves isLogedIn unset. No
                                            // finish() is called, so this activity stays open
                                            // behind the dialog. Here getInt reads userId
                                            // directly, where the other branches parse it from a
                                            // string.
                                            case "NV":

                                                getSharedPreferenceHelper().putInt("SP_LOGINID",
                                                        jsonObject1.getInt("userId"));
                                                getSharedPreferenceHelper().putString("SP_PREVTYPE",
                                                        jsonObject1.getString("previousType"));
                                                getSharedPreferenceHelper().putString("SP_TYPE", "NV");
                                                getSharedPreferenceHelper().putString("SP_USERNAME", jsonObject1.getString("username"));
                                                getSharedPreferenceHelper().putString("SP_NAME", jsonObject1.getString("fullName"));
                                                getSharedPreferenceHelper().putString("SP_USER_PASSWORD",
                                                        jsonObject1.getString("Password"));
                                                // Passes the field set at the top of the loop, which
                                                // is the current entry's previousType.
                                                popUpWindow_NV(previoustype);

                                                break;

                                            // Stores the same profile fields as EX, with SP_TYPE
                                            // set to ON.
                                            case "ON":

                                                getSharedPreferenceHelper().putInt("SP_LOGINID",
                                                        Integer.parseInt(jsonObject1.getString("userId")));
                                                getSharedPreferenceHelper().putString("SP_SEX",
                                                        jsonObject1.getString("sex"));
                                                String email1 = jsonObject1.getString("email").trim();
                                                if (email1.contains(",")) {
                                                    String splitstr1[] = email1.split(",");
                                                    getSharedPreferenceHelper().putString("SP_EMAIL_ID", splitstr1[0]);
                                                } else

                                                    getSharedPreferenceHelper().putString("SP_EMAIL_ID",
                                                            jsonObject1.getString("email"));
                                                getSharedPreferenceHelper().putString("SP_MOB",
                                                        jsonObject1.getString("mob"));


                                                getSharedPreferenceHelper().putString("SP_USERNAME",
                                                        jsonObject1.getString("username"));
                                                getSharedPreferenceHelper().putString("SP_NAME",
                                                        jsonObject1.getString("fullName"));
                                                getSharedPreferenceHelper().putString("SP_MYNICKNAME",
                                                        jsonObject1.getString("username"));
                                                getSharedPreferenceHelper().putString("SP_USER_PASSWORD",
                                                        jsonObject1.getString("Password"));
                                                getSharedPreferenceHelper().putBoolean("isLogedIn", true);
                                                getSharedPreferenceHelper().putString("SP_TYPE", "ON");

                                                Intent intn = new Intent(Login_Activity.this, Register_Packages_Activity.class);
                                                intn.putExtra("userid", jsonObject1.getInt("userId"));
                                                intn.putExtra("case", "login");
                                                intn.putExtra("NewOffer", "NewOffer");
                                                startActivity(intn);
                                                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                                                finish();
                                                break;

                                            // For any other type, SP_TYPE keeps the server's value
                                            // as sent. userid goes to MyPage_Activity as a string,
                                            // so the receiving screen must read it with
                                            // getStringExtra.
                                            default:

                                                getSharedPreferenceHelper().putInt("SP_LOGINID",
                                                        Integer.parseInt(jsonObject1.getString("userId")));
                                                getSharedPreferenceHelper().putString("SP_SEX",
                                                        jsonObject1.getString("sex"));
                                                getSharedPreferenceHelper().putString("SP_MOB",
                                                        jsonObject1.getString("mob"));
                                                String emailDefault = jsonObject1.getString("email").trim();
                                                if (emailDefault.contains(",")) {
                                                    String splitDefault[] = emailDefault.split(",");
                                                    getSharedPreferenceHelper().putString("SP_EMAIL_ID", splitDefault[0]);
                                                } else

                                                    getSharedPreferenceHelper().putString("SP_EMAIL_ID",
                                                            jsonObject1.getString("email"));
                                                getSharedPreferenceHelper().putString("SP_USERNAME",
                                                        jsonObject1.getString("username"));
                                                getSharedPreferenceHelper().putString("SP_NAME",
                                                        jsonObject1.getString("fullName"));
                                                getSharedPreferenceHelper().putString("SP_MYNICKNAME",
                                                        jsonObject1.getString("username"));
                                                getSharedPreferenceHelper().putString("SP_USER_PASSWORD",
                                                        jsonObject1.getString("Password"));
                                                getSharedPreferenceHelper().putBoolean("isLogedIn", true);
                                                getSharedPreferenceHelper().putString("SP_TYPE", jsonObject1.getString("type"));

                                                Intent intMyPage = new Intent(Login_Activity.this, MyPage_Activity.class);
                                                intMyPage.putExtra("userid", jsonObject1.getString("userId"));
                                                intMyPage.putExtra("NewOffer", "NewOffer");
                                                startActivity(intMyPage);
                                                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                                                finish();
                                                break;
                                        }
                                    }
                                    // Runs once after the loop for every reply with ErrorCode 0,
                                    // including JC and NV. The JC branch does not write
                                    // SP_LOGINID, so for JC the chat login uses whatever id was
                                    // stored earlier, or 0.
                                    loginBeldeTro();
                                } else {
                                    showErrorSnackBar(mJsonObject.getString("Message"));
                                }

                            } catch (Exception e) {
                                try {
                                    e.printStackTrace();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                                showErrorSnackBar("Login failed, please try again");
                            }
                        }

                    }

                    @Override
                    public void getError(Call<JsonObject> call, String errorMessage) {
                        Log.e("FAILURE", errorMessage);
                    }
                }, call));
            }
        }
    }

    /**
     * Starts an asynchronous Firebase token request and stores the result in FCID once it
     * completes. Callers only see the new value on a later call, which is why LoginAPI asks the
     * user to retry.
     */
    private void callFCID() {
        try {

            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            // On failure FCID is reset to empty. getResult below then throws for
                            // the failed task, and the empty catch leaves FCID empty.
                            if (!task.isSuccessful()) {
                                Log.e("TAG", "getInstanceId failed", task.getException());
                                FCID = "";
                            }
                            try {
                                String newToken = task.getResult();
                                FCID = newToken;
                            } catch (Exception e) {
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a dialog saying the membership is expired or invalid, with two inline links and one
     * action button. The payment link and the button both open Register_Packages_Activity with
     * case set to "case" and jsonObject1's userId, and this activity stays open underneath.
     */
    public void popUpWindow_NV(String previoustype) {
        m_dialog = new Dialog(Login_Activity.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater factory = LayoutInflater.from(Login_Activity.this);
        final View alertView = factory.inflate(R.layout.nv_profile, null);
        LiveButton updateButton = alertView.findViewById(R.id.submitbttnnv);
        // The first group of previous types gets a re-register label and the second group gets an
        // upgrade label. Any other value keeps the label defined in the nv_profile layout.
        if (previoustype.equals("PA") || previoustype.equals("PAP") ||
                previoustype.equals("PAE") || previoustype.equals("HD") ||
                previoustype.equals("EP") || previoustype.equals("EPE") ||
                previoustype.equals("EXB") || previoustype.equals("EPP") ||
                previoustype.equals("EB") || previoustype.equals("EPM") ||
                previoustype.equals("ESL") || previoustype.equals("PM") ||
                previoustype.equals("PAB") || previoustype.equals("EGP") | previoustype.equals("ECL")
                || previoustype.equals("GP") | previoustype.equals("CL") || previoustype.equals("EXP")) {
            updateButton.setText("RE-REGISTER NOW");
        } else if (previoustype.equals("FM") || previoustype.equals("ON") || previoustype.equals("EX") ||
                previoustype.equals("EON") || previoustype.equals("UGP")) {
            updateButton.setText("UPGRADE NOW");

        }
        ImageView closenv = alertView.findViewById(R.id.closeNV);
        TextView sorrytxtON = alertView.findViewById(R.id.sorrytxtON);
        // The two bold italic phrases must match the strings passed to makeLinks exactly, because
        // makeLinks finds them by searching the text.
        String htmldata = "<p align=justify>Your membership is expired/invalid. If you still looking your suitable partner, <b><i><font color='#81117F'>Make payment now</font></i></b> or <b><i><font color='#81117F'>Contact Us</font></i></b> to access your profile.</p>";
        // FROM_HTML_MODE_LEGACY exists only from API 24, so older versions use the one-argument
        // fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sorrytxtON.setText(Html.fromHtml(htmldata, Html.FROM_HTML_MODE_LEGACY));
        } else {
            sorrytxtON.setText(Html.fromHtml(htmldata));
        }

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {

                try {
                    // The dialog is dismissed before the next screen starts. If the dismiss fails,
                    // the error is printed and the navigation still goes ahead.
                    m_dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(Login_Activity.this, Register_Packages_Activity.class);
                try {
                    // If jsonObject1 has no userId, getInt throws before either extra is added, so
                    // the intent is sent with neither userid nor case.
                    intent.putExtra("userid", jsonObject1.getInt("userId"));
                    intent.putExtra("case", "case");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(intent);
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
            }
        };
        ClickableSpan contactus = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // Opens the contact page inside WebViewActivity with a fixed title. The dialog
                // stays open behind it.
                webView("https://www.contact-page.example/contactusapp.aspx", "CONTACT US");
            }
        };
        // Spans are attached after the HTML text has been set, so makeLinks searches the rendered
        // text rather than the markup.
        makeLinks(sorrytxtON, new String[]{"Make payment now", "Contact Us"}, new ClickableSpan[]{clickableSpan, contactus});

        closenv.setOnClickListener(view -> m_dialog.dismiss());
        updateButton.setOnClickListener(view -> {
            try {
                m_dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(Login_Activity.this, Register_Packages_Activity.class);
            try {
                intent.putExtra("userid", jsonObject1.getInt("userId"));
                intent.putExtra("case", "case");
            } catch (Exception e) {
                e.printStackTrace();
            }
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        // Back presses and outside touches do not close the dialog. Only the close icon, the
        // payment link or the button dismisses it.
        m_dialog.setCancelable(false);
        m_dialog.setContentView(alertView);
        m_dialog.show();
        // The layout is set after show() so the dialog's window spans the full width, with its
        // height fitted to the content.
        m_dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Opens WebViewActivity with the page address and the title passed as the Url and Title
     * extras.
     */
    private void webView(String url, String title) {
        Intent intent = new Intent(Login_Activity.this, WebViewActivity.class);
        intent.putExtra("Url", url);
        intent.putExtra("Title", title);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
    }


    /**
     * Attaches clickableSpans[i] to the first occurrence of links[i] in the view's current text,
     * so the two arrays must be the same length. Every phrase must be present, because indexOf
     * returns -1 for a missing one and the span would then start at -1. For example, a phrase
     * found at index 40 with length 10 is spanned from 40 to 50.
     */
    public void makeLinks(TextView textView, String[] links, ClickableSpan[] clickableSpans) {
        // Building the SpannableString from the view's text keeps the bold, italic and colour
        // spans from the HTML, and the click spans are added on top of them.
        SpannableString spannableString = new SpannableString(textView.getText());
        for (int i = 0; i < links.length; i++) {
            ClickableSpan clickableSpan = clickableSpans[i];
            String link = links[i];
            int startIndexOfLink = textView.getText().toString().indexOf(link);
            spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + link.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod lets the click spans receive taps. Without it, the text would still
        // render but would not react.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    /**
     * Fetches the dropdown data for the second registration step and appends one entry per element
     * to each lookup list. userid is the field's value at call time, which is 0 when called from
     * onCreate. An exception, such as a missing array name, stops parsing where it happens, so
     * lists filled before it keep their entries and the later lists stay empty.
     */
    public void reg_twoAPI() {
        Call<JsonObject> call;

        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper()
                .getString("SESSIONID", "")).getRegTwoDatas(userid);

        call.clone().enqueue(new ResponseHandler(true,
                Login_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int requestId, Response<JsonObject> response) {
                if (response != null) {

                    try {
                        JSONObject mJsonObject = new JSONObject(response.body().toString());
                        if (mJsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject json = mJsonObject.getJSONObject("Data");
                            JSONArray jsonArray = json.getJSONArray("Height");

                            for (int j = 0; j < jsonArray.length(); j++) {

                                Hieght_Pojo pojo = new Hieght_Pojo();
                                JSONObject json1 = jsonArray.getJSONObject(j);
                                pojo.setId(json1.getString("id"));
                                pojo.setName(json1.getString("name"));
                                hieght_pojoArrayList.add(pojo);
                            }
                            JSONArray jsonArray1 = json.getJSONArray("Complexion");
                            for (int k = 0; k < jsonArray1.length(); k++) {
                                Complexion_Pojo pojo1 = new Complexion_Pojo();
                                JSONObject json2 = jsonArray1.getJSONObject(k);
                                pojo1.setId(json2.getString("id"));
                                pojo1.setName(json2.getString("name"));
                                complexion_pojoArrayList.add(pojo1);
                            }
                            JSONArray jsonArray2 = json.getJSONArray("NativePlace");
                            for (int l = 0; l < jsonArray2.length(); l++) {
                                NativePlace_Pojo pojo2 = new NativePlace_Pojo();
                                JSONObject json3 = jsonArray2.getJSONObject(l);
                                pojo2.setId(json3.getString("id"));
                                pojo2.setName(json3.getString("name"));
                                nativePlace_pojoArrayList.add(pojo2);

                            }
                            // Residing places reuse the NativePlace array, and the working list
                            // below does too.
                            JSONArray jsonArray3 = json.getJSONArray("NativePlace");
                            for (int n = 0; n < jsonArray3.length(); n++) {
                                ResidingPlace_Pojo pojo3 = new ResidingPlace_Pojo();
                                JSONObject json4 = jsonArray3.getJSONObject(n);
                                pojo3.setId(json4.getString("id"));
                                pojo3.setName(json4.getString("name"));
                                residingPlace_pojoArrayList.add(pojo3);
                            }
                            JSONArray jsonArray5 = json.getJSONArray("NativePlace");
                            for (int n = 0; n < jsonArray5.length(); n++) {
                                WorkingCountry_state_Pojo pojo3 = new WorkingCountry_state_Pojo();
                                JSONObject json5 = jsonArray5.getJSONObject(n);
                                pojo3.setId(json5.getString("id"));
                                pojo3.setName(json5.getString("name"));
                                working_pojoArrayList.add(pojo3);
                            }
                            JSONArray jsonArray4 = json.getJSONArray("MaritalStatus");
                            for (int m = 0; m < jsonArray4.length(); m++) {
                                MaritalStatus_Pojo pojo3 = new MaritalStatus_Pojo();
                                JSONObject json5 = jsonArray4.getJSONObject(m);
                                pojo3.setId(json5.getString("id"));
                                pojo3.setName(json5.getString("name"));
                                maritalStatus_pojoArrayList.add(pojo3);
                            }
                            JSONArray jsonArray6 = json.getJSONArray("PhysicalStatus");
                            for (int o = 0; o < jsonArray6.length(); o++) {
                                PhysicalStatus_Pojo pojo5 = new PhysicalStatus_Pojo();
                                JSONObject json7 = jsonArray6.getJSONObject(o);
                                pojo5.setId(json7.getString("id"));
                                pojo5.setName(json7.getString("name"));
                                physicalStatus_pojoArrayList.add(pojo5);
                            }
                            JSONArray jsonArray8 = json.getJSONArray("EducationCategory");
                            for (int q = 0; q < jsonArray8.length(); q++) {
                                EducationCategory_Pojo pojo7 = new EducationCategory_Pojo();
                                JSONObject json9 = jsonArray8.getJSONObject(q);
                                pojo7.setId(json9.getString("id"));
                                pojo7.setName(json9.getString("name"));
                                educationCategory_pojoArrayList.add(pojo7);
                            }
                            JSONArray jsonArray10 = json.getJSONArray("OccupationCategory");
                            for (int r = 0; r < jsonArray10.length(); r++) {
                                OccupationCategory_Pojo pojo9 = new OccupationCategory_Pojo();
                                JSONObject json11 = jsonArray10.getJSONObject(r);
                                pojo9.setId(json11.getString("id"));
                                pojo9.setName(json11.getString("name"));
                                occupationCategory_pojoArrayList.add(pojo9);
                            }
                            JSONArray jsonArray12 = json.getJSONArray("EmployedCategory");
                            for (int s = 0; s < jsonArray12.length(); s++) {
                                EmployedCategorty_Pojo pojo11 = new EmployedCategorty_Pojo();
                                JSONObject json13 = jsonArray12.getJSONObject(s);
                                pojo11.setId(json13.getString("id"));
                                pojo11.setName(json13.getString("name"));
                                employedCategorty_pojoArrayList.add(pojo11);
                            }
                            // The array key is spelled AnualIncome, and it has to match the key in
                            // the reply exactly.
                            JSONArray jsonArray14 = json.getJSONArray("AnualIncome");
                            for (int t = 0; t < jsonArray14.length(); t++) {
                                AnnualIncome_Pojo pojo13 = new AnnualIncome_Pojo();
                                JSONObject json14 = jsonArray14.getJSONObject(t);
                                pojo13.setId(json14.getString("id"));
                                pojo13.setName(json14.getString("name"));
                                annualIncome_pojoArrayList.add(pojo13);
                            }
                            JSONArray jsonArray15 = json.getJSONArray("Denomination");
                            for (int u = 0; u < jsonArray15.length(); u++) {
                                Denomination_Pojo pojo15 = new Denomination_Pojo();
                                JSONObject json16 = jsonArray15.getJSONObject(u);
                                pojo15.setId(json16.getString("id"));
                                pojo15.setName(json16.getString("name"));
                                denomination_pojoArrayList.add(pojo15);
                            }
                            JSONArray jsonArray16 = json.getJSONArray("Createdby");
                            for (int w = 0; w < jsonArray16.length(); w++) {
                                CreatedBy_Pojo pojo17 = new CreatedBy_Pojo();
                                JSONObject json17 = jsonArray16.getJSONObject(w);
                                pojo17.setId(json17.getString("id"));
                                pojo17.setName(json17.getString("name"));
                                createdBy_pojoArrayList.add(pojo17);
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
     * Returns true only when both fields contain text. Otherwise it shows a message naming what is
     * missing; for example, an empty user id with a filled password skips the first two branches
     * and asks for the user id. The watchers strip spaces, so a field holding only spaces counts
     * as empty.
     */
    public boolean isValidate() {
        if (et_Userid.getText().length() <= 0 && et_password.getText().length() <= 0) {

            showErrorSnackBar("Please Provide User Id & Password");

        } else if (et_Userid.getText().length() > 0) {
            if (et_password.getText().length() > 0) {
                return true;
            } else {
                showErrorSnackBar("Please Provide Password");
            }
        } else {
            showErrorSnackBar("Please Provide User Id");
        }
        return false;
    }

    /**
     * Each call makes a new snackbar anchored to toprela and keeps it in the field. The error
     * colour is applied to its view after show(), and it still takes effect because it is the same
     * view that gets displayed.
     */
    private void showErrorSnackBar(String errorMsg) {
        snackbar = Snackbar.make(toprela, errorMsg, Snackbar.LENGTH_LONG);
        snackbar.show();
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(Login_Activity.this, R.color.errorSnack));
    }

    /**
     * Login runs only after isValidate passes. The register link opens the first registration step
     * without the slide animation that the other transitions use.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.bt_Login:
                if (isValidate()) {
                    LoginAPI();
                }
                break;
            case R.id.tvregisterNow:
                startActivity(new Intent(Login_Activity.this, Register_Personal_One_Activity.class));
                break;
            case R.id.tv_forgotpassword:
                startActivity(new Intent(Login_Activity.this, Login_ForgotPassword_Activity.class));
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                break;
        }
    }

    /**
     * Returns true on API 22 and below, where permissions are granted at install time. From API 23
     * on, the result comes from checkSelfPermission.
     */
    private boolean hasPermission(String permission) {
        if (canMakesMores())
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        return true;
    }

    /**
     * True from API 23 onward, the level where runtime permissions apply.
     */
    private boolean canMakesMores() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    /**
     * Handles only results for ALL_PERMISSIONS_RESULT. The rejected permissions are requested
     * again after the user taps OK in the explanation dialog, but only when the system says a
     * rationale should be shown for the first rejected one. Otherwise nothing more happens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == ALL_PERMISSIONS_RESULT) {
            for (String perms : permissionsToRequest) {
                if (!hasPermission(perms)) {
                    permissionsRejected.add(perms);
                }
            }
            if (permissionsRejected.size() > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (shouldShowRequestPermissionRationale(permissionsRejected.get(0))) {
                        showMessageOKCancel("These permissions are mandatory for the application. Please allow access.", (dialog, which) -> {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                requestPermissions(permissionsRejected.toArray(new String[permissionsRejected.size()]), ALL_PERMISSIONS_RESULT);
                        });
                    }
                }
            }
        }
    }

    /**
     * OK runs the given listener, and Cancel only closes the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(Login_Activity.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Signs the stored login id into the BeldeTro client, unless a user is already logged in
     * there, in which case nothing is done. On success it saves UID and registers the current FCID
     * for push notifications. The results of that registration are only logged.
     */
    private void loginBeldeTro() {

        Log.e("USERNAM", getSharedPreferenceHelper().getString("SP_USERNAME", ""));
        // getInt falls back to 0 when SP_LOGINID was never stored, which gives a UID of "0".
        UID = getSharedPreferenceHelper().getInt("SP_LOGINID", 0) + "";
        String auth_key = BeldeTroHelper.auth_key;
        if (BeldeTro.getLoggedInUser() == null) {
            BeldeTro.login(UID, auth_key, new BeldeTro.CallbackListener<User>() {
                @Override
                public void onSuccess(User user) {
                    getSharedPreferenceHelper().putString("UID", UID);
                    BeldeTro.registerTokenForPushNotification(FCID, new BeldeTro.CallbackListener<String>() {
                        @Override
                        public void onSuccess(String s) {
                            Log.e("onSuccessPN: ", s);
                        }

                        @Override
                        public void onError(BeldeTroException e) {
                            Log.e("onErrorPN: ", e.getMessage());
                        }
                    });
                }

                @Override
                public void onError(BeldeTroException e) {
                    // A failed chat login is only logged. The preferences and navigation from the
                    // app login are left as they are.
                    Log.d("LoginActivity", "Login failed with exception: " + e.getMessage());
                }
            });
        }
    }
}
