/*
 * Part of the backend stand-in: one member's full profile as another sees it, and the actions on a
 * profile (bookmark, ignore, block, forward, report, chat requests, contact views) as rows in the
 * shared tables. Interests, reminders and photo/password requests are InterestHandlers'.
 */
package backend.handlers;

import backend.Backend;
import backend.Crypto;
import backend.Member;
import backend.Profiles;
import backend.Reply;
import backend.Request;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;


public final class ProfileHandlers {

    static final String UPGRADE = "Please upgrade your membership to use this feature.";
    /** Contact details a paid member may see a day, and in all. */
    static final int DAILY_CONTACTS = 10, CONTACT_BALANCE = 50;

    public void register() {
        Backend.on("Chavara/CH_PartnerDetails", ProfileHandlers::partnerDetails);
        Backend.on("Chavara/ViewContactDetails", ProfileHandlers::viewContact);
        Backend.on("Chavara/AddContactCount", ProfileHandlers::addContact);
        Backend.on("Home/BookMarkProfile", r -> mark(r, "bookmarks", "MarkedId"));
        Backend.on("Home/IgnoreProfile", r -> mark(r, "ignored", "IgnoreId"));
        Backend.on("Home/BlockProfile", r -> mark(r, "blocked", "BlockId"));
        Backend.on("Home/ForwardProfile", ProfileHandlers::forward);
        Backend.on("Chavara/ReportMemberProfile", ProfileHandlers::report);
        Backend.on("Chat/CheckChatOption", ProfileHandlers::checkChat);
        Backend.on("Chat/CH_ChatRequest", ProfileHandlers::chatRequest);
        Backend.on("Chat/CreateChannel", ProfileHandlers::createChannel);
    }

    /** Members whose membership doesn't include contacts and chat (the same rule as the interests' balance). */
    static boolean unpaid(Member m) {
        return !InterestHandlers.paid(m);
    }

    /** The member a request names, or null when there is none or either blocked the other. */
    static Member other(Member me, String id) {
        Member m = Backend.state().member(parse(id));
        return m == null || Profiles.blockedEitherWay(me.id, m.id) ? null : m;
    }

    static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static void notify(int to, String type, String text) {
        JsonObject n = new JsonObject();
        n.addProperty("id", Backend.state().nextId());
        n.addProperty("to", to);
        n.addProperty("type", type);
        n.addProperty("text", text);
        n.addProperty("date", Profiles.now());
        Backend.state().table("notifications").add(n);
    }

    static int today(String table, int from) {
        String day = Profiles.now().substring(0, 10);
        int n = 0;
        for (JsonObject r : Backend.state().table(table)) {
            String date = r.has("date") ? r.get("date").getAsString() : "";
            if (r.get("from").getAsInt() == from && date.startsWith(day)) n++;
        }
        return n;
    }

    // ---- the profile --------------------------------------------------------------------------

