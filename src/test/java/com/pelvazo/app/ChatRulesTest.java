package com.pelvazo.app;

import static com.pelvazo.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.beldetro.pro.core.AppSettings;
import com.beldetro.pro.core.BeldeTro;
import com.beldetro.pro.exceptions.BeldeTroException;
import com.beldetro.pro.models.TextMessage;
import com.beldetro.pro.models.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.WebServiceHelper.Web_Interface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import backend.Backend;
import backend.Member;

/** The rules of chat requests and chats, through the app's Web_Interface and the chat SDK against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatRulesTest {

    Member anu, ben;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        anu = TestSupport.member("anu", "F", "DP");
        ben = TestSupport.member("ben", "M", "DP");
        Backend.state().openSession(anu);
        Backend.state().openSession(ben);
    }

    static Web_Interface api(Member m) {
        return new Retrofit_Helper().getRetrofitBuilder(m.sessionId);
    }

    static String check(Member from, Member to) throws Exception {
        return api(from).CheckChatOption(from.username, to.username).execute().body().get("ErrorCode").getAsString();
    }

    static String request(Member from, Member to, String type) throws Exception {
        return api(from).CH_ChatRequest(from.username, to.username, from.id, to.id, type, 0).execute().body().get("ErrorCode").getAsString();
    }

    static JsonArray sent(Member m) throws Exception {
        return api(m).CH_ChatRequestSentList(m.id).execute().body().getAsJsonObject("Data").getAsJsonArray("Whovisited");
    }

    static JsonArray chats(Member m) throws Exception {
        return api(m).CH_ChatHistoryList(m.id).execute().body().getAsJsonObject("Data").getAsJsonArray("BeldeTroList");
    }

    @Test
    public void chatOptionsFollowTheMembershipAndTheRequest() throws Exception {
        anu.type = "FM";
        assertEquals("1", check(anu, ben));
        assertEquals("1", request(anu, ben, "send"));
        anu.type = "DP";
        assertEquals("0", check(anu, ben));
        assertEquals("0", request(anu, ben, "send"));
        assertEquals("1", check(anu, ben));
        assertEquals("3", check(ben, anu));
        assertEquals(0, chats(anu).size());
        assertEquals("0", request(ben, anu, "Accept"));
        assertEquals("2", check(anu, ben));
        assertEquals("Accepted", sent(anu).get(0).getAsJsonObject().get("Status").getAsString());
        assertEquals("" + anu.id, chats(ben).get(0).getAsJsonObject().get("userId").getAsString());
    }

    @Test
    public void aRefusedRequestStaysRefused() throws Exception {
        request(anu, ben, "send");
        assertEquals("0", request(ben, anu, "decline"));
        assertEquals("4", check(anu, ben));
        assertEquals("1", request(anu, ben, "send"));
        assertEquals("1", request(ben, anu, "Accept"));
        JsonObject row = sent(anu).get(0).getAsJsonObject();
        assertEquals("Declined", row.get("Status").getAsString());
        assertEquals(false, row.get("ChatDeclinedDate").getAsString().isEmpty());
        assertEquals(0, chats(ben).size());
    }

    @Test
    public void aBlockedMemberCannotChat() throws Exception {
        request(anu, ben, "send");
        request(ben, anu, "Accept");
        assertEquals("0", api(anu).BlockProfile(anu.id, "" + ben.id).execute().body().get("ErrorCode").getAsString());
        assertEquals("1", check(ben, anu));
        assertEquals(0, chats(ben).size());
        assertEquals(0, chats(anu).size());
        // The block reaches the chat SDK: ben's message to anu is refused.
        BeldeTro.init(RuntimeEnvironment.getApplication(), "app", new AppSettings.AppSettingsBuilder().build(), listener(new AtomicReference<>()));
        AtomicReference<Object> result = new AtomicReference<>();
        BeldeTro.login("" + ben.id, "key", listener(result));
        waitFor(() -> result.get() instanceof User);
        result.set(null);
        BeldeTro.sendMessage(new TextMessage("" + anu.id, "Hello", "user"), listener(result));
        waitFor(() -> result.get() != null);
        assertEquals("ERR_BLOCKED", ((BeldeTroException) result.get()).getCode());
    }

    @Test
    public void invisibleMembersAreNotOnline() throws Exception {
        api(ben).ChangeOnlineStatus(ben.id, 1).execute();
        JsonObject status = api(anu).CH_GetOnlineStatus("" + ben.id).execute().body().getAsJsonObject("Data").getAsJsonArray("OnlineStatus").get(0).getAsJsonObject();
        assertEquals("1/0", status.get("Onlinestatus").getAsString() + "/" + status.get("Invisiblestatus").getAsString());
        api(ben).ChangeOnlineStatus(ben.id, 2).execute();
        status = api(anu).CH_GetOnlineStatus("" + ben.id).execute().body().getAsJsonObject("Data").getAsJsonArray("OnlineStatus").get(0).getAsJsonObject();
        assertEquals("1", status.get("Invisiblestatus").getAsString());
    }

    static <T> BeldeTro.CallbackListener<T> listener(AtomicReference<Object> into) {
        return new BeldeTro.CallbackListener<T>() {
            @Override
            public void onSuccess(T t) {
                into.set(t);
            }

            @Override
            public void onError(BeldeTroException e) {
                into.set(e);
            }
        };
    }
}
