/*
 * Holds nineteen free-text String fields about a person's parents, siblings and profile notes, and
 * implements Parcelable so an instance can be flattened into an Android Parcel and rebuilt from
 * one. The getters and setters only store and return values, with no checks, so null and empty
 * strings pass through unchanged. writeToParcel and the Parcel constructor work as a pair. They
 * must walk the fields in exactly the same order, because a Parcel stores values by position, not
 * by name.
 */
package com.pelvazo.app.Entities;

import android.os.Parcel;
import android.os.Parcelable;

public class FamilyDetails_Pojo implements Parcelable {

    /**
     * Every field is a String, including names that read as numbers such as noofbrothersmarried.
     * The object carries whatever text was set, and any numeric parsing or validation is left to
     * callers. A new field must get a getter and setter and be added at the same position in both
     * writeToParcel and the Parcel constructor.
     */
    private String fathersname, fathershousename, fathersnativeplace, fatheroccupation, mothersname,mothersHouseName, mothersnativeplace, mothersoccupation, noofbrothersmarried, noofbrothersunmarried, noofpriest, noofsistersmarried, noofnun, candidatesharedetails,
            abtcandidate, abtcandidatefamily, profilecreatedBy,noOfSistersUnmarried,abroadcandidateavailableintown;

    public String getFathersname() {
        return fathersname;
    }

    public void setFathersname(String fathersname) {
        this.fathersname = fathersname;
    }

    public String getFathershousename() {
        return fathershousename;
    }

    public void setFathershousename(String fathershousename) {
        this.fathershousename = fathershousename;
    }

    public String getFathersnativeplace() {
        return fathersnativeplace;
    }

    public void setFathersnativeplace(String fathersnativeplace) {
        this.fathersnativeplace = fathersnativeplace;
    }

    public String getFatheroccupation() {
        return fatheroccupation;
    }

    public void setFatheroccupation(String fatheroccupation) {
        this.fatheroccupation = fatheroccupation;
    }

    public String getMothersname() {
        return mothersname;
    }

    public void setMothersname(String mothersname) {
        this.mothersname = mothersname;
    }

    public String getMothersHouseName() {
        return mothersHouseName;
    }

    public void setMothersHouseName(String mothersHouseName) {
        this.mothersHouseName = mothersHouseName;
    }

    public String getMothersnativeplace() {
        return mothersnativeplace;
    }

    public void setMothersnativeplace(String mothersnativeplace) {
        this.mothersnativeplace = mothersnativeplace;
    }

    public String getMothersoccupation() {
        return mothersoccupation;
    }

    public void setMothersoccupation(String mothersoccupation) {
        this.mothersoccupation = mothersoccupation;
    }

    public String getNoofbrothersmarried() {
        return noofbrothersmarried;
    }

    public void setNoofbrothersmarried(String noofbrothersmarried) {
        this.noofbrothersmarried = noofbrothersmarried;
    }

    public String getNoofbrothersunmarried() {
        return noofbrothersunmarried;
    }

    public void setNoofbrothersunmarried(String noofbrothersunmarried) {
        this.noofbrothersunmarried = noofbrothersunmarried;
    }

    public String getNoofpriest() {
        return noofpriest;
    }

    public void setNoofpriest(String noofpriest) {
        this.noofpriest = noofpriest;
    }

    public String getNoofsistersmarried() {
        return noofsistersmarried;
    }

    public void setNoofsistersmarried(String noofsistersmarried) {
        this.noofsistersmarried = noofsistersmarried;
    }

    public String getNoofnun() {
        return noofnun;
    }

    public void setNoofnun(String noofnun) {
        this.noofnun = noofnun;
    }

    public String getCandidatesharedetails() {
        return candidatesharedetails;
    }

    public void setCandidatesharedetails(String candidatesharedetails) {
        this.candidatesharedetails = candidatesharedetails;
    }

    public String getAbtcandidate() {
        return abtcandidate;
    }

    public void setAbtcandidate(String abtcandidate) {
        this.abtcandidate = abtcandidate;
    }

    public String getAbtcandidatefamily() {
        return abtcandidatefamily;
    }

