package com.pelvazo.app.Activities;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Adapters.ProfileAdapterViewPagerPartnerProfile;
import com.pelvazo.app.Entities.ContactDetails_Pojo;
import com.pelvazo.app.Entities.DelayedPicObj;
import com.pelvazo.app.Entities.FamilyDetails_Pojo;
import com.pelvazo.app.Entities.ImageUploadPojo;
import com.pelvazo.app.Entities.PersonalDetailsPojo;
import com.pelvazo.app.Entities.StatusPOJO;
import com.pelvazo.app.interfaces.onWarningpopUp;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import org.json.JSONObject;

/**
 * Acts as its own click listener and warning-popup callback, so views and dialogs can pass this
 * activity directly.
 */
public class PartnerProfileDetails_Activity extends BaseActivity implements View.OnClickListener, onWarningpopUp {

    DelayedPicObj delayedPicObj;

    TextView CannotView_TVBLUR, UserCode, totalPhoto, username, tvlastLogin;
    CoordinatorLayout corTop;
    NestedScrollView nestedScroll;
    private TabLayout tabLayout;
    ImageView profileImageBlur, forward, bookmarks, delayedImg, chat, optionmenu, sendmessage;
    TextView toolbartitle;
    LinearLayout total;
    CardView contactNow;
    EditText CommentsET, ed_personalmessage, reciepientemailid, recipientName, typeMessage;
    String ageStr, heightStr, qualificationStr, qualificationdetail, occupationdetail, nativeplaceStr, WorkplaceStr, OccupationStr,
            PhysicalStr, maritalStr, FamilyStr, denominationStr, aboutpartner;
    String[] agearray, hieght_array, qualificationprefered_array, occupationpreffered_array, maritalstatus_Array, physicalStatus_Array, nativepreffered_array,
            workplace_array, denomination_array, rqrstatus_array;
    LinearLayoutCompat layout_compat;

    String agestatus, heightstatus, qualificationstatus, occupationstatus, nativeplacestatus,
            physicalstatus, maritalstatus, workplacestatus, denominationstatus, familystatus;
    Dialog m_dialog_fm;
    RelativeLayout relaway;
    String profileImage;
    Dialog m_dialog, m_dialog_reminder;
    private ViewPager viewPager;
    private ViewPager viewPagerProfilePic;
    ProfileAdapterViewPagerPartnerProfile profileAdapterViewPager;
    ArrayList<ImageUploadPojo> mResources;
    private int positionClicked;
    JSONObject jsonObjectdata;
    RelativeLayout relativeLayout;
    JSONObject jsonObjectPersonalDetail, jsonObjectImages, jsonObjectStatusDetails;

    /**
     * These lists start empty rather than null, so they can be iterated before any profile data
     * arrives.
     */
    ArrayList<FamilyDetails_Pojo> familyDetails_pojoArrayList = new ArrayList<FamilyDetails_Pojo>();
    ArrayList<ContactDetails_Pojo> ContactDetails_Pojo_pojoArrayList = new ArrayList<ContactDetails_Pojo>();

    ArrayList<String> AlbumPicArraylist = new ArrayList<String>();
    ArrayList<String> FamilyAlbumPicArraylist = new ArrayList<String>();
    ArrayList<String> allPicArraylist = new ArrayList<>();
    ArrayList<String> ProfilePicArraylist = new ArrayList<>();

    String interestMsgSend = "";

    /**
     * These flags are held as strings, not booleans: "0", "false" and "no" are the starting
     * values, so checks against them must compare the same text.
     */
    String partnername = "", partnerid = "", partnerimage = "", onlinestatus = "", passwordstatus = "0",
            passwordreceivedstatus = "0",
            photovisibleoptionstatus = "false", proposalstatus = "no";

    int bookmarkStatus = 0;
    Toolbar toolbar;
    /**
     * Starts as null, unlike the empty-string fields around it, so it needs a null check before
     * any string call.
     */
    String viewType = null;
    String type;
    String userid, useridpartner, usernameMain;

    boolean isFromMag = false;

    String userGender = "";
    public PersonalDetailsPojo personalDetailsPojo;
    /**
     * Unlike the lists above, these two start as null until assigned.
     */
    ArrayList<PersonalDetailsPojo> PersonalDetails_Arralist;
    ArrayList<StatusPOJO> statusPOJOArrayList;


    /**
     * All three request flags start at 0 before the partner's status is known.
     */
    int acceptedmestatus = 0 , chatrequestreceivestatus = 0 , chatrequestsendstatus = 0;
    /**
     * 5000 milliseconds is five seconds.
     */
    int millis = 5000;
    long mLastClickTime = 0L;
    String userImage = "";
}
