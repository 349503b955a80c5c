/*
 * Part of the backend stand-in: interest messages (send, the received and sent tabs, accept, decline,
 * respond later, replies, reminders, withdrawal, trash) and photo-password / photo-upload requests.
 * Tables: "interests" {id, from, to, message, status (sent/later/accepted/declined/cancelled), sentDate,
 * read, reminder, replyDate, replies [{from, text, date}], trashedBy {memberId: date}, deletedBy [memberId]},
 * "photopasswords" {id, from, to, message, status (sent/granted/refused), sentDate, read, afterChange,
 * trashedBy, deletedBy} and "photorequests" {id, from, to, message, sentDate, read, trashedBy, deletedBy}.
 */
package backend.handlers;

import backend.Backend;
import backend.Member;
import backend.Profiles;
import backend.Reply;
import backend.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

public final class InterestHandlers {

    static final String INTERESTS = "interests", PASSWORDS = "photopasswords", PHOTOS = "photorequests";
    /** Days an interest waits for an answer. */
    static final int EXPIRY_DAYS = 90;
    /** Interests a member may send, by membership; expired and unknown types send none. */
    static final int FREE_LIMIT = 10, PAID_LIMIT = 100;
    static final String SENT_OK = "Message has been sent Successfully";

    public void register() {
        Backend.on("Interestmsg/SentIntrestMessage", this::send);
        Backend.on("Interestmsg/GetInterestMessageCount", this::count);
        Backend.on("Interestmsg/GetInterestMessageStatus", this::status);
        Backend.on("Interestmsg/SendReminder", this::reminder);
        Backend.on("Interestmsg/CH_InterestMessagesReceiveList", r -> list(r, true, filter(r.field("Filter"), null)));
        Backend.on("Interestmsg/CH_InterestAwaitingMyReplyMessages", r -> list(r, true, filter(r.field("Filter"), pending())));
        Backend.on("Interestmsg/IAcceptedList", r -> list(r, true, is("accepted")));
        Backend.on("Interestmsg/CH_InterestIDeclinedMessages", r -> list(r, true, is("declined")));
        Backend.on("Interestmsg/InterestMessagesSentList", r -> list(r, false, filter(r.field("Filter"), null)));
        Backend.on("Interestmsg/CH_InterestReplyPendingMessagesList", r -> list(r, false, filter(r.field("Filter"), pending())));
        Backend.on("Interestmsg/AcceptedMeList", r -> list(r, false, is("accepted")));
        Backend.on("Interestmsg/CH_InterestDeclinedMeMessages", r -> list(r, false, is("declined")));
        Backend.on("Interestmsg/CH_PhotoPasswordReceiveMessages", r -> photoList(r, true));
        Backend.on("Interestmsg/CH_PhotoPasswordSentMessages", r -> photoList(r, false));
        Backend.on("Interestmsg/CH_InterestRecievedAndSentTrash", this::trash);
        Backend.on("Interestmsg/CH_InterestTrashDeleteOrRestore", this::trashAction);
        Backend.on("List/DeleteInterestMessage", this::toTrash);
        Backend.on("List/GetMessage", this::messages);
        Backend.on("List/AcceptInterestMessage", r -> answer(r, "accepted"));
        Backend.on("List/DeclineInterestMessage", r -> answer(r, "declined"));
        Backend.on("List/RespondLaterInterestMessage", this::later);
        Backend.on("List/AcceptanceReplysent", this::reply);
        Backend.on("List/cancelSentRequest", this::cancel);
        Backend.on("List/SentPhotoPassword", this::sendPassword);
        Backend.on("Editprofile/CH_RequestPhotoPassword", this::request);
    }

    // ------------------------------------------------------------------ sending

