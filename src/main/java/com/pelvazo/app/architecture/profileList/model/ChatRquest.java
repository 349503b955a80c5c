/*
 * Gson-mapped holder for a chat request's status code and icon colour, nested in each WhoVisited
 * entry. The setters let code change these two values after parsing.
 */
package com.pelvazo.app.architecture.profileList.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatRquest implements Serializable {

    @SerializedName("color")
    @Expose
    public String color;
    @SerializedName("status")
    @Expose
    public Integer status;

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setChatIconColor(String chatIconColor) {
        this.color = chatIconColor;
    }
}
