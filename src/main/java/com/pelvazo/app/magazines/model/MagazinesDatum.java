package com.pelvazo.app.magazines.model;

/** One magazine issue of the landing list; clicked is kept on the device only. */
public class MagazinesDatum {
    private Integer ID;
    private Integer Edition;
    private String Date;
    private String CoverUrl;
    private transient boolean clicked;

    public Integer getID() { return ID; }
    public Integer getEdition() { return Edition; }
    public String getDate() { return Date; }
    public String getCoverUrl() { return CoverUrl; }
    public boolean isClicked() { return clicked; }
    public void setClicked(boolean clicked) { this.clicked = clicked; }
}
