package com.pelvazo.app;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.belneno.zocbase.utilities.SharedPreferenceHelper;
import com.beldetro.pro.core.BeldeTro;
import com.beldetro.pro.exceptions.BeldeTroException;

/**
 * Built when the server answers that the member's session has expired: shows the server's
 * message, and its button logs the member out on this device and of the chat (the session is already
 * dead on the server, so no logout call is sent) and opens the landing screen as a new task.
 */
public class SessionExpiredDialogClass {

    /**
     * The dialog on screen, if any: a screen's other calls answer "expired" too, and the member
     * sees one dialog for them all.
     */
    private static AlertDialog showing;

    public SessionExpiredDialogClass(final Context context, String message) {
        if (showing != null && showing.isShowing())
            return;
        showing = new AlertDialog.Builder(context)
                .setTitle(R.string.app_name)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    logout(context);
                })
                .setOnDismissListener(dialog -> showing = null)
                .show();
    }

    private static void logout(Context context) {
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(context);
        sharedPreferenceHelper.clearPreferences();
        sharedPreferenceHelper.putBoolean("isLogedIn", false);
        sharedPreferenceHelper.putString("SESSIONID", "");
        if (BeldeTro.getLoggedInUser() != null) {
            BeldeTro.logout(new BeldeTro.CallbackListener<String>() {
                @Override
                public void onSuccess(String s) {
                }

                @Override
                public void onError(BeldeTroException e) {
                }
            });
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null)
            notificationManager.cancelAll();
        Intent intent = new Intent().setClassName(context, "com.pelvazo.app.Activities.Landing_Activity");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("finish", true);
        context.startActivity(intent);
    }
}
