/*
 * Gson-mapped interest-message state for a WhoVisited entry. Setters can change its status and
 * icon colour after parsing, and it also carries two integer flags that can only be read.
 */
package com.pelvazo.app.architecture.profileList.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InterestMessages implements Serializable {

    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("color")
    @Expose
    public String color;
    /**
     * This flag and the next have getters but no setters, so only parsing fills them. As Integers
     * they are null when the JSON leaves them out.
     */
    @SerializedName("MsgReSpondlater")
    @Expose
    public Integer msgReSpondlater;
    @SerializedName("MsgRemainderStatus")
    @Expose
    public Integer msgRemainderStatus;
    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setMsgIconColor(String msgIconColor) {
        this.color = msgIconColor;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getMsgReSpondlater() {
        return msgReSpondlater;
    }

    public Integer getMsgRemainderStatus() {
        return msgRemainderStatus;
    }
}
