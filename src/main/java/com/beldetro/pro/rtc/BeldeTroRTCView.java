package com.beldetro.pro.rtc;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.beldetro.pro.rtc.core.ActivityLifeCycleHandler;
import com.beldetro.pro.rtc.core.BeldeTroRTCPackage;
import com.beldetro.pro.rtc.model.AnalyticsSettings;
import com.beldetro.pro.rtc.model.AudioMode;
import com.beldetro.pro.rtc.model.CallSwitchRequestInfo;
import com.beldetro.pro.rtc.model.RTCCallback;
import com.beldetro.pro.rtc.model.RTCMutedUser;
import com.beldetro.pro.rtc.model.RTCReceiver;
import com.beldetro.pro.rtc.model.RTCRecordingInfo;
import com.beldetro.pro.rtc.model.RTCUser;
import com.beldetro.pro.rtc.model.RTCViewRefrence;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.soloader.SoLoader;
import com.ocetnik.timer.BackgroundTimerPackage;
import com.reactnativecommunity.asyncstorage.AsyncStoragePackage;
import com.reactnativecommunity.netinfo.NetInfoPackage;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the call UI as a React Native root view. The command methods push events into the running
 * JS app, and the sendOn* methods relay call events to the BeldeTroRTCViewListener.
 */
public class BeldeTroRTCView implements RTCViewRefrence {

    private String TAG = BeldeTroRTCView.class.getSimpleName();

    private Activity activity;

    private ReactInstanceManager reactInstanceManager;

    private BeldeTroRTCViewListener listener;

    private boolean defaultLayout;

    private String sessionId;

    private RTCUser user;

    private RTCReceiver rtcReceiver;

    private boolean isInitiator;

    private boolean isAudioOnly;

    private boolean endCallButtonDisable;

    private boolean switchCameraButtonDisable;

    private boolean muteAudioButtonDisable;

    private boolean pauseVideoButtonDisable;

    private boolean audioModeButtonDisable;

    private String region;

    private boolean isConference;

    private RTCUser initiator;

    private boolean isSingleMode;

    private ReactRootView reactRootView;

    private String mode;

    private String domain;

    private String defaultAudioMode;

    private boolean startVideoMuted;

    private boolean startAudioMuted;

    private String appID;

    private boolean showSwitchToVideoCall;

    private String avatarMode;

    private AnalyticsSettings analyticsSettings;

    private boolean showRecordingButton;

    private boolean startRecordingOnCallStart;

    private RTCCallback<List<AudioMode>>  getAudioModeCallBack;

    /**
     * Props are copied first because the activity used by SoLoader and init comes from the
     * builder. A SoLoader failure is rethrown unchecked, so build() fails before any React
     * instance manager exists.
     */
    private BeldeTroRTCView(BeldeTroRTCViewBuilder builder){
        Log.e(TAG, "BeldeTroRTCView: call" );
        initProps(builder);
        try {
            // Native libraries must be loaded before the React instance manager is built in init.
            SoLoader.init(activity.getApplication(), 0);
        } catch (Exception e) {
            Log.e(TAG, "BeldeTroRTCView: exception", e );
            throw new RuntimeException(e);
        }
        init(activity);
    }

    private void initProps(BeldeTroRTCViewBuilder builder) {

        this.activity = builder.activity;
        this.sessionId = builder.sessionID;
        this.listener = builder.listener;
        this.defaultLayout = builder.defaultLayout;
        this.user = builder.user;
        this.rtcReceiver = builder.receiver;
        this.isInitiator = builder.isInitiator;
        this.isAudioOnly = builder.isAudioOnly;
        this.endCallButtonDisable = builder.endCallButtonDisable;
        this.switchCameraButtonDisable = builder.switchCameraButtonDisable;
        this.muteAudioButtonDisable = builder.muteAudioButtonDisable;
        this.pauseVideoButtonDisable = builder.pauseVideoButtonDisable;
        this.audioModeButtonDisable = builder.audioModeButtonDisable;
        this.showSwitchToVideoCall = builder.showSwitchToVideoCall;
        this.avatarMode = builder.avatarMode;
        this.region = builder.region;
        this.isConference = builder.isConference;
        this.initiator = builder.initiator;
        this.isSingleMode = builder.isSingleMode;
        this.mode = builder.mode;
        this.domain = builder.domain;
        this.defaultAudioMode = builder.defaultAudioMode;
        this.startAudioMuted = builder.startAudioMuted;
        this.startVideoMuted = builder.startVideoMuted;
        this.appID = builder.appID;
        this.analyticsSettings = builder.analyticsSettings;
        this.showRecordingButton = builder.showRecordingButton;
        this.startRecordingOnCallStart = builder.startRecordingOnCallStart;
    }

