/*
 * Holds one row of a profile listing as 42 flat fields: display values plus a set of status
 * values. Callers fill it through setters. It crosses Android component boundaries as a Parcel,
 * written by writeToParcel and rebuilt by the Parcel constructor in the same field order. Eleven
 * fields are int and the rest String. Several fields share names with PersonalDetailsPojo but
 * differ in type.
 */
package com.pelvazo.app.Entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * No validation happens here; any value, including null for Strings, is stored and parcelled
 * unchanged.
 */
public class ProfileList_Pojo implements Parcelable {
    /**
     * This int defaults to 0 until a setter or the parcel assigns it; rejectedMeStatus and the
     * other int fields behave the same way.
     */
    private int acceptedMeStatus;
    private String age;
    private String bookmarkedDate;
    private String bookmarkstatus;
    /**
     * Held as a raw string with no parsing in this class; interestMsgColor is treated the same
     * way.
     */
    private String chatColor;
    /**
     * Three consecutive int fields, parcelled with writeInt and readInt as values 6 to 8.
     */
    private int chatRequestAcceptStatus;
    private int chatRequestReceiveStatus;
    private int chatRequestSendStatus;
    private String denomination;
    private String education;
    /**
     * An int followed by the String filtercheckmsg; the two are parcelled as values 11 and 12 with
     * different Parcel calls.
     */
    private int filtercheck;
    private String filtercheckmsg;
    private String fullName;
    private String height;
    /**
     * IAcceptedStatus and IRejectedStatus have setters but no getters. Their values leave the
     * object only through writeToParcel, as values 15 and 16.
     */
    private String IAcceptedStatus;
    private String IRejectedStatus;
    private String imagepath;
    private String interestMsgColor;
    private String listId;
    /**
     * Setter only. messageSentStatus next to it is a String here but an int in
     * PersonalDetailsPojo.
     */
    private String messageReceivedStatus;
    private String messageSentStatus;
    private String messageVisibleFalseMessage;
    private String messageVisibleStatus;
    /**
     * msgReSpondlater and msgRemainderStatus are ints, parcelled as values 24 and 25.
     */
    private int msgReSpondlater;
    private int msgRemainderStatus;
    private String onlinestatus;
    /**
     * PWDChanged and PWDChangedSend are ints, as in PersonalDetailsPojo. The three password fields
     * after them are Strings here and ints there, so mapping between the classes needs parsing or
     * String conversion.
     */
    private int PWDChanged;
    private int PWDChangedSend;
    private String passwordReceivedStatus;
    private String passwordSendStatus;
    private String passwordStatus;
    private int photoRequestStatus;
    private String photoVisibleOptionStatus;
    /**
     * Setter only, spelled in lower case unlike photoPwd in PersonalDetailsPojo; written as value
     * 34.
     */
    private String photopwd;
    private String professionalDetails;
    private String proposalStatus;
    private int rejectedMeStatus;
    /**
     * Setter only here, whereas PersonalDetailsPojo exposes a getter for its own sex field.
     */
    private String sex;
    private String type;
    /**
     * Unlike userid in PersonalDetailsPojo, this one has a getter; it is written as value 40.
     */
    private String userId;
    private String username;
    private String workplace;