    private Reply send(Request r) {
        Member me = r.member();
        Member to = Backend.state().member(intOf(r.field("ReceiverId")));
        if (to == null || to.id == me.id) return Reply.error("1", "No such member.");
        String text = r.field("SendMessage").trim();
        if (text.isEmpty()) return Reply.error("1", "Please enter a message.");
        if (live(me.id, to.id) != null) return Reply.error("1", "You have already sent interest message to this member.");
        if (live(to.id, me.id) != null) return Reply.error("1", "This member has already sent you an interest message. Kindly reply to it.");
        if (balance(me) <= 0) return Reply.error("1", "You have exceeded the maximum limit!");
        JsonObject row = new JsonObject();
        row.addProperty("id", Backend.state().nextId());
        row.addProperty("from", me.id);
        row.addProperty("to", to.id);
        row.addProperty("message", text);
        row.addProperty("status", "sent");
        row.addProperty("sentDate", now());
        row.addProperty("read", false);
        row.addProperty("reminder", 0);
        table(INTERESTS).add(row);
        notify(to, "InterestReceived", me.fullName + " (" + me.username + ") has sent you an interest message.");
        return Reply.ok(SENT_OK);
    }

    private Reply count(Request r) {
        Member me = r.member();
        String profile = r.field("ProfileId");
        JsonObject data = new JsonObject();
        data.addProperty("MsgSendStatus", live(me.id, intOf(profile)) == null && live(intOf(profile), me.id) == null);
        data.addProperty("BalanceMsgCount", balance(me));
        data.addProperty("userid", profile);
        return Reply.ok("Success", data);
    }

    private Reply status(Request r) {
        Member me = r.member();
        int other = intOf(r.field("ProfileId"));
        JsonObject sent = live(me.id, other), received = live(other, me.id);
        int send = 0, remind = 0, accepted = 0, declined = 0;
        String text = "";
        if (sent != null) {
            switch (str(sent, "status")) {
                case "accepted": accepted = 1; text = "This member has accepted your interest message."; break;
                case "declined": declined = 1; text = "Sorry! This member declined your interest message."; break;
                case "later": text = "You  have already sent interest  message to this member. Kindly wait till you receive the response"; break;
                default:
                    if (num(sent, "reminder") == 0) remind = 1;
                    else text = "You have already sent reminder to the candidate kindly wait patiently till you receive the response.";
            }
        } else if (received != null) {
            text = "This member has already sent you an interest message. Kindly reply from Interest Messages.";
        } else {
            send = 1;
        }
        JsonObject data = new JsonObject();
        data.addProperty("StatusMessage", text);
        data.addProperty("ReminderStatus", remind);
        data.addProperty("MessageSendStatus", send);
        data.addProperty("AcceptedStatus", accepted);
        data.addProperty("DeclinedStatus", declined);
        return Reply.ok("Success", data);
    }

    private Reply reminder(Request r) {
        Member me = r.member();
        JsonObject row = live(me.id, intOf(r.field("ProfileId")));
        if (row == null || !pending().test(row)) return Reply.error("1", "There is no interest message awaiting a reply from this member.");
        if (num(row, "reminder") > 0) return Reply.error("1", "You have already sent reminder to the candidate kindly wait patiently till you receive the response.");
        row.addProperty("reminder", 1);
        row.addProperty("reminderDate", now());
        notify(Backend.state().member(num(row, "to")), "InterestReminder", me.fullName + " (" + me.username + ") has sent you a reminder.");
        return Reply.ok("Reminder has been sent successfully");
    }

    // ------------------------------------------------------------------ lists

    private Reply list(Request r, boolean received, Predicate<JsonObject> which) {
        Member me = r.member();
        JsonArray rows = new JsonArray();
        for (JsonObject i : newestFirst(INTERESTS)) {
            if (num(i, received ? "to" : "from") != me.id || !visible(i, me.id) || !which.test(i)) continue;
            if (!received && "cancelled".equals(str(i, "status"))) continue;
            Member other = Backend.state().member(num(i, received ? "from" : "to"));
            if (other != null) rows.add(interestRow(me, other, i));
        }
        return listReply(rows);
    }

