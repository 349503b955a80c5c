package backend.handlers;

import static org.junit.Assert.assertEquals;

import backend.Backend;
import backend.Member;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** The interest rules of the backend stand-in, over HTTP as the app calls them. */
public class InterestRulesTest {

    private Member anu, ben;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        anu = member("anu", "FM");
        ben = member("ben", "FM");
    }

    private static Member member(String name, String type) {
        Member m = Backend.state().addMember(name, "pw");
        m.fullName = name.toUpperCase();
        m.type = type;
        Backend.state().openSession(m);
        return m;
    }

    private static JsonObject post(Member as, String path, String... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + Backend.port() + "/api/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("SessionId", as.sessionId);
        c.setRequestProperty("Content-Type", path.endsWith("AcceptanceReplysent") ? "application/json" : "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write((path.endsWith("AcceptanceReplysent") ? kv[1] : form.toString()).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static JsonArray rows(Member as, String list) throws Exception {
        return post(as, "Interestmsg/" + list, "UserId", "" + as.id, "Filter", "Last Received").getAsJsonObject("Data").getAsJsonArray("SearchResult");
    }

    private String send() throws Exception {
        assertEquals("Message has been sent Successfully", post(anu, "Interestmsg/SentIntrestMessage", "SenderId", "" + anu.id,
                "ReceiverId", "" + ben.id, "SenderUserName", "anu", "SendMessage", "Hello").get("Message").getAsString());
        return rows(ben, "CH_InterestMessagesReceiveList").get(0).getAsJsonObject().get("MessageId").getAsString();
    }

    @Test
    public void countsAndStatusFollowTheInterest() throws Exception {
        JsonObject count = post(anu, "Interestmsg/GetInterestMessageCount", "ProfileId", "" + ben.id, "UserId", "" + anu.id).getAsJsonObject("Data");
        assertEquals(10, count.get("BalanceMsgCount").getAsInt());
        assertEquals(true, count.get("MsgSendStatus").getAsBoolean());
        send();
        count = post(anu, "Interestmsg/GetInterestMessageCount", "ProfileId", "" + ben.id, "UserId", "" + anu.id).getAsJsonObject("Data");
        assertEquals(9, count.get("BalanceMsgCount").getAsInt());
        assertEquals(false, count.get("MsgSendStatus").getAsBoolean());
        assertEquals(1, post(anu, "Interestmsg/GetInterestMessageStatus", "ProfileId", "" + ben.id, "UserId", "" + anu.id)
                .getAsJsonObject("Data").get("ReminderStatus").getAsInt());
        post(anu, "Interestmsg/SendReminder", "ProfileId", "" + ben.id, "UserId", "" + anu.id);
        assertEquals("1", post(anu, "Interestmsg/SendReminder", "ProfileId", "" + ben.id, "UserId", "" + anu.id).get("ErrorCode").getAsString());
        assertEquals("True", rows(ben, "CH_InterestAwaitingMyReplyMessages").get(0).getAsJsonObject().get("AlertVisibleStatus").getAsString());
        Backend.state().setSetting("interest.limit.FM", 1);
        Member cy = member("cy", "FM");
        assertEquals("You have exceeded the maximum limit!", post(anu, "Interestmsg/SentIntrestMessage", "SenderId", "" + anu.id,
                "ReceiverId", "" + cy.id, "SenderUserName", "anu", "SendMessage", "Hi").get("Message").getAsString());
    }

    @Test
    public void aWithdrawnInterestCannotBeAnswered() throws Exception {
        String id = send();
        assertEquals("0", post(anu, "List/cancelSentRequest", "SenderId", "" + anu.id, "ReceiverId", "" + ben.id, "CancelType", "Interest", "MsgId", id)
                .get("ErrorCode").getAsString());
        JsonObject answer = post(ben, "List/AcceptInterestMessage", "SenderId", "" + anu.id, "ReceiverId", "" + ben.id, "AcceptMessage", "Yes", "MsgId", id);
        assertEquals("This member has withdrawn the interest message.", answer.get("Message").getAsString());
        assertEquals(0, rows(anu, "CH_InterestReplyPendingMessagesList").size());
        assertEquals(false, rows(ben, "CH_InterestMessagesReceiveList").get(0).getAsJsonObject().get("MessageVisibleStatus").getAsBoolean());
    }

    @Test
    public void onlyPaidMembersReplyWithPersonalMessages() throws Exception {
        String id = send();
        post(ben, "List/AcceptInterestMessage", "SenderId", "" + anu.id, "ReceiverId", "" + ben.id, "AcceptMessage", "Yes", "MsgId", id);
        String body = "{\"SenderId\":\"" + ben.id + "\",\"ReceiverId\":" + anu.id + ",\"MsgId\":\"" + id + "\",\"ReplyMessage\":\"Call me\"}";
        assertEquals("1", post(ben, "List/AcceptanceReplysent", "json", body).get("ErrorCode").getAsString());
        ben.type = "PM";
        assertEquals("0", post(ben, "List/AcceptanceReplysent", "json", body).get("ErrorCode").getAsString());
        JsonArray messages = post(anu, "List/GetMessage", "MsgId", id, "MessageType", "AcceptedMe", "LoginUserId", "" + anu.id,
                "ProfileUserId", "" + ben.id).getAsJsonObject("Data").getAsJsonArray("Messages");
        assertEquals(3, messages.size());
        assertEquals(1, rows(anu, "AcceptedMeList").size());
    }
}
