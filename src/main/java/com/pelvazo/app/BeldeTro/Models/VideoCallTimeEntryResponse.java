/*
 * Gson-bound response with a string Data field, an int ErrorCode that defaults to 0 when absent,
 * and a Message. It has no setters, so the values are fixed once parsed.
 */
package com.pelvazo.app.BeldeTro.Models;

import com.google.gson.annotations.SerializedName;

public class VideoCallTimeEntryResponse {

    @SerializedName("Data")
    private String data;

    @SerializedName("ErrorCode")
    private int errorCode;

    @SerializedName("Message")
    private String message;

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
