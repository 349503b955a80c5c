/*
 * Builds the first registration request body from the visitor's entries: name, gender, birth date,
 * mobile, e-mail, login name and password, consent, device name and push token. Gson writes the
 * keys given by the annotations, and the unannotated fields are written under their own names.
 */
package com.pelvazo.app.models;

import com.google.gson.annotations.SerializedName;

/** JSON body of Chavara/CH_Registration1 (keys: Fullname, Gender, DOB, Mob, Email, Username, Password, IP, Agreestatus, DeviceName, TockenId). */
public class RegisterOneJsonClass {
    @SerializedName("Fullname")
    private String fullname;
    @SerializedName("Gender")
    private String gender;
    /**
     * DOB and IP carry no annotation, so their upper-case field names are the keys as they stand.
     */
    private String DOB;
    @SerializedName("Mob")
    private String mob;
    @SerializedName("Email")
    private String email;
    @SerializedName("Username")
    private String username;
    @SerializedName("Password")
    private String password;
    private String IP;
    /**
     * agreestatus is a primitive boolean, so it is always present in the body and is false unless
     * setAgreestatus(true) was called.
     */
    @SerializedName("Agreestatus")
    private boolean agreestatus;
    @SerializedName("DeviceName")
    private String deviceName;
    @SerializedName("TockenId")
    private String tockenId;

    public void setFullname(String fullname) { this.fullname = fullname; }
    public void setGender(String gender) { this.gender = gender; }
    public void setDOB(String DOB) { this.DOB = DOB; }
    public void setMob(String mob) { this.mob = mob; }
    public void setEmail(String email) { this.email = email; }
    public void setUsername(String username) { this.username = username; }
    public void setPassword(String password) { this.password = password; }
    public void setIP(String IP) { this.IP = IP; }
    public void setAgreestatus(boolean agreestatus) { this.agreestatus = agreestatus; }
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
    public void setTockenId(String tockenId) { this.tockenId = tockenId; }
}
