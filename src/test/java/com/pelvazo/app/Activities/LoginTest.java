/*
 * Checks Login_Activity end to end against the in-process Backend. A member logs in by e-mail or
 * user name, the session is saved, and the next screen is chosen by the member's type code. Each
 * test seeds members, fills and submits the form through the login helper, and then reads the
 * started Intent, the shared preferences or a shown dialog. The wrong or missing credentials cases
 * each have their own message.
 */
package com.pelvazo.app.Activities;

import static com.pelvazo.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import backend.Backend;
import backend.Member;

import com.google.firebase.messaging.FirebaseMessaging;
import com.pelvazo.app.TestSupport;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Login_Activity: a member logs in with user ID or e-mail and goes where their type leads. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Starts and resets the backend before each test, so seeded members and session ids never
     * carry over.
     */
    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestSupport.providers();
    }

    /**
     * Builds a fresh login screen and idles the main looper, so tasks posted during setup run
     * before the fields are typed into and the button is clicked.
     */
    private Login_Activity login(String user, String password) {
        Login_Activity a = Robolectric.buildActivity(Login_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        a.et_Userid.setText(user);
        a.et_password.setText(password);
        a.bt_Login.performClick();
        return a;
    }

    /**
     * Polls until the login screen has started an activity and returns its class name. It assumes
     * an explicit Intent.
     */
    private static String next(Login_Activity a) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    @Test
    public void rightPasswordLogsInAndRoutesByType() {
        // The login uses the member's e-mail rather than the user name, and afterwards the
        // preferences hold the backend's session id, the logged-in flag and the member id. The
        // token stored on the backend must equal the FirebaseMessaging token on the device.
        Member m = TestSupport.member("annaj", "F", "PA");
        Login_Activity a = login("annaj@example.com", "secret1");
        assertEquals(MyPage_Activity.class.getName(), next(a));
        assertEquals(m.sessionId, a.getSharedPreferenceHelper().getString("SESSIONID", ""));
        assertTrue(a.getSharedPreferenceHelper().getBoolean("isLogedIn", false));
        assertEquals(m.id, a.getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), m.get("TockenId"));
    }

    @Test
    public void typesRouteToRegistrationPackagesOrThePopup() {
        // These members log in by user name. Type JC leads to the second registration step and FM
        // leads to the packages screen, with FM saved as SP_TYPE.
        TestSupport.member("joinedj", "M", "JC");
        assertEquals(Register_AdditionalPer_two_Activity.class.getName(), next(login("joinedj", "secret1")));
        TestSupport.member("freemm", "M", "FM");
        Login_Activity free = login("freemm", "secret1");
        assertEquals(Register_Packages_Activity.class.getName(), next(free));
        assertEquals("FM", free.getSharedPreferenceHelper().getString("SP_TYPE", ""));
        // An NV member whose previous type is EX starts no screen; the login shows a dialog
        // containing UPGRADE NOW, and SP_TYPE is still saved as NV.
        TestSupport.member("expird", "M", "NV").previousType = "EX";
        Login_Activity expired = login("expird", "secret1");
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && TestSupport.shows(d.getWindow().getDecorView(), "UPGRADE NOW")));
        assertEquals("NV", expired.getSharedPreferenceHelper().getString("SP_TYPE", ""));
    }

    @Test
    public void wrongPasswordOrEmptyFieldShowTheMessage() {
        // A wrong password leaves SESSIONID empty. An empty password and a form with both fields
        // empty each get their own message, so the checks can tell which field was missing.
        TestSupport.member("annaj", "F", "FM");
        Login_Activity wrong = login("annaj", "nope");
        waitFor(() -> TestSupport.shows(wrong, "Invalid User ID or Password"));
        assertEquals("", wrong.getSharedPreferenceHelper().getString("SESSIONID", ""));
        Login_Activity empty = login("annaj", "");
        waitFor(() -> TestSupport.shows(empty, "Please Provide Password"));
        Login_Activity none = login("", "");
        waitFor(() -> TestSupport.shows(none, "Please Provide User Id & Password"));
    }
}
