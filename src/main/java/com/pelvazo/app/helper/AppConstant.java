/*
 * Static helpers for screen feedback: coloured snackbars (some with a short vibration), upgrade or
 * re-register dialogs that open Register_Packages_Activity, and clearing the app's notifications.
 * Error and ignore snackbars stay indefinitely and are dismissed by a delayed Handler task; the
 * vibrating snackbars use a fixed 2000 ms duration. popUPchatnotApplicable keeps its open dialog
 * in the static m_dialog_fm, and a dismiss listener sets it back to null. Every method needs a
 * live Context and must be called on a thread that has a Looper.
 */
package com.pelvazo.app.helper;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.R;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.google.android.material.snackbar.Snackbar;

import ru.katso.livebutton.LiveButton;

public class AppConstant {
    /**
     * Holds the dialog most recently opened by popUPchatnotApplicable; its dismiss listener resets
     * this to null only while it still points at that same dialog.
     */
    public static Dialog m_dialog_fm;
    public static final String key_notification_enabled = "key_notification_enabled";
    public static String RUPEE_SYMBOL = "\u20B9"; // ₹



    public static boolean isInterNet(Context mContext) {
        return ZocUtils.isInternet(mContext);
    }

    /**
     * Uses LENGTH_INDEFINITE plus a 6500 ms delayed dismiss, so the message shows for about 6.5
     * seconds whatever the system's standard durations are.
     */
    public static void showSnackError(Context context, View View_id, String message) {
        final Snackbar snackbar = Snackbar.make(View_id, message, Snackbar.LENGTH_INDEFINITE);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(context, R.color.errorSnack));
        snackbar.show();
        // The no-argument Handler binds to the calling thread's Looper, so this method throws if
        // called from a background thread without one.
        final Handler handler = new Handler();
        handler.postDelayed(snackbar::dismiss, 6500);

    }

    /**
     * Same timing as showSnackError; only the background colour differs (chavara_blue instead of
     * errorSnack).
     */
    public static void showSnackIgnore(Context context, View View_id, String message) {
        final Snackbar snackbar = Snackbar.make(View_id, message, Snackbar.LENGTH_INDEFINITE);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(context, R.color.chavara_blue));
        snackbar.show();
        final Handler handler = new Handler();
        handler.postDelayed(snackbar::dismiss, 6500);

    }

    /**
     * Vibrates for 400 ms, then shows a snackbar whose duration argument of 2000 is read as
     * milliseconds, not as one of the LENGTH_ constants.
     */
    public static void snackbarSuccess(Context mContext, RelativeLayout View_id, String msg) {
        Vibrator v1 = (Vibrator) mContext.getSystemService(mContext.VIBRATOR_SERVICE);
        v1.vibrate(400);
        final Snackbar mSnackBar = Snackbar.make(View_id, msg, 2000);
        mSnackBar.getView().setBackgroundColor(ContextCompat.getColor(mContext, R.color.chavara_blue));
        mSnackBar.show();
    }

    /**
     * Same red background and timing as snackbarFailure, but it takes any View as the anchor
     * rather than only a RelativeLayout.
     */
    public static void snackbarErrorWithoutdelay(Context mContext, View View_id, String msg) {
        Vibrator v1 = (Vibrator) mContext.getSystemService(mContext.VIBRATOR_SERVICE);
        v1.vibrate(400);
        final Snackbar mSnackBar = Snackbar.make(View_id, msg, 2000);
        mSnackBar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
        mSnackBar.show();
    }

    /**
     * Behaves the same as snackbarErrorWithoutdelay; the narrower RelativeLayout parameter is the
     * only difference.
     */
    public static void snackbarFailure(Context mContext, RelativeLayout View_id, String msg) {
        Vibrator v1 = (Vibrator) mContext.getSystemService(mContext.VIBRATOR_SERVICE);
        v1.vibrate(400);
        final Snackbar mSnackBar = Snackbar.make(View_id, msg, 2000);
        mSnackBar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
        mSnackBar.show();
    }


    //CHAT NOT ALLOWED POPUP =====================================================================
    public static void popupChatNotAllowedChatList(Context mContext, SharedPreferences prefsin) {
        // Builds the chat_upgrade dialog from the saved login in prefsin. Only SP_TYPE "EXP"
        // changes the button text and fills the description; any other type leaves the description
        // empty and the button text as the layout sets it.
        Dialog mdialogchat = new Dialog(mContext);
        mdialogchat.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mContext).inflate(R.layout.chat_upgrade, null);
        ImageView close = view.findViewById(R.id.closefreemember);
        LiveButton button = view.findViewById(R.id.upgradebttn_fm);
        TextView description = view.findViewById(R.id.descriptionTV);

        String desc = "";
        if (prefsin.getString("SP_TYPE", "").equals("EXP")) {
            button.setText("RE-REGISTER NOW");
            desc = mContext.getResources().getString(R.string.exp_chatmsg_in_lisingpage);
        }
        description.setText(desc);
        // Sends SP_LOGINID (0 when it is absent) and a "case" extra to the package screen, then
        // closes the dialog.
        button.setOnClickListener(view1 -> {
            Intent intent = new Intent(mContext, Register_Packages_Activity.class);
            intent.putExtra("userid", prefsin.getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            mContext.startActivity(intent);
            mdialogchat.dismiss();
        });

        close.setOnClickListener(v -> {
            mdialogchat.dismiss();
        });

        // The window is resized after show(), so the dialog spans the full screen width and wraps
        // its content height.
        mdialogchat.setContentView(view);
        mdialogchat.show();
        mdialogchat.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * context must be an Activity, because the cast on the next line throws ClassCastException
     * otherwise. type chooses the text: "ON", "HD", "EXP" and "XPRESS" each have a message, and
     * any other value leaves the description empty.
     */
    public static void popUPchatnotApplicable(final Context context, final Integer userid, final String type) {
        final Activity activity = (Activity) context;
        final Dialog dialog = new Dialog(context);
        // Stored before the listener is attached, so the listener can check whether the static
        // field still refers to this dialog.
        m_dialog_fm = dialog;
        dialog.setOnDismissListener(d -> {
            // The identity check stops a late dismiss of an older dialog from clearing a newer one
            // that has replaced it in m_dialog_fm.
            if (m_dialog_fm == dialog) m_dialog_fm = null;
        });
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.chat_upgrade, null);
        ImageView close = view.findViewById(R.id.closefreemember);
        TextView description = view.findViewById(R.id.descriptionTV);
        LiveButton button = view.findViewById(R.id.upgradebttn_fm);
        String desc = "";
        // A null type throws NullPointerException here.
        if (type.equals("ON")) {
            desc = activity.getResources().getString(R.string.chatmsg);
        } else if (type.equals("HD")) {
            button.setText("OK");
            desc = "You can't send chat request, since your profile is hidden";
        } else if (type.equals("EXP")) {
            desc = activity.getResources().getString(R.string.exp_sendchatrequest);
            button.setText("RE-REGISTER NOW");
        } else if (type.equals("XPRESS")) {
            desc = activity.getResources().getString(R.string.xpressmsg);
            button.setText("OK");
        } else {
            desc = "";
        }

        description.setText(desc);

        button.setOnClickListener(view1 -> {
            // "HD" and "XPRESS" only close the dialog. Every other type, including unknown ones,
            // opens package registration with the slide animation and the "type"="up" extra.
            if (type.equals("HD") || type.equals("XPRESS")) {
                dialog.dismiss();
            } else {
                Intent intent = new Intent(context, Register_Packages_Activity.class);
                intent.putExtra("userid", userid);
                intent.putExtra("case", "case");
                intent.putExtra("type", "up");
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                dialog.dismiss();
            }

        });
        close.setOnClickListener(v -> {
            dialog.dismiss();
        });

        m_dialog_fm.setContentView(view);
        // Not cancelable, so the back key and outside touches do not close it; only the close icon
        // or the button can.
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * The username is put at the start of a fixed offline message; for example "Anu" gives "Anu is
     * offline, You can't make video call".
     */
    public static void snackbarVideoOffline(Context mContext, View View_id, String username) {
        String msg = username + " is offline, You can't make video call";
        Vibrator v1 = (Vibrator) mContext.getSystemService(mContext.VIBRATOR_SERVICE);
        v1.vibrate(400);
        final Snackbar mSnackBar = Snackbar.make(View_id, msg, 2000);
        mSnackBar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
        mSnackBar.show();
    }


    /**
     * cancelAll removes every notification this app has posted, not just one id.
     */
    public static void cancelNotification(Context ctx) {
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager nMgr = (NotificationManager) ctx.getSystemService(ns);
        nMgr.cancelAll();
    }


}
