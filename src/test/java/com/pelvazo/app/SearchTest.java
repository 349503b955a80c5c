/*
 * Drives the profile search screen under Robolectric against the in-process backend, and checks
 * which seeded members reach SearchResult_Activity for the quick, advanced, branch, keyword,
 * saved, near-me and ID searches. setUp resets the backend, logs in a member and stores that
 * member's age and height in shared preferences, where the search tabs start their ranges. bride
 * seeds the candidate members. open builds the search screen, tab finds a tab's fragment, and
 * results waits for the started result intent, keeps it in shown and reads the user names from
 * SearchResult_Activity's static list. Several tests then build SearchResult_Activity from shown
 * to check paging, sorting, the upgrade popup and reporting.
 */
package com.pelvazo.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.utilities.SharedPreferenceHelper;
import com.google.android.material.tabs.TabLayout;
import com.pelvazo.app.Activities.MyPage_Activity;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.architecture.search.activity.NearMeAdvancedActivity;
import com.pelvazo.app.architecture.search.activity.ProfileSearch_Activity;
import com.pelvazo.app.architecture.search.activity.SearchResult_Activity;
import com.pelvazo.app.architecture.search.fragments.AdvanceSearch_Fragment;
import com.pelvazo.app.architecture.search.fragments.BranchWiseSearch_Fragment;
import com.pelvazo.app.architecture.search.fragments.KeywordSearch_Fragment;
import com.pelvazo.app.architecture.search.fragments.QuickSearch_Fragment;
import com.pelvazo.app.architecture.search.fragments.SavedSearch_Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.Backend;
import backend.Member;
import backend.Profiles;
import backend.handlers.SearchHandlers;

