/*
 * Holds the issue's cover image as two URLs, a normal one and a large one.
 */
package com.pelvazo.app.magazines.model;

public class TypeCover {
    private String CoverUrl;
    private String LargeCoverUrl;

    public String getCoverUrl() { return CoverUrl; }
    public String getLargeCoverUrl() { return LargeCoverUrl; }
}
