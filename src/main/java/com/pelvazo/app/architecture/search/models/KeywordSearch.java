/*
 * Holds the criteria of a keyword profile search. The constructor copies every argument into a
 * package-private field, keeping Keywordtype as keywordtype and cat as filter.
 */
package com.pelvazo.app.architecture.search.models;

import java.util.ArrayList;

public class KeywordSearch {

    public KeywordSearch(int userId, String sex, String heightFrom, String heightTo, String ageFrom, String ageTo,
                         String denomination, String maritalStatus, String profession, String education, String sortOrder,
                         String workPlace, String keyword, Integer alreadyseen, Integer withPhoto, Integer profilevisit,
                         Integer bookMark, ArrayList<String> viewedUers,String Keywordtype,Integer row, Integer cat,String fromDate,String toDate) {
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
        // The caller's list reference is kept rather than a copy, so both sides share one list of
        // viewed users.
        ViewedUers = viewedUers;
        this.keyword = keyword;
        this.keywordtype = Keywordtype;
        // Unlike the branch search, row arrives here as an Integer, so a null argument stays null
        // in the field.
        this.row=row;
        filter=cat;
        this.fromDate=fromDate;
        this.toDate=toDate;
    }

    int UserId;
    String  Sex, HeightFrom, HeightTo, AgeFrom, AgeTo, Denomination, MaritalStatus,Profession, Education,
            SortOrder, WorkPlace;
    Integer alreadyseen, WithPhoto, profilevisit, BookMark;
    String keyword,keywordtype;
    ArrayList<String> ViewedUers;
    Integer row;
    Integer filter;
    String fromDate;
    String toDate;
}
