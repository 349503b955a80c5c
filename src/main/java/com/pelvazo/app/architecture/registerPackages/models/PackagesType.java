/*
 * Serializable record for one subscription package. It holds prices, title, type, validity and
 * contact count as strings, plus lists of coupons, plan details and plan features. Each getter
 * returns exactly what the matching setter stored, with no parsing or copying, so callers share
 * the list objects they pass in. Java serialization of a whole package succeeds only if the
 * elements of each list are serializable too.
 */
package com.pelvazo.app.architecture.registerPackages.models;

import java.io.Serializable;
import java.util.ArrayList;

public class PackagesType implements Serializable {

    /**
     * Holds the same list object the setter received, and null until set. Changes made by a caller
     * show up here.
     */
    private ArrayList<CouponCodedetails> couponCodedetailsArrayList;
    private ArrayList<PlanDetails> planDetailArraylist;
    private ArrayList<PlanFeatures> planFeaturesArraylist;
    private String MagazineSubscription;
    private String NumberofContacts;
    /**
     * Both prices stay as text. Nothing here converts OfferPrice or PackagePrice or compares them.
     */
    private String OfferPrice;
    private String PackagePrice;
    private String PackageTitle;
    private String PackageType;
    private String PackageValidity;
    private String Plan_feature;



    public ArrayList<CouponCodedetails> getCouponCodedetailsArrayList() {
        return couponCodedetailsArrayList;
    }

    public void setCouponCodedetailsArrayList(ArrayList<CouponCodedetails> couponCodedetailsArrayList) {
        this.couponCodedetailsArrayList = couponCodedetailsArrayList;
    }

    public void setPlanDetailArraylist(ArrayList<PlanDetails> planDetailArraylist) {
        this.planDetailArraylist = planDetailArraylist;
    }

    public ArrayList<PlanDetails> getPlanDetailArraylist() {
        return planDetailArraylist;
    }



    public ArrayList<PlanFeatures> getPlanFeaturesArraylist() {
        return planFeaturesArraylist;
    }

    public String getMagazineSubscription() {
        return MagazineSubscription;
    }

    public String getNumberofContacts() {
        return NumberofContacts;
    }

    public void setPlanFeaturesArraylist(ArrayList<PlanFeatures> planFeaturesArraylist) {
        this.planFeaturesArraylist = planFeaturesArraylist;
    }



    public void setMagazineSubscription(String MagazineSubscription) {
        this.MagazineSubscription = MagazineSubscription;
    }


    public void setNumberofContacts(String NumberofContacts) {
        this.NumberofContacts = NumberofContacts;
    }


    public String getOfferPrice() {
        return OfferPrice;
    }

    public void setOfferPrice(String OfferPrice) {
        this.OfferPrice = OfferPrice;
    }


    public String getPackagePrice() {
        return PackagePrice;
    }
    public void setPackagePrice(String PackagePrice) {
        this.PackagePrice = PackagePrice;
    }



    public String getPackageTitle() {
        return PackageTitle;
    }

    public void setPackageTitle(String PackageTitle) {
        this.PackageTitle = PackageTitle;
    }



    public String getPackageType() {
        return PackageType;
    }
    public void setPackageType(String PackageType) {
        this.PackageType = PackageType;
    }

    public String getPackageValidity() {
        return PackageValidity;
    }
    public void setPackageValidity(String PackageValidity) {
        this.PackageValidity = PackageValidity;
    }

    public void setPlan_feature(String Plan_feature) {
        this.Plan_feature = Plan_feature;
    }

}
