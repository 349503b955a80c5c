/*
 * Gson-mapped image details for a WhoVisited entry: a path, a status code and a message tied to
 * message visibility.
 */
package com.pelvazo.app.architecture.profileList.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Image implements Serializable {

    @SerializedName("imagepath")
    @Expose
    public String imagepath;
    /**
     * As an Integer this is null when the JSON omits it, so unboxing getStatus() to an int would
     * throw.
     */
    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("MessageVisibleFalseMessage")
    @Expose
    public String messageVisibleFalseMessage;
    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
