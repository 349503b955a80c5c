/*
 * Holds a member's email, full name, mobile, sex and username, filled through setters; only the
 * full name and mobile can be read back from this class.
 */
package com.pelvazo.app.Entities;

public class Userdetails_POJO {
    private String emailid;
    private String fullname;
    private String mobile;
    private String sex;
    private String username;

    public void setEmailid(String emailid) { this.emailid = emailid; }
    public String getFullname() { return fullname; }
    public void setFullname(String fullname) { this.fullname = fullname; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public void setSex(String sex) { this.sex = sex; }
    public void setUsername(String username) { this.username = username; }
}
