/* Part of the backend stand-in: one answer of the server. */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

public final class Reply {
    private final int status;
    private final String contentType;
    private final byte[] body;

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** {"ErrorCode":"0","Message":message,"Data":data} */
    public static Reply ok(String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("ErrorCode", "0");
        o.addProperty("Message", message);
        o.add("Data", data == null ? JsonNull.INSTANCE : data);
        return json(o);
    }

    public static Reply ok(String message) {
        return ok(message, new JsonObject());
    }

    public static Reply error(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("ErrorCode", code);
        o.addProperty("Message", message);
        o.add("Data", new JsonObject());
        return json(o);
    }

    public static Reply json(JsonElement body) {
        return new Reply(200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static Reply html(String page) {
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(String contentType, byte[] data) {
        return new Reply(200, contentType, data);
    }

    public static Reply status(int status, Reply reply) {
        return new Reply(status, reply.contentType, reply.body);
    }

    public int status() {
        return status;
    }

    public String contentType() {
        return contentType;
    }

    public byte[] body() {
        return body;
    }
}
