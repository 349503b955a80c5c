/*
 * Mutable holder of 51 values for one entry: profile text such as name, age, height, education,
 * workplace and image path, plus many status markers for interests, chat requests, messages,
 * passwords and photos. Implementing Serializable lets the whole object travel in an Intent or
 * Bundle, since every field is a String, int or boolean. Setters store what they are given with no
 * validation or cross-field checks, and no constructor sets anything, so ints start at 0, the
 * boolean at false and Strings at null.
 */
package com.pelvazo.app.Entities;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape; adding,
 * removing or retyping a field changes it, and bytes serialized under the earlier shape then fail
 * to deserialize with an InvalidClassException.
 */
public class InterestMessage_Pojo implements Serializable {
    /**
     * Status markers mix types: acceptedMeStatus, filtercheck and the chat-request, message-sent,
     * reminder, respond-later, photo-request and password-request markers are ints, while most
     * other statuses are Strings, so checks must compare numbers or text accordingly.
     */
    private int acceptedMeStatus;
    /**
     * age and height stay text, so ordering them as Strings compares characters and puts "9" after
     * "10"; parse them before any numeric comparison.
     */
    private String age;
    private String alertMessage;
    private String alertVisibleStatus;
    private String blockedMeStatus;
    private String cancelStatus;
    private String chatColor;
    /**
     * The three chat-request markers are independent ints; nothing here keeps them consistent, so
     * updating one leaves the others as they were.
     */
    private int chatRequestAcceptStatus;
    private int chatRequestReceiveStatus;
    private int chatRequestSendStatus;
    private String denomination;
    private String education;
    /**
     * expiryDate and sentDate are unparsed text whose format is whatever the setter received;
     * nothing here checks or converts it.
     */
    private String expiryDate;
    /**
     * filtercheck and filtercheckmsg have separate setters, so the int and the text can disagree
     * unless both are set together.
     */
    private int filtercheck;
    private String filtercheckmsg;
    private String fullName;
    private String height;
    /**
     * Java serialization matches fields by exact name and the computed serialVersionUID depends on
     * them, so even a capitalization change to IAcceptedStatus, IRejectedStatus or iblockedStatus
     * breaks reading earlier serialized data.
     */
    private String IAcceptedStatus;
    private String IRejectedStatus;
    private String iblockedStatus;
    /**
     * imagepath is stored as given; nothing here builds or checks a path or URL.
     */
    private String imagepath;
    private String interestMsgColor;
    private String isSendMsg;
    private String message;
    private String messageId;
    private int messageSentStatus;
    private String messageVisibleFalseMessage;
    /**
     * The only boolean field, read through isMessageVisibleStatus; messageVisibleFalseMessage is a
     * separate String with its own setter, so it is not cleared when this flag changes.
     */
    private boolean messageVisibleStatus;
    private int msgReSpondlater;
    private int msgRemainderStatus;
    private String onlinestatus;
    /**
     * PWDChanged, PWDChangedSend and passwordRequestStatus are ints defaulting to 0, while
     * passwordReceivedStatus, passwordSendStatus and passwordStatus are Strings defaulting to
     * null.
     */
    private int PWDChanged;
    private int PWDChangedSend;
    private String passwordReceivedStatus;
    private int passwordRequestStatus;
    private String passwordSendStatus;
    private String passwordStatus;
    private int photoRequestStatus;
    private String photoVisibleOptionStatus;
    private String photopwd;
    private String professionalDetails;
    private String proposalStatus;
    /**
     * rejectedMeStatus is a String here but an int in MyMatchesListView, while acceptedMeStatus is
     * an int in both; moving a rejected status between the two needs Integer.parseInt or
     * String.valueOf, and parseInt throws on null or non-numeric text.
     */
    private String rejectedMeStatus;
    /**
     * An int, unlike the String photoVisibleOptionStatus, so a value of 0 cannot tell never-set
     * from set to 0.
     */
    private int sendphotopasswordButtonStatus;
    private String sentDate;
    private String sex;
    private String status;
    private String type;
    private String userId;
    private String username;
    private String workplace;

