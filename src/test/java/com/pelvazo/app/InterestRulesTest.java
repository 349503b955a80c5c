package com.pelvazo.app;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.pelvazo.app.Entities.ReplyMsgBody;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.WebServiceHelper.Web_Interface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;
import backend.Member;

/** The rules of interest messages, through the app's Web_Interface against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InterestRulesTest {

    Member anu, ben;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        anu = TestSupport.member("anu", "F", "FM");
        ben = TestSupport.member("ben", "M", "FM");
        Backend.state().openSession(anu);
        Backend.state().openSession(ben);
    }

    static Web_Interface api(Member m) {
        return new Retrofit_Helper().getRetrofitBuilder(m.sessionId);
    }

    String send() throws Exception {
        assertEquals("Message has been sent Successfully",
                api(anu).SentIntrestMessage(anu.id, "" + ben.id, "anu", "Hello").execute().body().get("Message").getAsString());
        return api(ben).CH_InterestMessagesReceiveList(ben.id, "Last Received").execute().body().getAsJsonObject("Data")
                .getAsJsonArray("SearchResult").get(0).getAsJsonObject().get("MessageId").getAsString();
    }

    @Test
    public void countsStatusAndReminderFollowTheInterest() throws Exception {
        JsonObject count = api(anu).getInterestMsgCount("" + ben.id, anu.id).execute().body().getAsJsonObject("Data");
        assertEquals(10, count.get("BalanceMsgCount").getAsInt());
        assertEquals(true, count.get("MsgSendStatus").getAsBoolean());
        send();
        count = api(anu).getInterestMsgCount("" + ben.id, anu.id).execute().body().getAsJsonObject("Data");
        assertEquals(9, count.get("BalanceMsgCount").getAsInt());
        assertEquals(false, count.get("MsgSendStatus").getAsBoolean());
        assertEquals(1, api(anu).getInterestMsgStatus("" + ben.id, anu.id).execute().body().getAsJsonObject("Data").get("ReminderStatus").getAsInt());
        assertEquals("0", api(anu).SendReminder("" + ben.id, anu.id).execute().body().get("ErrorCode").getAsString());
        assertEquals("1", api(anu).SendReminder("" + ben.id, anu.id).execute().body().get("ErrorCode").getAsString());
        assertEquals("True", api(ben).CH_InterestAwaitingMyReplyMessages(ben.id, "Last Received").execute().body().getAsJsonObject("Data")
                .getAsJsonArray("SearchResult").get(0).getAsJsonObject().get("AlertVisibleStatus").getAsString());
        Backend.state().setSetting("interest.limit.FM", 1);
        Member cy = TestSupport.member("cy", "M", "FM");
        assertEquals("You have exceeded the maximum limit!", api(anu).SentIntrestMessage(anu.id, "" + cy.id, "anu", "Hi").execute().body().get("Message").getAsString());
    }

    @Test
    public void aWithdrawnInterestCannotBeAnswered() throws Exception {
        String id = send();
        assertEquals("0", api(anu).cancelSentRequest("" + anu.id, ben.id, "Interest", id).execute().body().get("ErrorCode").getAsString());
        assertEquals("This member has withdrawn the interest message.",
                api(ben).AcceptInterestMessage("" + anu.id, ben.id, "Yes", id).execute().body().get("Message").getAsString());
        assertEquals(0, api(anu).CH_InterestReplyPendingMessagesList(anu.id, "Last Sent").execute().body().getAsJsonObject("Data").getAsJsonArray("SearchResult").size());
    }

    @Test
    public void onlyPaidMembersReplyWithPersonalMessages() throws Exception {
        String id = send();
        api(ben).AcceptInterestMessage("" + anu.id, ben.id, "Yes", id).execute();
        ReplyMsgBody body = new ReplyMsgBody("" + ben.id, anu.id, id, "Call me");
        assertEquals("1", api(ben).AcceptanceReplysent(body).execute().body().get("ErrorCode").getAsString());
        ben.type = "PM";
        assertEquals("0", api(ben).AcceptanceReplysent(body).execute().body().get("ErrorCode").getAsString());
        assertEquals(3, api(anu).GetMessage(id, "SAcceptedMe", anu.id, "" + ben.id).execute().body().getAsJsonObject("Data").getAsJsonArray("Messages").size());
        assertEquals(1, api(anu).AcceptedMeList(anu.id).execute().body().getAsJsonObject("Data").getAsJsonArray("SearchResult").size());
    }

    @Test
    public void trashKeepsEachSideApart() throws Exception {
        String id = send();
        api(ben).DeleteInterestMessage(ben.id, "Receive", id).execute();
        assertEquals(0, api(ben).CH_InterestMessagesReceiveList(ben.id, "Last Received").execute().body().getAsJsonObject("Data").getAsJsonArray("SearchResult").size());
        assertEquals(1, api(anu).InterestMessagesSentList(anu.id, "Last Sent").execute().body().getAsJsonObject("Data").getAsJsonArray("SearchResult").size());
        assertEquals(0, api(anu).CH_InterestRecievedAndSentTrash(anu.id, "IS").execute().body().getAsJsonObject("Data").getAsJsonArray("TrashDetails").size());
        api(ben).CH_InterestTrashDeleteOrRestore(ben.id, id, "IR").execute();
        assertEquals(0, api(ben).CH_InterestRecievedAndSentTrash(ben.id, "IR").execute().body().getAsJsonObject("Data").getAsJsonArray("TrashDetails").size());
        assertEquals(0, api(ben).CH_InterestMessagesReceiveList(ben.id, "Last Received").execute().body().getAsJsonObject("Data").getAsJsonArray("SearchResult").size());
    }
}