    public int getAcceptedMeStatus() { return acceptedMeStatus; }
    public void setAcceptedMeStatus(int acceptedMeStatus) { this.acceptedMeStatus = acceptedMeStatus; }
    public String getAge() { return age; }
    public void setAge(String age) { this.age = age; }
    public String getBookmarkedDate() { return bookmarkedDate; }
    public void setBookmarkedDate(String bookmarkedDate) { this.bookmarkedDate = bookmarkedDate; }
    public String getBookmarkstatus() { return bookmarkstatus; }
    public void setBookmarkstatus(String bookmarkstatus) { this.bookmarkstatus = bookmarkstatus; }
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
    public String getImagepath() { return imagepath; }
    public void setImagepath(String imagepath) { this.imagepath = imagepath; }
    public String getInterestMsgColor() { return interestMsgColor; }
    public void setInterestMsgColor(String interestMsgColor) { this.interestMsgColor = interestMsgColor; }
    public String getListId() { return listId; }
    public void setListId(String listId) { this.listId = listId; }
    public void setMessageReceivedStatus(String messageReceivedStatus) { this.messageReceivedStatus = messageReceivedStatus; }
    public String getMessageSentStatus() { return messageSentStatus; }
    public void setMessageSentStatus(String messageSentStatus) { this.messageSentStatus = messageSentStatus; }
    public String getMessageVisibleFalseMessage() { return messageVisibleFalseMessage; }
    public void setMessageVisibleFalseMessage(String messageVisibleFalseMessage) { this.messageVisibleFalseMessage = messageVisibleFalseMessage; }
    public String getMessageVisibleStatus() { return messageVisibleStatus; }
    public void setMessageVisibleStatus(String messageVisibleStatus) { this.messageVisibleStatus = messageVisibleStatus; }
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
    public int getRejectedMeStatus() { return rejectedMeStatus; }
    public void setRejectedMeStatus(int rejectedMeStatus) { this.rejectedMeStatus = rejectedMeStatus; }
    public void setSex(String sex) { this.sex = sex; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getWorkplace() { return workplace; }
    public void setWorkplace(String workplace) { this.workplace = workplace; }

    /**
     * Leaves the 31 String fields null and the 11 int fields 0.
     */
    public ProfileList_Pojo() {
    }

    /**
     * Reads back the 42 values in writeToParcel's order, matching a readInt to each writeInt. The
     * first read is an int because acceptedMeStatus is written first with writeInt; reading a
     * String there would misalign every later field.
     */
    protected ProfileList_Pojo(Parcel in) {
        acceptedMeStatus = in.readInt();
        age = in.readString();
        bookmarkedDate = in.readString();
        bookmarkstatus = in.readString();
        chatColor = in.readString();
        chatRequestAcceptStatus = in.readInt();
        chatRequestReceiveStatus = in.readInt();
        chatRequestSendStatus = in.readInt();
        denomination = in.readString();
        education = in.readString();
        filtercheck = in.readInt();
        filtercheckmsg = in.readString();
        fullName = in.readString();
        height = in.readString();
        // Values 15 and 16 go into the two fields that have no getters, so they survive a round
        // trip even though callers cannot read them.
        IAcceptedStatus = in.readString();
        IRejectedStatus = in.readString();
        imagepath = in.readString();
        interestMsgColor = in.readString();
        listId = in.readString();
        messageReceivedStatus = in.readString();
        messageSentStatus = in.readString();
        messageVisibleFalseMessage = in.readString();
        messageVisibleStatus = in.readString();
        msgReSpondlater = in.readInt();
        msgRemainderStatus = in.readInt();
        onlinestatus = in.readString();
        // Two ints followed by three Strings; the read call type must switch here exactly where
        // the writer's does.
        PWDChanged = in.readInt();
        PWDChangedSend = in.readInt();
        passwordReceivedStatus = in.readString();
        passwordSendStatus = in.readString();
        passwordStatus = in.readString();
        photoRequestStatus = in.readInt();
        photoVisibleOptionStatus = in.readString();
        photopwd = in.readString();
        professionalDetails = in.readString();
        proposalStatus = in.readString();
        rejectedMeStatus = in.readInt();
        sex = in.readString();
        type = in.readString();
        userId = in.readString();
        username = in.readString();
        workplace = in.readString();
    }

    /**
     * Writes all fields, getter-less ones included, in the fixed order the constructor mirrors,
     * and ignores flags. Null Strings are written and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(acceptedMeStatus);
        dest.writeString(age);
        dest.writeString(bookmarkedDate);
        dest.writeString(bookmarkstatus);
        dest.writeString(chatColor);
        dest.writeInt(chatRequestAcceptStatus);
        dest.writeInt(chatRequestReceiveStatus);
        dest.writeInt(chatRequestSendStatus);
        dest.writeString(denomination);
        dest.writeString(education);
        dest.writeInt(filtercheck);
        dest.writeString(filtercheckmsg);
        dest.writeString(fullName);
        dest.writeString(height);
        dest.writeString(IAcceptedStatus);
        dest.writeString(IRejectedStatus);
        dest.writeString(imagepath);
        dest.writeString(interestMsgColor);
        dest.writeString(listId);
        dest.writeString(messageReceivedStatus);
        dest.writeString(messageSentStatus);
        dest.writeString(messageVisibleFalseMessage);
        dest.writeString(messageVisibleStatus);
        // Values 24 and 25 are written with writeInt to match the readInt calls in the
        // constructor.
        dest.writeInt(msgReSpondlater);
        dest.writeInt(msgRemainderStatus);
        dest.writeString(onlinestatus);
        dest.writeInt(PWDChanged);
        dest.writeInt(PWDChangedSend);
        dest.writeString(passwordReceivedStatus);
        dest.writeString(passwordSendStatus);
        dest.writeString(passwordStatus);
        dest.writeInt(photoRequestStatus);
        dest.writeString(photoVisibleOptionStatus);
        dest.writeString(photopwd);
        dest.writeString(professionalDetails);
        dest.writeString(proposalStatus);
        // rejectedMeStatus, value 37, is the last int written; every value after it is a String.
        dest.writeInt(rejectedMeStatus);
        dest.writeString(sex);
        dest.writeString(type);
        dest.writeString(userId);
        dest.writeString(username);
        dest.writeString(workplace);
    }

    /**
     * Returning 0 declares that the flattened data carries no file descriptors.
     */
    @Override
    public int describeContents() { return 0; }

    /**
     * Android finds this public static field by the name CREATOR to rebuild instances, so renaming
     * it breaks unparcelling.
     */
    public static final Creator<ProfileList_Pojo> CREATOR = new Creator<ProfileList_Pojo>() {
        @Override
        public ProfileList_Pojo createFromParcel(Parcel in) { return new ProfileList_Pojo(in); }
        // Returns an array of the requested size with every slot null.
        @Override
        public ProfileList_Pojo[] newArray(int size) { return new ProfileList_Pojo[size]; }
    };
}
