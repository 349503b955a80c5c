/*
 * Holds four strings with getters and setters and writes them to a Parcel, so the object can
 * travel in an Intent or a Bundle. Either field may be null, since writeString and readString both
 * carry null.
 */
package com.pelvazo.app.architecture.registerPackages.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponCodede implements Parcelable {
    private String amount;
    private String fromdate;
    private String packageName;
    private String todate;

    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public String getFromdate() { return fromdate; }
    public void setFromdate(String fromdate) { this.fromdate = fromdate; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public String getTodate() { return todate; }
    public void setTodate(String todate) { this.todate = todate; }

    public CouponCodede() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: amount, fromdate, packageName,
     * todate. Changing one order without the other shifts values into the wrong fields.
     */
    protected CouponCodede(Parcel in) {
        amount = in.readString();
        fromdate = in.readString();
        packageName = in.readString();
        todate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount);
        dest.writeString(fromdate);
        dest.writeString(packageName);
        dest.writeString(todate);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Android uses this CREATOR to rebuild the object, or arrays of it, from a Parcel.
     */
    public static final Creator<CouponCodede> CREATOR = new Creator<CouponCodede>() {
        @Override
        public CouponCodede createFromParcel(Parcel in) { return new CouponCodede(in); }
        @Override
        public CouponCodede[] newArray(int size) { return new CouponCodede[size]; }
    };
}
