/*
 * Carries the body of a match-list request. The three-argument constructor leaves filter, fromDate
 * and toDate null. The six-argument one calls it first, then adds the filter value and the date
 * range.
 */
package com.pelvazo.app.Entities;

import java.util.ArrayList;

/**
 * JSON body of Mymaches and Mutualmatches. Field names are the keys the server reads.
 */
public class MyMatchesRequestBody {
    int UserId;
    String SortOrder;
    ArrayList<String> ViewedUers;
    Integer filter;
    String fromDate, toDate;

    public MyMatchesRequestBody(int userId, String sortOrder, ArrayList<String> viewedUers) {
        UserId = userId;
        SortOrder = sortOrder;
        ViewedUers = viewedUers;
    }

    public MyMatchesRequestBody(int userId, String sortOrder, ArrayList<String> viewedUers, Integer subCat,
                                String fromDate, String toDate) {
        this(userId, sortOrder, viewedUers);
        filter = subCat;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }
}
