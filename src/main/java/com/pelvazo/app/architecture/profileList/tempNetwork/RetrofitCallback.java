/*
 * Retrofit callback base that owns an optional loading dialog for one request and sends the
 * outcome to two subclass hooks. The constructor shows the dialog. onResponse dismisses it, then
 * calls onSuccess for 2xx codes; for other codes it shows an alert with the code and bodies and
 * then calls onFailure(). Transport or parsing failures arrive in onFailure(Call, Throwable),
 * which calls onFailure() and then dismisses the dialog.
 */
package com.pelvazo.app.architecture.profileList.tempNetwork;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RetrofitCallback<T> implements Callback<T> {
    private final boolean validateResponse;
    private final Context context;
    private Dialog progressDialog = null;

    /**
     * @param context Activity context
     * @param showLoading Flag of show loading on response call
     */
    public RetrofitCallback(Context context, boolean showLoading) {
        this.context = context;
        this.validateResponse = true;
        if (showLoading) {
            progressDialog = HelperClass.loadingDialog(context);
            progressDialog.show();
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // This casts the context to Activity, so any other context type throws here. Skipping the
        // dismiss on a finishing activity avoids touching a window that is being torn down.
        if (!((Activity) context).isFinishing()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
        if (response.isSuccessful()) {
            this.onSuccess(response);
        } else {
            if (!validateResponse) {
                onFailure();
                return;
            }
            String errorBody = "response code: " + response.code();
            try {
                // Retrofit leaves body() null for non-2xx responses, so this append normally
                // throws and is caught. Each append has its own try so that one failure does not
                // lose the other.
                errorBody += "\nbody:\n" + response.body().toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                errorBody += "\nerror body:\n" + response.errorBody().string();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Example: a 404 produces an alert reading "response code: 404", then "error body:"
            // and the server's text. After that come onFailure() and the toast.
            HelperClass.simpleAlertMessage(context, errorBody);
            onFailure();
            Toast.makeText(context, "something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {

        // The subclass hook runs before the dialog is dismissed below, and there is no isFinishing
        // check on this path.
        onFailure();
        if (!validateResponse)
            return;
        t.printStackTrace();
        if (t instanceof SocketTimeoutException || t instanceof UnknownHostException || t instanceof ConnectException) {
        } else if (t instanceof JSONException || t instanceof JsonSyntaxException) {
        } else if (t instanceof IOException) {
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public abstract void onSuccess(Response<T> response);

    public abstract void onFailure();
}
