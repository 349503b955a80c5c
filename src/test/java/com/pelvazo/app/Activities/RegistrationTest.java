/*
 * Drives the registration screens in Robolectric against an in-process backend and checks what
 * each screen stores on the member's record. Each step helper builds one screen from the intent
 * the previous screen started, fills it, submits it and hands on the intent it starts, so the
 * steps must run in the order personal, additional details, OTP, family. The tests then either log
 * the new member in, or skip the photos and packages and follow splash and dashboard to the
 * profile lists. Two more tests check the user-ID field's filtering and availability answer and
 * the refusal of a malformed e-mail.
 */
package com.pelvazo.app.Activities;

import static com.pelvazo.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import backend.Backend;
import backend.Member;

import com.pelvazo.app.R;
import com.pelvazo.app.TestSupport;
import com.pelvazo.app.architecture.profileList.activity.ProfileList_Activity;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** Registration: the four screens, then the new member logs in, or skips the packages and starts again from the splash. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /**
     * The backend is started and its state reset before each test, so byLogin lookups and the
     * members table reflect only what the running test created.
     */
    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestSupport.providers();
    }

    /**
     * Polls until the activity has started another, then checks the started class and returns the
     * intent. getNextStartedActivity removes the intent it returns, so each intent is consumed
     * once and a second call waits for a newer one.
     */
    private static Intent next(Activity a, Class<?> expected) {
        // A one-slot array, because the polling lambda cannot assign a local variable.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /**
     * setup() runs the activity through create, start and resume, so the returned screen is
     * already showing.
     */
    private static Activity start(Class<? extends Activity> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Types the text as a member does, one key at a time (the user-ID check watches each key). */
    private static void type(EditText field, String text) {
        // Each character is inserted at the current cursor rather than set all at once, so the
        // field's watchers see one edit per key. When a filter drops a character, the next insert
        // still lands at the end of what is kept.
        for (char c : text.toCharArray()) field.getText().insert(field.getSelectionStart(), String.valueOf(c));
    }

    private static Register_Personal_One_Activity stepOne(String email) {
        Register_Personal_One_Activity one = Robolectric.buildActivity(Register_Personal_One_Activity.class).setup().get();
        // Runs the tasks that setup posted to the main looper before any field is filled.
        shadowOf(Looper.getMainLooper()).idle();
        one.tv_firstnameLastname.setText("Anna Joseph");
        one.tv_Gender.setText("Female");
        // Typed as day - month - year; the first test expects the backend to hold "1996-03-05", so
        // the screen reorders it before sending.
        one.tv_Dob.setText("05 - 03 - 1996");
        // Selections go through the screen's own callbacks with an id and a label, as its picker
        // would deliver them.
        one.countryclicked("+91/0", "India(+91)");
        one.ET_mobileNo.setText("9876543210");
        one.tv_Emailid.setText(email);
        type(one.et_userID, "annajoseph");
        // The availability check answers asynchronously, and submitting waits on nothing, so the
        // form is sent only after the answer is shown.
        waitFor(() -> one.tv_availableusername.getText().toString().equals("Userid Available"));
        one.et_password.setText("secret1");
        one.CBtermsCondition.performClick();
        one.submitbttnREGOne.performClick();
        return one;
    }

    /** Fills the second screen (asking first without the physical status) and submits it; the OTP screen's intent. */
    private static Intent stepTwo(Intent toTwo) {
        Register_AdditionalPer_two_Activity two = Robolectric.buildActivity(Register_AdditionalPer_two_Activity.class, toTwo).setup().get();
        // The screen fetches the member's details after it starts, and the form is filled only
        // once they have arrived.
        waitFor(() -> !two.userdetailslist.isEmpty());
        two.hieghtclicked("160", "160 cm - 5 ft 3 in");
        two.complexionclicked("2", "Fair");
        two.maritialclicked("U", "Unmarried");
        // Physical status not chosen yet: the form asks for it.
        two.submitbttnREGTWO.performClick();
        waitFor(() -> TestSupport.shows(two, "Physical Status is Mandatory!"));
        two.physicalclicked("N", "Normal");
        two.et_nativeplace.setText("Pala");
        two.NativeCountry_Clicked("5", "Kottayam");
        two.ResidingCountry_Clicked("7", "Ernakulam");
        two.denonimationclicked("1", "Syro Malabar");
        // The diocese list loads only after a denomination is chosen. The third entry is picked
        // with its own id and name, which the first test expects to be "Palai".
        waitFor(() -> !two.Diocese_pojoArrayList.isEmpty());
        two.dioceseclicked(two.Diocese_pojoArrayList.get(2).getId(), two.Diocese_pojoArrayList.get(2).getName());
        two.tv_educationSubject.setText("B.Com");
        two.educationclicked("3", "Bachelors");
        two.occupationDetail.setText("Accountant");
        two.occupationclicked("6", "Business");
        two.tv_CommunicationCountry.setText("Anna Villa, Pala");
        two.tv_Pincode.setText("686575");
        two.countryclicked("+91/0", "India(+91)");
        two.landphonenolocalCode.setText("0482");
        two.landponenNo.setText("212345");
        two.createdclicked("1", "Self");
        two.countryclickedbyWhatsApp("+91/0", "India(+91)");
        two.whatsAppEditTxt.setText("9876543210");
        two.CBtermsConditionregtwo.performClick();
        two.submitbttnREGTWO.performClick();
        return next(two, Register_OTP_Activity.class);
    }

    /** Types the code the member was sent; the family screen's intent. */
    private static Intent stepOtp(Intent toOtp, String code) {
        Register_OTP_Activity otp = Robolectric.buildActivity(Register_OTP_Activity.class, toOtp).setup().get();
        EditText[] boxes = {Register_OTP_Activity.edOTP1, Register_OTP_Activity.edOTP2, Register_OTP_Activity.edOTP3, Register_OTP_Activity.edOTP4};
        // One character per box, so the code must have at least four characters or substring
        // throws.
        for (int i = 0; i < 4; i++) boxes[i].setText(code.substring(i, i + 1));
        otp.submitbttnOTP.performClick();
        return next(otp, Register_Family_three_Activity.class);
    }

    /** Fills the family screen and submits it; the photo screen's intent. */
    private static Intent stepThree(Intent toThree) {
        Register_Family_three_Activity three = Robolectric.buildActivity(Register_Family_three_Activity.class, toThree).setup().get();
        three.etFathersName.setText("Joseph");
        three.etFathersHouseName.setText("Anna Villa");
        three.etFathersNativePlace.setText("Pala");
        three.etMothersName.setText("Mary");
        three.mothersHouseName.setText("Kunnel");
        three.mothersNativeName.setText("Kottayam");
        three.et_abtCandidate.setText("Cheerful and kind.");
        three.noOfSistersMarried.setText("1");
        three.submitbttnREGthree.performClick();
        return next(three, PhotoUploadActivity.class);
    }

    @Test
    public void newMemberRegistersThroughFourScreensAndLogsIn() {
        Register_Personal_One_Activity one = stepOne("anna@example.com");
        Intent toTwo = next(one, Register_AdditionalPer_two_Activity.class);
        // The same Member object is read again after later steps, so its type moving from "JC" to
        // "FM" shows what each screen changed.
        Member m = Backend.state().byLogin("annajoseph");
        assertEquals("JC", m.type);
        assertEquals("1996-03-05", m.get("DOB"));

        Intent toOtp = stepTwo(toTwo);
        assertEquals("FM", m.type);
        assertEquals("Palai", m.get("DioceseName"));
        assertEquals("160 cm - 5 ft 3 in", m.get("height"));

        // The code is taken from the backend's record of what was sent to the member.
        Intent toThree = stepOtp(toOtp, m.get("OTP"));
        // Verification is stored asynchronously after the OTP submit.
        waitFor(() -> m.get("MobileVerified").equals("1"));

        stepThree(toThree);
        assertTrue("Joseph".equalsIgnoreCase(m.get("FatherName")));
        assertEquals("1", m.get("SisterMarried"));

        Login_Activity login = Robolectric.buildActivity(Login_Activity.class).setup().get();
        // Lets the login screen's posted start-up work run before its fields are filled.
        shadowOf(Looper.getMainLooper()).idle();
        login.et_Userid.setText("annajoseph");
        login.et_password.setText("secret1");
        login.bt_Login.performClick();
        // A member who has just registered and bought nothing is sent to the packages screen after
        // logging in.
        next(login, Register_Packages_Activity.class);
    }

    @Test
    public void aNewMemberWhoSkipsThePackagesIsToldOnHerProfileListsToUpgrade() {
        // The device's answers to the overlay and location questions Splash asks first.
        ShadowSettings.setCanDrawOverlays(true);
        // Location is granted to the application as a whole before any screen asks for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent toOtp = stepTwo(next(stepOne("anna@example.com"), Register_AdditionalPer_two_Activity.class));
        // Steps one to three chained, with the OTP read from the member's record between them.
        Activity photos = start(PhotoUploadActivity.class, stepThree(stepOtp(toOtp, Backend.state().byLogin("annajoseph").get("OTP"))));
        photos.findViewById(R.id.reg_skip).performClick();
        Activity packages = start(Register_Packages_Activity.class, next(photos, Register_Packages_Activity.class));
        packages.findViewById(R.id.skip).performClick();
        // The app starts again from the splash, which finds the session and opens the dashboard.
        Activity splash = start(Splash_Activity.class, next(packages, Splash_Activity.class));
        Activity page = start(MyPage_Activity.class, next(splash, MyPage_Activity.class));
        page.findViewById(R.id.profilelist_ll_sidemenu).performClick();
        Activity lists = start(ProfileList_Activity.class, next(page, ProfileList_Activity.class));
        // The list screen shows the text of R.string.fm, matching the "FM" type the member has
        // after registering.
        waitFor(() -> TestSupport.shows(lists, lists.getString(R.string.fm)));
    }

    @Test
    public void spaceTypedInUserIdIsDroppedAndTheRestChecked() {
        Register_Personal_One_Activity one = Robolectric.buildActivity(Register_Personal_One_Activity.class).setup().get();
        // Typed with a space; only "annajoseph" should remain in the field and be checked.
        type(one.et_userID, "anna joseph");
        assertEquals("annajoseph", one.et_userID.getText().toString());
        waitFor(() -> one.tv_availableusername.getText().toString().equals("Userid Available"));
    }

    @Test
    public void malformedEmailOrTakenUserIdIsRefused() {
        // The same valid form as the first test, but with no "@" in the e-mail.
        Register_Personal_One_Activity one = stepOne("anna.example.com");
        waitFor(() -> TestSupport.shows(one, "Invalid E-mail ID"));
        // The refused submit created no member on the backend.
        assertTrue(Backend.state().members.isEmpty());
        Register_Personal_One_Activity again = Robolectric.buildActivity(Register_Personal_One_Activity.class).setup().get();
        // Five letters: one check, whose answer is the last one shown.
        TestSupport.member("annaj", "F", "FM");
        type(again.et_userID, "annaj");
        // The answer is awaited by its suggested alternative, "annaj1", since the existing login
        // is "annaj".
        waitFor(() -> again.tv_availableusername.getText().toString().contains("annaj1"));
        assertTrue(again.tv_availableusername.getText().toString().contains("User ID already exists"));
    }
}
