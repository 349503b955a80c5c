/*
 * Collects one search request's values as plain fields: the shorter constructor sets the member
 * id, the text filters, the four boxed flags and the viewed list, and the longer one runs it first
 * and then adds the sub-filter and the date range. There are no getters or setters, so the values
 * are whatever the chosen constructor received.
 */
package com.pelvazo.app.Entities;

import java.util.ArrayList;

/**
 * JSON body of CH_QuickSearch and CH_WhoisOnline. Field names are the keys the server reads
 * (as in architecture.search.models.BranchSearch).
 */
public class QuickSearchBody {
    int UserId;
    String Sex, HeightFrom, HeightTo, AgeFrom, AgeTo, Denomination, MaritalStatus, Profession, Education,
            SortOrder, WorkPlace, NativePlace;
    /**
     * Boxed Integer rather than int, so a caller can pass null for a flag instead of a number.
     */
    Integer alreadyseen, WithPhoto, profilevisit, BookMark;
    ArrayList<String> ViewedUers;
    /**
     * Assigned only by the longer constructor, so with the shorter one filter, fromDate and toDate
     * stay null.
     */
    Integer filter;
    String fromDate, toDate;

    public QuickSearchBody(int userId, String sex, String heightFrom, String heightTo, String ageFrom, String ageTo,
                           String denomination, String maritalStatus, String profession, String education, String sortOrder,
                           String workPlace, String nativePlace, Integer alreadyseen, Integer withPhoto, Integer profilevisit,
                           Integer bookMark, ArrayList<String> viewedUers) {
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
        this.alreadyseen = alreadyseen;
        WithPhoto = withPhoto;
        this.profilevisit = profilevisit;
        BookMark = bookMark;
        // The caller's list reference is stored as is, so later changes to that list are seen
        // through this body.
        ViewedUers = viewedUers;
    }

    public QuickSearchBody(int userId, String sex, String heightFrom, String heightTo, String ageFrom, String ageTo,
                           String denomination, String maritalStatus, String profession, String education, String sortOrder,
                           String workPlace, String nativePlace, Integer alreadyseen, Integer withPhoto, Integer profilevisit,
                           Integer bookMark, ArrayList<String> viewedUers, Integer subCat, String fromDate, String toDate) {
        this(userId, sex, heightFrom, heightTo, ageFrom, ageTo, denomination, maritalStatus, profession, education,
                sortOrder, workPlace, nativePlace, alreadyseen, withPhoto, profilevisit, bookMark, viewedUers);
        // The subCat argument ends up in the field named filter.
        filter = subCat;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }
}
