/*
 * Tests ProfileList_Activity under Robolectric against the in-process Backend. Each test first
 * records visits, contact views, bookmarks, blocks or ignores through Web_Interface calls made
 * under a member's session. It then opens the activity, switches ViewPager tabs and polls until
 * each tab's RecyclerView holds the expected number of rows. The helpers form one path: open logs
 * in and sets the paid flag, tab selects a page and waits for its fragment to resume, list finds
 * the RecyclerView, and firstRow lays the list out so row views exist and reads their texts.
 * Backend state is reset before every test. Several tests rely on a second openSession for a
 * member turning her earlier session stale.
 */
package com.pelvazo.app;

import static com.pelvazo.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belneno.zocbase.utilities.SharedPreferenceHelper;
import com.pelvazo.app.Entities.StatusPOJO;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.WebServiceHelper.Web_Interface;
import com.pelvazo.app.architecture.profileList.activity.ProfileList_Activity;
import com.pelvazo.app.architecture.profileList.fragments.BookMark_ProfileList_Fragment;
import com.pelvazo.app.architecture.profileList.model.WhoVisited;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.Backend;
import backend.Member;
import backend.Profiles;
import backend.handlers.ListHandlers;

/** The seven profile lists of ProfileList_Activity, opened as the dashboard's side menu opens them. */
@RunWith(RobolectricTestRunner.class)
public class ProfileListScreenTest {

    /**
     * Recreated for every test; anu is the member whose lists are opened, the others are what her
     * lists show.
     */
    Member anu, ben, cy, dan, eve;

    @Before
    public void setUp() {
        // The backend is started before it is reset, so each test begins from the state reset
        // leaves rather than whatever earlier tests recorded.
        Backend.start();
        Backend.reset();
        // All five start with type "PM"; some tests change a member's type before opening a
        // session.
        anu = TestSupport.member("anu", "F", "PM");
        ben = TestSupport.member("ben", "M", "PM");
        cy = TestSupport.member("cy", "M", "PM");
        dan = TestSupport.member("dan", "M", "PM");
        eve = TestSupport.member("eve", "M", "PM");
        // Only anu and ben get sessions here, because they are the only ones who make calls; cy,
        // dan and eve are only targets.
        for (Member m : new Member[]{anu, ben}) Backend.state().openSession(m);
    }

    /**
     * Calls made through the returned interface carry m's current sessionId, so the backend
     * records them as m's actions.
     */
    static Web_Interface api(Member m) {
        return new Retrofit_Helper().getRetrofitBuilder(m.sessionId);
    }

