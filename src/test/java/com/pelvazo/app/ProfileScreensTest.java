/*
 * Tests, under Robolectric, the member's own profile screen, its editors and the settings screens,
 * against the in-process Backend's record for anu. ViewProfileActivity loads her details. Its edit
 * links start editors, and each editor's save is checked by polling the Member record until the
 * new value appears. A fresh ViewProfileActivity then confirms the saved values come back from the
 * server. Other tests cover the family name request, changing the password, the profile filter,
 * hiding and deactivating. Each test starts from a reset backend with providers installed and anu
 * logged in as an "FM" member whose FatherName is "Joseph".
 */
package com.pelvazo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belneno.zocbase.utilities.SharedPreferenceHelper;
import com.pelvazo.app.Activities.ChangePassword_Activity;
import com.pelvazo.app.Activities.DeactivateProfile;
import com.pelvazo.app.Activities.EditEducationalDetailsActivity;
import com.pelvazo.app.Activities.EditFamilyDetailsActivity;
import com.pelvazo.app.Activities.EditPersonalDetailsActivity;
import com.pelvazo.app.Activities.EditSiblingDetailsActivity;
import com.pelvazo.app.Activities.HideProfiles_Activity;
import com.pelvazo.app.Activities.ProfileFilters_Activity;
import com.pelvazo.app.Activities.ViewProfileActivity;
import com.pelvazo.app.Entities.EdiyMyProfileData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;
import backend.Member;

