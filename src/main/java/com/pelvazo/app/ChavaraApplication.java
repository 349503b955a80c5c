/*
 * Application subclass that sets up process-wide services at startup and then tracks whether the
 * app as a whole is visible. onCreate forces light mode, installs emoji support, updates the
 * security provider, initialises the BeldeTro SDK, registers a call listener and a notification
 * channel. Last, it registers itself with ProcessLifecycleOwner so its annotated methods run on
 * process lifecycle events. On start and stop it records an isOnline flag and sends the matching
 * status to the server. On stop it also ends a pending incoming or outgoing call and, on success,
 * posts a video-call time entry. Shared state lives in default SharedPreferences keys, not in
 * fields.
 */
package com.pelvazo.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.belneno.zocbase.utilities.SharedPreferenceHelper;
import com.pelvazo.app.BeldeTro.BeldeTroCallListener;
import com.pelvazo.app.BeldeTro.BeldeTroHelper;
import com.pelvazo.app.BeldeTro.Models.VideoCallTimeEntryResponse;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.helper.AppConstant;
import com.beldetro.pro.core.AppSettings;
import com.beldetro.pro.core.Call;
import com.beldetro.pro.core.BeldeTro;
import com.beldetro.pro.exceptions.BeldeTroException;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.google.GoogleEmojiProvider;

import retrofit2.Response;

