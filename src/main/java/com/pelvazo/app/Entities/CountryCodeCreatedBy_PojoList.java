/*
 * A value object of two strings, a country code and a country id, that can travel through a Parcel
 * between Android components.
 */
package com.pelvazo.app.Entities;

import android.os.Parcel;
import android.os.Parcelable;

public class CountryCodeCreatedBy_PojoList implements Parcelable {


    private String countryCode;
    private String countryId;


    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }



    @Override
    public int describeContents() {
        // Zero, because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor: code first, then
        // id.
        dest.writeString(this.countryCode);
        dest.writeString(this.countryId);
    }

    public CountryCodeCreatedBy_PojoList() {
    }

    protected CountryCodeCreatedBy_PojoList(Parcel in) {
        // Reads in the order writeToParcel wrote. Swapping these lines would put the id into
        // countryCode.
        this.countryCode = in.readString();
        this.countryId = in.readString();
    }

    /**
     * Android looks up this exact static field name to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<CountryCodeCreatedBy_PojoList> CREATOR = new Parcelable.Creator<CountryCodeCreatedBy_PojoList>() {
        @Override
        public CountryCodeCreatedBy_PojoList createFromParcel(Parcel source) {
            return new CountryCodeCreatedBy_PojoList(source);
        }

        @Override
        public CountryCodeCreatedBy_PojoList[] newArray(int size) {
            return new CountryCodeCreatedBy_PojoList[size];
        }
    };
}
