/*
 * Exposes an id and name; lacking setters, its fields stay null unless set reflectively.
 */
package com.pelvazo.app.Entities.FilteredData;

public class NativePlace {
    private String id;
    private String name;

    public String getId() { return id; }
    public String getName() { return name; }
}
