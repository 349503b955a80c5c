/*
 * Serializable holder for one coupon: a flag, a code, a package name and an amount, each stored as
 * given with no checks.
 */
package com.pelvazo.app.architecture.registerPackages.models;

import java.io.Serializable;

public class CouponCodedetails implements Serializable {

    /**
     * Read through isCouponCodedetails. It is false until set.
     */
    boolean couponCodedetails;
    String couponcode;
    String packagename;

    public boolean isCouponCodedetails() {
        return couponCodedetails;
    }

    public void setCouponCodedetails(boolean couponCodedetails) {
        this.couponCodedetails = couponCodedetails;
    }

    /**
     * Kept as text, so callers must parse it themselves.
     */
    String amount;

    public void setCouponcode(String couponcode) {
        this.couponcode = couponcode;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

}
