/*
 * A parcelable pair of strings, a message date and the message text, so a single message can be
 * passed between Android components.
 */
package com.pelvazo.app.Entities;

import android.os.Parcel;
import android.os.Parcelable;

public class DetailMessages implements Parcelable {

    String messagedate;

    public String getMessagedate() {
        return messagedate;
    }

    public void setMessagedate(String messagedate) {
        this.messagedate = messagedate;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    String message;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // messagedate is written before message, and the Parcel constructor below reads them in
        // that order.
        dest.writeString(this.messagedate);
        dest.writeString(this.message);
    }

    public DetailMessages() {
    }

    protected DetailMessages(Parcel in) {
        // Parcel reads go by position, so this order must stay in step with writeToParcel.
        this.messagedate = in.readString();
        this.message = in.readString();
    }

    /**
     * Android looks up this field name when rebuilding this class, or arrays of it, from a Parcel.
     */
    public static final Parcelable.Creator<DetailMessages> CREATOR = new Parcelable.Creator<DetailMessages>() {
        @Override
        public DetailMessages createFromParcel(Parcel source) {
            return new DetailMessages(source);
        }

        @Override
        public DetailMessages[] newArray(int size) {
            return new DetailMessages[size];
        }
    };
}
