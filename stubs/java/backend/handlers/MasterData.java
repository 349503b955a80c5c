/*
 * Part of the backend stand-in (the server behind BuildConfig.ChavaraBase): the master data of the
 * dropdowns (heights, denominations, places, country codes, branches, dioceses...). These fixed lists
 * are the server's own data; every list endpoint answers from them.
 */
package backend.handlers;

import backend.Backend;
import backend.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MasterData {

    /** Every list by the key the app reads it under: id -> name, in display order. */
    static final Map<String, Map<String, String>> LISTS = new LinkedHashMap<>();

    static {
        Map<String, String> height = new LinkedHashMap<>();
        for (int cm = 134; cm <= 200; cm++) {
            int inches = Math.round(cm / 2.54f);
            height.put(String.valueOf(cm), cm + " cm - " + inches / 12 + " ft " + inches % 12 + " in");
        }
        LISTS.put("Height", height);
        list("Complexion", "Very Fair", "Fair", "Wheatish", "Wheatish Brown", "Dark");
        list("NativePlace", "Thiruvananthapuram", "Kollam", "Pathanamthitta", "Alappuzha", "Kottayam", "Idukki",
                "Ernakulam", "Thrissur", "Palakkad", "Malappuram", "Kozhikode", "Wayanad", "Kannur", "Kasaragod",
                "Tamil Nadu", "Karnataka", "Other States", "UAE", "USA", "UK");
        // The app maps these three lists' codes to labels itself (ViewProfileActivity, the search tabs).
        coded("MaritalStatus", "U", "Unmarried", "D", "Divorcee", "AD", "Awaiting Divorce", "W", "Widow/Widower", "AN", "Annulled");
        coded("PhysicalStatus", "N", "Normal", "D", "Disabled");
        list("EducationCategory", "Doctorate", "Masters", "Bachelors", "Engineering", "Medicine", "Nursing",
                "Diploma", "Higher Secondary");
        list("OccupationCategory", "IT / Software", "Engineering", "Medical", "Nursing", "Teaching", "Business",
                "Government Service", "Not Working");
        list("EmployedCategory", "Private Sector", "Government", "Business", "Self Employed", "Not Working");
        list("AnualIncome", "Below 2 Lakh", "2 - 5 Lakh", "5 - 10 Lakh", "10 - 20 Lakh", "Above 20 Lakh");
        list("Denomination", "Syro Malabar", "Latin Catholic", "Syro Malankara", "Knanaya Catholic", "Orthodox",
                "Jacobite", "Marthoma", "CSI", "Pentecost", "Other Christian");
        list("Createdby", "Self", "Parent", "Sibling", "Relative", "Friend");
        coded("FamilyStatus", "LMC", "Lower Middle Class", "MC", "Middle Class", "UPC", "Upper Middle Class", "Rich", "Rich");
        list("BloodGroup", "A+", "A-", "B+", "B-", "O+", "O-", "AB+", "AB-");
        list("BodyType", "Slim", "Average", "Athletic", "Heavy");
        list("SortOrder", "Last Login", "Newest First", "Age");
        list("ResidentialStatus", "Citizen", "Permanent Resident", "Work Permit", "Student Visa");
        list("Branch", "Kottayam", "Ernakulam", "Thrissur", "Kozhikode", "Thiruvananthapuram");
        Map<String, String> codes = new LinkedHashMap<>();
        codes.put("+91/0", "India(+91)");
        codes.put("971", "UAE(+971)");
        codes.put("966", "Saudi Arabia(+966)");
        codes.put("974", "Qatar(+974)");
        codes.put("1", "USA(+1)");
        codes.put("44", "UK(+44)");
        codes.put("61", "Australia(+61)");
        codes.put("49", "Germany(+49)");
        LISTS.put("Countrycode", codes);
    }

    /** Dioceses by denomination id. */
    static final Map<String, Map<String, String>> DIOCESES = new LinkedHashMap<>();

    static {
        String[][] byDenomination = {
                {"Changanacherry", "Ernakulam-Angamaly", "Palai", "Thrissur", "Thalassery"},
                {"Trivandrum", "Quilon", "Verapoly", "Cochin", "Calicut"},
                {"Trivandrum Major Archeparchy", "Tiruvalla", "Pathanamthitta"},
                {"Kottayam Archeparchy"},
        };
        int id = 1;
        for (int d = 0; d < byDenomination.length; d++) {
            Map<String, String> m = new LinkedHashMap<>();
            for (String name : byDenomination[d]) m.put(String.valueOf(id++), name);
            DIOCESES.put(String.valueOf(d + 1), m);
        }
    }

    private static void list(String key, String... names) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < names.length; i++) m.put(String.valueOf(i + 1), names[i]);
        LISTS.put(key, m);
    }

    private static void coded(String key, String... idsAndNames) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < idsAndNames.length; i += 2) m.put(idsAndNames[i], idsAndNames[i + 1]);
        LISTS.put(key, m);
    }

    /** The name of an id in a list ("" when unknown); other handlers use it to show a profile's values. */
    public static String name(String list, String id) {
        Map<String, String> m = LISTS.get(list);
        String name = m == null || id == null ? null : m.get(id.trim());
        return name == null ? "" : name;
    }

    /** [{id, name}...] of one list, or with another key for the name. */
    static JsonArray array(String list, String nameKey) {
        JsonArray a = new JsonArray();
        for (Map.Entry<String, String> e : LISTS.get(list).entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", e.getKey());
            o.addProperty(nameKey, e.getValue());
            a.add(o);
        }
        return a;
    }

    /** Data holding the named lists; the search pickers' lists start with an "Any" item. */
    static JsonObject filterLists(String... keys) {
        JsonObject data = lists(keys);
        for (String k : keys) {
            if (k.equals("Height") || k.equals("SortOrder") || k.equals("ResidentialStatus")) continue;
            JsonObject any = new JsonObject();
            any.addProperty("id", "Any");
            any.addProperty("name", "Any");
            JsonArray a = new JsonArray();
            a.add(any);
            a.addAll(data.getAsJsonArray(k));
            data.add(k, a);
        }
        return data;
    }

    /** Data holding the named lists. */
    static JsonObject lists(String... keys) {
        JsonObject data = new JsonObject();
        for (String k : keys) data.add(k, array(k, "name"));
        return data;
    }

    static final String[] REGISTRATION2 = {"Height", "Complexion", "NativePlace", "MaritalStatus", "PhysicalStatus",
            "EducationCategory", "OccupationCategory", "EmployedCategory", "AnualIncome", "Denomination", "Createdby"};
    static final String[] REGISTRATION3 = {"FamilyStatus", "BloodGroup", "BodyType"};
    private static final String[] FILTERS = {"Height", "Complexion", "NativePlace", "MaritalStatus", "PhysicalStatus",
            "EducationCategory", "OccupationCategory", "EmployedCategory", "AnualIncome", "Denomination", "Createdby",
            "FamilyStatus", "BloodGroup", "BodyType", "SortOrder", "ResidentialStatus"};

    public void register() {
        Backend.on("Chavara/CH_FillCountrycode", r -> Reply.ok("Success", lists("Countrycode")));
        Backend.on("Chavara/CH_Registration2", r -> {
            JsonObject data = lists(REGISTRATION2);
            data.add("Usedetails", AccountHandlers.userDetails(Backend.state().member(r.intField("UserId"))));
            return Reply.ok("Success", data);
        });
        Backend.on("Chavara/CH_Registration3", r -> Reply.ok("Success", lists(REGISTRATION3)));
        // Type "Edit" (profile editing, search filters) and "Search" (partner requirements) get every list.
        Backend.on("Chavara/CH_FilterGet", r -> Reply.ok("Success", filterLists(FILTERS)));
        Backend.on("Search/CH_AdvancedSearchGet", r -> Reply.ok("Success", filterLists(FILTERS)));
        Backend.on("Chavara/FillBranch", r -> {
            // The branch-wise search's picker, which starts with "Any" like the other search pickers.
            JsonObject any = new JsonObject();
            any.addProperty("id", "Any");
            any.addProperty("branch", "Any");
            JsonArray table = new JsonArray();
            table.add(any);
            table.addAll(array("Branch", "branch"));
            JsonObject data = new JsonObject();
            data.add("Table", table);
            return Reply.ok("Success", data);
        });
        Backend.on("Chavara/Filldiocese", r -> {
            Map<String, String> dioceses = DIOCESES.getOrDefault(r.field("Denomid").trim(), new LinkedHashMap<>());
            JsonArray a = new JsonArray();
            for (Map.Entry<String, String> e : dioceses.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("id", e.getKey());
                o.addProperty("diocese", e.getValue());
                a.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("diocese", a);
            // This caller reads "Errorcode".
            JsonObject body = new JsonObject();
            body.addProperty("Errorcode", "0");
            body.addProperty("Message", "Success");
            body.add("Data", data);
            return Reply.json(body);
        });
    }
}