    private Reply photoList(Request r, boolean received) {
        Member me = r.member();
        List<JsonObject> all = new ArrayList<>(table(PASSWORDS));
        all.addAll(table(PHOTOS));
        all.sort(Comparator.comparing((JsonObject o) -> str(o, "sentDate")).thenComparing(o -> num(o, "id")).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject p : all) {
            if (num(p, received ? "to" : "from") != me.id || !visible(p, me.id)) continue;
            Member other = Backend.state().member(num(p, received ? "from" : "to"));
            if (other == null) continue;
            boolean password = table(PASSWORDS).contains(p);
            JsonObject row = interestRow(me, other, p);
            row.addProperty("PasswordRequestStatus", password ? 1 : 0);
            row.addProperty("SendphotopasswordButtonStatus", password && received && "sent".equals(str(p, "status")) ? 1 : 0);
            row.addProperty("Status", photoStatus(p, password));
            rows.add(row);
        }
        return listReply(rows);
    }

    /** The other member's card as seen by me, with the keys of the interest or request itself. */
    static JsonObject interestRow(Member me, Member other, JsonObject item) {
        JsonObject row = card(me, other);
        String status = str(item, "status");
        boolean cancelled = "cancelled".equals(status);
        row.addProperty("MessageId", String.valueOf(num(item, "id")));
        row.addProperty("sentDate", str(item, "sentDate"));
        row.addProperty("expiryDate", plusDays(str(item, "sentDate"), EXPIRY_DAYS));
        row.addProperty("Message", str(item, "message"));
        row.addProperty("Status", statusLabel(item));
        row.addProperty("CancelStatus", cancelled ? "1" : "0");
        row.addProperty("MessageVisibleStatus", !cancelled);
        row.addProperty("MessageVisibleFalseMessage", cancelled ? "This interest message has been withdrawn by the member." : "");
        boolean reminded = num(item, "to") == me.id && num(item, "reminder") > 0 && "sent".equals(status);
        row.addProperty("AlertVisibleStatus", reminded ? "True" : "False");
        row.addProperty("AlertMessage", reminded ? other.fullName + " has sent you a reminder. Kindly reply to the interest message." : "");
        return row;
    }

    static String statusLabel(JsonObject i) {
        switch (str(i, "status")) {
            case "accepted": return "Accepted";
            case "declined": return "Declined";
            case "later": return "Respond Later";
            case "cancelled": return "Cancelled";
            default: return i.has("read") && i.get("read").getAsBoolean() ? "Read" : "Unread";
        }
    }

    static String photoStatus(JsonObject p, boolean password) {
        if (password && "granted".equals(str(p, "status"))) return "Password Sent";
        if (password && "refused".equals(str(p, "status"))) return "Declined";
        return p.has("read") && p.get("read").getAsBoolean() ? "Read" : "Unread";
    }

    // ------------------------------------------------------------------ answers

    /** SenderId is the member who sent the interest, ReceiverId the one answering it (the session's member). */
    private Reply answer(Request r, String status) {
        Member me = r.member();
        JsonObject i = find(INTERESTS, r.field("MsgId"));
        if (i == null || num(i, "to") != me.id || num(i, "from") != intOf(r.field("SenderId"))) return Reply.error("1", "No such interest message.");
        if ("cancelled".equals(str(i, "status"))) return Reply.error("1", "This member has withdrawn the interest message.");
        if (!pending().test(i)) return Reply.error("1", "You have already replied to this interest message.");
        i.addProperty("status", status);
        i.addProperty("read", true);
        i.addProperty("replyDate", now());
        addReply(i, me.id, r.field("AcceptMessage"));
        Member sender = Backend.state().member(num(i, "from"));
        notify(sender, "accepted".equals(status) ? "InterestAccepted" : "InterestDeclined",
                me.fullName + " (" + me.username + ") has " + status + " your interest message.");
        return Reply.ok("accepted".equals(status) ? "Interest message accepted successfully" : "Interest message declined successfully");
    }

