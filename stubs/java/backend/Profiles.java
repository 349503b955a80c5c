/*
 * Part of the backend stand-in: one member's profile as another member sees it. The profile card
 * is the row every list returns (matches, search, interests, profile lists, browse, dashboard);
 * each list adds its own keys (MessageId, ListId, ProfileVisitedDate...) to it.
 *
 * Member.profile keys read here (registration and edit screens fill them; missing ones read ""):
 *   DOB (yyyy-MM-dd or dd/MM/yyyy), height, weight, denomination, Religion, maritalStatus, education,
 *   EducationCategory, ProfessionalDetails, ProfessionalCategory, workplace, ResidingTown, nativePlace,
 *   AddedDate, logindate (yyyy-MM-ddTHH:mm:ss), Featured ("1"), PhotoVisibleOption (ALL, OnlyAfterAccepting,
 *   Password: as the photo privacy screen sets it), PhotoPassword (non-empty: photos under a password), ProfilePhoto,
 *   Hidden/Deactivated ("1": left out of every list);
 *   partner preferences FromAge, ToAge (years), ReqDenomination, ReqMaritalStatus (comma lists of names).
 * Photos: rows of table "photos" {id, user, type: profile|album|family, url}, else ProfilePhoto, else
 * the no-image placeholder the app compares with. Interests, photo-password and photo-upload requests
 * follow InterestHandlers' tables; chat requests are "chatrequests" {id, from, to, status: sent|accepted|declined}.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Profiles {

    public static final String NO_IMG_MALE = "https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg";
    public static final String NO_IMG_FEMALE = "https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg";
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private Profiles() {
    }

    /** Now, as the server writes dates: 2024-03-05T14:05:00. */
    public static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    // ---- relations kept in the shared tables -------------------------------------------------

    /** The newest row of a table from one member to another (rows hold "from"/"to" ids), or null. */
    public static JsonObject row(String table, int from, int to) {
        List<JsonObject> rows = Backend.state().table(table);
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject r = rows.get(i);
            if (r.has("from") && r.has("to") && r.get("from").getAsInt() == from && r.get("to").getAsInt() == to) return r;
        }
        return null;
    }

    public static boolean has(String table, int from, int to) {
        return row(table, from, to) != null;
    }

    /** Adds {id, from, to, date} to a table and returns the row. */
    public static JsonObject add(String table, int from, int to) {
        JsonObject r = new JsonObject();
        r.addProperty("id", Backend.state().nextId());
        r.addProperty("from", from);
        r.addProperty("to", to);
        r.addProperty("date", now());
        Backend.state().table(table).add(r);
        return r;
    }

    /** The interest from one member to another that still counts (not withdrawn), or null. */
    public static JsonObject interest(int from, int to) {
        JsonObject r = row("interests", from, to);
        return r == null || "cancelled".equals(status(r)) ? null : r;
    }

    /** The row's status (sent/accepted/declined/later); "" without a row, "sent" for a row without one. */
    public static String status(JsonObject r) {
        if (r == null) return "";
        return !r.has("status") || r.get("status").getAsString().isEmpty() ? "sent" : r.get("status").getAsString();
    }

    /** Whether either member blocked the other. */
    public static boolean blockedEitherWay(int a, int b) {
        return has("blocked", a, b) || has("blocked", b, a);
    }

    /** Whether the member stays out of the viewer's lists: hidden, deactivated, blocked or ignored. */
    public static boolean hiddenFrom(Member viewer, Member m) {
        return m.id == viewer.id || "1".equals(m.get("Hidden")) || "1".equals(m.get("Deactivated"))
                || blockedEitherWay(viewer.id, m.id) || has("ignored", viewer.id, m.id);
    }

    // ---- profile values -----------------------------------------------------------------------

    public static int age(Member m) {
        LocalDate dob = date(m.get("DOB"));
        return dob == null ? 0 : Period.between(dob, LocalDate.now()).getYears();
    }

    static LocalDate date(String s) {
        if (s == null || s.isEmpty()) return null;
        String d = s.contains("T") ? s.substring(0, s.indexOf('T')) : s.trim();
        for (String p : new String[]{"yyyy-MM-dd", "dd/MM/yyyy", "dd-MM-yyyy", "MM/dd/yyyy"}) {
            try {
                return LocalDate.parse(d, DateTimeFormatter.ofPattern(p, Locale.ROOT));
            } catch (Exception ignored) {
                // next pattern
            }
        }
        return null;
    }

    public static String noImage(Member m) {
        return "F".equalsIgnoreCase(m.sex) ? NO_IMG_FEMALE : NO_IMG_MALE;
    }

    /** The photo addresses of one kind (profile, album, family). */
    public static List<String> photos(Member m, String type) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : Backend.state().table("photos")) {
            if (r.has("user") && r.get("user").getAsInt() == m.id && r.has("type") && r.get("type").getAsString().equalsIgnoreCase(type)
                    && r.has("url")) rows.add(r);
        }
        rows.sort(java.util.Comparator.comparingInt(r -> r.has("order") ? r.get("order").getAsInt() : 0));
        List<String> out = new ArrayList<>();
        for (JsonObject r : rows) out.add(r.get("url").getAsString());
        if (out.isEmpty() && type.equals("profile") && !m.get("ProfilePhoto").isEmpty()) out.add(m.get("ProfilePhoto"));
        return out;
    }

    public static String profilePhoto(Member m) {
        List<String> p = photos(m, "profile");
        return p.isEmpty() ? noImage(m) : p.get(0);
    }

    /** Whether the member shows photos only to those whose interest they accepted. */
    public static boolean onlyAfterAccepting(Member m) {
        String o = m.get("PhotoVisibleOption");
        return o.equalsIgnoreCase("OnlyAfterAccepting") || o.equalsIgnoreCase("True");
    }

    public static boolean photoPasswordSet(Member m) {
        return !m.get("PhotoPassword").isEmpty();
    }

    /** "Yes" once an interest between the two was accepted, "No" once declined, else "nil". */
    public static String proposal(int a, int b) {
        String s1 = status(interest(a, b)), s2 = status(interest(b, a));
        if (s1.equals("accepted") || s2.equals("accepted")) return "Yes";
        if (s1.equals("declined") || s2.equals("declined")) return "No";
        return "nil";
    }

    /** 1 sent and pending, 2 accepted, 3 declined, 4 received and pending, 0 none. */
    static String colour(String sent, String received) {
        if (sent.equals("accepted") || received.equals("accepted")) return "2";
        if (sent.equals("declined") || received.equals("declined")) return "3";
        if (!sent.isEmpty()) return "1";
        if (!received.isEmpty()) return "4";
        return "0";
    }

    static int flag(boolean b) {
        return b ? 1 : 0;
    }

    // ---- the card -----------------------------------------------------------------------------

    /** The profile card of m as the viewer sees it, with the keys the list adapters read. */
    public static JsonObject card(Member viewer, Member m) {
        JsonObject o = new JsonObject();
        int v = viewer.id;
        JsonObject sent = interest(v, m.id), received = interest(m.id, v);
        String sentStatus = status(sent), receivedStatus = status(received);
        JsonObject chatSent = row("chatrequests", v, m.id), chatReceived = row("chatrequests", m.id, v);
        String chatSentStatus = status(chatSent), chatReceivedStatus = status(chatReceived);
        JsonObject asked = row("photopasswords", v, m.id);
        boolean passwordReceived = asked != null && "granted".equals(status(asked));

        o.addProperty("userId", String.valueOf(m.id));
        o.addProperty("username", m.username);
        o.addProperty("fullName", m.fullName);
        o.addProperty("sex", m.sex);
        o.addProperty("age", String.valueOf(age(m)));
        o.addProperty("height", m.get("height"));
        o.addProperty("denomination", m.get("denomination"));
        o.addProperty("Religion", m.get("Religion"));
        o.addProperty("education", m.get("education"));
        o.addProperty("ProfessionalDetails", m.get("ProfessionalDetails"));
        o.addProperty("workplace", m.get("workplace"));
        o.addProperty("imagepath", profilePhoto(m));
        String online = backend.handlers.ChatHandlers.online(m) ? "1" : "0";
        o.addProperty("Onlinestatus", online);
        o.addProperty("onlinestatus", online);
        o.addProperty("logindate", m.get("logindate"));
        o.addProperty("AddedDate", m.get("AddedDate"));
        o.addProperty("AddedDateStatus", m.get("AddedDate").isEmpty() ? "false" : "true");
        o.addProperty("type", m.type);
        o.addProperty("Featuredstatus", "1".equals(m.get("Featured")) ? "1" : "0");

        o.addProperty("PhotoVisibleOptionStatus", ("True".equalsIgnoreCase(m.get("PhotoVisibleOption")) || "OnlyAfterAccepting".equals(m.get("PhotoVisibleOption"))) ? "True" : "False");
        o.addProperty("PasswordStatus", photoPasswordSet(m) ? "1" : "0");
        o.addProperty("Photopwd", passwordReceived ? m.get("PhotoPassword") : "");
        o.addProperty("PasswordReceivedStatus", passwordReceived ? "1" : "0");
        o.addProperty("PasswordSendStatus", String.valueOf(flag(asked != null)));
        o.addProperty("PWDChanged", 0);
        o.addProperty("PWDChangedSend", 0);
        o.addProperty("PhotoRequestStatus", flag(has("photorequests", v, m.id)));
        o.addProperty("ProposalStatus", proposal(v, m.id));

        o.addProperty("MessageSentStatus", flag(sent != null));
        o.addProperty("AcceptedMeStatus", flag(sentStatus.equals("accepted")));
        o.addProperty("RejectedMeStatus", flag(sentStatus.equals("declined")));
        o.addProperty("MsgRemainderStatus", flag(sent != null && sent.has("reminder") && sent.get("reminder").getAsInt() > 0));
        o.addProperty("MsgReSpondlater", flag(sentStatus.equals("later")));
        o.addProperty("MessageReceivedStatus", flag(received != null));
        o.addProperty("IAcceptedStatus", flag(receivedStatus.equals("accepted")));
        o.addProperty("IRejectedStatus", flag(receivedStatus.equals("declined")));
        o.addProperty("InterestMsgColor", colour(sentStatus, receivedStatus));

        o.addProperty("ChatRequestSendStatus", flag(chatSent != null));
        o.addProperty("ChatRequestReceiveStatus", flag(chatReceived != null));
        o.addProperty("ChatRequestAcceptStatus", flag(chatSentStatus.equals("accepted") || chatReceivedStatus.equals("accepted")));
        o.addProperty("ChatColor", colour(chatSentStatus, chatReceivedStatus));

        o.addProperty("BookMarkstatus", has("bookmarks", v, m.id) ? "1" : "0");
        o.addProperty("IblockedStatus", flag(has("blocked", v, m.id)));
        o.addProperty("BlockedMeStatus", flag(has("blocked", m.id, v)));
        o.addProperty("MessageVisibleStatus", true);
        o.addProperty("MessageVisibleFalseMessage", "");
        o.addProperty("filtercheck", 0);
        o.addProperty("filtercheckmsg", "");
        return o;
    }

    public static JsonArray encrypted(List<String> values) {
        JsonArray a = new JsonArray();
        for (String s : values) a.add(Crypto.encrypt(s));
        return a;
    }
}
