/*
 * Holds the three top-level fields Gson fills from the answer. There are no setters, so values
 * come only from parsing, and a missing key leaves its field null.
 */
package com.pelvazo.app.architecture.profileList.model;

import com.google.gson.annotations.SerializedName;

/** Gson-parsed answer of the visited-profile lists: {"ErrorCode":"0","Message":"...","Data":{"Whovisited":[...]}}. */
public class ApiResponseModel {
    @SerializedName("ErrorCode")
    private String errorCode;
    @SerializedName("Message")
    private String message;
    @SerializedName("Data")
    private Data data;

    public String getErrorCode() { return errorCode; }
    public String getMessage() { return message; }
    public Data getData() { return data; }
}
