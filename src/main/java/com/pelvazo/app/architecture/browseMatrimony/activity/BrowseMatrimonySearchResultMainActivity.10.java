package com.pelvazo.app.architecture.browseMatrimony.activity;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belneno.zocbase.app.BaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelvazo.app.Adapters.MyMatches_Grid_Adapter_QuickSearch;
import com.pelvazo.app.Adapters.MyMatches_List_Adapter_QuickSearch;
import com.pelvazo.app.Entities.DayFormating;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.helper.ExpiredMembers;
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.interfaces.ShowSnackBar;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Search result screen whose featured panel shows one profile at a time. It handles the grid and
 * list adapter callbacks through the interfaces listed here.
 */
public class BrowseMatrimonySearchResultMainActivity extends BaseActivity implements View.OnClickListener, MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid, MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile, MyMatches_Grid_Adapter_QuickSearch.FeaturedProfile, MyMatches_List_Adapter_QuickSearch.FeaturedProfile, MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ, MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid, MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid, MyMatches_List_Adapter_QuickSearch.BookmarkprofileList, MyMatches_List_Adapter_QuickSearch.ForwardprofileList, MyMatches_List_Adapter_QuickSearch.InterestMsgGridList, MyMatches_List_Adapter_QuickSearch.ProfileClicked, MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList, ShowSnackBar, ShowPopUp, MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked, MyMatches_List_Adapter_QuickSearch.ChatoptionClicked, MyMatches_List_Adapter_QuickSearch.DetailPageClicked, MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked, CheckTypeChat, MyMatches_Grid_Adapter_QuickSearch.XpressMember, MyMatches_List_Adapter_QuickSearch.XpressSendIntere {

    ConstraintLayout featuredProfileLayout;
    CardView mainLayoutSub;
    RelativeLayout mainLayout, relativeLayout, coverrelative;
    ImageView profileImageBlur, pro_img_mymatches, bookMark_IV, sendInterestMsg_IV, sendChatRequest_IV, forwardProfile_IV, OptionMnu_IV, overlayimage;

    TextView tv_name, tv_id, tv_d, t_d, lastlogin;

    long mLastClickTime = 0;

    String sortOrder, userGender;


    /**
     * Binds the featured panel's views once. featuredProfile and setListners depend on these
     * fields being non-null.
     */
    private void initFeaturedView() {
        mainLayoutSub = findViewById(R.id.mainLayoutSub);
        mainLayout = findViewById(R.id.mainLayout);
        coverrelative = findViewById(R.id.coverrelative);
        pro_img_mymatches = findViewById(R.id.pro_img_mymatches);
        tv_name = findViewById(R.id.tv_name);
        tv_id = findViewById(R.id.tv_id);
        tv_d = findViewById(R.id.tv_d);
        t_d = findViewById(R.id.t_d);
        lastlogin = findViewById(R.id.lastlogin);
        overlayimage = findViewById(R.id.overlayimage);
        relativeLayout = findViewById(R.id.container2);

        sendInterestMsg_IV = findViewById(R.id.sendInterestMsg_IV);
        sendChatRequest_IV = findViewById(R.id.sendChatRequest_IV);
        bookMark_IV = findViewById(R.id.bookMark_IV);
        forwardProfile_IV = findViewById(R.id.forwardProfile_IV);
        OptionMnu_IV = findViewById(R.id.OptionMnu_IV);
        profileImageBlur = findViewById(R.id.profileImageBlur);
        // Starts hidden; featuredProfile shows it only when a photo needs an overlay.
        profileImageBlur.setVisibility(View.GONE);
        // These point at this activity only until setListners runs. After that each view gets its
        // own lambda, and onClick no longer receives these taps.
        sendInterestMsg_IV.setOnClickListener(this);
        coverrelative.setOnClickListener(this);
        sendChatRequest_IV.setOnClickListener(this);
        bookMark_IV.setOnClickListener(this);
        forwardProfile_IV.setOnClickListener(this);
        OptionMnu_IV.setOnClickListener(this);
    }

