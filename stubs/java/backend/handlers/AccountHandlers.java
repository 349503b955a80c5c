/*
 * Part of the backend stand-in (the server behind BuildConfig.ChavaraBase): accounts. Registration in
 * three steps, the OTP of the mobile number, user-name check, login (with the JSON body and with a saved
 * session), logout and forgotten password.
 *
 * A member's profile (Member.profile) holds what registration sends, under these names:
 * step 1: DOB (yyyy-MM-dd), Gender (M/F); step 2: the ids of the master lists (MasterData) HeightId,
 * ComplexionId, MaritalstatusId, PhysicalstatusId, Nativetownid, ResidingtownId, Educationcategoryid,
 * Ocuupationcatid, Workingtownid, Employedcategory, Anualincome, Profilecreatedby, Denominationid,
 * DioceseID, and the texts Nativeplace, DioceseName, Education, Occupation, Workingfirm,
 * Communicationaddress, Pincode, Residencephone, ResidenceType, Profilecreatedname, Profilecreatedbynumber,
 * Childwithme, Childwithoutme, WhatsAppNo; step 3: the form fields of CH_Registration3Submit (FatherName ...
 * AboutCandidate). Also OTP, MobileVerified, AddedDate, logindate, TockenId, and the names of the chosen
 * ids under the keys the profile card reads (height, denomination, maritalStatus, education,
 * EducationCategory, ProfessionalDetails, ProfessionalCategory, workplace, ResidingTown, nativePlace, Religion).
 */
package backend.handlers;

import backend.Backend;
import backend.Member;
import backend.Reply;
import backend.State;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Random;

public final class AccountHandlers {

    /** Member types: registration not finished (step 2 missing) and free member. */
    static final String JUST_CREATED = "JC", FREE = "FM";

    static final String[] REGISTRATION2_FIELDS = {"HeightId", "ComplexionId", "MaritalstatusId", "PhysicalstatusId",
            "Nativeplace", "Nativetownid", "ResidingtownId", "DioceseName", "Education", "Educationcategoryid",
            "Occupation", "Ocuupationcatid", "Workingfirm", "Workingtownid", "Employedcategory", "Anualincome",
            "Communicationaddress", "Pincode", "Residencephone", "ResidenceType", "Profilecreatedby",
            "Profilecreatedname", "Profilecreatedbynumber", "Denominationid", "DioceseID", "Childwithme",
            "Childwithoutme", "WhatsAppNo"};
    static final String[] REGISTRATION3_FIELDS = {"FatherName", "FatherHouseName", "FatherNativePlace",
            "FatherOccupation", "MotherName", "MotherHouseName", "MotherNativePlace", "MotherOccupation", "AboutFamily",
            "BrotherMarried", "BrotherUnmarried", "Priest", "SisterMarried", "SisterUnmarried", "Nuns", "FamilyStatus",
            "BodyType", "weight", "ParishName", "Bloodgroup", "AboutCandidate"};

    private static final Random RANDOM = new Random();

    private static State state() {
        return Backend.state();
    }

