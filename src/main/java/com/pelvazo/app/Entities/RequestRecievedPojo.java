/*
 * Carries a flat record of text fields and int status codes as a mutable bean: callers fill it
 * through setters or direct package access and read it back through getters. It can travel between
 * Android components in two ways. As a Parcelable, writeToParcel and the Parcel constructor copy a
 * fixed subset of the fields in one shared order, and CREATOR links that constructor to the
 * framework. As a Serializable, Java serialization copies every non-transient field. Apart from
 * getFiltercheck, which turns a null into 0, no method checks or changes a value.
 */
package com.pelvazo.app.Entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Because both interfaces are implemented, the path a caller picks decides which fields survive.
 * The Serializable path keeps all fields. The Parcelable path keeps only those listed in
 * writeToParcel.
 */
public class RequestRecievedPojo implements Parcelable, Serializable {
    /**
     * These fields are package-private, so other classes in com.pelvazo.app.Entities can bypass
     * the accessors. Each String stays null until set. Of this group, type, ConversationID and
     * AcceptedDate are never written to a Parcel.
     */
    String type,username, sex, ProposalStatus, ProfessionalDetails, PhotoVisibleOptionStatus, Photopwd, Onlinestatus, workplace, receiveddate, message,
            imagepath, height, fullName, education, denomination,status,dateshowStatus,MessageVisibleStatus,ConversationID, AcceptedDate,MessageVisibleFalseMessage;
    /**
     * This field is private, unlike its neighbours, so outside this class it is reachable only
     * through its accessors. It is parcelled near the end of the sequence.
     */
    private String interestMsgColor;
    /**
     * Each int here defaults to 0 until set, so an unset status reads as 0. Every field in this
     * group is written and read back by the Parcel methods.
     */
    int msgcount,userId, RejectedMeStatus, PasswordStatus, invisiblestatus, PasswordSendStatus, PasswordReceivedStatus, MessageSentStatus, MessageReceivedStatus,
            MsgReSpondlater, MsgRemainderStatus, ListId, IRejectedStatus, IAcceptedStatus, BookMarkstatus, age, AcceptedMeStatus,
            PWDChanged,PWDChangedSend,PhotoRequestStatus;
    /**
     * The field is boxed so it can hold null. It is not parcelled, so an instance rebuilt from a
     * Parcel starts with null here, which getFiltercheck then reports as 0.
     */
    Integer filtercheck;
    /**
     * None of these strings are written to a Parcel, so only the Serializable path carries them.
     */
    String unreadMessageCount,filtercheckmsg,ChatAcceptDate,ChatDeclinedDate,lastMessage;
    private String chatColor;

    @Override
    public int describeContents() {
        // Returns 0 because the written content holds no file descriptors, only strings and ints.
        return 0;
    }

    public Integer getFiltercheck() {
        // Replaces a null with 0 and stores it, so the first call after a null can change the
        // object and the method never returns null. For example, setFiltercheck(null) followed by
        // getFiltercheck() returns 0 and leaves the field at 0.
        if (filtercheck==null)
            filtercheck=0;
        return filtercheck;
    }

    public void setFiltercheck(Integer filtercheck) {
        // Accepts null, which the getter later turns into 0.
        this.filtercheck = filtercheck;
    }

    public String getFiltercheckmsg() {
        return filtercheckmsg;
    }

    public void setFiltercheckmsg(String filtercheckmsg) {
        this.filtercheckmsg = filtercheckmsg;
    }

    public String getMessageVisibleStatus() {
        return MessageVisibleStatus;
    }

    public void setMessageVisibleStatus(String messageVisibleStatus) {
        // The field and the parameter differ only in the case of the first letter, so this plain
        // assignment targets the field. The same holds for the other capitalised fields below.
        MessageVisibleStatus = messageVisibleStatus;
    }

    public String getChatColor() {
        return chatColor;
    }

