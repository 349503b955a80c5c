/*
 * Runs the app's launch screen: it reads a deep-link path and an optional notification extra,
 * sends most notification taps straight to their target screen, and otherwise runs a startup chain
 * before opening the first real screen. The chain goes from the overlay-permission check to
 * location permission, then a last-known-location lookup, a server version check, a session
 * re-login when a login is remembered, and finally finishSplashScreen. finishSplashScreen picks
 * the destination from the login flag and the deep-link text after a three-second delay.
 * Separately, onCreate refreshes a category table in the local database and fetches the Firebase
 * messaging token. Fields such as param, called, address_, deviceId and jsonObject1 carry state
 * between these asynchronous callbacks.
 */
package com.pelvazo.app.Activities;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Animatable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.Formatter;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belneno.zocbase.app.BaseActivity;
import com.belneno.zocbase.utilities.ChecknetServices;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.BeldeTro.BeldeTroHelper;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.browseMatrimony.activity.CategoryListingActivity;
import com.pelvazo.app.architecture.browseMatrimony.db.AppDatabase;
import com.pelvazo.app.architecture.browseMatrimony.models.Data;
import com.pelvazo.app.architecture.interestMessages.activity.InterestMessage_RecievedDetail_Activity;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.architecture.registerPackages.paymentActivity.WebViewActivity;
import com.pelvazo.app.helper.AppConstant;
import com.beldetro.pro.core.BeldeTro;
import com.beldetro.pro.exceptions.BeldeTroException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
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
 * Relies on BaseActivity for getSharedPreferenceHelper and initLogout; all persisted login data
 * read and written here lives in that preference store under keys such as isLogedIn, SESSIONID,
 * SP_LOGINID and the other SP_ keys.
 */
public class Splash_Activity extends BaseActivity {
    /**
     * Last record read in LoginAPI's CH_Login loop; the NV dialog's payment actions read its
     * userId later, so LoginAPI must have set it before popUpWindow_NV is shown.
     */
    JSONObject jsonObject1;
    /**
     * type holds the notification's drpTypeid extra; previoustype holds the previousType of the
     * most recent login record, which chooses the NV dialog's button label.
     */
    String previoustype = "", type = "";
    /**
     * finishSplashScreen opens a screen only while this is false and flips it on every run, so
     * when it starts false, two back-to-back runs open one screen and leave it false again.
     * Notification routing sets it true so the startup chain's later run does not open a second
     * screen.
     */
    boolean called = false;
    /**
     * Device details sent with the session login; LoginAPI rebuilds all four right before each
     * call, using "" + value so a null becomes the text null.
     */
    String deviceName = "", operatingSystem = "", operator = "", location = "";
    /**
     * Filled only in the ALL_PERMISSIONS_RESULT branch of onRequestPermissionsResult with
     * permissions that are still not granted.
     */
    private ArrayList<String> permissionsRejected = new ArrayList<>();
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Created in onCreate and dismissed only by the no-internet dialog's close action on platforms
     * older than Lollipop.
     */
    private ProgressDialog dialog;
    private ArrayList<String> permissions = new ArrayList<>();
    /**
     * Request code 101, matched in onRequestPermissionsResult; the location prompt uses the
     * separate literal code 12.
     */
    private static final int ALL_PERMISSIONS_RESULT = 101;
    private ArrayList<String> permissionsToRequest;
    /**
     * Shared by the overlay prompt and the NV membership dialog; overLayPermissionPopup dismisses
     * any one still showing before building a new one.
     */
    Dialog m_dialog;
    ImageView chavara;

    /**
     * address_ is filled on a background thread by reverse geocoding and read by LoginAPI; it
     * stays null when the lookup has not finished or found nothing, and LoginAPI then sends the
     * text null as the location.
     */
    List<Address> addresses = new ArrayList<>();
    Geocoder geocoder;
    String address_;
    AppDatabase db;
    /**
     * Deep-link URI path segments joined with no separator, for example a path /app/payment gives
     * apppayment; it stays empty without a data URI, and finishSplashScreen matches substrings of
     * its lowercase form.
     */
    String param = "";
    /**
     * FCID is written only by the token callback; deviceId is static, set from callFCID's return
     * value and again when the token arrives, and is sent as the device id in LoginAPI.
     */
    private String FCID = "";
    public static String deviceId = "";


