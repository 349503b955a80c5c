/*
 * Checks how Splash_Activity routes a start. With no session it goes to Landing, after a version
 * check it shows an optional or a mandatory update dialog, with a saved session it goes to the
 * dashboard or an expired popup, and notification extras and view links open specific screens.
 * Every test seeds the backend first, builds Splash through start and reads the screen it launched
 * through next. Because Splash works asynchronously, each check polls with waitFor.
 */
package com.pelvazo.app.Activities;

import static com.pelvazo.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import backend.Backend;

import com.pelvazo.app.R;
import com.pelvazo.app.TestSupport;
import com.pelvazo.app.architecture.browseMatrimony.db.AppDatabase;
import com.pelvazo.app.architecture.interestMessages.activity.InterestMessage_RecievedDetail_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** The start: Splash checks the version and the saved session, then opens Landing, Login or the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class EntryTest {

    /**
     * Resets the backend before each test and grants the overlay and location permissions. With
     * them in place, Splash goes straight on to its version and session checks instead of stopping
     * at a permission prompt.
     */
    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestSupport.providers();
        // The device's answers to the overlay and location questions Splash asks first.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Builds and fully sets up a fresh Splash for each call, so one test can start several Splash
     * instances with different intents.
     */
    private static Activity start(Intent intent) {
        return Robolectric.buildActivity(Splash_Activity.class, intent).setup().get();
    }

    /**
     * Polls until the activity has started something, then returns the target class name. For an
     * implicit Intent with no component it returns the data string instead; that is how the store
     * link is compared.
     */
    private static String next(Activity a) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0].getComponent() == null ? next[0].getDataString() : next[0].getComponent().getClassName();
    }

    /**
     * Waits until the latest dialog is a showing AlertDialog and returns it, so the update buttons
     * can be clicked.
     */
    private static AlertDialog dialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void startReachesLandingWhichLeadsToLoginSearchAndRegistration() {
        // A start with no intent and no session reaches Landing, and every dialog shown on the way
        // has to be dismissed by then.
        assertEquals(Landing_Activity.class.getName(), next(start(null)));
        for (Dialog d : ShadowDialog.getShownDialogs()) assertTrue(!d.isShowing());
        // The browse categories it fetched on the way are kept on the device.
        assertTrue(AppDatabase.getDbInstance(RuntimeEnvironment.getApplication()).userDao().getAllCategoryLists("7").size() > 1);
        // Each Landing link is checked on the same activity. next consumes one started Intent per
        // call, so the three clicks are verified in order: register, search by id, login.
        Landing_Activity landing = Robolectric.buildActivity(Landing_Activity.class).setup().get();
        landing.findViewById(R.id.ll_Register_tv).performClick();
        assertEquals(Register_Personal_One_Activity.class.getName(), next(landing));
        landing.findViewById(R.id.LL_searchbyID_tv).performClick();
        assertEquals(SearchPartner_BfrLogin_Activity.class.getName(), next(landing));
        landing.findViewById(R.id.ll_Login_tv).performClick();
        assertEquals(Login_Activity.class.getName(), next(landing));
    }

    @Test
    public void versionCheckOffersOrDemandsTheUpdate() {
        // Raising the current version setting to 11 is expected to make Splash offer an update.
        // Declining it with the negative button still leads on to Landing.
        Backend.state().setSetting("version.current", 11);
        Activity splash = start(null);
        AlertDialog optional = dialog();
        optional.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(Landing_Activity.class.getName(), next(splash));

        // Setting the mandatory version to 11 as well turns the dialog into a forced update. It is
        // a new dialog with the negative button hidden, and its positive button opens a market:
        // details URI.
        Backend.state().setSetting("version.mandatory", 11);
        Activity old = start(null);
        AlertDialog mandatory = dialog();
        assertTrue(mandatory != optional);
        assertEquals(View.GONE, mandatory.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        mandatory.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(next(old).startsWith("market://details?id="));
    }

    @Test
    public void savedSessionOpensTheDashboardOrTheExpiredPopup() {
        // A member saved as logged in with type PA goes straight to MyPage_Activity.
        TestSupport.loggedInMember("annaj", "F", "FM");
        assertEquals(MyPage_Activity.class.getName(), next(start(null)));

        // The reset clears the first member. The second member is logged in as PA, then the
        // backend changes the type to NV and keeps PA as the previous type, so the session check
        // finds a changed membership.
        Backend.reset();
        backend.Member benny = TestSupport.loggedInMember("benny", "M", "PA");   // the membership lapsed after the login
        benny.type = "NV";
        benny.previousType = "PA";
        Activity splash = start(null);
        // The popup is recognised by its RE-REGISTER NOW text. Closing it with closeNV is expected
        // to send the visitor to Landing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && TestSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "RE-REGISTER NOW"));
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.closeNV).performClick();
        assertEquals(Landing_Activity.class.getName(), next(splash));
    }

    @Test
    public void videoChatNotificationStillLeavesTheSplash() {
        // A VideoChat notification extra must not hold Splash open: without a session it still
        // ends on Landing.
        assertEquals(Landing_Activity.class.getName(), next(start(new Intent().putExtra("drpTypeid", "VideoChat"))));
    }

    @Test
    public void notificationsAndLinksChooseTheScreen() {
        // An Interest Received notification opens the received-interest detail screen, and TABTYPE
        // 0 selects its first tab. The -1 default shows whether the extra was missing.
        Intent interest = new Intent().putExtra("drpTypeid", "Interest Received");
        Activity splash = start(interest);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(InterestMessage_RecievedDetail_Activity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(0, next[0].getIntExtra("TABTYPE", -1));

        // ACTION_VIEW links are routed by their path: a login path opens Login_Activity and a
        // first-registration path opens the first registration screen.
        assertEquals(Login_Activity.class.getName(), next(start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvazo.com/customerlogin")))));
        assertEquals(Register_Personal_One_Activity.class.getName(),
                next(start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvazo.com/firstregistration")))));

        // The Logout extra is expected to clear the backend session id and the saved isLogedIn
        // flag. Splash still moves on to MyPage_Activity afterwards.
        backend.Member m = TestSupport.loggedInMember("annaj", "F", "FM");
        Activity logout = start(new Intent().putExtra("drpTypeid", "Logout"));
        waitFor(() -> m.sessionId.isEmpty());
        assertEquals(MyPage_Activity.class.getName(), next(logout));
        assertTrue(!((Splash_Activity) logout).getSharedPreferenceHelper().getBoolean("isLogedIn", false));
    }
}
