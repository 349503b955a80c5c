/*
 * Gson-bound response holding terms text, a message, an ErrorCode kept as a String, unlike the int
 * codes of the other responses, and the Allow flag.
 */
package com.pelvazo.app.BeldeTro.Models;

import com.google.gson.annotations.SerializedName;

public class TermsAndConditionBean {


    @SerializedName("TermsandCondition")
    private String termsandCondition;

    @SerializedName("Message")
    private String message;

    @SerializedName("ErrorCode")
    private String errorCode;


    /**
     * Boxed Boolean, so getIsAllowVideocall returns null when Allow is missing, and unboxing that
     * null to a boolean throws.
     */
    @SerializedName("Allow")
    private Boolean isAllowVideocall;

    public String getTermsandCondition() {
        return termsandCondition;
    }


    public String getMessage() {
        return message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public Boolean getIsAllowVideocall() {
        return isAllowVideocall;
    }
}
