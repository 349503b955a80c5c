/*
 * Turns the BeldeTro SDK's call events into the app's screens, stored preferences and
 * notifications, and each callback uses the context given at registration. The accept and
 * start-call screens are reached through their static fields. Each callback that uses those fields
 * checks them for null first, so an event that arrives while a screen is closed skips that
 * screen's step.
 */
package com.pelvazo.app.BeldeTro;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.beldetro.pro.core.BeldeTro;
import com.beldetro.pro.core.Call;
import com.beldetro.pro.exceptions.BeldeTroException;
import com.beldetro.pro.models.User;
import com.pelvazo.app.BeldeTro.Activities.BeldeTroStartCallActivity;
import com.pelvazo.app.BeldeTro.Activities.VideoCallAcceptActivity;
import com.pelvazo.app.BeldeTro.Recivers.ActionReceiver;
import com.pelvazo.app.R;
import com.belneno.zocbase.utilities.SharedPreferenceHelper;

/**
 * The app-wide call listener: an incoming call rings in VideoCallAcceptActivity and shows a
 * notification whose Answer and Decline actions ActionReceiver handles; a second call while one
 * is active is answered busy. Screens that register under the same tag replace it while open.
 */
public class BeldeTroCallListener {

    public static void addCallListener(String tag, Context context) {
        BeldeTro.addCallListener(tag, new BeldeTro.CallListener() {
            @Override
            public void onIncomingCallReceived(Call call) {
                // The initiator is cast to User; an initiator of another kind would throw a
                // ClassCastException here.
                User caller = (User) call.getCallInitiator();
                // With no active call, the ringing screen opens and the notice is posted.
                // Otherwise the new call is turned down with the reason "busy" and the user is not
                // told.
                if (BeldeTro.getActiveCall() == null) {
                    CallUtils.startCallIntent(context, caller, call.getType(), false, call.getSessionId());
                    showNotification(context, caller, call.getSessionId());
                } else {
                    // Neither the result nor an error of this reject is acted on.
                    BeldeTro.rejectCall(call.getSessionId(), "busy", new BeldeTro.CallbackListener<Call>() {
                        @Override
                        public void onSuccess(Call call) {
                        }

                        @Override
                        public void onError(BeldeTroException e) {
                        }
                    });
                }
            }

            @Override
            public void onOutgoingCallAccepted(Call call) {
                SharedPreferenceHelper prefs = new SharedPreferenceHelper(context);
                // Stores the receiver and initiator uids under these keys, replacing those of any
                // earlier call.
                prefs.putString("VIDEOCALL_RECIEVER", ((User) call.getCallReceiver()).getUid());
                prefs.putString("VIDEOCALL_SENDER", ((User) call.getCallInitiator()).getUid());
                // Any start-call screen still open is finished before startCall opens a fresh one
                // for this call.
                if (BeldeTroStartCallActivity.activity != null)
                    BeldeTroStartCallActivity.activity.finish();
                if (VideoCallAcceptActivity.callActivity != null) {
                    // stop(false) ends the ring-back tone but keeps the in-communication audio
                    // mode for the call that is starting.
                    VideoCallAcceptActivity.beldeTroAudioHelper.stop(false);
                    CallUtils.startCall(VideoCallAcceptActivity.callActivity, call);
                }
            }

            @Override
            public void onOutgoingCallRejected(Call call) {
                if (VideoCallAcceptActivity.callActivity != null)
                    VideoCallAcceptActivity.callActivity.finish();
            }

            @Override
            public void onIncomingCallCancelled(Call call) {
                // Uses the same id as showNotification, so it removes the incoming-call notice.
                context.getSystemService(NotificationManager.class).cancel(BeldeTroHelper.COMETNOTIF_ID);
                // Broadcasts the "CALL_CANCEL" action so that any receiver registered for it can
                // react to the cancelled call.
                context.sendBroadcast(new Intent("CALL_CANCEL"));
                if (VideoCallAcceptActivity.callActivity != null)
                    VideoCallAcceptActivity.callActivity.finish();
            }
        });
    }

    public static void removeCallListener(String tag) {
        BeldeTro.removeCallListener(tag);
    }

    private static void showNotification(Context context, User caller, String sessionId) {
        // Posts on channel "2". From Android 8 on, a channel with that id must already exist, or
        // the notice is not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "2")
                .setSmallIcon(R.drawable.ic_call_incoming_24dp)
                .setContentTitle(caller.getName())
                .setContentText(context.getString(R.string.incoming))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .addAction(0, "Answer", action(context, "Answer", caller, sessionId))
                .addAction(0, "Decline", action(context, "Decline", caller, sessionId));
        // Because the id is fixed, a newer incoming notice replaces the older one instead of
        // stacking.
        context.getSystemService(NotificationManager.class).notify(BeldeTroHelper.COMETNOTIF_ID, builder.build());
    }

    private static PendingIntent action(Context context, String action, User caller, String sessionId) {
        Intent intent = new Intent(context, ActionReceiver.class).setAction(action);
        intent.putExtra("sessionId", sessionId);
        intent.putExtra("name", caller.getName());
        intent.putExtra("avatar", caller.getAvatar());
        // The request code action.hashCode() keeps Answer and Decline as two separate
        // PendingIntents. FLAG_UPDATE_CURRENT puts the latest call's extras into them, and
        // FLAG_IMMUTABLE keeps the receiver from changing them.
        return PendingIntent.getBroadcast(context, action.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
