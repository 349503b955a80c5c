/*
 * Robolectric tests that log a member in, open the dashboard, the notification list or the push
 * service, and check what each shows and which screen it starts next. Each test first seeds
 * members, visits and notifications in Backend's state, then builds the activity, then polls with
 * waitFor until the replies have filled the views, because the screens load over the network after
 * setup returns. Member types are passed as codes such as "PA", "FM" and "EX", and "NV" is written
 * straight into shared preferences. dialogWith and count read the screen without depending on
 * which dialog is latest or whether an adapter exists yet.
 */
package com.pelvazo.app;

import static com.pelvazo.app.TestSupport.loggedInMember;
import static com.pelvazo.app.TestSupport.member;
import static com.pelvazo.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import backend.Member;
import backend.Profiles;

import com.belneno.zocbase.utilities.SharedPreferenceHelper;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.pelvazo.app.Activities.CallAcceptActivity;
import com.pelvazo.app.Activities.Chat_ListActivity;
import com.pelvazo.app.Activities.EditMyProfileActivity;
import com.pelvazo.app.Activities.Landing_Activity;
import com.pelvazo.app.Activities.MyPage_Activity;
import com.pelvazo.app.Activities.NotificationActivity;
import com.pelvazo.app.Activities.PhotoUploadActivity;
import com.pelvazo.app.Activities.ProfileSettings_Activity;
import com.pelvazo.app.Activities.UploadIDProof_Activity;
import com.pelvazo.app.Activities.ViewProfileActivity;
import com.pelvazo.app.architecture.browseMatrimony.activity.BrowseMatrimonyActivity;
import com.pelvazo.app.architecture.interestMessages.activity.InterestMessage_RecievedDetail_Activity;
import com.pelvazo.app.architecture.matches.activity.MyMatches_AfterLogin;
import com.pelvazo.app.architecture.profileList.activity.ProfileList_Activity;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.architecture.search.activity.ProfileSearch_Activity;
import com.pelvazo.app.architecture.successStory.activity.SuccessStoryActivity;
import com.pelvazo.app.fcm.MyFirebaseMessagingService;
import com.pelvazo.app.magazines.MagazineActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The dashboard, its side menu, the notification list and a pushed message, for each kind of member. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DashboardTest {

    @Before
    public void setUp() {
        // Started and then reset for every test. The tests read Backend tables at row 0, so they
        // expect the rows they add themselves to come first.
        Backend.start();
        Backend.reset();
    }

    @After
    public void tearDown() {
        // Paired with setUp's start, so each test runs its own start and stop of the Backend.
        Backend.stop();
    }

    /**
     * Builds the dashboard through create, start and resume with the NewOffer extra. That extra
     * can add an offer popup next to the dialogs the tests look for, so the tests find dialogs
     * with dialogWith rather than taking the latest one.
     */
    private static MyPage_Activity dashboard() {
        return Robolectric.buildActivity(MyPage_Activity.class, new Intent().putExtra("NewOffer", "NewOffer")).setup().get();
    }

    /**
     * Returns the item count, or -1 while the RecyclerView has no adapter. A waitFor on a count of
     * 0 or more therefore cannot pass before the screen has set its adapter.
     */
    private static int count(Activity a, int recycler) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(recycler)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** The shown dialog holding the view (the offer popup of NewOffer may show too). */
    private static Dialog dialogWith(int id) {
        // Scans every dialog shown so far and skips the ones already dismissed. Returns the first
        // still-showing dialog that holds the view; null means none does, and the tests use that
        // to assert that a popup is absent.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        return null;
    }

    /**
     * Adds a notification row straight into Backend's notifications table without going through
     * the app. It takes its id from nextId and its date from Profiles.now(), and a screen sees it
     * only when it next loads notifications.
     */
    private static void notify(Member to, String type, String text) {
        JsonObject n = new JsonObject();
        n.addProperty("id", Backend.state().nextId());
        n.addProperty("to", to.id);
        n.addProperty("type", type);
        n.addProperty("text", text);
        n.addProperty("date", Profiles.now());
        Backend.state().table("notifications").add(n);
    }

    @Test
    public void afterLoginTheDashboardShowsTheMembersMatchesAndVisitors() {
        Member me = loggedInMember("tom", "M", "PA");
        member("anna", "F", "PA");
        Member rose = member("rose", "F", "FM");
        member("paul", "M", "PA");
        Profiles.add("visits", rose.id, me.id);
        notify(me, "InterestReceived", "Rose sent you an interest message.");

        MyPage_Activity page = dashboard();
        // Polls until both lists are filled: 2 of the three other members as matches, and 1 recent
        // visitor from the single visit. Until then the counts can still read -1.
        waitFor(() -> count(page, R.id.mymatchesRecycler) == 2 && count(page, R.id.recentprofileRecycler) == 1);
        assertEquals("Tom Joseph", ((TextView) page.findViewById(R.id.userName)).getText().toString());
        // The badge shows 1, for the single notification added above.
        assertEquals("1", ((TextView) page.findViewById(R.id.count_notification)).getText().toString());
        // With type "PA" the expired-state layout stays GONE, and neither the free-member popup
        // nor the expired popup is showing.
        assertEquals(View.GONE, page.findViewById(R.id.expiredlayout).getVisibility());
        assertFalse(page.findViewById(R.id.userName_1).isShown());   // the unpaid state's lines sit in expiredlayout
        assertEquals(null, dialogWith(R.id.upgradebttn_fm));
        assertEquals(null, dialogWith(R.id.submitEX));
    }

    @Test
    public void eachSideMenuEntryOpensItsScreen() {
        loggedInMember("tom", "M", "PA");
        MyPage_Activity page = dashboard();
        // Each row pairs a clickable view id with the activity its click must start. The
        // bookmarked entry opens the same list screen as the profile list entry, and is told apart
        // by the sideMenu extra checked below.
        Object[][] entries = {
            {R.id.mymatches_ll_sidemenu, MyMatches_AfterLogin.class}, {R.id.searchll_sidemenu, ProfileSearch_Activity.class},
            {R.id.ll_InterestMessage_sidemenu, InterestMessage_RecievedDetail_Activity.class},
            {R.id.profilelist_ll_sidemenu, ProfileList_Activity.class}, {R.id.bookmarkedprofile_sidemenu, ProfileList_Activity.class},
            {R.id.chat_sidemenu, Chat_ListActivity.class}, {R.id.ll_browse_matrimony_sidemenu, BrowseMatrimonyActivity.class},
            {R.id.llsuccessStories_sidemenu, SuccessStoryActivity.class}, {R.id.dmagazine, MagazineActivity.class},
            {R.id.editmyprofile_sidemenu, EditMyProfileActivity.class}, {R.id.viewmyprofile_sidemenu, ViewProfileActivity.class},
            {R.id.uploadphoto_sidemenu, PhotoUploadActivity.class}, {R.id.uploadidproof_sidemenu, UploadIDProof_Activity.class},
            {R.id.profilesetting_sidemenu, ProfileSettings_Activity.class}, {R.id.bt_upgradeNow, Register_Packages_Activity.class},
            {R.id.notificationIcon, NotificationActivity.class},
        };
        // getNextStartedActivity removes the intent it returns, so each pass sees only the intent
        // from its own click. A click that starts nothing gives null and fails at getComponent.
        // The resource entry name is the assertion message, so a failure names the entry.
        for (Object[] e : entries) {
            page.findViewById((Integer) e[0]).performClick();
            Intent next = shadowOf(page).getNextStartedActivity();
            assertEquals(page.getResources().getResourceEntryName((Integer) e[0]), ((Class<?>) e[1]).getName(), next.getComponent().getClassName());
            if ((Integer) e[0] == R.id.bookmarkedprofile_sidemenu) assertEquals(true, next.getBooleanExtra("sideMenu", false));
        }
        // Settings, once the dashboard has the member's details: manage alerts carries the alerts the server keeps (all on).
        waitFor(() -> ((TextView) page.findViewById(R.id.userName)).getText().length() > 0);
        // Settings is clicked again only once the member's name has loaded, so the settings screen
        // opens after the dashboard has the member's details.
        page.findViewById(R.id.profilesetting_sidemenu).performClick();
        // Built from the intent the click produced, so the settings screen gets the extras the app
        // passed.
        Activity settings = Robolectric.buildActivity(ProfileSettings_Activity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        // The latest dialog is the settings screen's own loading popup. Once it closes, the alerts
        // reply has arrived, and only then does the manage-alerts click carry NotifEnableStatus
        // true.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());   // the alerts have arrived
        settings.findViewById(R.id.manageAlertsRL).performClick();
        assertEquals(true, shadowOf(settings).getNextStartedActivity().getBooleanExtra("NotifEnableStatus", false));
    }

    @Test
    public void theNotificationListOpensTheScreenEachNotificationNames() {
        Member me = loggedInMember("tom", "M", "PA");
        // Two notifications are added. The one added second is expected at position 0, so the list
        // puts the newest first.
        notify(me, "ChatRequestAccepted", "Rose accepted your chat request.");
        notify(me, "Interest Received", "Rose sent you an interest message.");

        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        waitFor(() -> count(list, R.id.notificationList) == 2);
        RecyclerView rv = list.findViewById(R.id.notificationList);
        // Measured and laid out by hand so the RecyclerView binds its rows. Without layout,
        // findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        View newest = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Rose sent you an interest message.", ((TextView) newest.findViewById(R.id.descriptionNotification)).getText().toString());
        newest.performClick();
        assertEquals(InterestMessage_RecievedDetail_Activity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // The list finishes only after the viewed call succeeds. That same step sets the stored
        // unread count to 0, which is checked next.
        waitFor(list::isFinishing);   // CH_NotificationViewed answered Success
        assertEquals(0, new SharedPreferenceHelper(list).getInt("UNREADCOUNT_NOTIF", -1));
    }

    @Test
    public void aPushedInterestMessageOpensTheInterestScreen() throws Exception {
        loggedInMember("tom", "M", "PA");
        // setupService creates the service, and onMessageReceived is then called directly, as the
        // messaging library does for an incoming data message.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("pelvazo@fcm").addData("drpTypeid", "Interest Received")
                .addData("title", "Interest received").addData("body", "Rose sent you an interest message.").build());

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the first posted notification and reads its content intent back through the
        // shadow, to see which activity and extras it would start.
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(InterestMessage_RecievedDetail_Activity.class.getName(), opens.getComponent().getClassName());
        // TABTYPE 0 opens the received side of the interest screen. The stored unread count goes
        // from none to 1.
        assertEquals(0, opens.getIntExtra("TABTYPE", -1));
        assertEquals(1, new SharedPreferenceHelper(service).getInt("UNREADCOUNT_NOTIF", 0));
    }

    @Test
    public void aNotificationDatedWithoutATimeShowsItsDate() {
        Member me = loggedInMember("tom", "M", "PA");
        notify(me, "Interest Received", "Rose sent you an interest message.");
        // The date is overwritten after notify with a date-only string. The list must parse a
        // value with no time and still print it as day, short month name and year.
        Backend.state().table("notifications").get(0).addProperty("date", "2024-01-10");

        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        waitFor(() -> count(list, R.id.notificationList) == 1);
        RecyclerView rv = list.findViewById(R.id.notificationList);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        TextView date = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.notidate);
        assertTrue(date.getText().toString().startsWith("10-Jan-2024"));
    }

    @Test
    public void aPushWithOnlyANotificationPayloadIsShown() {
        loggedInMember("tom", "M", "PA");
        Bundle push = new Bundle();
        // These are the messaging library's notification fields. The message carries a title and a
        // body but no data entries such as drpTypeid, and the shown notification must still use
        // its body.
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "Pelvazo");
        push.putString("gcm.n.body", "New profiles match your choice.");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(push));

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("New profiles match your choice.", shadowOf(shown).getContentText().toString());
    }

    @Test
    public void aPushedVideoChatOpensTheCallScreen() {
        loggedInMember("tom", "M", "PA");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Unlike the interest push, a VideoChat type is expected to start the call screen at once
        // from the application, with the channelid extra passed through.
        service.onMessageReceived(new RemoteMessage.Builder("pelvazo@fcm").addData("drpTypeid", "VideoChat")
                .addData("title", "Video call").addData("body", "Rose is calling you.").addData("channelid", "c1").build());

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CallAcceptActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("c1", opened.getStringExtra("channelid"));
    }

    @Test
    public void aFreeMemberIsOfferedTheUpgrade() {
        // For type "FM" the upgrade popup shows over the dashboard and the expired layout is
        // visible.
        loggedInMember("tom", "M", "FM");
        MyPage_Activity page = dashboard();
        waitFor(() -> dialogWith(R.id.upgradebttn_fm) != null);
        assertEquals(View.VISIBLE, page.findViewById(R.id.expiredlayout).getVisibility());
        // The popup is reached through dialogWith because the NewOffer popup may be the latest
        // dialog.
        dialogWith(R.id.upgradebttn_fm).findViewById(R.id.upgradebttn_fm).performClick();
        assertEquals(Register_Packages_Activity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anExpiredMemberSeesTheExpiredFormAndTheListsAskForTheUpgrade() {
        loggedInMember("tom", "M", "EX");
        member("anna", "F", "PA");
        MyPage_Activity page = dashboard();
        // Waits for both the expired form and the single match, so the list has loaded before
        // onexpiredlistclick is called.
        waitFor(() -> dialogWith(R.id.submitEX) != null && count(page, R.id.mymatchesRecycler) == 1);
        dialogWith(R.id.closeEX).findViewById(R.id.closeEX).performClick();
        assertEquals(null, dialogWith(R.id.submitEX));
        // Called directly with true, as a list tap would call it. For an expired member this
        // reopens the form closed just above.
        page.onexpiredlistclick(true);
        assertNotNull(dialogWith(R.id.submitEX));
    }

    @Test
    public void anInvalidMembershipLogsOutWhenItsFormIsClosed() {
        Member me = loggedInMember("tom", "M", "PA");
        // The membership lapsed after the login; the app's next start found it so (Splash_Activity keeps SP_TYPE NV).
        new SharedPreferenceHelper(RuntimeEnvironment.getApplication()).putString("SP_TYPE", "NV");
        MyPage_Activity page = dashboard();
        waitFor(() -> dialogWith(R.id.closeNV) != null);
        // Closing the invalid-membership form logs the member out: the dashboard finishes,
        // Landing_Activity starts and isLogedIn becomes false.
        dialogWith(R.id.closeNV).findViewById(R.id.closeNV).performClick();
        waitFor(page::isFinishing);
        // The empty session id is read from Backend's Member record, so it shows that the logout
        // request reached the server.
        assertEquals("", me.sessionId);
        assertEquals(Landing_Activity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertFalse(new SharedPreferenceHelper(page).getBoolean("isLogedIn", false));
    }

    @Test
    public void anInvalidMembershipLogsOutWhenItsFormIsClosedWhileTheServerIsDown() {
        loggedInMember("tom", "M", "PA");
        new SharedPreferenceHelper(RuntimeEnvironment.getApplication()).putString("SP_TYPE", "NV");
        MyPage_Activity page = dashboard();
        waitFor(() -> dialogWith(R.id.closeNV) != null);
        // Stopped after the form appears and before it is closed, so the logout call fails. The
        // app must still finish, start Landing_Activity and clear isLogedIn on the device.
        Backend.stop();
        dialogWith(R.id.closeNV).findViewById(R.id.closeNV).performClick();
        waitFor(page::isFinishing);
        assertEquals(Landing_Activity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertFalse(new SharedPreferenceHelper(page).getBoolean("isLogedIn", false));
    }
}
