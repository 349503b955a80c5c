/*
 * Holds fourteen String fields that summarise one user profile, and implements Parcelable so an
 * instance can travel inside an Android Parcel. The setters and getters store and return values
 * unchanged, with no validation. writeToParcel and the Parcel constructor must handle the fields
 * in the same order, because the Parcel records values by position only. The CREATOR field is what
 * connects that constructor to Android's unparcelling.
 */
package com.pelvazo.app.Entities;

import android.os.Parcel;
import android.os.Parcelable;

public class MyMatchesPojo implements Parcelable {

    /**
     * Numeric-looking values such as age and height, and both date values, are kept as Strings.
     * Their format is whatever the setter received, and parsing is left to callers. Adding a field
     * means inserting it at the same position in writeToParcel and in the Parcel constructor.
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
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes userID first and logindate last. Parcel.writeString accepts null, so unset fields are
     * restored as null, and the flags argument is not needed for plain strings.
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
     * No-argument constructor for filling the object through setters; every field starts as null.
     */
    public MyMatchesPojo() {
    }

    /**
     * Reads the fields back in write order. For example, suppose a new field were written right
     * after sex but read here after addedDate. addedDate would then receive the new field's value,
     * and the new field would receive addedDate's value.
     */
    protected MyMatchesPojo(Parcel in) {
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
     * Android reads this public static final CREATOR to rebuild MyMatchesPojo objects. newArray
     * returns an array of the requested size holding nulls.
     */
    public static final Creator<MyMatchesPojo> CREATOR = new Creator<MyMatchesPojo>() {
        @Override
        public MyMatchesPojo createFromParcel(Parcel source) {
            return new MyMatchesPojo(source);
        }

        @Override
        public MyMatchesPojo[] newArray(int size) {
            return new MyMatchesPojo[size];
        }
    };
}
