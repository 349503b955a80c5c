/*
 * Holds twelve text fields and copies them into and out of an Android Parcel in one fixed order.
 */
package com.pelvazo.app.Entities;

import android.os.Parcel;
import android.os.Parcelable;

public class BrideGroomPojo implements Parcelable {
    /**
     * Every field, age and height included, is a String, so any number formatting or parsing
     * happens outside this class.
     */
    private String age;
    private String denomination;
    private String education;
    private String fullName;
    private String height;
    private String imagepath;
    private String onlinestatus;
    private String professionalDetails;
    private String sex;
    private String userID;
    private String username;
    private String workplace;

    public String getAge() { return age; }
    public void setAge(String age) { this.age = age; }
    public String getDenomination() { return denomination; }
    public void setDenomination(String denomination) { this.denomination = denomination; }
    public String getEducation() { return education; }
    public void setEducation(String education) { this.education = education; }
    public String getFullName() { return fullName; }
    public void setFullName(String fullName) { this.fullName = fullName; }
    public String getHeight() { return height; }
    public void setHeight(String height) { this.height = height; }
    public String getImagepath() { return imagepath; }
    public void setImagepath(String imagepath) { this.imagepath = imagepath; }
    public void setOnlinestatus(String onlinestatus) { this.onlinestatus = onlinestatus; }
    public String getProfessionalDetails() { return professionalDetails; }
    public void setProfessionalDetails(String professionalDetails) { this.professionalDetails = professionalDetails; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public String getUserID() { return userID; }
    public void setUserID(String userID) { this.userID = userID; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getWorkplace() { return workplace; }
    public void setWorkplace(String workplace) { this.workplace = workplace; }

    public BrideGroomPojo() {
    }

    /**
     * Reads the twelve strings in exactly the order writeToParcel writes them, which is
     * alphabetical by field name. A Parcel keeps no names. If writeToParcel gained a field just
     * before sex and this constructor did not, sex would receive the new value and userID would
     * receive the sex value.
     */
    protected BrideGroomPojo(Parcel in) {
        age = in.readString();
        denomination = in.readString();
        education = in.readString();
        fullName = in.readString();
        height = in.readString();
        imagepath = in.readString();
        onlinestatus = in.readString();
        professionalDetails = in.readString();
        sex = in.readString();
        userID = in.readString();
        username = in.readString();
        workplace = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null string and read back as null, so unset fields come
        // through the round trip unchanged.
        dest.writeString(age);
        dest.writeString(denomination);
        dest.writeString(education);
        dest.writeString(fullName);
        dest.writeString(height);
        dest.writeString(imagepath);
        dest.writeString(onlinestatus);
        dest.writeString(professionalDetails);
        dest.writeString(sex);
        dest.writeString(userID);
        dest.writeString(username);
        dest.writeString(workplace);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds the object.
     * newArray only allocates an array of the requested size, with every slot null.
     */
    public static final Creator<BrideGroomPojo> CREATOR = new Creator<BrideGroomPojo>() {
        @Override
        public BrideGroomPojo createFromParcel(Parcel in) { return new BrideGroomPojo(in); }
        @Override
        public BrideGroomPojo[] newArray(int size) { return new BrideGroomPojo[size]; }
    };
}
