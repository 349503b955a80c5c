/*
 * Stateless static helpers that screens call directly; each works only from its arguments and
 * platform services, so they can be called in any order. Two of them put up dialogs: the loading
 * dialog is returned to the caller, who must dismiss it, and the no-connection dialog reports the
 * member's choice back through a ChecknetServices callback.
 */
package com.belneno.zocbase.utilities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.pelvazo.app.R;

/**
 * Small helpers shared by the screens: the loading dialog, the keyboard, the device and the
 * network.
 */
public class ZocUtils {

    /**
     * Shows and returns the app's loading dialog (the same look as ResponseHandler's). The caller
     * dismisses it.
     */
    public static Dialog ShowLoading(Context context) {
        // The transparent window background and the missing title leave only the progressbarloader
        // layout visible.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.progressbarloader);
        ImageView logo = dialog.findViewById(R.id.chavara);
        // The logo animates only when its drawable is Animatable; any other drawable stays still
        // instead of failing the cast.
        if (logo != null && logo.getDrawable() instanceof Animatable) {
            ((Animatable) logo.getDrawable()).start();
        }
        // The dialog is already showing when it is returned, so the caller's only duty is to
        // dismiss it.
        dialog.show();
        return dialog;
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null)
            return;
        // With no focused view, the decor view still gives a window token, so the keyboard can be
        // hidden even when nothing has focus.
        View view = activity.getCurrentFocus();
        if (view == null)
            view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** "Samsung SM-G960F", or only the model when it already starts with the maker's name. */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        // The maker's name is left out when the model already starts with it, ignoring case:
        // MANUFACTURER "acme" with MODEL "acme X1" gives "Acme X1", and MODEL "X1" gives "Acme
        // X1". An empty maker also matches, so only the model is kept.
        String name = model.toLowerCase().startsWith(manufacturer.toLowerCase()) ? model : manufacturer + " " + model;
        name = name.trim();
        // Only the first character is upper-cased; an empty or blank name comes back as "".
        return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    public static boolean isValidEmail(String email) {
        // Null or empty input returns false before the pattern is tried.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isInternet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null)
            return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives null and so false; a network that exists but is not connected is
        // also false.
        return info != null && info.isConnected();
    }

    /** The mobile network's operator, or "" without a SIM or telephony. */
    public static String getOperatorName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing TelephonyManager or a null operator name both end as "", so callers never get
        // null.
        String name = tm == null ? null : tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    /** Tells the member there is no connection; Retry calls retryApi, Close calls closeApi. */
    public static void noInternetConnectionDialog(Activity activity, ChecknetServices services) {
        // The dialog can't be cancelled, so only Retry or Close ends it, and each dismisses it
        // before handing control to services.
        new AlertDialog.Builder(activity)
                .setTitle("No Internet Connection")
                .setMessage("Please check your internet connection and try again.")
                .setCancelable(false)
                .setPositiveButton("Retry", (dialog, which) -> {
                    dialog.dismiss();
                    services.retryApi();
                })
                .setNegativeButton("Close", (dialog, which) -> {
                    dialog.dismiss();
                    services.closeApi();
                })
                .show();
    }
}