    private static Reply partnerDetails(Request r) {
        Member me = r.member();
        Member m = other(me, r.field("ProfileId"));
        if (m == null || "1".equals(m.get("Deactivated"))) return Reply.error("1", "This profile is not available.");
        if (!"not profile".equalsIgnoreCase(r.field("ViewType")) && m.id != me.id) {
            JsonObject visit = Profiles.row("visits", me.id, m.id);
            if (visit == null) Profiles.add("visits", me.id, m.id);
            else visit.addProperty("date", Profiles.now());
        }
        JsonObject card = Profiles.card(me, m);
        String image = Crypto.encrypt(Profiles.profilePhoto(m));

        JsonObject images = new JsonObject();
        images.addProperty("ProfilePhoto", image);
        images.add("AlbumPhoto", Profiles.encrypted(Profiles.photos(m, "album")));
        images.add("FamilyPhoto", Profiles.encrypted(Profiles.photos(m, "family")));

        JsonObject p = new JsonObject();
        p.addProperty("Username", Crypto.encrypt(m.username));
        p.addProperty("userid", Crypto.encrypt(String.valueOf(m.id)));
        p.addProperty("fullName", m.fullName);
        p.addProperty("loginDate", m.get("logindate"));
        p.addProperty("sex", m.sex);
        p.addProperty("age", Profiles.age(m));
        p.addProperty("dateOfBirth", m.get("DOB"));
        p.addProperty("email", Crypto.encrypt(m.email));
        p.addProperty("online", m.online ? "1" : "0");
        p.addProperty("photoPwd", card.get("Photopwd").getAsString());
        p.addProperty("type", m.type);
        p.addProperty("MagazineViewType", "0");
        copy(m, p, "complexion", "community", "height", "weight", "bodytype", "maritalStatus", "child_with_me", "child_without_me",
                "PhysicalStatus", "FamilyStatus", "diocese", "Blood_Group", "Religion", "parishname", "nativePlace", "Native_Dist",
                "ResidingTown", "residentstatus");
        if (p.get("Religion").getAsString().isEmpty()) p.addProperty("Religion", m.get("denomination"));

        JsonObject work = new JsonObject();
        copy(m, work, "EducationCategory", "EducationDetails", "ProfessionalCategory", "WorkDistrict", "monthlyIncome", "workCategory");
        if (work.get("EducationDetails").getAsString().isEmpty()) work.addProperty("EducationDetails", m.get("education"));
        work.addProperty("professionaldetails", m.get("ProfessionalDetails"));
        work.addProperty("workPlace", m.get("workplace"));

        JsonObject req = new JsonObject();
        copy(m, req, "RequireQualificationDetails", "RequirOccupationDetails", "AboutPartner");
        int from = MatchesHandlers.number(m.get("FromAge")), to = MatchesHandlers.number(m.get("ToAge")), age = Profiles.age(me);
        req.addProperty("reqAge", from == 0 && to == 0 ? "" : from + " - " + to + " Yrs," + (age >= from && (to == 0 || age <= to) ? 1 : 0));
        req.addProperty("reqHeight", m.get("ReqHeight"));
        requirement(req, "RequiredDenomination", m.get("ReqDenomination"), me.get("denomination"));
        requirement(req, "RequiredMaritalStatus", m.get("ReqMaritalStatus"), me.get("maritalStatus"));
        requirement(req, "RequiredQualification", m.get("ReqQualification"), me.get("EducationCategory"));
        requirement(req, "RequiredOccupation", m.get("ReqOccupation"), me.get("ProfessionalCategory"));
        requirement(req, "RequiredNativePlace", m.get("ReqNativeplace"), me.get("nativePlace"));
        requirement(req, "RequiredWorkplace", m.get("ReqWorkplace"), me.get("workplace"));
        requirement(req, "RequiredPhysicalStatus", m.get("ReqPhysicalStatus"), me.get("PhysicalStatus"));
        requirement(req, "RequiredFamilystatus", m.get("ReqFamilyStatus"), me.get("FamilyStatus"));

        JsonObject family = new JsonObject();
        copy(m, family, "FatherName", "FatherHouseName", "FatherOccupation", "FatherNativePlace", "MotherName", "MotherHouseName",
                "MotherNativePlace", "MotherOccupation", "MarriedBrothers", "UnmarriedBrothers", "priestBrothers", "MarriedSisters",
                "UnmarriedSisters", "nunofnun", "CandidateAvailabilityDetails", "ShareDetails", "AboutCandidate", "AboutFamily", "CreatedBy");

        // Contact data goes only to members whose membership shows it; the app blurs it until AddContactCount.
        JsonObject contact = new JsonObject();
        if (!unpaid(me)) {
            contact.addProperty("CommunicationAddress", Crypto.encrypt(m.get("CommunicationAddress")));
            contact.addProperty("PresentAddress", Crypto.encrypt(m.get("PresentAddress")));
            contact.addProperty("residencePhone", Crypto.encrypt(m.get("Residencephone")));
            contact.addProperty("officePhone", Crypto.encrypt(m.get("officePhone")));
            contact.addProperty("Mobile1", Crypto.encrypt(m.mobile));
            contact.addProperty("Mobile2", Crypto.encrypt(m.get("Mobile2")));
            contact.addProperty("WhatsAppNo", Crypto.encrypt(m.get("WhatsAppNo")));
            contact.addProperty("CommunicationPin", m.get("Pincode"));
            copy(m, contact, "PresentPincode", "TimeToCall", "ReferencePersonAddress", "Relation", "ReferencePersonPhone", "Facebook",
                    "Twitter", "googleplus", "linkedin", "Blog");
        }

        JsonObject status = new JsonObject();
        for (String k : new String[]{"PhotoVisibleOptionStatus", "ProposalStatus", "MessageSentStatus", "RejectedMeStatus", "MsgRemainderStatus",
                "MsgReSpondlater", "PasswordSendStatus", "PWDChanged", "PasswordStatus", "PasswordReceivedStatus", "BookMarkstatus",
                "InterestMsgColor", "ChatColor", "ChatRequestAcceptStatus", "ChatRequestReceiveStatus", "ChatRequestSendStatus",
                "PhotoRequestStatus", "PWDChangedSend"}) status.add(k, card.get(k));
        // The profile screen reads these four keys with a trailing space.
        for (String k : new String[]{"ChatRequestAcceptStatus", "ChatRequestReceiveStatus", "ChatRequestSendStatus", "PhotoRequestStatus", "PWDChangedSend"}) {
            status.add(k + " ", card.get(k));
        }

        JsonObject data = new JsonObject();
        data.addProperty("Image", image);
        data.add("Images", images);
        data.add("PersonalDetails", p);
        data.add("Education&WorkDetails", work);
        data.add("PartnerRequirements", req);
        data.add("FamilyDetails", family);
        data.add("ContactDetails", contact);
        data.add("StatusDetails", status);
        JsonObject o = new JsonObject();
        o.addProperty("ErrorCode", "0");
        o.addProperty("Message", "Success");
        o.addProperty("Image", image);
        o.add("Data", data);
        return Reply.json(o);
    }

