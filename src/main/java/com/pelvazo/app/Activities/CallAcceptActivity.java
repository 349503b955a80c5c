/*
 * Shows a full-screen incoming video call screen. It plays the device ringtone in a loop, cancels
 * the current notification, and fills in the caller's name, id and photo from intent extras. The
 * photo is either loaded or replaced by a fixed image, chosen from password and visibility flags
 * in the intent and the user's stored gender. Swiping the reject button sends a cancel request and
 * closes the screen when the server reports success. A CALL_CANCEL broadcast closes the screen
 * with a toast, and the ringtone player is released in onStop.
 */
package com.pelvazo.app.Activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belneno.zocbase.app.BaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.helper.AppConstant;
import com.ebanx.swipebtn.OnStateChangeListener;
import com.ebanx.swipebtn.SwipeButton;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class CallAcceptActivity extends BaseActivity {
    ImageView userimage;
    SwipeButton swipeButton_accept;
    SwipeButton swipeButton_reject;
    TextView username,userid;
    MediaPlayer mp;

    /**
     * Starts as "text" and is set back to "text" whenever the setup in onCreate throws.
     */
    String type="text";
    String channelid="text";
    String partnerid;
    String partnername;
    String imagepath;
    String onlinestatus;
    String chavaraid;

    /**
     * Filled only when all four matching extras are present; otherwise they stay null.
     */
    String passwordStatus,PWDRecivedStatus,OnlyAfterAccepting,proposalStatusForPhoto;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        registerReceiver(callCancelReceiver,new IntentFilter("CALL_CANCEL"));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_call_accept);
        userimage=(ImageView)findViewById(R.id.userimage);
        userid=(TextView)findViewById(R.id.userid);
        username=(TextView)findViewById(R.id.username);

        swipeButton_accept=(SwipeButton)findViewById(R.id.swipe_btn);
        swipeButton_reject=(SwipeButton)findViewById(R.id.swipe_btn2);

        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        // MediaPlayer.create returns null when the ringtone cannot be opened; setLooping would
        // then throw before the rest of onCreate runs.
        mp = MediaPlayer.create(getApplicationContext(), notification);
        mp.setLooping(true);
        mp.start();
        AppConstant.cancelNotification(this);

        try{

            Intent intent=getIntent();
            type=intent.getStringExtra("type");
            channelid=intent.getStringExtra("channelid");
            partnerid=intent.getStringExtra("partnerid");
            partnername=intent.getStringExtra("partnername");
            imagepath=intent.getStringExtra("partnerimage");
            onlinestatus=intent.getStringExtra("onlinestatus");
            chavaraid=intent.getStringExtra("chavaraid");
            // Concatenating with an empty string shows the text "null" when the extra is missing.
            username.setText(""+partnername);
            userid.setText(""+chavaraid);

            if (getIntent().hasExtra("PasswordStatus") && getIntent().hasExtra("PasswordReceivedStatus") && getIntent().hasExtra("PhotoVisibleOptionStatus") && getIntent().hasExtra("ProposalStatus")) {
                passwordStatus = intent.getStringExtra("PasswordStatus");
                PWDRecivedStatus = intent.getStringExtra("PasswordReceivedStatus");
                OnlyAfterAccepting = intent.getStringExtra("PhotoVisibleOptionStatus");
                proposalStatusForPhoto = intent.getStringExtra("ProposalStatus");
            }

            // An unset preference becomes the empty string and so takes every non-F branch below.
            String gender=getSharedPreferenceHelper().getString("SP_SEX","");

            // Default no-image URLs are loaded whatever the flags say. Every load uses the
            // placeholder of the opposite gender to the user: "F" gets the male placeholder, and
            // any other value gets the female one.
            if(imagepath.equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") || imagepath.equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")){
                if (gender.equals("F")){

                    Glide.with(this).load(imagepath)
                            .placeholder(R.drawable.male_placeholder)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(userimage);

                }else {

                    Glide.with(this).load(imagepath)
                            .placeholder(R.drawable.female_placeholder)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(userimage);
                }

            }else if ((OnlyAfterAccepting.equalsIgnoreCase("False")) && passwordStatus.equals("0")){

                // Reached when OnlyAfterAccepting is "False" in any letter case and passwordStatus
                // is exactly "0".
                if (gender.equals("F")){

                    Glide.with(this).load(imagepath)
                            .placeholder(R.drawable.male_placeholder)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(userimage);

                }else {

                    Glide.with(this).load(imagepath)
                            .placeholder(R.drawable.female_placeholder)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(userimage);
                }

            }else if (PWDRecivedStatus.equals("1") && passwordStatus.equals("1")){

                // Reached when both PWDRecivedStatus and passwordStatus are "1".
                if (gender.equals("F")){

                    Glide.with(this).load(imagepath)
                            .placeholder(R.drawable.male_placeholder)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(userimage);

                }else {

                    Glide.with(this).load(imagepath)
                            .placeholder(R.drawable.female_placeholder)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(userimage);
                }

            }else if (OnlyAfterAccepting.equalsIgnoreCase("True") && proposalStatusForPhoto.equalsIgnoreCase("Yes")){
                // Reached when OnlyAfterAccepting is "True" and proposalStatusForPhoto is "Yes",
                // both compared ignoring case.
                if (gender.equals("F")){

                    Glide.with(this).load(imagepath)
                            .placeholder(R.drawable.male_placeholder)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(userimage);

                }else {

                    Glide.with(this).load(imagepath)
                            .placeholder(R.drawable.female_placeholder)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(userimage);
                }

            }else {

                // No loading condition held, so a fixed drawable stands in for the photo. Example:
                // gender "F", passwordStatus "1", PWDRecivedStatus "0", OnlyAfterAccepting "True"
                // and ProposalStatus "No" fail every branch above, land here and show
                // photoprotectedmale.
                if (gender.equals("F")) {

                    if (passwordStatus.equals("1")) {

                        userimage.setImageDrawable(getResources().getDrawable(R.drawable.photoprotectedmale));
                    }else {

                        // This test is case sensitive, unlike the branches above. When
                        // passwordStatus is not "1" and OnlyAfterAccepting is not exactly "True",
                        // no drawable is set here.
                        if (OnlyAfterAccepting.equals("True")){

                            userimage.setImageDrawable(getResources().getDrawable(R.drawable.photoacceptancemale));
                        }
                    }
                }else {
                    if (passwordStatus.equals("1")) {

                        userimage.setImageDrawable(getResources().getDrawable(R.drawable.photoprotectedfemale));

                    }else {

                        if (OnlyAfterAccepting.equals("True")){

                            userimage.setImageDrawable(getResources().getDrawable(R.drawable.photoacceptancefemale));
                        }
                    }
                }
            }

        }catch (Exception ev){
            // Any exception stops the image setup here. An example is a null flag when the four
            // extras were missing and the image is not a default URL. The swipe listeners below
            // are still attached.
            type="text";
            ev.printStackTrace();
        }

        swipeButton_accept.setOnStateChangeListener(new OnStateChangeListener() {
            @Override
            public void onStateChange(boolean active) {
            }
        });

        swipeButton_reject.setOnStateChangeListener(new OnStateChangeListener() {
            @Override
            public void onStateChange(boolean active) {
                // Sends the cancel request only once the swipe reaches the active state.
                if (active){
                    callApiCancel();
                }
            }
        });

    }

    /**
     * Finishes the activity on the CALL_CANCEL broadcast registered in onCreate, whatever state
     * the swipe buttons are in.
     */
    private BroadcastReceiver callCancelReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Toast.makeText(CallAcceptActivity.this, "Video Call Cancelled by Caller", Toast.LENGTH_SHORT).show();
            finish();
        }
    };

    /**
     * Sends the video-cancel request for partnerid, using the session id saved in preferences.
     * Integer.parseInt throws NumberFormatException before any request is made if partnerid is
     * missing or not a number.
     */
    private void callApiCancel(){

        Retrofit_Helper mRetrofitHelper=new Retrofit_Helper();
        Call<JsonObject> call =  mRetrofitHelper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).VideoCancelled(Integer.parseInt(partnerid),1);
        // Enqueues a fresh copy of the call, leaving call itself unexecuted; the original is also
        // handed to ResponseHandler.
        call.clone().enqueue(new ResponseHandler(false, this,
                new ResponseCallback() {
                    @Override
                    public void getResponse(int id,Response<JsonObject> response) {
                        if (response != null) {
                            Log.e("Response", response.body().toString());
                            try{
                                JSONObject mJsonObject=new JSONObject(response.body().toString());
                                // An ErrorCode of "0" is the only case that closes the screen.
                                if(mJsonObject.getString("ErrorCode").equals("0")){

                                    finish();

                                }else{
                                    // A message that contains the session string resource,
                                    // compared in lower case, also opens the session-expired
                                    // dialog. The Server Error toast shows for every non-zero
                                    // code.
                                    if(mJsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                        new SessionExpiredDialogClass(CallAcceptActivity.this,mJsonObject.getString("Message"));
                                    }
                                    Toast.makeText(CallAcceptActivity.this,"Server Error", Toast.LENGTH_SHORT).show();
                                }
                            }catch (JSONException ed){
                                ed.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void getError(Call<JsonObject> call, String err) {

                    }
                }
                , call));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the ringtone player, and so silences it, whenever the activity stops.
        mp.release();
        Log.e("STOP","OnSTop");
    }
}
