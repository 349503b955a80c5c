/*
 * Carries one notification's message, title, target page, date, id, view status and count as
 * Strings. It implements Parcelable so it can be passed through an Android Parcel. The accessors
 * store and return values with no checks. writeToParcel and the Parcel constructor must keep the
 * same field order.
 */
package com.pelvazo.app.Entities;

import android.os.Parcel;
import android.os.Parcelable;

public class NotificationPojo implements Parcelable {

    /**
     * These fields have package access. count is a String, so any arithmetic on it needs parsing
     * by the caller.
     */
    String Msg, RedirectPage, notidate,id,viewStatus,count;
String NotificationTitle;


    public String getNotificationTitle() {
        return NotificationTitle;
    }

    public void setNotificationTitle(String notificationTitle) {
        NotificationTitle = notificationTitle;
    }



    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getRedirectPage() {
        return RedirectPage;
    }

    public void setRedirectPage(String redirectPage) {
        RedirectPage = redirectPage;
    }

    public String getNotidate() {
        return notidate;
    }

    public void setNotidate(String notidate) {
        this.notidate = notidate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getViewStatus() {
        return viewStatus;
    }

    public void setViewStatus(String viewStatus) {
        this.viewStatus = viewStatus;
    }


    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * NotificationTitle is written last, after count, and the Parcel constructor also reads it
     * last. Moving it in only one of the two methods would swap it with another field's value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Msg);
        dest.writeString(this.RedirectPage);
        dest.writeString(this.notidate);
        dest.writeString(this.id);
        dest.writeString(this.viewStatus);
        dest.writeString(this.count);
        dest.writeString(this.NotificationTitle);
    }

    public NotificationPojo() {
    }

    protected NotificationPojo(Parcel in) {
        this.Msg = in.readString();
        this.RedirectPage = in.readString();
        this.notidate = in.readString();
        this.id = in.readString();
        this.viewStatus = in.readString();
        this.count = in.readString();
        this.NotificationTitle = in.readString();
    }

    /**
     * Android requires this public static final CREATOR to rebuild instances; createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<NotificationPojo> CREATOR = new Parcelable.Creator<NotificationPojo>() {
        @Override
        public NotificationPojo createFromParcel(Parcel source) {
            return new NotificationPojo(source);
        }

        @Override
        public NotificationPojo[] newArray(int size) {
            return new NotificationPojo[size];
        }
    };
}
