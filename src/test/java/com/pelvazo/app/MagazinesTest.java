/*
 * Drives MagazineActivity under Robolectric against a Backend seeded with a logged-in male member,
 * Jose, and four others split between the Kottayam and Ernakulam branches. Each test opens the
 * first of three issues through openNewestIssue, which clicks that card and waits until the page
 * list reaches the expected size. The page helper scrolls a position into view before its holder
 * is read. The filter tests open FilterFragment from a profile page, then pick either a branch or
 * the groom option, submit, and count the pages the issue is rebuilt with.
 */
package com.pelvazo.app;

import static com.pelvazo.app.TestSupport.shows;
import static com.pelvazo.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Activities.PartnerProfileDetails_Activity;
import com.pelvazo.app.magazines.MagazineActivity;
import com.pelvazo.app.magazines.fragments.FilterFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.Member;

/** The digital magazine: the issues, one issue's pages and its filter, on MagazineActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MagazinesTest {

    private Member anna;
    private MagazineActivity screen;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        // Jose is the viewer; the other four supply the names that the page assertions look for.
        TestSupport.loggedInMember("jose", "M", "ON");
        anna = TestSupport.member("anna", "F", "ON");
        anna.put("Branch", "Kottayam");
        TestSupport.member("rose", "F", "ON").put("Branch", "Kottayam");
        Member maria = TestSupport.member("maria", "F", "ON");
        maria.put("Branch", "Ernakulam");
        // Only Maria is Featured, and the tests expect her alone on position 2, while Anna and
        // Rose share position 3.
        maria.put("Featured", "1");
        TestSupport.member("ben", "M", "ON").put("Branch", "Ernakulam");
    }

    /** Opens the newest issue from the list of issues and waits for its pages. */
    private RecyclerView openNewestIssue(int pages) {
        // setup() runs create through resume, and visible() attaches the window so RecyclerViews
        // lay out and their view holders exist.
        screen = Robolectric.buildActivity(MagazineActivity.class).setup().visible().get();
        RecyclerView issues = screen.findViewById(R.id.recyclesvws);
        // The issue list fills asynchronously, so the test waits for all three items and then
        // idles the main looper so that position 0 is bound before its card is clicked.
        waitFor(() -> issues.getAdapter() != null && issues.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        issues.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.carviewnormal).performClick();
        return pages(pages);
    }

    private RecyclerView pages(int count) {
        // The page list is absent until an issue opens, hence the null check before reading its
        // count; the wait ends only on the exact count, so a different total keeps it waiting.
        waitFor(() -> screen.findViewById(R.id.list) != null && ((RecyclerView) screen.findViewById(R.id.list)).getAdapter().getItemCount() == count);
        return screen.findViewById(R.id.list);
    }

    /** The page at position, scrolled to and laid out. */
    private static View page(RecyclerView pages, int position) {
        // RecyclerView binds only positions near the viewport; scrolling and idling lays out the
        // target so that findViewHolderForAdapterPosition does not return null for far pages.
        pages.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return pages.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aMemberReadsAnIssueAndOpensAProfileFromIt() {
        // cover, article, Maria's premium page, Anna and Rose's page, ad
        RecyclerView pages = openNewestIssue(5);
        assertTrue(shows(page(pages, 1), "Fr. Thomas Kurian"));
        assertTrue(shows(page(pages, 2), "Maria Joseph"));
        View two = page(pages, 3);
        assertTrue(shows(two, "Anna Joseph") && shows(two, "Rose Joseph"));

        // viewProfileOne is the first profile slot on the shared page, expected to be Anna; the
        // resulting intent carries her id as the string extra userid.
        two.findViewById(R.id.viewProfileOne).performClick();
        Intent profile = shadowOf(screen).getNextStartedActivity();
        assertEquals(PartnerProfileDetails_Activity.class.getName(), profile.getComponent().getClassName());
        assertEquals(String.valueOf(anna.id), profile.getStringExtra("userid"));
    }

    /** Opens the filter from a profile page, looks the branch up in its branch sheet, picks it and asks for the results. */
    private void filterByBranch(RecyclerView pages, String branch) {
        // Position 2 is Maria's page, and its filter button brings up the filter screen.
        page(pages, 2).findViewById(R.id.filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // constraintLayout190 opens the branch sheet as a dialog; typing into its search box
        // narrows the rows, and exactly one must match the typed branch.
        screen.findViewById(R.id.constraintLayout190).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) sheet.findViewById(R.id.editText2)).setText(branch);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = sheet.findViewById(R.id.filterList);
        assertEquals(1, rows.getChildCount());
        rows.getChildAt(0).findViewById(R.id.item).performClick();
        // The sheet is submitted first, then button2 on the filter screen asks for the filtered
        // issue.
        sheet.findViewById(R.id.btn_dialog_submit).performClick();
        screen.findViewById(R.id.button2).performClick();
    }

    @Test
    public void theFilterShowsOneBranchsProfiles() {
        filterByBranch(openNewestIssue(5), "Ernakulam");
        // cover, article, Maria's page, ad; opened at Maria's page
        RecyclerView pages = pages(4);
        shadowOf(Looper.getMainLooper()).idle();
        View shown = pages.getLayoutManager().findViewByPosition(2);
        assertTrue(shows(shown, "Maria Joseph"));
    }

    @Test
    public void aFilterWithoutProfilesKeepsTheIssue() {
        filterByBranch(openNewestIssue(5), "Thrissur");
        // No seeded member is in Thrissur, so the expected outcome is a toast with FilterFragment
        // still in magContainer. Back then returns to the unchanged five-page issue.
        waitFor(() -> "Currently there are no profiles available on the selected branch".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.magContainer) instanceof FilterFragment);
        screen.onBackPressed();
        assertEquals(5, pages(5).getAdapter().getItemCount());
    }

    @Test
    public void aGroomFilteringGroomsGetsNoViewProfileButton() {
        RecyclerView pages = openNewestIssue(5);
        page(pages, 2).findViewById(R.id.filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // imageView29 picks groom; Ben is the only other male, so his page alone appears, with its
        // view-profile button gone.
        screen.findViewById(R.id.imageView29).performClick();   // groom
        screen.findViewById(R.id.button2).performClick();
        // cover, article, Ben's page, ad
        View ben = page(pages(4), 2);
        assertTrue(shows(ben, "Ben Joseph"));
        assertEquals(View.GONE, ben.findViewById(R.id.viewProfileOne).getVisibility());
    }
}
