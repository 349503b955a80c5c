/*
 * Binds each MyMatchesListView in the given list to a profile card in a RecyclerView, and passes
 * each tap on the card to the hosting Context. The constructor casts that Context to every
 * callback interface declared here, plus ShowSnackBar, ShowPopUp and CheckTypeChat.
 * onBindViewHolder reads the viewer's sex and sort choice from default SharedPreferences. It then
 * picks the photo or an overlay, icon colors, chat visibility and a date line from the item's
 * string flags. ViewHolder.onClick maps the clicked view id to one callback, reading the current
 * adapter position on each tap, and for interest and chat taps also the stored SP_TYPE and the
 * profile's age.
 */
package com.pelvazo.app.architecture.matches.adapters;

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
import com.pelvazo.app.Entities.MyMatchesListView;
import com.pelvazo.app.R;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.helper.ExpiredMembers;
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.interfaces.ShowSnackBar;

import java.util.ArrayList;

public class MyMatches_List_Adapter_AfterLogin extends RecyclerView.Adapter<MyMatches_List_Adapter_AfterLogin.ViewHolder> {

   /**
    * Host of every callback, and also the source of SharedPreferences, Glide requests and drawable
    * resources.
    */
   Context context;
    ShowSnackBar showSnackBar;
    ShowPopUp showPopUp;

    /**
     * The caller's list is stored by reference, so binds, clicks and getItemCount read whatever
     * that list holds at the time.
     */
    ArrayList<MyMatchesListView> searchList_pojoArrayList;

    /**
     * Milliseconds from SystemClock.elapsedRealtime of the last accepted profile-picture tap. It
     * is an adapter field, so one two-second window covers the picture taps of all rows.
     */
    private long mLastClickTime = 0;
    /**
     * Each cast throws ClassCastException unless the context implements that interface, so the
     * host must implement all of them before the adapter can be built.
     */
    public MyMatches_List_Adapter_AfterLogin(Context context, ArrayList<MyMatchesListView> searchList_pojoArrayList) {

        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        optionMenuClicked = (OptionMenuClicked) context;
        bookMarkClicked = (BookMarkClicked) context;
        forwardClicked = (ForwardClicked) context;
        interestMessageSendList=(InterestMessageSendList)context;
        showSnackBar=(ShowSnackBar)context;
        showPopUp=(ShowPopUp)context;
        chatClicked=(ChatClickedList)context;
        partnerDetailsClicked=(PartnerDetailsClicked)context;
        profilePicClicker=(ProfilePicClicker)context;
        detailPageClicker=(DetailPageClicker)context;
        checkTypeChat=(CheckTypeChat)context;
        xpressMember=(XpressMember)context;
        featuredProfile=(FeaturedProfile)context;
    }

