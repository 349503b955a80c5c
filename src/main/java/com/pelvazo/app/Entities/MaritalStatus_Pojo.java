/*
 * Parcelable option carrying an id, a name, an integer order and a selection flag, so it can go
 * into a Bundle or Intent; CREATOR links the Parcel constructor to Android.
 */
package com.pelvazo.app.Entities;

import android.os.Parcel;
import android.os.Parcelable;

public class MaritalStatus_Pojo implements Parcelable {
    private String id;
    private String name;
    /**
     * Parceled as a full int between name and selected, so every later read depends on its
     * position.
     */
    private int order;
    private boolean selected;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public void setOrder(int order) { this.order = order; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }

    public MaritalStatus_Pojo() {
    }

    protected MaritalStatus_Pojo(Parcel in) {
        id = in.readString();
        name = in.readString();
        order = in.readInt();
        // Reads mirror the write order id, name, order, selected; a nonzero byte means selected.
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(order);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<MaritalStatus_Pojo> CREATOR = new Creator<MaritalStatus_Pojo>() {
        @Override
        public MaritalStatus_Pojo createFromParcel(Parcel in) { return new MaritalStatus_Pojo(in); }
        @Override
        public MaritalStatus_Pojo[] newArray(int size) { return new MaritalStatus_Pojo[size]; }
    };
}
