/*
 * Builds the login request body. The caller sets each field, and Gson writes them with the
 * annotated key names, so the account fields sit next to device details such as the push token,
 * device type, name, operating system, operator and location.
 */
package com.pelvazo.app.models;

import com.google.gson.annotations.SerializedName;

/** JSON body of Chavara/CH_Login; keys as in the form of CH_Login_Session. */
public class LoginJsonClass {
    private String username;
    private String password;
    @SerializedName("Ip")
    private String ip;
    /**
     * The annotation, not the field name, fixes the key: renaming tockenId in Java leaves TockenId
     * on the wire, while editing the string changes the body.
     */
    @SerializedName("TockenId")
    private String tockenId;
    @SerializedName("Devicetype")
    private String devicetype;
    @SerializedName("DeviceName")
    private String deviceName;
    @SerializedName("OperatingSystem")
    private String operatingSystem;
    @SerializedName("Operator")
    private String operator;
    @SerializedName("Location")
    private String location;

    public void setUsername(String username) { this.username = username; }
    public void setPassword(String password) { this.password = password; }
    public void setIp(String ip) { this.ip = ip; }
    public void setTockenId(String tockenId) { this.tockenId = tockenId; }
    public void setDevicetype(String devicetype) { this.devicetype = devicetype; }
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
    public void setOperatingSystem(String operatingSystem) { this.operatingSystem = operatingSystem; }
    public void setOperator(String operator) { this.operator = operator; }
    public void setLocation(String location) { this.location = location; }
}
