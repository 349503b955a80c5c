/*
 * Binds a list of profile records into RecyclerView rows, each showing a visit date, name,
 * details, a photo chosen from privacy flags, and coloured bookmark, interest and chat icons. The
 * constructor casts the given fragment to seven of the nested callback interfaces and the context
 * to ShowPopUp and CheckTypeChat, so both must implement them or construction throws
 * ClassCastException. onBindViewHolder fills a row from the list item at its position. Each
 * ViewHolder is its own click listener, and onClick routes taps by view id to those callbacks,
 * reading the account type from default shared preferences to choose between a popup, a type check
 * or the action itself.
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

import java.util.ArrayList;

public class PL_ContactDetailViewedByMe_Adapter extends RecyclerView.Adapter<PL_ContactDetailViewedByMe_Adapter.ViewHolder> {
    /**
     * Elapsed-realtime of the last accepted profile-photo tap. It lives on the adapter, not the
     * holder, so the two-second window is shared by every row: a tap on one row's photo blocks a
     * tap on another row's photo for the same two seconds.
     */
    private long mLastClickTime = 0;
    Context context;
    /**
     * The caller's own list, not a copy; getItemCount, onBindViewHolder and onClick all index into
     * it, so callers change it in place and then call updateList.
     */
    ArrayList<ProfileList_Pojo> searchList_pojoArrayList;
    PL_ContactDetailViewedByMe_Adapter.BookMark bookMark;
    InterestMessage interestMessage;
    ShowPopUp showPopUp;
    DetailClicked detailClicked;
    PL_ContactDetailViewedByMe_Adapter.ProfileClicked profileClicked;
    CheckTypeChat checkTypeChat;
    PL_ContactDetailViewedByMe_Adapter.ForwardClicked forwardPro;
    PL_ContactDetailViewedByMe_Adapter.Bookmarkdelete bookmarkdelete;
    XpressMember xpressMember;
    ChatClickedList chatClicked;


    /**
     * Every cast below runs once here, so a fragment or context missing one interface fails at
     * construction rather than at the first tap.
     */
    public PL_ContactDetailViewedByMe_Adapter(Context context, ArrayList<ProfileList_Pojo> searchList_pojoArrayList, BaseFragment baseFragment) {
        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        bookmarkdelete = (PL_ContactDetailViewedByMe_Adapter.Bookmarkdelete) baseFragment;
        interestMessage = (InterestMessage) baseFragment;
        bookMark = (PL_ContactDetailViewedByMe_Adapter.BookMark) baseFragment;
        forwardPro = (PL_ContactDetailViewedByMe_Adapter.ForwardClicked) baseFragment;
        // Only these two callbacks come from the context; the rest come from the fragment.
        showPopUp = (ShowPopUp) context;
        detailClicked = (PL_ContactDetailViewedByMe_Adapter.DetailClicked) baseFragment;
        profileClicked = (PL_ContactDetailViewedByMe_Adapter.ProfileClicked) baseFragment;
        chatClicked = (ChatClickedList) baseFragment;
        checkTypeChat = (CheckTypeChat) context;
        xpressMember = (PL_ContactDetailViewedByMe_Adapter.XpressMember) baseFragment;

    }

    @Override
    public PL_ContactDetailViewedByMe_Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; attaching
        // here would add it twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.profilelist_custom_re, parent, false);
        PL_ContactDetailViewedByMe_Adapter.ViewHolder viewholder = new PL_ContactDetailViewedByMe_Adapter.ViewHolder(view);
        return viewholder;
    }

    /**
     * Rebinds every visible row with no diffing, so it must follow any add, remove or field change
     * the caller made to the shared list.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    /**
     * Every view state is set on both sides of each condition because holders are reused, and a
     * row would otherwise keep a previous profile's overlay, alpha or icons.
     */
    @Override
    public void onBindViewHolder(@NonNull  PL_ContactDetailViewedByMe_Adapter.ViewHolder holder, int position) {
        ProfileList_Pojo profileList_pojo = searchList_pojoArrayList.get(position);
        DayFormating dayFormating = new DayFormating();
        // The date shown under the "Visited Date" label is taken from the bookmarked-date field,
        // formatted by DayFormating.
        String dateTodGetstate = dayFormating.dateformat_two(profileList_pojo.getBookmarkedDate());
        holder.recieveddate.setText("Visited Date :" + dateTodGetstate);
        holder.username.setText(profileList_pojo.getFullName());

        // The viewer's sex from preferences decides the placeholder: "F" gets male placeholders
        // and overlays, any other value gets female ones.
        String sex = PreferenceManager.getDefaultSharedPreferences(context).getString("SP_SEX", null);
        // The two fixed default-image paths mean the profile has no uploaded photo; those rows
        // skip all privacy checks and go to the final else branch.
        if (!profileList_pojo.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg")
                && !profileList_pojo.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {

            //Cause it is opposite gender
            if (profileList_pojo.getPasswordReceivedStatus().equals("1") && profileList_pojo.getPasswordStatus().equals("1")) {

                // Reached when both password flags equal "1"; the real photo loads and the overlay
                // is hidden.
                if (sex.equals("F")) {
                    Glide.with(context)
                            .load(profileList_pojo.getImagepath())
                            .placeholder(R.drawable.male_placeholder)
                            .into(holder.profilepic);
                    holder.profileImageBlur.setVisibility(View.GONE);


                } else {
                    Glide.with(context)
                            .load(profileList_pojo.getImagepath())
                            .placeholder(R.drawable.female_placeholder)
                            .into(holder.profilepic);
                    holder.profileImageBlur.setVisibility(View.GONE);


                }

            } else if (profileList_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && profileList_pojo.getProposalStatus().equalsIgnoreCase("Yes")) {
                // Reached when the password flags do not both equal "1" but the photo-visible flag
                // is "True" and the proposal status is "Yes"; the real photo is shown as in the
                // branch above.
                if (sex.equals("F")) {

                    Glide.with(context)
                            .load(profileList_pojo.getImagepath())
                            .placeholder(R.drawable.male_placeholder)
                            .into(holder.profilepic);
                    holder.profileImageBlur.setVisibility(View.GONE);
                } else {


                    Glide.with(context)
                            .load(profileList_pojo.getImagepath())
                            .placeholder(R.drawable.female_placeholder)
                            .into(holder.profilepic);

                    holder.profileImageBlur.setVisibility(View.GONE);
                }


            } else {
                // Otherwise the placeholder loads first and an overlay is picked. Example:
                // password status "1", received status "0" fails the first test and, unless the
                // proposal is "Yes", the second, so the protected overlay shows. If the password
                // status is not "1" but visibility is "True", the acceptance overlay shows. With
                // neither, the real photo replaces the placeholder.
                if (sex.equals("F")) {
                    Glide.with(context)
                            .load(R.drawable.male_placeholder)
                            .into(holder.profilepic);
                    // profile pictre is protected
                    if (profileList_pojo.getPasswordStatus().equals("1")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));

                    } else if (profileList_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {

                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
                    } else {
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context)
                                .load(profileList_pojo.getImagepath())
                                .placeholder(R.drawable.male_placeholder)
                                .into(holder.profilepic);
                    }
                } else {// Because user is male
                    // Mirror of the branch above for a viewer whose sex is not "F", using the
                    // female placeholder and the female overlays.
                    Glide.with(context)
                            .load(R.drawable.female_placeholder)
                            .into(holder.profilepic);
                    if (profileList_pojo.getPasswordStatus().equals("1")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
                    } else if (profileList_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));
                    } else {
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context)
                                .load(profileList_pojo.getImagepath())
                                .placeholder(R.drawable.female_placeholder)
                                .into(holder.profilepic);
                    }
                }
            }
        } else { //Because user has not uploaded pic
            // Loading the default-image path still shows the server's default picture, and the
            // overlay stays hidden because nothing is protected.
            if (sex.equals("F")) {
                Glide.with(context)
                        .load(profileList_pojo.getImagepath())
                        .placeholder(R.drawable.male_placeholder)
                        .into(holder.profilepic);
                holder.profileImageBlur.setVisibility(View.GONE);

            } else {
                Glide.with(context)
                        .load(profileList_pojo.getImagepath())
                        .placeholder(R.drawable.female_placeholder)
                        .into(holder.profilepic);
                holder.profileImageBlur.setVisibility(View.GONE);

            }
        }
        // "1" marks the profile as bookmarked; any other value shows the unselected icon.
        if (profileList_pojo.getBookmarkstatus().equals("1")) {
            holder.bookMark_IV.setImageResource(R.drawable.ic_bookmark_selected);
        } else {
            holder.bookMark_IV.setImageResource(R.drawable.ic_bookmark_notselected);
        }
        // Only "1" shows the online dot; the holder starts it INVISIBLE and this sets it to
        // VISIBLE or GONE.
        if (profileList_pojo.getOnlinestatus().equals("1")) {
            holder.isOnlineIV.setVisibility(View.VISIBLE);
        } else {
            holder.isOnlineIV.setVisibility(View.GONE);
        }

        // Compared case-sensitively with "true", unlike the "True" checks above. When messages are
        // visible and filtercheck is 0, the row is fully opaque and the overlay hidden. A nonzero
        // filtercheck dims the row to 0.1 and shows the filter message. A value other than "true"
        // dims it and shows the visible-false message instead.
        if (profileList_pojo.getMessageVisibleStatus().equals("true")) {
            if (profileList_pojo.getFiltercheck() == 0) {
                holder.linearLayoutalpha.setAlpha((float) (1));
                holder.real.setVisibility(View.GONE);
            } else {
                holder.linearLayoutalpha.setAlpha((float) (0.1));
                holder.real.setVisibility(View.VISIBLE);
                holder.falsemessage.setText(profileList_pojo.getFiltercheckmsg());
            }
        } else {
            holder.linearLayoutalpha.setAlpha((float) (0.1));
            holder.real.setVisibility(View.VISIBLE);
            holder.falsemessage.setText(profileList_pojo.getMessageVisibleFalseMessage());

        }


        // Codes "1" to "4" pick the sent, green, red and blue interest icons; every other value
        // falls to the unselected icon.
        switch (profileList_pojo.getInterestMsgColor()) {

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
        // Same code scheme as the interest icon: "1" to "4" pick sent, green, red and blue, and
        // anything else shows the plain chat icon.
        switch (profileList_pojo.getChatColor()) {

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

        holder.ChavaraCode.setText(profileList_pojo.getUsername());
        // Age and height are joined as plain strings, so age "27" and height "5ft 6in" give
        // "27yrs,5ft 6in".
        holder.interestMsgageHieght.setText(profileList_pojo.getAge() + "yrs," + profileList_pojo.getHeight());
        holder.denomination.setText(profileList_pojo.getDenomination() + "," + profileList_pojo.getEducation());
        holder.detailededucation.setText(profileList_pojo.getProfessionalDetails() + "," + profileList_pojo.getWorkplace());

        // The chat icon is hidden for the listed profile's own type "ON" or any type in
        // ExpiredMembers. INVISIBLE keeps its space, so the other icons do not shift.
        if (profileList_pojo.getType().equals("ON") || new ExpiredMembers(context).contains(profileList_pojo.getType()))
            holder.chat.setVisibility(View.INVISIBLE);
        else
            holder.chat.setVisibility(View.VISIBLE);


    }

    @Override
    public int getItemCount() {
        // Read live from the shared list, so the count follows in-place changes once the adapter
        // is notified.
        return searchList_pojoArrayList.size();
    }

    /**
     * Fired by both the delete and delete_1 icons with the row position and the profile's user id.
     */
    public interface Bookmarkdelete {
        void bookmarkeddeleted(int clickedpos, String userid);
    }

    /**
     * Fired from the interest icon only when the viewer is not an "MA" member viewing an under-30
     * profile and is not of type "HD".
     */
    public interface InterestMessage {
        void InterestMessageClicked(int adapterPosition, String userId, String fullname, String Uname);
    }

    public interface BookMark {
        void BookMarkClicked(int clickedpos, String userId, String fullname, String Uname);
    }

    /**
     * The first argument receives the profile's user id despite its name; the second is the row
     * position.
     */
    public interface ForwardClicked {
        void clickedforward(String pos, int adapterPosn);
    }

    /**
     * Fired for taps on the row itself; the drawable is whatever the photo view holds at that
     * moment, which may be a placeholder.
     */
    public interface DetailClicked {
        void detailClicked(int adapterPosition, Drawable image);
    }

    /**
     * Arguments arrive in this order: user id, position, full name, username and the photo's
     * current drawable, so "image" carries the full name and "name" the username.
     */
    public interface ProfileClicked {
        void profileClicked(String clickedpos, int pos, String image, String name, Drawable imageDrawable);
    }

    /**
     * Receives only the row position; the receiver looks up the profile itself.
     */
    public interface ChatClickedList {
        void ChatrequestClickedList(int adapterPosition);
    }

    /**
     * Fired from the interest icon when an "MA" viewer taps a profile under 30.
     */
    public interface XpressMember {
        void xpressmember();
    }

    /**
     * Views are looked up once per holder; every tappable view shares the single onClick below,
     * which tells them apart by id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView recieveddate, status, username, ChavaraCode, interestMsgageHieght, detailededucation,viewmsg, falsemessage,denomination;
        ImageView bookMark_IV, interestMsg_IV, chat, profilepic, delete, isOnlineIV, profileImageBlur,forward,delete_1, relativeLayout;
        RelativeLayout real;
        LinearLayout linearLayoutalpha;
        public ViewHolder(final View itemView) {
            super(itemView);
            interestMsg_IV = (ImageView) itemView.findViewById(R.id.interestMsg_IV);
            isOnlineIV = (ImageView) itemView.findViewById(R.id.isOnlineIV);
            // Starting hidden avoids a stale dot before the first bind sets the real state.
            isOnlineIV.setVisibility(View.INVISIBLE);
            delete = (ImageView) itemView.findViewById(R.id.delete);
            delete.setOnClickListener(this);
            profilepic = (ImageView) itemView.findViewById(R.id.profilepic);
            profilepic.setOnClickListener(this);
            profileImageBlur = (ImageView) itemView.findViewById(R.id.profileImageBlur);
            profileImageBlur.setVisibility(View.GONE);
            chat = (ImageView) itemView.findViewById(R.id.chat);
            chat.setOnClickListener(this);
            bookMark_IV = (ImageView) itemView.findViewById(R.id.bookMark_IV);
            interestMsg_IV = (ImageView) itemView.findViewById(R.id.interestMsg_IV);
            forward = (ImageView) itemView.findViewById(R.id.forward);
            forward.setVisibility(View.VISIBLE);
            delete_1 = (ImageView) itemView.findViewById(R.id.delete_1);
            linearLayoutalpha = (LinearLayout) itemView.findViewById(R.id.alphalayout);
            real = (RelativeLayout) itemView.findViewById(R.id.relaive);
            // The overlay starts hidden, and because it has its own listener, taps on it are
            // consumed there instead of reaching the row's detail action.
            real.setVisibility(View.GONE);
            real.setOnClickListener(view -> {
                Log.e("Tag", "Tsg");
            });

            delete_1.setOnClickListener(this);
            falsemessage=(TextView)itemView.findViewById(R.id.falsemsg);
            denomination=(TextView)itemView.findViewById(R.id.tv_denominationGrid);



            bookMark_IV.setVisibility(View.VISIBLE);
            interestMsg_IV.setVisibility(View.VISIBLE);
            forward.setVisibility(View.VISIBLE);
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

            // The row itself has no case in onClick's switch, so its taps go to the default
            // branch.
            itemView.setOnClickListener(this);


        }


        @Override
        public void onClick(View view) {
            // NO_POSITION means the row was removed or not yet laid out; without this check every
            // case would index the list with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (view.getId()) {
                case R.id.bookMark_IV:
                    bookMark.BookMarkClicked(getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername());
                    break;

                case R.id.chat:
                {
                    // Type defaults to "" here. An "MA" viewer looking at a profile under 30 is
                    // handled as "XPRESS": for "MA" and age "27" the chat opens only if the
                    // profile accepted the viewer or a chat request was received, otherwise
                    // checkTypeChat gets "XPRESS". "MA" with age "32" goes straight to the chat
                    // callback. A non-numeric age throws NumberFormatException.
                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
                    String type = sp.getString("SP_TYPE", "");
                    sp.getBoolean("SP_IsConfidential", false);
                    int age = Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge());
                    if (age < 30 && type.equals("MA"))
                        type = "XPRESS";
                    if (type.equals("ON") || type.equals("HD"))
                        checkTypeChat.checkchattype(type);
                    else {
                        if (type.equals("XPRESS")) {
                            if (searchList_pojoArrayList.get(getAdapterPosition()).getAcceptedMeStatus() == 1 || searchList_pojoArrayList.get(getAdapterPosition()).getChatRequestReceiveStatus() == 1) {
                                chatClicked.ChatrequestClickedList(getAdapterPosition());
                            } else {
                                checkTypeChat.checkchattype(type);

                            }
                        } else if (type.equals("EXP")) {
                            // "EXP" viewers get the not-applicable popup, given the stored login
                            // id, which is 0 if it was never saved.
                            AppConstant.popUPchatnotApplicable(context,
                                    sp.getInt("SP_LOGINID", 0), type);

                        } else {
                            chatClicked.ChatrequestClickedList(getAdapterPosition());

                        }

                    }
                }
                    break;

                case R.id.forward:
                    // Passes the user id first and the position second, matching ForwardClicked's
                    // order.
                    forwardPro.clickedforward(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition());
                    break;
                case R.id.delete:
                // Both delete icons share one action, so either id removes the same bookmark.
                case R.id.delete_1:
                    bookmarkdelete.bookmarkeddeleted(getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getUserId());
                    break;
                case R.id.profilepic:

                    // ignore repeated taps within two seconds
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                        return;
                    }
                    // The time is recorded only for accepted taps, so the window runs from the
                    // last tap that opened a profile, not from the last attempt.
                    mLastClickTime = SystemClock.elapsedRealtime();
                    profileClicked.profileClicked(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername(), profilepic.getDrawable());


                    break;

                case R.id.interestMsg_IV:
                {
                    // Here the type defaults to null. An "MA" viewer with a profile under 30 gets
                    // the xpress callback, "HD" gets the "HDINTEREST" popup, and all others send
                    // the interest. The age is parsed before any of these tests, so a non-numeric
                    // age throws even for "HD" viewers.
                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
                    String type = sp.getString("SP_TYPE", null);
                    int age = Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge());

                    if (type.equals("MA") && age < 30)
                        xpressMember.xpressmember();
                    else {
                        if (type.equals("HD"))
                            showPopUp.showpopup("HDINTEREST");
                        else
                            interestMessage.InterestMessageClicked(getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername());
                    }
                }
                    break;
                default:
                    // Only the row itself lands here, since every other listened view has its own
                    // case. "HD" viewers see the "HD" popup, and all others open the detail view
                    // with the photo's current drawable.
                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
                    String type = sp.getString("SP_TYPE", null);
                    if (type.equals("HD"))
                        showPopUp.showpopup("HD");
                    else
                        detailClicked.detailClicked(getAdapterPosition(), profilepic.getDrawable());


            }
        }
    }

}
