/*
 * Id/name pair; getters return null until reflection fills the fields.
 */
package com.pelvazo.app.Entities.FilteredData;

public class SortOrder {
    private String id;
    private String name;

    public String getId() { return id; }
    public String getName() { return name; }
}
