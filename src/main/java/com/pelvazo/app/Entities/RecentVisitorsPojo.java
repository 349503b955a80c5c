/*
 * Holds fourteen String fields summarising one user profile, and implements Parcelable. Its fields
 * and their parcel order match MyMatchesPojo's, but the two are separate types, each with its own
 * CREATOR. The accessors only store and return values. writeToParcel and the Parcel constructor
 * must stay in step, field for field, because a Parcel keeps no field names.
 */
package com.pelvazo.app.Entities;

import android.os.Parcel;
import android.os.Parcelable;

public class RecentVisitorsPojo implements Parcelable {

    /**
     * Every value, including age, height, addedDate and logindate, is a String. Its format is
     * whatever the setter was given, and callers do any parsing. Each field is null until a setter
     * or the Parcel constructor assigns it.
     */
    private String userID,username,age,height,fullName,denomination,imagepath,workplace,education,professionalDetails,onlinestatus,sex,addedDate,logindate;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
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

    public String getDenomination() {
        return denomination;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public String getImagepath() {
        return imagepath;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }

    public String getWorkplace() {
        return workplace;
    }

    public void setWorkplace(String workplace) {
        this.workplace = workplace;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getProfessionalDetails() {
        return professionalDetails;
    }

    public void setProfessionalDetails(String professionalDetails) {
        this.professionalDetails = professionalDetails;
    }

    public String getOnlinestatus() {
        return onlinestatus;
    }

    public void setOnlinestatus(String onlinestatus) {
        this.onlinestatus = onlinestatus;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAddedDate() {
        return addedDate;
    }

    public void setAddedDate(String addedDate) {
        this.addedDate = addedDate;
    }

    public String getLogindate() {
        return logindate;
    }

    public void setLogindate(String logindate) {
        this.logindate = logindate;
    }




    /**
     * Returns 0 because no field holds a file descriptor, so no special contents flag is needed.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fourteen strings from userID to logindate in declaration order.
     * Parcel.writeString allows null, and a null comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userID);
        dest.writeString(this.username);
        dest.writeString(this.age);
        dest.writeString(this.height);
        dest.writeString(this.fullName);
        dest.writeString(this.denomination);
        dest.writeString(this.imagepath);
        dest.writeString(this.workplace);
        dest.writeString(this.education);
        dest.writeString(this.professionalDetails);
        dest.writeString(this.onlinestatus);
        dest.writeString(this.sex);
        dest.writeString(this.addedDate);
        dest.writeString(this.logindate);
    }

    /**
     * Leaves every field null until a setter assigns it.
     */
    public RecentVisitorsPojo() {
    }

    /**
     * Must read in exactly the order writeToParcel writes. If, say, the readString for
     * denomination were removed, denomination would receive imagepath's value, and each later
     * field would take the value one place ahead of its own.
     */
    protected RecentVisitorsPojo(Parcel in) {
        this.userID = in.readString();
        this.username = in.readString();
        this.age = in.readString();
        this.height = in.readString();
        this.fullName = in.readString();
        this.denomination = in.readString();
        this.imagepath = in.readString();
        this.workplace = in.readString();
        this.education = in.readString();
        this.professionalDetails = in.readString();
        this.onlinestatus = in.readString();
        this.sex = in.readString();
        this.addedDate = in.readString();
        this.logindate = in.readString();
    }

    /**
     * Android finds this public static final CREATOR by name when unparcelling. createFromParcel
     * calls the protected constructor, and newArray returns a null-filled array of the given size.
     */
    public static final Parcelable.Creator<RecentVisitorsPojo> CREATOR = new Parcelable.Creator<RecentVisitorsPojo>() {
        @Override
        public RecentVisitorsPojo createFromParcel(Parcel source) {
            return new RecentVisitorsPojo(source);
        }

        @Override
        public RecentVisitorsPojo[] newArray(int size) {
            return new RecentVisitorsPojo[size];
        }
    };
}
