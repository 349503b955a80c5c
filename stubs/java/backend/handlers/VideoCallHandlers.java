/*
 * Part of the backend stand-in: the VideoCall endpoints. A member's video-call minutes come with
 * their membership type; the minutes used are the lengths of the calls they made, taken from the
 * call sessions that the chat SDK stand-in keeps (table "sdk_messages", category "call").
 */
package backend.handlers;

import backend.Backend;
import backend.Member;
import backend.Reply;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

public final class VideoCallHandlers {

    /** Minutes a paid membership includes. */
    static final int PAID_MINUTES = 60;
    /** Types that include no calls: free, online-only, not verified, joining and expired members. */
    static final List<String> NO_CALLS = Arrays.asList("FM", "ON", "NV", "JC", "NC", "DE", "EX", "EXP", "EP", "EPP", "EPE", "EGP", "ECL");

    public void register() {
        Backend.on("VideoCall/VideoCallRemainingTime", r -> {
            Member me = r.member();
            int left = secondsLeft(me);
            JsonObject o = new JsonObject();
            o.addProperty("ErrorCode", 0);
            o.addProperty("Message", "Success");
            o.addProperty("AvailableTime", String.valueOf(left / 60));
            o.addProperty("RemainingTime", String.valueOf(left));
            o.addProperty("Status", left > 0 ? 1 : 0);
            return Reply.json(o);
        });
        Backend.on("VideoCall/VideoCallTimeEntry", r -> {
            r.member();
            JsonObject call = lastCall(r.field("CallerID"), r.field("ReceiverID"));
            JsonObject o = new JsonObject();
            o.addProperty("ErrorCode", call == null ? 1 : 0);
            o.addProperty("Message", call == null ? "No call to enter" : "Success");
            if (call != null) {
                long end = call.get("endedAt").getAsLong() > 0 ? call.get("endedAt").getAsLong() : System.currentTimeMillis() / 1000;
                long seconds = Math.max(0, end - call.get("joinedAt").getAsLong());
                JsonObject entry = entry(call.get("sessionId").getAsString());
                if (entry == null) {
                    entry = new JsonObject();
                    entry.addProperty("sessionId", call.get("sessionId").getAsString());
                    entry.addProperty("caller", call.get("sender").getAsString());
                    entry.addProperty("receiver", call.get("receiverUid").getAsString());
                    Backend.state().table("calltime").add(entry);
                }
                entry.addProperty("seconds", seconds);
                o.addProperty("Data", String.valueOf(seconds));
            }
            return Reply.json(o);
        });
        Backend.on("VideoCall/VideoCallTermsAndCondition", r -> {
            Member me = r.member();
            JsonObject o = new JsonObject();
            o.addProperty("ErrorCode", "0");
            o.addProperty("Message", "Success");
            o.addProperty("TermsandCondition", "Video calls use the minutes of your package. Be respectful; calls may be reported.");
            // The member agrees to the terms in the app, as the call starts: a member may call while minutes are left.
            o.addProperty("Allow", secondsLeft(me) > 0);
            return Reply.json(o);
        });
        Backend.on("VideoCall/VideoCancelled", r -> {
            r.member();
            return Reply.ok("Success");
        });
    }

    /** The member's minutes (in seconds) less the length of every call they made. */
    static int secondsLeft(Member m) {
        int allowed = NO_CALLS.contains(m.type) ? 0 : Backend.state().setting("videocall.minutes", PAID_MINUTES) * 60;
        long used = 0;
        for (JsonObject e : Backend.state().table("calltime")) {
            if (e.get("caller").getAsString().equals(String.valueOf(m.id))) used += e.get("seconds").getAsLong();
        }
        return (int) Math.max(0, allowed - used);
    }

    /** The newest call between the two that was answered. */
    private static JsonObject lastCall(String caller, String receiver) {
        JsonObject last = null;
        for (JsonObject m : Backend.state().table(ChatSdkHandlers.MESSAGES)) {
            if (m.get("category").getAsString().equals("call") && m.has("joinedAt") && m.get("joinedAt").getAsLong() > 0
                    && (m.get("sender").getAsString().equals(caller) && m.get("receiverUid").getAsString().equals(receiver)
                    || m.get("sender").getAsString().equals(receiver) && m.get("receiverUid").getAsString().equals(caller))) {
                last = m;
            }
        }
        return last;
    }

    private static JsonObject entry(String sessionId) {
        for (JsonObject e : Backend.state().table("calltime")) {
            if (e.get("sessionId").getAsString().equals(sessionId)) return e;
        }
        return null;
    }
}
