/*
 * Holds app-wide constants: string keys, two fixed ints and one shared drawable slot. Each static
 * final String or int is a compile-time constant, so Java copies its value into every class that
 * uses it. After changing one, every user must be rebuilt together.
 */
package com.pelvazo.app.Constants;

import android.graphics.drawable.Drawable;

public class Constant {

    /**
     * The only mutable member: a single Drawable shared across the process, held until something
     * replaces it or sets it to null.
     */
    public static Drawable delayedImg;

    public static final String Sort="Sort";

    /**
     * The value here ("SortBy") differs from the field name, and the filter keys below drop the
     * Filter suffix, so match keys by their values, not by field names.
     */
    public  static final  String SortByFilter = "SortBy";
    public  static final  String SortMymatches = "SortMymatches";
    public  static final String EducationFilter = "Education";
    public  static final  String ChristianDenominationFilter = "ChristianDenomination";
    public  static final  String OccupationFilter = "Occupation";
    public  static final  String WorkPlaceFilter = "WorkPlace";
    public  static final  String MaritalStatusFilter = "MaritalStatus";



    public static final int REQUEST_CODE = 2000;

    public  static final String MyPage_Activity = "MyPage_Activity";
    public  static final String Register3_Activity = "Register3_Activity";

    /**
     * The extra keys are short lowercase values, not their field names.
     */
    public static final String INTENT_EXTRA_ALBUM = "album";

    public static final String INTENT_EXTRA_IMAGES = "images";

    public static final String INTENT_EXTRA_LIMIT = "limit";

    /**
     * DEFAULT_LIMIT is a plain int, separate from INTENT_EXTRA_LIMIT, which holds only the key
     * name.
     */
    public static final int DEFAULT_LIMIT = 10;
    /**
     * From here down, every string equals its own field name except NO_IMG_MALE, NO_IMG_FEMALE and
     * TAG. Renaming one of these fields leaves its value, and so the key, unchanged.
     */
    public static final String SP_NAME = "SP_NAME";
    public static final String SP_AGE = "SP_AGE";
    public static final String SP_HEIGHT = "SP_HEIGHT";
    public static final String SP_SEX = "SP_SEX";
    public static final String SP_REMAININGDAYS = "SP_REMAININGDAYS";
    public static final String SP_IsConfidential = "SP_IsConfidential";
    public static final String SP_MOB = "SP_MOB";
    public static final String SP_EMAIL_ID = "SP_EMAIL_ID";
    public static final String SP_MYNICKNAME = "SP_MYNICKNAME";
    public static final String SP_PREVTYPE = "SP_PREVTYPE";
    public static final String SP_PROFILEPIC = "SP_PROFILEPIC";
    public static final String SP_Partner_PROFILEPIC = "SP_Partner_PROFILEPIC";
    public static final String popup_FindPartner = "popup_FindPartner";
    public static final String SP_USER_PASSWORD = "SP_USER_PASSWORD";
    public static final String SP_FCID = "SP_FCID";
    public static final String SP_TYPE = "SP_TYPE";
    public static final String SESSIONID = "SESSIONID";
    public static final String SP_USERNAME = "SP_USERNAME";
    public static final String SP_LOGINID = "SP_LOGINID";
    public static final String LOGIN_STATUS = "LOGIN_STATUS";
    public static final String IS_PAIDMEMBER = "IS_PAIDMEMBER";

    public static final String Activity = "Activity";

    /**
     * These two hold full remote image locations rather than key names.
     */
    public static final String NO_IMG_MALE = "https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg";
    public static final String NO_IMG_FEMALE = "https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg";
    public static final String Gender_FindPartner = "Gender_FindPartner";


    public static final String VIDEO_ENABLED = "VIDEO_ENABLED";
    public static final String AUDIO_ENABLED = "AUDIO_ENABLED";


    public static final String UNREADCOUNT_NOTIF = "UNREADCOUNT_NOTIF";

    public static final String VIDEOCALL_RECIEVER = "VIDEOCALL_RECIEVER";
    public static final String VIDEOCALL_SENDER = "VIDEOCALL_SENDER";


    public static final String userType = "userType";
    public static final String IncomingCallSession = "IncomingCallSession";
    public static final String OngoingCallSession = "OngoingCallSession";
    public static final String isIncoming = "isIncoming";
    public static final String isLogedIn = "isLogedIn";
    public static final String isOnline = "isOnline";
    public static final String TAG = "mmm";
}
