/*
 * Part of the backend stand-in (the server behind BuildConfig.ChavaraBase): the member's own profile
 * (Editprofile/Get_ProfileDetails, read by Gson into Entities.MyProfileEditResponse/EdiyMyProfileData, whose
 * field names are the JSON keys) and its editors (Editprofile/CH_Edit*). Name, date of birth, marital status,
 * denomination, height and the parents' names and phone numbers change only through a request to the office
 * (the three "send request" endpoints keep table "editrequests" {id, from, kind, fields, date}).
 *
 * Each save writes Member.profile under the keys the rest of the stand-in reads: Profiles' card keys
 * (education, EducationCategory, ProfessionalDetails, ProfessionalCategory, workplace, ResidingTown,
 * nativePlace, FromAge, ToAge, ReqDenomination, ReqMaritalStatus...) and ProfileHandlers' partner-profile
 * keys (complexion, bodytype, Blood_Group, FatherOccupation, MarriedBrothers, AboutCandidate, Facebook...).
 * A value registration gave under its own name (ComplexionId, BrotherMarried, Nuns...) is read when no
 * editor changed it yet. EditMyProfileActivity's web pages (EditDetailst.aspx?fromid=&usertype=&fromname=)
 * are plain forms of the fields of one part (PAGES), posting back to the same address.
 */
package backend.handlers;

import backend.Backend;
import backend.Crypto;
import backend.Member;
import backend.Profiles;
import backend.Reply;
import backend.Request;
import backend.State;

import com.google.gson.JsonObject;
import com.pelvazo.app.BuildConfig;

public final class ProfileEditHandlers {

    static final String NOT_MENTIONED = "Not Mentioned";

    /** EdiyMyProfileData field, profile key, the key registration used (or ""). */
    private static final String[][] TEXTS = {
            {"aboutCandidate", "AboutCandidate", ""}, {"aboutFamily", "AboutFamily", ""}, {"blog", "Blog", ""},
            {"bloodgroup", "Blood_Group", "Bloodgroup"}, {"bodytype", "bodytype", "BodyType"},
            {"candidateAvailability", "CandidateAvailabilityDetails", ""}, {"childwithme", "Childwithme", ""},
            {"childwithoutme", "Childwithoutme", ""}, {"communicationPincode", "Pincode", ""},
            {"contactPersonphone", "ReferencePersonPhone", ""}, {"DOB", "DOB", ""}, {"denomination", "denomination", ""},
            {"diocese", "diocese", "DioceseName"}, {"education", "EducationCategory", ""},
            {"educationDetails", "EducationDetails", "education"}, {"faceBook", "Facebook", ""},
            {"familyStatus", "FamilyStatus", ""}, {"fatherHouseName", "FatherHouseName", ""}, {"fatherName", "FatherName", ""},
            {"fatherNativePlace", "FatherNativePlace", ""}, {"fatherOccupation", "FatherOccupation", ""},
            {"googlePlus", "googleplus", ""}, {"height", "HeightId", ""}, {"linktn", "linkedin", ""},
            {"maritalStatus", "MaritalstatusId", ""}, {"marriedBrothers", "MarriedBrothers", "BrotherMarried"},
            {"marriedSisters", "MarriedSisters", "SisterMarried"}, {"mobile2", "Mobile2", ""}, {"mobile2of", "Mobile2Of", ""},
            {"mobileno1of", "Mobile1Of", ""}, {"motherHouseName", "MotherHouseName", ""}, {"motherName", "MotherName", ""},
            {"motherNativePlace", "MotherNativePlace", ""}, {"motherOccupation", "MotherOccupation", ""},
            {"nativeDistrict", "Native_Dist", ""}, {"nativePlace", "nativePlace", ""}, {"nunBrothers", "nunofnun", "Nuns"},
            {"officephone", "officePhone", ""}, {"parishname", "parishname", "ParishName"},
            {"physicalStatus", "PhysicalstatusId", ""}, {"pincode", "PresentPincode", ""}, {"prefferedTime", "TimeToCall", ""},
            {"priestBrothers", "priestBrothers", "Priest"}, {"professionalCategory", "ProfessionalCategory", ""},
            {"professionalDetails", "ProfessionalDetails", ""}, {"relation", "Relation", ""},
            {"reqiredMaritalStatus", "ReqMaritalStatusCodes", ""}, {"requiredDenomination", "ReqDenomination", ""},
            {"requiredExpectation", "AboutPartner", ""}, {"requiredFamilyStatus", "ReqFamilyStatus", ""},
            {"requiredHandicaped", "ReqPhysicalStatus", ""}, {"requiredNativePlace", "ReqNativeplace", ""},
            {"requiredOccupation", "ReqOccupation", ""}, {"requiredOccupationdetails", "RequirOccupationDetails", ""},
            {"requiredQualification", "ReqQualification", ""}, {"requiredqualificationdetails", "RequireQualificationDetails", ""},
            {"requiredWorkplace", "ReqWorkplace", ""}, {"residentStatus", "residentstatus", ""},
            {"residingTown", "ResidingTown", ""}, {"shareDetails", "ShareDetails", ""}, {"twitter", "Twitter", ""},
            {"unMarriedBrothers", "UnmarriedBrothers", "BrotherUnmarried"}, {"unMarriedSisters", "UnmarriedSisters", "SisterUnmarried"},
            {"weight", "weight", ""}, {"whatsAppNo", "WhatsAppNo", ""}, {"workCategory", "workCategory", ""},
            {"workdistrict", "workplace", ""}, {"workplace", "Workingfirm", ""}, {"anualIncome", "monthlyIncome", ""},
            {"complexion", "complexion", ""}, {"createdBy", "CreatedBy", ""}};
    /** EdiyMyProfileData field, encrypted profile key, the key registration used. */
    private static final String[][] SECRETS = {{"address", "PresentAddress", ""}, {"alternativeEmail", "AlternativeEmail", ""},
            {"communicationaddress", "CommunicationAddress", "Communicationaddress"}, {"contactPersonAddress", "ReferencePersonAddress", ""}};

