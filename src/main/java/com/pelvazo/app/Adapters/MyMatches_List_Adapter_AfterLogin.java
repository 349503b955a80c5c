/*
 * Shows a list of match profiles as cards in a RecyclerView and sends each tap on a card back to
 * the hosting Context. The constructor casts that Context to the eight callback interfaces
 * declared below and to ShowSnackBar, ShowPopUp and CheckTypeChat. onBindViewHolder reads the
 * viewer's gender and sort choice from default SharedPreferences on every bind. It uses them to
 * pick a placeholder, the real photo or a protected-photo overlay, and to pick which date line to
 * show. ViewHolder.onClick dispatches on the tapped view's id and checks the stored SP_TYPE value,
 * then either shows a popup or calls the matching callback with the current adapter position.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelvazo.CheckTypeChat;
import com.pelvazo.app.Activities.PartnerProfileDetails_Activity;
import com.pelvazo.app.Constants.Constant;
import com.pelvazo.app.Entities.DayFormating;
import com.pelvazo.app.Entities.DelayedPicObj;
import com.pelvazo.app.Entities.MyMatchesListView;
import com.pelvazo.app.R;
import com.pelvazo.app.ShowPopUp;
import com.pelvazo.app.ShowSnackBar;
import com.pelvazo.app.helper.ExpiredMembers;

import java.util.ArrayList;

public class MyMatches_List_Adapter_AfterLogin extends RecyclerView.Adapter<MyMatches_List_Adapter_AfterLogin.ViewHolder> {

    Context context;
    /**
     * Stored as given, not copied, so bind and click both index into the caller's list; after
     * changing it, the caller must notify the adapter so positions stay in step.
     */
    ArrayList<MyMatchesListView> searchList_pojoArrayList;
    MyMatches_List_Adapter_AfterLogin.BookMarkClicked bookMarkClicked;
    MyMatches_List_Adapter_AfterLogin.OptionMenuClicked optionMenuClicked;
    MyMatches_List_Adapter_AfterLogin.InterestMessageSendList interestMessageSendList;
    MyMatches_List_Adapter_AfterLogin.ChatClickedList chatClicked;
    MyMatches_List_Adapter_AfterLogin.ProfilePicClicker profilePicClicker;
    MyMatches_List_Adapter_AfterLogin.DetailPageClicker detailPageClicker;
    MyMatches_List_Adapter_AfterLogin.ForwardClicked forwardClicked;
    MyMatches_List_Adapter_AfterLogin.XpressMember xpressMember;
    ShowPopUp showPopUp;
    ShowSnackBar showSnackBar;
    CheckTypeChat checkTypeChat;
    boolean IsOverlay = false;
    int lastPosition = -1;
    /**
     * Rewritten from the "SortMymatches" preference on every bind, so it holds the value that was
     * current at the most recent bind.
     */
    String sortOrder;

    /**
     * Each of the eleven casts throws ClassCastException if the Context does not implement that
     * type, so only a host implementing all of them can build this adapter.
     */
    public MyMatches_List_Adapter_AfterLogin(Context context, ArrayList<MyMatchesListView> searchList_pojoArrayList) {
        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        this.optionMenuClicked = (MyMatches_List_Adapter_AfterLogin.OptionMenuClicked) context;
        this.bookMarkClicked = (MyMatches_List_Adapter_AfterLogin.BookMarkClicked) context;
        this.forwardClicked = (MyMatches_List_Adapter_AfterLogin.ForwardClicked) context;
        this.interestMessageSendList = (MyMatches_List_Adapter_AfterLogin.InterestMessageSendList) context;
        this.showSnackBar = (ShowSnackBar) context;
        this.showPopUp = (ShowPopUp) context;
        this.chatClicked = (MyMatches_List_Adapter_AfterLogin.ChatClickedList) context;
        this.profilePicClicker = (MyMatches_List_Adapter_AfterLogin.ProfilePicClicker) context;
        this.detailPageClicker = (MyMatches_List_Adapter_AfterLogin.DetailPageClicker) context;
        this.checkTypeChat = (CheckTypeChat) context;
        this.xpressMember = (XpressMember) context;
    }

    @Override
    public MyMatches_List_Adapter_AfterLogin.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params of the row resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_listview_afterlogin_redesign, parent, false);
        MyMatches_List_Adapter_AfterLogin.ViewHolder viewHolder = new MyMatches_List_Adapter_AfterLogin.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyMatches_List_Adapter_AfterLogin.ViewHolder holder, int position) {
        MyMatchesListView myMatchesListView = searchList_pojoArrayList.get(position);

        holder.detailed_name.setText(myMatchesListView.getFullName());

        // Preferences are read again on every bind, so a change to SP_SEX or SortMymatches shows
        // up on the next bind without rebuilding the adapter.
        SharedPreferences login_preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String Gender = login_preferences.getString("SP_SEX", "");
        sortOrder = login_preferences.getString("SortMymatches", "AddedDate");

        // Cancels any Glide load still pending for this recycled holder, so a late result for the
        // previous item cannot land on this row before the new image is set.
        Glide.clear(holder.newmatches_image);
        // The placeholder shows the opposite gender: a viewer stored as "F" gets the male
        // placeholder, and any other value, including the empty default, gets the female one.
        holder.newmatches_image.setImageResource(Gender.equals("F") ? R.drawable.male_placeholder : R.drawable.female_placeholder);
        // Default "no image" photos are always shown directly
        if (myMatchesListView.getImagepath().equals("https://www.photo-host.example/Images/ProfilePhotos/noimgMale.jpg")
                || myMatchesListView.getImagepath().equals("https://www.photo-host.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            // The first three branches act the same way: they hide the overlay and load the real
            // image with the gender-matched placeholder. They differ only in the condition that
            // lets the photo be shown.
            if (Gender.equals("F")) {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(myMatchesListView.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.newmatches_image);
            } else {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(myMatchesListView.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.newmatches_image);
            }
        } else if (myMatchesListView.getPasswordReceivedStatus().equals("1")
                && myMatchesListView.getPasswordStatus().equals("1")) {
            // Reached when both password flags are exactly "1", even if the photo is otherwise
            // protected.
            if (Gender.equals("F")) {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(myMatchesListView.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.newmatches_image);
            } else {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(myMatchesListView.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.newmatches_image);
            }
        } else if (myMatchesListView.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")
                && myMatchesListView.getProposalStatus().equalsIgnoreCase("Yes")) {
            // Reached when the photo-visible option is "True" and the proposal status is "Yes",
            // both compared case-insensitively.
            if (Gender.equals("F")) {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(myMatchesListView.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.newmatches_image);
            } else {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(myMatchesListView.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.newmatches_image);
            }
        } else if (Gender.equals("F")) {
            // Only reached when no earlier branch allowed the photo. With password status "1",
            // only the protected overlay is shown and no Glide load starts, so newmatches_image
            // keeps the placeholder set above.
            if (myMatchesListView.getPasswordStatus().equals("1")) {
                holder.profileImageBlur.setVisibility(View.VISIBLE);
                holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
            } else if (myMatchesListView.getPhotoVisibleOptionStatus().equals("True")) {
                holder.profileImageBlur.setVisibility(View.VISIBLE);
                holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
            } else {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(myMatchesListView.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.newmatches_image);
            }


        } else {
            // Same as the "F" branch but with the female overlays and placeholder, for every
            // viewer whose stored gender is not "F".
            if (myMatchesListView.getPasswordStatus().equals("1")) {
                holder.profileImageBlur.setVisibility(View.VISIBLE);
                holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
            } else if (myMatchesListView.getPhotoVisibleOptionStatus().equals("True")) {
                holder.profileImageBlur.setVisibility(View.VISIBLE);
                holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));
            } else {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(myMatchesListView.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.newmatches_image);

            }
        }


        holder.detailedChavaraCode.setText(myMatchesListView.getUsername());
        // The parts are joined with no spaces. For example, age "28" gives
        // "28yrs,<height>,<denomination>", and a null part appears as the text "null".
        holder.detailedageHieght.setText(myMatchesListView.getAge() + "yrs" + "," + myMatchesListView.getHeight() + ","
                + myMatchesListView.getDenomination());

        holder.detailededucation.setText(myMatchesListView.getEducation() + "," + myMatchesListView.getProfessionalDetails() + ","
                + myMatchesListView.getWorkplace());


        // Only the exact string "1" counts as bookmarked; the click handler below uses the same
        // test to refuse a second bookmark.
        if (myMatchesListView.getIsBookmark().equals("1")) {
            holder.bookmark.setImageResource(R.drawable.ic_bookmark_selected);
        } else {
            holder.bookmark.setImageResource(R.drawable.ic_bookmark_notselected);
        }
        // Message and chat-request status are ints here, unlike the string flags used for the
        // bookmark and photo checks.
        if (myMatchesListView.getMessageSentStatus() == 1) {
            holder.sendInterest.setImageResource(R.drawable.interest_msgsend_selected);
        } else {
            holder.sendInterest.setImageResource(R.drawable.interestmsg_notselected);
        }

        if (myMatchesListView.getChatRequestSendStatus() == 1) {
            holder.chatOption.setImageResource(R.drawable.chatreq_send_selected);
        } else {
            holder.chatOption.setImageResource(R.drawable.chatchit);
        }

        // The value is trimmed first, so " 1 " still shows the online dot. INVISIBLE rather than
        // GONE keeps the dot's space in the layout.
        if (myMatchesListView.getOnlinestatus().trim().equals("1")) {
            holder.isOnlineIV.setVisibility(View.VISIBLE);
        } else {
            holder.isOnlineIV.setVisibility(View.INVISIBLE);
        }

        // The chat icon is hidden when the profile's type is "ON" or is found in a new
        // ExpiredMembers built for this bind. Both branches set the visibility, so a recycled row
        // never keeps the previous item's state.
        if (myMatchesListView.getType().equals("ON")||new ExpiredMembers(context).contains(myMatchesListView.getType())) {
            holder.chatOption.setVisibility(View.INVISIBLE);
        } else {
            holder.chatOption.setVisibility(View.VISIBLE);
        }

        // Any exception from reading or formatting the date is caught and printed. An empty or
        // missing date clears LastLogin.
        if (sortOrder.equals("AddedDate")){
            // "AddedDate" is also the default when the preference is unset, so only an explicit
            // other value switches the row to the last-login date.
            try {
                if (myMatchesListView.getAddedDate() == null || myMatchesListView.getAddedDate().equals("")) {
                    holder.LastLogin.setText("");
                } else {
                    DayFormating dayFormating = new DayFormating();
                    // dateformat_two converts the raw date string for display; its result follows
                    // the fixed "Added Date : " label.
                    String busydays = dayFormating.dateformat_two(myMatchesListView.getAddedDate());
                    holder.LastLogin.setText("Added Date : " + busydays);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (myMatchesListView.getLogindate() == null || myMatchesListView.getLogindate().equals("")) {
                    holder.LastLogin.setText("");
                } else {
                    DayFormating dayFormating = new DayFormating();
                    // Same formatting as the added-date branch, applied to the login date and
                    // labelled "Last Login : ".
                    String busydays = dayFormating.dateformat_two(myMatchesListView.getLogindate());
                    holder.LastLogin.setText("Last Login : " + busydays);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list on every call, so it follows changes the caller
        // makes to that list.
        return searchList_pojoArrayList.size();
    }

    /**
     * Looks up the row's views once and registers itself as the click listener on seven of them,
     * so one onClick handles every tap and tells them apart by view id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView newmatches_image;
        CardView profilePictures;
        ImageView sendInterest;
        ImageView chatOption;
        ImageView profileImageBlur;
        TextView LastLogin;

        TextView detailed_name;
        TextView detailedChavaraCode;
        TextView detailedageHieght;
        TextView detailededucation;

        ImageView isOnlineIV;
        ImageView det;
        ImageView forward, bookmark;

        LinearLayout lparent;

        public ViewHolder(View itemView) {
            super(itemView);

            newmatches_image = itemView.findViewById(R.id.newmatches_image);
            profilePictures = itemView.findViewById(R.id.profilePictures);

            profilePictures.setOnClickListener(this);

            sendInterest = itemView.findViewById(R.id.sendInterest);
            chatOption = itemView.findViewById(R.id.chatOption);

            chatOption.setOnClickListener(this);

            profileImageBlur = itemView.findViewById(R.id.profileImageBlur);
            // Starts hidden; every branch of the photo logic in onBindViewHolder sets this
            // visibility again.
            profileImageBlur.setVisibility(View.GONE);
            LastLogin = itemView.findViewById(R.id.LastLogin);


            detailed_name = itemView.findViewById(R.id.detailed_name);
            detailedChavaraCode = itemView.findViewById(R.id.detailedChavaraCode);
            detailedageHieght = itemView.findViewById(R.id.detailedageHieght);
            detailededucation = itemView.findViewById(R.id.detailededucation);
            isOnlineIV = itemView.findViewById(R.id.isOnlineIV);
            det = itemView.findViewById(R.id.det);
            forward = itemView.findViewById(R.id.forward);
            bookmark = itemView.findViewById(R.id.bookmark);
            // The row container has the id mymatcheslist, which the matching case in onClick uses
            // to open the detail screen.
            lparent = itemView.findViewById(R.id.mymatcheslist);


            bookmark.setOnClickListener(this);
            forward.setOnClickListener(this);
            sendInterest.setOnClickListener(this);
            det.setOnClickListener(this);
            lparent.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            // getAdapterPosition is NO_POSITION while the item is being removed or a layout is
            // pending; without this return, the list lookups below would get index -1 and throw.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            switch (v.getId()) {


                case R.id.det:
                    // The host receives an empty menu type, true, the profile's user id and the
                    // row position.
                    optionMenuClicked.clickedMenu("", true, searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition());

                    break;

                case R.id.bookmark:
                    // An item already marked "1" only gets a snackbar, so the bookmark callback
                    // never fires twice for the same profile.
                    if (searchList_pojoArrayList.get(getAdapterPosition()).getIsBookmark().equals("1")) {
                        showSnackBar.displaySnack("This profile is already bookmarked by you");
                    } else {
                        bookMarkClicked.clickedbookmark(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(),
                                searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername());
                    }

                    break;

                case R.id.sendInterest:
                    SharedPreferences spLogin = PreferenceManager.getDefaultSharedPreferences(context);
                    String userType = spLogin.getString("SP_TYPE", null);

                    // The age string must parse as an int, or Integer.parseInt throws.
                    int age = Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge());

                    // The order of checks matters. With "MA" and age 29, xpresssend is called;
                    // with "MA" and age 30, the tap falls through to the interest callback; with
                    // "HD", the "HDINTEREST" popup is shown whatever the age.
                    if (userType.equals("MA") && age < 30) {
                        xpressMember.xpresssend();
                    } else {
                        if (userType.equals("HD")) {
                            showPopUp.showpopup("HDINTEREST");
                        } else {
                            int inner = searchList_pojoArrayList.get(getAdapterPosition()).getMessageSentStatus();
                            interestMessageSendList.interestMessageSendClickedList(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(),
                                    searchList_pojoArrayList.get(getAdapterPosition()).getFullName(),
                                    searchList_pojoArrayList.get(getAdapterPosition()).getUsername());
                        }
                    }
                    break;

                case R.id.chatOption:
                    SharedPreferences loginPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    String type = loginPreferences.getString("SP_TYPE", "");
                    boolean isConfidential = loginPreferences.getBoolean("SP_IsConfidential", false);

                    int age1 = Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge());

                    // Rewrites the type so that the check below sends "MA" viewers under 30 to
                    // checkchattype("XPRESS"). For example, "MA" with age 25 goes to
                    // checkchattype, while "MA" with age 35 reaches ChatrequestClickedList.
                    if (age1 < 30 && type.equals("MA")) {
                        type = "XPRESS";
                    }

                    if (type.equals("ON") || type.equals("HD") || type.equals("XPRESS")) {
                        checkTypeChat.checkchattype(type);
                    } else {
                        chatClicked.ChatrequestClickedList(getAdapterPosition());
                    }
                    break;

                case R.id.forward:
                    // Passes the user id and position only; the host does all forwarding work.
                    forwardClicked.clickedforward(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition());
                    break;

                case R.id.profilePictures:
                    SharedPreferences spLogin1 = PreferenceManager.getDefaultSharedPreferences(context);
                    String userType1 = spLogin1.getString("SP_TYPE", null);
                    // An "HD" type gets the "HD" popup instead of the picture callback.
                    if (userType1.equals("HD")) {
                        showPopUp.showpopup("HD");
                    } else {
                        // Passes the drawable currently shown, which may be the placeholder or a
                        // loaded photo, so the host can show it at once.
                        profilePicClicker.imageclicked(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(),
                                searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername(), newmatches_image.getDrawable());
                    }
                    break;

                case R.id.mymatcheslist:
                    SharedPreferences spLogin2 = PreferenceManager.getDefaultSharedPreferences(context);
                    String userType2 = spLogin2.getString("SP_TYPE", null);
                    if (userType2.equals("HD")) {
                        showPopUp.showpopup("HD");
                    } else {
                        Intent detailIntent = new Intent(context, PartnerProfileDetails_Activity.class);
                        detailIntent.putExtra("userid", searchList_pojoArrayList.get(getAdapterPosition()).getUserId());
                        // The shown drawable is stored in the static Constant.delayedImg before
                        // the activity starts, so the detail screen can pick it up without
                        // reloading.
                        Constant.delayedImg = newmatches_image.getDrawable();
                        // The last DelayedPicObj argument is true when the password status is "1"
                        // or the trimmed photo-visible option equals "True", ignoring case.
                        detailIntent.putExtra("initImage", new DelayedPicObj(searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), "", searchList_pojoArrayList.get(getAdapterPosition()).getUsername(),
                                (searchList_pojoArrayList.get(getAdapterPosition()).getPasswordStatus().equals("1") ||
                                        searchList_pojoArrayList.get(getAdapterPosition()).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True"))));
                        // Starts the detail screen directly from the adapter instead of going
                        // through a host callback, so the adapter's Context must be able to start
                        // activities.
                        context.startActivity(detailIntent);

                    }
                    break;


                default:
                    SharedPreferences spLogin3 = PreferenceManager.getDefaultSharedPreferences(context);
                    String userType3 = spLogin3.getString("SP_TYPE", null);
                    // Uses the same "HD" popup rule as the picture and row taps before handing the
                    // position and current drawable to the host.
                    if (userType3.equals("HD")) {
                        showPopUp.showpopup("HD");
                    } else {
                        detailPageClicker.ClickedDetail(getAdapterPosition(), newmatches_image.getDrawable());
                    }
                    break;
            }
        }
    }


    /**
     * The det tap calls this with "" as the menu type and true as isShown.
     */
    public interface OptionMenuClicked {
        void clickedMenu(String typeOfmenu, boolean isShown, String profileId, int visibilityId);
    }

    /**
     * Called only for items not yet bookmarked; it gets the user id, the position, the full name
     * and then the username.
     */
    public interface BookMarkClicked {
        void clickedbookmark(String userId, int position, String userName, String userNamechavara);
    }

    /**
     * Receives the row position and the drawable currently in the photo view.
     */
    public interface DetailPageClicker {
        void ClickedDetail(int getposition, Drawable newmatches_image);
    }

    public interface ForwardClicked {
        void clickedforward(String userId, int position);
    }

    /**
     * Called only when the viewer is neither "MA" under 30 nor "HD"; arguments follow the same
     * order as BookMarkClicked.
     */
    public interface InterestMessageSendList {
        void interestMessageSendClickedList(String userId, int position, String userName, String userNamechavara);
    }

    /**
     * Receives only the position, so the host must look the item up itself.
     */
    public interface ChatClickedList {
        void ChatrequestClickedList(int position);
    }

    /**
     * The last argument is the photo view's current drawable at tap time.
     */
    public interface ProfilePicClicker {
        void imageclicked(String userId, int position, String userName, String userNamechavara, Drawable newmatches_image);
    }

    /**
     * Called for "MA" viewers tapping interest on a profile younger than 30.
     */
    public interface XpressMember {
        public void xpresssend();
    }
}
