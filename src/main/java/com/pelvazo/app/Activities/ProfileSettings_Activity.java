/*
 * Shows the signed-in member's settings screen, with header details read from the launching Intent
 * and server data loaded in two places: ProfileFiltersPageData once in onCreate, for the Near Me
 * switch and filter data, and ManageAlertPageDataAPI on every onResume, for the alert settings.
 * Taps on the settings rows are gated by the membership code stored under SP_TYPE. Depending on
 * that code, a tap either opens the matching screen with the cached server data as extras or shows
 * an upgrade or re-register dialog. The Near Me row changes visibility through updateNearMe and
 * asks for confirmation only before hiding. Logout needs a messaging token in SP_FCID, fetching
 * one first when none is stored; a successful server logout then signs out of BeldeTro, cancels
 * notifications and clears the stored session. Every request is built by Retrofit_Helper from the
 * stored SESSIONID and SP_LOGINID, and replies are judged by their ErrorCode field.
 */
package com.pelvazo.app.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.belneno.zocbase.app.BaseActivity;
import com.bumptech.glide.Glide;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.helper.AppConstant;
import com.beldetro.pro.core.BeldeTro;
import com.beldetro.pro.exceptions.BeldeTroException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Implements View.OnClickListener so one onClick serves logout, the four settings rows, profile
 * view and delete, while the Near Me row and the back button use their own lambdas.
 */
