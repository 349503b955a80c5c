/*
 * Runs MyMatches_AfterLogin against a Backend seeded for each test with Joseph, a male member who
 * wants partners aged 25 to 40, plus women built by the woman helper with a chosen date of birth.
 * Tests count the adapter items in gridViewRecycler and wait on that count, because matches arrive
 * asynchronously and in pages of twenty, as the 25-match tests show. Other cases cover the counter
 * label, mutual matches, a route that fails once through Backend.on, the sort dialog's day filter,
 * a picker fragment surviving recreate, and the popup an FM member gets instead of a profile.
 */
package com.pelvazo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Activities.PartnerProfileDetails_Activity;
import com.pelvazo.app.architecture.matches.activity.MyMatches_AfterLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.Backend;
import backend.Member;
import backend.Profiles;
import backend.handlers.MatchesHandlers;

/** My matches: the list the stand-in computes, its paging and the free member's popup. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MatchesTest {

    private Member me;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        // Joseph's FromAge and ToAge set the age window that his matches must fall in.
        me = TestSupport.member("joseph", "M", "MA");
        me.put("FromAge", "25");
        me.put("ToAge", "40");
    }

    @After
    public void tearDown() {
        // Stops the backend that setUp starts again for the next test.
        Backend.stop();
    }

    /**
     * Every caller passes DOB in yyyy-MM-dd form, which the age checks read.
     */
    static Member woman(String name, String dob) {
        Member m = TestSupport.member(name, "F", "MA");
        m.put("DOB", dob);
        return m;
    }

    private MyMatches_AfterLogin open() {
        // logIn must come first, because matches begin loading while the activity is created, as
        // the create-only controller in the paging test relies on.
        TestSupport.logIn(me);
        return Robolectric.buildActivity(MyMatches_AfterLogin.class).setup().visible().get();
    }

    private static int shown(MyMatches_AfterLogin screen) {
        RecyclerView grid = screen.findViewById(R.id.gridViewRecycler);
        return grid.getAdapter().getItemCount();
    }

    @Test
    public void theMatchesTheStandInComputesAreShown() {
        Member anna = woman("anna", "1994-03-01");
        Member beena = woman("beena", "1993-03-01");
        beena.put("FromAge", "35");                   // wants someone older than me
        woman("old", "1970-03-01");                   // outside the age I want
        TestSupport.member("thomas", "M", "MA");      // same sex
        Member blocked = woman("celin", "1995-03-01");
        Profiles.add("blocked", me.id, blocked.id);

        // Of the five candidates only Anna and Beena qualify: the 1970 woman falls outside 25 to
        // 40, Thomas is male, and Celin is on Joseph's blocked list.
        MyMatches_AfterLogin screen = open();
        TestSupport.waitFor(() -> shown(screen) == 2);
        assertEquals("2 Matching Profiles", ((TextView) screen.findViewById(R.id.matchingprofile_count)).getText().toString());

        // The card opens the partner's profile.
        screen.detailPageInterface(true, 1, null);
        // Position 1 resolved to Anna, so the grid's order is part of what this asserts.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PartnerProfileDetails_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(anna.id), next.getStringExtra("userid"));

        // Mutual matches: only those whose wishes I fit too.
        screen.findViewById(R.id.mutualMatches).performClick();
        // Mutual matches drop Beena, whose FromAge of 35 Joseph does not meet.
        TestSupport.waitFor(() -> shown(screen) == 1);

        // No featured profile was opened, so Back leaves the screen.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pagesFollowAsTheListScrolls() {
        // i % 9 keeps the day between 1 and 9, so the single-digit 0 prefix stays valid; for
        // example i = 9 gives 1995-01-01 and i = 8 gives 1995-01-09. All 25 women fall inside the
        // age window.
        for (int i = 0; i < 25; i++) woman("w" + i, "1995-01-0" + (1 + i % 9));
        MyMatches_AfterLogin screen = open();
        TestSupport.waitFor(() -> shown(screen) == 25);
        assertEquals("25 Matching Profiles", ((TextView) screen.findViewById(R.id.matchingprofile_count)).getText().toString());
    }

    @Test
    public void pagingGoesOnAfterALaterPageFailsOnce() {
        for (int i = 0; i < 25; i++) woman("w" + i, "1995-01-0" + (1 + i % 9));
        TestSupport.logIn(me);
        ActivityController<MyMatches_AfterLogin> controller = Robolectric.buildActivity(MyMatches_AfterLogin.class).create();
        // Only create() has run, so the first page of 20 arrives, but with the grid off screen no
        // scroll asks for the rest.
        TestSupport.waitFor(() -> shown(controller.get()) == 20);   // not on screen yet, so no later page is asked for
        AtomicBoolean failed = new AtomicBoolean();
        try {
            Backend.on("Home/Mymaches", r -> {   // the connection drops once
                // The override re-registers the normal MatchesHandlers before throwing, so only
                // the first later-page request fails and the next scroll reaches the regular
                // route.
                new MatchesHandlers().register();
                failed.set(true);
                throw new IOException("connection reset");
            });
            MyMatches_AfterLogin screen = controller.start().postCreate(null).resume().visible().get();
            TestSupport.waitFor(failed::get);
            RecyclerView grid = screen.findViewById(R.id.gridViewRecycler);
            TestSupport.waitFor(() -> {
                // Scrolling one pixel per poll keeps prompting the grid for more items until the
                // retried page brings the count to 25.
                grid.scrollBy(0, 1);   // the member scrolls on
                return shown(screen) == 25;
            });
        } finally {
            // Restores the normal route even if the failure never fired, so no override carries
            // into later tests.
            new MatchesHandlers().register();
        }
    }

    @Test
    public void aDayFilterIsDroppedWithTheTabForItsLaterPagesToo() {
        // Three women were added today and 22 a year ago, so a one-day Added Date filter leaves 3.
        for (int i = 0; i < 25; i++) woman("w" + i, "1995-01-0" + (1 + i % 9)).put("AddedDate", (i < 3 ? LocalDate.now() : LocalDate.now().minusYears(1)) + "T10:00:00");
        MyMatches_AfterLogin screen = open();
        TestSupport.waitFor(() -> shown(screen) == 25);
        screen.findViewById(R.id.Sort_LL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);   // Added Date
        ShadowDialog.getLatestDialog().findViewById(R.id.oneDay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submitbtthd).performClick();
        TestSupport.waitFor(() -> shown(screen) == 3);   // too few to page on
        // Only the full 25 appear if the second page is requested without the day filter, since
        // the first page holds 20.
        screen.findViewById(R.id.mutualMatches).performClick();   // each of them wants me too; the label reads All
        TestSupport.waitFor(() -> shown(screen) == 25);
    }

    @Test
    public void theSortDatePickerOutlivesARotation() {
        woman("anna", "1994-03-01");
        TestSupport.logIn(me);
        ActivityController<MyMatches_AfterLogin> controller = Robolectric.buildActivity(MyMatches_AfterLogin.class).setup().visible();
        TestSupport.waitFor(() -> shown(controller.get()) == 1);
        controller.get().findViewById(R.id.Sort_LL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.customDate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.fromDate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("timePicker"));
    }

    @Test
    public void aFreeMemberGetsTheUpgradePopupInsteadOfTheProfile() {
        woman("anna", "1994-03-01");
        // The type is changed before open, so the login carries FM and tapping a card shows a
        // dialog instead of starting an activity.
        me.type = "FM";
        MyMatches_AfterLogin screen = open();
        TestSupport.waitFor(() -> shown(screen) == 1);
        screen.detailPageInterface(true, 0, null);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
