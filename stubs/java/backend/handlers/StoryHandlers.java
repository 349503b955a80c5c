/*
 * Part of the backend stand-in: success stories (Home controller). Members send their story with up to
 * three photos (multipart); the server keeps the photos (State.saveFile) and the story in table
 * "successstories" {successid, from, groomname, Guserid, bridename, Buserid, weddingdate (yyyy-MM-dd),
 * email, mobileno, address, message, youtubelink, Ischecked, photos: [urls, the main photo first], date}
 * and lists it at once under the year of its wedding date, newest wedding first.
 */
package backend.handlers;

import backend.Backend;
import backend.Member;
import backend.Profiles;
import backend.Reply;
import backend.Request;
import backend.State;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class StoryHandlers {

    static final String TABLE = "successstories";
    /** The multipart names of the photos, main photo first. */
    static final String[] PHOTOS = {"photo", "photo11", "photo12"};

    public void register() {
        Backend.on("Home/SuccessStory", r -> {
            r.member();
            String year = r.field("success_year").trim();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject s : stories()) if (s.get("weddingdate").getAsString().startsWith(year + "-")) found.add(s);
            int rows = r.intField("NoOfRows") > 0 ? r.intField("NoOfRows") : found.size();
            int from = Math.max(r.intField("CurrentPageNumber") - 1, 0) * rows;
            return list(found.subList(Math.min(from, found.size()), Math.min(from + rows, found.size())));
        });
        Backend.on("Home/SuccessStorySearch", r -> {
            r.member();
            String groom = name(r.field("groom_name")), bride = name(r.field("bride_name"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject s : stories()) {
                if (groom.isEmpty() && bride.isEmpty()) break;
                if (!groom.isEmpty() && !s.get("groomname").getAsString().toLowerCase(Locale.ROOT).contains(groom)) continue;
                if (!bride.isEmpty() && !s.get("bridename").getAsString().toLowerCase(Locale.ROOT).contains(bride)) continue;
                found.add(s);
            }
            return list(found);
        });
        Backend.on("Home/successstoryinsert", StoryHandlers::insert);
    }

    /** The stories to show: those sent to be published, newest wedding first. */
    static List<JsonObject> stories() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : Backend.state().table(TABLE)) if (!"0".equals(s.get("Ischecked").getAsString())) out.add(s);
        out.sort(Comparator.comparing((JsonObject s) -> s.get("weddingdate").getAsString()).reversed());
        return out;
    }

    /** A searched name; the app sends "0" for a name it leaves out. */
    private static String name(String s) {
        s = s.trim().toLowerCase(Locale.ROOT);
        return s.equals("0") ? "" : s;
    }

    /** Data.SuccessStory, each with the keys the screen reads; weddingdate as dd-MM-yyyy. */
    private static Reply list(List<JsonObject> stories) {
        JsonArray out = new JsonArray();
        for (JsonObject s : stories) {
            JsonArray urls = s.getAsJsonArray("photos");
            JsonObject o = new JsonObject();
            o.addProperty("successid", s.get("successid").getAsString());
            o.addProperty("groomname", s.get("groomname").getAsString());
            o.addProperty("bridename", s.get("bridename").getAsString());
            String[] ymd = s.get("weddingdate").getAsString().split("-");
            o.addProperty("weddingdate", ymd.length == 3 ? ymd[2] + "-" + ymd[1] + "-" + ymd[0] : "");
            o.addProperty("message", s.get("message").getAsString());
            o.addProperty("youtubelink", s.get("youtubelink").getAsString());
            o.addProperty("photo", urls.size() > 0 ? urls.get(0).getAsString() : "");
            JsonArray more = new JsonArray();
            for (int i = 1; i < urls.size(); i++) {
                JsonObject p = new JsonObject();
                p.addProperty("photo", urls.get(i).getAsString());
                more.add(p);
            }
            o.add("photos", more);
            out.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("SuccessStory", out);
        return Reply.ok("Success", data);
    }

    /** The upload answers {Errorcode, Message}, with that spelling, as its screen reads it. */
    private static Reply insert(Request r) {
        Member me;
        try {
            me = r.member();
        } catch (State.StaleSession e) {
            return answer("1", Backend.SESSION_EXPIRED);
        }
        for (String f : new String[]{"groom_name", "Guserid", "bride_name", "Buserid", "weddingdate", "email"}) {
            if (r.field(f).trim().isEmpty()) return answer("1", "Missing " + f);
        }
        if (!r.files().containsKey("photo")) return answer("1", "Missing photo");
        String date = r.field("weddingdate").trim();
        if (!date.matches("\\d{4}-\\d{2}-\\d{2}.*")) return answer("1", "Invalid weddingdate");
        JsonArray photos = new JsonArray();
        for (String p : PHOTOS) {
            Request.Part part = r.files().get(p);
            if (part != null && part.data.length > 0) photos.add(Backend.state().saveFile(part.fileName, part.data));
        }
        JsonObject s = new JsonObject();
        s.addProperty("successid", Backend.state().nextId());
        s.addProperty("from", me.id);
        for (String f : new String[]{"Guserid", "Buserid", "email", "mobileno", "address", "message", "youtubelink"}) {
            s.addProperty(f, r.field(f).trim());
        }
        s.addProperty("groomname", r.field("groom_name").trim());
        s.addProperty("bridename", r.field("bride_name").trim());
        s.addProperty("weddingdate", date.substring(0, 10));
        s.addProperty("Ischecked", r.field("Ischecked").equals("0") ? "0" : "1");
        s.add("photos", photos);
        s.addProperty("date", Profiles.now());
        Backend.state().table(TABLE).add(s);
        return answer("0", "Success");
    }

    private static Reply answer(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Errorcode", code);
        o.addProperty("Message", message);
        return Reply.json(o);
    }
}
