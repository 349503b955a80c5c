/*
 * Collects the second registration step as a write-only object: the caller fills it through the
 * setters, and Gson reads the fields directly when it builds the request body. With no
 * annotations, each JSON key is the field name exactly as spelled, including anualincome and
 * ocuupationcatid, so renaming a field renames the key. The Integer fields are boxed, so one left
 * unset stays null, and unless the Gson instance is set to serialize nulls it is left out of the
 * body.
 */
package com.pelvazo.app.models;

/** JSON body of Chavara/CH_Registration2Submit; the keys Gson writes are the field names. */
public class CH_Registration2Submit_JsonClass {
    private String anualincome;
    private Integer childwithme;
    private Integer childwithoutme;
    private String communicationaddress;
    /**
     * The id fields use mixed types: complexionId, denominationid, dioceseID and heightId are
     * Integer, but maritalstatusId and physicalstatusId are String. Each caller has to pass the
     * type its setter declares, and the value is written as a JSON number or a JSON string to
     * match.
     */
    private Integer complexionId;
    private Integer denominationid;
    private Integer dioceseID;
    private String dioceseName;
    private String education;
    private Integer educationcategoryid;
    private Integer employedcategory;
    private Integer heightId;
    /**
     * IP is upper case, so its key is IP, unlike the lower-case keys around it.
     */
    private String IP;
    private String maritalstatusId;
    private String nativeplace;
    private Integer nativetownid;
    private String occupation;
    private Integer ocuupationcatid;
    private String physicalstatusId;
    private String pincode;
    private Integer profilecreatedby;
    private String profilecreatedbynumber;
    private String profilecreatedname;
    private String residenceType;
    private String residencephone;
    private Integer residingtownId;
    /**
     * userid is a primitive int and is never null: it is always written, and it is 0 when
     * setUserid was never called.
     */
    private int userid;
    private String whatsAppNo;
    private String workingfirm;
    private Integer workingtownid;

    /**
     * The class has setters only and no getters; its values leave the object only through Gson's
     * reflection.
     */
    public void setAnualincome(String anualincome) { this.anualincome = anualincome; }
    public void setChildwithme(Integer childwithme) { this.childwithme = childwithme; }
    public void setChildwithoutme(Integer childwithoutme) { this.childwithoutme = childwithoutme; }
    public void setCommunicationaddress(String communicationaddress) { this.communicationaddress = communicationaddress; }
    public void setComplexionId(Integer complexionId) { this.complexionId = complexionId; }
    public void setDenominationid(Integer denominationid) { this.denominationid = denominationid; }
    public void setDioceseID(Integer dioceseID) { this.dioceseID = dioceseID; }
    public void setDioceseName(String dioceseName) { this.dioceseName = dioceseName; }
    public void setEducation(String education) { this.education = education; }
    public void setEducationcategoryid(Integer educationcategoryid) { this.educationcategoryid = educationcategoryid; }
    public void setEmployedcategory(Integer employedcategory) { this.employedcategory = employedcategory; }
    public void setHeightId(Integer heightId) { this.heightId = heightId; }
    public void setIP(String IP) { this.IP = IP; }
    public void setMaritalstatusId(String maritalstatusId) { this.maritalstatusId = maritalstatusId; }
    public void setNativeplace(String nativeplace) { this.nativeplace = nativeplace; }
    public void setNativetownid(Integer nativetownid) { this.nativetownid = nativetownid; }
    public void setOccupation(String occupation) { this.occupation = occupation; }
    public void setOcuupationcatid(Integer ocuupationcatid) { this.ocuupationcatid = ocuupationcatid; }
    public void setPhysicalstatusId(String physicalstatusId) { this.physicalstatusId = physicalstatusId; }
    public void setPincode(String pincode) { this.pincode = pincode; }
    public void setProfilecreatedby(Integer profilecreatedby) { this.profilecreatedby = profilecreatedby; }
    public void setProfilecreatedbynumber(String profilecreatedbynumber) { this.profilecreatedbynumber = profilecreatedbynumber; }
    public void setProfilecreatedname(String profilecreatedname) { this.profilecreatedname = profilecreatedname; }
    public void setResidenceType(String residenceType) { this.residenceType = residenceType; }
    public void setResidencephone(String residencephone) { this.residencephone = residencephone; }
    public void setResidingtownId(Integer residingtownId) { this.residingtownId = residingtownId; }
    public void setUserid(int userid) { this.userid = userid; }
    public void setWhatsAppNo(String whatsAppNo) { this.whatsAppNo = whatsAppNo; }
    public void setWorkingfirm(String workingfirm) { this.workingfirm = workingfirm; }
    public void setWorkingtownid(Integer workingtownid) { this.workingtownid = workingtownid; }
}
