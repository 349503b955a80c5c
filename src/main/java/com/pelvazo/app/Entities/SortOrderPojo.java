/*
 * Holds an id and a name, and copies both through a Parcel so the pair can be passed between
 * Android components.
 */
package com.pelvazo.app.Entities;

import android.os.Parcel;
import android.os.Parcelable;

public class SortOrderPojo implements Parcelable {
    private String id;
    private String name;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public SortOrderPojo() {
    }

    /**
     * Reads id then name, the order writeToParcel writes them; swapping either side would swap the
     * two values after unparceling.
     */
    protected SortOrderPojo(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Must keep the name CREATOR and stay static, since Android looks it up to rebuild the object.
     */
    public static final Creator<SortOrderPojo> CREATOR = new Creator<SortOrderPojo>() {
        @Override
        public SortOrderPojo createFromParcel(Parcel in) { return new SortOrderPojo(in); }
        @Override
        public SortOrderPojo[] newArray(int size) { return new SortOrderPojo[size]; }
    };
}
