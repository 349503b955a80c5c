/*
 * Holds eighteen text fields and copies them into and out of an Android Parcel, writing and
 * reading them in one fixed order.
 */
package com.pelvazo.app.Entities;

import android.os.Parcel;
import android.os.Parcelable;

public class ContactDetails_Pojo implements Parcelable {
    /**
     * Every field is a String, phone numbers and pin codes included. Leading zeros and plus signs
     * are kept as given, and no numeric check happens in this class.
     */
    private String blog;
    private String candidatepresentaddress;
    private String communicationaddress;
    private String facebook;
    private String googleplus;
    private String linkedin;
    private String mobilenoone;
    private String mobilnotwo;
    private String officeno;
    private String pincodeone;
    private String pincodetwo;
    private String preferedtimetocall;
    private String realtionshipwithcandidate;
    private String referencepersonname;
    private String refpersonalph;
    private String residencephoneno;
    private String twitter;
    private String whatsAppNo;

    /**
     * Each getter and setter only reads or replaces its one field; none trims, validates or copies
     * the value.
     */
    public String getBlog() { return blog; }
    public void setBlog(String blog) { this.blog = blog; }
    public String getCandidatepresentaddress() { return candidatepresentaddress; }
    public void setCandidatepresentaddress(String candidatepresentaddress) { this.candidatepresentaddress = candidatepresentaddress; }
    public String getCommunicationaddress() { return communicationaddress; }
    public void setCommunicationaddress(String communicationaddress) { this.communicationaddress = communicationaddress; }
    public String getFacebook() { return facebook; }
    public void setFacebook(String facebook) { this.facebook = facebook; }
    public String getGoogleplus() { return googleplus; }
    public void setGoogleplus(String googleplus) { this.googleplus = googleplus; }
    public String getLinkedin() { return linkedin; }
    public void setLinkedin(String linkedin) { this.linkedin = linkedin; }
    public String getMobilenoone() { return mobilenoone; }
    public void setMobilenoone(String mobilenoone) { this.mobilenoone = mobilenoone; }
    public String getMobilnotwo() { return mobilnotwo; }
    public void setMobilnotwo(String mobilnotwo) { this.mobilnotwo = mobilnotwo; }
    public String getOfficeno() { return officeno; }
    public void setOfficeno(String officeno) { this.officeno = officeno; }
    public String getPincodeone() { return pincodeone; }
    public void setPincodeone(String pincodeone) { this.pincodeone = pincodeone; }
    public String getPincodetwo() { return pincodetwo; }
    public void setPincodetwo(String pincodetwo) { this.pincodetwo = pincodetwo; }
    public String getPreferedtimetocall() { return preferedtimetocall; }
    public void setPreferedtimetocall(String preferedtimetocall) { this.preferedtimetocall = preferedtimetocall; }
    public String getRealtionshipwithcandidate() { return realtionshipwithcandidate; }
    public void setRealtionshipwithcandidate(String realtionshipwithcandidate) { this.realtionshipwithcandidate = realtionshipwithcandidate; }
    public String getReferencepersonname() { return referencepersonname; }
    public void setReferencepersonname(String referencepersonname) { this.referencepersonname = referencepersonname; }
    public String getRefpersonalph() { return refpersonalph; }
    public void setRefpersonalph(String refpersonalph) { this.refpersonalph = refpersonalph; }
    public String getResidencephoneno() { return residencephoneno; }
    public void setResidencephoneno(String residencephoneno) { this.residencephoneno = residencephoneno; }
    public String getTwitter() { return twitter; }
    public void setTwitter(String twitter) { this.twitter = twitter; }
    public String getWhatsAppNo() { return whatsAppNo; }
    public void setWhatsAppNo(String whatsAppNo) { this.whatsAppNo = whatsAppNo; }

    /**
     * The no-argument constructor leaves all eighteen fields null until setters fill them.
     */
    public ContactDetails_Pojo() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them, which is alphabetical by
     * field name; a Parcel keeps no names, only positions. If the read of linkedin were dropped,
     * mobilenoone would receive the linkedin value and mobilnotwo the mobilenoone value, and the
     * shift would run on down to whatsAppNo. Both methods must always change together.
     */
    protected ContactDetails_Pojo(Parcel in) {
        blog = in.readString();
        candidatepresentaddress = in.readString();
        communicationaddress = in.readString();
        facebook = in.readString();
        googleplus = in.readString();
        linkedin = in.readString();
        mobilenoone = in.readString();
        mobilnotwo = in.readString();
        officeno = in.readString();
        pincodeone = in.readString();
        pincodetwo = in.readString();
        preferedtimetocall = in.readString();
        realtionshipwithcandidate = in.readString();
        referencepersonname = in.readString();
        refpersonalph = in.readString();
        residencephoneno = in.readString();
        twitter = in.readString();
        whatsAppNo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not consulted, so the fields are written the same way whatever the write is
        // for. A null field is written as a null string and read back as null, so unset fields
        // come through the round trip unchanged.
        dest.writeString(blog);
        dest.writeString(candidatepresentaddress);
        dest.writeString(communicationaddress);
        dest.writeString(facebook);
        dest.writeString(googleplus);
        dest.writeString(linkedin);
        dest.writeString(mobilenoone);
        dest.writeString(mobilnotwo);
        dest.writeString(officeno);
        dest.writeString(pincodeone);
        dest.writeString(pincodetwo);
        dest.writeString(preferedtimetocall);
        dest.writeString(realtionshipwithcandidate);
        dest.writeString(referencepersonname);
        dest.writeString(refpersonalph);
        dest.writeString(residencephoneno);
        dest.writeString(twitter);
        dest.writeString(whatsAppNo);
    }

    /**
     * 0 declares that the flattened data holds no file descriptors, which matches eighteen plain
     * strings.
     */
    @Override
    public int describeContents() { return 0; }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds the object from
     * a Parcel. newArray only allocates an array of the requested size, with every slot null.
     */
    public static final Creator<ContactDetails_Pojo> CREATOR = new Creator<ContactDetails_Pojo>() {
        @Override
        public ContactDetails_Pojo createFromParcel(Parcel in) { return new ContactDetails_Pojo(in); }
        @Override
        public ContactDetails_Pojo[] newArray(int size) { return new ContactDetails_Pojo[size]; }
    };
}
