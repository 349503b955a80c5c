/*
 * Holds a parsed reply of error code, message and nested data, filled by Gson through the
 * annotated keys and read only through getters.
 */
package com.pelvazo.app.Entities;

import com.google.gson.annotations.SerializedName;

/** Gson-parsed answer of Editprofile/Get_ProfileDetails: {"ErrorCode":0,"Message":"...","Data":{...}}. */
public class MyProfileEditResponse {
    /**
     * Stays 0 when the key is absent, because Gson leaves an unmatched primitive at its default.
     */
    @SerializedName("ErrorCode")
    private int errorCode;
    @SerializedName("Message")
    private String message;
    @SerializedName("Data")
    private EdiyMyProfileData data;

    public int getErrorCode() { return errorCode; }
    public String getMessage() { return message; }
    public EdiyMyProfileData getData() { return data; }
}
