/*
 * Runs a one-to-one chat with a single partner, whose BeldeTro uid arrives as an intent extra, and
 * keeps the chat SDK, a Retrofit backend and the on-screen message list in step. onCreate reads
 * the partner id, loads partner details and a first page of history, and registers SDK listeners
 * whose callbacks narrow events down to this partner before they reach MessageAdapter. Outgoing
 * text and media are shown in the list straight away, sent through BeldeTro, and after BeldeTro
 * accepts them they are mirrored to the backend through sendMessageApi. Video calls are gated by
 * remainingCallTime from the server and by the terms dialog, and the popups share the single
 * m_dialog field, so opening one dismisses the one before it. The static listening field decides
 * which screen removes the shared listeners in onDestroy.
 */
package com.pelvazo.app.BeldeTro.Activities;

import android.Manifest;
import android.animation.Animator;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseActivity;
import com.belneno.zocbase.utilities.ZocUtils;
import com.bumptech.glide.Glide;
import com.pelvazo.app.APIComet.POJOS.DeleteChatResponse;
import com.pelvazo.app.Activities.Landing_Activity;
import com.pelvazo.app.Activities.MyPage_Activity;
import com.pelvazo.app.Activities.PartnerProfileDetails_Activity;
import com.pelvazo.app.BeldeTro.Adapters.ChooserAdapter;
import com.pelvazo.app.BeldeTro.Adapters.ChooserPOJO;
import com.pelvazo.app.BeldeTro.Adapters.MessageAdapter;
import com.pelvazo.app.BeldeTro.BeldeTroCallListener;
import com.pelvazo.app.BeldeTro.CallUtils;
import com.pelvazo.app.BeldeTro.BeldeTroHelper;
import com.pelvazo.app.BeldeTro.Models.BeldeTroListItem;
import com.pelvazo.app.BeldeTro.Models.ReportProfileResponse;
import com.pelvazo.app.BeldeTro.Models.TermsAndConditionBean;
import com.pelvazo.app.BeldeTro.Models.UserOnlineStatusResponse;
import com.pelvazo.app.BeldeTro.Models.VideoCallRemainingResponse;
import com.pelvazo.app.BeldeTro.Models.VideoCallTimeEntryResponse;
import com.pelvazo.app.Entities.DayFormating;
import com.pelvazo.app.Entities.RequestRecievedPojo;
import com.pelvazo.app.HelperClass;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.databinding.ActivityBeldeTroBinding;
import com.beldetro.pro.core.BeldeTro;
import com.beldetro.pro.core.ConversationsRequest;
import com.beldetro.pro.core.MessagesRequest;
import com.beldetro.pro.exceptions.BeldeTroException;
import com.beldetro.pro.models.BaseMessage;
import com.beldetro.pro.models.Conversation;
import com.beldetro.pro.models.CustomMessage;
import com.beldetro.pro.models.MediaMessage;
import com.beldetro.pro.models.MessageReceipt;
import com.beldetro.pro.models.TextMessage;
import com.beldetro.pro.models.TypingIndicator;
import com.beldetro.pro.models.User;
import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.darsh.multipleimageselect.models.Image;
import com.devlomi.record_view.OnRecordListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.vanniktech.emoji.EmojiPopup;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Chat screen for one partner. It handles text, image and voice messages over BeldeTro, shows
 * typing and receipts, offers video calls limited by a server-side balance, and sends block,
 * report and clear-chat actions to the backend. It implements ChooserAdapter.ItemSelection for the
 * attachment picker.
 */
public class BeldeTroActivity extends BaseActivity implements ChooserAdapter.ItemSelection {
    /**
     * Partner details passed as the "Object" extra. Block, report and the backend chat mirror take
     * the partner's numeric user id from here first, then from interestMessage_pojo, and use 0
     * when neither extra was given.
     */
    private BeldeTroListItem partnerpojo;
    RequestRecievedPojo interestMessage_pojo;
    /**
     * The logged-in user's numeric login id as text, built from the SP_LOGINID preference, so a
     * missing preference becomes "0". deleteChat is the only method here that reads it.
     */
    private String UID = "";
    /**
     * Static, so it outlives this screen. The terms dialog sets it just before initiateCall so
     * that a second tap on its OK button does not start another call; nothing in this class sets
     * it back to false.
     */
    public static boolean isCallClicked = false;
    /**
     * Filled by getVideoCallRemainingTime. checkCallStatus and the terms dialog let a call go
     * ahead only while it is above zero, so the starting value of 0 blocks calls until the server
     * has answered.
     */
    public int remainingCallTime = 0;
    /**
     * The partner's BeldeTro uid, static and public. The listener filters, the message request,
     * the typing indicator and the backend lookups all key on it, so onCreate must read it from
     * the intent before any of those are built.
     */
    public static String receiverID = "";
    /**
     * Id for the message listener. addVideoCallListener registers the call listener under the same
     * BeldeTroHelper.TAG value, so both replace whatever was registered under that id before.
     */
    private String listenerID = BeldeTroHelper.TAG;
    /** The chat screen whose listeners are registered now. */
    private static BeldeTroActivity listening;
    private String receiverType = "user";
    private MessageAdapter messageAdapter;
    /**
     * Read once when the activity object is built. onMessageReceived compares sender uids against
     * it and outgoing messages use it as their sender, so those paths depend on a user being
     * logged in at construction time.
     */
    private User loggedInUser = BeldeTro.getLoggedInUser();
    /**
     * One Timer shared by every end-typing task that endTypingTimer schedules. onDestroy cancels
     * it and sets it to null, and afterTextChanged creates a new one if it finds it null.
     */
    private Timer typingTimer = new Timer();

    private List<Conversation> conversationList = new ArrayList<>();
    private List<BaseMessage> baseMessages = new ArrayList<BaseMessage>();
    ActivityBeldeTroBinding binding;
    EmojiPopup emojiPopup;
    /**
     * Gathers live messages only while messageAdapter does not exist yet, so a message that
     * arrives before the first history page still creates the adapter through initMessageAdapter.
     */
    private List<BaseMessage> messageList = new ArrayList<>();
    Handler handler;
    private MediaRecorder mRecorder;
    private MediaPlayer mPlayer;
    /**
     * Request codes that onRequestPermissionsResult tells apart. The two camera codes keep the
     * photo-capture flow (MY_PERMISSIONS_REQUEST_READ_Camera) apart from the video-call flow
     * (MY_PERMISSIONS_REQUEST_READ_Camera2).
     */
    private int RECORD_AUDIO_REQUEST_CODE = 555;
    private int WRITE_EXTERNALSTORAGE_REQUEST_CODE = 777;
    private String callType = "video";
    MessagesRequest messagesRequest;
    /**
     * True only when getUserData last saw the partner as visible and online.
     * typingIndicator(false) reads it to choose between "Online" and the last-login text once
     * typing ends.
     */
    boolean showOnline = false;
    private ConversationsRequest conversationsRequest;
    TypingIndicator typingIndicator;
    /**
     * Paging state. isLoading blocks a second fetch while one is in flight, isLast stops the
     * scroll listener from fetching, and total_msg_count is the running sum of the sizes of all
     * pages returned so far.
     */
    boolean isLoading = false;
    boolean isLast = false;
    int total_msg_count = 0;
    /**
     * Set from the conversation of the newest fetched message or of a sent message. deleteChat
     * sends it, so clearing the chat before any message has been fetched or sent sends an empty
     * id.
     */
    String conversation_ID = "";
    private BaseMessage baseMessage;

    /**
     * Id of the conversation's last message, taken from the conversation of the latest fetched
     * page; it is only logged here.
     */
    int lastmessageID = 0;
    /**
     * Default text for the terms dialog. A successful terms request replaces it, so the equals("")
     * checks elsewhere fetch again only after the server has returned empty text.
     */
    String terms_condition = "This Video Chatting Facility is facilitated with the sole purpose of interested clients to interact with each other. All users are instructed to use this facility at your own risk and no recording of the same is possible.";
    /**
     * Page size given to MessagesRequest, and also the bound that fetchMessage compares the
     * running total against to decide that history has run out.
     */
    int limit = 30;
    /**
     * A single slot shared by every popup in this class. Each popup dismisses the dialog that is
     * showing before it replaces this field, and dismissDialog and reportProfile close whatever it
     * holds.
     */
    Dialog m_dialog;
    /**
     * MediaStore row created before the camera is launched. onActivityResult with code 12 reads
     * the saved file's path back from it, so it has to survive until the camera returns.
     */
    Uri mCapturedImageURI;
    int MY_PERMISSIONS_REQUEST_READ_Camera=100;
    int MY_PERMISSIONS_REQUEST_READ_Camera2=102;
    String messageTypeAudio="audio";
    String messageTypeImage="image";
    /**
     * Path of the voice note being recorded. startRecording sets it, stopRecording deletes the
     * file when a recording is abandoned, and onFinish sends it.
     */
    private String fileName = null;
    String TAG = "BeldeTro";
    String fullname="";
    String username="";
    /**
     * Formatted date set by getPartnerData and shown as "Last login at ..." by getUserData and
     * typingIndicator. Until the partner details arrive, that text ends with an empty string.
     */
    String lastlogindate="";
    String partnerusertype="";

