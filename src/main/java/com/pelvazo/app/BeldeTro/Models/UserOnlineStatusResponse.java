/*
 * Holds the reply as Gson fills it by the serialized names; a key missing from the JSON leaves its
 * field 0 or null.
 */
package com.pelvazo.app.BeldeTro.Models;

import com.google.gson.annotations.SerializedName;

/** Gson-parsed answer of Chat/CH_GetOnlineStatus: {"ErrorCode":0,"Message":"...","Data":{"OnlineStatus":[...]}}. */
public class UserOnlineStatusResponse {
    @SerializedName("ErrorCode")
    private int errorCode;
    @SerializedName("Message")
    private String message;
    @SerializedName("Data")
    private OnlineSatusData data;

    public int getErrorCode() { return errorCode; }
    public String getMessage() { return message; }
    /**
     * Null when the reply has no Data.
     */
    public OnlineSatusData getData() { return data; }
}
