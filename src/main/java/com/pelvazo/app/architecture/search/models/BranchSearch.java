/*
 * Bundles the criteria of a branch-based profile search into one object. The constructor copies
 * each argument into a package-private field, keeping branches as branchNames and subCat as
 * filter.
 */
package com.pelvazo.app.architecture.search.models;

import java.util.ArrayList;

public class BranchSearch {



    public BranchSearch(int userId, String sex, String heightFrom, String heightTo, String ageFrom, String ageTo,
                        String denomination, String maritalStatus, String profession, String education, String sortOrder,
                        String workPlace, String branches, Integer alreadyseen, Integer withPhoto, Integer profilevisit, Integer bookMark,
                        ArrayList<String> viewedUers,int row,Integer subCat,String fromDate,String toDate) {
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
        this.alreadyseen = alreadyseen;
        WithPhoto = withPhoto;
        this.profilevisit = profilevisit;
        BookMark = bookMark;
        // The caller's list reference itself is stored, so later changes the caller makes to
        // viewedUers are visible through this object too.
        ViewedUers = viewedUers;
        branchNames = branches;
        // The int argument is boxed into the Integer field, so row is never null when it is set by
        // this constructor.
        this.row=row;
        this.filter=subCat;
        this.toDate=toDate;
        this.fromDate=fromDate;
    }

    int UserId;
    String  Sex, HeightFrom, HeightTo, AgeFrom, AgeTo, Denomination, MaritalStatus,Profession, Education,
            SortOrder, WorkPlace;
    Integer alreadyseen, WithPhoto, profilevisit, BookMark;
    String branchNames;
    ArrayList<String> ViewedUers;
    Integer row;
    Integer filter;
    String toDate;
    String fromDate;

}
