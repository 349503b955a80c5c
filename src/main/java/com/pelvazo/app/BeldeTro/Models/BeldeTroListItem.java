/*
 * Gson-bound record for one entry of the list that Data carries inside ChatListPojo, with a name,
 * image path, last message, unread count, online text and several status fields. Each field is
 * filled from the JSON key in its @SerializedName, and most have only getters, so their values
 * come from the parsed response alone. A few setters let callers change type, userId, creation
 * time and the password, proposal and photo status after parsing. Implementing Serializable lets
 * the whole object go through standard Java serialization.
 */
package com.pelvazo.app.BeldeTro.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeldeTroListItem  implements Serializable{

    @SerializedName("filtercheck")
    private int filtercheck;

    /**
     * Kept as a String, not a number, so callers must parse it before doing arithmetic.
     */
    @SerializedName("unreadMessageCount")
    private String unreadMessageCount;

    @SerializedName("lastMsgImage")
    private String lastMsgImage;

    /**
     * Primitive boolean, so an absent key leaves it false.
     */
    @SerializedName("MessageVisibleStatus")
    private boolean messageVisibleStatus;

    @SerializedName("filtercheckmsg")
    private String filtercheckmsg;

    @SerializedName("imagepath")
    private String imagepath;

    @SerializedName("MessageVisibleFalseMessage")
    private String messageVisibleFalseMessage;

    @SerializedName("lastMessage")
    private String lastMessage;

    /**
     * Primitive int, so a missing key reads as 0, the same as an explicit 0.
     */
    @SerializedName("PasswordReceivedStatus")
    private int PasswordReceivedStatus;

    @SerializedName("type")
    private String type;

    @SerializedName("PasswordStatus")
    private int PasswordStatus;

    @SerializedName("fullName")
    private String fullName;

    /**
     * The empty-string initializer covers a missing key, but a JSON null or
     * setProposalStatus(null) still stores null.
     */
    @SerializedName("ProposalStatus")
    private String ProposalStatus = "";
    /**
     * Maps a stored null to "" so callers can call String methods on the result without a null
     * check.
     */
    public String getProposalStatus() {
        return ProposalStatus == null ? "" : ProposalStatus;
    }
    public void setProposalStatus(String proposalStatus) {
        ProposalStatus = proposalStatus;
    }
    public int getPasswordReceivedStatus() {
        return PasswordReceivedStatus;
    }

    public void setPasswordReceivedStatus(int passwordReceivedStatus) {
        PasswordReceivedStatus = passwordReceivedStatus;
    }

    public int getPasswordStatus() {
        return PasswordStatus;
    }

    public void setPasswordStatus(int passwordStatus) {
        PasswordStatus = passwordStatus;
    }

    /**
     * This field has no initializer, so the null-to-empty mapping here also covers a missing key.
     */
    public String getPhotoVisibleOptionStatus() {
        return PhotoVisibleOptionStatus == null ? "" : PhotoVisibleOptionStatus;
    }

    public void setPhotoVisibleOptionStatus(String photoVisibleOptionStatus) {
        PhotoVisibleOptionStatus = photoVisibleOptionStatus;
    }

    @SerializedName("PhotoVisibleOptionStatus")
    private String PhotoVisibleOptionStatus;
    @SerializedName("CreatedAt")
    private String CreatedAt;

    public String getCreatedAt() {
        return CreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        CreatedAt = createdAt;
    }
    /**
     * The JSON key is capitalised, ConversationID, while the Java field is not, so the annotation
     * must keep that exact spelling.
     */
    @SerializedName("ConversationID")
    private String conversationID;
    
    @SerializedName("lastActiveAt")
    private String lastActiveAt;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The key is spelled Onlinestatus, with a lower-case s; any other spelling in the JSON leaves
     * the field null.
     */
    @SerializedName("Onlinestatus")
    private String onlinestatus;


    @SerializedName("userId")
    private int userId;


    public String getConversationID() {
        return conversationID;
    }


    public String getLastMessage() {
        return lastMessage;
    }

    public String getLastMsgImage(){
        return lastMsgImage;
    }

    public String getFullName() {
        return fullName;
    }


    public String getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public String getFiltercheckmsg() {
        return filtercheckmsg;
    }

    public int getUserId() {
        return userId;
    }

  public String getOnlinestatus() {
        return onlinestatus;
    }
    public String getMessageVisibleFalseMessage() {
        return messageVisibleFalseMessage;
    }
    public String getImagepath() {
        return imagepath;
    }
    public int getFiltercheck() {
        return filtercheck;
    }
    public boolean isMessageVisibleStatus() {
        return messageVisibleStatus;
    }

    /**
     * This is one of the few setters, letting the user id be changed after Gson has filled it.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }


    @SerializedName("username")
    private String username;

    public String getUsername() {
        return username;
    }

}