    public void setChatColor(String chatColor) {
        this.chatColor = chatColor;
    }

    public String getInterestMsgColor() {
        return interestMsgColor;
    }

    public void setInterestMsgColor(String interestMsgColor) {
        this.interestMsgColor = interestMsgColor;
    }

    public String getMessageVisibleFalseMessage() {
        return MessageVisibleFalseMessage;
    }

    public void setMessageVisibleFalseMessage(String messageVisibleFalseMessage) {
        MessageVisibleFalseMessage = messageVisibleFalseMessage;
    }

    public String getAcceptedDate() {
        return AcceptedDate;
    }

    public void setAcceptedDate(String acceptedDate) {
        // AcceptedDate is not parcelled, so a value set here is lost after a Parcel round trip but
        // kept by serialization.
        AcceptedDate = acceptedDate;
    }

    public int getMsgRemainderStatus() {
        return MsgRemainderStatus;
    }

    public void setMsgRemainderStatus(int msgRemainderStatus) {
        MsgRemainderStatus = msgRemainderStatus;
    }

    public int getMsgReSpondlater() {
        return MsgReSpondlater;
    }
    public void setMsgReSpondlater(int msgReSpondlater) {
        MsgReSpondlater = msgReSpondlater;
    }

    public int getPWDChanged() {
        return PWDChanged;
    }

    public void setPWDChanged(int PWDChanged) {
        // The parameter has exactly the field's name, so "this." is required. Without it the
        // parameter would be assigned to itself and the field would stay unchanged. The same
        // applies to PWDChangedSend, IRejectedStatus and IAcceptedStatus.
        this.PWDChanged = PWDChanged;
    }


    public int getPWDChangedSend() {
        return PWDChangedSend;
    }

    public void setPWDChangedSend(int PWDChangedSend) {
        this.PWDChangedSend = PWDChangedSend;
    }


    public int getPhotoRequestStatus() {
        return PhotoRequestStatus;
    }

