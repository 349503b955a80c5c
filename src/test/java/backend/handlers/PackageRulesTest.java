package backend.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import backend.Member;

import com.google.gson.JsonElement;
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
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Which packages a member is offered, and the coupons applied for a member, over HTTP as the app calls them. */
public class PackageRulesTest {

    private Member member;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        member = Backend.state().addMember("anna", "secret");
        Backend.state().openSession(member);
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    private JsonObject packages(String session) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + Backend.port() + "/api/Chavara/CH_Packagedetails").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("SessionId", session);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("userid=" + member.id).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private List<String> titles(String type) throws Exception {
        member.type = type;
        List<String> titles = new ArrayList<>();
        for (JsonElement p : packages(member.sessionId).getAsJsonObject("Data").getAsJsonArray("PackageDetails")) {
            titles.add(p.getAsJsonObject().get("PackageTitle").getAsString());
        }
        return titles;
    }

    @Test
    public void packagesShownFollowTheMembersType() throws Exception {
        assertEquals(List.of("Diamond Plus", "Diamond", "Gold", "Celestial"), titles("FM"));
        assertEquals(List.of("Diamond Plus", "Diamond", "Gold", "Celestial"), titles("EGP"));
        assertEquals(List.of("Diamond Plus", "Diamond", "Celestial"), titles("GP"));
        assertEquals(List.of(), titles("CL"));
    }

    @Test
    public void aCouponAppliedForTheMemberLowersThePriceTheGatewayAsks() throws Exception {
        member.type = "FM";
        JsonObject coupon = new JsonObject();
        coupon.addProperty("Couponcode", "ANNA300");
        coupon.addProperty("Package", "Gold");
        coupon.addProperty("Amount", "300");
        coupon.addProperty("Fromdate", LocalDate.now().toString());
        coupon.addProperty("Todate", LocalDate.now().toString());
        coupon.addProperty("UserId", member.id);
        Backend.state().table("coupons").add(coupon);

        JsonObject data = packages(member.sessionId).getAsJsonObject("Data");
        JsonObject gold = data.getAsJsonArray("PackageDetails").get(2).getAsJsonObject();
        assertEquals(true, gold.getAsJsonArray("CouponCode_details").get(0).getAsJsonObject().get("couponcodeStatus").getAsBoolean());
        assertTrue(data.get("CoupenCodeMessage").getAsString().contains("ANNA300"));
        assertEquals(List.of(2999 - 500 - 300), new ArrayList<>(PackageHandlers.prices(member, "GP")));
    }

    @Test
    public void aStaleSessionIsToldItExpired() throws Exception {
        assertEquals(Backend.SESSION_EXPIRED, packages("stale").get("Message").getAsString());
    }
}
