package com.pelvazo.app.magazines.model;

/**
 * One pager page: viewType 0 cover (TypeCover), 1 article (TypeArticle), 2 two profiles
 * (TwoProfileModel), 3 premium profile (TypePremium), 4 ad (TypeAd).
 */
public class MagazineItem {
    public int viewType;
    public Object item;

    public MagazineItem(int viewType, Object item) {
        this.viewType = viewType;
        this.item = item;
    }
}
