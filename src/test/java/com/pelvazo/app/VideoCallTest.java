package com.pelvazo.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.pelvazo.app.BeldeTro.Activities.VideoCallAcceptActivity;
import com.pelvazo.app.BeldeTro.Recivers.ActionReceiver;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.Backend;
import backend.Member;

/** Video calls: the call notification's actions, and the minutes a call uses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoCallTest {

    private Member ben, anu;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        ben = TestSupport.loggedInMember("benny", "M", "EON");
        anu = TestSupport.member("anu", "F", "FM");
    }

    @Test
    public void notificationActionsOpenTheCallScreenWithTheirOwnAction() {
        Application app = RuntimeEnvironment.getApplication();
        for (String action : new String[]{"Answer", "Decline"}) {
            new ActionReceiver().onReceive(app, new Intent(action).putExtra("sessionId", "s1").putExtra("name", "Anu Joseph AN12"));
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(VideoCallAcceptActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(action, started.getStringExtra("Push"));
            assertEquals("s1", started.getStringExtra("sessionId"));
        }
    }

    @Test
    public void aCallUsesTheCallersMinutesAndAFreeMemberHasNone() throws Exception {
        assertEquals("60", remaining(ben).get("AvailableTime").getAsString());
        assertEquals("0", remaining(anu).get("AvailableTime").getAsString());

        // A call ben made that anu answered 5 minutes before it ended, as the chat SDK keeps it.
        long now = System.currentTimeMillis() / 1000;
        JsonObject call = new JsonObject();
        call.addProperty("category", "call");
        call.addProperty("sessionId", "s2");
        call.addProperty("sender", String.valueOf(ben.id));
        call.addProperty("receiverUid", String.valueOf(anu.id));
        call.addProperty("joinedAt", now - 300);
        call.addProperty("endedAt", now);
        Backend.state().table("sdk_messages").add(call);

        String session = ben.sessionId;
        JsonObject entry = new Retrofit_Helper().getRetrofitBuilder(session)
                .VideoCallTimeEntry(String.valueOf(anu.id), String.valueOf(ben.id)).execute().body();
        assertEquals("300", entry.get("Data").getAsString());
        assertEquals("55", remaining(ben).get("AvailableTime").getAsString());
    }

    private static JsonObject remaining(Member m) throws Exception {
        String session = m.sessionId.isEmpty() ? Backend.state().openSession(m) : m.sessionId;
        return new Retrofit_Helper().getRetrofitBuilder(session).VideoCallRemainingTime(m.id).execute().body();
    }
}