    public void setAbtcandidatefamily(String abtcandidatefamily) {
        this.abtcandidatefamily = abtcandidatefamily;
    }

    public String getProfilecreatedBy() {
        return profilecreatedBy;
    }

    public void setProfilecreatedBy(String profilecreatedBy) {
        this.profilecreatedBy = profilecreatedBy;
    }

    public String getNoOfSistersUnmarried() {
        return noOfSistersUnmarried;
    }

    public void setNoOfSistersUnmarried(String noOfSistersUnmarried) {
        this.noOfSistersUnmarried = noOfSistersUnmarried;
    }

    public String getAbroadcandidateavailableintown() {
        return abroadcandidateavailableintown;
    }

    public void setAbroadcandidateavailableintown(String abroadcandidateavailableintown) {
        this.abroadcandidateavailableintown = abroadcandidateavailableintown;
    }



    /**
     * Returns 0 because no field is a file descriptor; that flag only matters for Parcelables that
     * carry descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed sequence that the Parcel constructor reads back one by one.
     * Parcel.writeString accepts null, so unset fields survive the round trip as null instead of
     * failing. The flags argument is not needed, because every value is a plain String.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fathersname);
        dest.writeString(this.fathershousename);
        dest.writeString(this.fathersnativeplace);
        dest.writeString(this.fatheroccupation);
        dest.writeString(this.mothersname);
        dest.writeString(this.mothersHouseName);
        dest.writeString(this.mothersnativeplace);
        dest.writeString(this.mothersoccupation);
        dest.writeString(this.noofbrothersmarried);
        dest.writeString(this.noofbrothersunmarried);
        dest.writeString(this.noofpriest);
        dest.writeString(this.noofsistersmarried);
        dest.writeString(this.noofnun);
        dest.writeString(this.candidatesharedetails);
        dest.writeString(this.abtcandidate);
        dest.writeString(this.abtcandidatefamily);
        dest.writeString(this.profilecreatedBy);
        dest.writeString(this.noOfSistersUnmarried);
        dest.writeString(this.abroadcandidateavailableintown);
    }

    /**
     * No-argument constructor for building an instance field by field through the setters; every
     * field starts as null.
     */
    public FamilyDetails_Pojo() {
    }

    /**
     * Rebuilds an instance by reading strings in the same order writeToParcel wrote them. For
     * example, suppose writeToParcel put mothersname before fatheroccupation while this
     * constructor kept its order. A mother's name written fourth would then be read into
     * fatheroccupation, and the occupation written fifth would land in mothersname, so the two
     * values trade places. The constructor is protected, so unparcelling normally goes through
     * CREATOR.
     */
    protected FamilyDetails_Pojo(Parcel in) {
        this.fathersname = in.readString();
        this.fathershousename = in.readString();
        this.fathersnativeplace = in.readString();
        this.fatheroccupation = in.readString();
        this.mothersname = in.readString();
        this.mothersHouseName = in.readString();
        this.mothersnativeplace = in.readString();
        this.mothersoccupation = in.readString();
        this.noofbrothersmarried = in.readString();
        this.noofbrothersunmarried = in.readString();
        this.noofpriest = in.readString();
        this.noofsistersmarried = in.readString();
        this.noofnun = in.readString();
        this.candidatesharedetails = in.readString();
        this.abtcandidate = in.readString();
        this.abtcandidatefamily = in.readString();
        this.profilecreatedBy = in.readString();
        this.noOfSistersUnmarried = in.readString();
        this.abroadcandidateavailableintown = in.readString();
    }

    /**
     * Android looks up this public static final field named CREATOR to recreate instances from a
     * Parcel. createFromParcel delegates to the Parcel constructor, and newArray returns a typed
     * array of the requested size filled with nulls.
     */
    public static final Parcelable.Creator<FamilyDetails_Pojo> CREATOR = new Parcelable.Creator<FamilyDetails_Pojo>() {
        @Override
        public FamilyDetails_Pojo createFromParcel(Parcel source) {
            return new FamilyDetails_Pojo(source);
        }

        @Override
        public FamilyDetails_Pojo[] newArray(int size) {
            return new FamilyDetails_Pojo[size];
        }
    };
}
