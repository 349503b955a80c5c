/*
 * Holds one profile as Gson decodes it. The field names are the JSON keys, so they keep their
 * capitalised spelling, and the getters only return what was parsed.
 */
package com.pelvazo.app.magazines.model;

/** A profile shown in the magazine (premium page or one half of a two-profile page). */
public class TypePremium {
    /**
     * ID is a String while UserId is an Integer. Age, Height and UserId are boxed, so each stays
     * null when its key is missing from the JSON.
     */
    private String ID;
    private Integer UserId;
    private String Name;
    private String ProfileImage;
    private Integer Age;
    private Integer Height;
    private String Denomination;
    private String Education;
    private String Occupation;
    private String WorkPlace;
    private String MaritalStatus;
    private String UserType;
    private String PFilter;

    public String getID() { return ID; }
    public Integer getUserId() { return UserId; }
    public String getName() { return Name; }
    public String getProfileImage() { return ProfileImage; }
    public Integer getAge() { return Age; }
    public Integer getHeight() { return Height; }
    public String getDenomination() { return Denomination; }
    public String getEducation() { return Education; }
    public String getOccupation() { return Occupation; }
    public String getWorkPlace() { return WorkPlace; }
    public String getMaritalStatus() { return MaritalStatus; }
    public String getUserType() { return UserType; }
    public String getPFilter() { return PFilter; }
}
