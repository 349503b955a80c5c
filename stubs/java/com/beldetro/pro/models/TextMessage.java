/* Stand-in for the chat SDK com.beldetro.pro, which no registry serves: a text message. */
package com.beldetro.pro.models;

import org.json.JSONObject;

public class TextMessage extends BaseMessage {
    private String text;

    public TextMessage(String receiverUid, String text, String receiverType) {
        super(receiverUid, "text", receiverType, "message");
        this.text = text;
    }

    @Override
    public void read(JSONObject o) {
        super.read(o);
        text = o.optString("text", text);
    }

    public String getText() {
        return text;
    }
}
