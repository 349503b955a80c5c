/*
 * Shows visited-profile records from a caller-owned list as RecyclerView rows and passes each tap
 * on a row back to the hosting screen. The constructor casts one fragment to eight callback
 * interfaces and the context to ShowPopUp and CheckTypeChat. Construction fails with
 * ClassCastException if any of these is missing. onBindViewHolder uses the record's status strings
 * and the viewer's SP_SEX preference to choose between the photo and an overlay, then sets the
 * icon states and dims rows that are not visible. ViewHolder.onClick reads the SP_TYPE preference
 * and the tapped record's age to decide whether to show a popup, run a chat-type check or hand the
 * adapter position and user id to the fragment.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.bumptech.glide.Glide;
import com.pelvazo.CheckTypeChat;
import com.pelvazo.app.Entities.DayFormating;
import com.pelvazo.app.Entities.ProfileList_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.ShowPopUp;
import com.pelvazo.app.helper.ExpiredMembers;

import java.util.ArrayList;

public class PL_WhoVisitedContact_Adapter extends RecyclerView.Adapter<PL_WhoVisitedContact_Adapter.ViewHolder> {

    Context context;
    /**
     * Held by reference, not copied: binding, item count and every click index straight into this
     * list, so the caller changes it and then calls updateList.
     */
    ArrayList<ProfileList_Pojo> searchList_pojoArrayList;
    /**
     * This field and the other callback fields typed by the adapter's own interfaces all point to
     * the same fragment object, cast once per interface in the constructor.
     */
    Bookmarkdelete bookmarkdelete;
    InterestMessage interestMessage;
    BookMark bookMark;
    DetailClicked detailClicked;
    ProfileClicked profileClicked;
    ForwardClicked forwardPro;
    CheckTypeChat checkTypeChat;
    /**
     * Unlike the other callbacks, showPopUp and checkTypeChat come from the context, so the
     * activity behind it must implement both interfaces.
     */
    ShowPopUp showPopUp;
    ChatClickedList chatClicked;
    XpressMember xpressMember;


    /**
     * The casts run in sequence, so the first interface the fragment or context lacks throws
     * ClassCastException and construction stops there.
     */
    public PL_WhoVisitedContact_Adapter(Context context, ArrayList<ProfileList_Pojo> searchList_pojoArrayList, BaseFragment fragment) {
        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        bookmarkdelete = (Bookmarkdelete) fragment;
        interestMessage = (InterestMessage) fragment;
        bookMark = (BookMark) fragment;
        forwardPro = (ForwardClicked) fragment;
        showPopUp = (ShowPopUp) context;
        detailClicked = (DetailClicked) fragment;
        chatClicked = (ChatClickedList) fragment;
        profileClicked = (ProfileClicked) fragment;
        checkTypeChat = (CheckTypeChat) context;
        xpressMember = (XpressMember) fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout; inflating with attach set to
        // false leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.profilelist_custom_re,
                parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    /**
     * Performs no diffing: every visible row is rebound from the shared list, whatever changed.
     */
    public void updateList() {
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProfileList_Pojo profileList_pojo = searchList_pojoArrayList.get(position);
        // The label reads visited, but the value is the record's bookmarked date formatted through
        // DayFormating.dateformat_two.
        holder.recieveddate.setText("Visited Date :" + new DayFormating().dateformat_two(profileList_pojo.getBookmarkedDate()));
        holder.username.setText(profileList_pojo.getFullName());
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Read again on every bind, so a change to SP_SEX shows up on the next scroll; with no
        // stored value the default is null.
        String SP_sex = sharedPreferences.getString("SP_SEX", null);

        // Records carrying either default no-image address skip the privacy checks and load it
        // directly; the placeholder is the opposite of the viewer's sex, so viewer "F" gets the
        // male placeholder and any other value gets the female one.
        if (profileList_pojo.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") ||
                profileList_pojo.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            // Every branch below sets the overlay's visibility explicitly, because holders are
            // recycled and would otherwise keep the overlay state of the row bound before.
            if (SP_sex.equals("F")) {
                Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                holder.profileImageBlur.setVisibility(View.GONE);
            } else {
                Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                holder.profileImageBlur.setVisibility(View.GONE);
            }
        } else {
            // Only when both password fields equal "1" is the real photo loaded here, with no
            // overlay.
            if (profileList_pojo.getPasswordReceivedStatus().equals("1") && profileList_pojo.getPasswordStatus().equals("1")) {
                if (SP_sex.equals("F")) {
                    Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                    holder.profileImageBlur.setVisibility(View.GONE);
                } else {
                    Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                    holder.profileImageBlur.setVisibility(View.GONE);
                }
            } else if (profileList_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && profileList_pojo.getProposalStatus().equalsIgnoreCase("Yes")) {
                if (SP_sex.equals("F")) {
                    Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                    holder.profileImageBlur.setVisibility(View.GONE);
                } else {
                    Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                    holder.profileImageBlur.setVisibility(View.GONE);
                }
            } else {
                // This branch shows an overlay instead of loading the photo. A password status of
                // "1" takes precedence over the acceptance overlay. Unlike the branch above, only
                // an exact "True" selects the acceptance overlay. The photo of the row bound
                // before is cleared first.
                Glide.clear(holder.profilepic);
                if (SP_sex.equals("F")) {
                    if (profileList_pojo.getPasswordStatus().equals("1")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
                    } else if (profileList_pojo.getPhotoVisibleOptionStatus().equals("True")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
                    } else {
                        // Reached when neither overlay applies, so the photo is loaded after all,
                        // just as in the unprotected branches.
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                    }
                } else {
                    if (profileList_pojo.getPasswordStatus().equals("1")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
                    } else if (profileList_pojo.getPhotoVisibleOptionStatus().equals("True")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));
                    } else {
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                    }
                }
            }
        }


        // Only the exact string "1" counts as bookmarked; any other value shows the empty bookmark
        // icon.
        if (profileList_pojo.getBookmarkstatus().equals("1")) {
            holder.bookMark_IV.setImageResource(R.drawable.ic_bookmark_selected);
        } else {
            holder.bookMark_IV.setImageResource(R.drawable.ic_bookmark_notselected);
        }

        // IsOnline=1 for Online Users/Members && IsOnline=0 for Offline Users/Members
        if (profileList_pojo.getOnlinestatus().equals("1")) {
            holder.isOnlineIV.setVisibility(View.VISIBLE);
        } else {
            holder.isOnlineIV.setVisibility(View.GONE);
        }

        //Interest message sent or not status, 0 for not sent && 1 for sent
        if (profileList_pojo.getMessageSentStatus().trim().equals("1")) {
            holder.interestMsg_IV.setImageResource(R.drawable.interest_msgsend_selected);
        } else {
            holder.interestMsg_IV.setImageResource(R.drawable.interestmsg_notselected);
        }

        // The match is case-sensitive: "true" and a zero filter check give full opacity with no
        // cover. A non-zero filter check dims to 0.1 and shows the filter message. Any other
        // value, even "True", dims the row and shows the visible-false message.
        if (profileList_pojo.getMessageVisibleStatus().equals("true")) {
            if (profileList_pojo.getFiltercheck() == 0) {
                holder.linearLayoutalpha.setAlpha(1f);
                holder.real.setVisibility(View.GONE);
            } else {
                holder.linearLayoutalpha.setAlpha(0.1f);
                holder.real.setVisibility(View.VISIBLE);
                holder.falsemessage.setText(profileList_pojo.getFiltercheckmsg());
            }
        } else {
            holder.linearLayoutalpha.setAlpha(0.1f);
            holder.real.setVisibility(View.VISIBLE);
            holder.falsemessage.setText(profileList_pojo.getMessageVisibleFalseMessage());
        }

        // This status is an int, unlike the string statuses above, and only 1 selects the sent
        // chat-request icon.
        if (profileList_pojo.getChatRequestSendStatus() == 1) {
            holder.chat.setImageResource(R.drawable.chatreq_send_selected);
        } else {
            holder.chat.setImageResource(R.drawable.chatchit);
        }
        holder.ChavaraCode.setText(profileList_pojo.getUsername());
        // Joined without spaces, for example age "27" and height "5ft 6in" give "27yrs,5ft 6in".
        holder.interestMsgageHieght.setText(profileList_pojo.getAge() + "yrs," + profileList_pojo.getHeight());
        holder.denomination.setText(profileList_pojo.getDenomination() + "," + profileList_pojo.getEducation());
        holder.detailededucation.setText(profileList_pojo.getProfessionalDetails() + "," + profileList_pojo.getWorkplace());
        // INVISIBLE rather than GONE keeps the chat icon's space in the layout; a new
        // ExpiredMembers is built on each bind to check the record's type.
        if (profileList_pojo.getType().equals("ON") || new ExpiredMembers(context).contains(profileList_pojo.getType())) {
            holder.chat.setVisibility(View.INVISIBLE);
        } else {
            holder.chat.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        // Counts the shared list at call time, so it matches only after the caller has called
        // updateList.
        return searchList_pojoArrayList.size();
    }

    /**
     * Fired by both the delete and delete_1 icons with the same position and user id.
     */
    public interface Bookmarkdelete {
        void bookmarkeddeleted(int position, String userId);
    }

    public interface InterestMessage {
        /**
         * The code argument receives the record's username, and the name argument receives the
         * full name.
         */
        void InterestMessageClicked(int position, String userId, String name, String code);
    }

    public interface BookMark {
        void BookMarkClicked(int position, String userId, String name, String code);
    }

    public interface DetailClicked {
        /**
         * The drawable is whatever the photo view holds at tap time, which can be a placeholder
         * rather than the loaded photo.
         */
        void detailClicked(int position, Drawable drawable);
    }

    public interface ProfileClicked {
        void profileClicked(String userId, int position, String name, String code, Drawable drawable);
    }

    public interface ForwardClicked {
        /**
         * The user id comes first here, while most other callbacks take the position first.
         */
        void clickedforward(String userId, int position);
    }

    public interface ChatClickedList {
        /**
         * Only the position is passed, so the fragment must read the record from its own copy of
         * the list.
         */
        void ChatrequestClickedList(int position);
    }


    public interface XpressMember {
        /**
         * Called from the interest icon with no arguments when an MA viewer taps a profile aged
         * under 30.
         */
        void xpressmember();
    }


    /**
     * Finds each view once and registers itself as click listener for the photo, chat, both delete
     * icons, forward, bookmark, interest and the whole row. The visibilities set here are only
     * starting values that onBindViewHolder overrides.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView bookMark_IV, delete, forward, profilepic, interestMsg_IV, delete_1, isOnlineIV, chat, profileImageBlur;
        TextView recieveddate, status, username, ChavaraCode, interestMsgageHieght, viewmsg, detailededucation, falsemessage, denomination;
        LinearLayout linearLayoutalpha;
        RelativeLayout real;
        ImageView relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            interestMsg_IV = (ImageView) itemView.findViewById(R.id.interestMsg_IV);
            isOnlineIV = (ImageView) itemView.findViewById(R.id.isOnlineIV);
            // Starts hidden; every bind then sets it to VISIBLE or GONE from the online status.
            isOnlineIV.setVisibility(View.INVISIBLE);
            profilepic = (ImageView) itemView.findViewById(R.id.profilepic);
            profilepic.setOnClickListener(this);
            profileImageBlur = (ImageView) itemView.findViewById(R.id.profileImageBlur);
            profileImageBlur.setVisibility(View.GONE);
            chat = (ImageView) itemView.findViewById(R.id.chat);
            chat.setOnClickListener(this);
            bookMark_IV = (ImageView) itemView.findViewById(R.id.bookMark_IV);
            interestMsg_IV = (ImageView) itemView.findViewById(R.id.interestMsg_IV);
            forward=itemView.findViewById(R.id.forward);
            delete = (ImageView) itemView.findViewById(R.id.delete);
            delete.setVisibility(View.VISIBLE);
            forward.setVisibility(View.VISIBLE);
            delete_1 = (ImageView) itemView.findViewById(R.id.delete_1);
            linearLayoutalpha = (LinearLayout) itemView.findViewById(R.id.alphalayout);
            real = (RelativeLayout) itemView.findViewById(R.id.relaive);
            // Starts hidden; onBindViewHolder shows it on dimmed rows.
            real.setVisibility(View.GONE);
            // Giving the cover its own listener makes it clickable, so taps on a dimmed row are
            // consumed here and only logged, instead of reaching the row's listener and opening
            // details.
            real.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("Tag", "Tsg");
                }
            });
            delete_1.setOnClickListener(this);
            falsemessage = itemView.findViewById(R.id.falsemsg);
            denomination = (TextView) itemView.findViewById(R.id.tv_denominationGrid);
            bookMark_IV.setVisibility(View.VISIBLE);
            interestMsg_IV.setVisibility(View.VISIBLE);
            delete.setOnClickListener(this);
            forward.setOnClickListener(this);
            bookMark_IV.setOnClickListener(this);
            interestMsg_IV.setOnClickListener(this);
            recieveddate = (TextView) itemView.findViewById(R.id.recieveddate);
            status = (TextView) itemView.findViewById(R.id.status);
            username = (TextView) itemView.findViewById(R.id.username);
            ChavaraCode = (TextView) itemView.findViewById(R.id.ChavaraCode);
            interestMsgageHieght = (TextView) itemView.findViewById(R.id.interestMsgageHieght);
            detailededucation = (TextView) itemView.findViewById(R.id.detailededucation);
            viewmsg = (TextView) itemView.findViewById(R.id.viewmsg);
            // The whole row goes to the default case of onClick, because no case matches its id.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Returns for a holder that is being removed or whose data change is not laid out yet,
            // since indexing the list with NO_POSITION would fail.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            switch (v.getId()) {
                // Both delete icons fall into the same callback with the same arguments.
                case R.id.delete_1:

                    bookmarkdelete.bookmarkeddeleted(getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getUserId());
                    break;

                case R.id.delete:
                    bookmarkdelete.bookmarkeddeleted(getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getUserId());
                    break;
                case R.id.forward:
                    forwardPro.clickedforward(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(),getAdapterPosition());
                    break;
                case R.id.chat:
                    SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
                    // Here a missing SP_TYPE becomes an empty string, which ends in the final else
                    // and goes straight to ChatrequestClickedList.
                    String type = sharedPref.getString("SP_TYPE", "");
                    sharedPref.getBoolean("SP_IsConfidential", false);
                    // The age string must parse as an integer, otherwise parseInt throws
                    // NumberFormatException before any callback runs.
                    int age = Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge());
                    // MA members looking at profiles under 30 are handled as Xpress members
                    if (age < 30 && type.equals("MA")) {
                        type = "XPRESS";
                    }
                    // Trace: "ON" or "HD" runs the chat-type check. "MA" aged 25 becomes "XPRESS"
                    // and only chats directly if accepted-me or chat-request-received is 1. "MA"
                    // aged 35 chats directly.
                    if ((type.equals("ON") || type.equals("HD"))) {
                        checkTypeChat.checkchattype(type);
                    } else if (type.equals("XPRESS")) {
                        if ((searchList_pojoArrayList.get(getAdapterPosition()).getAcceptedMeStatus() == 1) || (searchList_pojoArrayList.get(getAdapterPosition()).getChatRequestReceiveStatus() == 1)) {
                            chatClicked.ChatrequestClickedList(getAdapterPosition());
                        } else {
                            checkTypeChat.checkchattype(type);
                        }
                    } else {
                        chatClicked.ChatrequestClickedList(getAdapterPosition());
                    }
                    break;
                case R.id.bookMark_IV:
                    bookMark.BookMarkClicked(getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername());

                    break;

                case R.id.interestMsg_IV:
                    // Unlike the chat case, the default here is null; the age is parsed before the
                    // type is compared, whatever the type.
                    String type_sp = sharedPreferences.getString("SP_TYPE", null);
                    int age1 = Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge());
                    // Trace: MA viewer with age 22 goes to xpressmember, HD goes to the
                    // "HDINTEREST" popup, and every other type sends the interest message
                    // callback.
                    if (type_sp.equals("MA") && age1 < 30) {
                        xpressMember.xpressmember();
                    } else {
                        if (type_sp.equals("HD")) {
                            showPopUp.showpopup("HDINTEREST");
                        } else {
                            interestMessage.InterestMessageClicked(getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername());
                        }

                    }
                    break;
                case R.id.profilepic:
                    // HD viewers get the "HD" popup instead of the profile; others pass the
                    // record's user id, position, full name, username and current photo drawable.
                    if (sharedPreferences.getString("SP_TYPE", null).equals("HD")) {
                        showPopUp.showpopup("HD");
                    } else {
                        profileClicked.profileClicked(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername(), profilepic.getDrawable());
                    }
                    break;

                // Every registered view except the row itself has a case above, so only taps on
                // the row reach here, with the same HD check as the photo.
                default:
                    if (sharedPreferences.getString("SP_TYPE", null).equals("HD")) {
                        showPopUp.showpopup("HD");
                    } else {
                        detailClicked.detailClicked(getAdapterPosition(), profilepic.getDrawable());
                    }
                    break;
            }
        }
    }
}
