package com.pelvazo.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;
import backend.Member;

import com.beldetro.pro.core.AppSettings;
import com.beldetro.pro.core.BeldeTro;
import com.beldetro.pro.exceptions.BeldeTroException;
import com.belneno.zocbase.utilities.SharedPreferenceHelper;
import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pelvazo.app.Activities.Login_Activity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/** Helpers for tests whose answers arrive on the main looper from the backend stand-in. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Runs the main looper (and moves its clock on as real time passes) until cond holds; fails
     * after about 30 seconds.
     */
    public static void waitFor(BooleanSupplier cond) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (cond.getAsBoolean())
                return;
            if (System.currentTimeMillis() > deadline)
                fail("Condition not met within 30 s");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("Interrupted");
            }
        }
    }

    /**
     * A member who finished registration (type FM, ON, EX...; sex M or F), with the profile values
     * registration fills in, password "secret1". Not logged in on this device.
     */
    public static Member member(String username, String sex, String type) {
        Member m = Backend.state().addMember(username, "secret1");
        m.fullName = Character.toUpperCase(username.charAt(0)) + username.substring(1) + " Joseph";
        m.sex = sex;
        m.type = type;
        m.email = username + "@example.com";
        m.mobile = "+91-98" + (10000000 + m.id);
        String[][] profile = {{"DOB", "1995-06-15"}, {"Gender", sex}, {"HeightId", "165"}, {"height", "165 cm - 5 ft 5 in"},
                {"Denominationid", "1"}, {"denomination", "Syro Malabar"}, {"MaritalstatusId", "U"}, {"maritalStatus", "Unmarried"},
                {"Educationcategoryid", "3"}, {"EducationCategory", "Bachelors"}, {"education", "B.Com"},
                {"Ocuupationcatid", "1"}, {"ProfessionalCategory", "IT / Software"}, {"ProfessionalDetails", "Software Engineer"},
                {"Workingtownid", "7"}, {"workplace", "Ernakulam"}, {"ResidingtownId", "7"}, {"ResidingTown", "Ernakulam"},
                {"nativePlace", "Kottayam"}, {"Religion", "Christian"}, {"AddedDate", "2024-01-10T10:00:00"},
                {"logindate", "2024-01-10T10:00:00"}};
        for (String[] kv : profile) m.put(kv[0], kv[1]);
        return m;
    }

    /**
     * Logs the member in on this device through Login_Activity (user ID and password), so that the
     * preferences are those the app keeps for the server's answer; the screen it would open next is
     * left unstarted.
     */
    public static Member logIn(Member m) {
        providers();
        waitFor(() -> FirebaseMessaging.getInstance().getToken().isComplete());   // Login sends the push token
        String before = m.sessionId;
        Login_Activity login = Robolectric.buildActivity(Login_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) login.findViewById(R.id.et_Userid)).setText(m.username);
        ((TextView) login.findViewById(R.id.et_password)).setText(m.password);
        login.findViewById(R.id.bt_Login).performClick();
        SharedPreferenceHelper prefs = new SharedPreferenceHelper(RuntimeEnvironment.getApplication());
        waitFor(() -> !m.sessionId.equals(before) && m.sessionId.equals(prefs.getString("SESSIONID", "")));
        if (login.isFinishing()) {
            shadowOf(login).getNextStartedActivity();
            shadowOf(login).getNextStartedActivityForResult();
        }
        return m;
    }

    /** member(...) logged in on this device. */
    public static Member loggedInMember(String username, String sex, String type) {
        return logIn(member(username, sex, type));
    }

    /**
     * Does what the libraries' content providers do on a device before the app starts (Robolectric
     * runs no manifest provider): starts Firebase, whose push token then comes from the stand-in
     * token service, and the Facebook SDK, which logs the registration events.
     */
    public static void providers() {
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        if (!FacebookSdk.isInitialized()) FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
    }

    /**
     * Draws the screen once, as the display does every frame, so that what moves on drawing (a
     * ViewPager's smooth scroll to a tapped tab) moves on; true, to chain with a condition in waitFor.
     */
    public static boolean frame(Activity a) {
        View v = a.getWindow().getDecorView();
        v.draw(new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)));
        return true;
    }

    /** Whether a text view of the screen (its snackbars included) shows the text. */
    public static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    public static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text) && v.isShown()) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Logs the member in to the chat SDK on this device as the app does at login (one SDK user at a
     * time: whoever was logged in is logged out first).
     */
    public static void chatLogIn(Member m) {
        BeldeTro.init(RuntimeEnvironment.getApplication(), "app", new AppSettings.AppSettingsBuilder().subscribePresenceForAllUsers().build(), done(new AtomicBoolean()));
        if (BeldeTro.getLoggedInUser() != null) {
            AtomicBoolean out = new AtomicBoolean();
            BeldeTro.logout(done(out));
            waitFor(out::get);
        }
        AtomicBoolean in = new AtomicBoolean();
        BeldeTro.login("" + m.id, "auth", done(in));
        waitFor(() -> in.get() && BeldeTro.getLoggedInUser() != null);
    }

    private static <T> BeldeTro.CallbackListener<T> done(AtomicBoolean flag) {
        return new BeldeTro.CallbackListener<T>() {
            @Override
            public void onSuccess(T t) {
                flag.set(true);
            }

            @Override
            public void onError(BeldeTroException e) {
                flag.set(true);
            }
        };
    }
}