    static void copy(Member m, JsonObject to, String... keys) {
        for (String k : keys) to.addProperty(k, m.get(k));
    }

    /** "text,1" when the viewer fits the wanted values, "text,0" when not, "" when any will do. */
    static void requirement(JsonObject req, String key, String wanted, String mine) {
        req.addProperty(key, wanted.isEmpty() ? "" : wanted + "," + (MatchesHandlers.listed(wanted, mine) ? 1 : 0));
    }

    // ---- contact views ------------------------------------------------------------------------

    static int contactBalance(Member me) {
        String b = me.get("ContactBalance");
        return b.isEmpty() ? CONTACT_BALANCE : Integer.parseInt(b);
    }

    private static Reply viewContact(Request r) {
        Member me = r.member();
        Member m = other(me, r.field("ProfileId"));
        if (m == null) return Reply.error("1", "This profile is not available.");
        if (unpaid(me)) return Reply.error("1", UPGRADE);
        boolean seen = Profiles.has("contactviews", me.id, m.id);
        if (!seen && (contactBalance(me) <= 0 || today("contactviews", me.id) >= DAILY_CONTACTS)) {
            return Reply.ok("You have no balance left to view contact details today.", new JsonObject());
        }
        JsonObject d = new JsonObject();
        d.addProperty("Visible", "true");
        return Reply.ok("Success", d);
    }

    private static Reply addContact(Request r) {
        Member me = r.member();
        Member m = other(me, r.field("ProfileId"));
        if (m == null) return Reply.error("1", "This profile is not available.");
        if (unpaid(me)) return Reply.error("1", UPGRADE);
        if (!Profiles.has("contactviews", me.id, m.id)) {
            if (contactBalance(me) <= 0 || today("contactviews", me.id) >= DAILY_CONTACTS) {
                return Reply.ok("You have no balance left to view contact details today.", new JsonObject());
            }
            Profiles.add("contactviews", me.id, m.id);
            me.put("ContactBalance", String.valueOf(contactBalance(me) - 1));
            notify(m.id, "ContactViewed", me.fullName + " viewed your contact details.");
        }
        JsonObject d = new JsonObject();
        d.addProperty("Balance", "Balance : " + contactBalance(me));
        d.addProperty("BalanceDailyCount", today("contactviews", me.id) + " of " + DAILY_CONTACTS);
        return Reply.ok("success", d);
    }

    // ---- lists: bookmark, ignore, block -------------------------------------------------------

    private static Reply mark(Request r, String table, String idField) {
        Member me = r.member();
        Member m = other(me, r.field(idField));
        if (m == null || m.id == me.id) return Reply.error("1", "This profile is not available.");
        JsonObject row = Profiles.row(table, me.id, m.id);
        if (row == null) row = Profiles.add(table, me.id, m.id);
        if (table.equals("blocked")) ChatSdkHandlers.block(String.valueOf(me.id), String.valueOf(m.id));
        if (table.equals("bookmarks")) {
            row.addProperty("comment", r.field("Comments"));
            row.addProperty("date", Profiles.now());
            ListHandlers.addComment(row, r.field("Comments"));
        }
        return Reply.ok("Success");
    }

