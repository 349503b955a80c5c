/*
 * Both call directions end in startCallIntent: an incoming call comes from the call listener, and
 * an outgoing one comes from initiateCall once the SDK has created it. The accept screen learns
 * the direction from the intent's type. startCall later passes the session id and call type on to
 * the call screen.
 */
package com.pelvazo.app.BeldeTro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.beldetro.pro.core.BeldeTro;
import com.beldetro.pro.core.Call;
import com.beldetro.pro.exceptions.BeldeTroException;
import com.beldetro.pro.models.User;
import com.pelvazo.app.BeldeTro.Activities.BeldeTroActivity;
import com.pelvazo.app.BeldeTro.Activities.BeldeTroStartCallActivity;
import com.pelvazo.app.BeldeTro.Activities.VideoCallAcceptActivity;

/**
 * Opens the call screens: VideoCallAcceptActivity while a call rings (on either side), and
 * BeldeTroStartCallActivity once it is accepted.
 */
public class CallUtils {

    public static void startCallIntent(Context context, User user, String type, boolean isOutgoing, String sessionId) {
        Intent intent = new Intent(context, VideoCallAcceptActivity.class);
        intent.putExtra("uid", user.getUid());
        intent.putExtra("name", user.getName());
        intent.putExtra("avatar", user.getAvatar());
        intent.putExtra("sessionId", sessionId);
        intent.putExtra("callType", type);
        // The intent type carries "outgoing" or "incoming" as a marker, not a MIME type.
        intent.setType(isOutgoing ? "outgoing" : "incoming");
        // NEW_TASK lets this start from a context that is not an activity, such as the one the
        // call listener holds.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startCall(Activity activity, Call call) {
        Intent intent = new Intent(activity, BeldeTroStartCallActivity.class);
        intent.putExtra("sessionId", call.getSessionId());
        intent.putExtra("type", call.getType());
        activity.startActivity(intent);
    }

    /** BeldeTroActivity.isCallClicked keeps a second tap from calling twice; it is lifted once the SDK has answered. */
    public static void initiateCall(Activity activity, String receiverId, String receiverType, String callType) {
        // The SDK answers asynchronously; both callbacks clear the flag, so another call can be
        // placed after either result.
        BeldeTro.initiateCall(new Call(receiverId, receiverType, callType), new BeldeTro.CallbackListener<Call>() {
            @Override
            public void onSuccess(Call call) {
                BeldeTroActivity.isCallClicked = false;
                startCallIntent(activity, (User) call.getCallReceiver(), call.getType(), true, call.getSessionId());
            }

            @Override
            public void onError(BeldeTroException e) {
                BeldeTroActivity.isCallClicked = false;
                // The SDK's own error message is shown to the user.
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
