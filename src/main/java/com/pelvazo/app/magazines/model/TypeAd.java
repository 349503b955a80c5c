/*
 * Holds one entry of the TypeAd array: the ad's cover image URL and its description image URL.
 */
package com.pelvazo.app.magazines.model;

public class TypeAd {
    private String CoverUrl;
    private String AdDescriptionImage;

    public String getCoverUrl() { return CoverUrl; }
    public String getAdDescriptionImage() { return AdDescriptionImage; }
}
