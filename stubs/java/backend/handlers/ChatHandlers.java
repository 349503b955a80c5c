/*
 * Part of the backend stand-in: the app's Chat endpoints besides those of a profile's actions (ProfileHandlers serves
 * CheckChatOption, CH_ChatRequest and CreateChannel). The chat request lists come from "chatrequests"
 * {id, from, to, status sent|accepted|declined, date, answered}; the chat list from those requests and the chat SDK's
 * messages (ChatSdkHandlers); presence from Member.online, the SDK's presence and the member's "Invisible" setting.
 * Tables of its own: "chats" {id, from, to, message, mode, date} (the copy of each message the app posts with
 * sendchat) and "chatdeleted" {id, from, to, date, at} (a partner taken off one's chat list, at epoch seconds).
 */
package backend.handlers;

import backend.Backend;
import backend.Member;
import backend.Profiles;
import backend.Reply;
import backend.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChatHandlers {

    public void register() {
        Backend.on("Chat/CH_ChatRequestSentList", r -> requests(r, true));
        Backend.on("Chat/CH_ChatRequestReceivedList", r -> requests(r, false));
        Backend.on("Chat/CH_ChatListForComet", ChatHandlers::chatList);
        Backend.on("Chat/CH_ChatHistoryDelete", r -> {
            Member me = r.member();
            Member m = Backend.state().member(r.intField("PartnerId"));
            if (m == null) return Reply.error("1", "This profile is not available.");
            Profiles.add("chatdeleted", me.id, m.id).addProperty("at", System.currentTimeMillis() / 1000);
            return Reply.ok("Success");
        });
        Backend.on("Chat/CH_GetOnlineStatus", r -> {
            r.member();
            Member m = Backend.state().member(r.intField("UserId"));
            if (m == null) return Reply.error("1", "This profile is not available.");
            JsonObject s = new JsonObject();
            s.addProperty("Onlinestatus", m.online || sdkOnline(m) ? "1" : "0");
            s.addProperty("Invisiblestatus", invisible(m) ? "1" : "0");
            JsonArray list = new JsonArray();
            list.add(s);
            JsonObject d = new JsonObject();
            d.add("OnlineStatus", list);
            return Reply.ok("Success", d);
        });
        Backend.on("Chat/sendchat", r -> {
            Member me = r.member();
            Member m = ProfileHandlers.other(me, r.field("Ruserid"));
            if (m == null) return Reply.error("1", "This profile is not available.");
            JsonObject row = Profiles.add("chats", me.id, m.id);
            row.addProperty("message", r.field("Message"));
            row.addProperty("mode", r.field("Mode"));
            return Reply.ok("Success");
        });
    }

    /** Online as other members see it: in the app or the chat, and not invisible. */
    public static boolean online(Member m) {
        return (m.online || sdkOnline(m)) && !invisible(m);
    }

    static boolean invisible(Member m) {
        return "1".equals(m.get("Invisible"));
    }

    /** Logged in to the chat and heard from within the last minute. */
    private static boolean sdkOnline(Member m) {
        for (JsonObject u : Backend.state().table(ChatSdkHandlers.USERS)) {
            if (u.get("uid").getAsString().equals(String.valueOf(m.id))) {
                return "online".equals(u.get("status").getAsString()) && System.currentTimeMillis() / 1000 - u.get("lastActiveAt").getAsLong() < 60;
            }
        }
        return false;
    }

    /** The chat requests one has sent (or received), newest first, each on the other member's card. */
    private static Reply requests(Request r, boolean sent) {
        Member me = r.member();
        JsonArray rows = new JsonArray();
        List<JsonObject> all = Backend.state().table("chatrequests");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject q = all.get(i);
            if (q.get(sent ? "from" : "to").getAsInt() != me.id || !sent && q.has("deletedByReceiver")) continue;
            Member m = Backend.state().member(q.get(sent ? "to" : "from").getAsInt());
            if (m == null || Profiles.hiddenFrom(me, m)) continue;
            String status = Profiles.status(q);
            JsonObject card = Profiles.card(me, m);
            card.addProperty("ListId", q.get("id").getAsInt());
            card.addProperty("Status", status.equals("accepted") ? "Accepted" : status.equals("declined") ? "Declined" : "Pending");
            card.addProperty("ReceiveDate", q.get("date").getAsString());
            String answered = q.has("answered") ? q.get("answered").getAsString() : "";
            card.addProperty("ChatAcceptDate", status.equals("accepted") ? answered : "");
            card.addProperty("ChatDeclinedDate", status.equals("declined") ? answered : "");
            card.addProperty("invisiblestatus", invisible(m) ? 1 : 0);
            rows.add(card);
        }
        JsonObject d = new JsonObject();
        d.add("Whovisited", rows);
        return Reply.ok("Success", d);
    }

    /**
     * One's chat list: every member one may chat with (an accepted request either way) or has messages with, newest
     * conversation first, with the last message, the unread count and the partner's presence. A partner taken off the
     * list comes back with the next message.
     */
    private static Reply chatList(Request r) {
        Member me = r.member();
        String uid = String.valueOf(me.id);
        Map<Integer, JsonObject> last = new LinkedHashMap<>();
        Map<Integer, Integer> unread = new LinkedHashMap<>();
        for (JsonObject q : Backend.state().table("chatrequests")) {
            if (!Profiles.status(q).equals("accepted")) continue;
            int from = q.get("from").getAsInt(), to = q.get("to").getAsInt();
            if (from == me.id || to == me.id) last.putIfAbsent(from == me.id ? to : from, null);
        }
        for (JsonObject m : Backend.state().table(ChatSdkHandlers.MESSAGES)) {
            String sender = m.get("sender").getAsString(), receiver = m.get("receiverUid").getAsString();
            if ("call".equals(m.get("category").getAsString()) || !sender.equals(uid) && !receiver.equals(uid)
                    || m.getAsJsonArray("hiddenFor").toString().contains("\"" + uid + "\"")) continue;
            int partner = Integer.parseInt(sender.equals(uid) ? receiver : sender);
            last.put(partner, m);
            if (receiver.equals(uid) && m.get("readAt").getAsLong() == 0) unread.merge(partner, 1, Integer::sum);
        }
        List<JsonObject> items = new ArrayList<>();
        for (Map.Entry<Integer, JsonObject> e : last.entrySet()) {
            Member p = Backend.state().member(e.getKey());
            JsonObject m = e.getValue();
            long at = m == null ? 0 : m.get("sentAt").getAsLong();
            JsonObject deleted = Profiles.row("chatdeleted", me.id, e.getKey());
            if (p == null || Profiles.hiddenFrom(me, p) || deleted != null && deleted.get("at").getAsLong() >= at) continue;
            JsonObject item = Profiles.card(me, p);
            item.addProperty("ConversationID", ChatSdkHandlers.conversationId(uid, String.valueOf(p.id)));
            String type = m == null ? "" : m.get("type").getAsString();
            item.addProperty("lastMessage", m == null ? "" : m.has("text") ? m.get("text").getAsString()
                    : type.equals("image") ? "Photo" : type.equals("audio") ? "Voice note" : type);
            item.addProperty("lastMsgImage", type.equals("image") ? m.getAsJsonObject("attachment").get("url").getAsString() : "");
            item.addProperty("unreadMessageCount", String.valueOf(unread.getOrDefault(p.id, 0)));
            item.addProperty("CreatedAt", m == null ? "" : LocalDateTime.ofInstant(Instant.ofEpochSecond(at), ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
            item.addProperty("sentAt", at);
            items.add(item);
        }
        items.sort((a, b) -> Long.compare(b.get("sentAt").getAsLong(), a.get("sentAt").getAsLong()));
        JsonArray list = new JsonArray();
        items.forEach(list::add);
        JsonObject d = new JsonObject();
        d.add("BeldeTroList", list);
        return Reply.ok("Success", d);
    }
}
