/*
 * Holds a Gson-parsed reply whose JSON "data" and "error" objects map to read-only fields, each
 * null when absent.
 */
package com.pelvazo.app.APIComet.POJOS;

import com.google.gson.annotations.SerializedName;

public class DeleteChatResponse {

    @SerializedName("data")
    private Data data;

    @SerializedName("error")
    private ErrorData errorData;

    public Data getData() {
        return data;
    }

    public ErrorData getErrorData() {
        return errorData;
    }
}
