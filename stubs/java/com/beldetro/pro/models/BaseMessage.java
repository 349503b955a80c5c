/* Stand-in for the chat SDK com.beldetro.pro, which no registry serves: what every message, media message and call has. */
package com.beldetro.pro.models;

import org.json.JSONObject;

public class BaseMessage {
    private int id;
    private String muid;
    private User sender;
    private String receiverUid;
    private String receiverType;
    private String type;
    private String category;
    private String conversationId;
    private int parentMessageId;
    private long sentAt;
    private long deliveredAt;
    private long readAt;
    private long deletedAt;
    private JSONObject metadata;

    protected BaseMessage(String receiverUid, String type, String receiverType, String category) {
        this.receiverUid = receiverUid;
        this.type = type;
        this.receiverType = receiverType;
        this.category = category;
    }

    /** Takes the fields the SDK's server sends for a message. */
    public void read(JSONObject o) {
        id = o.optInt("id");
        muid = o.optString("muid", null);
        sender = User.fromJson(o.optJSONObject("sender"));
        receiverUid = o.optString("receiverUid", receiverUid);
        receiverType = o.optString("receiverType", receiverType);
        type = o.optString("type", type);
        category = o.optString("category", category);
        conversationId = o.optString("conversationId", null);
        parentMessageId = o.optInt("parentId");
        sentAt = o.optLong("sentAt");
        deliveredAt = o.optLong("deliveredAt");
        readAt = o.optLong("readAt");
        deletedAt = o.optLong("deletedAt");
        metadata = o.optJSONObject("metadata");
    }

    public int getId() {
        return id;
    }

    public String getMuid() {
        return muid;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }

    public User getSender() {
        return sender;
    }

    public void setSender(User sender) {
        this.sender = sender;
    }

    public String getReceiverUid() {
        return receiverUid;
    }

    public String getReceiverType() {
        return receiverType;
    }

    public String getType() {
        return type;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getConversationId() {
        return conversationId;
    }

    public int getParentMessageId() {
        return parentMessageId;
    }

    public long getSentAt() {
        return sentAt;
    }

    public void setSentAt(long sentAt) {
        this.sentAt = sentAt;
    }

    public long getDeliveredAt() {
        return deliveredAt;
    }

    public void setDeliveredAt(long deliveredAt) {
        this.deliveredAt = deliveredAt;
    }

    public long getReadAt() {
        return readAt;
    }

    public void setReadAt(long readAt) {
        this.readAt = readAt;
    }

    public long getDeletedAt() {
        return deletedAt;
    }

    public JSONObject getMetadata() {
        return metadata;
    }

    public void setMetadata(JSONObject metadata) {
        this.metadata = metadata;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{id=" + id + ", muid='" + muid + "', type='" + type + "', sender=" + (sender == null ? null : sender.getUid())
                + ", receiverUid='" + receiverUid + "', sentAt=" + sentAt + ", deliveredAt=" + deliveredAt + ", readAt=" + readAt + "}";
    }
}