    private void init(Activity activity){
        // The field is always null on this path, since init is only called from the constructor,
        // so every BeldeTroRTCView builds its own manager.
        if(reactInstanceManager == null){
            // Developer support is off, so the JS bundle is always read from the
            // "beldetro.android.bundle" asset. The manager starts in BEFORE_RESUME, and the
            // lifecycle handler registered in getView then drives it. BeldeTroRTCPackage receives
            // this instance.
            reactInstanceManager = ReactInstanceManager.builder()
                    .setApplication(activity.getApplication())
                    .setCurrentActivity(activity)
                    .setBundleAssetName("beldetro.android.bundle")
                    .setJSMainModulePath("index.android")
                    .addPackage(new MainReactPackage())
                    .addPackage(new BeldeTroRTCPackage(this))
                    .addPackage(new NetInfoPackage())
                    .addPackage(new BackgroundTimerPackage())
                    .addPackage(new AsyncStoragePackage())
                    .setUseDeveloperSupport(false)
                    .setInitialLifecycleState(LifecycleState.BEFORE_RESUME)
                    .build();
        }
    }


    public View getReactRootView() {
        return reactRootView;
    }

    /**
     * Each call registers another ActivityLifeCycleHandler on the application, so calling this
     * twice leaves two handlers bound to the same manager.
     */
    public View getView() {
        ActivityLifeCycleHandler activityLifeCycleHandler = new ActivityLifeCycleHandler(activity,reactInstanceManager);
        activity.getApplication().registerActivityLifecycleCallbacks(activityLifeCycleHandler);
        reactRootView = new ReactRootView(activity);
        reactRootView.setId(-1);
        reactRootView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The name must match the component registered by the JS bundle. The props bundle is built
        // at this moment, so builder values changed afterwards only reach JS through startSession.
        reactRootView.startReactApplication(reactInstanceManager, "BeldeTroRTCComponent", getPropsBundle());
        return reactRootView;
    }

    /**
     * Returns a root view that is not yet running anything. Until startSession is called there is
     * no current React context, so all the command methods below do nothing.
     */
    public View getOnlyView() {
        ActivityLifeCycleHandler activityLifeCycleHandler = new ActivityLifeCycleHandler(activity,reactInstanceManager);
        activity.getApplication().registerActivityLifecycleCallbacks(activityLifeCycleHandler);
        reactRootView = new ReactRootView(activity);
        reactRootView.setId(-1);
        return reactRootView;
    }

    /**
     * Requires getView or getOnlyView to have been called first, otherwise reactRootView is null
     * here. Props are reloaded from the new builder, but the React instance manager built by the
     * constructor is kept, so a different activity in this builder does not change the activity it
     * was built with.
     */
    public void startSession (BeldeTroRTCViewBuilder builder){
        initProps(builder);
        Log.e(TAG, "View ID = "+reactRootView.getId());
        reactRootView.setId(-1);
        reactRootView.startReactApplication(reactInstanceManager, "BeldeTroRTCComponent", getPropsBundle());
    }

    /**
     * Every command method emits only when a React context exists; otherwise the request is
     * dropped without any error. Only the event name differs between these commands, and the
     * "some" entry is the same constant in each.
     */
    public void endCallSession (){
        Log.e(TAG, "endCallSession calledd .... " );
        WritableMap map = Arguments.createMap();
        map.putString("some","someValue");
        if(reactInstanceManager.getCurrentReactContext() != null)
            sendEvent(reactInstanceManager.getCurrentReactContext(),"EVENT_END_CALL_SESSION",map);
    }

