package com.pelvazo.app.Entities;

import java.util.ArrayList;

/**
 * JSON body of CH_SavedSearchRessult: runs the saved search SearchId. Field names are the keys
 * the server reads.
 */
public class SaveSearchResultBody {
    int UserId;
    String SearchId, SortOrder;
    ArrayList<String> ViewedUers;
    Integer filter;
    String fromDate, toDate;

    public SaveSearchResultBody(int userId, String searchId, String sortOrder, ArrayList<String> viewedUers) {
        UserId = userId;
        SearchId = searchId;
        SortOrder = sortOrder;
        ViewedUers = viewedUers;
    }

    public SaveSearchResultBody(int userId, String searchId, String sortOrder, ArrayList<String> viewedUers,
                                Integer subCat, String fromDate, String toDate) {
        this(userId, searchId, sortOrder, viewedUers);
        filter = subCat;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }
}
