/*
 * Holds four text values, an optional creator id and a user id, each set through its own setter.
 */
package com.pelvazo.app.Entities;

/** JSON body of Editprofile/CH_EditOtherDetails; the keys Gson writes are the field names. */
public class EditOtherDetails {
    private String aboutCandidate;
    private String aboutCandidateFamily;
    private String abroadCandidateavailability;
    private String candidateShareDetails;
    /**
     * createdby is a boxed Integer, so it can stay null and, by Gson's default, be left out of the
     * JSON. The int userId is always written, as 0 if never set.
     */
    private Integer createdby;
    private int userId;

    public void setAboutCandidate(String aboutCandidate) { this.aboutCandidate = aboutCandidate; }
    public void setAboutCandidateFamily(String aboutCandidateFamily) { this.aboutCandidateFamily = aboutCandidateFamily; }
    public void setAbroadCandidateavailability(String abroadCandidateavailability) { this.abroadCandidateavailability = abroadCandidateavailability; }
    public void setCandidateShareDetails(String candidateShareDetails) { this.candidateShareDetails = candidateShareDetails; }
    public void setCreatedby(Integer createdby) { this.createdby = createdby; }
    public void setUserId(int userId) { this.userId = userId; }
}
