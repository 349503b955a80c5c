package com.pelvazo.app.architecture.registerPackages.models;

import java.io.Serializable;

/** One feature line of a package plan ("Plan_feature": name, feature). */
public class PlanFeatures implements Serializable {
    private String name;
    private String feature;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getFeature() { return feature; }
    public void setFeature(String feature) { this.feature = feature; }
}
