package com.pelvazo.app.Activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelvazo.app.Constants.Constant;
import com.pelvazo.app.Entities.DelayedPicObj;
import com.pelvazo.app.Entities.ImageUploadPojo;
import com.pelvazo.app.Entities.PersonalDetailsPojo;
import com.pelvazo.app.Entities.StatusPOJO;
import com.pelvazo.app.R;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.interfaces.onWarningpopUp;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one partner's profile. The header is filled from the intent, a photo pager shows a
 * position counter, and a collapsing app bar swaps the name block for a toolbar title. A contact
 * sheet offers options that all lead to an upgrade prompt.
 */
public class PartnerProfileDetails_Activity extends BaseActivity implements   View.OnClickListener, onWarningpopUp {

    Toolbar toolbar;
    ImageView profileImageBlur, optionmenu, bookmarks, forward, sendmessage,chat;
    TextView totalPhoto, tvlastLogin;
    private ViewPager viewPager, viewPagerProfilePic;
    NestedScrollView nestedScroll;
    CoordinatorLayout corTop;
    CardView contactNow;

    TextView CannotView_TVBLUR, toolbartitle;
    LinearLayoutCompat layout_compat;
    TextView username, UserCode;
    RelativeLayout relativeLayout, relaway;
    LinearLayout total;
    String userid;
    ImageView delayedImg;
    DelayedPicObj delayedPicObj;
    private TabLayout tabLayout;
    private int positionClicked;

    ArrayList<StatusPOJO> statusPOJOArrayList;
    ArrayList<PersonalDetailsPojo> PersonalDetails_Arralist;
    JSONObject jsonObjectStatusDetails;
    String profileImage;
    String usernameMain;

