package com.pelvazo.app.architecture.browseMatrimony.models;

/**
 * uid is not set by the constructor and stays 0 until assigned.
 */
public class Data {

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
