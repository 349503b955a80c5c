package com.pelvazo.app.fcm;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.belneno.zocbase.utilities.SharedPreferenceHelper;
import com.pelvazo.app.Activities.CallAcceptActivity;
import com.pelvazo.app.Activities.Chat_ListActivity;
import com.pelvazo.app.Activities.Login_Activity;
import com.pelvazo.app.Activities.MyPage_Activity;
import com.pelvazo.app.Activities.Splash_Activity;
import com.pelvazo.app.BeldeTro.Activities.BeldeTroActivity;
import com.pelvazo.app.BeldeTro.Activities.VideoCallAcceptActivity;
import com.pelvazo.app.BeldeTro.Fragments.MessageEvent;
import com.pelvazo.app.R;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.interestMessages.activity.InterestMessage_RecievedDetail_Activity;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.magazines.MagazineActivity;
import com.beldetro.pro.core.Call;
import com.beldetro.pro.core.BeldeTro;
import com.beldetro.pro.exceptions.BeldeTroException;
import com.beldetro.pro.helpers.BeldeTroHelper;
import com.beldetro.pro.models.BaseMessage;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * This receives FCM pushes. Data payloads with a "message" key are BeldeTro messages and go to
 * showNotifcation. All other data or notification payloads go to sendNotification, which routes on
 * "drpTypeid".
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    boolean isShown = false;
    public static final String INTENT_FILTER = "INTENT_FILTER";
    private static final String TAG = "MyFirebaseMsgService";
    String channelID = "app.pelvazo";
    String channelNAME = "pelvazo";
    int notification_id = 14;
    public static final String CALL_CANCEL = "CALL_CANCEL";
    private int count = 0;
    private JSONObject json;
    private Call call;
    private boolean isCall;
    SharedPreferenceHelper sharedPreferenceHelper;
    private boolean isNotCreated = false;
    private String FCID = "";


    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {

        FirebaseApp.initializeApp(this);
        sharedPreferenceHelper = new SharedPreferenceHelper(this);
        // Posted for every incoming push, before the enabled and type checks, so subscribers hear
        // about messages that end up showing no notification.
        EventBus.getDefault().post(new MessageEvent());
        Log.e(TAG, "onMessageReceived: ");

        Log.e(TAG, "From: " + remoteMessage.getFrom());


        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Message data payload: " + remoteMessage.getData());


            // A missing preference counts as enabled, so notifications are on until the user turns
            // them off.
            if (sharedPreferenceHelper.getBoolean("key_notification_enabled", true)) {


                // The "message" key is what separates a BeldeTro payload from the app's own
                // pushes.
                if (!remoteMessage.getData().containsKey("message")) {
                    Log.e("setPush ", "2");

                    if (!isNotCreated) {
                        sendNotification(remoteMessage);
                        Log.e("setPush ", "2:::" + isNotCreated);

                    }
                } else {
                    try {
                        count++;
                        // Kept in a field because showNotifcation reads "title" and "alert" from
                        // it.
                        json = new JSONObject(remoteMessage.getData());
                        Log.d(TAG, "JSONObject: " + json);

                        // The "message" value must itself be a JSON string. If it is not,
                        // JSONException skips this message without a notification.
                        JSONObject obCometHelper = new JSONObject(remoteMessage.getData().get("message"));
                        BaseMessage message = BeldeTroHelper.processMessage(obCometHelper);
                        // call and isCall are fields, so showNotifcation reads them from this
                        // service instance rather than from its argument.
                        if (message instanceof Call) {
                            call = (Call) message;
                            isCall = true;
                        } else {
                            isCall = false;
                        }


                        // SP_TYPE "HD" blocks chat notifications entirely. Otherwise only paid
                        // members whose SP_TYPE is not "ON" get them.
                        if (!sharedPreferenceHelper.getString("SP_TYPE", "").equals("HD")) {

                            if (sharedPreferenceHelper.getBoolean("IS_PAIDMEMBER", false) && !sharedPreferenceHelper.getString("SP_TYPE", "").equals("ON")) {

                                boolean isRunning = isChatActivityRunning("BeldeTro.Activities.BeldeTroActivity");
                                if (!isRunning) {
                                    Log.e("incommingCall ", "newCallNotification");

                                }
                                Log.e("setPush ", "1");

                                showNotifcation(message);


                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            }
        } else {

            // Check if message contains a notification payload.
            if (remoteMessage.getNotification() != null) {
                Log.e(TAG, "Message NotificationList Body: " + remoteMessage.getNotification().getBody());

                if (sharedPreferenceHelper.getBoolean("key_notification_enabled", true)) {

                    if (!isNotCreated) {
                        sendNotification(remoteMessage);

                    }
                }
            }

        }



    }
    /***      SHOW MESSAGE NOTIFICATION       ***/

    private void showNotifcation(BaseMessage message) {
        try {
            long when = new Date().getTime();
            // Channels exist only from API 26. Creating one with an existing id keeps the user's
            // settings, so calling this before every post is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                makeNotificationChannel(channelID, channelNAME, NotificationManager.IMPORTANCE_HIGH);
            }


            // getString throws if "title" or "alert" is missing. The outer catch then drops the
            // notification.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channelID)
                    .setContentTitle(json.getString("title"))
                    .setContentText(json.getString("alert"))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

            mBuilder.setSmallIcon(R.mipmap.ic_launcher);
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

            Log.e("incommingCall ", "newCall");


            if (isCall) {
                Log.e("incommingCall ", "newCall1");
                // Only these two exact alert texts open the accept screen. Other call messages are
                // still posted, without a content intent.
                if (json.getString("alert").equals("Incoming audio call") || json.getString("alert").equals("Incoming video call")) {
                    mBuilder.setOngoing(true);
                    mBuilder.setPriority(NotificationCompat.PRIORITY_MIN);
                    mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
                    Intent intent = new Intent(this, VideoCallAcceptActivity.class);
                    intent.putExtra("sessionId", call.getSessionId());
                    intent.putExtra("avatar", call.getSender().getAvatar());
                    intent.putExtra("name", call.getSender().getName());
                    intent.putExtra("uid", call.getSender().getUid());
                    intent.putExtra("FROM", "OVERLAY");
                    intent.setType("incoming");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // NEW_TASK is needed because this starts an activity from a service context,
                    // not an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The accept screen is started at once. The same intent also becomes the tap
                    // action, so the ongoing notification can bring the screen back.
                    getApplicationContext().startActivity(intent);
                    Log.e("incommingCall ", "newCall2");


                    // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching pending intent
                    // and replaces its extras with this call's.
                    mBuilder.setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
                }


                Notification checkNotification = mBuilder.build();
                // All BeldeTro notifications share COMETNOTIF_ID, so each new one replaces the
                // previous one instead of stacking.
                notificationManager.notify(com.pelvazo.app.BeldeTro.BeldeTroHelper.COMETNOTIF_ID, checkNotification);
            } else {

                ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);


                // On recent Android versions getRunningTasks returns only this app's own tasks. If
                // the list is empty, get(0) throws and the outer catch drops the notification.
                List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
                Log.d("topActivity", "CURRENT Activity ::" + taskInfo.get(0).topActivity.getClassName());
                String packageName = taskInfo.get(0).topActivity.getPackageName();


                Intent intent = new Intent(this, BeldeTroActivity.class);
                intent.putExtra(com.pelvazo.app.BeldeTro.BeldeTroHelper.RECEIVER_ID, message.getSender().getUid());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                mBuilder.setContentIntent(contentIntent);


                // A chat message is suppressed only when the chat screen is on top and already
                // open for the same sender. Any other sender, or any other top screen, still gets
                // a notification.
                if (taskInfo.get(0).topActivity.getClassName().equals("com.pelvazo.app.BeldeTro.Activities.BeldeTroActivity")) {
                    Log.e("DATA", BeldeTroActivity.receiverID + " " + message.getSender().getUid());
                    // If receiverID is null this throws, and the catch drops the notification.
                    if (BeldeTroActivity.receiverID.equals(message.getSender().getUid())) {
                        Log.e("NO NOTIFICATION", "SAME USER");
                    } else {

                        Notification checkNotification = mBuilder.build();
                        notificationManager.notify(com.pelvazo.app.BeldeTro.BeldeTroHelper.COMETNOTIF_ID, checkNotification);

                    }
                } else {

                    Notification checkNotification = mBuilder.build();
                    notificationManager.notify(com.pelvazo.app.BeldeTro.BeldeTroHelper.COMETNOTIF_ID, checkNotification);
                }


            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param remoteMessage FCM message body received.
     */

    private void sendNotification(RemoteMessage remoteMessage) {
        Log.e("Data", "" + remoteMessage.getData());

        try {
            String drpTypeid =  remoteMessage.getData().containsKey("drpTypeid") ? remoteMessage.getData().get("drpTypeid") : "";
            String title = "";
            String message = "";
            PackageManager pm = this.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            int versionCode = packageInfo.versionCode;
            // Below version code 215, or for a push with no data, the text comes from the
            // notification payload, otherwise from the data keys "title" and "body". A data-only
            // message on an older build has no notification payload, so getNotification() is null
            // and the catch below shows nothing.
            if(versionCode < 215 || remoteMessage.getData().isEmpty()){
                title = remoteMessage.getNotification().getTitle();
                message = remoteMessage.getNotification().getBody();
            }else {
                title = remoteMessage.getData().get("title");
                message =  remoteMessage.getData().get("body");
            }


            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.bigText(message);

            Log.e("NOTI_DATA",drpTypeid+" "+title+" "+message+" ");

            // drpTypeid is matched by exact, case-sensitive string. A missing key gives "", and
            // like any unmatched value falls through to the generic branch at the end.
            if (drpTypeid.equals("Interest Received")) {
                Intent intent = new Intent(this, InterestMessage_RecievedDetail_Activity.class);
                intent.putExtra("id", "0");
                intent.putExtra("TABTYPE", 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PendingIntent pendingIntent;
                // FLAG_IMMUTABLE exists only from API 23, so older devices get the mutable form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pendingIntent = PendingIntent.getActivity(this, 0,
                            intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntent = PendingIntent.getActivity(this, 0,
                            intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }

                Uri notify_uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    makeNotificationChannel(channelID, channelNAME, NotificationManager.IMPORTANCE_HIGH);
                }

                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channelID)
                        .setContentTitle(title)
                        .setStyle(bigText)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(notify_uri)
                        .setContentIntent(pendingIntent);
                mBuilder.setSmallIcon(R.mipmap.ic_launcher);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                stackBuilder.addNextIntent(intent);
                Notification notification = mBuilder.build();
                // Every branch posts under the same notification_id (14), so a new push replaces
                // the previous one from this method.
                notificationManager.notify(notification_id, notification);
                // Updates the unread badge count only after the notification has been posted.
                setnotification();
            } else if (drpTypeid.equals("Interest Accepted")) {

                Intent intent = new Intent(this, InterestMessage_RecievedDetail_Activity.class);
                intent.putExtra("id", "2");
                intent.putExtra("TABTYPE", 1);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT);

                Uri notify_uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    makeNotificationChannel(channelID, channelNAME, NotificationManager.IMPORTANCE_HIGH);
                }
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channelID)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setStyle(bigText)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(notify_uri)
                        .setContentIntent(pendingIntent);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher));
                }
                mBuilder.setSmallIcon(R.mipmap.ic_launcher);

                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                stackBuilder.addNextIntent(intent);
                Notification notification = mBuilder.build();
                notificationManager.notify(notification_id, notification);
                setnotification();
            } else if (drpTypeid.equals("ChatRequestReceived")) {
                Intent intent = new Intent(this, Chat_ListActivity.class);
                intent.putExtra("id", "1");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT);

                Uri notify_uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    makeNotificationChannel(channelID, channelNAME, NotificationManager.IMPORTANCE_HIGH);
                }
                // The second setStyle replaces bigText. Both show the same message.
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channelID)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setStyle(bigText)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(notify_uri)
                        .setContentIntent(pendingIntent)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message));


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher));
                }
                mBuilder.setSmallIcon(R.mipmap.ic_launcher);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                stackBuilder.addNextIntent(intent);
                Notification notification = mBuilder.build();
                notificationManager.notify(notification_id, notification);
                setnotification();
            } else if (drpTypeid.equals("ChatRequestAccepted")) {

                Intent intent = new Intent(this, Chat_ListActivity.class);
                intent.putExtra("id", "0");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT);

                Uri notify_uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    makeNotificationChannel(channelID, channelNAME, NotificationManager.IMPORTANCE_HIGH);
                }
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channelID)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setStyle(bigText)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(notify_uri)
                        .setContentIntent(pendingIntent);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher));
                }
                mBuilder.setSmallIcon(R.mipmap.ic_launcher);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                stackBuilder.addNextIntent(intent);
                Notification notification = mBuilder.build();
                notificationManager.notify(notification_id, notification);
                setnotification();
            } else if (drpTypeid.equals("Offer")) {

                String imgUrl = remoteMessage.getData().get("partnerimage");
                // This downloads synchronously, which works because FCM delivers onMessageReceived
                // off the main thread. If the download fails, bitmap is null and the big-picture
                // area is left empty.
                Bitmap bitmap = getBitmapFromURL(imgUrl);


                Intent intent = new Intent(this, Register_Packages_Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // FLAG_ONE_SHOT makes the pending intent usable once; after one tap it cannot be
                // sent again.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                        intent, PendingIntent.FLAG_ONE_SHOT);

                Uri notify_uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    makeNotificationChannel(channelID, channelNAME, NotificationManager.IMPORTANCE_HIGH);
                }
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channelID)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setStyle(new NotificationCompat.BigPictureStyle()
                                .bigPicture(bitmap)
                                .bigLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher)))
                        .setAutoCancel(true)
                        .setSound(notify_uri)
                        .setContentIntent(pendingIntent);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher));
                }
                mBuilder.setSmallIcon(R.mipmap.ic_launcher);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                stackBuilder.addNextIntent(intent);
                Notification notification = mBuilder.build();
                notificationManager.notify(notification_id, notification);
                setnotification();
            } else if (drpTypeid.equals("Coupon")) {

                Intent intent = new Intent(this, Register_Packages_Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                        intent, PendingIntent.FLAG_ONE_SHOT);

                Uri notify_uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    makeNotificationChannel(channelID, channelNAME, NotificationManager.IMPORTANCE_HIGH);
                }
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channelID)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setStyle(bigText)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(notify_uri)
                        .setContentIntent(pendingIntent);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher));
                }
                mBuilder.setSmallIcon(R.mipmap.ic_launcher);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                stackBuilder.addNextIntent(intent);
                Notification notification = mBuilder.build();
                notificationManager.notify(notification_id, notification);
                setnotification();
            } else if (drpTypeid.equals("VideoChat")) {
                Log.e("videochat=", "accepted");


                Intent intent = new Intent(this, CallAcceptActivity.class);
                intent.putExtra("type", "video");
                intent.putExtra("channelid", remoteMessage.getData().get("channelid"));
                intent.putExtra("onlinestatus", remoteMessage.getData().get("onlinestatus"));
                intent.putExtra("partnerid", remoteMessage.getData().get("partnerid"));
                intent.putExtra("partnerimage", remoteMessage.getData().get("partnerimage"));
                // The keys cross over here. The payload's "partnerfullname" goes to "partnername",
                // and its "partnername" goes to "chavaraid". The receiving screen reads the extra
                // names, not the payload names.
                intent.putExtra("partnername", remoteMessage.getData().get("partnerfullname"));
                intent.putExtra("chavaraid", remoteMessage.getData().get("partnername"));
                intent.putExtra("PasswordStatus", remoteMessage.getData().get("PasswordStatus"));

                intent.putExtra("PasswordReceivedStatus", remoteMessage.getData().get("PasswordReceivedStatus"));

                intent.putExtra("PhotoVisibleOptionStatus", remoteMessage.getData().get("PhotoVisibleOptionStatus"));
                intent.putExtra("ProposalStatus", remoteMessage.getData().get("ProposalStatus"));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                        intent, PendingIntent.FLAG_ONE_SHOT);

                Uri notify_uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    makeNotificationChannel(channelID, channelNAME, NotificationManager.IMPORTANCE_HIGH);
                }
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channelID)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setStyle(bigText)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(notify_uri)
                        .setContentIntent(pendingIntent);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher));
                }
                mBuilder.setSmallIcon(R.mipmap.ic_launcher);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                stackBuilder.addNextIntent(intent);
                Notification notification = mBuilder.build();
                notificationManager.notify(notification_id, notification);
                // The call screen opens straight away and the notification is then cancelled, so
                // it only flashes. This branch does not bump the unread count.
                startActivity(intent);
                notificationManager.cancel(notification_id);
            } else if (drpTypeid.equals("Logout")) {

                Intent intent = new Intent(this, Splash_Activity.class);
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                        intent, PendingIntent.FLAG_ONE_SHOT);

                Uri notify_uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    makeNotificationChannel(channelID, channelNAME, NotificationManager.IMPORTANCE_HIGH);
                }
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channelID)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setStyle(bigText)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(notify_uri)
                        .setContentIntent(pendingIntent);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher));
                }
                mBuilder.setSmallIcon(R.mipmap.ic_launcher);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                stackBuilder.addNextIntent(intent);
                Notification notification = mBuilder.build();
                notificationManager.notify(notification_id, notification);
                // The notification is posted first, then the server logout starts. The unread
                // count is not bumped for this type.
                logoutAPI();
            } else if (drpTypeid.equals("Video Call Cancelled")) {
                // A cancelled video call only broadcasts CALL_CANCEL for open listeners and posts
                // no notification.
                Intent intents = new Intent(CALL_CANCEL);
                sendBroadcast(intents);
            } else {
                Intent intent;

                // Magazine pushes open MagazineActivity without CLEAR_TOP. Every other unmatched
                // type opens MyPage_Activity.
                if (drpTypeid.equals("magazine")) {
                    intent = new Intent(this, MagazineActivity.class);
                } else {
                    intent = new Intent(this, MyPage_Activity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                }
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                        intent, PendingIntent.FLAG_ONE_SHOT);

                Uri notify_uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    makeNotificationChannel(channelID, channelNAME, NotificationManager.IMPORTANCE_HIGH);
                }
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channelID)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setStyle(bigText)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(notify_uri)
                        .setContentIntent(pendingIntent);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher));
                }
                mBuilder.setSmallIcon(R.mipmap.ic_launcher);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                stackBuilder.addNextIntent(intent);
                Notification notification = mBuilder.build();
                notificationManager.notify(notification_id, notification);
                setnotification();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        isShown = false;

    }

    /**
     * This blocks until the image is read, so it must not be called on the main thread. A null or
     * malformed URL is a MalformedURLException, an IOException, and gives null. An undecodable
     * body also gives null.
     */
    public static Bitmap getBitmapFromURL(String strURL) {
        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();

            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Callers must guard on API 26 or higher. Every call site here checks Build.VERSION.SDK_INT
     * first.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    void makeNotificationChannel(String id, String name,int importance)
    {

        NotificationChannel channel = new NotificationChannel(id, name, importance);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    private String callFCID() {
        // Failure resets FCID to "", so a later call returns the stored token.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                FCID = "";
                Log.e("TAG", "getInstanceId failed", task.getException());

                return;
            }
            try {
                FCID = task.getResult();
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        // The token arrives asynchronously, so until a request has completed this returns the
        // stored token.
        return FCID.isEmpty() ? sharedPreferenceHelper.getString("SP_FCID", "") : FCID;
    }

    private void logoutAPI() {
        String diveceId = callFCID();
        Retrofit_Helper retrofit_helper = new Retrofit_Helper(); // Initialize retrofit


        // SESSIONID and SP_LOGINID are read before the request is sent, so clearing preferences in
        // the callback cannot affect this request.
        retrofit2.Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(sharedPreferenceHelper.getString("SESSIONID", "")).CH_Logout(diveceId, sharedPreferenceHelper.getInt("SP_LOGINID", 0));
        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {

                if (response != null) {
                    try {
                        Log.e("LogoutResp", response.body().toString());
                        JSONObject jObj = new JSONObject(response.body().toString());
                        // Preferences are cleared on a non-zero ErrorCode, and on ErrorCode "0"
                        // only when Message is "Success". ErrorCode "0" with any other message
                        // changes nothing. A null body throws and is swallowed by the catch.
                        if (jObj.getString("ErrorCode").equals("0")) {
                            if (jObj.getString("Message").equals("Success")) {
                                sharedPreferenceHelper.clearPreferences();
                                sharedPreferenceHelper.putBoolean("isLogedIn", false);
                                sharedPreferenceHelper.putString("SP_FCID", "");
                                // The chat SDK logout runs only when a chat user is logged in;
                                // otherwise only local state is reset.
                                if(BeldeTro.getLoggedInUser() != null){
                                    logoutFromComet();
                                }

                                // initLogout clears preferences again, so the isLogedIn and
                                // SP_FCID values written above are removed too. Only the SESSIONID
                                // written after it stays set explicitly.
                                initLogout(Login_Activity.class);

                                sharedPreferenceHelper.putString("SESSIONID", "");

                            }

                        } else {
                            sharedPreferenceHelper.clearPreferences();
                            sharedPreferenceHelper.putBoolean("isLogedIn", false);
                            initLogout(Login_Activity.class);
                            sharedPreferenceHelper.putString("SESSIONID", "");

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(retrofit2.Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        };
        ResponseHandler responseHandler = new ResponseHandler(false, this, responseCallback, call);
        // A Retrofit Call can be executed only once. Enqueuing a clone leaves the original
        // unexecuted for the ResponseHandler that holds it.
        call.clone().enqueue(responseHandler);
    }

    private void logoutFromComet() {
        BeldeTro.logout(new BeldeTro.CallbackListener<String>() {
            @Override
            public void onSuccess(String s) {
                // The FCM token is dropped only after the chat SDK logout succeeds. A BeldeTro
                // error leaves the token in place.
                new Thread(() -> FirebaseMessaging.getInstance().deleteToken()).start();
                Log.e("Comet ", "Logout");
            }

            @Override
            public void onError(BeldeTroException e) {

            }
        });
    }

    public void setnotification() {
        // This is a read, increment and write. For example, 3 stored becomes 4, and 0 is used when
        // the key is absent.
        int unreadCount = sharedPreferenceHelper.getInt("UNREADCOUNT_NOTIF", 0);
        unreadCount = unreadCount + 1;
        Log.e("COUNT_SERVICe", "" + unreadCount);
        sharedPreferenceHelper.putInt("UNREADCOUNT_NOTIF", unreadCount);
        Intent i = new Intent(INTENT_FILTER);
        // Listeners registered for INTENT_FILTER use this to refresh the unread count.
        sendBroadcast(i);
    }
    public void initLogout(Class<?> class_) {
        // The preference helper is created here if needed, because this can run from a callback
        // before onMessageReceived has set it.
        if (sharedPreferenceHelper == null)
            sharedPreferenceHelper = new SharedPreferenceHelper(this);
        sharedPreferenceHelper.clearPreferences();
        Intent intent = null;
        if (class_ != null)
            intent = new Intent(this, class_);
        // class_ must not be null, or intent stays null and this throws. CLEAR_TASK with NEW_TASK
        // removes the existing back stack so the user cannot navigate back after logout.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("finish", true);
        startActivity(intent);
    }

    protected Boolean isChatActivityRunning(String ActivityName) {
        ActivityManager mngr = (ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE);

        // Only the top activity of at most 10 tasks is checked, and the loop stops at the first
        // match.
        List<ActivityManager.RunningTaskInfo> taskList = mngr.getRunningTasks(10);

        ArrayList<String> packageName = new ArrayList<>();

        Iterator<ActivityManager.RunningTaskInfo> itr = taskList.iterator();

        boolean activityRunning = false;
        while (itr.hasNext()) {
            ActivityManager.RunningTaskInfo task = itr.next();
            // getShortClassName drops the package prefix when the class is inside the app package.
            // For example, ".BeldeTro.Activities.BeldeTroActivity" still contains the argument
            // passed by onMessageReceived.
            String activityName = task.topActivity.getShortClassName();
            Log.e("Acicvities", "topActivityfdsfsdddfsdf : " + activityName);
            if (activityName.contains(ActivityName)) {
                packageName.add(activityName);
                activityRunning = true;
                break;
            }
        }
        return activityRunning;
    }


}
