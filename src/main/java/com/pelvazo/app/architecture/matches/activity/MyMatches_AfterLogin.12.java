package com.pelvazo.app.architecture.matches.activity;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belneno.zocbase.app.BaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelvazo.app.Entities.DayFormating;
import com.pelvazo.app.Entities.MyMatchesListView;
import com.pelvazo.app.R;
import com.pelvazo.app.architecture.matches.adapters.MyMatches_Grid_Adapter_AfterLogin;
import com.pelvazo.app.architecture.matches.adapters.MyMatches_List_Adapter_AfterLogin;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.helper.ExpiredMembers;
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.interfaces.ShowSnackBar;

/**
 * Screen for the signed-in member's matches. It takes callbacks from both the list and grid
 * adapters and fills a single featured-profile card above them.
 */
public class MyMatches_AfterLogin extends BaseActivity implements View.OnClickListener,
        MyMatches_List_Adapter_AfterLogin.OptionMenuClicked,
        MyMatches_List_Adapter_AfterLogin.PartnerDetailsClicked,
        MyMatches_List_Adapter_AfterLogin.FeaturedProfile,
        MyMatches_Grid_Adapter_AfterLogin.FeaturedProfile,
        MyMatches_Grid_Adapter_AfterLogin.Bookmarkprofile,
        MyMatches_Grid_Adapter_AfterLogin.Ignoreprofile,
        MyMatches_Grid_Adapter_AfterLogin.Blockprofile,
        MyMatches_Grid_Adapter_AfterLogin.Forwardprofile,
        MyMatches_Grid_Adapter_AfterLogin.OptionMenuClickedGrid,
        MyMatches_List_Adapter_AfterLogin.BookMarkClicked,
        MyMatches_List_Adapter_AfterLogin.ForwardClicked,
        MyMatches_Grid_Adapter_AfterLogin.InterestMessageSend,
        MyMatches_List_Adapter_AfterLogin.ChatClickedList,
        MyMatches_Grid_Adapter_AfterLogin.ProfilePicClicked,
        MyMatches_List_Adapter_AfterLogin.ProfilePicClicker,
        MyMatches_List_Adapter_AfterLogin.InterestMessageSendList,
        ShowSnackBar,
        ShowPopUp,
        MyMatches_Grid_Adapter_AfterLogin.DetailPageInterface,
        MyMatches_List_Adapter_AfterLogin.DetailPageClicker,
        MyMatches_Grid_Adapter_AfterLogin.ChatClicked,
        CheckTypeChat,
        MyMatches_Grid_Adapter_AfterLogin.XpressMember,
        MyMatches_List_Adapter_AfterLogin.XpressMember {

    RelativeLayout mainLayout, coverrelative;
    CardView mainLayoutSub;
    RelativeLayout relativeLayout;
    ImageView sendInterestMsg_IV, sendChatRequest_IV, bookMark_IV, forwardProfile_IV, OptionMnu_IV, overlayimage;
    ConstraintLayout featuredProfileLayout;
    TextView tv_name, tv_id, tv_d, t_d, lastlogin;

    ImageView pro_img_mymatches, profileImageBlur;

    String sortOrder = "AddedDate";


    private long mLastClickTime = 0;

    /**
     * Fills the one featured card with pdata, reusing the same views on every call. Each branch
     * therefore sets every icon and the overlay explicitly, so nothing is left over from the
     * previously featured profile. The listeners are rebound at the end so that taps act on this
     * pdata and position.
     */
    @Override
    public void featuredProfile(MyMatchesListView pdata, int position) {

        featuredProfileLayout.setVisibility(View.VISIBLE);
        Animation myFadeInAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.catalyst_fade_in);
        myFadeInAnimation.setDuration(600);
        featuredProfileLayout.startAnimation(myFadeInAnimation);
        mainLayoutSub.requestLayout();

        tv_name.setText(pdata.getFullName());
        tv_id.setText(pdata.getUsername());
        // For example, age "28", height "5ft 6in" and denomination "D" give "28yrs,5ft 6in,D".
        tv_d.setText(pdata.getAge() + "yrs" + "," + pdata.getHeight() + "," + pdata.getDenomination());
        t_d.setText(pdata.getEducation() + "," + pdata.getProfessionalDetails() + "," + pdata.getWorkplace());

        relativeLayout.setVisibility(View.VISIBLE);

        // Only the exact string "1" counts as bookmarked. A null value throws here.
        if (pdata.getIsBookmark().equals("1")) {
            bookMark_IV.setBackgroundResource(R.drawable.ic_bookmark_selected);
        } else {
            bookMark_IV.setBackgroundResource(R.drawable.ic_bookmark_notselected);
        }

        // Codes "1" to "4" pick a coloured icon. Any other string gets the unselected icon.
        switch (pdata.getInterestMsgColor()) {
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

        switch (pdata.getChatColor()) {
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

        // Any value other than "F", including the empty default, takes the female placeholder in
        // the branches below.
        String sex = PreferenceManager.getDefaultSharedPreferences(this).getString("SP_SEX", "");

        sortOrder = PreferenceManager.getDefaultSharedPreferences(this).getString("SortMymatches", "AddedDate");

        // Default "no image" photos are shown as they are, without any protection overlay
        if (!pdata.getImagepath().equals("https://www.photo-host.example/Images/ProfilePhotos/noimgMale.jpg") && !pdata.getImagepath().equals("https://www.photo-host.example/Images/ProfilePhotos/noimgFemale.jpg")) {

                // Photo access is decided in this order. First, a received password plus password
                // status "1" shows the photo. Next, a visible-photo option of "True" plus proposal
                // "Yes" shows it. Otherwise the photo loads under an overlay: "protected" when the
                // password status is "1", "acceptance" when the option is "True", and none
                // otherwise.
                if (pdata.getPasswordReceivedStatus().equals("1") && pdata.getPasswordStatus().equals("1")) {
                    if (sex.equals("F")) {
                        profileImageBlur.setVisibility(View.GONE);
                        Glide.with(this)
                                .load(pdata.getImagepath())
                                .placeholder(R.drawable.male_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(pro_img_mymatches);
                    } else {
                        profileImageBlur.setVisibility(View.GONE);
                        Glide.with(this)
                                .load(pdata.getImagepath())
                                .placeholder(R.drawable.female_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(pro_img_mymatches);
                    }

                } else {
                    if (pdata.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && pdata.getProposalStatus().equalsIgnoreCase("Yes")) {
                        if (sex.equals("F")) {
                            profileImageBlur.setVisibility(View.GONE);
                            Glide.with(this)
                                    .load(pdata.getImagepath())
                                    .placeholder(R.drawable.male_placeholder)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(pro_img_mymatches);
                        } else {
                            profileImageBlur.setVisibility(View.GONE);
                            Glide.with(this)
                                    .load(pdata.getImagepath())
                                    .placeholder(R.drawable.female_placeholder)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(pro_img_mymatches);
                        }
                    } else {
                        if (sex.equals("F")) {
                            // The photo is loaded before the overlay is chosen, so the overlay
                            // sits on top of it.
                            Glide.with(this).load(pdata.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(pro_img_mymatches);
                            if (pdata.getPasswordStatus().equals("1")) {
                                profileImageBlur.setVisibility(View.VISIBLE);
                                profileImageBlur.setImageDrawable(getResources().getDrawable(R.drawable.photoprotectedmale));
                            } else {
                                if (pdata.getPhotoVisibleOptionStatus().equals("True")) {
                                    profileImageBlur.setVisibility(View.VISIBLE);
                                    profileImageBlur.setImageDrawable(getResources().getDrawable(R.drawable.photoacceptancemale));
                                } else {
                                    profileImageBlur.setVisibility(View.GONE);
                                    Glide.with(this).load(pdata.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(pro_img_mymatches);
                                }

                            }

                        } else {
                            Glide.with(this).load(pdata.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(pro_img_mymatches);
                            if (pdata.getPasswordStatus().equals("1")) {
                                profileImageBlur.setVisibility(View.VISIBLE);
                                profileImageBlur.setImageDrawable(getResources().getDrawable(R.drawable.photoprotectedfemale));
                            } else {
                                if (pdata.getPhotoVisibleOptionStatus().equals("True")) {
                                    profileImageBlur.setVisibility(View.VISIBLE);
                                    profileImageBlur.setImageDrawable(getResources().getDrawable(R.drawable.photoacceptancefemale));
                                } else {
                                    profileImageBlur.setVisibility(View.GONE);
                                    Glide.with(this).load(pdata.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(pro_img_mymatches);
                                }

                            }
                        }
                    }
                }
            }
        else {

            if (sex.equals("F")) {
                profileImageBlur.setVisibility(View.GONE);
                Glide.with(this)
                        .load(pdata.getImagepath())
                        .placeholder(R.drawable.male_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(pro_img_mymatches);
            } else {
                profileImageBlur.setVisibility(View.GONE);
                Glide.with(this)
                        .load(pdata.getImagepath())
                        .placeholder(R.drawable.female_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(pro_img_mymatches);

            }

        }
        // Any stored sort other than "AddedDate" labels the card with the last login date instead.
        if (sortOrder.equals("AddedDate")) {
            try {
                // equals(null) is false for any non-null string. A null date throws, and the catch
                // below swallows it like a formatting failure. In either case, and for an empty
                // date, the label keeps its previous text.
                if (!pdata.getAddedDate().equals(null) && !pdata.getAddedDate().equals("")) {
                    String date = new DayFormating().dateformat_two(pdata.getAddedDate());
                    lastlogin.setText("Added Date" + " : " + date);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            try {
                if (!pdata.getLogindate().equals(null) && !pdata.getLogindate().equals("")) {
                    String date = new DayFormating().dateformat_two(pdata.getLogindate());
                    lastlogin.setText("Last Login" + " : " + date);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }


        // INVISIBLE rather than GONE keeps the icon's space, so the other action icons do not
        // shift.
        if(!pdata.getType().equals("ON") && !new ExpiredMembers(this).contains(pdata.getType())){
            sendChatRequest_IV.setVisibility(View.VISIBLE);
        }else{
            sendChatRequest_IV.setVisibility(View.INVISIBLE);
        }

        setListners(pdata, position);

    }

    private void setListners(MyMatchesListView pdata, int position) {

        sendInterestMsg_IV.setOnClickListener((View v) -> {
            String memberType = PreferenceManager.getDefaultSharedPreferences(this).getString("SP_TYPE", "");
            // getAge must be a plain integer string. parseInt throws otherwise, and nothing in
            // this listener catches it.
            int age = Integer.parseInt(pdata.getAge());

            // The age tested is the featured profile's, not the signed-in member's. An "MA" member
            // viewing a profile under 30 takes the xpress route instead of a normal interest.
            if(memberType.equals("MA")  && age<30)
            {
                xpresssend();
            }
            else if (memberType.equals("HD"))
            {
                showpopup("HDINTEREST");
            }
            else
            {
                interestMessageSendClicked(pdata.getUserId(), position, pdata.getFullName(), pdata.getUsername());
            }


        });

        coverrelative.setOnClickListener((View v) -> {
            // Ignore repeated taps within two seconds
            if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The drawable passed on is whatever the image view holds at tap time. This may still
            // be the placeholder if Glide has not finished loading.
            ProtClicked(pdata.getUserId(), position, pdata.getFullName(), pdata.getUsername(),pro_img_mymatches.getDrawable());
        });


        sendChatRequest_IV.setOnClickListener((View v) -> {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(MyMatches_AfterLogin.this);

            String memberType = pref.getString("SP_TYPE", "");
            int age = Integer.parseInt(pdata.getAge());

            // This remap is local to the tap. It sends "MA" members viewing profiles under 30
            // through checkchattype alongside "ON" and "HD".
            if(age<30 && memberType.equals("MA")){
                memberType = "XPRESS";
            }

            if (memberType.equals("ON") ||
                    memberType.equals("HD") ||
                    memberType.equals("XPRESS")) {

                checkchattype(memberType);

            }
            else if (memberType.equals("EXP")){
                Log.e("uvhfu","chat");

                // 0 is passed when no login ID is stored.
                int loginID = pref.getInt("SP_LOGINID", 0);

                AppConstant.popUPchatnotApplicable(this, loginID, memberType);

            }
            else {
                // Every member type not matched above sends a chat request for this position.
                ChatrequestClicked(position);
            }

        });

        bookMark_IV.setOnClickListener((View v) -> {

            // The already-bookmarked check uses the pdata captured at bind time. It reflects a new
            // bookmark only after featuredProfile runs again with updated data.
            if (pdata.getIsBookmark().equals("1")) {
                displaySnack("This profile is already bookmarked by you");
            } else {
                bookmarkClicked(pdata.getUserId(), position, pdata.getFullName(), pdata.getUsername());
            }

        });

        forwardProfile_IV.setOnClickListener((View v) -> {

            forwardprofileClicked(pdata.getUserId(), true, position);

        });

        OptionMnu_IV.setOnClickListener((View v) -> {
            clickedMenuGrid("", true, pdata.getUserId(), position);
        });

        mainLayoutSub.setOnClickListener((View v) -> {

            String memberType = PreferenceManager.getDefaultSharedPreferences(this).getString("SP_TYPE", "");

            // "HD" members get a popup instead of the detail page.
            if (memberType.equals("HD")){
                showpopup("HD");
            }
            else{
                detailPageInterface(true, position, pro_img_mymatches.getDrawable());
            }

        });
    }

    /**
     * Binds the featured card's views. The click listeners set here are plain `this` callbacks. A
     * view holds one click listener, so setListners replaces them the first time a profile is
     * featured.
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
        // The overlay starts hidden. Afterwards featuredProfile sets its visibility explicitly on
        // every photo path.
        profileImageBlur.setVisibility(View.GONE);


        sendInterestMsg_IV.setOnClickListener(this);
        coverrelative.setOnClickListener(this);
        sendChatRequest_IV.setOnClickListener(this);
        bookMark_IV.setOnClickListener(this);
        forwardProfile_IV.setOnClickListener(this);
        OptionMnu_IV.setOnClickListener(this);
    }



    @Override
    public void IgnoreprofileClicked() {

    }

    @Override
    public void BlockprofileClicked() {

    }


}
