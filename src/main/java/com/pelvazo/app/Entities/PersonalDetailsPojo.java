/*
 * Holds one profile's values as 62 flat fields, which callers fill through setters and read
 * through getters. The whole object is flattened to an Android Parcel by writeToParcel and rebuilt
 * by the Parcel constructor. Both must walk the fields in the same order, with matching read and
 * write types. Ten fields are int and the rest String, so age, height and weight are kept as text
 * and any arithmetic on them needs parsing first.
 */
package com.pelvazo.app.Entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Keeps no rules between fields; every setter stores its argument as given, null included, and no
 * value is checked against another.
 */
public class PersonalDetailsPojo implements Parcelable {
    /**
     * Has a setter but no getter in this class, so its value leaves the object only through
     * writeToParcel, as the first parcel value.
     */
    private String aboutPartner;
    /**
     * Stored as text, so comparing ages needs parsing. A null here stays null through a parcel
     * round trip, because writeString and readString both carry null.
     */
    private String age;
    private String annualincome;
    private String blood_Group;
    private String bodytype;
    private String child_with_me;
    private String child_without_me;
    private String community;
    private String complexion;
    /**
     * Kept as an unparsed string; no date format is checked here, so whatever the setter receives
     * is parcelled unchanged.
     */
    private String dateOfBirth;
    private String diocese;
    private String educationcategory;
    private String educationwithsub;
    /**
     * Setter only, like aboutPartner; the value is still written and read as the 14th parcel
     * value.
     */
    private String email;
    private String employedcategory;
    private String familyStatus;
    /**
     * Setter only, so nothing can read the stored name back from this object except through the
     * parcel, where it is value 17.
     */
    private String fullName;
    private String height;
    /**
     * Setter only; carried as a plain string at parcel position 19 with no parsing.
     */
    private String loginDate;
    private String magazineViewType;
    private String maritalStatus;
    /**
     * First of three adjacent int fields (parcel values 22 to 24). They use writeInt and readInt,
     * so changing their type means changing both parcel methods in step.
     */
    private int messageRemainderStatus;
    private int messageRespondLater;
    private int messageSentStatus;
    private String nativePlace;
    private String native_Dist;
    private String occupationcategory;
    private String occupationdetails;
    /**
     * The capitalised name is matched by getPWDChanged and setPWDChanged. It is written as the
     * 29th parcel value, with PWDChangedSend as the 30th.
     */
    private int PWDChanged;
    private int PWDChangedSend;
    private String parishname;
    /**
     * These three password status values are ints here, while ProfileList_Pojo keeps fields of the
     * same names as Strings. Copying between the two classes therefore needs a conversion.
     */
    private int passwordReceivedStatus;
    private int passwordSendStatus;
    private int passwordStatus;
    /**
     * Setter only; like every String field it goes through writeString as value 35, and null is
     * carried as null.
     */
    private String photoPwd;
    private int photoRequestStatus;
    /**
     * A String, unlike the int photoRequestStatus just above it, so these neighbours use different
     * Parcel calls (values 36 and 37).
     */
    private String photoVisibleOptionStatus;
    private String physicalStatus;
    private String proposalStatus;
    /**
     * Defaults to 0 on a freshly constructed object, as do the other nine int fields, until a
     * setter or the parcel assigns it.
     */
    private int rejectedmestatus;
    private String religion;
    /**
     * The req and required fields from here on are stored and parcelled exactly like the others;
     * nothing in this class compares them with any other field.
     */
    private String reqAge;
    private String reqHeight;
    /**
     * requirOccupationDetails and requireQualificationDetails are setter-only and spelled as
     * shown. Renaming one means updating its setter, the Parcel constructor and writeToParcel
     * together.
     */
    private String requirOccupationDetails;
    private String requireQualificationDetails;
    private String requiredDenomination;
    private String requiredFamilystatus;
    private String requiredMaritalStatus;
    /**
     * Getter but no setter. Outside the Parcel constructor nothing assigns it, so an object built
     * with the empty constructor returns null from getRequiredNativePlace.
     */
    private String requiredNativePlace;
    /**
     * Setter only, as are requiredFamilystatus, requiredMaritalStatus and requiredWorkplace. Their
     * values are still parcelled, at positions 50, 47, 48 and 52.
     */
    private String requiredOccupation;
    private String requiredQualification;
    private String requiredWorkplace;
    private String residentstatus;
    private String residingTown;
    private String sex;
    private String type;
    /**
     * Setter only, as is userimage; the two are written as the 57th and 58th parcel values.
     */
    private String userid;
    private String userimage;
    private String username;
    private String weight;
    private String workingfirm;
    private String workingtown;