    /**
     * Builds the screen in a fixed order: layout and emoji popup, intent extras, partner and
     * history requests, the typing indicator, then the listeners. receiverID must be set before
     * getPartnerData, fetchMessage and the TypingIndicator constructor, because each of them reads
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comet_chat);
        Log.e("Uname",getSharedPreferenceHelper().getString("SP_USERNAME",""));
        // The emoji popup is attached to the root view and types into editMessage; the emoji,
        // attach, send and record handlers dismiss it before they act.
        emojiPopup = EmojiPopup.Builder.fromRootView(binding.root).build(binding.editMessage);

        if (BeldeTro.getLoggedInUser() != null) {
            Log.e("UIDD", BeldeTro.getLoggedInUser().getUid());
        }

        // Either extra may be missing. The popups and backend calls look at partnerpojo first and
        // interestMessage_pojo second, so both may be null only at the cost of a customer id of 0.
        if (getIntent().hasExtra("Object")) {
            partnerpojo = (BeldeTroListItem) getIntent().getSerializableExtra("Object");

        }

        if (getIntent().hasExtra("pojo")) {
            interestMessage_pojo = (RequestRecievedPojo) getIntent().getSerializableExtra("pojo");
        }
        if(getIntent().hasExtra(BeldeTroHelper.RECEIVER_ID)) {
            receiverID=getIntent().getStringExtra(BeldeTroHelper.RECEIVER_ID);
        }
        // The loading drawable is cast to Animatable and started here. It keeps spinning until a
        // fetchMessage result, success or error, hides msgLoading.
        Animatable anim = (Animatable) binding.msgLoading.getDrawable();
        anim.start();

        UID = ""+getSharedPreferenceHelper().getInt("SP_LOGINID",0);
        getPartnerData();
        clearNotification();
        // Links the record button to the record view, so the press, slide-to-cancel and release
        // gestures reach the OnRecordListener that initClickListeners installs.
        binding.recordButton.setRecordView(binding.recordView);

        initClickListeners();
        getFileChooser();
        Log.e("USERS", "UID : " + UID + " RID:  " + receiverID);

        getVideoCallRemainingTime();
        fetchMessage();
        // One TypingIndicator aimed at the partner as a "user" receiver is built once and reused
        // for every start and end typing signal.
        typingIndicator = new TypingIndicator(receiverID, "user");

        binding.editMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change that leaves some text sends a start-typing signal, so a burst of
                // keystrokes sends one start per keystroke; clearing the field sends end-typing at
                // once.
                if (s.length()>0) {

                    sendTypingIndicator(false);

                } else {
                    sendTypingIndicator(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change schedules one more end-typing task on the shared timer, and earlier
                // tasks are not cancelled. Keystrokes at 0 s and 1 s therefore send end-typing at
                // 2 s and again at 3 s. The trimmed length then chooses the control: text of only
                // spaces shows the record button and hides the send layout, so the send button is
                // reachable only with non-blank text.
                if (typingTimer == null)
                    typingTimer = new Timer();
                endTypingTimer();
                if (s.toString().trim().length() == 0) {
                    binding.recordButton.setVisibility(View.VISIBLE);
                    binding.sentlayout.setVisibility(View.INVISIBLE);
                } else {
                    binding.recordButton.setVisibility(View.GONE);
                    binding.sentlayout.setVisibility(View.VISIBLE);
                }
            }
        });


        handler = new Handler();
        addMessageListener();
        addVideoCallListener();
        getTermsAndCondition(false);
        // imageView43 shows a keyboard icon while the emoji popup is open; when the soft keyboard
        // closes the emoji icon is put back.
        KeyboardVisibilityEvent.setEventListener(
                this,
                (isOpen) -> {
                    if (!isOpen)
                        binding.imageView43.setImageResource(R.drawable.ic_emojii);
                });

        binding.chatlistrv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Decides whether to load another page once scrolling reaches the end of the list.
                // Example with limit 30: after a first page of 30, total_msg_count is 30 and the
                // list holds 30 items; with 10 rows visible starting at position 20, 10 + 20 >= 30
                // and 30 >= 30, so fetchMessage runs. If the list holds 25 items while
                // total_msg_count is 30, the else branch sets isLast and paging stops.
                int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (!isLoading && !isLast) {
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                            && firstVisibleItemPosition >= 0 && totalItemCount>=total_msg_count) {
                        binding.msgLoading.setVisibility(View.VISIBLE);
                        fetchMessage();
                    }else{
                        if (totalItemCount < total_msg_count && totalItemCount!=0)
                            isLast=true;
                    }
                }

            }
        });


    }
    /**
     * Cancels the notification posted under BeldeTroHelper.COMETNOTIF_ID as the chat opens.
     */
    private void clearNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(BeldeTroHelper.COMETNOTIF_ID);
    }

    /**
     * Registers the message and user listeners again, fetches a page through the existing
     * messagesRequest, and refreshes the call balance and the partner's online label. onResume
     * also runs right after onCreate, so on first open fetchMessage and getVideoCallRemainingTime
     * are each sent twice.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.e("restart", "chat");
        addMessageListener();
        addUserListener();
        fetchMessage();
        getVideoCallRemainingTime();
        getUserData(false);

    }

    /**
     * isBtnClick is true when the user tapped a call or terms button while the terms text was
     * empty, so the dialog opens when the response arrives. It opens even when ErrorCode is not
     * "0", showing the old text, and an exception while parsing skips it.
     */
    private void getTermsAndCondition(boolean isBtnClick) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).videoCallTermsAndCondition(getSharedPreferenceHelper().getInt("SP_LOGINID",0)
        ,0, getSharedPreferenceHelper().getString("SP_TYPE", "1"));
        call.clone().enqueue(new ResponseHandler(false,this, new ResponseCallback() {
            @Override
            public void getResponse(int response_type, Response<JsonObject> response) {
                if (response.body() != null) {

                    Log.e("Response", response.body().toString());
                    try {
                        TermsAndConditionBean termsAndConditionBean = new GsonBuilder().create().fromJson(response.body(), TermsAndConditionBean.class);
                        // With ErrorCode "0", IsAllowVideocall shows or hides both call controls
                        // together: imageView39, which opens the terms, and imageView38, which
                        // starts a call. The server's text then replaces terms_condition.
                        if (termsAndConditionBean.getErrorCode().equals("0")) {

                            if (termsAndConditionBean.getIsAllowVideocall()){
                                binding.imageView39.setVisibility(View.VISIBLE);
                                binding.imageView38.setVisibility(View.VISIBLE);
                            }else{
                                binding.imageView39.setVisibility(View.GONE);
                                binding.imageView38.setVisibility(View.GONE);
                            }

                            terms_condition = termsAndConditionBean.getTermsandCondition();

                        }else if (termsAndConditionBean.getMessage().toLowerCase().contains(getResources().
                                getString(R.string.session))){
                            // Session Expired
                            SessionExpiredDialogClass dialogClass = new SessionExpiredDialogClass(BeldeTroActivity.this,
                                    termsAndConditionBean.getMessage());
                        }

                        if(isBtnClick)
                            popup_termsandcondition(false);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));
    }

    /**
     * Registers a user listener under the partner's uid whose callbacks do nothing; the online
     * label comes from getUserData instead. onDestroy removes it by receiverID.
     */
    private void addUserListener() {
        String listenerID = receiverID;
        BeldeTro.addUserListener(listenerID, new BeldeTro.UserListener() {
            @Override
            public void onUserOnline(User user) {
            }

            @Override
            public void onUserOffline(User user) {

            }
        });
    }

    /**
     * Puts this screen's call listener under BeldeTroHelper.TAG while the screen lives. For an
     * incoming call with no active call, the caller, call type and session id go to
     * CallUtils.startCallIntent with false as its fourth argument. If a call is already active,
     * the new one is rejected as "busy" and a toast names the caller.
     */
    private void addVideoCallListener()
    {
        BeldeTro.addCallListener(BeldeTroHelper.TAG, new BeldeTro.CallListener() {
            @Override
            public void onIncomingCallReceived(com.beldetro.pro.core.Call call) {
                Log.d(TAG, "Incoming call: " + call.toString());
                if (BeldeTro.getActiveCall() == null) {
                    CallUtils.startCallIntent(BeldeTroActivity.this, (User) call.getCallInitiator(), call.getType(), false, call.getSessionId());
                } else {
                    BeldeTro.rejectCall(call.getSessionId(), "busy", new BeldeTro.CallbackListener<com.beldetro.pro.core.Call>() {
                        @Override
                        public void onSuccess(com.beldetro.pro.core.Call call) {
                            Toast.makeText(BeldeTroActivity.this, call.getSender().getName() + " tried to call you", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onError(BeldeTroException e) {
                        }
                    });
                }
            }

            @Override
            public void onOutgoingCallAccepted(com.beldetro.pro.core.Call call)
            {
                Log.e("BeldetroActivity=","outgoingcallaccepted");
                // The receiver and initiator uids are stored before videoCallTimeEntry runs,
                // because that method reads them back from the same preferences; reversing the
                // order would post the ids of the previous call.
                User userReciever=(User) call.getCallReceiver();
                User userSender=(User) call.getCallInitiator();
                Log.e("userReciever ",userReciever.getUid()+"  userSender  "+userSender.getUid());
                getSharedPreferenceHelper().putString("VIDEOCALL_RECIEVER",userReciever.getUid());
                getSharedPreferenceHelper().putString("VIDEOCALL_SENDER",userSender.getUid());
                videoCallTimeEntry();

                // Closes the start-call screen if one is open. If the accept screen is open, its
                // audio helper is stopped and the accepted call is started inside that screen
                // through CallUtils.startCall.
                if(BeldeTroStartCallActivity.activity!=null)
                    BeldeTroStartCallActivity.activity.finish();

                if(VideoCallAcceptActivity.callActivity!=null)
                {

                    VideoCallAcceptActivity.beldeTroAudioHelper.stop(false);
                    CallUtils.startCall(VideoCallAcceptActivity.callActivity, call);
                }
            }

            @Override
            public void onOutgoingCallRejected(com.beldetro.pro.core.Call call)
            {
                // A rejected outgoing call and a cancelled incoming call are handled the same way:
                // VideoCallAcceptActivity is finished if it is open.
                Log.d(TAG, "Outgoing call rejected: " + call.toString());
                if(VideoCallAcceptActivity.callActivity!=null)
                    VideoCallAcceptActivity.callActivity.finish();
            }

            @Override
            public void onIncomingCallCancelled(com.beldetro.pro.core.Call call)
            {
                Log.d(TAG, "Incoming call cancelled: " + call.toString());
                if(VideoCallAcceptActivity.callActivity!=null)
                    VideoCallAcceptActivity.callActivity.finish();
            }



        });

    }

    /**
     * Wires the screen's controls. The avatar, name and username open the partner profile. For
     * accounts whose SP_TYPE is "EXP", the emoji, attach, send and record controls open the
     * upgrade popup instead of acting.
     */
    private void initClickListeners() {



        binding.circleImageView2.setOnClickListener(view -> {
            redirectToPartnerProfile();
        });
        binding.username.setOnClickListener(view -> {
            redirectToPartnerProfile();
        });
        binding.chavaranme.setOnClickListener(view -> {
            redirectToPartnerProfile();
        });
        binding.backbtn.setOnClickListener(view -> {
            onBackPressed();
        });

        // Closes the file chooser, then toggles the emoji popup and swaps the icon to match:
        // keyboard icon while the popup shows, emoji icon once it is dismissed.
        binding.imageView43.setOnClickListener(view -> {
            if (getSharedPreferenceHelper().getString("SP_TYPE","").equals("EXP")){
                popup_expChat();
            }else{
                checkFilechooserVisibility();
                if (emojiPopup.isShowing()) {
                    binding.imageView43.setImageResource(R.drawable.ic_emojii);
                    emojiPopup.dismiss();
                } else {
                    emojiPopup.toggle();
                    binding.imageView43.setImageResource(R.drawable.ic_keyboard);
                }
            }

        });

        // Hides the keyboard and emoji popup, then toggles the file chooser. Opening it runs a
        // circular reveal centred on cardView3's bottom-right corner, with the card's diagonal as
        // final radius; a 300 by 200 px card gives about 360 px.
        binding.imageView42.setOnClickListener(view -> {
            if (getSharedPreferenceHelper().getString("SP_TYPE","").equals("EXP")){
                popup_expChat();
            }else{
                ZocUtils.hideKeyboard(BeldeTroActivity.this);
                if (emojiPopup.isShowing()){
                    emojiPopup.dismiss();
                }
                if (binding.filechooserLayout.getVisibility()==View.VISIBLE) {
                    binding.filechooserLayout.setVisibility(View.GONE);
                } else {
                    int cx = binding.cardView3.getRight();
                    int cy = binding.cardView3.getBottom();
                    int finalRadius = (int) Math.hypot(binding.cardView3.getWidth(), binding.cardView3.getHeight());
                    Animator anim = ViewAnimationUtils.createCircularReveal(binding.filechooserLayout, cx, cy, 0, finalRadius);
                    binding.filechooserLayout.setVisibility(View.VISIBLE);
                    anim.start();
                }
            }

        });
        // Closes the chooser and emoji popup and sends the trimmed text; the text watcher keeps
        // this button hidden while the field is blank.
        binding.msgsent.setOnClickListener(view -> {
            if (getSharedPreferenceHelper().getString("SP_TYPE","").equals("EXP")){
                popup_expChat();
            }else{
                checkFilechooserVisibility();
                if (emojiPopup.isShowing()){
                    emojiPopup.dismiss();
                }
                sendMessage(binding.editMessage.getText().toString().trim());
            }

        });

        // The click only logs; recording is driven by the record view's listener below.
        binding.recordButton.setOnRecordClickListener(v -> {
            Log.d("RecordButton", "RECORD BUTTON CLICKED");

        });
        binding.recordView.setOnRecordListener(new OnRecordListener() {
            @Override
            public void onStart() {
                if (getSharedPreferenceHelper().getString("SP_TYPE","").equals("EXP")){
                    popup_expChat();
                }else{
                    checkFilechooserVisibility();
                    if (emojiPopup.isShowing()){
                        emojiPopup.dismiss();
                    }
                    //Start Recording..
                    binding.recordView.setVisibility(View.VISIBLE);
                    binding.editlayout.setVisibility(View.GONE);

                    if (ActivityCompat.checkSelfPermission(BeldeTroActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(BeldeTroActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO_REQUEST_CODE);
                    } else {
                        startRecording();
                    }
                    int paddingdimen = getResources().getDimensionPixelSize(R.dimen._50sdp);
                    int paddingdimen2 = getResources().getDimensionPixelSize(R.dimen._15sdp);
                    binding.layoutRec.setPadding(0, paddingdimen, 0, paddingdimen2);
                    Log.d("RecordView", "onStart");
                }

            }

            @Override
            public void onCancel() {
                //On Swipe To Cancel
                stopRecording(false);
                Log.d("RecordView", "onCancel");
                int paddingdimen = getResources().getDimensionPixelSize(R.dimen._15sdp);
                new Handler().postDelayed(() ->
                        runOnUiThread(() -> {

                            binding.layoutRec.setPadding(0, paddingdimen, 0, paddingdimen);
                        })
                        , 2000);


            }

            @Override
            public void onFinish(long recordTime) {
                try {


                    // stopRecording(true) keeps the file, which is then sent as an audio message
                    // before the text row is restored. Any exception in this block skips the
                    // remaining steps and is only printed.
                    stopRecording(true);

                    if (!fileName.isEmpty()) {
                        sendMediaMessage(fileName,messageTypeAudio);
                    }
                    int paddingdimen2 = getResources().getDimensionPixelSize(R.dimen._15sdp);
                    binding.layoutRec.setPadding(0, paddingdimen2, 0, paddingdimen2);
                    binding.recordView.setVisibility(View.GONE);
                    binding.editlayout.setVisibility(View.VISIBLE);
                    binding.editMessage.setActivated(true);
                    binding.editMessage.setPressed(true);


                    Log.d("RecordView", "onFinish");


                    Log.d("RecordTime", String.valueOf(recordTime));
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onLessThanSecond() {
                //When the record time is less than One Second
                stopRecording(false);

                Log.d("RecordView", "onLessThanSecond");
                binding.recordView.setVisibility(View.GONE);
                binding.editlayout.setVisibility(View.VISIBLE);
                binding.editMessage.setActivated(true);
                binding.editMessage.setPressed(true);
                int paddingdimen = getResources().getDimensionPixelSize(R.dimen._15sdp);
                binding.layoutRec.setPadding(0, paddingdimen, 0, paddingdimen);

            }

        });
        // When the cancel basket animation ends, the recording is stopped, its file deleted and
        // the text input row shown again.
        binding.recordView.setOnBasketAnimationEndListener(() -> {
            //Stop Recording..
            stopRecording(false);
            Log.d("RecordView", "Basket Animation Finished");
            binding.recordView.setVisibility(View.GONE);
            binding.editlayout.setVisibility(View.VISIBLE);
            binding.editMessage.setActivated(true);
            binding.editMessage.setPressed(true);

        });

        // The terms button shows the stored text, and fetches it first only if the stored text is
        // empty.
        binding.imageView39.setOnClickListener(view ->{
            if(terms_condition.equals("")){
                getTermsAndCondition(true);
            }
            else {
                popup_termsandcondition(false);
            }
        });

        // The call button goes through checkCallStatus, which applies the balance, terms and
        // active-call checks.
        binding.imageView38.setOnClickListener(view -> {
            Log.e("remainingCallTime ",remainingCallTime+"  ");
            checkCallStatus();
        });

        binding.imageView16.setOnClickListener(view -> {
            showPopup(view);
        });
    }

    /**
     * Chooses what a call tap does. A balance of 0 or less shows the balance popup; for example, a
     * server answer of "0" leads straight there. With a balance, empty terms text triggers a fetch
     * that opens the dialog without the call action. With no active call, the terms dialog opens
     * with the call action. With an active call and no start-call screen, the call is rejoined
     * through CallUtils.startCall; if that screen is open, endCall runs, and its success calls
     * this method again.
     */
    private void checkCallStatus() {
        if(remainingCallTime>0){

            if(terms_condition.equals("")){
                getTermsAndCondition(true);
            }else {
                com.beldetro.pro.core.Call comet = BeldeTro.getActiveCall();
                if (comet == null) {
                    popup_termsandcondition(true);
                    Log.e("activecall ","NoCall");
                }else{
                    Log.e("activecall ","active "+comet.toString());
                    if(BeldeTroStartCallActivity.activity==null){
                        Log.e("activecall 2 ","BeldeTroStartCallActivity empy");
                        CallUtils.startCall(this, comet);
                    }
                    else{
                        endCall();
                        Log.e("activecall 2  ","BeldeTroStartCallActivity live");
                    }
                }
            }

        }
        else{

            timeExcededPopup();

        }
    }

    /**
     * Reuses the popup_blockedme layout to show that the month's call balance is used up. The
     * dialog cannot be cancelled by touch or back, and both its buttons only dismiss it.
     */
    private void timeExcededPopup(){
        if(m_dialog!=null&&m_dialog.isShowing())
            m_dialog.dismiss();
        m_dialog = new Dialog(BeldeTroActivity.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(BeldeTroActivity.this);
        View v = inflater.inflate(R.layout.popup_blockedme, null);
        ImageView closeIcon=v.findViewById(R.id.close_interest);
        LiveButton submitok=v.findViewById(R.id.submitok);
        TextView inteName=v.findViewById(R.id.inteName);
        inteName.setVisibility(View.INVISIBLE);
        TextView blockedalreadybymeoru=v.findViewById(R.id.blockedalreadybymeoru);
        TextView InterestNameId=v.findViewById(R.id.InterestNameId);
        InterestNameId.setVisibility(View.VISIBLE);
        InterestNameId.setText("Call Balance Exceeded");
        submitok.setText("Ok");
        blockedalreadybymeoru.setText("Sorry! Your Video Call balance of this month is "+"exceeded.");

        submitok.setOnClickListener(view -> {
            m_dialog.dismiss();
        });
        closeIcon.setOnClickListener(view -> {
            m_dialog.dismiss();
        });
        m_dialog.setContentView(v);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


    }

    /**
     * Inflates chatmenu at the trailing edge; each known item opens its confirmation popup or the
     * profile and returns true, and unknown ids return false so the menu handles them.
     */
    public void showPopup(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        popup.setGravity(Gravity.END);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.reportprofile:
                        popup_reportprofile();
                        return true;
                    case R.id.clear_chat:
                        popupchathistory();
                        return true;
                    case R.id.block:
                        popup_blockuser();
                        return true;
                    case R.id.viewprofile:
                        redirectToPartnerProfile();
                        return true;

                    default:
                        return false;
                }
            }
        });
        popup.inflate(R.menu.chatmenu);
        popup.show();

    }
    /**
     * Opens the partner profile, passing receiverID under the "userid" extra.
     */
    private void redirectToPartnerProfile(){
        Intent intent = new Intent(BeldeTroActivity.this, PartnerProfileDetails_Activity.class);
        intent.putExtra("userid",receiverID);
        startActivity(intent);
    }
    /**
     * Clears the conversation on the server with UID and conversation_ID through the APIComet
     * Retrofit builder, which takes no session id. The confirmation dialog is dismissed first. On
     * success the adapter's list is emptied; on failure the data message or the error message is
     * toasted.
     */
    private void deleteChat() {
        Log.e("conversation_ID=",conversation_ID+"  ");
        Call<JsonObject> call = new com.pelvazo.app.APIComet.Retrofit_Helper().getRetrofitBuilder().deleteChat(UID,conversation_ID);
        call.clone().enqueue(new ResponseHandler(true, BeldeTroActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int response_type, Response<JsonObject> response) {
                dismissDialog();
                if (response.body() != null) {

                    try {

                        Log.e("Response", response.body().toString());
                        DeleteChatResponse beldeTroListResponse = new GsonBuilder().create().fromJson(response.body(), DeleteChatResponse.class);
                        if (beldeTroListResponse.getData() != null) {
                            if (beldeTroListResponse.getData().isSuccess()) {
                                if(messageAdapter!=null)
                                    messageAdapter.clearMessageList();
                            }else{
                                Toast.makeText(BeldeTroActivity.this, beldeTroListResponse.getData().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            if (beldeTroListResponse.getErrorData() != null) {
                                Toast.makeText(BeldeTroActivity.this, beldeTroListResponse.getErrorData().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));


    }

    /**
     * The order of this list fixes the positions onItemSelected receives: 0 is Gallery and 1 is
     * Camera.
     */
    private void getFileChooser() {
        ArrayList<ChooserPOJO> list = new ArrayList<>();

        list.add(new ChooserPOJO(R.drawable.ic_folder, "Gallery"));
        list.add(new ChooserPOJO(R.drawable.ic_camera, "Camera"));

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(
                this, RecyclerView.HORIZONTAL, false);

        binding.bottomchooser.itemslist.setLayoutManager(layoutManager);
        binding.bottomchooser.itemslist.setAdapter(new ChooserAdapter(this, list));
    }

    /**
     * isLoading is passed as ResponseHandler's first flag and has nothing to do with the paging
     * field of the same name. The first online-status entry sets the label, showOnline and the
     * "isOnline" preference; an empty status list throws and is caught, leaving the label as it
     * was.
     */
    private void getUserData(boolean isLoading) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();

        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")
                ).CH_GetOnlineStatus(receiverID);
        call.clone().enqueue(new ResponseHandler(isLoading,this, new ResponseCallback() {
            @Override
            public void getResponse(int response_type, Response<JsonObject> response) {
                if (response.body() != null) {

                    Log.e("Response", response.body().toString());
                    try {
                        UserOnlineStatusResponse userOnlineStatusResponse = new GsonBuilder().create().fromJson(response.body(), UserOnlineStatusResponse.class);
                        if (userOnlineStatusResponse.getErrorCode() == 0) {

                            // Status table: invisiblestatus "1" shows "Offline" whatever the
                            // online flag is; "0" with onlinestatus "1" shows "Online" with a dot;
                            // "0" with any other onlinestatus shows the last-login date. Any other
                            // invisiblestatus value changes nothing.
                            if (userOnlineStatusResponse.getData().getOnlineStatus().get(0).getInvisiblestatus().equals("1")) {
                                getSharedPreferenceHelper().putBoolean("isOnline",false);
                                binding.typingtv.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                                binding.typingtv.setText("Offline");
                                showOnline = false;

                            } else if (userOnlineStatusResponse.getData().getOnlineStatus().get(0).getInvisiblestatus().equals("0")) {
                                if (userOnlineStatusResponse.getData().getOnlineStatus().get(0).getOnlinestatus().equals("1")) {
                                    getSharedPreferenceHelper().putBoolean("isOnline",true);
                                    binding.typingtv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle,0,0,0);
                                    binding.typingtv.setCompoundDrawablePadding(10);
                                    binding.typingtv.setText("Online");
                                    showOnline = true;

                                } else {
                                    getSharedPreferenceHelper().putBoolean("isOnline",false);
                                    binding.typingtv.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                                    binding.typingtv.setText("Last login at "+lastlogindate);
                                    Log.e("lastLoginDate_1==",lastlogindate);
                                    showOnline = false;

                                }

                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call)

        );
    }





    /**
     *
     * Message Listener
     */
    private void addMessageListener() {
        // Text, media and custom messages all go through onMessageReceived, which filters by
        // partner. Edits and deletions go to updateMessage with no partner check, and receipts are
        // filtered in setMessageReciept.
        listening = this;
        BeldeTro.addMessageListener(listenerID, new BeldeTro.MessageListener() {
            @Override
            public void onTextMessageReceived(TextMessage message) {
                Log.d("TAG", "onTextMessageReceived: " + message.toString());
                onMessageReceived(message);


            }

            @Override
            public void onMediaMessageReceived(MediaMessage message) {
                Log.d("TAG", "onMediaMessageReceived: " + message.toString());
                onMessageReceived(message);


            }

            @Override
            public void onCustomMessageReceived(CustomMessage message) {
                Log.d("TAG", "onCustomMessageReceived: " + message.toString());
                onMessageReceived(message);

            }

            @Override
            public void onTypingStarted(TypingIndicator typingIndicator) {
                Log.e("TAG", "onTypingStarted: " + typingIndicator);
                setTypingIndicator(typingIndicator, true);

            }

            @Override
            public void onTypingEnded(TypingIndicator typingIndicator) {
                Log.d("TAG", "onTypingEnded: " + typingIndicator.toString());
                setTypingIndicator(typingIndicator, false);
            }

            @Override
            public void onMessagesDelivered(MessageReceipt messageReceipt) {
                Log.d("TAG", "onMessagesDelivered: " + messageReceipt.toString());
                setMessageReciept(messageReceipt);
            }

            @Override
            public void onMessagesRead(MessageReceipt messageReceipt) {
                setMessageReciept(messageReceipt);
            }

            @Override
            public void onMessageEdited(BaseMessage message) {
                Log.d("TAG", "onMessageEdited: " + message.toString());

                updateMessage(message);
            }

            @Override
            public void onMessageDeleted(BaseMessage message) {


                Log.d("TAG", "onMessageDeleted: ");
                updateMessage(message);

            }
        });
    }

    /**
     * Hands an edited or deleted message to the adapter; events that arrive before the adapter
     * exists are dropped.
     */
    private void updateMessage(BaseMessage message) {
        if (messageAdapter != null) {

            messageAdapter.setUpdatedMessage(message);
        }
    }

    /**
     * Only user-type receipts whose sender is this partner are applied. Type "delivered" updates
     * delivery state and any other type is treated as read. Receipts that arrive before the
     * adapter exists are dropped.
     */
    private void setMessageReciept(MessageReceipt messageReceipt) {
        if (messageAdapter != null && messageReceipt != null) {
            if (messageReceipt.getReceiptType() != null && messageReceipt.getReceivertype().equals("user")) {
                if (receiverID != null && messageReceipt.getSender() != null && messageReceipt.getSender().getUid().equals(receiverID)) {
                    if (messageReceipt.getReceiptType().equals("delivered")) {
                        messageAdapter.setDeliveryReceipts(messageReceipt);
                    } else {
                        messageAdapter.setReadReceipts(messageReceipt);
                    }
                }
            }
        }
    }

    /**
     * For a user-type indicator the sender must be the partner; for any other receiver type the
     * indicator's receiver id must match receiverID instead. Matching is case-insensitive.
     */
    private void setTypingIndicator(TypingIndicator typingIndicator, boolean display) {

        if (typingIndicator.getReceiverType().equalsIgnoreCase("user"))
        {

            Log.e("TAG", "onTypingStarted: " + typingIndicator);
            if (receiverID!= null && receiverID.equalsIgnoreCase(typingIndicator.getSender().getUid())) {
                typingIndicator(display);
            }
        } else {

            if (receiverID!= null && receiverID.equalsIgnoreCase(typingIndicator.getReceiverId())) {
                typingIndicator(display);
            }
        }
    }
    /**
     * While the partner types, the label reads "typing..." without the dot. Afterwards it goes
     * back to "Online" with the dot when showOnline is set, or otherwise to the last-login text.
     */
    private void typingIndicator(boolean display){
        if(display) {
            binding.typingtv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.typingtv.setText("typing...");
        }
        else{
            if (showOnline) {
                binding.typingtv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle, 0, 0, 0);
                binding.typingtv.setCompoundDrawablePadding(10);
                binding.typingtv.setText("Online");
            } else {
                binding.typingtv.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                binding.typingtv.setText("Last login at "+lastlogindate);
                Log.e("lastLoginDate_3==",lastlogindate);

            }
        }


    }

    /**
     * A user-type message is accepted when the partner sent it, or when the logged-in user sent it
     * to the partner. For other receiver types, the receiver uid must equal receiverID.
     */
    private void onMessageReceived(BaseMessage message) {


        if (message.getReceiverType().equals("user"))
        {
            if (receiverID!= null && receiverID.equalsIgnoreCase(message.getSender().getUid()))
                setMessage(message);
            else if (receiverID!= null && receiverID.equalsIgnoreCase(message.getReceiverUid()) && message.getSender().getUid().equalsIgnoreCase(loggedInUser.getUid())) {
                // message is sent by the logged in user to this receiver from a different device
                setMessage(message);
            }

        } else {
            if (receiverID!= null && receiverID.equalsIgnoreCase(message.getReceiverUid()))
                setMessage(message);
        }
    }

    /**
     * Messages with a non-zero parent id are ignored, which matches hideReplies on the fetch. diff
     * counts items below the last visible row after adding; with 50 items and row 47 visible, diff
     * is 49 - 47 = 2, so the list scrolls. With row 40 visible, diff is 9 and the reader's
     * position is kept.
     */
    private void setMessage(BaseMessage message) {


        if (message.getParentMessageId() == 0) {
            if (messageAdapter != null) {
                messageAdapter.addMessage(message);
                int diff = ((messageAdapter.getItemCount() - 1) - ((LinearLayoutManager) binding.chatlistrv.getLayoutManager()).findLastVisibleItemPosition());

                if (diff < 5)
                    scrollToBottom();
            } else {
                messageList.add(message);
                initMessageAdapter(messageList);
            }


        }



    }


    /**
     * Method to fetch Chat Messages
     */


    private void fetchMessage() {
        // The request is built once and kept, so later calls from scrolling and onResume go
        // through the same request object with the same limit and partner uid. isLoading stays
        // true until one of the callbacks clears it.
        Log.e("fetchMsg=","1");
        if (messagesRequest == null) {
            Log.e("fetchMsg=","2");
            messagesRequest = new MessagesRequest.MessagesRequestBuilder().setLimit(limit).hideReplies(true).setUID(receiverID).build();
        }

        isLoading = true;
        messagesRequest.fetchPrevious(new BeldeTro.CallbackListener<List<BaseMessage>>() {
            @Override
            public void onSuccess(List<BaseMessage> messages) {
                Log.e("fetchMsg=","3");
                isLoading = false;
                binding.msgLoading.setVisibility(View.GONE);
                // Each page goes to initMessageAdapter and its size is added to the total.
                // Example: a first page of 12 makes the total 12, which is below 30, so isLast is
                // set; pages of 30 and then 5 make it 35, so this check leaves isLast unchanged.
                initMessageAdapter(messages);
                total_msg_count = total_msg_count + messages.size();
                Log.e("total_msg_count=", total_msg_count+"");
                if (total_msg_count<limit)
                    isLast = true;
                if (messages.size()!=0) {
                    // The conversation id and last message id come from the conversation of the
                    // page's last message; an empty page leaves both as they were.
                    Conversation conversation = com.beldetro.pro.helpers.BeldeTroHelper.getConversationFromMessage(messages.get(messages.size()-1));
                    if(conversation!=null) {
                        conversation_ID = conversation.getConversationId();
                        Log.e("conversation_ID first=", conversation_ID + " pp");
                        lastmessageID = conversation.getLastMessage().getId();
                        Log.e("lastmessageid",""+lastmessageID);
                    }
                }
            }

            @Override
            public void onError(BeldeTroException e) {
                Log.d("TAG", "onError: " + e.getMessage());
                isLoading = false;
                binding.msgLoading.setVisibility(View.GONE);
            }
        });
    }


    /**
     * true sends end-typing and false sends start-typing. Exceptions are only printed, so a failed
     * signal never reaches the text watcher or the timer thread that calls this.
     */
    private void sendTypingIndicator(boolean endTyping) {
        Log.e("sendTypingIndicator", endTyping + "");
        try {

            if (endTyping) {
                BeldeTro.endTyping(typingIndicator);
            } else {
                BeldeTro.startTyping(typingIndicator);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Runs the end-typing signal 2000 ms later on the Timer's own background thread, not on the
     * main thread.
     */
    private void endTypingTimer() {
        if (typingTimer != null)
            typingTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    sendTypingIndicator(true);
                }
            }, 2000);
    }

    /**
     * Method For Sending Message and Message Object Construction
     */
    private void sendMessage(String message) {

        // Builds a text message to the partner, sends end-typing, and shows the message at once
        // with a muid taken from the current milliseconds; if no adapter exists yet, it is not
        // shown until the history builds one. On success the server's copy goes to
        // updateChangedMessage and is then mirrored to the backend; on failure sentAt is set to -1
        // and handed to the adapter.
        TextMessage textMessage = new TextMessage(receiverID, message, receiverType);

        sendTypingIndicator(true);

        Log.e("TAG", "sendMessage: " + textMessage);

        textMessage.setSender(loggedInUser);
        textMessage.setMuid("" + System.currentTimeMillis());

        if (messageAdapter != null) {
            messageAdapter.addMessage(textMessage);
            scrollToBottom();
        }

        BeldeTro.sendMessage(textMessage, new BeldeTro.CallbackListener<TextMessage>() {
            @Override
            public void onSuccess(TextMessage textMessage) {
                Log.e("sendMessage==", textMessage.toString());
                Conversation conversation = com.beldetro.pro.helpers.BeldeTroHelper.getConversationFromMessage(textMessage);

                    conversation_ID = conversation.getConversationId();
                    Log.e("conversation_ID send=", conversation_ID + " h");

                if (messageAdapter != null) {
                    messageAdapter.updateChangedMessage(textMessage);
                }

                // The backend copy of the message is posted only after BeldeTro has accepted it.
                sendMessageApi(message);

            }

            @Override
            public void onError(BeldeTroException e) {
                Log.d("TAG", "onError: " + e.getMessage());
                try {
                    // The try keeps a missing adapter from turning the error path into a crash.
                    textMessage.setSentAt(-1);
                    messageAdapter.updateChangedMessage(textMessage);
                } catch (Exception e1) {

                }

            }
        });

        // The field is cleared as soon as the send starts, without waiting for the callback, which
        // also brings back the record button through the text watcher.
        binding.editMessage.setText("");
    }


    /**
     *
     * Method Initializing MessageAdapter
     */


    private void initMessageAdapter(List<BaseMessage> list) {
        // The first call creates the adapter, attaches it and scrolls to the last item. Later
        // calls pass the new page to setMessageList.
        if (messageAdapter == null) {
            messageAdapter = new MessageAdapter(this, list);

            binding.chatlistrv.setAdapter(messageAdapter);
            scrollToBottom();
            messageAdapter.notifyDataSetChanged();
        } else {

            messageAdapter.setMessageList(list);

        }
    }


    /**
     * Does nothing while the adapter is missing or empty; otherwise jumps to the last position
     * without animation.
     */
    private void scrollToBottom() {
        if(messageAdapter!=null&&messageAdapter.getItemCount()>0)
            binding.chatlistrv.scrollToPosition(messageAdapter.getItemCount() - 1);
    }

    /**
     *
     * @param pos
     * File chooser position based selection.
     */

    @Override
    public void onItemSelected(int pos) {
        // Positions follow the list built in getFileChooser; position 2 has no entry and does
        // nothing.
        switch (pos) {
            //gallery
            case 0:
                galleryInit();
                break;
            case 1:
                cameraPermit();
                break;
            case 2:
                break;

        }
    }

    /**
     * Opens the album picker with a limit of 2 images; the result comes back under request code
     * 2000.
     */
    private void galleryInit() {
        Intent intent = new Intent(this, AlbumSelectActivity.class);
        //set limit on number of images that can be selected
        intent.putExtra("limit", 2);
        startActivityForResult(intent, 2000);


    }

    /**
     * If the camera permission is missing, camera and storage are requested together, and the
     * permission result starts the capture. Otherwise a MediaStore row titled "temp.jpg" is
     * created, its URI kept in mCapturedImageURI, and the camera told to write there.
     */
    private void cameraPermit() {
        if (ContextCompat.checkSelfPermission(BeldeTroActivity.this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat
                    .requestPermissions(BeldeTroActivity.this,
                            new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            MY_PERMISSIONS_REQUEST_READ_Camera);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if(intent.resolveActivity(getPackageManager())!=null){
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
                mCapturedImageURI = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                intent.putExtra(MediaStore.EXTRA_OUTPUT,mCapturedImageURI );
                startActivityForResult(intent, 12);
            }
        }
    }

    /**
     * Code 2000 sends each picked image as its own media message. Code 12 queries the _DATA column
     * of mCapturedImageURI for the file path the camera wrote, and sends it when the path is
     * non-empty.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2000 && resultCode == RESULT_OK && data != null)
        {
            ArrayList<Image> images = data.getParcelableArrayListExtra("images");
            Log.e("PICTUREPATH",images.get(0).path);
            for (int i=0;i<images.size();i++)
            {
                sendMediaMessage(images.get(i).path,messageTypeImage);
            }
        }

        if (requestCode == 12 && resultCode == RESULT_OK) {

            String[] projection = { MediaStore.Images.Media.DATA };
            Cursor cursor = getContentResolver().query(mCapturedImageURI, projection, null, null, null);
            int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String picturePath = cursor.getString(column_index_data);
            cursor.close();
            Log.e("PICTUREPATH",picturePath);
            if (!picturePath.isEmpty()) {
                sendMediaMessage(picturePath,messageTypeImage);

            }

        }

    }

    /**
     * Handles the results for the photo camera, audio recording, the video-call camera and storage
     * request codes. A refused audio permission ends with a toast, and a missing storage
     * permission also closes the screen after 3000 ms.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Capture starts from the camera entry in the results.
        if(requestCode==MY_PERMISSIONS_REQUEST_READ_Camera){
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                switch (permission) {
                    case Manifest.permission.CAMERA:
                        boolean cameraGranted = false;
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            cameraGranted = true;
                        }
                        if (cameraGranted) {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                String root = System.currentTimeMillis()+".jpg";
                                ContentValues values = new ContentValues();
                                values.put(MediaStore.Images.Media.TITLE, root);
                                mCapturedImageURI = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                                startActivityForResult(intent, 12);
                            }
                        }
                        break;
                }
            }
        }else if (requestCode == this.RECORD_AUDIO_REQUEST_CODE) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission has already been granted

            } else {

                if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "You must give record permission to use this screen.", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "You must give storage permission to use this screen. App is exiting.", Toast.LENGTH_SHORT).show();

                    new Handler(Looper.getMainLooper()).postDelayed(this::finish, 3000);

                    return;
                }
            }
        }else if(requestCode==MY_PERMISSIONS_REQUEST_READ_Camera2){
            // Starts the call once the camera, the first entry, is granted. This is the follow-up
            // to the call button in the terms dialog.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                com.pelvazo.app.BeldeTro.CallUtils.initiateCall(BeldeTroActivity.this, receiverID, receiverType, callType);
        }
        else if (requestCode == WRITE_EXTERNALSTORAGE_REQUEST_CODE) {
            if (grantResults.length > 0) {
                int writeStorage = grantResults[0];
            }
        }
    }

    /**
     * Images are first checked against the 10 MB limit and copied into the cache, and the copy is
     * what gets sent; audio files are sent from where they were recorded. The metadata keeps the
     * local path. The message is shown before sending, and on success the file URL from the
     * attachment is mirrored to the backend; on failure only a toast and a log entry follow.
     */
    public void sendMediaMessage(String filePath, String messagetype) {
        if (messagetype.equals(messageTypeImage)) {
            checkFilechooserVisibility();
            if (validatePhoto(filePath)) {
                String filename =saveFile(filePath,BeldeTroHelper.sentimagepath);
                if (filename == null)
                    return;
                filePath = filename;
            } else {

                showSizeAlert();
                return;
            }
        }

        MediaMessage mediaMessage = new MediaMessage(receiverID, new File(filePath), messagetype, receiverType);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("path", filePath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mediaMessage.setMetadata(jsonObject);
        mediaMessage.setMuid("" + System.currentTimeMillis());
        mediaMessage.setCategory("message");
        mediaMessage.setSender(loggedInUser);

        if (messageAdapter != null) {
            messageAdapter.addMessage(mediaMessage);
            scrollToBottom();
        }

        BeldeTro.sendMediaMessage(mediaMessage, new BeldeTro.CallbackListener<MediaMessage>() {
            @Override
            public void onSuccess(MediaMessage mediamessage) {
                Log.e("MediaMessage", "Media message sent successfully: " + mediamessage.toString());
                if (messageAdapter != null) {

                    messageAdapter.updateChangedMessage(mediamessage);
                }


                sendMessageApi(mediamessage.getAttachment().getFileUrl());
            }

            @Override
            public void onError(BeldeTroException e) {
                Toast.makeText(BeldeTroActivity.this, "Media message sending failed with exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                Log.e("MediaMessage", "Media message sending failed with exception: " + e.getMessage());
            }
        });
    }

    /**
     * Copies the source file in 1024-byte chunks into getCacheDir() plus SentFilePath, under the
     * name "CHAV_" plus the current milliseconds and ".png", whatever the source format. A file
     * already at that path is deleted first.
     */
    private String saveFile(String sourceUri,String SentFilePath) {
        String cacheDir = "";
        String fileName = "";
        try {
            File source = new File(sourceUri);

            cacheDir = (getCacheDir()).toString() + SentFilePath;

            try {
                new File(cacheDir).mkdirs();
                fileName = "CHAV_" + System.currentTimeMillis() + ".png";
                Log.e("Name",fileName);
                File file = new File(cacheDir + "/" + fileName);
                long imagefilesize=file.length();
                Log.d("imgsize",String.valueOf(imagefilesize));
                if (file.exists()) {
                    file.delete();
                }
                try {
                    InputStream inStream = new FileInputStream(source);
                    OutputStream output = new FileOutputStream(file);
                    byte[] buffer = new byte[1024];
                    int length;

                    while ((length = inStream.read(buffer)) > 0) {
                        output.write(buffer, 0, length);
                    }


                    inStream.close();
                    output.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    file.delete();
                    return null;
                }
                Log.e("SENT","saved");

            } catch (Exception ef) {
                ef.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // A failed copy returns null above; other errors are only printed.
        return cacheDir + "/" + fileName;
    }

    /**
     * Records from the microphone in the 3GPP container with AAC into a timestamped file under the
     * voice-note folder in the cache, creating the folder if it is missing. A failed prepare is
     * only printed.
     */
    private void startRecording() {
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        File wallpaperDirectory = getCacheDir();

        File mediaVoiceFolder = new File(wallpaperDirectory.getAbsolutePath() + BeldeTroHelper.sentvoicenote);
        if (!mediaVoiceFolder.exists()) {
            mediaVoiceFolder.mkdirs();
        }

        fileName = wallpaperDirectory.getAbsolutePath() + BeldeTroHelper.sentvoicenote+ "/CHAV_" + System.currentTimeMillis() + ".mp3";
        Log.d("filename",fileName);
        mRecorder.setOutputFile(fileName);

        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        try {

            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * When isSuccess is false the recorded file is deleted before the recorder stops. Every
     * exception is caught, and mRecorder is set to null in all cases, so each recording needs a
     * new startRecording.
     */
    private void stopRecording(boolean isSuccess) {
        try {
            if (!isSuccess) {
                File file = new File(fileName);
                if (file.exists()) {
                    if (file.delete()) {
                        Log.e(TAG, "stopRecording:file deleted ");
                    } else {
                        Log.e(TAG, "stopRecording:file  not deleted ");
                    }
                }

            }
            mRecorder.stop();
            mRecorder.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mRecorder = null;
    }


    /**
     * Confirms a block. The close icon is hidden, so the only way out is OK, which dismisses the
     * dialog and finishes the chat screen.
     */
    private void popup_blockSuccess() {
        if(m_dialog!=null&&m_dialog.isShowing())
            m_dialog.dismiss();
        m_dialog = new Dialog(BeldeTroActivity.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(BeldeTroActivity.this);
        View v = inflater.inflate(R.layout.popup_blockedme, null);
        ImageView closeIcon=v.findViewById(R.id.close_interest);
        LiveButton submitok=v.findViewById(R.id.submitok);
        TextView inteName=v.findViewById(R.id.inteName);
        inteName.setVisibility(View.INVISIBLE);
        TextView blockedalreadybymeoru=v.findViewById(R.id.blockedalreadybymeoru);
        TextView InterestNameId=v.findViewById(R.id.InterestNameId);
        InterestNameId.setVisibility(View.VISIBLE);
        InterestNameId.setText("Block Profile");
        submitok.setText("Ok");
        closeIcon.setVisibility(View.GONE);
        if (partnerpojo != null) {
            blockedalreadybymeoru.setText("You have successfully blocked "+partnerpojo.getFullName());
        }
        else if(interestMessage_pojo !=null){
            blockedalreadybymeoru.setText("You have successfully blocked "+ interestMessage_pojo.getFullName());

        }
        submitok.setOnClickListener(view -> {
            m_dialog.dismiss();
            finish();
        });
        closeIcon.setOnClickListener(view -> {
            m_dialog.dismiss();
        });
        m_dialog.setContentView(v);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


    }
    //Block User
    private void popup_blockuser() {
        // Asks the user to confirm a block. OK calls blockProfile and leaves the dialog open until
        // the response dismisses it; the close icon only dismisses.
        if(m_dialog!=null&&m_dialog.isShowing())
            m_dialog.dismiss();
        m_dialog = new Dialog(BeldeTroActivity.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(BeldeTroActivity.this);
        View v = inflater.inflate(R.layout.popup_blockedme, null);
        ImageView closeIcon=v.findViewById(R.id.close_interest);
        LiveButton submitok=v.findViewById(R.id.submitok);
        TextView inteName=v.findViewById(R.id.inteName);
        inteName.setVisibility(View.INVISIBLE);
        TextView blockedalreadybymeoru=v.findViewById(R.id.blockedalreadybymeoru);
        TextView InterestNameId=v.findViewById(R.id.InterestNameId);
        InterestNameId.setVisibility(View.VISIBLE);
        InterestNameId.setText("Block Profile");
        submitok.setText("Block");
        if (partnerpojo != null) {
            blockedalreadybymeoru.setText("Are you sure you want to block? This profile will be blocked from your chat list and also this member can\u2019t access your profile in future.");
        }
        else if(interestMessage_pojo !=null){
            blockedalreadybymeoru.setText("Are you sure you want to block? This profile will be blocked from your chat list and also this member can\u2019t access your profile in future.");
        }
        submitok.setOnClickListener(view -> {
            blockProfile();
        });
        closeIcon.setOnClickListener(view -> {
            m_dialog.dismiss();
        });
        m_dialog.setContentView(v);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }
    private void dismissDialog() {
        if (m_dialog != null && m_dialog.isShowing())
            m_dialog.dismiss();
    }
    /**
     * Blocking passes through blockProfileComet into blockProfileChavara, where the request is
     * made.
     */
    private void blockProfile() {

        blockProfileComet();

    }

    private void blockProfileComet(){
        blockProfileChavara();
    }

    /**
     * Mirrors a sent message to the backend with the partner's customer id, the text or file URL,
     * and "Online". The response body is ignored and errors are only logged.
     */
    private void sendMessageApi(String chat) {

        Integer cust_id=0;
        if (partnerpojo != null) {
            cust_id=partnerpojo.getUserId();
        }
        else if(interestMessage_pojo !=null){
            cust_id=interestMessage_pojo.getUserId();
        }
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();

        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")
        ).sendchat(getSharedPreferenceHelper().getInt("SP_LOGINID",0),cust_id,chat,"Online");
        call.clone().enqueue(new ResponseHandler(false,this, new ResponseCallback() {
            @Override
            public void getResponse(int response_type, Response<JsonObject> response) {
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call)

        );


    }
    /**
     * Posts the block for the partner's customer id, or 0 when there are no partner extras.
     * ErrorCode "0" with Message "Success" opens the success popup. Any other answer dismisses the
     * dialog and shows the server message in a red snackbar with a 400 ms vibration; a message
     * containing the session string also opens the session-expired dialog.
     */
    private void blockProfileChavara() {
        Integer cust_id=0;
        if (partnerpojo != null) {
            cust_id=partnerpojo.getUserId();
        }
        else if(interestMessage_pojo !=null){
            cust_id=interestMessage_pojo.getUserId();
        }
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();

        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")
        ).BlockProfile(getSharedPreferenceHelper().getInt("SP_LOGINID",-1),String.valueOf(cust_id));
        call.clone().enqueue(new ResponseHandler(true,this, new ResponseCallback() {
            @Override
            public void getResponse(int response_type, Response<JsonObject> response) {
                if (response.body() != null) {

                    try {

                        Log.e("Response", response.body().toString());
                        JSONObject jsonObject=new JSONObject(response.body().toString());
                        if(jsonObject.getString("ErrorCode").equals("0"))
                        {
                            if(jsonObject.getString("Message").equals("Success"))
                            {
                                dismissDialog();
                                popup_blockSuccess();
                            }
                            else
                            {
                                dismissDialog();
                                Snackbar snackbar = Snackbar.make(binding.root, "" + jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                snackbar.show();
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(BeldeTroActivity.this, R.color.errorSnack));
                                Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                                v.vibrate(400);
                            }

                        }
                        else
                        {
                            if(jsonObject.getString("Message").toLowerCase().contains(getResources().
                                    getString(R.string.session))){
                                // Session Expired
                                SessionExpiredDialogClass dialogClass = new SessionExpiredDialogClass(BeldeTroActivity.this,
                                        jsonObject.getString("Message"));
                            }

                            dismissDialog();
                            Snackbar snackbar = Snackbar.make(binding.root, "" + jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(BeldeTroActivity.this, R.color.errorSnack));
                            Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                            v.vibrate(400);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call)

        );


    }
    //Report Profile
    private void popup_reportprofile() {
        // Collects a report comment for the partner. A blank comment gets a toast, tinted red only
        // below API level 30 because text toasts have no custom view from that level on, and a
        // non-blank comment goes to reportProfile.
        if (m_dialog != null && m_dialog.isShowing())
            m_dialog.dismiss();
        m_dialog = new Dialog(BeldeTroActivity.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(BeldeTroActivity.this);
        View v = inflater.inflate(R.layout.popup_edittxtphotorequest, null);

        ImageView closest = v.findViewById(R.id.closest);
        LiveButton okst = v.findViewById(R.id.okst);
        EditText Passw_RequestMsg = v.findViewById(R.id.Passw_RequestMsg);
        TextView InterestNameId = v.findViewById(R.id.InterestNameId);
        TextView inteName = v.findViewById(R.id.inteName);

        InterestNameId.setText("Report Profile");
        okst.setText("REPORT");
        Passw_RequestMsg.setEnabled(true);
        if (partnerpojo != null) {
            inteName.setText(partnerpojo.getFullName());
        }
        else if(interestMessage_pojo !=null){
            inteName.setText(interestMessage_pojo.getFullName());
        }
        okst.setOnClickListener(view -> {

            if (Passw_RequestMsg.getText().toString().trim().equals("")) {
                Toast toast = Toast.makeText(getApplicationContext(), "Please enter a comment", Toast.LENGTH_SHORT);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    TextView v1 = (TextView) toast.getView().findViewById(android.R.id.message);
                    v1.setTextColor(Color.RED);
                }
                toast.show();
            } else {
                reportProfile(Passw_RequestMsg.getText().toString().trim());
            }

        });
        closest.setOnClickListener(v1 -> {
            m_dialog.dismiss();
        });

        m_dialog.setContentView(v);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }
    /**
     * Shows terms_condition. With isCallBtn false, OK only dismisses. With isCallBtn true, OK
     * first checks the balance again, then either asks for camera and storage or starts the call
     * once; the dialog is dismissed in every case.
     */
    private void popup_termsandcondition(boolean isCallBtn) {
        if(m_dialog!=null&&m_dialog.isShowing())
            m_dialog.dismiss();
        m_dialog = new Dialog(BeldeTroActivity.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(BeldeTroActivity.this);
        View v = inflater.inflate(R.layout.popup_blockedme, null);
        ImageView closeIcon=v.findViewById(R.id.close_interest);
        LiveButton submitok=v.findViewById(R.id.submitok);
        TextView inteName=v.findViewById(R.id.inteName);
        inteName.setVisibility(View.INVISIBLE);
        TextView blockedalreadybymeoru=v.findViewById(R.id.blockedalreadybymeoru);
        TextView InterestNameId=v.findViewById(R.id.InterestNameId);
        InterestNameId.setVisibility(View.VISIBLE);
        InterestNameId.setText("Terms & Conditions");
        blockedalreadybymeoru.setText(terms_condition);
        submitok.setText("Ok");
        submitok.setVisibility(View.VISIBLE);
        if(isCallBtn){
            submitok.setOnClickListener(view -> {
                if (remainingCallTime > 0) {
                    if (ContextCompat.checkSelfPermission(BeldeTroActivity.this,
                            Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {

                        // The permission result for this code starts the call once the camera
                        // is granted, and it does not set isCallClicked.
                        ActivityCompat
                                .requestPermissions(BeldeTroActivity.this,
                                        new String[]{Manifest.permission.CAMERA,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        MY_PERMISSIONS_REQUEST_READ_Camera2);
                    }
                    else if (!isCallClicked) {
                        isCallClicked = true;
                        CallUtils.initiateCall(BeldeTroActivity.this, receiverID, receiverType, callType);
                    }
                }
                m_dialog.dismiss();
            });
        }else
            submitok.setOnClickListener(view -> {
                m_dialog.dismiss();
            });
        closeIcon.setOnClickListener(view -> {
            m_dialog.dismiss();
        });
        m_dialog.setContentView(v);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


    }

    /**
     * Shown to "EXP" accounts in place of chat actions. The upgrade button opens the package
     * screen with "case" and "type" extras and leaves this dialog open; the close icon dismisses
     * it.
     */
    private void popup_expChat() {
        if (m_dialog != null && m_dialog.isShowing())
            m_dialog.dismiss();
        m_dialog = new Dialog(BeldeTroActivity.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(BeldeTroActivity.this);
        View v = inflater.inflate(R.layout.chat_upgrade, null);
        ImageView closeIcon =  v.findViewById(R.id.closefreemember);
        TextView TV = v.findViewById(R.id.descriptionTV);
        LiveButton btn = v.findViewById(R.id.upgradebttn_fm);
        TV.setText(getResources().getString(R.string.chatmsg));

        btn.setOnClickListener(view -> {
            Intent intent = new Intent(BeldeTroActivity.this, Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID",0));
            intent.putExtra("case", "case");
            intent.putExtra("type", "up");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });

        closeIcon.setOnClickListener(view -> {

            m_dialog.dismiss();

        });


        m_dialog.setContentView(v);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    //Report Profile
    private void reportProfile(String comments) {

        // Sends the trimmed comment with "Chat" as its source, toasts whatever message the server
        // returns, and closes the report dialog. Parsing errors are printed and the dialog stays
        // open.
        Integer cust_id=0;
        if (partnerpojo != null) {
            cust_id=partnerpojo.getUserId();
        }
        else if(interestMessage_pojo !=null){
            cust_id=interestMessage_pojo.getUserId();
        }
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")
        ).ReportMemberProfile(getSharedPreferenceHelper().getInt("SP_LOGINID",0),cust_id,comments,"Chat");
        call.clone().enqueue(new ResponseHandler(true,this, new ResponseCallback() {
            @Override
            public void getResponse(int response_type, Response<JsonObject> response) {
                if (response.body() != null) {

                    try {
                        Log.d("Response", response.body().toString());
                        ReportProfileResponse reportProfileResponse =
                                new GsonBuilder().create().fromJson(response.body(), ReportProfileResponse.class);

                        Toast.makeText(BeldeTroActivity.this, reportProfileResponse.getMessage(),
                                Toast.LENGTH_SHORT).show();

                        if (m_dialog != null && m_dialog.isShowing())
                            m_dialog.dismiss();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));

    }



    /**
     * Confirms clearing the history; OK calls deleteChat, which dismisses this dialog when the
     * response arrives.
     */
    private void popupchathistory() {
        if (m_dialog != null && m_dialog.isShowing())
            m_dialog.dismiss();
        m_dialog = new Dialog(BeldeTroActivity.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(BeldeTroActivity.this);
        View v = inflater.inflate(R.layout.popup_blockedme, null);
        ImageView closeIcon=v.findViewById(R.id.close_interest);
        LiveButton submitok=v.findViewById(R.id.submitok);
        TextView inteName=v.findViewById(R.id.inteName);
        inteName.setVisibility(View.INVISIBLE);
        TextView blockedalreadybymeoru=v.findViewById(R.id.blockedalreadybymeoru);
        TextView InterestNameId=v.findViewById(R.id.InterestNameId);
        InterestNameId.setVisibility(View.VISIBLE);
        InterestNameId.setText("Clear Chat");
        blockedalreadybymeoru.setText("Do you want to clear chat history ?");

        submitok.setOnClickListener(view -> {
            //clear whole chat.
            deleteChat();
        });
        closeIcon.setOnClickListener(view -> {
            m_dialog.dismiss();
        });
        m_dialog.setContentView(v);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Hides the attachment chooser if it is showing; the media, emoji, send and record paths call
     * it before acting.
     */
    private void checkFilechooserVisibility() {
        if (binding.filechooserLayout.getVisibility()==View.VISIBLE) {
            binding.filechooserLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {

        Log.e("Back", "back"+isTaskRoot());
        ZocUtils.hideKeyboard(this);
        if(isTaskRoot()){
            if(getSharedPreferenceHelper().getBoolean("isLogedIn",false))
            {
                startActivity(new Intent(BeldeTroActivity.this,MyPage_Activity.class)
                        .putExtra("NewOffer","NewOffer")
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));

            }
            else
            {
                startActivity(new Intent(BeldeTroActivity.this,Landing_Activity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
        else {
            if (binding.filechooserLayout.getVisibility() == View.VISIBLE) {
                binding.filechooserLayout.setVisibility(View.GONE);
            } else {

                finish();

            }
        }

    }

    /**
     * Allows up to and including 10 MB. Example: 12,582,912 bytes is 12.0 MB and fails, and
     * exactly 10.0 MB passes. A file that does not exist measures 0 and passes.
     */
    public boolean validatePhoto(String imagePath) {
        boolean isValid = true;
        double image_sizeMB = calculateFileSize(imagePath);
        Log.e("IMAGE_FINALSIZE", image_sizeMB + " ");

        if (image_sizeMB > 10)
            isValid = false;
        return isValid;

    }
    /**
     * Converts bytes to megabytes by dividing by 1024 twice; a missing file returns 0.
     */
    public double calculateFileSize(String photopath) {
        double size = 0;
        File photo = new File(photopath);
        if (photo.exists()) {
            size = photo.length() / 1024.0 / 1024.0;
            Log.e("calculateFileSize", "" + size);
        }
        return size;

    }
    /**
     * Explains a rejected photo with a 400 ms vibration and a red snackbar.
     */
    public void showSizeAlert(){
        Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        v.vibrate(400);
        Snackbar snackbar = Snackbar.make(binding.root, "Selected photo size is bigger than 10 MB.Please choose 10MB or lesser size photos..", Snackbar.LENGTH_LONG);
        snackbar.show();
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(BeldeTroActivity.this, R.color.errorSnack));
    }
    /**
     * Loads the partner's name, username, type and last-login date, and only then calls
     * getUserData, so the status label has a date to show. A body that is null, or JSON missing a
     * key, throws and is caught, leaving the header empty.
     */
    public void getPartnerData()
    {

        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")
        ).partnerDetails(getSharedPreferenceHelper().getInt("SP_LOGINID",0),receiverID, "magazine");
        call.clone().enqueue(new ResponseHandler(false,this, new ResponseCallback() {
            @Override
            public void getResponse(int response_type, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        Log.d("Response", response.body().toString());
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject data = jsonObject.getJSONObject("Data");
                            JSONObject personaljson=data.getJSONObject("PersonalDetails");
                            partnerusertype=personaljson.getString("type");
                            JSONObject statusjson=  data.getJSONObject("StatusDetails");
                            fullname= personaljson.getString("fullName");
                            username= HelperClass.decryptMsg(personaljson.getString("Username"));
                            lastlogindate= new DayFormating().datetimeformat(personaljson.getString("loginDate"));
                            Log.e("lastlogindate=",lastlogindate);
                            binding.username.setText(fullname);
                            binding.chavaranme.setText(username);
                            JSONObject imagejson=  data.getJSONObject("Images");

                            String profilephoto = imagejson.getString("ProfilePhoto");
                            getUserData(false);
                            // Photo choice: a default photo, or PasswordReceivedStatus and
                            // PasswordStatus both "1", or PhotoVisibleOptionStatus "True" with
                            // ProposalStatus "Yes" (both compared ignoring case), loads the photo
                            // with a gender placeholder. Failing those, PasswordStatus "1" shows
                            // the protected drawable, PhotoVisibleOptionStatus exactly "True"
                            // shows the acceptance drawable, and anything else loads the photo.
                            if (HelperClass.decryptMsg(profilephoto).equals("https://www.app.example/Images/ProfilePhotos/noimgMale.jpg") || HelperClass.decryptMsg(profilephoto).equals("https://www.app.example/Images/ProfilePhotos/noimgFemale.jpg"))
                            {

                                if (personaljson.getString("sex").equals("F"))
                                {
                                    Glide.with(BeldeTroActivity.this)
                                            .load(HelperClass.decryptMsg(profilephoto))
                                            .placeholder(R.drawable.female_placeholder)
                                            .dontAnimate()
                                            .into(binding.circleImageView2);

                                }
                                else
                                {

                                    Glide.with(BeldeTroActivity.this)
                                            .load(HelperClass.decryptMsg(profilephoto))
                                            .placeholder(R.drawable.male_placeholder)
                                            .dontAnimate()
                                            .into(binding.circleImageView2);
                                }


                            }
                            else {
                                if (statusjson.getString("PasswordReceivedStatus").equals("1") && statusjson.getString("PasswordStatus").equals("1")) {

                                    if (personaljson.getString("sex").equals("F"))
                                    {
                                        Glide.with(BeldeTroActivity.this)
                                                .load(HelperClass.decryptMsg(profilephoto))
                                                .placeholder(R.drawable.female_placeholder)
                                                .dontAnimate()
                                                .into(binding.circleImageView2);

                                    }
                                    else
                                    {

                                        Glide.with(BeldeTroActivity.this)
                                                .load(HelperClass.decryptMsg(profilephoto))
                                                .placeholder(R.drawable.male_placeholder)
                                                .dontAnimate()
                                                .into(binding.circleImageView2);
                                    }
                                }
                                else
                                {
                                    if (statusjson.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True") && statusjson.getString("ProposalStatus").equalsIgnoreCase("Yes"))
                                    {
                                        if (personaljson.getString("sex").equals("F"))
                                        {
                                            Glide.with(BeldeTroActivity.this)
                                                    .load(HelperClass.decryptMsg(profilephoto))
                                                    .placeholder(R.drawable.female_placeholder)
                                                    .dontAnimate()
                                                    .into(binding.circleImageView2);
                                        }
                                        else
                                        {

                                            Glide.with(BeldeTroActivity.this)
                                                    .load(HelperClass.decryptMsg(profilephoto))
                                                    .placeholder(R.drawable.male_placeholder)
                                                    .dontAnimate()
                                                    .into(binding.circleImageView2);
                                        }

                                    }
                                    else
                                    {
                                        if (personaljson.getString("sex").equals("F"))
                                        {
                                            if (statusjson.getString("PasswordStatus").equals("1"))
                                            {
                                                binding.circleImageView2.setImageDrawable(getResources().getDrawable(R.drawable.photoprotectedfemale));
                                            }
                                            else
                                            {
                                                if (statusjson.getString("PhotoVisibleOptionStatus").equals("True"))
                                                {

                                                    binding.circleImageView2.setImageDrawable(getResources().getDrawable(R.drawable.photoacceptancefemale));
                                                }
                                                else
                                                {

                                                    Glide.with(BeldeTroActivity.this)
                                                            .load(HelperClass.decryptMsg(profilephoto))
                                                            .placeholder(R.drawable.female_placeholder)
                                                            .dontAnimate()
                                                            .into(binding.circleImageView2);
                                                }

                                            }
                                        }
                                        else
                                        {
                                            if (statusjson.getString("PasswordStatus").equals("1"))
                                            {
                                                binding.circleImageView2.setImageDrawable(getResources().getDrawable(R.drawable.photoprotectedmale));
                                            }
                                            else
                                            {
                                                if (statusjson.getString("PhotoVisibleOptionStatus").equals("True"))
                                                {

                                                    binding.circleImageView2.setImageDrawable(getResources().getDrawable(R.drawable.photoacceptancemale));
                                                }
                                                else
                                                {

                                                    Glide.with(BeldeTroActivity.this)
                                                            .load(HelperClass.decryptMsg(profilephoto))
                                                            .placeholder(R.drawable.male_placeholder)
                                                            .dontAnimate()
                                                            .into(binding.circleImageView2);
                                                }

                                            }
                                        }

                                    }
                                }
                            }
                        } else {
                            if(jsonObject.getString("Message").toLowerCase().contains(getResources().
                                    getString(R.string.session))){
                                // Session Expired
                                SessionExpiredDialogClass dialogClass = new SessionExpiredDialogClass(BeldeTroActivity.this,
                                        jsonObject.getString("Message"));
                            }
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));
    }

    /**
     * Sets remainingCallTime from AvailableTime when ErrorCode is 0. Example: "120" gives 120. An
     * empty string keeps the previous value, and a value that is not numeric throws, is caught,
     * and also keeps it.
     */
    private void getVideoCallRemainingTime(){
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();

        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")
                ).VideoCallRemainingTime(getSharedPreferenceHelper().getInt("SP_LOGINID",-1));
        call.clone().enqueue(new ResponseHandler(true,this, new ResponseCallback() {
            @Override
            public void getResponse(int response_type, Response<JsonObject> response) {
                if (response.body() != null) {

                    Log.e("Response", response.body().toString());
                    try {
                        VideoCallRemainingResponse videoCallRemainingResponse = new GsonBuilder().create().fromJson(response.body(), VideoCallRemainingResponse.class);
                        if (videoCallRemainingResponse.getErrorCode() == 0) {
                            if(!videoCallRemainingResponse.getAvailableTime().equals("")){
                                Log.e("remainingCallTime ",videoCallRemainingResponse.getAvailableTime()+"  ");
                                remainingCallTime = Integer.parseInt(videoCallRemainingResponse.getAvailableTime());
                            }
                            }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call)

        );
    }

    /**
     * Ends the call whose session id is stored under "OngoingCallSession". On success
     * checkCallStatus runs again; on failure the error code is toasted.
     */
    private void endCall() {
        BeldeTro.endCall(getSharedPreferenceHelper().getString("OngoingCallSession",""), new BeldeTro.CallbackListener<com.beldetro.pro.core.Call>() {
            @Override
            public void onSuccess(com.beldetro.pro.core.Call call) {
                checkCallStatus();
            }

            @Override
            public void onError(BeldeTroException e) {
                e.printStackTrace();
                Toast.makeText(BeldeTroActivity.this, "Error:" + e.getCode(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts the receiver and sender uids that onOutgoingCallAccepted stored in preferences. The
     * response is parsed but nothing here reads it.
     */
    private void videoCallTimeEntry() {
        Log.e("userId=",getSharedPreferenceHelper().getInt("SP_LOGINID",-1)+"");
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")
                ).VideoCallTimeEntry(getSharedPreferenceHelper().getString("VIDEOCALL_RECIEVER",""),getSharedPreferenceHelper().getString("VIDEOCALL_SENDER",""));

        call.clone().enqueue(new ResponseHandler(true,this, new ResponseCallback() {
            @Override
            public void getResponse(int response_type, Response<JsonObject> response) {
                if (response.body() != null) {

                    Log.e("Response", response.body().toString());
                    try {
                        VideoCallTimeEntryResponse videoCallTimeEntryResponse = new GsonBuilder().create().fromJson(response.body(), VideoCallTimeEntryResponse.class);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));
    }

    /**
     * Cleans up when the screen goes away: it removes the shared listeners only if this screen
     * registered them last, then stops the typing timer.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A chat screen opened or resumed after this one has put its own listeners under the same
        // ids, so only the last to register removes them. The call listener it replaced in
        // onCreate was the app's, which takes incoming calls again.
        if (listening == this) {
            listening = null;
            BeldeTro.removeMessageListener(listenerID);
            BeldeTro.removeUserListener(receiverID);
            BeldeTroCallListener.addCallListener(BeldeTroHelper.TAG, getApplicationContext());
        }
        if (typingTimer != null) {
            typingTimer.cancel();
            typingTimer = null;
            // The end-typing signal that a cancelled task would have sent goes out now.
            sendTypingIndicator(true);
        }

    }
}
