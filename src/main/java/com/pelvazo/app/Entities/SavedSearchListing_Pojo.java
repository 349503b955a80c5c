/*
 * Holds a saved search's id and name plus a user id, all filled through setters; the id and name
 * can be read back, but the user id has no getter.
 */
package com.pelvazo.app.Entities;

public class SavedSearchListing_Pojo {
    private String searchid;
    private String searchname;
    private String userid;

    public String getSearchid() { return searchid; }
    public void setSearchid(String searchid) { this.searchid = searchid; }
    public String getSearchname() { return searchname; }
    public void setSearchname(String searchname) { this.searchname = searchname; }
    public void setUserid(String userid) { this.userid = userid; }
}
