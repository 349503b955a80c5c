/*
 * Robolectric tests that send, answer, trash and restore interest messages and photo requests
 * between two free members, then check the tab lists and detail screens each side sees. Data is
 * set up through the app's own Retrofit API or by editing Backend's tables. logIn then switches
 * who the app acts as before tabs opens side 0 (received) or side 1 (sent). tab picks a fragment
 * by class, waitRows polls its list, and open taps the first row and builds the detail screen from
 * the intent that tap started. Several tests keep a row view from before onQueryTextChange
 * refreshes the list and check that tapping that old view does nothing.
 */
package com.pelvazo.app;

import static com.pelvazo.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelvazo.app.Activities.MR_InterestRecieved_Activity;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.interestMessages.activity.InterestMessage_RecievedDetail_Activity;
import com.pelvazo.app.architecture.interestMessages.fragments.MR_InterestRecieved_Fragment;
import com.pelvazo.app.architecture.interestMessages.fragments.MR_TrashFragment;
import com.pelvazo.app.architecture.interestMessages.fragments.MS_AcceptedMe_Fragment;
import com.pelvazo.app.architecture.interestMessages.fragments.MS_DeclinedMe_Fragment;
import com.pelvazo.app.architecture.interestMessages.fragments.MS_PhotoPasswordRequest_Fragment;
import com.pelvazo.app.architecture.interestMessages.fragments.MS_ReplyPending_Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.Member;

/** Interest messages between two members, from the tabs of InterestMessage_RecievedDetail_Activity. */
@RunWith(RobolectricTestRunner.class)
public class InterestMessagesTest {

    /**
     * Both are created in setUp with type "FM". Tests switch between them with logIn and may
     * change a type or profile field before logging in.
     */
    Member anu, ben;

    @Before
    public void setUp() {
        // Started and reset for every test. The interests table is read at row 0, so each test
        // expects its own rows to come first.
        Backend.start();
        Backend.reset();
        anu = TestSupport.member("anu", "F", "FM");
        ben = TestSupport.member("ben", "M", "FM");
    }

    /** anu sends ben an interest through the app's API; returns its message id. */
    String sendInterest() throws Exception {
        // Logs the sender in first so the request carries a valid session id. execute() runs the
        // call synchronously on the test thread.
        TestSupport.logIn(anu);
        JsonObject reply = new Retrofit_Helper().getRetrofitBuilder(anu.sessionId)
                .SentIntrestMessage(anu.id, "" + ben.id, anu.username, "Hello Ben").execute().body();
        assertEquals("Message has been sent Successfully", reply.get("Message").getAsString());
        // Row 0 is this interest, the first in the table after setUp.
        return Backend.state().table("interests").get(0).get("id").getAsString();
    }

    /** The tabs of one side (0 received, 1 sent) as the logged-in member sees them. */
    static FragmentActivity tabs(int side) {
        // TABTYPE picks the side. Each call builds a new activity, so its fragments load their
        // lists again for whoever is logged in at that moment.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), InterestMessage_RecievedDetail_Activity.class).putExtra("TABTYPE", side);
        return Robolectric.buildActivity(InterestMessage_RecievedDetail_Activity.class, i).setup().get();
    }

    static <T extends Fragment> T tab(FragmentActivity a, Class<T> type) {
        // Searches only the fragments the activity has added. A missing tab fails with an
        // AssertionError naming the class.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.interest_recivedList);
    }

    static void waitRows(Fragment f, int n) {
        // For n of 0, either a hidden list or an adapter with no items passes, since an empty tab
        // may hide its list. For n above 0 the adapter must hold n items and the list must be
        // visible. For example, with n of 1, an adapter of 1 item whose list is still GONE keeps
        // the wait going.
        waitFor(() -> n == 0 && list(f).getVisibility() == View.GONE
                || list(f).getAdapter() != null && list(f).getAdapter().getItemCount() == n && (n == 0 || list(f).getVisibility() == View.VISIBLE));
    }

    /** Taps the first row of a tab and opens the detail screen it starts. */
    static MR_InterestRecieved_Activity open(Fragment f) {
        RecyclerView rv = list(f);
        // An exact 1080x1920 measure and layout makes the RecyclerView bind its first row, so
        // findViewHolderForAdapterPosition(0) is not null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(f.getActivity()).getNextStartedActivity();
        // Built from the started intent so the detail screen gets the message extras the row put
        // in it.
        return Robolectric.buildActivity(MR_InterestRecieved_Activity.class, next).setup().get();
    }

