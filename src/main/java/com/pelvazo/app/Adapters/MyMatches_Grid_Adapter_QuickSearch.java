/*
 * Binds a list of QuickSearch_Pojo profiles into grid cards in a RecyclerView, and turns taps on
 * each card into calls on the hosting Context. The constructor casts that Context to every
 * callback interface declared here, and also to ShowSnackBar, ShowPopUp and CheckTypeChat.
 * onBindViewHolder fills a recycled ViewHolder from the list item at its position, reading the
 * default SharedPreferences for the sort order and the viewer's sex, and resets every piece of
 * per-row visual state so nothing carries over from an earlier item. The ViewHolder is the one
 * click listener for its card: it dispatches by view id, reads the current item again through
 * getAdapterPosition, and either toggles the card between its two panels with slideUp and
 * slideDown or hands the item's fields to a callback.
 */
package com.pelvazo.app.Adapters;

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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelvazo.app.Entities.DayFormating;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.helper.ExpiredMembers;
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.interfaces.ShowSnackBar;

import java.util.ArrayList;

/**
 * Every row uses one layout. The list passed to the constructor is held by reference, so
 * getItemCount, each bind and each click read it as it is at that moment.
 */
public class MyMatches_Grid_Adapter_QuickSearch extends
        RecyclerView.Adapter<MyMatches_Grid_Adapter_QuickSearch.ViewHolder>
{
    Context context;
    ArrayList<QuickSearch_Pojo> searchList_pojoArrayList;
    OptionMenuClickedGrid clickedMenu;
    Bookmarkprofile bookmarkprofile;
    ForwardprofileQ forwardprofile;
    InterestMsgGrid interestMsgGrid;
    ShowSnackBar showSnackBar;
    ShowPopUp showPopUp;
    ProfileDetailClicked profileDetailClicked;
    ChatRequestClicked chatRequestClicked;
    ImageViewClickedGrid imageViewClickedGrid;
    CheckTypeChat checkTypeChat;
    XpressMember xpressMember;
    /**
     * Loaded once in the constructor and shared by the open and close icons of every row.
     */
    Animation animFadeIn,animFadeOut;
    /**
     * Set in the constructor, but onBindViewHolder overwrites it from the "Sort" preference on
     * every bind, so the stored preference decides which date label the rows show.
     */
    String sortOrder;
    boolean isLastLogin;
    /**
     * Time of the last accepted cover tap, from SystemClock.elapsedRealtime. It lives on the
     * adapter, so the two-second guard spans all rows, not one row.
     */
    private long mLastClickTime = 0;
    FeaturedProfile featuredProfile;

     /**
      * The context must implement all twelve interfaces cast below, or construction fails with
      * ClassCastException. Every click later goes through these references, so the context must
      * stay valid as long as the adapter does.
      */
     public MyMatches_Grid_Adapter_QuickSearch(Context context, ArrayList<QuickSearch_Pojo> list_pojoArrayList, boolean isLastLogin,String sortOrder)
     {
        this.context = context;
        this.isLastLogin=isLastLogin;
        this.searchList_pojoArrayList = list_pojoArrayList;
        this.sortOrder=sortOrder;
         clickedMenu = (OptionMenuClickedGrid) context;
         bookmarkprofile = (Bookmarkprofile) context;
         forwardprofile = (ForwardprofileQ) context;
         interestMsgGrid = (InterestMsgGrid) context;
         showSnackBar = (ShowSnackBar) context;
         showPopUp = (ShowPopUp) context;
         profileDetailClicked = (ProfileDetailClicked) context;
         chatRequestClicked = (ChatRequestClicked) context;
         imageViewClickedGrid = (ImageViewClickedGrid) context;
         checkTypeChat = (CheckTypeChat) context;
         xpressMember = (XpressMember) context;
         animFadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in);
         animFadeOut = AnimationUtils.loadAnimation(context, R.anim.fade_out);
         featuredProfile = (FeaturedProfile) context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_gridview_afterlogin, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holders are reused, so each branch below sets both states of every view it touches.
     * Otherwise a value set for one profile would remain when the holder later shows another.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        QuickSearch_Pojo quickSearch_pojo = searchList_pojoArrayList.get(position);

        // Only the string "1" counts as featured. Featured cards give the outer layout a color and
        // the inner card a 2px margin, so the outer color shows as a border. Plain cards go back
        // to white with zero margin.
        if (quickSearch_pojo.getFeatured().equals("1"))
        {
            holder.featuredText.setVisibility(View.VISIBLE);
            holder.featuredTag.setVisibility(View.VISIBLE);
            holder.mainLayout.setBackgroundColor(Color.parseColor("#00B6BE"));
            holder.mainLayoutSub.setBackgroundColor(Color.parseColor("#DCEBF2"));
            holder.featured.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) holder.mainLayoutSub.getLayoutParams();
            marginLayoutParams.setMargins(2, 2, 2, 2);
        }
        else
        {
            holder.featuredText.setVisibility(View.GONE);
            holder.featuredTag.setVisibility(View.GONE);
            holder.featured.setVisibility(View.GONE);
            holder.mainLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.mainLayoutSub.setBackgroundColor(Color.parseColor("#FFFFFF"));

            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) holder.mainLayoutSub.getLayoutParams();
            marginLayoutParams.setMargins(0, 0, 0, 0);
        }


        holder.tv_name.setText(quickSearch_pojo.getFullName());

        String id = quickSearch_pojo.getUsername();
           holder.tv_id.setText(id);
        // Joins age, height and denomination with commas, with "yrs" after the age. For example,
        // age 27 gives "27yrs," followed by the height, a comma and the denomination.
        holder.tv_d.setText(quickSearch_pojo.getAge() + "yrs," + quickSearch_pojo.getHeight() + "," + quickSearch_pojo.getDenomination());
        holder.t_d.setText(quickSearch_pojo.getEducation() + "," + quickSearch_pojo.getProfessionalDetails() + "," + quickSearch_pojo.getWorkplace());


        // Preferences are read on every bind rather than cached, so a changed sort order or sex
        // shows as soon as rows rebind.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        sortOrder = preferences.getString("Sort", "LoginDate");

        // Photo
        String sex = preferences.getString("SP_SEX", "");

        // The photo is decided in this order. A default no-image path always loads. Otherwise the
        // photo loads when both password flags are "1", or when photo-visible is "True" and
        // proposal status is "Yes" (both checks ignore case). Otherwise an overlay may replace it.
        // In every load, "F" in SP_SEX picks the male placeholder, and any other value, including
        // an empty one, picks the female placeholder.
        if (quickSearch_pojo.getImagepath().equals("https://photos.example/Images/ProfilePhotos/noimgMale.jpg") || quickSearch_pojo.getImagepath().equals("https://photos.example/Images/ProfilePhotos/noimgFemale.jpg"))
        {
            if (sex.equals("F"))
            {
                holder.profileImageBlur.setVisibility(View.GONE);

                Glide.with(context)
                        .load(quickSearch_pojo.getImagepath())
                        .placeholder(R.drawable.male_placeholder)
                        .dontAnimate()
                        .into(holder.pro_img_mymatches);


            }
            else
            {
                holder.profileImageBlur.setVisibility(View.GONE);

                Glide.with(context)
                        .load(quickSearch_pojo.getImagepath())
                        .placeholder(R.drawable.female_placeholder)
                        .dontAnimate()
                        .into(holder.pro_img_mymatches);
            }
        }
        else
        {
            if (quickSearch_pojo.getPasswordReceivedStatus().equals("1") && quickSearch_pojo.getPasswordStatus().equals("1"))
            {
                if (sex.equals("F"))
                {
                    holder.profileImageBlur.setVisibility(View.GONE);

                    Glide.with(context)
                            .load(quickSearch_pojo.getImagepath())
                            .placeholder(R.drawable.male_placeholder)
                            .dontAnimate()
                            .into(holder.pro_img_mymatches);

                }
                else
                {
                    holder.profileImageBlur.setVisibility(View.GONE);

                    Glide.with(context)
                            .load(quickSearch_pojo.getImagepath())
                            .placeholder(R.drawable.female_placeholder)
                            .dontAnimate()
                            .into(holder.pro_img_mymatches);
                }
            }
            else
            {
                if (quickSearch_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && quickSearch_pojo.getProposalStatus().equalsIgnoreCase("Yes"))
                {
                    if (sex.equals("F"))
                    {
                        holder.profileImageBlur.setVisibility(View.GONE);

                        Glide.with(context)
                                .load(quickSearch_pojo.getImagepath())
                                .placeholder(R.drawable.male_placeholder)
                                .dontAnimate()
                                .into(holder.pro_img_mymatches);

                    }
                    else
                    {
                        holder.profileImageBlur.setVisibility(View.GONE);

                        Glide.with(context)
                                .load(quickSearch_pojo.getImagepath())
                                .placeholder(R.drawable.female_placeholder)
                                .dontAnimate()
                                .into(holder.pro_img_mymatches);
                    }
                }
                else
                {
                    // Clearing cancels any pending Glide request for this ImageView and drops its
                    // image, so a recycled card cannot finish loading or keep an earlier profile's
                    // photo behind the overlay.
                    Glide.clear(holder.pro_img_mymatches);
                    if (sex.equals("F"))
                    {
                        // A password status of "1" takes precedence over the photo-visible flag.
                        // This photo-visible check is case-sensitive: with password "0",
                        // photo-visible "True" gives the acceptance overlay, while "true" falls
                        // through and loads the photo.
                        if (quickSearch_pojo.getPasswordStatus().equals("1"))
                        {
                            holder.profileImageBlur.setVisibility(View.VISIBLE);
                            holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
                        }
                        else if (quickSearch_pojo.getPhotoVisibleOptionStatus().equals("True"))
                        {
                            holder.profileImageBlur.setVisibility(View.VISIBLE);
                            holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
                        }
                        else
                        {
                            holder.profileImageBlur.setVisibility(View.GONE);

                            Glide.with(context)
                                    .load(quickSearch_pojo.getImagepath())
                                    .placeholder(R.drawable.male_placeholder)
                                    .dontAnimate()
                                    .into(holder.pro_img_mymatches);
                        }
                    }
                    else
                    {
                        // The same rules as the branch above, using the female overlay drawables.
                        if (quickSearch_pojo.getPasswordStatus().equals("1"))
                        {
                            holder.profileImageBlur.setVisibility(View.VISIBLE);
                            holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
                        }
                        else if (quickSearch_pojo.getPhotoVisibleOptionStatus().equals("True"))
                        {
                            holder.profileImageBlur.setVisibility(View.VISIBLE);
                            holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));
                        }
                        else
                        {
                            holder.profileImageBlur.setVisibility(View.GONE);

                            Glide.with(context)
                                    .load(quickSearch_pojo.getImagepath())
                                    .placeholder(R.drawable.female_placeholder)
                                    .dontAnimate()
                                    .into(holder.pro_img_mymatches);
                        }
                    }
                }
            }
        }

        //Last Login and Added Date
        holder.lastlogin.setText("");
        // The label was just cleared, so it stays empty when the date is empty or fails to format.
        // A stored "Sort" of "LoginDate" shows the login date; any other value shows the added
        // date.
        if (sortOrder.equals("LoginDate")) {
            // An empty date leaves the label empty. Any exception from reading or formatting
            // the date is printed and swallowed, so the rest of the row still binds.
            try {

                if (quickSearch_pojo.getLogindate().equals(null) || quickSearch_pojo.getLogindate().equals("")) {

                } else {

                    // The label becomes "Last Login : " followed by whatever
                    // DayFormating.dateformat_two returns for the raw date string.
                    String date = quickSearch_pojo.getLogindate();
                    DayFormating dayFormating = new DayFormating();
                    date = dayFormating.dateformat_two(date);
                    holder.lastlogin.setText("Last Login : " + date);
                }
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        } else {
            try {

                if (quickSearch_pojo.getAddedDate().equals(null) || quickSearch_pojo.getAddedDate().equals("")) {

                } else {
                    // Same formatting as the login date, with the "Added Date : " prefix.
                    DayFormating dayFormating = new DayFormating();
                    String date = quickSearch_pojo.getAddedDate();
                    date = dayFormating.dateformat_two(date);

                    holder.lastlogin.setText("Added Date : " + date);
                }
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }


        // slideUp and slideDown use fillAfter, so a view keeps its moved position after the
        // animation ends. Clearing those animations and forcing the collapsed state puts every
        // rebound card back with the details panel gone and the open icon showing.
        holder.relativeLayout.clearAnimation();
        holder.layout_two.clearAnimation();
        holder.relativeLayout.setVisibility(View.VISIBLE);
        holder.layout_two.setVisibility(View.GONE);
        holder.imageView_close.setVisibility(View.GONE);
        holder.imageView_Open.setVisibility(View.VISIBLE);

        // Only "1" counts as bookmarked. The icon is set as the view's background, not its image.
        String bookmarkStatus=quickSearch_pojo.getIsbookmarked();
        if(bookmarkStatus.equals("1"))
        {
            holder.bookMark_IV.setBackgroundResource(R.drawable.ic_bookmark_selected);
        }
        else
        {
            holder.bookMark_IV.setBackgroundResource(R.drawable.ic_bookmark_notselected);
        }

        // The codes "1" to "4" each pick their own icon. Any other string, including an empty one,
        // uses the not-selected icon.
        String interestColor=quickSearch_pojo.getInterestMsgColor();
        switch (interestColor)
        {
            case "2":
                holder.sendInterestMsg_IV.setBackgroundResource(R.drawable.interest_msg_green);
                break;
            case "1":
                holder.sendInterestMsg_IV.setBackgroundResource(R.drawable.interest_msgsend_selected);
                break;
            case "3":
                holder.sendInterestMsg_IV.setBackgroundResource(R.drawable.interest_msg_red);
                break;
            case "4":
                holder.sendInterestMsg_IV.setBackgroundResource(R.drawable.interest_msg_blue);
                break;
            default:
                holder.sendInterestMsg_IV.setBackgroundResource(R.drawable.interestmsg_notselected);
        }

        // Uses the same "1" to "4" code scheme for the chat icon; any other value falls back to
        // chatchit.
        String chatColor=quickSearch_pojo.getChatColor();
        switch (chatColor)
        {
            case "2":
                holder.sendChatRequest_IV.setBackgroundResource(R.drawable.chatreq_send_green);
                break;
            case "1":
                holder.sendChatRequest_IV.setBackgroundResource(R.drawable.chatreq_send_selected);
                break;
            case "3":
                holder.sendChatRequest_IV.setBackgroundResource(R.drawable.chatreq_send_red);
                break;
            case "4":
                holder.sendChatRequest_IV.setBackgroundResource(R.drawable.chatreq_send_blue);
                break;
            default:
                holder.sendChatRequest_IV.setBackgroundResource(R.drawable.chatchit);
        }

      // Trimming keeps surrounding whitespace from hiding a "1". INVISIBLE rather than GONE keeps
      // the label's space, so the card layout does not shift.
      if (quickSearch_pojo.getOnlinestatus().trim().equals("1"))
        {
            holder.tv_isonline.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.tv_isonline.setVisibility(View.INVISIBLE);
        }

       // The chat button is hidden, with its space kept, when the profile's type is "ON" or
       // ExpiredMembers reports the type as contained. A new ExpiredMembers is built on every
       // bind.
       if(quickSearch_pojo.getType().equals("ON") || new ExpiredMembers(context).contains(quickSearch_pojo.getType()))
        {
            holder.sendChatRequest_IV.setVisibility(View.INVISIBLE);
        }
        else
        {
            holder.sendChatRequest_IV.setVisibility(View.VISIBLE);
        }

        // Sets the online label again, this time together with the online icon. This later block
        // decides the final state of both.
        if (quickSearch_pojo.getOnlinestatus().trim().equals("1"))
        {
            holder.tv_isonline.setVisibility(View.VISIBLE);
            holder.onlineimage.setVisibility(View.VISIBLE);

        }
        else
        {
            holder.tv_isonline.setVisibility(View.INVISIBLE);
            holder.onlineimage.setVisibility(View.INVISIBLE);

        }

    }


    @Override
    public int getItemCount() {
        // The count is read from the same list object held since construction.
        return searchList_pojoArrayList.size();
    }

    /**
     * Looks up the card's views once and registers itself as the click listener for the item view
     * and nine child views, so every tap on a card arrives at one onClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView pro_img_mymatches;
        TextView tv_isonline;
        RelativeLayout coverrelative;
        TextView tv_name, tv_id, tv_d, t_d, lastlogin;
        RelativeLayout  layout_two,relativeLayout;
        ImageView profileImageBlur,onlineimage;
        ImageView sendInterestMsg_IV,bookMark_IV,forwardProfile_IV,OptionMnu_IV,sendChatRequest_IV;
        ImageView imageView_close,imageView_Open;
        RelativeLayout mainLayout;
        CardView mainLayoutSub;

        TextView featuredText;
        ImageView featuredTag;
        ImageView featured;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            pro_img_mymatches = (ImageView) itemView.findViewById(R.id.pro_img_mymatches);
            tv_isonline = (TextView) itemView.findViewById(R.id.tv_isonline);
            coverrelative = itemView.findViewById(R.id.coverrelative);
            coverrelative.setOnClickListener(this);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_id = (TextView) itemView.findViewById(R.id.tv_id);
            tv_d = (TextView) itemView.findViewById(R.id.tv_d);
            t_d = (TextView) itemView.findViewById(R.id.t_d);
            lastlogin = (TextView) itemView.findViewById(R.id.lastlogin);

            layout_two = (RelativeLayout) itemView.findViewById(R.id.container3);
            // Starts INVISIBLE, but onBindViewHolder sets it GONE on every bind, so the bound
            // state is what users see.
            layout_two.setVisibility(View.INVISIBLE);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.container2);
            profileImageBlur = (ImageView) itemView.findViewById(R.id.profileImageBlur);
            onlineimage=itemView.findViewById(R.id.onlineimage);
            // Hidden until a bind decides whether an overlay is needed.
            profileImageBlur.setVisibility(View.GONE);


            sendInterestMsg_IV=itemView.findViewById(R.id.sendInterestMsg_IV);
            bookMark_IV=itemView.findViewById(R.id.bookMark_IV);
            forwardProfile_IV=itemView.findViewById(R.id.forwardProfile_IV);
            OptionMnu_IV=itemView.findViewById(R.id.OptionMnu_IV);
            sendChatRequest_IV=itemView.findViewById(R.id.sendChatRequest_IV);
            imageView_Open=itemView.findViewById(R.id.imageView_Open);
            imageView_close=itemView.findViewById(R.id.imageView_close);
            imageView_close.setOnClickListener(this);


            imageView_Open.setOnClickListener(this);
            bookMark_IV.setOnClickListener(this);
            forwardProfile_IV.setOnClickListener(this);
            OptionMnu_IV.setOnClickListener(this);
            sendInterestMsg_IV.setOnClickListener(this);
            sendChatRequest_IV.setOnClickListener(this);


            featuredText = (TextView) itemView.findViewById(R.id.featuredText);
            featuredTag =  itemView.findViewById(R.id.featuredTag);
            featured =  itemView.findViewById(R.id.featured);
            mainLayoutSub =  itemView.findViewById(R.id.mainLayoutSub);
            mainLayout =  itemView.findViewById(R.id.mainLayout);
            featured.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            // Dispatches on the tapped view's id. Each case looks the item up again through
            // getAdapterPosition at tap time, so it uses the row's current position rather than
            // the one from bind.
            switch (v.getId())
            {
                default:
                    // Taps on the card itself fall through to here. An "HD" account gets a popup
                    // instead of the detail screen.
                    if(PreferenceManager.getDefaultSharedPreferences(context).getString("SP_TYPE", "").equals("HD"))
                    {
                        showPopUp.showpopup("HD");
                    }else
                        {
                            profileDetailClicked.profileclicked(getAdapterPosition(), pro_img_mymatches.getDrawable());
                        }
                    break;

                case R.id.coverrelative:
                    // Ignore repeated taps within two seconds
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000)
                    {
                        return;
                    }
                    // Example: after an accepted tap at 10,000 ms, a tap at 11,500 is dropped
                    // without moving the mark. A tap at 12,000 passes, because 2,000 is not below
                    // 2000.
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // Passes the user id, position, full name, username and whatever drawable the
                    // photo view holds right now.
                    imageViewClickedGrid.imageMenuGrid(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername(), pro_img_mymatches.getDrawable());

                    break;

                case R.id.OptionMnu_IV:
                    // Passes an empty name and true as the first two arguments, then the user id,
                    // position and username.
                    clickedMenu.clickedMenuGrid("", true, searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername());
                    break;

                // Expands the card. The open icon fades out and the close icon fades in, the main
                // panel slides down out of place, and the details panel slides up from below. The
                // bookmark, forward and option buttons are made clickable here.
                case R.id.imageView_Open:
                    imageView_close.setVisibility(View.VISIBLE);
                    imageView_close.startAnimation(animFadeIn);
                    imageView_Open.setVisibility(View.GONE);
                    imageView_Open.startAnimation(animFadeOut);

                    relativeLayout.setVisibility(View.INVISIBLE);
                    slideDown(relativeLayout);

                    bookMark_IV.setClickable(true);
                    forwardProfile_IV.setClickable(true);
                    OptionMnu_IV.setClickable(true);

                    layout_two.setVisibility(View.VISIBLE);
                    slideUp(layout_two);
                    break;

                // The reverse of opening: it restores the main panel, slides the details panel
                // away and makes the three action buttons unclickable again.
                case R.id.imageView_close:
                    imageView_close.setVisibility(View.GONE);
                    imageView_close.startAnimation(animFadeOut);
                    imageView_Open.setVisibility(View.VISIBLE);
                    imageView_Open.startAnimation(animFadeIn);

                    relativeLayout.setVisibility(View.VISIBLE);
                    slideUp(relativeLayout);

                    bookMark_IV.setClickable(false);
                    forwardProfile_IV.setClickable(false);
                    OptionMnu_IV.setClickable(false);

                    layout_two.setVisibility(View.INVISIBLE);
                    slideDown(layout_two);
                    break;

                case R.id.bookMark_IV:

                    // An already bookmarked profile ("1") gets a snackbar and no callback.
                    // Otherwise the callback receives the id, position, full name and username.
                    String boorkmark=searchList_pojoArrayList.get(getAdapterPosition()).getIsbookmarked();
                    if(boorkmark.equals("1"))
                    {
                        showSnackBar.displaySnack("This profile is already bookmarked by you");
                    }
                    else
                    {
                        bookmarkprofile.bookmarkClicked(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(),
                                getAdapterPosition(),
                                searchList_pojoArrayList.get(getAdapterPosition()).getFullName(),
                                searchList_pojoArrayList.get(getAdapterPosition()).getUsername());

                    }
                    break;

                case R.id.forwardProfile_IV:
                    // The forward flag passed is always true.
                    forwardprofile.forwardprofileClickedQ(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(),true,getAdapterPosition());

                    break;

                case R.id.sendInterestMsg_IV:
                    // "HD" accounts get the "HDINTEREST" popup. "MA" accounts tapping a profile
                    // under 30 go to xpressMember instead of sending. Integer.parseInt runs only
                    // past the "HD" check, and a non-numeric age throws NumberFormatException.
                    String chatType = PreferenceManager.getDefaultSharedPreferences(context).getString("SP_TYPE", "");

                    if (chatType.equals("HD"))
                    {
                        showPopUp.showpopup("HDINTEREST");
                    }
                    else
                    {
                        int age = Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge());
                        if (chatType.equals("MA") && age < 30)
                        {
                            xpressMember.xpressmember();
                        }
                        else
                        {
                            interestMsgGrid.interestMsgGridClick(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername());

                        }
                    }
                    break;

                case R.id.sendChatRequest_IV:
                    Log.e("Partnerid",searchList_pojoArrayList.get(getAdapterPosition()).getUserId());
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                    String userType = preferences.getString("SP_TYPE", "");
                    // Example: an "MA" viewer and a partner aged 28 become "XPRESS" and go to
                    // checkTypeChat. At age 30 the type stays "MA" and falls through to
                    // chatRequestClicked.
                    int partnerage = Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge());

                    if (partnerage < 30 && userType.equals("MA")) {
                        userType = "XPRESS";
                    }
                    Log.e("Type", userType);
                    // "ON", "HD" and "XPRESS" are handed to checkTypeChat as they are. "EXP" opens
                    // AppConstant's popup with SP_LOGINID, which is 0 if unset. Any other type
                    // sends the chat request with only the position filled in.
                    if (userType.equals("ON") || userType.equals("HD") || userType.equals("XPRESS"))
                    {

                        checkTypeChat.checkchattype(userType);
                    }
                    else if(userType.equals("EXP"))
                    {
                        int loginId=preferences.getInt("SP_LOGINID",0);
                        AppConstant.popUPchatnotApplicable(context, loginId,userType);
                    } else
                    {
                        chatRequestClicked.chatclicked("", getAdapterPosition(), "", "");
                    }
                    break;


                case R.id.featured:
                    // Hands over the whole item object, not just its id.
                    featuredProfile.featuredProfile(searchList_pojoArrayList.get(getAdapterPosition()), getAdapterPosition());
                    break;


            }
        }
    }

    /**
     * Makes the view visible and moves it from one view height below its place up to its place
     * over 300 ms; fillAfter holds the end state. For example, a 200px panel starts 200px down. A
     * view not yet laid out has height 0 and does not move.
     */
    public void slideUp(View view) {
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                view.getHeight(), // fromYDelta
                0);               // toYDelta
        animate.setDuration(300);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    // slide the view from its current position to below itself
    public void slideDown(View view) {
        // Ends 100px beyond the view's own height, so a 200px view finishes 300px below its place.
        // fillAfter holds it there until onBindViewHolder clears the animation.
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                0,                 // fromYDelta
                view.getHeight() + 100); // toYDelta
        animate.setDuration(300);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    //Click event For Menu
    public interface OptionMenuClickedGrid {
        /**
         * Called from the option button with "" and true as the first two arguments, then the user
         * id, position and username.
         */
        void clickedMenuGrid(String name, boolean id, String Partnerid, int position,String partnerId);
    }

    public interface Bookmarkprofile{
        /**
         * Called only for profiles whose bookmark flag is not "1".
         */
        void bookmarkClicked(String Partnerid, int position, String name,String profid);
    }

    public interface ForwardprofileQ{
        /**
         * Called from the forward button with the user id, true and the position.
         */
        void forwardprofileClickedQ(String Partnerid, boolean isForwardProfile, int position);
    }

    public interface InterestMsgGrid{
        /**
         * Called for interest taps that pass both the "HD" check and the under-30 "MA" check.
         */
        void interestMsgGridClick(String Partnerid, int position, String name,String profid);
    }

    public interface ProfileDetailClicked{
        /**
         * Reached from taps on the card outside the other listened views, unless the account type
         * is "HD". It receives the photo view's current drawable.
         */
        void profileclicked(int position, Drawable drawable);
    }

    public interface ChatRequestClicked {
        /**
         * Receives only the position; the adapter passes empty strings for all three string
         * parameters.
         */
        void chatclicked(String Partnerid, int position, String name,String profid);
    }

    public interface ImageViewClickedGrid {
        /**
         * Reached from the cover view, at most once per two seconds across the whole adapter.
         */
        void imageMenuGrid(String Partnerid, int position, String name, String profid, Drawable drawable);

    }

    public interface XpressMember {
        /**
         * Called in place of sending an interest when the viewer is "MA" and the profile's age is
         * under 30.
         */
        void xpressmember();
    }

    public interface FeaturedProfile {
        /**
         * Called from the featured icon with the row's item object and position.
         */
        void featuredProfile(QuickSearch_Pojo quickSearch_pojo, int position);
    }
}
