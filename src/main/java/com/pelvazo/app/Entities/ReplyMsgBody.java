/*
 * Holds the four values of one reply, set once in the constructor. Each @SerializedName makes Gson
 * use the capitalized key instead of the Java field name, so the fields can be renamed without
 * changing the JSON.
 */
package com.pelvazo.app.Entities;

import com.google.gson.annotations.SerializedName;

/**
 * JSON body of AcceptanceReplysent: a further message on an accepted interest.
 */
public class ReplyMsgBody {
    @SerializedName("SenderId")
    String senderId;
    @SerializedName("ReceiverId")
    Integer receiverId;
    @SerializedName("MsgId")
    String msgId;
    @SerializedName("ReplyMessage")
    String replyMessage;

    public ReplyMsgBody(String senderId, Integer receiverId, String msgId, String replyMessage) {
        this.senderId = senderId;
        this.receiverId = receiverId;
        this.msgId = msgId;
        this.replyMessage = replyMessage;
    }
}
