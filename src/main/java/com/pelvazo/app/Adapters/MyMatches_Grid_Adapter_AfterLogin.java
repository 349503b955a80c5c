/*
 * Shows match profiles as grid cards and sends each tap on a card to the hosting Context, which
 * the constructor casts to every callback interface declared at the bottom of the class.
 * onBindViewHolder fills one card from a MyMatchesListView and default SharedPreferences: names
 * and details, bookmark, interest and chat icons, the photo with any protection overlay, a date
 * label chosen by sort order, and online markers. ViewHolder.onClick looks up the tapped item by
 * adapter position. It then calls a callback, shows a popup or snackbar, or swaps the card's two
 * panels using the fade and slide animations. Each bind resets the panel state, so a recycled
 * holder starts with the first panel showing.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelvazo.CheckTypeChat;
import com.pelvazo.app.Entities.DayFormating;
import com.pelvazo.app.Entities.MyMatchesListView;
import com.pelvazo.app.R;
import com.pelvazo.app.ShowPopUp;
import com.pelvazo.app.ShowSnackBar;
import com.pelvazo.app.helper.ExpiredMembers;

import java.util.ArrayList;

/**
 * The item list is held by reference and getItemCount reads its size directly, so code that
 * changes the list must notify the adapter through the usual RecyclerView notify calls.
 */
public class MyMatches_Grid_Adapter_AfterLogin extends RecyclerView.Adapter<MyMatches_Grid_Adapter_AfterLogin.ViewHolder> {
    /**
     * Both fade animations are loaded once and shared by every holder; they play on the open and
     * close arrow icons when the panels swap.
     */
    Animation animFadeIn, animFadeOut;
    int lastPosition = -1;
    Context context;
    /**
     * Positions passed to every callback are indexes into this same list, taken at tap time.
     */
    ArrayList<MyMatchesListView> searchList_pojoArrayList;
    Forwardprofile forwardprofile;
    ChatClicked chatClicked;
    Ignoreprofile ignoreprofile;
    Bookmarkprofile bookmarkprofile;
    Blockprofile blockprofile;
    OptionMenuClickedGrid clickedMenu;
    InterestMessageSend interestMessageSend;
    ShowSnackBar showSnackBar;
    ShowPopUp showPopUp;
    DetailPageInterface detailPageInterface;
    ProfilePicClicked profilePicClicked;
    View itemView;
    CheckTypeChat checkTypeChat;
    boolean isVisible_One = true;
    XpressMember xpressMember;
    Bitmap bitmap;
    /**
     * Reread from preferences on each bind; it decides whether the date label shows the added date
     * or the login date.
     */
    String sortOrder;


    /**
     * The Context must implement every callback interface cast below, or construction fails with a
     * ClassCastException before the adapter is usable.
     */
    public MyMatches_Grid_Adapter_AfterLogin(Context context, ArrayList<MyMatchesListView> searchList_pojoArrayList) {
        this.context = context;
        this.chatClicked = (ChatClicked) context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        this.bookmarkprofile = (Bookmarkprofile) context;
        this.forwardprofile = (Forwardprofile) context;
        this.ignoreprofile = (Ignoreprofile) context;
        this.blockprofile = (Blockprofile) context;
        this.clickedMenu = (OptionMenuClickedGrid) context;
        this.interestMessageSend = (InterestMessageSend) context;
        this.showSnackBar = (ShowSnackBar) context;
        this.showPopUp = (ShowPopUp) context;
        this.detailPageInterface = (DetailPageInterface) context;
        this.profilePicClicked = (ProfilePicClicked) context;
        this.checkTypeChat = (CheckTypeChat) context;
        this.xpressMember = (XpressMember) context;
        animFadeIn = AnimationUtils.loadAnimation(context,
                R.anim.fade_in);

        animFadeOut = AnimationUtils.loadAnimation(context,
                R.anim.fade_out);
    }

    @NonNull
    @Override
    public MyMatches_Grid_Adapter_AfterLogin.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        //inflate the item layout and create the holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_gridview_afterlogin, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyMatches_Grid_Adapter_AfterLogin.ViewHolder holder, int position) {

        MyMatchesListView searchList_pojo = searchList_pojoArrayList.get(position);