    public void register() {
        Backend.on("Chavara/CH_Login", r -> {
            String login = r.field("username").trim(), password = r.field("password");
            if (login.isEmpty() || password.isEmpty()) return Reply.error("1", "Please provide User ID and Password");
            Member m = state().byLogin(login);
            if (m == null || !m.password.equals(password)) return Reply.error("1", "Invalid User ID or Password");
            state().openSession(m);
            m.put("TockenId", r.field("TockenId"));
            m.put("logindate", now());
            return Reply.ok("Success", loginData(m));
        });
        // The app's saved session: user name, password and the session it was given at login.
        Backend.on("Chavara/CH_Login_Session", r -> {
            Member m = state().byLogin(r.field("username").trim());
            if (m == null || !m.password.equals(r.field("password")) || r.sessionId().isEmpty()
                    || !r.sessionId().equals(m.sessionId)) {
                return Reply.error("1", "Session Not Available");
            }
            m.put("TockenId", r.field("TockenId"));
            return Reply.ok("Session Available", loginData(m));
        });
        Backend.on("Chavara/CH_Logout", r -> {
            Member m = r.member();
            m.sessionId = "";
            m.online = false;
            m.put("TockenId", "");
            return Reply.ok("Success");
        });
        Backend.on("Chavara/CH_ForgotPassword", r -> {
            Member m = state().byLogin(r.field("username").trim());
            if (m == null) return Reply.error("1", "Invalid User ID or E-mail ID");
            JsonObject mail = new JsonObject();
            mail.addProperty("id", state().nextId());
            mail.addProperty("to", m.id);
            mail.addProperty("email", m.email);
            mail.addProperty("subject", "Your password");
            mail.addProperty("text", "Dear " + m.fullName + ", your User ID is " + m.username + " and your password is " + m.password + ".");
            state().table("mails").add(mail);
            return Reply.ok("Your password has been sent to your registered E-mail ID");
        });
        Backend.on("Chavara/CH_UsernameAvailability", r -> {
            String name = r.field("Username").trim();
            JsonObject data = new JsonObject();
            boolean free = name.length() >= 5 && name.length() <= 15 && state().byLogin(name) == null;
            data.addProperty("status", free);
            JsonArray suggestions = new JsonArray();
            for (int n = 1; !free && name.length() >= 5 && suggestions.size() < 3; n++) {
                String s = name.length() > 13 ? name.substring(0, 13) + n : name + n;
                if (state().byLogin(s) == null) suggestions.add(s);
            }
            data.addProperty("availableusername", suggestions.size() == 0 ? "" : suggestions.toString());
            String message = free ? "Available" : name.length() < 5 || name.length() > 15
                    ? "User ID must have 5 to 15 characters" : "User ID already exists";
            return legacy("0", message, data);
        });
        Backend.on("Chavara/CH_Registration1", r -> {
            String username = r.field("Username").trim(), password = r.field("Password").trim();
            String fullName = r.field("Fullname").trim(), gender = r.field("Gender").trim(), email = r.field("Email").trim();
            String problem = fullName.isEmpty() ? "Please specify First & Last name"
                    : !gender.equals("M") && !gender.equals("F") ? "Gender Field Missing"
                    : r.field("DOB").trim().isEmpty() ? "DOB Field Missing"
                    : !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? "Invalid E-mail ID"
                    : username.length() < 5 || username.length() > 15 ? "UserID inclusive between 5 and 15"
                    : state().byLogin(username) != null ? "User ID already exists"
                    : password.length() < 4 ? "Minimum password length is 4 characters"
                    : !Boolean.parseBoolean(r.field("Agreestatus")) ? "Please Agree With Our Terms And Conditions" : null;
            if (problem != null) return legacy("1", problem, new JsonObject());
            boolean emailUsed = state().byLogin(email) != null;
            Member m = state().addMember(username, password);
            m.fullName = fullName;
            m.sex = gender;
            m.email = email;
            m.mobile = r.field("Mob").trim();
            m.type = JUST_CREATED;
            m.put("DOB", r.field("DOB").trim());
            m.put("Gender", gender);
            m.put("TockenId", r.field("TockenId"));
            m.put("AddedDate", now());
            m.put("logindate", now());
            m.put("Religion", "Christian");
            String session = state().openSession(m);
            String checking = emailUsed ? "Email Already Exist" : "";
            JsonObject data = new JsonObject();
            data.addProperty("userid", m.id);
            data.addProperty("username", m.username);
            data.addProperty("SessionID", session);
            data.addProperty("matches", String.valueOf(matches(m)));
            data.addProperty("MessageForChecking", checking);
            JsonObject body = legacyBody("0", emailUsed
                    ? "This E-mail ID is already registered with another profile. You may continue with your registration." : "Success", data);
            body.addProperty("MessageForChecking", checking);
            return Reply.json(body);
        });
        Backend.on("Chavara/CH_Registration2Submit", r -> {
            Member m = own(r.member(), r.intField("Userid"));
            for (String f : REGISTRATION2_FIELDS) m.put(f, r.field(f));
            m.put("height", MasterData.name("Height", m.get("HeightId")));
            m.put("denomination", MasterData.name("Denomination", m.get("Denominationid")));
            m.put("maritalStatus", MasterData.name("MaritalStatus", m.get("MaritalstatusId")));
            m.put("EducationCategory", MasterData.name("EducationCategory", m.get("Educationcategoryid")));
            m.put("education", m.get("Education").isEmpty() ? m.get("EducationCategory") : m.get("Education"));
            m.put("ProfessionalCategory", MasterData.name("OccupationCategory", m.get("Ocuupationcatid")));
            m.put("ProfessionalDetails", m.get("Occupation").isEmpty() ? m.get("ProfessionalCategory") : m.get("Occupation"));
            m.put("workplace", MasterData.name("NativePlace", m.get("Workingtownid")));
            m.put("ResidingTown", MasterData.name("NativePlace", m.get("ResidingtownId")));
            m.put("nativePlace", m.get("Nativeplace").isEmpty() ? MasterData.name("NativePlace", m.get("Nativetownid")) : m.get("Nativeplace"));
            if (JUST_CREATED.equals(m.type)) m.type = FREE;
            m.put("OTP", newOtp());
            m.put("MobileVerified", "0");
            JsonObject data = new JsonObject();
            data.addProperty("Userid", m.id);
            data.addProperty("Username", m.username);
            data.addProperty("Password", m.password);
            data.addProperty("OTP", m.get("OTP"));
            data.addProperty("FullName", m.fullName);
            return Reply.ok("Success", data);
        });
        Backend.on("Chavara/ResendOTP", r -> {
            Member m = own(r.member(), r.intField("userid"));
            m.put("OTP", newOtp());
            JsonObject data = new JsonObject();
            data.addProperty("OTP", m.get("OTP"));
            return Reply.ok("Success", data);
        });
        // The app compares the typed code with the OTP this server issued and reports the outcome.
        Backend.on("Chavara/MobileNumberVerfication", r -> {
            Member m = own(r.member(), r.intField("UserId"));
            if (m.get("OTP").isEmpty()) return Reply.error("1", "No OTP was issued");
            m.put("MobileVerified", r.intField("Status") == 1 ? "1" : "0");
            return Reply.ok("Success");
        });
        Backend.on("Chavara/CH_Registration3Submit", r -> {
            Member m = own(r.member(), r.intField("UserId"));
            for (String f : REGISTRATION3_FIELDS) m.put(f, r.field(f));
            return Reply.ok("Success");
        });
    }

