/*
 * Holds a set of search filter values, all kept as Strings, and passes them between Android
 * components as a Parcelable. Numeric bounds such as heights and ages are stored as given, with no
 * parsing or range check. writeToParcel and the Parcel constructor copy every field in one shared
 * order, and CREATOR hands that constructor to the framework.
 */
package com.pelvazo.app.Entities;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchList_Pojo implements Parcelable {
    /**
     * These fields are package-private and null until set. They are declared in two groups, here
     * and further down, but the Parcel order follows neither group. The order is defined only by
     * writeToParcel and the Parcel constructor.
     */
    String SearchId,WithPhoto, AlreadyContact, BookMark, PhysicalStatus,AnnualIncome,Education, FamilyStatus, Complexion,
            WorkingIn, ProfileCreatedBy, BodyType,residingTown;

    public String getResidingTown() {
        return residingTown;
    }

    public void setResidingTown(String residingTown) {
        this.residingTown = residingTown;
    }

    public String getAnnualIncome() {
        return AnnualIncome;
    }

    public void setAnnualIncome(String annualIncome) {
        AnnualIncome = annualIncome;
    }

    public String getEducation() {
        return Education;
    }

    public void setEducation(String education) {
        Education = education;
    }

    /**
     * Second group of fields. Together with the first group, each field appears once in
     * writeToParcel and once in the Parcel constructor, so all of them survive a round trip.
     */
    String userid,SearchName, HeightFrom, HeightTo, AgeFrom, AgeTo, Denomination, MaritalStatus,
            Profession, WorkPlace, NativePlace,alreadyseen;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getSearchName() {
        return SearchName;
    }

    public void setSearchName(String searchName) {
        SearchName = searchName;
    }

    public String getSearchId() {
        return SearchId;
    }

    public void setSearchId(String searchId) {
        SearchId = searchId;
    }

    public String getHeightFrom() {
        return HeightFrom;
    }

    public void setHeightFrom(String heightFrom) {
        // No check ties HeightFrom to HeightTo. A From value larger than the To value, or a
        // non-numeric one, is kept exactly as given.
        HeightFrom = heightFrom;
    }

    public String getHeightTo() {
        return HeightTo;
    }

    public void setHeightTo(String heightTo) {
        HeightTo = heightTo;
    }

    public String getAgeFrom() {
        return AgeFrom;
    }

    public void setAgeFrom(String ageFrom) {
        // As with height, the age bounds are plain strings with no ordering or format check.
        AgeFrom = ageFrom;
    }

    public String getAgeTo() {
        return AgeTo;
    }

    public void setAgeTo(String ageTo) {
        AgeTo = ageTo;
    }

    public String getDenomination() {
        return Denomination;
    }

    public void setDenomination(String denomination) {
        Denomination = denomination;
    }

    public String getMaritalStatus() {
        return MaritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        MaritalStatus = maritalStatus;
    }

    public String getProfession() {
        return Profession;
    }

    public void setProfession(String profession) {
        Profession = profession;
    }

    public String getWorkPlace() {
        return WorkPlace;
    }

    public void setWorkPlace(String workPlace) {
        WorkPlace = workPlace;
    }

    public String getNativePlace() {
        return NativePlace;
    }

    public void setNativePlace(String nativePlace) {
        NativePlace = nativePlace;
    }

    public String getAlreadyseen() {
        return alreadyseen;
    }

    public void setAlreadyseen(String alreadyseen) {
        this.alreadyseen = alreadyseen;
    }

    public String getWithPhoto() {
        return WithPhoto;
    }

    public void setWithPhoto(String withPhoto) {
        WithPhoto = withPhoto;
    }

    public String getAlreadyContact() {
        return AlreadyContact;
    }

    public void setAlreadyContact(String alreadyContact) {
        AlreadyContact = alreadyContact;
    }

    public String getBookMark() {
        return BookMark;
    }

    public void setBookMark(String bookMark) {
        BookMark = bookMark;
    }

    public String getPhysicalStatus() {
        return PhysicalStatus;
    }

    public void setPhysicalStatus(String physicalStatus) {
        PhysicalStatus = physicalStatus;
    }

    public String getFamilyStatus() {
        return FamilyStatus;
    }

    public void setFamilyStatus(String familyStatus) {
        FamilyStatus = familyStatus;
    }

    public String getComplexion() {
        return Complexion;
    }

    public void setComplexion(String complexion) {
        Complexion = complexion;
    }

    public String getWorkingIn() {
        return WorkingIn;
    }

    public void setWorkingIn(String workingIn) {
        WorkingIn = workingIn;
    }

    public String getProfileCreatedBy() {
        return ProfileCreatedBy;
    }

    public void setProfileCreatedBy(String profileCreatedBy) {
        ProfileCreatedBy = profileCreatedBy;
    }

    public String getBodyType() {
        return BodyType;
    }

    public void setBodyType(String bodyType) {
        BodyType = bodyType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order starts with userid and the second field group, then the first group.
        // AnnualIncome, Education and residingTown are appended at the very end.
        dest.writeString(this.userid);
        dest.writeString(this.SearchName);
        dest.writeString(this.SearchId);
        dest.writeString(this.HeightFrom);
        dest.writeString(this.HeightTo);
        dest.writeString(this.AgeFrom);
        dest.writeString(this.AgeTo);
        dest.writeString(this.Denomination);
        dest.writeString(this.MaritalStatus);
        dest.writeString(this.Profession);
        dest.writeString(this.WorkPlace);
        dest.writeString(this.NativePlace);
        dest.writeString(this.alreadyseen);
        dest.writeString(this.WithPhoto);
        dest.writeString(this.AlreadyContact);
        dest.writeString(this.BookMark);
        dest.writeString(this.PhysicalStatus);
        dest.writeString(this.FamilyStatus);
        dest.writeString(this.Complexion);
        dest.writeString(this.WorkingIn);
        dest.writeString(this.ProfileCreatedBy);
        dest.writeString(this.BodyType);
        // These last three writes come after BodyType, so the constructor reads them after
        // BodyType too. A new field belongs at this end in both methods.
        dest.writeString(this.AnnualIncome);
        dest.writeString(this.Education);
        dest.writeString(this.residingTown);
    }

    /**
     * Needed because the Parcel constructor removes the implicit no-argument one. Every field
     * starts as null.
     */
    public SearchList_Pojo() {
    }

    /**
     * Reads strings in the same positions writeToParcel wrote them. Reading out of order would
     * silently swap values between fields rather than fail, since every entry is a String.
     */
    protected SearchList_Pojo(Parcel in) {
        this.userid = in.readString();
        this.SearchName = in.readString();
        this.SearchId = in.readString();
        this.HeightFrom = in.readString();
        this.HeightTo = in.readString();
        this.AgeFrom = in.readString();
        this.AgeTo = in.readString();
        this.Denomination = in.readString();
        this.MaritalStatus = in.readString();
        this.Profession = in.readString();
        this.WorkPlace = in.readString();
        this.NativePlace = in.readString();
        this.alreadyseen = in.readString();
        this.WithPhoto = in.readString();
        this.AlreadyContact = in.readString();
        this.BookMark = in.readString();
        this.PhysicalStatus = in.readString();
        this.FamilyStatus = in.readString();
        this.Complexion = in.readString();
        this.WorkingIn = in.readString();
        this.ProfileCreatedBy = in.readString();
        this.BodyType = in.readString();
        this.AnnualIncome = in.readString();
        this.Education = in.readString();
        this.residingTown = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR when rebuilding instances from
     * a Parcel.
     */
    public static final Parcelable.Creator<SearchList_Pojo> CREATOR = new Parcelable.Creator<SearchList_Pojo>() {
        @Override
        public SearchList_Pojo createFromParcel(Parcel source) {
            return new SearchList_Pojo(source);
        }

        @Override
        public SearchList_Pojo[] newArray(int size) {
            // Returns an array of nulls of the requested length.
            return new SearchList_Pojo[size];
        }
    };
}