    static String lastPopupText(int id) {
        // Reads only the latest dialog. If that dialog lacks the view, getText throws a
        // NullPointerException.
        Dialog d = ShadowDialog.getLatestDialog();
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void sentInterestShowsInTheOthersReceivedTab() throws Exception {
        sendInterest();
        TestSupport.logIn(ben);
        FragmentActivity a = tabs(0);
        MR_InterestRecieved_Fragment received = tab(a, MR_InterestRecieved_Fragment.class);
        waitRows(received, 1);
        MR_InterestRecieved_Activity detail = open(received);
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.interestmsgrecie_List)).getAdapter().getItemCount() == 1);
        // For a received message the accept, decline and respond-later bar is shown. Opening the
        // detail marks the server row as read.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.relative_acceptances_decline_respondlater).getVisibility());
        assertEquals("Read", Backend.state().table("interests").get(0).get("read").getAsBoolean() ? "Read" : "Unread");
    }

    @Test
    public void acceptMovesItToAcceptedMe() throws Exception {
        sendInterest();
        TestSupport.logIn(ben);
        MR_InterestRecieved_Fragment received = tab(tabs(0), MR_InterestRecieved_Fragment.class);
        waitRows(received, 1);
        MR_InterestRecieved_Activity detail = open(received);
        detail.findViewById(R.id.acceptBtn).performClick();
        // Accept opens a confirmation popup. Its submit sends the answer, and the detail screen
        // sets RESULT_OK once the server replies.
        ShadowDialog.getLatestDialog().findViewById(R.id.submitinterestsend).performClick();
        waitFor(() -> shadowOf(detail).getResultCode() == Activity.RESULT_OK);
        // Logged back in as the sender, the sent side (1) lists the interest under accepted.
        TestSupport.logIn(anu);
        waitRows(tab(tabs(1), MS_AcceptedMe_Fragment.class), 1);
    }

    @Test
    public void declineMovesItToDeclinedMe() throws Exception {
        sendInterest();
        TestSupport.logIn(ben);
        MR_InterestRecieved_Fragment received = tab(tabs(0), MR_InterestRecieved_Fragment.class);
        waitRows(received, 1);
        MR_InterestRecieved_Activity detail = open(received);
        detail.findViewById(R.id.declineBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submitinterestsend).performClick();
        waitFor(() -> shadowOf(detail).getResultCode() == Activity.RESULT_OK);
        TestSupport.logIn(anu);
        waitRows(tab(tabs(1), MS_DeclinedMe_Fragment.class), 1);
    }

    @Test
    public void paidMemberRepliesToAnAcceptedInterest() throws Exception {
        sendInterest();
        // The row is marked accepted directly in the table. The sender's type is set to "PM"
        // before logging in, so the new session carries it.
        Backend.state().table("interests").get(0).addProperty("status", "accepted");
        anu.type = "PM";
        TestSupport.logIn(anu);
        MS_AcceptedMe_Fragment accepted = tab(tabs(1), MS_AcceptedMe_Fragment.class);
        waitRows(accepted, 1);
        MR_InterestRecieved_Activity detail = open(accepted);
        // The row's new tag is hidden.
        assertEquals(View.GONE, list(accepted).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.newtag).getVisibility());
        ((TextView) detail.findViewById(R.id.et_replymsgContent)).setText("Please call my father");
        detail.findViewById(R.id.replyButton).performClick();
        // Two items: the original message and the reply.
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.interestmsgrecie_List)).getAdapter().getItemCount() == 2);
        // Back on the tab, which takes the detail screen's result and reloads.
        shadowOf(accepted.getActivity()).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // After the reload the tab still has one row, since the reply stays within the same
        // interest.
        waitRows(accepted, 1);
    }

    @Test
    public void trashAndRestore() throws Exception {
        String id = sendInterest();
        TestSupport.logIn(ben);
        // Trashed through the API from the receive side. The received tab then has 0 rows and the
        // trash has 1.
        new Retrofit_Helper().getRetrofitBuilder(ben.sessionId).DeleteInterestMessage(ben.id, "Receive", id).execute();
        FragmentActivity a = tabs(0);
        waitRows(tab(a, MR_InterestRecieved_Fragment.class), 0);
        MR_TrashFragment trash = tab(a, MR_TrashFragment.class);
        waitRows(trash, 1);
        // Called directly with the id, position 0 and the type label. The ok of the confirmation
        // popup sends the restore.
        trash.restoreClicked(id, 0, "Interest Received");
        ShadowDialog.getLatestDialog().findViewById(R.id.submitok).performClick();
        waitRows(trash, 0);
        // A new tabs activity shows the interest back in received.
        waitRows(tab(tabs(0), MR_InterestRecieved_Fragment.class), 1);
    }

    @Test
    public void photoPasswordIsSentOnRequest() throws Exception {
        // The receiver has a photo password, so the request sent next can be granted.
        ben.put("PhotoPassword", "secret");
        TestSupport.logIn(anu);
        // A PasswordRequest sent from the sender to the receiver through the app's API.
        new Retrofit_Helper().getRetrofitBuilder(anu.sessionId).CH_PhotoRequest(ben.id, anu.id, "Please", "PasswordRequest", anu.username, anu.username, ben.username).execute();
        TestSupport.logIn(ben);
        Fragment requests = tab(tabs(0), com.pelvazo.app.architecture.interestMessages.fragments.MR_PhotoPasswordRequest_Fragment.class);
        waitRows(requests, 1);
        MR_InterestRecieved_Activity detail = open(requests);
        waitFor(() -> detail.findViewById(R.id.photorequest).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.PhotorequestButton).performClick();
        waitFor(() -> shadowOf(detail).getResultCode() == Activity.RESULT_OK);
        TestSupport.logIn(anu);
        MS_PhotoPasswordRequest_Fragment sent = tab(tabs(1), MS_PhotoPasswordRequest_Fragment.class);
        waitRows(sent, 1);
        // The server row's status is granted once the receiver has sent the password.
        assertEquals("Password Sent", Backend.state().table("photopasswords").get(0).get("status").getAsString().equals("granted") ? "Password Sent" : "");
    }

    @Test
    public void replyToAWithdrawnInterestIsRefused() throws Exception {
        sendInterest();
        TestSupport.logIn(ben);
        MR_InterestRecieved_Fragment received = tab(tabs(0), MR_InterestRecieved_Fragment.class);
        waitRows(received, 1);
        MR_InterestRecieved_Activity detail = open(received);
        // Changed after the detail screen has loaded, so the screen still offers accept. The
        // answer is refused, and a popup gives the withdrawn text.
        Backend.state().table("interests").get(0).addProperty("status", "cancelled");
        detail.findViewById(R.id.acceptBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submitinterestsend).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.textst) != null);
        assertEquals("This member has withdrawn the interest message.", lastPopupText(R.id.textst));
    }

    @Test
    public void freeMemberGetsTheUpgradePopupForAPersonalReply() throws Exception {
        sendInterest();
        Backend.state().table("interests").get(0).addProperty("status", "accepted");
        TestSupport.logIn(anu);
        MS_AcceptedMe_Fragment accepted = tab(tabs(1), MS_AcceptedMe_Fragment.class);
        waitRows(accepted, 1);
        MR_InterestRecieved_Activity detail = open(accepted);
        ((TextView) detail.findViewById(R.id.et_replymsgContent)).setText("Hi");
        detail.findViewById(R.id.replyButton).performClick();
        // A free member who types a reply gets the not-paid popup.
        assertTrue(lastPopupText(R.id.sorrytxtEP).contains("not a paid member"));
    }

    @Test
    public void detailShowsTheMessageText() throws Exception {
        sendInterest();
        TestSupport.logIn(ben);
        MR_InterestRecieved_Fragment received = tab(tabs(0), MR_InterestRecieved_Fragment.class);
        waitRows(received, 1);
        RecyclerView messages = open(received).findViewById(R.id.interestmsgrecie_List);
        waitFor(() -> messages.getAdapter().getItemCount() == 1);
        messages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        messages.layout(0, 0, 1080, 1920);
        // Shows the text sent in sendInterest.
        assertEquals("Hello Ben", ((TextView) messages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.Message)).getText().toString());
    }

    @Test
    public void trashedMessageStaysGoneWhenTheSearchIsCleared() throws Exception {
        sendInterest();
        TestSupport.logIn(ben);
        MR_InterestRecieved_Fragment received = tab(tabs(0), MR_InterestRecieved_Fragment.class);
        waitRows(received, 1);
        RecyclerView rv = list(received);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submitok).performClick();
        waitRows(received, 0);
        // Clearing the search refills the list from what the adapter keeps. The trashed row must
        // not come back, so the count stays 0.
        received.onQueryTextChange("");
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void freeMemberOpensThePackagesFromTheUpgradePopup() throws Exception {
        ben.put("PhotoPassword", "secret");
        // The sender's PhotoVisibleOption is True and the receiver has a password. Tapping the
        // requester's photo leads through an okst popup to a popup with radioOne and submitbtep,
        // whose submit starts the next screen with the receiver's id as userid.
        anu.put("PhotoVisibleOption", "True");
        TestSupport.logIn(anu);
        new Retrofit_Helper().getRetrofitBuilder(anu.sessionId).CH_PhotoRequest(ben.id, anu.id, "Please", "PasswordRequest", anu.username, anu.username, ben.username).execute();
        TestSupport.logIn(ben);
        Fragment requests = tab(tabs(0), com.pelvazo.app.architecture.interestMessages.fragments.MR_PhotoPasswordRequest_Fragment.class);
        waitRows(requests, 1);
        RecyclerView rv = list(requests);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // Idles past the adapter's two-second guard so the photo tap is not dropped as a double
        // tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardViewIV).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okst).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.radioOne) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.radioOne).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submitbtep).performClick();
        Intent next = shadowOf(requests.getActivity()).getNextStartedActivity();
        assertEquals(ben.id, next.getIntExtra("userid", 0));
    }

    @Test
    public void chatTappedWhileTheSearchRefreshesTheListIsIgnored() throws Exception {
        sendInterest();
        TestSupport.logIn(ben);
        MR_InterestRecieved_Fragment received = tab(tabs(0), MR_InterestRecieved_Fragment.class);
        waitRows(received, 1);
        RecyclerView rv = list(received);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // The chat view is taken before the search refresh, so after onQueryTextChange it belongs
        // to the old list, and a tap on it must start nothing.
        View chat = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chat);
        received.onQueryTextChange("anu");
        chat.performClick();
        assertNull(shadowOf(received.getActivity()).getNextStartedActivity());
    }

    @Test
    public void restoreTappedWhileTheSearchRefreshesTheTrashIsIgnored() throws Exception {
        String id = sendInterest();
        TestSupport.logIn(ben);
        new Retrofit_Helper().getRetrofitBuilder(ben.sessionId).DeleteInterestMessage(ben.id, "Receive", id).execute();
        MR_TrashFragment trash = tab(tabs(0), MR_TrashFragment.class);
        waitRows(trash, 1);
        RecyclerView rv = list(trash);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View restore = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.viewmsg);
        // The latest dialog is recorded before the tap, so the check shows that tapping the old
        // restore view opens no new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        trash.onQueryTextChange("anu");
        restore.performClick();
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void deleteTappedWhileTheSearchRefreshesReplyPendingIsIgnored() throws Exception {
        sendInterest();
        // The sender is still logged in from sendInterest, so the sent side shows the interest as
        // reply pending.
        MS_ReplyPending_Fragment pending = tab(tabs(1), MS_ReplyPending_Fragment.class);
        waitRows(pending, 1);
        RecyclerView rv = list(pending);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View delete = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_1);
        Dialog before = ShadowDialog.getLatestDialog();
        pending.onQueryTextChange("ben");
        delete.performClick();
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    /** Taps the photo of a tab's first row, past the adapter's two-second guard against double taps. */
    static void tapPhoto(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // Three seconds, past the adapter's two-second guard. Without it, a second tapPhoto in the
        // same test would be ignored.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardViewIV).performClick();
    }

    @Test
    public void photoTappedAgainAfterAnInterestOffersAReminder() throws Exception {
        anu.put("PhotoVisibleOption", "True");
        TestSupport.logIn(anu);
        // A PhotoRequest rather than a PasswordRequest, so the receiver's first photo tap offers
        // to send an interest.
        new Retrofit_Helper().getRetrofitBuilder(anu.sessionId).CH_PhotoRequest(ben.id, anu.id, "Please", "PhotoRequest", anu.username, anu.username, ben.username).execute();
        TestSupport.logIn(ben);
        Fragment requests = tab(tabs(0), com.pelvazo.app.architecture.interestMessages.fragments.MR_PhotoPasswordRequest_Fragment.class);
        waitRows(requests, 1);
        tapPhoto(list(requests));
        ShadowDialog.getLatestDialog().findViewById(R.id.okst).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.submitinterestsend) != null);
        // Sends the interest, and the textst popup confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.submitinterestsend).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.textst) != null);
        // The second tap comes after the interest, so it offers the reminder popup with submitYes
        // instead.
        tapPhoto(list(requests));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.submitYes) != null);
    }
}