        holder.tv_name.setText(searchList_pojo.getFullName());
        holder.tv_id.setText(searchList_pojo.getUsername());
        // Fields are joined with commas and no spaces; for example age "27", height "5ft 6in" and
        // denomination "D" give "27yrs,5ft 6in,D", and a null getter prints "null".
        holder.tv_d.setText(searchList_pojo.getAge() + "yrs" + "," + searchList_pojo.getHeight() + "," + searchList_pojo.getDenomination());
        holder.t_d.setText(searchList_pojo.getEducation() + "," + searchList_pojo.getProfessionalDetails() + "," + searchList_pojo.getWorkplace());

        // Clearing animations and resetting visibility undoes any panel swap a previous item left
        // behind, because the fillAfter translations from slideUp and slideDown would otherwise
        // keep the old offset.
        holder.relativeLayout.clearAnimation();
        holder.layout_two.clearAnimation();
        holder.relativeLayout.setVisibility(View.VISIBLE);
        holder.layout_two.setVisibility(View.GONE);
        holder.imageView_close.setVisibility(View.GONE);
        holder.imageView_Open.setVisibility(View.VISIBLE);

        // The bookmark flag is the string "1"; any other value, including empty, shows the
        // unselected icon.
        if (searchList_pojo.getIsBookmark().equals("1")) {
            holder.bookMark_IV.setBackgroundResource(R.drawable.ic_bookmark_selected);
        } else {
            holder.bookMark_IV.setBackgroundResource(R.drawable.ic_bookmark_notselected);
        }
        // The interest and chat statuses are ints compared with 1, so any other value shows the
        // not-sent icon.
        if (searchList_pojo.getMessageSentStatus() == 1) {
            holder.sendInterestMsg_IV.setBackgroundResource(R.drawable.interest_msgsend_selected);
        } else {
            holder.sendInterestMsg_IV.setBackgroundResource(R.drawable.interestmsg_notselected);
        }

        if (searchList_pojo.getChatRequestSendStatus() == 1) {
            holder.sendChatRequest_IV.setBackgroundResource(R.drawable.chatreq_send_selected);
        } else {
            holder.sendChatRequest_IV.setBackgroundResource(R.drawable.chatchit);
        }


        // Preferences are read on every bind; SP_SEX defaults to empty, which takes the non-"F"
        // branches below.
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        String SISEX = sharedPref.getString("SP_SEX", "");
        sortOrder = sharedPref.getString("SortMymatches", "AddedDate");

