/* Stand-in for the chat SDK com.beldetro.pro, which no registry serves: a delivered or read receipt, sent by the reader. */
package com.beldetro.pro.models;

import org.json.JSONObject;

public class MessageReceipt {
    private final int messageId;
    private final User sender;
    private final String receivertype;
    private final String receiptType;
    private final long deliveredAt;
    private final long readAt;

    public MessageReceipt(JSONObject o) {
        messageId = o.optInt("messageId");
        sender = User.fromJson(o.optJSONObject("sender"));
        receivertype = o.optString("receiverType", "user");
        receiptType = o.optString("receiptType");
        deliveredAt = o.optLong("deliveredAt");
        readAt = o.optLong("readAt");
    }

    public int getMessageId() {
        return messageId;
    }

    public User getSender() {
        return sender;
    }

    public String getReceivertype() {
        return receivertype;
    }

    public String getReceiptType() {
        return receiptType;
    }

    public long getDeliveredAt() {
        return deliveredAt;
    }

    public long getReadAt() {
        return readAt;
    }

    @Override
    public String toString() {
        return "MessageReceipt{" + receiptType + ", messageId=" + messageId + ", sender=" + (sender == null ? null : sender.getUid()) + "}";
    }
}
