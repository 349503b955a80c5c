/*
 * Holds an id and name pair filled through setters; only the name has a getter.
 */
package com.pelvazo.app.Entities;

public class ResidentialStatusPojo {
    private String id;
    private String name;

    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
