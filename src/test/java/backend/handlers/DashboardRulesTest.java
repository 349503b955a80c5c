package backend.handlers;

import static org.junit.Assert.assertEquals;

import backend.Backend;
import backend.Member;
import backend.Profiles;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The dashboard's lists and the notification rules of the backend stand-in, over HTTP as the app calls them. */
public class DashboardRulesTest {

    private Member tom, anna, rose;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        tom = member("tom", "M");
        anna = member("anna", "F");
        rose = member("rose", "F");
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    private static Member member(String name, String sex) {
        Member m = Backend.state().addMember(name, "pw");
        m.sex = sex;
        m.type = "PA";
        Backend.state().openSession(m);
        return m;
    }

    private static JsonObject post(Member as, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + Backend.port() + "/api/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("SessionId", as.sessionId);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private JsonObject home() throws Exception {
        return post(tom, "Home/UserHomeDetails", "userid=" + tom.id).getAsJsonObject("Data");
    }

    @Test
    public void visitorsAreNewestFirstOnceEachAndNotTheBlocked() throws Exception {
        Profiles.add("visits", anna.id, tom.id);
        Profiles.add("visits", rose.id, tom.id);
        Profiles.add("visits", anna.id, tom.id);
        Profiles.add("visits", tom.id, rose.id);
        JsonArray visitors = home().getAsJsonArray("Recentvisitors");
        assertEquals(2, visitors.size());
        assertEquals(String.valueOf(anna.id), visitors.get(0).getAsJsonObject().get("userId").getAsString());
        assertEquals(2, home().getAsJsonArray("Maches").size());

        Profiles.add("blocked", tom.id, anna.id);
        assertEquals(1, home().getAsJsonArray("Recentvisitors").size());
        assertEquals(1, home().getAsJsonArray("Maches").size());
    }

    @Test
    public void listingNotificationsSeesThemAndOpeningOneMarksItViewed() throws Exception {
        InterestHandlers.notify(tom, "InterestReceived", "Anna sent you an interest message.");
        InterestHandlers.notify(tom, "ChatRequestAccepted", "Rose accepted your chat request.");
        InterestHandlers.notify(anna, "InterestAccepted", "Tom accepted your interest.");
        assertEquals(2, home().get("NotificationCount").getAsInt());

        JsonArray list = post(tom, "Chavara/CH_NotificationList", "UserId=" + tom.id).getAsJsonObject("Data").getAsJsonArray("List");
        assertEquals(2, list.size());
        JsonObject newest = list.get(0).getAsJsonObject();
        assertEquals("Chat Request Accepted", newest.get("RedirectPage").getAsString());
        assertEquals("Interests Received", list.get(1).getAsJsonObject().get("RedirectPage").getAsString());
        assertEquals("0", newest.get("ViewStatus").getAsString());
        assertEquals(0, home().get("NotificationCount").getAsInt());

        String id = newest.get("id").getAsString();
        assertEquals("Success", post(tom, "Chavara/CH_NotificationViewed", "UserId=" + tom.id + "&NotificationId=" + id).get("Message").getAsString());
        assertEquals("1", post(tom, "Chavara/CH_NotificationList", "UserId=" + tom.id).getAsJsonObject("Data")
                .getAsJsonArray("List").get(0).getAsJsonObject().get("ViewStatus").getAsString());
        assertEquals("1", post(anna, "Chavara/CH_NotificationViewed", "UserId=" + anna.id + "&NotificationId=" + id).get("ErrorCode").getAsString());
    }
}
