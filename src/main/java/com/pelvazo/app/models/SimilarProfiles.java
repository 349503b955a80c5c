/*
 * Holds one profile summary as a plain bean with a getter and a setter for each field. Every field
 * is a String, including age, height, userId and loginDate, so any number or date in it is held as
 * text. Comparing or sorting by these values therefore compares characters: for example, "9" sorts
 * after "10".
 */
package com.pelvazo.app.models;

public class SimilarProfiles {
    private String age;
    private String fullName;
    private String height;
    private String imagePath;
    private String loginDate;
    /**
     * passwordStatus and photoVisibleOptionStatus are stored as opaque strings, and nothing in
     * this class interprets them.
     */
    private String passwordStatus;
    private String photoVisibleOptionStatus;
    private String religion;
    private String userId;
    private String username;

    public String getAge() { return age; }
    public void setAge(String age) { this.age = age; }
    public String getFullName() { return fullName; }
    public void setFullName(String fullName) { this.fullName = fullName; }
    public String getHeight() { return height; }
    public void setHeight(String height) { this.height = height; }
    public String getImagePath() { return imagePath; }
    public void setImagePath(String imagePath) { this.imagePath = imagePath; }
    public String getLoginDate() { return loginDate; }
    public void setLoginDate(String loginDate) { this.loginDate = loginDate; }
    public String getPasswordStatus() { return passwordStatus; }
    public void setPasswordStatus(String passwordStatus) { this.passwordStatus = passwordStatus; }
    public String getPhotoVisibleOptionStatus() { return photoVisibleOptionStatus; }
    public void setPhotoVisibleOptionStatus(String photoVisibleOptionStatus) { this.photoVisibleOptionStatus = photoVisibleOptionStatus; }
    public String getReligion() { return religion; }
    public void setReligion(String religion) { this.religion = religion; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
}
