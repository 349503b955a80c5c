/*
 * Binds a list of visited-profile records into cards in a RecyclerView and sends taps on each card
 * back to its host. The constructor casts the fragment to every callback interface and the context
 * to ShowPopUp and CheckTypeChat, so construction throws ClassCastException unless both implement
 * them. onBindViewHolder reads the record at a position plus the viewer's stored "SP_SEX"
 * preference to pick placeholders and photo overlays, then sets the bookmark, online, interest,
 * chat and dimming state. ViewHolder.onClick indexes the same list by adapter position and, after
 * checking the stored "SP_TYPE" preference, either shows a popup or calls one callback. The list
 * is held by reference, so the host edits it and then calls updateList.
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

public class PL_WhoVisitedProfile_Adapter extends RecyclerView.Adapter<PL_WhoVisitedProfile_Adapter.ViewHolder> {
    /**
     * Kept as passed in, not copied; every bind and click indexes into it, so the host must notify
     * the adapter after changing it or positions and rows fall out of step.
     */
    ArrayList<ProfileList_Pojo> searchList_pojoArrayList;

    Context context;

    CheckTypeChat checkTypeChat;


    BookMark bookMark;
    ChatClickedList chatClicked;
    ShowPopUp showPopUp;

    InterestMessage interestMessage;
    XpressMemeber xpressMemeber;

    ForwardClicked forwardPro;

    Bookmarkdelete bookmarkdelete;

    DetailClicked detailClicked;

    ProfileClicked profileClicked;


    /**
     * The fragment must implement all eight callback interfaces declared at the end of this class,
     * and the context must implement ShowPopUp and CheckTypeChat; each cast fails at once
     * otherwise.
     */
    public PL_WhoVisitedProfile_Adapter(Context context, ArrayList<ProfileList_Pojo> searchList_pojoArrayList, BaseFragment fragment) {
        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        bookmarkdelete = (Bookmarkdelete) fragment;
        interestMessage = (InterestMessage) fragment;
        bookMark = (BookMark) fragment;
        showPopUp = (ShowPopUp) context;
        forwardPro = (ForwardClicked) fragment;
        detailClicked = (DetailClicked) fragment;
        chatClicked =(ChatClickedList) fragment;
        profileClicked = (ProfileClicked) fragment;
        checkTypeChat = (CheckTypeChat) context;
        xpressMemeber = (XpressMemeber) fragment;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.profilelist_whovisitedprofile_re, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Redraws every row through notifyDataSetChanged, so each visible holder is rebound from the
     * current list with no per-item animation.
     */
    public void updateList() {
        this.notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProfileList_Pojo pojo = searchList_pojoArrayList.get(position);
        // The visit date comes from the bookmarked-date field, formatted by
        // DayFormating.dateformat_two and prefixed with a label.
        holder.recieveddate.setText("Visited Date :" + new DayFormating().dateformat_two(pojo.getBookmarkedDate()));

        holder.username.setText(pojo.getFullName());

        // Read on every bind; a viewer value of "F" selects the male placeholders and overlays
        // below, and any other value selects the female ones.
        String sex = PreferenceManager.getDefaultSharedPreferences(context).getString("SP_SEX", null);

        // A record whose image path equals one of these two stock no-image paths is loaded
        // straight away with no overlay, skipping the password and visibility checks.
        if (pojo.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg")
                || pojo.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            if (sex.equals("F")) {
                Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                holder.profileImageBlur.setVisibility(View.GONE);
            } else {
                Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                holder.profileImageBlur.setVisibility(View.GONE);
            }
        } else {
            // Both the received-password and password statuses equal to "1" show the photo with
            // the overlay hidden, whatever the visibility flags say.
            if (pojo.getPasswordReceivedStatus().equals("1") && pojo.getPasswordStatus().equals("1")) {
                if (sex.equals("F")) {
                    Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                    holder.profileImageBlur.setVisibility(View.GONE);
                } else {
                    Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                    holder.profileImageBlur.setVisibility(View.GONE);
                }

            } else {
                // This test ignores case but the inner ones use exact "True"; for example
                // visibility "TRUE" with proposal "No" reaches the inner branch, fails
                // equals("True"), and loads the photo without an overlay.
                if (pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && pojo.getProposalStatus().equalsIgnoreCase("Yes")) {
                    if (sex.equals("F")) {
                        Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                        holder.profileImageBlur.setVisibility(View.GONE);
                    } else {
                        Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                        holder.profileImageBlur.setVisibility(View.GONE);
                    }

                } else {
                    // In the remaining case a password status of "1" shows the protected overlay.
                    // Otherwise a visibility of exactly "True" shows the acceptance overlay, and
                    // only then is the photo loaded. In the two overlay branches profilepic is
                    // cleared and not loaded.
                    Glide.clear(holder.profilepic);
                    if (sex.equals("F")) {
                        if (pojo.getPasswordStatus().equals("1")) {
                            holder.profileImageBlur.setVisibility(View.VISIBLE);
                            holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
                        } else {
                            if (pojo.getPhotoVisibleOptionStatus().equals("True")) {
                                holder.profileImageBlur.setVisibility(View.VISIBLE);
                                holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
                            } else {
                                holder.profileImageBlur.setVisibility(View.GONE);
                                Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);


                            }
                        }
                    } else {
                        if (pojo.getPasswordStatus().equals("1")) {
                            holder.profileImageBlur.setVisibility(View.VISIBLE);
                            holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
                        } else {
                            if (pojo.getPhotoVisibleOptionStatus().equals("True")) {
                                holder.profileImageBlur.setVisibility(View.VISIBLE);
                                holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));

                            } else {
                                holder.profileImageBlur.setVisibility(View.GONE);
                                Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);

                            }
                        }

                    }
                }


            }

        }


        //check bookmark and set seleted or unselected status
        String status = pojo.getBookmarkstatus();
        // Only the exact string "1" marks the row as bookmarked; every other value, including an
        // empty string, shows the unselected icon.
        if (status.equals("1")) {
            holder.bookMark_IV.setImageResource(R.drawable.ic_bookmark_selected);
        } else {
            holder.bookMark_IV.setImageResource(R.drawable.ic_bookmark_notselected);
        }
        //check whether user online or not
        String online = pojo.getOnlinestatus();

        // Set on every bind, overriding the INVISIBLE given in the holder, so a recycled row never
        // keeps the previous user's indicator.
        if (online.equals("1")) {

            holder.isOnlineIV.setVisibility(View.VISIBLE);
        } else {

            holder.isOnlineIV.setVisibility(View.GONE);
        }

        String IsInterestCheck = pojo.getMessageSentStatus();
        // Trimmed before comparing, so a value such as " 1" still counts as an interest already
        // sent.
        if (IsInterestCheck.trim().equals("1")) {
            holder.interestMsg_IV.setImageResource(R.drawable.interest_msgsend_selected);
        } else {
            holder.interestMsg_IV.setImageResource(R.drawable.interestmsg_notselected);
        }
        // Example: visible status "true" with filtercheck 0 shows the card at full opacity and
        // hides the overlay; filtercheck 2 dims to 0.1 and shows the filter message; any status
        // other than exact "true" dims and shows the visible-false message. Every branch sets both
        // alpha and visibility because holders are reused.
        if (pojo.getMessageVisibleStatus().equals("true")) {
            if (pojo.getFiltercheck() == 0) {
                holder.linearLayoutalpha.setAlpha(1);
                holder.real.setVisibility(View.GONE);

            } else {

                holder.linearLayoutalpha.setAlpha((float) 0.1);
                holder.real.setVisibility(View.VISIBLE);
                holder.falsemessage.setText(pojo.getFiltercheckmsg());

            }
        } else {
            holder.linearLayoutalpha.setAlpha((float) 0.1);
            holder.real.setVisibility(View.VISIBLE);
            holder.falsemessage.setText(pojo.getMessageVisibleFalseMessage());


        }

        // The sent icon appears only when the request-sent status is exactly 1.
        if (pojo.getChatRequestSendStatus() == 1) {
            holder.chat.setImageResource(R.drawable.chatreq_send_selected);
        } else {
            holder.chat.setImageResource(R.drawable.chatchit);
        }

        holder.ChavaraCode.setText(pojo.getUsername());
        holder.interestMsgageHieght.setText(pojo.getAge() + "yrs," + pojo.getHeight());
        holder.denomination.setText(pojo.getDenomination() + "," + pojo.getEducation());
        holder.detailededucation.setText(pojo.getProfessionalDetails() + "," + pojo.getWorkplace());

        // INVISIBLE rather than GONE keeps the chat icon's space, so the row layout stays the same
        // when the row's type is "ON" or is listed by ExpiredMembers.
        if (pojo.getType().equals("ON") || new ExpiredMembers(context).contains(pojo.getType())) {
            holder.chat.setVisibility(View.INVISIBLE);
        } else {
            holder.chat.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public int getItemCount() {
        // Counts the shared list directly, so its size must match what the adapter was last told.
        return searchList_pojoArrayList.size();
    }

    /**
     * One listener serves the card, its buttons and the root view, and onClick tells them apart by
     * view id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        TextView recieveddate, status, username, interestMsgageHieght;
        TextView viewmsg, detailededucation, ChavaraCode;

        ImageView interestMsg_IV;
        ImageView profilepic, profileImageBlur;
        ImageView relativeLayout;
        ImageView bookMark_IV;
        ImageView chat;
        LinearLayout linearLayoutalpha;
        RelativeLayout real, blurLayout;
        ImageView delete;
        ImageView isOnlineIV;
        TextView falsemessage;
        ImageView forward;
        CardView profileclicked;
        ImageView delete_1;
        LinearLayout linearLayout;
        TextView denomination;

        public ViewHolder(View itemView) {
            super(itemView);
            interestMsg_IV = (ImageView) itemView.findViewById(R.id.interestMsg_IV);
            interestMsg_IV.setOnClickListener(this);
            isOnlineIV = (ImageView) itemView.findViewById(R.id.isOnlineIV);
            // These starting visibilities only hold until the first bind, which sets online
            // indicator, photo overlay and dimming overlay on every path.
            isOnlineIV.setVisibility(View.INVISIBLE);
            profileImageBlur = (ImageView) itemView.findViewById(R.id.profileImageBlur);
            profileImageBlur.setVisibility(View.GONE);
            delete = (ImageView) itemView.findViewById(R.id.delete);
            delete.setOnClickListener(this);
            profilepic = itemView.findViewById(R.id.profilepic);
            delete_1 = (ImageView) itemView.findViewById(R.id.delete_1);
            linearLayoutalpha = (LinearLayout) itemView.findViewById(R.id.alphalayout);

            real = (RelativeLayout) itemView.findViewById(R.id.relaive);
            real.setVisibility(View.GONE);
            // Taps that land on the dimming overlay are handled by this listener rather than by
            // onClick below, so on a dimmed card they only write a log line.
            real.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.e("Tag", "Tsg");
                }
            });
            delete_1.setOnClickListener(this);
            profileclicked = (CardView) itemView.findViewById(R.id.profileclicked);
            profileclicked.setOnClickListener(this);
            falsemessage = (TextView) itemView.findViewById(R.id.falsemsg);
            denomination = (TextView) itemView.findViewById(R.id.tv_denominationGrid);
            chat = (ImageView) itemView.findViewById(R.id.chat);
            chat.setOnClickListener(this);
            bookMark_IV = (ImageView) itemView.findViewById(R.id.bookMark_IV);
            forward = (ImageView) itemView.findViewById(R.id.forward);
            forward.setOnClickListener(this);
            bookMark_IV.setOnClickListener(this);
            interestMsg_IV.setVisibility(View.VISIBLE);

            recieveddate = (TextView) itemView.findViewById(R.id.recieveddate);
            status = (TextView) itemView.findViewById(R.id.status);

            username = (TextView) itemView.findViewById(R.id.username);

            ChavaraCode = (TextView) itemView.findViewById(R.id.ChavaraCode);
            interestMsgageHieght = (TextView) itemView.findViewById(R.id.interestMsgageHieght);
            detailededucation = (TextView) itemView.findViewById(R.id.detailededucation);
            viewmsg = (TextView) itemView.findViewById(R.id.viewmsg);

            // The root view's id matches no case in onClick, so taps on bare card area fall
            // through to the default branch.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The position is NO_POSITION while a removal or rebind is pending; returning here
            // keeps every branch from indexing the list with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;

            switch (v.getId()) {
                case R.id.profileclicked:
                    // A stored type of "HD" shows the "HD" popup instead of opening the profile;
                    // otherwise the callback gets whatever drawable profilepic currently holds,
                    // which may be a placeholder or nothing after Glide.clear.
                    if (PreferenceManager.getDefaultSharedPreferences(context).getString("SP_TYPE", null).equals("HD")) {
                        showPopUp.showpopup("HD");

                    } else {
                        profileClicked.profileClicked(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(),
                                searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername(), profilepic.getDrawable());
                    }
                    break;
                case R.id.chat:
                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
                    String type = sp.getString("SP_TYPE", "");
                    String confidentialstoredatabase = sp.getBoolean("SP_IsConfidential", false) ? "true" : "false";
                    String age = searchList_pojoArrayList.get(getAdapterPosition()).getAge();
                    // The row's age must be a whole-number string; anything else makes parseInt
                    // throw NumberFormatException and the tap crashes.
                    int ageInInt = Integer.parseInt(age);
                    // Example: type "MA" with age "28" becomes "XPRESS", so the chat request
                    // callback runs only if accept or receive status is 1 and otherwise
                    // checkchattype("XPRESS") runs; age "30" stays "MA" and falls to the last
                    // branch.
                    if (ageInInt < 30 && type.equals("MA")) {

                        type = "XPRESS";
                    }

                    // "ON" and "HD" never send a request from here; the context decides what to
                    // show for that type.
                    if (type.equals("ON") || type.equals("HD")) {
                        checkTypeChat.checkchattype(type);
                    } else if (type.equals("XPRESS")) {
                        if(searchList_pojoArrayList.get(getAdapterPosition()).getChatRequestAcceptStatus() == 1 ||
                                searchList_pojoArrayList.get(getAdapterPosition()).getChatRequestReceiveStatus() == 1)
                        {
                            chatClicked.ChatrequestClickedList(getAdapterPosition());
                        }else {
                            checkTypeChat.checkchattype(type);
                        }
                    } else {
                        chatClicked.ChatrequestClickedList(getAdapterPosition());
                    }


                    break;
                case R.id.forward:
                    // Forwards the row's user id together with its current adapter position.
                    forwardPro.clickedforward(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition());
                    break;

                case R.id.delete_1:
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) break;
                    // Both delete buttons call the same callback with position and user id; the
                    // host removes the row and notifies the adapter.
                    bookmarkdelete.bookmarkeddeleted(getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getUserId());
                    break;

                case R.id.delete:
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) break;
                    bookmarkdelete.bookmarkeddeleted(getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getUserId());
                    break;
                case R.id.bookMark_IV:
                    // The adapter does not flip the bookmark icon itself; the host must update the
                    // record's bookmark status and rebind for the icon to change.
                    bookMark.BookMarkClicked(getAdapterPosition(),
                            searchList_pojoArrayList.get(getAdapterPosition()).getUserId(),
                            searchList_pojoArrayList.get(getAdapterPosition()).getFullName(),searchList_pojoArrayList.get(getAdapterPosition()).getUsername());
                    break;
                case R.id.interestMsg_IV:
                    String typein = PreferenceManager.getDefaultSharedPreferences(context).getString("SP_TYPE", null);
                    String ageinintgerIn = searchList_pojoArrayList.get(getAdapterPosition()).getAge();
                    int ageInIntger = Integer.parseInt(ageinintgerIn);
                    // Applies the same under-30 "MA" rule as chat but calls xpressMember instead
                    // of rewriting the type; example "MA" with age "29" goes to xpressMember, "MA"
                    // with "35" sends the interest callback, and "HD" shows the "HDINTEREST"
                    // popup.
                    if (typein.equals("MA") && ageInIntger < 30) {
                        xpressMemeber.xpressMember();
                    } else {
                        if (typein.equals("HD")) {
                            showPopUp.showpopup("HDINTEREST");
                        } else {
                            interestMessage.InterestMessageClicked(getAdapterPosition(),
                                    searchList_pojoArrayList.get(getAdapterPosition()).getUserId(),
                                    searchList_pojoArrayList.get(getAdapterPosition()).getFullName()
                                    , searchList_pojoArrayList.get(getAdapterPosition()).getUsername());
                        }
                    }
                    break;

                default:
                    // Reached by the root view and any other listened view without a case, opening
                    // details unless the stored type is "HD".
                    if (PreferenceManager.getDefaultSharedPreferences(context).getString("SP_TYPE", null).equals("HD")) {
                        showPopUp.showpopup("HD");
                    } else {
                        detailClicked.detailClicked(getAdapterPosition(), profilepic.getDrawable());
                    }
                    break;

            }
        }
    }

    /**
     * Raised by the bookmark icon with the row's position, user id, full name and username.
     */
    public interface BookMark {
        public void BookMarkClicked(int position, String userid, String fullName, String username);
    }

    /**
     * Raised by the interest icon only when the viewer passes both the under-30 "MA" check and the
     * "HD" check.
     */
    public interface InterestMessage {
        public void InterestMessageClicked(int position, String userid, String fullName, String username);
    }

    /**
     * Shared by both delete buttons, so the host cannot tell which one was tapped.
     */
    public interface Bookmarkdelete {
        public void bookmarkeddeleted(int position, String userid);
    }

    public interface ForwardClicked {

        /**
         * The uniqueId argument receives the row's user id.
         */
        public void clickedforward(String uniqueId, int position);
    }

    public interface DetailClicked {
        /**
         * Receives the row's current profilepic drawable alongside its position.
         */
        public void detailClicked(int position, Drawable drawable);


    }

    /**
     * Called when an "MA" viewer taps interest on a row whose age is under 30.
     */
    public interface XpressMemeber {
        public void xpressMember();
    }

    public interface ChatClickedList{
        /**
         * Receives only the position; the host reads the record from its own list.
         */
        public void ChatrequestClickedList(int position);
    }



    public interface ProfileClicked {
        /**
         * Called by the card tap for any stored type other than "HD", with the row's ids, names
         * and shown drawable.
         */
        public void profileClicked(String user_id, int position, String fullName, String username, Drawable drawable);
    }
}
