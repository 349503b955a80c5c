/*
 * Part of the backend stand-in: browse matrimony. The categories are the server's own groups of
 * profile values (rownum = the group's indicator; its first row is "Heading~type"), a sub-category's
 * results are the members of the asked sex whose profile holds that value, and saved links are kept
 * per member in table "browselinks" {from, Category, SubCategory}.
 */
package backend.handlers;

import backend.Backend;
import backend.Member;
import backend.Profiles;
import backend.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class BrowseHandlers {

    /** Groups: indicator, heading, type sent back as strcat, master list, Member.profile key. */
    static final String[][] GROUPS = {
            {"1", "Denomination", "Denomination", "Denomination", "denomination"},
            {"2", "Education", "Education", "EducationCategory", "EducationCategory"},
            {"3", "Profession", "Profession", "OccupationCategory", "ProfessionalCategory"},
            {"4", "Native Place", "NativePlace", "NativePlace", "nativePlace"},
            {"7", "Second Marriage", "SecondMarriage", "MaritalStatus", "maritalStatus"},
    };

    /** BMlists key -> profile card key. */
    static final String[][] KEYS = {
            {"userid", "userId"}, {"username", "username"}, {"userfullname", "fullName"}, {"sex", "sex"},
            {"age", "age"}, {"Height", "height"}, {"Religion", "denomination"}, {"educationDetails", "education"},
            {"pro_details", "ProfessionalDetails"}, {"workPlace", "workplace"}, {"ImagePath", "imagepath"},
            {"online", "Onlinestatus"}, {"logindate", "logindate"}, {"addedDate", "AddedDate"}, {"type", "type"},
            {"Featuredstatus", "Featuredstatus"}, {"PhotoVisibleOptionStatus", "PhotoVisibleOptionStatus"},
            {"passwordstatus", "PasswordStatus"}, {"photoPwd", "Photopwd"}, {"pwdrecivedstatus", "PasswordReceivedStatus"},
            {"pwdsendstatus", "PasswordSendStatus"}, {"pwdchanged", "PWDChanged"}, {"pwdchangedsend", "PWDChangedSend"},
            {"photorequeststatus", "PhotoRequestStatus"}, {"proposalStatusForPhoto", "ProposalStatus"},
            {"msgsentstatus", "MessageSentStatus"}, {"rejectedme", "RejectedMeStatus"}, {"msgremainderstatus", "MsgRemainderStatus"},
            {"msgrespondlater", "MsgReSpondlater"}, {"InterestMsgColor", "InterestMsgColor"}, {"chatsendstatus", "ChatRequestSendStatus"},
            {"chatreceivestatus", "ChatRequestReceiveStatus"}, {"ChatRequestAcceptStatus", "ChatRequestAcceptStatus"},
            {"ChatColor", "ChatColor"}, {"bookmarkedstatus", "BookMarkstatus"},
    };

    public void register() {
        // The categories are the same for everyone: Splash fetches them at every start, before login too.
        Backend.on("BrowseMatrimony/BrowseMatrimonyCategory", r -> {
            JsonArray table = new JsonArray();
            for (String[] g : GROUPS) {
                table.add(category(g[0], g[1] + "~" + g[2]));
                for (String name : MasterData.LISTS.get(g[3]).values()) table.add(category(g[0], name));
            }
            JsonObject data = new JsonObject();
            data.add("Table", table);
            JsonObject o = new JsonObject();
            // This list answers success with ErrorCode "1", as its callers read it.
            o.addProperty("ErrorCode", "1");
            o.addProperty("Message", "Success");
            o.add("Data", data);
            return Reply.json(o);
        });
        Backend.on("BrowseMatrimony/BrowseMatrimonyList", r -> {
            Member me = r.member();
            String[] group = group(r.field("strcat"));
            if (group == null) return Reply.error("1", "No such category");
            String value = r.field("strsubcat"), searched = r.field("SearchedUsername").toLowerCase();
            List<Member> found = new ArrayList<>();
            for (Member m : Backend.state().members.values()) {
                if (m == me || Profiles.hiddenFrom(me, m) || !m.sex.equalsIgnoreCase(r.field("strgender"))) continue;
                String held = m.get(group[4]);
                if (!held.equalsIgnoreCase(value) && !held.equalsIgnoreCase(MasterData.name(group[3], value))) continue;
                if (!searched.isEmpty() && !m.username.toLowerCase().contains(searched) && !m.fullName.toLowerCase().contains(searched)) continue;
                found.add(m);
            }
            String dateKey = r.field("orderby").equalsIgnoreCase("LoginDate") ? "logindate" : "AddedDate";
            found.sort(Comparator.comparing((Member m) -> m.get(dateKey)).reversed());
            int end = r.intField("row") > 0 ? r.intField("row") : found.size();
            JsonArray rows = new JsonArray();
            for (int i = Math.max(0, end - 300); i < Math.min(end, found.size()); i++) rows.add(row(me, found.get(i)));
            // The listing screens read this message to say so in their own words.
            if (rows.size() == 0) return Reply.error("1", "No Matches Found");
            JsonObject data = new JsonObject();
            data.add("BMlists", rows);
            data.addProperty("Count", found.size());
            return Reply.ok("Success", data);
        });
        Backend.on("BrowseMatrimony/SaveBrowseMatrimonyLink", r -> {
            Member me = r.member();
            // The results screen reads a repeat save from Data, under ErrorCode "0".
            if (link(me, r.field("strcat"), r.field("strsubcat")) != null) return Reply.ok("Success", new JsonPrimitive("Already Saved"));
            JsonObject row = new JsonObject();
            row.addProperty("id", Backend.state().nextId());
            row.addProperty("from", me.id);
            row.addProperty("Category", r.field("strcat"));
            row.addProperty("SubCategory", r.field("strsubcat"));
            Backend.state().table("browselinks").add(row);
            return Reply.ok("Success", new JsonPrimitive("Saved"));
        });
        Backend.on("BrowseMatrimony/RemoveBrowseMatrimonySavedLink", r -> {
            JsonObject row = link(r.member(), r.field("strcat"), r.field("strsubcat"));
            if (row == null) return Reply.error("1", "No such link");
            Backend.state().table("browselinks").remove(row);
            // The Saved tab reports a removal only on Message "Success".
            return Reply.ok("Success");
        });
        Backend.on("BrowseMatrimony/BrowseMatrimonySavedList", r -> {
            Member me = r.member();
            JsonArray rows = new JsonArray();
            for (JsonObject l : Backend.state().table("browselinks")) {
                if (l.get("from").getAsInt() == me.id) rows.add(l);
            }
            JsonObject data = new JsonObject();
            data.add("BrowseMatrimonySavedDetails", rows);
            return Reply.ok("Success", data);
        });
    }

    private static JsonObject category(String indicator, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("rownum", indicator);
        o.addProperty("Name", name);
        return o;
    }

    private static String[] group(String type) {
        for (String[] g : GROUPS) if (g[2].equalsIgnoreCase(type)) return g;
        return null;
    }

    private static JsonObject row(Member viewer, Member m) {
        JsonObject card = Profiles.card(viewer, m), o = new JsonObject();
        for (String[] k : KEYS) o.add(k[0], card.get(k[1]));
        return o;
    }

    private static JsonObject link(Member me, String category, String subCategory) {
        for (JsonObject l : Backend.state().table("browselinks")) {
            if (l.get("from").getAsInt() == me.id && l.get("Category").getAsString().equals(category)
                    && l.get("SubCategory").getAsString().equals(subCategory)) return l;
        }
        return null;
    }
}
