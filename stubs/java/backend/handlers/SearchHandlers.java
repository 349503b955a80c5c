/*
 * Part of the backend stand-in (the server behind BuildConfig.ChavaraBase): search. Quick, advanced,
 * branch-wise, keyword, who's online, near-me and search by ID, and the saved searches (save, edit,
 * list, details, run, delete). Every result is computed from the members in the state and the criteria
 * sent; rows are the profile cards of backend.Profiles.
 *
 * Criteria: a list criterion is "Any" (or empty) or a comma list of master-data ids or names; ages and
 * heights are inclusive ranges in years and cm. Always the other sex than the searcher's, never the
 * searcher, nor hidden, deactivated, blocked or ignored members. Flags: WithPhoto 1 = only members with
 * a photo; alreadyseen, profilevisit (AlreadyContact) and BookMark 0 = leave out the members the searcher
 * visited, sent an interest to, bookmarked. SortOrder LoginDate or AddedDate, newest first; filter n
 * (days) or fromDate..toDate (yyyy-MM-dd) keep members whose sort date falls in that window.
 * Paging: members already shown (ViewedUers) are left out and a page holds PAGE rows; branch and
 * keyword search also send row, the end of the window of ranks they ask for.
 * Near-me: each search records the searcher's Latitude/Longitude on their profile; members who hid
 * themselves from it (Chavara/LocationSettings VisibleStatus 1, kept as profile NearMe "1", the value
 * Profile/ProfileFiltersPageData reports) are not shown. Saved searches live in the table
 * "savedsearches" {id, from, SearchName, and the criteria under the names NewSavedSearch sends}.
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

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class SearchHandlers {

    static final int PAGE = 20;
    /** Saved searches a member may keep. */
    static final int SAVED_LIMIT = 10;
    static final String NONE_FOUND = "No Matches";

    /** List criteria: the request key, the profile keys holding the member's id and name, the master list. */
    private static final String[][] LISTS = {
            {"Denomination", "Denominationid", "denomination", "Denomination"},
            {"MaritalStatus", "MaritalstatusId", "maritalStatus", "MaritalStatus"},
            {"Profession", "Ocuupationcatid", "ProfessionalCategory", "OccupationCategory"},
            {"Education", "Educationcategoryid", "EducationCategory", "EducationCategory"},
            {"WorkPlace", "Workingtownid", "workplace", "NativePlace"},
            {"NativePlace", "Nativetownid", "nativePlace", "NativePlace"},
            {"ResidingTown", "ResidingtownId", "ResidingTown", "NativePlace"},
            {"PhysicalStatus", "PhysicalstatusId", "PhysicalStatus", "PhysicalStatus"},
            {"BodyType", "BodyType", "BodyType", "BodyType"},
            {"FamilyStatus", "FamilyStatus", "FamilyStatus", "FamilyStatus"},
            {"Complexion", "ComplexionId", "Complexion", "Complexion"},
            {"AnnualIncome", "Anualincome", "AnualIncome", "AnualIncome"},
            {"WorkingIn", "Employedcategory", "WorkingIn", "EmployedCategory"},
            {"ProfileCreatedBy", "Profilecreatedby", "ProfileCreatedBy", "Createdby"},
    };

    /** The criteria a saved search keeps, under the names NewSavedSearch sends and EditSavedSearchDetails returns. */
    private static final String[] SAVED = {"HeightFrom", "HeightTo", "AgeFrom", "AgeTo", "Denomination", "MaritalStatus",
            "Profession", "Education", "WorkPlace", "NativePlace", "alreadyseen", "WithPhoto", "AlreadyContact", "BookMark",
            "PhysicalStatus", "FamilyStatus", "Complexion", "AnualIncome", "WorkingIn", "ProfileCreatedBy", "BodyType",
            "Gender", "ResidingTown"};

    public void register() {
        Backend.on("Search/CH_QuickSearch", r -> results(r, r.json(), null));
        Backend.on("Search/CH_AdvancedSearch", r -> results(r, r.json(), null));
        Backend.on("Search/CH_WhoisOnline", r -> results(r, r.json(), ChatHandlers::online));
        Backend.on("Search/CH_BranchWiseSearch", r -> {
            Set<String> branches = tokens(r.field("branchNames"));
            return results(r, r.json(), m -> branches == null || matches(branches, m.get("Branch"), "Branch"));
        });
        Backend.on("Search/CH_KeyWordWiseSearch", r -> {
            String keyword = r.field("keyword").trim().toLowerCase(Locale.ROOT);
            boolean exact = r.field("keywordtype").equalsIgnoreCase("Exact");
            if (keyword.length() < 2) return Reply.error("1", "Please enter a valid keyword");
            return results(r, r.json(), m -> keywordMatches(m, keyword, exact));
        });
        Backend.on("Search/CH_LocationSearch", SearchHandlers::nearMe);
        Backend.on("Chavara/CH_SearchbyId", SearchHandlers::byId);
        Backend.on("Search/CH_SavedSearchRessult", r -> {
            JsonObject saved = saved(r.field("SearchId"));
            if (saved == null || saved.get("from").getAsInt() != r.member().id) return Reply.error("1", "No such saved search");
            JsonObject criteria = saved.deepCopy();
            criteria.addProperty("AnnualIncome", saved.get("AnualIncome").getAsString());
            criteria.addProperty("profilevisit", saved.get("AlreadyContact").getAsString());
            for (String k : new String[]{"SortOrder", "ViewedUers", "filter", "fromDate", "toDate"}) {
                if (r.json().has(k)) criteria.add(k, r.json().get(k));
            }
            criteria.remove("Gender");
            return results(r, criteria, null);
        });
        Backend.on("Search/NewSavedSearch", r -> saveSearch(r, null));
        Backend.on("Search/UpdateSavedSearch", r -> {
            JsonObject saved = saved(r.field("SearchId"));
            if (saved == null || saved.get("from").getAsInt() != r.member().id) return Reply.error("1", "No such saved search");
            return saveSearch(r, saved);
        });
        Backend.on("Search/SavedSearchList", r -> {
            Member me = r.member();
            JsonArray list = new JsonArray();
            for (JsonObject s : Backend.state().table("savedsearches")) {
                if (s.get("from").getAsInt() == me.id) list.add(summary(s));
            }
            return list.size() == 0 ? Reply.error("1", "No saved searches") : Reply.ok("Success", list);
        });
        Backend.on("Search/EditSavedSearchDetails", r -> {
            JsonObject saved = saved(r.field("SearchId"));
            if (saved == null || saved.get("from").getAsInt() != r.member().id) return Reply.error("1", "No such saved search");
            JsonObject details = summary(saved);
            for (String k : SAVED) details.addProperty(k, saved.get(k).getAsString());
            JsonArray data = new JsonArray();
            data.add(details);
            return Reply.ok("Success", data);
        });
        Backend.on("Search/DeleteSavedSearch", r -> {
            JsonObject saved = saved(r.field("SearchId"));
            if (saved == null || saved.get("from").getAsInt() != r.member().id) return Reply.error("1", "No such saved search");
            Backend.state().table("savedsearches").remove(saved);
            return Reply.ok("Success");
        });
        Backend.on("Chavara/LocationSettings", r -> {
            Member me = r.member();
            me.put("NearMe", r.intField("VisibleStatus") == 1 ? "1" : "0");
            return Reply.ok("Success");
        });
    }

    interface Extra {
        boolean test(Member m);
    }

    // ---- results --------------------------------------------------------------------------------

    /** Data.SearchResult: one page of the members that meet the criteria (and the extra test), in sort order. */
    private static Reply results(Request r, JsonObject c, Extra extra) {
        Member me = r.member();
        List<Member> found = search(me, c, extra);
        JsonArray rows = new JsonArray();
        for (Member m : page(found, c)) {
            JsonObject card = Profiles.card(me, m);
            card.addProperty("ResultCount", String.valueOf(found.size()));
            rows.add(card);
        }
        return rows(rows);
    }

    private static Reply rows(JsonArray rows) {
        if (rows.size() == 0) return Reply.error("1", NONE_FOUND);
        JsonObject data = new JsonObject();
        data.add("SearchResult", rows);
        return Reply.ok("Success", data);
    }

    /** Every member that meets the criteria, sorted; paging is left to page(). */
    static List<Member> search(Member me, JsonObject c, Extra extra) {
        String sex = me.sex.isEmpty() ? text(c, "Sex") : "F".equalsIgnoreCase(me.sex) ? "M" : "F";
        int[] age = range(c, "AgeFrom", "AgeTo"), height = range(c, "HeightFrom", "HeightTo");
        String sort = text(c, "SortOrder").equalsIgnoreCase("AddedDate") ? "AddedDate" : "LoginDate";
        LocalDate[] window = window(c);
        List<Member> out = new ArrayList<>();
        for (Member m : Backend.state().members.values()) {
            if (!sex.equalsIgnoreCase(m.sex) || m.type.equals("JC") || Profiles.hiddenFrom(me, m)) continue;
            if (!within(Profiles.age(m), age) || !within(number(m.get("HeightId"), m.get("height")), height)) continue;
            boolean ok = true;
            for (String[] l : LISTS) {
                Set<String> wanted = tokens(text(c, l[0]));
                if (wanted != null && !matches(wanted, m.get(l[1]), l[3]) && !matches(wanted, m.get(l[2]), l[3])) ok = false;
            }
            if (!ok) continue;
            if (text(c, "WithPhoto").equals("1") && Profiles.photos(m, "profile").isEmpty()) continue;
            if (text(c, "alreadyseen").equals("0") && Profiles.has("visits", me.id, m.id)) continue;
            if (text(c, "profilevisit").equals("0") && Profiles.interest(me.id, m.id) != null) continue;
            if (text(c, "BookMark").equals("0") && Profiles.has("bookmarks", me.id, m.id)) continue;
            LocalDateTime d = sortDate(m, sort);
            if (window != null && (d == null || d.toLocalDate().isBefore(window[0]) || d.toLocalDate().isAfter(window[1]))) continue;
            if (extra != null && !extra.test(m)) continue;
            out.add(m);
        }
        out.sort(Comparator.comparing((Member m) -> sortDate(m, sort), Comparator.nullsLast(Comparator.reverseOrder()))
                .thenComparing(m -> m.id));
        return out;
    }

    /** One page: the first PAGE members not yet shown, among the first row ranks when row is sent. */
    static List<Member> page(List<Member> found, JsonObject c) {
        Set<String> shown = new HashSet<>();
        if (c.has("ViewedUers") && c.get("ViewedUers").isJsonArray()) {
            for (JsonElement e : c.getAsJsonArray("ViewedUers")) shown.add(e.getAsString());
        }
        int end = c.has("row") ? number(text(c, "row")) : 0;
        List<Member> out = new ArrayList<>();
        for (int i = 0; i < found.size() && out.size() < PAGE && (end <= 0 || i < end); i++) {
            if (!shown.contains(String.valueOf(found.get(i).id))) out.add(found.get(i));
        }
        return out;
    }

    private static boolean keywordMatches(Member m, String keyword, boolean exact) {
        StringBuilder b = new StringBuilder(m.username).append(' ').append(m.fullName);
        for (String k : new String[]{"Education", "Occupation", "Workingfirm", "Nativeplace", "ParishName", "AboutCandidate",
                "education", "ProfessionalDetails", "workplace", "nativePlace"}) b.append(' ').append(m.get(k));
        for (String[] l : LISTS) b.append(' ').append(MasterData.name(l[3], m.get(l[1])));
        String text = b.toString().toLowerCase(Locale.ROOT);
        if (exact) return text.contains(keyword);
        for (String word : keyword.split("\\s+")) {
            if (word.length() > 1 && text.contains(word)) return true;
        }
        return false;
    }

    // ---- near me, by ID ---------------------------------------------------------------------------

    private static Reply nearMe(Request r) {
        Member me = r.member();
        double lat = decimal(r.field("Latitude")), lon = decimal(r.field("Longitude"));
        if (Double.isNaN(lat) || Double.isNaN(lon)) return Reply.error("1", "Location not available");
        me.put("Latitude", r.field("Latitude").trim());
        me.put("Longitude", r.field("Longitude").trim());
        int radius = r.intField("Radius") > 0 ? r.intField("Radius") : 10;
        JsonObject c = r.json();
        List<Member> found = search(me, c, m -> !"1".equals(m.get("NearMe"))
                && distanceKm(lat, lon, decimal(m.get("Latitude")), decimal(m.get("Longitude"))) < radius);
        JsonArray rows = new JsonArray();
        for (Member m : page(found, c)) {
            JsonObject card = Profiles.card(me, m);
            card.addProperty("Latitude", m.get("Latitude"));
            card.addProperty("Longitude", m.get("Longitude"));
            rows.add(card);
        }
        return rows(rows);
    }

    /** Great-circle distance; NaN coordinates (no location known) are never near. */
    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        if (Double.isNaN(lat2) || Double.isNaN(lon2)) return Double.MAX_VALUE;
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The member with that user name, as a result row; "Same Gender" for one of the searcher's own sex. */
    private static Reply byId(Request r) {
        Member me = r.member();
        String wanted = r.field("SearchUsername").trim();
        String sex = me.sex.isEmpty() ? r.field("Sex") : me.sex;
        for (Member m : Backend.state().members.values()) {
            if (!m.username.equalsIgnoreCase(wanted) || m.type.equals("JC") || Profiles.hiddenFrom(me, m)) continue;
            if (m.sex.equalsIgnoreCase(sex)) return Reply.ok("Same Gender", new JsonObject());
            JsonArray rows = new JsonArray();
            rows.add(Profiles.card(me, m));
            JsonObject data = new JsonObject();
            data.add("CH_SearchbyId", rows);
            return Reply.ok("Success", data);
        }
        return Reply.error("1", NONE_FOUND);
    }

    // ---- saved searches ----------------------------------------------------------------------------

    private static Reply saveSearch(Request r, JsonObject old) {
        Member me = r.member();
        String name = r.field("SearchName").trim();
        if (name.isEmpty()) return Reply.error("1", "Please enter a name for the search");
        int count = 0;
        for (JsonObject s : Backend.state().table("savedsearches")) {
            if (s.get("from").getAsInt() != me.id) continue;
            count++;
            if (s != old && s.get("SearchName").getAsString().equalsIgnoreCase(name)) return Reply.error("1", "Search Name Not Available");
        }
        if (old == null && count >= SAVED_LIMIT) return Reply.error("1", "You have exceeded the limit");
        JsonObject s = old != null ? old : new JsonObject();
        if (old == null) {
            s.addProperty("id", Backend.state().nextId());
            s.addProperty("from", me.id);
            Backend.state().table("savedsearches").add(s);
        }
        s.addProperty("SearchName", name);
        for (String k : SAVED) s.addProperty(k, r.field(k));
        return Reply.ok("Success");
    }

    private static JsonObject saved(String id) {
        for (JsonObject s : Backend.state().table("savedsearches")) {
            if (s.get("id").getAsString().equals(id.trim())) return s;
        }
        return null;
    }

    private static JsonObject summary(JsonObject s) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", s.get("from").getAsString());
        o.addProperty("SearchId", s.get("id").getAsString());
        o.addProperty("SearchName", s.get("SearchName").getAsString());
        return o;
    }

    // ---- values ------------------------------------------------------------------------------------

    static String text(JsonObject c, String key) {
        for (String k : c.keySet()) {
            if (k.equalsIgnoreCase(key)) {
                JsonElement v = c.get(k);
                return v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString().trim() : v.toString();
            }
        }
        return "";
    }

    /** The wanted ids or names, lower-cased; null for no filter ("Any" or nothing). */
    static Set<String> tokens(String list) {
        Set<String> out = new HashSet<>();
        for (String t : list.split(",")) {
            String s = t.trim().toLowerCase(Locale.ROOT);
            if (s.equals("any")) return null;
            if (!s.isEmpty()) out.add(s);
        }
        return out.isEmpty() ? null : out;
    }

    /** Whether the member's value (an id of the master list, or a name) is one of the wanted ids or names. */
    static boolean matches(Set<String> wanted, String value, String list) {
        if (value.isEmpty()) return false;
        return wanted.contains(value.trim().toLowerCase(Locale.ROOT))
                || wanted.contains(MasterData.name(list, value).toLowerCase(Locale.ROOT));
    }

    static int[] range(JsonObject c, String from, String to) {
        return new int[]{number(text(c, from)), number(text(c, to))};
    }

    /** Whether a value lies in an inclusive range whose unset (0) ends are open; an unknown value (0) only in an open range. */
    static boolean within(int value, int[] range) {
        if (range[0] <= 0 && range[1] <= 0) return true;
        return value > 0 && (range[0] <= 0 || value >= range[0]) && (range[1] <= 0 || value <= range[1]);
    }

    /** The first whole number in the first non-empty value: "160" or "160 cm - 5 ft 3 in" -> 160. */
    static int number(String... values) {
        for (String v : values) {
            String digits = v == null ? "" : v.replaceAll("^\\D*(\\d+).*$", "$1");
            if (!digits.isEmpty() && digits.chars().allMatch(Character::isDigit)) return Integer.parseInt(digits);
        }
        return 0;
    }

    static double decimal(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    /** The day window of filter (last n days) or fromDate..toDate; null for none. */
    static LocalDate[] window(JsonObject c) {
        LocalDate from = day(text(c, "fromDate")), to = day(text(c, "toDate"));
        if (from != null && to != null) return new LocalDate[]{from, to};
        int days = number(text(c, "filter"));
        return days > 0 ? new LocalDate[]{LocalDate.now().minusDays(days), LocalDate.now()} : null;
    }

    /** The moment the results sort by: the last login or the registration; null when unknown. */
    static LocalDateTime sortDate(Member m, String sort) {
        String s = sort.equals("AddedDate") ? first(m, "AddedDate", "RegisteredDate") : first(m, "logindate", "LastLogin");
        for (String p : new String[]{"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy HH:mm", "yyyy-MM-dd HH:mm"}) {
            try {
                return LocalDateTime.parse(s.trim(), DateTimeFormatter.ofPattern(p, Locale.ROOT));
            } catch (RuntimeException ignored) {
                // next pattern
            }
        }
        LocalDate d = day(s);
        return d == null ? null : d.atStartOfDay();
    }

    private static String first(Member m, String... keys) {
        for (String k : keys) {
            if (!m.get(k).isEmpty()) return m.get(k);
        }
        return "";
    }

    static LocalDate day(String s) {
        if (s == null || s.isEmpty()) return null;
        String d = s.trim().split("[T ]")[0];
        for (String p : new String[]{"yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy", "MM/dd/yyyy"}) {
            try {
                return LocalDate.parse(d, DateTimeFormatter.ofPattern(p, Locale.ROOT));
            } catch (RuntimeException ignored) {
                // next pattern
            }
        }
        return null;
    }
}
