/*
 * Holds the remaining-time reply as Gson fills it by the serialized names; a key missing from the
 * JSON leaves its field 0 or null.
 */
package com.pelvazo.app.BeldeTro.Models;

import com.google.gson.annotations.SerializedName;

/** Gson-parsed answer of VideoCall/VideoCallRemainingTime: ErrorCode, Message, AvailableTime, RemainingTime, Status. */
public class VideoCallRemainingResponse {
    @SerializedName("ErrorCode")
    private int errorCode;
    @SerializedName("Message")
    private String message;
    /**
     * Both times are kept as the strings sent, so any arithmetic on them needs parsing by the
     * caller.
     */
    @SerializedName("AvailableTime")
    private String availableTime;
    @SerializedName("RemainingTime")
    private String remainingTime;
    @SerializedName("Status")
    private int status;

    public int getErrorCode() { return errorCode; }
    public String getMessage() { return message; }
    public String getAvailableTime() { return availableTime; }
    public String getRemainingTime() { return remainingTime; }
    public int getStatus() { return status; }
}
