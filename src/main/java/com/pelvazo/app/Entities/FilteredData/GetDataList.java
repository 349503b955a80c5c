/*
 * Read-only result wrapper: Gson fills its three private fields reflectively, and callers read
 * them through getters.
 */
package com.pelvazo.app.Entities.FilteredData;

import com.google.gson.annotations.SerializedName;

/** Gson-parsed answer of Chavara/CH_FilterGet: {"ErrorCode":0,"Message":"...","Data":{...}}. */
public class GetDataList {
    /**
     * A missing ErrorCode key leaves 0, which looks the same as a sent 0; a missing Message or
     * Data stays null.
     */
    @SerializedName("ErrorCode")
    private int errorCode;
    @SerializedName("Message")
    private String message;
    @SerializedName("Data")
    private Data data;

    public int getErrorCode() { return errorCode; }
    public String getMessage() { return message; }
    public Data getData() { return data; }
}
