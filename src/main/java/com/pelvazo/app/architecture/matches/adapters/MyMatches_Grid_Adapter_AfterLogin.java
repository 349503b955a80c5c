/*
 * Binds a list of match entries into grid cards for a RecyclerView and passes each card's taps to
 * the hosting Context, which the constructor casts to every callback interface declared here plus
 * ShowSnackBar, ShowPopUp and CheckTypeChat. onBindViewHolder fills the text and picks icon
 * backgrounds from status codes. It chooses the photo, placeholder and any overlay from the
 * viewer's sex in default SharedPreferences and the entry's privacy flags, then shows an added or
 * last-login date according to the saved sort order. ViewHolder.onClick reads the tapped entry
 * again by adapter position, checks the stored account type for interest, chat and detail taps,
 * and calls the matching callback. The open and close icons swap two stacked panels using slideUp
 * and slideDown.
 */
package com.pelvazo.app.architecture.matches.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelvazo.app.Entities.DayFormating;
import com.pelvazo.app.Entities.MyMatchesListView;
import com.pelvazo.app.R;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.helper.ExpiredMembers;
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.interfaces.ShowSnackBar;

import java.util.ArrayList;

/**
 * The list passed in is kept by reference and read again on every bind and click, so its size and
 * order must match what the RecyclerView was last told.
 */
public class MyMatches_Grid_Adapter_AfterLogin extends RecyclerView.Adapter<MyMatches_Grid_Adapter_AfterLogin.ViewHolder> {


    Context context;
    ArrayList<MyMatchesListView> searchList_pojoArrayList;
    /**
     * Rewritten from preferences on every bind; it is a shared field rather than a local, so the
     * last bound row leaves its value here.
     */
    String sortOrder;
    /**
     * Loaded once and shared by every holder's open and close icons.
     */
    Animation animFadeIn, animFadeOut;
    /**
     * One timestamp for the whole adapter, so the two-second guard on photo taps spans all rows: a
     * tap on one card at 10,000 ms elapsed blocks a tap on another card at 11,500 ms, because
     * 1,500 < 2,000.
     */
    private long mLastClickTime = 0;
    Forwardprofile forwardprofile;
    FeaturedProfile featuredProfile;
    Blockprofile blockprofile;
    Ignoreprofile ignoreprofile;
    ChatClicked chatClicked;
    Bookmarkprofile bookmarkprofile;
    OptionMenuClickedGrid clickedMenu;
    InterestMessageSend interestMessageSend;
    ShowSnackBar showSnackBar;
    ShowPopUp showPopUp;
    DetailPageInterface detailPageInterface;
    ProfilePicClicked profilePicClicked;
    CheckTypeChat checkTypeChat;
    XpressMember xpressMember;

