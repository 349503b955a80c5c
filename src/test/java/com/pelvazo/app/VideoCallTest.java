/*
 * Drives video calls end to end in one Robolectric app that plays each member's phone in turn:
 * Phone.use logs the app and the chat SDK in as that member and swaps in the call screens the app
 * keeps in statics. A call starts either from the chat's call button (call) or directly at the
 * chat SDK's server (callFromAnotherPhone). Screens are followed through opens, and the ringing
 * screen is answered or refused by swipe. Results are read from the local server's tables
 * (sdk_messages for call status, calltime for recorded seconds) and from the app's own
 * VideoCallRemainingTime request. setUp resets that state, so each test starts with ben logged in
 * and anu only registered.
 */
package com.pelvazo.app;

import static com.pelvazo.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.beldetro.pro.core.BeldeTro;
import com.google.gson.JsonObject;
import com.pelvazo.app.BeldeTro.Activities.BeldeTroActivity;
import com.pelvazo.app.BeldeTro.Activities.BeldeTroStartCallActivity;
import com.pelvazo.app.BeldeTro.Activities.TimeEntryServiceClass;
import com.pelvazo.app.BeldeTro.Activities.VideoCallAcceptActivity;
import com.pelvazo.app.BeldeTro.BeldeTroCallListener;
import com.pelvazo.app.BeldeTro.BeldeTroHelper;
import com.pelvazo.app.BeldeTro.Recivers.ActionReceiver;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.Member;

