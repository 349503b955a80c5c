package com.pelvazo.app.BeldeTro;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.format.DateUtils;

import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Times and files of the chat screens. */
public class Utils {

    /** A message's time: the hour today, the day otherwise (millis). */
    public static String getHeaderDate(long time) {
        String pattern = DateUtils.isToday(time) ? "hh:mm a" : "dd MMM, hh:mm a";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** The date header above a day's messages (millis): Today, Yesterday or the date. */
    public static String getCurrentTimestamp(long time) {
        if (DateUtils.isToday(time)) return "Today";
        if (DateUtils.isToday(time + DateUtils.DAY_IN_MILLIS)) return "Yesterday";
        return new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(new Date(time));
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Saves url as fileName where the chat screens look for it: Downloads from Android 7.1, else dir. */
    public static void downloadFile(Context context, String url, String fileName, String dir) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        } else {
            request.setDestinationInExternalPublicDir(dir, fileName);
        }
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
