package com.pelvazo.app;

import static com.pelvazo.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;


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

/** Browse matrimony: a category's results are the members who match it; a category link saved, listed and deleted. */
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
    public void categoryResultsAreTheMatchingMembersAndItsLinkIsSaved() {
        Application app = RuntimeEnvironment.getApplication();
        // With no categories on the device yet, the screen offers to fetch them.
        Robolectric.buildActivity(BrowseMatrimonyActivity.class).setup().get().findViewById(R.id.refreshLayout).performClick();
        waitFor(() -> AppDatabase.getDbInstance(app).userDao().getAllCategoryLists("7").size() > 1);

        Intent heading = new Intent(app, CategoryListingActivity.class).putExtra("heading", "Second Marriage").putExtra("indicator", "7");
        CategoryListingActivity listing = Robolectric.buildActivity(CategoryListingActivity.class, heading).setup().get();
        // The row the member taps: the sub-category under its heading's type.
        listing.clickedMenuGrid(new Data("Divorcee", "SecondMarriage", "7"));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(listing).getNextStartedActivity()) != null);
        assertEquals(BrowseMatrimonySearchResultMainActivity.class.getName(), next[0].getComponent().getClassName());

        Activity results = Robolectric.buildActivity(BrowseMatrimonySearchResultMainActivity.class, next[0]).setup().get();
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
        browse.findViewById(R.id.delete).performClick();
        waitFor(() -> TestSupport.shows(browse, "Divorcee Successfully Deleted."));
        assertEquals(0, Backend.state().table("browselinks").size());
        // The categories stay in the device's Room database.
        assertFalse(AppDatabase.getDbInstance(app).userDao().getAllCategoryLists("7").isEmpty());
    }
}
