/*
 * Part of the backend stand-in: a member's photos (table "photos" {id, user, type: profile|album|family,
 * order, url}, the files kept by State.saveFile), the photo privacy, and the ID proofs (table "proofs").
 */
package backend.handlers;

import backend.Backend;
import backend.Member;
import backend.Profiles;
import backend.Reply;
import backend.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;

public final class PhotoHandlers {

    /** Photo slots per kind: one profile photo, four album and four family photos. */
    static final int PROFILE_SLOTS = 1, ALBUM_SLOTS = 4, FAMILY_SLOTS = 4;

    public void register() {
        Backend.on("Chavara/CH_Photocount", r -> {
            r.member();
            JsonObject data = new JsonObject();
            data.addProperty("Profile", PROFILE_SLOTS);
            data.addProperty("Album", ALBUM_SLOTS);
            data.addProperty("Family", FAMILY_SLOTS);
            JsonObject o = new JsonObject();
            o.addProperty("Errorcode", "0");
            o.addProperty("Message", "Success");
            o.add("Data", data);
            return Reply.json(o);
        });
        Backend.on("Upload/ViewPhotoDetails", r -> {
            Member me = r.member();
            JsonObject data = new JsonObject();
            JsonArray profile = list(me, "profile");
            // Without a profile photo the app expects the no-image entry, ImageId 1 (male) or 2 (female).
            if (profile.size() == 0) profile.add(entry(me, "F".equalsIgnoreCase(me.sex) ? 2 : 1, 0, Profiles.noImage(me), "profile"));
            data.add("ProfilePhoto", profile);
            data.add("AlbumPhoto", list(me, "album"));
            data.add("FamilyPhoto", list(me, "family"));
            data.addProperty("PhotoUploadStatus", count(me, "profile") > 0 ? 1 : 0);
            return Reply.ok("Success", data);
        });
        Backend.on("Upload/AddSinglePhoto", r -> {
            Member me = r.member();
            String kind = kind(r.field("PhotoType"));
            Request.Part file = file(r);
            if (kind == null || file == null) return Reply.error("1", "Choose a photo to upload");
            if (count(me, kind) >= slots(kind)) return Reply.error("1", "You can upload only " + slots(kind) + " " + kind + " photos");
            JsonObject row = new JsonObject();
            int id = Backend.state().nextId();
            while (id <= 2) id = Backend.state().nextId();   // 1 and 2 are the no-image entries
            row.addProperty("id", id);
            row.addProperty("user", me.id);
            row.addProperty("type", kind);
            row.addProperty("order", r.intField("PhotoOrder"));
            row.addProperty("url", Backend.state().saveFile(file.fileName, file.data));
            Backend.state().table("photos").add(row);
            return Reply.ok("Success");
        });
        Backend.on("Upload/ChangePhoto", r -> {
            JsonObject row = photo(r.member(), r.intField("ImageId"));
            Request.Part file = file(r);
            if (row == null || file == null) return Reply.error("1", "No such photo");
            row.addProperty("url", Backend.state().saveFile(file.fileName, file.data));
            return Reply.ok("Success");
        });
        Backend.on("Upload/DeletePhoto", r -> {
            JsonObject row = photo(r.member(), r.intField("ImageId"));
            if (row == null) return Reply.error("1", "No such photo");
            Backend.state().table("photos").remove(row);
            return Reply.ok("Success");
        });
        Backend.on("Profile/PhotoVisibilityPageData", r -> {
            Member me = r.member();
            JsonObject data = new JsonObject();
            data.addProperty("PhotoVisibleOption", me.get("PhotoVisibleOption").isEmpty() ? "ALL" : me.get("PhotoVisibleOption"));
            data.addProperty("PhotoPassword", me.get("PhotoPassword"));
            return Reply.ok("Success", data);
        });
        Backend.on("Profile/ChangePhotoVisibility", r -> {
            Member me = r.member();
            String option = r.field("PhotoVisibleOption"), password = r.field("PhotoPassword");
            if (option.equals("Password") && password.isEmpty()) return Reply.error("1", "Enter a photo password");
            me.put("PhotoVisibleOption", option);
            me.put("PhotoPassword", option.equals("Password") ? password : "");
            return Reply.ok("Photo visibility changed successfully");
        });
        Backend.on("Upload/UserProofUpload", r -> {
            Member me = r.member();
            List<Request.Part> files = new java.util.ArrayList<>(r.files().values());
            if (files.isEmpty() || r.field("ProofType").isEmpty()) return Reply.error("1", "Choose the proof to upload");
            JsonObject row = proof(me);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("user", me.id);
                Backend.state().table("proofs").add(row);
            }
            row.addProperty("ProofType", r.field("ProofType"));
            row.addProperty("ProofNumber", r.field("ProofId"));
            row.addProperty("ProofPath1", Backend.state().saveFile(files.get(0).fileName, files.get(0).data));
            row.addProperty("ProofPath2", files.size() > 1 ? Backend.state().saveFile(files.get(1).fileName, files.get(1).data) : "0");
            row.addProperty("ProofStatus", "Pending");
            return Reply.ok("Success");
        });
        Backend.on("Upload/ViewProofDetails", r -> {
            JsonObject row = proof(r.member());
            if (row == null) return Reply.error("1", "No proof uploaded");
            JsonObject data = row.deepCopy();
            data.remove("user");
            return Reply.ok("Success", data);
        });
    }

    /** "profile", "Album", "ChangeFamily"... -> profile, album, family. */
    static String kind(String photoType) {
        String t = photoType.toLowerCase(Locale.ROOT).replace("change", "");
        return t.equals("profile") || t.equals("album") || t.equals("family") ? t : null;
    }

    static int slots(String kind) {
        return kind.equals("profile") ? PROFILE_SLOTS : kind.equals("album") ? ALBUM_SLOTS : FAMILY_SLOTS;
    }

    private static Request.Part file(Request r) {
        return r.files().isEmpty() ? null : r.files().values().iterator().next();
    }

    private static int count(Member me, String kind) {
        return list(me, kind).size();
    }

    private static JsonArray list(Member me, String kind) {
        JsonArray a = new JsonArray();
        for (JsonObject row : Backend.state().table("photos")) {
            if (row.get("user").getAsInt() != me.id || !row.get("type").getAsString().equals(kind)) continue;
            a.add(entry(me, row.get("id").getAsInt(), row.has("order") ? row.get("order").getAsInt() : 0, row.get("url").getAsString(), kind));
        }
        return a;
    }

    private static JsonObject entry(Member me, int id, int order, String path, String kind) {
        JsonObject p = new JsonObject();
        p.addProperty("UserId", me.id);
        p.addProperty("ImageId", id);
        p.addProperty("PhotoOrder", order);
        p.addProperty("ImagePath", path);
        p.addProperty("ImageType", kind.equals("profile") ? "profile" : kind.substring(0, 1).toUpperCase(Locale.ROOT) + kind.substring(1));
        p.addProperty("ImgStatus", "main");
        p.addProperty("VerifiedStatus", "");
        return p;
    }

    private static JsonObject photo(Member me, int id) {
        for (JsonObject row : Backend.state().table("photos")) {
            if (row.get("id").getAsInt() == id && row.get("user").getAsInt() == me.id) return row;
        }
        return null;
    }

    private static JsonObject proof(Member me) {
        for (JsonObject row : Backend.state().table("proofs")) {
            if (row.get("user").getAsInt() == me.id) return row;
        }
        return null;
    }
}
