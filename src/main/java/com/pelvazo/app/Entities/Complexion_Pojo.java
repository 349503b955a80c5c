/*
 * Carries an id, a name and a selected flag, and copies them through an Android Parcel.
 */
package com.pelvazo.app.Entities;

import android.os.Parcel;
import android.os.Parcelable;

public class Complexion_Pojo implements Parcelable {
    private String id;
    private String name;
    private boolean selected;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }

    public Complexion_Pojo() {
    }

    /**
     * The read order id, name, flag mirrors writeToParcel. A Parcel holds values by position, so
     * adding a field to one method without the other shifts every value after it.
     */
    protected Complexion_Pojo(Parcel in) {
        id = in.readString();
        name = in.readString();
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    /**
     * 0 means no file descriptors are among the flattened values.
     */
    @Override
    public int describeContents() { return 0; }

    public static final Creator<Complexion_Pojo> CREATOR = new Creator<Complexion_Pojo>() {
        @Override
        public Complexion_Pojo createFromParcel(Parcel in) { return new Complexion_Pojo(in); }
        @Override
        public Complexion_Pojo[] newArray(int size) { return new Complexion_Pojo[size]; }
    };
}