    @Override
    public MyMatches_List_Adapter_AfterLogin.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params come from it.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_listview_afterlogin_redesign, parent, false);
        return new MyMatches_List_Adapter_AfterLogin.ViewHolder(v);
    }

    /**
     * Reassigned from preferences on every bind (default "AddedDate") and read later in the same
     * bind to choose the date line.
     */
    String sortOrder;

    /**
     * Rows are recycled, so each branch below sets every view state it changes, both visibility
     * and background or image, so nothing carries over from the previously bound item.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        MyMatchesListView item = searchList_pojoArrayList.get(position);
        // Only the exact string "1" marks a featured card; any other value, such as "0", gets the
        // plain white style with the badges hidden.
        if (item.isFeatured().equals("1"))
        {
            holder.featuredText.setVisibility(View.VISIBLE);
            holder.featuredTag.setVisibility(View.VISIBLE);
            holder.mainLayout.setBackgroundColor(Color.parseColor("#00B6BE"));
            holder.lparent.setBackgroundColor(Color.parseColor("#DCEBF2"));

            holder.featured.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams marginLayoutParams =
                    (ViewGroup.MarginLayoutParams) holder.lparent.getLayoutParams();
            // setMargins takes pixels and changes the existing params object in place, which does
            // not trigger a new layout pass by itself.
            marginLayoutParams.setMargins(2, 2, 2, 2);

        }else {
            holder.featuredText.setVisibility(View.INVISIBLE);
            holder.featuredTag.setVisibility(View.INVISIBLE);
            holder.featured.setVisibility(View.INVISIBLE);
            holder.mainLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.lparent.setBackgroundColor(Color.parseColor("#FFFFFF"));

            ViewGroup.MarginLayoutParams marginLayoutParams =
                    (ViewGroup.MarginLayoutParams) holder.lparent.getLayoutParams();
            marginLayoutParams.setMargins(0, 0, 0, 0);

        }

        // Forces the margin change made above to take effect; without it a recycled row could keep
        // the old 2px or 0px margins until its next layout.
        holder.lparent.requestLayout();

        holder.detailed_name.setText(item.getFullName());

        SharedPreferences sharedPreferences= PreferenceManager.getDefaultSharedPreferences(context);
        // A missing SP_SEX gives "", which is treated like any value other than "F".
        String sex=sharedPreferences.getString("SP_SEX","");

        sortOrder=sharedPreferences.getString("SortMymatches","AddedDate");
        // A recycled row may still hold, or still be loading, the previous profile's photo; the
        // overlay branches below load none.
        Glide.clear(holder.newMatchesImage);
        // The placeholder is the opposite sex of the viewer: a viewer with sex "F" sees
        // male_placeholder, and any other value gives female_placeholder. The overlay branches
        // keep this image underneath.
        holder.newMatchesImage.setImageResource(sex.equals("F") ? R.drawable.male_placeholder : R.drawable.female_placeholder);
        // When the path is either of these two fixed URLs, it is loaded directly and the overlay
        // is hidden, whatever the password or visibility flags say.
        if (item.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") || item.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            if(sex.equals("F"))
            {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(item.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.newMatchesImage);
            }else {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(item.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.newMatchesImage);
            }



        }
        else
        {
            // The first of two cases where the photo is shown with no overlay: both password flags
            // must equal "1" exactly.
            if (item.getPasswordReceivedStatus().equals("1") && item.getPasswordStatus().equals("1"))
            {

                if (sex.equals("F"))
                {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(item.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.newMatchesImage);

                }
                else
                {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(item.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.newMatchesImage);
                }

            } else if (item.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && item.getProposalStatus().equalsIgnoreCase("Yes")) {
                // Second unblocked case: visibility option "True" and proposal "Yes", both
                // compared case-insensitively. The image is loaded exactly as in the branch above.
                if (sex.equals("F"))
                {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(item.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.newMatchesImage);
                }
                else
                {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(item.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.newMatchesImage);
                }
            } else {
                // Reached when neither unblocked case holds. A password status of "1" takes
                // priority over the visibility option. For example, passwordStatus "1" with
                // passwordReceivedStatus "0" shows the protected overlay and no photo request is
                // made.
                if(sex.equals("F"))
                {
                    if(item.getPasswordStatus().equals("1"))
                    {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        // The overlay is set as a drawable on profileImageBlur, and
                        // newMatchesImage keeps the placeholder set earlier in this bind.
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));

                    }else if(item.getPhotoVisibleOptionStatus().equalsIgnoreCase("True"))
                    {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
                    }
                    else{
                        // Neither restriction applies, so the overlay is hidden and the real photo
                        // is loaded.
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(item.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.newMatchesImage);
                    }

                }else
                {
                    if(item.getPasswordStatus().equals("1"))
                    {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
                    }else if(item.getPhotoVisibleOptionStatus().equalsIgnoreCase("True"))
                    {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));
                    }
                    else{
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(item.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.newMatchesImage);
                    }
                }
            }

        }

        holder.detailedCode.setText(item.getUsername());
        // Joined with no spaces. For example, age "28", height "5ft 6in" and a denomination D give
        // "28yrs,5ft 6in,D".
        holder.detailedAgeHeight.setText(item.getAge() + "yrs" + "," + item.getHeight() + "," + item.getDenomination());
        holder.detailedEducation.setText(item.getEducation() + "," + item.getProfessionalDetails() + "," + item.getWorkplace());


        // Only "1" shows the selected icon. The bookmark tap handler checks the same value.
        if (item.getIsBookmark().equals("1"))
        {
            holder.bookmark.setImageResource(R.drawable.ic_bookmark_selected);
        } else
        {
            holder.bookmark.setImageResource(R.drawable.ic_bookmark_notselected);
        }
        String interest = item.getInterestMsgColor();

        // Maps the server's interest state to an icon. For example, "3" shows interest_msg_red,
        // and any value outside "1" to "4", such as "" or "0", shows the not-selected icon.
        switch (interest) {
            case "1": {
                holder.sendInterest.setImageResource(R.drawable.interest_msgsend_selected);

                break;
            }
            case "2": {
                holder.sendInterest.setImageResource(R.drawable.interest_msg_green);

                break;
            }
            case "3":{
                holder.sendInterest.setImageResource(R.drawable.interest_msg_red);
                break;
            }case "4":{
                holder.sendInterest.setImageResource(R.drawable.interest_msg_blue);
                break;
            }
            default: {
                holder.sendInterest.setImageResource(R.drawable.interestmsg_notselected);

            }
        }
        String chat = item.getChatColor();

        // Uses the same "1" to "4" coding as the interest icon, with chatchit as the fallback.
        switch (chat) {
            case "1": {
                holder.chatOption.setImageResource(R.drawable.chatreq_send_selected);

                break;
            }
            case "2": {
                holder.chatOption.setImageResource(R.drawable.chatreq_send_green);

                break;
            }
            case "3": {
                holder.chatOption.setImageResource(R.drawable.chatreq_send_red);

                break;
            }
            case "4": {
                holder.chatOption.setImageResource(R.drawable.chatreq_send_blue);

                break;
            }
            default: {
                holder.chatOption.setImageResource(R.drawable.chatchit);

            }
        }
        // Trimmed, so " 1" or "1 " still counts as online. INVISIBLE keeps the icon's space so the
        // row layout does not shift.
        if (item.getOnlinestatus().trim().equals("1"))
        {
            holder.isOnlineIV.setVisibility(View.VISIBLE);
        } else
        {
            holder.isOnlineIV.setVisibility(View.INVISIBLE);
        }

        // The profile's own type decides this. An "ON" profile, or any type that ExpiredMembers
        // reports as contained, hides the chat icon while keeping its space. ExpiredMembers is
        // built anew on each bind.
        if (item.getType().equals("ON") || new ExpiredMembers(context).contains(item.getType())) {
            holder.chatOption.setVisibility(View.INVISIBLE);

        } else {

            holder.chatOption.setVisibility(View.VISIBLE);

        }

        // Any stored sort other than "AddedDate" shows the last-login date instead. lastLogin is
        // cleared first, so an empty date or a formatting exception (printed and swallowed) leaves
        // it blank.
        holder.lastLogin.setText("");
        // Exact, case-sensitive match against the stored preference. When nothing is stored, the
        // default "AddedDate" selects this branch.
        if(sortOrder.equals("AddedDate"))
        {
            try {

                // Only the exact string "false" hides the date line. Any other status shows it.
                if(item.getAddedDateStatus().equals("false"))
                {
                    holder.lastLogin.setVisibility(View.GONE);
                }else {
                    holder.lastLogin.setVisibility(View.VISIBLE);
                    String msgstring = item.getAddedDate();
                    DayFormating dayFormating = new DayFormating();
                    // The formatted date is prefixed with a label. A parse failure inside
                    // dateformat_two lands in the catch below, leaving the cleared text.
                    String finalMsg = dayFormating.dateformat_two(msgstring);
                    holder.lastLogin.setText("Added Date : " + finalMsg);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else
        {
            try {
                // With an empty login date, nothing is set here, so the text stays cleared and the
                // visibility stays as the previous bind left it.
                if( !item.getLogindate().equals(null) && !item.getLogindate().equals("")){
                    holder.lastLogin.setVisibility(View.VISIBLE);
                    String msgstring = item.getLogindate();
                    DayFormating dayFormating = new DayFormating();
                    String finalMsg = dayFormating.dateformat_two(msgstring);
                    holder.lastLogin.setText("Last Login : " + finalMsg);
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }


    }


    @Override
    public int getItemCount() {
        // Reads the size live from the shared list, so the count always matches what
        // onBindViewHolder and onClick index into.
        return searchList_pojoArrayList.size();
    }

    /**
     * Inner (non-static) class, so its click handler can reach the adapter's list, callbacks and
     * mLastClickTime directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView featured;
        TextView detailed_name, detailedAgeHeight, detailedCode, detailedEducation, lastLogin;
        ImageView forward, isOnlineIV, bookmark, det, newMatchesImage,sendInterest;
        ImageView chatOption,profileImageBlur,featuredTag;
        CardView profilePictures;
        TextView featuredText;

        LinearLayout lparent;
        RelativeLayout mainLayout;
        /**
         * Eight views get this holder as their click listener. onClick tells them apart by view
         * id.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            featured=(ImageView)itemView.findViewById(R.id.featured);
            featured.setOnClickListener(this);

            featuredTag=(ImageView)itemView.findViewById(R.id.featuredTag);
            featuredText=(TextView)itemView.findViewById(R.id.featuredText);

            newMatchesImage = (ImageView) itemView.findViewById(R.id.newmatches_image);
            profilePictures=(CardView)itemView.findViewById(R.id.profilePictures);
            profilePictures.setOnClickListener(this);
            sendInterest=(ImageView)itemView.findViewById(R.id.sendInterest);
           chatOption=(ImageView)itemView.findViewById(R.id.chatOption);
           chatOption.setOnClickListener(this);

            profileImageBlur=(ImageView)itemView.findViewById(R.id.profileImageBlur);
            // Starts hidden; onBindViewHolder shows it only for the overlay cases.
            profileImageBlur.setVisibility(View.GONE);

            lastLogin = (TextView) itemView.findViewById(R.id.LastLogin);
            detailed_name = (TextView) itemView.findViewById(R.id.detailed_name);
            detailedCode = (TextView) itemView.findViewById(R.id.detailedChavaraCode);
            detailedAgeHeight = (TextView) itemView.findViewById(R.id.detailedageHieght);
            detailedEducation = (TextView) itemView.findViewById(R.id.detailededucation);
            isOnlineIV = (ImageView) itemView.findViewById(R.id.isOnlineIV);
            det = (ImageView) itemView.findViewById(R.id.det);
            forward = (ImageView) itemView.findViewById(R.id.forward);
            bookmark = (ImageView) itemView.findViewById(R.id.bookmark);

            // The whole card body is clickable and opens the partner details for the row.
            lparent = (LinearLayout) itemView.findViewById(R.id.mymatcheslist);
            mainLayout=(RelativeLayout)itemView.findViewById(R.id.mainLayout);

            bookmark.setOnClickListener(this);
            forward.setOnClickListener(this);
            sendInterest.setOnClickListener(this);
            det.setOnClickListener(this);

            lparent.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // The position is NO_POSITION (-1) while the row is being removed or is not yet laid
            // out; continuing would call get(-1) on the list.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (view.getId()) {
                case R.id.det:
                    // Passes an empty first string, true, the profile's user id in the third slot,
                    // and the position.
                    optionMenuClicked.clickedMenu("", true,searchList_pojoArrayList.get(getAdapterPosition()).getUserId(),getAdapterPosition());
                    break;
                case R.id.featured:
                    featuredProfile.featuredProfile(searchList_pojoArrayList.get(getAdapterPosition()),getAdapterPosition());
                    break;
                case R.id.bookmark:
                    // Uses the same "1" flag as the bound icon. An already bookmarked profile only
                    // shows a snackbar and no callback fires.
                    if (searchList_pojoArrayList.get(getAdapterPosition()).getIsBookmark().equals("1")) {
                        showSnackBar.displaySnack("This profile is already bookmarked by you");
                    } else {
                        bookMarkClicked.clickedbookmark(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(),getAdapterPosition(),searchList_pojoArrayList.get(getAdapterPosition()).getFullName(),searchList_pojoArrayList.get(getAdapterPosition()).getUsername());
                    }
                    break;
                case R.id.forward:
                    forwardClicked.clickedforward(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(),getAdapterPosition());
                    break;
                case R.id.sendInterest: {
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    String type = sharedPreferences.getString("SP_TYPE", null);
                    // The age string is parsed on every tap. A non-numeric age throws
                    // NumberFormatException out of onClick.
                    int age= Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge());

                    // The viewer's stored type is checked against the profile's age. For example,
                    // type "MA" with age 29 calls xpresssend, while "MA" with age 30 falls through
                    // to the normal interest callback.
                    if(type.equals("MA")&& age<30){
                        xpressMember.xpresssend();

                    }else if (type.equals("HD")){
                        showPopUp.showpopup("HDINTEREST");
                    }else{
                        interestMessageSendList.interestMessageSendClickedList(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(),searchList_pojoArrayList.get(getAdapterPosition()).getFullName(),searchList_pojoArrayList.get(getAdapterPosition()).getUsername());
                    }
                    break;
                }

                case R.id.chatOption: {
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    String type = sharedPreferences.getString("SP_TYPE", "");
                    // SP_TYPE defaults to "" here, so a missing type reaches the final else and
                    // sends a normal chat request.
                    int age= Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge());

                    // The viewer's type is rewritten locally, not stored. For example, "MA" with
                    // age 25 becomes "XPRESS" and goes to checkchattype, while "MA" with age 40
                    // keeps its type and sends a chat request.
                    if(type.equals("MA")&& age<30){
                        type="XPRESS";
                    }

                    if (type.equals("ON") ||type.equals("HD") ||type.equals("XPRESS")) {
                        checkTypeChat.checkchattype(type);

                    }else if(type.equals("EXP")){
                        // An "EXP" type gets the not-applicable popup, built from the stored
                        // SP_LOGINID (0 if absent) and the type.
                        AppConstant.popUPchatnotApplicable(context,sharedPreferences.getInt("SP_LOGINID",0),type);
                    }

                    else {

                        chatClicked.ChatrequestClickedList(getAdapterPosition());
                    }
                }
                break;



                case R.id.profilePictures:

                    // Prevent double taps event

                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                        return;
                    }

                    // For example, a second tap 1500 ms after an accepted one is dropped, while a
                    // tap 2100 ms after it is accepted and restarts the window.
                    mLastClickTime = SystemClock.elapsedRealtime();

                    // Passes the drawable currently shown, which may still be the placeholder if
                    // the photo has not finished loading or an overlay case applies.
                    profilePicClicker.imageclicked(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(),getAdapterPosition(),searchList_pojoArrayList.get(getAdapterPosition()).getFullName(),searchList_pojoArrayList.get(getAdapterPosition()).getUsername(),newMatchesImage.getDrawable());
                    break;
                case R.id.mymatcheslist:{
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    // The callback receives the whole item object, not just an id.
                    partnerDetailsClicked.PartnerDetailsClicked(getAdapterPosition(),searchList_pojoArrayList.get(getAdapterPosition()));

                }
            break;
                // Handles any clicked id that has no case above. An "HD" viewer gets the "HD"
                // popup; otherwise the detail callback gets the position and the current image.
                default:
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    String type = sharedPreferences.getString("SP_TYPE", null);
                   if(type.equals("HD"))
                   {
                       showPopUp.showpopup("HD");
                   }
                   else {
                       detailPageClicker.ClickedDetail(getAdapterPosition(),newMatchesImage.getDrawable());
                   }
                    break;
            }
        }
    }


    /**
     * Called for a normal interest send, after the "MA" under-30 and "HD" checks have not applied.
     */
    InterestMessageSendList interestMessageSendList;
    public interface InterestMessageSendList {
        void interestMessageSendClickedList(String userId, int adapterPosition,String fullname,String UserName);
    }

    PartnerDetailsClicked partnerDetailsClicked;
    ProfilePicClicker profilePicClicker;
    DetailPageClicker detailPageClicker;
    ChatClickedList chatClicked;
    OptionMenuClicked optionMenuClicked;
    BookMarkClicked bookMarkClicked;
    ForwardClicked forwardClicked;
   CheckTypeChat checkTypeChat;
    XpressMember xpressMember;
    FeaturedProfile featuredProfile;


    /**
     * Called instead of sending an interest when the viewer's type is "MA" and the profile's age
     * is below 30.
     */
    public interface XpressMember {
        void xpresssend();
    }

    /**
     * Receives only the position; the host must look up the item in its own copy of the list.
     */
    public interface ChatClickedList {
        void ChatrequestClickedList(int adapterPosition);
    }
    /**
     * Despite the parameter name, the second argument is the full MyMatchesListView for the row.
     */
    public interface PartnerDetailsClicked {
        void PartnerDetailsClicked( int adapterPosition, MyMatchesListView userId);
    }

    /**
     * Receives the row's identity plus whatever drawable newMatchesImage shows at the time of the
     * tap.
     */
    public interface ProfilePicClicker {
        void imageclicked(String userId,int adapterPosition,String fullName,String userName,Drawable image);
    }
    public interface DetailPageClicker {
        void ClickedDetail(int adapterPosition,Drawable image);
    }

    /**
     * Called from the det icon with an empty first string, true, and the user id passed as the
     * third argument.
     */
    public interface OptionMenuClicked{
        void clickedMenu(String userId, boolean outsidecard, String imagepath,int adapterPosition);
    }

    /**
     * Called with the user id, the position, the full name and then the username, in that order.
     */
    public interface BookMarkClicked{
        void clickedbookmark(String userId, int adapterPosition, String username, String userName);
    }

    /**
     * Receives the tapped profile's user id and its current adapter position.
     */
    public interface ForwardClicked
    {
        void clickedforward(String userId,int adapterPosition);
    }

    /**
     * Receives the tapped row's item object and its current position.
     */
    public interface FeaturedProfile{
        void featuredProfile(MyMatchesListView detailpojoArray, int adapterPosition);
    }
}
