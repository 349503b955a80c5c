/*
 * Holds one profile as Gson parsed it from the server: mostly text, plus eight boxed Integer ids
 * and two int values. Gson sets the fields by reflection, so fields without a setter keep exactly
 * what the answer carried, while fields with setters can be replaced afterwards. Each text value
 * and its matching id sit in separate fields, and no setter touches an id, so after an edit the
 * text and the id can disagree. Because it is Serializable and every field is a String, Integer or
 * int, Java serialization can write the whole object without extra code.
 */
package com.pelvazo.app.Entities;

import java.io.Serializable;

/** Data of the Gson-parsed Editprofile/Get_ProfileDetails answer (see MyProfileEditResponse); the JSON keys are the field names. Passed between the edit screens as the extra "Response". */
public class EdiyMyProfileData implements Serializable {
    /**
     * Gson maps each JSON key to the field of the same name, case included, so renaming or
     * re-spelling a field stops that value from being read and leaves it null or 0. No
     * serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
     * retyping any field changes it, and a copy serialized before such a change cannot be read
     * back after it.
     */
    private String aboutCandidate;
    private String aboutFamily;
    private String address;
    /**
     * age is a primitive int, so a missing or null JSON value leaves it at 0, which callers cannot
     * tell apart from a real 0. It has no setter, and setDOB does not recompute it, so after a
     * date change age still holds the parsed number.
     */
    private int age;
    private String alternativeEmail;
    /**
     * anualIncome is plain text, and nothing here parses it as a number.
     */
    private String anualIncome;
    /**
     * blog, faceBook, googlePlus, linktn, twitter and whatsAppNo have getters only, so they keep
     * the values parsed from the answer.
     */
    private String blog;
    /**
     * bloodGroupId is a boxed Integer that stays null when the answer omits it. Writing int id =
     * getBloodGroupId() then throws NullPointerException on unboxing, so callers must check for
     * null first. createdById, denominationId, nativeDitrictId, professionalCategoryId,
     * residingTownid, workCategoryid and workingtownid behave the same way.
     */
    private Integer bloodGroupId;
    /**
     * bloodgroup can be replaced through setBloodgroup, but the id beside it cannot. If the answer
     * gave bloodGroupId 3 and code then calls setBloodgroup with a different name, getBloodGroupId
     * still returns 3, so anything sent onward has to reconcile the two itself.
     */
    private String bloodgroup;
    private String bodytype;
    private String candidateAvailability;
    private String childwithme;
    private String childwithoutme;
    private String communicationPincode;
    private String communicationaddress;
    private String complexion;
    /**
     * contactPersonAddress has a setter while contactPersonphone does not, so only the first can
     * be changed on this object. The refPhone fields further down are separate fields with no link
     * to contactPersonphone.
     */
    private String contactPersonAddress;
    private String contactPersonphone;
    /**
     * createdBy follows the same split of text and id: setCreatedBy changes the text and leaves
     * createdById as parsed.
     */
    private String createdBy;
    private Integer createdById;
    /**
     * DOB keeps its upper-case name, so only the JSON key DOB fills it. It is stored as text, and
     * nothing here parses it or checks it against age.
     */
    private String DOB;
    private String denomination;
    /**
     * denominationId keeps its parsed value when setDenomination replaces the text beside it.
     */
    private Integer denominationId;
    /**
     * diocese has a setter, while dioceseType is an int with none. An omitted dioceseType reads 0,
     * the same as an explicit 0.
     */
    private String diocese;
    private int dioceseType;
    private String education;
    private String educationDetails;
    private String email;
    private String faceBook;
    private String familyStatus;
    private String fatherHouseName;
    private String fatherName;
    private String fatherNativePlace;
    private String fatherOccupation;
    private String fullName;
    private String googlePlus;
    private String height;
    private String linktn;
    private String maritalStatus;
    private String marriedBrothers;
    private String marriedSisters;
    /**
     * mob, mobCountrycode and mobphonenumber are three independent fields with no setters. Nothing
     * here joins the parts into mob or splits mob into parts, so they agree only as far as the
     * answer made them agree.
     */
    private String mob;
    private String mobCountrycode;
    /**
     * Only mobile2 and mobile2of can be set here. mobile2Countrycode and mobile2Phone keep their
     * parsed values even after setMobile2 replaces mobile2.
     */
    private String mobile2;
    private String mobile2Countrycode;
    private String mobile2Phone;
    private String mobile2of;
    private String mobileno1of;
    private String mobphonenumber;
    private String motherHouseName;
    private String motherName;
    private String motherNativePlace;
    private String motherOccupation;
    private String nativeDistrict;
    /**
     * nativeDitrictId is filled only from a JSON key spelt exactly like the field, and
     * setNativeDistrict leaves it unchanged.
     */
    private Integer nativeDitrictId;
    private String nativePlace;
    private String nunBrothers;
    /**
     * officePhoneAreacode and officePhoneCountrycode have setters, but officePhonenumber and
     * officephone do not, so after an edit the parts and officephone can differ.
     */
    private String officePhoneAreacode;
    private String officePhoneCountrycode;
    private String officePhonenumber;
    private String officephone;
    private String parishname;
    private String physicalStatus;
    private String pincode;
    private String prefferedTime;
    private String priestBrothers;
    private String professionalCategory;
    /**
     * professionalCategoryId stays as parsed when setProfessionalCategory changes the text.
     */
    private Integer professionalCategoryId;
    private String professionalDetails;
    /**
     * All three refPhone parts have setters, so unlike the mobile and office groups this one can
     * be changed completely.
     */
    private String refPhoneAreacode;
    private String refPhoneCountrycode;
    private String refPhonenumber;
    private String relation;
    private String reqiredHeight;
    /**
     * The reqired and required fields are plain text, and all have setters except
     * requiredExpectation, which keeps its parsed value.
     */
    private String reqiredMaritalStatus;
    private String requiredAge;
    private String requiredDenomination;
    private String requiredExpectation;
    private String requiredFamilyStatus;
    private String requiredHandicaped;
    private String requiredNativePlace;
    private String requiredOccupation;
    private String requiredOccupationdetails;
    private String requiredQualification;
    private String requiredWorkplace;
    private String requiredqualificationdetails;
    /**
     * The four residencePhone parts can be set, but residencephone cannot, so changing a part
     * leaves residencephone as parsed.
     */
    private String residencePhoneAreacode;
    private String residencePhoneCountrycode;
    private String residencePhoneType;
    private String residencePhonenumber;
    private String residencephone;
    private String residentStatus;
    /**
     * residingTown and residingTownid both lack setters, so unlike the other pairs of text and id,
     * this pair cannot drift apart through this class.
     */
    private String residingTown;
    private Integer residingTownid;
    /**
     * sex has only a getter and keeps the parsed text.
     */
    private String sex;
    private String shareDetails;
    private String twitter;
    private String unMarriedBrothers;
    private String unMarriedSisters;
    private String weight;
    private String whatsAppNo;
    /**
     * workCategory can be set but workCategoryid cannot, the same split as bloodgroup and
     * bloodGroupId.
     */
    private String workCategory;
    private Integer workCategoryid;
    /**
     * workdistrict has a setter, while workingtownid has none and keeps its parsed value.
     */
    private String workdistrict;
    private Integer workingtownid;
    private String workplace;

