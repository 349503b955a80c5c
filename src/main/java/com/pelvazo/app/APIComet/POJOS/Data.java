package com.pelvazo.app.APIComet.POJOS;

import com.google.gson.annotations.SerializedName;

/**
 * The "data" of a successful chat REST answer, e.g. {"success": true, "message": "..."}.
 */
public class Data {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
