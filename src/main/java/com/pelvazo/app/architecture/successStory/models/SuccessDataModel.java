/*
 * Plain holder for one success story: the couple's names, a message, one photo and a list of
 * photos, an ID, the wedding date as text and a YouTube link, each kept exactly as set.
 */
package com.pelvazo.app.architecture.successStory.models;

import java.util.ArrayList;

public class SuccessDataModel {
    private String brideName;
    private String groomName;
    private String message;
    private String photo;
    /**
     * The setter stores the list it is given, not a copy, so later changes made through the
     * caller's reference show up here, and the getter hands back that same list.
     */
    private ArrayList<String> photoArray;
    private String successId;
    /**
     * Kept as a string; nothing here checks or parses its format.
     */
    private String weddingDate;
    private String youtubeLink;

    public String getBrideName() { return brideName; }
    public void setBrideName(String brideName) { this.brideName = brideName; }
    public String getGroomName() { return groomName; }
    public void setGroomName(String groomName) { this.groomName = groomName; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getPhoto() { return photo; }
    public void setPhoto(String photo) { this.photo = photo; }
    public ArrayList<String> getPhotoArray() { return photoArray; }
    public void setPhotoArray(ArrayList<String> photoArray) { this.photoArray = photoArray; }
    public void setSuccessId(String successId) { this.successId = successId; }
    public String getWeddingDate() { return weddingDate; }
    public void setWeddingDate(String weddingDate) { this.weddingDate = weddingDate; }
    public String getYoutubeLink() { return youtubeLink; }
    public void setYoutubeLink(String youtubeLink) { this.youtubeLink = youtubeLink; }
}