    /**
     * Work here runs in a fixed order: window setup, deep-link capture, notification routing, the
     * independent category fetch, then the overlay or location step that starts the startup chain,
     * and last the token request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the platform throws because the
        // window's decor is already built.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_);
        // Only the path segments are kept; the host and query of the deep link are ignored.
        Uri uri = getIntent().getData();
        String value = "";
        if (uri != null) {
            for (String s : uri.getPathSegments()) {
                value = value + s;
            }
            param = value;
            Log.e("listString", value);
        }
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        geocoder = new Geocoder(this, Locale.getDefault());
        // Subscribes this install to a per-user Firebase topic built from the app id and the chat
        // user's uid, so pushes sent to that topic reach it; nothing is subscribed when no chat
        // user is logged in.
        if (BeldeTro.getLoggedInUser() != null) {
            Log.e("UIDD", BeldeTro.getLoggedInUser().getUid());
            FirebaseMessaging.getInstance().subscribeToTopic(BeldeTroHelper.APP_ID + "_user_" + BeldeTro.getLoggedInUser().getUid());
        }
        // A drpTypeid extra means a tapped notification. Most types open their screen and call
        // finish(), but the rest of onCreate still runs because finish only schedules destruction;
        // called stays true so the startup chain does not open another screen.
        if (getIntent().getExtras() != null && getIntent().hasExtra("drpTypeid")) {
            called = true;
            type = getIntent().getExtras().getString("drpTypeid");
            switch (type) {
                // Both interest cases open the same detail screen and differ only in the id and
                // TABTYPE extras: id "0" with tab 0 here, id "2" with tab 1 below.
                case "Interest Received": {
                    Intent intent_s = new Intent(Splash_Activity.this, InterestMessage_RecievedDetail_Activity.class);
                    intent_s.putExtra("id", "0");
                    intent_s.putExtra("TABTYPE", 0);
                    intent_s.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent_s);
                    finish();
                    break;
                }
                case "Interest Accepted": {
                    Intent intent_s = new Intent(Splash_Activity.this, InterestMessage_RecievedDetail_Activity.class);
                    intent_s.putExtra("id", "2");
                    intent_s.putExtra("TABTYPE", 1);
                    intent_s.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent_s);
                    finish();
                    break;

                }
                // Opens nothing and clears called, so the normal startup chain decides the
                // destination.
                case "VideoChat":
                    called = false;
                    break;
                case "ChatRequestAccepted": {
                    Intent intent_s = new Intent(Splash_Activity.this, Chat_ListActivity.class);
                    intent_s.putExtra("id", "0");
                    intent_s.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent_s);
                    finish();
                    break;
                }
                case "ChatRequestReceived": {
                    Intent intent_s = new Intent(Splash_Activity.this, Chat_ListActivity.class);
                    intent_s.putExtra("id", "1");
                    intent_s.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent_s);
                    finish();
                    break;
                }
                // Both promotion types share one branch and pass the type through to the packages
                // screen.
                case "Coupon":
                case "Offer": {
                    Intent intent = new Intent(Splash_Activity.this, Register_Packages_Activity.class);
                    intent.putExtra("type", type);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();

                    break;
                }
                // Runs the logout request without finishing here; called stays true, so the first
                // finishSplashScreen run afterwards only resets the flag instead of navigating.
                case "Logout": {
                    logoutAPI();
                    break;
                }
                // Any other type value, including an empty one, opens MyPage_Activity with the
                // NewOffer extra.
                default: {
                    Intent intent = new Intent(Splash_Activity.this, MyPage_Activity.class);
                    intent.putExtra("NewOffer", "NewOffer");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    break;
                }
            }
        }
        dialog = new ProgressDialog(this);
        // Runs on its own and does not feed the startup chain, so its result or failure never
        // delays navigation.
        getBrowseMatrimonyDetailsApi();

        // The draw-over-other-apps permission exists only from Android 6.0 (M). When it is
        // missing, the popup's buttons and onActivityResult code 118 resume the chain at
        // getCurrentLocation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(Splash_Activity.this)) {
                Log.e("permission ", "not granted");

                overLayPermissionPopup();
            } else {
                Log.e("permission ", " granted");
                getCurrentLocation();
            }

        } else {
            getCurrentLocation();
        }

        // The token request completes later, so this usually stores the cached SP_FCID value,
        // which is empty on first launch; the callback overwrites deviceId once the token arrives.
        deviceId = callFCID();

    }

    /**
     * Starts an asynchronous Firebase token fetch and returns at once. FCID is still empty unless
     * an earlier callback set it, so the return value normally comes from the SP_FCID preference.
     * On success the callback stores the token in FCID, SP_FCID and deviceId; on failure it sets
     * FCID to empty and stores nothing.
     */
    private String callFCID() {
        try {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        if (!task.isSuccessful()) {
                            FCID = "";
                            Log.e("tag", "getInstanceId failed", task.getException());
                            return;
                        }

                        try {
                            FCID = task.getResult();

                            getSharedPreferenceHelper().putString("SP_FCID", FCID);
                            deviceId = FCID;

                            Log.e("tag", "getInstanceId: " + FCID);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }


                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return FCID.isEmpty() ? getSharedPreferenceHelper().getString("SP_FCID", "") : FCID;
    }

    /**
     * Sends the logout request with the current token and the stored login id. ErrorCode 0 with
     * Message Success logs out of the chat SDK when a chat user exists, clears notifications and
     * preferences and hands off to initLogout with MyPage_Activity. Any other ErrorCode also
     * clears the local login. ErrorCode 0 with another message changes nothing.
     */
    private void logoutAPI() {
        String token = callFCID();
        Log.d("TOKEN", "" + token);
        Log.d("TOKENLength", "" + token.length());
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CH_Logout(token, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        // clone() enqueues a fresh copy of the call, while the original call object is passed as
        // ResponseHandler's last argument.
        call.clone().enqueue(new ResponseHandler(true, Splash_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                try {
                    if (!response.body().equals(null)) {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equals("Success")) {
                                if (BeldeTro.getLoggedInUser() != null) {
                                    logoutFromComet();
                                }

                                AppConstant.cancelNotification(Splash_Activity.this);
                                initLogout(MyPage_Activity.class);
                                getSharedPreferenceHelper().putBoolean("isLogedIn", false);
                                getSharedPreferenceHelper().putString("SESSIONID", "");
                                getSharedPreferenceHelper().putString("SP_FCID", "");
                                getSharedPreferenceHelper().clearPreferences();
                            }

                        } else {
                            AppConstant.cancelNotification(Splash_Activity.this);
                            initLogout(MyPage_Activity.class);
                            getSharedPreferenceHelper().putBoolean("isLogedIn", false);
                            getSharedPreferenceHelper().putString("SESSIONID", "");
                            getSharedPreferenceHelper().clearPreferences();

                        }
                    }
                } catch (
                        Exception e) {
                    e.printStackTrace();
                }
            }

            // A network failure still runs finishSplashScreen; because called is true after a
            // Logout notification, that run only resets the flag.
            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
                finishSplashScreen();
            }
        }, call));
    }

    /**
     * Ends the BeldeTro chat session. Only on success is the Firebase token deleted, from a new
     * thread, so later token fetches return a new token; errors are ignored.
     */
    private void logoutFromComet() {
        BeldeTro.logout(new BeldeTro.CallbackListener<String>() {
            @Override
            public void onSuccess(String s) {
                new Thread(() -> FirebaseMessaging.getInstance().deleteToken()).start();
                Log.e("Comet ", "Logout");
            }

            @Override
            public void onError(BeldeTroException e) {

            }
        });
    }


    /**
     * Reads the fused provider's last known location and, if there is one, reverse-geocodes it on
     * a separate thread into address_ from the first match's first address line. getUpdateAPI is
     * called right away, not after the lookup, so the version check and login can run before
     * address_ is filled.
     */
    private void getCurrentLocationResult() {
        if (ActivityCompat.checkSelfPermission(Splash_Activity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {


        }
        // The activity-scoped listener is removed when the activity stops; a null location, for
        // example on a device with no fix yet, leaves address_ unchanged.
        mFusedLocationClient.getLastLocation().addOnSuccessListener(Splash_Activity.this, location -> {
            if (location != null) {

                double wayLatitude = location.getLatitude();
                double wayLongitude = location.getLongitude();


                // Geocoder.getFromLocation does blocking I/O, so it runs off the main thread;
                // address_ and addresses are then written from that thread.
                new Thread(() -> {
                try {
                    // At most one result is requested; a match whose country name is null is
                    // skipped, leaving address_ as before.
                    addresses = geocoder.getFromLocation(wayLatitude, wayLongitude, 1);
                    if (addresses != null && addresses.size() > 0) {
                        String country_nm = addresses.get(0).getCountryName();
                        if (country_nm != null) {
                            String address = addresses.get(0).getAddressLine(0);
                            address_ = address;
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
                }).start();


            }
        });
        getUpdateAPI();
    }


    /**
     * Asks for both location permissions with request code 12 only when neither is granted; if
     * either one is already granted it reads the location directly. After a prompt the chain
     * continues in onRequestPermissionsResult.
     */
    private void getCurrentLocation() {
        try {
            if (ContextCompat.checkSelfPermission(Splash_Activity.this
                    , Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(Splash_Activity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                // When both permissions are not granted
                // Request location permission
                ActivityCompat.requestPermissions(Splash_Activity.this
                        , new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION}, 12);


            } else {
                getCurrentLocationResult();
            }
        } catch (Exception e) {

        }
    }


    /**
     * Returns true below Android 6.0, where permissions are granted at install; from 6.0 it checks
     * the permission at runtime.
     */
    private boolean hasPermission(String permission) {
        if (canMakesMores()) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    /**
     * True from API 23 upward, because LOLLIPOP_MR1 is API 22.
     */
    private boolean canMakesMores() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    /**
     * Two request codes are handled: ALL_PERMISSIONS_RESULT shows a rationale and asks again for
     * rejected permissions, and 12 continues the startup chain after the location prompt.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case ALL_PERMISSIONS_RESULT:
                for (String perms : permissionsToRequest) {
                    if (!hasPermission(perms)) {
                        permissionsRejected.add(perms);
                    }
                }
                if (permissionsRejected.size() > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The rationale is checked only for the first rejected permission; OK asks
                        // again for the whole rejected list, while Cancel leaves the request
                        // unanswered.
                        if (shouldShowRequestPermissionRationale(permissionsRejected.get(0))) {
                            showMessageOKCancel("These permissions are mandatory for the application. Please allow access.",
                                    (dialog, which) -> {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            requestPermissions(permissionsRejected.toArray(
                                                    new String[permissionsRejected.size()]), ALL_PERMISSIONS_RESULT);
                                        }
                                    });
                            return;
                        }
                    }
                }
                break;
            case 12:

                // Only the first result is checked, which is coarse location in
                // getCurrentLocation's order. For example, coarse granted with fine denied still
                // reads the location; a denial or an empty result skips the lookup and goes
                // straight to the version check.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    getCurrentLocationResult();
                } else {
                    getUpdateAPI();
                }
                break;
        }


    }

    /**
     * Cancel has no listener, so it only closes the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(Splash_Activity.this)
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
     * With a connection it starts the logo's animated vector drawable and calls updateAPI; an
     * exception here, such as the drawable not being Animatable, is caught and updateAPI is not
     * reached. Without a connection the dialog's retry re-enters this method, so the chain waits
     * until the user retries online or closes.
     */
    private void getUpdateAPI() {
        if (ZocUtils.isInternet(Splash_Activity.this)) {
            try {
                chavara = findViewById(R.id.chavara);
                chavara.setImageResource(R.drawable.avd_chavara);
                ((Animatable) chavara.getDrawable()).start();
                updateAPI();


            } catch (Exception e) {

            }
        } else {
            try {
                ZocUtils.noInternetConnectionDialog(Splash_Activity.this, new ChecknetServices() {
                    @Override
                    public void retryApi() {
                        getUpdateAPI();
                    }


                    @Override
                    public void closeApi() {
                        // Closing only stops the logo animation, or on older platforms dismisses
                        // the progress dialog; it does not navigate, so the splash screen stays
                        // shown.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            chavara = findViewById(R.id.chavara);
                            chavara.setImageResource(R.drawable.avd_chavara);
                            ((Animatable) chavara.getDrawable()).stop();

                        } else {
                            dialog.dismiss();
                        }


                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Optional-update prompt that cannot be dismissed by tapping outside. OK opens the store
     * listing with the market scheme, falls back to a web address when no app handles it, and
     * finishes. CANCEL continues as a passed version check would: re-login when isLogedIn is set,
     * otherwise finishSplashScreen.
     */
    private void alert_popup2(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(Splash_Activity.this);
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("OK", (dialog, which) -> {
            dialog.dismiss();
            final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                finish();
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                finish();
            }
        });
        builder.setNegativeButton("CANCEL", (dialog, which) -> {
            dialog.dismiss();
            if (getSharedPreferenceHelper().getBoolean("isLogedIn", false)) {
                LoginAPI();
            } else {
                finishSplashScreen();

            }
        });
        builder.create().show();
    }

    /**
     * Mandatory-update prompt with only an OK button and no cancel, so the only way forward is the
     * store listing; the startup chain does not continue.
     */
    private void alert_popupMandatory(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(Splash_Activity.this);
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("OK", (dialog, which) -> {
            dialog.dismiss();

            final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                finish();
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                finish();
            }
        });
        builder.create().show();
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Asks the server to check the client version label and platform. ErrorCode 0 and 1 both
     * continue: re-login when isLogedIn is set, otherwise finishSplashScreen. 2 shows the optional
     * prompt and 3 the mandatory one. Any other code, a null response, a parse exception or a
     * network error all go to finishSplashScreen.
     */
    private void updateAPI() {
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .checkuserversion("v10", "Android");
        call.clone().enqueue(new ResponseHandler(true, Splash_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        Log.e("mmm", response.body().toString());
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0"))
                        {

                            if (getSharedPreferenceHelper().getBoolean("isLogedIn", false)) {
                                LoginAPI();
                            } else {
                                finishSplashScreen();
                            }
                        } else if (jsonObject.getString("ErrorCode").equals("1")) {
                            if (getSharedPreferenceHelper().getBoolean("isLogedIn", false)) {
                                LoginAPI();
                            } else {
                                finishSplashScreen();
                            }
                        } else if (jsonObject.getString("ErrorCode").equals("2")) { // 2= just update
                            alert_popup2(jsonObject.getString("Message"));
                        } else if (jsonObject.getString("ErrorCode").equals("3")) {// 3= mandatory update
                            alert_popupMandatory(jsonObject.getString("Message"));
                        } else {
                            finishSplashScreen();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        finishSplashScreen();
                    }
                } else {
                    finishSplashScreen();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
                finishSplashScreen();
            }
        }, call));
    }

    /**
     * Re-establishes the server session from the stored nickname and password plus IP, token and
     * device details. ErrorCode 0 with Message Session Available handles each CH_Login record. Any
     * other ErrorCode or a null body clears isLogedIn and finishes, and a network error finishes.
     * ErrorCode 0 with another message, or an exception, neither navigates nor changes the flag.
     */
    public void LoginAPI() {
        deviceName = "" + ZocUtils.getDeviceName();
        operatingSystem = "" + Build.VERSION.RELEASE;
        operator = "" + ZocUtils.getOperatorName(getApplicationContext());
        location = "" + address_;
        try {
            Log.d("newToken", deviceId);


        } catch (Exception ex) {
            ex.printStackTrace();

        }



        Log.d("LOGIN_DATA", deviceName+" "+operatingSystem+" "+operator+" "+location);

        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        // formatIpAddress turns the int IPv4 value into dotted text; off Wi-Fi the connection info
        // usually reports 0, which gives 0.0.0.0.
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .LoginwithSession(getSharedPreferenceHelper().getString("SP_MYNICKNAME", null),
                        getSharedPreferenceHelper().getString("SP_USER_PASSWORD", null),
                        ip,
                        deviceId,
                        "Android"
                        , deviceName, operatingSystem,
                        operator, location

                );
        call.clone().enqueue(new ResponseHandler(false, Splash_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                try {
                    if (response.body() != null) {

                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equals("Session Available")) {
                                // Set before the loop so the default branch's isLogedIn check
                                // passes and the profile fields are stored.
                                getSharedPreferenceHelper().putBoolean("isLogedIn", true);
                                JSONArray jsonArray = jsonObject.getJSONObject("Data").getJSONArray("CH_Login");
                                for (int a = 0; a < jsonArray.length(); a++) {
                                    jsonObject1 = jsonArray.getJSONObject(a);
                                    previoustype = jsonObject1.getString("previousType");
                                    // An NV record shows the membership dialog and does not call
                                    // finishSplashScreen; any other type stores the profile fields
                                    // and finishes. With several records each non-NV one calls
                                    // finishSplashScreen, and its called toggle decides which run
                                    // navigates.
                                    switch (jsonObject1.getString("type")) {
                                        case "NV": {
                                            getSharedPreferenceHelper().putString("SP_TYPE", "NV");
                                            popUpWindow_NV(previoustype);
                                            break;
                                        }
                                        default: {
                                            if (getSharedPreferenceHelper().getBoolean("isLogedIn", false)) {
                                                getSharedPreferenceHelper().putString("SP_TYPE", jsonObject1.getString("type"));
                                                getSharedPreferenceHelper().putString("SP_SEX", jsonObject1.getString("sex"));
                                                String[] emails;
                                                String email = jsonObject1.getString("email").trim();

                                                // Only the first comma-separated entry is kept: a
                                                // trimmed value "a@x, b@y" stores "a@x". The
                                                // single-address branch stores the untrimmed
                                                // original value.
                                                if (email.contains(",")) {
                                                    emails = email.split(",");
                                                    getSharedPreferenceHelper().putString("SP_EMAIL_ID", emails[0]);
                                                } else {
                                                    getSharedPreferenceHelper().putString("SP_EMAIL_ID", jsonObject1.getString("email"));
                                                }


                                                getSharedPreferenceHelper().putString("SP_MOB", jsonObject1.getString("mob"));
                                                getSharedPreferenceHelper().putString("SP_USERNAME", jsonObject1.getString("fullName"));
                                                // The returned username and Password replace the
                                                // stored credentials that the next launch's LoginAPI
                                                // sends.
                                                getSharedPreferenceHelper().putString("SP_MYNICKNAME", jsonObject1.getString("username"));
                                                getSharedPreferenceHelper().putString("SP_USER_PASSWORD", jsonObject1.getString("Password"));
                                            }
                                            finishSplashScreen();
                                            break;
                                        }
                                    }
                                }
                            }
                        } else {

                            getSharedPreferenceHelper().putBoolean("isLogedIn", false);

                            finishSplashScreen();


                        }
                    } else {
                        getSharedPreferenceHelper().putBoolean("isLogedIn", false);
                        finishSplashScreen();

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("FAILURE", error);
                finishSplashScreen();


            }
        }, call));
    }

    /**
     * Builds a dialog for an NV login record that cannot be cancelled. The button label depends on
     * previoustype, and two phrases of the expired-membership message become links. Close logs out
     * to Landing_Activity, while the button and the payment link open Register_Packages_Activity
     * with the record's userId.
     */
    public void popUpWindow_NV(String previoustype) {
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = LayoutInflater.from(this).inflate(R.layout.nv_profile, null);
        LiveButton submitbttnnv = layout.findViewById(R.id.submitbttnnv);

        // Codes in the first group label the button RE-REGISTER NOW, codes in the second label it
        // UPGRADE NOW, and any other code keeps the layout's own text.
        if (previoustype.equals("PA") || previoustype.equals("PAP") || previoustype.equals("PAE") || previoustype.equals("HD") || previoustype.equals("EP") || previoustype.equals("EPE") || previoustype.equals("EXB") || previoustype.equals("EPP") || previoustype.equals("EB") || previoustype.equals("EPM") || previoustype.equals("ESL") || previoustype.equals("PM") || previoustype.equals("PAB") || previoustype.equals("EGP") || previoustype.equals("ECL") | previoustype.equals("GP") || previoustype.equals("CL")) {
            submitbttnnv.setText("RE-REGISTER NOW");
        } else if (
                previoustype.equals("FM") || previoustype.equals("ON") || previoustype.equals("EX") || previoustype.equals("EON") || previoustype.equals("UGP")) {
            submitbttnnv.setText("UPGRADE NOW");

        }
        ImageView closeNV = layout.findViewById(R.id.closeNV);
        TextView expireddate_text = layout.findViewById(R.id.sorrytxtON);
        // fromHtml with a flags argument exists only from API 24 (N); older platforms use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            expireddate_text.setText(Html.fromHtml("<p align=justify>Your membership is expired/invalid. If you still looking your suitable partner, <b><i><font color='#81117F'>Make payment now</font></i></b> or <b><i><font color='#81117F'>Contact Us</font></i></b> to access your profile.</p>", Html.FROM_HTML_MODE_LEGACY));
        } else {
            expireddate_text.setText(Html.fromHtml("<p align=justify>Your membership is expired/invalid. If you still looking your suitable partner, <b><i><font color='#81117F'>Make payment now</font></i></b> or <b><i><font color='#81117F'>Contact Us</font></i></b> to access your profile.</p>"));
        }
        // Does the same as the submit button: closes the dialog and opens the packages screen for
        // this user.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View textView) {

                try {
                    m_dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(Splash_Activity.this, Register_Packages_Activity.class);
                try {
                    // userId is read from jsonObject1, the last record LoginAPI handled; a missing
                    // field only drops the extras, and the screen still opens.
                    intent.putExtra("userid", jsonObject1.getInt("userId"));
                    intent.putExtra("case", "case");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(intent);
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                webView("https://www.marriage-portal.example/contactusapp.aspx", "CONTACT US");


            }
        };

        // Must run after the HTML text is set, because makeLinks searches the rendered text for
        // these exact phrases.
        makeLinks(expireddate_text, new String[]{"Make payment now", "Contact Us"}, new ClickableSpan[]{
                clickableSpan1, clickableSpan2
        });
        // Closing treats the user as logged out: initLogout goes to Landing_Activity and isLogedIn
        // is cleared.
        closeNV.setOnClickListener(view -> {
            m_dialog.dismiss();
            initLogout(Landing_Activity.class);
            getSharedPreferenceHelper().putBoolean("isLogedIn", false);
        });

        submitbttnnv.setOnClickListener(view -> {
            try {
                m_dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(Splash_Activity.this, Register_Packages_Activity.class);
            try {
                intent.putExtra("userid", jsonObject1.getInt("userId"));
                intent.putExtra("case", "case");
            } catch (Exception e) {
                e.printStackTrace();
            }
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        m_dialog.setCancelable(false);
        m_dialog.setContentView(layout);
        m_dialog.show();
        // Sizing is applied after show() so the full-width layout is set on the window that show()
        // created.
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Wraps the first occurrence of each phrase with the span at the same index, so both arrays
     * need equal length. Each phrase must occur in the text, since indexOf returns -1 otherwise
     * and setSpan rejects a negative start. For example, "Make payment now" found at index p is
     * spanned from p to p+16.
     */
    public void makeLinks(TextView textView, String[] links, ClickableSpan[] clickableSpans) {
        SpannableString spannableString = new SpannableString(textView.getText());
        for (int i = 0; i < links.length; i++) {
            ClickableSpan clickableSpan = clickableSpans[i];
            String link = links[i];

            int startIndexOfLink = textView.getText().toString().indexOf(link);
            spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    /**
     * Opens the in-app web view, passing the address and title in the Url and Title extras, with
     * the same slide transition as the other dialog actions.
     */
    private void webView(String link, String title) {
        startActivity(new Intent(this, WebViewActivity.class).putExtra("Url", link).putExtra("Title", title));
        overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
    }


    /**
     * Waits three seconds on the main thread's Handler, then routes by login state and deep-link
     * text. Logged in: payment opens MyPage_Activity with a deepLink extra, divorcee opens
     * CategoryListingActivity, otherwise MyPage_Activity. Logged out: customerlogin or payment
     * opens Login_Activity, christian-matrimonials or firstregistration opens registration,
     * otherwise Landing_Activity.
     */
    public void finishSplashScreen() {
        new Handler().postDelayed(() -> {
            if (!called) {
                if (getSharedPreferenceHelper().getBoolean("isLogedIn", false)) {
                    // Checks run in order, so a path that contains both payment and divorcee takes
                    // the payment branch.
                    if (param != null && param.toLowerCase().contains("payment")) {
                        Intent intent = new Intent(Splash_Activity.this, MyPage_Activity.class);
                        intent.putExtra("NewOffer", "NewOffer");
                        intent.putExtra("deepLink", "deepLink");
                        startActivity(intent);
                    } else if (param != null && param.toLowerCase().contains("divorcee")) {

                        Intent intent = new Intent(Splash_Activity.this, CategoryListingActivity.class);
                        intent.putExtra("NewOffer", "NewOffer");
                        intent.putExtra("deepLink", "divorcee");
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(Splash_Activity.this, MyPage_Activity.class).putExtra("NewOffer", "NewOffer"));
                    }
                } else {
                    // && binds tighter than ||, so each half carries its own null check; for
                    // example, a logged-out path /customerlogin gives customerlogin and opens
                    // Login_Activity.
                    if (param != null && param.toLowerCase().contains("customerlogin") || param != null && param.toLowerCase().contains("payment")) {
                        Intent intent = new Intent(Splash_Activity.this, Login_Activity.class);
                        startActivity(intent);
                    } else if (param != null && param.toLowerCase().contains("christian-matrimonials") || param != null && param.toLowerCase().contains("firstregistration")) {

                        Intent intent = new Intent(Splash_Activity.this, Register_Personal_One_Activity.class);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(Splash_Activity.this, Landing_Activity.class));
                    }

                }
                // After navigating, called is set true so an immediately following run only resets
                // it instead of opening a second screen.
                finish();
                called=true;
            } else {
                called=false;
            }
        }, 3000);
    }

    /**
     * Asks for the draw-over-other-apps permission in a dialog that cannot be cancelled. Allow
     * opens the system overlay settings for this package with request code 118, and Deny continues
     * the startup chain at getCurrentLocation.
     */
    private void overLayPermissionPopup() {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.overlap_permission_layout, null);
        TextView denyButton = (TextView) view.findViewById(R.id.denyBtn);
        TextView allowButton = (TextView) view.findViewById(R.id.allowBtn);
        allowButton.setOnClickListener(view1 -> {
            m_dialog.dismiss();
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName())), 118);

        });
        denyButton.setOnClickListener(view1 -> {
            m_dialog.dismiss();
            getCurrentLocation();
        });

        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Request code 118 resumes the chain at getCurrentLocation whether or not the overlay
     * permission was actually granted, since resultCode is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("onActivityResult=", "overlay1");
        switch (requestCode) {
            case 118:
                Log.e("onActivityResult=", "overlay2");
                getCurrentLocation();
                break;
        }
    }

    /**
     * Fetches the browse categories for the stored login id, separately from the startup chain.
     * ErrorCode 1 carries the data and replaces the local category table: it deletes first, then
     * inserts each row. Any other code shows the session-expired dialog when the message contains
     * the session string. Network errors are only logged.
     */
    private void getBrowseMatrimonyDetailsApi() {
        db = AppDatabase.getDbInstance(getApplicationContext());
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .browseMatrimonyCategory(getSharedPreferenceHelper().getInt("SP_LOGINID", 0));

        call.clone().enqueue(new ResponseHandler(false, Splash_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                try {
                    if (response != null) {

                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("1")) {
                            db.userDao().deletCategory();
                            addUserToRoom(jsonObject.getJSONObject("Data").getJSONArray("Table"));

                        } else {
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(Splash_Activity.this, jsonObject.getString("Message"));
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Inserts one Data row per entry, keeping the full Name and the part after the first
            // tilde: "A~B" gives through "B", "A~" gives "" because the -1 limit keeps trailing
            // empties, and a name without a tilde gives null. An exception stops the loop, leaving
            // the rows inserted so far.
            private void addUserToRoom(JSONArray jsonArray) {
                String through = null;
                try {

                    for (int a = 0; a < jsonArray.length(); a++) {

                        JSONObject obj = jsonArray.getJSONObject(a);
                        String name = obj.getString("Name");
                        String rownum = obj.getString("rownum");
                        if (name.contains("~")) {
                            through = name.split("~", -1)[1];
                        } else {
                            through = null;
                        }
                        Data categoryData = new Data(name, through, rownum);
                        //Adding categoryData to the database
                        db.userDao().insertUser(categoryData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));
    }
}
