package com.pelvazo.app.APIComet.POJOS;

import com.google.gson.annotations.SerializedName;

/**
 * The "error" of a failed chat REST answer: {"code": "...", "message": "..."}.
 */
public class ErrorData {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
