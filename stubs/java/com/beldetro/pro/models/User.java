/* Stand-in for the chat SDK com.beldetro.pro, which no registry serves: a chat user, as the SDK's server keeps it. */
package com.beldetro.pro.models;

import org.json.JSONObject;

public class User {
    private String uid;
    private String name;
    private String avatar;
    private String statusMessage;
    private String status;
    private JSONObject metadata;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public void setMetadata(JSONObject metadata) {
        this.metadata = metadata;
    }

    public static User fromJson(JSONObject o) {
        if (o == null) return null;
        User u = new User();
        u.uid = o.optString("uid", null);
        u.name = o.optString("name", null);
        u.avatar = o.optString("avatar", null);
        u.statusMessage = o.optString("statusMessage", null);
        u.status = o.optString("status", "offline");
        u.metadata = o.optJSONObject("metadata");
        return u;
    }

    public JSONObject toJson() {
        JSONObject o = new JSONObject();
        try {
            o.put("uid", uid).put("name", name).putOpt("statusMessage", statusMessage).putOpt("metadata", metadata);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }

    @Override
    public String toString() {
        return "User{uid='" + uid + "', name='" + name + "', status='" + status + "', statusMessage='" + statusMessage + "'}";
    }
}
