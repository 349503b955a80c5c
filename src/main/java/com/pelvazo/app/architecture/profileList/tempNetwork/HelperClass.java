/*
 * Static Android UI helpers: debug logging under one tag, a one-button alert, a loading dialog
 * that cannot be cancelled and is shown as soon as it is built, and hiding the soft keyboard.
 * simpleAlertMessage logs its message before showing it. RetrofitCallback uses the alert and the
 * loading dialog to show request progress and errors.
 */
package com.pelvazo.app.architecture.profileList.tempNetwork;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.pelvazo.app.R;

/**
 * Static UI helpers. Each loadingDialog call makes its own dialog and keeps no reference to it.
 */
public class HelperClass {

    public static void log(String logString) {
        Log.d("mmm", logString);
    }

    public static void simpleAlertMessage(Context context, String message) {
        log(message);
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle("Alert");
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                (dialog, which) -> dialog.dismiss());
        // show() can throw when the context's window is no longer valid, for example on a
        // finishing activity. The exception is printed so the caller carries on.
        try {
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Dialog loadingDialog(Context context) {
        Dialog mDialogLoading = new Dialog(context);
        // Lollipop and later get the transparent animated layout, while older versions get a plain
        // loader on white. Both branches call requestWindowFeature before setContentView because
        // Android rejects a feature request once content is set.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            mDialogLoading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialogLoading.setContentView(R.layout.progressbarloader);
            mDialogLoading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A drawable that is present must implement Animatable or the cast throws. A missing
            // drawable just skips the animation.
            if (((ImageView) mDialogLoading.findViewById(R.id.chavara)).getDrawable() != null) {
                ((Animatable) ((ImageView) mDialogLoading.findViewById(R.id.chavara)).getDrawable()).start();
            }
            // Because it cannot be cancelled, the dialog stays up until code dismisses the
            // returned instance.
            mDialogLoading.setCancelable(false);
            mDialogLoading.show();
        } else {
            mDialogLoading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialogLoading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mDialogLoading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            mDialogLoading.setContentView(R.layout.defaultprogressloader);
            mDialogLoading.show();
            mDialogLoading.setCancelable(false);
        }
        return mDialogLoading;
    }

    public static void hideKeyBoard(View v) {
        if (v != null) {
            ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