public class ChavaraApplication extends MultiDexApplication implements LifecycleObserver {
    /**
     * SDK app id, region and listener tag are copied from BeldeTroHelper when the application
     * object is constructed, before onCreate runs.
     */
    String appID=BeldeTroHelper.APP_ID;
    String region=BeldeTroHelper.Region;
    String TAG=BeldeTroHelper.TAG;
    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Forces light mode for every activity regardless of the system setting.
        AppCompatDelegate .setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        EmojiManager.install(new GoogleEmojiProvider());
        // ProviderInstaller runs synchronously on the main thread, so startup waits while Play
        // services updates the provider.
        updateAndroidSecurityProvider();
        // Presence is subscribed for all users, and the region comes from the field above.
        AppSettings appSettings = new AppSettings.AppSettingsBuilder().subscribePresenceForAllUsers().setRegion(region).build();
        try {
            // Initialisation finishes asynchronously and the listener only logs the outcome, so
            // the registrations below run without waiting for it.
            BeldeTro.init(this, appID, appSettings, new BeldeTro.CallbackListener<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.d("ApplicationClass", "Initialization completed successfully");
                }

                @Override
                public void onError(BeldeTroException e) {
                    Log.d("ApplicationClass", "Initialization failed with exception: " + e.getMessage());

                }
            });

        } catch (Exception e) {
            // Exceptions thrown synchronously by init are printed, and startup continues.
            e.printStackTrace();
        }

        // Registered under TAG, the same key onTerminate uses to remove it.
        BeldeTroCallListener.addCallListener(TAG,this);
        createNotificationChannel();
        // Registered last. From here on, process ON_START and ON_STOP reach the methods below, and
        // ProcessLifecycleOwner delays ON_STOP slightly after the last activity stops.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private void updateAndroidSecurityProvider() {
        try {
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException exc) {
            // Repairable and unavailable Play services errors are only logged, and the app keeps
            // its existing provider.
            Log.e("GoogleExc", exc.getMessage());
        } catch (GooglePlayServicesNotAvailableException exc) {
            Log.e("GoogleExqc", exc.getMessage() + " 1");
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run in attachBaseContext, before classes from secondary dex
        // files load; on API 21 and above it does nothing.
        MultiDex.install(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void whilepaused() {
        Log.e("LIFECYCLE","ON_PAUSE");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void whileresume() {
        Log.e("LIFECYCLE","ON_RESUME");

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void whileoncreate() {
        Log.e("LIFECYCLE","ON_CREATE");

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void whileondestroy() {
        Log.e("LIFECYCLE","ON_DESTROY");

    }

    /**
     * Fires when the process's first activity starts: marks isOnline true and sends status 1 to
     * the server.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void whileonstart() {
        //App inForeground
        Log.e("LIFECYCLE","ON_START");
        SharedPreferenceHelper prefs = new SharedPreferenceHelper(this);
        // Stored before changeonlinestatus runs, because that method reads isOnline back.
        prefs.putBoolean("isOnline", true);
        changeonlinestatus(1);

    }

    /**
     * Fires once no activity remains started: marks the app offline, sends status 0, then ends any
     * call still recorded in preferences.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void whileonstop() {
        //App inBackground
        Log.e("LIFECYCLE","ON_STOP");
        SharedPreferenceHelper prefs = new SharedPreferenceHelper(this);
        prefs.putBoolean("isOnline", false);
        changeonlinestatus(0);
        // A flagged incoming call takes precedence, and the outgoing branch is checked only when
        // isIncoming is false. This branch rejects the session stored under OngoingCallSession
        // with reason "rejected".
        if(prefs.getBoolean("isIncoming",false)){
            Log.e("LIFECYCLE","session ::isIncoming:: "+ prefs.getString("IncomingCallSession",""));
            BeldeTro.rejectCall(prefs.getString("OngoingCallSession",""), "rejected", new BeldeTro.CallbackListener<Call>() {
                @Override
                public void onSuccess(Call call) {
                    // Clears IncomingCallSession only after the SDK confirms, then reports call
                    // time.
                    prefs.putString("IncomingCallSession","");
                    Log.e("LIFECYCLE","rejectCall::"+call.getCallStatus());
                    videoCallTimeEntry();
                }

                @Override
                public void onError(BeldeTroException e) {
                    Log.e("LIFECYCLE","onError"+e.getMessage());

                }
            });
        }
        else if(!prefs.getString("OngoingCallSession","").equals("")){
            // Reached only when no incoming call is flagged and OngoingCallSession is non-empty;
            // an empty string marks no call.
            Log.e("LIFECYCLE","session"+ prefs.getString("OngoingCallSession",""));
            BeldeTro.rejectCall(prefs.getString("OngoingCallSession",""), "cancelled", new BeldeTro.CallbackListener<Call>() {
                @Override
                public void onSuccess(Call call) {
                    // Clearing the key stops a later ON_STOP from cancelling the same session
                    // again.
                    prefs.putString("OngoingCallSession","");
                    Log.e("LIFECYCLE","rejectCall::"+call.getCallStatus());
                    videoCallTimeEntry();
                }

                @Override
                public void onError(BeldeTroException e) {
                    Log.e("LIFECYCLE","onError"+e.getMessage());
                }
            });

        }




    }

    /**
     * Posts the ids stored under VIDEOCALL_RECIEVER and VIDEOCALL_SENDER, using SESSIONID for the
     * Retrofit builder. Missing keys are sent as empty strings.
     */
    private void videoCallTimeEntry(){
        SharedPreferenceHelper prefs = new SharedPreferenceHelper(this);
        Log.e("userId=",""+prefs.getInt("SP_LOGINID",-1));
        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        retrofit2.Call<JsonObject> call = retrofitHelper.getRetrofitBuilder(prefs.getString("SESSIONID","")).VideoCallTimeEntry(
                prefs.getString("VIDEOCALL_RECIEVER",""),
                prefs.getString("VIDEOCALL_SENDER","")
        );
        // Enqueues a clone, so the original call object stays unexecuted and is handed to
        // ResponseHandler alongside the callback.
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int responsecode, Response<JsonObject> response) {
                if (response.body() != null) {
                    Log.e("Response",response.body().toString());
                    try {
                        // The parsed result is not used afterwards, and a malformed body only
                        // prints a stack trace.
                        VideoCallTimeEntryResponse videoCallTimeEntryResponse = new GsonBuilder().create().fromJson(response.body(), VideoCallTimeEntryResponse.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(retrofit2.Call<JsonObject> call, String error) {
                Log.e("ERROR",error);
            }
        }, call));
    }


    /**
     * users_online_status is 1 from whileonstart and 0 from whileonstop.
     */
    public void changeonlinestatus(int users_online_status){
        SharedPreferenceHelper prefs = new SharedPreferenceHelper(this);
        // Writes false only when the stored value is already false, so isOnline ends up unchanged
        // either way.
        if(!prefs.getBoolean("isOnline",true)){
            prefs.putBoolean("isOnline", false);
        }
        // A missing login id yields 0, and that 0 is still sent.
        Integer userid = prefs.getInt("SP_LOGINID", 0);
        Log.e("USERID",""+userid);
        // When offline, the status change is dropped here rather than queued.
        if (AppConstant.isInterNet(this)) {
            Retrofit_Helper retrofitHelper = new Retrofit_Helper();
            retrofit2.Call<JsonObject> call = retrofitHelper.getRetrofitBuilder(prefs.getString("SESSIONID", "")).ChangeOnlineStatus(userid, users_online_status);
            // Both callbacks are empty, so the server's answer has no effect.
            call.clone().enqueue(new ResponseHandler(false, this, new ResponseCallback() {
                @Override
                public void getResponse(int Responsecode, Response<JsonObject> response) {

                }

                @Override
                public void getError(retrofit2.Call<JsonObject> call, String string) {

                }
            }, call));
        }
    }

    private void createNotificationChannel() {
        // Notification channels exist only from API 26 onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            String description = "TEST";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Channel id is the string "2", and notifications must use that id to land in this
            // channel.
            NotificationChannel channel=new NotificationChannel("2",name,importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated process environments.
        BeldeTroCallListener.removeCallListener(TAG);
    }
}
