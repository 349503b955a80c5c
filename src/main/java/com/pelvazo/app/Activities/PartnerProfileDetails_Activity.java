/*
 * Shows one partner's full profile and the actions the logged-in member can take on it. onCreate
 * wires the views, shows any preview passed in the launching intent, and calls partnerDetailsAPI.
 * That response fills personalDetailsPojo, the family and contact lists and the
 * partner-requirement strings, decides whether photos are shown or covered, and then
 * setupViewPager hands everything to three tab fragments through Bundles. The toolbar actions
 * (bookmark, interest message, chat, forward, ignore, block, report, photo tap) each open a dialog
 * whose button calls a web service. Several results are recorded in statusPOJOArrayList, which
 * goes back to the caller as "resultList" with "position" when the screen closes by back, block or
 * ignore. The later handlers read jsonObjectStatusDetails, jsonObjectPersonalDetail, profileImage
 * and personalDetailsPojo, so they rely on the profile response having arrived first.
 */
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
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Button;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelvazo.app.Constants.Constant;
import com.pelvazo.app.R;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import de.hdodenhof.circleimageview.CircleImageView;
import org.json.JSONException;
import com.pelvazo.app.Entities.DayFormating;
import com.pelvazo.app.HelperClass;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.helper.ExpiredMembers;
import com.pelvazo.app.helper.Utils;
import com.google.gson.JsonObject;
import org.json.JSONArray;
import retrofit2.Call;
import retrofit2.Response;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;
import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import ru.katso.livebutton.LiveButton;
import android.graphics.Color;
import android.os.Vibrator;
import com.google.android.material.snackbar.Snackbar;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.widget.Toast;
import com.pelvazo.app.BeldeTro.Models.ReportProfileResponse;
import com.pelvazo.app.helper.AppConstant;
import com.google.gson.GsonBuilder;
import com.kcode.bottomlib.BottomDialog;
import android.view.WindowManager;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import com.pelvazo.app.Fragments.ContactDetails_Fragment;
import com.pelvazo.app.Fragments.FamilyDetails_Fragment;
import com.pelvazo.app.Fragments.PrimaryDetails_Fragment;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Most views send their taps to onClick below. onwarningpopup is the callback from the
 * onWarningpopUp interface. Three dialog fields are reused across popups: m_dialog for most of
 * them, m_dialog_fm for request and upgrade prompts, and m_dialog_reminder for the reminder
 * prompt.
 */
public class PartnerProfileDetails_Activity extends BaseActivity implements View.OnClickListener, onWarningpopUp {

    /**
     * Set only when the launching intent carries "initImage". The contact-now sheet reads its name
     * field, so that path expects the extra to have been passed.
     */
    DelayedPicObj delayedPicObj;

    /**
     * CannotView_TVBLUR and the blurred image view start hidden and are shown or hidden again once
     * the photo visibility rules from the status details are known.
     */
    TextView CannotView_TVBLUR, UserCode, totalPhoto, username, tvlastLogin;
    CoordinatorLayout corTop;
    NestedScrollView nestedScroll;
    private TabLayout tabLayout;
    ImageView profileImageBlur, forward, bookmarks, delayedImg, chat, optionmenu, sendmessage;
    TextView toolbartitle;
    LinearLayout total;
    CardView contactNow;
    EditText CommentsET, ed_personalmessage, reciepientemailid, recipientName, typeMessage;
    /**
     * Display texts for the partner-requirement rows. partnerDetailsAPI derives them from the
     * "PartnerRequirements" object, and setupViewPager passes them to PrimaryDetails_Fragment
     * under keys with the same names.
     */
    String ageStr, heightStr, qualificationStr, qualificationdetail, occupationdetail, nativeplaceStr, WorkplaceStr, OccupationStr,
            PhysicalStr, maritalStr, FamilyStr, denominationStr, aboutpartner;
    /**
     * Results of splitting each requirement value on its status suffix. Only element 0 is read
     * afterwards, as the display text.
     */
    String[] agearray, hieght_array, qualificationprefered_array, occupationpreffered_array, maritalstatus_Array, physicalStatus_Array, nativepreffered_array,
            workplace_array, denomination_array, rqrstatus_array;
    LinearLayoutCompat layout_compat;

    /**
     * Status codes that go with each requirement text: "1" or "0" are taken from the suffix, "2"
     * marks a value that was only a bare suffix, and "1" is also the fallback when the field is
     * empty. They stay null if the requirements object is empty.
     */
    String agestatus, heightstatus, qualificationstatus, occupationstatus, nativeplacestatus,
            physicalstatus, maritalstatus, workplacestatus, denominationstatus, familystatus;
    /**
     * Dialog used for photo/password request prompts, the interest-message confirmation, the
     * "already received a chat request" prompt and the expired-member popup. Each of these builds
     * a new Dialog into this field.
     */
    Dialog m_dialog_fm;
    RelativeLayout relaway;
    String profileImage;
    /**
     * m_dialog is replaced by most popups, and the network callbacks dismiss whatever it holds
     * when they finish, so a new popup opened in between would be the one closed.
     * m_dialog_reminder belongs only to the send-reminder prompt.
     */
    Dialog m_dialog, m_dialog_reminder;
    private ViewPager viewPager;
    private ViewPager viewPagerProfilePic;
    ProfileAdapterViewPagerPartnerProfile profileAdapterViewPager;
    ArrayList<ImageUploadPojo> mResources;
    /**
     * Index of this profile in the caller's list. It is read from the "position" extra (default
     * -1) and returned unchanged in every result intent, so the caller can update the matching
     * row.
     */
    private int positionClicked;
    JSONObject jsonObjectdata;
    RelativeLayout relativeLayout;
    /**
     * Kept from the last profile response. The click handlers read the partner's encrypted userid
     * from the personal details and the photo and password flags from the status details, so they
     * are null until the response is parsed.
     */
    JSONObject jsonObjectPersonalDetail, jsonObjectImages, jsonObjectStatusDetails;

    /**
     * Each list receives at most one pojo per profile response, inserted at index 0, and is passed
     * whole to its tab fragment as a parcelable list.
     */
    ArrayList<FamilyDetails_Pojo> familyDetails_pojoArrayList = new ArrayList<FamilyDetails_Pojo>();
    ArrayList<ContactDetails_Pojo> ContactDetails_Pojo_pojoArrayList = new ArrayList<ContactDetails_Pojo>();

    ArrayList<String> AlbumPicArraylist = new ArrayList<String>();
    ArrayList<String> FamilyAlbumPicArraylist = new ArrayList<String>();
    /**
     * Every photo URL the pager and gallery show, in the order profile photo, album photos, family
     * photos. It is cleared when the profile photo is one of the placeholder images.
     */
    ArrayList<String> allPicArraylist = new ArrayList<>();
    ArrayList<String> ProfilePicArraylist = new ArrayList<>();

    /**
     * Holds either the chosen preset interest text or the marker "abc" for a typed personal
     * message. It starts empty, so isInterestMsgValidate rejects a submit until popUpSendMsg has
     * set it.
     */
    String interestMsgSend = "";

    /**
     * partnername and partnerid are filled from the personal details and reused in dialog titles
     * and request calls. The string defaults here are only initial values.
     */
    String partnername = "", partnerid = "", partnerimage = "", onlinestatus = "", passwordstatus = "0",
            passwordreceivedstatus = "0",
            photovisibleoptionstatus = "false", proposalstatus = "no";

    /**
     * 1 once the profile is bookmarked, either from "BookMarkstatus" in the response or after a
     * successful bookmark call. onClick uses it to refuse a second bookmark popup.
     */
    int bookmarkStatus = 0;
    Toolbar toolbar;
    /**
     * Sent to the details service. It is "magazine" when the screen was opened with the "fromMag"
     * extra, otherwise null, and setupViewPager turns it into the fragment's isFromMag flag.
     */
    String viewType = null;
    /**
     * The logged-in member's SP_TYPE preference, defaulting to "1". The app bar listener tests it
     * for "FM" or "ON", and it is forwarded to PrimaryDetails_Fragment.
     */
    String type;
    /**
     * userid is the profile id from the intent, used for the details call and the contact tab.
     * useridpartner is the decrypted Username shown in dialogs. usernameMain is the full name put
     * in the toolbar title once the app bar is fully collapsed.
     */
    String userid, useridpartner, usernameMain;

    boolean isFromMag = false;

    /**
     * The logged-in member's sex from SP_SEX, defaulting to "M". A value of "F" selects the male
     * drawables and placeholders for the partner's photo, and any other value selects the female
     * ones.
     */
    String userGender = "";
    public PersonalDetailsPojo personalDetailsPojo;
    ArrayList<PersonalDetailsPojo> PersonalDetails_Arralist;
    /**
     * Zero or one entry that records what was done on this screen (bookmark, block, ignore,
     * message, requests). Every result intent sends it back to the caller as "resultList".
     */
    ArrayList<StatusPOJO> statusPOJOArrayList;


    /**
     * Chat flags from the status details. In onClick, acceptedmestatus or chatrequestreceivestatus
     * equal to 1 lets restricted plans go on to checkchattable; SendChatRequest sets
     * chatrequestsendstatus to 1 after a successful request.
     */
    int acceptedmestatus = 0 , chatrequestreceivestatus = 0 , chatrequestsendstatus = 0;
    int millis = 5000;
    /**
     * Time of the last accepted chat tap, from SystemClock.elapsedRealtime. onClick ignores chat
     * taps that come within 1000 ms of it, and it is reset to 0 whenever the tap ends in a popup
     * or in checkchattable.
     */
    long mLastClickTime = 0L;
    String userImage = "";



