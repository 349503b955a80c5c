package com.pelvazo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelvazo.app.Entities.EdiyMyProfileData;
import com.pelvazo.app.Entities.EditContactDetails;
import com.pelvazo.app.Entities.EditOtherDetails;
import com.pelvazo.app.Entities.MyProfileEditResponse;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.WebServiceHelper.Web_Interface;
import com.pelvazo.app.models.LoginJsonClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import backend.Backend;
import backend.Member;

/** The member's own profile, its editors and the settings, through the app's Web_Interface against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProfileRulesTest {

    Member anu, ben;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        anu = TestSupport.member("anu", "F", "FM");
        ben = TestSupport.member("ben", "M", "FM");
        Backend.state().openSession(anu);
        Backend.state().openSession(ben);
    }

    Web_Interface api() {
        return new Retrofit_Helper().getRetrofitBuilder(anu.sessionId);
    }

    EdiyMyProfileData mine() throws Exception {
        return new Gson().fromJson(api().getUserDetailsEdit("" + anu.id).execute().body(), MyProfileEditResponse.class).getData();
    }

    JsonObject seenByBen() throws Exception {
        return new Retrofit_Helper().getRetrofitBuilder(ben.sessionId).partnerDetails(ben.id, "" + anu.id, "not profile").execute().body()
                .getAsJsonObject("Data");
    }

    static String code(JsonObject o) {
        return o.get(o.has("ErrorCode") ? "ErrorCode" : "Errorcode").getAsString();
    }

    @Test
    public void eachEditorsSaveIsReadBackAndSeenByOthers() throws Exception {
        assertEquals("165", mine().getHeight());
        assertEquals("0", code(api().editpersonalDetails(anu.id, "Fair", "55", "Slim", "N", "MC", "St. Mary's", "O+", "Pala", "5",
                "Teacher", "5", "St. Thomas School", 9, "", "3", 9, 2, "Citizen").execute().body()));
        assertEquals("0", code(api().editEducationDetails(anu.id, "M.Ed", "Masters").execute().body()));
        assertEquals("0", code(api().familyDetails(anu.id, "Pala", "Farmer", "Kottayam", "Teacher").execute().body()));
        assertEquals("0", code(api().editSiblingDetails(anu.id, 1, 2, 0, 1, 1, 0).execute().body()));
        assertEquals("0", code(api().editRequirementsDetails(anu.id, "27", "33", "170", "185", "Syro Malabar", "Kottayam", "Masters",
                "MBA", "IT / Software", "Engineer", "Ernakulam", "U", "N", "MC", "A kind man").execute().body()));
        EditOtherDetails other = new EditOtherDetails();
        other.setUserId(anu.id);
        other.setAboutCandidate("I teach.");
        other.setAboutCandidateFamily("A farming family.");
        other.setAbroadCandidateavailability("No");
        other.setCandidateShareDetails("Yes");
        other.setCreatedby(2);
        assertEquals("0", code(api().editOtherDetailsTest(other).execute().body()));
        EditContactDetails contact = new EditContactDetails();
        contact.setUserId(anu.id);
        contact.setEmail("anu.new@example.com");
        contact.setCommAddress("Kurisummoodu, Pala");
        contact.setWhatsAppNo("+919800000001");
        assertEquals("0", code(api().editContactDetails(contact).execute().body()));
        Map<String, String> social = new HashMap<>();
        social.put("UserId", "" + anu.id);
        social.put("Facebook", "fb.example/anu");
        social.put("Twiter", "tw.example/anu");
        assertEquals("0", code(api().socialMediaLinks(social).execute().body()));

        EdiyMyProfileData d = mine();
        assertEquals("Fair", d.getComplexion());
        assertEquals("Teacher", d.getProfessionalDetails());
        assertEquals("Palakkad", d.getWorkdistrict());
        assertEquals("M.Ed", d.getEducationDetails());
        assertEquals("Masters", d.getEducation());
        assertEquals("Farmer", d.getFatherOccupation());
        assertEquals("2", d.getUnMarriedBrothers());
        assertEquals("1", d.getPriestBrothers());
        assertEquals("27 to 33", d.getRequiredAge());
        assertEquals("170 to 185", d.getReqiredHeight());
        assertEquals("U", d.getReqiredMaritalStatus());
        assertEquals("I teach.", d.getAboutCandidate());
        assertEquals("Parent", d.getCreatedBy());
        assertEquals("anu.new@example.com", HelperClass.decryptMsg(d.getEmail()));
        assertEquals("Kurisummoodu, Pala", HelperClass.decryptMsg(d.getCommunicationaddress()));
        assertEquals("fb.example/anu", d.getFaceBook());
        assertEquals("tw.example/anu", d.getTwitter());

        JsonObject seen = seenByBen();
        assertEquals("Fair", seen.getAsJsonObject("PersonalDetails").get("complexion").getAsString());
        assertEquals("M.Ed", seen.getAsJsonObject("Education&WorkDetails").get("EducationDetails").getAsString());
        assertEquals("Farmer", seen.getAsJsonObject("FamilyDetails").get("FatherOccupation").getAsString());
        assertEquals("I teach.", seen.getAsJsonObject("FamilyDetails").get("AboutCandidate").getAsString());
        assertEquals("Unmarried,1", seen.getAsJsonObject("PartnerRequirements").get("RequiredMaritalStatus").getAsString());
        assertEquals("M.Ed", backend.Profiles.card(ben, anu).get("education").getAsString());
    }

    @Test
    public void editorsCheckTheirFieldsAndNamesChangeOnlyByRequest() throws Exception {
        assertEquals("1", code(api().editEducationDetails(anu.id, " ", "Masters").execute().body()));
        assertEquals("1", code(api().editRequirementsDetails(anu.id, "35", "30", "", "", "", "", "", "", "", "", "", "", "", "", "")
                .execute().body()));
        EditContactDetails contact = new EditContactDetails();
        contact.setUserId(anu.id);
        contact.setEmail(ben.email);
        assertEquals("1", code(api().editContactDetails(contact).execute().body()));
        contact.setEmail("not-an-address");
        assertEquals("1", code(api().editContactDetails(contact).execute().body()));
        assertEquals("anu@example.com", HelperClass.decryptMsg(mine().getEmail()));

        assertEquals("0", code(api().personalDetailsSendRequest(anu.id, "Anu Mathew", "1995-06-15", "U", "0", "0", "Syro Malabar", "1",
                "165").execute().body()));
        assertEquals("2", code(api().personalDetailsSendRequest(anu.id, "Anu M", "1995-06-15", "U", "0", "0", "Syro Malabar", "1",
                "165").execute().body()));
        assertEquals("Anu Joseph", mine().getFullName());
        assertEquals("1", code(new Retrofit_Helper().getRetrofitBuilder(ben.sessionId).editEducationDetails(anu.id, "PhD", "Doctorate")
                .execute().body()));
    }

    JsonObject login(String password) throws Exception {
        LoginJsonClass body = new LoginJsonClass();
        body.setUsername("anu");
        body.setPassword(password);
        return new Retrofit_Helper().getRetrofitBuilder("").LoginAPI(body).execute().body();
    }

    @Test
    public void passwordChangesOnlyWithTheOldOne() throws Exception {
        JsonObject wrong = api().ChangePassword(anu.id, "nope", "newpass1", anu.fullName, "anu").execute().body();
        assertEquals("Invalid Old Password", wrong.get("Message").getAsString());
        assertEquals("0", code(api().ChangePassword(anu.id, "secret1", "newpass1", anu.fullName, "anu").execute().body()));
        assertEquals("1", code(login("secret1")));
        assertEquals("0", code(login("newpass1")));
    }

    @Test
    public void settingsAreKept() throws Exception {
        JsonObject alerts = api().ManageAlertPageData(anu.id).execute().body().getAsJsonObject("Data");
        assertTrue(alerts.get("EmailEnableStatus").getAsBoolean());
        api().ChangeManageAlert(anu.id, false, true, false).execute();
        alerts = api().ManageAlertPageData(anu.id).execute().body().getAsJsonObject("Data");
        assertFalse(alerts.get("EmailEnableStatus").getAsBoolean());
        assertTrue(alerts.get("SMSEnableStatus").getAsBoolean());

        assertEquals("0", code(api().ProfileFilter(anu.id, "PAV").execute().body()));
        assertEquals("1", code(api().ProfileFilter(anu.id, "XYZ").execute().body()));
        assertEquals("PAV", api().ProfileFiltersPageData(anu.id).execute().body().getAsJsonObject("Data").get("FilterOption").getAsString());

        assertEquals("1", code(api().HideProfile(anu.id, 30, "FM", "anu", "Other Reasons", " ").execute().body()));
        assertEquals("0", code(api().HideProfile(anu.id, 30, "FM", "anu", "Other Reasons", "Exams").execute().body()));
        JsonObject filters = api().ProfileFiltersPageData(anu.id).execute().body().getAsJsonObject("Data");
        assertEquals(3, filters.get("HideStatus").getAsInt());
        assertEquals("Exams", filters.get("Comments").getAsString());
        assertTrue(backend.Profiles.hiddenFrom(ben, anu));

        assertEquals("Success", api().deactivateProfile(anu.id, "Found my partner", "", "").execute().body().get("Message").getAsString());
        assertEquals("1", code(new Retrofit_Helper().getRetrofitBuilder(ben.sessionId).partnerDetails(ben.id, "" + anu.id, "").execute().body()));
    }
}
