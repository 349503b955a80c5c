/*
 * Gson-mapped wrapper whose only field is the list of visitor entries read from the JSON key
 * "Whovisited".
 */
package com.pelvazo.app.architecture.profileList.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Data implements Serializable {

    @SerializedName("Whovisited")
    @Expose
    private ArrayList<WhoVisited> whoVisited = null;

    public ArrayList<WhoVisited> getWhoVisited() {
        return whoVisited;
    }

    public void setWhoVisited(ArrayList<WhoVisited> whoVisited) {
        this.whoVisited = whoVisited;
    }

}
