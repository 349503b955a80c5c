/*
 * Plain data holder for one message record: sender name, user name and image path, proposal and
 * deletion status, password and photo-visibility status strings, filter results and a visibility
 * flag. It implements java.io.Serializable, so Java serialization writes all of its non-transient
 * fields without custom code, including the boxed Integer and the boolean. The getters and setters
 * store and return values directly, with no checks.
 */
package com.pelvazo.app.Entities;

import java.io.Serializable;

public class InterestMessage_Pojo_Trash implements Serializable{

    /**
     * These fields have package access, so other classes in com.pelvazo.app.Entities can read or
     * write them directly without going through the accessors.
     */
    String FullName,UserName,ImagePath,ProposalStatus,DeletedStatus,FromType,DeletedDate,Pfilter,PasswordStatus,PasswordReceivedStatus;
    /**
     * This is a boxed Integer, so it is null until set. A caller that assigns getFiltercheck() to
     * an int will throw NullPointerException if no value was ever set.
     */
    Integer filtercheck;
    String filtercheckmsg,id,userid,PhotoVisibleOptionStatus,MessageVisibleFalseMessage;
   /**
    * This is a primitive boolean, so it is false until setMessageVisibleStatus is called. Its
    * getter uses the is-prefix naming that JavaBean tools expect for booleans.
    */
   boolean MessageVisibleStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getDeletedStatus() {
        return DeletedStatus;
    }

    public void setDeletedStatus(String deletedStatus) {
        DeletedStatus = deletedStatus;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    public String getProposalStatus() {
        return ProposalStatus;
    }

    public void setProposalStatus(String proposalStatus) {
        ProposalStatus = proposalStatus;
    }

    public String getFromType() {
        return FromType;
    }

    public void setFromType(String fromType) {
        FromType = fromType;
    }

    public void setPfilter(String pfilter) {
        Pfilter = pfilter;
    }

    public String getDeletedDate() {
        return DeletedDate;
    }

    public void setDeletedDate(String deletedDate) {
        DeletedDate = deletedDate;
    }

    public String getFiltercheckmsg() {
        return filtercheckmsg;
    }

    public void setFiltercheckmsg(String filtercheckmsg) {
        this.filtercheckmsg = filtercheckmsg;
    }

    public Integer getFiltercheck() {
        return filtercheck;
    }

    public void setFiltercheck(Integer filtercheck) {
        this.filtercheck = filtercheck;
    }

    public String getPasswordReceivedStatus() {
        return PasswordReceivedStatus;
    }

    public void setPasswordReceivedStatus(String passwordReceivedStatus) {
        PasswordReceivedStatus = passwordReceivedStatus;
    }

    public String getPasswordStatus() {
        return PasswordStatus;
    }

    public void setPasswordStatus(String passwordStatus) {
        PasswordStatus = passwordStatus;
    }

    public String getPhotoVisibleOptionStatus() {
        return PhotoVisibleOptionStatus;
    }

    public void setPhotoVisibleOptionStatus(String photoVisibleOptionStatus) {
        PhotoVisibleOptionStatus = photoVisibleOptionStatus;
    }

    public String getMessageVisibleFalseMessage() {
        return MessageVisibleFalseMessage;
    }

    public void setMessageVisibleFalseMessage(String messageVisibleFalseMessage) {
        MessageVisibleFalseMessage = messageVisibleFalseMessage;
    }

    public boolean isMessageVisibleStatus() {
        return MessageVisibleStatus;
    }

    public void setMessageVisibleStatus(boolean messageVisibleStatus) {
        MessageVisibleStatus = messageVisibleStatus;
    }
}