    /** The fields (profile keys) of each part of the web edit page, by its fromname. */
    static final java.util.Map<String, String[]> PAGES = new java.util.LinkedHashMap<>();

    static {
        PAGES.put("personal", new String[]{"complexion", "weight", "bodytype", "Blood_Group", "parishname", "nativePlace",
                "ProfessionalDetails", "Workingfirm", "workplace", "residentstatus"});
        PAGES.put("education", new String[]{"EducationCategory", "EducationDetails"});
        PAGES.put("family", new String[]{"FatherNativePlace", "FatherOccupation", "MotherNativePlace", "MotherOccupation"});
        PAGES.put("sibling", new String[]{"MarriedBrothers", "UnmarriedBrothers", "MarriedSisters", "UnmarriedSisters",
                "priestBrothers", "nunofnun"});
        PAGES.put("contact", new String[]{"CommunicationAddress", "Pincode", "PresentAddress", "PresentPincode", "Mobile2",
                "officePhone", "WhatsAppNo", "TimeToCall", "ReferencePersonAddress", "Relation", "ReferencePersonPhone"});
        PAGES.put("other", new String[]{"AboutCandidate", "AboutFamily", "CandidateAvailabilityDetails", "ShareDetails"});
        PAGES.put("requirements", new String[]{"FromAge", "ToAge", "FromHeight", "ToHeight", "ReqDenomination", "ReqNativeplace",
                "ReqQualification", "ReqOccupation", "ReqWorkplace", "AboutPartner"});
        PAGES.put("social", new String[]{"Facebook", "linkedin", "googleplus", "Twitter", "Blog"});
    }

