/*
 * Holds one profile row of a search result and moves it between Android components as a Parcel.
 * Setters fill it and getters expose most fields. The Parcel constructor and writeToParcel copy
 * all 38 fields in one fixed order, ten as ints and the rest as strings. CREATOR rebuilds objects
 * through that constructor, so the read order there and the write order in writeToParcel must stay
 * identical. Latitude and longitude are kept as text and parsed to double only when read.
 */
package com.pelvazo.app.Entities;

import android.os.Parcel;
import android.os.Parcelable;

public class QuickSearch_Pojo implements Parcelable {
    /**
     * Int fields start at 0 and String fields at null until a setter runs, so a value of 0 cannot
     * be told apart from one never set.
     */
    private int acceptedMeStatus;
    private String addedDate;
    private String age;
    private String chatColor;
    private int chatRequestReceiveStatus;
    private int chatRequestSendStatus;
    private String denomination;
    private String education;
    private String featured;
    private String fullName;
    private String height;
    private String imagepath;
    private String interestMsgColor;
    private String isSendMsg;
    private String isbookmarked;
    /**
     * Kept as text, so any string can be stored here; the number is only checked when getLatitude
     * parses it.
     */
    private String latitude;
    private String logindate;
    private String longitude;
    private int messageSentStatus;
    private int msgReSpondlater;
    private int msgRemainderStatus;
    private String onlinestatus;
    private int PWDChanged;
    private int PWDChangedSend;
    /**
     * The password statuses here are Strings, unlike the int PWDChanged fields, so they travel
     * through writeString and readString and may be null.
     */
    private String passwordReceivedStatus;
    private String passwordSendStatus;
    private String passwordStatus;
    private int photoRequestStatus;
    private String photoVisibleOptionStatus;
    private String photopwd;
    private String professionalDetails;
    private String proposalStatus;
    private int rejectedMeStatus;
    private String sex;
    private String type;
    private String userId;
    private String username;
    private String workplace;

    public void setAcceptedMeStatus(int acceptedMeStatus) { this.acceptedMeStatus = acceptedMeStatus; }
    public String getAddedDate() { return addedDate; }
    public void setAddedDate(String addedDate) { this.addedDate = addedDate; }
    public String getAge() { return age; }
    public void setAge(String age) { this.age = age; }
    public String getChatColor() { return chatColor; }
    public void setChatColor(String chatColor) { this.chatColor = chatColor; }
    public void setChatRequestReceiveStatus(int chatRequestReceiveStatus) { this.chatRequestReceiveStatus = chatRequestReceiveStatus; }
    public void setChatRequestSendStatus(int chatRequestSendStatus) { this.chatRequestSendStatus = chatRequestSendStatus; }
    public String getDenomination() { return denomination; }
    public void setDenomination(String denomination) { this.denomination = denomination; }
    public String getEducation() { return education; }
    public void setEducation(String education) { this.education = education; }
    public String getFeatured() { return featured; }
    public void setFeatured(String featured) { this.featured = featured; }
    public String getFullName() { return fullName; }
    public void setFullName(String fullName) { this.fullName = fullName; }
    public String getHeight() { return height; }
    public void setHeight(String height) { this.height = height; }
    public String getImagepath() { return imagepath; }
    public void setImagepath(String imagepath) { this.imagepath = imagepath; }
    public String getInterestMsgColor() { return interestMsgColor; }
    public void setInterestMsgColor(String interestMsgColor) { this.interestMsgColor = interestMsgColor; }
    public void setIsSendMsg(String isSendMsg) { this.isSendMsg = isSendMsg; }
    public String getIsbookmarked() { return isbookmarked; }
    public void setIsbookmarked(String isbookmarked) { this.isbookmarked = isbookmarked; }
    /**
     * Parses on every call: "12.97" returns 12.97, a non-numeric string such as "abc" throws
     * NumberFormatException, and a null field, as after the no-argument constructor without
     * setLatitude, throws NullPointerException.
     */
    public double getLatitude() { return Double.parseDouble(latitude); }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLogindate() { return logindate; }
    public void setLogindate(String logindate) { this.logindate = logindate; }
    /**
     * Parses longitude the same way as getLatitude, with the same exceptions for null or
     * non-numeric text.
     */
    public double getLongitude() { return Double.parseDouble(longitude); }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public int getMessageSentStatus() { return messageSentStatus; }
    public void setMessageSentStatus(int messageSentStatus) { this.messageSentStatus = messageSentStatus; }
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
     * Leaves every field at its Java default, for callers that fill the object through setters.
     */
    public QuickSearch_Pojo() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; a Parcel carries no field names,
     * so each read takes the next value by position.
     */
    protected QuickSearch_Pojo(Parcel in) {
        // For example, the fifth read is chatRequestReceiveStatus as an int because the fifth
        // write was that int. Adding, removing or reordering a field on only one side makes every
        // later field take a neighbour's value.
        acceptedMeStatus = in.readInt();
        addedDate = in.readString();
        age = in.readString();
        chatColor = in.readString();
        chatRequestReceiveStatus = in.readInt();
        chatRequestSendStatus = in.readInt();
        denomination = in.readString();
        education = in.readString();
        featured = in.readString();
        fullName = in.readString();
        height = in.readString();
        imagepath = in.readString();
        interestMsgColor = in.readString();
        isSendMsg = in.readString();
        isbookmarked = in.readString();
        // Latitude comes back as the same raw string, so getLatitude parses it again after
        // unparceling.
        latitude = in.readString();
        logindate = in.readString();
        longitude = in.readString();
        messageSentStatus = in.readInt();
        msgReSpondlater = in.readInt();
        msgRemainderStatus = in.readInt();
        onlinestatus = in.readString();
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
     * Writes the 38 fields in the order the Parcel constructor reads them; a new field needs a
     * write here and a read there at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each int field uses writeInt and each String uses writeString, matching readInt and
        // readString on the other side; a null String is carried as null.
        dest.writeInt(acceptedMeStatus);
        dest.writeString(addedDate);
        dest.writeString(age);
        dest.writeString(chatColor);
        dest.writeInt(chatRequestReceiveStatus);
        dest.writeInt(chatRequestSendStatus);
        dest.writeString(denomination);
        dest.writeString(education);
        dest.writeString(featured);
        dest.writeString(fullName);
        dest.writeString(height);
        dest.writeString(imagepath);
        dest.writeString(interestMsgColor);
        dest.writeString(isSendMsg);
        dest.writeString(isbookmarked);
        // Longitude, like latitude, is written as its raw string rather than a parsed double, so
        // parceling never parses and cannot throw on bad coordinates.
        dest.writeString(latitude);
        dest.writeString(logindate);
        dest.writeString(longitude);
        dest.writeInt(messageSentStatus);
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
        dest.writeInt(rejectedMeStatus);
        dest.writeString(sex);
        dest.writeString(type);
        dest.writeString(userId);
        dest.writeString(username);
        dest.writeString(workplace);
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() { return 0; }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild the object from a
     * Parcel, so it must keep that name and stay static.
     */
    public static final Creator<QuickSearch_Pojo> CREATOR = new Creator<QuickSearch_Pojo>() {
        // Delegates to the protected Parcel constructor, the one place the read order is defined.
        @Override
        public QuickSearch_Pojo createFromParcel(Parcel in) { return new QuickSearch_Pojo(in); }
        // Returns an array of nulls of the given size, for example three null entries for
        // newArray(3), used when Parcel code reads arrays of this type.
        @Override
        public QuickSearch_Pojo[] newArray(int size) { return new QuickSearch_Pojo[size]; }
    };
}