    /**
     * Stores the argument without trimming or checks; the same holds for every setter that
     * follows.
     */
    public void setAboutPartner(String aboutPartner) { this.aboutPartner = aboutPartner; }
    public String getAge() { return age; }
    public void setAge(String age) { this.age = age; }
    public String getAnnualincome() { return annualincome; }
    public void setAnnualincome(String annualincome) { this.annualincome = annualincome; }
    public String getBlood_Group() { return blood_Group; }
    public void setBlood_Group(String blood_Group) { this.blood_Group = blood_Group; }
    public String getBodytype() { return bodytype; }
    public void setBodytype(String bodytype) { this.bodytype = bodytype; }
    public String getChild_with_me() { return child_with_me; }
    public void setChild_with_me(String child_with_me) { this.child_with_me = child_with_me; }
    public String getChild_without_me() { return child_without_me; }
    public void setChild_without_me(String child_without_me) { this.child_without_me = child_without_me; }
    public String getCommunity() { return community; }
    public void setCommunity(String community) { this.community = community; }
    public String getComplexion() { return complexion; }
    public void setComplexion(String complexion) { this.complexion = complexion; }
    public String getDateOfBirth() { return dateOfBirth; }
    public void setDateOfBirth(String dateOfBirth) { this.dateOfBirth = dateOfBirth; }
    public String getDiocese() { return diocese; }
    public void setDiocese(String diocese) { this.diocese = diocese; }
    public String getEducationcategory() { return educationcategory; }
    public void setEducationcategory(String educationcategory) { this.educationcategory = educationcategory; }
    public String getEducationwithsub() { return educationwithsub; }
    public void setEducationwithsub(String educationwithsub) { this.educationwithsub = educationwithsub; }
    public void setEmail(String email) { this.email = email; }
    public String getEmployedcategory() { return employedcategory; }
    public void setEmployedcategory(String employedcategory) { this.employedcategory = employedcategory; }
    public String getFamilyStatus() { return familyStatus; }
    public void setFamilyStatus(String familyStatus) { this.familyStatus = familyStatus; }
    public void setFullName(String fullName) { this.fullName = fullName; }
    public String getHeight() { return height; }
    public void setHeight(String height) { this.height = height; }
    public void setLoginDate(String loginDate) { this.loginDate = loginDate; }
    public String getMagazineViewType() { return magazineViewType; }
    public void setMagazineViewType(String magazineViewType) { this.magazineViewType = magazineViewType; }
    public String getMaritalStatus() { return maritalStatus; }
    public void setMaritalStatus(String maritalStatus) { this.maritalStatus = maritalStatus; }
    public int getMessageRemainderStatus() { return messageRemainderStatus; }
    public void setMessageRemainderStatus(int messageRemainderStatus) { this.messageRemainderStatus = messageRemainderStatus; }
    public int getMessageRespondLater() { return messageRespondLater; }
    public void setMessageRespondLater(int messageRespondLater) { this.messageRespondLater = messageRespondLater; }
    public int getMessageSentStatus() { return messageSentStatus; }
    public void setMessageSentStatus(int messageSentStatus) { this.messageSentStatus = messageSentStatus; }
    public String getNativePlace() { return nativePlace; }
    public void setNativePlace(String nativePlace) { this.nativePlace = nativePlace; }
    public String getNative_Dist() { return native_Dist; }
    public void setNative_Dist(String native_Dist) { this.native_Dist = native_Dist; }
    public String getOccupationcategory() { return occupationcategory; }
    public void setOccupationcategory(String occupationcategory) { this.occupationcategory = occupationcategory; }
    public String getOccupationdetails() { return occupationdetails; }
    public void setOccupationdetails(String occupationdetails) { this.occupationdetails = occupationdetails; }
    public int getPWDChanged() { return PWDChanged; }
    public void setPWDChanged(int PWDChanged) { this.PWDChanged = PWDChanged; }
    public int getPWDChangedSend() { return PWDChangedSend; }
    public void setPWDChangedSend(int PWDChangedSend) { this.PWDChangedSend = PWDChangedSend; }
    public String getParishname() { return parishname; }
    public void setParishname(String parishname) { this.parishname = parishname; }
    public int getPasswordReceivedStatus() { return passwordReceivedStatus; }
    public void setPasswordReceivedStatus(int passwordReceivedStatus) { this.passwordReceivedStatus = passwordReceivedStatus; }
    public int getPasswordSendStatus() { return passwordSendStatus; }
    public void setPasswordSendStatus(int passwordSendStatus) { this.passwordSendStatus = passwordSendStatus; }
    /**
     * Returns 0 when neither a setter nor a parcel has assigned a value, which a caller cannot
     * tell apart from an explicit 0.
     */
    public int getPasswordStatus() { return passwordStatus; }
    public void setPasswordStatus(int passwordStatus) { this.passwordStatus = passwordStatus; }
    public void setPhotoPwd(String photoPwd) { this.photoPwd = photoPwd; }
    public int getPhotoRequestStatus() { return photoRequestStatus; }
    public void setPhotoRequestStatus(int photoRequestStatus) { this.photoRequestStatus = photoRequestStatus; }
    public String getPhotoVisibleOptionStatus() { return photoVisibleOptionStatus; }
    public void setPhotoVisibleOptionStatus(String photoVisibleOptionStatus) { this.photoVisibleOptionStatus = photoVisibleOptionStatus; }
    public String getPhysicalStatus() { return physicalStatus; }
    public void setPhysicalStatus(String physicalStatus) { this.physicalStatus = physicalStatus; }
    public String getProposalStatus() { return proposalStatus; }
    public void setProposalStatus(String proposalStatus) { this.proposalStatus = proposalStatus; }
    public int getRejectedmestatus() { return rejectedmestatus; }
    public void setRejectedmestatus(int rejectedmestatus) { this.rejectedmestatus = rejectedmestatus; }
    public String getReligion() { return religion; }
    public void setReligion(String religion) { this.religion = religion; }
    public String getReqAge() { return reqAge; }
    public void setReqAge(String reqAge) { this.reqAge = reqAge; }
    public String getReqHeight() { return reqHeight; }
    public void setReqHeight(String reqHeight) { this.reqHeight = reqHeight; }
    public void setRequirOccupationDetails(String requirOccupationDetails) { this.requirOccupationDetails = requirOccupationDetails; }
    public void setRequireQualificationDetails(String requireQualificationDetails) { this.requireQualificationDetails = requireQualificationDetails; }
    public String getRequiredDenomination() { return requiredDenomination; }
    public void setRequiredDenomination(String requiredDenomination) { this.requiredDenomination = requiredDenomination; }
    public void setRequiredFamilystatus(String requiredFamilystatus) { this.requiredFamilystatus = requiredFamilystatus; }
    public void setRequiredMaritalStatus(String requiredMaritalStatus) { this.requiredMaritalStatus = requiredMaritalStatus; }
    public String getRequiredNativePlace() { return requiredNativePlace; }
    public void setRequiredOccupation(String requiredOccupation) { this.requiredOccupation = requiredOccupation; }
    public String getRequiredQualification() { return requiredQualification; }
    public void setRequiredQualification(String requiredQualification) { this.requiredQualification = requiredQualification; }
    public void setRequiredWorkplace(String requiredWorkplace) { this.requiredWorkplace = requiredWorkplace; }
    public String getResidentstatus() { return residentstatus; }
    public void setResidentstatus(String residentstatus) { this.residentstatus = residentstatus; }
    public String getResidingTown() { return residingTown; }
    public void setResidingTown(String residingTown) { this.residingTown = residingTown; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public void setUserid(String userid) { this.userid = userid; }
    public void setUserimage(String userimage) { this.userimage = userimage; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getWeight() { return weight; }
    public void setWeight(String weight) { this.weight = weight; }
    public String getWorkingfirm() { return workingfirm; }
    public void setWorkingfirm(String workingfirm) { this.workingfirm = workingfirm; }
    public String getWorkingtown() { return workingtown; }
    public void setWorkingtown(String workingtown) { this.workingtown = workingtown; }

    /**
     * Leaves every String field null and every int field 0 until setters run.
     */
    public PersonalDetailsPojo() {
    }

    /**
     * Reads the 62 values back in the order writeToParcel wrote them, using readInt exactly where
     * the writer used writeInt. If one write moved, say messageSentStatus placed after
     * nativePlace, every later read would take the wrong slot and misread the fields that follow.
     */
    protected PersonalDetailsPojo(Parcel in) {
        aboutPartner = in.readString();
        age = in.readString();
        annualincome = in.readString();
        blood_Group = in.readString();
        bodytype = in.readString();
        child_with_me = in.readString();
        child_without_me = in.readString();
        community = in.readString();
        complexion = in.readString();
        dateOfBirth = in.readString();
        diocese = in.readString();
        educationcategory = in.readString();
        educationwithsub = in.readString();
        email = in.readString();
        employedcategory = in.readString();
        familyStatus = in.readString();
        fullName = in.readString();
        height = in.readString();
        loginDate = in.readString();
        magazineViewType = in.readString();
        maritalStatus = in.readString();
        // Positions 22 to 24 are ints; a readString here would consume the int slots and shift
        // every field after it.
        messageRemainderStatus = in.readInt();
        messageRespondLater = in.readInt();
        messageSentStatus = in.readInt();
        nativePlace = in.readString();
        native_Dist = in.readString();
        occupationcategory = in.readString();
        occupationdetails = in.readString();
        // Values 29 and 30 are both ints, matching the writeInt calls for PWDChanged and
        // PWDChangedSend.
        PWDChanged = in.readInt();
        PWDChangedSend = in.readInt();
        parishname = in.readString();
        passwordReceivedStatus = in.readInt();
        passwordSendStatus = in.readInt();
        passwordStatus = in.readInt();
        photoPwd = in.readString();
        photoRequestStatus = in.readInt();
        photoVisibleOptionStatus = in.readString();
        physicalStatus = in.readString();
        proposalStatus = in.readString();
        rejectedmestatus = in.readInt();
        religion = in.readString();
        reqAge = in.readString();
        reqHeight = in.readString();
        requirOccupationDetails = in.readString();
        requireQualificationDetails = in.readString();
        requiredDenomination = in.readString();
        requiredFamilystatus = in.readString();
        requiredMaritalStatus = in.readString();
        requiredNativePlace = in.readString();
        requiredOccupation = in.readString();
        requiredQualification = in.readString();
        requiredWorkplace = in.readString();
        residentstatus = in.readString();
        residingTown = in.readString();
        sex = in.readString();
        // sex and type are read as values 55 and 56, just before the four identity fields that end
        // the sequence.
        type = in.readString();
        userid = in.readString();
        userimage = in.readString();
        username = in.readString();
        weight = in.readString();
        workingfirm = in.readString();
        workingtown = in.readString();
    }

    /**
     * Writes every field, including those without getters, in a fixed order that the Parcel
     * constructor mirrors; flags is not consulted. A null String is written as null and comes back
     * null, while an int field writes its current value, 0 if never set.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(aboutPartner);
        dest.writeString(age);
        dest.writeString(annualincome);
        dest.writeString(blood_Group);
        dest.writeString(bodytype);
        dest.writeString(child_with_me);
        dest.writeString(child_without_me);
        dest.writeString(community);
        dest.writeString(complexion);
        dest.writeString(dateOfBirth);
        dest.writeString(diocese);
        dest.writeString(educationcategory);
        dest.writeString(educationwithsub);
        dest.writeString(email);
        dest.writeString(employedcategory);
        dest.writeString(familyStatus);
        dest.writeString(fullName);
        dest.writeString(height);
        dest.writeString(loginDate);
        dest.writeString(magazineViewType);
        dest.writeString(maritalStatus);
        // These three writeInt calls must line up with the three readInt calls at the same
        // position in the constructor.
        dest.writeInt(messageRemainderStatus);
        dest.writeInt(messageRespondLater);
        dest.writeInt(messageSentStatus);
        dest.writeString(nativePlace);
        dest.writeString(native_Dist);
        dest.writeString(occupationcategory);
        dest.writeString(occupationdetails);
        dest.writeInt(PWDChanged);
        dest.writeInt(PWDChangedSend);
        dest.writeString(parishname);
        dest.writeInt(passwordReceivedStatus);
        dest.writeInt(passwordSendStatus);
        dest.writeInt(passwordStatus);
        dest.writeString(photoPwd);
        dest.writeInt(photoRequestStatus);
        dest.writeString(photoVisibleOptionStatus);
        dest.writeString(physicalStatus);
        dest.writeString(proposalStatus);
        dest.writeInt(rejectedmestatus);
        dest.writeString(religion);
        dest.writeString(reqAge);
        dest.writeString(reqHeight);
        dest.writeString(requirOccupationDetails);
        dest.writeString(requireQualificationDetails);
        dest.writeString(requiredDenomination);
        dest.writeString(requiredFamilystatus);
        dest.writeString(requiredMaritalStatus);
        dest.writeString(requiredNativePlace);
        dest.writeString(requiredOccupation);
        dest.writeString(requiredQualification);
        dest.writeString(requiredWorkplace);
        dest.writeString(residentstatus);
        dest.writeString(residingTown);
        dest.writeString(sex);
        dest.writeString(type);
        // userid and userimage are written even though no getter exposes them, so their values
        // survive the round trip.
        dest.writeString(userid);
        dest.writeString(userimage);
        dest.writeString(username);
        dest.writeString(weight);
        dest.writeString(workingfirm);
        dest.writeString(workingtown);
    }

    /**
     * Returning 0 declares that no file descriptors are part of the flattened data.
     */
    @Override
    public int describeContents() { return 0; }

    /**
     * Android locates this public static field by the name CREATOR when unparcelling, so it must
     * keep that name and type.
     */
    public static final Creator<PersonalDetailsPojo> CREATOR = new Creator<PersonalDetailsPojo>() {
        @Override
        public PersonalDetailsPojo createFromParcel(Parcel in) { return new PersonalDetailsPojo(in); }
        // Allocates an array of the requested size with every slot null, for reading typed arrays
        // of this class.
        @Override
        public PersonalDetailsPojo[] newArray(int size) { return new PersonalDetailsPojo[size]; }
    };
}