    public void switchCameraSource (){
        WritableMap map = Arguments.createMap();
        map.putString("some","someValue");
        if (reactInstanceManager.getCurrentReactContext() != null)
            sendEvent(reactInstanceManager.getCurrentReactContext(), "EVENT_SWITCH_CAMERA_SOURCE",map);
    }

    public void muteAudio (){
        WritableMap map = Arguments.createMap();
        map.putString("some","someValue");
        if(reactInstanceManager.getCurrentReactContext() != null)
            sendEvent(reactInstanceManager.getCurrentReactContext(),"EVENT_MUTE_AUDIO",map);
    }
    public void unMuteAudio (){
        WritableMap map = Arguments.createMap();
        map.putString("some","someValue");
        if(reactInstanceManager.getCurrentReactContext() != null)
            sendEvent(reactInstanceManager.getCurrentReactContext(),"EVENT_UNMUTE_AUDIO",map);
    }

    public void pauseVideo (){
        WritableMap map = Arguments.createMap();
        map.putString("some","someValue");
        if(reactInstanceManager.getCurrentReactContext() != null)
            sendEvent(reactInstanceManager.getCurrentReactContext(),"EVENT_PAUSE_VIDEO",map);
    }
    public void unPauseVideo (){
        WritableMap map = Arguments.createMap();
        map.putString("some","someValue");
        if(reactInstanceManager.getCurrentReactContext() != null)
            sendEvent(reactInstanceManager.getCurrentReactContext(),"EVENT_UNPAUSE_VIDEO",map);
    }

    public void setAudioModeToSpeaker (){
        WritableMap map = Arguments.createMap();
        map.putString("some","someValue");
        if(reactInstanceManager.getCurrentReactContext() != null)
            sendEvent(reactInstanceManager.getCurrentReactContext(),"EVENT_AUDIO_MODE_SPEAKER",map);
    }

    public void setAudioModeToEarPiece (){
        WritableMap map = Arguments.createMap();
        map.putString("some","someValue");
        if(reactInstanceManager.getCurrentReactContext() != null)
            sendEvent(reactInstanceManager.getCurrentReactContext(),"EVENT_AUDIO_MODE_EARPIECE",map);
    }

    /**
     * The mode string is forwarded unchecked, and a null mode is sent as a null value under
     * "audioMode".
     */
    public void setAudioMode (String mode){
        WritableMap map = Arguments.createMap();
        map.putString("audioMode",mode);
        if(reactInstanceManager.getCurrentReactContext() != null)
            sendEvent(reactInstanceManager.getCurrentReactContext(),"EVENT_SET_AUDIO_MODE",map);
    }

    public void enterPIPMode(){
        WritableMap map = Arguments.createMap();
        if (reactInstanceManager.getCurrentReactContext() != null)
            sendEvent(reactInstanceManager.getCurrentReactContext(), "EVENT_ENTER_PIP_MODE", map);
    }

    public void switchToVideoCall(){
        WritableMap map = Arguments.createMap();
        if (reactInstanceManager.getCurrentReactContext() != null)
            sendEvent(reactInstanceManager.getCurrentReactContext(), "EVENT_SWITCH_TO_VIDEO_CALL", map);
    }

    public void exitPIPMode(){
        WritableMap map = Arguments.createMap();
        if (reactInstanceManager.getCurrentReactContext() != null)
            sendEvent(reactInstanceManager.getCurrentReactContext(), "EVENT_EXIT_PIP_MODE", map);
    }

    public void startRecording(){
        WritableMap map = Arguments.createMap();
        if (reactInstanceManager.getCurrentReactContext() != null)
            sendEvent(reactInstanceManager.getCurrentReactContext(), "EVENT_START_CALL_RECORDING", map);
    }

