package com.pelvazo.app.Entities;

/** A photo slot of the upload screens: the picked file, its kind (profile, Family, Album) and slot index. */
public class Photopath {
    private String filepath;
    private String photo_type;
    private int position;

    public Photopath(String filepath, String photo_type, int position) {
        this.filepath = filepath;
        this.photo_type = photo_type;
        this.position = position;
    }

    public String getFilepath() { return filepath; }
    public void setFilepath(String filepath) { this.filepath = filepath; }
    public String getPhoto_type() { return photo_type; }
    public int getPosition() { return position; }
}
