/*
 * Runs one video call session from start to finish. onCreate reads the session id and type from
 * the launching Intent, saves the session id in shared preferences, builds CallSettings around the
 * call_view container and starts the call with a listener. When a user joins, the remaining
 * minutes are fetched; when VideoCallAcceptActivity.isIncoming is false, a countdown starts that
 * ends the call at zero. Every exit path finishes the task: user left, call ended, hang-up, timer,
 * and a failed end. On the isIncoming-false side, those exits also start TimeEntryServiceClass
 * once, guarded by callDisconnected.
 */
package com.pelvazo.app.BeldeTro.Activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.BeldeTro.Models.VideoCallRemainingResponse;
import com.pelvazo.app.BeldeTro.Utils;
import com.pelvazo.app.R;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.beldetro.pro.core.Call;
import com.beldetro.pro.core.CallManager;
import com.beldetro.pro.core.CallSettings;
import com.beldetro.pro.core.BeldeTro;
import com.beldetro.pro.exceptions.BeldeTroException;
import com.beldetro.pro.models.AudioMode;
import com.beldetro.pro.models.User;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Response;

public class BeldeTroStartCallActivity extends BaseActivity {

    /**
     * Request code passed with both permission requests in onCreate.
     */
    private static final int REQUEST_PERMISSION = 1;

    CallManager callManager;
    private RelativeLayout mainView;
    private ImageView speakerImg;
    private ImageView callReject;
    /**
     * Set by whichever exit path first starts TimeEntryServiceClass. This means onUserLeft,
     * onCallEnded, endCall and checkIncoming together start it at most once per activity instance.
     */
    boolean callDisconnected = false;

    private ImageView cameraSwitch;
    private CallSettings callSettings;
    private CountDownTimer timer;

    private ImageView muteBtn;
    /**
     * Current mute state. It is flipped before each callManager.muteAudio call, so the icon and
     * the SDK state change together.
     */
    boolean muteAudio = false;

    private ImageView videoOff;
    boolean video_off = false;
    /**
     * Speaker state. The starting value false matches the EARPIECE mode and gray icon set in
     * onCreate.
     */
    boolean speaker = false;
    private String sessionID;
    private String type;
    /**
     * Static handle to the live instance. It is set in onCreate and cleared in onDestroy only
     * while it still points to this instance.
     */
    public static BeldeTroStartCallActivity activity;
    private LinearLayout connectingLayout;
    /**
     * Minutes used by startTimer. It is only overwritten from the remaining-time response, which
     * is also the only place startTimer is called.
     */
    private int remainingCallTime = 1;

    private Intent mServiceIntent;

    private Dialog m_dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = BeldeTroStartCallActivity.this;
        setContentView(R.layout.activity_beldetro_start_call);

        mainView = findViewById(R.id.call_view);
        callReject = findViewById(R.id.call_reject);
        cameraSwitch = findViewById(R.id.camera_switch);
        videoOff = findViewById(R.id.videooff);
        muteBtn = findViewById(R.id.mute);
        speakerImg = findViewById(R.id.speaker);
        cameraSwitch.setColorFilter(Color.WHITE);
        muteBtn.setColorFilter(Color.WHITE);
        videoOff.setColorFilter(Color.WHITE);
        connectingLayout = findViewById(R.id.connecting_to_call);

        // The session id from the Intent drives CallSettings below and is also stored as
        // OngoingCallSession in shared preferences.
        sessionID = getIntent().getStringExtra("sessionId");
        getSharedPreferenceHelper().putString("OngoingCallSession", sessionID);
        Log.e("mmm mmm SessionID_CHAT", sessionID);

        type = getIntent().getStringExtra("type");
        Log.e("mmm CHAT", "type " + type);


