package com.pelvazo.app.BeldeTro.BeldetroStickers.model;

/**
 * A sticker of a sticker set: its name, the address of its image and the set it belongs to.
 */
public class Sticker {
    private String name;
    private String url;
    private String setType;

    public Sticker(String name, String url, String setType) {
        this.name = name;
        this.url = url;
        this.setType = setType;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getSetType() {
        return setType;
    }
}