    private Reply later(Request r) {
        Member me = r.member();
        JsonObject i = find(INTERESTS, r.field("MsgId"));
        if (i == null || num(i, "to") != me.id) return Reply.error("1", "No such interest message.");
        if ("cancelled".equals(str(i, "status"))) return Reply.error("1", "This member has withdrawn the interest message.");
        if (!pending().test(i)) return Reply.error("1", "You have already replied to this interest message.");
        i.addProperty("status", "later");
        i.addProperty("read", true);
        return Reply.ok("Success");
    }

    /** A further message on an accepted interest, from either member (JSON body: SenderId, ReceiverId, MsgId, ReplyMessage). */
    private Reply reply(Request r) {
        Member me = r.member();
        JsonObject i = find(INTERESTS, r.field("MsgId"));
        if (i == null || (num(i, "to") != me.id && num(i, "from") != me.id)) return Reply.error("1", "No such interest message.");
        if ("cancelled".equals(str(i, "status"))) return Reply.error("1", "This member has withdrawn the interest message.");
        if (!"accepted".equals(str(i, "status"))) return Reply.error("1", "You can reply only to an accepted interest message.");
        if (!paid(me)) return Reply.error("1", "Only paid members can send personal messages. Upgrade your membership now.");
        String text = r.field("ReplyMessage").trim();
        if (text.isEmpty()) return Reply.error("1", "Please enter a message.");
        addReply(i, me.id, text);
        Member other = Backend.state().member(num(i, "to") == me.id ? num(i, "from") : num(i, "to"));
        notify(other, "InterestReply", me.fullName + " (" + me.username + ") has replied to your interest message.");
        return Reply.ok("Reply has been sent successfully");
    }

    /**
     * CancelType "Interest": the sender (SenderId, the session's member) withdraws an unanswered interest.
     * CancelType "PasswordRequest": the receiver (ReceiverId, the session's member) refuses a photo-password request.
     */
    private Reply cancel(Request r) {
        Member me = r.member();
        if ("PasswordRequest".equalsIgnoreCase(r.field("CancelType"))) {
            JsonObject p = find(PASSWORDS, r.field("MsgId"));
            if (p == null || num(p, "to") != me.id) return Reply.error("1", "No such request.");
            if (!"sent".equals(str(p, "status"))) return Reply.error("1", "You have already answered this request.");
            p.addProperty("status", "refused");
            p.addProperty("read", true);
            notify(Backend.state().member(num(p, "from")), "PhotoPasswordDeclined", me.fullName + " (" + me.username + ") has declined your photo password request.");
            return Reply.ok("Photo password request declined");
        }
        JsonObject i = find(INTERESTS, r.field("MsgId"));
        if (i == null || num(i, "from") != me.id) return Reply.error("1", "No such interest message.");
        if (!pending().test(i)) return Reply.error("1", "This interest message has already been answered.");
        i.addProperty("status", "cancelled");
        i.addProperty("cancelDate", now());
        return Reply.ok("Interest message withdrawn successfully");
    }

    /** The messages of one interest or request, oldest first; opening a received one marks it read. */
    private Reply messages(Request r) {
        Member me = r.member();
        JsonObject item = find(INTERESTS, r.field("MsgId"));
        boolean password = false;
        if (item == null) { item = find(PASSWORDS, r.field("MsgId")); password = item != null; }
        if (item == null) item = find(PHOTOS, r.field("MsgId"));
        if (item == null || (num(item, "to") != me.id && num(item, "from") != me.id)) return Reply.error("1", "No such message.");
        if (num(item, "to") == me.id) item.addProperty("read", true);
        JsonArray list = new JsonArray();
        list.add(message(str(item, "sentDate"), str(item, "message")));
        if (item.has("replies")) {
            for (JsonElement e : item.getAsJsonArray("replies")) {
                JsonObject o = e.getAsJsonObject();
                if (!str(o, "text").isEmpty()) list.add(message(str(o, "date"), str(o, "text")));
            }
        }
        JsonObject data = new JsonObject();
        data.add("Messages", list);
        data.addProperty("Status", table(INTERESTS).contains(item) ? statusLabel(item) : photoStatus(item, password));
        data.addProperty("ReminderStatus", num(item, "reminder"));
        return Reply.ok("Success", data);
    }

