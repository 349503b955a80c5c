/*
 * Holds seven int flags with plain getters and setters and moves them through a Parcel.
 * writeToParcel and the Parcel constructor share one order, which differs from declaration order
 * because isignore comes after isblock.
 */
package com.pelvazo.app.Entities;

import android.os.Parcel;
import android.os.Parcelable;

public class StatusPOJO implements Parcelable {
    /**
     * The explicit zeros match Java's default. A new instance reports 0 for every flag until a
     * setter runs.
     */
    int isbookmark = 0, isignore = 0,issendmsg=0,isblock=0,isPhotoRequest=0,isPasswordRequest=0,isChatRequest=0;

    public int getIsChatRequest() {
        return isChatRequest;
    }

    public void setIsChatRequest(int isChatRequest) {
        this.isChatRequest = isChatRequest;
    }

    public int getIsPhotoRequest() {
        return isPhotoRequest;
    }

    public void setIsPhotoRequest(int isPhotoRequest) {
        this.isPhotoRequest = isPhotoRequest;
    }

    public int getIsPasswordRequest() {
        return isPasswordRequest;
    }

    public void setIsPasswordRequest(int isPasswordRequest) {
        this.isPasswordRequest = isPasswordRequest;
    }

    public int getIsbookmark() {
        return isbookmark;
    }

    public void setIsbookmark(int isbookmark) {
        this.isbookmark = isbookmark;
    }

    public int getIsignore() {
        return isignore;
    }

    public void setIsignore(int isignore) {
        this.isignore = isignore;
    }

    public int getIssendmsg() {
        return issendmsg;
    }

    public void setIssendmsg(int issendmsg) {
        this.issendmsg = issendmsg;
    }

    public int getIsblock() {
        return isblock;
    }

    public void setIsblock(int isblock) {
        this.isblock = isblock;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order: isbookmark, issendmsg, isblock, isignore, then the three request flags.
        dest.writeInt(this.isbookmark);
        dest.writeInt(this.issendmsg);
        dest.writeInt(this.isblock);
        dest.writeInt(this.isignore);
        dest.writeInt(this.isPhotoRequest);
        dest.writeInt(this.isPasswordRequest);
        dest.writeInt(this.isChatRequest);
    }

    public StatusPOJO() {
    }

    /**
     * Reads in the write order. Swapping isblock and isignore here only would exchange their
     * values without any error, since both are ints.
     */
    protected StatusPOJO(Parcel in) {
        this.isbookmark = in.readInt();
        this.issendmsg = in.readInt();
        this.isblock = in.readInt();
        this.isignore = in.readInt();
        this.isPhotoRequest = in.readInt();
        this.isPasswordRequest = in.readInt();
        this.isChatRequest = in.readInt();
    }

    /**
     * The framework finds this field by name to rebuild instances.
     */
    public static final Parcelable.Creator<StatusPOJO> CREATOR = new Parcelable.Creator<StatusPOJO>() {
        @Override
        public StatusPOJO createFromParcel(Parcel source) {
            return new StatusPOJO(source);
        }

        @Override
        public StatusPOJO[] newArray(int size) {
            return new StatusPOJO[size];
        }
    };
}