    public void stopRecording(){
        WritableMap map = Arguments.createMap();
        if (reactInstanceManager.getCurrentReactContext() != null)
            sendEvent(reactInstanceManager.getCurrentReactContext(), "EVENT_STOP_CALL_RECORDING", map);
    }

    /**
     * The callback is stored before the context check, so even when onError is called immediately
     * it stays registered and can still receive a later sendGetAudioModeSuccess. Only the latest
     * callback is kept; an earlier one that has not been answered is replaced and never hears
     * back.
     */
    public void getAudioModes(RTCCallback<List<AudioMode>> callback){
        this.getAudioModeCallBack= callback;
        WritableMap map = Arguments.createMap();
        map.putString("getAudioMode","");
        if (reactInstanceManager.getCurrentReactContext() != null)
            sendEvent(reactInstanceManager.getCurrentReactContext(), "EVENT_GET_AUDIO_MODES", map);
        else
            callback.onError(new Exception("No on going session.."));
    }

    /**
     * The stored callback is never cleared, so every call delivers to whichever callback
     * getAudioModes registered last. Nothing happens if getAudioModes was never called.
     */
    public void sendGetAudioModeSuccess(List<AudioMode> audioModes){
        if (getAudioModeCallBack != null)
            getAudioModeCallBack.onSuccess(audioModes);
    }