/** The member's own profile screen, its editors and the settings screens, from the screens a member starts them on. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

    /**
     * The logged-in member whose profile every test reads and edits; its fields are what the
     * assertions poll.
     */
    Member anu;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        // Providers are set up before the login.
        TestSupport.providers();
        anu = TestSupport.loggedInMember("anu", "F", "FM");
        // Gives the profile a father's name that the view test expects to find on screen.
        anu.put("FatherName", "Joseph");
    }

    /** The profile as ViewProfileActivity hands it to the editors. */
    EdiyMyProfileData profile() {
        // Parses the backend's detail JSON for anu into EdiyMyProfileData with Gson.
        return new Gson().fromJson(backend.handlers.ProfileEditHandlers.details(anu), EdiyMyProfileData.class);
    }

    /** Opens an editor as ViewProfileActivity's edit link does. */
    <T extends Activity> T editor(Activity view, int link, Class<T> c) {
        // Clicks the edit link, then takes the intent it started from the shadow. The component is
        // checked to be c, and c is built from that same intent, so the editor gets whatever
        // extras the view screen put in it.
        view.findViewById(link).performClick();
        Intent i = org.robolectric.Shadows.shadowOf(view).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /**
     * The id must name an EditText; any other view type throws ClassCastException.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void viewShowsTheProfileAndEditorsSaveIt() {
        Activity view = Robolectric.buildActivity(ViewProfileActivity.class).setup().get();
        TestSupport.waitFor(() -> TestSupport.shows(view, "ANU JOSEPH") && TestSupport.shows(view, "Joseph"));

        // A physical status the member never gave starts empty, so saving asks for it.
        Activity personal = editor(view, R.id.tv_edit_personal_details, EditPersonalDetailsActivity.class);
        personal.findViewById(R.id.btn_pwrsonal_detaild_submit).performClick();
        TestSupport.waitFor(() -> TestSupport.shows(personal, "Please specify Physical Status"));

        Activity edu = editor(view, R.id.tv_edit_education_details, EditEducationalDetailsActivity.class);
        type(edu, R.id.et_education_with_sub, "M.Ed");
        edu.findViewById(R.id.btn_edit_educational_details).performClick();
        // The wait ends only when the backend's record holds the new education value.
        TestSupport.waitFor(() -> anu.get("EducationDetails").equals("M.Ed"));

        Activity family = editor(view, R.id.tv_edit_family_details, EditFamilyDetailsActivity.class);
        type(family, R.id.et_fathers_native_place, "Pala");
        type(family, R.id.et_fathers_occupation, "Farmer");
        type(family, R.id.et_mothers_native_place, "Kottayam");
        family.findViewById(R.id.btn_family_details_submit).performClick();
        TestSupport.waitFor(() -> anu.get("FatherOccupation").equals("Farmer"));

        Activity siblings = editor(view, R.id.tv_edit_sibling_details, EditSiblingDetailsActivity.class);
        // All six sibling counts are filled before submitting; the wait checks the unmarried
        // brothers count reached the backend.
        type(siblings, R.id.et_no_brothers_married, "1");
        type(siblings, R.id.et_no_brothers_unmarried, "2");
        type(siblings, R.id.et_no_priest, "0");
        type(siblings, R.id.et_no_sisters_married, "0");
        type(siblings, R.id.et_no_sisters_unmarried, "1");
        type(siblings, R.id.et_no_nun, "0");
        siblings.findViewById(R.id.btn_edit_sibling_details).performClick();
        TestSupport.waitFor(() -> anu.get("UnmarriedBrothers").equals("2"));

        // A new ViewProfileActivity loads from the backend, so the saved education and occupation
        // must come back from the server.
        Activity again = Robolectric.buildActivity(ViewProfileActivity.class).setup().get();
        TestSupport.waitFor(() -> TestSupport.shows(again, "M.Ed") && TestSupport.shows(again, "Farmer"));
    }

    @Test
    public void aRefusedNameRequestLeavesTheEditorOpen() {
        Activity view = Robolectric.buildActivity(ViewProfileActivity.class).setup().get();
        TestSupport.waitFor(() -> TestSupport.shows(view, "ANU JOSEPH"));
        // The first request for the three family names is accepted.
        Activity first = requestNames(view);
        TestSupport.waitFor(() -> TestSupport.shows(first, "Your request has been sent"));
        // The second request finds the first still open: the edits stay on screen to be kept.
        Activity second = requestNames(view);
        TestSupport.waitFor(() -> TestSupport.shows(second, "Request Already Sent"));
        // Advances the main looper by three seconds, so a delayed finish would have run by the
        // isFinishing check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(second.isFinishing());
    }

    /**
     * Opens a new family editor, fills the three name fields and taps the send request button
     * rather than the submit one. It returns the editor so callers can check what it shows.
     */
    Activity requestNames(Activity view) {
        Activity family = editor(view, R.id.tv_edit_family_details, EditFamilyDetailsActivity.class);
        type(family, R.id.et_fathers_house_name, "Puthenpura");
        type(family, R.id.et_mothers_name, "Mary");
        type(family, R.id.et_mothers_house_name, "Kalathil");
        family.findViewById(R.id.btn_family_details_send_request).performClick();
        return family;
    }

    @Test
    public void aProfileWithNoHeightStillShowsWhatTheMemberLooksFor() {
        // HeightId is the empty string.
        anu.put("HeightId", "");
        anu.put("AboutPartner", "Kind and caring");
        Activity view = Robolectric.buildActivity(ViewProfileActivity.class).setup().get();
        // The partner expectation text must still be shown when HeightId is empty.
        TestSupport.waitFor(() -> ((TextView) view.findViewById(R.id.tv_expetation)).getText().toString().equals("Kind and caring"));
    }

    @Test
    public void passwordAndFilterAreKept() {
        Activity pw = Robolectric.buildActivity(ChangePassword_Activity.class).setup().get();
        type(pw, R.id.tv_Currentpassword, "wrong1");
        type(pw, R.id.ednewPassword, "newpass1");
        type(pw, R.id.tv_confirmNewPassword, "newpass1");
        pw.findViewById(R.id.changePasswordButton).performClick();
        // A wrong current password must show the error and leave the stored password at "secret1".
        TestSupport.waitFor(() -> TestSupport.shows(pw, "Old password is incorrect."));
        assertEquals("secret1", anu.password);
        // The new and confirmation fields keep their earlier text, so only the current password is
        // corrected before submitting again.
        type(pw, R.id.tv_Currentpassword, "secret1");
        pw.findViewById(R.id.changePasswordButton).performClick();
        TestSupport.waitFor(() -> anu.password.equals("newpass1"));

        // The "ALL" extra is what the screen is started with; the next wait checks it first shows
        // the filter the server holds.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ProfileFilters_Activity.class).putExtra("FilterOption", "ALL");
        Activity filters = Robolectric.buildActivity(ProfileFilters_Activity.class, i).setup().get();
        // The screen first shows the filter the server holds.
        TestSupport.waitFor(() -> ((android.widget.RadioButton) filters.findViewById(R.id.radioOnesFilters)).isChecked());
        filters.findViewById(R.id.radioTwo).performClick();
        filters.findViewById(R.id.bt_filterButton).performClick();
        // Choosing radioTwo and submitting must store "PAV" as anu's FilterOption.
        TestSupport.waitFor(() -> anu.get("FilterOption").equals("PAV"));
    }

    @Test
    public void hidingAndDeactivatingTheProfileKeepOthersFromIt() {
        // A second member is needed to check that the hidden profile is kept from others.
        Member ben = TestSupport.member("ben", "M", "FM");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HideProfiles_Activity.class).putExtra("status", "Active");
        HideProfiles_Activity hide = Robolectric.buildActivity(HideProfiles_Activity.class, i).setup().get();
        hide.findViewById(R.id.radioFour).performClick();
        type(hide, R.id.ed_otherreason, "Exams");
        // Calls hideclicked directly with index 1 and "30 Days" to choose the period before
        // submitting.
        hide.hideclicked(1, "30 Days");
        hide.findViewById(R.id.bt_hideProfiles).performClick();
        // Waits until ben can no longer see anu and the typed reason is stored as her HideComment.
        TestSupport.waitFor(() -> backend.Profiles.hiddenFrom(ben, anu) && "Exams".equals(anu.get("HideComment")));

        Activity deactivate = Robolectric.buildActivity(DeactivateProfile.class).setup().get();
        deactivate.findViewById(R.id.radioTwo).performClick();
        deactivate.findViewById(R.id.bt_Deactivate).performClick();
        // Deactivating asks for confirmation in a dialog; yesdelete confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.yesdelete).performClick();
        TestSupport.waitFor(deactivate::isFinishing);
        assertEquals("Your Profile Has Been Deleted Successfully", ShadowToast.getTextOfLatestToast());
        // Deactivation also clears the stored session id.
        assertEquals("", new SharedPreferenceHelper(deactivate).getString("SESSIONID", ""));
    }
}