    /** The member of the session, who may act only on their own account. */
    private static Member own(Member m, int userId) {
        if (userId != 0 && userId != m.id) throw new State.StaleSession();
        return m;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    private static String newOtp() {
        return String.valueOf(1000 + RANDOM.nextInt(9000));
    }

    /** Members of the other sex who finished registration. */
    static int matches(Member m) {
        int n = 0;
        for (Member o : state().members.values()) {
            if (o != m && !o.sex.isEmpty() && !o.sex.equals(m.sex) && !JUST_CREATED.equals(o.type)) n++;
        }
        return n;
    }

    /** Data{CH_Login:[...]} as Login and Splash read it. */
    private static JsonObject loginData(Member m) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", m.id);
        row.addProperty("username", m.username);
        row.addProperty("fullName", m.fullName);
        row.addProperty("sex", m.sex);
        row.addProperty("mob", m.mobile);
        row.addProperty("email", m.email);
        row.addProperty("type", m.type);
        row.addProperty("previousType", m.previousType);
        row.addProperty("IsIndian", m.mobile.startsWith("+91"));
        row.addProperty("matches", String.valueOf(matches(m)));
        row.addProperty("SessionID", m.sessionId);
        row.addProperty("Password", m.password);
        JsonArray rows = new JsonArray();
        rows.add(row);
        JsonObject data = new JsonObject();
        data.add("CH_Login", rows);
        return data;
    }

    /** [{username, fullName, sex, email, mob}] of registration step 2, empty for no member. */
    static JsonArray userDetails(Member m) {
        JsonArray a = new JsonArray();
        if (m != null) {
            JsonObject o = new JsonObject();
            o.addProperty("username", m.username);
            o.addProperty("fullName", m.fullName);
            o.addProperty("sex", m.sex);
            o.addProperty("email", m.email);
            o.addProperty("mob", m.mobile);
            a.add(o);
        }
        return a;
    }

    /** The envelope of the calls whose callers read "Errorcode". */
    private static JsonObject legacyBody(String code, String message, JsonObject data) {
        JsonObject body = new JsonObject();
        body.addProperty("Errorcode", code);
        body.addProperty("Message", message);
        body.add("Data", data);
        return body;
    }

    private static Reply legacy(String code, String message, JsonObject data) {
        return Reply.json(legacyBody(code, message, data));
    }
}
