/*
 * Holds an int icons value and a String titles value, each stored and returned unchanged by plain
 * accessors.
 */
package com.pelvazo.app.Entities;

public class ItemPojo{
    private int icons ;
    private String titles ;

    public int getIcons() {
        return icons;
    }

    public void setIcons(int icons) {
        this.icons = icons;
    }

    public String getTitles() {
        return titles;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }
}
