/* Stand-in for the chat SDK com.beldetro.pro, which no registry serves: turns the server's JSON into messages and conversations. */
package com.beldetro.pro.helpers;

import com.beldetro.pro.core.Call;
import com.beldetro.pro.models.BaseMessage;
import com.beldetro.pro.models.Conversation;
import com.beldetro.pro.models.CustomMessage;
import com.beldetro.pro.models.MediaMessage;
import com.beldetro.pro.models.TextMessage;

import org.json.JSONObject;

public class BeldeTroHelper {

    /** A message (text, media, custom or call) as the SDK's server or a push payload carries it. */
    public static BaseMessage processMessage(JSONObject o) {
        String receiver = o.optString("receiverUid");
        String receiverType = o.optString("receiverType", "user");
        String type = o.optString("type");
        BaseMessage m;
        switch (o.optString("category", "message")) {
            case "call":
                m = new Call(receiver, receiverType, type);
                break;
            case "custom":
                m = new CustomMessage(receiver, receiverType, type);
                break;
            default:
                m = "text".equals(type) ? new TextMessage(receiver, o.optString("text"), receiverType)
                        : new MediaMessage(receiver, null, type, receiverType);
        }
        m.read(o);
        return m;
    }

    /** The one-to-one conversation a message belongs to, with it as the last message; null without a sender. */
    public static Conversation getConversationFromMessage(BaseMessage m) {
        if (m.getConversationId() != null) return new Conversation(m.getConversationId(), m);
        if (m.getSender() == null || m.getSender().getUid() == null || m.getReceiverUid() == null) return null;
        return new Conversation(conversationId(m.getSender().getUid(), m.getReceiverUid()), m);
    }

    /** The server's id of the conversation between two users: both uids in order, joined by "_user_". */
    public static String conversationId(String a, String b) {
        return a.compareTo(b) < 0 ? a + "_user_" + b : b + "_user_" + a;
    }
}
