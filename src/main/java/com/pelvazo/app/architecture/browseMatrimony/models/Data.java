/*
 * Room entity holding one row of three strings, a category name, a type and an indicator, keyed by
 * an integer id that Room generates on insert.
 */
package com.pelvazo.app.architecture.browseMatrimony.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Data {

    @PrimaryKey(autoGenerate = true)
    public int uid;

    public Data(String categoryName, String type, String indicator) {
        this.categoryName = categoryName;
        this.type = type;
        this.indicator = indicator;
    }

    public String categoryName;
    public String type;

    public String indicator;

}