    /**
     * Builds the screen in this order: views and listeners, the intent preview, the app bar and
     * photo pager listeners, the profile request, the tab strip, and the contact-now sheet. The
     * request is asynchronous, so the tabs only get fragments later, when setupViewPager runs from
     * its callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_act_partner_profile_details);

        type = getSharedPreferenceHelper().getString("SP_TYPE", "1");

        nestedScroll = findViewById(R.id.nestedScroll);
        username = findViewById(R.id.username);
        total = findViewById(R.id.total);
        bookmarks = findViewById(R.id.bookmarks);
        sendmessage = findViewById(R.id.sendmessage);
        chat = findViewById(R.id.chat);
        // The listener set on contactNow here is replaced by the lambda assigned at the end of
        // onCreate, which is the one that runs.
        chat.setOnClickListener(this);
        contactNow = findViewById(R.id.contactNow);
        contactNow.setOnClickListener(this);
        forward = findViewById(R.id.forward);
        delayedImg = findViewById(R.id.delayedImg);
        relaway = findViewById(R.id.relaway);
        // relaway and relativeLayout are found by the same id, so they are the same view. The app
        // bar listener toggles its visibility.
        relaway.setOnClickListener(this);
        CannotView_TVBLUR = findViewById(R.id.CannotView_TVBLUR);
        CannotView_TVBLUR.setVisibility(View.GONE);
        profileImageBlur = findViewById(R.id.profileImageBlurs);
        profileImageBlur.setVisibility(View.GONE);
        profileImageBlur.setOnClickListener(this);
        bookmarks.setOnClickListener(this);
        sendmessage.setOnClickListener(this);
        forward.setOnClickListener(this);
        totalPhoto = findViewById(R.id.totalPhoto);
        tvlastLogin = findViewById(R.id.tvlastLogin);
        viewPager = findViewById(R.id.viewpagerPartnerprofile);
        viewPagerProfilePic = findViewById(R.id.viewPagerProfilePic);
        relativeLayout = findViewById(R.id.relaway);
        relativeLayout.setOnClickListener(this);
        toolbar = findViewById(R.id.toolbar);
        layout_compat = findViewById(R.id.layout_compat);
        toolbartitle = findViewById(R.id.toolbartitle);
        setSupportActionBar(toolbar);
        mResources = new ArrayList<>();
        optionmenu = findViewById(R.id.optionmenu);
        optionmenu.setOnClickListener(this);
        PersonalDetails_Arralist = new ArrayList<>();
        statusPOJOArrayList = new ArrayList<>();
        corTop = findViewById(R.id.corTop);
        UserCode = findViewById(R.id.UserCode);
        // Profile id of the partner to load. partnerDetailsAPI logs it and sends it to the details
        // service.
        userid = getIntent().getStringExtra("userid");
        positionClicked = getIntent().getIntExtra("position", -1);

        // The launching screen can pass a preview so the name, user code and last-login line
        // appear before the network response replaces them. A null field shows as an empty string.
        if (getIntent().hasExtra("initImage")) {
            Log.e("", "initImage: ");
            delayedPicObj = (DelayedPicObj) getIntent().getSerializableExtra("initImage");
            tvlastLogin.setText(delayedPicObj.lastLogin != null ? delayedPicObj.lastLogin : "");
            username.setText(delayedPicObj.name != null ? delayedPicObj.name : "");
            UserCode.setText(delayedPicObj.userId != null ? delayedPicObj.userId : "");
            // Constant.delayedImg is a static drawable set elsewhere. newDrawable().mutate() gives
            // this screen its own copy, so later changes do not affect the original. The copy is
            // passed as the placeholder for an empty load into delayedImg. A blurred preview or a
            // drawable without constant state skips this step.
            if (Constant.delayedImg != null && !delayedPicObj.isBlurred && Constant.delayedImg.getConstantState() != null) {
                try {
                    Drawable drawable = Constant.delayedImg.getConstantState().newDrawable().mutate();
                    Glide.with(PartnerProfileDetails_Activity.this)
                            .load("")
                            .dontAnimate()
                            .override(400, 420)
                            .centerCrop()
                            .placeholder(drawable)
                            .into(delayedImg);

                } catch (Exception e) {
                    // A failure while copying or loading the preview only loses the placeholder
                    // image. The rest of onCreate still runs.
                    e.printStackTrace();
                }


            }


        }

        // Only whether the extra is present matters, not its value. partnerDetailsAPI turns this
        // flag into the "magazine" view type.
        isFromMag = getIntent().hasExtra("fromMag");
        userGender = getSharedPreferenceHelper().getString("SP_SEX", "M");
        toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.toolbar_layouts);
        AppBarLayout appbar = findViewById(R.id.app_bar);
        // Changes the header while the app bar collapses. isShow, scrollRange and scrollButton
        // live in this anonymous listener and persist between offset callbacks.
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;
            int scrollButton = 0;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // For member types "FM" and "ON", contact-now is hidden only at verticalOffset 0
                // (app bar fully expanded), because scrollButton stays 0, and shown as soon as the
                // bar is scrolled.
                if (type.equals("FM") || type.equals("ON")) {
                    if (scrollButton + verticalOffset == 0) {

                        contactNow.setVisibility(View.GONE);
                    } else {

                        contactNow.setVisibility(View.VISIBLE);
                    }

                }

                // The total scroll range is read on the first callback, after layout, and cached
                // from then on. The -1 value marks it as not read yet.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                    layout_compat.setVisibility(View.VISIBLE);
                }
                // Hides layout_compat once less than 96 dp of scroll range remains. For example,
                // with a range of 600 px on a density-2 screen, dp2px gives 192, so it hides once
                // verticalOffset reaches -408 or below.
                if (scrollRange + verticalOffset - dp2px(96, PartnerProfileDetails_Activity.this) <= 0) {
                    collapsingToolbar.setTitle("");
                    layout_compat.setVisibility(View.GONE);
                    isShow = true;
                } else {
                    layout_compat.setVisibility(View.VISIBLE);
                    isShow = false;

                }


                // verticalOffset equals minus the scroll range only when the bar is fully
                // collapsed. Then the partner's full name moves into the custom toolbar title and
                // the header row is hidden.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle("");
                    toolbartitle.setText(usernameMain);
                    relativeLayout.setVisibility(View.GONE);
                } else {
                    toolbartitle.setText("");
                    // A single space keeps the collapsing layout's own title blank while expanded,
                    // so only the custom title view ever shows the name.
                    collapsingToolbar.setTitle(" ");
                    relativeLayout.setVisibility(View.VISIBLE);
                }

            }

        });
        // Keeps the photo counter in step with the profile photo pager. For example, with 3 photos
        // while on the second page, position is 1 and the text becomes "2/3 Photos".
        viewPagerProfilePic.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                if (allPicArraylist.size() == 0) {
                    totalPhoto.setText("0 Photos");
                } else {
                    totalPhoto.setText((position + 1) + "/" + allPicArraylist.size() + " Photos");
                }

            }

            @Override
            public void onPageSelected(int position) {


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Starts the asynchronous profile request. The tab layout is attached to viewPager right
        // after, and the pager gets its adapter only when the response callback calls
        // setupViewPager.
        partnerDetailsAPI();
        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Opens a bottom sheet with phone, WhatsApp and chat options. Each option closes the sheet
        // and opens a second sheet that tells a free member to upgrade, shows the partner's photo
        // under the same visibility rules as the main screen, and offers an upgrade button.
        contactNow.setOnClickListener(view -> {
            BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(PartnerProfileDetails_Activity.this);
            View view1 = getLayoutInflater().inflate(R.layout.fragment_contact_now_menu_bottom, null);
            LinearLayout phoneCallOption = view1.findViewById(R.id.phoneCall);
            TextView nameText = (TextView) view1.findViewById(R.id.nameText);
            LinearLayout whatsapp = (LinearLayout) view1.findViewById(R.id.whatsapp);
            LinearLayout chat = (LinearLayout) view1.findViewById(R.id.chat);
            // Uses the name from the intent preview, so this sheet depends on delayedPicObj having
            // been passed.
            nameText.setText(delayedPicObj.name != null ? delayedPicObj.name : "");
            mBottomSheetDialog.setContentView(view1);
            mBottomSheetDialog.show();
            mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Phone-call option. The second sheet's heading refers to the partner as "him" when
            // the member's sex is "F" and as "her" otherwise.
            phoneCallOption.setOnClickListener(view2 -> {
                mBottomSheetDialog.dismiss();
                BottomSheetDialog mBottomSheetDialog5 = new BottomSheetDialog(PartnerProfileDetails_Activity.this);
                View view8 = getLayoutInflater().inflate(R.layout.fragment_contact_now_profile_bottom, null);
                Button btButton = view8.findViewById(R.id.btButton);
                TextView textHead = view8.findViewById(R.id.textHead);
                CircleImageView profileImage_1 = view8.findViewById(R.id.profileImage_1);
                if (userGender.equals("F")) {
                    textHead.setText("As a Free Member,\nYou are unable to contact him. Upgrade Now");
                } else {
                    textHead.setText("As a Free Member,\nYou are unable to contact her. Upgrade Now");

                }
                // Compares profileImage with the two placeholder photo addresses. It must already
                // be set by the profile response. A real photo goes through the visibility rules;
                // a placeholder gets a gender placeholder drawable instead.
                if (!(profileImage.trim().equals("https://www.profiles-site.example/Images/ProfilePhotos/noimgMale.jpg"))
                        && !(profileImage.trim().equals("https://www.profiles-site.example/Images/ProfilePhotos/noimgFemale.jpg"))) {
                    try {

                        // The real photo is loaded in full when the photo password was both set
                        // and received, or when photos are visible on acceptance and the proposal
                        // status is "Yes". Otherwise the photo is replaced by a protected or
                        // acceptance drawable.
                        if (jsonObjectStatusDetails.getInt("PasswordStatus") == 1 && jsonObjectStatusDetails.getInt("PasswordReceivedStatus") == 1) {
                            Glide.with(PartnerProfileDetails_Activity.this)
                                    .load(profileImage)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)

                                    .into(profileImage_1);
                        } else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True") &&
                                (jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("Yes"))) {
                            Glide.with(PartnerProfileDetails_Activity.this)
                                    .load(profileImage)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)

                                    .into(profileImage_1);
                        } else {
                            // Loads the photo first and then replaces it with a drawable. Whether
                            // the drawable stays on screen depends on whether the Glide load
                            // finishes after setImageDrawable, so the code gives no fixed order
                            // between the two.
                            if (userGender.equals("F")) {
                                Glide.with(PartnerProfileDetails_Activity.this)
                                        .load(profileImage)

                                        .into(profileImage_1);
                                // A password status of 1 without the password received shows the
                                // password-protected drawable, and it takes precedence over the
                                // acceptance drawable checked next.
                                if (jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {
                                    profileImage_1.setImageDrawable(getResources().getDrawable(R.drawable.photoprotectedmale));


                                } else {
                                    if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True")) {
                                        profileImage_1.setImageDrawable(getResources().getDrawable(R.drawable.photoacceptancemale));
                                    } else {
                                        Glide.with(PartnerProfileDetails_Activity.this)
                                                .load(profileImage)

                                                .into(profileImage_1);
                                    }

                                }
                            } else {

                                Glide.with(PartnerProfileDetails_Activity.this)
                                        .load(profileImage)

                                        .into(profileImage_1);

                                if (jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {
                                    profileImage_1.setImageDrawable(getResources().getDrawable(R.drawable.photoprotectedfemale));
                                } else {
                                    if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True")) {
                                        profileImage_1.setImageDrawable(getResources().getDrawable(R.drawable.photoacceptancefemale));
                                    } else {
                                        // The view is hidden here but made visible again a few
                                        // lines below, after the branches end.
                                        profileImage_1.setVisibility(View.GONE);
                                        Glide.with(PartnerProfileDetails_Activity.this)
                                                .load(profileImage)

                                                .into(profileImage_1);
                                    }
                                }
                            }
                        }

                        // Runs after every visibility branch, so the photo view is always visible
                        // when the JSON reads succeed. A missing key skips this line through the
                        // catch.
                        profileImage_1.setVisibility(View.VISIBLE);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // For placeholder photos, the member's sex picks the placeholder drawable
                    // shown while the placeholder address loads: male for "F", female otherwise.
                    if (userGender.equals("F")) {
                        Glide.with(PartnerProfileDetails_Activity.this)
                                .load(profileImage)
                                .placeholder(R.drawable.male_placeholder)
                                .dontAnimate()
                                .centerCrop()
                                .into(profileImage_1);
                    } else {
                        Glide.with(PartnerProfileDetails_Activity.this)
                                .load(profileImage)
                                .placeholder(R.drawable.female_placeholder)
                                .dontAnimate()
                                .centerCrop()
                                .into(profileImage_1);

                    }
                }
                mBottomSheetDialog5.setContentView(view8);
                mBottomSheetDialog5.show();
                // The upgrade button opens the package screen with the login id, type "up" and
                // case "case". The same extras are used by the WhatsApp and chat options below.
                btButton.setOnClickListener(view7 -> {
                    mBottomSheetDialog5.dismiss();
                    Intent intent = new Intent(PartnerProfileDetails_Activity.this, Register_Packages_Activity.class);
                    intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                    intent.putExtra("type", "up");
                    intent.putExtra("case", "case");
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                });

            });

            // WhatsApp option. Same second sheet, photo rules and upgrade action as the phone-call
            // option; only the heading wording is shared with it.
            whatsapp.setOnClickListener(view2 -> {
                mBottomSheetDialog.dismiss();
                BottomSheetDialog mBottomSheetDialog5 = new BottomSheetDialog(PartnerProfileDetails_Activity.this);
                View view8 = getLayoutInflater().inflate(R.layout.fragment_contact_now_profile_bottom, null);
                Button btButton = view8.findViewById(R.id.btButton);
                TextView textHead = view8.findViewById(R.id.textHead);
                if (userGender.equals("F")) {
                    textHead.setText("As a Free Member,\nYou are unable to contact him. Upgrade Now");
                } else {
                    textHead.setText("As a Free Member,\nYou are unable to contact her. Upgrade Now");

                }
                CircleImageView profileImage_1 = view8.findViewById(R.id.profileImage_1);
                if (!(profileImage.trim().equals("https://www.profiles-site.example/Images/ProfilePhotos/noimgMale.jpg"))
                        && !(profileImage.trim().equals("https://www.profiles-site.example/Images/ProfilePhotos/noimgFemale.jpg"))) {
                    try {

                        if (jsonObjectStatusDetails.getInt("PasswordStatus") == 1 && jsonObjectStatusDetails.getInt("PasswordReceivedStatus") == 1) {
                            Glide.with(PartnerProfileDetails_Activity.this)
                                    .load(profileImage)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)

                                    .into(profileImage_1);
                        } else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True") &&
                                (jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("Yes"))) {
                            Glide.with(PartnerProfileDetails_Activity.this)
                                    .load(profileImage)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)

                                    .into(profileImage_1);
                        } else {
                            if (userGender.equals("F")) {
                                Glide.with(PartnerProfileDetails_Activity.this)
                                        .load(profileImage)

                                        .into(profileImage_1);
                                if (jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {
                                    profileImage_1.setImageDrawable(getResources().getDrawable(R.drawable.photoprotectedmale));

                                } else {
                                    if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True")) {
                                        profileImage_1.setImageDrawable(getResources().getDrawable(R.drawable.photoacceptancemale));
                                    } else {
                                        Glide.with(PartnerProfileDetails_Activity.this)
                                                .load(profileImage)

                                                .into(profileImage_1);
                                    }

                                }
                            } else {

                                Glide.with(PartnerProfileDetails_Activity.this)
                                        .load(profileImage)

                                        .into(profileImage_1);

                                if (jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {
                                    profileImage_1.setImageDrawable(getResources().getDrawable(R.drawable.photoprotectedfemale));
                                } else {
                                    if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True")) {
                                        profileImage_1.setImageDrawable(getResources().getDrawable(R.drawable.photoacceptancefemale));
                                    } else {
                                        profileImage_1.setVisibility(View.GONE);
                                        Glide.with(PartnerProfileDetails_Activity.this)
                                                .load(profileImage)

                                                .into(profileImage_1);
                                    }
                                }
                            }
                        }

                        profileImage_1.setVisibility(View.VISIBLE);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (userGender.equals("F")) {
                        Glide.with(PartnerProfileDetails_Activity.this)
                                .load(profileImage)
                                .placeholder(R.drawable.male_placeholder)
                                .dontAnimate()
                                .centerCrop()
                                .into(profileImage_1);
                    } else {
                        Glide.with(PartnerProfileDetails_Activity.this)
                                .load(profileImage)
                                .placeholder(R.drawable.female_placeholder)
                                .dontAnimate()
                                .centerCrop()
                                .into(profileImage_1);

                    }
                }
                mBottomSheetDialog5.setContentView(view8);
                mBottomSheetDialog5.show();
                btButton.setOnClickListener(view7 -> {
                    mBottomSheetDialog5.dismiss();
                    Intent intent = new Intent(PartnerProfileDetails_Activity.this, Register_Packages_Activity.class);
                    intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                    intent.putExtra("type", "up");
                    intent.putExtra("case", "case");
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                });
            });


            // Chat option. Identical to the other two options except that the heading talks about
            // chatting rather than contacting.
            chat.setOnClickListener(view2 -> {
                mBottomSheetDialog.dismiss();
                BottomSheetDialog mBottomSheetDialog5 = new BottomSheetDialog(PartnerProfileDetails_Activity.this);
                View view8 = getLayoutInflater().inflate(R.layout.fragment_contact_now_profile_bottom, null);
                Button btButton = view8.findViewById(R.id.btButton);
                CircleImageView profileImage_1 = view8.findViewById(R.id.profileImage_1);
                TextView textHead = view8.findViewById(R.id.textHead);
                if (userGender.equals("F")) {
                    textHead.setText("As a Free Member,\nYou are unable to chat with him. Upgrade Now");
                } else {
                    textHead.setText("As a Free Member,\nYou are unable to chat with her. Upgrade Now");

                }
                if (!(profileImage.trim().equals("https://www.profiles-site.example/Images/ProfilePhotos/noimgMale.jpg"))
                        && !(profileImage.trim().equals("https://www.profiles-site.example/Images/ProfilePhotos/noimgFemale.jpg"))) {
                    try {

                        if (jsonObjectStatusDetails.getInt("PasswordStatus") == 1 && jsonObjectStatusDetails.getInt("PasswordReceivedStatus") == 1) {
                            Glide.with(PartnerProfileDetails_Activity.this)
                                    .load(profileImage)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)

                                    .into(profileImage_1);
                        } else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True") &&
                                (jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("Yes"))) {
                            Glide.with(PartnerProfileDetails_Activity.this)
                                    .load(profileImage)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)

                                    .into(profileImage_1);
                        } else {
                            if (userGender.equals("F")) {
                                Glide.with(PartnerProfileDetails_Activity.this)
                                        .load(profileImage)

                                        .into(profileImage_1);
                                if (jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {
                                    profileImage_1.setImageDrawable(getResources().getDrawable(R.drawable.photoprotectedmale));

                                } else {
                                    if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True")) {
                                        profileImage_1.setImageDrawable(getResources().getDrawable(R.drawable.photoacceptancemale));
                                    } else {
                                        Glide.with(PartnerProfileDetails_Activity.this)
                                                .load(profileImage)

                                                .into(profileImage_1);
                                    }

                                }
                            } else {

                                Glide.with(PartnerProfileDetails_Activity.this)
                                        .load(profileImage)

                                        .into(profileImage_1);

                                if (jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {
                                    profileImage_1.setImageDrawable(getResources().getDrawable(R.drawable.photoprotectedfemale));
                                } else {
                                    if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True")) {
                                        profileImage_1.setImageDrawable(getResources().getDrawable(R.drawable.photoacceptancefemale));
                                    } else {
                                        profileImage_1.setVisibility(View.GONE);
                                        Glide.with(PartnerProfileDetails_Activity.this)
                                                .load(profileImage)

                                                .into(profileImage_1);
                                    }
                                }
                            }
                        }

                        profileImage_1.setVisibility(View.VISIBLE);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (userGender.equals("F")) {
                        Glide.with(PartnerProfileDetails_Activity.this)
                                .load(profileImage)
                                .placeholder(R.drawable.male_placeholder)
                                .dontAnimate()
                                .centerCrop()
                                .into(profileImage_1);
                    } else {
                        Glide.with(PartnerProfileDetails_Activity.this)
                                .load(profileImage)
                                .placeholder(R.drawable.female_placeholder)
                                .dontAnimate()
                                .centerCrop()
                                .into(profileImage_1);

                    }
                }

                mBottomSheetDialog5.setContentView(view8);
                mBottomSheetDialog5.show();
                btButton.setOnClickListener(view7 -> {
                    mBottomSheetDialog5.dismiss();
                    Intent intent = new Intent(PartnerProfileDetails_Activity.this, Register_Packages_Activity.class);
                    intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                    intent.putExtra("type", "up");
                    intent.putExtra("case", "case");
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                });

            });

        });


    }


    /**
     * Fetches the partner's full profile and fills almost all of this screen's state: photo lists,
     * JSON objects, the personal pojo, requirement strings and status codes, family and contact
     * pojos, and the header texts. It then builds the tabs. The handlers in onClick and the
     * dialogs read these fields afterwards.
     */
    public void partnerDetailsAPI() {

        Log.d("useridsssss", userid);
        Log.d("vvvvv", getSharedPreferenceHelper().getInt("SP_LOGINID", 0)+"");


        // Used for both the request parameter and, through setupViewPager, the fragment's
        // isFromMag flag.
        viewType = isFromMag ? "magazine" : null;

        // The session id, the login id from preferences, the profile id and the view type make up
        // the request. The session id defaults to an empty string when none is stored.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).partnerDetails(getSharedPreferenceHelper().getInt("SP_LOGINID", 0),
                userid, viewType);