    /** The lists as the member sees them (the dashboard's "profile lists" entry; sideMenu opens on Bookmarks). */
    static ProfileList_Activity open(Member m, boolean sideMenu) {
        TestSupport.logIn(m);
        // IS_PAIDMEMBER is true only for type "PM"; freeMembersSeeTheListsTheyVisitedFirst shows
        // it decides the tab order, and the upgrade banner check depends on it.
        new SharedPreferenceHelper(RuntimeEnvironment.getApplication()).putBoolean("IS_PAIDMEMBER", m.type.equals("PM"));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ProfileList_Activity.class).putExtra("sideMenu", sideMenu);
        // setup() drives the activity through create, start and resume, so the pager and its
        // adapter exist on return.
        return Robolectric.buildActivity(ProfileList_Activity.class, i).setup().get();
    }

    static ViewPager pager(ProfileList_Activity a) {
        return a.findViewById(R.id.viewpager);
    }

    /** Shows tab i and returns its fragment. */
    static Fragment tab(ProfileList_Activity a, int i) {
        // Passing false switches pages without a smooth scroll, so the page changes at once
        // instead of over animation frames.
        pager(a).setCurrentItem(i, false);
        // The cast assumes the pager's adapter is a FragmentPagerAdapter; any other adapter type
        // throws ClassCastException here.
        Fragment f = ((androidx.fragment.app.FragmentPagerAdapter) pager(a).getAdapter()).getItem(i);
        waitFor(f::isResumed);
        return f;
    }

    /**
     * Depth-first search in child order that returns the first RecyclerView under v, or null when
     * there is none.
     */
    static RecyclerView list(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = list(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    static void waitRows(Fragment f, int n) {
        // The adapter is checked for null first, because a fragment's list can exist before its
        // adapter is set. The view tree is searched again on every poll. A fragment with no
        // RecyclerView makes this throw a NullPointerException.
        waitFor(() -> list(f.getView()).getAdapter() != null && list(f.getView()).getAdapter().getItemCount() == n);
    }

    /** The texts of a tab's first row. */
    static String firstRow(Fragment f) {
        RecyclerView rv = list(f.getView());
        // Robolectric does not lay views out by itself. Measuring and laying out at an exact
        // 1080x1920 makes the RecyclerView bind view holders for its visible rows; without this,
        // findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        StringBuilder s = new StringBuilder();
        // Throws NullPointerException when the list has no row at position 0, so callers wait for
        // at least one row first.
        texts(rv.findViewHolderForAdapterPosition(0).itemView, s);
        return s.toString();
    }

    /**
     * Appends each TextView's text followed by '|', walking the tree depth-first. Two labels "A"
     * and "B" give "A|B|". Subclasses such as Button count as TextViews.
     */
    static void texts(View v, StringBuilder s) {
        if (v instanceof TextView) s.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), s);
    }

    /**
     * Records one entry for each of the seven tabs, then checks each tab's single row names the
     * expected member.
     */
    @Test
    public void eachTabListsWhatWasRecorded() throws Exception {
        // ben views anu's profile and her contact details, which gives anu the entries seen by
        // tabs 0 and 1.
        api(ben).partnerDetails(ben.id, "" + anu.id, "profile").execute();
        api(ben).AddContactCount(ben.id, anu.id, ben.type, "127.0.0.1").execute();
        // anu's session is opened again before she makes her own calls.
        Backend.state().openSession(anu);
        api(anu).partnerDetails(anu.id, "" + cy.id, "profile").execute();
        api(anu).AddContactCount(anu.id, cy.id, anu.type, "127.0.0.1").execute();
        api(anu).BookMarkProfile(anu.id, "" + ben.id, "").execute();
        api(anu).BlockProfile(anu.id, "" + eve.id).execute();
        api(anu).IgnoreProfile(anu.id, "" + dan.id).execute();
        ProfileList_Activity a = open(anu, false);
        // Expected member per tab index: ben for 0 and 1, cy for 2 and 3 (anu's own views), ben
        // for 4 (bookmark), eve for 5 (block), dan for 6 (ignore).
        Member[] expected = {ben, ben, cy, cy, ben, eve, dan};
        for (int i = 0; i < expected.length; i++) {
            Fragment f = tab(a, i);
            waitRows(f, 1);
            // The fragment's class name is the failure message, so a failing assertion names the
            // tab.
            assertTrue(f.getClass().getSimpleName(), firstRow(f).contains(expected[i].fullName));
            View banner = f.getView().findViewById(R.id.upgradelayout); // a paid member gets no upgrade banner
            // Passes both when the layout has no upgrade banner and when it is present but hidden.
            assertTrue(banner == null || banner.getVisibility() == View.GONE);
        }
        // Unblocking takes the member off the Blocked tab.
        Fragment blocked = tab(a, 5);
        waitRows(blocked, 1);
        // Only lays the list out, so the view holder exists before its unblock button is looked
        // up.
        firstRow(blocked);
        list(blocked.getView()).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.unblock).performClick();
        waitRows(blocked, 0);
    }

    @Test
    public void removingABookmarkRemovesTheEntry() throws Exception {
        // Re-opens anu's session before she bookmarks ben.
        Backend.state().openSession(anu);
        api(anu).BookMarkProfile(anu.id, "" + ben.id, "").execute();
        // sideMenu=true matches the side-menu entry; tab 4 is the bookmarks list.
        BookMark_ProfileList_Fragment bookmarks = (BookMark_ProfileList_Fragment) tab(open(anu, true), 4);
        waitRows(bookmarks, 1);
        assertEquals(View.GONE, bookmarks.getView().findViewById(R.id.fragment_bookmark_bottom).getVisibility());
        // Calls the fragment's bookmarkeddeleted for position 0 directly; it raises a confirmation
        // dialog, and submitok confirms it.
        bookmarks.bookmarkeddeleted(0, "");
        ShadowDialog.getLatestDialog().findViewById(R.id.submitok).performClick();
        waitRows(bookmarks, 0);
        // The bookmark must be gone from the backend's table as well as from the list.
        assertEquals(0, Backend.state().table("bookmarks").size());
    }

    @Test
    public void aProfileBlockedFromItsDetailsLeavesTheList() throws Exception {
        Backend.state().openSession(anu);
        api(anu).BookMarkProfile(anu.id, "" + ben.id, "").execute();
        ProfileList_Activity a = open(anu, true);
        BookMark_ProfileList_Fragment bookmarks = (BookMark_ProfileList_Fragment) tab(a, 4);
        waitRows(bookmarks, 1);
        firstRow(bookmarks);
        // Tapping the row starts the details screen for a result; the shadow captures that intent
        // so a result can be delivered back to it.
        list(bookmarks.getView()).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(a).getNextStartedActivityForResult().intent;
        StatusPOJO status = new StatusPOJO();   // what the details screen hands back: interest sent, then blocked
        status.setIssendmsg(1);
        status.setIsblock(1);
        ArrayList<StatusPOJO> result = new ArrayList<>();
        result.add(status);
        // Hands back one StatusPOJO for position 0, marked with both a sent interest and a block.
        shadowOf(a).receiveResult(details, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("resultList", result).putExtra("position", 0));
        waitRows(bookmarks, 0);
        // Clearing the search must not bring the blocked profile back.
        bookmarks.onQueryTextChange("");   // the search box is cleared
        waitRows(bookmarks, 0);
    }

    @Test
    public void searchWithinAListAsksTheServer() throws Exception {
        Backend.state().openSession(anu);
        api(anu).BookMarkProfile(anu.id, "" + ben.id, "").execute();
        api(anu).BookMarkProfile(anu.id, "" + cy.id, "").execute();
        BookMark_ProfileList_Fragment bookmarks = (BookMark_ProfileList_Fragment) tab(open(anu, true), 4);
        waitRows(bookmarks, 2);
        // The two rows narrow to one only through the backend's answer to the query, which must
        // pick out cy.
        bookmarks.onQueryTextSubmit("c y");
        waitRows(bookmarks, 1);
        assertTrue(firstRow(bookmarks).contains(cy.fullName));
    }

    @Test
    public void deletingABookmarkFoundBySearchKeepsTheOtherOnceTheSearchIsCleared() throws Exception {
        Backend.state().openSession(anu);
        api(anu).BookMarkProfile(anu.id, "" + ben.id, "").execute();
        api(anu).BookMarkProfile(anu.id, "" + cy.id, "").execute();
        BookMark_ProfileList_Fragment bookmarks = (BookMark_ProfileList_Fragment) tab(open(anu, true), 4);
        waitRows(bookmarks, 2);
        // Which bookmark comes first depends on the backend's ordering, so the test reads the
        // first row instead of assuming it.
        Member shownFirst = firstRow(bookmarks).contains(ben.fullName) ? ben : cy, other = shownFirst == ben ? cy : ben;
        // Searching by the other member's username leaves exactly one row, which is then deleted.
        bookmarks.onQueryTextSubmit(other.username);
        waitRows(bookmarks, 1);
        bookmarks.bookmarkeddeleted(0, "");
        ShadowDialog.getLatestDialog().findViewById(R.id.submitok).performClick();
        waitRows(bookmarks, 0);
        bookmarks.onQueryTextChange("");   // the search box is cleared
        waitRows(bookmarks, 1);
        // After clearing, the list reloads without the deleted bookmark: one row, the member that
        // was not deleted.
        assertTrue(firstRow(bookmarks).contains(shownFirst.fullName));
    }

    @Test
    public void scrollingThroughSearchResultsLeavesTheListPagingOnceTheSearchIsCleared() throws Exception {
        Backend.state().openSession(anu);
        // Creates 55 members and bookmarks each; the first page holds 50 of them, as the next wait
        // shows.
        for (int i = 0; i < 55; i++) api(anu).BookMarkProfile(anu.id, "" + TestSupport.member("m" + i, "M", "PM").id, "").execute();
        BookMark_ProfileList_Fragment bookmarks = (BookMark_ProfileList_Fragment) tab(open(anu, true), 4);
        waitRows(bookmarks, 50);
        bookmarks.onQueryTextSubmit("joseph");   // every bookmark matches
        // A search returns all 55 matches at once, instead of 50.
        waitRows(bookmarks, 55);
        firstRow(bookmarks);
        // Scrolls to the end of the search results before the search is cleared; the test then
        // checks paging still works afterwards.
        list(bookmarks.getView()).scrollBy(0, 5000);
        bookmarks.onQueryTextChange("");
        waitRows(bookmarks, 50);
        list(bookmarks.getView()).scrollToPosition(0);
        firstRow(bookmarks);
        // Scrolling past row 50 must request the second page, bringing the total to 55.
        list(bookmarks.getView()).scrollBy(0, 5000);   // the next page is asked for
        waitRows(bookmarks, 55);
    }

    @Test
    public void aVisitedListWithPhotoAndChatDataCanBeSaved() throws Exception {
        Backend.state().openSession(anu);
        api(anu).partnerDetails(anu.id, "" + ben.id, "profile").execute();
        // Fetches page 1 of anu's "profilevisited" list directly, without opening the screen.
        ArrayList<WhoVisited> rows = api(anu).Profillevisitedbyme(anu.id, "profilevisited", 1).execute().body().getData().getWhoVisited();
        assertEquals(1, rows.size());
        // ObjectOutputStream throws NotSerializableException if any object reachable from the rows
        // is not Serializable; the bytes themselves are discarded.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(rows);   // as a Serializable extra or saved state
    }

    @Test
    public void aPageOfViewedContactsThatFailedIsAskedForAgainOnTheNextScroll() throws Exception {
        // The 55 contact views are added straight into the backend's Profiles, without calls made
        // under a session.
        for (int i = 0; i < 55; i++) Profiles.add("contactviews", anu.id, TestSupport.member("m" + i, "M", "PM").id);
        Fragment viewed = tab(open(anu, false), 3);
        waitRows(viewed, 50);
        RecyclerView rv = list(viewed.getView());
        firstRow(viewed);
        AtomicBoolean failed = new AtomicBoolean();
        // Replaces the handler for this endpoint with one that records the attempt and throws, so
        // the next page request fails.
        Backend.on("List/ContactDetailsVisitedMe", r -> {
            failed.set(true);
            throw new IllegalStateException("server down");
        });
        try {
            rv.scrollBy(0, 5000);   // the next page fails
            waitFor(failed::get);
        } finally {
            // Registering ListHandlers again restores the normal handlers in finally, so the
            // failing one is removed even when the wait times out.
            new ListHandlers().register();
        }
        // Each poll scrolls back to the top, lays the list out and scrolls to the end again, so
        // the next-page request is repeated until all 55 rows arrive.
        waitFor(() -> {
            rv.scrollToPosition(0);
            firstRow(viewed);
            rv.scrollBy(0, 5000);
            return rv.getAdapter().getItemCount() == 55;
        });
    }

    @Test
    public void aHiddenMemberOpeningAProfileIsToldHerProfileIsHidden() throws Exception {
        // The type is changed before the session is opened and the screen loads.
        anu.type = "HD";
        Backend.state().openSession(anu);
        api(anu).BookMarkProfile(anu.id, "" + ben.id, "").execute();
        Fragment bookmarks = tab(open(anu, true), 4);
        waitRows(bookmarks, 1);
        firstRow(bookmarks);
        list(bookmarks.getView()).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(TestSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "since your profile is hidden"));
    }

    @Test
    public void anExpressMemberTappingChatOnAYoungerVisitedProfileGetsTheExpressPopup() throws Exception {
        anu.type = "MA";
        // Sets cy's date of birth to 25 years before today; the test relies on cy then being
        // younger than anu.
        cy.put("DOB", LocalDate.now().minusYears(25).toString());
        Backend.state().openSession(anu);
        // anu visits cy's profile, which puts cy on anu's tab 2.
        api(anu).partnerDetails(anu.id, "" + cy.id, "profile").execute();
        ProfileList_Activity a = open(anu, false);
        Fragment visited = tab(a, 2);
        waitRows(visited, 1);
        firstRow(visited);
        list(visited.getView()).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chat).performClick();
        assertTrue(TestSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), a.getString(R.string.xpressmsg)));
    }

    @Test
    public void freeMembersSeeTheListsTheyVisitedFirst() {
        // A "PM" member's first tab and a "FM" member's first tab carry different titles.
        assertEquals("Who Visited my Profile", pager(open(anu, false)).getAdapter().getPageTitle(0));
        assertEquals("Profiles Visited By Me", pager(open(TestSupport.member("fay", "F", "FM"), false)).getAdapter().getPageTitle(0));
    }

    @Test
    public void aStaleSessionOnAListOpensTheSessionExpiredDialog() throws Exception {
        // Gives anu's tab 0 one row, so the first list loads while her session is still valid.
        api(ben).partnerDetails(ben.id, "" + anu.id, "profile").execute();
        ProfileList_Activity a = open(anu, false);
        waitRows(tab(a, 0), 1);
        // A fresh session for anu makes the one the open activity holds stale, so the next list
        // request gets the session message.
        Backend.state().openSession(anu);   // she logged in on another device
        tab(a, 2);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().contains(a.getString(R.string.session)));
    }
}