    public void register() {
        Backend.on("EditDetailst.aspx", ProfileEditHandlers::page);
        Backend.on("Editprofile/Get_ProfileDetails", r -> Reply.ok("Success", details(own(r, "UserId"))));
        Backend.on("Editprofile/CH_EditPersonaldetails", r -> {
            Member m = own(r, "UserId");
            m.put("complexion", r.field("complexion"));
            m.put("weight", r.field("weight"));
            m.put("bodytype", r.field("BodyType"));
            m.put("PhysicalstatusId", r.field("physicalstatusId"));
            m.put("PhysicalStatus", MasterData.name("PhysicalStatus", r.field("physicalstatusId")));
            m.put("FamilyStatus", r.field("FamilyStatus"));
            m.put("parishname", r.field("ParishName"));
            m.put("Blood_Group", named("BloodGroup", r.field("Bloodgroup")));
            m.put("nativePlace", r.field("Nativeplace"));
            m.put("Nativetownid", r.field("Nativetown"));
            m.put("Native_Dist", MasterData.name("NativePlace", r.field("Nativetown")));
            m.put("ProfessionalDetails", r.field("occupationDetails"));
            m.put("Ocuupationcatid", r.field("ocuupationcategory"));
            m.put("ProfessionalCategory", named("OccupationCategory", r.field("ocuupationcategory")));
            m.put("Workingfirm", r.field("workingfirm"));
            m.put("Workingtownid", r.field("workingtownid"));
            String town = MasterData.name("NativePlace", r.field("workingtownid"));
            m.put("workplace", town.isEmpty() ? r.field("workingtownname") : town);
            m.put("WorkDistrict", m.get("workplace"));
            m.put("monthlyIncome", named("AnualIncome", r.field("anualincome")));
            m.put("ResidingtownId", r.field("ResidingtownId"));
            m.put("ResidingTown", MasterData.name("NativePlace", r.field("ResidingtownId")));
            m.put("Employedcategory", r.field("employedcategory"));
            m.put("workCategory", named("EmployedCategory", r.field("employedcategory")));
            m.put("residentstatus", r.field("ResidentStatus"));
            // This caller reads "Errorcode".
            JsonObject body = new JsonObject();
            body.addProperty("Errorcode", "0");
            body.addProperty("Message", "Personal Details Updated Successfully");
            return Reply.json(body);
        });
        Backend.on("Editprofile/CH_EditEducationalDetails", r -> {
            Member m = own(r, "UserId");
            if (r.field("EducationDetails").trim().isEmpty()) return Reply.error("1", "Please enter your education details");
            m.put("EducationDetails", r.field("EducationDetails").trim());
            m.put("education", r.field("EducationDetails").trim());
            m.put("EducationCategory", r.field("EducationCategory"));
            return Reply.ok("Educational Details Updated Successfully");
        });
        Backend.on("Editprofile/CH_EditFamilyDetails", r -> save(r, "Family Details Updated Successfully",
                "FatherNativePlace", "FatherOccupation", "MotherNativePlace", "MotherOccupation"));
        Backend.on("Editprofile/CH_EditSiblingDetails", r -> save(r, "Sibling Details Updated Successfully",
                "MarriedBrothers", "UnmarriedBrothers", "MarriedSisters", "UnmarriedSisters", "Priest:priestBrothers", "Nun:nunofnun"));
        Backend.on("Editprofile/CH_EditOtherRequirement", r -> {
            Member m = own(r, "UserId");
            int from = r.intField("FromAge"), to = r.intField("ToAge");
            if (from > 0 && to > 0 && from > to) return Reply.error("1", "From age must not be above To age");
            save(r, "", "FromAge", "ToAge", "FromHeight", "ToHeight", "ReqDenomination", "ReqNativeplace", "ReqQualification",
                    "ReqQualificationdetail:RequireQualificationDetails", "ReqOccupation", "Occupationdetails:RequirOccupationDetails",
                    "Workplace:ReqWorkplace", "MaritalStatus:ReqMaritalStatusCodes", "PhysicalStatus:ReqPhysicalStatus",
                    "FamilyStatus:ReqFamilyStatus", "Expectation:AboutPartner");
            m.put("ReqHeight", r.field("FromHeight").isEmpty() ? "" : r.field("FromHeight") + " - " + r.field("ToHeight") + " cm");
            m.put("ReqMaritalStatus", names("MaritalStatus", r.field("MaritalStatus")));
            return Reply.ok("Partner Preferences Updated Successfully");
        });
        Backend.on("Editprofile/CH_EditOtherDetails", r -> {
            Member m = own(r, "userId");
            save(r, "", "aboutCandidate:AboutCandidate", "aboutCandidateFamily:AboutFamily",
                    "abroadCandidateavailability:CandidateAvailabilityDetails", "candidateShareDetails:ShareDetails", "createdby:Profilecreatedby");
            m.put("CreatedBy", MasterData.name("Createdby", r.field("createdby")));
            return Reply.ok("Other Details Updated Successfully");
        });
        Backend.on("Editprofile/CH_EditContactDetails", r -> {
            Member m = own(r, "userId");
            String email = r.field("email").trim();
            if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Reply.error("1", "Invalid E-mail ID");
            Member other = email.isEmpty() ? null : Backend.state().byLogin(email);
            if (other != null && other != m) return Reply.error("1", "This E-mail ID is already registered with another profile");
            if (!email.isEmpty()) m.email = email;
            save(r, "", "altemail:AlternativeEmail", "canPinCode:PresentPincode", "canaddress:PresentAddress",
                    "commAddress:CommunicationAddress", "commPinCode:Pincode", "contactPerson:ReferencePersonAddress",
                    "contactPersonPhone:ReferencePersonPhone", "mobile2:Mobile2", "mobile2cust:Mobile2Of", "offPhone:officePhone",
                    "preferredTimeToCall:TimeToCall", "relation:Relation", "whatsAppNo:WhatsAppNo");
            return Reply.ok("Contact Details Updated Successfully");
        });
        Backend.on("Editprofile/CH_EditSocialMediaDetails", r -> save(r, "Social Media Details Updated Successfully",
                "Facebook", "Linkedin:linkedin", "Googleplus:googleplus", "Twiter:Twitter", "Blog"));
        Backend.on("Editprofile/CH_SendRequestPersonalDetails", r -> request(r, "personal"));
        Backend.on("Editprofile/CH_FamilyDetailsSendRequest", r -> request(r, "family"));
        Backend.on("Editprofile/CH_ContactDetailsSendRequest", r -> request(r, "contact"));
    }

