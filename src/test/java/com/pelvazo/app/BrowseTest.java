package com.pelvazo.app;

import static com.pelvazo.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.architecture.browseMatrimony.activity.BrowseMatrimonyActivity;
import com.pelvazo.app.architecture.browseMatrimony.activity.BrowseMatrimonySearchResultMainActivity;
import com.pelvazo.app.architecture.browseMatrimony.activity.CategoryListingActivity;
import com.pelvazo.app.architecture.browseMatrimony.db.AppDatabase;
import com.pelvazo.app.architecture.browseMatrimony.models.Data;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** Browse matrimony: a category's results are the members who match it; a category link saved, listed and deleted;
 * an empty category; paging. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrowseTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestSupport.loggedInMember("benny", "M", "EON");
        TestSupport.member("anna", "F", "FM").put("maritalStatus", "Divorcee");
        TestSupport.member("maria", "F", "FM");
        TestSupport.member("tomy", "M", "FM").put("maritalStatus", "Divorcee");
    }

    @Test
    public void categoryResultsAreTheMatchingMembersAndItsLinkIsSavedListedAndDeleted() {
        Activity results = results(tap("Divorcee"));
        waitFor(() -> TestSupport.shows(results, "Anna Joseph"));
        assertFalse(TestSupport.shows(results, "Maria Joseph"));
        assertFalse(TestSupport.shows(results, "Tomy Joseph"));

        results.findViewById(R.id.Sort_Save).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.submitYestv).performClick();
        waitFor(() -> Backend.state().table("browselinks").size() == 1);

        // The Saved tab lists the link; its delete icon removes it on the server.
        BrowseMatrimonyActivity browse = Robolectric.buildActivity(BrowseMatrimonyActivity.class).setup().get();
        ((TabLayout) browse.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        // The pager loads the list once its scroll onto the tab has run (frame by frame, as a display draws it).
        waitFor(() -> TestSupport.frame(browse) && TestSupport.shows(browse, "SecondMarriage - Divorcee"));
        // The link lists the category's members as they are now (one has joined since).
        TestSupport.member("rose", "F", "FM").put("maritalStatus", "Divorcee");
        browse.findViewById(R.id.savedName).performClick();
        Activity saved = results(browse);
        waitFor(() -> TestSupport.shows(saved, "Rose Joseph"));
        browse.findViewById(R.id.delete).performClick();
        waitFor(() -> TestSupport.shows(browse, "Divorcee Successfully Deleted."));
        assertEquals(0, Backend.state().table("browselinks").size());
        // The categories stay in the device's Room database.
        assertFalse(AppDatabase.getDbInstance(RuntimeEnvironment.getApplication()).userDao().getAllCategoryLists("7").isEmpty());
    }

    @Test
    public void aDeletedLinkLeavesTheSavedTab() {
        results(tap("Divorcee")).findViewById(R.id.Sort_Save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submitYestv).performClick();
        waitFor(() -> Backend.state().table("browselinks").size() == 1);
        BrowseMatrimonyActivity browse = Robolectric.buildActivity(BrowseMatrimonyActivity.class).setup().get();
        ((TabLayout) browse.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        waitFor(() -> TestSupport.frame(browse) && TestSupport.shows(browse, "SecondMarriage - Divorcee"));
        browse.findViewById(R.id.delete).performClick();
        waitFor(() -> TestSupport.shows(browse, "You have not saved any category yet."));
        assertFalse(TestSupport.shows(browse, "SecondMarriage - Divorcee"));
    }

    @Test
    public void aCategoryNobodyMatchesSaysSoAndOpensNoResults() {
        CategoryListingActivity listing = tap("Widow/Widower");
        waitFor(() -> TestSupport.shows(listing, listing.getString(R.string.nocategory)));
        assertNull(shadowOf(listing).getNextStartedActivity());
    }

    @Test
    public void theResultsLoadTheirNextPageAsTheListScrolls() {
        for (int i = 0; i < 300; i++) TestSupport.member("bride" + i, "F", "FM").put("maritalStatus", "Divorcee");
        RecyclerView grid = results(tap("Divorcee")).findViewById(R.id.searchresult_Grid);
        assertEquals(300, grid.getAdapter().getItemCount());
        // Scrolled down past the middle of the page, as a finger does on a screen-sized list.
        grid.scrollToPosition(200);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 800);
        grid.scrollBy(0, 200);
        waitFor(() -> grid.getAdapter().getItemCount() == 301);
        assertEquals(301, BrowseMatrimonySearchResultMainActivity.quickSearch_pojoArrayList.stream().map(p -> p.getUserId()).distinct().count());
    }

    /**
     * The member fetches the categories (the browse screen offers it while the device holds none),
     * opens Second Marriage and taps one of its sub-categories.
     */
    private static CategoryListingActivity tap(String subCategory) {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(BrowseMatrimonyActivity.class).setup().get().findViewById(R.id.refreshLayout).performClick();
        waitFor(() -> AppDatabase.getDbInstance(app).userDao().getAllCategoryLists("7").size() > 1);
        Intent heading = new Intent(app, CategoryListingActivity.class).putExtra("heading", "Second Marriage").putExtra("indicator", "7");
        CategoryListingActivity listing = Robolectric.buildActivity(CategoryListingActivity.class, heading).setup().get();
        // The row the member taps: the sub-category under its heading's type.
        listing.clickedMenuGrid(new Data(subCategory, "SecondMarriage", "7"));
        return listing;
    }

    /** The results screen the listing opens once the sub-category's members have arrived. */
    private static Activity results(Activity listing) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(listing).getNextStartedActivity()) != null);
        assertEquals(BrowseMatrimonySearchResultMainActivity.class.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(BrowseMatrimonySearchResultMainActivity.class, next[0]).setup().get();
    }
}