/** Video calls between two members, from the chat screen to the end of the call, and the minutes it uses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChavaraApplication.class)
public class VideoCallTest {

    private Member ben, anu;

    @Before
    public void setUp() {
        // start does nothing once the server is listening; reset then gives each test empty
        // tables, so row 0 of sdk_messages is always this test's first call.
        Backend.start();
        Backend.reset();
        ben = TestSupport.loggedInMember("benny", "M", "EON");
        anu = TestSupport.member("anu", "F", "FM");
        // Drops the phone left over from an earlier test, so the first use() has no previous phone
        // to save screens into.
        Phone.current = null;
    }

    @Test
    public void notificationActionsOpenTheCallScreenWithTheirOwnAction() {
        Application app = RuntimeEnvironment.getApplication();
        for (String action : new String[]{"Answer", "Decline"}) {
            // The receiver is called directly, as the notification's button would call it; the
            // name extra is passed but not checked.
            new ActionReceiver().onReceive(app, new Intent(action).putExtra("sessionId", "s1").putExtra("name", "Anu Joseph AN12"));
            // Each pass takes its own started intent off the list, so the Decline pass never sees
            // Answer's intent.
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(VideoCallAcceptActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(action, started.getStringExtra("Push"));
            assertEquals("s1", started.getStringExtra("sessionId"));
        }
    }

    @Test
    public void aCallRingsAtTheOtherMemberIsAcceptedAndEndedAndUsesTheCallersMinutes() throws Exception {
        Phone hers = new Phone(anu), his = new Phone(ben);
        // Anu's phone is used once before the call, so she is logged in to the app and the chat
        // SDK before ben calls.
        hers.use();
        call(his, anu);
        hers.use();
        VideoCallAcceptActivity ringing = opens(VideoCallAcceptActivity.class);
        assertEquals("benny", ((TextView) ringing.findViewById(R.id.receiver_Id)).getText().toString());   // the caller's profile id
        // Swiping up (dy -400) accepts the call; the rejected-call test swipes down instead.
        swipe(ringing.findViewById(R.id.call_accept), -400);
        opens(BeldeTroStartCallActivity.class);

        his.use();
        // Back on ben's phone, the in-call screen started on his side is opened.
        BeldeTroStartCallActivity inCall = opens(BeldeTroStartCallActivity.class);
        waitFor(() -> inCall.findViewById(R.id.connecting_to_call).getVisibility() == View.GONE);
        JsonObject session = Backend.state().table("sdk_messages").get(0);
        // Waits until the clock is a whole second past joinedAt, so the recorded call time is more
        // than zero seconds.
        waitFor(() -> System.currentTimeMillis() / 1000 > session.get("joinedAt").getAsLong());
        inCall.findViewById(R.id.call_reject).performClick();
        // Ending the call starts TimeEntryServiceClass. Robolectric only records started services,
        // so the test builds this one from that intent and runs onStartCommand itself.
        waitFor(() -> shadowOf(app()).peekNextStartedService() != null);
        ServiceController<TimeEntryServiceClass> entry = Robolectric.buildService(TimeEntryServiceClass.class, shadowOf(app()).getNextStartedService());
        entry.create().startCommand(0, 1);
        // The call time is taken as recorded once the service has stopped itself.
        waitFor(() -> shadowOf(entry.get()).isStoppedBySelf());

        assertEquals("ended", session.get("status").getAsString());
        long seconds = Backend.state().table("calltime").get(0).get("seconds").getAsLong();
        assertTrue(seconds > 0);
        // Ben starts with 3600 seconds, so a 7-second call, for example, must leave "3593".
        assertEquals(String.valueOf(3600 - seconds), remaining(ben).get("RemainingTime").getAsString());
    }

    @Test
    public void aRejectedCallClosesTheCallersScreenAndUsesNoMinutes() throws Exception {
        Phone hers = new Phone(anu), his = new Phone(ben);
        hers.use();
        VideoCallAcceptActivity calling = call(his, anu);
        hers.use();
        // Swiping down (dy +400) on the ringing screen refuses the call.
        swipe(opens(VideoCallAcceptActivity.class).findViewById(R.id.call_accept), 400);
        waitFor(() -> status(0).equals("rejected"));
        his.use();
        // The caller's outgoing screen, saved in his Phone, must close without any action from
        // him.
        waitFor(calling::isFinishing);
        assertTrue(Backend.state().table("calltime").isEmpty());
        // With no calltime row, the balance stays at the full 3600.
        assertEquals("3600", remaining(ben).get("RemainingTime").getAsString());
    }

    @Test
    public void aMemberWithNoMinutesLeftCannotCall() {
        // Anu is the caller here, and only her phone is used.
        new Phone(anu).use();
        BeldeTroActivity chat = ChatTest.conversation(ben);
        View button = chat.findViewById(R.id.imageView38);
        // The call button ends up hidden for her. The click that follows must only show the
        // balance dialog and must start no call.
        waitFor(() -> button.getVisibility() == View.GONE);
        button.performClick();
        assertTrue(TestSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Call Balance Exceeded"));
        assertTrue(Backend.state().table("sdk_messages").isEmpty());
    }

    @Test
    public void aCallCancelledBeforeItIsAnsweredStopsRinging() {
        Phone hers = new Phone(anu), his = new Phone(ben);
        hers.use();
        VideoCallAcceptActivity calling = call(his, anu);
        hers.use();
        VideoCallAcceptActivity ringing = opens(VideoCallAcceptActivity.class);
        his.use();
        // Pressing reject on the caller's own outgoing screen cancels the call before she answers.
        calling.findViewById(R.id.call_reject).performClick();
        waitFor(calling::isFinishing);
        assertEquals("cancelled", status(0));
        hers.use();
        // Her ringing screen must then close as well.
        waitFor(ringing::isFinishing);
    }

    @Test
    public void aSecondCallIsAnsweredBusyDuringACall() throws Exception {
        // Only anu's phone runs in this app; both callers reach her through the chat SDK's server.
        new Phone(anu).use();
        callFromAnotherPhone(ben, anu);
        swipe(opens(VideoCallAcceptActivity.class).findViewById(R.id.call_accept), -400);
        // Waits until both the server and her SDK treat the first call as ongoing.
        waitFor(() -> status(0).equals("ongoing") && BeldeTro.getActiveCall() != null);
        // cy is registered but is never logged in on this device.
        String second = callFromAnotherPhone(TestSupport.member("cy", "M", "EON"), anu);
        waitFor(() -> status(1).equals("busy"));
        // Drains every screen started so far. None may carry the second call's session, which
        // proves it never rang for her.
        for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) assertNotEquals(second, i.getStringExtra("sessionId"));
    }

    @Test
    public void theAppStoppingDuringACallEndsItAndRecordsItsMinutes() throws Exception {
        Phone hers = new Phone(anu);
        hers.use();
        call(new Phone(ben), anu);
        hers.use();
        swipe(opens(VideoCallAcceptActivity.class).findViewById(R.id.call_accept), -400);
        opens(BeldeTroStartCallActivity.class);
        ((ChavaraApplication) app()).whileonstop();
        // whileonstop is called on the application as it would be when the app stops mid-call; the
        // test then waits for a calltime row.
        waitFor(() -> !Backend.state().table("calltime").isEmpty());
        // The server records this call as rejected, yet its seconds are still taken from ben's
        // minutes.
        assertEquals("rejected", status(0));
        long seconds = Backend.state().table("calltime").get(0).get("seconds").getAsLong();
        assertEquals(String.valueOf(3600 - seconds), remaining(ben).get("RemainingTime").getAsString());
    }

    /** This JVM holds one app, so it plays one member's phone at a time. */
    private static final class Phone {
        /**
         * The phone whose member the app is currently logged in as; it is null before the first
         * use().
         */
        static Phone current;
        final Member member;
        /**
         * The screens and flag copied from the app's statics when another phone took over.
         */
        VideoCallAcceptActivity callScreen;
        BeldeTroStartCallActivity inCall;
        boolean incoming;

        Phone(Member member) {
            this.member = member;
        }

        /**
         * Switches to this phone: its app starts logged in as its member, its chat SDK logged in and
         * the app's call listener set (as ChavaraApplication sets them), with the call screens the app
         * keeps in statics.
         */
        void use() {
            // The statics are saved into the phone being left before this phone's values are put
            // back. In the reverse order, the leaving phone would get this phone's screens.
            if (current != null) {
                current.callScreen = VideoCallAcceptActivity.callActivity;
                current.inCall = BeldeTroStartCallActivity.activity;
                current.incoming = VideoCallAcceptActivity.isIncoming;
            }
            current = this;
            // Both logins run on every switch; chatLogIn first logs out whoever was in the SDK.
            TestSupport.logIn(member);
            TestSupport.chatLogIn(member);
            BeldeTroCallListener.addCallListener(BeldeTroHelper.TAG, app());
            // A phone used for the first time clears the statics (null, null, false).
            VideoCallAcceptActivity.callActivity = callScreen;
            BeldeTroStartCallActivity.activity = inCall;
            VideoCallAcceptActivity.isIncoming = incoming;
        }
    }

    /** On the caller's phone, the caller calls from the chat with the other: the call button, then OK under the terms. */
    private static VideoCallAcceptActivity call(Phone caller, Member other) {
        caller.use();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        BeldeTroActivity chat = ChatTest.conversation(other);
        View button = chat.findViewById(R.id.imageView38);
        // Visible with remainingCallTime > 0 means the chat has loaded the caller's minutes before
        // the click.
        waitFor(() -> button.getVisibility() == View.VISIBLE && chat.remainingCallTime > 0);
        button.performClick();
        // submitok is the OK button of the terms dialog that the click opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.submitok).performClick();
        // Returns the caller's outgoing screen, which is also a VideoCallAcceptActivity.
        return opens(VideoCallAcceptActivity.class);
    }

    /** from calls to from another phone: the chat SDK's server as that phone calls it. The call's session. */
    private static String callFromAnotherPhone(Member from, Member to) throws Exception {
        // Logs from in at the SDK server by uid to get an authToken, then starts a video call to
        // the other member's uid. The app on this device sees only the incoming side.
        String token = ChatTest.sdk("login", "{\"uid\":\"" + from.id + "\"}").getAsJsonObject("data").get("authToken").getAsString();
        return ChatTest.sdk("calls/initiate", "{\"authToken\":\"" + token + "\",\"receiverUid\":\"" + to.id + "\",\"type\":\"video\"}")
                .getAsJsonObject("data").get("sessionId").getAsString();
    }

    /** The status of the i-th call, as the chat SDK's server keeps it. */
    private static String status(int i) {
        // Index i follows the order of calls since setUp's reset: 0 is the first call, 1 the
        // second.
        return Backend.state().table("sdk_messages").get(i).get("status").getAsString();
    }

    /** The next screen of that kind the app opens. */
    private static <T extends Activity> T opens(Class<T> screen) {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            // getNextStartedActivity removes each intent it returns, so screens of other classes
            // started in the meantime are dropped.
            Intent i = shadowOf(app()).getNextStartedActivity();
            if (i != null && i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) next[0] = i;
            return next[0] != null;
        });
        // setup runs create, start and resume with the matched intent.
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    /** A quick vertical swipe over the view: dy < 0 up, dy > 0 down. */
    private static void swipe(View v, int dy) {
        long t = SystemClock.uptimeMillis();
        // The touch starts at (50, 500) and ends 60 ms later at y 500 + dy. For dy -400, the move
        // is at y 300 and the up at y 100.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 500, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_MOVE, 50, 500 + dy / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 50, 500 + dy, 0));
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static JsonObject remaining(Member m) throws Exception {
        // A member who is not logged in has an empty sessionId, so one is opened on the server for
        // him.
        String session = m.sessionId.isEmpty() ? Backend.state().openSession(m) : m.sessionId;
        // execute runs the request synchronously on this thread and returns the parsed body.
        return new Retrofit_Helper().getRetrofitBuilder(session).VideoCallRemainingTime(m.id).execute().body();
    }
}