    /** The web edit page of one part of the profile; a POST saves the fields first. */
    private static Reply page(Request r) {
        Member m = Backend.state().member(r.intField("fromid"));
        String[] keys = PAGES.get(r.field("fromname"));
        if (m == null || keys == null) return Reply.html("<html><body><p>No such profile or page.</p></body></html>");
        boolean post = r.method().equalsIgnoreCase("POST");
        if (post) for (String k : keys) m.put(k, r.field(k).trim());
        if (post && keys == PAGES.get("education")) m.put("education", m.get("EducationDetails"));
        StringBuilder b = new StringBuilder("<html><body>").append(post ? "<p>Saved</p>" : "").append("<form method=\"post\" action=\"")
                .append(BuildConfig.ChavaraBase).append("EditDetailst.aspx?fromid=").append(m.id).append("&amp;usertype=")
                .append(esc(r.field("usertype"))).append("&amp;fromname=").append(r.field("fromname")).append("\">");
        for (String k : keys) {
            b.append("<p><label>").append(k).append(" <input name=\"").append(k).append("\" value=\"").append(esc(m.get(k)))
                    .append("\"></label></p>");
        }
        return Reply.html(b.append("<button type=\"submit\">Save</button></form></body></html>").toString());
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    /** The member of the session, acting on their own profile only. */
    static Member own(Request r, String idField) {
        Member m = r.member();
        int id = r.intField(idField);
        if (id != 0 && id != m.id) throw new State.StaleSession();
        return m;
    }

    /** Stores each field ("Field" or "Field:profileKey") of the request in the member's profile. */
    private static Reply save(Request r, String message, String... fields) {
        Member m = own(r, r.field("UserId").isEmpty() ? "userId" : "UserId");
        for (String f : fields) {
            String[] p = f.split(":");
            m.put(p.length > 1 ? p[1] : p[0], r.field(p[0]).trim());
        }
        return Reply.ok(message);
    }

    /** A change of the fields only the office makes: one open request of a kind at a time. */
    private static Reply request(Request r, String kind) {
        Member m = own(r, "UserId");
        for (JsonObject row : Backend.state().table("editrequests")) {
            if (row.get("from").getAsInt() == m.id && row.get("kind").getAsString().equals(kind)) {
                return Reply.error("2", "Request Already Sent");
            }
        }
        JsonObject row = Profiles.add("editrequests", m.id, 0);
        row.addProperty("kind", kind);
        JsonObject fields = new JsonObject();
        for (java.util.Map.Entry<String, String> e : r.fields().entrySet()) fields.addProperty(e.getKey(), e.getValue());
        row.add("fields", fields);
        return Reply.ok("Your request has been sent. Our team will update your details shortly.");
    }

    /** The name of an id of a list, or the value itself when it is a name already. */
    static String named(String list, String value) {
        String name = MasterData.name(list, value);
        return name.isEmpty() && !value.matches("\\d+") ? value : name;
    }

    private static String names(String list, String codes) {
        StringBuilder b = new StringBuilder();
        for (String c : codes.split(",")) {
            String n = named(list, c.trim());
            if (!n.isEmpty()) b.append(b.length() == 0 ? "" : ",").append(n);
        }
        return b.toString();
    }

    private static String value(Member m, String key, String registrationKey) {
        String v = m.get(key);
        return v.isEmpty() && !registrationKey.isEmpty() ? m.get(registrationKey) : v;
    }

    /** The member's profile as EdiyMyProfileData reads it; every text is present ("" when not given). */
    public static JsonObject details(Member m) {
        JsonObject d = new JsonObject();
        for (String[] t : TEXTS) d.addProperty(t[0], value(m, t[1], t[2]));
        for (String[] t : SECRETS) d.addProperty(t[0], Crypto.encrypt(value(m, t[1], t[2])));
        if (d.get("complexion").getAsString().isEmpty()) d.addProperty("complexion", MasterData.name("Complexion", m.get("ComplexionId")));
        if (d.get("createdBy").getAsString().isEmpty()) d.addProperty("createdBy", MasterData.name("Createdby", m.get("Profilecreatedby")));
        if (d.get("nativeDistrict").getAsString().isEmpty()) d.addProperty("nativeDistrict", MasterData.name("NativePlace", m.get("Nativetownid")));
        if (d.get("workCategory").getAsString().isEmpty()) d.addProperty("workCategory", MasterData.name("EmployedCategory", m.get("Employedcategory")));
        if (d.get("anualIncome").getAsString().isEmpty()) d.addProperty("anualIncome", MasterData.name("AnualIncome", m.get("Anualincome")));
        d.addProperty("fullName", m.fullName);
        d.addProperty("sex", m.sex);
        d.addProperty("age", Profiles.age(m));
        d.addProperty("email", Crypto.encrypt(m.email));
        d.addProperty("mob", m.mobile.isEmpty() ? NOT_MENTIONED : m.mobile);
        String phone = m.get("Residencephone");
        d.addProperty("residencephone", Crypto.encrypt(phone.isEmpty() ? NOT_MENTIONED : phone));
        d.addProperty("residencePhoneType", "lan");
        for (String k : new String[]{"mobCountrycode", "mobphonenumber", "mobile2Countrycode", "mobile2Phone", "officePhoneAreacode",
                "officePhoneCountrycode", "officePhonenumber", "refPhoneAreacode", "refPhoneCountrycode", "refPhonenumber",
                "residencePhoneAreacode", "residencePhoneCountrycode", "residencePhonenumber"}) d.addProperty(k, "");
        int from = MatchesHandlers.number(m.get("FromAge")), to = MatchesHandlers.number(m.get("ToAge"));
        d.addProperty("requiredAge", from == 0 ? "" : from + " to " + to);
        d.addProperty("reqiredHeight", m.get("FromHeight").isEmpty() ? "" : m.get("FromHeight") + " to " + m.get("ToHeight"));
        for (String[] id : new String[][]{{"denominationId", "Denominationid"}, {"createdById", "Profilecreatedby"},
                {"nativeDitrictId", "Nativetownid"}, {"professionalCategoryId", "Ocuupationcatid"}, {"residingTownid", "ResidingtownId"},
                {"workCategoryid", "Employedcategory"}, {"workingtownid", "Workingtownid"}}) {
            int n = MatchesHandlers.number(m.get(id[1]));
            if (n > 0) d.addProperty(id[0], n);
        }
        d.addProperty("dioceseType", MatchesHandlers.number(m.get("DioceseID")) > 0 ? 1 : 0);
        return d;
    }
}
