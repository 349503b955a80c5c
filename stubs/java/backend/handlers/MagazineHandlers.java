/*
 * Part of the backend stand-in: the digital magazine (Magazine controller). The issues are the server's
 * own content, kept in table "magazines" {ID, Edition, Date ("MMMM yyyy"), CoverUrl, LargeCoverUrl,
 * Articles: [TypeArticle...], Ads: [TypeAd...]}; the server puts its issues there on first use (the
 * edition before last dated last month, the last two this month). An issue's profile pages are the
 * members who had joined by the end of its month, of the asked gender (0 grooms, 1 brides; by default
 * those the reader looks for) and branch, as the reader may see them; featured members get a premium page.
 * Keys are those of the app's Gson classes (magazines.model).
 */
package backend.handlers;

import backend.Backend;
import backend.Member;
import backend.Profiles;
import backend.Reply;
import backend.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

public final class MagazineHandlers {

    static final String TABLE = "magazines";
    static final String ART = "https://www.vendor.example/magazine/";
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH);

    public void register() {
        Backend.on("Magazine/Magazines", r -> {
            r.member();
            JsonArray data = new JsonArray();
            for (JsonObject m : issues()) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"ID", "Edition", "Date", "CoverUrl"}) o.add(k, m.get(k));
                data.add(o);
            }
            JsonArray branches = new JsonArray();
            for (String b : MasterData.LISTS.get("Branch").values()) {
                JsonObject o = new JsonObject();
                o.addProperty("Branchname", b);
                branches.add(o);
            }
            JsonObject o = answer("Success");
            o.add("Data", data);
            o.add("Branches", branches);
            return Reply.json(o);
        });
        Backend.on("Magazine/MagazineByID", r -> {
            JsonObject issue = null;
            for (JsonObject m : issues()) if (m.get("ID").getAsInt() == r.intField("magazineId")) issue = m;
            return issue(r, issue, r.field("genderId"), r.field("branchname"));
        });
        Backend.on("Magazine/MagazineByDate", r -> {
            JsonObject issue = null;
            for (JsonObject m : issues()) {
                if (m.get("Edition").getAsInt() == r.intField("edition")
                        && (r.field("month").isEmpty() || m.get("Date").getAsString().equalsIgnoreCase(r.field("month")))) issue = m;
            }
            return issue(r, issue, r.field("gender"), r.field("branch"));
        });
    }

    /** The issues, newest first; the server's own on first use. */
    static List<JsonObject> issues() {
        List<JsonObject> t = Backend.state().table(TABLE);
        if (t.isEmpty()) {
            YearMonth now = YearMonth.now();
            YearMonth[] months = {now.minusMonths(1), now, now};
            for (int e = 1; e <= months.length; e++) t.add(0, issue(e, months[e - 1]));
        }
        return t;
    }

    private static JsonObject issue(int edition, YearMonth month) {
        JsonObject m = new JsonObject();
        m.addProperty("ID", Backend.state().nextId());
        m.addProperty("Edition", edition);
        m.addProperty("Date", month.format(MONTH));
        m.addProperty("CoverUrl", ART + "cover" + edition + ".jpg");
        m.addProperty("LargeCoverUrl", ART + "cover" + edition + "-large.jpg");
        JsonArray articles = new JsonArray();
        JsonObject a = new JsonObject();
        a.addProperty("CoverUrl", ART + "article" + edition + ".jpg");
        a.addProperty("ArticleTitle", edition % 2 == 1 ? "Before you say yes" : "Families that listen");
        a.addProperty("Author", edition % 2 == 1 ? "Fr. Thomas Kurian" : "Dr. Mary George");
        a.addProperty("Designation", edition % 2 == 1 ? "Family counsellor" : "Marriage preparation course");
        a.addProperty("Annexure", "Edition " + edition + ", " + month.format(MONTH));
        a.addProperty("ArticleText", "A marriage begins long before the wedding day: in the talks two families have, "
                + "in what each hopes for, and in the time given to know one another. This month we look at how to begin well.");
        a.addProperty("ProfileImage", ART + "author" + edition + ".jpg");
        articles.add(a);
        m.add("Articles", articles);
        JsonArray ads = new JsonArray();
        JsonObject ad = new JsonObject();
        ad.addProperty("CoverUrl", ART + "ad" + edition + ".jpg");
        ad.addProperty("AdDescriptionImage", ART + "ad" + edition + "-large.jpg");
        ads.add(ad);
        m.add("Ads", ads);
        return m;
    }

    /** MagData of one issue for the reader: cover, articles, profiles, premium profiles and ads. */
    private static Reply issue(Request r, JsonObject issue, String gender, String branch) {
        Member me = r.member();
        if (issue == null) return Reply.json(answer("No such magazine"));
        String sex = gender.trim().equals("0") ? "M" : gender.trim().equals("1") ? "F" : "F".equalsIgnoreCase(me.sex) ? "M" : "F";
        LocalDate end = YearMonth.parse(issue.get("Date").getAsString(), MONTH).atEndOfMonth();
        JsonArray profiles = new JsonArray(), premium = new JsonArray();
        for (Member m : Backend.state().members.values()) {
            if (Profiles.hiddenFrom(me, m) || !sex.equalsIgnoreCase(m.sex) || m.type.equals("JC") || !inBranch(m, branch)) continue;
            String added = m.get("AddedDate");
            if (added.length() >= 10 && LocalDate.parse(added.substring(0, 10)).isAfter(end)) continue;
            ("1".equals(m.get("Featured")) ? premium : profiles).add(profile(m));
        }
        JsonObject cover = new JsonObject();
        cover.add("CoverUrl", issue.get("CoverUrl"));
        cover.add("LargeCoverUrl", issue.get("LargeCoverUrl"));
        JsonObject typeProfile = new JsonObject();
        typeProfile.add("Profiles", profiles);
        JsonObject data = new JsonObject();
        data.add("TypeCover", cover);
        data.add("TypeArticle", issue.get("Articles"));
        data.add("TypeProfile", typeProfile);
        data.add("TypePremium", premium);
        data.add("TypeAd", issue.get("Ads"));
        JsonObject o = answer("Success");
        o.add("MagData", data);
        return Reply.json(o);
    }

    /** "All", empty or absent means every branch; else the member's branch (id or name) is one of the comma-separated names. */
    private static boolean inBranch(Member m, String branch) {
        if (branch.trim().isEmpty() || branch.trim().equalsIgnoreCase("All")) return true;
        String held = m.get("Branch"), name = MasterData.name("Branch", held);
        for (String b : branch.split(",")) {
            if (!held.isEmpty() && (b.trim().equalsIgnoreCase(held) || b.trim().equalsIgnoreCase(name))) return true;
        }
        return false;
    }

    /** A profile as the magazine prints it (TypePremium); a photo kept private shows as no image. */
    private static JsonObject profile(Member m) {
        JsonObject o = new JsonObject();
        o.addProperty("ID", m.username);
        o.addProperty("UserId", m.id);
        o.addProperty("Name", m.fullName);
        boolean privatePhoto = Profiles.photoPasswordSet(m) || "True".equalsIgnoreCase(m.get("PhotoVisibleOption"));
        o.addProperty("ProfileImage", privatePhoto ? Profiles.noImage(m) : Profiles.profilePhoto(m));
        o.addProperty("Age", Profiles.age(m));
        String cm = m.get("height").replaceAll("^(\\d+).*", "$1");
        o.addProperty("Height", cm.matches("\\d+") ? Integer.parseInt(cm) : 0);
        o.addProperty("Denomination", m.get("denomination"));
        o.addProperty("Education", m.get("education"));
        o.addProperty("Occupation", m.get("ProfessionalDetails"));
        o.addProperty("WorkPlace", m.get("workplace"));
        o.addProperty("MaritalStatus", m.get("maritalStatus"));
        o.addProperty("UserType", m.type);
        o.addProperty("PFilter", "");
        return o;
    }

    /** {ErrorCode: 0 or 1, Message}: a missing issue is error 1. */
    private static JsonObject answer(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("ErrorCode", message.equals("Success") ? 0 : 1);
        o.addProperty("Message", message);
        return o;
    }
}
