/*
 * Binds a list of ProfileList_Pojo entries into profilelist_custom_re cards and sends taps on them
 * to callbacks. Each card shows a visited date, the name, summary lines, a photo or an overlay,
 * and online, interest, bookmark and chat icons. The constructor casts the supplied fragment to
 * eight listener interfaces and the context to ShowPopUp and CheckTypeChat. onBindViewHolder reads
 * SP_SEX from default shared preferences to choose placeholders and overlays. The ViewHolder's
 * single onClick reads SP_TYPE to decide whether a tap opens a popup, goes to a chat-type check,
 * or reaches a fragment callback.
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

import androidx.cardview.widget.CardView;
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

/**
 * The listener fields below are filled only by the constructor's casts, so every callback a click
 * reaches is the same fragment, or the same context for showPopUp and checkTypeChat.
 */
public class PL_ProfileVisitedByMe_Adapter extends RecyclerView.Adapter<PL_ProfileVisitedByMe_Adapter.ViewHolder> {

    BookMark bookMark;
    Bookmarkdelete bookmarkdelete;
    InterestMessage interestMessage;
    ForwardClicked forwardPro;
    ShowPopUp showPopUp;
    DetailClicked detailClicked;
    ChatClickedList chatClicked;
    ProfileClicked profileClicked;
    CheckTypeChat checkTypeChat;
    XpressMember xpressMember;

    /**
     * Invoked from an interest tap when the viewer's SP_TYPE is "MA" and the profile's age parses
     * to less than 30.
     */
    public interface XpressMember {
        void xpressmember();
    }

    /**
     * Receives taps on both the delete and delete_1 icons, with the current adapter position and
     * that row's user id.
     */
    public interface Bookmarkdelete {
        void bookmarkeddeleted(int position, String userID);
    }

    /**
     * The adapter passes the row's full name as msg and its username as ChavaraCode.
     */
    public interface InterestMessage {
        void InterestMessageClicked(int postion, String userID, String msg, String ChavaraCode);
    }

    /**
     * Called with the same argument pattern as InterestMessage: position, user id, full name,
     * username.
     */
    public interface BookMark {
        void BookMarkClicked(int postion, String userID, String msg, String ChavaraCode);
    }

    public interface ForwardClicked {
        void clickedforward(String userID, int position);
    }

    /**
     * profileImage is whatever drawable profilepic holds at tap time, which may be a placeholder
     * or nothing if the image was cleared for an overlay.
     */
    public interface DetailClicked {
        void detailClicked(int position, Drawable profileImage);
    }

    /**
     * Only the adapter position is passed, so the receiver must read the row from its own list.
     */
    public interface ChatClickedList {
        void ChatrequestClickedList(int chat);
    }

    public interface ProfileClicked {
        void profileClicked(String userId, int postion, String name, String ChavaraCode, Drawable profileImage);
    }

    /**
     * Held by reference: the size gives the item count and every click indexes into it, so the
     * caller must keep it in step with what was last notified.
     */
    ArrayList<ProfileList_Pojo> searchList_pojoArrayList;
    Context context;

    /**
     * Each cast throws ClassCastException at construction if myProfile or context lacks the
     * interface, so both hosts must implement them all before creating the adapter.
     */
    public PL_ProfileVisitedByMe_Adapter(Context context, ArrayList<ProfileList_Pojo> searchList_pojoArrayList, BaseFragment myProfile) {
        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        this.bookmarkdelete = (Bookmarkdelete) myProfile;
        this.interestMessage = (InterestMessage) myProfile;
        this.bookMark = (BookMark) myProfile;
        this.forwardPro = (ForwardClicked) myProfile;
        this.showPopUp = (ShowPopUp) context;
        this.detailClicked = (DetailClicked) myProfile;
        this.chatClicked = (ChatClickedList) myProfile;
        this.profileClicked = (ProfileClicked) myProfile;
        this.checkTypeChat = (CheckTypeChat) context;
        this.xpressMember = (XpressMember) myProfile;
    }

