/*
 * Receiver that, on any broadcast, checks whether this app has a foreground process and logs the
 * result without reading the Intent. Above API 20 it scans running processes for one at
 * IMPORTANCE_FOREGROUND whose package list contains this package. On older versions it compares
 * the package of the top activity in the most recent task.
 */
package com.pelvazo.app;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import java.util.List;

public class ChavaraBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        boolean foreground = isAppOnForeground(context);
        if (foreground) {
            // app is in foreground
            Log.e("App foreground","");
        } else {
            // app is in background
            Log.e("App background","");
        }
    }

    private boolean isAppOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
                // Only processes at foreground importance are examined, so a visible but
                // non-foreground process counts as background.
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String activeProcess : appProcess.pkgList) {
                        if (activeProcess.equals(context.getPackageName())) {
                            return true;
                        }
                    }
                }
            }
        } else {
            // A limit of 1 returns at most the most recent task, and get(0) reads its top
            // activity.
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
            ComponentName componentInfo = tasks.get(0).topActivity;
            if (componentInfo.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        // Reached when no foreground process lists this package, or when another app owns the top
        // activity.
        return false;
    }
}
