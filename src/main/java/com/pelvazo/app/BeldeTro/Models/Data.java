/*
 * Payload holding the BeldeTroListItem list. The initializer yields an empty list when the key is
 * absent.
 */
package com.pelvazo.app.BeldeTro.Models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Data {

    @SerializedName("BeldeTroList")
    private ArrayList<BeldeTroListItem> beldeTroList = new ArrayList<>();

    public ArrayList<BeldeTroListItem> getBeldeTroList() {
        return beldeTroList;
    }
}
