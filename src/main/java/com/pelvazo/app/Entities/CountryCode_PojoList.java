/*
 * Same shape as CountryCodeCreatedBy_PojoList: a parcelable pair of country code and country id.
 */
package com.pelvazo.app.Entities;

import android.os.Parcel;
import android.os.Parcelable;

public class CountryCode_PojoList implements Parcelable {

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
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written code first, then id, and the Parcel constructor must read them back
        // in that order.
        dest.writeString(this.countryCode);
        dest.writeString(this.countryId);
    }

    public CountryCode_PojoList() {
    }

    protected CountryCode_PojoList(Parcel in) {
        // Mirrors the order used by writeToParcel, since Parcel values are read by position, not
        // by name.
        this.countryCode = in.readString();
        this.countryId = in.readString();
    }

    /**
     * Parcelable requires a public static field named CREATOR, which Android uses to rebuild
     * single objects and arrays.
     */
    public static final Parcelable.Creator<CountryCode_PojoList> CREATOR = new Parcelable.Creator<CountryCode_PojoList>() {
        @Override
        public CountryCode_PojoList createFromParcel(Parcel source) {
            return new CountryCode_PojoList(source);
        }

        @Override
        public CountryCode_PojoList[] newArray(int size) {
            return new CountryCode_PojoList[size];
        }
    };
}