    private static Reply forward(Request r) {
        Member me = r.member();
        Member m = other(me, r.field("ForwardId"));
        if (m == null) return Reply.error("1", "This profile is not available.");
        if (!r.field("RMailId").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Reply.error("1", "Please enter a valid email id.");
        JsonObject row = Profiles.add("forwards", me.id, m.id);
        row.addProperty("toName", r.field("Rname"));
        row.addProperty("toMail", r.field("RMailId"));
        row.addProperty("comment", r.field("Comments"));
        return Reply.ok("Profile forwarded successfully");
    }

    private static Reply report(Request r) {
        Member me = r.member();
        Member m = Backend.state().member(r.intField("PartnerID"));
        if (m == null) return Reply.error("1", "This profile is not available.");
        if (r.field("Comment").trim().isEmpty()) return Reply.error("1", "Please enter the reason.");
        JsonObject row = Profiles.add("reports", me.id, m.id);
        row.addProperty("comment", r.field("Comment"));
        row.addProperty("page", r.field("Pagetype"));
        return Reply.ok("Thank you. We will look into this profile.", new JsonPrimitive("Reported"));
    }

    // ---- chat requests ------------------------------------------------------------------------

    private static Reply checkChat(Request r) {
        Member me = r.member();
        Member m = Backend.state().byLogin(r.field("PartnerUserName"));
        if (m == null || Profiles.blockedEitherWay(me.id, m.id)) return Reply.error("1", "This profile is not available.");
        if (me.type.equals("FM") || me.type.equals("ON")) return Reply.error("1", UPGRADE);
        String sent = Profiles.status(Profiles.row("chatrequests", me.id, m.id));
        String received = Profiles.status(Profiles.row("chatrequests", m.id, me.id));
        if (sent.equals("accepted") || received.equals("accepted")) return Reply.error("2", "Chat");
        if (received.equals("sent")) return Reply.error("3", "You have already received a chat request from this member");
        if (sent.equals("sent")) return Reply.error("1", "You have already sent a chat request to this member.");
        if (sent.equals("declined")) return Reply.error("4", "This member declined your chat request.");
        return Reply.ok("Success");
    }

    private static Reply chatRequest(Request r) {
        Member me = r.member();
        Member m = other(me, r.field("ReceiverId"));
        if (m == null || m.id == me.id) return Reply.error("1", "This profile is not available.");
        String type = r.field("Type");
        if (type.equalsIgnoreCase("send")) {
            if (unpaid(me)) return Reply.error("1", UPGRADE);
            if (Profiles.row("chatrequests", me.id, m.id) != null) return Reply.error("1", "You have already sent a chat request to this member.");
            JsonObject row = Profiles.add("chatrequests", me.id, m.id);
            row.addProperty("status", "sent");
            notify(m.id, "ChatRequestReceived", me.fullName + " sent you a chat request.");
            return Reply.ok("Success");
        }
        if (type.equalsIgnoreCase("Senddelete")) {
            if (!Backend.state().table("chatrequests").remove(Profiles.row("chatrequests", me.id, m.id))) return Reply.error("1", "No chat request to this member.");
            return Reply.ok("Success");
        }
        JsonObject row = Profiles.row("chatrequests", m.id, me.id);
        if (row == null) return Reply.error("1", "No chat request from this member.");
        if (type.equalsIgnoreCase("Receivedelete")) {
            row.addProperty("deletedByReceiver", true);
            return Reply.ok("Success");
        }
        if (!Profiles.status(row).equals("sent")) return Reply.error("1", "You have already answered this chat request.");
        row.addProperty("status", type.toLowerCase().startsWith("accept") ? "accepted" : "declined");
        row.addProperty("answered", Profiles.now());
        if (Profiles.status(row).equals("accepted")) notify(m.id, "ChatRequestAccepted", me.fullName + " accepted your chat request.");
        return Reply.ok("Success");
    }

    private static Reply createChannel(Request r) {
        Member me = r.member();
        Member m = other(me, r.field("Ruserid"));
        if (m == null) return Reply.error("1", "This profile is not available.");
        JsonObject d = new JsonObject();
        d.addProperty("Online", m.online ? "1" : "0");
        d.addProperty("ChannelId", ChatSdkHandlers.conversationId(String.valueOf(me.id), String.valueOf(m.id)));
        return Reply.ok("Success", d);
    }
}
