/*
 * Wraps a single String item, with a plain getter and setter.
 */
package com.pelvazo.app.Entities;

public class MaritalStatusPojo {

    String item ;

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }
}
