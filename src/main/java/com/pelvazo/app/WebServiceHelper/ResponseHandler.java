/*
 * Wraps a Retrofit call's outcome for a ResponseCallback, and can show a non-cancelable loading
 * dialog from construction until the response or failure arrives. A caller builds the handler with
 * the original Call and passes it to enqueue on a clone. onResponse or onFailure then dismisses
 * the dialog and decides which callback method, if any, to run. On a failure while the network is
 * unavailable it shows a Retry alert instead of calling getError, and Retry re-enqueues a fresh
 * clone with a new handler. A separate static dialog, driven by showLoading1, is shared by all
 * callers, and the response methods leave it alone.
 */
package com.pelvazo.app.WebServiceHelper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.pelvazo.app.R;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that closes its own loading dialog, then routes by status code. 200 goes to
 * getResponse, and 404 and 500 go to getError. Any other code, such as 201 or 401, reaches neither
 * method.
 */
public class ResponseHandler implements Callback<JsonObject> {

    /**
     * Receives the routed result; onResponse checks it for null only on the 200 and 404 path.
     */
    ResponseCallback web_interface;
    Context context;
    Dialog mDialogLoading;
    /**
     * Kept unexecuted so showAlert can clone it for Retry, since a Retrofit Call can run only
     * once.
     */
    Call<JsonObject> jsonObjectCall;
    /**
     * Static, so every caller of showLoading1 works on this one shared dialog.
     */
    private static Dialog mDialogLoading1;
    /**
     * Passed on to the handler built by Retry, so the retried call shows the loader the same way.
     */
    boolean showProgress;

    public ResponseHandler(boolean showProgress, final Context context, ResponseCallback callback, Call<JsonObject> jsonCall) {
        try {
            this.context = context;
            this.web_interface = callback;
            this.jsonObjectCall = jsonCall;
            this.showProgress = showProgress;
            if (showProgress) {
                showLoading(context);
            }

        } catch (Exception e) {
        }
    }


    /**
     * Builds a title-less dialog with a transparent window so only the loader layout shows. If the
     * layout's drawable is not Animatable, the cast throws, the catch skips show(), and no dialog
     * appears.
     */
    private void showLoading(Context context) {
        try {
            mDialogLoading = new Dialog(context);
            mDialogLoading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialogLoading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mDialogLoading.setContentView(R.layout.progressbarloader);
            if (((ImageView) mDialogLoading.findViewById(R.id.chavara)).getDrawable() != null) {
                ((Animatable) ((ImageView) mDialogLoading.findViewById(R.id.chavara)).getDrawable()).start();
            }
            // Not cancelable, so only onResponse or onFailure closes it.
            mDialogLoading.setCancelable(false);
            mDialogLoading.show();
        } catch (Exception e) {
        }
    }

    /**
     * Passing true replaces any shared loader already on screen with a new one. Passing false
     * dismisses it and clears the field, so a second false does nothing.
     */
    public static void showLoading1(Context context, boolean isLoading) {

        try {
            if (isLoading) {
                if (mDialogLoading1 != null) {
                    mDialogLoading1.dismiss();
                }
                mDialogLoading1 = new Dialog(context);
                mDialogLoading1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                mDialogLoading1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mDialogLoading1.setContentView(R.layout.progressbarloader);
                if (((ImageView) mDialogLoading1.findViewById(R.id.chavara)).getDrawable() != null) {
                    ((Animatable) ((ImageView) mDialogLoading1.findViewById(R.id.chavara)).getDrawable()).start();
                }
                mDialogLoading1.setCancelable(false);
                mDialogLoading1.show();
            } else {
                if (mDialogLoading1 != null) {
                    mDialogLoading1.dismiss();
                    mDialogLoading1 = null;
                }

            }


        } catch (Exception e) {
        }
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // Dismissed before routing, so the loader closes for every status code, including
            // codes no case handles.
            if (mDialogLoading != null) {
                mDialogLoading.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        switch (response.code()) {

            // A 200 whose body is null calls neither method.
            case Responsecode.ok:
            case Responsecode.notfound:
                if (web_interface != null) {
                    // Retrofit leaves body() null for non-2xx codes and puts the payload in
                    // errorBody(), so a 404 goes to getError.
                    if (response.body() != null) {
                        web_interface.getResponse(response.code(), response);
                    } else if (response.code() == Responsecode.notfound) {
                        web_interface.getError(call, "Can't Connect with server");
                    }
                }
                break;
            case Responsecode.server_error:
                // The raw error body is logged, then the caller gets only a fixed message.
                Log.e("Error", convertStreamToString(response.errorBody().byteStream()));
                web_interface.getError(call, "Can't Connect with server");
                break;
        }

    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        try {
            if (mDialogLoading != null) {
                mDialogLoading.dismiss();
            }

            Log.e("onFailure", "" + t.getMessage(), t);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without a network the user gets a Retry/cancel alert and getError is not called;
        // otherwise getError reports a fixed message.
        if (!Retrofit_Helper.isNetworkAvailable(context)) {
            showAlert("No Internet Connection");
        } else {
            web_interface.getError(call, "Can't Connect with server");
        }
    }

    private void showAlert(String error) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Chavara Matrimony");
            builder.setMessage(error);
            builder.setCancelable(false);
            // Retry enqueues a clone of the stored call with a new handler, which shows its own
            // loader if showProgress was set; cancel only closes the alert.
            builder.setPositiveButton("Retry", (dialog, id) -> {
                dialog.dismiss();
                Call<JsonObject> jsonObjectCall1 = jsonObjectCall.clone();
                jsonObjectCall1.enqueue(new ResponseHandler(showProgress, context, web_interface, jsonObjectCall));

            });
            builder.setNegativeButton("cancel", (dialog, id) -> dialog.dismiss());
            builder.show();
        } catch (Exception ignored) {
        }
    }


    /**
     * Reads the stream line by line and ends each line with a newline, so lines "x" and "y" become
     * x, newline, y, newline. The stream is closed in finally, and on a read error the text read
     * so far is returned.
     */
    private String convertStreamToString(InputStream is) {

        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();

        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        return sb.toString();
    }
}
