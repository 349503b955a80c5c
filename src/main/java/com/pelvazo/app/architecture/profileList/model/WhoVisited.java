/*
 * Gson-mapped record for one profile visitor, one element of the Data list. The flat profile
 * fields come straight from JSON keys, several spelled or capitalised differently from the Java
 * names. The nested Image, ChatRquest and InterestMessages objects hold per-visitor state. All
 * fields are public, so callers can skip the getters, and only the bookmark status has a setter.
 */
package com.pelvazo.app.architecture.profileList.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WhoVisited implements Serializable {

    @SerializedName("userId")
    @Expose
    public Integer userId;
    @SerializedName("ListId")
    @Expose
    public Integer listId;
    @SerializedName("username")
    @Expose
    public String username;
    @SerializedName("denomination")
    @Expose
    public String denomination;
    @SerializedName("age")
    @Expose
    public Integer age;
    @SerializedName("height")
    @Expose
    public String height;
    @SerializedName("education")
    @Expose
    public String education;
    @SerializedName("workplace")
    @Expose
    public String workplace;
    @SerializedName("ProfessionalDetails")
    @Expose
    public String professionalDetails;
    @SerializedName("sex")
    @Expose
    public String sex;
    /**
     * Kept as the raw string from the JSON; nothing here parses it as a date.
     */
    @SerializedName("ProfileVisitedDate")
    @Expose
    public String profileVisitedDate;
    @SerializedName("fullName")
    @Expose
    public String fullName;
    @SerializedName("Onlinestatus")
    @Expose
    public String onlinestatus;

    /**
     * Each nested object is null when its JSON key is missing, so getImage(), getChatRquest() and
     * getInterestMessages() can return null.
     */
    @SerializedName("image")
    @Expose
    public Image image;
    @SerializedName("chatRquest")
    @Expose
    public ChatRquest chatRquest;
    @SerializedName("InterestMessages")
    @Expose
    public InterestMessages interestMessages;
    @SerializedName("BookMarkstatus")
    @Expose
    public Integer bookMarkstatus;
    @SerializedName("type")
    @Expose
    public String type;

    /**
     * The setter's name differs in case from the field and from getBookMarkstatus(), but both read
     * and write the same value.
     */
    public void setBookMarkStatus(Integer bookMarkstatus) {
        this.bookMarkstatus = bookMarkstatus;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getListId() {
        return listId;
    }

    public String getUsername() {
        return username;
    }

    public String getFullName() {
        return fullName;
    }

    public Image getImage() {
        return image;
    }

    public ChatRquest getChatRquest() {
        return chatRquest;
    }

    public InterestMessages getInterestMessages() {
        return interestMessages;
    }

    public Integer getBookMarkstatus() {
        return bookMarkstatus;
    }
}
