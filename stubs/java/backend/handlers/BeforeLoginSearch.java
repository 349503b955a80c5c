/*
 * Part of the backend stand-in (the server behind BuildConfig.ChavaraBase): the partner search open
 * before login (brides or grooms, search by user ID, the filter, forward a profile by e-mail). It lists
 * the members who finished registration and hide no profile.
 */
package backend.handlers;

import backend.Backend;
import backend.Crypto;
import backend.Member;
import backend.Profiles;
import backend.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class BeforeLoginSearch {

    public void register() {
        // Names and photo arrive encrypted in this list; the app decrypts them.
        Backend.on("Chavara/CH_SearchpartnerListing", r -> {
            JsonArray rows = new JsonArray();
            for (Member m : Backend.state().members.values()) {
                if (!listed(m) || !m.sex.equalsIgnoreCase(r.field("Gender").trim())) continue;
                JsonObject o = card(m);
                o.addProperty("fullName", Crypto.encrypt(m.fullName));
                o.addProperty("username", Crypto.encrypt(m.username));
                o.addProperty("imagepath", Crypto.encrypt(photo(m)));
                rows.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("CH_Profile", rows);
            return Reply.ok("Success", data);
        });
        Backend.on("Chavara/CH_SearchbyIdBeforeLogin", r -> {
            Member m = Backend.state().byLogin(r.field("SearchUsername").trim());
            if (m == null || !m.username.equalsIgnoreCase(r.field("SearchUsername").trim()) || !listed(m)) {
                return Reply.error("1", "No profile found for this ID");
            }
            JsonObject o = card(m);
            o.addProperty("fullName", m.fullName);
            o.addProperty("username", m.username);
            o.addProperty("imagepath", photo(m));
            o.addProperty("onlinestatus", m.online ? "1" : "0");
            JsonArray rows = new JsonArray();
            rows.add(o);
            JsonObject data = new JsonObject();
            data.add("CH_SearchbyId", rows);
            return Reply.ok("Success", data);
        });
        // The filter: ranges of age and height (cm), and lists of ids ("Any" or none for all).
        Backend.on("Chavara/CH_FilterSubmit", r -> {
            List<Member> found = new ArrayList<>();
            for (Member m : Backend.state().members.values()) {
                if (listed(m) && m.sex.equalsIgnoreCase(r.field("Sex").trim())
                        && within(Profiles.age(m), r.field("AgeFrom"), r.field("AgeTo"))
                        && within(number(m.get("HeightId")), r.field("HeightFrom"), r.field("HeightTo"))
                        && among(m.get("Denominationid"), r.field("Denomination")) && among(m.get("MaritalstatusId"), r.field("MaritalStatus"))
                        && among(m.get("Ocuupationcatid"), r.field("Profession")) && among(m.get("Educationcategoryid"), r.field("Education"))
                        && among(m.get("Workingtownid"), r.field("WorkPlace"))) found.add(m);
            }
            String key = r.field("SortOrder").equalsIgnoreCase("LoginDate") ? "logindate" : "AddedDate";
            found.sort(Comparator.comparing((Member m) -> m.get(key)).reversed());
            JsonArray rows = new JsonArray();
            for (Member m : found) {
                JsonObject o = card(m);
                o.addProperty("fullName", m.fullName);
                o.addProperty("username", m.username);
                o.addProperty("imagepath", photo(m));
                rows.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("Result", rows);
            return Reply.ok("Success", data);
        });
        Backend.on("Home/ForwardProfileBeforeLogin", r -> {
            Member m = Backend.state().member(r.intField("ForwardId"));
            if (m == null || !listed(m)) return Reply.error("1", "No such profile");
            JsonObject mail = new JsonObject();
            mail.addProperty("id", Backend.state().nextId());
            mail.addProperty("profile", m.id);
            mail.addProperty("fromName", r.field("SName"));
            mail.addProperty("fromMail", r.field("SMailId"));
            mail.addProperty("toName", r.field("Rname"));
            mail.addProperty("email", r.field("RMailId"));
            mail.addProperty("subject", "Profile " + m.username);
            mail.addProperty("text", r.field("Comments"));
            Backend.state().table("mails").add(mail);
            return Reply.ok("Profile forwarded successfully");
        });
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static boolean within(int value, String from, String to) {
        return (number(from) < 0 || value >= number(from)) && (number(to) < 0 || value <= number(to));
    }

    private static boolean among(String id, String ids) {
        String list = ids.trim();
        return list.isEmpty() || list.equalsIgnoreCase("Any") || Arrays.asList(list.split("\\s*,\\s*")).contains(id);
    }

    private static boolean listed(Member m) {
        return !AccountHandlers.JUST_CREATED.equals(m.type) && !"1".equals(m.get("Hidden")) && !"1".equals(m.get("Deactivated"));
    }

    /** Before login a photo shows only when its owner put no condition on it. */
    private static String photo(Member m) {
        return Profiles.onlyAfterAccepting(m) || Profiles.photoPasswordSet(m)
                ? Profiles.noImage(m) : Profiles.profilePhoto(m);
    }

    private static JsonObject card(Member m) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", m.id);
        o.addProperty("sex", m.sex);
        o.addProperty("age", String.valueOf(Profiles.age(m)));
        o.addProperty("height", m.get("height"));
        o.addProperty("denomination", m.get("denomination"));
        o.addProperty("education", m.get("education"));
        o.addProperty("workplace", m.get("workplace"));
        o.addProperty("ProfessionalDetails", m.get("ProfessionalDetails"));
        o.addProperty("Onlinestatus", m.online ? "1" : "0");
        return o;
    }
}