    // ------------------------------------------------------------------ photo password

    private Reply request(Request r) {
        Member me = r.member();
        Member to = Backend.state().member(r.intField("ProfileId"));
        if (to == null || to.id == me.id) return Reply.error("1", "No such member.");
        if ("HD".equals(me.type)) return Reply.error("1", "You can't send requests, since your profile is hidden.");
        boolean password = "PasswordRequest".equalsIgnoreCase(r.field("RequestType"));
        for (JsonObject p : table(password ? PASSWORDS : PHOTOS)) {
            if (num(p, "from") == me.id && num(p, "to") == to.id && (!password || "sent".equals(str(p, "status")))) {
                return Reply.error("1", password ? "You have already sent photo password request to this member."
                        : "You have already sent photo upload request to this member.");
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", Backend.state().nextId());
        row.addProperty("from", me.id);
        row.addProperty("to", to.id);
        row.addProperty("message", r.field("Message"));
        row.addProperty("sentDate", now());
        row.addProperty("read", false);
        if (password) row.addProperty("status", "sent");
        table(password ? PASSWORDS : PHOTOS).add(row);
        notify(to, password ? "PhotoPasswordRequest" : "PhotoRequest", me.fullName + " (" + me.username + ") has sent you a "
                + (password ? "photo password request." : "request to upload photos."));
        return Reply.ok("Success");
    }

    /** I (LoginUserid) send my photo password to ProfileId, who asked for it; an empty password sends the one on my profile. */
    private Reply sendPassword(Request r) {
        Member me = r.member();
        Member to = Backend.state().member(r.intField("ProfileId"));
        if (to == null) return Reply.error("1", "No such member.");
        String pwd = r.field("PhotoPassword").isEmpty() ? me.get("PhotoPassword") : r.field("PhotoPassword");
        if (pwd.isEmpty()) return Reply.error("1", "You have not set a photo password.");
        JsonObject asked = null;
        for (JsonObject p : table(PASSWORDS)) {
            if (num(p, "from") == to.id && num(p, "to") == me.id && "sent".equals(str(p, "status"))) asked = p;
        }
        if (asked == null) return Reply.error("1", "This member has not requested your photo password.");
        asked.addProperty("status", "granted");
        asked.addProperty("read", true);
        asked.addProperty("grantedDate", now());
        notify(to, "PhotoPasswordReceived", me.fullName + " (" + me.username + ") has sent you the photo password.");
        return Reply.ok("Photo password has been sent successfully");
    }

    // ------------------------------------------------------------------ trash

    /** MessageType names the tab (Receive, Awaiting Reply, IAccepted, IDeclined, Sent, Reply Pending, AcceptedMe, DeclinedMe, Photo...). */
    private Reply toTrash(Request r) {
        Member me = r.member();
        JsonObject item = anyTable(r.field("MsgId"));
        if (item == null || (num(item, "to") != me.id && num(item, "from") != me.id) || !visible(item, me.id)) {
            return Reply.error("1", "No such message.");
        }
        JsonObject by = item.has("trashedBy") ? item.getAsJsonObject("trashedBy") : new JsonObject();
        by.addProperty(String.valueOf(me.id), now());
        item.add("trashedBy", by);
        return Reply.ok("Message moved to trash");
    }

    /** FromType "IR": what I received and trashed; "IS": what I sent and trashed. */
    private Reply trash(Request r) {
        Member me = r.member();
        boolean received = "IR".equalsIgnoreCase(r.field("FromType"));
        JsonArray rows = new JsonArray();
        for (String t : new String[]{INTERESTS, PASSWORDS, PHOTOS}) {
            for (JsonObject i : table(t)) {
                if (num(i, received ? "to" : "from") != me.id || !trashed(i, me.id)) continue;
                Member other = Backend.state().member(num(i, received ? "from" : "to"));
                if (other == null) continue;
                JsonObject card = card(me, other), row = new JsonObject();
                row.addProperty("id", String.valueOf(num(i, "id")));
                row.addProperty("userid", String.valueOf(other.id));
                row.addProperty("UserName", other.username);
                row.addProperty("FullName", other.fullName);
                row.addProperty("ImagePath", str(card, "imagepath"));
                row.addProperty("DeletedStatus", "1");
                row.addProperty("DeletedDate", i.getAsJsonObject("trashedBy").get(String.valueOf(me.id)).getAsString());
                row.addProperty("FromType", fromType(t, received));
                row.addProperty("Pfilter", "0");
                for (String k : new String[]{"ProposalStatus", "PasswordStatus", "PasswordReceivedStatus", "PhotoVisibleOptionStatus",
                        "filtercheck", "filtercheckmsg", "MessageVisibleStatus", "MessageVisibleFalseMessage"}) {
                    row.add(k, card.get(k));
                }
                rows.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("TrashDetails", rows);
        return Reply.ok("Success", data);
    }

    static String fromType(String table, boolean received) {
        if (PASSWORDS.equals(table)) return received ? "Photo Password Received" : "Photo Password Request";
        if (PHOTOS.equals(table)) return received ? "Photo Request Received" : "Photo Request Sent";
        return received ? "Interest Received" : "Interest Sent";
    }

    /** strFType IRRS/ISRS/passwordRR/PasswordSR restore; IR/IS/PasswordR/PasswordS delete for good. */
    private Reply trashAction(Request r) {
        Member me = r.member();
        JsonObject item = anyTable(r.field("ID"));
        if (item == null || !trashed(item, me.id)) return Reply.error("1", "No such message in trash.");
        String type = r.field("strFType").toUpperCase(Locale.ROOT);
        item.getAsJsonObject("trashedBy").remove(String.valueOf(me.id));
        if (type.endsWith("RS") || type.endsWith("RR") || type.equals("PASSWORDSR")) return Reply.ok("Message restored successfully");
        JsonArray gone = item.has("deletedBy") ? item.getAsJsonArray("deletedBy") : new JsonArray();
        gone.add(me.id);
        item.add("deletedBy", gone);
        return Reply.ok("Message deleted successfully");
    }

    // ------------------------------------------------------------------ the profile card

    /** The other member's card as the viewer sees it (backend.Profiles), which reads this handler's tables. */
    static JsonObject card(Member me, Member other) {
        return Profiles.card(me, other);
    }

    // ------------------------------------------------------------------ rules and helpers

    /** Paid members: any type that is neither free (FM), hidden, not yet complete, nor expired. */
    static boolean paid(Member m) {
        return !List.of("FM", "ON", "NV", "JC", "NC", "DE", "HD", "EXP", "EP", "EPP", "EPE", "EGP", "ECL", "EX", "EON").contains(m.type);
    }

    static int balance(Member m) {
        int limit = paid(m) ? PAID_LIMIT : "FM".equals(m.type) || "ON".equals(m.type) ? FREE_LIMIT : 0;
        limit = Backend.state().setting("interest.limit." + m.type, limit);
        int sent = 0;
        for (JsonObject i : table(INTERESTS)) if (num(i, "from") == m.id) sent++;
        return Math.max(0, limit - sent);
    }

    /** The interest from one member to another that still counts (not withdrawn), or null. */
    static JsonObject live(int from, int to) {
        for (JsonObject i : table(INTERESTS)) {
            if (num(i, "from") == from && num(i, "to") == to && !"cancelled".equals(str(i, "status"))) return i;
        }
        return null;
    }

    static Predicate<JsonObject> pending() {
        return i -> "sent".equals(str(i, "status")) || "later".equals(str(i, "status"));
    }

    static Predicate<JsonObject> is(String status) {
        return i -> status.equals(str(i, "status"));
    }

    /** The sort/filter labels of the received and sent tabs; "Last Received"/"Last Sent" (or none) keeps all. */
    static Predicate<JsonObject> filter(String label, Predicate<JsonObject> base) {
        Predicate<JsonObject> b = base == null ? i -> true : base;
        switch (label.trim().toLowerCase(Locale.ROOT)) {
            case "respond later": return b.and(is("later"));
            case "read": return b.and(i -> "Read".equals(statusLabel(i)));
            case "unread": return b.and(i -> "Unread".equals(statusLabel(i)));
            case "accepted": return b.and(is("accepted"));
            case "declined": return b.and(is("declined"));
            default: return b;
        }
    }

    static boolean trashed(JsonObject i, int member) {
        return i.has("trashedBy") && i.getAsJsonObject("trashedBy").has(String.valueOf(member));
    }

    static boolean visible(JsonObject i, int member) {
        if (trashed(i, member)) return false;
        if (i.has("deletedBy")) for (JsonElement e : i.getAsJsonArray("deletedBy")) if (e.getAsInt() == member) return false;
        return true;
    }

    static List<JsonObject> newestFirst(String table) {
        List<JsonObject> all = new ArrayList<>(table(table));
        all.sort(Comparator.comparing((JsonObject o) -> str(o, "sentDate")).thenComparing(o -> num(o, "id")).reversed());
        return all;
    }

    static JsonObject find(String table, String id) {
        int n = intOf(id);
        for (JsonObject o : table(table)) if (num(o, "id") == n) return o;
        return null;
    }

    static JsonObject anyTable(String id) {
        JsonObject o = find(INTERESTS, id);
        if (o == null) o = find(PASSWORDS, id);
        return o != null ? o : find(PHOTOS, id);
    }

    static void addReply(JsonObject i, int from, String text) {
        JsonArray replies = i.has("replies") ? i.getAsJsonArray("replies") : new JsonArray();
        JsonObject o = new JsonObject();
        o.addProperty("from", from);
        o.addProperty("text", text == null ? "" : text.trim());
        o.addProperty("date", now());
        replies.add(o);
        i.add("replies", replies);
    }

    static JsonObject message(String date, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("MessageDate", date);
        o.addProperty("Message", text);
        return o;
    }

    static void notify(Member to, String type, String text) {
        if (to == null) return;
        JsonObject n = new JsonObject();
        n.addProperty("id", Backend.state().nextId());
        n.addProperty("to", to.id);
        n.addProperty("type", type);
        n.addProperty("text", text);
        n.addProperty("date", now());
        table("notifications").add(n);
    }

    /** {"ErrorCode":"0","Message":"Success","Status":"1" when there are rows,"Data":{"SearchResult":rows}} */
    private static Reply listReply(JsonArray rows) {
        JsonObject data = new JsonObject(), body = new JsonObject();
        data.add("SearchResult", rows);
        body.addProperty("ErrorCode", "0");
        body.addProperty("Message", "Success");
        body.addProperty("Status", rows.size() > 0 ? "1" : "0");
        body.add("Data", data);
        return Reply.json(body);
    }

    static List<JsonObject> table(String name) {
        return Backend.state().table(name);
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static int num(JsonObject o, String k) {
        try {
            return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int intOf(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
    }

    static String plusDays(String date, int days) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            Calendar c = Calendar.getInstance();
            c.setTime(f.parse(date));
            c.add(Calendar.DATE, days);
            return f.format(c.getTime());
        } catch (Exception e) {
            return date;
        }
    }
}
