/*
 * Gson wrapper for the OnlineStatus array. @Expose only matters if the Gson instance excludes
 * unannotated fields. getOnlineStatus returns null when the key is missing.
 */
package com.pelvazo.app.BeldeTro.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OnlineSatusData {

    @SerializedName("OnlineStatus")
    @Expose
    private List<OnlinestatusListData> onlineStatus = null;

    public List<OnlinestatusListData> getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(List<OnlinestatusListData> onlineStatus) {
        this.onlineStatus = onlineStatus;
    }
}
