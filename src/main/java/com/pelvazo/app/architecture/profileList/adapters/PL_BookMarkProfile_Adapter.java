/*
 * Shows bookmarked profiles in a RecyclerView, one card per ProfileList_Pojo in a list the caller
 * passes in and keeps. Binding reads the logged-in user's sex and type from the default
 * SharedPreferences, then combines them with the row's flags to choose the photo or overlay, the
 * status icons, the chat button visibility and a dimmed message layer. Taps on a card are routed
 * by view id in the holder's onClick to callback interfaces that the hosting fragment and the
 * context must implement. The adapter never changes the list itself; the host acts on the reported
 * position and user id and then calls updateList.
 */
package com.pelvazo.app.architecture.profileList.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.bumptech.glide.Glide;
import com.pelvazo.app.Entities.DayFormating;
import com.pelvazo.app.Entities.ProfileList_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.helper.ExpiredMembers;
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.interfaces.ShowSnackBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PL_BookMarkProfile_Adapter extends RecyclerView.Adapter<PL_BookMarkProfile_Adapter.ViewHolder> {

    /**
     * Each callback field below is filled once in the constructor by casting the fragment or the
     * context, so every click handler can rely on it being set.
     */
    InterestMessage interestMessage;

    ShowSnackBar showSnackBar;
    ShowPopUp showPopUp;

    ForwardClicked forwardPro;

    ProfileDetailClicked profileDetailClicked;

    ProfileClicked profileClicked;

    ChatClickedList chatClicked;
    CheckTypeChat checkTypeChat;
    XpressMember xpressMember;

    BookmarkClicked bookmarkclicked;

    /**
     * Kept by reference, so the host's edits to this same list show after updateList;
     * getItemCount, binding and every click handler index into it.
     */
    ArrayList<ProfileList_Pojo> searchList_pojoArrayList;
    Context context;
    Bookmarkdelete bookmarkdelete;
    /**
     * One timestamp for the whole adapter, not per holder, so the two-second guard on photo taps
     * applies across all rows at once.
     */
    private long mLastClickTime = 0;

    /**
     * The fragment must implement all nine fragment-side interfaces and the context must implement
     * ShowPopUp and CheckTypeChat; otherwise a ClassCastException is thrown here when the adapter
     * is created.
     */
    public PL_BookMarkProfile_Adapter(Context context, ArrayList<ProfileList_Pojo> searchList_pojoArrayList, BaseFragment baseFragment) {
        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        bookmarkdelete = (Bookmarkdelete) baseFragment;
        interestMessage = (InterestMessage) baseFragment;
        showSnackBar = (ShowSnackBar) baseFragment;
        showPopUp = (ShowPopUp) context;
        forwardPro = (ForwardClicked) baseFragment;
        profileDetailClicked = (ProfileDetailClicked) baseFragment;
        profileClicked = (ProfileClicked) baseFragment;
        chatClicked = (ChatClickedList) baseFragment;
        checkTypeChat = (CheckTypeChat) context;
        xpressMember = (XpressMember) baseFragment;
        bookmarkclicked = (BookmarkClicked) baseFragment;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself; the
        // parent is passed only so the layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.profilelist_bookmark, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Redraws every visible row, so any insertion, removal or field change the host made to the
     * shared list shows up in one call.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position is trusted to be within the list because RecyclerView only binds positions
        // below getItemCount.
        ProfileList_Pojo studentdetails = searchList_pojoArrayList.get(position);
        DayFormating dayFormating = new DayFormating();
        // Set data to recyclerview
        holder.recieveddate.setText("Bookmarked Date :" + dayFormating.dateformat_two(studentdetails.getBookmarkedDate()));
        holder.username.setText(studentdetails.getFullName());
        // Preferences are read on every bind, so a change to the logged-in sex or type takes
        // effect on the next scroll or refresh.
        SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String logged_sex = sharedpreferences.getString("SP_SEX", null);

        String logged_type = sharedpreferences.getString("SP_TYPE", null);
        // If the logged-in type is listed in the expiredmembertypes resource array, the chat
        // button is hidden; otherwise it is shown.
        String[] array = context.getResources().getStringArray(R.array.expiredmembertypes);
        List<String> stringlist = Arrays.asList(array);


        if (stringlist.contains(logged_type)) {

            holder.chat.setVisibility(View.INVISIBLE);
        } else {
            holder.chat.setVisibility(View.VISIBLE);
        }
        // When the image path equals either of two fixed URLs, the photo is loaded directly, with
        // no overlay and without checking any password or visibility flags.
        if (studentdetails.getImagepath().equals("https://www.profiles-site.example/Images/ProfilePhotos/noimgMale.jpg") ||
                studentdetails.getImagepath().equals("https://www.profiles-site.example/Images/ProfilePhotos/noimgFemale.jpg")) {

            // The placeholder shows the opposite sex to the viewer: a logged-in "F" gets the male
            // placeholder, and any other value gets the female one.
            if (logged_sex.equals("F")) {

                Glide.with(context).load(studentdetails.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
            } else {
                Glide.with(context).load(studentdetails.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
            }
            holder.profileImageBlur.setVisibility(View.GONE);
        } else {
            // Both password flags must be "1" for this branch; for example, received "1" with
            // status "0" falls through to the visibility check below.
            if (studentdetails.getPasswordReceivedStatus().equals("1") &&
                    studentdetails.getPasswordStatus().equals("1")) {
                if (logged_sex.equals("F")) {

                    Glide.with(context).load(studentdetails.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                } else {
                    Glide.with(context).load(studentdetails.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                }
                holder.profileImageBlur.setVisibility(View.GONE);
            } else if (studentdetails.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") &&
                    studentdetails.getProposalStatus().equalsIgnoreCase("Yes")) {
                if (logged_sex.equals("F")) {

                    Glide.with(context).load(studentdetails.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                } else {
                    Glide.with(context).load(studentdetails.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                }
                holder.profileImageBlur.setVisibility(View.GONE);
            } else {
                // Otherwise a password flag of "1" shows the protected overlay, and photo-visible
                // "True" shows the acceptance overlay. With neither flag, the photo loads as
                // usual. The photo of the row bound before is cleared first.
                Glide.clear(holder.profilepic);
                // For a female viewer the overlays are the male variants. A password status of "1"
                // takes precedence over photo-visible "True" when both hold.
                if (logged_sex.equals("F")) {


                    if (studentdetails.getPasswordStatus().equals("1")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
                    } else {
                        if (studentdetails.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                            holder.profileImageBlur.setVisibility(View.VISIBLE);
                            holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
                        } else {
                            holder.profileImageBlur.setVisibility(View.GONE);
                            Glide.with(context).load(studentdetails.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                        }


                    }

                } else {
                    // Mirror of the branch above for any viewer other than "F", using the female
                    // overlay drawables.
                    if (studentdetails.getPasswordStatus().equals("1")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
                    } else {
                        if (studentdetails.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                            holder.profileImageBlur.setVisibility(View.VISIBLE);
                            holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));
                        } else {
                            holder.profileImageBlur.setVisibility(View.GONE);
                            Glide.with(context).load(studentdetails.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                        }
                    }
                }
            }
        }
        // Online status
        if (studentdetails.getOnlinestatus().equals("1")) {
            // Only the exact value "1" shows the online badge; any other value hides it with GONE,
            // so it takes no space.
            holder.isOnlineIV.setVisibility(View.VISIBLE);
        } else {
            holder.isOnlineIV.setVisibility(View.GONE);
        }
        // Message
        switch (studentdetails.getInterestMsgColor()) {
            // Codes "1" to "4" each select their own interest icon; any other string, including an
            // empty one, gets the not-selected icon. A null value would throw inside the string
            // switch.
            case "1":
                holder.interestMsg_IV.setImageResource(R.drawable.interest_msgsend_selected);
                break;
            case "2":
                holder.interestMsg_IV.setImageResource(R.drawable.interest_msg_green);
                break;
            case "3":
                holder.interestMsg_IV.setImageResource(R.drawable.interest_msg_red);
                break;
            case "4":
                holder.interestMsg_IV.setImageResource(R.drawable.interest_msg_blue);
                break;
            default:
                holder.interestMsg_IV.setImageResource(R.drawable.interestmsg_notselected);
                break;
        }
        //Chat request
        switch (studentdetails.getChatColor()) {
            // Same code scheme as the interest icon, mapped to chat-request icons, with chatchit
            // as the fallback.
            case "1":
                holder.chat.setImageResource(R.drawable.chatreq_send_selected);
                break;
            case "2":
                holder.chat.setImageResource(R.drawable.chatreq_send_green);
                break;
            case "3":
                holder.chat.setImageResource(R.drawable.chatreq_send_red);
                break;
            case "4":
                holder.chat.setImageResource(R.drawable.chatreq_send_blue);
                break;
            default:
                holder.chat.setImageResource(R.drawable.chatchit);
                break;
        }
        // Hide chat request for free or expired profiles

        if (studentdetails.getType().equals("ON") || new ExpiredMembers(context).contains(studentdetails.getType())) {
            // INVISIBLE rather than GONE keeps the button's space, so the other icons stay in
            // place. This check runs after the logged-in-type check above, so its result is the
            // one left on screen.
            holder.chat.setVisibility(View.INVISIBLE);
        } else {
            holder.chat.setVisibility(View.VISIBLE);
        }
        // Only the lowercase string "true" counts here. A filter value of 0 gives a fully opaque
        // card with no overlay; any other value dims the card to 0.1 alpha and shows the filter
        // message over it.
        if (studentdetails.getMessageVisibleStatus().equals("true")) {
            if (studentdetails.getFiltercheck() == 0) {
                holder.linearLayoutalpha.setAlpha(1.0f);
                holder.real.setVisibility(View.GONE);
            } else {
                holder.linearLayoutalpha.setAlpha(0.1f);
                holder.real.setVisibility(View.VISIBLE);
                holder.falsemessage.setText(studentdetails.getFiltercheckmsg());
            }
        } else {
            // When the message is not visible, the card is dimmed the same way but shows the row's
            // own hidden-message text instead of the filter message.
            holder.linearLayoutalpha.setAlpha(0.1f);
            holder.real.setVisibility(View.VISIBLE);
            holder.falsemessage.setText(studentdetails.getMessageVisibleFalseMessage());
        }

        holder.ChavaraCode.setText(studentdetails.getUsername());
        // Values are concatenated without spacing; for example, age "27" and height "170 cm"
        // display as "27yrs,170 cm".
        holder.interestMsgageHieght.setText(studentdetails.getAge() + "yrs," + studentdetails.getHeight());
        holder.detailededucation.setText(studentdetails.getProfessionalDetails() + "," + studentdetails.getWorkplace());
        holder.denomination.setText(studentdetails.getDenomination() + "," + studentdetails.getEducation());


    }

    /**
     * The list size is read on each call, so it tracks the host's edits to the shared list.
     */
    @Override
    public int getItemCount() {
        // this method returns the size of recyclerview
        return searchList_pojoArrayList.size();
    }

    /**
     * Raised by both delete icons with the current position and the profile's user id; removing
     * the row is up to the implementer.
     */
    public interface Bookmarkdelete {
        public void bookmarkeddeleted(int position, String userId);
    }


    /**
     * Receives the row's username as its uniqueId argument.
     */
    public interface InterestMessage {
        void InterestMessageClicked(int position, String userId, String fullName, String uniqueId);
    }

    public interface ForwardClicked {
        void clickedforward(String userid, int position);
    }

    /**
     * The drawable is whatever the photo view showed at tap time, which may be a placeholder or an
     * overlay-only card.
     */
    public interface ProfileDetailClicked {
        void profileDetailClicked(int adapterPosition, Drawable drawable);
    }

    public interface ProfileClicked {
        void profileClicked(String userId, int adapterPosition, String fullName, String username, Drawable drawable);
    }

    public interface ChatClickedList {
        void ChatrequestClickedList(int adapterPosition);
    }

    /**
     * Called when an "MA" user taps interest on a profile younger than 30.
     */
    public interface XpressMember {
        void xpressmember();
    }

    public interface BookmarkClicked {
        void bookmarkClicked(String userId, int adapterPosition, String fullName);
    }

    // Creating ViewHolder inner class to initialize and handle item view click events.
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * status and viewmsg are looked up in the constructor, but binding writes none of them.
         */
        TextView recieveddate, status;

        ImageView delete_1;
        ImageView forward;
        ImageView chat;
        ImageView bookmarkComments;
        TextView username;

        ImageView delete, interestMsg_IV, isOnlineIV;
        LinearLayout linearLayoutalpha;

        ImageView profilepic, profileImageBlur;
        TextView ChavaraCode, interestMsgageHieght, detailededucation, falsemessage, denomination, viewmsg;
        CardView clickePRofilePic;
        RelativeLayout real;

        /**
         * Visibility set here is only a starting state; binding sets profileImageBlur, isOnlineIV
         * and the message overlay again for every row.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            profilepic = itemView.findViewById(R.id.profilepic);
            chat = itemView.findViewById(R.id.chat);
            chat.setOnClickListener(this);
            bookmarkComments = itemView.findViewById(R.id.bookmarkComments);
            bookmarkComments.setOnClickListener(this);
            interestMsg_IV = itemView.findViewById(R.id.interestMsg_IV);
            interestMsg_IV.setOnClickListener(this);

            forward = itemView.findViewById(R.id.forward);
            delete_1 = itemView.findViewById(R.id.delete_1);
            linearLayoutalpha = itemView.findViewById(R.id.alphalayout);
            real = itemView.findViewById(R.id.relaive);
            // The overlay gets its own listener, so taps on a dimmed card are consumed there and
            // never reach the item view's onClick.
            real.setVisibility(View.GONE);
            real.setOnClickListener(view -> {
                Log.e("Tag", "Tsg");
            });
            delete_1.setOnClickListener(this);
            falsemessage = itemView.findViewById(R.id.falsemsg);
            denomination = itemView.findViewById(R.id.tv_denominationGrid);

            clickePRofilePic = itemView.findViewById(R.id.clickePRofilePic);
            clickePRofilePic.setOnClickListener(this);

            interestMsg_IV.setVisibility(View.VISIBLE);

            profileImageBlur = itemView.findViewById(R.id.profileImageBlur);
            profileImageBlur.setVisibility(View.GONE);
            forward.setOnClickListener(this);
            isOnlineIV = itemView.findViewById(R.id.isOnlineIV);
            isOnlineIV.setVisibility(View.INVISIBLE);

            delete = itemView.findViewById(R.id.delete);
            delete.setOnClickListener(this);
            delete.setVisibility(View.VISIBLE);
            recieveddate = itemView.findViewById(R.id.recieveddate);
            status = itemView.findViewById(R.id.status);

            username = itemView.findViewById(R.id.username);
            ChavaraCode = itemView.findViewById(R.id.ChavaraCode);


            interestMsgageHieght = itemView.findViewById(R.id.interestMsgageHieght);
            detailededucation = itemView.findViewById(R.id.detailededucation);

            viewmsg = itemView.findViewById(R.id.viewmsg);


            // The card's root view has no dedicated case, so its taps reach the default branch of
            // onClick.
            itemView.setOnClickListener(this);

        }


        //Handle click event on item view.
        @Override
        public void onClick(View v) {
            // The position becomes NO_POSITION after the row is removed but before the layout
            // pass, and indexing the list with it would throw.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (v.getId()) {

                case R.id.chat:

                    SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    String logged_type = sharedpreferences.getString("SP_TYPE", "");

                    // The profile's age must be a plain integer string, or parseInt throws a
                    // NumberFormatException before any chat callback runs.
                    int age_value = Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge());
                    // An "MA" user viewing a profile younger than 30 is handled as "XPRESS"; for
                    // example, age 27 gives XPRESS while age 32 keeps "MA" and reaches the final
                    // else.
                    if (age_value < 30 && logged_type.equals("MA"))
                    {
                        logged_type = "XPRESS";
                    }
                    // "ON" and "HD" users never send a request here; the context decides what to
                    // show for that type.
                    if (logged_type.equals("ON") || logged_type.equals("HD")) {
                        checkTypeChat.checkchattype(logged_type);
                    } else if (logged_type.equals("XPRESS")) {

                        // An XPRESS user may request chat only if this profile accepted them or
                        // sent them a chat request (either status equal to 1); otherwise the
                        // context handles it as a type restriction.
                        if (searchList_pojoArrayList.get(getAdapterPosition()).getAcceptedMeStatus() == 1 || searchList_pojoArrayList.get(getAdapterPosition()).getChatRequestReceiveStatus() == 1) {
                            chatClicked.ChatrequestClickedList(getAdapterPosition());
                        } else {
                            checkTypeChat.checkchattype(logged_type);
                        }

                    } else if (logged_type.equals("EXP")) {
                        // Expired users get the not-applicable popup, keyed by their stored login
                        // id, which defaults to 0 if missing.
                        AppConstant.popUPchatnotApplicable(context, sharedpreferences.getInt("SP_LOGINID", 0), logged_type);
                    } else {
                        // Every other type, including an empty string when SP_TYPE is unset, goes
                        // straight to the chat-request callback.
                        chatClicked.ChatrequestClickedList(getAdapterPosition());
                    }

                    break;
                case R.id.interestMsg_IV:
                    // Unlike the chat case, the default here is null, so SP_TYPE must be stored
                    // before this branch can run.
                    String logintype = PreferenceManager.getDefaultSharedPreferences(context).getString("SP_TYPE", null);
                    int value = Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge());
                    // The age rule matches the chat case: "MA" with a profile under 30 goes to the
                    // xpress callback, and "HD" users get the HD interest popup instead of
                    // sending.
                    if (logintype.equals("MA") && value < 30) {
                        xpressMember.xpressmember();
                    } else if (logintype.equals("HD")) {
                        showPopUp.showpopup("HDINTEREST");
                    } else {
                        interestMessage.InterestMessageClicked(this.getAdapterPosition(),
                                searchList_pojoArrayList.get(getAdapterPosition()).getUserId(),
                                searchList_pojoArrayList.get(getAdapterPosition()).getFullName(),
                                searchList_pojoArrayList.get(getAdapterPosition()).getUsername());
                    }
                    break;

                // Both delete icons share one handler and report the same position and user id.
                case R.id.delete:
                case R.id.delete_1:
                    bookmarkdelete.bookmarkeddeleted(getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getUserId());
                    break;
                case R.id.forward:
                    forwardPro.clickedforward(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition());
                    break;
                case R.id.bookmarkComments:
                    bookmarkclicked.bookmarkClicked(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(),
                            getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getFullName());
                    break;

                case R.id.clickePRofilePic:
                    // Ignore repeated taps within two seconds
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                        return;
                    }
                    // Stored only after a tap passes the check, so a tap blocked within two
                    // seconds does not restart the window.
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // Passes the photo view's current drawable so the host can show the image
                    // without fetching it again.
                    profileClicked.profileClicked(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(),
                            getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getFullName(),
                            searchList_pojoArrayList.get(getAdapterPosition()).getUsername(), profilepic.getDrawable());
                    break;

                default:
                    // Reached by taps on the card body; an "HD" user gets a popup instead of the
                    // profile detail screen.
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    String type = sharedPreferences.getString("SP_TYPE", null);
                    if (type.equals("HD")) {
                        showPopUp.showpopup("HD");
                    } else {
                        profileDetailClicked.profileDetailClicked(getAdapterPosition(), profilepic.getDrawable());

                    }

                    break;
            }
        }
    }
}
