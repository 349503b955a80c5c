/* Stand-in for the chat SDK com.beldetro.pro, which no registry serves: "this user is typing to that receiver". */
package com.beldetro.pro.models;

import org.json.JSONObject;

public class TypingIndicator {
    private final String receiverId;
    private final String receiverType;
    private User sender;

    public TypingIndicator(String receiverId, String receiverType) {
        this.receiverId = receiverId;
        this.receiverType = receiverType;
    }

    public static TypingIndicator fromJson(JSONObject o) {
        TypingIndicator t = new TypingIndicator(o.optString("receiverId"), o.optString("receiverType", "user"));
        t.sender = User.fromJson(o.optJSONObject("sender"));
        return t;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getReceiverType() {
        return receiverType;
    }

    public User getSender() {
        return sender;
    }

    @Override
    public String toString() {
        return "TypingIndicator{sender=" + (sender == null ? null : sender.getUid()) + ", receiverId='" + receiverId + "'}";
    }
}