/** Each kind of search, from the search screen, finds the members that match and no others; the results page on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchTest {

    /**
     * The logged-in searcher; the near-me test reads the location the app writes back into this
     * record.
     */
    private Member me;
    /**
     * The searcher's age in whole years, read back from the backend's profile so the brides can be
     * placed just inside or outside the range the tabs derive from it.
     */
    private int age;

    @Before
    public void setUp() {
        // The backend is started and then reset, so no members, saved searches or reports leak
        // from an earlier test into the exact name lists asserted below.
        Backend.start();
        Backend.reset();
        // Must run before any activity is built, since the screens depend on what these providers
        // set up.
        TestSupport.providers();
        me = TestSupport.loggedInMember("mark", "M", "FM");
        age = Profiles.age(me);
        // What the dashboard keeps of the member's own profile; the search tabs start their ranges there.
        SharedPreferenceHelper prefs = new SharedPreferenceHelper(RuntimeEnvironment.getApplication());
        // Stored as a string because the helper's putString is used; the tabs parse it back into
        // their starting age.
        prefs.putString("SP_AGE", String.valueOf(age));
        prefs.putString("SP_HEIGHT", "165");
    }

    @After
    public void tearDown() {
        // Stops the backend after every test, so the next setUp starts it again from nothing.
        Backend.stop();
    }

    /** A woman of that age and height (cm) who finished registration. */
    private static Member bride(String name, int age, int height, String marital) {
        // Each bride also gets the same third code as the searcher, so that field never decides a
        // match in these tests.
        Member m = TestSupport.member(name, "F", "FM");
        // The birth date is the age in years plus 10 days back, so the birthday has already passed
        // and the computed age is exactly the value asked for: for age 26 the member is 26 years
        // and 10 days old, not 25.
        m.put("DOB", LocalDate.now().minusYears(age).minusDays(10).toString());
        m.put("HeightId", String.valueOf(height));
        m.put("MaritalstatusId", marital);
        // A fixed physical status code; only the advanced-search test changes it, so that one
        // field alone separates two brides.
        m.put("PhysicalstatusId", "N");
        return m;
    }

    private static ProfileSearch_Activity open() {
        // fragmentPosition "0" opens the screen on its first tab.
        return open(new Intent(RuntimeEnvironment.getApplication(), ProfileSearch_Activity.class).putExtra("fragmentPosition", "0"));
    }

    private static ProfileSearch_Activity open(Intent intent) {
        // setup() takes the activity through create, start and resume before the looper is idled.
        ProfileSearch_Activity screen = Robolectric.buildActivity(ProfileSearch_Activity.class, intent).setup().get();
        // Half a second of looper time lets the tabs' posted work and backend callbacks finish
        // before a test starts clicking.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T tab(ProfileSearch_Activity screen, Class<T> type) {
        // Looks the fragment up by class among those the activity currently holds, so a tab must
        // have been created for it to be found.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        // Failing here names the missing tab instead of giving a NullPointerException further
        // down.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The view of the list's row at that position, laid out as on a screen. */
    private static View row(RecyclerView list, int position) {
        // Without the fixed measure and layout that follow, a RecyclerView under Robolectric binds
        // no rows, and findViewHolderForAdapterPosition would return null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        // Returns the row's root view; callers then find the row's own widgets by id inside it.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Ticks the row that shows the name in the tab's open picker list. */
    private static void pick(View tab, String name) {
        // The picker list sits in the tab's view under this id, so the picker must already be
        // open, as the branch test does by clicking it first.
        RecyclerView list = tab.findViewById(R.id.recyclerViewQuickSearch);
        // Lays out one row at a time because only bound rows have a checkbox whose text can be
        // compared.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            CheckBox box = row(list, i).findViewById(R.id.cb_Name);
            // An exact, case-sensitive match on the checkbox label, so the name must be written as
            // the list shows it.
            if (box.getText().toString().equals(name)) {
                box.performClick();
                return;
            }
        }
        throw new AssertionError("no " + name + " to pick");
    }

    /**
     * The intent of the last result screen started, kept so the paging, sorting, upgrade and
     * report tests can build SearchResult_Activity with the same extras.
     */
    private Intent shown;

    /** The user names the result screen was opened with (its intent kept in shown). */
    private List<String> results(android.app.Activity screen) {
        // Polls until the search screen has started something, storing it in shown as a side
        // effect of the wait condition.
        TestSupport.waitFor(() -> (shown = shadowOf(screen).getNextStartedActivity()) != null);
        // Checks that it was the result screen that opened and not some other one.
        assertEquals(SearchResult_Activity.class.getName(), shown.getComponent().getClassName());
        return names();
    }

    private static List<String> names() {
        List<String> names = new ArrayList<>();
        // Reads SearchResult_Activity's static list, which the result screen grows as it pages and
        // shrinks as rows are reported, so calls made at different points in a test see different
        // contents.
        for (QuickSearch_Pojo p : SearchResult_Activity.quickSearch_pojoArrayList) names.add(p.getUsername());
        return names;
    }

    @Test
    public void quickSearchFindsUnmarriedWomenInTheAgeAndHeightRange() {
        // Only this bride should match: bella is 8 years older than the searcher, cara has marital
        // code D, dora is 180 cm tall, and dan shares the searcher's own gender code.
        bride("anna", age - 2, 160, "U");
        bride("bella", age + 8, 160, "U");
        bride("cara", age - 2, 160, "D");
        bride("dora", age - 2, 180, "U");
        TestSupport.member("dan", "M", "FM");
        // From the dashboard, which keeps the member's own age and height for the search tabs.
        SharedPreferenceHelper prefs = new SharedPreferenceHelper(RuntimeEnvironment.getApplication());
        // Both values are cleared so the wait below can only pass once the dashboard writes them
        // again itself.
        prefs.putString("SP_AGE", null);
        prefs.putString("SP_HEIGHT", null);
        // The dashboard is opened first because the search screen is reached from its side menu,
        // as a member would reach it.
        MyPage_Activity page = Robolectric.buildActivity(MyPage_Activity.class).setup().get();
        // 165 is the height setUp stored, so the dashboard is expected to store the same height
        // again.
        TestSupport.waitFor(() -> "165".equals(prefs.getString("SP_HEIGHT", null)));
        page.findViewById(R.id.searchll_sidemenu).performClick();
        // Builds the search screen from the intent the side-menu click started, keeping whatever
        // extras the dashboard put on it.
        ProfileSearch_Activity screen = open(shadowOf(page).getNextStartedActivity());
        // The tab is submitted with the ranges it starts with, so the result depends only on the
        // stored age and height.
        tab(screen, QuickSearch_Fragment.class).getView().findViewById(R.id.submitbttnfiltr).performClick();
        assertEquals(List.of("anna"), results(screen));
    }

    @Test
    public void advancedSearchAlsoWeighsPhysicalStatus() {
        bride("anna", age - 2, 160, "U");
        // eve matches anna in every field except physical status, so leaving her out shows that
        // the advanced tab weighs that field.
        bride("eve", age - 2, 160, "U").put("PhysicalstatusId", "D");
        ProfileSearch_Activity screen = open();
        tab(screen, AdvanceSearch_Fragment.class).getView().findViewById(R.id.submitbttnAdvanced).performClick();
        // Asked for a name to save the search under, the member closes the question: the search runs unsaved.
        ShadowDialog.getLatestDialog().findViewById(R.id.close_savesearch).performClick();
        assertEquals(List.of("anna"), results(screen));
    }

    @Test
    public void branchWiseSearchFindsTheMembersOfTheBranchesPicked() {
        bride("anna", age - 2, 160, "U").put("Branch", "Kottayam");
        bride("bella", age - 2, 160, "U").put("Branch", "Thrissur");
        View branch = tab(open(), BranchWiseSearch_Fragment.class).getView();
        // The tab's view is inflated in the search activity, so its context is that activity, and
        // results needs it to read the started intent.
        ProfileSearch_Activity screen = (ProfileSearch_Activity) branch.getContext();
        // Opens the branch picker that pick then searches for the Kottayam row.
        branch.findViewById(R.id.nativePlace).performClick();
        pick(branch, "Kottayam");
        branch.findViewById(R.id.ageisSelectedRegi).performClick();
        branch.findViewById(R.id.submitbttnfiltr).performClick();
        assertEquals(List.of("anna"), results(screen));
    }

    @Test
    public void keywordSearchFindsTheWordInTheProfile() {
        // The keyword is given in lower case below while the occupation starts with a capital, so
        // the match is expected to ignore case.
        bride("anna", age - 2, 160, "U").put("Occupation", "Architect at a Kochi firm");
        bride("bella", age - 2, 160, "U").put("Occupation", "Teacher");
        View keyword = tab(open(), KeywordSearch_Fragment.class).getView();
        ((EditText) keyword.findViewById(R.id.txiSortBy)).setText("architect");
        keyword.findViewById(R.id.submitbttnfiltr).performClick();
        assertEquals(List.of("anna"), results((ProfileSearch_Activity) keyword.getContext()));
    }

    @Test
    public void aSavedSearchIsListedRunAgainAndDeleted() {
        bride("anna", age - 2, 160, "U");
        // eve has marital code D and is left out of the saved search's results.
        bride("eve", age - 2, 160, "D");
        ProfileSearch_Activity screen = open();
        tab(screen, AdvanceSearch_Fragment.class).getView().findViewById(R.id.submitbttnAdvanced).performClick();
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.extxt_epp)).setText("Unmarried, near my age");
        ask.findViewById(R.id.submitsaveSearch).performClick();
        assertEquals(List.of("anna"), results(screen));

        // fiona is added after the search was saved, so finding her when it is run again shows
        // that the saved search queries the backend afresh rather than replaying the old list.
        bride("fiona", age - 1, 158, "U");
        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(4).select();
        // The saved-searches tab is read after selecting the tab at index 4.
        RecyclerView saved = tab(screen, SavedSearch_Fragment.class).getView().findViewById(R.id.savedSearch_View);
        // The list is filled asynchronously, so the wait holds until the adapter exists and shows
        // exactly the one saved search.
        TestSupport.waitFor(() -> saved.getAdapter() != null && saved.getAdapter().getItemCount() == 1);
        assertEquals("Unmarried, near my age", ((android.widget.TextView) row(saved, 0).findViewById(R.id.savedName)).getText().toString());
        row(saved, 0).findViewById(R.id.search).performClick();
        // results reads the next started intent, which here is the one the saved row's search
        // button started.
        assertEquals(List.of("anna", "fiona"), results(screen));

        // The row is laid out again, since the list may have rebound after the search was run.
        row(saved, 0).findViewById(R.id.delete).performClick();
        TestSupport.waitFor(() -> saved.getAdapter().getItemCount() == 0);
        // The delete has to reach the backend as well, not only remove the row.
        assertEquals(0, Backend.state().table("savedsearches").size());
    }

    @Test
    public void nearMeShowsWhoIsWithinTheRadiusOfTheDevice() {
        // anna is about 0.019 degrees of latitude and 0.013 of longitude from the device, roughly
        // 2 km north and 1.4 km east.
        Member anna = bride("anna", age - 2, 160, "U");
        anna.put("Latitude", "9.9500");
        anna.put("Longitude", "76.2800");
        Member bella = bride("bella", age - 2, 160, "U");
        // bella is 1.4 degrees of latitude south of the device, over 150 km, and falls outside the
        // radius.
        bella.put("Latitude", "8.5241");
        bella.put("Longitude", "76.9366");
        Member cara = bride("cara", age - 2, 160, "U");
        cara.put("Latitude", "9.9400");
        cara.put("Longitude", "76.2700");
        // cara is about 1 km from the device, so the NearMe value of 1 is what the test expects to
        // keep her off the list.
        cara.put("NearMe", "1");
        Application app = RuntimeEnvironment.getApplication();
        // Without the granted permission the near-me flow would not reach the location it reads
        // next.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager locations = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(9.9312);
        here.setLongitude(76.2673);
        shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        // The app is expected to take the device position from the last known GPS fix set here.
        shadowOf(locations).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
        ProfileSearch_Activity screen = open();
        screen.findViewById(R.id.near).performClick();
        // A one-element array lets the wait's lambda hand the started intent back to the test.
        Intent[] near = new Intent[1];
        TestSupport.waitFor(() -> (near[0] = shadowOf(screen).getNextStartedActivity()) != null);
        // The near-me screen is built from the search screen's intent so it gets the same extras.
        Robolectric.buildActivity(NearMeAdvancedActivity.class, near[0]).setup();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.linearRecycler) != null);
        RecyclerView found = ShadowDialog.getLatestDialog().findViewById(R.id.linearRecycler);
        // One row: anna only.
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("anna", ((android.widget.TextView) row(found, 0).findViewById(R.id.textViewContact2)).getText().toString());
        // The device's latitude is written to the searcher's own record as the string 9.9312.
        assertEquals("9.9312", me.get("Latitude"));
    }

    @Test
    public void nearMeStillSearchesWhenTheLocationIsGoneAsTheMapOpens() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager locations = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(9.9312);
        here.setLongitude(76.2673);
        shadowOf(locations).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
        ProfileSearch_Activity screen = open();
        screen.findViewById(R.id.near).performClick();
        Intent[] near = new Intent[1];
        TestSupport.waitFor(() -> (near[0] = shadowOf(screen).getNextStartedActivity()) != null);
        // The member turns location off before the map is ready: the search still runs, and says no one is near.
        shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
        Robolectric.buildActivity(NearMeAdvancedActivity.class, near[0]).setup();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btButton) != null);
    }

    @Test
    public void searchByIdFindsTheMemberOrSaysThereIsNone() {
        // This member is 10 years older, 150 cm tall and has code D, well outside the default
        // ranges, so finding her shows that search by ID ignores the other filters.
        bride("anna", age + 10, 150, "D");
        ProfileSearch_Activity screen = open();
        EditText id = screen.findViewById(R.id.searchbyid);
        // Typed in upper case for the lower-case user name, so the lookup is expected to ignore
        // case.
        id.setText("ANNA");
        // Only the key-down Enter event is sent, and the field is expected to start the search on
        // it.
        id.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        assertEquals(List.of("anna"), results(screen));
        id.setText("nobody");
        id.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        // With no member called nobody, no result screen is asked for; the screen shows the
        // noresult string instead.
        TestSupport.waitFor(() -> TestSupport.shows(screen, screen.getString(R.string.noresult)));
    }

    @Test
    public void theResultsScreenLoadsTheNextPageAsTheListScrolls() {
        // 25 matching members, so the first page of 20 leaves 5 for the second page.
        for (int i = 0; i < 25; i++) bride("bride" + i, age - 2, 160, "U");
        ProfileSearch_Activity screen = open();
        tab(screen, QuickSearch_Fragment.class).getView().findViewById(R.id.submitbttnfiltr).performClick();
        // The search screen passes only the first page of 20 to the result screen.
        assertEquals(20, results(screen).size());
        SearchResult_Activity list = Robolectric.buildActivity(SearchResult_Activity.class, shown).setup().get();
        RecyclerView grid = list.findViewById(R.id.searchresult_Grid);
        // A fixed 1000 by 800 layout so the grid binds rows and can be scrolled.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 800);
        // Scrolling by 200 pixels is enough for the grid to ask for the next page.
        grid.scrollBy(0, 200);
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 25);
        // A set of the 25 names has size 25 only when both pages arrived and no member appears
        // twice.
        assertEquals(25, new java.util.HashSet<>(names()).size());
    }

    @Test
    public void theResultsPageOnAfterALaterPageFailsOnce() {
        for (int i = 0; i < 25; i++) bride("bride" + i, age - 2, 160, "U");
        ProfileSearch_Activity screen = open();
        tab(screen, QuickSearch_Fragment.class).getView().findViewById(R.id.submitbttnfiltr).performClick();
        assertEquals(20, results(screen).size());
        SearchResult_Activity list = Robolectric.buildActivity(SearchResult_Activity.class, shown).setup().get();
        RecyclerView grid = list.findViewById(R.id.searchresult_Grid);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 800);
        AtomicBoolean failed = new AtomicBoolean();
        try {
            // The quick-search route is replaced by a handler that fails once: on its first call
            // it registers the normal search handlers again, so the next request succeeds, and
            // only then throws.
            Backend.on("Search/CH_QuickSearch", r -> {   // the connection drops once
                new SearchHandlers().register();
                failed.set(true);
                throw new IOException("connection reset");
            });
            grid.scrollBy(0, 200);
            // Waits until the failing request has really been made, before the scrolling below
            // starts.
            TestSupport.waitFor(failed::get);
            TestSupport.waitFor(() -> {
                // Scrolling one pixel at a time keeps asking the grid for more rows, until one
                // request after the failure brings the last 5.
                grid.scrollBy(0, 1);   // the member scrolls on
                return grid.getAdapter().getItemCount() == 25;
            });
        } finally {
            // Registering the normal handlers again in finally keeps a failed wait from leaving
            // the failing route for a later test.
            new SearchHandlers().register();
        }
        // Checks that the retried page did not add members already listed.
        assertEquals(25, new java.util.HashSet<>(names()).size());
    }

    @Test
    public void theResultsSortedByLastLoginOfOneWeekKeepWhoLoggedInThatWeek() {
        // anna last logged in two days ago, inside one week; bella has no login date set.
        bride("anna", age - 2, 160, "U").put("logindate", LocalDate.now().minusDays(2) + "T10:00:00");
        bride("bella", age - 2, 160, "U");
        ProfileSearch_Activity screen = open();
        tab(screen, QuickSearch_Fragment.class).getView().findViewById(R.id.submitbttnfiltr).performClick();
        assertEquals(2, results(screen).size());
        SearchResult_Activity list = Robolectric.buildActivity(SearchResult_Activity.class, shown).setup().get();
        list.findViewById(R.id.Sort_Search).performClick();
        // Idling shows the sort menu, whose first item is clicked next.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The period the member picks is the label the screen switches on.
        android.app.Dialog period = ShadowDialog.getLatestDialog();
        period.findViewById(R.id.oneWeeek).performClick();
        period.findViewById(R.id.submitbtthd).performClick();
        // The list is refiltered in place, so the wait polls the static list until only anna is
        // left.
        TestSupport.waitFor(() -> names().equals(List.of("anna")));
    }

    @Test
    public void aFreeMemberOpensThePackagesFromTheUpgradePopupOfTheResults() {
        // Another member type code; logIn is called again so the app sees the changed record.
        me.type = "ON";
        TestSupport.logIn(me);
        bride("anna", age - 2, 160, "U");
        ProfileSearch_Activity screen = open();
        tab(screen, QuickSearch_Fragment.class).getView().findViewById(R.id.submitbttnfiltr).performClick();
        assertEquals(List.of("anna"), results(screen));
        SearchResult_Activity list = Robolectric.buildActivity(SearchResult_Activity.class, shown).setup().get();
        // For this member type the first row's interest icon is expected to bring up the upgrade
        // popup, not send an interest.
        row(list.findViewById(R.id.searchresult_Grid), 0).findViewById(R.id.sendInterestMsg_IV).performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.radioOne) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.radioOne).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submitbtep).performClick();
        // The package screen is expected to receive the searcher's id under the userid extra.
        assertEquals(me.id, shadowOf(list).getNextStartedActivity().getIntExtra("userid", 0));
    }

    @Test
    public void aProfileReportedFromTheResultsLeavesThemAndTheOthersStay() {
        // A further member type code, for which the row's option menu is expected to offer
        // reporting.
        me.type = "PA";
        TestSupport.logIn(me);
        bride("anna", age - 2, 160, "U");
        bride("bella", age - 3, 160, "U");
        ProfileSearch_Activity screen = open();
        tab(screen, QuickSearch_Fragment.class).getView().findViewById(R.id.submitbttnfiltr).performClick();
        List<String> found = results(screen);
        SearchResult_Activity list = Robolectric.buildActivity(SearchResult_Activity.class, shown).setup().get();
        // Reports whichever member is listed first, so found.get(1) below is the one expected to
        // stay.
        row(list.findViewById(R.id.searchresult_Grid), 0).findViewById(R.id.OptionMnu_IV).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        // The report dialog opens from the option menu's item at position 2.
        android.app.Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.Passw_RequestMsg)).setText("Asks for money");
        report.findViewById(R.id.okst).performClick();
        // The dialog closes once the report is sent, after which the list is checked.
        TestSupport.waitFor(() -> !report.isShowing());
        assertEquals(List.of(found.get(1)), names());
        // Exactly one report reaches the backend.
        assertEquals(1, Backend.state().table("reports").size());
    }

    @Test
    public void theTabsAskForAKeywordAndForTheNameOfASearchToSave() {
        bride("anna", age - 2, 160, "U");
        ProfileSearch_Activity screen = open();
        // An empty keyword is refused with a message.
        tab(screen, KeywordSearch_Fragment.class).getView().findViewById(R.id.submitbttnfiltr).performClick();
        TestSupport.waitFor(() -> TestSupport.shows(screen, "Please enter a valid keyword"));
        tab(screen, AdvanceSearch_Fragment.class).getView().findViewById(R.id.submitbttnAdvanced).performClick();
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        // Submitting the save question with its name field left empty shows the error in the
        // dialog rather than closing it.
        ask.findViewById(R.id.submitsaveSearch).performClick();
        assertEquals("Please enter a search name.", ((android.widget.TextView) ask.findViewById(R.id.error)).getText().toString());
        // A second of looper time gives any delayed start a chance to happen, so the null check
        // below is meaningful.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        // With no name given, nothing is saved.
        assertEquals(0, Backend.state().table("savedsearches").size());
    }
}
