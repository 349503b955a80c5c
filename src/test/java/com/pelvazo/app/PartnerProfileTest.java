/*
 * Drives the partner-profile screen under Robolectric against an in-process Backend. Opening a
 * profile should record a visit and show its tabs, photo count and gallery. Each action on the
 * profile (bookmark, forward, interest and reminder, chat and photo requests, report, ignore,
 * block) should land as a from→to row in a backend table. setUp starts and resets the backend,
 * open logs in the viewing member, and the steps then poll with TestSupport.waitFor because the
 * screen's answers arrive asynchronously. The dialog helpers act only on the newest dialog that is
 * still showing, so steps must follow the order in which a user would tap them.
 */
package com.pelvazo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.pelvazo.app.Activities.GalleryViewPhotos;
import com.pelvazo.app.Activities.PartnerProfileDetails_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import backend.Backend;
import backend.Member;
import backend.Profiles;

/** A partner's profile: its tabs and photos, and each action on it, as the stand-in keeps them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PartnerProfileTest {

    /**
     * The viewing member and the profile being opened; both are rebuilt in every setUp after the
     * reset, so their ids belong to that test's backend.
     */
    private Member me, anna;

    @Before
    public void setUp() {
        Backend.start();
        // Reset follows start so each test begins from the backend's reset state, not from rows an
        // earlier test wrote.
        Backend.reset();
        me = TestSupport.member("joseph", "M", "MA");
        anna = TestSupport.member("anna", "F", "MA");
        // The family fields give the family tab data to load; the first test waits for this
        // father's name to reach its view.
        anna.put("FatherName", "Varghese");
        anna.put("CommunicationAddress", "Kottayam");
    }

    @After
    public void tearDown() {
        // Stopping after each test lets the next setUp start the backend again.
        Backend.stop();
    }

    /**
     * Logs in the viewer first because the screen loads under the logged-in session, then returns
     * only once the username view holds the member's full name, the sign that the profile answer
     * has been applied.
     */
    private PartnerProfileDetails_Activity open(Member m) {
        TestSupport.logIn(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartnerProfileDetails_Activity.class)
                .putExtra("userid", String.valueOf(m.id));
        PartnerProfileDetails_Activity screen = Robolectric.buildActivity(PartnerProfileDetails_Activity.class, intent).setup().visible().get();
        TestSupport.waitFor(() -> text(screen, R.id.username).equals(m.fullName));
        return screen;
    }

    /**
     * Throws if the id is missing from the layout or is not a TextView, which surfaces a layout
     * change at once.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Clicks a view of the dialog on top, once the dialog holding it is showing. */
    private static void tap(int id) {
        // Waits for a showing dialog that contains the id, so a tap never lands on a dismissed
        // dialog or on the dialog of an earlier step.
        TestSupport.waitFor(() -> top() != null && top().findViewById(id) != null);
        top().findViewById(id).performClick();
    }

    private static void type(int id, String text) {
        TestSupport.waitFor(() -> top() != null && top().findViewById(id) != null);
        ((EditText) top().findViewById(id)).setText(text);
    }

    /**
     * getLatestDialog keeps returning the last dialog even after it is dismissed; the isShowing
     * check makes null mean that no dialog is open, which the chat-refusal test relies on.
     */
    private static Dialog top() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /**
     * Opens the option menu and clicks its list item by position; in these tests 0 ignores, 1
     * blocks and 2 reports.
     */
    private static void menu(PartnerProfileDetails_Activity screen, int item) {
        screen.findViewById(R.id.optionmenu).performClick();
        TestSupport.waitFor(() -> top() instanceof AlertDialog);
        shadowOf(((AlertDialog) top()).getListView()).performItemClick(item);
    }

    private static boolean row(String table, Member from, Member to) {
        return Profiles.has(table, from.id, to.id);
    }

    /** Waits until the stand-in holds the action, then lets the screen take the answer. */
    private static void kept(java.util.function.BooleanSupplier cond) {
        TestSupport.waitFor(cond);
        long until = System.currentTimeMillis() + 500;
        TestSupport.waitFor(() -> System.currentTimeMillis() > until);
    }

    /**
     * Writes a photo row straight into the photos table with a fresh id; type is "profile" or
     * "album".
     */
    private static void photo(Member m, String type, String url) {
        JsonObject p = new JsonObject();
        p.addProperty("id", Backend.state().nextId());
        p.addProperty("user", m.id);
        p.addProperty("type", type);
        p.addProperty("url", url);
        Backend.state().table("photos").add(p);
    }

    @Test
    public void aProfileOpensWithItsTabsPhotosAndContacts() {
        // One profile and one album photo make the count read "1/2 Photos": the first shown of
        // two.
        photo(anna, "profile", "http://127.0.0.1:8089/files/anna.jpg");
        photo(anna, "album", "http://127.0.0.1:8089/files/anna2.jpg");
        PartnerProfileDetails_Activity screen = open(anna);
        // Merely opening the profile must store a visit row.
        assertTrue(row("visits", me, anna));
        TestSupport.waitFor(() -> ((TabLayout) screen.findViewById(R.id.tabs)).getTabCount() == 3);
        assertEquals(anna.username, text(screen, R.id.UserCode));
        assertEquals("1/2 Photos", text(screen, R.id.totalPhoto));

        // onClick is called directly with the pager view; the gallery list holds the profile photo
        // first, so index 1 is the album photo.
        screen.onClick(screen.findViewById(R.id.viewPagerProfilePic));
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        ArrayList<String> photos = gallery.getStringArrayListExtra("imageList");
        assertEquals("http://127.0.0.1:8089/files/anna2.jpg", photos.get(1));
        GalleryViewPhotos viewer = Robolectric.buildActivity(GalleryViewPhotos.class, gallery).setup().get();
        assertEquals("1/2 Photos", text(viewer, R.id.numphotos));

        // A member who has not paid gets the family tab's upgrade prompt, not the family's details.
        TestSupport.waitFor(() -> text(screen, R.id.fathersname).equals("Varghese"));
        // The father's name is loaded into the view, yet the view is not shown to an unpaid
        // member.
        assertFalse(screen.findViewById(R.id.fathersname).isShown());

        // Marking the viewer paid and moving to the third tab (index 2) brings up the confirm
        // prompt; confirming it records a contact view.
        new com.belneno.zocbase.utilities.SharedPreferenceHelper(screen).putBoolean("IS_PAIDMEMBER", true);
        ((ViewPager) screen.findViewById(R.id.viewpagerPartnerprofile)).setCurrentItem(2);
        tap(R.id.submitYestv);
        TestSupport.waitFor(() -> row("contactviews", me, anna));
    }

    @Test
    public void eachActionOnAProfileIsKeptByTheStandIn() {
        PartnerProfileDetails_Activity screen = open(anna);

        // The bookmark dialog takes a comment before it is submitted.
        screen.findViewById(R.id.bookmarks).performClick();
        type(R.id.CommentsET, "Good family");
        tap(R.id.submitbookmark);
        kept(() -> row("bookmarks", me, anna));

        // A forward needs a recipient name, address and message before it is sent.
        screen.findViewById(R.id.forward).performClick();
        type(R.id.recipientName, "Mary");
        type(R.id.reciepientemailid, "mary@example.com");
        type(R.id.typeMessage, "Have a look");
        tap(R.id.submitsaveSearch);
        kept(() -> row("forwards", me, anna));

        // The first tap on this button sends an interest; the second, once the interest exists,
        // offers a reminder, and confirming it sets reminder to 1.
        screen.findViewById(R.id.sendmessage).performClick();
        tap(R.id.submitinterestsend);
        kept(() -> Profiles.interest(me.id, anna.id) != null);
        screen.findViewById(R.id.sendmessage).performClick();
        tap(R.id.submitYes);
        kept(() -> Profiles.interest(me.id, anna.id).get("reminder").getAsInt() == 1);

        screen.findViewById(R.id.chat).performClick();
        tap(R.id.okst);
        kept(() -> row("chatrequests", me, anna));

        // Tapping the blurred picture asks for photo access, confirmed with the same okst button
        // the chat request uses.
        screen.findViewById(R.id.profileImageBlurs).performClick();
        tap(R.id.okst);
        kept(() -> row("photorequests", me, anna));

        menu(screen, 2);
        type(R.id.Passw_RequestMsg, "Fake profile");
        tap(R.id.okst);
        kept(() -> row("reports", me, anna));

        menu(screen, 0);
        tap(R.id.submitYestv);
        kept(() -> row("ignored", me, anna));

        // Blocking is checked on a second profile opened through open, which logs the viewer in
        // again and waits for that member's name.
        Member beena = TestSupport.member("beena", "F", "MA");
        PartnerProfileDetails_Activity other = open(beena);
        menu(other, 1);
        tap(R.id.submitYestv);
        kept(() -> row("blocked", me, beena));
    }

    @Test
    public void aMemberWithNoInterestMessagesLeftIsToldSo() {
        // The viewer's type is "MA", so a zero limit for that type leaves no interest messages;
        // the screen shows the limit text and stores no interest.
        Backend.state().setSetting("interest.limit.MA", 0);
        PartnerProfileDetails_Activity screen = open(anna);
        screen.findViewById(R.id.sendmessage).performClick();
        TestSupport.waitFor(() -> top() != null && top().findViewById(R.id.textst) != null);
        assertEquals("You have exceeded the maximum limit!", ((TextView) top().findViewById(R.id.textst)).getText().toString());
        assertNull(Profiles.interest(me.id, anna.id));
    }

    @Test
    public void theServerRefusesAChatRequestTheMembershipLacks() {
        // With type "EON" the backend refuses the chat request: the dialog closes and no row is
        // written.
        me.type = "EON";
        PartnerProfileDetails_Activity screen = open(anna);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));   // the chat icon ignores taps in the first second
        screen.findViewById(R.id.chat).performClick();
        tap(R.id.okst);
        // No showing dialog means the server's answer has been handled.
        TestSupport.waitFor(() -> top() == null);
        assertFalse(row("chatrequests", me, anna));
    }

    @Test
    public void aMemberWhoBlockedMeCannotBeOpened() {
        // The block row runs from the viewed member to the viewer.
        Profiles.add("blocked", anna.id, me.id);
        // Built by hand rather than through open, since open waits for the name that a blocked
        // profile never shows.
        TestSupport.logIn(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartnerProfileDetails_Activity.class)
                .putExtra("userid", String.valueOf(anna.id));
        PartnerProfileDetails_Activity screen = Robolectric.buildActivity(PartnerProfileDetails_Activity.class, intent).setup().get();
        // A set pager adapter marks the end of the screen's load even though no profile is shown.
        TestSupport.waitFor(() -> ((ViewPager) screen.findViewById(R.id.viewpagerPartnerprofile)).getAdapter() != null);
        assertFalse(text(screen, R.id.username).equals(anna.fullName));
        assertFalse(row("visits", me, anna));
    }
}
