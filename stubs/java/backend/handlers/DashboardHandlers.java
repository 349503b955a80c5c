/*
 * Part of the backend stand-in: the dashboard (MyPage_Activity) and the notification list.
 * Home/UserHomeDetails gives the member's details, matches, recent visitors (table "visits") and
 * unseen notification count; CH_NotificationList and CH_NotificationViewed read and mark the
 * "notifications" table {id, to, type, text, date} that every notifying action adds to.
 */
package backend.handlers;

import backend.Backend;
import backend.Member;
import backend.Profiles;
import backend.Reply;
import backend.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class DashboardHandlers {

    /** How many matches and visitors the dashboard shows. */
    static final int SHOWN = 10;

    public void register() {
        Backend.on("Home/UserHomeDetails", DashboardHandlers::home);
        Backend.on("Chavara/CH_NotificationList", DashboardHandlers::list);
        Backend.on("Chavara/CH_NotificationViewed", DashboardHandlers::viewed);
    }

    private static Reply home(Request r) {
        Member me = r.member();
        JsonObject user = new JsonObject();
        user.addProperty("userId", String.valueOf(me.id));
        user.addProperty("username", me.username);
        user.addProperty("fullName", me.fullName);
        user.addProperty("sex", me.sex);
        user.addProperty("age", String.valueOf(Profiles.age(me)));
        user.addProperty("height", me.get("height"));
        user.addProperty("HeightId", me.get("HeightId"));
        user.addProperty("type", me.type);
        user.addProperty("MembershipType", membership(me));
        user.addProperty("IsPaidMember", !VideoCallHandlers.NO_CALLS.contains(me.type));
        user.addProperty("ExpiryDate", me.get("ExpiryDate"));
        user.addProperty("LastLogin", me.get("logindate"));
        user.addProperty("ProfilePhoto", Profiles.profilePhoto(me));

        List<Member> all = MatchesHandlers.matchesOf(me, false);
        all.sort(Comparator.comparing((Member m) -> m.get("AddedDate"), Comparator.reverseOrder()).thenComparing(m -> -m.id));
        JsonArray matches = new JsonArray();
        for (Member m : all.subList(0, Math.min(SHOWN, all.size()))) matches.add(Profiles.card(me, m));

        JsonArray visitors = new JsonArray();
        Set<Integer> seen = new HashSet<>();
        List<JsonObject> visits = Backend.state().table("visits");
        for (int i = visits.size() - 1; i >= 0 && visitors.size() < SHOWN; i--) {
            JsonObject v = visits.get(i);
            Member m = Backend.state().member(v.get("from").getAsInt());
            if (v.get("to").getAsInt() != me.id || m == null || !seen.add(m.id) || Profiles.hiddenFrom(me, m)) continue;
            JsonObject card = Profiles.card(me, m);
            card.add("VisitedDate", v.get("date"));
            visitors.add(card);
        }

        int unseen = 0;
        for (JsonObject n : mine(me)) if (!n.has("seen")) unseen++;

        JsonObject data = new JsonObject();
        data.add("UserDetails", user);
        data.addProperty("MachCount", String.valueOf(all.size()));
        data.add("Maches", matches);
        data.add("Recentvisitors", visitors);
        data.addProperty("NotificationCount", unseen);
        return Reply.ok("Success", data);
    }

    /** The member's notifications, newest first; listing them counts as having seen them. */
    private static Reply list(Request r) {
        Member me = r.member();
        List<JsonObject> rows = mine(me);
        if (rows.isEmpty()) return Reply.error("1", "No notifications");
        JsonArray list = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject n = rows.get(i);
            n.addProperty("seen", true);
            String page = redirectPage(n.get("type").getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("id", n.get("id").getAsString());
            o.addProperty("NotificationTitle", title(page));
            o.addProperty("Message", n.get("text").getAsString());
            o.addProperty("RedirectPage", page);
            o.addProperty("NotificationDate", n.get("date").getAsString());
            o.addProperty("ViewStatus", n.has("viewed") ? "1" : "0");
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("List", list);
        return Reply.ok("Success", data);
    }

    private static Reply viewed(Request r) {
        Member me = r.member();
        for (JsonObject n : mine(me)) {
            if (n.get("id").getAsString().equals(r.field("NotificationId"))) {
                n.addProperty("viewed", true);
                return Reply.ok("Success");
            }
        }
        return Reply.error("1", "No such notification");
    }

    static List<JsonObject> mine(Member me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : Backend.state().table("notifications")) {
            if (n.get("to").getAsInt() == me.id) out.add(n);
        }
        return out;
    }

    /**
     * The screen a notification opens, as NotificationAdapter names it. Helpers write the type as
     * "InterestReceived", "Interest Received" or "ChatRequestAccepted": compared without spaces.
     */
    static String redirectPage(String type) {
        switch (type.replace(" ", "").toLowerCase(Locale.ROOT)) {
            case "interestreceived":
            case "interestreminder":
            case "reminder":
            case "interestreply":
                return "Interests Received";
            case "interestaccepted":
                return "Interests Accepted Me";
            case "chatrequestreceived":
                return "Chat Request Received";
            case "chatrequestaccepted":
                return "Chat Request Accepted";
            case "offer":
            case "coupon":
            case "payment":
                return "Payment";
            case "magazine":
            case "digitalmagazine":
                return "DigitalMagazine";
            default:
                return type;
        }
    }

    static String title(String page) {
        switch (page) {
            case "Payment":
                return "Offer";
            case "DigitalMagazine":
                return "Digital Magazine";
            default:
                return page.replaceAll("([a-z])([A-Z])", "$1 $2");
        }
    }

    /** The membership's name for the dashboard, from the type code. */
    static String membership(Member m) {
        if (!m.get("PackageName").isEmpty()) return m.get("PackageName");
        switch (m.type) {
            case "FM":
                return "Free Member";
            case "ON":
                return "Online Member";
            case "EON":
                return "Online Member (Expired)";
            case "NV":
                return "Invalid";
            default:
                return m.type.startsWith("E") ? "Expired" : m.type;
        }
    }
}
