/* Part of the backend stand-in: my matches, mutual matches and similar profiles, computed from the members' partner preferences. */
package backend.handlers;

import backend.Backend;
import backend.Member;
import backend.Profiles;
import backend.Reply;
import backend.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class MatchesHandlers {

    /** Profiles a page holds; the app sends the ids it already shows to get the next page. */
    static final int PAGE = 20;

    public void register() {
        Backend.on("Home/Mymaches", r -> matches(r, false));
        Backend.on("Home/Mutualmatches", r -> matches(r, true));
        Backend.on("Search/CH_SimilarProfiles", MatchesHandlers::similar);
    }

    /** Whether m is of the sex the viewer looks for and fits the viewer's partner preferences. */
    public static boolean wanted(Member viewer, Member m) {
        if (!viewer.sex.isEmpty() && viewer.sex.equalsIgnoreCase(m.sex)) return false;
        int age = Profiles.age(m);
        int from = number(viewer.get("FromAge")), to = number(viewer.get("ToAge"));
        if (age > 0 && ((from > 0 && age < from) || (to > 0 && age > to))) return false;
        return listed(viewer.get("ReqDenomination"), m.get("denomination")) && listed(viewer.get("ReqMaritalStatus"), m.get("maritalStatus"));
    }

    /** The members the viewer's lists may show and whom the viewer's preferences (both ways if mutual) want. */
    public static List<Member> matchesOf(Member viewer, boolean mutual) {
        List<Member> out = new ArrayList<>();
        for (Member m : Backend.state().members.values()) {
            if (Profiles.hiddenFrom(viewer, m) || m.type.equals("NV") || m.type.equals("JC")) continue;
            if (wanted(viewer, m) && (!mutual || wanted(m, viewer))) out.add(m);
        }
        return out;
    }

    private static Reply matches(Request r, boolean mutual) {
        Member viewer = r.member();
        JsonObject body = r.json();
        String sort = r.field("SortOrder");
        String dateKey = sort.equalsIgnoreCase("LoginDate") ? "logindate" : "AddedDate";
        int days = r.intField("filter");
        LocalDate from = date(r.field("fromDate")), to = date(r.field("toDate"));
        Set<String> shown = new HashSet<>();
        if (body.has("ViewedUers") && body.get("ViewedUers").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("ViewedUers")) shown.add(e.getAsString());
        }
        List<Member> all = new ArrayList<>();
        for (Member m : matchesOf(viewer, mutual)) {
            LocalDate d = date(m.get(dateKey));
            if (from != null && to != null) {
                if (d == null || d.isBefore(from) || d.isAfter(to)) continue;
            } else if (days > 0 && (d == null || d.isBefore(LocalDate.now().minusDays(days)))) {
                continue;
            }
            all.add(m);
        }
        all.sort(Comparator.comparing((Member m) -> !"1".equals(m.get("Featured")))
                .thenComparing((Member m) -> m.get(dateKey), Comparator.reverseOrder())
                .thenComparing((Member m) -> -m.id));
        JsonArray page = new JsonArray();
        for (Member m : all) {
            if (page.size() == PAGE) break;
            if (!shown.contains(String.valueOf(m.id))) page.add(Profiles.card(viewer, m));
        }
        if (page.size() == 0) return Reply.error("1", "No Matches");
        JsonObject data = new JsonObject();
        data.addProperty("MachCount", String.valueOf(all.size()));
        data.add("Maches", page);
        return Reply.ok("Success", data);
    }

    /** Members like the given one: same sex, age within three years, same denomination. */
    private static Reply similar(Request r) {
        Member viewer = r.member();
        Member like = Backend.state().member(r.intField("SimilarId"));
        if (like == null) return Reply.error("1", "No such profile");
        JsonArray rows = new JsonArray();
        for (Member m : Backend.state().members.values()) {
            if (m == like || Profiles.hiddenFrom(viewer, m) || !m.sex.equalsIgnoreCase(like.sex)
                    || Math.abs(Profiles.age(m) - Profiles.age(like)) > 3 || !m.get("denomination").equals(like.get("denomination"))) continue;
            JsonObject card = Profiles.card(viewer, m);
            JsonObject row = new JsonObject();
            for (String k : new String[]{"userId", "username", "fullName", "age", "height", "Religion", "logindate", "imagepath",
                    "PhotoVisibleOptionStatus", "PasswordStatus"}) row.add(k, card.get(k));
            rows.add(row);
        }
        if (rows.size() == 0) return Reply.error("1", "No similar profiles");
        JsonObject data = new JsonObject();
        data.add("SearchResult", rows);
        return Reply.ok("Success", data);
    }

    static int number(String s) {
        String d = s.replaceAll("[^0-9]", "");
        return d.isEmpty() || d.length() > 3 ? 0 : Integer.parseInt(d);
    }

    /** True when the wanted list is empty or "Any", or names the value. */
    static boolean listed(String wanted, String value) {
        if (wanted.isEmpty() || wanted.equalsIgnoreCase("Any")) return true;
        for (String w : wanted.split(",")) {
            if (w.trim().equalsIgnoreCase(value.trim()) || w.trim().equalsIgnoreCase("Any")) return true;
        }
        return false;
    }

    static LocalDate date(String s) {
        if (s == null || s.isEmpty() || s.equalsIgnoreCase("null")) return null;
        try {
            return LocalDate.parse(s.length() >= 10 ? s.substring(0, 10) : s);
        } catch (Exception e) {
            return null;
        }
    }
}