    ArrayList<ImageUploadPojo> mResources;
    String type;
    /**
     * Created at declaration so the page listener can read its size before any photos are added.
     */
    ArrayList<String> allPicArraylist = new ArrayList<>();
    boolean isFromMag = false;
    String userGender = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_act_partner_profile_details);

        // "SP_TYPE" defaults to "1" when unset. Only "FM" and "ON" make the app bar listener
        // toggle the contact card.
        type = getSharedPreferenceHelper().getString("SP_TYPE", "1");

        nestedScroll = findViewById(R.id.nestedScroll);
        username = findViewById(R.id.username);
        total = findViewById(R.id.total);
        bookmarks = findViewById(R.id.bookmarks);
        sendmessage = findViewById(R.id.sendmessage);
        chat = findViewById(R.id.chat);
        chat.setOnClickListener(this);
        contactNow = findViewById(R.id.contactNow);
        contactNow.setOnClickListener(this);
        forward = findViewById(R.id.forward);
        delayedImg = findViewById(R.id.delayedImg);
        relaway = findViewById(R.id.relaway);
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
        userid = getIntent().getStringExtra("userid");
        // -1 when the caller sent no "position" extra.
        positionClicked = getIntent().getIntExtra("position", -1);

        if (getIntent().hasExtra("initImage")) {
            Log.e("", "initImage: ");
            delayedPicObj = (DelayedPicObj) getIntent().getSerializableExtra("initImage");
            // Header fields come straight from the passed DelayedPicObj. A null field shows as
            // empty text.
            tvlastLogin.setText(delayedPicObj.lastLogin != null ? delayedPicObj.lastLogin : "");
            username.setText(delayedPicObj.name != null ? delayedPicObj.name : "");
            UserCode.setText(delayedPicObj.userId != null ? delayedPicObj.userId : "");
            // The shared drawable is reused only when it is present, the picture is not marked
            // blurred, and a constant state exists for newDrawable() below.
            if (Constant.delayedImg != null && !delayedPicObj.isBlurred && Constant.delayedImg.getConstantState() != null) {
                try {
                    // newDrawable().mutate() yields a separate instance, so state changes here do
                    // not reach Constant.delayedImg or other views drawn from it.
                    Drawable drawable = Constant.delayedImg.getConstantState().newDrawable().mutate();
                    Glide.with(PartnerProfileDetails_Activity.this)
                            .load("")
                            .dontAnimate()
                            .override(400, 420)
                            .centerCrop()
                            .placeholder(drawable)
                            .into(delayedImg);

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }


        }

        // Only the presence of "fromMag" matters; its value is never read.
        isFromMag = getIntent().hasExtra("fromMag");
        userGender = getSharedPreferenceHelper().getString("SP_SEX", "M");
        // The toolbar's up arrow behaves the same as the system back action.
        toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.toolbar_layouts);
        AppBarLayout appbar = findViewById(R.id.app_bar);
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;
            int scrollButton = 0;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // scrollButton stays 0, so this hides the contact card only when the bar is fully
                // expanded and shows it once scrolled at all. For any type other than "FM" or "ON"
                // the card keeps whatever visibility it already had.
                if (type.equals("FM") || type.equals("ON")) {
                    if (scrollButton + verticalOffset == 0) {

                        contactNow.setVisibility(View.GONE);
                    } else {

                        contactNow.setVisibility(View.VISIBLE);
                    }

                }

                // verticalOffset runs from 0 when fully expanded to -getTotalScrollRange() when
                // fully collapsed. The range is read on the first callback, with -1 marking it
                // unread, and is kept afterwards. A later change in the app bar height is
                // therefore not picked up.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                    layout_compat.setVisibility(View.VISIBLE);
                }
                // Hides the name block once the remaining collapse distance is within dp2px(96)
                // pixels of fully collapsed. Example: with scrollRange 600 and dp2px giving 192,
                // it is hidden for any verticalOffset at or below -408.
                if (scrollRange + verticalOffset - dp2px(96, PartnerProfileDetails_Activity.this) <= 0) {
                    collapsingToolbar.setTitle("");
                    layout_compat.setVisibility(View.GONE);
                    isShow = true;
                } else {
                    layout_compat.setVisibility(View.VISIBLE);
                    isShow = false;

                }


                // When fully collapsed, the name moves into toolbartitle, reading usernameMain at
                // that moment, and relativeLayout is hidden. Any other offset clears the title and
                // shows relativeLayout again.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle("");
                    toolbartitle.setText(usernameMain);
                    relativeLayout.setVisibility(View.GONE);
                } else {
                    toolbartitle.setText("");
                    collapsingToolbar.setTitle(" ");
                    relativeLayout.setVisibility(View.VISIBLE);
                }

            }

        });
        viewPagerProfilePic.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // position is the 0-based index of the leftmost visible page during a scroll. A
                // swipe from page 2 to page 3 of 5 reads "2/5 Photos" until page 3 fills the view.
                // An empty list reads "0 Photos".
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

        partnerDetailsAPI();
        tabLayout = findViewById(R.id.tabs);
        // Tab titles come from viewPager's adapter, and the tabs are rebuilt whenever that adapter
        // changes.
        tabLayout.setupWithViewPager(viewPager);
        // Replaces the listener set on contactNow earlier in onCreate. Reads delayedPicObj, which
        // is assigned only when the intent carried "initImage".
        contactNow.setOnClickListener(view -> {
            BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(PartnerProfileDetails_Activity.this);
            View view1 = getLayoutInflater().inflate(R.layout.fragment_contact_now_menu_bottom, null);
            LinearLayout phoneCallOption = view1.findViewById(R.id.phoneCall);
            TextView nameText = (TextView) view1.findViewById(R.id.nameText);
            LinearLayout whatsapp = (LinearLayout) view1.findViewById(R.id.whatsapp);
            LinearLayout chat = (LinearLayout) view1.findViewById(R.id.chat);
            nameText.setText(delayedPicObj.name != null ? delayedPicObj.name : "");
            mBottomSheetDialog.setContentView(view1);
            mBottomSheetDialog.show();
            // Sized after show() so the full-width layout applies to the window actually shown.
            mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Phone, WhatsApp and chat all close this sheet and open the same upgrade prompt. Only
            // the chat wording differs.
            phoneCallOption.setOnClickListener(view2 -> {
                mBottomSheetDialog.dismiss();
                BottomSheetDialog mBottomSheetDialog5 = new BottomSheetDialog(PartnerProfileDetails_Activity.this);
                View view8 = getLayoutInflater().inflate(R.layout.fragment_contact_now_profile_bottom, null);
                Button btButton = view8.findViewById(R.id.btButton);
                TextView textHead = view8.findViewById(R.id.textHead);
                CircleImageView profileImage_1 = view8.findViewById(R.id.profileImage_1);
                // userGender is the viewer's own sex from preferences, defaulting to "M". The
                // partner is taken to be the other sex, so a female viewer gets "him" and the male
                // drawables below. Any other value gets "her" and the female ones.
                if (userGender.equals("F")) {
                    textHead.setText("As a Free Member,\nYou are unable to contact him. Upgrade Now");
                } else {
                    textHead.setText("As a Free Member,\nYou are unable to contact her. Upgrade Now");

                }
                // profileImage must be non-null here. When it matches either fixed no-photo URL
                // after trimming, the status flags are not consulted and only a sex-specific
                // placeholder is used.
                if (!(profileImage.trim().equals("https://www.profiles-site.example/Images/ProfilePhotos/noimgMale.jpg"))
                        && !(profileImage.trim().equals("https://www.profiles-site.example/Images/ProfilePhotos/noimgFemale.jpg"))) {
                    try {

                        // Photo rule, checked in order. PasswordStatus 1 with
                        // PasswordReceivedStatus 1 shows the real photo with full disk caching,
                        // and so does PhotoVisibleOptionStatus "True" with ProposalStatus "Yes".
                        // Otherwise a password-protected or acceptance-pending drawable is set
                        // over the loaded photo. Only when neither flag applies does the plain
                        // photo remain. getInt and getString throw JSONException on a missing or
                        // mistyped key, which jumps to the catch below.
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

                        // Reached on every path that parses without a JSONException, so the image
                        // ends visible even after the GONE in the female-partner branch.
                        profileImage_1.setVisibility(View.VISIBLE);

                    } catch (JSONException e) {
                        // Reached on a missing or mistyped status key. The stack trace is printed,
                        // the VISIBLE call is skipped, and the sheet is still shown with whatever
                        // the image view holds.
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
                    // The viewer's own login id is passed as an int extra, 0 when "SP_LOGINID" is
                    // unset. This activity reads its own "userid" as a String.
                    intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                    intent.putExtra("type", "up");
                    intent.putExtra("case", "case");
                    startActivity(intent);
                    // Must follow startActivity so the slide animation applies to that transition.
                    overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                });

            });

            // Same prompt as the phone option. The photo rule and upgrade button are repeated in
            // all three handlers, so a change to one copy needs the same change in the other two.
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


            // Same as the phone and WhatsApp prompts except for the "chat with" wording.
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


}
