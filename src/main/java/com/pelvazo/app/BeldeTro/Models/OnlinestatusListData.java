/*
 * Gson-bound pair of status values read from the Onlinestatus and Invisiblestatus keys. Both are
 * kept as strings, so callers compare text rather than booleans, and the setters allow changes
 * after parsing.
 */
package com.pelvazo.app.BeldeTro.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnlinestatusListData {

    @SerializedName("Onlinestatus")
    @Expose
    private String onlinestatus;
    @SerializedName("Invisiblestatus")
    @Expose
    private String invisiblestatus;

    public String getOnlinestatus() {
        return onlinestatus;
    }

    public void setOnlinestatus(String onlinestatus) {
        this.onlinestatus = onlinestatus;
    }

    public String getInvisiblestatus() {
        return invisiblestatus;
    }

    public void setInvisiblestatus(String invisiblestatus) {
        this.invisiblestatus = invisiblestatus;
    }

}