    @Override
    public PL_ProfileVisitedByMe_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.profilelist_custom_re, parent, false);
        PL_ProfileVisitedByMe_Adapter.ViewHolder viewHolder = new PL_ProfileVisitedByMe_Adapter.ViewHolder(view);
        return viewHolder;
    }

    /**
     * Redraws every row; call after changing the shared list, since the adapter keeps no copy of
     * its own.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PL_ProfileVisitedByMe_Adapter.ViewHolder holder, int position) {
        ProfileList_Pojo searchList_pojo = searchList_pojoArrayList.get(position);
        DayFormating dayFormating = new DayFormating();
        // The bookmarked-date field is what this card labels as the visited date, reformatted by
        // dateformat_two.
        String changedDate = dayFormating.dateformat_two(searchList_pojo.getBookmarkedDate());
        holder.recieveddate.setText("Visited Date :" + changedDate);
        holder.username.setText(searchList_pojo.getFullName());

        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(context);
        // Read on every bind: a value of "F" selects the male placeholder and overlays, and any
        // other value selects the female ones.
        String sex = shared.getString("SP_SEX", null);

        // The first three branches always load the image with the overlay hidden: either a
        // no-image photo path, both password flags equal to "1", or a photo-visible option of
        // "True" with a proposal status of "Yes".
        if (searchList_pojo.getImagepath().equals("https://www.matchsite.example/Images/ProfilePhotos/noimgMale.jpg") || searchList_pojo.getImagepath().equals("https://www.matchsite.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            if (sex.equals("F")) {
                Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                holder.profileImageBlur.setVisibility(View.GONE);
            } else {
                Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                holder.profileImageBlur.setVisibility(View.GONE);
            }
        } else if (searchList_pojo.getPasswordReceivedStatus().equals("1") && searchList_pojo.getPasswordStatus().equals("1")) {
            if (sex.equals("F")) {
                Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                holder.profileImageBlur.setVisibility(View.GONE);
            } else {
                Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                holder.profileImageBlur.setVisibility(View.GONE);
            }
        } else if (searchList_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && searchList_pojo.getProposalStatus().equalsIgnoreCase("Yes")) {
            if (sex.equals("F")) {
                Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                holder.profileImageBlur.setVisibility(View.GONE);
            } else {
                Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                holder.profileImageBlur.setVisibility(View.GONE);
            }
        } else {
            // A password-protected photo takes priority over one needing photo acceptance. In the
            // overlay branches profilepic is cleared and no image is loaded into it.
            Glide.clear(holder.profilepic);
            if (sex.equals("F")) {
                // Example for an "F" viewer: password status "1" shows photoprotectedmale;
                // otherwise a photo-visible option of "True" shows photoacceptancemale; otherwise
                // the image loads normally.
                if (searchList_pojo.getPasswordStatus().equals("1")) {
                    holder.profileImageBlur.setVisibility(View.VISIBLE);

                    holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
                } else if (searchList_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                    holder.profileImageBlur.setVisibility(View.VISIBLE);

                    holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
                } else {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                }
            } else if (searchList_pojo.getPasswordStatus().equals("1")) {
                holder.profileImageBlur.setVisibility(View.VISIBLE);

                holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
            } else if (searchList_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));
                holder.profileImageBlur.setVisibility(View.VISIBLE);
            } else {
                holder.profileImageBlur.setVisibility(View.GONE);

                Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
            }
        }
        // Only the exact string "1" counts as online; the INVISIBLE state set in the ViewHolder
        // constructor is replaced here on the first bind.
        if (searchList_pojo.getOnlinestatus().equals("1")) {
            holder.isOnlineIV.setVisibility(View.VISIBLE);
        } else {
            holder.isOnlineIV.setVisibility(View.GONE);
        }

        // Trimmed before comparing, so a value such as " 1 " still marks the interest as sent.
        if (searchList_pojo.getMessageSentStatus().trim().equals("1")) {
            holder.interestMsg_IV.setImageResource(R.drawable.interest_msgsend_selected);
        } else {
            holder.interestMsg_IV.setImageResource(R.drawable.interestmsg_notselected);
        }


        if (searchList_pojo.getBookmarkstatus().equals("1")) {
            holder.bookMark_IV.setImageResource(R.drawable.ic_bookmark_selected);
        } else {
            holder.bookMark_IV.setImageResource(R.drawable.ic_bookmark_notselected);
        }
        // The visibility flag is compared case-sensitively with "true". A card shows at full
        // opacity only when the flag matches and filtercheck is 0; any other value dims it to 0.1
        // and shows the overlay.
        if (searchList_pojo.getMessageVisibleStatus().equals("true")) {
            if (searchList_pojo.getFiltercheck() == 0) {
                // With filtercheck already 0 here, this branch always restores full opacity and
                // hides the overlay. This matters on recycled holders that were dimmed by an
                // earlier bind.
                if (searchList_pojo.getFiltercheck() == 0) {
                    holder.linearLayoutalpha.setAlpha(1);
                    holder.real.setVisibility(View.GONE);
                } else {
                    holder.linearLayoutalpha.setAlpha(0.1f);
                    holder.real.setVisibility(View.VISIBLE);
                    holder.falsemessage.setText(searchList_pojo.getFiltercheckmsg());
                }
            } else {
                // Filtered out: dim the card and show the filter message
                holder.linearLayoutalpha.setAlpha(0.1f);
                holder.real.setVisibility(View.VISIBLE);
                holder.falsemessage.setText(searchList_pojo.getFiltercheckmsg());
            }
        } else {
            // Profile not visible: dim the card and show the reason
            holder.linearLayoutalpha.setAlpha(0.1f);
            holder.real.setVisibility(View.VISIBLE);
            holder.falsemessage.setText(searchList_pojo.getMessageVisibleFalseMessage());

        }
        // The chat icon is set on every bind so a recycled holder never keeps the previous row's
        // sent state.
        if (searchList_pojo.getChatRequestSendStatus() == 1) {
            holder.chat.setImageResource(R.drawable.chatreq_send_selected);
        } else {
            holder.chat.setImageResource(R.drawable.chatchit);

        }

        holder.ChavaraCode.setText(searchList_pojo.getUsername());
        // Age and height are concatenated with no spacing, so age 28 and height "170 cm" give
        // "28yrs,170 cm".
        holder.interestMsgageHieght.setText(searchList_pojo.getAge() + "yrs," + searchList_pojo.getHeight());
        holder.denomination.setText(searchList_pojo.getDenomination() + "," + searchList_pojo.getEducation());
        holder.detailededucation.setText(searchList_pojo.getProfessionalDetails() + "," + searchList_pojo.getWorkplace());
        // Chat is hidden for ON and expired member types

        if (searchList_pojo.getType().equals("ON") || new ExpiredMembers(context).contains(searchList_pojo.getType())) {
            // INVISIBLE keeps the icon's layout space, so the other icons do not shift between
            // rows that hide or show chat.
            holder.chat.setVisibility(View.INVISIBLE);
        } else {
            holder.chat.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so rows added to or removed from the shared list count only
        // after a notify call.
        return searchList_pojoArrayList.size();
    }

    /**
     * One listener instance handles every clickable view in the card and dispatches on the view
     * id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView interestMsg_IV;
        ImageView isOnlineIV;
        CardView clickePRofilePic;
        ImageView chat;
        ImageView profilepic;
        ImageView bookMark_IV;
        ImageView forward;
        ImageView relativeLayout, delete_1;
        TextView recieveddate, status;
        TextView username;
        TextView ChavaraCode;
        TextView interestMsgageHieght;
        TextView denomination, detailededucation, viewmsg;
        ImageView delete;
        LinearLayout linearLayoutalpha;
        ImageView profileImageBlur;
        RelativeLayout real;
        TextView falsemessage;


        public ViewHolder(final View itemView) {
            super(itemView);
            interestMsg_IV = (ImageView) itemView.findViewById(R.id.interestMsg_IV);
            isOnlineIV = (ImageView) itemView.findViewById(R.id.isOnlineIV);
            // These visibility values are only the state before the first bind; onBindViewHolder
            // overrides isOnlineIV, real and profileImageBlur for each row.
            isOnlineIV.setVisibility(View.INVISIBLE);
            profilepic = (ImageView) itemView.findViewById(R.id.profilepic);
            clickePRofilePic = (CardView) itemView.findViewById(R.id.clickePRofilePic);
            clickePRofilePic.setOnClickListener(this);
            chat = (ImageView) itemView.findViewById(R.id.chat);
            chat.setOnClickListener(this);

            bookMark_IV = (ImageView) itemView.findViewById(R.id.bookMark_IV);
            interestMsg_IV = (ImageView) itemView.findViewById(R.id.interestMsg_IV);
            forward = (ImageView) itemView.findViewById(R.id.forward);
            forward.setVisibility(View.VISIBLE);
            delete_1 = (ImageView) itemView.findViewById(R.id.delete_1);
            linearLayoutalpha = (LinearLayout) itemView.findViewById(R.id.alphalayout);
            real = (RelativeLayout) itemView.findViewById(R.id.relaive);
            real.setVisibility(View.GONE);
            // A clickable overlay consumes taps on a dimmed card, so they are only logged and
            // never reach the item's detail listener.
            real.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("Tag", "Tsg");
                }
            });
            delete_1.setOnClickListener(this);
            profileImageBlur = (ImageView) itemView.findViewById(R.id.profileImageBlur);
            profileImageBlur.setVisibility(View.GONE);
            falsemessage = (TextView) itemView.findViewById(R.id.falsemsg);
            denomination = (TextView) itemView.findViewById(R.id.tv_denominationGrid);

            bookMark_IV.setVisibility(View.VISIBLE);
            interestMsg_IV.setVisibility(View.VISIBLE);
            forward.setVisibility(View.VISIBLE);
            forward.setOnClickListener(this);

            bookMark_IV.setOnClickListener(this);
            interestMsg_IV.setOnClickListener(this);
            delete = (ImageView) itemView.findViewById(R.id.delete);
            delete.setOnClickListener(this);
            recieveddate = (TextView) itemView.findViewById(R.id.recieveddate);
            status = (TextView) itemView.findViewById(R.id.status);
            username = (TextView) itemView.findViewById(R.id.username);
            ChavaraCode = (TextView) itemView.findViewById(R.id.ChavaraCode);
            interestMsgageHieght = (TextView) itemView.findViewById(R.id.interestMsgageHieght);
            detailededucation = (TextView) itemView.findViewById(R.id.detailededucation);
            viewmsg = (TextView) itemView.findViewById(R.id.viewmsg);
            // itemView is the one registered view with no case of its own, so taps on the card
            // body fall to the default branch.
            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            // A holder whose row is being removed or re-laid out reports NO_POSITION, and indexing
            // the list with it would throw.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;


            switch (v.getId()) {

                case R.id.bookMark_IV:
                    // Position and list entries are read again at tap time rather than cached at
                    // bind, so they reflect the row the holder shows now.
                    bookMark.BookMarkClicked(getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername());
                    break;

                case R.id.forward:

                    forwardPro.clickedforward(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition());
                    break;

                case R.id.delete_1:
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) break;

                    bookmarkdelete.bookmarkeddeleted(getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getUserId());
                    break;


                case R.id.delete:
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) break;

                    bookmarkdelete.bookmarkeddeleted(getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getUserId());
                    break;

                case R.id.interestMsg_IV:

                    SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(context);
                    String type = shared.getString("SP_TYPE", null);
                    // getAge must be a numeric string here; anything else makes parseInt throw
                    // NumberFormatException.
                    int age = Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge());
                    // Example: type "MA" with age 27 goes to xpressmember, while "MA" with age 30
                    // goes to the interest callback. "HD" always shows the HDINTEREST popup.
                    if (type.equals("MA") && age < 30) {
                        xpressMember.xpressmember();

                    } else if (type.equals("HD")) {
                        showPopUp.showpopup("HDINTEREST");
                    } else {
                        interestMessage.InterestMessageClicked(getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername());

                    }
                    break;

                case R.id.chat:

                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    // Unlike the other branches, a missing SP_TYPE defaults to the empty string
                    // and so reaches the final chat callback.
                    String chattype = sharedPreferences.getString("SP_TYPE", "");
                    Boolean isConfidential = sharedPreferences.getBoolean("SP_IsConfidential", false);
                    int agee = Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge());
                    // MA members viewing a profile under 30 get the Xpress chat rules
                    if (agee < 30 && chattype.equals("MA")) {
                        chattype = "XPRESS";
                    }
                    // Example: an "MA" viewer on a 25-year-old becomes "XPRESS". If the profile
                    // accepted them or sent a chat request, the chat callback runs; otherwise
                    // checkchattype receives "XPRESS".
                    if (chattype.equals("ON") || chattype.equals("HD")) {
                        checkTypeChat.checkchattype(chattype);
                    } else if (chattype.equals("XPRESS")) {
                        if (searchList_pojoArrayList.get(getAdapterPosition()).getAcceptedMeStatus() == 1 ||
                                searchList_pojoArrayList.get(getAdapterPosition()).getChatRequestReceiveStatus() == 1) {
                            chatClicked.ChatrequestClickedList(getAdapterPosition());
                        } else {
                            checkTypeChat.checkchattype(chattype);
                        }


                    } else {
                        chatClicked.ChatrequestClickedList(getAdapterPosition());
                    }
                    break;

                case R.id.clickePRofilePic:

                    SharedPreferences sharedPre = PreferenceManager.getDefaultSharedPreferences(context);
                    String typee = sharedPre.getString("SP_TYPE", null);
                    // An "HD" viewer gets the HD popup instead of the profile screen, and no
                    // profile data is passed.
                    if (typee.equals("HD")) {
                        showPopUp.showpopup("HD");
                    } else {
                        // The current drawable is handed over so the next screen can show the
                        // photo without loading it again.
                        profileClicked.profileClicked(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername(), profilepic.getDrawable());

                    }
                    break;

                default:
                    // Same "HD" gating as the profile picture, but other viewers reach
                    // detailClicked with the position and current drawable instead of
                    // profileClicked.
                    SharedPreferences shared1 = PreferenceManager.getDefaultSharedPreferences(context);
                    String type2 = shared1.getString("SP_TYPE", null);
                    if (type2.equals("HD")) {
                        showPopUp.showpopup("HD");
                    } else {
                        detailClicked.detailClicked(getAdapterPosition(), profilepic.getDrawable());
                    }
                    break;
            }

        }
    }
}
