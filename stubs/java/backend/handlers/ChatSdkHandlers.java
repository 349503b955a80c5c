/*
 * Part of the backend stand-in: the server of the chat SDK (stand-in for the BeldeTro chat service, which can't be had).
 * The SDK stand-in (com.beldetro.pro.core.BeldeTro) calls sdk/<action> with a JSON body and gets {"data":...} or
 * {"error":{"code","message"}}. It keeps users (uid = the member's id), presence, messages (table sdk_messages; a call is
 * a message of category "call" with sessionId, status, initiatedAt, joinedAt and endedAt in seconds), blocks, push
 * tokens and the events each logged-in SDK polls for. It also serves the chat REST call that deletes a conversation
 * for one user: DELETE chat/{uid}/conversations/{conversationId}.
 */
package backend.handlers;

import backend.Backend;
import backend.Member;
import backend.Reply;
import backend.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ChatSdkHandlers {

    static final String USERS = "sdk_users";
    static final String MESSAGES = "sdk_messages";
    static final String EVENTS = "sdk_events";
    static final String BLOCKS = "sdk_blocks";

    private interface Action {
        JsonElement run(Request r, JsonObject me) throws Exception;
    }

    private static final class Failure extends RuntimeException {
        final String code;

        Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    public void register() {
        on("login", false, (r, me) -> {
            JsonObject u = found(r.field("uid"));
            u.addProperty("authToken", UUID.randomUUID().toString());
            presence(u, "online");
            long cursor = lastEvent();
            missedCalls(u);
            JsonObject d = new JsonObject();
            d.add("authToken", u.get("authToken"));
            d.addProperty("cursor", cursor);
            d.add("user", view(u));
            return d;
        });
        on("logout", true, (r, me) -> {
            me.remove("authToken");
            presence(me, "offline");
            return new JsonPrimitive("Logged out");
        });
        on("users/get", true, (r, me) -> view(found(r.field("uid"))));
        on("users/update", false, (r, me) -> {
            JsonObject in = r.json().getAsJsonObject("user");
            JsonObject u = found(str(in, "uid"));
            for (String key : new String[]{"name", "avatar", "statusMessage", "metadata"}) {
                if (in.has(key)) u.add(key, in.get(key));
            }
            return view(u);
        });
        on("push/register", true, (r, me) -> {
            me.addProperty("pushToken", r.field("token"));
            return new JsonPrimitive("Token registered");
        });
        on("users/unblock", true, (r, me) -> {
            JsonObject d = new JsonObject();
            for (JsonElement e : r.json().getAsJsonArray("uids")) {
                String uid = e.getAsString();
                table(BLOCKS).removeIf(b -> str(b, "blocker").equals(str(me, "uid")) && str(b, "blocked").equals(uid));
                d.addProperty(uid, "success");
            }
            return d;
        });
        on("poll", true, this::poll);
        for (String step : new String[]{"start", "end"}) {
            on("typing/" + step, true, (r, me) -> {
                JsonObject t = new JsonObject();
                t.add("sender", view(me));
                t.addProperty("receiverId", r.field("receiverId"));
                t.addProperty("receiverType", "user");
                event(r.field("receiverId"), step.equals("start") ? "typing_started" : "typing_ended", "typing", t);
                return new JsonPrimitive("OK");
            });
        }
        on("messages/send", true, this::send);
        on("messages/fetch", true, this::fetch);
        on("messages/read", true, (r, me) -> {
            JsonObject last = null;
            for (JsonObject m : table(MESSAGES)) {
                if (str(m, "sender").equals(r.field("uid")) && str(m, "receiverUid").equals(str(me, "uid")) && !isCall(m)
                        && id(m) <= r.intField("messageId") && time(m, "readAt") == 0) {
                    if (time(m, "deliveredAt") == 0) m.addProperty("deliveredAt", now());
                    m.addProperty("readAt", now());
                    last = m;
                }
            }
            if (last != null) receipt(me, last, "read");
            return new JsonPrimitive("OK");
        });
        on("calls/initiate", true, (r, me) -> {
            String to = r.field("receiverUid");
            found(to);
            if (blocked(str(me, "uid"), to)) throw new Failure("ERR_BLOCKED", "You can't call this user.");
            JsonObject c = message(str(me, "uid"), to, r.field("type").isEmpty() ? "video" : r.field("type"), "call");
            c.addProperty("sessionId", "v1." + UUID.randomUUID());
            c.addProperty("status", "initiated");
            c.addProperty("initiatedAt", time(c, "sentAt"));
            c.addProperty("joinedAt", 0);
            c.addProperty("endedAt", 0);
            c.add("joined", new JsonArray());
            table(MESSAGES).add(c);
            return callEvent(c, to);
        });
        on("calls/accept", true, (r, me) -> {
            JsonObject c = call(r, me);
            if (!str(c, "receiverUid").equals(str(me, "uid")) || !str(c, "status").equals("initiated")) {
                throw new Failure("ERR_CALL_NOT_ACCEPTABLE", "Only the receiver can accept a call that is ringing.");
            }
            c.addProperty("status", "ongoing");
            c.addProperty("joinedAt", now());
            return callEvent(c, str(c, "sender"));
        });
        on("calls/reject", true, (r, me) -> {
            String status = r.field("status");
            if (!status.equals("rejected") && !status.equals("cancelled") && !status.equals("busy")) {
                throw new Failure("ERR_INVALID_STATUS", "A call is rejected, cancelled or busy, not " + status + ".");
            }
            return over(call(r, me), status, me);
        });
        on("calls/end", true, (r, me) -> over(call(r, me), "ended", me));
        on("calls/join", true, (r, me) -> {
            JsonObject c = call(r, me);
            JsonArray joined = c.getAsJsonArray("joined");
            JsonArray others = new JsonArray();
            for (JsonElement uid : joined) {
                if (!uid.getAsString().equals(str(me, "uid"))) others.add(view(user(uid.getAsString())));
            }
            if (!joined.contains(me.get("uid"))) {
                joined.add(me.get("uid"));
                event(other(c, me), "joined", "user", view(me)).add("sessionId", c.get("sessionId"));
            }
            JsonObject d = new JsonObject();
            d.add("call", render(c));
            d.add("joined", others);
            return d;
        });
        Backend.on("chat/*", this::deleteConversation);
    }

    /** Keeps blocker from messaging or calling blocked, and blocked from reaching blocker, until blocker unblocks. */
    public static void block(String blocker, String blocked) {
        for (JsonObject b : table(BLOCKS)) {
            if (str(b, "blocker").equals(blocker) && str(b, "blocked").equals(blocked)) return;
        }
        JsonObject b = new JsonObject();
        b.addProperty("blocker", blocker);
        b.addProperty("blocked", blocked);
        table(BLOCKS).add(b);
    }

    /** The id of the one-to-one conversation of two users, as the SDK gives it. */
    public static String conversationId(String a, String b) {
        return a.compareTo(b) < 0 ? a + "_user_" + b : b + "_user_" + a;
    }

    /**
     * Calls wait for a user who is away: what happened to their calls since they last polled comes again after the
     * next login, in order (a missed ring only while the call still rings).
     */
    private static void missedCalls(JsonObject u) {
        String uid = str(u, "uid");
        long seen = u.has("seen") ? u.get("seen").getAsLong() : 0;
        for (JsonObject e : new ArrayList<>(table(EVENTS))) {
            if (e.get("id").getAsLong() <= seen || !str(e, "kind").equals("call") || !str(e, "to").equals(uid)) continue;
            JsonObject m = e.getAsJsonObject("message");
            if (str(m, "status").equals("initiated") && !str(byId(id(m)), "status").equals("initiated")) continue;
            event(uid, "call", "message", m);
        }
        u.addProperty("seen", lastEvent());
    }

    private JsonElement poll(Request r, JsonObject me) {
        String uid = str(me, "uid");
        presence(me, "online");
        long since;
        try {
            since = Long.parseLong(r.field("since"));
        } catch (NumberFormatException e) {
            since = -1;
        }
        JsonArray events = new JsonArray();
        List<JsonObject> arrived = new ArrayList<>();
        for (JsonObject e : since < 0 ? new ArrayList<JsonObject>() : table(EVENTS)) {
            String to = str(e, "to");
            if (e.get("id").getAsLong() <= since || !(to.equals(uid) || to.equals("*") && !str(e.getAsJsonObject("user"), "uid").equals(uid))) continue;
            events.add(e);
            if (str(e, "kind").equals("message")) arrived.add(byId(e.getAsJsonObject("message").get("id").getAsInt()));
        }
        delivered(me, arrived);
        me.addProperty("seen", lastEvent());
        JsonObject d = new JsonObject();
        d.add("cursor", me.get("seen"));
        d.add("events", events);
        return d;
    }

    private JsonElement send(Request r, JsonObject me) {
        String to = r.field("receiverUid");
        found(to);
        if (blocked(str(me, "uid"), to)) throw new Failure("ERR_BLOCKED", "You can't send messages to this user.");
        JsonObject m = message(str(me, "uid"), to, r.field("type"), r.field("category").isEmpty() ? "message" : r.field("category"));
        if (!r.field("muid").isEmpty()) m.addProperty("muid", r.field("muid"));
        m.addProperty("parentId", r.intField("parentId"));
        if (!r.field("text").isEmpty()) m.addProperty("text", r.field("text"));
        if (r.json().has("metadata") && r.json().get("metadata").isJsonObject()) m.add("metadata", r.json().get("metadata"));
        if (!r.field("file").isEmpty()) {
            byte[] data = Base64.getDecoder().decode(r.field("file"));
            JsonObject a = new JsonObject();
            a.addProperty("url", Backend.state().saveFile(r.field("fileName"), data));
            a.addProperty("name", r.field("fileName"));
            a.addProperty("size", data.length);
            m.add("attachment", a);
        }
        table(MESSAGES).add(m);
        event(to, "message", "message", render(m));
        return render(m);
    }

    /** The page of the conversation with uid before the message id "before" (0: the newest), oldest first. */
    private JsonElement fetch(Request r, JsonObject me) {
        String uid = str(me, "uid");
        String cid = conversationId(uid, r.field("uid"));
        int before = r.intField("before");
        boolean hideReplies = Boolean.parseBoolean(r.field("hideReplies"));
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject m : table(MESSAGES)) {
            if (str(m, "conversationId").equals(cid) && !hidden(m, uid) && (before <= 0 || id(m) < before)
                    && !(hideReplies && m.get("parentId").getAsInt() != 0)) page.add(m);
        }
        page = page.subList(Math.max(0, page.size() - Math.max(1, r.intField("limit"))), page.size());
        delivered(me, page);
        JsonArray a = new JsonArray();
        for (JsonObject m : page) a.add(render(m));
        return a;
    }

    private Reply deleteConversation(Request r) {
        String[] p = r.path().split("/");
        if (p.length != 4 || !p[2].equals("conversations") || !r.method().equals("DELETE")) {
            return Reply.status(404, Reply.error("1", "No such endpoint: " + r.path()));
        }
        String uid = p[1];
        boolean any = false;
        for (JsonObject m : table(MESSAGES)) {
            if (str(m, "conversationId").equals(p[3]) && (str(m, "sender").equals(uid) || str(m, "receiverUid").equals(uid)) && !hidden(m, uid)) {
                m.getAsJsonArray("hiddenFor").add(uid);
                any = true;
            }
        }
        JsonObject body = new JsonObject();
        JsonObject d = new JsonObject();
        if (any) {
            d.addProperty("success", true);
            d.addProperty("message", "Conversation deleted successfully.");
        } else {
            d.addProperty("code", "ERR_CONVERSATION_NOT_ACCESSIBLE");
            d.addProperty("message", "The conversation " + p[3] + " does not exist or is not accessible to " + uid + ".");
        }
        body.add(any ? "data" : "error", d);
        return Reply.json(body);
    }

    private static void on(String action, boolean loggedIn, Action a) {
        Backend.on("sdk/" + action, r -> {
            JsonObject body = new JsonObject();
            try {
                JsonObject me = null;
                if (loggedIn) {
                    for (JsonObject u : table(USERS)) {
                        if (!r.field("authToken").isEmpty() && r.field("authToken").equals(str(u, "authToken"))) me = u;
                    }
                    if (me == null) throw new Failure("ERROR_USER_NOT_LOGGED_IN", "Please log in to BeldeTro before calling this method.");
                }
                body.add("data", a.run(r, me));
            } catch (Failure f) {
                JsonObject e = new JsonObject();
                e.addProperty("code", f.code);
                e.addProperty("message", f.getMessage());
                body.add("error", e);
            }
            return Reply.json(body);
        });
    }

    private static List<JsonObject> table(String name) {
        return Backend.state().table(name);
    }

    /** The SDK user of a member, made on first use, named as the app names it (full name, then username). */
    static JsonObject user(String uid) {
        for (JsonObject u : table(USERS)) {
            if (str(u, "uid").equals(uid)) return u;
        }
        Member m;
        try {
            m = Backend.state().member(Integer.parseInt(uid));
        } catch (NumberFormatException e) {
            m = null;
        }
        if (m == null) return null;
        JsonObject u = new JsonObject();
        u.addProperty("uid", uid);
        u.addProperty("name", (m.fullName + " " + m.username).trim());
        u.addProperty("avatar", "");
        u.addProperty("status", "offline");
        u.addProperty("lastActiveAt", 0);
        table(USERS).add(u);
        return u;
    }

    private static JsonObject found(String uid) {
        JsonObject u = user(uid);
        if (u == null) throw new Failure("ERR_UID_NOT_FOUND", "No user with uid " + uid + ".");
        return u;
    }

    private static JsonElement view(JsonObject u) {
        if (u == null) return JsonNull.INSTANCE;
        JsonObject v = u.deepCopy();
        v.remove("authToken");
        v.remove("pushToken");
        v.remove("seen");
        return v;
    }

    private static void presence(JsonObject u, String status) {
        u.addProperty("lastActiveAt", now());
        if (status.equals(str(u, "status"))) return;
        u.addProperty("status", status);
        event("*", status, "user", view(u));
    }

    private static JsonObject event(String to, String kind, String key, JsonElement value) {
        JsonObject e = new JsonObject();
        e.addProperty("id", Backend.state().nextId());
        e.addProperty("to", to);
        e.addProperty("kind", kind);
        e.add(key, value);
        table(EVENTS).add(e);
        return e;
    }

    private static long lastEvent() {
        List<JsonObject> events = table(EVENTS);
        return events.isEmpty() ? 0 : events.get(events.size() - 1).get("id").getAsLong();
    }

    private static JsonObject message(String from, String to, String type, String category) {
        JsonObject m = new JsonObject();
        m.addProperty("id", Backend.state().nextId());
        m.addProperty("conversationId", conversationId(from, to));
        m.addProperty("sender", from);
        m.addProperty("receiverUid", to);
        m.addProperty("receiverType", "user");
        m.addProperty("type", type);
        m.addProperty("category", category);
        m.addProperty("parentId", 0);
        m.addProperty("sentAt", now());
        m.addProperty("deliveredAt", 0);
        m.addProperty("readAt", 0);
        m.addProperty("deletedAt", 0);
        m.add("hiddenFor", new JsonArray());
        return m;
    }

    /** A message as the SDK reads it: with its sender (and a call's initiator and receiver) as users. */
    private static JsonObject render(JsonObject m) {
        JsonObject o = m.deepCopy();
        o.remove("hiddenFor");
        o.remove("joined");
        o.add("sender", view(user(str(m, "sender"))));
        if (isCall(m)) {
            o.add("initiator", o.get("sender"));
            o.add("receiver", view(user(str(m, "receiverUid"))));
        }
        return o;
    }

    /** The receiver has the messages: each sender hears of it once, for its newest. */
    private static void delivered(JsonObject me, List<JsonObject> messages) {
        Map<String, JsonObject> newest = new LinkedHashMap<>();
        for (JsonObject m : messages) {
            if (m != null && !isCall(m) && str(m, "receiverUid").equals(str(me, "uid")) && time(m, "deliveredAt") == 0) {
                m.addProperty("deliveredAt", now());
                newest.put(str(m, "sender"), m);
            }
        }
        for (JsonObject m : newest.values()) receipt(me, m, "delivered");
    }

    private static void receipt(JsonObject reader, JsonObject m, String type) {
        JsonObject r = new JsonObject();
        r.add("messageId", m.get("id"));
        r.add("sender", view(reader));
        r.add("receiverUid", m.get("sender"));
        r.addProperty("receiverType", "user");
        r.addProperty("receiptType", type);
        r.add("deliveredAt", m.get("deliveredAt"));
        r.add("readAt", m.get("readAt"));
        event(str(m, "sender"), "receipt", "receipt", r);
    }

    /** The call of the request's session, if me is one of its two users and it is not over. */
    private static JsonObject call(Request r, JsonObject me) {
        for (JsonObject c : table(MESSAGES)) {
            if (isCall(c) && str(c, "sessionId").equals(r.field("sessionId"))) {
                if (!str(c, "sender").equals(str(me, "uid")) && !str(c, "receiverUid").equals(str(me, "uid"))) break;
                String status = str(c, "status");
                if (!status.equals("initiated") && !status.equals("ongoing")) throw new Failure("ERR_CALL_TERMINATED", "The call is already " + status + ".");
                return c;
            }
        }
        throw new Failure("ERR_SESSION_NOT_FOUND", "No call with session " + r.field("sessionId") + ".");
    }

    private static JsonElement over(JsonObject c, String status, JsonObject me) {
        c.addProperty("status", status);
        c.addProperty("endedAt", now());
        return callEvent(c, other(c, me));
    }

    private static JsonElement callEvent(JsonObject c, String to) {
        event(to, "call", "message", render(c));
        return render(c);
    }

    private static String other(JsonObject c, JsonObject me) {
        return str(c, "sender").equals(str(me, "uid")) ? str(c, "receiverUid") : str(c, "sender");
    }

    private static boolean blocked(String a, String b) {
        for (JsonObject x : table(BLOCKS)) {
            if (str(x, "blocker").equals(a) && str(x, "blocked").equals(b) || str(x, "blocker").equals(b) && str(x, "blocked").equals(a)) return true;
        }
        return false;
    }

    private static boolean hidden(JsonObject m, String uid) {
        return m.getAsJsonArray("hiddenFor").contains(new JsonPrimitive(uid));
    }

    private static boolean isCall(JsonObject m) {
        return str(m, "category").equals("call");
    }

    private static JsonObject byId(int id) {
        for (JsonObject m : table(MESSAGES)) {
            if (id(m) == id) return m;
        }
        return null;
    }

    private static int id(JsonObject m) {
        return m.get("id").getAsInt();
    }

    private static long time(JsonObject m, String key) {
        return m.get(key).getAsLong();
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
