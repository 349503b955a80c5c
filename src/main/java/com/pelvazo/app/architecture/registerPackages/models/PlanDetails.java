/*
 * Serializable pair of strings. setName fills the status field that getStatus returns, and
 * setFeature fills the message field that getFeature returns.
 */
package com.pelvazo.app.architecture.registerPackages.models;

import java.io.Serializable;

public class PlanDetails implements Serializable {

    private String message;
    private String status;


    public String getStatus() {
        return status;
    }

    public void setName(String name) {
        this.status = name;
    }

    public String getFeature() {
        return message;
    }
    public void setFeature(String feature) {
        this.message = feature;
    }

}
