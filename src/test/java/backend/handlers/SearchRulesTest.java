package backend.handlers;

import static org.junit.Assert.assertEquals;

import backend.Backend;
import backend.Member;
import backend.Profiles;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The rules every search shares: ranges, list criteria, who is left out, sort windows and paging. */
public class SearchRulesTest {

    private Member me;

    @Before
    public void setUp() {
        Backend.reset();
        me = member("me", "M", 30, 175, "1", "U");
    }

    private static Member member(String name, String sex, int age, int height, String denomination, String marital) {
        Member m = Backend.state().addMember(name, "pw");
        m.sex = sex;
        m.type = "FM";
        m.put("DOB", LocalDate.now().minusYears(age).minusDays(1).toString());
        m.put("HeightId", String.valueOf(height));
        m.put("Denominationid", denomination);
        m.put("MaritalstatusId", marital);
        m.put("logindate", LocalDate.now().minusDays(m.id % 100).atStartOfDay() + ":00");
        return m;
    }

    private List<String> names(String... criteria) {
        JsonObject c = new JsonObject();
        for (int i = 0; i < criteria.length; i += 2) c.addProperty(criteria[i], criteria[i + 1]);
        List<String> out = new ArrayList<>();
        for (Member m : SearchHandlers.page(SearchHandlers.search(me, c, null), c)) out.add(m.username);
        return out;
    }

    @Test
    public void rangesAreInclusiveAndOpenWhereUnset() {
        member("ann", "F", 25, 160, "1", "U");
        member("bea", "F", 30, 150, "1", "U");
        member("cat", "F", 35, 170, "1", "U");
        assertEquals(List.of("ann", "bea", "cat"), names("AgeFrom", "", "AgeTo", ""));
        assertEquals(List.of("bea", "cat"), names("AgeFrom", "30", "AgeTo", "35"));
        assertEquals(List.of("ann", "bea"), names("AgeTo", "30"));
        assertEquals(List.of("ann", "cat"), names("HeightFrom", "160", "HeightTo", "170"));
    }

    @Test
    public void listCriteriaTakeIdsOrNamesAndAnyTakesAll() {
        member("ann", "F", 25, 160, "1", "U");
        member("bea", "F", 25, 160, "2", "D");
        member("cat", "F", 25, 160, "3", "W");
        assertEquals(List.of("ann", "bea", "cat"), names("Denomination", "Any", "MaritalStatus", "Any"));
        assertEquals(List.of("ann", "cat"), names("Denomination", "1,3"));
        assertEquals(List.of("bea"), names("Denomination", "Latin Catholic"));
        assertEquals(List.of("ann", "bea"), names("MaritalStatus", "U,D"));
    }

    @Test
    public void theSearcherSeesOnlyTheOtherSexAndNobodyHiddenBlockedOrIgnored() {
        member("ann", "F", 25, 160, "1", "U");
        member("bob", "M", 25, 160, "1", "U");
        Member cat = member("cat", "F", 25, 160, "1", "U");
        Member dot = member("dot", "F", 25, 160, "1", "U");
        Member eve = member("eve", "F", 25, 160, "1", "U");
        Member fay = member("fay", "F", 25, 160, "1", "U");
        Member gil = member("gil", "F", 25, 160, "1", "U");
        Profiles.add("blocked", me.id, cat.id);
        Profiles.add("blocked", dot.id, me.id);
        Profiles.add("ignored", me.id, eve.id);
        fay.put("Hidden", "1");
        Profiles.add("bookmarks", me.id, gil.id);
        assertEquals(List.of("ann", "gil"), names());
        assertEquals(List.of("ann"), names("BookMark", "0"));
    }

    @Test
    public void aWindowKeepsWhoLoggedInWithinItNewestFirst() {
        Member ann = member("ann", "F", 25, 160, "1", "U");
        Member bea = member("bea", "F", 25, 160, "1", "U");
        Member cat = member("cat", "F", 25, 160, "1", "U");
        ann.put("logindate", LocalDate.now().minusDays(40) + "T10:00:00");
        bea.put("logindate", LocalDate.now().minusDays(2) + "T10:00:00");
        cat.put("logindate", LocalDate.now() + "T09:00:00");
        assertEquals(List.of("cat", "bea", "ann"), names("SortOrder", "LoginDate"));
        assertEquals(List.of("cat", "bea"), names("SortOrder", "LoginDate", "filter", "30"));
        String from = LocalDate.now().minusDays(50).toString(), to = LocalDate.now().minusDays(1).toString();
        assertEquals(List.of("ann", "bea"), names("fromDate", from, "toDate", to).stream().sorted().toList());
    }

    @Test
    public void pagesLeaveOutWhoIsShownAndStopAtTheRowsAskedFor() {
        for (int i = 0; i < 25; i++) member("f" + i, "F", 25, 160, "1", "U");
        JsonObject c = new JsonObject();
        List<Member> found = SearchHandlers.search(me, c, null);
        List<Member> first = SearchHandlers.page(found, c);
        assertEquals(SearchHandlers.PAGE, first.size());
        JsonArray shown = new JsonArray();
        for (Member m : first) shown.add(String.valueOf(m.id));
        c.add("ViewedUers", shown);
        assertEquals(found.subList(20, 25), SearchHandlers.page(found, c));
        c.addProperty("row", "22");
        assertEquals(found.subList(20, 22), SearchHandlers.page(found, c));
    }
}