        // Enqueues a clone, so the call object passed to ResponseHandler as its last argument is
        // left unexecuted.
        call.clone().enqueue(new ResponseHandler(false, PartnerProfileDetails_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int reqType, Response<JsonObject> response) {
                Log.d("Response", response.body().toString());
                if (response != null) {
                    try {

                        // The whole response is re-parsed with org.json. A missing key anywhere
                        // below throws JSONException, skips the rest of the try block, and lands
                        // in the catch, but setupViewPager still runs after it.
                        JSONObject responeData = new JSONObject(response.body().toString());

                        // ErrorCode "0" is the only success value. Any other code goes to the
                        // session-expiry check at the end.
                        if (responeData.getString("ErrorCode").equals("0")) {
                            JSONObject parentObject = responeData.getJSONObject("Data");
                            // The top-level "Image" value is decrypted through
                            // HelperClass.decryptMsg and later passed to PrimaryDetails_Fragment
                            // as userImage.
                            userImage = HelperClass.decryptMsg(responeData.getString("Image"));
                            jsonObjectImages = parentObject.getJSONObject("Images");

                            // An empty Images object clears the stored partner photo and leaves
                            // profileImage null and the photo lists empty.
                            if (jsonObjectImages.length() == 0) {
                                getSharedPreferenceHelper().putString("SP_Partner_PROFILEPIC", "");
                            } else {
                                // The decrypted profile photo is kept both in this field, for the
                                // visibility checks, and in the SP_Partner_PROFILEPIC preference.
                                profileImage = HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto"));
                                getSharedPreferenceHelper().putString("SP_Partner_PROFILEPIC", HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto")));


                                // Builds allPicArraylist as profile photo, then album, then family
                                // photos. For example, 1 profile, 2 album and 1 family photo give
                                // 4 entries, and the counter starts at "1/4 Photos".
                                ProfilePicArraylist.add(0, profileImage);
                                allPicArraylist.addAll(ProfilePicArraylist);

                                // "AlbumPhoto" and "FamilyPhoto" must both be present as arrays; a
                                // missing one throws and ends parsing early. Each URL is decrypted
                                // one by one.
                                JSONArray jsonArrayAlbumPhoto = jsonObjectImages.getJSONArray("AlbumPhoto");

                                if (jsonArrayAlbumPhoto.length() > 0) {
                                    for (int i = 0; i < jsonArrayAlbumPhoto.length(); i++) {
                                        AlbumPicArraylist.add(HelperClass.decryptMsg(jsonArrayAlbumPhoto.getString(i)));
                                    }
                                    allPicArraylist.addAll(AlbumPicArraylist);
                                }

                                JSONArray jsonArrayFamilyPhoto = jsonObjectImages.getJSONArray("FamilyPhoto");

                                if (jsonArrayFamilyPhoto.length() > 0) {
                                    for (int i = 0; i < jsonArrayFamilyPhoto.length(); i++) {
                                        FamilyAlbumPicArraylist.add(HelperClass.decryptMsg(jsonArrayFamilyPhoto.getString(i)));
                                    }
                                    allPicArraylist.addAll(FamilyAlbumPicArraylist);
                                }

                                // The placeholder photo means the partner has no real picture
                                if (profileImage.trim().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") || profileImage.trim().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
                                    // With the list empty, the pager and gallery have no photos,
                                    // and setProfileNoImg shows the gender placeholder with a "0/0
                                    // Photos" counter.
                                    allPicArraylist.clear();
                                    setProfileNoImg();
                                }
                            }

                            // The six sections are read before the pojo is built, so a response
                            // missing any one of them ends parsing here.
                            jsonObjectPersonalDetail = parentObject.getJSONObject("PersonalDetails");
                            JSONObject jsonObjectEducationDetails_array = parentObject.getJSONObject("Education&WorkDetails");


                            JSONObject jsonObjectPartnerrequirement = parentObject.getJSONObject("PartnerRequirements");
                            JSONObject jsonObjectFamilyDetails_array = parentObject.getJSONObject("FamilyDetails");
                            JSONObject jsonObjectContactDetails_array = parentObject.getJSONObject("ContactDetails");
                            jsonObjectStatusDetails = parentObject.getJSONObject("StatusDetails");

                            // These three keys are read with a trailing space inside the quotes,
                            // so they match only keys spelled that way in the response.
                            acceptedmestatus = jsonObjectStatusDetails.getInt("ChatRequestAcceptStatus ");
                            chatrequestreceivestatus = jsonObjectStatusDetails.getInt("ChatRequestReceiveStatus ");
                            chatrequestsendstatus = jsonObjectStatusDetails.getInt("ChatRequestSendStatus ");





                            // A fresh pojo is built on each response and inserted at index 0 of
                            // PersonalDetails_Arralist further down.
                            personalDetailsPojo = new PersonalDetailsPojo();
                            personalDetailsPojo.setUsername(HelperClass.decryptMsg(jsonObjectPersonalDetail.getString("Username")));
                            // Username and userid are decrypted twice, once into the pojo and once
                            // into the fields the dialogs and requests use.
                            useridpartner = HelperClass.decryptMsg(jsonObjectPersonalDetail.getString("Username"));
                            partnername = jsonObjectPersonalDetail.getString("fullName");
                            personalDetailsPojo.setUserid(HelperClass.decryptMsg(jsonObjectPersonalDetail.getString("userid")));
                            partnerid = HelperClass.decryptMsg(jsonObjectPersonalDetail.getString("userid"));
                            personalDetailsPojo.setLoginDate(jsonObjectPersonalDetail.getString("loginDate"));
                            // Formats the raw login date through DayFormating and replaces the
                            // preview's last-login text.
                            tvlastLogin.setText("Last login : " + new DayFormating().dateformat(jsonObjectPersonalDetail.getString("loginDate")));
                            personalDetailsPojo.setFullName(jsonObjectPersonalDetail.getString("fullName"));
                            usernameMain = jsonObjectPersonalDetail.getString("fullName");
                            personalDetailsPojo.setSex(jsonObjectPersonalDetail.getString("sex"));
                            // Age is stored as a string. onClick later parses it with
                            // Integer.parseInt for the under-30 check.
                            personalDetailsPojo.setAge("" + jsonObjectPersonalDetail.getInt("age"));
                            personalDetailsPojo.setDateOfBirth(jsonObjectPersonalDetail.getString("dateOfBirth"));
                            personalDetailsPojo.setComplexion(jsonObjectPersonalDetail.getString("complexion"));
                            personalDetailsPojo.setCommunity(jsonObjectPersonalDetail.getString("community"));
                            personalDetailsPojo.setHeight(jsonObjectPersonalDetail.getString("height"));
                            personalDetailsPojo.setWeight(jsonObjectPersonalDetail.getString("weight"));
                            personalDetailsPojo.setBodytype(jsonObjectPersonalDetail.getString("bodytype"));
                            personalDetailsPojo.setMaritalStatus(jsonObjectPersonalDetail.getString("maritalStatus"));

                            // Reads the two child fields only when the keys exist, and any error
                            // here is contained so parsing continues.
                            try {
                                if (jsonObjectPersonalDetail.has("child_with_me"))
                                    personalDetailsPojo.setChild_with_me(jsonObjectPersonalDetail.getString("child_with_me"));
                                if (jsonObjectPersonalDetail.has("child_without_me"))
                                    personalDetailsPojo.setChild_without_me(jsonObjectPersonalDetail.getString("child_without_me"));
                            }catch (JSONException e) {
                                e.printStackTrace();
                            }

                            personalDetailsPojo.setPhysicalStatus(jsonObjectPersonalDetail.getString("PhysicalStatus"));
                            personalDetailsPojo.setFamilyStatus(jsonObjectPersonalDetail.getString("FamilyStatus"));
                            personalDetailsPojo.setDiocese(jsonObjectPersonalDetail.getString("diocese"));
                            personalDetailsPojo.setBlood_Group(jsonObjectPersonalDetail.getString("Blood_Group"));
                            personalDetailsPojo.setChild_with_me(jsonObjectPersonalDetail.getString("child_with_me"));
                            personalDetailsPojo.setChild_without_me(jsonObjectPersonalDetail.getString("child_without_me"));
                            personalDetailsPojo.setReligion(jsonObjectPersonalDetail.getString("Religion"));
                            personalDetailsPojo.setParishname(jsonObjectPersonalDetail.getString("parishname"));
                            personalDetailsPojo.setNativePlace(jsonObjectPersonalDetail.getString("nativePlace"));
                            personalDetailsPojo.setNative_Dist(jsonObjectPersonalDetail.getString("Native_Dist"));
                            personalDetailsPojo.setEmail(HelperClass.decryptMsg(jsonObjectPersonalDetail.getString("email")));
                            onlinestatus = jsonObjectPersonalDetail.getString("online");
                            personalDetailsPojo.setResidingTown(jsonObjectPersonalDetail.getString("ResidingTown"));
                            personalDetailsPojo.setResidentstatus(jsonObjectPersonalDetail.getString("residentstatus"));
                            personalDetailsPojo.setPhotoPwd(jsonObjectPersonalDetail.getString("photoPwd"));
                            personalDetailsPojo.setType(jsonObjectPersonalDetail.getString("type"));
                            personalDetailsPojo.setUserimage(responeData.getString("Image"));


                            // Hides the chat icon for a partner of type "ON" or any type that
                            // ExpiredMembers reports as contained. The magazine check below can
                            // hide it again.
                            if (personalDetailsPojo.getType().equals("ON") || new ExpiredMembers(PartnerProfileDetails_Activity.this).contains(personalDetailsPojo.getType())) {
                                chat.setVisibility(View.INVISIBLE);
                            } else {
                                chat.setVisibility(View.VISIBLE);
                            }

                            // A MagazineViewType other than "0" hides bookmark, message, option
                            // menu and chat. When the key is absent the pojo's value stays null,
                            // which imageclick treats as a normal view.
                            if (jsonObjectPersonalDetail.has("MagazineViewType")) {
                                personalDetailsPojo.setMagazineViewType(jsonObjectPersonalDetail.getString("MagazineViewType"));

                                if (!personalDetailsPojo.getMagazineViewType().equals("0")) {
                                    bookmarks.setVisibility(View.GONE);
                                    sendmessage.setVisibility(View.GONE);
                                    optionmenu.setVisibility(View.GONE);
                                    chat.setVisibility(View.GONE);
                                }
                            }


                            // The education and work section is copied into the pojo field by
                            // field. Every key must be present, or parsing stops here.
                            personalDetailsPojo.setEducationcategory(jsonObjectEducationDetails_array.getString("EducationCategory"));
                            personalDetailsPojo.setEducationwithsub(jsonObjectEducationDetails_array.getString("EducationDetails"));
                            personalDetailsPojo.setOccupationdetails(jsonObjectEducationDetails_array.getString("professionaldetails"));
                            personalDetailsPojo.setOccupationcategory(jsonObjectEducationDetails_array.getString("ProfessionalCategory"));
                            personalDetailsPojo.setWorkingfirm(jsonObjectEducationDetails_array.getString("workPlace"));
                            personalDetailsPojo.setWorkingtown(jsonObjectEducationDetails_array.getString("WorkDistrict"));
                            personalDetailsPojo.setAnnualincome(jsonObjectEducationDetails_array.getString("monthlyIncome"));
                            personalDetailsPojo.setEmployedcategory(jsonObjectEducationDetails_array.getString("workCategory"));


                            // An empty requirements object takes the else branch, which writes
                            // "Not Mentioned" into the pojo but leaves the requirement texts and
                            // status codes unset.
                            if (jsonObjectPartnerrequirement.length() != 0) {
                                personalDetailsPojo.setRequiredQualification(jsonObjectPartnerrequirement.getString("RequiredQualification"));
                                personalDetailsPojo.setRequireQualificationDetails(jsonObjectPartnerrequirement.getString("RequireQualificationDetails"));
                                personalDetailsPojo.setRequiredOccupation(jsonObjectPartnerrequirement.getString("RequiredOccupation"));
                                personalDetailsPojo.setRequiredDenomination(jsonObjectPartnerrequirement.getString("RequiredDenomination"));
                                personalDetailsPojo.setRequiredMaritalStatus(jsonObjectPartnerrequirement.getString("RequiredMaritalStatus"));
                                personalDetailsPojo.setRequiredFamilystatus(jsonObjectPartnerrequirement.getString("RequiredFamilystatus"));
                                personalDetailsPojo.setAboutPartner(jsonObjectPartnerrequirement.getString("AboutPartner"));
                                personalDetailsPojo.setRequirOccupationDetails(jsonObjectPartnerrequirement.getString("RequirOccupationDetails"));
                                personalDetailsPojo.setReqAge(jsonObjectPartnerrequirement.getString("reqAge"));
                                personalDetailsPojo.setReqHeight(jsonObjectPartnerrequirement.getString("reqHeight"));
                                personalDetailsPojo.setRequiredWorkplace(jsonObjectPartnerrequirement.getString("RequiredWorkplace"));

                                // Requirement values carry a trailing ",1" or ",0" status; a bare status means nothing was mentioned
                                if (Utils.getValue(jsonObjectPartnerrequirement, "reqAge").trim().equals("")) {
                                    agearray = "Any,1".split(",");
                                    ageStr = "Any";
                                    agestatus = "1";
                                } else {
                                    agearray = Utils.getValue(jsonObjectPartnerrequirement, "reqAge").trim().split(",");
                                    ageStr = agearray[0];
                                    agestatus = agearray[1];
                                }

                                // Height follows the same split as age but without trimming. For
                                // example, "150-170,0" gives heightStr "150-170" and heightstatus
                                // "0".
                                if (Utils.getValue(jsonObjectPartnerrequirement, "reqHeight").equals("")) {
                                    hieght_array = "Any,1".split(",");
                                    heightStr = "Any";
                                    heightstatus = "1";
                                } else {
                                    hieght_array = Utils.getValue(jsonObjectPartnerrequirement, "reqHeight").split(",");
                                    heightStr = hieght_array[0];
                                    heightstatus = hieght_array[1];
                                }


                                // Denomination has four outcomes. Empty gives "Any" with status
                                // "1". Exactly ",1" or ",0" gives "Not Mentioned" with status "2".
                                // Text containing ",1" or ",0" keeps the part before the suffix
                                // with that status, so "Catholic,0" becomes "Catholic" with "0".
                                // Anything else gives "Any" with "1".
                                if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredDenomination").equals("")) {
                                    denomination_array = "Any,1".split(",");
                                    denominationStr = denomination_array[0];
                                    denominationstatus = "1";
                                } else {

                                    if ((Utils.getValue(jsonObjectPartnerrequirement, "RequiredDenomination").equals(",1")) || (Utils.getValue(jsonObjectPartnerrequirement, "RequiredDenomination").equals(",0"))) {
                                        denominationStr = "Not Mentioned";
                                        denominationstatus = "2";

                                    } else {
                                        // ",1" is tested before ",0", so a value containing both
                                        // suffixes is treated as status "1" and split on ",1".
                                        if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredDenomination").contains(",1")) {
                                            denomination_array = Utils.getValue(jsonObjectPartnerrequirement, "RequiredDenomination").split(",1");
                                            denominationStr = denomination_array[0];
                                            denominationstatus = "1";
                                        } else if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredDenomination").contains(",0")) {
                                            denomination_array = Utils.getValue(jsonObjectPartnerrequirement, "RequiredDenomination").split(",0");
                                            denominationStr = denomination_array[0];
                                            denominationstatus = "0";
                                        } else {
                                            denomination_array = "Any,1".split(",");
                                            denominationStr = denomination_array[0];
                                            denominationstatus = "1";
                                        }

                                    }

                                }


                                // Physical status uses the same four-way rule as denomination. For
                                // example, "Normal,1" gives "Normal" with status "1".
                                if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredPhysicalStatus").equals("")) {
                                    physicalStatus_Array = "Any,1".split(",");
                                    PhysicalStr = physicalStatus_Array[0];
                                    physicalstatus = "1";
                                } else {

                                    if ((Utils.getValue(jsonObjectPartnerrequirement, "RequiredPhysicalStatus").equals(",1")) || (Utils.getValue(jsonObjectPartnerrequirement, "RequiredPhysicalStatus").equals(",0"))) {
                                        PhysicalStr = "Not Mentioned";
                                        physicalstatus = "2";
                                    } else {
                                        if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredPhysicalStatus").contains(",1")) {
                                            physicalStatus_Array = Utils.getValue(jsonObjectPartnerrequirement, "RequiredPhysicalStatus").split(",1");
                                            PhysicalStr = physicalStatus_Array[0];
                                            physicalstatus = "1";
                                        } else if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredPhysicalStatus").contains(",0")) {
                                            physicalStatus_Array = Utils.getValue(jsonObjectPartnerrequirement, "RequiredPhysicalStatus").split(",0");
                                            PhysicalStr = physicalStatus_Array[0];
                                            physicalstatus = "0";
                                        } else {
                                            physicalStatus_Array = "Any,1".split(",");
                                            PhysicalStr = physicalStatus_Array[0];
                                            physicalstatus = "1";
                                        }

                                    }

                                }

                                // Marital status follows the same four-way rule, with an extra
                                // guard in the ",0" case.
                                if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredMaritalStatus").equals("")) {
                                    maritalstatus_Array = "Any,1".split(",");
                                    maritalStr = maritalstatus_Array[0];
                                    maritalstatus = "1";
                                } else {

                                    if ((Utils.getValue(jsonObjectPartnerrequirement, "RequiredMaritalStatus").equals(",1")) || (Utils.getValue(jsonObjectPartnerrequirement, "RequiredMaritalStatus").equals(",0"))) {
                                        maritalStr = "Not Mentioned";
                                        maritalstatus = "2";
                                    } else {
                                        if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredMaritalStatus").contains(",1")) {
                                            maritalstatus_Array = Utils.getValue(jsonObjectPartnerrequirement, "RequiredMaritalStatus").split(",1");
                                            maritalStr = maritalstatus_Array[0];
                                            maritalstatus = "1";
                                        } else if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredMaritalStatus").contains(",0")) {
                                            maritalstatus_Array = Utils.getValue(jsonObjectPartnerrequirement, "RequiredMaritalStatus").split(",0");

                                            // String.split drops trailing empty strings, so an
                                            // input like ",0,0" splits into an empty array. The
                                            // guard then shows "Not Mentioned" instead of reading
                                            // a missing element.
                                            if (maritalstatus_Array.length != 0)
                                                maritalStr = maritalstatus_Array[0];
                                            else
                                                maritalStr = "Not Mentioned";


                                            maritalstatus = "0";
                                        } else {
                                            maritalstatus_Array = "Any,1".split(",");
                                            maritalStr = maritalstatus_Array[0];
                                            maritalstatus = "1";
                                        }
                                    }

                                }

                                // Native place is trimmed before the empty test, so whitespace
                                // alone counts as empty and gives "Any". The exact ",1" and ",0"
                                // tests use the untrimmed value.
                                if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredNativePlace").trim().equals("")) {
                                    nativepreffered_array = "Any,1".split(",");
                                    nativeplaceStr = nativepreffered_array[0];
                                    nativeplacestatus = "1";

                                } else {

                                    if ((Utils.getValue(jsonObjectPartnerrequirement, "RequiredNativePlace").equals(",1")) || (Utils.getValue(jsonObjectPartnerrequirement, "RequiredNativePlace").equals(",0"))) {
                                        nativeplaceStr = "Not Mentioned";
                                        nativeplacestatus = "2";

                                    } else {
                                        if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredNativePlace").trim().contains(",1")) {
                                            nativepreffered_array = Utils.getValue(jsonObjectPartnerrequirement, "RequiredNativePlace").trim().split(",1");
                                            nativeplacestatus = "1";
                                            nativeplaceStr = nativepreffered_array[0];
                                        } else if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredNativePlace").trim().contains(",0")) {
                                            nativepreffered_array = Utils.getValue(jsonObjectPartnerrequirement, "RequiredNativePlace").trim().split(",0");
                                            nativeplacestatus = "0";
                                            nativeplaceStr = nativepreffered_array[0];

                                        } else {
                                            nativepreffered_array = "Any,1".split(",");
                                            nativeplacestatus = "1";
                                            nativeplaceStr = nativepreffered_array[0];
                                        }
                                    }
                                }

                                // Workplace uses the same rule as native place, trimming before
                                // the empty and suffix checks but not for the exact bare-suffix
                                // test.
                                if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredWorkplace").trim().equals("")) {
                                    workplace_array = "Any,1".split(",");
                                    workplacestatus = "1";
                                    WorkplaceStr = workplace_array[0];
                                } else {

                                    if ((Utils.getValue(jsonObjectPartnerrequirement, "RequiredWorkplace").equals(",1")) || (Utils.getValue(jsonObjectPartnerrequirement, "RequiredWorkplace").equals(",0"))) {
                                        WorkplaceStr = "Not Mentioned";
                                        workplacestatus = "2";
                                    } else {
                                        if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredWorkplace").trim().contains(",1")) {
                                            workplace_array = Utils.getValue(jsonObjectPartnerrequirement, "RequiredWorkplace").trim().split(",1");
                                            WorkplaceStr = workplace_array[0];
                                            workplacestatus = "1";
                                        } else if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredWorkplace").trim().contains(",0")) {
                                            workplace_array = Utils.getValue(jsonObjectPartnerrequirement, "RequiredWorkplace").trim().split(",0");
                                            WorkplaceStr = workplace_array[0];
                                            workplacestatus = "0";
                                        } else {
                                            workplace_array = "Any,1".split(",");
                                            WorkplaceStr = workplace_array[0];
                                            workplacestatus = "1";
                                        }
                                    }
                                }


                                // Qualification uses the untrimmed four-way rule. For example,
                                // "Graduate,1" shows "Graduate" with status "1".
                                if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredQualification").equals("")) {
                                    qualificationprefered_array = "Any,1".split(",");
                                    qualificationStr = qualificationprefered_array[0];
                                    qualificationstatus = "1";

                                } else {

                                    if ((Utils.getValue(jsonObjectPartnerrequirement, "RequiredQualification").equals(",1")) || (Utils.getValue(jsonObjectPartnerrequirement, "RequiredQualification").equals(",0"))) {
                                        qualificationStr = "Not Mentioned";
                                        qualificationstatus = "2";


                                    } else {
                                        if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredQualification").contains(",1")) {
                                            qualificationprefered_array = Utils.getValue(jsonObjectPartnerrequirement, "RequiredQualification").split(",1");
                                            qualificationStr = qualificationprefered_array[0];
                                            qualificationstatus = "1";
                                        } else if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredQualification").contains(",0")) {
                                            qualificationprefered_array = Utils.getValue(jsonObjectPartnerrequirement, "RequiredQualification").split(",0");
                                            qualificationstatus = "0";
                                            qualificationStr = qualificationprefered_array[0];


                                        } else {
                                            qualificationprefered_array = "Any,1".split(",");
                                            qualificationStr = qualificationprefered_array[0];
                                            qualificationstatus = "1";
                                        }

                                    }
                                }


                                // The free-text qualification detail is passed to the fragment as
                                // it arrives, with no suffix handling.
                                qualificationdetail = Utils.getValue(jsonObjectPartnerrequirement, "RequireQualificationDetails");


                                // Occupation uses the untrimmed four-way rule, the same as
                                // qualification.
                                if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredOccupation").equals("")) {
                                    occupationpreffered_array = "Any,1".split(",");
                                    OccupationStr = occupationpreffered_array[0];
                                    occupationstatus = "1";
                                } else {

                                    if ((Utils.getValue(jsonObjectPartnerrequirement, "RequiredOccupation").equals(",1")) || (Utils.getValue(jsonObjectPartnerrequirement, "RequiredOccupation").equals(",0"))) {
                                        OccupationStr = "Not Mentioned";
                                        occupationstatus = "2";
                                    } else {
                                        if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredOccupation").contains(",1")) {
                                            occupationpreffered_array = Utils.getValue(jsonObjectPartnerrequirement, "RequiredOccupation").split(",1");
                                            occupationstatus = "1";
                                            OccupationStr = occupationpreffered_array[0];
                                        } else if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredOccupation").contains(",0")) {
                                            occupationpreffered_array = Utils.getValue(jsonObjectPartnerrequirement, "RequiredOccupation").split(",0");
                                            occupationstatus = "0";
                                            OccupationStr = occupationpreffered_array[0];
                                        } else {
                                            occupationpreffered_array = "Any,1".split(",");
                                            occupationstatus = "1";
                                            OccupationStr = occupationpreffered_array[0];
                                        }
                                    }
                                }

                                // Family status uses the same rule. For example, "Middle class,0"
                                // gives FamilyStr "Middle class" and familystatus "0".
                                if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredFamilystatus").equals("")) {
                                    rqrstatus_array = "Any,1".split(",");
                                    familystatus = "1";
                                    FamilyStr = rqrstatus_array[0];
                                } else {
                                    if ((Utils.getValue(jsonObjectPartnerrequirement, "RequiredFamilystatus").equals(",1")) || (Utils.getValue(jsonObjectPartnerrequirement, "RequiredFamilystatus").equals(",0"))) {
                                        FamilyStr = "Not Mentioned";
                                        familystatus = "2";

                                    } else {
                                        if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredFamilystatus").contains(",1")) {
                                            rqrstatus_array = Utils.getValue(jsonObjectPartnerrequirement, "RequiredFamilystatus").split(",1");
                                            FamilyStr = rqrstatus_array[0];

                                            if (FamilyStr == null)
                                                FamilyStr = "Not Mentioned";

                                            familystatus = "1";
                                        } else if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredFamilystatus").contains(",0")) {
                                            rqrstatus_array = Utils.getValue(jsonObjectPartnerrequirement, "RequiredFamilystatus").split(",0");
                                            FamilyStr = rqrstatus_array[0];
                                            familystatus = "0";
                                        } else {
                                            rqrstatus_array = "Any,1".split(",");
                                            FamilyStr = rqrstatus_array[0];
                                            familystatus = "1";
                                        }
                                    }
                                }


                                // An empty description shows "Any"; any other text is passed on
                                // unchanged.
                                if (Utils.getValue(jsonObjectPartnerrequirement, "AboutPartner").equals("")) {
                                    aboutpartner = "Any";
                                } else {
                                    aboutpartner = Utils.getValue(jsonObjectPartnerrequirement, "AboutPartner");
                                }


                                occupationdetail = Utils.getValue(jsonObjectPartnerrequirement, "RequirOccupationDetails");
                            } else {
                                // Only the pojo gets "Not Mentioned" here. The Str and status
                                // fields keep their earlier values, which are null on a first
                                // load.
                                personalDetailsPojo.setRequiredQualification("Not Mentioned");
                                personalDetailsPojo.setRequireQualificationDetails("Not Mentioned");
                                personalDetailsPojo.setRequiredOccupation("Not Mentioned");
                                personalDetailsPojo.setRequiredDenomination("Not Mentioned");
                                personalDetailsPojo.setRequiredMaritalStatus("Not Mentioned");
                                personalDetailsPojo.setRequiredFamilystatus("Not Mentioned");
                                personalDetailsPojo.setAboutPartner("Not Mentioned");
                                personalDetailsPojo.setRequirOccupationDetails("Not Mentioned");
                                personalDetailsPojo.setReqAge("Not Mentioned");
                                personalDetailsPojo.setReqHeight("Not Mentioned");
                                personalDetailsPojo.setRequiredWorkplace("Not Mentioned");
                            }


                            // Copies the request and message flags used by imageclick.
                            // "PhotoRequestStatus " and "PWDChangedSend " are read with a trailing
                            // space in the key.
                            if (jsonObjectStatusDetails.length() != 0) {
                                personalDetailsPojo.setPhotoVisibleOptionStatus(jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus"));
                                personalDetailsPojo.setPasswordStatus(jsonObjectStatusDetails.getInt("PasswordStatus"));
                                personalDetailsPojo.setPasswordReceivedStatus(jsonObjectStatusDetails.getInt("PasswordReceivedStatus"));
                                personalDetailsPojo.setProposalStatus(jsonObjectStatusDetails.getString("ProposalStatus"));
                                personalDetailsPojo.setPhotoRequestStatus(jsonObjectStatusDetails.getInt("PhotoRequestStatus "));
                                personalDetailsPojo.setMessageSentStatus(jsonObjectStatusDetails.getInt("MessageSentStatus"));
                                personalDetailsPojo.setRejectedmestatus(jsonObjectStatusDetails.getInt("RejectedMeStatus"));
                                personalDetailsPojo.setMessageRemainderStatus(jsonObjectStatusDetails.getInt("MsgRemainderStatus"));
                                personalDetailsPojo.setMessageRespondLater(jsonObjectStatusDetails.getInt("MsgReSpondlater"));
                                personalDetailsPojo.setPasswordSendStatus(jsonObjectStatusDetails.getInt("PasswordSendStatus"));
                                personalDetailsPojo.setPWDChanged(jsonObjectStatusDetails.getInt("PWDChanged"));
                                personalDetailsPojo.setPWDChangedSend(jsonObjectStatusDetails.getInt("PWDChangedSend "));
                                // Also stored in the field, so the bookmark tap can refuse a
                                // repeat without a new call.
                                bookmarkStatus = jsonObjectStatusDetails.getInt("BookMarkstatus");

                                // Icon updates sit in their own try so an unexpected color value
                                // or key problem does not stop the rest of the parsing.
                                try {
                                    if (jsonObjectStatusDetails.getInt("BookMarkstatus") == 1) {
                                        bookmarks.setBackgroundResource(R.drawable.ic_bookmark_selected);
                                    } else {
                                        bookmarks.setBackgroundResource(R.drawable.ic_bookmarkednotselected_two);
                                    }

                                    // InterestMsgColor 1 to 4 picks the sent, green, red or blue
                                    // message icon; any other value shows the not-selected icon.
                                    switch (jsonObjectStatusDetails.getInt("InterestMsgColor")) {
                                        case 1:
                                            sendmessage.setBackgroundResource(R.drawable.interest_msgsend_selected);
                                            break;
                                        case 2:
                                            sendmessage.setBackgroundResource(R.drawable.interest_msg_green);
                                            break;
                                        case 3:
                                            sendmessage.setBackgroundResource(R.drawable.interest_msg_red);
                                            break;
                                        case 4:
                                            sendmessage.setBackgroundResource(R.drawable.interest_msg_blue);
                                            break;
                                        default:
                                            sendmessage.setBackgroundResource(R.drawable.interestmsg_notselectedpartner);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // With a real photo, the counter and blur overlay follow three
                                // rules. Photos are shown openly when photos are not
                                // acceptance-only and there is no password, when the password was
                                // both set and received, or when photos are acceptance-only and
                                // the proposal status is "Yes". Otherwise the overlay covers the
                                // pager.
                                if (!profileImage.trim().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") && !profileImage.trim().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
                                    if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("False") && jsonObjectStatusDetails.getInt("PasswordStatus") == 0) {
                                        CannotView_TVBLUR.setVisibility(View.GONE);

                                        if (allPicArraylist.size() == 0) {
                                            totalPhoto.setText("0/0 Photos");
                                        } else {
                                            totalPhoto.setText("1/" + allPicArraylist.size() + " Photos");
                                        }
                                        profileImageBlur.setVisibility(View.GONE);
                                    } else if ((jsonObjectStatusDetails.getInt("PasswordReceivedStatus") == 1) && (jsonObjectStatusDetails.getInt("PasswordStatus") == 1)) {
                                        profileImageBlur.setVisibility(View.GONE);
                                        CannotView_TVBLUR.setVisibility(View.GONE);
                                        if (allPicArraylist.size() == 0) {
                                            totalPhoto.setText("0/0 Photos");
                                        } else {
                                            totalPhoto.setText("1/" + allPicArraylist.size() + " Photos");
                                        }
                                    } else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True") && jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("Yes")) {
                                        profileImageBlur.setVisibility(View.GONE);
                                        CannotView_TVBLUR.setVisibility(View.GONE);
                                        if (allPicArraylist.size() == 0) {
                                            totalPhoto.setText("0/0 Photos");
                                        } else {
                                            totalPhoto.setText("1/" + allPicArraylist.size() + " Photos");
                                        }
                                    } else {
                                        if (profileImage.trim().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") || profileImage.trim().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
                                            totalPhoto.setText("0/0 Photos");
                                        } else {
                                            totalPhoto.setText("1/" + allPicArraylist.size() + " Photos");
                                        }

                                        // The password drawable is set first and the acceptance
                                        // drawable after it, so when both flags apply the
                                        // acceptance drawable is the one left on the overlay.
                                        if (jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {
                                            if (userGender.equals("F")) {
                                                profileImageBlur.setBackground(getResources().getDrawable(R.drawable.photoprotectedmale));
                                            } else {
                                                profileImageBlur.setBackground(getResources().getDrawable(R.drawable.photoprotectedfemale));
                                            }
                                        }

                                        if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True")) {

                                            if (userGender.equals("F")) {
                                                profileImageBlur.setBackground(getResources().getDrawable(R.drawable.photoacceptancemale));
                                            } else {
                                                profileImageBlur.setBackground(getResources().getDrawable(R.drawable.photoacceptancefemale));
                                            }
                                        }

                                        // The visible overlay receives taps through onClick, which
                                        // routes them to imageclick for the photo or password
                                        // request flow.
                                        profileImageBlur.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // A placeholder profile photo shows the gender placeholder on
                                    // the overlay instead of a covered real photo.
                                    setProfileNoImg();
                                }
                            }

                            // The only entry of this list, read by PrimaryDetails_Fragment under
                            // "primaryarralist".
                            PersonalDetails_Arralist.add(0, personalDetailsPojo);

                            // Family details are copied only when the object has keys. An empty
                            // object leaves the family list empty for its fragment.
                            if (jsonObjectFamilyDetails_array.length() != 0) {
                                FamilyDetails_Pojo familyDetails_pojo = new FamilyDetails_Pojo();
                                familyDetails_pojo.setFathersname(jsonObjectFamilyDetails_array.getString("FatherName"));
                                familyDetails_pojo.setFathershousename(jsonObjectFamilyDetails_array.getString("FatherHouseName"));
                                familyDetails_pojo.setFatheroccupation(jsonObjectFamilyDetails_array.getString("FatherOccupation"));
                                familyDetails_pojo.setFathersnativeplace(jsonObjectFamilyDetails_array.getString("FatherNativePlace"));
                                familyDetails_pojo.setMothersname(jsonObjectFamilyDetails_array.getString("MotherName"));
                                familyDetails_pojo.setMothersHouseName(jsonObjectFamilyDetails_array.getString("MotherHouseName"));
                                familyDetails_pojo.setMothersnativeplace(jsonObjectFamilyDetails_array.getString("MotherNativePlace"));
                                familyDetails_pojo.setMothersoccupation(jsonObjectFamilyDetails_array.getString("MotherOccupation"));
                                familyDetails_pojo.setNoofbrothersmarried(jsonObjectFamilyDetails_array.getString("MarriedBrothers"));
                                familyDetails_pojo.setNoofbrothersunmarried(jsonObjectFamilyDetails_array.getString("UnmarriedBrothers"));
                                familyDetails_pojo.setNoofpriest(jsonObjectFamilyDetails_array.getString("priestBrothers"));
                                familyDetails_pojo.setNoofsistersmarried(jsonObjectFamilyDetails_array.getString("MarriedSisters"));
                                familyDetails_pojo.setNoOfSistersUnmarried(jsonObjectFamilyDetails_array.getString("UnmarriedSisters"));
                                familyDetails_pojo.setNoofnun(jsonObjectFamilyDetails_array.getString("nunofnun"));
                                familyDetails_pojo.setAbroadcandidateavailableintown(jsonObjectFamilyDetails_array.getString("CandidateAvailabilityDetails"));
                                familyDetails_pojo.setCandidatesharedetails(jsonObjectFamilyDetails_array.getString("ShareDetails"));
                                familyDetails_pojo.setAbtcandidate(jsonObjectFamilyDetails_array.getString("AboutCandidate"));
                                familyDetails_pojo.setAbtcandidatefamily(jsonObjectFamilyDetails_array.getString("AboutFamily"));
                                familyDetails_pojo.setProfilecreatedBy(jsonObjectFamilyDetails_array.getString("CreatedBy"));
                                familyDetails_pojoArrayList.add(0, familyDetails_pojo);
                            }

                            // Addresses, phone numbers and the WhatsApp number are decrypted.
                            // Pincodes, call time, reference person and social fields are stored
                            // as received.
                            if (jsonObjectContactDetails_array.length() != 0) {
                                ContactDetails_Pojo contactDetails_pojo = new ContactDetails_Pojo();
                                contactDetails_pojo.setCommunicationaddress(HelperClass.decryptMsg(jsonObjectContactDetails_array.getString("CommunicationAddress")));
                                contactDetails_pojo.setPincodeone(jsonObjectContactDetails_array.getString("CommunicationPin"));
                                contactDetails_pojo.setCandidatepresentaddress(HelperClass.decryptMsg(jsonObjectContactDetails_array.getString("PresentAddress")));
                                contactDetails_pojo.setPincodetwo(jsonObjectContactDetails_array.getString("PresentPincode"));
                                contactDetails_pojo.setResidencephoneno(HelperClass.decryptMsg(jsonObjectContactDetails_array.getString("residencePhone")));
                                contactDetails_pojo.setOfficeno(HelperClass.decryptMsg(jsonObjectContactDetails_array.getString("officePhone")));
                                contactDetails_pojo.setMobilenoone(HelperClass.decryptMsg(jsonObjectContactDetails_array.getString("Mobile1")));
                                contactDetails_pojo.setMobilnotwo(HelperClass.decryptMsg(jsonObjectContactDetails_array.getString("Mobile2")));
                                contactDetails_pojo.setPreferedtimetocall(jsonObjectContactDetails_array.getString("TimeToCall"));
                                contactDetails_pojo.setReferencepersonname(jsonObjectContactDetails_array.getString("ReferencePersonAddress"));
                                contactDetails_pojo.setRealtionshipwithcandidate(jsonObjectContactDetails_array.getString("Relation"));
                                contactDetails_pojo.setRefpersonalph(jsonObjectContactDetails_array.getString("ReferencePersonPhone"));

                                contactDetails_pojo.setFacebook(jsonObjectContactDetails_array.getString("Facebook"));
                                contactDetails_pojo.setTwitter(jsonObjectContactDetails_array.getString("Twitter"));
                                contactDetails_pojo.setGoogleplus(jsonObjectContactDetails_array.getString("googleplus"));
                                contactDetails_pojo.setLinkedin(jsonObjectContactDetails_array.getString("linkedin"));
                                contactDetails_pojo.setBlog(jsonObjectContactDetails_array.getString("Blog"));

                                // An empty WhatsApp value is not passed to decryptMsg, so the
                                // pojo's number stays unset rather than being decrypted from an
                                // empty string.
                                if (!jsonObjectContactDetails_array.getString("WhatsAppNo").equals(""))
                                    contactDetails_pojo.setWhatsAppNo(HelperClass.decryptMsg(jsonObjectContactDetails_array.getString("WhatsAppNo")));

                                ContactDetails_Pojo_pojoArrayList.add(0, contactDetails_pojo);
                            }

                            // Replaces the preview name and user code with the values from the
                            // response.
                            username.setText(jsonObjectPersonalDetail.getString("fullName"));
                            UserCode.setText(HelperClass.decryptMsg(jsonObjectPersonalDetail.getString("Username")));

                        } else {
                            // Only a message containing the session string opens the
                            // expired-session dialog. Other error messages are not shown on this
                            // screen.
                            if (responeData.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(PartnerProfileDetails_Activity.this, responeData.getString("Message"));
                            }
                        }



                        // Decides the photo pager after parsing. The adapter is attached only in
                        // the three open-photo cases; otherwise the pager stays without an adapter
                        // and the overlay covers it with the password or acceptance drawable.
                        if (jsonObjectImages.length() != 0) {

                            if (!profileImage.trim().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") && !profileImage.trim().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
                                if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("False") && jsonObjectStatusDetails.getInt("PasswordStatus") == 0) {
                                    CannotView_TVBLUR.setVisibility(View.GONE);
                                    // The adapter gets allPicArraylist and the preview image view
                                    // together with this activity.
                                    profileAdapterViewPager = new ProfileAdapterViewPagerPartnerProfile(PartnerProfileDetails_Activity.this, allPicArraylist, delayedImg);
                                    viewPagerProfilePic.setAdapter(profileAdapterViewPager);
                                    profileImageBlur.setVisibility(View.GONE);
                                } else if ((jsonObjectStatusDetails.getInt("PasswordReceivedStatus") == 1) && (jsonObjectStatusDetails.getInt("PasswordStatus") == 1)) {
                                    profileImageBlur.setVisibility(View.GONE);
                                    CannotView_TVBLUR.setVisibility(View.GONE);
                                    profileAdapterViewPager = new ProfileAdapterViewPagerPartnerProfile(PartnerProfileDetails_Activity.this, allPicArraylist, delayedImg);
                                    viewPagerProfilePic.setAdapter(profileAdapterViewPager);
                                } else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True") && jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("Yes")) {
                                    profileImageBlur.setVisibility(View.GONE);
                                    CannotView_TVBLUR.setVisibility(View.GONE);
                                    profileAdapterViewPager = new ProfileAdapterViewPagerPartnerProfile(PartnerProfileDetails_Activity.this, allPicArraylist, delayedImg);
                                    viewPagerProfilePic.setAdapter(profileAdapterViewPager);
                                } else {
                                    if (jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {
                                        if (userGender.equals("F")) {
                                            profileImageBlur.setBackground(getResources().getDrawable(R.drawable.photoprotectedmale));
                                        } else {
                                            profileImageBlur.setBackground(getResources().getDrawable(R.drawable.photoprotectedfemale));
                                        }
                                    }

                                    if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True")) {
                                        if (userGender.equals("F")) {
                                            profileImageBlur.setBackground(getResources().getDrawable(R.drawable.photoacceptancemale));
                                        } else {
                                            profileImageBlur.setBackground(getResources().getDrawable(R.drawable.photoacceptancefemale));
                                        }
                                    }


                                    profileImageBlur.setVisibility(View.VISIBLE);
                                }
                            } else
                                setProfileNoImg();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs after the try/catch, so the tabs are built even when parsing stopped
                    // partway, using whatever fields were filled by then.
                    setupViewPager(viewPager);
                } else
                    showSnack("Something went wrong");
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // Network failures are only logged, and the tabs are not built in that case.
                Log.e("ERROR", error);
            }
        }, call));
    }


    /**
     * Shows the gender placeholder on the overlay with a zero photo count. The placeholder address
     * itself is the load target, with the drawable shown while it loads.
     */
    private void setProfileNoImg() {
        totalPhoto.setText("0/0 Photos");
        profileImageBlur.setVisibility(View.VISIBLE);
        if (userGender.equals("F")) {
            Glide.with(this).load(profileImage).placeholder(R.drawable.male_placeholder).dontAnimate().centerCrop().into(profileImageBlur);
        } else {
            Glide.with(this).load(profileImage).placeholder(R.drawable.female_placeholder).dontAnimate().centerCrop().into(profileImageBlur);
        }
    }

    /**
     * Converts dp to pixels with the screen's display metrics and truncates to int. For example,
     * 96 dp at density 2.75 gives 264 px.
     */
    private static int dp2px(float dp, Context ctx) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ctx.getResources().getDisplayMetrics());
    }

    /**
     * Replaces any showing m_dialog with the bookmark dialog. It shows the partner's name and id,
     * counts the comment length, and submits through bookMarkProfile once validateBookmark passes.
     */
    public void popUpBookMark() {
        if (m_dialog != null) {
            if (m_dialog.isShowing()) {
                m_dialog.dismiss();
            }
        }
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(com.pelvazo.app.R.layout.bookmarkpopup, null);
        ImageView closeBtn = view.findViewById(com.pelvazo.app.R.id.close_forwardProfile);
        LiveButton subBtn = view.findViewById(com.pelvazo.app.R.id.submitbookmark);
        final TextView bookmarklength = view.findViewById(com.pelvazo.app.R.id.textsizebm);
        TextView bookmarkName = view.findViewById(com.pelvazo.app.R.id.bookmarkName);
        bookmarkName.setText("BOOKMARK " + partnername + " 'S");
        TextView profileid = view.findViewById(com.pelvazo.app.R.id.profileid);
        profileid.setText("PROFILE (" + useridpartner + ")");
        CommentsET = view.findViewById(com.pelvazo.app.R.id.CommentsET);
        CommentsET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int length = charSequence.length();
                // Only a length of exactly 400 shows the maximum message; every other length shows
                // the live character count.
                if (length == 400) {
                    bookmarklength.setText("Maximum characters entered");
                } else {
                    bookmarklength.setText(charSequence.length() + " characters typed. ");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        subBtn.setOnClickListener(view1 -> {
            // The partner's id is decrypted from the stored personal details at submit time. Each
            // checked crypto or JSON exception is only printed, so the dialog stays open.
            if (validateBookmark()) {

                try {
                    bookMarkProfile(HelperClass.decryptMsg(jsonObjectPersonalDetail.getString("userid")), CommentsET.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (InvalidAlgorithmParameterException e) {
                    e.printStackTrace();
                } catch (NoSuchPaddingException e) {
                    e.printStackTrace();
                } catch (InvalidParameterSpecException e) {
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });

        closeBtn.setOnClickListener(view1 -> {
            m_dialog.dismiss();

        });
        m_dialog.setContentView(view);
        // Not cancelable, so only the close button or a bookmark result dismisses it.
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Accepts a trimmed comment of 1 to 400 characters and shows the same message for empty and
     * too-long input. For example, "  great match  " trims to 11 characters and passes.
     */
    public boolean validateBookmark() {
        if (CommentsET.getText().toString().trim().length() <= 0) {
            showSnack("Please add the comments about Bookmark");
            return false;
        } else {
            if (CommentsET.getText().toString().trim().length() > 0) {
                if (CommentsET.getText().toString().trim().length() > 400) {
                    showSnack("Please add the comments about Bookmark");
                    return false;
                } else {
                    return true;
                }
            } else {
                showSnack("Please add the comments about Bookmark");
                return false;
            }
        }
    }


    /**
     * Sends the partner id and comment for the logged-in member. Only ErrorCode "0" with Message
     * "Success" closes the dialog and marks the profile bookmarked; an error closes it and shows
     * the server message.
     */
    public void bookMarkProfile(final String profileid, final String comments) {
        Call<JsonObject> bookmarkProfile = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).BookMarkProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid, comments);
        bookmarkProfile.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int serviceCode, Response<JsonObject> response) {
                if (response != null) {

                    JSONObject o = null;
                    try {
                        o = new JSONObject(response.body().toString());


                        if ((o.getString("ErrorCode").equals("0"))) {
                            if (o.getString("Message").equals("Success")) {
                                m_dialog.dismiss();
                                bookmarks.setBackgroundResource(R.drawable.ic_bookmark_selected);
                                bookmarkStatus = 1;
                                // Creates the single status entry with only the bookmark flag set,
                                // or updates the existing entry so earlier actions stay recorded.
                                if (statusPOJOArrayList.size() == 0) {
                                    StatusPOJO s = new StatusPOJO();
                                    s.setIsblock(0);
                                    s.setIsbookmark(1);
                                    s.setIssendmsg(0);
                                    s.setIsignore(0);
                                    statusPOJOArrayList.add(s);
                                } else {
                                    statusPOJOArrayList.get(0).setIsbookmark(1);
                                }

                                showSnack("Profile BookMark Success");
                            }


                        } else {
                            if (o.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(PartnerProfileDetails_Activity.this, o.getString("Message"));
                            }
                            m_dialog.dismiss();
                            showSnack(o.getString("Message"));
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void getError(Call<JsonObject> serviceCode, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, bookmarkProfile));
    }

    /**
     * Upgrade prompt for sending chat requests without a paid membership. Its upgrade button
     * passes the login id and "case" to the package screen but no "type" extra.
     */
    public void popupchat_unpaid() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater mInflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View mCustomView = mInflater.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = mCustomView.findViewById(R.id.closeEP);
        LiveButton upgradeButton = mCustomView.findViewById(R.id.submitbtep);
        TextView sorry_msg = mCustomView.findViewById(R.id.sorrytxtEP);
        sorry_msg.setText("You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request");

        upgradeButton.setOnClickListener(view -> {
            Intent intent = new Intent(PartnerProfileDetails_Activity.this, Register_Packages_Activity.class);
            intent.putExtra("userid",getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });

        close.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.setContentView(mCustomView);
        dialog.show();

    }

    /**
     * Builds the interest-message dialog. Paid members start on the personal-message option with
     * the text box enabled; others start on the first preset, with the box disabled and upgrade
     * notices shown.
     */
    public void popUpSendMsg(final String profileid) {
        if (m_dialog != null) {
            if (m_dialog.isShowing()) {
                m_dialog.dismiss();
            }
        }
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.interestmessage_popup, null);
        TextView t1 = view.findViewById(com.pelvazo.app.R.id.upgradeyour);
        TextView t2 = view.findViewById(R.id.paidmemberonly);
        RadioGroup radioGroup = view.findViewById(R.id.radiogroupInterestMsg);
        ed_personalmessage = view.findViewById(R.id.ed_personalmessage);
        RadioButton r1 = view.findViewById(R.id.radioOne);
        RadioButton r2 = view.findViewById(R.id.radioTwo);
        ImageView closeBtn = view.findViewById(R.id.close_interest);
        LiveButton subBtn = view.findViewById(R.id.submitinterestsend);
        TextView interestName = view.findViewById(R.id.InterestNameId);
        final TextView charactersType = view.findViewById(R.id.charactersType);

        interestName.setText(partnername + " (" + useridpartner + ")");
        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int length = charSequence.length();
                // Exactly 1000 characters shows the maximum message; other lengths show the
                // running count.
                if (length == 1000) {
                    charactersType.setText("Maximum characters entered");
                } else {
                    charactersType.setText(charSequence.length() + " Characters Typed(Max.1000 chars)");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // "abc" marks that the user types a personal message instead of a preset one
        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
            // For a paid member the upgrade notices are hidden and the marker "abc" tells the
            // submit handler to send the typed text instead of a preset.
            t1.setVisibility(View.GONE);
            t2.setVisibility(View.GONE);
            r1.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {
            // Members of type "EXP" get the re-register wording. Other unpaid members keep the
            // layout's default text.
            if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
                t1.setText("Reregister your membership to send personal message");
            }
            t1.setVisibility(View.VISIBLE);
            t2.setVisibility(View.VISIBLE);
            r2.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }

        // Each preset option clears and disables the text box and stores its fixed sentence.
        // Choosing the personal option as an unpaid member closes this dialog and opens the
        // upgrade popup instead.
        radioGroup.setOnCheckedChangeListener((radioGroup1, i) -> {
            switch (i) {
                case R.id.radioOne:
                    if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
                        interestMsgSend = "abc";
                        ed_personalmessage.setEnabled(true);
                        ed_personalmessage.setText("");
                        ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
                    } else {
                        m_dialog.dismiss();
                        popUpWindow_EP();
                    }

                    break;
                case R.id.radioTwo:
                    ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_personalmessage.setText("");
                    ed_personalmessage.setEnabled(false);
                    interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
                    break;
                case R.id.radioThree:
                    ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_personalmessage.setText("");
                    ed_personalmessage.setEnabled(false);
                    interestMsgSend = "Me and my family liked your profile,please check and reply";
                    break;
                case R.id.radioFour:
                    ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_personalmessage.setText("");
                    ed_personalmessage.setEnabled(false);
                    interestMsgSend = "I found that my profile matches with yours,please reply to this interest.";
                    break;
                case R.id.radioFive:
                    ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_personalmessage.setText("");
                    ed_personalmessage.setEnabled(false);
                    interestMsgSend = "Our children's profiles are matching,Accept our messsage if you want us to contact you.";
                    break;
                default:
                    break;
            }

        });
        // Submits only after isInterestMsgValidate passes. With the "abc" marker the trimmed typed
        // text is sent and blank text is refused; otherwise the stored preset sentence is sent.
        subBtn.setOnClickListener(view13 -> {

            if (isInterestMsgValidate()) {
                if (interestMsgSend.equals("abc")) {
                    if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                        showSnack("Personal message cannot be empty");
                    } else {
                        SentIntrestMessage(profileid, ed_personalmessage.getText().toString().trim());
                    }
                } else {
                    SentIntrestMessage(profileid, interestMsgSend);
                }
            }
        });

        // m_dialog is not cancelable, so the close button is the only way to leave without
        // sending.
        closeBtn.setOnClickListener(view12 -> {
            m_dialog.dismiss();
        });
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Upgrade popup opened from the personal-message option. Members of type "EXP" get re-register
     * wording and button text; others get the generic upgrade message.
     */
    private void popUpWindow_EP() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater mInflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View mCustomView = mInflater.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = mCustomView.findViewById(R.id.closeEP);
        LiveButton upgradeButton = mCustomView.findViewById(R.id.submitbtep);
        TextView sorry_msg = mCustomView.findViewById(R.id.sorrytxtEP);
        String message = "";
        if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
            upgradeButton.setText("RE-REGISTER NOW");
            message = "you can't send personal message, since your Paid Membership is Expired. Reregister your membership now and send personal message";
        } else {
            message = "You can't send interest message since you are not a paid member.Upgrade your membership now and send interest message";
        }
        sorry_msg.setText(message);

        upgradeButton.setOnClickListener(view -> {
            Intent intent = new Intent(PartnerProfileDetails_Activity.this, Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });

        close.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.setContentView(mCustomView);
        dialog.show();
    }


    /**
     * A non-marker message is accepted as is. The marker requires a typed length over 1 and up to
     * 1000 before trimming. For example, "a" is refused, while two spaces pass here and are then
     * refused by the trim check in the submit handler.
     */
    public boolean isInterestMsgValidate() {
        if (interestMsgSend.length() > 0) {

            if (!interestMsgSend.equalsIgnoreCase("abc")) {
                return true;

            } else {
                if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                    return true;
                } else {
                    showSnack("Personal message cannot be empty");
                    return false;
                }

            }

        } else {
            showSnack("Interest message cannot be blank");
            return false;
        }
    }


    /**
     * The local call variable reuses the field's name, so inside this method interestMsgSend
     * refers to the call, not the message text. The sender's nickname comes from SP_MYNICKNAME.
     */
    public void SentIntrestMessage(final String profileid, final String enterComment) {
        Call<JsonObject> interestMsgSend = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).SentIntrestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid, getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), enterComment);
        interestMsgSend.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int serviceCode, Response<JsonObject> response) {
                if (response != null) {

                    JSONObject o = null;
                    try {
                        o = new JSONObject(response.body().toString());


                        if ((o.getString("ErrorCode").equals("0"))) {
                            // Success is recognised only by this exact message text, ignoring
                            // case. Any other ErrorCode "0" message leaves the dialog open with
                            // nothing shown.
                            if (o.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();
                                sendmessage.setBackgroundResource(R.drawable.interest_msgsend_selected);
                                // popUpStatusMessage builds its own dialog into m_dialog,
                                // replacing the message dialog that was just dismissed.
                                popUpStatusMessage(o.getString("Message"));
                                if (statusPOJOArrayList.size() == 0) {
                                    StatusPOJO s = new StatusPOJO();
                                    s.setIsblock(0);
                                    s.setIsbookmark(0);
                                    s.setIssendmsg(1);
                                    s.setIsignore(0);
                                    statusPOJOArrayList.add(s);
                                } else {
                                    statusPOJOArrayList.get(0).setIssendmsg(1);
                                }


                            }
                        } else {
                            if (o.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(PartnerProfileDetails_Activity.this, o.getString("Message"));
                            }
                            m_dialog.dismiss();
                            popUpStatusMessage(o.getString("Message"));

                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void getError(Call<JsonObject> serviceCode, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, interestMsgSend));
    }



    /**
     * Asks the server for the member's remaining interest-message balance and send status. A
     * positive balance with sending allowed opens the message dialog. A zero balance with sending
     * allowed shows the limit message. In either balance case, sending not allowed goes to the
     * status API.
     */
    public void InterestMessageCount(final String viewprofileid) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getInterestMsgCount(viewprofileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // Stored in a field, although only this callback reads the balance and
                            // send status from it.
                            jsonObjectdata = jsonObject.getJSONObject("Data");
                            int countBalanceMsgcount = jsonObjectdata.getInt("BalanceMsgCount");
                            boolean Msgsendstatus = jsonObjectdata.getBoolean("MsgSendStatus");
                            if (countBalanceMsgcount > 0) {
                                if (Msgsendstatus) {
                                    /*if(permium user click chat message  */
                                    popUpSendMsg(HelperClass.decryptMsg(jsonObjectPersonalDetail.getString("userid")));

                                } else {
                                    /*check user status if sent fetch userstatus*/
                                    GetInterestMessageStatusAPI(HelperClass.decryptMsg(jsonObjectPersonalDetail.getString("userid")));
                                }
                            } else {
                                if (Msgsendstatus) {
                                    /*user reached maximum chat limit */
                                    if (getSharedPreferenceHelper().getString("SP_TYPE","").equals("EXP")){
                                        // Expired members see the expired-member popup with a
                                        // resource text instead of the limit message and
                                        // vibration.
                                        popUpWindow_EXP_Custom(getResources().getString(R.string.exp_chatmsg));
                                    }else {
                                        popUpStatusMessage("You have exceeded the maximum limit!");
                                        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                        // Vibrates for 400 ms together with the limit message.
                                        v.vibrate(400);
                                    }
                                } else {
                                    /*fetch userstatus*/
                                    GetInterestMessageStatusAPI(HelperClass.decryptMsg(jsonObjectPersonalDetail.getString("userid")));

                                }
                            }
                        } else {
                            // For non-session errors, expired members get the expired popup and
                            // others see the server message.
                            if(jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(PartnerProfileDetails_Activity.this,jsonObject.getString("Message"));
                            }else {
                                if (getSharedPreferenceHelper().getString("SP_TYPE","").equals("EXP")){
                                    popUpWindow_EXP_Custom(getResources().getString(R.string.exp_chatmsg));
                                }else {
                                    showSnack(jsonObject.getString("Message"));
                                }
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    } catch (BadPaddingException e) {
                        e.printStackTrace();
                    } catch (InvalidKeyException e) {
                        e.printStackTrace();
                    } catch (InvalidAlgorithmParameterException e) {
                        e.printStackTrace();
                    } catch (NoSuchPaddingException e) {
                        e.printStackTrace();
                    } catch (InvalidParameterSpecException e) {
                        e.printStackTrace();
                    } catch (IllegalBlockSizeException e) {
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, call));
    }

    /**
     * Shows a message with an upgrade button that opens the package screen with type "up". For
     * type "EXP" the button is renamed and then hidden, so only the close icon remains.
     */
    public void popUpWindow_EXP_Custom(String message) {
        m_dialog_fm = new Dialog(this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.mypage_freeuser, null);
        ImageView close = promptView.findViewById(R.id.closefreemember);
        LiveButton upgradebt = promptView.findViewById(R.id.upgradebttn_fm);
        TextView descriptionTV = promptView.findViewById(R.id.descriptionTV);
        descriptionTV.setText(message);
        if (getSharedPreferenceHelper().getString("SP_TYPE","").equals("EXP")){
            upgradebt.setText("RE-REGISTER NOW");
            upgradebt.setVisibility(View.GONE);
        }
        upgradebt.setOnClickListener(view -> {
            Intent premium_screen = new Intent(PartnerProfileDetails_Activity.this, Register_Packages_Activity.class);
            premium_screen.putExtra("userid",getSharedPreferenceHelper().getInt("SP_LOGINID",0));
            premium_screen.putExtra("case","case");
            premium_screen.putExtra("type","up");
            startActivity(premium_screen);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        close.setOnClickListener(view -> m_dialog_fm.dismiss());
        m_dialog_fm.setContentView(promptView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Reads the message status for a profile. Its three checks are independent, so one response
     * can open the message dialog, the reminder dialog and a status message together.
     */
    public void GetInterestMessageStatusAPI(final String viewprofileid) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getInterestMsgStatus(viewprofileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObjectdata = jsonObject.getJSONObject("Data");
                            int chatacceptance = jsonObjectdata.getInt("MessageSendStatus");
                            int reminderstatus = jsonObjectdata.getInt("ReminderStatus");
                            String statusmsg = jsonObjectdata.getString("StatusMessage");
                            /* user accepted chat enter chat msg send reminder*/
                            if (chatacceptance != 0){
                                popUpSendMsg(viewprofileid);
                            }
                            // The reminder prompt uses its own dialog field, so it is not closed
                            // by the status message opened next.
                            if (reminderstatus != 0){
                                popSendReminder(viewprofileid);
                            }
                            if (!statusmsg.isEmpty()){
                                popUpStatusMessage(statusmsg);
                            }
                        }else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(PartnerProfileDetails_Activity.this,jsonObject.getString("Message"));
                            }
                            showSnack(jsonObject.getString("Message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, call));
    }

    /**
     * Shows a status text in m_dialog, closing whatever m_dialog showed before. Its close icon
     * also closes any open reminder dialog; the OK button closes only this one.
     */
    private void popUpStatusMessage(String statusmsg){
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }

        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.popupstatus, null);
        ImageView close = promptView.findViewById(R.id.closest);
        LiveButton submitbttn = promptView.findViewById(R.id.okst);
        TextView textst = promptView.findViewById(R.id.textst);
        textst.setText(statusmsg);
        submitbttn.setOnClickListener(view -> {
            m_dialog.dismiss();
        });
        close.setOnClickListener(view -> {
            m_dialog.dismiss();
            if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
                m_dialog_reminder.dismiss();
            }
        });
        m_dialog.setContentView(promptView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Builds the forward-profile form with the sender's name and email from preferences. Reset
     * clears the three input fields, and submit sends only after validate passes.
     */
    public void popUpForward() {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.forwardprofile_popup, null);
        ImageView close = promptView.findViewById(R.id.close_forwardProfile);
        LiveButton submitbttn = promptView.findViewById(R.id.submitsaveSearch);
        TextView senderNameTV = promptView.findViewById(R.id.senderNameTV);
        TextView senderEmailTV = promptView.findViewById(R.id.emailIDSender);

        senderNameTV.setText(getSharedPreferenceHelper().getString("SP_NAME", null));
        senderEmailTV.setText(getSharedPreferenceHelper().getString("SP_EMAIL_ID", null));

        recipientName = promptView.findViewById(R.id.recipientName);
        reciepientemailid = promptView.findViewById(R.id.reciepientemailid);
        typeMessage = promptView.findViewById(R.id.typeMessage);
        TextView resetTV = promptView.findViewById(R.id.resetTV);
        TextView charactersType = promptView.findViewById(R.id.charactersType);
        typeMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the maximum message at exactly 200 characters. The submit
                // check in validate allows up to 500.
                if (s.length()==200){
                    charactersType.setText("Maximum characters entered");
                }
                else{
                    charactersType.setText(s.length() + " " + "Characters Typed(Max.200 chars)");
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        resetTV.setOnClickListener(view -> {
            recipientName.setText("");
            reciepientemailid.setText("");
            typeMessage.setText("");
        });

        submitbttn.setOnClickListener(view -> {
            if (validate()) {
                try {
                    // Sends the decrypted partner id with the recipient email, name and message as
                    // typed, without trimming.
                    forwardProfileAPI(HelperClass.decryptMsg(jsonObjectPersonalDetail.getString("userid")), reciepientemailid.getText().toString(), recipientName.getText().toString(), typeMessage.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (InvalidAlgorithmParameterException e) {
                    e.printStackTrace();
                } catch (NoSuchPaddingException e) {
                    e.printStackTrace();
                } catch (InvalidParameterSpecException e) {
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

        });
        close.setOnClickListener(view -> {
            m_dialog.dismiss();
        });
        m_dialog.setContentView(promptView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Forwards the profile to an email address. The call sends the partner id, the sender's
     * username and email from preferences, the recipient name and email, the message and the login
     * id.
     */
    public void forwardProfileAPI(final String profileid, final String recimailid, final String recipientname, final String MSG) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).ForwardProfile(profileid, getSharedPreferenceHelper().getString("SP_USERNAME", null), getSharedPreferenceHelper().getString("SP_EMAIL_ID", null), recipientname, recimailid, MSG, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            String mesage = jsonObject.getString("Message");
                            // Only this exact message counts as success and closes the dialog with
                            // a teal snackbar and a 400 ms vibration. An error closes the dialog
                            // and shows a generic failure snackbar.
                            if (mesage.equals("Profile forwarded successfully")) {
                                m_dialog.dismiss();
                                Snackbar snackbar = Snackbar.make(corTop, "Profile Forwarded Successfully", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View snackbatView = snackbar.getView();
                                snackbatView.setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                v.vibrate(400);

                            }
                        } else {
                            if(jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(PartnerProfileDetails_Activity.this,jsonObject.getString("Message"));
                            }
                            m_dialog.dismiss();
                            showSnack("Profile Forwarded Failed");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, call));
    }


    /**
     * Dispatches taps by view id. Taps from views with no matching case do nothing here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bookmarks:
                // A bookmarked profile shows a message instead of opening the bookmark dialog
                // again.
                if (bookmarkStatus == 1) {
                    showSnack("This profile is already bookmarked by you. ");
                } else {
                    popUpBookMark();
                }
                break;
            case R.id.chat:
                // Debounce: a chat tap within 1000 ms of the last accepted one returns at once.
                // Paths that end in a popup reset the time to 0, so the next tap is accepted
                // immediately.
                final String subscriptionType = getSharedPreferenceHelper().getString("SP_TYPE", "");
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                } else {
                    mLastClickTime = SystemClock.elapsedRealtime();
                }

                // Members under 30 on an MA plan are treated as XPRESS
                if (Integer.parseInt(personalDetailsPojo.getAge()) < 30 && subscriptionType.equals("MA")) {

                    // In this branch SP_TYPE was just read as "MA", so this test passes and the
                    // result depends only on acceptedmestatus or chatrequestreceivestatus being 1.
                    // The age compared above is the one parsed from the loaded profile's personal
                    // details.
                    if (!getSharedPreferenceHelper().getString("SP_TYPE", "").equals("ON") &&
                            !getSharedPreferenceHelper().getString("SP_TYPE", "").equals("HD") && !getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {

                        if (acceptedmestatus == 1 || chatrequestreceivestatus == 1) {
                            checkchattable();
                        } else {
                            AppConstant.popUPchatnotApplicable(PartnerProfileDetails_Activity.this, getSharedPreferenceHelper().getInt("SP_LOGINID", 0), "XPRESS");
                            mLastClickTime = 0;
                        }
                    } else {
                        AppConstant.popUPchatnotApplicable(PartnerProfileDetails_Activity.this, getSharedPreferenceHelper().getInt("SP_LOGINID", 0), "XPRESS");
                        mLastClickTime = 0;
                    }
                } else {
                    // Types "ON", "HD" and "EXP" always get the not-applicable popup. "XPRESS"
                    // gets it unless a chat request was accepted or received. Every other type
                    // goes on to checkchattable. For example, "XPRESS" with
                    // chatrequestreceivestatus 1 reaches checkchattable.
                    if (!getSharedPreferenceHelper().getString("SP_TYPE", "").equals("ON") &&
                            !getSharedPreferenceHelper().getString("SP_TYPE", "").equals("HD") && !getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
                        if (subscriptionType.equals("XPRESS") && acceptedmestatus != 1 && chatrequestreceivestatus != 1) {
                            AppConstant.popUPchatnotApplicable(PartnerProfileDetails_Activity.this, getSharedPreferenceHelper().getInt("SP_LOGINID", 0), subscriptionType);
                            mLastClickTime = 0;
                        } else {
                            checkchattable();
                        }
                    } else {
                        AppConstant.popUPchatnotApplicable(PartnerProfileDetails_Activity.this, getSharedPreferenceHelper().getInt("SP_LOGINID", 0), subscriptionType);
                        mLastClickTime = 0;
                    }
                }

                break;
            case R.id.forward:
                popUpForward();
                break;
            case R.id.optionmenu: {
                // Positions 0, 1 and 2 of the bottom sheet map to ignore, block and report. Each
                // decrypts the partner id from the stored personal details before opening its
                // dialog.
                final BottomDialog dialog = BottomDialog.newInstance("Please Select",
                        new String[]{"Ignore Profile", "Block", "Report Misuse"});
                dialog.show(getSupportFragmentManager(), "Please Select");
                dialog.setListener(pos -> {
                    switch (pos) {
                        case 0:
                            try {
                                popupignoreblock(HelperClass.decryptMsg(jsonObjectPersonalDetail.getString("userid")), pos, "ignore");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            try {
                                popupignoreblock(HelperClass.decryptMsg(jsonObjectPersonalDetail.getString("userid")), pos, "block");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (NoSuchAlgorithmException e) {
                                e.printStackTrace();
                            } catch (BadPaddingException e) {
                                e.printStackTrace();
                            } catch (InvalidKeyException e) {
                                e.printStackTrace();
                            } catch (InvalidAlgorithmParameterException e) {
                                e.printStackTrace();
                            } catch (NoSuchPaddingException e) {
                                e.printStackTrace();
                            } catch (InvalidParameterSpecException e) {
                                e.printStackTrace();
                            } catch (IllegalBlockSizeException e) {
                                e.printStackTrace();
                            }catch (UnsupportedEncodingException e){
                                e.printStackTrace();
                            }
                            break;
                        case 2: {
                            try {
                                popup_reportprofile(HelperClass.decryptMsg(jsonObjectPersonalDetail.getString("userid")), pos);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    }
                });
            }
            break;

            // The overlay covering hidden photos starts the request flow in imageclick.
            case R.id.profileImageBlurs:
                imageclick();
                break;
            case R.id.sendmessage:
                try {
                    String subscriptionType1 = getSharedPreferenceHelper().getString("SP_TYPE", "");
                    // With age under 30 and SP_TYPE "MA" an error snackbar is shown; otherwise the
                    // balance check decides which message popup appears. A non-numeric age throws
                    // and is only printed.
                    if (Integer.parseInt(personalDetailsPojo.getAge()) < 30 && subscriptionType1.equals("MA")) {
                        AppConstant.showSnackError(getApplicationContext(), corTop, getResources().getString(R.string.xpress_interest));
                    } else {
                        InterestMessageCount(HelperClass.decryptMsg(jsonObjectPersonalDetail.getString("userid")));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Opens the gallery with all photo URLs only in the same three open-photo cases used
            // by partnerDetailsAPI. In the covered case the tap does nothing.
            case R.id.viewPagerProfilePic:
             try {

                 if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("False") && jsonObjectStatusDetails.getInt("PasswordStatus") == 0) {
                     Intent i = new Intent(this, GalleryViewPhotos.class);
                     i.putExtra("imageList", allPicArraylist);
                     startActivity(i);
                 } else if (jsonObjectStatusDetails.getInt("PasswordReceivedStatus") == 1 && jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {
                     Intent i = new Intent(this, GalleryViewPhotos.class);
                     i.putExtra("imageList", allPicArraylist);
                     startActivity(i);
                 } else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True") && jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("Yes")) {
                     Intent i = new Intent(this, GalleryViewPhotos.class);
                     i.putExtra("imageList", allPicArraylist);
                     startActivity(i);
                 }
             }catch (Exception e)
             {
                 e.printStackTrace();
             }

                break;

        }
    }

    /**
     * Report dialog built on the request-message layout. An empty trimmed comment shows a toast;
     * otherwise reportProfile sends it, and the dialog closes when the response arrives.
     */
    private void popup_reportprofile(String userId, int pos) {

        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this)
                .inflate(R.layout.popup_edittxtphotorequest, null);
        final ImageView closest = view.findViewById(R.id.closest);
        final LiveButton okst = view.findViewById(R.id.okst);
        final EditText editText = view.findViewById(R.id.Passw_RequestMsg);
        TextView InterestNameId = view.findViewById(R.id.InterestNameId);
        TextView inteName = view.findViewById(R.id.inteName);

        InterestNameId.setText("Report Misuse");
        okst.setText("REPORT");
        editText.setEnabled(true);
        if (userId != null) {

            inteName.setText(useridpartner);
        }
        okst.setOnClickListener(v -> {

            if (editText.getText().toString().trim().equals("")) {
                Toast toast = Toast.makeText(getApplicationContext(), "Please enter a comment", Toast.LENGTH_SHORT);
                // Below Android R a text toast still returns its view, so the message text can be
                // colored red. On R and later the default toast is shown unstyled.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    TextView toastMsg = toast.getView().findViewById(android.R.id.message);
                    toastMsg.setTextColor(Color.RED);
                }
                toast.show();
            } else {
                reportProfile(editText.getText().toString().trim(), userId);
            }
        });

        closest.setOnClickListener(v -> {
            m_dialog.dismiss();
        });
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);


    }

    /**
     * The trimmed comment travels in the isVisible parameter, and the partner id must parse as an
     * Integer, with the context fixed to "Fullprofile". The reply is read with Gson into
     * ReportProfileResponse, and its message is shown as a toast for both outcomes.
     */
    private void reportProfile(String isVisible, String userId) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).ReportMemberProfile(
                getSharedPreferenceHelper().getInt("SP_LOGINID", 0), Integer.valueOf(userId), isVisible, "Fullprofile");
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        Log.d("Response", response.body().toString());
                        ReportProfileResponse reportProfileResponse = new GsonBuilder().create().fromJson(response.body(), ReportProfileResponse.class);
                        if (reportProfileResponse.getErrorCode() == 0) {


                            Toast.makeText(PartnerProfileDetails_Activity.this, reportProfileResponse.getMessage(), Toast.LENGTH_SHORT).show();


                        } else {
                            if (reportProfileResponse.getMessage().toLowerCase().contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(PartnerProfileDetails_Activity.this, reportProfileResponse.getMessage());
                            Toast.makeText(PartnerProfileDetails_Activity.this, reportProfileResponse.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                        // Closes the report dialog whatever the ErrorCode, once the response has
                        // been parsed.
                        if (m_dialog != null && m_dialog.isShowing()) {
                            m_dialog.dismiss();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String mMessage) {
                Log.e("ERROR", mMessage);
            }
        }, call));
    }

    /**
     * Request dialog for a photo password or a photo upload. The text box is prefilled with a
     * greeting to the given name. Submitting needs more than 5 characters, so "Hello" (5) is
     * refused and "Hello!" (6) is sent. popuptype travels to CH_PhotoRequest as its type.
     */
    public void popUpWindow_FM(final String profileid, final String username, final String msgtype, final String popuptype) {

        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }

        m_dialog_fm = new Dialog(this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater
                .inflate(R.layout.popup_edittxtphotorequest, null);
        ImageView closest = view.findViewById(R.id.closest);
        LiveButton okst = view.findViewById(R.id.okst);
        final EditText editText = view.findViewById(R.id.Passw_RequestMsg);
        TextView InterestNameId = view.findViewById(R.id.InterestNameId);
        TextView inteName = view.findViewById(R.id.inteName);

        String textblock = "";

        if (msgtype.equals("PasswordRequest")) {
            InterestNameId.setText("PHOTO PASSWORD");
            okst.setText("Send");
            textblock = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
        } else if (msgtype.equals("PhotoRequest")) {
            InterestNameId.setText("Request to Upload Photo");
            okst.setText("Send");
            // Upload requests hide the name line, which the password request leaves visible.
            inteName.setVisibility(View.INVISIBLE);
            textblock = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
        }

        editText.setText(textblock);

        okst.setOnClickListener(v -> {

            if (editText.getText().length() > 5) {
                m_dialog_fm.dismiss();
                CH_PhotoRequest(profileid, username, msgtype, editText.getText().toString(), popuptype);
            } else {
                showSnack("Request Msg is Mandatory!");
            }
        });

        closest.setOnClickListener(v -> {
            m_dialog_fm.dismiss();
        });
        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Handles taps on the photo overlay. A placeholder photo leads to an upload request.
     * Acceptance-only photos with proposal status "nil" lead to the interest-message flow. A set
     * but unreceived password leads to the password request flow. In magazine views other than "0"
     * nothing opens.
     */
    private void imageclick() {
        try {
            // Unlike the other placeholder checks, this one compares without trimming, so only an
            // exact match counts as no photo.
            if (profileImage.equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") || profileImage.equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
                // No photo uploaded: offer a photo upload request
                if (personalDetailsPojo.getMagazineViewType() != null) {
                    if (personalDetailsPojo.getMagazineViewType().equals("0")) {
                        if (personalDetailsPojo.getPhotoRequestStatus() == 0) {

                            popUpWindow_FM(partnerid, partnername, "PhotoRequest", "Other");
                        } else {
                            showSnack("You have already sent photo upload request to this member.");
                        }
                    }
                } else {
                    if (personalDetailsPojo.getPhotoRequestStatus() == 0) {

                        popUpWindow_FM(partnerid, partnername, "PhotoRequest", "Other");
                    } else {
                        showSnack("You have already sent photo upload request to this member.");
                    }
                }

            } else {

                // "True" is compared case-sensitively after trimming, and the proposal status must
                // be "nil", ignoring case. Other combinations fall to the password branch.
                if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").trim().equals("True") && jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("nil")) {
                    if (personalDetailsPojo.getMessageSentStatus() == 0) {
                        if (personalDetailsPojo.getMagazineViewType() != null) {
                            if (personalDetailsPojo.getMagazineViewType().equals("0")) {
                                popuPInterestMSGConfirmation(partnerid, partnername, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                            }
                        } else {
                            popuPInterestMSGConfirmation(partnerid, partnername, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                        }
                    } else if (personalDetailsPojo.getMessageSentStatus() == 1 && personalDetailsPojo.getRejectedmestatus() == 1) {
                        showSnack("Sorry! This member declined your interest message.");
                    } else if (personalDetailsPojo.getMessageSentStatus() == 1 && personalDetailsPojo.getMessageRemainderStatus() == 1) {
                        showSnack("You have already sent reminder to the candidate kindly wait patiently till you receive the response.");
                    } else if (personalDetailsPojo.getMessageSentStatus() == 1 && personalDetailsPojo.getMessageRespondLater() == 1) {
                        showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                    } else if (personalDetailsPojo.getMessageSentStatus() == 1) {
                        InterestMessageCount(partnerid);
                    }

                } else {
                    // The password flow starts only when a password exists and has not been
                    // received. Then the send status, password-change flag and change-request flag
                    // pick between a new request, a delayed re-request after a change, or an
                    // "already sent" message.
                    if (personalDetailsPojo.getPasswordStatus() == 1 && personalDetailsPojo.getPasswordReceivedStatus() == 0) {
                        if (personalDetailsPojo.getPasswordSendStatus() == 0) {
                            if (personalDetailsPojo.getMagazineViewType() != null) {
                                if (personalDetailsPojo.getMagazineViewType().equals("0")) {
                                    popUpWindow_FM(partnerid, partnername, "PasswordRequest", "Other");
                                }
                            } else {
                                popUpWindow_FM(partnerid, partnername, "PasswordRequest", "Other");
                            }
                        } else if (personalDetailsPojo.getPasswordSendStatus() == 1 && personalDetailsPojo.getPasswordReceivedStatus() == 0 && personalDetailsPojo.getPWDChanged() == 0) {
                            showSnack("You have already sent photo password request to this member.");
                        } else if (personalDetailsPojo.getPWDChanged() == 1 && personalDetailsPojo.getPWDChangedSend() == 0) {
                            showSnack(partnername + " changed password.");
                            // Waits 2500 ms so the "changed password" snackbar is seen before the
                            // request dialog opens with type "ChangePWD".
                            new Handler().postDelayed(() -> {
                                if (personalDetailsPojo.getMagazineViewType() != null) {
                                    if (personalDetailsPojo.getMagazineViewType().equals("0")) {
                                        popUpWindow_FM(partnerid, partnername, "PasswordRequest", "ChangePWD");
                                    }
                                } else {
                                    popUpWindow_FM(partnerid, partnername, "PasswordRequest", "ChangePWD");
                                }
                            }, 2500);

                        } else if (personalDetailsPojo.getPWDChanged() == 1 && personalDetailsPojo.getPWDChangedSend() == 1) {
                            showSnack(partnername + " changed password & you have already sent photo password request.");
                        } else {
                            showSnack("You have already sent photo password request to this member.");
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirmation shown before an interest message for acceptance-only photos. Its button runs
     * the balance check for the profile and closes the confirmation.
     */
    public void popuPInterestMSGConfirmation(final String profileid, final String name, final int Userid) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }

        m_dialog_fm = new Dialog(this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater
                .inflate(R.layout.popupstatus, null);
        ImageView closest = view.findViewById(R.id.closest);
        TextView textst = view.findViewById(R.id.textst);
        LiveButton okst = view.findViewById(R.id.okst);
        textst.setText("This photo is visible only after accepting your interest message by this member.");
        okst.setText("Send Interest Message");

        okst.setOnClickListener(v -> {
            InterestMessageCount(profileid);

            m_dialog_fm.dismiss();
        });

        closest.setOnClickListener(v -> {

            m_dialog_fm.dismiss();
        });

        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);


    }


    /**
     * Asks the server whether chat is possible with this partner. ErrorCode "0" leads to the
     * send-request prompt, or to the re-register popup for "EXP". Codes "1" and "4" show the
     * message, "2" passes partnerid to the Utils redirect helper, and "3" offers to accept a
     * received request. Any other code does nothing.
     */
    private void checkchattable() {
        mLastClickTime = 0;
        retrofit2.Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME", ""), useridpartner);
        call.clone().enqueue(new ResponseHandler(true, PartnerProfileDetails_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int key, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObj = new JSONObject(response.body().toString());
                        if (jsonObj.getString("ErrorCode").equals("0")) {
                            if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
                                popUpEXPChatrequest();
                            } else {
                                POPupChat();
                            }
                        } else if (jsonObj.getString("ErrorCode").equals("1")) {
                            showSnack(jsonObj.getString("Message") + "");
                        } else if (jsonObj.getString("ErrorCode").equals("2")) {
                            Utils utils = new Utils(PartnerProfileDetails_Activity.this);
                            utils.redirectTocometWidget(partnerid);
                        } else if (jsonObj.getString("ErrorCode").equals("3")) {
                            popupaccept();
                        } else if (jsonObj.getString("ErrorCode").equals("4")) {
                            showSnack(jsonObj.getString("Message") + "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, call));
    }


    /**
     * Short snackbar on the root coordinator with the error color. Success messages elsewhere
     * build their own teal or blue snackbars instead.
     */
    private void showSnack(String msg) {
        Snackbar sbar = Snackbar.make(corTop, msg, Snackbar.LENGTH_SHORT);
        sbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
        sbar.show();
    }

    /**
     * Sends a photo or password request. profileid must parse as an int, and the login id defaults
     * to -1. On success the pojo's flags are updated so a second tap on the overlay reports
     * "already sent" without reloading. The status entry records 1 for a password request after a
     * change and 2 for a first password request.
     */
    public void CH_PhotoRequest(String profileid, String usrid, String msgtype, String Msg, String type) {
        retrofit2.Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_PhotoRequest(Integer.parseInt(profileid), getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Msg, msgtype, getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), getSharedPreferenceHelper().getString("SP_USERNAME", ""), usrid);
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int key, Response<JsonObject> response) {
                if (response != null) {
                    Log.d("Response", response.body().toString());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar sbar = Snackbar.make(corTop, jsonObject.getString("Message"), Snackbar.LENGTH_SHORT);
                            sbar.getView().setBackgroundColor(ContextCompat.getColor(PartnerProfileDetails_Activity.this, R.color.chavara_blue));
                            sbar.show();
                            if (msgtype.equals("PhotoRequest")) {
                                if (statusPOJOArrayList.size() == 0) {
                                    StatusPOJO pojo = new StatusPOJO();
                                    pojo.setIsPhotoRequest(1);
                                    statusPOJOArrayList.add(pojo);
                                } else {
                                    statusPOJOArrayList.get(0).setIsPhotoRequest(1);
                                }
                                personalDetailsPojo.setPhotoRequestStatus(1);
                            } else if (msgtype.equals("PasswordRequest")) {
                                if (type.equals("ChangePWD")) {
                                    personalDetailsPojo.setPWDChangedSend(1);
                                    if (statusPOJOArrayList.size() == 0) {
                                        StatusPOJO pojo = new StatusPOJO();
                                        pojo.setIsPasswordRequest(1);
                                        statusPOJOArrayList.add(pojo);
                                    } else {
                                        statusPOJOArrayList.get(0).setIsPasswordRequest(1);
                                    }
                                } else if (type.equals("Other")) {
                                    personalDetailsPojo.setPasswordSendStatus(1);
                                    if (statusPOJOArrayList.size() == 0) {
                                        StatusPOJO pojo = new StatusPOJO();
                                        pojo.setIsPasswordRequest(2);
                                        statusPOJOArrayList.add(pojo);
                                    } else {
                                        statusPOJOArrayList.get(0).setIsPasswordRequest(2);
                                    }
                                }
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(PartnerProfileDetails_Activity.this, jsonObject.getString("Message"));
                            }
                            showSnack(jsonObject.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, call));
    }


    /**
     * Confirmation before sending a chat request. OK calls SendChatRequest, which closes this
     * dialog when its response arrives.
     */
    private void POPupChat() {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(PartnerProfileDetails_Activity.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view3 = LayoutInflater.from(PartnerProfileDetails_Activity.this).inflate(R.layout.popupchat, null);
        ImageView close = view3.findViewById(R.id.closest);
        LiveButton ok = view3.findViewById(R.id.okst);
        TextView txt = view3.findViewById(R.id.textst);
        String chStr = "Would you like to send a Chat Request to " + useridpartner + " ?(You can chat only after accepting your request)";
        txt.setText(chStr);
        ok.setOnClickListener(v -> SendChatRequest());
        close.setOnClickListener(v1 -> m_dialog.dismiss());
        m_dialog.setContentView(view3);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Creates a chat channel with the partner. For any type other than "text", an "Online" value
     * of "0" in the reply shows the offline snackbar for the partner's name.
     */
    public void CreateChannel(String type) {
        retrofit2.Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CreateChannel(getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Integer.valueOf(partnerid), getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), useridpartner);
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int key, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        String jsonData = response.body().toString();
                        JSONObject jsonObject = new JSONObject(jsonData);
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            String onlineStatus = jsonObject.getJSONObject("Data").getString("Online");
                            if (!type.trim().equals("text")) {
                                if (onlineStatus.trim().equals("0")) {
                                    AppConstant.snackbarVideoOffline(PartnerProfileDetails_Activity.this, corTop, partnername);
                                }
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(PartnerProfileDetails_Activity.this, jsonObject.getString("Message"));
                            } else {
                                String msg = jsonObject.getString("Message");
                                showSnack(msg);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, call));
    }


    /**
     * Shown when the partner already sent a chat request. Accepting closes it and opens
     * Chat_ListActivity with id "1".
     */
    private void popupaccept() {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(PartnerProfileDetails_Activity.this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view3 = LayoutInflater.from(PartnerProfileDetails_Activity.this).inflate(R.layout.popupchat, null);
        ImageView close = view3.findViewById(R.id.closest);
        LiveButton ok = view3.findViewById(R.id.okst);
        TextView txt = view3.findViewById(R.id.textst);
        String chStr = "You have already received a chat request from this member";
        txt.setText(chStr);
        ok.setText("Accept chat request now");
        ok.setOnClickListener(v -> {
            m_dialog_fm.dismiss();
            Intent intent = new Intent(this, Chat_ListActivity.class);
            intent.putExtra("id", "1");
            startActivity(intent);
        });
        close.setOnClickListener(v1 -> m_dialog_fm.dismiss());
        m_dialog_fm.setContentView(view3);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Expired-member popup for chat requests. The message and the re-register label are set only
     * for type "EXP"; for other types the message stays empty.
     */
    private void popUpEXPChatrequest() {
        final Dialog reply_dialog = new Dialog(PartnerProfileDetails_Activity.this);
        reply_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater li = LayoutInflater.from(PartnerProfileDetails_Activity.this);
        View view = li.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = view.findViewById(R.id.closeEP);
        LiveButton submit = view.findViewById(R.id.submitbtep);
        TextView txtMsg = view.findViewById(R.id.sorrytxtEP);
        String msg = "";
        if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
            msg = getResources().getString(R.string.exp_sendchatrequest);
            submit.setText("RE-REGISTER NOW");
        }
        txtMsg.setText(msg);
        submit.setOnClickListener(v -> {
            Intent intent = new Intent(PartnerProfileDetails_Activity.this, Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        close.setOnClickListener(v -> reply_dialog.dismiss());
        reply_dialog.setContentView(view);
        reply_dialog.show();
    }

    /**
     * Sends a chat request from the member's nickname and login id to the partner's username and
     * numeric id with action "send". m_dialog is dismissed before the response is parsed, so the
     * prompt closes for every reply that reaches this point.
     */
    public void SendChatRequest() {
        retrofit2.Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_ChatRequest(getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), useridpartner, getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Integer.valueOf(partnerid), "send", 0);
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int key, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        m_dialog.dismiss();
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equals("Success")) {
                                // Success sets the sent flag and the status entry's chat-request
                                // flag. The screen stays open with a teal snackbar.
                                chatrequestsendstatus = 1;
                                if (statusPOJOArrayList.size() == 0) {
                                    StatusPOJO pojo = new StatusPOJO();
                                    pojo.setIsChatRequest(1);
                                    statusPOJOArrayList.add(pojo);
                                } else {
                                    statusPOJOArrayList.get(0).setIsChatRequest(1);
                                }
                                Snackbar sbar = Snackbar.make(corTop, "Chat Request Sent Successfully", Snackbar.LENGTH_SHORT);
                                sbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                sbar.show();
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(PartnerProfileDetails_Activity.this, jsonObject.getString("Message"));
                            }
                            // On failure, expired members see the re-register popup and others see
                            // the server message.
                            if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
                                popUpEXPChatrequest();
                            } else {
                                String msg = jsonObject.getString("Message");
                                showSnack(msg);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, call));
    }

    /**
     * Blocks the partner. On success a teal snackbar shows, the device vibrates for 400 ms, and
     * after 4500 ms the status entry is marked blocked and the screen finishes with RESULT_OK,
     * "resultList" and "position".
     */
    public void BlockProfileAPI(final String personalID) {
        retrofit2.Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).BlockProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), personalID);
        call.clone().enqueue(new ResponseHandler(true, PartnerProfileDetails_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int key, Response<JsonObject> response) {
                if (response != null) {
                    Log.d("Response_BLOCK", response.body().toString());
                    m_dialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equals("Success")) {
                                final Snackbar sbar = Snackbar.make(corTop, "You have successfully blocked this profile. This member can't access your profile in future. ", Snackbar.LENGTH_SHORT);
                                sbar.show();
                                sbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                ((Vibrator) PartnerProfileDetails_Activity.this.getSystemService(VIBRATOR_SERVICE)).vibrate(400);
                                // The 4500 ms delay leaves the snackbar on screen before finish
                                // returns to the caller, which then receives the updated list.
                                new Handler().postDelayed(() -> {
                                    if (statusPOJOArrayList.size() == 0) {
                                        StatusPOJO pojo = new StatusPOJO();
                                        pojo.setIsblock(1);
                                        pojo.setIsbookmark(0);
                                        pojo.setIssendmsg(0);
                                        pojo.setIsignore(0);
                                        statusPOJOArrayList.add(pojo);
                                    } else {
                                        statusPOJOArrayList.get(0).setIsblock(1);
                                    }
                                    Intent intent = new Intent();
                                    intent.putParcelableArrayListExtra("resultList", statusPOJOArrayList);
                                    intent.putExtra("position",positionClicked);
                                    // Set result and finish this Activity
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }, 4500);
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(PartnerProfileDetails_Activity.this, jsonObject.getString("Message"));
                            }
                            String msg = jsonObject.getString("Message");
                            showSnack(msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, call));
    }



    /**
     * Builds the confirmation for ignore or block. Any type other than "ignore" builds the block
     * version. "Yes" calls the matching API, and "No" or close only dismisses.
     */
    private void popupignoreblock(final String parnterid, final int pos, String type) {
        if (type.equals("ignore")) {
            if (m_dialog != null && m_dialog.isShowing()) {
                m_dialog.dismiss();
            }
            m_dialog = new Dialog(this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View dialoglayout = LayoutInflater.from(this).inflate(R.layout.warning_popup, null);
            TextView bookmarkName = (TextView) dialoglayout.findViewById(R.id.bookmarkName);
            TextView profileid = (TextView) dialoglayout.findViewById(R.id.profileid);
            TextView textwarning = (TextView) dialoglayout.findViewById(R.id.textwarning);
            ImageView close_reminder = (ImageView) dialoglayout.findViewById(R.id.close_reminder);
            LinearLayout submitYestv = (LinearLayout) dialoglayout.findViewById(R.id.submitYestv);
            LinearLayout submitNotv = (LinearLayout) dialoglayout.findViewById(R.id.submitNotv);
            bookmarkName.setText("IGNORE");
            profileid.setText("PROFILE");
            textwarning.setText("Are you sure, you wish to ignore this profile?");
            close_reminder.setOnClickListener(v -> {
                m_dialog.dismiss();
            });
            submitYestv.setOnClickListener(v -> { IgnoreProfileAPI(parnterid, pos); });
            submitNotv.setOnClickListener(v -> { m_dialog.dismiss(); });
            m_dialog.setContentView(dialoglayout);
            m_dialog.setCancelable(false);
            m_dialog.show();
            m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            if (m_dialog != null && m_dialog.isShowing()) {
                m_dialog.dismiss();
            }
            m_dialog = new Dialog(this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View dialoglayout = LayoutInflater.from(this).inflate(R.layout.warning_popup, null);
            TextView bookmarkName = (TextView) dialoglayout.findViewById(R.id.bookmarkName);
            TextView profileid = (TextView) dialoglayout.findViewById(R.id.profileid);
            TextView textwarning = (TextView) dialoglayout.findViewById(R.id.textwarning);
            ImageView close_reminder = (ImageView) dialoglayout.findViewById(R.id.close_reminder);
            LinearLayout submitYestv = (LinearLayout) dialoglayout.findViewById(R.id.submitYestv);
            LinearLayout submitNotv = (LinearLayout) dialoglayout.findViewById(R.id.submitNotv);
            bookmarkName.setText("BLOCK");
            profileid.setText("PROFILE");
            textwarning.setText("Are you sure, you wish to block this profile?");
            close_reminder.setOnClickListener(v -> {
                m_dialog.dismiss();
            });
            submitYestv.setOnClickListener(v -> { BlockProfileAPI(parnterid); });
            submitNotv.setOnClickListener(v -> { m_dialog.dismiss(); });

            m_dialog.setContentView(dialoglayout);
            m_dialog.setCancelable(false);
            m_dialog.show();
            m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        }
    }


    /**
     * Ignores the partner. On success it shows a long snackbar, vibrates for 400 ms, and after
     * 4500 ms returns the status list and position with RESULT_OK and finishes. A new status entry
     * gets the ignore flag; an existing entry has its block flag set.
     */
    public void IgnoreProfileAPI(final String profileid, final int postion) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).IgnoreProfile(
                getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid);
        call.clone().enqueue(new ResponseHandler(true, PartnerProfileDetails_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int Tag, Response<JsonObject> Response) {

                if (Response != null) {
                    Log.d("Response_IGNORE", Response.body().toString());
                    m_dialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(Response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equals("Success")) {
                                Snackbar snackbar = Snackbar.make(corTop, "You have successfully ignored this profile. It will not visible in your future search results.", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                v.vibrate(400);
                                new Handler().postDelayed(() -> {
                                    if (statusPOJOArrayList.size() == 0) {
                                        StatusPOJO pojo = new StatusPOJO();
                                        pojo.setIsblock(0);
                                        pojo.setIsbookmark(0);
                                        pojo.setIssendmsg(0);
                                        pojo.setIsignore(1);
                                        statusPOJOArrayList.add(pojo);
                                    } else {
                                        statusPOJOArrayList.get(0).setIsblock(1);
                                    }
                                    Intent in = new Intent();
                                    in.putParcelableArrayListExtra("resultList", statusPOJOArrayList);
                                    in.putExtra("position", positionClicked);
                                    setResult(RESULT_OK, in);
                                    finish();

                                }, 4500);
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(PartnerProfileDetails_Activity.this, jsonObject.getString("Message"));
                           showSnack(jsonObject.getString("Message"));
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));
    }

    public boolean isValidEmail(CharSequence target) {
        String expression = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(target);
        return matcher.matches();
    }

    /**
     * Checks the forward form in order: all empty, name present, email present and valid, message
     * present, message length. It returns true only from the innermost branch; every other path
     * shows one snackbar and returns false.
     */
    public boolean validate() {
        if (recipientName.getText().length() <= 0 && reciepientemailid.getText().length() <= 0 && (typeMessage.getText().length() <= 0)) {
          showSnack("All Fields Are Mandatory");
        } else if (recipientName.getText().length() > 0) {
            if (reciepientemailid.getText().length() > 0) {
                if (isValidEmail(reciepientemailid.getText())) {
                    if (typeMessage.getText().toString().equals("")) {
                        showSnack("Message field cannot be blank");
                    } else {
                        // The message must be longer than 1 and at most 500 characters, untrimmed.
                        // For example, "Hi" passes and "k" is refused.
                        if (typeMessage.getText().length() > 1 && typeMessage.getText().length() <= 500) {
                            return true;
                        } else {
                            showSnack("Message inclusive between 1 and 500");
                        }
                    }
                } else {
                    showSnack("Invalid Email id!!");
                }
            } else {
                showSnack("Invalid Email id!!");
            }

        } else {
           showSnack("Recipient Name cannot be blank");
        }
        return false;
    }

    /**
     * Sends a reminder for the profile. Both outcomes close the reminder dialog, which must be
     * open because only its "Yes" button calls this.
     */
    public void reminderAPI(final String profileid) {

        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).SendReminder(profileid,
                getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, PartnerProfileDetails_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int Tag, Response<JsonObject> Response) {

                if (Response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(Response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            m_dialog_reminder.dismiss();
                            Snackbar snackbar = Snackbar.make(corTop, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(PartnerProfileDetails_Activity.this, jsonObject.getString("Message"));
                            m_dialog_reminder.dismiss();
                            showSnack(jsonObject.getString("Message"));
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));
    }

    /**
     * Replaces any showing reminder dialog. Only "Yes" calls the API; "No" and close just dismiss,
     * and the dialog cannot be cancelled any other way.
     */
    public void popSendReminder(final String profileid) {
        if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
            m_dialog_reminder.dismiss();
        }
        m_dialog_reminder = new Dialog(this);
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialoglayout = LayoutInflater.from(this).inflate(R.layout.reminder_popup, null);
        LiveButton submitYes = dialoglayout.findViewById(R.id.submitYes);
        LiveButton submitNo = dialoglayout.findViewById(R.id.submitNo);
        ImageView close_reminder = (ImageView) dialoglayout.findViewById(R.id.close_reminder);
        submitYes.setOnClickListener(v -> {
            reminderAPI(profileid);
        });
        submitNo.setOnClickListener(v -> { m_dialog_reminder.dismiss(); });

        close_reminder.setOnClickListener(v -> { m_dialog_reminder.dismiss(); });
        m_dialog_reminder.setContentView(dialoglayout);
        m_dialog_reminder.setCancelable(false);

        m_dialog_reminder.show();
        m_dialog_reminder.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shows the warning layout with all three buttons only closing it. The clicked flag does not
     * change what is shown.
     */
    @Override
    public void onwarningpopup(boolean clicked) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialoglayout = LayoutInflater.from(this).inflate(R.layout.warning_popup, null);
        LinearLayout submitYestv = (LinearLayout) dialoglayout.findViewById(R.id.submitYestv);
        LinearLayout submitNotv = (LinearLayout) dialoglayout.findViewById(R.id.submitNotv);
        ImageView close_reminder = (ImageView) dialoglayout.findViewById(R.id.close_reminder);
        submitYestv.setOnClickListener(v -> { m_dialog.dismiss(); });
        submitNotv.setOnClickListener(v -> { m_dialog.dismiss(); });
        close_reminder.setOnClickListener(v -> { m_dialog.dismiss(); });
        m_dialog.setContentView(dialoglayout);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }
    /**
     * Builds the three tabs from the parsed state. The primary tab gets the personal pojo, every
     * requirement text and status, the user image, the partner id and the member type. The family
     * tab gets its list and login id, and the contact tab gets its list, profile id, login id and
     * type. An offscreen limit of 2 keeps all three fragments alive.
     */
    private void setupViewPager(ViewPager viewPager)
    {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        Bundle bundlePrimary = new Bundle();
        bundlePrimary.putParcelableArrayList("primaryarralist", PersonalDetails_Arralist);
        bundlePrimary.putString("agestatus", agestatus);
        bundlePrimary.putBoolean("isFromMag", viewType != null);
        bundlePrimary.putString("heightstatus", heightstatus);
        bundlePrimary.putString("denominationstatus", denominationstatus);
        bundlePrimary.putString("nativeplacestatus", nativeplacestatus);
        bundlePrimary.putString("qualificationstatus", qualificationstatus);
        bundlePrimary.putString("occupationstatus", occupationstatus);
        bundlePrimary.putString("maritalstatus", maritalstatus);
        bundlePrimary.putString("familystatus", familystatus);
        bundlePrimary.putString("workplacestatus", workplacestatus);
        bundlePrimary.putString("physicalstatus", physicalstatus);
        bundlePrimary.putString("aboutpartner", aboutpartner);
        bundlePrimary.putString("ageStr", ageStr);
        bundlePrimary.putString("heightStr", heightStr);
        bundlePrimary.putString("denominationStr", denominationStr);
        bundlePrimary.putString("nativeplaceStr", nativeplaceStr);
        bundlePrimary.putString("qualificationStr", qualificationStr);
        bundlePrimary.putString("OccupationStr", OccupationStr);
        bundlePrimary.putString("WorkplaceStr", WorkplaceStr);
        bundlePrimary.putString("FamilyStr", FamilyStr);
        bundlePrimary.putString("maritalStr", maritalStr);
        bundlePrimary.putString("PhysicalStr", PhysicalStr);
        bundlePrimary.putString("qualificationdetail", qualificationdetail);
        bundlePrimary.putString("occupationdetail", occupationdetail);
        bundlePrimary.putString("userImage", userImage);
        bundlePrimary.putString("partnerId", partnerid);
        bundlePrimary.putString("type", type);
        PrimaryDetails_Fragment primaryDetails_fragment = new PrimaryDetails_Fragment();
        primaryDetails_fragment.setArguments(bundlePrimary);
        adapter.addFragment(primaryDetails_fragment, "Primary Details");
        Bundle familyBundle=new Bundle();
        familyBundle.putParcelableArrayList("familyDetails", familyDetails_pojoArrayList);
        familyBundle.putString("userid", String.valueOf(getSharedPreferenceHelper().getInt("SP_LOGINID", 0)));
        FamilyDetails_Fragment familyDetails_fragmentt = new FamilyDetails_Fragment();
        familyDetails_fragmentt.setArguments(familyBundle);
        adapter.addFragment(familyDetails_fragmentt,"Family Details");
        Bundle contactbundle=new Bundle();
        contactbundle.putParcelableArrayList("contactdetail", ContactDetails_Pojo_pojoArrayList);
        contactbundle.putString("userid", userid);
        contactbundle.putString("loginid", String.valueOf(getSharedPreferenceHelper().getInt("SP_LOGINID", 0)));
        contactbundle.putString("type", getSharedPreferenceHelper().getString("SP_TYPE", "1"));
        Log.d("Details",userid + " "+getSharedPreferenceHelper().getInt("SP_LOGINID", 0)+" "+getSharedPreferenceHelper().getString("SP_TYPE", null));
        ContactDetails_Fragment contactDetails_fragment = new ContactDetails_Fragment();
        contactDetails_fragment.setArguments(contactbundle);
        adapter.addFragment(contactDetails_fragment,"Contact Details");
        viewPager.setAdapter(adapter);
        try{
            viewPager.setOffscreenPageLimit(2);
        }catch (Exception e){
            Log.e("TAG", "setupViewPager: ",e );
        }

    }


    /**
     * Keeps fragments and titles in parallel lists in the order added, so a page index gives both
     * the fragment and its tab title.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter
    {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }
        @Override
        public int getCount() {
            return mFragmentList.size();
        }
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }


    /**
     * Makes sure the caller always gets a status list with one entry, all flags 0 if nothing was
     * done, together with the clicked position and RESULT_OK before finishing.
     */
    @Override
    public void onBackPressed() {
        try {
            if (statusPOJOArrayList.size() == 0) {
                StatusPOJO pojo = new StatusPOJO();
                pojo.setIsblock(0);
                pojo.setIsbookmark(0);
                pojo.setIssendmsg(0);
                pojo.setIsignore(0);
                pojo.setIsPasswordRequest(0);
                pojo.setIsPhotoRequest(0);
                pojo.setIsChatRequest(0);
                statusPOJOArrayList.add(pojo);
            }
            Intent in = new Intent();
            in.putParcelableArrayListExtra("resultList", statusPOJOArrayList);
            in.putExtra("position", positionClicked);
            setResult(RESULT_OK, in);
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Clears the static preview drawable so it is not kept after this screen is destroyed.
        Constant.delayedImg = null;
        super.onDestroy();
    }
}
