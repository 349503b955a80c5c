package com.pelvazo.app.magazines.model;

/** A row of the filter sheet; id is the edition number for edition rows. */
public class FilterItem {
    public String text;
    public Integer id;
    public boolean isChecked;

    public FilterItem(String text, boolean isChecked) {
        this.text = text;
        this.isChecked = isChecked;
    }

    public FilterItem(String text, Integer id, boolean isChecked) {
        this(text, isChecked);
        this.id = id;
    }
}
