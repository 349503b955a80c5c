/*
 * Carries a location-based search request. It holds the user id, the coordinates as strings, a
 * radius, the device id, the already-viewed users, the sort order, a date range and a filter taken
 * from the subCat argument.
 */
package com.pelvazo.app.architecture.search.models;

import java.util.ArrayList;

public class NearMeSearchBody {

    Integer UserId;
    String Latitude,Longitude;
    Integer Radius;
    String Deviceid;
    ArrayList<String> ViewedUers;
    String SortOrder;
    Integer filter;
    String toDate;
    String fromDate;
    public NearMeSearchBody(Integer userId, String latitude, String longitude, Integer radius,
                            String deviceId, ArrayList<String> viewedUsers, String sortOrder,Integer subCat,
                            String fromDate,String toDate) {
        UserId = userId;
        Latitude = latitude;
        Longitude = longitude;
        Radius = radius;
        Deviceid = deviceId;
        // The list reference is shared with the caller, not copied.
        ViewedUers = viewedUsers;
        SortOrder = sortOrder;
        this.filter=subCat;
        this.toDate=toDate;
        this.fromDate=fromDate;
    }
}
