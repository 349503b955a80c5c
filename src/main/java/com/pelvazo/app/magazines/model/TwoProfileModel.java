package com.pelvazo.app.magazines.model;

/** Page of two profiles; profileTwo is null when the count is odd. */
public class TwoProfileModel {
    public TypePremium profileOne, profileTwo;

    public TwoProfileModel(TypePremium profileOne, TypePremium profileTwo) {
        this.profileOne = profileOne;
        this.profileTwo = profileTwo;
    }
}