    /**
     * Each cast throws ClassCastException unless the context implements that interface, so the
     * host must implement all fourteen before the adapter can be built.
     */
    public MyMatches_Grid_Adapter_AfterLogin(Context context, ArrayList<MyMatchesListView> searchList_pojoArrayList) {
        this.context = context;
        chatClicked = (ChatClicked) context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        bookmarkprofile = (Bookmarkprofile) context;
        forwardprofile = (Forwardprofile) context;
        ignoreprofile = (Ignoreprofile) context;
        blockprofile = (Blockprofile) context;
        clickedMenu = (OptionMenuClickedGrid) context;
        interestMessageSend = (InterestMessageSend) context;
        showSnackBar = (ShowSnackBar) context;
        showPopUp = (ShowPopUp) context;
        detailPageInterface = (DetailPageInterface) context;
        profilePicClicked = (ProfilePicClicked) context;
        checkTypeChat = (CheckTypeChat) context;
        xpressMember = (XpressMember) context;
        animFadeIn = AnimationUtils.loadAnimation(context,
                R.anim.fade_in);
        animFadeOut = AnimationUtils.loadAnimation(context,
                R.anim.fade_out);
        featuredProfile=(FeaturedProfile)context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself; parent is
        // passed only so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_gridview_afterlogin, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        // Holders are recycled, so every view state changed below is set on both branches or reset
        // here; a view left untouched would show the previous entry's state.
        final MyMatchesListView gridview = searchList_pojoArrayList.get(position);
        // Only the string "1" counts as featured; any other value takes the plain white style, and
        // a null value throws NullPointerException.
        if(gridview.isFeatured().equals("1")) {
            holder.featuredText.setVisibility(View.VISIBLE);
            holder.featuredTag.setVisibility(View.VISIBLE);
            holder.mainLayout.setBackgroundColor(Color.parseColor("#00B6BE"));
            holder.mainLayoutSub.setBackgroundColor(Color.parseColor("#DCEBF2"));
            holder.featured.setVisibility(View.VISIBLE);
            // The margins are set on the existing LayoutParams object in pixels, two on each side
            // for featured cards and zero otherwise.
            ViewGroup.MarginLayoutParams paramsForCardPadding = (ViewGroup.MarginLayoutParams) holder.mainLayoutSub.getLayoutParams();
            paramsForCardPadding.setMargins(2, 2, 2, 2);
        }else {
            holder.featuredText.setVisibility(View.GONE);
            holder.featuredTag.setVisibility(View.GONE);
            holder.featured.setVisibility(View.GONE);
            holder.mainLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.mainLayoutSub.setBackgroundColor(Color.parseColor("#FFFFFF"));
            ViewGroup.MarginLayoutParams paramsForCardPadding = (ViewGroup.MarginLayoutParams) holder.mainLayoutSub.getLayoutParams();
            paramsForCardPadding.setMargins(0, 0, 0, 0);
        }
        // Changing LayoutParams in place does not relayout the view, so this request makes the new
        // margins take effect.
        holder.mainLayoutSub.requestLayout();

        holder.tv_name.setText(gridview.getFullName());
        holder.tv_id.setText(gridview.getUsername());
        // Parts are joined with bare commas, e.g. age "28", height "170 cm", denomination "A"
        // gives "28yrs,170 cm,A".
        holder.tv_d.setText(gridview.getAge() + "yrs," + gridview.getHeight() + "," + gridview.getDenomination());
        holder.t_d.setText(gridview.getEducation() + "," + gridview.getProfessionalDetails() + "," + gridview.getWorkplace());
        // A recycled holder may have been left expanded with a slide animation held by fillAfter;
        // clearing the animations and restoring the first panel shows each card collapsed.
        holder.relativeLayout.clearAnimation();
        holder.layout_two.clearAnimation();
        holder.relativeLayout.setVisibility(View.VISIBLE);
        holder.layout_two.setVisibility(View.GONE);
        holder.imageView_close.setVisibility(View.GONE);
        holder.imageView_Open.setVisibility(View.VISIBLE);

        if (gridview.getIsBookmark().equals("1")) {
            holder.bookMark_IV.setBackgroundResource(R.drawable.ic_bookmark_selected);
        } else {
            holder.bookMark_IV.setBackgroundResource(R.drawable.ic_bookmark_notselected);
        }
        // Codes "1" to "4" pick a coloured icon and any other code, including empty, picks the
        // unselected one; a null code throws NullPointerException in a string switch.
        switch (gridview.getInterestMsgColor()) {
            case "1":
                holder.sendInterestMsg_IV.setBackgroundResource(R.drawable.interest_msgsend_selected);
                break;
            case "2":
                holder.sendInterestMsg_IV.setBackgroundResource(R.drawable.interest_msg_green);
                break;
            case "3":
                holder.sendInterestMsg_IV.setBackgroundResource(R.drawable.interest_msg_red);
                break;
            case "4":
                holder.sendInterestMsg_IV.setBackgroundResource(R.drawable.interest_msg_blue);
                break;
            default:
                holder.sendInterestMsg_IV.setBackgroundResource(R.drawable.interestmsg_notselected);
                break;
        }
        switch (gridview.getChatColor()) {
            case "1":
                holder.sendChatRequest_IV.setBackgroundResource(R.drawable.chatreq_send_selected);
                break;
            case "2":
                holder.sendChatRequest_IV.setBackgroundResource(R.drawable.chatreq_send_green);
                break;
            case "3":
                holder.sendChatRequest_IV.setBackgroundResource(R.drawable.chatreq_send_red);
                break;
            case "4":
                holder.sendChatRequest_IV.setBackgroundResource(R.drawable.chatreq_send_blue);
                break;
            default:
                holder.sendChatRequest_IV.setBackgroundResource(R.drawable.chatchit);
                break;
        }


        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        // Defaults to empty, so any value other than "F" takes the female placeholder; an "F"
        // viewer sees the male placeholder on every load.
        String sex = preferences.getString("SP_SEX", "");
        // The sort order defaults to "AddedDate" when none is saved, which selects the added-date
        // label below.
        sortOrder = preferences.getString("SortMymatches", "AddedDate");

        // When the path equals either of the two fixed image URLs, the image loads with no overlay
        // and Glide caches it on disk.
        if (gridview.getImagepath().equals("https://www.app.example/Images/ProfilePhotos/noimgMale.jpg") || gridview.getImagepath().equals("https://www.app.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            if (sex.equals("F")) {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(gridview.getImagepath())
                        .placeholder(R.drawable.male_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.proImgMyMatches);
            } else {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(gridview.getImagepath())
                        .placeholder(R.drawable.female_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.proImgMyMatches);
            }

        } else {

            // Both password flags at "1" show the photo plainly; this check runs before the
            // visibility and proposal check.
            if (gridview.getPasswordReceivedStatus().equals("1") && gridview.getPasswordStatus().equals("1")) {

                if (sex.equals("F")) {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(gridview.getImagepath())
                            .placeholder(R.drawable.male_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holder.proImgMyMatches);
                } else {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(gridview.getImagepath())
                            .placeholder(R.drawable.female_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holder.proImgMyMatches);
                }
            } else if (gridview.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && gridview.getProposalStatus().equalsIgnoreCase("Yes")) {

                // Reached when the photo is visible by option ("True" in any case) and the
                // proposal status is "Yes" in any case, after the password check fails.
                if (sex.equals("F")) {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(gridview.getImagepath())
                            .placeholder(R.drawable.male_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holder.proImgMyMatches);
                } else {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(gridview.getImagepath())
                            .placeholder(R.drawable.female_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holder.proImgMyMatches);
                }
            } else {
                // Masked case: the photo is still loaded under the overlay. PasswordStatus "1"
                // takes the protected overlay before the acceptance overlay. The "True" check here
                // takes any case, as the check above does.
                if (sex.equals("F")) {
                    // dontAnimate turns off Glide's transition, and no disk cache strategy is set
                    // here, so Glide's default applies.
                    Glide.with(context).load(gridview.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.proImgMyMatches);
                    if (gridview.getPasswordStatus().equals("1")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
                    } else if (gridview.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
                    } else {
                        // Example: PasswordReceivedStatus "1", PasswordStatus "0", visibility
                        // "False" fails both checks above, reaches this branch, and shows the
                        // photo with no overlay.
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(gridview.getImagepath())
                                .placeholder(R.drawable.male_placeholder)
                                .dontAnimate()
                                .into(holder.proImgMyMatches);
                    }

                } else {
                    Glide.with(context).load(gridview.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.proImgMyMatches);
                    if (gridview.getPasswordStatus().equals("1")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
                    } else if (gridview.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));
                    } else {
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(gridview.getImagepath())
                                .placeholder(R.drawable.female_placeholder)
                                .dontAnimate()
                                .into(holder.proImgMyMatches);
                    }
                }

            }
        }
        // Cleared first so a recycled holder never keeps the previous entry's date when the branch
        // below sets no text.
        holder.lastLogin.setText("");
        if (sortOrder.equals("AddedDate")) {
            // Any exception from the status check or DayFormating is printed and swallowed, which
            // leaves the label empty.
            try {
                // Only the exact string "false" hides the label; any other status shows the
                // formatted added date.
                if (gridview.getAddedDateStatus().equals("false")) {
                    holder.lastLogin.setVisibility(View.GONE);
                } else {
                    holder.lastLogin.setVisibility(View.VISIBLE);
                    String formattedDate = new DayFormating().dateformat_two(searchList_pojoArrayList.get(position).getAddedDate());
                    holder.lastLogin.setText("Added Date : " + formattedDate);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                // A null or empty login date sets no text, and the label's visibility is not
                // changed in that case.
                if (gridview.getLogindate() != null && !gridview.getLogindate().equals("")) {
                    holder.lastLogin.setVisibility(View.VISIBLE);
                    String formattedDate = new DayFormating().dateformat_two(searchList_pojoArrayList.get(position).getLogindate());
                    holder.lastLogin.setText("Last Login : " + formattedDate);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // INVISIBLE keeps the icon's space in the layout; the icon is hidden for type "ON" or any
        // type the ExpiredMembers check built from the context contains.
        if (gridview.getType().equals("ON") || new ExpiredMembers(context).contains(gridview.getType())) {
            holder.sendChatRequest_IV.setVisibility(View.INVISIBLE);
        } else {
            holder.sendChatRequest_IV.setVisibility(View.VISIBLE);
        }
        // Trimmed so that padded values such as " 1" still count as online.
        if (gridview.getOnlinestatus().trim().equals("1")) {
            holder.tv_online.setVisibility(View.VISIBLE);
            holder.onlineimage.setVisibility(View.VISIBLE);
        } else {
            holder.tv_online.setVisibility(View.INVISIBLE);
            holder.onlineimage.setVisibility(View.INVISIBLE);
        }
    }
    @Override
    public int getItemCount() {
        // The count follows the shared list's size, so the list's owner must notify the adapter
        // after changing it.
        return searchList_pojoArrayList.size();
    }


    /**
     * One listener handles the card's root view and each clickable child, and onClick branches on
     * the id of the view that was tapped.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tv_name;
        TextView tv_id;
        TextView tv_d, t_d, tv_online, lastLogin;

        ImageView onlineimage, overlayimage;
        ImageView proImgMyMatches;
        ImageView sendInterestMsg_IV, sendChatRequest_IV, bookMark_IV, forwardProfile_IV, OptionMnu_IV, imageView_Open, imageView_close;
        ImageView profileImageBlur,featuredTag;
        RelativeLayout relativeLayout, layout_two, coverRelative,mainLayout;
        CardView mainLayoutSub;
        TextView featuredText;
        ImageView featured;

        public ViewHolder(View itemView) {
            super(itemView);
            // A tap on the card itself reaches onClick with the root view, which takes the default
            // branch unless its id is one of the listed ids.
            itemView.setOnClickListener(this);
            featuredText=(TextView)itemView.findViewById(R.id.featuredText);
            featuredTag=(ImageView)itemView.findViewById(R.id.featuredTag);
            featured=(ImageView)itemView.findViewById(R.id.featured);
            mainLayoutSub=(CardView)itemView.findViewById(R.id.mainLayoutSub);
            mainLayout=(RelativeLayout)itemView.findViewById(R.id.mainLayout);
            coverRelative = itemView.findViewById(R.id.coverrelative);
            proImgMyMatches = (ImageView) itemView.findViewById(R.id.pro_img_mymatches);
            tv_online = (TextView) itemView.findViewById(R.id.tv_isonline);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_id = (TextView) itemView.findViewById(R.id.tv_id);
            tv_d = (TextView) itemView.findViewById(R.id.tv_d);
            t_d = (TextView) itemView.findViewById(R.id.t_d);
            lastLogin = (TextView) itemView.findViewById(R.id.lastlogin);

            overlayimage = (ImageView) itemView.findViewById(R.id.overlayimage);

            layout_two = (RelativeLayout) itemView.findViewById(R.id.container3);
            // The second panel starts invisible here; bind then sets it to GONE and the open icon
            // makes it visible.
            layout_two.setVisibility(View.INVISIBLE);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.container2);

            sendInterestMsg_IV = (ImageView) itemView.findViewById(R.id.sendInterestMsg_IV);
            sendChatRequest_IV = (ImageView) itemView.findViewById(R.id.sendChatRequest_IV);
            bookMark_IV = (ImageView) itemView.findViewById(R.id.bookMark_IV);
            forwardProfile_IV = (ImageView) itemView.findViewById(R.id.forwardProfile_IV);
            OptionMnu_IV = (ImageView) itemView.findViewById(R.id.OptionMnu_IV);
            onlineimage = (ImageView) itemView.findViewById(R.id.onlineimage);
            profileImageBlur = (ImageView) itemView.findViewById(R.id.profileImageBlur);
            // The overlay stays hidden until bind decides that a masked photo needs it.
            profileImageBlur.setVisibility(View.GONE);

            sendInterestMsg_IV.setOnClickListener(this);
            coverRelative.setOnClickListener(this);
            sendChatRequest_IV.setOnClickListener(this);
            bookMark_IV.setOnClickListener(this);
            forwardProfile_IV.setOnClickListener(this);
            OptionMnu_IV.setOnClickListener(this);
            imageView_Open = (ImageView) itemView.findViewById(R.id.imageView_Open);
            imageView_close = (ImageView) itemView.findViewById(R.id.imageView_close);

            imageView_close.setOnClickListener(this);
            imageView_Open.setOnClickListener(this);
            featured.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is NO_POSITION while the item is being removed or before the next
            // layout pass; returning here keeps the list from being read at index -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (v.getId()) {
                case R.id.coverrelative:
                    // Taps within two seconds of the last accepted photo tap on any card are
                    // dropped.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000){
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // Passes whatever drawable the image view holds at that moment, which may
                    // still be the placeholder if loading has not finished.
                    profilePicClicked.ProtClicked(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername(), proImgMyMatches.getDrawable());

                    break;
                case R.id.sendInterestMsg_IV: {
                    SharedPreferences pref =
                            PreferenceManager.getDefaultSharedPreferences(context);
                    String type = pref.getString("SP_TYPE", "");
                    // Age is parsed on every tap; a non-numeric age throws NumberFormatException.
                    int age = Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge());
                    // Example: type "MA" with age 29 calls xpresssend, while "MA" with age 30
                    // falls through to the interest callback; type "HD" always gets the popup,
                    // whatever the age.
                    if (type.equals("MA") && age < 30)
                        xpressMember.xpresssend();
                    else if (type.equals("HD"))
                        showPopUp.showpopup("HDINTEREST");
                    else
                        interestMessageSend.interestMessageSendClicked(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername());
                    break;
                }
                case R.id.featured:
                    featuredProfile.featuredProfile(searchList_pojoArrayList.get(getAdapterPosition()), getAdapterPosition());
                    break;
                case R.id.sendChatRequest_IV:
                    SharedPreferences preferences =
                            PreferenceManager.getDefaultSharedPreferences(context);
                    String typee = preferences.getString("SP_TYPE", "");
                    int agee = Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge());
                    // An "MA" viewer tapping an entry under 30 is treated as "XPRESS", so the chat
                    // path goes through checkchattype instead of the chat request.
                    if (agee < 30 && typee.equals("MA"))
                        typee = "XPRESS";


                    // "ON", "HD" and "XPRESS" go to the host's chat-type check, "EXP" opens the
                    // not-applicable popup with the stored login id (0 if none is saved), and
                    // every other type sends the chat request for this position.
                    if (typee.equals("ON") || typee.equals("HD") || typee.equals("XPRESS"))
                        checkTypeChat.checkchattype(typee);
                    else if (typee.equals("EXP")) {
                        Log.e("uvhfu", "chat");
                        AppConstant.popUPchatnotApplicable(context, preferences.getInt("SP_LOGINID", 0), typee);
                    } else
                        chatClicked.ChatrequestClicked(getAdapterPosition());
                    break;

                case R.id.bookMark_IV:
                    // An entry already bookmarked only shows a snackbar and does not call the
                    // host.
                    if (searchList_pojoArrayList.get(getAdapterPosition()).getIsBookmark().equals("1")) {
                        showSnackBar.displaySnack("This profile is already bookmarked by you");
                    } else {
                        bookmarkprofile.bookmarkClicked(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(),
                                getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername());
                    }
                    break;
                case R.id.forwardProfile_IV:
                    // The boolean is always true from this adapter.
                    forwardprofile.forwardprofileClicked(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), true, getAdapterPosition());
                    break;
                case R.id.OptionMnu_IV:
                    // The name argument is always empty from the grid, and the third argument
                    // receives the entry's user id.
                    clickedMenu.clickedMenuGrid("", true, searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition());
                    break;
                // Opening hides the first panel and slides it down, shows the second panel sliding
                // up from below, and makes the bookmark, forward and option icons clickable.
                case R.id.imageView_Open:
                    imageView_close.setVisibility(View.VISIBLE);
                    imageView_close.startAnimation(animFadeIn);
                    imageView_Open.setVisibility(View.GONE);
                    imageView_Open.startAnimation(animFadeOut);
                    relativeLayout.setVisibility(View.INVISIBLE);
                    bookMark_IV.setClickable(true);
                    forwardProfile_IV.setClickable(true);
                    OptionMnu_IV.setClickable(true);
                    slideDown(relativeLayout);
                    layout_two.setVisibility(View.VISIBLE);
                    slideUp(layout_two);
                    break;
                // Closing reverses the open step and makes the three action icons unclickable
                // again.
                case R.id.imageView_close:
                    imageView_close.setVisibility(View.GONE);
                    imageView_close.startAnimation(animFadeOut);
                    imageView_Open.setVisibility(View.VISIBLE);

                    imageView_Open.startAnimation(animFadeIn);
                    relativeLayout.setVisibility(View.VISIBLE);
                    bookMark_IV.setClickable(false);
                    forwardProfile_IV.setClickable(false);
                    OptionMnu_IV.setClickable(false);
                    slideUp(relativeLayout);
                    layout_two.setVisibility(View.INVISIBLE);
                    slideDown(layout_two);
                    break;
                default:
                    // An "HD" viewer gets the "HD" popup instead of the detail page; everyone else
                    // opens the detail page with the current photo drawable.
                    SharedPreferences mysharedPreferences =
                            PreferenceManager.getDefaultSharedPreferences(context);
                    String type = mysharedPreferences.getString("SP_TYPE", "");
                    if(type.equals("HD")){
                        showPopUp.showpopup("HD");
                    }else{
                        detailPageInterface.detailPageInterface(true, getAdapterPosition(), proImgMyMatches.getDrawable());
                    }


                    break;
            }
        }
    }

    /**
     * At the call site the second string receives the full name and the last one the username,
     * despite the parameter names.
     */
    public interface Bookmarkprofile {
        void bookmarkClicked(String userid, int position, String username, String userid2);
    }

    public interface Forwardprofile {
        /**
         * The call sites here always pass true for friendOf.
         */
        void forwardprofileClicked(String userId, boolean friendOf, int position);

    }

    public interface Ignoreprofile {
        void IgnoreprofileClicked();
    }

    public interface FeaturedProfile {
        void featuredProfile(MyMatchesListView gridview, int position);
    }

    public interface Blockprofile {
        void BlockprofileClicked();
    }

    public interface InterestMessageSend {
        /**
         * Called with the same argument order as bookmarkClicked: user id, position, full name,
         * username.
         */
        void interestMessageSendClicked(String userid, int position, String username, String userid2);
    }

    public interface OptionMenuClickedGrid {
        /**
         * At the call site the name is always empty and userame receives the entry's user id.
         */
        void clickedMenuGrid(String name, boolean b, String userame, int position);

    }

    public interface ChatClicked {
        void ChatrequestClicked(int position);

    }

    public interface DetailPageInterface {
        /**
         * The boolean is always true from this adapter; the drawable is the photo view's current
         * image.
         */
        void detailPageInterface(boolean b, int position, Drawable drawable);
    }

    public interface ProfilePicClicked {
        /**
         * At the call site photopro receives the entry's username.
         */
        void ProtClicked(String userID, int position, String fullname, String photopro, Drawable image);

    }

    public interface XpressMember {
        void xpresssend();

    }

    /**
     * The view becomes visible and moves from one height below its place back to it over 300 ms,
     * e.g. a 200-pixel view starts 200 pixels lower. A view with zero height, not yet laid out,
     * does not move.
     */
    public void slideUp(View view) {
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(
                0,
                0,
                view.getHeight(),
                0);
        animate.setDuration(300);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }


    // slide the view from its current position to below itself
    public void slideDown(View view) {

        // The view moves down by its height plus 100 pixels, e.g. 300 pixels for a 200-pixel view.
        // fillAfter keeps it there until clearAnimation runs in bind.
        TranslateAnimation animate = new TranslateAnimation(
                0,
                0,
                0,
                view.getHeight() + 100);
        animate.setDuration(300);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }
}
