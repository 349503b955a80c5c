/* Part of the backend stand-in: one registered member. */
package backend;

import com.google.gson.JsonObject;

public final class Member {
    public final int id;
    public String username;
    public String password;
    public String email = "";
    public String mobile = "";
    public String fullName = "";
    public String sex = "";
    /** Membership type code: FM, ON, EON, EX, NV, JC, EXP... */
    public String type = "JC";
    public String previousType = "";
    public String sessionId = "";
    public boolean online;
    /** Every other profile field, under the names the app sends and reads. */
    public final JsonObject profile = new JsonObject();

    Member(int id) {
        this.id = id;
    }

    public String get(String key) {
        return profile.has(key) && !profile.get(key).isJsonNull() ? profile.get(key).getAsString() : "";
    }

    public void put(String key, String value) {
        profile.addProperty(key, value);
    }
}
