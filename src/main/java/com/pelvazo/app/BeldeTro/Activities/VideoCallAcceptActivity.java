/*
 * Shows the ringing screen for a video call in either direction, with a live camera preview behind
 * it, and drives accepting, rejecting and cancelling through the BeldeTro call API. onCreate sets
 * up audio, reads the intent, requests the partner's profile and starts the camera. The intent's
 * type picks the incoming layout (swipe up to accept, swipe down to reject) or the outgoing layout
 * (reject button plus mute, video and camera toggles). An accepted call goes to
 * CallUtils.startCall after the sender and receiver ids are saved, along with the mute and video
 * choices for outgoing calls. Public static fields expose the current screen, its audio helper,
 * the call direction and the toggle flags, while onStop cancels an incoming call left unanswered
 * and onDestroy stops audio and posts a MessageEvent.
 */
package com.pelvazo.app.BeldeTro.Activities;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belneno.zocbase.app.BaseActivity;
import com.belneno.zocbase.utilities.SharedPreferenceHelper;
import com.bumptech.glide.Glide;
import com.pelvazo.app.Activities.Landing_Activity;
import com.pelvazo.app.Activities.MyPage_Activity;
import com.pelvazo.app.BeldeTro.CallUtils;
import com.pelvazo.app.BeldeTro.BeldeTroAudioHelper;
import com.pelvazo.app.BeldeTro.BeldeTroHelper;
import com.pelvazo.app.BeldeTro.Fragments.MessageEvent;
import com.pelvazo.app.BeldeTro.Models.VideoCallTimeEntryResponse;
import com.pelvazo.app.BeldeTro.OnSwipeTouchListener;
import com.pelvazo.app.BeldeTro.OutgoingAudioHelper;
import com.pelvazo.app.BeldeTro.UISettings;
import com.pelvazo.app.HelperClass;
import com.pelvazo.app.R;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.beldetro.pro.core.Call;
import com.beldetro.pro.core.CallManager;
import com.beldetro.pro.core.CallSettings;
import com.beldetro.pro.core.BeldeTro;
import com.beldetro.pro.exceptions.BeldeTroException;
import com.beldetro.pro.models.User;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Response;

public class VideoCallAcceptActivity extends BaseActivity {

    @BindView(R.id.bg_gradient)
    ConstraintLayout bgGradient;
    @BindView(R.id.receiver_image)
    ImageView receiverImage;
    @BindView(R.id.receiver_name)
    TextView receiverName;
    @BindView(R.id.receiver_Id)
    TextView receiver_Id;
    @BindView(R.id.user_image)
    FrameLayout userImage;
    @BindView(R.id.ringing)
    TextView ringing;
    @BindView(R.id.call_accept)
    ImageView callAccept;
    /**
     * imageView41, 46 and 47 are the arrows paired with swipedown, and 48, 49 and 50 the arrows
     * paired with swipeup; the receiver layout shows and animates them, and the caller layout
     * hides them.
     */
    @BindView(R.id.imageView41)
    ImageView imageView41;
    @BindView(R.id.imageView46)
    ImageView imageView46;
    @BindView(R.id.imageView47)
    ImageView imageView47;
    @BindView(R.id.swipedown)
    TextView swipedown;
    @BindView(R.id.call_reject)
    ImageView callReject;
    @BindView(R.id.imageView48)
    ImageView imageView48;
    @BindView(R.id.imageView49)
    ImageView imageView49;
    @BindView(R.id.imageView50)
    ImageView imageView50;
    @BindView(R.id.swipeup)
    TextView swipeup;
    @BindView(R.id.mute)
    ImageView mute;
    @BindView(R.id.videooff)
    ImageView videooff;
    @BindView(R.id.camera_switch)
    ImageView cameraSwitch;
    /**
     * Surface for the CameraX preview; the video toggle only hides this view and leaves the camera
     * bound.
     */
    @BindView(R.id.viewFinder)
    PreviewView viewFinder;
    private String receiverType = "user";
    /**
     * Set in onCreate, so it always points at the most recently created call screen, and cleared
     * when that screen is destroyed.
     */
    public static VideoCallAcceptActivity callActivity;
    private String callType = "video";
    /**
     * Filled from the "uid" extra; if that extra is absent it stays empty and getPartnerData sends
     * the empty id as is.
     */
    private String receiverID = "";
    /**
     * Ringtone resource URI, set only when call sounds are enabled; otherwise it is still null
     * when handleIntent passes it to startIncomingAudio.
     */
    private Uri notification;
    /**
     * Replaced by every onCreate and stopped in onDestroy.
     */
    public static BeldeTroAudioHelper beldeTroAudioHelper;
    /**
     * handleIntent sets this from the intent type and also writes the same value to the isIncoming
     * preference.
     */
    public static boolean isIncoming;
    private boolean isOngoing;
    /**
     * From the "sessionId" extra; acceptCall and rejectCall act on it, while onStop cancels a
     * session id read from preferences instead.
     */
    private String sessionId;
    private String TAG = "VideoCallAcceptActivity";
    private String listenerID = "ChavaraActivity";
    /**
     * Status sent when the callee declines; cancel_status is sent when the caller gives up.
     */
    private String reject_status = "rejected";
    private String cancel_status = "cancelled";
    private String avatar;
    private String name, userName = "";
    private String userId;
    private boolean isVideo;
    private CallSettings callSettings;
    /**
     * Default shared preferences, used by onStop to read OngoingCallSession; the other keys go
     * through getSharedPreferenceHelper.
     */
    SharedPreferences prefs;
    /**
     * These flags are static and reset in onCreate, so each new call screen starts unmuted with
     * video on.
     */
    public static boolean mute_status, video_off;
    CallManager callManager;
    /***Camera***/
    ExecutorService cameraExecutor;
    /**
     * One request code for both permission requests, matched in onRequestPermissionsResult.
     */
    int MY_PERMISSIONS_REQUEST_READ_Camera = 102;
    /**
     * Both layout setups bind the preview with the current selector. Only the switch control
     * flips it, so a rebuilt layout keeps the same camera.
     */
    CameraSelector cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
    public static final String CAMERA_FRONT = "1";
    public static final String CAMERA_BACK = "0";
    /**
     * Set only when an incoming call is accepted successfully; onStop reads it to decide whether
     * to cancel the session.
     */
    private boolean isAccepted = false;
    private String cameraId = "0";