    /**
     * Wires the panel's buttons to one profile. The viewer type comes from SP_TYPE on each tap, so
     * a change to it applies without refilling the panel.
     */
    private void setListners(final QuickSearch_Pojo profile, final int position) {
        sendInterestMsg_IV.setOnClickListener(view -> {
            String type = PreferenceManager.getDefaultSharedPreferences(this).getString("SP_TYPE", "");
            int logedageinsmall = Integer.parseInt(profile.getAge());
            // The MA-and-under-30 check comes before the HD check, so an MA viewer never reaches
            // the plain interest call for a profile under 30. getAge() must parse as an integer or
            // the tap throws.
            if (type.equals("MA") && logedageinsmall < 30) {
                xpresssend();
            } else if (type.equals("HD")) {
                showpopup("HDINTEREST");
            } else {
                interestMsgGridClickList(profile.getUserId(), position, profile.getFullName(), profile.getUsername());
            }
        });

        coverrelative.setOnClickListener(view -> {
            // Ignores taps within 2000 ms of the last accepted one, so a double tap opens the
            // profile page once. elapsedRealtime is used because it does not jump when the wall
            // clock is changed. Only this view is debounced.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            picProfilePage(profile.getUserId(), position, profile.getFullName(), profile.getUsername(), pro_img_mymatches.getDrawable());
        });

        sendChatRequest_IV.setOnClickListener(v -> {

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(BrowseMatrimonySearchResultMainActivity.this);
            String type = sharedPreferences.getString("SP_TYPE", "");
            int loggedAgeinSmall = Integer.parseInt(profile.getAge());
            // Only this viewed profile's age is parsed, so getAge() must hold a whole number;
            // anything else makes parseInt throw inside the click handler. An "MA" viewer on a
            // profile under 30 is treated as "XPRESS" and goes through checkchattype with that
            // type.
            if (loggedAgeinSmall < 30 && type.equals("MA")) {
                type = "XPRESS";
            }

            if (type.equals("ON") || type.equals("HD") || type.equals("XPRESS")) {
                checkchattype(type);
            } else {

                // Only "EXP" gets the not-applicable popup, with the login id defaulting to 0 when
                // unset; every other type not handled above falls through to chatclicked.
                if (type.equals("EXP")) {
                    Log.e("uvhfu", "chat");
                    AppConstant.popUPchatnotApplicable(BrowseMatrimonySearchResultMainActivity.this, sharedPreferences.getInt("SP_LOGINID", 0), type);
                } else {
                    chatclicked(position);
                }
            }
        });

        bookMark_IV.setOnClickListener(view -> {
            // Relies on the flag captured when the panel was filled; a "1" there means only a
            // snackbar is shown.
            if (profile.getIsbookmarked().equals("1")) {
                displaySnack("This profile is already bookmarked by you");
            } else {
                bookmarkClicked(profile.getUserId(), position, profile.getFullName(), profile.getUsername());
            }
        });

        forwardProfile_IV.setOnClickListener(view -> forwardprofileClickedList(profile.getUserId(), true, position));

        OptionMnu_IV.setOnClickListener(view -> clickedMenuGridList("", true, profile.getUserId(), position, profile.getUsername()));

        // HD viewers get a popup instead of the detail page. The current drawable is passed along
        // so the detail page can start with the loaded image.
        mainLayoutSub.setOnClickListener(view -> {
            String type = PreferenceManager.getDefaultSharedPreferences(this).getString("SP_TYPE", "");
            if (type.equals("HD")) {
                showpopup("HD");
            } else {
                detailPage(position, pro_img_mymatches.getDrawable());
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void featuredProfile(QuickSearch_Pojo profile, int position) {
        featuredProfileLayout.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.catalyst_fade_in);
        // This overrides the duration in the animation resource so the panel fades in over 600 ms.
        animation.setDuration(600);
        featuredProfileLayout.startAnimation(animation);
        mainLayoutSub.requestLayout();

        tv_name.setText(profile.getFullName());
        tv_id.setText(profile.getUsername());
        tv_d.setText(profile.getAge() + "yrs," + profile.getHeight() + "," + profile.getDenomination());
        t_d.setText(profile.getEducation() + "," + profile.getProfessionalDetails() + "," + profile.getWorkplace());
        relativeLayout.setVisibility(View.VISIBLE);

        // bookmark icon reflects the profile's bookmark state
        if (profile.getIsbookmarked().equals("1")) {
            bookMark_IV.setBackgroundResource(R.drawable.ic_bookmark_selected);
        } else {
            bookMark_IV.setBackgroundResource(R.drawable.ic_bookmark_notselected);
        }
        // Codes "1" to "4" pick a coloured icon and any other value shows the unselected one. The
        // code must not be null, because a switch on a null String throws.
        switch (profile.getInterestMsgColor()) {
            case "1":
                sendInterestMsg_IV.setBackgroundResource(R.drawable.interest_msgsend_selected);
                break;
            case "2":
                sendInterestMsg_IV.setBackgroundResource(R.drawable.interest_msg_green);
                break;
            case "3":
                sendInterestMsg_IV.setBackgroundResource(R.drawable.interest_msg_red);
                break;
            case "4":
                sendInterestMsg_IV.setBackgroundResource(R.drawable.interest_msg_blue);
                break;
            default:
                sendInterestMsg_IV.setBackgroundResource(R.drawable.interestmsg_notselected);
                break;
        }


        // The same four codes as the interest icon; any other value falls back to the plain chat
        // icon.
        switch (profile.getChatColor()) {
            case "1":
                sendChatRequest_IV.setBackgroundResource(R.drawable.chatreq_send_selected);
                break;
            case "2":
                sendChatRequest_IV.setBackgroundResource(R.drawable.chatreq_send_green);
                break;
            case "3":
                sendChatRequest_IV.setBackgroundResource(R.drawable.chatreq_send_red);
                break;
            case "4":
                sendChatRequest_IV.setBackgroundResource(R.drawable.chatreq_send_blue);
                break;
            default:
                sendChatRequest_IV.setBackgroundResource(R.drawable.chatchit);
                break;
        }

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(BrowseMatrimonySearchResultMainActivity.this);
        String mySex = sharedPreferences.getString("SP_SEX", "");
        // When the preference is missing, the panel shows the added date. Any other stored value
        // shows the last login instead.
        sortOrder = sharedPreferences.getString("SortMymatches", "AddedDate");

        //default image load
        if (profile.getImagepath().equals("https://www.profile-host.example/Images/ProfilePhotos/noimgMale.jpg") || profile.getImagepath().equals("https://www.profile-host.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            if (mySex.equals("F")) {
                profileImageBlur.setVisibility(View.GONE);
                Glide.with(BrowseMatrimonySearchResultMainActivity.this).load(profile.getImagepath()).placeholder(R.drawable.male_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(pro_img_mymatches);
            } else {
                profileImageBlur.setVisibility(View.GONE);
                Glide.with(BrowseMatrimonySearchResultMainActivity.this).load(profile.getImagepath()).placeholder(R.drawable.female_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(pro_img_mymatches);
            }

            // password received for a protected photo: show the photo
        } else if (profile.getPasswordReceivedStatus().equals("1") && profile.getPasswordStatus().equals("1")) {
            if (mySex.equals("F")) {
                profileImageBlur.setVisibility(View.GONE);
                Glide.with(BrowseMatrimonySearchResultMainActivity.this).load(profile.getImagepath()).placeholder(R.drawable.male_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(pro_img_mymatches);
            } else {
                profileImageBlur.setVisibility(View.GONE);
                Glide.with(BrowseMatrimonySearchResultMainActivity.this).load(profile.getImagepath()).placeholder(R.drawable.female_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(pro_img_mymatches);
            }
            // photo visibility option on and an active proposal: show the photo
        } else if (profile.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && profile.getProposalStatus().equalsIgnoreCase("Yes")) {
            if (mySex.equals("F")) {
                profileImageBlur.setVisibility(View.GONE);
                Glide.with(BrowseMatrimonySearchResultMainActivity.this).load(profile.getImagepath()).placeholder(R.drawable.male_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(pro_img_mymatches);
            } else {
                profileImageBlur.setVisibility(View.GONE);
                Glide.with(BrowseMatrimonySearchResultMainActivity.this).load(profile.getImagepath()).placeholder(R.drawable.female_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(pro_img_mymatches);
            }

            // otherwise overlay the protected or acceptance image where it applies
        } else {
            if (mySex.equals("F")) {
                Glide.with(BrowseMatrimonySearchResultMainActivity.this).load(profile.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(pro_img_mymatches);
                if (profile.getPasswordStatus().equals("1")) {
                    profileImageBlur.setVisibility(View.VISIBLE);
                    profileImageBlur.setImageDrawable(getResources().getDrawable(R.drawable.photoprotectedmale));
                    // photo visibility option is on
                } else if (profile.getPhotoVisibleOptionStatus().equals("True")) {
                    profileImageBlur.setVisibility(View.VISIBLE);
                    profileImageBlur.setImageDrawable(getResources().getDrawable(R.drawable.photoacceptancemale));
                } else {
                    profileImageBlur.setVisibility(View.GONE);
                    Glide.with(BrowseMatrimonySearchResultMainActivity.this).load(profile.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(pro_img_mymatches);
                }
            } else {
                Glide.with(BrowseMatrimonySearchResultMainActivity.this).load(profile.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(pro_img_mymatches);
                if (profile.getPasswordStatus().equals("1")) {
                    profileImageBlur.setVisibility(View.VISIBLE);
                    profileImageBlur.setImageDrawable(getResources().getDrawable(R.drawable.photoprotectedfemale));
                } else if (profile.getPhotoVisibleOptionStatus().equals("True")) {
                    profileImageBlur.setVisibility(View.VISIBLE);
                    profileImageBlur.setImageDrawable(getResources().getDrawable(R.drawable.photoacceptancefemale));
                } else {
                    profileImageBlur.setVisibility(View.GONE);
                    Glide.with(BrowseMatrimonySearchResultMainActivity.this).load(profile.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(pro_img_mymatches);
                }
            }
        }

        // added date or last login, depending on the sort order
        if (sortOrder.equals("AddedDate")) {
            // When the date is empty or formatting throws, the exception is only printed and the
            // label keeps whatever text it had.
            try {
                if (!profile.getAddedDate().equals(null) && !profile.getAddedDate().equals("")) {
                    DayFormating day_validity = new DayFormating();
                    String lastlogin_str = profile.getAddedDate();
                    lastlogin.setText("Added Date : " + day_validity.dateformat_two(lastlogin_str));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (!profile.getLogindate().equals(null) && !profile.getLogindate().equals("")) {
                    DayFormating day_validity = new DayFormating();
                    String lastlogin_str = profile.getLogindate();
                    lastlogin.setText("Last Login : " + day_validity.dateformat_two(lastlogin_str));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // chat request icon is hidden for "ON" and expired member types

        if (profile.getType().equals("ON") || new ExpiredMembers(BrowseMatrimonySearchResultMainActivity.this).contains(profile.getType())) {
            sendChatRequest_IV.setVisibility(View.INVISIBLE);
        } else {
            sendChatRequest_IV.setVisibility(View.VISIBLE);
        }

        // Runs last and replaces the listeners set in initFeaturedView, so every button acts on
        // the profile and position shown now rather than on an earlier one.
        setListners(profile, position); //to set the listeners one by one
    }

    /**
     * Bottom sheet telling a free member that verification is pending, with an upgrade button.
     * userGender must be set before this is called, because every image branch compares it.
     */
    private void popUpWindow_FM_profile(QuickSearch_Pojo profile) {

        String imgUrl = profile.getImagepath();
        BottomSheetDialog profilePopUp = new BottomSheetDialog(this);
        View profileView = getLayoutInflater().inflate(R.layout.fragment_contact_now_profile_bottom, null);
        Button upgradeButton = profileView.findViewById(R.id.btButton);
        TextView mainText = profileView.findViewById(R.id.textHead);
        TextView subText = profileView.findViewById(R.id.textHead1);
        mainText.setText("SORRY!\nYour free membership is under verification!");
        subText.setVisibility(View.VISIBLE);
        CircleImageView sideImage = profileView.findViewById(R.id.profileImage_1);

        // The URL is trimmed before comparing, so surrounding spaces still count as the default
        // image. Only the other branches make sideImage visible.
        if (imgUrl.trim().equals("https://www.profile-host.example/Images/ProfilePhotos/noimgMale.jpg") || imgUrl.trim().equals("https://www.profile-host.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            if (userGender.equals("F")) {
                Glide.with(this).load("https://www.profile-host.example/Images/ProfilePhotos/noimgMale.jpg").placeholder(R.drawable.male_placeholder).dontAnimate().centerCrop().into(sideImage);
            } else {
                Glide.with(this).load("https://www.profile-host.example/Images/ProfilePhotos/noimgFeMale.jpg").placeholder(R.drawable.female_placeholder).dontAnimate().centerCrop().into(sideImage);
            }
        } else {
            // As in the panel, password protection is checked before photo acceptance, and the
            // real photo is loaded only when neither applies.
            if (profile.getPasswordStatus().equals("1")) {
                if (userGender.equals("F")) {
                    Glide.with(this).load("https://www.profile-host.example/Images/ProfilePhotos/Photoprotectedmale.jpg").placeholder(R.drawable.male_placeholder).dontAnimate().centerCrop().into(sideImage);
                } else {
                    Glide.with(this).load("https://www.profile-host.example/Images/ProfilePhotos/Photoprotectedfemale.jpg").placeholder(R.drawable.male_placeholder).dontAnimate().centerCrop().into(sideImage);
                }
            } else if (profile.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                if (userGender.equals("F")) {
                    Glide.with(this).load("https://www.profile-host.example/Images/ProfilePhotos/Photoacceptancemale.jpg").placeholder(R.drawable.male_placeholder).dontAnimate().centerCrop().into(sideImage);
                } else {
                    Glide.with(this).load("https://www.profile-host.example/Images/ProfilePhotos/Photoacceptancefemale.jpg").placeholder(R.drawable.male_placeholder).dontAnimate().centerCrop().into(sideImage);
                }
            } else if (userGender.equals("F")) {
                Glide.with(this).load(imgUrl).placeholder(R.drawable.male_placeholder).dontAnimate().centerCrop().into(sideImage);
            } else {
                Glide.with(this).load(imgUrl).placeholder(R.drawable.female_placeholder).dontAnimate().centerCrop().into(sideImage);
            }
            sideImage.setVisibility(View.VISIBLE);
        }

        profilePopUp.setContentView(profileView);
        profilePopUp.show();
        // The width is set after show() so it applies to the window that is now displayed.
        profilePopUp.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The sheet is dismissed before the packages screen opens. "userid" falls back to 0 when
        // no login id is stored.
        upgradeButton.setOnClickListener(v -> {
            profilePopUp.dismiss();
            Intent i = new Intent(this, Register_Packages_Activity.class);
            i.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            i.putExtra("type", "up");
            i.putExtra("case", "case");
            startActivity(i);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
    }
}