    /**
     * Callers must pass a non-null context. The event reaches JS listeners subscribed to eventName
     * through the device event emitter.
     */
    private void sendEvent(ReactContext reactContext,
                           String eventName,
                           WritableMap params) {
        reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, params);
    }

    /**
     * The keys are the prop names the JS component receives. sessionId and appId are left out
     * entirely when null or empty, while region, mode, domain, defaultAudioMode and avatarMode are
     * put even when null. The nested user, receiver, initiator and analytics bundles are left out
     * when null.
     */
    private Bundle getPropsBundle (){
        Bundle bundle = new Bundle();
        bundle.putBoolean("enableDefaultLayout",defaultLayout);
        if(!TextUtils.isEmpty(sessionId))
            bundle.putString("sessionId",sessionId);
        if(!TextUtils.isEmpty(appID))
            bundle.putString("appId", appID);
        bundle.putString("REGION",region);
        if(user != null)
            bundle.putBundle("RTCUser",user.asBundle());
        if(analyticsSettings != null)
            bundle.putBundle("analyticsSettings", analyticsSettings.asBundle());
        if(rtcReceiver != null)
            bundle.putBundle("RTCReceiver",rtcReceiver.asBundle());
        if(initiator != null)
            bundle.putBundle("RTCInitiator",initiator.asBundle());
        bundle.putBoolean("showSwitchToVideoCallButton",showSwitchToVideoCall);
        bundle.putString("mode", mode);
        bundle.putString("domain", domain);
        bundle.putBoolean("isInitiator", isInitiator);
        bundle.putBoolean("isAudioOnly", isAudioOnly);
        // The builder's "...ButtonDisable" flags are sent under "hide..." keys.
        // switchCameraButtonDisable is the one sent as "hideVideoSwitchButton", so renaming either
        // side has to keep this pairing.
        bundle.putBoolean("hideAudioMuteButton", muteAudioButtonDisable);
        bundle.putBoolean("hideEndCallButton", endCallButtonDisable);
        bundle.putBoolean("hidePauseVideoButton", pauseVideoButtonDisable);
        bundle.putBoolean("hideVideoSwitchButton", switchCameraButtonDisable);
        bundle.putBoolean("hideAudioModeButton", audioModeButtonDisable);
        bundle.putBoolean("isConference", isConference);
        bundle.putBoolean("isSingleMode", isSingleMode);
        bundle.putString("defaultAudioMode", defaultAudioMode);
        bundle.putString("avatarMode", avatarMode);
        bundle.putBoolean("startAudioMuted", startAudioMuted);
        bundle.putBoolean("startVideoMuted", startVideoMuted);
        bundle.putBoolean("showRecordingButton", showRecordingButton);
        bundle.putBoolean("startRecordingOnCallStart", startRecordingOnCallStart);
        return bundle;
    }

    /**
     * Every sendOn* method checks for a listener first, so events arriving without one are
     * discarded.
     */
    public void sendOnCallEndedEvent(){
        if(listener != null)
            listener.onCallEnded();
    }

    public void sendOnCallEndButtonPressEvent(){
        if(listener != null)
            listener.onCallEndButtonPressed();
    }

    public void sendOnUserJoinedEvent(RTCUser rtcUser){
        if(listener != null)
            listener.onUserJoined(rtcUser);
    }

    public void sendOnUserLeftEvent(RTCUser rtcUser){
        if(listener != null)
            listener.onUserLeft(rtcUser);
    }

    public void sendOnCallSwitchedToVideo(CallSwitchRequestInfo info){
        if(listener != null)
            listener.onCallSwitchedToVideo(info);
    }

    public void sendOnUserListChangedEvent(ArrayList<RTCUser> userList){
        if(listener != null)
            listener.onUserListChanged(userList);
    }

    public void sendOnuserMuted(RTCMutedUser rtcMutedUser){
        if(listener != null)
            listener.onUserMuted(rtcMutedUser);
    }

    public void sendOnAudioModeChangedEvent(ArrayList<AudioMode> audioModes){
        if(listener != null)
            listener.onAudioModeChanged(audioModes);
    }

    public void sendOnRecordingToggled(RTCRecordingInfo info){
        if(listener!=null) {
            listener.onRecordingToggled(info);
        }
    }

   /**
    * Always hands back this instance.
    */
   @Override
    public BeldeTroRTCView getBeldeTroRTCView() {
        return this;
    }

    /**
     * Does nothing; getBeldeTroRTCView keeps returning this instance whatever is passed here.
     */
    @Override
    public void setBeldeTroRTCView(BeldeTroRTCView beldeTroRTCViewRef) {

    }

    /**
    BeldeTroRTCViewBuilder class use to create a instance of BeldeTroRTCView
     */
    public static class BeldeTroRTCViewBuilder{

        /**
         * Mode DEFAULT  is use to start a call
         */
        public static final String MODE_DEFAULT = "DEFAULT";

        /**
         * MODE SINGLE layout mode
         */
        public static final String MODE_SINGLE = "SINGLE";

        /**
         *  MODE SPOTLIGHT layout mode
         */
        public static final String MODE_SPOTLIGHT = "SPOTLIGHT";


        private Activity activity;
        private boolean defaultLayout;
        private boolean isInitiator;
        private boolean isAudioOnly;
        private String sessionID;
        private BeldeTroRTCViewListener listener;
        private RTCUser user;
        private RTCReceiver receiver;
        private boolean endCallButtonDisable;
        private boolean switchCameraButtonDisable;
        private boolean muteAudioButtonDisable;
        private boolean pauseVideoButtonDisable;
        private boolean audioModeButtonDisable;
        private String region;
        private boolean isConference;
        private RTCUser initiator;
        private boolean isSingleMode;
        /**
         * mode is the only field with a non-empty default. Booleans default to false and the other
         * references to null.
         */
        private String mode = MODE_DEFAULT;
        private String domain;
        private String defaultAudioMode;
        private boolean startAudioMuted;
        private boolean startVideoMuted;
        private String appID;
        private boolean showSwitchToVideoCall;
        private String avatarMode;
        private AnalyticsSettings analyticsSettings;
        private boolean showRecordingButton;
        private boolean startRecordingOnCallStart;

        /**
         * It is retained only in source, so setMode still accepts any string at runtime.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface Mode {}

        /**
         * The activity must be non-null, because the BeldeTroRTCView constructor calls
         * getApplication on it right away.
         */
        public BeldeTroRTCViewBuilder(Activity activity) {
            this.activity = activity;
        }

        /**
         * @param defaultLayout
         *  When set true sdk show default layout of view
         *  default  is false
         *  @return BeldeTroRTCViewBuilder
         */
        public BeldeTroRTCViewBuilder setDefaultLayoutEnable(boolean defaultLayout) {
            this.defaultLayout = defaultLayout;
            return this;
        }

        /**
         * @param initiator
         *  Pass this param  as  true  if user is a initiator
         *  default  will be  false
         *  @return BeldeTroRTCViewBuilder
         */
        public BeldeTroRTCViewBuilder setIsInitiator(boolean initiator) {
            isInitiator = initiator;
            return this;
        }

        /**
         * @param audioOnly
         *  Pass this param  as true if user are doing a audio call
         *  default  will be  false
         *  @return BeldeTroRTCViewBuilder
         */
        public BeldeTroRTCViewBuilder setIsAudioOnly(boolean audioOnly) {
            this.isAudioOnly = audioOnly;
            return this;
        }

        /**
         * @param sessionID
         *  Id of the call session to join
         *  @return BeldeTroRTCViewBuilder
         */
        public BeldeTroRTCViewBuilder setSessionId(String sessionID) {
            this.sessionID = sessionID;
            return this;
        }

        /**
         * Use this speicificly for register callback method
         * @param listener
         *  listener that receives the call events
         *  @return BeldeTroRTCViewBuilder
         */
        public BeldeTroRTCViewBuilder setEventListner(BeldeTroRTCViewListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * @param user
         * Pass the  user detail who is on call
         * @return BeldeTroRTCViewBuilder
         */
        public BeldeTroRTCViewBuilder setRTCUser(RTCUser user) {
            this.user = user;
            return this;
        }

        /**
         * @param receiver
         * Pass receiver detail whom user is calling
         * @return  BeldeTroRTCViewBuilder
         */
        public BeldeTroRTCViewBuilder setRTCReceiver(RTCReceiver receiver) {
            this.receiver = receiver;
            return this;
        }


        /**
         * @param endCallButtonDisable
         * Set true if you dont want to  show end call button on the screen.
         * @return BeldeTroRTCViewBuilder
         */
        public BeldeTroRTCViewBuilder setEndCallButtonDisable(boolean endCallButtonDisable) {
            this.endCallButtonDisable = endCallButtonDisable;
            return this;
        }

        /**
         * @param switchCameraButtonDisable
         * Set true if you dont want to  show switch camera button on the screen.
         * @return BeldeTroRTCViewBuilder
         */
        public BeldeTroRTCViewBuilder setSwitchCameraButtonDisable(boolean switchCameraButtonDisable) {
            this.switchCameraButtonDisable = switchCameraButtonDisable;
            return this;
        }

        /**
         * @param muteAudioButtonDisable
         * Set true if you dont want to  show mute audio button on the screen.
         * @return BeldeTroRTCViewBuilder
         */
        public BeldeTroRTCViewBuilder setMuteAudioButtonDisable(boolean muteAudioButtonDisable) {
            this.muteAudioButtonDisable = muteAudioButtonDisable;
            return this;
        }

        /**
         * @param pauseVideoButtonDisable
         * Set true if you dont want to  show pause video button on the screen.
         * @return BeldeTroRTCViewBuilder
         */
        public BeldeTroRTCViewBuilder setPauseVideoButtonDisable(boolean pauseVideoButtonDisable) {
            this.pauseVideoButtonDisable = pauseVideoButtonDisable;
            return this;
        }

        /**
         * @param audioModeButtonDisable
         * Set true if you dont want to  show audio mode button on the screen.
         * @return BeldeTroRTCViewBuilder
         */
        public BeldeTroRTCViewBuilder setAudioModeButtonDisable(boolean audioModeButtonDisable) {
            this.audioModeButtonDisable = audioModeButtonDisable;
            return this;
        }

        /**
         * @param region
         * Region of the call, pass this param if you need to change.
         * @return BeldeTroRTCViewBuilder
         */
        public BeldeTroRTCViewBuilder setRegion(String region) {
            this.region = region;
            return this;
        }

        /**
         * @param conference
         * Use this  param is call is between more than 2 user
         * @return  BeldeTroRTCViewBuilder
         */
        public BeldeTroRTCViewBuilder isConference(boolean conference) {
            isConference = conference;
            return this;
        }

        /**
         * @param initiator
         * Pass initiator detail
         * @return  BeldeTroRTCViewBuilder
         */
        public BeldeTroRTCViewBuilder setRTCInitiator(RTCUser initiator) {
            this.initiator = initiator;
            return this;
        }

        /**
         * @param mode
         * need to set mode you want to use.
         * @return BeldeTroRTCViewBuilder
         */
        public BeldeTroRTCViewBuilder setMode(@Mode String mode) {
            this.mode = mode;
            return this;
        }

        /**
         * @param domain
         * Use your own domain for the call,
         * pass same domain if you want user  to join same session.
         * @return BeldeTroRTCViewBuilder
         */
        public BeldeTroRTCViewBuilder setDomain(String domain) {
            this.domain = domain;
            return this;
        }

        /**
         * @param defaultAudioMode
         * Use this method to set audio mode the call starts with
         * @return BeldeTroRTCViewBuilder
         */
        public BeldeTroRTCViewBuilder setDefaultAudioMode(String defaultAudioMode) {
            this.defaultAudioMode = defaultAudioMode;
            return this;
        }


        /**
         * @param startAudioMuted
         *  pass true if you want to join a aidio muted
         * @return  BeldeTroRTCViewBuilder
         */
        public BeldeTroRTCViewBuilder startWithAudioMuted(boolean startAudioMuted) {
            this.startAudioMuted = startAudioMuted;
            return this;
        }


        /**
         * @param startVideoMuted
         *  pass true if you want to start video muted
         * @return  BeldeTroRTCViewBuilder
         */
        public BeldeTroRTCViewBuilder startWithVideoMuted(boolean startVideoMuted) {
            this.startVideoMuted = startVideoMuted;
            return this;
        }


        /**
         * @param appID
         * Your app Id.
         * @return BeldeTroRTCViewBuilder
         */
        public BeldeTroRTCViewBuilder setAppId(String appID) {
            this.appID = appID;
            return this;
        }

        /**
         * @param showSwitchToVideoCallButton
         * Use this params  to show a upgradable button
         * @return BeldeTroRTCViewBuilder
         */
        public BeldeTroRTCViewBuilder showSwitchToVideoCallButton (Boolean showSwitchToVideoCallButton){
            // The Boolean is unboxed on assignment, so passing null throws a NullPointerException.
            this.showSwitchToVideoCall = showSwitchToVideoCallButton;
            return this;
        }

        /**
         * @param avatarMode
         * To change a avatarMode
         * @return BeldeTroRTCViewBuilder
         */
        public BeldeTroRTCViewBuilder setAvatarMode (String avatarMode){
            this.avatarMode = avatarMode;
            return this;
        }

        /**
         * @param analyticsSettings
         * To set the analytics settings
         * @return BeldeTroRTCViewBuilder
         */
        public BeldeTroRTCViewBuilder setAnalyticsSettings (AnalyticsSettings analyticsSettings){
            this.analyticsSettings = analyticsSettings;
            return this;
        }

        /**
         * Show recording button if set to true
         * @param showRecordingButton
         */
        public BeldeTroRTCViewBuilder showRecordingButton(boolean showRecordingButton){
            this.showRecordingButton = showRecordingButton;
            return this;
        }

        /**
         *  call recording will be started when call got sterted if set to true
         * @param startRecordingOnCallStart
         * @return BeldeTroRTCViewBuilder
         */
        public BeldeTroRTCViewBuilder startRecordingOnCallStart(boolean startRecordingOnCallStart){
            this.startRecordingOnCallStart = startRecordingOnCallStart;
            return this;
        }

        /**
         * build method used to return instance of BeldeTroRTCView
         * @return BeldeTroRTCView
         */
        public BeldeTroRTCView build (){
            // Each build loads SoLoader and creates a new React instance manager. It throws a
            // RuntimeException if native loading fails.
            return new BeldeTroRTCView(this);
        }
    }

}