    public void setPhotoRequestStatus(int photoRequestStatus) {
        PhotoRequestStatus = photoRequestStatus;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        // type has accessors but is left out of writeToParcel, so it comes back null from a
        // Parcel.
        this.type = type;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getProposalStatus() {
        return ProposalStatus;
    }

    public void setProposalStatus(String proposalStatus) {
        ProposalStatus = proposalStatus;
    }

    public String getProfessionalDetails() {
        return ProfessionalDetails;
    }

    public void setProfessionalDetails(String professionalDetails) {
        ProfessionalDetails = professionalDetails;
    }

    public String getPhotoVisibleOptionStatus() {
        return PhotoVisibleOptionStatus;
    }

    public void setPhotoVisibleOptionStatus(String photoVisibleOptionStatus) {
        PhotoVisibleOptionStatus = photoVisibleOptionStatus;
    }

    public String getPhotopwd() {
        return Photopwd;
    }

    public void setPhotopwd(String photopwd) {
        Photopwd = photopwd;
    }

    public String getOnlinestatus() {
        return Onlinestatus;
    }

    public void setOnlinestatus(String onlinestatus) {
        Onlinestatus = onlinestatus;
    }

    public String getWorkplace() {
        return workplace;
    }

    public void setWorkplace(String workplace) {
        this.workplace = workplace;
    }

    public int getMsgcount() {
        return msgcount;
    }

    public void setMsgcount(int msgcount) {
        this.msgcount = msgcount;
    }

    public String getDateshowStatus() {
        return dateshowStatus;
    }

    public void setDateshowStatus(String dateshowStatus) {
        this.dateshowStatus = dateshowStatus;
    }

    public String getReceiveddate() {
        return receiveddate;
    }

    public void setReceiveddate(String receiveddate) {
        this.receiveddate = receiveddate;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getImagepath() {
        return imagepath;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getDenomination() {
        return denomination;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getRejectedMeStatus() {
        return RejectedMeStatus;
    }

    public void setRejectedMeStatus(int rejectedMeStatus) {
        RejectedMeStatus = rejectedMeStatus;
    }

    public int getPasswordStatus() {
        return PasswordStatus;
    }

    public void setPasswordStatus(int passwordStatus) {
        PasswordStatus = passwordStatus;
    }

    public int getPasswordSendStatus() {
        return PasswordSendStatus;
    }

    public void setPasswordSendStatus(int passwordSendStatus) {
        PasswordSendStatus = passwordSendStatus;
    }

    public int getPasswordReceivedStatus() {
        return PasswordReceivedStatus;
    }

    public void setPasswordReceivedStatus(int passwordReceivedStatus) {
        PasswordReceivedStatus = passwordReceivedStatus;
    }

    public int getMessageSentStatus() {
        return MessageSentStatus;
    }

    public void setMessageSentStatus(int messageSentStatus) {
        MessageSentStatus = messageSentStatus;
    }

    public int getMessageReceivedStatus() {
        return MessageReceivedStatus;
    }

    public void setMessageReceivedStatus(int messageReceivedStatus) {
        MessageReceivedStatus = messageReceivedStatus;
    }

    public int getListId() {
        return ListId;
    }

    public void setListId(int listId) {
        ListId = listId;
    }

    public int getIRejectedStatus() {
        return IRejectedStatus;
    }

    public void setIRejectedStatus(int IRejectedStatus) {
        this.IRejectedStatus = IRejectedStatus;
    }

    public int getInvisiblestatus() {
        return invisiblestatus;
    }

    public void setInvisiblestatus(int invisiblestatus) {
        this.invisiblestatus = invisiblestatus;
    }

    public int getIAcceptedStatus() {
        return IAcceptedStatus;
    }

    public void setIAcceptedStatus(int IAcceptedStatus) {
        this.IAcceptedStatus = IAcceptedStatus;
    }

    public int getBookMarkstatus() {
        return BookMarkstatus;
    }

    public void setBookMarkstatus(int bookMarkstatus) {
        BookMarkstatus = bookMarkstatus;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getAcceptedMeStatus() {
        return AcceptedMeStatus;
    }

    public void setAcceptedMeStatus(int acceptedMeStatus) {
        AcceptedMeStatus = acceptedMeStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getChatDeclinedDate() {
        return ChatDeclinedDate;
    }

    public void setChatDeclinedDate(String chatDeclinedDate) {
        // ChatDeclinedDate, like ChatAcceptDate and lastMessage, is not parcelled.
        ChatDeclinedDate = chatDeclinedDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The sequence of writes is the Parcel format. The Parcel constructor reads by position,
        // so both lists must have the same fields, types and order. If msgcount and receiveddate
        // were swapped in only one method, readInt would consume string data and every later field
        // would shift.
        dest.writeString(this.username);
        dest.writeString(this.sex);
        dest.writeString(this.ProposalStatus);
        dest.writeString(this.ProfessionalDetails);
        dest.writeString(this.PhotoVisibleOptionStatus);
        dest.writeString(this.Photopwd);
        dest.writeString(this.Onlinestatus);
        dest.writeString(this.workplace);
        // msgcount is the first int among the strings, so the reader must call readInt at exactly
        // this position.
        dest.writeInt(this.msgcount);
        dest.writeString(this.receiveddate);
        dest.writeString(this.message);
        dest.writeString(this.imagepath);
        dest.writeString(this.height);
        dest.writeString(this.fullName);
        dest.writeString(this.education);
        dest.writeString(this.denomination);
        dest.writeInt(this.userId);
        dest.writeInt(this.RejectedMeStatus);
        dest.writeInt(this.PasswordStatus);
        dest.writeInt(this.PasswordSendStatus);
        dest.writeInt(this.PasswordReceivedStatus);
        dest.writeInt(this.MessageSentStatus);
        dest.writeInt(this.MessageReceivedStatus);
        dest.writeInt(this.ListId);
        dest.writeInt(this.IRejectedStatus);
        dest.writeInt(this.invisiblestatus);
        dest.writeInt(this.IAcceptedStatus);
        dest.writeInt(this.BookMarkstatus);
        dest.writeInt(this.age);
        dest.writeInt(this.AcceptedMeStatus);
        // status is a String placed inside a run of ints, and it is read back with readString at
        // the same point.
        dest.writeString(this.status);
        dest.writeInt(this.MsgRemainderStatus);
        dest.writeInt(this.MsgReSpondlater);
        dest.writeInt(this.PWDChanged);
        dest.writeInt(this.PWDChangedSend);
        dest.writeInt(this.PhotoRequestStatus);
        // The trailing strings follow the int block. interestMsgColor and chatColor come last.
        dest.writeString(this.dateshowStatus);
        dest.writeString(this.MessageVisibleStatus);
        dest.writeString(this.MessageVisibleFalseMessage);
        dest.writeString(this.interestMsgColor);
        // A field added to the Parcel format goes here and at the matching spot at the end of the
        // Parcel constructor.
        dest.writeString(this.chatColor);
    }

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-argument one.
     * Every field starts at null or 0.
     */
    public RequestRecievedPojo() {
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. Fields
     * that are never read keep their defaults, so filtercheck is null and the unparcelled strings
     * are null. Being protected, this constructor is reached from outside mainly through CREATOR.
     */
    protected RequestRecievedPojo(Parcel in) {
        this.username = in.readString();
        this.sex = in.readString();
        this.ProposalStatus = in.readString();
        this.ProfessionalDetails = in.readString();
        this.PhotoVisibleOptionStatus = in.readString();
        this.Photopwd = in.readString();
        this.Onlinestatus = in.readString();
        this.workplace = in.readString();
        this.msgcount = in.readInt();
        this.receiveddate = in.readString();
        this.message = in.readString();
        this.imagepath = in.readString();
        this.height = in.readString();
        this.fullName = in.readString();
        this.education = in.readString();
        this.denomination = in.readString();
        this.userId = in.readInt();
        this.RejectedMeStatus = in.readInt();
        this.PasswordStatus = in.readInt();
        this.PasswordSendStatus = in.readInt();
        this.PasswordReceivedStatus = in.readInt();
        this.MessageSentStatus = in.readInt();
        this.MessageReceivedStatus = in.readInt();
        this.ListId = in.readInt();
        this.IRejectedStatus = in.readInt();
        this.invisiblestatus = in.readInt();
        this.IAcceptedStatus = in.readInt();
        this.BookMarkstatus = in.readInt();
        this.age = in.readInt();
        this.AcceptedMeStatus = in.readInt();
        this.status = in.readString();
        this.MsgRemainderStatus = in.readInt();
        this.MsgReSpondlater = in.readInt();
        this.PWDChanged = in.readInt();
        this.PWDChangedSend = in.readInt();
        this.PhotoRequestStatus = in.readInt();
        this.dateshowStatus = in.readString();
        this.MessageVisibleStatus = in.readString();
        this.MessageVisibleFalseMessage = in.readString();
        this.interestMsgColor = in.readString();
        // This is the final read, and it matches the final write of chatColor.
        this.chatColor = in.readString();
    }

    /**
     * Android finds this object by the field name CREATOR when unmarshalling, so the name and the
     * public static final modifiers must stay as they are.
     */
    public static final Parcelable.Creator<RequestRecievedPojo> CREATOR = new Parcelable.Creator<RequestRecievedPojo>() {
        @Override
        public RequestRecievedPojo createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes the parcel from its current
            // position.
            return new RequestRecievedPojo(source);
        }

        @Override
        public RequestRecievedPojo[] newArray(int size) {
            // Returns an array of the requested size whose elements are all null.
            return new RequestRecievedPojo[size];
        }
    };
}