    /**
     * Each getter returns its field as stored and each setter replaces it as given. None trims,
     * converts or copies, so any String getter can return null when the answer left the key out.
     */
    public String getAboutCandidate() { return aboutCandidate; }
    public void setAboutCandidate(String aboutCandidate) { this.aboutCandidate = aboutCandidate; }
    public String getAboutFamily() { return aboutFamily; }
    public void setAboutFamily(String aboutFamily) { this.aboutFamily = aboutFamily; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    /**
     * getAge returns a primitive, so it never yields null, and an absent age shows up as 0.
     */
    public int getAge() { return age; }
    public String getAlternativeEmail() { return alternativeEmail; }
    public void setAlternativeEmail(String alternativeEmail) { this.alternativeEmail = alternativeEmail; }
    public String getAnualIncome() { return anualIncome; }
    public void setAnualIncome(String anualIncome) { this.anualIncome = anualIncome; }
    public String getBlog() { return blog; }
    /**
     * getBloodGroupId returns the boxed value, which may be null.
     */
    public Integer getBloodGroupId() { return bloodGroupId; }
    public String getBloodgroup() { return bloodgroup; }
    public void setBloodgroup(String bloodgroup) { this.bloodgroup = bloodgroup; }
    public String getBodytype() { return bodytype; }
    public void setBodytype(String bodytype) { this.bodytype = bodytype; }
    public String getCandidateAvailability() { return candidateAvailability; }
    public void setCandidateAvailability(String candidateAvailability) { this.candidateAvailability = candidateAvailability; }
    public String getChildwithme() { return childwithme; }
    public void setChildwithme(String childwithme) { this.childwithme = childwithme; }
    public String getChildwithoutme() { return childwithoutme; }
    public void setChildwithoutme(String childwithoutme) { this.childwithoutme = childwithoutme; }
    public String getCommunicationPincode() { return communicationPincode; }
    public void setCommunicationPincode(String communicationPincode) { this.communicationPincode = communicationPincode; }
    public String getCommunicationaddress() { return communicationaddress; }
    public void setCommunicationaddress(String communicationaddress) { this.communicationaddress = communicationaddress; }
    public String getComplexion() { return complexion; }
    public void setComplexion(String complexion) { this.complexion = complexion; }
    public String getContactPersonAddress() { return contactPersonAddress; }
    public void setContactPersonAddress(String contactPersonAddress) { this.contactPersonAddress = contactPersonAddress; }
    public String getContactPersonphone() { return contactPersonphone; }
    public String getCreatedBy() { return createdBy; }
    public void setCreatedBy(String createdBy) { this.createdBy = createdBy; }
    public Integer getCreatedById() { return createdById; }
    public String getDOB() { return DOB; }
    /**
     * setDOB stores the new text only, and age keeps its old value.
     */
    public void setDOB(String DOB) { this.DOB = DOB; }
    public String getDenomination() { return denomination; }
    public void setDenomination(String denomination) { this.denomination = denomination; }
    public Integer getDenominationId() { return denominationId; }
    public String getDiocese() { return diocese; }
    public void setDiocese(String diocese) { this.diocese = diocese; }
    /**
     * getDioceseType, like getAge, returns 0 when the answer held no value.
     */
    public int getDioceseType() { return dioceseType; }
    public String getEducation() { return education; }
    public void setEducation(String education) { this.education = education; }
    public String getEducationDetails() { return educationDetails; }
    public void setEducationDetails(String educationDetails) { this.educationDetails = educationDetails; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getFaceBook() { return faceBook; }
    public String getFamilyStatus() { return familyStatus; }
    public void setFamilyStatus(String familyStatus) { this.familyStatus = familyStatus; }
    public String getFatherHouseName() { return fatherHouseName; }
    public void setFatherHouseName(String fatherHouseName) { this.fatherHouseName = fatherHouseName; }
    public String getFatherName() { return fatherName; }
    public void setFatherName(String fatherName) { this.fatherName = fatherName; }
    public String getFatherNativePlace() { return fatherNativePlace; }
    public void setFatherNativePlace(String fatherNativePlace) { this.fatherNativePlace = fatherNativePlace; }
    public String getFatherOccupation() { return fatherOccupation; }
    public void setFatherOccupation(String fatherOccupation) { this.fatherOccupation = fatherOccupation; }
    public String getFullName() { return fullName; }
    public void setFullName(String fullName) { this.fullName = fullName; }
    public String getGooglePlus() { return googlePlus; }
    public String getHeight() { return height; }
    public void setHeight(String height) { this.height = height; }
    public String getLinktn() { return linktn; }
    public String getMaritalStatus() { return maritalStatus; }
    public void setMaritalStatus(String maritalStatus) { this.maritalStatus = maritalStatus; }
    public String getMarriedBrothers() { return marriedBrothers; }
    public void setMarriedBrothers(String marriedBrothers) { this.marriedBrothers = marriedBrothers; }
    public String getMarriedSisters() { return marriedSisters; }
    public void setMarriedSisters(String marriedSisters) { this.marriedSisters = marriedSisters; }
    public String getMob() { return mob; }
    public String getMobCountrycode() { return mobCountrycode; }
    public String getMobile2() { return mobile2; }
    public void setMobile2(String mobile2) { this.mobile2 = mobile2; }
    public String getMobile2Countrycode() { return mobile2Countrycode; }
    public String getMobile2Phone() { return mobile2Phone; }
    public String getMobile2of() { return mobile2of; }
    public void setMobile2of(String mobile2of) { this.mobile2of = mobile2of; }
    public String getMobileno1of() { return mobileno1of; }
    public String getMobphonenumber() { return mobphonenumber; }
    public String getMotherHouseName() { return motherHouseName; }
    public void setMotherHouseName(String motherHouseName) { this.motherHouseName = motherHouseName; }
    public String getMotherName() { return motherName; }
    public void setMotherName(String motherName) { this.motherName = motherName; }
    public String getMotherNativePlace() { return motherNativePlace; }
    public void setMotherNativePlace(String motherNativePlace) { this.motherNativePlace = motherNativePlace; }
    public String getMotherOccupation() { return motherOccupation; }
    public void setMotherOccupation(String motherOccupation) { this.motherOccupation = motherOccupation; }
    public String getNativeDistrict() { return nativeDistrict; }
    public void setNativeDistrict(String nativeDistrict) { this.nativeDistrict = nativeDistrict; }
    public Integer getNativeDitrictId() { return nativeDitrictId; }
    public String getNativePlace() { return nativePlace; }
    public void setNativePlace(String nativePlace) { this.nativePlace = nativePlace; }
    public String getNunBrothers() { return nunBrothers; }
    public void setNunBrothers(String nunBrothers) { this.nunBrothers = nunBrothers; }
    public String getOfficePhoneAreacode() { return officePhoneAreacode; }
    public void setOfficePhoneAreacode(String officePhoneAreacode) { this.officePhoneAreacode = officePhoneAreacode; }
    public String getOfficePhoneCountrycode() { return officePhoneCountrycode; }
    public void setOfficePhoneCountrycode(String officePhoneCountrycode) { this.officePhoneCountrycode = officePhoneCountrycode; }
    public String getOfficePhonenumber() { return officePhonenumber; }
    public String getOfficephone() { return officephone; }
    public String getParishname() { return parishname; }
    public void setParishname(String parishname) { this.parishname = parishname; }
    public String getPhysicalStatus() { return physicalStatus; }
    public void setPhysicalStatus(String physicalStatus) { this.physicalStatus = physicalStatus; }
    public String getPincode() { return pincode; }
    public void setPincode(String pincode) { this.pincode = pincode; }
    public String getPrefferedTime() { return prefferedTime; }
    public void setPrefferedTime(String prefferedTime) { this.prefferedTime = prefferedTime; }
    public String getPriestBrothers() { return priestBrothers; }
    public void setPriestBrothers(String priestBrothers) { this.priestBrothers = priestBrothers; }
    public String getProfessionalCategory() { return professionalCategory; }
    public void setProfessionalCategory(String professionalCategory) { this.professionalCategory = professionalCategory; }
    public Integer getProfessionalCategoryId() { return professionalCategoryId; }
    public String getProfessionalDetails() { return professionalDetails; }
    public void setProfessionalDetails(String professionalDetails) { this.professionalDetails = professionalDetails; }
    public String getRefPhoneAreacode() { return refPhoneAreacode; }
    public void setRefPhoneAreacode(String refPhoneAreacode) { this.refPhoneAreacode = refPhoneAreacode; }
    public String getRefPhoneCountrycode() { return refPhoneCountrycode; }
    public void setRefPhoneCountrycode(String refPhoneCountrycode) { this.refPhoneCountrycode = refPhoneCountrycode; }
    public String getRefPhonenumber() { return refPhonenumber; }
    public void setRefPhonenumber(String refPhonenumber) { this.refPhonenumber = refPhonenumber; }
    public String getRelation() { return relation; }
    public void setRelation(String relation) { this.relation = relation; }
    public String getReqiredHeight() { return reqiredHeight; }
    public void setReqiredHeight(String reqiredHeight) { this.reqiredHeight = reqiredHeight; }
    public String getReqiredMaritalStatus() { return reqiredMaritalStatus; }
    public void setReqiredMaritalStatus(String reqiredMaritalStatus) { this.reqiredMaritalStatus = reqiredMaritalStatus; }
    public String getRequiredAge() { return requiredAge; }
    public void setRequiredAge(String requiredAge) { this.requiredAge = requiredAge; }
    public String getRequiredDenomination() { return requiredDenomination; }
    public void setRequiredDenomination(String requiredDenomination) { this.requiredDenomination = requiredDenomination; }
    public String getRequiredExpectation() { return requiredExpectation; }
    public String getRequiredFamilyStatus() { return requiredFamilyStatus; }
    public void setRequiredFamilyStatus(String requiredFamilyStatus) { this.requiredFamilyStatus = requiredFamilyStatus; }
    public String getRequiredHandicaped() { return requiredHandicaped; }
    public void setRequiredHandicaped(String requiredHandicaped) { this.requiredHandicaped = requiredHandicaped; }
    public String getRequiredNativePlace() { return requiredNativePlace; }
    public void setRequiredNativePlace(String requiredNativePlace) { this.requiredNativePlace = requiredNativePlace; }
    public String getRequiredOccupation() { return requiredOccupation; }
    public void setRequiredOccupation(String requiredOccupation) { this.requiredOccupation = requiredOccupation; }
    public String getRequiredOccupationdetails() { return requiredOccupationdetails; }
    public void setRequiredOccupationdetails(String requiredOccupationdetails) { this.requiredOccupationdetails = requiredOccupationdetails; }
    public String getRequiredQualification() { return requiredQualification; }
    public void setRequiredQualification(String requiredQualification) { this.requiredQualification = requiredQualification; }
    public String getRequiredWorkplace() { return requiredWorkplace; }
    public void setRequiredWorkplace(String requiredWorkplace) { this.requiredWorkplace = requiredWorkplace; }
    public String getRequiredqualificationdetails() { return requiredqualificationdetails; }
    public void setRequiredqualificationdetails(String requiredqualificationdetails) { this.requiredqualificationdetails = requiredqualificationdetails; }
    public String getResidencePhoneAreacode() { return residencePhoneAreacode; }
    public void setResidencePhoneAreacode(String residencePhoneAreacode) { this.residencePhoneAreacode = residencePhoneAreacode; }
    public String getResidencePhoneCountrycode() { return residencePhoneCountrycode; }
    public void setResidencePhoneCountrycode(String residencePhoneCountrycode) { this.residencePhoneCountrycode = residencePhoneCountrycode; }
    public String getResidencePhoneType() { return residencePhoneType; }
    public void setResidencePhoneType(String residencePhoneType) { this.residencePhoneType = residencePhoneType; }
    public String getResidencePhonenumber() { return residencePhonenumber; }
    public void setResidencePhonenumber(String residencePhonenumber) { this.residencePhonenumber = residencePhonenumber; }
    public String getResidencephone() { return residencephone; }
    public String getResidentStatus() { return residentStatus; }
    public void setResidentStatus(String residentStatus) { this.residentStatus = residentStatus; }
    public String getResidingTown() { return residingTown; }
    public Integer getResidingTownid() { return residingTownid; }
    public String getSex() { return sex; }
    public String getShareDetails() { return shareDetails; }
    public void setShareDetails(String shareDetails) { this.shareDetails = shareDetails; }
    public String getTwitter() { return twitter; }
    public String getUnMarriedBrothers() { return unMarriedBrothers; }
    public void setUnMarriedBrothers(String unMarriedBrothers) { this.unMarriedBrothers = unMarriedBrothers; }
    public String getUnMarriedSisters() { return unMarriedSisters; }
    public void setUnMarriedSisters(String unMarriedSisters) { this.unMarriedSisters = unMarriedSisters; }
    public String getWeight() { return weight; }
    public void setWeight(String weight) { this.weight = weight; }
    public String getWhatsAppNo() { return whatsAppNo; }
    public String getWorkCategory() { return workCategory; }
    public void setWorkCategory(String workCategory) { this.workCategory = workCategory; }
    public Integer getWorkCategoryid() { return workCategoryid; }
    public String getWorkdistrict() { return workdistrict; }
    public void setWorkdistrict(String workdistrict) { this.workdistrict = workdistrict; }
    public Integer getWorkingtownid() { return workingtownid; }
    public String getWorkplace() { return workplace; }
    public void setWorkplace(String workplace) { this.workplace = workplace; }
}
