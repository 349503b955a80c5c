/*
 * Reports a finished call's time to the server, then stores the updated balance on the BeldeTro
 * user, running as a started service that stops itself. onStartCommand creates prefs and starts a
 * chain of three asynchronous steps: videoCallTimeEntry, then getVideoCallRemainingTime, then
 * updateCometuser. Each step starts the next only on success. Every failure, empty body or parse
 * error ends in stopSelf, and so does the final SDK callback. All request values come from shared
 * preferences.
 */
package com.pelvazo.app.BeldeTro.Activities;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.belneno.zocbase.utilities.SharedPreferenceHelper;
import com.pelvazo.app.BeldeTro.BeldeTroHelper;
import com.pelvazo.app.BeldeTro.Models.VideoCallRemainingResponse;
import com.pelvazo.app.BeldeTro.Models.VideoCallTimeEntryResponse;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.beldetro.pro.core.BeldeTro;
import com.beldetro.pro.exceptions.BeldeTroException;
import com.beldetro.pro.models.User;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class TimeEntryServiceClass extends Service {

    /**
     * Created in onStartCommand, so it stays null until the first start command; every step in the
     * chain reads it.
     */
    SharedPreferenceHelper prefs;

    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("onService","class");
        // prefs must exist before videoCallTimeEntry runs, since each request reads its values
        // from it.
        prefs = new SharedPreferenceHelper(TimeEntryServiceClass.this);
        videoCallTimeEntry();

        // If the process is killed partway through the chain, the service is not recreated and the
        // remaining steps do not run.
        return START_NOT_STICKY;

    }

    // Records the finished call's time, then refreshes the remaining balance
    private void videoCallTimeEntry() {
        // Sends the receiver and sender ids from preferences, as empty strings when they are
        // unset.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(
                prefs.getString("SESSIONID", "")).
                VideoCallTimeEntry(
                        prefs.getString("VIDEOCALL_RECIEVER", ""),
                        prefs.getString("VIDEOCALL_SENDER", "")
                );

        call.clone().enqueue(new ResponseHandler(false, TimeEntryServiceClass.this,
                new ResponseCallback() {
                    @Override
                    public void getResponse(int i, Response<JsonObject> response) {
                        if (response.body() != null) {
                            Log.e("Response", response.body().toString());
                            try {
                                Gson gson = new GsonBuilder().create();
                                // Any non-null body that parses moves on to the balance request
                                // without its fields being checked. The return skips the stopSelf
                                // below, so the service stays alive for the next step.
                                VideoCallTimeEntryResponse mResponse = gson.fromJson(response.body(), VideoCallTimeEntryResponse.class);
                                getVideoCallRemainingTime();
                                return;

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        // Reached for an empty body or a parse failure.
                        stopSelf();

                    }

                    @Override
                    public void getError(Call<JsonObject> call, String errormsg) {
                        Log.e("ERROR", errormsg);
                        stopSelf();
                    }


                }, call));

    }

    private void getVideoCallRemainingTime() {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(
                prefs.getString("SESSIONID", "")).VideoCallRemainingTime(
                prefs.getInt("SP_LOGINID", -1)
        );

        call.clone().enqueue(new ResponseHandler(false, TimeEntryServiceClass.this,
                new ResponseCallback() {
                    @Override
                    public void getResponse(int calltype, Response<JsonObject> response) {

                        if (response.body() != null) {
                            Log.e("Response", response.body().toString());
                            try {
                                Gson gson = new GsonBuilder().create();
                                VideoCallRemainingResponse mResponse = gson.fromJson(response.body(), VideoCallRemainingResponse.class);
                                // Only errorCode 0 continues to updateCometuser, passing
                                // availableTime as it came, even if empty. Any other code, an
                                // empty body or a parse error falls through to stopSelf.
                                if (mResponse.getErrorCode() == 0) {
                                    updateCometuser(mResponse.getAvailableTime());
                                    return;
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        stopSelf();

                    }

                    @Override
                    public void getError(Call<JsonObject> call, String errormsg) {
                        Log.e("ERROR", errormsg);
                        stopSelf();
                    }


                }, call));
    }

    // Stores the remaining balance in the BeldeTro user's metadata
    private void updateCometuser(String availableBalance) {
        User user = new User();
        // The uid is the login id as text, so an unset id becomes "-1". The name joins SP_NAME and
        // SP_USERNAME with a space, so two empty values give a single space.
        user.setUid("" + prefs.getInt("SP_LOGINID", -1));
        user.setName(prefs.getString("SP_NAME", "") + " " + prefs.getString("SP_USERNAME", ""));
        JSONObject metadata = new JSONObject();
        try {
            metadata.put("availableBalance", availableBalance);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        user.setMetadata(metadata);
        Log.e("status_message1=", availableBalance);


        // Both outcomes end in stopSelf, which closes the chain begun in onStartCommand.
        BeldeTro.updateUser(user, BeldeTroHelper.api_key, new BeldeTro.CallbackListener<User>() {
            @Override
            public void onSuccess(User user) {
                Log.e("updateUser", user.toString());
                stopSelf();
            }

            @Override
            public void onError(BeldeTroException e) {
                Log.e("updateUser", e.getMessage());
                stopSelf();
            }
        });
    }


    /**
     * Binding is not supported; the service runs only through startService.
     */
    public IBinder onBind(Intent arg0) {
        return null;
    }
}
