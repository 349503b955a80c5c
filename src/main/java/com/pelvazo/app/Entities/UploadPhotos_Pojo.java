/*
 * Holds one stored photo's id, path, status, type, display order and verification state, all
 * filled through setters; every field except the user id has a getter.
 */
package com.pelvazo.app.Entities;

public class UploadPhotos_Pojo {
    /**
     * imageid is an int, so it defaults to 0 rather than null when never set.
     */
    private int imageid;
    private String imagepath;
    private String imagestatus;
    private String imagetype;
    /**
     * Also an int, so an order never set reads as 0.
     */
    private int photoorder;
    private int userid;
    private String verifiedStatus;

    public int getImageid() { return imageid; }
    public void setImageid(int imageid) { this.imageid = imageid; }
    public String getImagepath() { return imagepath; }
    public void setImagepath(String imagepath) { this.imagepath = imagepath; }
    public String getImagestatus() { return imagestatus; }
    public void setImagestatus(String imagestatus) { this.imagestatus = imagestatus; }
    public String getImagetype() { return imagetype; }
    public void setImagetype(String imagetype) { this.imagetype = imagetype; }
    public int getPhotoorder() { return photoorder; }
    public void setPhotoorder(int photoorder) { this.photoorder = photoorder; }
    public void setUserid(int userid) { this.userid = userid; }
    public String getVerifiedStatus() { return verifiedStatus; }
    public void setVerifiedStatus(String verifiedStatus) { this.verifiedStatus = verifiedStatus; }
}
