/*
 * Started service that logs the stored login id and, when the user removes the app's task,
 * schedules a one-shot restart of itself before stopping. onTaskRemoved builds an intent for this
 * same class carrying a logout extra. It wraps that intent in a PendingIntent and hands it to
 * AlarmManager to fire about 10 ms later on the elapsed-realtime clock. onStartCommand fetches the
 * extras of a non-null intent but does not act on them.
 */
package com.pelvazo.app;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;

public class AppCloseService extends Service {
    int userid;
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Defaults to 0 when no login id has been stored.
        userid = PreferenceManager.getDefaultSharedPreferences(this).getInt("SP_LOGINID", 0);
        Log.e("ClearFromRecentService", "Service Started for "+userid);
        if (intent != null) {
            intent.getExtras();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("ClearFromRecentService", "Service Destroyed");
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Intent restartServiceIntent = new Intent(getApplicationContext(),this.getClass());
        restartServiceIntent.setPackage(getPackageName());
        restartServiceIntent.putExtra("logout","true");
        // Request code 1 together with FLAG_ONE_SHOT means this pending intent can be sent only
        // once.
        PendingIntent restartServicePendingIntent = PendingIntent.getService(getApplicationContext(), 1, restartServiceIntent, PendingIntent.FLAG_ONE_SHOT);
        AlarmManager alarmService = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        alarmService.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 10, restartServicePendingIntent);
        super.onTaskRemoved(rootIntent);
        Log.e("ClearFromRecentService", "END");
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service runs only when started.
        return null;
    }
}
