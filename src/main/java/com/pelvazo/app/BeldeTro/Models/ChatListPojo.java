/*
 * Top-level Gson response wrapping an error code, a message and a Data payload. Missing keys leave
 * errorCode at 0 and the other fields null.
 */
package com.pelvazo.app.BeldeTro.Models;

import com.google.gson.annotations.SerializedName;

public class ChatListPojo {

    @SerializedName("Data")
    private Data data;

    @SerializedName("ErrorCode")
    private int errorCode;

    @SerializedName("Message")
    private String message;

    public String getMessage(){
        return message;
    }

    public Data getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

}