        // If either microphone or camera access is missing, both are requested together on API
        // 23+, where runtime permissions exist.
        if (!Utils.hasPermissions(this, Manifest.permission.RECORD_AUDIO) ||
                !Utils.hasPermissions(this, Manifest.permission.CAMERA)) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                this.requestPermissions(
                        new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA},
                        REQUEST_PERMISSION);
            }
        }


        // Microphone access is checked again on its own, so a missing RECORD_AUDIO grant leads to
        // a second request after the combined one; camera access is only logged.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_PERMISSION);
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Log.e("mmm camerapermission", "denyed");
        } else {
            Log.e("mmm camerapermission", "allowed");
        }

        callManager = CallManager.getInstance();
        // CallSettings ties this session id to mainView; endCall later reads the id back through
        // callSettings.getSessionId().
        callSettings = new CallSettings.CallSettingsBuilder(this, mainView)
                .setSessionId(sessionID)
                .enableDefaultLayout(true)
                .build();

        // Both branches only log. isIncoming is read again in the listener, endCall and
        // checkIncoming, where it decides whether call time is recorded.
        if (VideoCallAcceptActivity.isIncoming) {
            Log.e("mmm onStartActivity ", "incoming+ true");

        } else {
            Log.e("mmm onStartActivity ", "mute==" + VideoCallAcceptActivity.video_off);
            Log.e("mmm onStartActivity ", "outgoing+ true");

        }

        // The speaker starts off, with a gray icon and EARPIECE audio, matching speaker == false
        // so the first tap switches to SPEAKER.
        speakerImg.setColorFilter(Color.GRAY);

        callManager.setAudioMode("EARPIECE");

        // The call starts at once, without waiting for the answer to the permission requests
        // above; the listener then drives the rest of the screen's lifecycle.
        BeldeTro.startCall(callSettings, new BeldeTro.OngoingCallListener() {
            @Override
            public void onUserJoined(User user) {
                // Hides the connecting indicator and requests the remaining minutes, so the
                // countdown is measured from a user joining rather than from the start of the
                // call.
                connectingLayout.setVisibility(View.GONE);
                getVideoCallRemainingTime();

                Log.e("mmm onUserJoined: ", user.getUid());
            }

            @Override
            public void onUserLeft(User user) {

                // On the isIncoming-false side, the first exit starts TimeEntryServiceClass and
                // the flag stops later exits from starting it again. Both sides then close the
                // task.
                if (!VideoCallAcceptActivity.isIncoming) {
                    Log.e("mmm isIncoming", "outgoing");

                    if (!callDisconnected) {
                        callDisconnected = true;
                        Intent mServiceIntent = new Intent(BeldeTroStartCallActivity.this, TimeEntryServiceClass.class);
                        startService(mServiceIntent);
                        VideoCallAcceptActivity.isIncoming = false;
                    }
                }

                finishAndRemoveTask();
            }

            @Override
            public void onUserListUpdated(List<User> list) {
                Log.e("onUserListUpdated: ", list.toString());
            }

            @Override
            public void onAudioModesUpdated(List<AudioMode> list) {


            }

            @Override
            public void onError(BeldeTroException e) {
                // Any SDK error closes the whole task without starting time entry.
                Log.e("mmm onstartcallError: ", e.getMessage());
                finishAndRemoveTask();
                Toast.makeText(BeldeTroStartCallActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();

            }

            @Override
            public void onCallEnded(Call call) {
                User user = (User) call.getCallReceiver();

                // Same exit handling as onUserLeft: time entry starts once when isIncoming is
                // false, then the task is closed.
                if (!VideoCallAcceptActivity.isIncoming) {
                    Log.e("mmm isIncoming", "outgoing");

                    if (!callDisconnected) {
                        callDisconnected = true;
                        Intent mServiceIntent = new Intent(BeldeTroStartCallActivity.this, TimeEntryServiceClass.class);
                        startService(mServiceIntent);
                        VideoCallAcceptActivity.isIncoming = false;
                    }
                }

                finishAndRemoveTask();
            }

            @Override
            public void onUserMuted(User userMuted, User userMuting) {

            }

            @Override
            public void onCallSwitchedToVideo(String sessionId, User initiator, User receiver) {
            }

            @Override
            public void onRecordingStarted(User initiator) {
            }

            @Override
            public void onRecordingStopped(User initiator) {
            }
        });

        initClickListeners();
    }

    // Ends the call automatically once the remaining call minutes run out
    private void startTimer() {
        // Minutes are converted to milliseconds, with a tick every 1000 ms; for example, 5 gives 5
        // * 60 * 1000 = 300000 ms. The product is int arithmetic and fits only up to 35791
        // minutes.
        timer = new CountDownTimer(remainingCallTime * 60 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Logs the whole seconds left, for example 299 one second into a 300000 ms
                // countdown.
                Log.e("mmm remining:::", String.valueOf(millisUntilFinished / 1000));
            }

            public void onFinish() {
                // The non-btn tag makes a successful end go through checkIncoming, which shows the
                // time-exceeded toast.
                endCall("timer");
            }
        }.start();
    }

    /**
     * Shared exit for the timer path and for any endCall failure. When isIncoming is false it
     * shows the time-exceeded toast and starts time entry once; in every case it finishes the
     * task.
     */
    private void checkIncoming() {
        if (!VideoCallAcceptActivity.isIncoming) {
            Toast.makeText(BeldeTroStartCallActivity.this, "Your call duration exceeds the   remaining time", Toast.LENGTH_SHORT).show();

            if (!callDisconnected) {
                callDisconnected = true;
                Intent mServiceIntent = new Intent(BeldeTroStartCallActivity.this, TimeEntryServiceClass.class);
                startService(mServiceIntent);
                VideoCallAcceptActivity.isIncoming = false;
            }
        }
        finishAndRemoveTask();
    }

    private void getVideoCallRemainingTime() {
        // Requests the remaining minutes using the stored SESSIONID and SP_LOGINID, which is -1
        // when unset.
        retrofit2.Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(
                getSharedPreferenceHelper().getString("SESSIONID", "")).VideoCallRemainingTime(
                getSharedPreferenceHelper().getInt("SP_LOGINID", -1)
        );

        // A clone is enqueued, while the original call object is also passed to ResponseHandler.
        call.clone().enqueue(new ResponseHandler(false, BeldeTroStartCallActivity.this,
                new ResponseCallback() {
                    @Override
                    public void getResponse(int calltype, Response<JsonObject> response) {

                        if (response.body() != null) {
                            Log.e("mmm Response", response.body().toString());
                            try {
                                Gson gson = new GsonBuilder().create();
                                VideoCallRemainingResponse mResponse = gson.fromJson(response.body(), VideoCallRemainingResponse.class);
                                // Only errorCode 0 with a non-empty availableTime updates
                                // remainingCallTime. A non-numeric value makes parseInt throw and
                                // a null one makes equals throw; both are caught below, so no
                                // timer starts.
                                if (mResponse.getErrorCode() == 0 && !mResponse.getAvailableTime().equals("")) {
                                    Log.e("mmm remainingCallTime ", mResponse.getAvailableTime() + "  ");
                                    remainingCallTime = Integer.parseInt(mResponse.getAvailableTime());

                                    // Only the isIncoming-false side runs a countdown.
                                    if (!VideoCallAcceptActivity.isIncoming) {
                                        startTimer();
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    }

                    @Override
                    public void getError(retrofit2.Call<JsonObject> call, String errormsg) {
                        // Failures are only logged, so no countdown starts and the call goes on
                        // until it is ended another way.
                        Log.e("mmm ERROR", errormsg);
                    }


                }, call));
    }

    private void initClickListeners() {

        callReject.setOnClickListener(v -> {

            // The btn tag makes endCall finish directly, without the time-exceeded toast.
            endCall("btn");
        });

        // Camera switching is left entirely to CallManager, with no local state.
        cameraSwitch.setOnClickListener(v -> callManager.switchCamera());

        muteBtn.setOnClickListener(v -> {
            // The state flips first, then the icon, then the SDK. Starting from false, one tap
            // shows ic_mute and mutes the microphone.
            muteAudio = !muteAudio;
            if (muteAudio) {
                muteBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_mute));

            } else {
                muteBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_microphone_black_shape));
            }

            callManager.muteAudio(muteAudio);

        });


        speakerImg.setOnClickListener(v -> {
            // Starting from false, one tap turns the icon white and routes audio to SPEAKER; the
            // next tap returns to gray and EARPIECE.
            speaker = !speaker;
            if (speaker) {
                speakerImg.setColorFilter(Color.WHITE);
                callManager.setAudioMode("SPEAKER");

            } else {
                speakerImg.setColorFilter(Color.GRAY);
                callManager.setAudioMode("EARPIECE");
            }
        });
    }

    private void endCall(String btn) {

        // Ends the session stored in callSettings. With the btn tag, success finishes directly;
        // any other tag, such as timer, goes through checkIncoming. Errors also go through
        // checkIncoming, so a failed end still closes the task.
        BeldeTro.endCall(callSettings.getSessionId(), new BeldeTro.CallbackListener<Call>() {
            @Override
            public void onSuccess(Call call) {
                if (btn.equals("btn")) {
                    if (!VideoCallAcceptActivity.isIncoming) {
                        if (!callDisconnected) {
                            callDisconnected = true;
                            Intent mServiceIntent = new Intent(BeldeTroStartCallActivity.this, TimeEntryServiceClass.class);
                            startService(mServiceIntent);
                            VideoCallAcceptActivity.isIncoming = false;
                        }
                    }
                    finishAndRemoveTask();

                } else {
                    checkIncoming();
                }


            }

            @Override
            public void onError(BeldeTroException e) {
                e.printStackTrace();
                Log.e("mmm error:::", e.getCode() + "::" + e.getMessage());
                checkIncoming();

            }
        });
    }


    @Override
    public void onBackPressed() {
        // Back never finishes the screen. On API 24+ it moves the call into picture-in-picture;
        // below that the press is ignored because super is not called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            enterPictureInPictureMode();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A cancelled countdown never reaches onFinish, so stopping the activity also stops the
        // automatic end of the call.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static handle only if no newer instance has replaced it.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }
}