public class ProfileSettings_Activity extends BaseActivity implements View.OnClickListener {
    RelativeLayout changePasswordRL, manageAlertsRL, hideProfilesRL, profileFiltersRL,activity_dash_board;
    LinearLayout logOut_LL,nearMe;
    LiveButton viewEditMyProfile;
    ImageView backbutton, profileImage_profileSettings;
    TextView userName,useridtv,membershiptype_tv;
    SwitchCompat switchButton;
    /**
     * Data object from the ProfileFiltersPageData reply; it stays null until a reply with
     * ErrorCode "0" arrives, and onClick reads Status and FilterOption from it.
     */
    JSONObject jsonObjectData;
    CardView deleteProfile;
    /**
     * These five fields hold alert settings copied from the ManageAlertPageData reply and
     * forwarded unchanged as extras to ManageAlerts_Activity; before the first reply they keep
     * their Java defaults of null and false.
     */
    String MobileNo;
    String emailid;
    boolean emailenablestatus;
    boolean SMSEnableStatus;
    boolean NotifEnableStatus;
    /**
     * Age taken from the Intent, or -1 when the extra is absent.
     */
    int age=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_settings_);
        profileImage_profileSettings = findViewById(R.id.profileImage_profileSettings);
        userName = findViewById(R.id.userName);
        activity_dash_board = findViewById(R.id.activity_dash_board);
        useridtv = findViewById(R.id.useridtv);
        nearMe = findViewById(R.id.nearMe);
        membershiptype_tv = findViewById(R.id.membershiptype_tv);
        logOut_LL = findViewById(R.id.logOut_LL);
        logOut_LL.setOnClickListener(this);


        switchButton = findViewById(R.id.switchButton);
        // A checked switch means the profile is visible in Near Me. A tap while it is checked asks
        // for confirmation before hiding, while a tap while it is unchecked makes the profile
        // visible again straight away by sending value 0.
        nearMe.setOnClickListener(view -> {
            if(switchButton.isChecked())
            {
                popUpDisableNearMe();
            }
            else
                disableEnableNearMeApi(false,0);
        });
        backbutton = findViewById(R.id.backbutton);
        viewEditMyProfile = findViewById(R.id.viewEditMyProfile);
        viewEditMyProfile.setOnClickListener(this);
        backbutton.setOnClickListener(view -> { onBackPressed();});

        // Glide loads the photo URL passed by the caller and shows the male placeholder while it
        // loads.
        Glide.with(this).load(getIntent().getStringExtra("ProfilePhoto")).placeholder(R.drawable.male_placeholder).dontAnimate().into(profileImage_profileSettings);
        userName.setText(getIntent().getStringExtra("Name"));//To  set name
        useridtv.setText(getIntent().getStringExtra("Username"));//To  set username
        // Type_id "HD" adds a hidden-profile note after the membership type text; any other id
        // shows the type alone.
        if(getIntent().getStringExtra("Type_id").equals("HD")) {
            membershiptype_tv.setText(getIntent().getStringExtra("Type")+" (Hidden Profile)");
        }else {
            membershiptype_tv.setText(getIntent().getStringExtra("Type"));
        }

        age=getIntent().getIntExtra("Age",-1);


        // Height arrives as centimetres; the conversion only prints its result and changes no
        // view.
        centimeterToFeet(getIntent().getStringExtra("Height"));


        changePasswordRL = findViewById(R.id.changePasswordRL);
        manageAlertsRL = findViewById(R.id.manageAlertsRL);
        hideProfilesRL = findViewById(R.id.hideProfilesRL);
        profileFiltersRL = findViewById(R.id.profileFiltersRL);
        deleteProfile = findViewById(R.id.deleteProfile);

        changePasswordRL.setOnClickListener(this);
        manageAlertsRL.setOnClickListener(this);
        hideProfilesRL.setOnClickListener(this);
        profileFiltersRL.setOnClickListener(this);
        deleteProfile.setOnClickListener(this);

        // Requested once per creation, unlike the alert data reloaded in onResume; the reply sets
        // the Near Me switch and fills jsonObjectData for the Hide Profiles and Profile Filters
        // rows.
        ProfileFiltersPageData();

    }

    /**
     * Confirmation dialog shown before hiding the profile from Near Me. It reuses the m_dialog
     * field shared with popUpLogout, and because it is not cancelable, back or an outside tap does
     * nothing, so only its three image buttons close it.
     */
    private void popUpDisableNearMe() {
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View view = layoutInflater.inflate(R.layout.popupdeactivate, null);

        ImageView closeLogin = (ImageView) view.findViewById(R.id.closest);
        TextView textst = (TextView) view.findViewById(R.id.textst);
        TextView txttitle = (TextView) view.findViewById(R.id.InterestNameId);
        txttitle.setText("Near Me");

        textst.setText("If you disable this feature, your profile will not appear in \"Near Me\" search result.");
        ImageView yesdelete = (ImageView) view.findViewById(R.id.yesdelete);
        ImageView nodelete = (ImageView) view.findViewById(R.id.nodelete);

        yesdelete.setOnClickListener(view1 -> {

            // Hides the profile by sending value 1. The switch changes only when the server
            // confirms, so the dialog closes before the result is known.
            disableEnableNearMeApi(true,1);
            m_dialog.dismiss();

        });
        nodelete.setOnClickListener(view1 -> {

            m_dialog.dismiss();

        });
        closeLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });


        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        final Window window = m_dialog.getWindow();
        // Full width, height fitted to the content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Near Me values as sent: 1 hides the profile from Near Me results and 0 shows it, so a
     * checked switch means visible. Enabling sets the switch before the request is sent and
     * unchecks it again if the request fails; disabling unchecks it only after the server answers
     * ErrorCode "0".
     */
    private void disableEnableNearMeApi(boolean isDeactivate,int nearmeValue) {
        // Enabling is shown at once; the callbacks below uncheck the switch again when the server
        // refuses or the call fails.
        if(!isDeactivate)
            switchButton.setChecked(true);
        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        // Session id and login id come from shared preferences, and a missing login id is sent as
        // 0.
        Call<JsonObject> call_1 = retrofitHelper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).updateNearMe(getSharedPreferenceHelper().getInt("SP_LOGINID", 0),nearmeValue);

        // A Retrofit Call can run only once, so a clone is enqueued, while the original call is
        // also handed to ResponseHandler with the callback.
        call_1.clone().enqueue(new ResponseHandler(isDeactivate, this, new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {

                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        Log.e("locationz",response.body().toString());

                        // ErrorCode "0" means success. Only a confirmed hide needs a switch change
                        // here, because an enable request already checked the switch before
                        // sending.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                          if(isDeactivate){
                              switchButton.setChecked(false);
                          }

                        } else {
                            // Rolls back the early check made for an enable request.
                            if(!isDeactivate)
                                switchButton.setChecked(false);
                            // A Message whose lowercased text contains the R.string.session text
                            // opens the session-expired dialog. The red snackbar and the 400 ms
                            // vibration then follow for every non-zero ErrorCode.
                            if(jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(ProfileSettings_Activity.this,jsonObject.getString("Message"));
                            }
                            final Snackbar snackbar = Snackbar.make(activity_dash_board, "Error Occurred.", Snackbar.LENGTH_LONG);
                            snackbar.show();

                            View view = snackbar.getView();
                            view.setBackgroundColor(ContextCompat.getColor(ProfileSettings_Activity.this, R.color.errorSnack));
                            Vibrator vibration = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                            vibration.vibrate(400L);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Transport-level failure: an enable request is rolled back, while a hide request
            // leaves the switch checked.
            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
                if(!isDeactivate)
                    switchButton.setChecked(false);

            }
        }, call_1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start as well as on each return, so alert settings changed in
        // ManageAlerts_Activity are read again before that screen is next opened.
        ManageAlertPageDataAPI();

    }

    /**
     * Splits centimetres into whole feet and leftover inches. For 170, inches = 66.93 and temp =
     * floor(66.93 / 12) = 5, so 66.93 - 60 = 6.93 is printed to standard output. Null or empty
     * text is skipped, and nothing is returned.
     */
    public void centimeterToFeet(String centemeter)
    {
        if(!TextUtils.isEmpty(centemeter)) {
            double inches = Double.valueOf(centemeter) / 2.54;
            int temp = (int) Math.floor(inches / 12.0);
            // remaining inches after whole feet
            System.out.println(inches - temp * 12);
        }
    }


    /**
     * Sends the stored messaging token and login id to CH_Logout. It is called from popUpLogout
     * when SP_FCID is already set, and from callFCID after a token has been stored.
     */
    public void logout() {



        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject>  call = retrofitHelper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_Logout(
                getSharedPreferenceHelper().getString("SP_FCID", ""),
                getSharedPreferenceHelper().getInt("SP_LOGINID", 0));

        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, Response<JsonObject> response) {
                try {
                    Log.e("LogoutResponse",response.body().toString());

                    if (!response.body().equals(null)) {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // Only ErrorCode "0" together with Message exactly "Success" counts; any
                        // other reply leaves the user signed in and shows no message.
                        if (jsonObject.getString("ErrorCode").equals("0") && jsonObject.getString("Message").equals("Success")) {
                            // Local sign-out runs in this order: BeldeTro logout, notification
                            // cancel, navigation through initLogout, then clearing the login flag,
                            // session id and token. Because SP_FCID is emptied, the next logout
                            // goes through callFCID.
                            logoutFromComet();
                            AppConstant.cancelNotification(ProfileSettings_Activity.this);

                            initLogout(MyPage_Activity.class);

                            getSharedPreferenceHelper().putBoolean("isLogedIn", false);
                            getSharedPreferenceHelper().putString("SESSIONID", "");
                            getSharedPreferenceHelper().putString("SP_FCID", "");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            // Failures are only logged, and the stored session stays as it was.
            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);

            }
        }, call));
    }

    /**
     * Signs out of BeldeTro. Only on success is the Firebase messaging token deleted, on a new
     * thread; an error leaves the token in place and shows nothing.
     */
    private void logoutFromComet() {
        BeldeTro.logout(new BeldeTro.CallbackListener<String>() {

            @Override
            public void onSuccess(String successMessage) {
                new Thread(() -> {
                    FirebaseMessaging.getInstance().deleteToken();
                }).start();
                Log.e("Comet ", "Logout");

            }

            @Override
            public void onError(BeldeTroException e) {

            }
        });
    }

    /**
     * Keeps the reply's Data object in jsonObjectData. NearMe "1" (hidden) unchecks the switch,
     * and any other value leaves the switch in the state set by the layout or by an earlier tap.
     */
    public void ProfileFiltersPageData() {


        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject>  call = retrofitHelper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).ProfileFiltersPageData(
                getSharedPreferenceHelper().getInt("SP_LOGINID", 0));

        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, Response<JsonObject> response) {

                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            jsonObjectData = jsonObject.getJSONObject("Data");
                            if(jsonObjectData.getString("NearMe").equals("1")) {

                                switchButton.setChecked(false);
                            }

                        } else {
                            // For a non-zero ErrorCode, only a session message produces a visible
                            // result, the session-expired dialog; jsonObjectData stays null.
                            if(jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(ProfileSettings_Activity.this,jsonObject.getString("Message"));

                            }
                        }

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
     * On ErrorCode "0", reads three booleans and two strings from Data in order. getBoolean and
     * getString throw on a missing key, so a partial reply can leave the earlier fields updated
     * and the later ones at their old values.
     */
    public void ManageAlertPageDataAPI() {

        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject>  call = retrofitHelper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).ManageAlertPageData(
                getSharedPreferenceHelper().getInt("SP_LOGINID", 0));

        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, Response<JsonObject> response) {
                if (response != null) {
                    Log.e("Response",String.valueOf(response.body()));

                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObject_data = jsonObject.getJSONObject("Data");

                            emailenablestatus = jsonObject_data.getBoolean("EmailEnableStatus");
                            SMSEnableStatus = jsonObject_data.getBoolean("SMSEnableStatus");
                            NotifEnableStatus = jsonObject_data.getBoolean("NotificationEnableStatus");
                            emailid = jsonObject_data.getString("EmailId");
                            MobileNo = jsonObject_data.getString("MobileNo");

                        }
                        else if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                            new SessionExpiredDialogClass(ProfileSettings_Activity.this, jsonObject.getString("Message"));
                        }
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



    @Override
    public void onClick(View view) {
        // Each gated row switches on the SP_TYPE code from preferences. A switch on a null String
        // throws NullPointerException, so SP_TYPE must be stored before these rows are tapped.
        switch (view.getId()) {
            case R.id.logOut_LL:
                popUpLogout();

                break;

            case R.id.changePasswordRL:




                // Java matches string cases no matter where default sits, so the E-prefixed codes
                // listed after default still reach the re-register dialog. Default ends with break
                // and never falls into them. EX and EON get the expired-free dialog, and every
                // other code opens ChangePassword_Activity.
                switch (getSharedPreferenceHelper().getString("SP_TYPE", null)) {
                    case "EX":
                    case "EON":
                        popUpWindow_FM_Custom("This service is not available,since your free membership with ourservice.example is expired");
                        break;
                    default:
                        startActivity(new Intent(ProfileSettings_Activity.this, ChangePassword_Activity.class));
                        overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                        break;
                        case "EP":
                        case "EGP":
                        case "ECL":
                        case "ESL":
                        case "EPM":
                        case "EDP":
                        case "EBP":
                        case "EXB":
                        case "EPP":
                        case "EB":
                        case "EPB":
                        case "EPE":
                            popUpWindow_PAIDex_Custom("This service is not available,since your Membership with ourservice.example is Expired");
                        break;
                }


                break;

            case R.id.manageAlertsRL:

                // Same gating as Change Password. Allowed codes pass the five alert fields, which
                // still hold their defaults if the ManageAlertPageData reply has not arrived yet.
                switch (getSharedPreferenceHelper().getString("SP_TYPE", null)) {
                    case "EX":
                    case "EON":
                        popUpWindow_FM_Custom("This service is not available,since your free membership with ourservice.example is expired");
                        break;
                    default:

                Intent intentgoto = new Intent(ProfileSettings_Activity.this, ManageAlerts_Activity.class);
                intentgoto.putExtra("emailenablestatus",emailenablestatus);
                intentgoto.putExtra("SMSEnableStatus",SMSEnableStatus);
                intentgoto.putExtra("NotifEnableStatus",NotifEnableStatus);
                intentgoto.putExtra("emailid",emailid);
                intentgoto.putExtra("MobileNo",MobileNo);


                startActivity(intentgoto);
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);

                        break;
                        case "EP":
                        case "EGP":
                        case "ECL":
                        case "ESL":
                        case "EPM":
                        case "EDP":
                        case "EBP":
                        case "EXB":
                        case "EPP":
                        case "EB":
                        case "EPB":
                        case "EPE":
                            popUpWindow_PAIDex_Custom("This service is not available,since your Membership with ourservice.example is Expired");
                            break;
                }




                break;

            case R.id.hideProfilesRL:
                // Hide Profiles also blocks FM and ON, which the rows above let through, and gives
                // EXP its own resource message.
                switch (getSharedPreferenceHelper().getString("SP_TYPE", null)) {
                    case "FM":
                    case "EX":
                    case "ON":
                    case "EON":
                        popUpWindow_FM_Custom("This service is not available,since you are not a Paid Member of ourservice.example");
                        break;
                    case "EXP":
                        popUpWindow_FM_Custom(getResources().getString(R.string.exp_hideprofilemsg));
                        break;
                    default:
                Intent intent2 = new Intent(ProfileSettings_Activity.this, HideProfiles_Activity.class);
                        // If jsonObjectData is still null, or a key is missing, the exception is
                        // caught and the screen opens with whichever extras were already put: none
                        // when null, and only status when FilterOption is missing.
                        try {
                            intent2.putExtra("status",jsonObjectData.getString("Status"));
                            intent2.putExtra("filteroption",jsonObjectData.getString("FilterOption"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                startActivity(intent2);
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                        break;
                        case "EP":
                        case "EGP":
                        case "ECL":
                        case "ESL":
                        case "EPM":
                        case "EDP":
                        case "EBP":
                        case "EXB":
                        case "EPP":
                        case "EB":
                        case "EPB":
                        case "EPE":
                            popUpWindow_PAIDex_Custom("This service is not available,since your Membership with ourservice.example is Expired");
                            break;
                }


                break;

            case R.id.profileFiltersRL:

                // FM/ON and EX/EON show the same not-paid text through two separate case groups;
                // EXP uses the same resource message as Hide Profiles.
                switch (getSharedPreferenceHelper().getString("SP_TYPE", null)) {
                    case "FM":
                    case "ON":
                        popUpWindow_FM_Custom("This service is not available,since you are not a Paid Member of ourservice.example");
                        break;
                    case "EX":
                    case "EON":
                        popUpWindow_FM_Custom("This service is not available,since you are not a Paid Member of ourservice.example");
                        break;
                    case "EXP":
                        popUpWindow_FM_Custom(getResources().getString(R.string.exp_hideprofilemsg));
                        break;
                    default:
                        Intent intent1 = new Intent(ProfileSettings_Activity.this, ProfileFilters_Activity.class);
                        // A null jsonObjectData or a missing FilterOption key still opens
                        // ProfileFilters_Activity, only without the extra.
                        try {
                            intent1.putExtra("FilterOption",jsonObjectData.getString("FilterOption"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        startActivity(intent1);
                        overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                        break;
                        case "EP":
                        case "EGP":
                        case "ECL":
                        case "ESL":
                        case "EPM":
                        case "EDP":
                        case "EBP":
                        case "EXB":
                        case "EPP":
                        case "EB":
                        case "EPB":
                        case "EPE":
                            popUpWindow_PAIDex_Custom("This service is not available,since your Membership with ourservice.example is Expired");
                            break;
                }
                break;

            case R.id.viewEditMyProfile:
                // View/edit follows the Change Password gating: EX and EON are blocked as expired
                // free members, and the E-prefixed codes are sent to the re-register dialog.
                switch (getSharedPreferenceHelper().getString("SP_TYPE", null)) {
                    case "EX":
                    case "EON":
                        popUpWindow_FM_Custom("This service is not available,since your free membership with ourservice.example is expired");
                        break;
                    default:
                        startActivity(new Intent(ProfileSettings_Activity.this, ViewProfileActivity.class));
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                        break;
                        case "EP":
                        case "EGP":
                        case "ECL":
                        case "ESL":
                        case "EPM":
                        case "EDP":
                        case "EBP":
                        case "EXB":
                        case "EPP":
                        case "EB":
                        case "EPB":
                        case "EPE":
                            popUpWindow_PAIDex_Custom("This service is not available,since your Membership with ourservice.example is Expired");
                            break;
                }
                break;

            // Deactivation opens for every membership code, with no SP_TYPE check.
            case R.id.deleteProfile:
                startActivity(new Intent(ProfileSettings_Activity.this, DeactivateProfile.class));
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                break;

        }
    }

    /**
     * Shared by the three membership dialogs and replaced on each call. The close listeners read
     * this field when tapped, so each one dismisses the dialog built most recently.
     */
    private Dialog m_dialog_fm;

    /**
     * Upgrade prompt that keeps the layout's own description text. The upgrade button opens
     * Register_Packages_Activity and leaves the dialog showing underneath.
     */
    public void popUpWindow_FM() {
        m_dialog_fm = new Dialog(this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View view = layoutInflater.inflate(R.layout.mypage_freeuser, null);

        ImageView closeLogin = (ImageView) view.findViewById(R.id.closefreemember);
        LiveButton upgrade_bttn = (LiveButton) view.findViewById(R.id.upgradebttn_fm);

        upgrade_bttn.setOnClickListener(view1 -> {

            // Passes the login id (0 when absent) and the fixed values case="case" and type="up"
            // to the package screen; the other two dialogs send the same extras.
            Intent intent = new Intent(ProfileSettings_Activity.this, Register_Packages_Activity.class);
            intent.putExtra("userid",getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            intent.putExtra("case","case");
            intent.putExtra("type","up");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        closeLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });


        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        final Window window = m_dialog_fm.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Same prompt with a message from the caller. For SP_TYPE EXP the button gets a re-register
     * label, while the target screen and extras stay the same.
     */
    public void popUpWindow_FM_Custom(String msg) {
        m_dialog_fm = new Dialog(this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View view = layoutInflater.inflate(R.layout.mypage_freeuser, null);

        ImageView closeLogin = (ImageView) view.findViewById(R.id.closefreemember);
        LiveButton upgrade_bttn = (LiveButton) view.findViewById(R.id.upgradebttn_fm);
        TextView descriptionTV = (TextView) view.findViewById(R.id.descriptionTV);

        descriptionTV.setText(msg);
        if(getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {

            upgrade_bttn.setText("RE-REGISTER YOUR PROFILE NOW");
        }

        upgrade_bttn.setOnClickListener(view1 -> {

            Intent intent = new Intent(ProfileSettings_Activity.this, Register_Packages_Activity.class);
            intent.putExtra("userid",getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            intent.putExtra("case","case");
            intent.putExtra("type","up");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        closeLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });


        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        final Window window = m_dialog_fm.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Variant for expired paid codes: it sets the re-register label on every call and shows the
     * given message, opening the same package screen with the same extras.
     */
    public void popUpWindow_PAIDex_Custom(String msg) {
        m_dialog_fm = new Dialog(this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View view = layoutInflater.inflate(R.layout.mypage_freeuser, null);

        ImageView closeLogin = (ImageView) view.findViewById(R.id.closefreemember);
        LiveButton upgrade_bttn = (LiveButton) view.findViewById(R.id.upgradebttn_fm);

        upgrade_bttn.setText("RE-REGISTER NOW");
        TextView descriptionTV = (TextView) view.findViewById(R.id.descriptionTV);

        descriptionTV.setText(msg);

        upgrade_bttn.setOnClickListener(view1 -> {

            Intent intent = new Intent(ProfileSettings_Activity.this, Register_Packages_Activity.class);
            intent.putExtra("userid",getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            intent.putExtra("case","case");
            intent.putExtra("type","up");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        closeLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });


        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        final Window window = m_dialog_fm.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shared by the Near Me and logout confirmation dialogs; each call replaces it.
     */
    private Dialog m_dialog;
    /**
     * Logout confirmation. Yes either logs out with the stored token or fetches a token first, and
     * the dialog closes at once while the request continues in the background.
     */
    public void popUpLogout() {
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View view = layoutInflater.inflate(R.layout.popupdeactivate, null);

        ImageView closeLogin = (ImageView) view.findViewById(R.id.closest);
        TextView textst = (TextView) view.findViewById(R.id.textst);
        TextView txttitle = (TextView) view.findViewById(R.id.InterestNameId);
        txttitle.setText("Logout");

        textst.setText("Are you sure you want to logout now ?");
        ImageView yesdelete = (ImageView) view.findViewById(R.id.yesdelete);
        ImageView nodelete = (ImageView) view.findViewById(R.id.nodelete);

        yesdelete.setOnClickListener(view1 -> {

            // An empty SP_FCID, as left by an earlier successful logout, sends the flow through
            // callFCID, which calls logout itself once the token is stored.
            if(!getSharedPreferenceHelper().getString("SP_FCID", "").equals("")){
                logout();

            }

            else {
                callFCID();
            }

            m_dialog.dismiss();

        });
        nodelete.setOnClickListener(view1 -> {

            m_dialog.dismiss();

        });
        closeLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });


        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        final Window window = m_dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Last token received by callFCID, reset to empty when a token request fails.
     */
    private String FCID = "";

    /**
     * getToken completes asynchronously, so the value returned here is FCID as it stood before the
     * request. popUpLogout ignores the return value, and the listener drives the logout.
     */
    private String callFCID() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        // On failure logout is not called, so the user stays signed in after
                        // confirming.
                        if (!task.isSuccessful()) {
                            FCID = "";
                            Log.e("TAG", "getInstanceId failed", task.getException());
                            return;
                        }

                        // Get new Instance ID token
                        FCID = task.getResult();
                        // Stored before logout runs, because logout reads SP_FCID from preferences
                        // rather than from this field.
                        getSharedPreferenceHelper().putString("SP_FCID", FCID);
                        logout();
                        Log.e("TAG", "getInstanceId: " + FCID);
                    }
                });
        return FCID;
    }

}
