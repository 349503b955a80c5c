/*
 * Mutable id/name pair that Android can parcel, with writeToParcel and the Parcel constructor
 * mirroring each other through CREATOR.
 */
package com.pelvazo.app.Entities;

import android.os.Parcel;
import android.os.Parcelable;

public class Hieght_Pojo implements Parcelable {
    private String id;
    private String name;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public Hieght_Pojo() {
    }

    protected Hieght_Pojo(Parcel in) {
        id = in.readString();
        // Reads id then name, matching the write order; Parcel keeps null strings, so an unset
        // field comes back null.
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
     * The framework finds this field by its exact name.
     */
    public static final Creator<Hieght_Pojo> CREATOR = new Creator<Hieght_Pojo>() {
        @Override
        public Hieght_Pojo createFromParcel(Parcel in) { return new Hieght_Pojo(in); }
        @Override
        public Hieght_Pojo[] newArray(int size) { return new Hieght_Pojo[size]; }
    };
}