    /**
     * Getters return the stored references and setters overwrite them without copying or checks;
     * Strings are immutable, so a returned value cannot be altered through the reference, and null
     * is accepted anywhere a String is.
     */
    public int getAcceptedMeStatus() { return acceptedMeStatus; }
    public void setAcceptedMeStatus(int acceptedMeStatus) { this.acceptedMeStatus = acceptedMeStatus; }
    public String getAge() { return age; }
    public void setAge(String age) { this.age = age; }
    public String getAlertMessage() { return alertMessage; }
    public void setAlertMessage(String alertMessage) { this.alertMessage = alertMessage; }
    public String getAlertVisibleStatus() { return alertVisibleStatus; }
    public void setAlertVisibleStatus(String alertVisibleStatus) { this.alertVisibleStatus = alertVisibleStatus; }
    public void setBlockedMeStatus(String blockedMeStatus) { this.blockedMeStatus = blockedMeStatus; }
    public void setCancelStatus(String cancelStatus) { this.cancelStatus = cancelStatus; }
    public String getChatColor() { return chatColor; }
    public void setChatColor(String chatColor) { this.chatColor = chatColor; }
    public int getChatRequestAcceptStatus() { return chatRequestAcceptStatus; }
    public void setChatRequestAcceptStatus(int chatRequestAcceptStatus) { this.chatRequestAcceptStatus = chatRequestAcceptStatus; }
    public int getChatRequestReceiveStatus() { return chatRequestReceiveStatus; }
    public void setChatRequestReceiveStatus(int chatRequestReceiveStatus) { this.chatRequestReceiveStatus = chatRequestReceiveStatus; }
    public int getChatRequestSendStatus() { return chatRequestSendStatus; }
    public void setChatRequestSendStatus(int chatRequestSendStatus) { this.chatRequestSendStatus = chatRequestSendStatus; }
    public String getDenomination() { return denomination; }
    public void setDenomination(String denomination) { this.denomination = denomination; }
    public String getEducation() { return education; }
    public void setEducation(String education) { this.education = education; }
    public void setExpiryDate(String expiryDate) { this.expiryDate = expiryDate; }
    public int getFiltercheck() { return filtercheck; }
    public void setFiltercheck(int filtercheck) { this.filtercheck = filtercheck; }
    public String getFiltercheckmsg() { return filtercheckmsg; }
    public void setFiltercheckmsg(String filtercheckmsg) { this.filtercheckmsg = filtercheckmsg; }
    public String getFullName() { return fullName; }
    public void setFullName(String fullName) { this.fullName = fullName; }
    public String getHeight() { return height; }
    public void setHeight(String height) { this.height = height; }
    public void setIAcceptedStatus(String IAcceptedStatus) { this.IAcceptedStatus = IAcceptedStatus; }
    public void setIRejectedStatus(String IRejectedStatus) { this.IRejectedStatus = IRejectedStatus; }
    public void setIblockedStatus(String iblockedStatus) { this.iblockedStatus = iblockedStatus; }
    public String getImagepath() { return imagepath; }
    public void setImagepath(String imagepath) { this.imagepath = imagepath; }
    public void setInterestMsgColor(String interestMsgColor) { this.interestMsgColor = interestMsgColor; }
    public void setIsSendMsg(String isSendMsg) { this.isSendMsg = isSendMsg; }
    public void setMessage(String message) { this.message = message; }
    public String getMessageId() { return messageId; }
    public void setMessageId(String messageId) { this.messageId = messageId; }
    public int getMessageSentStatus() { return messageSentStatus; }
    public void setMessageSentStatus(int messageSentStatus) { this.messageSentStatus = messageSentStatus; }
    public String getMessageVisibleFalseMessage() { return messageVisibleFalseMessage; }
    public void setMessageVisibleFalseMessage(String messageVisibleFalseMessage) { this.messageVisibleFalseMessage = messageVisibleFalseMessage; }
    public boolean isMessageVisibleStatus() { return messageVisibleStatus; }
    public void setMessageVisibleStatus(boolean messageVisibleStatus) { this.messageVisibleStatus = messageVisibleStatus; }
    public int getMsgReSpondlater() { return msgReSpondlater; }
    public void setMsgReSpondlater(int msgReSpondlater) { this.msgReSpondlater = msgReSpondlater; }
    public int getMsgRemainderStatus() { return msgRemainderStatus; }
    public void setMsgRemainderStatus(int msgRemainderStatus) { this.msgRemainderStatus = msgRemainderStatus; }
    public String getOnlinestatus() { return onlinestatus; }
    public void setOnlinestatus(String onlinestatus) { this.onlinestatus = onlinestatus; }
    public int getPWDChanged() { return PWDChanged; }
    public void setPWDChanged(int PWDChanged) { this.PWDChanged = PWDChanged; }
    public int getPWDChangedSend() { return PWDChangedSend; }
    public void setPWDChangedSend(int PWDChangedSend) { this.PWDChangedSend = PWDChangedSend; }
    public String getPasswordReceivedStatus() { return passwordReceivedStatus; }
    public void setPasswordReceivedStatus(String passwordReceivedStatus) { this.passwordReceivedStatus = passwordReceivedStatus; }
    public int getPasswordRequestStatus() { return passwordRequestStatus; }
    public void setPasswordRequestStatus(int passwordRequestStatus) { this.passwordRequestStatus = passwordRequestStatus; }
    public String getPasswordSendStatus() { return passwordSendStatus; }
    public void setPasswordSendStatus(String passwordSendStatus) { this.passwordSendStatus = passwordSendStatus; }
    public String getPasswordStatus() { return passwordStatus; }
    public void setPasswordStatus(String passwordStatus) { this.passwordStatus = passwordStatus; }
    public int getPhotoRequestStatus() { return photoRequestStatus; }
    public void setPhotoRequestStatus(int photoRequestStatus) { this.photoRequestStatus = photoRequestStatus; }
    public String getPhotoVisibleOptionStatus() { return photoVisibleOptionStatus; }
    public void setPhotoVisibleOptionStatus(String photoVisibleOptionStatus) { this.photoVisibleOptionStatus = photoVisibleOptionStatus; }
    public void setPhotopwd(String photopwd) { this.photopwd = photopwd; }
    public String getProfessionalDetails() { return professionalDetails; }
    public void setProfessionalDetails(String professionalDetails) { this.professionalDetails = professionalDetails; }
    public String getProposalStatus() { return proposalStatus; }
    public void setProposalStatus(String proposalStatus) { this.proposalStatus = proposalStatus; }
    public String getRejectedMeStatus() { return rejectedMeStatus; }
    public void setRejectedMeStatus(String rejectedMeStatus) { this.rejectedMeStatus = rejectedMeStatus; }
    public int getSendphotopasswordButtonStatus() { return sendphotopasswordButtonStatus; }
    public void setSendphotopasswordButtonStatus(int sendphotopasswordButtonStatus) { this.sendphotopasswordButtonStatus = sendphotopasswordButtonStatus; }
    public String getSentDate() { return sentDate; }
    public void setSentDate(String sentDate) { this.sentDate = sentDate; }
    public void setSex(String sex) { this.sex = sex; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getWorkplace() { return workplace; }
    public void setWorkplace(String workplace) { this.workplace = workplace; }
}
