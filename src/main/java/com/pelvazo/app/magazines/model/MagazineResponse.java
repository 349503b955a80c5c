/*
 * Holds the Gson-decoded magazine answer: the top level carries the error code, the message and
 * MagData, and MagData splits one issue into a single cover plus lists of articles, profiles,
 * premium profiles and ads. The JSON keys are the field names as written, so renaming a field
 * changes what Gson reads. onlyGender is transient, so Gson neither fills nor writes it; it keeps
 * whatever the device sets after parsing.
 */
package com.pelvazo.app.magazines.model;

import java.util.List;

/**
 * Gson-parsed answer of Magazine/MagazineByID and MagazineByDate:
 * {"ErrorCode":0,"Message":"...","MagData":{"TypeCover":{..},"TypeArticle":[..],"TypeProfile":{"Profiles":[..]},"TypePremium":[..],"TypeAd":[..]}}.
 */
public class MagazineResponse {
    private int ErrorCode;
    private String Message;
    private MagData MagData;
    /** Set on the device: the page was asked for by gender only. */
    public transient boolean onlyGender;

    public int getErrorCode() { return ErrorCode; }
    public String getMessage() { return Message; }
    public MagData getMagData() { return MagData; }

    public static class MagData {
        private TypeCover TypeCover;
        private List<TypeArticle> TypeArticle;
        private TypeProfile TypeProfile;
        private List<TypePremium> TypePremium;
        private List<TypeAd> TypeAd;

        public TypeCover getTypeCover() { return TypeCover; }
        public List<TypeArticle> getTypeArticle() { return TypeArticle; }
        public TypeProfile getTypeProfile() { return TypeProfile; }
        public List<TypePremium> getTypePremium() { return TypePremium; }
        public List<TypeAd> getTypeAd() { return TypeAd; }
    }

    /**
     * Wraps the profile list under its own Profiles key, so TypeProfile arrives as an object
     * rather than an array; its elements use the same TypePremium type as the premium list.
     */
    public static class TypeProfile {
        private List<TypePremium> Profiles;

        public List<TypePremium> getProfiles() { return Profiles; }
    }
}
