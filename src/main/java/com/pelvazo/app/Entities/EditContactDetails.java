/*
 * Holds fourteen text values and an int user id, each filled through its own setter.
 */
package com.pelvazo.app.Entities;

/** JSON body of Editprofile/CH_EditContactDetails; the keys Gson writes are the field names. */
public class EditContactDetails {
    private String altemail;
    private String canPinCode;
    private String canaddress;
    private String commAddress;
    private String commPinCode;
    private String contactPerson;
    private String contactPersonPhone;
    private String email;
    private String mobile2;
    private String mobile2cust;
    private String offPhone;
    private String preferredTimeToCall;
    private String relation;
    /**
     * userId is a primitive int, so it is sent as 0 if never set. A String that is never set stays
     * null, and Gson by default leaves it out of the JSON.
     */
    private int userId;
    private String whatsAppNo;

    /**
     * Setters store values as given. No trimming, format check or length limit happens before
     * serialization, so any cleaning of phone numbers, pin codes or addresses has to happen before
     * the call.
     */
    public void setAltemail(String altemail) { this.altemail = altemail; }
    public void setCanPinCode(String canPinCode) { this.canPinCode = canPinCode; }
    public void setCanaddress(String canaddress) { this.canaddress = canaddress; }
    public void setCommAddress(String commAddress) { this.commAddress = commAddress; }
    public void setCommPinCode(String commPinCode) { this.commPinCode = commPinCode; }
    public void setContactPerson(String contactPerson) { this.contactPerson = contactPerson; }
    public void setContactPersonPhone(String contactPersonPhone) { this.contactPersonPhone = contactPersonPhone; }
    public void setEmail(String email) { this.email = email; }
    /**
     * mobile2 and mobile2cust are separate fields, and setting one leaves the other as it was.
     */
    public void setMobile2(String mobile2) { this.mobile2 = mobile2; }
    public void setMobile2cust(String mobile2cust) { this.mobile2cust = mobile2cust; }
    public void setOffPhone(String offPhone) { this.offPhone = offPhone; }
    public void setPreferredTimeToCall(String preferredTimeToCall) { this.preferredTimeToCall = preferredTimeToCall; }
    public void setRelation(String relation) { this.relation = relation; }
    public void setUserId(int userId) { this.userId = userId; }
    public void setWhatsAppNo(String whatsAppNo) { this.whatsAppNo = whatsAppNo; }
}
