/*
 * Part of the backend stand-in (the server behind BuildConfig.ChavaraBase): the profile settings. Alerts
 * (profile EmailAlert, SMSAlert, NotificationAlert: "true"/"false", on until changed), who may contact the
 * member (FilterOption ALL, PAV, MAT), hiding the profile for some days (Hidden "1", HiddenUntil, HideReason,
 * HideStatus 0-3 for the reason's place in the screen's list, HideComment), the password (Member.password,
 * used by the next login) and deactivation (Deactivated "1", DeactivateReason; the app logs out then). Profiles
 * leaves hidden and deactivated members out of every list.
 */
package backend.handlers;

import backend.Backend;
import backend.Member;
import backend.Reply;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public final class SettingsHandlers {

    /** The hide screen's reasons, in the order of its radio buttons (HideStatus is the index). */
    static final String[] HIDE_REASONS = {"You have found matches but are not sure yet", "My marriage is fixed/personal reasons.",
            "You have decided to stop looking temporarily since you are busy or can't spare the time to look seriously.", "Other Reasons"};

    public void register() {
        Backend.on("Profile/ManageAlertPageData", r -> {
            Member m = ProfileEditHandlers.own(r, "UserId");
            JsonObject d = new JsonObject();
            d.addProperty("EmailId", m.email);
            d.addProperty("MobileNo", m.mobile);
            d.addProperty("EmailEnableStatus", on(m, "EmailAlert"));
            d.addProperty("SMSEnableStatus", on(m, "SMSAlert"));
            d.addProperty("NotificationEnableStatus", on(m, "NotificationAlert"));
            return Reply.ok("Success", d);
        });
        Backend.on("Profile/ChangeManageAlert", r -> {
            Member m = ProfileEditHandlers.own(r, "UserId");
            m.put("EmailAlert", String.valueOf(Boolean.parseBoolean(r.field("EmailEnable"))));
            m.put("SMSAlert", String.valueOf(Boolean.parseBoolean(r.field("SMSEnable"))));
            m.put("NotificationAlert", String.valueOf(Boolean.parseBoolean(r.field("NotificationStatus"))));
            return Reply.ok("Alert settings updated successfully");
        });
        Backend.on("Profile/ProfileFiltersPageData", r -> {
            Member m = ProfileEditHandlers.own(r, "UserId");
            boolean hidden = "1".equals(m.get("Hidden"));
            JsonObject d = new JsonObject();
            d.addProperty("NearMe", "1".equals(m.get("NearMe")) ? "1" : "0");
            d.addProperty("FilterOption", m.get("FilterOption").isEmpty() ? "ALL" : m.get("FilterOption"));
            d.addProperty("HideStatus", hidden ? Integer.parseInt(m.get("HideStatus")) : 0);
            d.addProperty("Comments", hidden ? m.get("HideComment") : "");
            d.addProperty("Status", hidden ? "Your profile is hidden" : "Your profile is visible");
            d.addProperty("HiddenMessage", hidden ? " till " + m.get("HiddenUntil") : "");
            return Reply.ok("Success", d);
        });
        Backend.on("Profile/ProfileFilter", r -> {
            Member m = ProfileEditHandlers.own(r, "UserId");
            String type = r.field("FilterType").trim();
            if (!type.equals("ALL") && !type.equals("PAV") && !type.equals("MAT")) return Reply.error("1", "Invalid filter");
            m.put("FilterOption", type);
            return Reply.ok("Profile filter updated successfully");
        });
        Backend.on("Profile/HideProfile", r -> {
            Member m = ProfileEditHandlers.own(r, "UserId");
            int days = r.intField("HideFor"), reason = java.util.Arrays.asList(HIDE_REASONS).indexOf(r.field("reason"));
            if (days <= 0 || reason < 0) return Reply.error("1", "Please select a reason and a period");
            if (reason == 3 && r.field("comment").trim().isEmpty()) return Reply.error("1", "Please enter your reason");
            m.put("Hidden", "1");
            m.put("HideStatus", String.valueOf(reason));
            m.put("HideReason", r.field("reason"));
            m.put("HideComment", r.field("comment").trim());
            m.put("HiddenUntil", LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
            return Reply.ok("Your profile is hidden for " + days + " days");
        });
        Backend.on("Profile/ChangePassword", r -> {
            Member m = ProfileEditHandlers.own(r, "userid");
            String old = r.field("Oldpassword"), now = r.field("Newpassword").trim();
            if (!m.password.equals(old)) return Reply.error("1", "Invalid Old Password");
            if (now.length() < 4) return Reply.error("1", "Minimum password length is 4 characters");
            m.password = now;
            return Reply.ok("Password changed successfully");
        });
        Backend.on("Home/DeActivateProfile", r -> {
            Member m = ProfileEditHandlers.own(r, "Userid");
            if (r.field("Reason").trim().isEmpty()) return Reply.error("1", "Please select a reason");
            m.put("Deactivated", "1");
            m.put("DeactivateReason", r.field("Reason").trim() + (r.field("ReasonDetails").isEmpty() ? "" : ": " + r.field("ReasonDetails")));
            return Reply.ok("Success");
        });
    }

    private static boolean on(Member m, String key) {
        return !"false".equals(m.get(key));
    }
}
