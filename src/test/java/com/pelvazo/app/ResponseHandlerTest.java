/*
 * Tests ResponseHandler, which every screen's Retrofit calls go through, on a bare BaseActivity
 * under a plain Application. screenCallback copies what a screen does with an answer. A response
 * whose Message contains the session string builds SessionExpiredDialogClass, whose positive
 * button logs out and starts Landing_Activity with a cleared task. A connection failure while
 * offline shows a Retry dialog whose button sends the call again, and the new failure raises a new
 * dialog while getError is never reached. The backend is started and reset before each test and
 * stopped after it.
 */
package com.pelvazo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belneno.zocbase.app.BaseActivity;
import com.google.gson.JsonObject;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.WebServiceHelper.Web_Interface;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.Member;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The rules every screen's calls rest on: a stale session logs out, a failed call offers a retry. */
// A plain Application: these rules don't depend on the app's start (ChavaraApplication).
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResponseHandlerTest {

    /**
     * Built fresh for each test; its SharedPreferenceHelper holds the session id and login flag
     * that the logout checks.
     */
    private BaseActivity activity;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    /** Frees the port: tests outside Robolectric's sandbox start their own copy of the server. */
    @After
    public void tearDown() {
        Backend.stop();
    }

    /** What the screens do with an answer: a session-expired message builds the dialog. */
    private ResponseCallback screenCallback(Context context, String[] error) {
        // getResponse parses the body as JSON. A null body or a missing Message fails the test
        // through an AssertionError.
        return new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    if (jsonObject.getString("Message").contains(context.getString(R.string.session))) {
                        // The dialog is only constructed here; the test then finds it through
                        // ShadowDialog.
                        new SessionExpiredDialogClass(context, jsonObject.getString("Message"));
                    }
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                // Records any error that reaches the screen, so the retry test can check none did.
                error[0] = message;
            }
        };
    }

    @Test
    public void staleSessionShowsSessionExpiredAndLogsOut() {
        Member member = Backend.state().addMember("anna", "secret");
        String oldSession = Backend.state().openSession(member);
        // A second session for the same member makes oldSession stale.
        Backend.state().openSession(member);
        // The stale id is stored as the activity's session, along with the logged-in flag, so the
        // logout has something to clear.
        activity.getSharedPreferenceHelper().putString("SESSIONID", oldSession);
        activity.getSharedPreferenceHelper().putBoolean("isLogedIn", true);

        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(oldSession).ChangeOnlineStatus(member.id, 1);
        // The clone is what gets sent. The unsent original is handed to ResponseHandler, since a
        // Retrofit Call can be executed only once.
        call.clone().enqueue(new ResponseHandler(false, activity, screenCallback(activity, new String[1]), call));
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains(activity.getString(R.string.session)));
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-looper work queued by the click, so the logout and the activity start
        // happen before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.pelvazo.app.Activities.Landing_Activity", next.getComponent().getClassName());
        // The next activity must clear the task, so no earlier screen stays behind
        // Landing_Activity.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(activity.getSharedPreferenceHelper().getBoolean("isLogedIn", true));
        // The default "x" makes the check fail if the key were merely absent; the stored value
        // must be the empty string.
        assertEquals("", activity.getSharedPreferenceHelper().getString("SESSIONID", "x"));
    }

    @Test
    public void failedCallOfflineOffersRetryThatSendsItAgain() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to code that asks
        // ConnectivityManager.
        shadowOf(cm).setActiveNetworkInfo(null);
        // Nothing listens on port 1: the connection is refused.
        Call<JsonObject> call = new Retrofit.Builder().baseUrl("http://127.0.0.1:1/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post).build()
                .create(Web_Interface.class).ChangeOnlineStatus(1, 1);
        // A one-element array so the anonymous callback can record the error message.
        String[] error = new String[1];
        call.clone().enqueue(new ResponseHandler(false, activity, screenCallback(activity, error), call));
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);

        AlertDialog retry = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Retry", retry.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The retried call fails again and raises a new dialog, replacing retry as the latest one.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != retry);
        assertNotSame(retry, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The failure was handled by the dialogs, never passed to the screen's getError.
        assertNull(error[0]);
    }
}
