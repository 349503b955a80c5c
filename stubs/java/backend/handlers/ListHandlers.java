/*
 * Part of the backend stand-in: the profile lists (who visited my profile / my contact details, profiles
 * and contact details I viewed, bookmarks, ignored, blocked), computed from the tables the actions on a
 * profile fill (ProfileHandlers): "visits", "contactviews", "bookmarks" {.., comments [{Comment, CommentDate}]},
 * "ignored", "blocked", each {id, from, to, date}. A row is the profile card plus ListId and the list's date.
 * Paging: "row" is the end of the page (50, 100, ...), except in the V1 lists where it is the page number.
 * Removing a visit or contact view hides it only for the remover (removedBy {memberId: date}) until it recurs.
 */
package backend.handlers;

import backend.Backend;
import backend.Member;
import backend.Profiles;
import backend.Reply;
import backend.Request;
import backend.State;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class ListHandlers {

    static final int PAGE = 50;

    /** One list: its table, whether the member is the row's "from" side, and the key its date goes under. */
    private record Kind(String table, boolean mine, String dateKey) {
    }

    static final Kind VISITORS = new Kind("visits", false, "ProfileVisitedDate"), VISITED = new Kind("visits", true, "ProfileVisitedDate"),
            CONTACT_VISITORS = new Kind("contactviews", false, "ContactVisitedDate"), CONTACTS_VIEWED = new Kind("contactviews", true, "ContactVisitedDate"),
            BOOKMARKS = new Kind("bookmarks", true, "BookmarkedDate"), IGNORED = new Kind("ignored", true, "ProfileVisitedDate"),
            BLOCKED = new Kind("blocked", true, "ProfileVisitedDate");

    public void register() {
        Backend.on("List/WhoVisitedMyProfileV1", r -> typed(r, VISITORS));
        Backend.on("List/ProfillevisitedbymeV1", r -> typed(r, VISITED));
        Backend.on("List/Whovisiitedmycontact", r -> list(r, CONTACT_VISITORS, false));
        Backend.on("List/ContactDetailsVisitedMe", r -> list(r, CONTACTS_VIEWED, false));
        Backend.on("List/BookmarckedList", r -> list(r, BOOKMARKS, false));
        Backend.on("List/CH_IgnoreList", r -> list(r, IGNORED, false));
        Backend.on("List/CH_BlockedList", r -> list(r, BLOCKED, false));
        Backend.on("List/DleteList", ListHandlers::remove);
        Backend.on("List/CH_ViewBookmarkComments", ListHandlers::comments);
    }

    /** The V1 lists are read by Gson, which needs Data.Whovisited even in an error answer. */
    private static Reply typed(Request r, Kind kind) {
        try {
            return list(r, kind, true);
        } catch (State.StaleSession e) {
            return answer("1", Backend.SESSION_EXPIRED, new JsonArray());
        }
    }

    private static Reply answer(String code, String message, JsonArray rows) {
        JsonObject data = new JsonObject(), o = new JsonObject();
        data.add("Whovisited", rows);
        o.addProperty("ErrorCode", code);
        o.addProperty("Message", message);
        o.add("Data", data);
        return Reply.json(o);
    }

    private static Reply list(Request r, Kind kind, boolean v1) {
        Member me = r.member();
        String search = r.field("SearchedUsername").replace(" ", "").toLowerCase(Locale.ROOT);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : entries(me, kind)) {
            Member m = other(row, kind);
            if (search.isEmpty() || m.username.toLowerCase(Locale.ROOT).contains(search)
                    || m.fullName.replace(" ", "").toLowerCase(Locale.ROOT).contains(search)) rows.add(row);
        }
        if (rows.isEmpty()) {
            return answer("1", search.isEmpty() ? "Currently there are no profiles in this page" : "No profile found", new JsonArray());
        }
        int row = r.intField("row"), from = 0, to = rows.size();
        if (row > 0 && (search.isEmpty() || v1)) {
            from = v1 ? (row - 1) * PAGE : Math.max(0, row - PAGE);
            to = v1 ? row * PAGE : row;
        }
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(to, rows.size()); i++) out.add(row(me, rows.get(i), kind, v1));
        return answer("0", "Success", out);
    }

    /** The member's rows of one list that are still shown, newest first. */
    static List<JsonObject> entries(Member me, Kind kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : Backend.state().table(kind.table)) {
            if (row.get(kind.mine ? "from" : "to").getAsInt() != me.id || removed(row, me)) continue;
            Member m = other(row, kind);
            if (m == null || "1".equals(m.get("Hidden")) || "1".equals(m.get("Deactivated"))) continue;
            boolean shown = kind == BLOCKED || (kind == IGNORED ? !Profiles.blockedEitherWay(me.id, m.id) : !Profiles.hiddenFrom(me, m));
            if (shown) out.add(row);
        }
        out.sort(Comparator.comparing((JsonObject o) -> o.get("date").getAsString()).reversed());
        return out;
    }

    static Member other(JsonObject row, Kind kind) {
        return Backend.state().member(row.get(kind.mine ? "to" : "from").getAsInt());
    }

    static boolean removed(JsonObject row, Member me) {
        JsonObject by = row.has("removedBy") ? row.getAsJsonObject("removedBy") : null;
        String key = String.valueOf(me.id);
        return by != null && by.has(key) && row.get("date").getAsString().compareTo(by.get(key).getAsString()) <= 0;
    }

    private static JsonObject row(Member me, JsonObject entry, Kind kind, boolean v1) {
        Member m = other(entry, kind);
        JsonObject o = Profiles.card(me, m);
        o.addProperty("ListId", entry.get("id").getAsInt());
        o.addProperty(kind.dateKey, entry.get("date").getAsString());
        if (v1) nested(me, m, o);
        return o;
    }

    /** The V1 rows' image, chatRquest and InterestMessages objects, from the card's flags. */
    private static void nested(Member me, Member m, JsonObject card) {
        boolean noPhoto = Profiles.profilePhoto(m).equals(Profiles.noImage(m));
        int imageStatus;
        if (noPhoto) imageStatus = flag(card, "PhotoRequestStatus") ? 2 : 7;
        else if (card.get("PhotoVisibleOptionStatus").getAsString().equals("True") && !card.get("ProposalStatus").getAsString().equals("Yes")) imageStatus = 4;
        else if (flag(card, "PasswordStatus") && !flag(card, "PasswordReceivedStatus")) imageStatus = flag(card, "PasswordSendStatus") ? 6 : 5;
        else imageStatus = 0;
        JsonObject image = new JsonObject();
        image.addProperty("imagepath", card.get("imagepath").getAsString());
        image.addProperty("status", imageStatus);
        image.addProperty("MessageVisibleFalseMessage", card.get("MessageVisibleFalseMessage").getAsString());
        card.add("image", image);

        JsonObject chat = new JsonObject();
        chat.addProperty("color", colour(card.get("ChatColor").getAsString()));
        chat.addProperty("status", flag(card, "ChatRequestSendStatus") ? 1 : 0);
        card.add("chatRquest", chat);

        String interest = card.get("InterestMsgColor").getAsString();
        JsonObject msg = new JsonObject();
        msg.addProperty("status", interest.equals("3") ? 2 : interest.equals("0") ? 0 : 1);
        msg.addProperty("color", colour(interest));
        msg.addProperty("MsgReSpondlater", card.get("MsgReSpondlater").getAsInt());
        msg.addProperty("MsgRemainderStatus", card.get("MsgRemainderStatus").getAsInt());
        card.add("InterestMessages", msg);
    }

    static boolean flag(JsonObject card, String key) {
        return card.get(key).getAsString().equals("1");
    }

    /** The icon colour of a status code (Profiles.colour): sent yellow, accepted green, declined red, received teal. */
    static String colour(String code) {
        switch (code) {
            case "1": return "#FFF7CA58";
            case "2": return "#FF4CAF50";
            case "3": return "#FFEC2724";
            case "4": return "#FF0AACB9";
            default: return "#FFBDBDBD";
        }
    }

    private static Kind kind(String listType) {
        switch (listType.toLowerCase(Locale.ROOT)) {
            case "profilevisited": return VISITORS;
            case "visitedbyme": return VISITED;
            case "profilecontactdetailsvisited": return CONTACT_VISITORS;
            case "convisited": return CONTACTS_VIEWED;
            case "bookmark": return BOOKMARKS;
            case "ignoredlist": return IGNORED;
            case "blocklist": return BLOCKED;
            default: return null;
        }
    }

    /** Removes an entry from one of the member's lists: the member's own mark, or a visit from the member's view. */
    private static Reply remove(Request r) {
        Member me = r.member();
        Kind kind = kind(r.field("ListType"));
        int id = r.intField("ListId");
        if (kind == null) return Reply.error("1", "Unknown list.");
        for (JsonObject row : Backend.state().table(kind.table)) {
            if (row.get("id").getAsInt() != id || row.get(kind.mine ? "from" : "to").getAsInt() != me.id) continue;
            if (kind.table.equals("visits") || kind.table.equals("contactviews")) {
                if (!row.has("removedBy")) row.add("removedBy", new JsonObject());
                row.getAsJsonObject("removedBy").addProperty(String.valueOf(me.id), Profiles.now());
            } else {
                Backend.state().table(kind.table).remove(row);
            }
            return Reply.ok("Success");
        }
        return Reply.error("1", "This profile is not in your list.");
    }

    /** Bookmark comments are kept on the bookmark (ProfileHandlers' BookMarkProfile adds them). */
    static void addComment(JsonObject bookmark, String comment) {
        if (comment.trim().isEmpty()) return;
        if (!bookmark.has("comments")) bookmark.add("comments", new JsonArray());
        JsonObject c = new JsonObject();
        c.addProperty("Comment", comment);
        c.addProperty("CommentDate", Profiles.now());
        bookmark.getAsJsonArray("comments").add(c);
    }

    private static Reply comments(Request r) {
        Member me = r.member();
        JsonObject bookmark = Profiles.row("bookmarks", me.id, r.intField("BookmarkedUserId"));
        if (bookmark == null) return Reply.error("1", "This profile is not in your bookmarks.");
        return Reply.ok("Success", bookmark.has("comments") ? bookmark.getAsJsonArray("comments") : new JsonArray());
    }
}
