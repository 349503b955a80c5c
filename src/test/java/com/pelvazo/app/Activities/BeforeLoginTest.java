/*
 * Drives the visitor screens in Robolectric against the in-process Backend: the forgotten-password
 * flow, browsing and searching profiles, and resetting the filter. Each test seeds members through
 * TestSupport, builds the activities itself, and passes one activity's started Intent to the next.
 * Because network answers come back asynchronously, each assertion on the screen is preceded by a
 * waitFor poll.
 */
package com.pelvazo.app.Activities;

import static com.pelvazo.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import backend.Backend;

import com.google.gson.JsonObject;
import com.pelvazo.app.R;
import com.pelvazo.app.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What a visitor does before logging in: recover a password, browse and search profiles. */
@RunWith(RobolectricTestRunner.class)
public class BeforeLoginTest {

    /**
     * Runs before every test. It starts the backend and then resets its state, so members, mails
     * and settings from an earlier test never leak in, and it installs the test providers before
     * any activity is built.
     */
    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestSupport.providers();
    }

    @Test
    public void forgotPasswordMailsIt() {
        // Seeds one member. Its user name and e-mail are the values used below, and the recovery
        // mail is expected to contain the password the fixture gives that member.
        TestSupport.member("annaj", "F", "FM");
        Login_Activity login = Robolectric.buildActivity(Login_Activity.class).setup().get();
        // Clicking the link only records an Intent. The second activity is built from that
        // recorded Intent, so it receives the same extras the real navigation would pass.
        login.tv_forgotpassword.performClick();
        Intent toForgot = shadowOf(login).getNextStartedActivity();
        Login_ForgotPassword_Activity forgot = Robolectric.buildActivity(Login_ForgotPassword_Activity.class, toForgot).setup().get();
        forgot.et_forgotpassword.setText("annaj@example.com");
        forgot.submitbttnfrpass.performClick();
        waitFor(() -> TestSupport.shows(forgot, "Your password has been sent"));
        // Reads the first row of the backend's mails table, so the test checks what was actually
        // sent and not just the on-screen message.
        JsonObject mail = Backend.state().table("mails").get(0);
        assertEquals("annaj@example.com", mail.get("email").getAsString());
        assertTrue(mail.get("text").getAsString().contains("secret1"));

        // An unknown id and an empty field take different paths: the first is rejected after the
        // request with the invalid message, the second is caught with the provide message.
        forgot.et_forgotpassword.setText("nobody");
        forgot.submitbttnfrpass.performClick();
        waitFor(() -> TestSupport.shows(forgot, "Invalid User ID or E-mail ID"));
        forgot.et_forgotpassword.setText("");
        forgot.submitbttnfrpass.performClick();
        waitFor(() -> TestSupport.shows(forgot, "Please Provide User ID or E-Mail ID"));
    }

    @Test
    public void visitorBrowsesBridesSearchesByIdAndIsAskedToLogIn() {
        TestSupport.member("annaj", "F", "FM");
        TestSupport.member("marya", "F", "ON");
        TestSupport.member("benny", "M", "FM");
        TestSupport.member("newbie", "F", "JC");
        // Setting the activity up shows a bride/groom chooser dialog. The loop keeps the last
        // showing dialog that contains bridetv, and clicking that view selects brides.
        SearchPartner_BfrLogin_Activity search = Robolectric.buildActivity(SearchPartner_BfrLogin_Activity.class).setup().get();
        Dialog chooser = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.bridetv) != null) chooser = d;
        chooser.findViewById(R.id.bridetv).performClick();
        RecyclerView grid = search.recyclerViewGrid;
        // Waits until the grid's adapter exists and holds two rows. The list behind it is then
        // expected to start with the seeded member whose full name and user name are checked.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        assertEquals("Annaj Joseph", search.brideGroomPojoArrayList.get(0).getFullName());
        assertEquals("annaj", search.brideGroomPojoArrayList.get(0).getUsername());

        // A search by user name replaces the list: the wait needs the search-by-id state and
        // exactly one result, which has to be the male member.
        search.searchbyID("benny");
        waitFor(() -> search.searchbyidVisible && search.brideGroomPojoArrayList.size() == 1);
        assertEquals("M", search.brideGroomPojoArrayList.get(0).getSex());

        // For a visitor the filter button does not open the filter. It shows a dialog, and that
        // dialog's login button starts Login_Activity.
        search.filterSearch.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.login).performClick();
        assertEquals(Login_Activity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void filterResetPutsTheSlidersWhereItsLabelsAre() {
        // The extras preset narrower ranges (ages 20 to 28, heights 140 to 150, under the keys
        // spelled Hieght) so that the reset has values to move away from.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), Filter_BfrLogin_Activity.class).putExtra("St_MaleOrFemale", "Female")
                .putExtra("fromAge", "20").putExtra("toAge", "28").putExtra("fromHieght", "140").putExtra("toHieght", "150");
        // Each list extra is given as an empty list, so the activity finds a list under every key
        // it reads.
        for (String list : new String[]{"Denomination", "maritalstatus", "education", "occupation", "NativePlace_List", "sortby"})
            open.putParcelableArrayListExtra(list, new ArrayList<>());
        Filter_BfrLogin_Activity filter = Robolectric.buildActivity(Filter_BfrLogin_Activity.class, open).setup().get();
        // After reset the labels show the full ranges whatever the extras said. Each slider's end
        // equals the span rather than the top value: 34 - 18 = 16 for age and 155 - 134 = 21 for
        // height.
        filter.resetTv.performClick();
        assertEquals("18 - 34 yrs", filter.rangeAge.getText().toString());
        assertEquals(34 - 18, filter.fixed_rangeviewAGE.getEnd());
        assertEquals("134 - 155 cm", filter.hieghtcm.getText().toString());
        assertEquals(155 - 134, filter.fixed_rangeviews.getEnd());
    }
}
