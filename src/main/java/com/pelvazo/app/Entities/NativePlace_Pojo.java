/*
 * Models a pickable list entry with an id, a name and two flags, and flattens itself into an
 * Android Parcel so it can move between components.
 */
package com.pelvazo.app.Entities;

import android.os.Parcel;
import android.os.Parcelable;

public class NativePlace_Pojo implements Parcelable {
    /**
     * Has no setter, so it is true only when read back from a parcel whose first byte was nonzero.
     */
    private boolean check;
    private String id;
    private String name;
    private boolean selected;

    public boolean isCheck() { return check; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }

    public NativePlace_Pojo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: byte, string, string, byte. Any nonzero
     * byte comes back as true.
     */
    protected NativePlace_Pojo(Parcel in) {
        check = in.readByte() != 0;
        id = in.readString();
        name = in.readString();
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (check ? 1 : 0));
        dest.writeString(id);
        dest.writeString(name);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<NativePlace_Pojo> CREATOR = new Creator<NativePlace_Pojo>() {
        @Override
        public NativePlace_Pojo createFromParcel(Parcel in) { return new NativePlace_Pojo(in); }
        @Override
        public NativePlace_Pojo[] newArray(int size) { return new NativePlace_Pojo[size]; }
    };
}
