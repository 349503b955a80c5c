/*
 * Gson-bound response carrying Data as a plain string, ErrorCode as an int that is 0 when absent,
 * and a Message.
 */
package com.pelvazo.app.BeldeTro.Models;

import com.google.gson.annotations.SerializedName;

public class ReportProfileResponse {

    @SerializedName("Data")
    private String data;
    public String getData() {
        return data;
    }

    @SerializedName("ErrorCode")
    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }

    @SerializedName("Message")
    private String message;

    public String getMessage() {
        return message;
    }

}