        // Photo rules: a default-photo path, or an unlocked photo (both password flags "1", or
        // visibility option True with proposal Yes), loads with no overlay and full disk caching;
        // any other photo loads without animation under an overlay chosen by the password flag
        // first, then the visibility flag.
        if (searchList_pojo.getImagepath().equals("https://www.portal.example/Images/ProfilePhotos/noimgMale.jpg") ||
                searchList_pojo.getImagepath().equals("https://www.portal.example/Images/ProfilePhotos/noimgFemale.jpg")) {

            // The placeholder depends on the viewer's own SP_SEX, not the profile: "F" gets the
            // male placeholder, any other value the female one.
            if ((SISEX.equals("F"))) {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).
                        into(holder.pro_img_mymatches);
            } else {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).
                        into(holder.pro_img_mymatches);
            }
        } else {
            // The password flags are compared exactly, while the visibility and proposal checks
            // ignore case.
            if (searchList_pojo.getPasswordReceivedStatus().equals("1") && searchList_pojo.getPasswordStatus().equals("1")) {
                if ((SISEX.equals("F"))) {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).
                            into(holder.pro_img_mymatches);
                } else {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).
                            into(holder.pro_img_mymatches);
                }
            } else if (searchList_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && searchList_pojo.getProposalStatus().equalsIgnoreCase("Yes")) {
                if ((SISEX.equals("F"))) {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).
                            into(holder.pro_img_mymatches);
                } else {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).
                            into(holder.pro_img_mymatches);
                }
            } else {


                // Locked photo: the real image still loads into pro_img_mymatches, and when
                // profileImageBlur is shown it sits over that image.
                if ((SISEX.equals("F"))) {
                    Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.pro_img_mymatches);

                    // The password flag is checked before the visibility option, so with both set
                    // the protected drawable is shown; this "True" check is case-sensitive, so a
                    // lowercase value reaches the no-overlay branch.
                    if (searchList_pojo.getPasswordStatus().equals("1")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);

                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable((R.drawable.photoprotectedmale)));

                    } else if (searchList_pojo.getPhotoVisibleOptionStatus().equals("True")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);

                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable((R.drawable.photoacceptancemale)));

                    } else {
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.pro_img_mymatches);

                    }

                } else {
                    Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.pro_img_mymatches);

                    if (searchList_pojo.getPasswordStatus().equals("1")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);

                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable((R.drawable.photoprotectedfemale)));
                    } else if (searchList_pojo.getPhotoVisibleOptionStatus().equals("True")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable((R.drawable.photoacceptancefemale)));
                    } else {
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.pro_img_mymatches);
                    }
                }

            }
        }


        // The label follows the saved sort order. It is cleared first, so if the date is empty or
        // formatting throws, it stays blank and any exception is only printed.
        holder.lastlogin.setText("");
        // Any saved value other than "AddedDate" selects the login-date label.
        if (sortOrder.equals("AddedDate")) {
            try {
                if (!searchList_pojo.getAddedDate().equals(null) && !searchList_pojo.getAddedDate().equals("")) {
                    // The raw date string goes to DayFormating.dateformat_two and its result
                    // follows the fixed prefix.
                    String addedDate = new DayFormating().dateformat_two(searchList_pojo.getAddedDate());
                    holder.lastlogin.setText("Added Date : " + addedDate);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            try {
                if (!searchList_pojo.getLogindate().equals(null) && !searchList_pojo.getLogindate().equals("")) {
                    String lastloginTime = new DayFormating().dateformat_two(searchList_pojo.getLogindate());
                    holder.lastlogin.setText("Last Login : " + lastloginTime);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // The chat request icon is hidden for profiles whose type is "ON" or is listed by
        // ExpiredMembers; INVISIBLE keeps its space so the other icons do not shift. A new
        // ExpiredMembers is built on each bind.
        if (searchList_pojo.getType().equals("ON") || new ExpiredMembers(context).contains(searchList_pojo.getType())) {
            holder.sendChatRequest_IV.setVisibility(View.INVISIBLE);
        } else {
            holder.sendChatRequest_IV.setVisibility(View.VISIBLE);
        }

        // The online flag is trimmed first, so a padded " 1" still counts as online; both markers
        // share one visibility.
        if (searchList_pojo.getOnlinestatus().trim().equals("1")) {
            holder.tv_isonline.setVisibility(View.VISIBLE);
            holder.onlineimage.setVisibility(View.VISIBLE);
        } else {
            holder.tv_isonline.setVisibility(View.INVISIBLE);
            holder.onlineimage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return searchList_pojoArrayList.size();
    }

    /**
     * Each holder registers itself as the click listener for the root card view and eight child
     * views; a tap on any view whose id has no case in onClick goes to the default branch.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView bookMark_IV, forwardProfile_IV, sendInterestMsg_IV, OptionMnu_IV, sendChatRequest_IV, onlineimage, profileImageBlur,isOnlineGridIV,overlayimage;
        TextView tv_name, tv_id, tv_d, t_d, lastlogin, tv_isonline;
        RelativeLayout coverrelative;
        RelativeLayout layout_two, relativeLayout;

        ImageView imageView_Open, imageView_close;
        ImageView pro_img_mymatches;

        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);

            coverrelative = (RelativeLayout) view.findViewById(R.id.coverrelative);
            pro_img_mymatches = (ImageView) view.findViewById(R.id.pro_img_mymatches);
            tv_isonline = (TextView) view.findViewById(R.id.tv_isonline);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_id = (TextView) view.findViewById(R.id.tv_id);
            tv_d = (TextView) view.findViewById(R.id.tv_d);
            t_d = (TextView) view.findViewById(R.id.t_d);
            lastlogin = (TextView) view.findViewById(R.id.lastlogin);
            overlayimage = (ImageView) view.findViewById(R.id.overlayimage);
            layout_two = (RelativeLayout) view.findViewById(R.id.container3);
            // This INVISIBLE is only the starting state, because onBindViewHolder sets layout_two
            // to GONE on every bind.
            layout_two.setVisibility(View.INVISIBLE);
            relativeLayout = view.findViewById(R.id.container2);

            sendInterestMsg_IV = (ImageView) view.findViewById(R.id.sendInterestMsg_IV);
            sendChatRequest_IV = (ImageView) view.findViewById(R.id.sendChatRequest_IV);
            bookMark_IV = (ImageView) view.findViewById(R.id.bookMark_IV);
            forwardProfile_IV = (ImageView) view.findViewById(R.id.forwardProfile_IV);
            OptionMnu_IV = (ImageView) view.findViewById(R.id.OptionMnu_IV);
            onlineimage = (ImageView) view.findViewById(R.id.onlineimage);
            profileImageBlur = (ImageView) view.findViewById(R.id.profileImageBlur);
            // The overlay starts hidden and the bind decides, item by item, whether to show it.
            profileImageBlur.setVisibility(View.GONE);


            sendInterestMsg_IV.setOnClickListener(this);
            coverrelative.setOnClickListener(this);
            sendChatRequest_IV.setOnClickListener(this);
            bookMark_IV.setOnClickListener(this);
            forwardProfile_IV.setOnClickListener(this);
            OptionMnu_IV.setOnClickListener(this);

            imageView_Open = (ImageView) view.findViewById(R.id.imageView_Open);
            imageView_close = (ImageView) view.findViewById(R.id.imageView_close);
            imageView_close.setOnClickListener(this);

            imageView_Open.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.sendChatRequest_IV:
                    // Chat request: the viewer's own SP_TYPE is read, and the under-30 rule below
                    // may replace it before routing.
                    SharedPreferences pref5 = PreferenceManager.getDefaultSharedPreferences(context);
                    String type__ = pref5.getString("SP_TYPE", "");
                    boolean isConfidential = pref5.getBoolean("SP_IsConfidential",false);

                    // The age is parsed before the type is checked, so it must be numeric for
                    // every viewer. Example: age "28" with SP_TYPE "MA" becomes "XPRESS" and goes
                    // to checkTypeChat, while age "30" keeps "MA" and sends the request through
                    // chatClicked.
                    if ((Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge())) < 30 && type__.equals("MA")) {
                        type__ = "XPRESS";
                    }

                    // Types "ON", "HD" and "XPRESS" are handed to checkTypeChat with the type
                    // string; every other type calls chatClicked with the adapter position.
                    if (type__.equals("ON") || type__.equals("HD")|| type__.equals("XPRESS")) {
                        checkTypeChat.checkchattype(type__);
                    } else {
                        chatClicked.ChatrequestClicked(getAdapterPosition());
                    }
                    break;
                case R.id.sendInterestMsg_IV:

                    // Interest: "MA" viewers with a profile under 30 go to xpressMember, "HD"
                    // viewers get the "HDINTEREST" popup, and everyone else calls
                    // interestMessageSend with the item's user id, position, full name and
                    // username.
                    String type = PreferenceManager.getDefaultSharedPreferences(context).getString("SP_TYPE", "");


                    // The age is parsed before any branch, so a non-numeric age throws
                    // NumberFormatException even for "HD" viewers, who never use it.
                    final int age = Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge());

                    if (type.equals("MA") && age < 30) {

                        xpressMember.xpresssend();

                    } else if (type.equals("HD")) {
                        showPopUp.showpopup("HDINTEREST");
                    } else {
                        int interestMsgSentStatus = searchList_pojoArrayList.get(getAdapterPosition()).getMessageSentStatus();
                        interestMessageSend.interestMessageSendClicked(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(),
                                searchList_pojoArrayList.get(getAdapterPosition()).getFullName(),
                                searchList_pojoArrayList.get(getAdapterPosition()).getUsername());
                    }
                    break;
                case R.id.bookMark_IV:
                    // An item already flagged "1" only gets a snackbar, so bookmarkClicked fires
                    // only for items not yet bookmarked.
                    String isbookmark = searchList_pojoArrayList.get(getAdapterPosition()).getIsBookmark();

                    if (isbookmark.equals("1")) {
                        showSnackBar.displaySnack("This profile is already bookmarked by you");
                    } else {
                        bookmarkprofile.bookmarkClicked(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(),
                                searchList_pojoArrayList.get(getAdapterPosition()).getFullName(),
                                searchList_pojoArrayList.get(getAdapterPosition()).getUsername());
                    }
                    break;
                case R.id.forwardProfile_IV:
                    // Forward and option-menu taps pass fixed extra arguments (true, and an empty
                    // first argument for the menu) along with the user id and position.
                    forwardprofile.forwardprofileClicked(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), true, getAdapterPosition());

                    break;
                case R.id.OptionMnu_IV:
                    clickedMenu.clickedMenuGrid("", true, searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition());
                    break;

                // Photo-area tap: "HD" viewers get the "HD" popup; others get the item's data and
                // the drawable currently in the image view, which may still be the placeholder if
                // Glide has not finished loading.
                case R.id.coverrelative:
                    String type6 = PreferenceManager.getDefaultSharedPreferences(context).getString("SP_TYPE", "");
                    if (type6.equals("HD")) {
                        showPopUp.showpopup("HD");
                    } else {
                        profilePicClicked.ProtClicked(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(),
                                searchList_pojoArrayList.get(getAdapterPosition()).getFullName(),
                                searchList_pojoArrayList.get(getAdapterPosition()).getUsername(), pro_img_mymatches.getDrawable());
                    }
                    break;

                // Close shows the first panel again: the arrow icons swap with fades,
                // relativeLayout slides up into place and layout_two slides down out of view.
                case R.id.imageView_close:
                    imageView_close.setVisibility(View.GONE);
                    imageView_close.startAnimation(animFadeOut);
                    imageView_Open.setVisibility(View.VISIBLE);
                    imageView_Open.startAnimation(animFadeIn);
                    relativeLayout.setVisibility(View.VISIBLE);
                    slideUp(relativeLayout);
                    layout_two.setVisibility(View.INVISIBLE);
                    slideDown(layout_two);
                    break;

                // Open is the reverse: relativeLayout slides down and layout_two slides up, and
                // slideUp forces its view VISIBLE before animating.
                case R.id.imageView_Open:
                    imageView_close.setVisibility(View.VISIBLE);
                    imageView_close.startAnimation(animFadeIn);
                    imageView_Open.setVisibility(View.GONE);
                    imageView_Open.startAnimation(animFadeOut);
                    relativeLayout.setVisibility(View.INVISIBLE);
                    slideDown(relativeLayout);
                    layout_two.setVisibility(View.VISIBLE);
                    slideUp(layout_two);
                    break;
                // This branch handles the root card view: "HD" viewers get the "HD" popup, and
                // others open the detail page with the current photo drawable.
                default:
                    String type3 = PreferenceManager.getDefaultSharedPreferences(context).getString("SP_TYPE", "");

                    if (type3.equals("HD")) {
                        showPopUp.showpopup("HD");
                    } else {
                        detailPageInterface.detailPageInterface(true, getAdapterPosition(), pro_img_mymatches.getDrawable());
                    }
                    break;
            }
        }
    }
    /**
     * The view starts one full height below its place and moves up over 300 ms, and fillAfter
     * keeps the end position. Before layout, getHeight() is 0, so the view appears without visible
     * motion.
     */
    public void slideUp(View view){
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                view.getHeight(),  // fromYDelta
                0);                // toYDelta
        animate.setDuration(300);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    /**
     * The view moves down by its height plus 100 pixels over 300 ms and stays there through
     * fillAfter; for example, a 200 px panel ends 300 px lower until clearAnimation in the bind
     * resets it.
     */
    public void slideDown(View view){
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                0,                // fromYDelta
                view.getHeight()+100);  // toYDelta
        animate.setDuration(300);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    /**
     * The callback contracts below are the ones the hosting Context must implement; each position
     * argument is the adapter position of the tapped item.
     */
    public interface ChatClicked {
        void ChatrequestClicked(int pos);
    }

    public interface InterestMessageSend {
        void interestMessageSendClicked(String userId, int pos, String fullname, String username);
    }

    public interface Bookmarkprofile {
        void bookmarkClicked(String userId, int pos, String fullname, String username);
    }

    public interface Forwardprofile {
        void forwardprofileClicked(String userid, boolean b, int pos);
    }

    public interface DetailPageInterface {
        void detailPageInterface(boolean b, int pos, Drawable img);
    }

    public interface ProfilePicClicked {
        void ProtClicked(String userId, int pos, String fullname, String unsername, Drawable img);
    }

    public interface Ignoreprofile {
        void IgnoreprofileClicked();
    }

    public interface XpressMember {
        void xpresssend();
    }

    public interface OptionMenuClickedGrid {
        void clickedMenuGrid(String blockorunblock, boolean b, String userid, int pos);
    }

    public interface Blockprofile {
        void BlockprofileClicked();
    }
}
