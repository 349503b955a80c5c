/*
 * Carries one search request. Since the field names serve as keys, renaming or recasing a field
 * changes what the server receives. The second constructor runs the first and then sets the filter
 * and the date range, so bodies built with the first constructor leave those three null.
 */
package com.pelvazo.app.Entities;

import java.util.ArrayList;

/**
 * JSON body of CH_AdvancedSearch: the quick-search keys plus the advanced criteria. Field names
 * are the keys the server reads.
 */
public class AdvancedSearchBody {
    /**
     * Unlike the Integer fields below, UserId cannot be null.
     */
    int UserId;
    String Sex, HeightFrom, HeightTo, AgeFrom, AgeTo, Denomination, MaritalStatus, Profession, Education,
            SortOrder, WorkPlace, NativePlace, PhysicalStatus, BodyType, FamilyStatus, Complexion, AnnualIncome,
            WorkingIn, ProfileCreatedBy, ResidingTown;
    /**
     * Boxed, so each of these may be null; the String criteria may be null too.
     */
    Integer alreadyseen, WithPhoto, profilevisit, BookMark;
    /**
     * The caller's list is stored itself, not copied, so later changes to it reach this body.
     */
    ArrayList<String> ViewedUers;
    /**
     * Set from the subCat argument of the second constructor; null otherwise.
     */
    Integer filter;
    /**
     * The dates stay as the strings passed in; their format is not checked here.
     */
    String fromDate, toDate;

    /**
     * Takes the criteria in field order and stores each one unchanged; no value is checked or
     * trimmed.
     */
    public AdvancedSearchBody(int userId, String sex, String heightFrom, String heightTo, String ageFrom, String ageTo,
                              String denomination, String maritalStatus, String profession, String education,
                              String sortOrder, String workPlace, String nativePlace, String physicalStatus,
                              String bodyType, String familyStatus, String complexion, String annualIncome,
                              String workingIn, String profileCreatedBy, String residingTown, Integer alreadyseen,
                              Integer withPhoto, Integer profilevisit, Integer bookMark, ArrayList<String> viewedUers) {
        UserId = userId;
        Sex = sex;
        HeightFrom = heightFrom;
        HeightTo = heightTo;
        AgeFrom = ageFrom;
        AgeTo = ageTo;
        Denomination = denomination;
        MaritalStatus = maritalStatus;
        Profession = profession;
        Education = education;
        SortOrder = sortOrder;
        WorkPlace = workPlace;
        NativePlace = nativePlace;
        PhysicalStatus = physicalStatus;
        BodyType = bodyType;
        FamilyStatus = familyStatus;
        Complexion = complexion;
        AnnualIncome = annualIncome;
        WorkingIn = workingIn;
        ProfileCreatedBy = profileCreatedBy;
        ResidingTown = residingTown;
        this.alreadyseen = alreadyseen;
        WithPhoto = withPhoto;
        this.profilevisit = profilevisit;
        BookMark = bookMark;
        ViewedUers = viewedUers;
    }

    public AdvancedSearchBody(int userId, String sex, String heightFrom, String heightTo, String ageFrom, String ageTo,
                              String denomination, String maritalStatus, String profession, String education,
                              String sortOrder, String workPlace, String nativePlace, String physicalStatus,
                              String bodyType, String familyStatus, String complexion, String annualIncome,
                              String workingIn, String profileCreatedBy, String residingTown, Integer alreadyseen,
                              Integer withPhoto, Integer profilevisit, Integer bookMark, ArrayList<String> viewedUers,
                              Integer subCat, String fromDate, String toDate) {
        // Delegating first means both constructors set the shared criteria the same way.
        this(userId, sex, heightFrom, heightTo, ageFrom, ageTo, denomination, maritalStatus, profession, education,
                sortOrder, workPlace, nativePlace, physicalStatus, bodyType, familyStatus, complexion, annualIncome,
                workingIn, profileCreatedBy, residingTown, alreadyseen, withPhoto, profilevisit, bookMark, viewedUers);
        // subCat is sent under the key filter.
        filter = subCat;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }
}