    /**
     * Order matters here: audio is set up before handleIntent starts a tone with notification, and
     * handleIntent fills receiverID, userName and userId before getPartnerData and the layouts use
     * them. Both layout setups also call startCamera; each call unbinds before binding, so the
     * repeated calls do not stack previews.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call_accept);
        callActivity = this;
        mute_status = false;
        video_off = false;
        ButterKnife.bind(this);
        beldeTroAudioHelper = new BeldeTroAudioHelper(this);
        callManager = CallManager.getInstance();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // With call sounds off, initAudio is skipped and notification stays null.
        if (UISettings.isEnableCallSounds()) {
            beldeTroAudioHelper.initAudio();
            notification = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.ringtone);
        }
        cameraExecutor = Executors.newSingleThreadExecutor();
        getUserData();
        statusBarSetting();
        handleIntent();
        getPartnerData();
        initOnClickListeners();
        clearNotification();
        startCamera();
    }
    /***Camera Logic***/
private void startCamera(){
    ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
    cameraProviderFuture.addListener(() ->

    {
        try {
            // Camera provider is now guaranteed to be available
            ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
            // Set up the view finder use case to display camera preview
            Preview preview = new Preview.Builder().build();

            // Links the preview to the PreviewView so camera frames appear behind the call
            // controls.
            preview.setSurfaceProvider(viewFinder.getSurfaceProvider());
            // Attach use cases to the camera with the same lifecycle owner
            cameraProvider.unbindAll();
            // Binding to this activity's lifecycle lets CameraX stop the preview when the screen
            // stops and restart it when it starts again; unbindAll just above makes each call
            // replace the earlier preview instead of adding a second one.
            cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview);

        } catch (Exception e) {
            // Any failure, such as no camera being available or the provider future failing, is
            // only logged and the preview stays blank.
            Log.e(TAG, "startCamera: ", e);
            e.printStackTrace();
        }

    }, ContextCompat.getMainExecutor(this));
}

    /**
     * On the outgoing layout the reject button is visible; the status it sends is chosen from
     * isIncoming at click time.
     */
    private void initOnClickListeners() {
        callReject.setOnClickListener(view -> {
            if (isIncoming) {
                clearNotification();
                Log.e("mmm RejectStatusClicked", "incomming");
                rejectCall(reject_status);
            } else {
                Log.e("mmm RejectStatusClicked", "outGoing");
                rejectCall(cancel_status);
            }
        });
        // Only flips the flag and the icon; acceptCall later stores the inverse of mute_status as
        // AUDIO_ENABLED for outgoing calls.
        mute.setOnClickListener(view -> {
            mute_status = !mute_status;
            if (mute_status) {
                mute.setImageDrawable(getResources().getDrawable(R.drawable.ic_mute));
            } else {
                mute.setImageDrawable(getResources().getDrawable(R.drawable.ic_microphone_black_shape));
            }
        });
        // Any exception thrown while switching is printed and the screen carries on.
        cameraSwitch.setOnClickListener(view -> {
            try {
                switchCamera();

            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        // Hides the preview with GONE instead of unbinding the camera; acceptCall stores the
        // inverse of video_off as VIDEO_ENABLED for outgoing calls.
        videooff.setOnClickListener(view -> {
            video_off = !video_off;
            if (video_off) {
                videooff.setImageDrawable(getResources().getDrawable(R.drawable.ic_video_off));
                viewFinder.setVisibility(View.GONE);

            } else {
                videooff.setImageDrawable(getResources().getDrawable(R.drawable.ic_video_camera));
                viewFinder.setVisibility(View.VISIBLE);
            }

        });
    }

    /**
     * Reads the call details from the launching intent and may act at once on a notification's
     * answer or decline choice. It then sets the call direction, starts the matching audio and
     * builds the matching layout.
     */
    private void handleIntent() {
        Intent intent = getIntent();
        if (intent.hasExtra("id")) {
            intent.getStringExtra("id");
        }
        if (intent.hasExtra("sessionId")) {
            sessionId = intent.getStringExtra("sessionId");
        }
        if (intent.hasExtra("avatar")) {
            avatar = intent.getStringExtra("avatar");
        }
        if (intent.hasExtra("uid")) {
            receiverID = intent.getStringExtra("uid");
        }
        if (intent.hasExtra("name")) {
            name = intent.getStringExtra("name");
            Log.e("mmm userName2=",name);
            // The last word of the name is the profile id, the rest is the display name
            String[] name_array = name.split(" ");
            // Example: "Anna Maria X12" gives userName "Anna Maria", userId "X12" and name "Anna
            // Maria\nX12". The last-word branch is tested first, so a one-word name "X12" leaves
            // userName empty, sets userId to "X12" and name to "X12\nX12".
            for (int i = 0; i < name_array.length; i++) {
                if (i == name_array.length - 1) {
                    userName=userName;
                    userId=name_array[i];
                    name=name + "\n" + name_array[i];
                } else if (i == 0) {
                    userName = name_array[i];
                    name=name_array[i];
                } else {
                    // name holds the words seen so far, so userName grows by one word for each
                    // middle word.
                    userName=name+ " " + name_array[i];
                    name=name + " " + name_array[i];

                }
            }
        }
        // Answer accepts and Decline rejects before the direction is read below; any other Push
        // value is ignored. Both calls are asynchronous, and the accept callback reads isIncoming
        // only when it runs.
        if (intent.hasExtra("Push")) {
            if (intent.getStringExtra("Push").equals("Answer")) {
                Log.e("mmm accepted=", "call");
                acceptCall();

            } else if (intent.getStringExtra("Push").equals("Decline")) {
                rejectCall(reject_status);
            }
        }
        // The intent's type field carries the direction: exactly "outgoing" marks an outgoing
        // call, and any other type is treated as incoming.
        if (getIntent().getType().equals("outgoing")) {
            isIncoming = false;
            new SharedPreferenceHelper(this).putBoolean("isIncoming", false);
        } else {
            isIncoming = true;
            new SharedPreferenceHelper(this).putBoolean("isIncoming", true);
        }
        // Incoming call: the ringtone starts, permissions are requested if the camera is not yet
        // granted, and the receiver layout is shown whether or not the camera is granted.
        if (isIncoming) {
            Log.e("mmm camera ", "  isIncoming");
            beldeTroAudioHelper.startIncomingAudio(notification, true);
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                Log.e("mmm camera ", "permission not granded");
                // requestPermissions exists only from API 23; on older versions nothing is
                // requested here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getPermissionToRecordAudio();
                }

            } else {

                Log.e("mmm camera ", "  granded");
            }
            initReceiverLayout();

        } else if (isOngoing) {
            Log.e(TAG, "handleIntent: isOngoing");
        } else {
            // Outgoing call: plays the outgoing tone in communication mode and shows the caller
            // layout.
            beldeTroAudioHelper.startOutgoingAudio(OutgoingAudioHelper.Type.IN_COMMUNICATION);
            initUserCallLayout();
        }
    }

    /**
     * Cancels the notification posted under BeldeTroHelper.COMETNOTIF_ID; it runs at creation,
     * when an incoming call is rejected by button and when an incoming call is accepted.
     */
    private void clearNotification() {
        NotificationManager nMgr = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancel(BeldeTroHelper.COMETNOTIF_ID);
    }

    /**
     * Accepts the call on the BeldeTro session from the intent. On success it records both user
     * ids and hands the call to CallUtils to start. On failure it shows a toast and removes the
     * whole task.
     */
    private void acceptCall() {
        // Asynchronous; nothing on screen changes until one of the callbacks runs.
        BeldeTro.acceptCall(sessionId, new BeldeTro.CallbackListener<Call>() {
            @Override
            public void onSuccess(Call call) {
                Log.e("mmm isIncoming1", VideoCallAcceptActivity.isIncoming + "");
                User userReciever = (User) call.getCallReceiver();
                User userSender = (User) call.getCallInitiator();
                Log.e("mmm userReciever ", userReciever.getUid() + "  userSender  " + userSender.getUid());
                // videoCallTimeEntry sends these two ids later; if no accept has ever succeeded,
                // it finds empty strings under these keys.
                getSharedPreferenceHelper().putString("VIDEOCALL_RECIEVER", userReciever.getUid());
                getSharedPreferenceHelper().putString("VIDEOCALL_SENDER", userSender.getUid());
                // Marking the call accepted keeps onStop from cancelling the session once this
                // screen is left.
                if (isIncoming) {
                    isAccepted = true;
                    Log.e("mmm isIncoming", VideoCallAcceptActivity.isIncoming + "");
                    clearNotification();
                } else {
                    Log.e("mmm isIncoming", VideoCallAcceptActivity.isIncoming + "");
                    // Outgoing path: the mute and video choices made while ringing are stored
                    // inverted, as enabled flags.
                    getSharedPreferenceHelper().putBoolean("AUDIO_ENABLED", !mute_status);
                    getSharedPreferenceHelper().putBoolean("VIDEO_ENABLED", !video_off);
                }
                CallUtils.startCall(VideoCallAcceptActivity.this, call);
                Log.d(TAG, "Call accepted successfully: " + call.toString());
            }

            @Override
            public void onError(BeldeTroException e) {
                Toast.makeText(VideoCallAcceptActivity.this, "Can't connect to this call", Toast.LENGTH_SHORT).show();
                // Removes the whole task, so after a failed accept Back does not return to this
                // screen.
                finishAndRemoveTask();

                Log.d(TAG, "Call acceptance failed with exception: " + e.getMessage());
            }
        });
    }

    /**
     * Ends the session with the given status, "rejected" or "cancelled", and then closes the task
     * on success and on error alike. On success, if the screen came from an overlay and is its
     * task's root, it first opens a fresh home task: MyPage_Activity when isLogedIn is set,
     * otherwise Landing_Activity.
     */
    private void rejectCall(String status) {
        Log.e("mmm RejectStatus", status);
        BeldeTro.rejectCall(sessionId, status, new BeldeTro.CallbackListener<Call>() {
            @Override
            public void onSuccess(Call call) {
                Log.d(TAG, "Call rejected successfully with status: " + call.getCallStatus());
                if (getIntent().hasExtra("FROM")) {
                    if (getIntent().getStringExtra("FROM").equals("OVERLAY")) {
                        Log.e("mmm from ", "overlay");
                        if (isTaskRoot()) {
                            if (getSharedPreferenceHelper().getBoolean("isLogedIn", false)) {
                                startActivity(new Intent(VideoCallAcceptActivity.this, MyPage_Activity.class).putExtra("NewOffer", "NewOffer").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            } else {
                                startActivity(new Intent(VideoCallAcceptActivity.this, Landing_Activity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            }
                        }
                    } else {
                        Log.e("mmm from ", "simple1");
                    }
                } else {
                    Log.e("mmm from ", "simple2");
                }
                finishAndRemoveTask();
            }

            @Override
            public void onError(BeldeTroException e) {
                finishAndRemoveTask();
                Log.d(TAG, "Call rejection failed with exception: " + e.getMessage());
            }

        });
    }

    /**
     * Acts only on this screen's request code, and within it only on the WRITE_EXTERNAL_STORAGE
     * entry; the results for the other permissions are not examined.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_Camera) {
            for (int i = 0; i < permissions.length; i++) {
                if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Log.e("mmm permission=", grantResults[i] + "");
                    // Granted: the receiver layout is rebuilt, which restarts the camera preview
                    // and installs a new swipe listener.
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        initReceiverLayout();

                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                            // The rationale check uses CAMERA while the trigger is the storage
                            // entry; when it returns false, for example after "don't ask again",
                            // nothing more happens.
                            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {

                                // OK asks for the same four permissions with the same request
                                // code, so the answer comes back through this method again.
                                showMessageOKCancel
                                        ("You need to allow access to the permissions",
                                                (dialog, which) -> {
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                        requestPermissions(new String[]{
                                                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                                                        Manifest.permission.RECORD_AUDIO,
                                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                                        Manifest.permission.CAMERA},
                                                                MY_PERMISSIONS_REQUEST_READ_Camera);
                                                    }
                                                });
                                return;
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Only a positive button is set, so dismissing the dialog any other way runs no listener and
     * requests nothing.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .create()
                .show();
    }

    /**
     * FLAG_LAYOUT_NO_LIMITS lets the window extend under the system bars, so the layout fills the
     * whole screen.
     */
    private void statusBarSetting() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * Caller layout: partner name and id with a ringing label and a reject button; the
     * swipe-to-answer button and all six arrows are hidden, and the mute, video and camera
     * controls keep their layout visibility.
     */
    private void initUserCallLayout() {
        startCamera();
        callReject.setVisibility(View.VISIBLE);
        userImage.setVisibility(View.GONE);
        receiverImage.setVisibility(View.VISIBLE);
        bgGradient.setVisibility(View.VISIBLE);
        receiverName.setVisibility(View.VISIBLE);
        receiver_Id.setVisibility(View.VISIBLE);
        getSharedPreferenceHelper().getString("SP_SEX", "");
            // userName and userId come from handleIntent's split of the name extra, so they are
            // empty if that extra was missing.
            receiverName.setText(userName);
            receiver_Id.setText(userId);
        ringing.setVisibility(View.VISIBLE);
        callAccept.setVisibility(View.GONE);
        imageView41.setVisibility(View.GONE);
        imageView46.setVisibility(View.GONE);
        imageView47.setVisibility(View.GONE);
        swipedown.setVisibility(View.GONE);
        imageView48.setVisibility(View.GONE);
        imageView49.setVisibility(View.GONE);
        imageView50.setVisibility(View.GONE);
        swipeup.setVisibility(View.GONE);

    }

    /**
     * Callee layout: hides the reject button and the mute, video and camera controls, shows the
     * partner name and id, and offers the swipeable accept button with animated arrows on both
     * sides. It can run twice, from handleIntent and after a storage grant, and each run replaces
     * the touch listener.
     */
    private void initReceiverLayout() {
        callReject.setVisibility(View.GONE);
        cameraSwitch.setVisibility(View.GONE);
        videooff.setVisibility(View.GONE);
        videooff.setClickable(false);
        mute.setVisibility(View.GONE);
        startCamera();

        receiverImage.setVisibility(View.VISIBLE);
        getSharedPreferenceHelper().getString("SP_SEX", "");
        receiverName.setVisibility(View.VISIBLE);

            receiverName.setText(userName);
        receiver_Id.setText(userId);
        receiver_Id.setVisibility(View.VISIBLE);
        ringing.setVisibility(View.VISIBLE);
        bgGradient.setVisibility(View.VISIBLE);
        callAccept.setVisibility(View.VISIBLE);
        imageView41.setVisibility(View.VISIBLE);
        imageView46.setVisibility(View.VISIBLE);
        imageView47.setVisibility(View.VISIBLE);
        swipedown.setVisibility(View.VISIBLE);
        imageView48.setVisibility(View.VISIBLE);
        imageView49.setVisibility(View.VISIBLE);
        imageView50.setVisibility(View.VISIBLE);
        swipeup.setVisibility(View.VISIBLE);
        setAnimation();
        // Swiping the accept button up answers and swiping it down rejects; sideways swipes do
        // nothing.
        callAccept.setOnTouchListener(new OnSwipeTouchListener(VideoCallAcceptActivity.this) {
            @Override
            public void onSwipeTop() {
                // Slides the button up by its own height while fading it out; on end the listener
                // removes itself, so later animations on this view do not run it again.
                callAccept.animate().translationY(-callAccept.getHeight()).alpha(0.0f)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                callAccept.animate().setListener(null).alpha(0.0f);
                            }
                        });
                // Only the arrows on the swipe-up side are cleared and hidden here.
                imageView48.clearAnimation();
                imageView49.clearAnimation();
                imageView50.clearAnimation();
                imageView48.setVisibility(View.GONE);
                imageView49.setVisibility(View.GONE);
                imageView50.setVisibility(View.GONE);
                swipeup.setVisibility(View.GONE);
                acceptCall();
                Log.e("mmm accept=", "call success");
            }

            @Override
            public void onSwipeRight() {

            }

            @Override
            public void onSwipeLeft() {

            }

            @Override
            public void onSwipeBottom() {
                // Mirror of the upward swipe: the button slides down, the swipe-down arrows are
                // cleared and hidden, and the call is rejected with the callee status.
                callAccept.animate().translationY(callAccept.getHeight()).alpha(0.0f)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                callAccept.animate().setListener(null).alpha(0.0f);
                            }
                        });
                imageView41.clearAnimation();
                imageView46.clearAnimation();
                imageView47.clearAnimation();
                imageView41.setVisibility(View.GONE);
                imageView46.setVisibility(View.GONE);
                imageView47.setVisibility(View.GONE);
                swipedown.setVisibility(View.GONE);
                rejectCall(reject_status);
                Log.e("mmm reject=", "call success");
            }

        });

    }

    /**
     * A single TranslateAnimation object is attached to all six arrows, so they move in step.
     */
    private void setAnimation() {

        // X stays at 0 and Y ends at 0.4 of each view's own height, e.g. 40 px down for a 100 px
        // tall arrow.
        Animation mv = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, -1, 0f, Animation.RELATIVE_TO_SELF, 0.4f);

        //Setting how much time the object will take to animate from start point to end point.
        mv.setDuration(800);
        // Infinite repeats in REVERSE mode make each 800 ms leg run back and forth, so the arrows
        // bob until a swipe handler calls clearAnimation.
        mv.setRepeatCount(Animation.INFINITE);
        mv.setRepeatMode(Animation.REVERSE);
        mv.setInterpolator(new LinearInterpolator());

        imageView41.setAnimation(mv);
        imageView46.setAnimation(mv);
        imageView47.setAnimation(mv);
        imageView48.setAnimation(mv);
        imageView49.setAnimation(mv);
        imageView50.setAnimation(mv);
    }


    /**
     * Clears the static reference only if it still points here, so a newer screen created before
     * this one is destroyed keeps its own. The audio helper is stopped on every destroy, whichever
     * way the call ended.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (callActivity == this) {
            callActivity = null;
        }
        Log.e("mmm RejectStatusClicked", "onDestroy");
        beldeTroAudioHelper.stop(false);
        // A new MessageEvent is posted on the default EventBus each time this screen is destroyed.
        EventBus.getDefault().post(new MessageEvent());
    }

    @Override
    public void onBackPressed() {
        // When this screen is alone in its task, back opens a home screen and an outgoing call is
        // cancelled. Otherwise the call is rejected or cancelled by direction.
        if (isTaskRoot()) {
            if (getSharedPreferenceHelper().getBoolean("isLogedIn", false)) {
                startActivity(new Intent(this, MyPage_Activity.class).putExtra("NewOffer", "NewOffer").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else {
                startActivity(new Intent(this, Landing_Activity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
            // An incoming call is not rejected here; when the screen stops without having
            // accepted, onStop cancels the session stored under OngoingCallSession, if there is
            // one.
            if (!isIncoming) {
                rejectCall(cancel_status);
            }
        } else {
            if (isIncoming) {
                Log.e("mmm RejectStatusClicked", "incommingOnBackPress");
                rejectCall(reject_status);
            } else {
                Log.e("mmm RejectStatusClicked", "outGoingOnBackPress");
                rejectCall(cancel_status);
            }
        }

    }

    /**
     * Reports the call to the server with the receiver and sender ids saved by acceptCall and the
     * SESSIONID token; it runs only after onStop's cancel succeeds. A body is parsed into
     * VideoCallTimeEntryResponse, parse errors are printed, and error replies are logged.
     */
    private void videoCallTimeEntry() {
        Log.e("mmm userId=", getSharedPreferenceHelper().getInt("SP_LOGINID", -1) + "");
        retrofit2.Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).VideoCallTimeEntry(getSharedPreferenceHelper().getString("VIDEOCALL_RECIEVER", ""), getSharedPreferenceHelper().getString("VIDEOCALL_SENDER", ""));
        // A Retrofit call can run only once, so a clone is enqueued while the handler receives the
        // original call.
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int RequestCode, Response<JsonObject> response) {
                if (response.body() != null) {
                    Log.e("mmm Response", response.body().toString());
                    try {
                        VideoCallTimeEntryResponse bookOfferResponse = new GsonBuilder().create().fromJson(response.body(), VideoCallTimeEntryResponse.class);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(retrofit2.Call<JsonObject> call, String Error) {
                Log.e("mmm ERROR", Error);
            }
        }, call));
    }

    private void getUserData() {
    }

    /**
     * Flips between the default front and back selectors and rebinds. The comparison by reference
     * holds because cameraSelector is only ever assigned one of these two shared constants.
     */
    public void switchCamera() {
        if (cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) {
            cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
        } else {
            cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
        }
        startCamera();
    }

    /**
     * Requests the partner's profile for receiverID and the logged-in id SP_LOGINID (0 if unset),
     * then chooses what receiverImage shows. Only ErrorCode "0" is handled, and any other problem
     * in the reply, such as a null body or a missing key, is caught and printed, leaving the image
     * as it was.
     */
    public void getPartnerData() {
        retrofit2.Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).partnerDetails(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), receiverID, null);
        call.clone().enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int RequestCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        Log.d("Response", response.body().toString());
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject dataObj = jsonObject.getJSONObject("Data");
                            JSONObject PersonalDetailsJSONObject = dataObj.getJSONObject("PersonalDetails");
                            JSONObject StatusDetailsJSONObject = dataObj.getJSONObject("StatusDetails");
                            JSONObject imageObject = dataObj.getJSONObject("Images");
                            // Each comparison and each load below passes this value through
                            // HelperClass.decryptMsg first.
                            String ProfilePhotoName = imageObject.getString("ProfilePhoto");
                            receiverImage.setVisibility(View.VISIBLE);
                            Log.e("mmm ProfilePhoto  ", ProfilePhotoName);

                            // A photo that matches neither of the two fixed addresses goes through
                            // the privacy checks below; a match skips them and is loaded straight
                            // away.
                            if (!HelperClass.decryptMsg(ProfilePhotoName).equals("https://www.partner-site.example/Images/ProfilePhotos/noimgMale.jpg")
                                    && !HelperClass.decryptMsg(ProfilePhotoName).equals("https://www.partner-site.example/Images/ProfilePhotos/noimgFemale.jpg")) {
                                // Cases in order: both password flags "1" loads the photo;
                                // otherwise visibility "True" with proposal "Yes", in any case,
                                // loads it; otherwise, by sex, PasswordStatus "1" shows a
                                // protected picture and an exact "True" visibility shows an
                                // acceptance picture, and if neither holds the photo is loaded.
                                // Example: PasswordReceivedStatus "0", PasswordStatus "1",
                                // ProposalStatus "No", sex "F" shows photoprotectedfemale.
                                if (StatusDetailsJSONObject.getString("PasswordReceivedStatus").equals("1") && StatusDetailsJSONObject.getString("PasswordStatus").equals("1")) {
                                    // Any sex value other than "F" gets the male placeholder.
                                    if (PersonalDetailsJSONObject.getString("sex").equals("F")) {
                                        Glide.with(VideoCallAcceptActivity.this).load(HelperClass.decryptMsg(ProfilePhotoName))
                                                .placeholder(R.drawable.female_placeholder)
                                                .dontAnimate()
                                                .into(receiverImage);
                                    } else {
                                        Glide.with(VideoCallAcceptActivity.this).load(HelperClass.decryptMsg(ProfilePhotoName))
                                                .placeholder(R.drawable.male_placeholder)
                                                .dontAnimate()
                                                .into(receiverImage);
                                    }
                                } else if (StatusDetailsJSONObject.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True") && StatusDetailsJSONObject.getString("ProposalStatus").equalsIgnoreCase("Yes")) {
                                    if (PersonalDetailsJSONObject.getString("sex").equals("F")) {
                                        Glide.with(VideoCallAcceptActivity.this).load(HelperClass.decryptMsg(ProfilePhotoName))
                                                .placeholder(R.drawable.female_placeholder)
                                                .dontAnimate()
                                                .into(receiverImage);
                                    } else {
                                        Glide.with(VideoCallAcceptActivity.this).load(HelperClass.decryptMsg(ProfilePhotoName))
                                                .placeholder(R.drawable.male_placeholder)
                                                .dontAnimate()
                                                .into(receiverImage);
                                    }
                                } else if (PersonalDetailsJSONObject.getString("sex").equals("F")) {
                                    if (StatusDetailsJSONObject.getString("PasswordStatus").equals("1")) {
                                        receiverImage.setImageDrawable(getResources().getDrawable(R.drawable.photoprotectedfemale));
                                    } else {
                                        if (StatusDetailsJSONObject.getString("PhotoVisibleOptionStatus").equals("True")) {
                                            receiverImage.setImageDrawable(getResources().getDrawable(R.drawable.photoacceptancefemale));
                                        } else {
                                            Glide.with(VideoCallAcceptActivity.this).load(HelperClass.decryptMsg(ProfilePhotoName))
                                                    .placeholder(R.drawable.female_placeholder)
                                                    .dontAnimate()
                                                    .into(receiverImage);
                                        }
                                    }
                                } else {
                                    if (StatusDetailsJSONObject.getString("PasswordStatus").equals("1")) {
                                        receiverImage.setImageDrawable(getResources().getDrawable(R.drawable.photoprotectedmale));
                                    } else {
                                        if (StatusDetailsJSONObject.getString("PhotoVisibleOptionStatus").equals("True")) {
                                            receiverImage.setImageDrawable(getResources().getDrawable(R.drawable.photoacceptancemale));
                                        } else {
                                            Glide.with(VideoCallAcceptActivity.this).load(HelperClass.decryptMsg(ProfilePhotoName))
                                                    .placeholder(R.drawable.male_placeholder)
                                                    .dontAnimate()
                                                    .into(receiverImage);
                                        }
                                    }
                                }
                            } else {
                                Log.e("mmm ProfilePhoto22  ", HelperClass.decryptMsg(ProfilePhotoName));
                                if (PersonalDetailsJSONObject.getString("sex").equals("F")) {
                                    Glide.with(VideoCallAcceptActivity.this).load(HelperClass.decryptMsg(ProfilePhotoName))
                                            .placeholder(R.drawable.female_placeholder)
                                            .dontAnimate()
                                            .into(receiverImage);
                                } else {
                                    Glide.with(VideoCallAcceptActivity.this).load(HelperClass.decryptMsg(ProfilePhotoName))
                                            .placeholder(R.drawable.male_placeholder)
                                            .dontAnimate()
                                            .into(receiverImage);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(retrofit2.Call<JsonObject> call, String Error) {
                Log.e("mmm ERROR", Error);
            }
        }, call));

    }

    /**
     * requestPermissions needs API 23, which is why callers guard it with a version check. All
     * four permissions are requested if audio, camera or either storage permission is missing.
     */
    public void getPermissionToRecordAudio() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {
            // The answer arrives in onRequestPermissionsResult under
            // MY_PERMISSIONS_REQUEST_READ_Camera.
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA},
                    MY_PERMISSIONS_REQUEST_READ_Camera);
        }
    }

    /**
     * Each time the screen stops, an incoming call that was never accepted is cancelled here, for
     * example when the user leaves the screen while it rings; outgoing calls are left alone.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (!isAccepted && isIncoming) {
            Log.e("mmm RejectStatusClicked", "incommingonStop");
            // The session id comes from the OngoingCallSession preference, not from the intent's
            // sessionId, and a missing or empty value skips the cancel. The status sent is
            // "cancelled", the same text as cancel_status.
            if (!prefs.getString("OngoingCallSession", "").equals("")) {
                BeldeTro.rejectCall(prefs.getString("OngoingCallSession", ""), "cancelled", new BeldeTro.CallbackListener<Call>() {
                    @Override
                    public void onSuccess(Call call) {
                        Log.e("mmm RejectStatusClicked", "rejectCall::" + call.getCallStatus());
                        // The time entry is sent only after the cancel succeeds; a failed cancel
                        // is just logged.
                        videoCallTimeEntry();
                    }

                    @Override
                    public void onError(BeldeTroException e) {
                        Log.e("mmm RejectStatusClicked", "onError::" + e.getMessage());
                    }
                });
            }
        }
    }

}
