/*
 * Holds an add-on's four strings with getters and setters. It is Serializable so that a list of
 * them can pass as an Intent extra, as OtherPaymentActivity reads from "valuesArray".
 */
package com.pelvazo.app.architecture.registerPackages.models;

import java.io.Serializable;

public class OtherPaymentDetails implements Serializable {
    private String description;
    private String note;
    private String price;
    private String title;

    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
