/*
 * Binds a list of quick-search profile records to result cards in a RecyclerView and sends taps on
 * each card back to the hosting Context. The constructor casts that Context to each callback
 * interface it stores, including those declared at the bottom, so the host must implement all of
 * them. onBindViewHolder styles featured rows, picks a photo, placeholder and overlay from the
 * record's privacy flags and the viewer's stored sex, and sets the status icons.
 * ViewHolder.onClick reads the viewer's stored membership type from default SharedPreferences to
 * choose which callback, popup or chat path a tap reaches. Positions come from getAdapterPosition
 * at click time, so the list must match what the adapter was last notified of.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class MyMatches_List_Adapter_QuickSearch extends RecyclerView.Adapter<MyMatches_List_Adapter_QuickSearch.ViewHolder> {

    /**
     * Overwritten from the "Sort" preference on every bind, so the constructor's value only lasts
     * until the first row is bound.
     */
    String sortOrder;
    boolean isLastLogin;
    /**
     * Held by reference and indexed both when binding and when handling clicks, so changes to it
     * must be followed by adapter notifications.
     */
    ArrayList<QuickSearch_Pojo> searchList_pojoArrayList;
    InterestMsgGridList interestMsgGridList;
    Context context;
    ShowPopUp showPopUp;
    ChatoptionClicked chatoptionClicked;
    boolean IsOverlay = false;
    ForwardprofileList forwardprofileList;
    int lastPosition = -1;
    BookmarkprofileList bookmarkprofileList;
    DetailPageClicked detailPageClicked;
    ShowSnackBar showSnackBar;
    OptionMenuClickedList optionMenuClickedList;
    XpressSendIntere xpressSendIntere;
    CheckTypeChat checkTypeChat;
   ProfileClicked profileClicked;
   FeaturedProfile featuredProfile;

    /**
     * Each cast throws ClassCastException at construction if the Context does not implement that
     * interface, so one host must implement all eleven callbacks.
     */
    public MyMatches_List_Adapter_QuickSearch(Context context, ArrayList<QuickSearch_Pojo> searchList_pojoArrayList, boolean isLastLogin, String sortOrder) {
        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        this.sortOrder = sortOrder;
        this.bookmarkprofileList = (BookmarkprofileList) context;
        this.interestMsgGridList = (InterestMsgGridList) context;
        this.forwardprofileList = (ForwardprofileList) context;
        this.optionMenuClickedList = (OptionMenuClickedList) context;
        this.showSnackBar = (ShowSnackBar) context;
        this.showPopUp = (ShowPopUp)  context;
        this.detailPageClicked = (DetailPageClicked) context;
        this.chatoptionClicked = (ChatoptionClicked) context;
        this.profileClicked =(ProfileClicked) context;
        this.checkTypeChat = (CheckTypeChat)context;
        this.xpressSendIntere = (XpressSendIntere)context;
        this.featuredProfile = (FeaturedProfile)context;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // passed only so the layout params resolve.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_listview_afterlogin_redesign, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final QuickSearch_Pojo searchListPojo = searchList_pojoArrayList.get(position);
        // Only the exact string "1" marks a featured row. Both branches set every featured-related
        // property because holders are recycled, and a reused featured card would otherwise keep
        // its colours and tags.
        if(searchListPojo.getFeatured().equals("1")){
            holder.featuredText.setVisibility(View.VISIBLE);
            holder.featuredTag.setVisibility(View.VISIBLE);
            holder.mainLayout.setBackgroundColor(Color.parseColor("#00B6BE"));
            holder.mymatcheslist.setBackgroundColor(Color.parseColor("#DCEBF2"));
            holder.featured.setVisibility(View.VISIBLE);
            // The layout params are changed in place. setMargins takes raw pixels, and the 2 px
            // inset lets the outer layout's background show around the inner list layout as a
            // border.
            ViewGroup.MarginLayoutParams linearParams = (ViewGroup.MarginLayoutParams)holder.mymatcheslist.getLayoutParams();
            linearParams.setMargins(2, 2, 2, 2);
        }else{
            holder.featuredText.setVisibility(View.INVISIBLE);
            holder.featuredTag.setVisibility(View.INVISIBLE);
            holder.featured.setVisibility(View.INVISIBLE);
            holder.mainLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.mymatcheslist.setBackgroundColor(Color.parseColor("#FFFFFF"));
            ViewGroup.MarginLayoutParams linearParams = (ViewGroup.MarginLayoutParams)holder.mymatcheslist.getLayoutParams();
            linearParams.setMargins(0, 0, 0, 0);
        }
        holder.detailed_name.setText(searchListPojo.getFullName());

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // When no sort is saved this defaults to "LoginDate"; any other stored value makes the row
        // show the added date instead.
        sortOrder = sharedPreferences.getString("Sort", "LoginDate");

        // An empty or missing value falls into the non-"F" branches below, so those viewers get
        // the female placeholder.
        final String sex = sharedPreferences.getString("SP_SEX", "");

        final String imgPath = searchListPojo.getImagepath();
        final String PROTECTED_IMG = "https://www.photos-host.example/Images/ProfilePhotos/noimgMale.jpg";
        final String PROTECTED_FemIMG = "https://www.photos-host.example/Images/ProfilePhotos/noimgFemale.jpg";

        // When the path is one of the two stock no-photo images, it is loaded directly and no
        // overlay is shown, whatever the privacy flags are.
        if (imgPath.equals(PROTECTED_IMG) || imgPath.equals(PROTECTED_FemIMG)) {

            // The placeholder is chosen by the viewer's stored sex: viewer "F" gets the male
            // placeholder, and anyone else gets the female one.
            if (sex.equals("F")) {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context)
                        .load(imgPath)
                        .placeholder(R.drawable.male_placeholder)
                        .dontAnimate()
                        .into(holder.newmatches_image);
            } else {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context)
                        .load(imgPath)
                        .placeholder(R.drawable.female_placeholder)
                        .dontAnimate()
                        .into(holder.newmatches_image);
            }

        } else {
            // Both password flags equal to "1" unlock the photo, so it is shown without an
            // overlay.
            if (searchListPojo.getPasswordReceivedStatus().equals("1") && searchListPojo.getPasswordStatus().equals("1")) {
                if (sex.equals("F")) {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(imgPath)
                            .placeholder(R.drawable.male_placeholder)
                            .dontAnimate()
                            .into(holder.newmatches_image);
                } else {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(imgPath)
                            .placeholder(R.drawable.female_placeholder)
                            .dontAnimate()
                            .into(holder.newmatches_image);
                }
            } else if (searchListPojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && searchListPojo.getProposalStatus().equalsIgnoreCase("Yes")) {
                // A photo-visible flag of "True" in any letter case, together with proposal status
                // "Yes", also shows the photo without an overlay.
                if (sex.equals("F")) {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(imgPath)
                            .placeholder(R.drawable.male_placeholder)
                            .dontAnimate()
                            .into(holder.newmatches_image);
                } else {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(imgPath)
                            .placeholder(R.drawable.female_placeholder)
                            .dontAnimate()
                            .into(holder.newmatches_image);
                }

            } else {
                // In the remaining cases the image is loaded first, and an overlay drawable may
                // then cover it.
                if (sex.equals("F")) {
                    Glide.with(context)
                            .load(imgPath)
                            .placeholder(R.drawable.male_placeholder)
                            .dontAnimate()
                            .into(holder.newmatches_image);
                    // The password status is checked before the photo-visible flag, so a record
                    // with both gets the protected overlay and not the acceptance one.
                    if (searchListPojo.getPasswordStatus().equals("1")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
                    } else if (searchListPojo.getPhotoVisibleOptionStatus().equals("True")) {
                        // This comparison is case-sensitive, unlike the equalsIgnoreCase check
                        // above, so "true" in lower case falls through to the no-overlay branch.
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));

                    } else {
                        // With no restriction the overlay is hidden and the same image is loaded
                        // into the view again.
                        holder.profileImageBlur.setVisibility(View.GONE);

                        Glide.with(context)
                                .load(imgPath)
                                .placeholder(R.drawable.male_placeholder)
                                .dontAnimate()
                                .into(holder.newmatches_image);
                    }

                } else {
                    Glide.with(context)
                            .load(imgPath)
                            .placeholder(R.drawable.female_placeholder)
                            .dontAnimate()
                            .into(holder.newmatches_image);
                    if (searchListPojo.getPasswordStatus().equals("1")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
                    } else if (searchListPojo.getPhotoVisibleOptionStatus().equals("True")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));

                    } else {
                        holder.profileImageBlur.setVisibility(View.GONE);

                        Glide.with(context)
                                .load(imgPath)
                                .placeholder(R.drawable.female_placeholder)
                                .dontAnimate()
                                .into(holder.newmatches_image);
                    }


                }
            }
        }

        // For example, Sort "LoginDate" produces "Last Login : " followed by the login date
        // formatted by dateformat_two.
        if (sortOrder.equals("LoginDate")) {

            String formattedDateString = new DayFormating().dateformat_two(searchListPojo.getLogindate());
            holder.LastLogin.setText("Last Login : " + formattedDateString);
        } else {
            String formattedDateString = new DayFormating().dateformat_two(searchListPojo.getAddedDate());
            holder.LastLogin.setText("Added Date : " + formattedDateString);
        }

        holder.detailedChavaraCode.setText(searchListPojo.getUsername());
        // The parts are joined with commas and "yrs": age "28" gives "28yrs," then the height, a
        // comma and the denomination.
        holder.detailedageHieght.setText(searchListPojo.getAge() + "yrs," + searchListPojo.getHeight() + "," + searchListPojo.getDenomination());
        holder.detailededucation.setText(searchListPojo.getEducation() + "," + searchListPojo.getProfessionalDetails() + "," + searchListPojo.getWorkplace());
        // Only "1" shows the selected bookmark icon; every other value shows the unselected one.
        if(searchListPojo.getIsbookmarked().equals("1")){
            holder.bookmark.setImageResource(R.drawable.ic_bookmark_selected);
        }else{
            holder.bookmark.setImageResource(R.drawable.ic_bookmark_notselected);
        }
        // Codes "1" to "4" select the coloured interest icons. Any other string, including empty,
        // gets the unselected icon.
        switch (searchListPojo.getInterestMsgColor() ) {
            case "1":
                holder.sendInterest.setImageResource(R.drawable.interest_msgsend_selected);
                break;
            case "2":
                holder.sendInterest.setImageResource(R.drawable.interest_msg_green);
                break;
            case "3":
                holder.sendInterest.setImageResource(R.drawable.interest_msg_red);
                break;
            case "4":
                holder.sendInterest.setImageResource(R.drawable.interest_msg_blue);
                break;
            default:
                holder.sendInterest.setImageResource(R.drawable.interestmsg_notselected);
                break;
        }

        // Uses the same "1" to "4" code mapping as the interest icon, applied to the chat icons.
        switch (searchListPojo.getChatColor()) {
            case "1":
                holder.chatOption.setImageResource(R.drawable.chatreq_send_selected);
                break;
            case "2":
                holder.chatOption.setImageResource(R.drawable.chatreq_send_green);
                break;
            case "3":
                holder.chatOption.setImageResource(R.drawable.chatreq_send_red);
                break;
            case "4":
                holder.chatOption.setImageResource(R.drawable.chatreq_send_blue);
                break;
            default:
                holder.chatOption.setImageResource(R.drawable.chatchit);
                break;
        }




        // The chat icon is hidden when the record's type is "ON" or a type that ExpiredMembers
        // contains. INVISIBLE keeps its space, so the row layout does not shift.
        if (searchListPojo.getType().equals("ON")) {
            holder.chatOption.setVisibility(View.INVISIBLE);
        } else if (new ExpiredMembers(context).contains(searchListPojo.getType())) {
            holder.chatOption.setVisibility(View.INVISIBLE);
        } else {
            holder.chatOption.setVisibility(View.VISIBLE);
        }
        // The value is trimmed, so padded values such as " 1" still count as online.
        String isonline = searchListPojo.getOnlinestatus().trim();

        if (isonline.equals("1")) {
            holder.isOnlineIV.setVisibility(View.VISIBLE);
        } else {
            holder.isOnlineIV.setVisibility(View.INVISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        return searchList_pojoArrayList.size();
    }

    /**
     * Looks up each view once and registers itself as the click listener for eight of them, so all
     * taps on a card go through one onClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView newmatches_image, det, chatOption, bookmark, sendInterest, forward, isOnlineIV;
        CardView profilePictures;
        TextView detailed_name, LastLogin, detailedChavaraCode, detailedageHieght, detailededucation;
        ImageView profileImageBlur,featured,featuredTag;
        TextView featuredText;
        LinearLayout mymatcheslist;
        RelativeLayout mainLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            featured = (ImageView)itemView.findViewById(R.id.featured);
            featured.setOnClickListener(this);
            featuredTag = (ImageView)itemView.findViewById(R.id.featuredTag);
            featuredText = (TextView)itemView.findViewById(R.id.featuredText);
            newmatches_image = (ImageView) itemView.findViewById(R.id.newmatches_image);
            profilePictures = (CardView)itemView.findViewById(R.id.profilePictures);
            profilePictures.setOnClickListener(this);
            profileImageBlur =(ImageView)itemView.findViewById(R.id.profileImageBlur);
            // The overlay starts hidden, and onBindViewHolder decides per record whether to show
            // it.
            profileImageBlur.setVisibility(View.GONE);
            chatOption = (ImageView)itemView.findViewById(R.id.chatOption);
            chatOption.setOnClickListener(this);
            mainLayout=(RelativeLayout)itemView.findViewById(R.id.mainLayout);
            bookmark = (ImageView) itemView.findViewById(R.id.bookmark);
            sendInterest = (ImageView) itemView.findViewById(R.id.sendInterest);
            forward = (ImageView) itemView.findViewById(R.id.forward);
            LastLogin = (TextView) itemView.findViewById(R.id.LastLogin);
            detailed_name = (TextView) itemView.findViewById(R.id.detailed_name);
            detailedChavaraCode = (TextView) itemView.findViewById(R.id.detailedChavaraCode);
            detailedageHieght = (TextView) itemView.findViewById(R.id.detailedageHieght);
            detailededucation = (TextView) itemView.findViewById(R.id.detailededucation);
            isOnlineIV = (ImageView) itemView.findViewById(R.id.isOnlineIV);
            det = (ImageView) itemView.findViewById(R.id.det);
            det.setOnClickListener(this);
            mymatcheslist = (LinearLayout) itemView.findViewById(R.id.mymatcheslist);
            mymatcheslist.setOnClickListener(this);
            bookmark.setOnClickListener(this);
            sendInterest.setOnClickListener(this);
            forward.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // Dispatches on the tapped view's id. mymatcheslist is the only registered view
            // without its own case, so taps on the card body reach default.
            switch (view.getId()) {
                case R.id.forward:
                    // The forward flag passed to the host is always true.
                    forwardprofileList.forwardprofileClickedList(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), true, getAdapterPosition());
                    break;
                case R.id.det:
                    // The option menu is opened with an empty button string and the menu flag
                    // true.
                    optionMenuClickedList.clickedMenuGridList("", true, searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(),searchList_pojoArrayList.get(getAdapterPosition()).getUsername());
                    break;
                case R.id.bookmark:
                    // An already-bookmarked profile only triggers a snackbar message, and the host
                    // callback is not called.
                    if(searchList_pojoArrayList.get(getAdapterPosition()).getIsbookmarked().equals("1")){
                        showSnackBar.displaySnack("This profile is already bookmarked by you");
                    }else{
                        bookmarkprofileList.bookmarkClickedList(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(),searchList_pojoArrayList.get(getAdapterPosition()).getFullName(),searchList_pojoArrayList.get(getAdapterPosition()).getUsername());
                    }

                     break;
                             case R.id.sendInterest:



                                 // The membership type is read at click time, so a changed
                                 // preference takes effect without rebinding the rows.
                                 SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(context);
                                 String type = sharedpreferences.getString("SP_TYPE", "");

                                 // HD members get the "HDINTEREST" popup, and no interest is sent.
                                 if (type.equals("HD")){
                                     showPopUp.showpopup("HDINTEREST");
                                 } else {

                                     //MA members sending to profiles under 30 go through the Xpress flow
                                     int age = Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge());
                                     // The age string must parse as an integer or parseInt throws.
                                     // For example, type "MA" with age "28" calls xpresssend,
                                     // while "MA" with age "30" or any non-HD type takes the
                                     // normal interest callback.
                                     if (type.equals("MA") && age<30){
                                         xpressSendIntere.xpresssend();
                                     } else {
                                         interestMsgGridList.interestMsgGridClickList(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(),searchList_pojoArrayList.get(getAdapterPosition()).getFullName(),searchList_pojoArrayList.get(getAdapterPosition()).getUsername());
                                     }


                                 }


                    break;
                case R.id.featured:
                    // Passes the whole record and its position, not just the user id.
                    featuredProfile.featuredProfile(searchList_pojoArrayList.get(getAdapterPosition()),getAdapterPosition());
                     break;


                case R.id.chatOption:
                    SharedPreferences sharedpref = PreferenceManager.getDefaultSharedPreferences(context);
                    // Local copy that may be rewritten to "XPRESS" before dispatch; the stored
                    // preference itself is not changed.
                    String subscription = sharedpref.getString("SP_TYPE", "");
                    //MA members chatting with profiles under 30 are treated as XPRESS
                    int age = Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge());
                    // The age is parsed for every membership type before branching. For example,
                    // "MA" with age 25 becomes "XPRESS" and reaches checkchattype("XPRESS"), while
                    // "MA" with age 35 stays "MA" and falls through to chatclicked.
                    if (age < 30){
                        if (subscription.equals("MA")){
                            subscription = "XPRESS";
                        }
                    }
                    // The ON, HD and XPRESS types are all handed to the host with the type string,
                    // so it can tell them apart.
                    if (subscription.equals("ON") || subscription.equals("HD") ||subscription.equals("XPRESS")) {
                            checkTypeChat.checkchattype(subscription);

                    } else if (subscription.equals("EXP")) {
                        // Expired members get the not-applicable popup, with the login id
                        // defaulting to 0 when none is stored.
                        AppConstant.popUPchatnotApplicable(context, sharedpref.getInt("SP_LOGINID", 0), subscription);
                    } else {
                        // Any other type, including the empty default when no type is stored, goes
                        // to the regular chat callback.
                        chatoptionClicked.chatclicked(getAdapterPosition());
                    }
                    break;
                case R.id.profilePictures:
                    // Ignores taps within 2000 ms of the last accepted one. For example, accepted
                    // at 10000 ms, a tap at 11500 is dropped, and a tap at 12000 passes because
                    // 12000 − 10000 is not less than 2000.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000){
                    return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // Passes whatever drawable the image view holds now, which may still be the
                    // placeholder if Glide has not finished loading.
                    profileClicked.picProfilePage(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(),searchList_pojoArrayList.get(getAdapterPosition()).getFullName(),searchList_pojoArrayList.get(getAdapterPosition()).getUsername(),newmatches_image.getDrawable());
                    break;
                default:
                    // For a body tap, HD members get the "HD" popup; everyone else opens the
                    // detail page with the current image drawable.
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    String type1 = sharedPreferences.getString("SP_TYPE","");
                    if(type1.equals("HD")){
                        showPopUp.showpopup("HD");
                    }else {
                        detailPageClicked.detailPage(getAdapterPosition(), newmatches_image.getDrawable());
                    }
                    break;

            }
        }
    }
    /**
     * Kept on the adapter, not the holder, so the 2-second window is shared by all rows.
     * elapsedRealtime is monotonic, so wall-clock changes do not affect it.
     */
    private long mLastClickTime = 0;


    /**
     * This and the interfaces below are the host callbacks the constructor casts the Context to;
     * the host receives the tapped row's position with each call.
     */
    public interface FeaturedProfile{
        void  featuredProfile(QuickSearch_Pojo searchList_pojo, int position);
    }
    public interface BookmarkprofileList {
        void bookmarkClickedList(String userid, int position, String full_name, String username);
    }

    public interface InterestMsgGridList {
        void interestMsgGridClickList(String userid, int position, String full_name, String username);
    }

    public interface ForwardprofileList {
        void forwardprofileClickedList(String userid, boolean forward, int position);
    }

    public interface OptionMenuClickedList {
        void clickedMenuGridList(String button, boolean menu, String userid, int position, String username);
    }

    public interface DetailPageClicked {
        void detailPage(int position, Drawable drawable);
    }

    public interface ChatoptionClicked {
        void chatclicked(int potition);
    }

    public interface ProfileClicked {
        void picProfilePage(String userId, int position, String name,String username,Drawable drawable);
    }

    /**
     * Takes no arguments, so the host must work out which profile the Xpress interest is for on
     * its own.
     */
    public interface XpressSendIntere{
        void xpresssend();

    }

}
