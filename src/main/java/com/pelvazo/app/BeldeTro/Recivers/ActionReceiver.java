/*
 * Turns an Answer or Decline broadcast into a launch of VideoCallAcceptActivity. The launch copies
 * the sessionId, avatar and name extras and adds a Push extra naming the choice. After either
 * branch, or any other action, it broadcasts ACTION_CLOSE_SYSTEM_DIALOGS.
 */
package com.pelvazo.app.BeldeTro.Recivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.pelvazo.app.BeldeTro.Activities.VideoCallAcceptActivity;

public class ActionReceiver extends BroadcastReceiver {

    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
       // Saved so the helper methods can build and start intents; it is read only during this
       // onReceive call.
       this.context = context;
        String action = intent.getAction();
        if(action.equals("Answer"))
        {
            Log.e("ActionReceiver","Answer");
            answerAction(intent);

        }else if(action.equals("Decline")){

            declineAction(intent);
            Log.e("ActionReceiver","decline");
        }

        // Asks the system to close open system dialogs, such as the notification shade, once the
        // action is handled.
        Intent it = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        context.sendBroadcast(it);
    }

    private void declineAction(Intent received){
        Intent intent = new Intent(context, VideoCallAcceptActivity.class);
        intent.putExtra("sessionId", received.getStringExtra("sessionId"));
        intent.putExtra("avatar", received.getStringExtra("avatar"));
        intent.putExtra("name", received.getStringExtra("name"));
        intent.putExtra("Push","Decline");
        intent.setType("incoming");
        // Needed because the activity is started from a receiver's context, which has no task of
        // its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void answerAction(Intent received){
        Intent intent = new Intent(context, VideoCallAcceptActivity.class);

        intent.putExtra("sessionId", received.getStringExtra("sessionId"));

        intent.putExtra("avatar", received.getStringExtra("avatar"));
        intent.putExtra("name", received.getStringExtra("name"));
        intent.putExtra("Push","Answer");
        intent.setType("incoming");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }
}
