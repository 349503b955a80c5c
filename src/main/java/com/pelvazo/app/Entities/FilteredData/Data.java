/*
 * Holds the filter option lists read from JSON by Gson: each key such as "Height" or "SortOrder"
 * maps through @SerializedName onto one typed list field, and callers read them through the
 * getters. Every list starts empty, so a key missing from the JSON leaves an empty list rather
 * than null, while a key sent as an explicit JSON null, or a setter given null, replaces it with
 * null. Getters return the stored list itself, so a caller that changes that list changes this
 * object.
 */
package com.pelvazo.app.Entities.FilteredData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data {

    @SerializedName("Height")
    @Expose
    private List<Height> height = new ArrayList<>();
    @SerializedName("NativePlace")
    @Expose
    private List<NativePlace> nativePlace = new ArrayList<>();
    @SerializedName("MaritalStatus")
    @Expose
    private List<Maritalstatus> maritalStatus = new ArrayList<>();
    @SerializedName("PhysicalStatus")
    @Expose
    private List<Physicalstatus> physicalStatus = new ArrayList<>();
    @SerializedName("EducationCategory")
    @Expose
    private List<EducationCategory> educationCategory = new ArrayList<>();
    @SerializedName("OccupationCategory")
    @Expose
    private List<OccupationCategory> occupationCategory = new ArrayList<>();
    @SerializedName("Denomination")
    @Expose
    private List<Denomination> denomination = new ArrayList<>();
    @SerializedName("FamilyStatus")
    @Expose
    private List<Familystatus> familyStatus = new ArrayList<>();
    @SerializedName("SortOrder")
    @Expose
    private List<SortOrder> sortOrder = new ArrayList<>();
    @SerializedName("ResidentialStatus")
    @Expose
    private List<Residentialstatus> residentialStatus = new ArrayList<>();

    /**
     * Returns the live field, not a copy; it is null only after a setter or the JSON put null
     * there.
     */
    public List<Height> getHeight() {
        return height;
    }

    /**
     * Setters store the given reference as is, with no copy and no null check, so later changes
     * the caller makes to that list show up here.
     */
    public void setHeight(List<Height> height) {
        this.height = height;
    }

    public List<NativePlace> getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(List<NativePlace> nativePlace) {
        this.nativePlace = nativePlace;
    }

    public List<Maritalstatus> getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(List<Maritalstatus> maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public List<Physicalstatus> getPhysicalStatus() {
        return physicalStatus;
    }

    public void setPhysicalStatus(List<Physicalstatus> physicalStatus) {
        this.physicalStatus = physicalStatus;
    }

    public List<EducationCategory> getEducationCategory() {
        return educationCategory;
    }

    public void setEducationCategory(List<EducationCategory> educationCategory) {
        this.educationCategory = educationCategory;
    }

    public List<OccupationCategory> getOccupationCategory() {
        return occupationCategory;
    }

    public void setOccupationCategory(List<OccupationCategory> occupationCategory) {
        this.occupationCategory = occupationCategory;
    }

    public List<Denomination> getDenomination() {
        return denomination;
    }

    public void setDenomination(List<Denomination> denomination) {
        this.denomination = denomination;
    }

    public List<Familystatus> getFamilyStatus() {
        return familyStatus;
    }

    public void setFamilyStatus(List<Familystatus> familyStatus) {
        this.familyStatus = familyStatus;
    }

    public List<SortOrder> getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(List<SortOrder> sortOrder) {
        this.sortOrder = sortOrder;
    }

    public List<Residentialstatus> getResidentialStatus() {
        return residentialStatus;
    }

    public void setResidentialStatus(List<Residentialstatus> residentialStatus) {
        this.residentialStatus = residentialStatus;
    }

}
