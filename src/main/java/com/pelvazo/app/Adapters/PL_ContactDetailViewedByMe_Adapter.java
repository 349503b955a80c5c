/*
 * Renders a list of viewed-profile entries as rows with a photo, status icons and a dimming
 * overlay, and routes taps on those rows to callbacks on the host fragment and activity. The
 * constructor casts the fragment to eight callback interfaces and the context to ShowPopUp and
 * CheckTypeChat, so construction fails with a ClassCastException if either host lacks one of them.
 * onBindViewHolder picks the placeholder and photo overlay from the viewer's stored SP_SEX and the
 * entry's photo-protection flags. ViewHolder.onClick dispatches by view id and gates some actions
 * on the stored SP_TYPE. The list is shared by reference with the caller, so updateList must be
 * called after the caller mutates it.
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

public class PL_ContactDetailViewedByMe_Adapter extends RecyclerView.Adapter<PL_ContactDetailViewedByMe_Adapter.ViewHolder> {

    Context context;
    /**
     * Kept as the caller's instance; rows read it on every bind and every click.
     */
    ArrayList<ProfileList_Pojo> searchList_pojoArrayList;
    /**
     * Each callback below is the same fragment object viewed through a different interface.
     */
    InterestMessage interestMessage;
    Bookmarkdelete bookmarkdelete;
    XpressMember xpressMember;
    /**
     * Unlike the other callbacks, showPopUp and checkTypeChat are resolved from the context rather
     * than the fragment.
     */
    ShowPopUp showPopUp;
    BookMark bookMark;
    ForwardClicked forwardPro;
    DetailClicked detailClicked;
    ProfileClicked profileClicked;
    ChatClickedList chatClicked;
    CheckTypeChat checkTypeChat;


    public PL_ContactDetailViewedByMe_Adapter(Context context, ArrayList<ProfileList_Pojo> searchList_pojoArrayList, BaseFragment baseFragment) {
        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        this.bookmarkdelete = ((Bookmarkdelete) baseFragment);
        this.interestMessage = ((InterestMessage) baseFragment);
        this.bookMark = ((BookMark) baseFragment);
        this.forwardPro = ((ForwardClicked) baseFragment);
        this.showPopUp =( (ShowPopUp) context);
        this.detailClicked = ((DetailClicked) baseFragment);
        this.profileClicked = ((ProfileClicked) baseFragment);
        this.chatClicked = ((ChatClickedList) baseFragment);
        this.checkTypeChat =((CheckTypeChat) context);
        this.xpressMember=((XpressMember)baseFragment);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent's layout params apply while RecyclerView itself
        // attaches the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.profilelist_custom_re, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Rebinds every visible row from the shared list; there is no per-item change notification, so
     * any add, remove or edit to the list needs this call.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProfileList_Pojo profileList_pojo = searchList_pojoArrayList.get(position);

        // The "Visited Date" text is built from the bookmarked-date field formatted by
        // DayFormating.dateformat_two.
        holder.recieveddate.setText("Visited Date :" + new DayFormating().dateformat_two(profileList_pojo.getBookmarkedDate()));
        holder.username.setText(profileList_pojo.getFullName());
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // SP_SEX must already be stored: the value defaults to null and sex.equals is called below
        // without a check.
        String sex = sp.getString("SP_SEX", null);
        // For either of the two default no-photo paths the overlay is hidden. The placeholder is
        // the opposite sex of the viewer: a viewer stored as "F" gets the male placeholder, any
        // other value gets the female one. Every branch below sets the overlay's visibility, so a
        // recycled row never keeps a previous entry's overlay.
        if (profileList_pojo.getImagepath().equals("https://www.matrimony-portal.example/Images/ProfilePhotos/noimgMale.jpg") || profileList_pojo.getImagepath().equals("https://www.matrimony-portal.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            if (sex.equals("F")) {
                Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);

                holder.profileImageBlur.setVisibility(View.GONE);
            } else {
                Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                holder.profileImageBlur.setVisibility(View.GONE);
            }
        } else {
            // Both password flags set to "1" means the photo is shown with no overlay.
            if (profileList_pojo.getPasswordReceivedStatus().equals("1") && profileList_pojo.getPasswordStatus().equals("1")) {
                if (sex.equals("F")) {
                    Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                    holder.profileImageBlur.setVisibility(View.GONE);
                } else {
                    Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                    holder.profileImageBlur.setVisibility(View.GONE);
                }

            } else if (profileList_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && profileList_pojo.getProposalStatus().equalsIgnoreCase("Yes")) {

                // Reached when the password flags are not both "1" but the photo-visible option is
                // "True" and the proposal status is "Yes", in any letter case; the photo is again
                // shown unobscured.
                if (sex.equals("F")) {
                    Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                    holder.profileImageBlur.setVisibility(View.GONE);
                } else {
                    Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                    holder.profileImageBlur.setVisibility(View.GONE);
                }
            } else {
                // All other cases may cover the photo. Password status "1" wins over the
                // photo-visible option. For example, PasswordStatus "1" with
                // PasswordReceivedStatus "0" shows the protected overlay. This check on the option
                // is case-sensitive, unlike the one above.
                if (sex.equals("F")) {
                    Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                    if (profileList_pojo.getPasswordStatus().equals("1")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
                    } else if (profileList_pojo.getPhotoVisibleOptionStatus().equals("True")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
                    } else {
                        // Neither protection applies, so the overlay is hidden and the photo is
                        // loaded again.
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                    }


                } else {
                    Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                    if (profileList_pojo.getPasswordStatus().equals("1")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        // Same precedence as the "F" branch, but using the female overlay
                        // drawables.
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
        //Bookmark
        if (profileList_pojo.getBookmarkstatus().equals("1")) {
            // Only the exact string "1" marks the entry as bookmarked; any other value shows the
            // empty icon.
            holder.bookMark_IV.setImageResource(R.drawable.ic_bookmark_selected);
        } else {
            holder.bookMark_IV.setImageResource(R.drawable.ic_bookmark_notselected);
        }

        //InterestMessage
        if (profileList_pojo.getMessageSentStatus().trim().equals("1")) {
            // The sent status is trimmed before comparison, so a value such as " 1" still counts
            // as sent.
            holder.interestMsg_IV.setImageResource(R.drawable.interest_msgsend_selected);
        } else {
            holder.interestMsg_IV.setImageResource(R.drawable.interestmsg_notselected);
        }
        // GONE rather than INVISIBLE, so the online indicator takes no space when the user is
        // offline.
        if (profileList_pojo.getOnlinestatus().equals("1")) {
            holder.isOnlineIV.setVisibility(View.VISIBLE);
        } else {
            holder.isOnlineIV.setVisibility(View.GONE);
        }
        // If message visibility is "true" and filtercheck is 0, the row is fully opaque with no
        // overlay. If filtercheck is non-zero, the row is dimmed to 0.1 and getFiltercheckmsg is
        // shown. Any other visibility value dims the row and shows getMessageVisibleFalseMessage.
        // Each branch sets both alpha and overlay visibility, which resets recycled rows.
        if(profileList_pojo.getMessageVisibleStatus().equals("true")){
            if(profileList_pojo.getFiltercheck()==0){
                holder.linearLayoutalpha.setAlpha((float)1.0);
                holder.real.setVisibility(View.GONE);
            }
            else{
                holder.linearLayoutalpha.setAlpha((float)0.1);
                holder.real.setVisibility(View.VISIBLE);
                holder.falsemessage.setText(profileList_pojo.getFiltercheckmsg());
            }
        }
        else{
            holder.linearLayoutalpha.setAlpha((float)0.1);
            holder.real.setVisibility(View.VISIBLE);
            holder.falsemessage.setText(profileList_pojo.getMessageVisibleFalseMessage());
        }
        // Compared as an int, unlike the string flags above; 1 means a chat request was already
        // sent.
        if (profileList_pojo.getChatRequestSendStatus() == 1) {
            holder.chat.setImageResource(R.drawable.chatreq_send_selected);
        } else {
            holder.chat.setImageResource(R.drawable.chatchit);
        }

        // The ChavaraCode view shows the entry's username, not its full name.
        holder.ChavaraCode.setText(profileList_pojo.getUsername());

        // Joined without spaces. For example, age "28" and height "5ft 6in" become "28yrs,5ft
        // 6in".
        holder.interestMsgageHieght.setText(profileList_pojo.getAge() + "yrs," + profileList_pojo.getHeight());
        holder.denomination.setText(profileList_pojo.getDenomination() + "," + profileList_pojo.getEducation());
        holder.detailededucation.setText(profileList_pojo.getProfessionalDetails() + "," + profileList_pojo.getWorkplace());
        // The chat icon is hidden for entries whose type is "ON" or is contained in
        // ExpiredMembers. INVISIBLE keeps its layout slot, so the other icons do not shift.
        if (profileList_pojo.getType().equals("ON") || new ExpiredMembers(context).contains(profileList_pojo.getType())) {
            holder.chat.setVisibility(View.INVISIBLE);
        } else {
            holder.chat.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return searchList_pojoArrayList.size();
    }

    /**
     * Callbacks implemented by the host fragment. Positions passed to them are adapter positions
     * taken at click time.
     */
    public interface InterestMessage {
        void InterestMessageClicked(int posotion, String userId, String firstName, String Username);
    }

    public interface Bookmarkdelete {
        void bookmarkeddeleted(int posotion, String userId);
    }
    /**
     * Called instead of the interest callback when the viewer's stored type is "MA" and the listed
     * profile's age is under 30.
     */
    public interface XpressMember {
         void xpressmember();
    }

    public interface ProfileClicked {
        void profileClicked(String userId, int posotion, String firstName, String Username, Drawable drawable);
    }

    /**
     * Receives only the position; the fragment looks the entry up itself.
     */
    public interface ChatClickedList {
        void ChatrequestClickedList(int positon);
    }

    public interface BookMark {
        void BookMarkClicked(int posotion, String supperUserID, String currentUserName, String matriid);
    }

    public interface ForwardClicked {
        void clickedforward(String userid, int positon);
    }

    public interface DetailClicked {
        void detailClicked(int posotion, Drawable drawable);
    }

    /**
     * Looks up the row's views once and registers itself as the click listener for the row and for
     * seven of its child views. onClick then tells them apart by view id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView relativeLayout, isOnlineIV, profilepic, profileImageBlur, chat, interestMsg_IV, bookMark_IV, delete, forward, delete_1;
        TextView ChavaraCode, username, status, denomination, recieveddate, detailededucation, interestMsgageHieght, viewmsg,falsemessage;
        LinearLayout linearLayoutalpha;
       RelativeLayout real;
        public ViewHolder(View itemView) {
            super(itemView);
            interestMsg_IV = itemView.findViewById(R.id.interestMsg_IV);
            isOnlineIV = itemView.findViewById(R.id.isOnlineIV);
            // Starts hidden until onBindViewHolder sets VISIBLE or GONE from the online status.
            isOnlineIV.setVisibility(View.INVISIBLE);
            delete = itemView.findViewById(R.id.delete);
            delete.setOnClickListener(this);
            profilepic = itemView.findViewById(R.id.profilepic);
            profilepic.setOnClickListener(this);
            profileImageBlur = itemView.findViewById(R.id.profileImageBlur);
            // Starts hidden; onBindViewHolder decides per entry whether the overlay covers the
            // photo.
            profileImageBlur.setVisibility(View.GONE);
            chat = itemView.findViewById(R.id.chat);
            chat.setOnClickListener(this);
            bookMark_IV = itemView.findViewById(R.id.bookMark_IV);
            interestMsg_IV = itemView.findViewById(R.id.interestMsg_IV);
            forward = itemView.findViewById(R.id.forward);
            forward.setVisibility(View.VISIBLE);
            delete_1 = itemView.findViewById(R.id.delete_1);
            linearLayoutalpha=itemView.findViewById(R.id.alphalayout);
            real=itemView.findViewById(R.id.relaive);
            // The overlay starts hidden and has its own listener, which consumes taps on it. While
            // a row is dimmed, tapping the covered area only logs and does not reach the row's
            // detail click.
            real.setVisibility(View.GONE);
            real.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    Log.e("Tag","Tsg");
                }
            });
            delete_1.setOnClickListener(this);
            falsemessage=itemView.findViewById(R.id.falsemsg);
            denomination = itemView.findViewById(R.id.tv_denominationGrid);
            bookMark_IV.setVisibility(View.VISIBLE);
            interestMsg_IV.setVisibility(View.VISIBLE);
            forward.setVisibility(View.VISIBLE);
            forward.setOnClickListener(this);
            bookMark_IV.setOnClickListener(this);
            interestMsg_IV.setOnClickListener(this);
            recieveddate = itemView.findViewById(R.id.recieveddate);
            status = itemView.findViewById(R.id.status);
            username = itemView.findViewById(R.id.username);
            ChavaraCode = itemView.findViewById(R.id.ChavaraCode);
            interestMsgageHieght = itemView.findViewById(R.id.interestMsgageHieght);
            detailededucation = itemView.findViewById(R.id.detailededucation);
            viewmsg = itemView.findViewById(R.id.viewmsg);
            // Taps on the row outside the registered child views fall to the default branch of
            // onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION occurs while the holder is being removed or the data changed before
            // layout; returning here avoids reading the list at index -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (view.getId()) {
                case R.id.delete:
                    // Both delete buttons send the same callback with the entry's user id.
                    bookmarkdelete.bookmarkeddeleted(getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getUserId());
                    break;
                case R.id.interestMsg_IV:
                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
                    // SP_TYPE defaults to null here, so it must be stored before this tap. The age
                    // is parsed from the listed profile and must be numeric. Example: type "MA"
                    // with age "27" calls xpressmember. Type "MA" with age "32" falls through to
                    // the interest callback. Type "HD" shows the "HDINTEREST" popup.
                    String type = sp.getString("SP_TYPE", null);
                    int age = Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge());
                    if(type.equals("MA") && age < 30){
                        xpressMember.xpressmember();
                    }else if(type.equals("HD")){
                        showPopUp.showpopup("HDINTEREST");
                    }else{
                        interestMessage.InterestMessageClicked(getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername());
                    }
                    break;
                case R.id.delete_1:
                    bookmarkdelete.bookmarkeddeleted(getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getUserId());
                    break;
                case R.id.chat:
                    SharedPreferences sp1 = PreferenceManager.getDefaultSharedPreferences(context);
                    // Here a missing SP_TYPE defaults to "", which reaches the final else branch
                    // and sends the chat request callback.
                    String memberType = sp1.getString("SP_TYPE", "");
                    boolean isConfidential = sp1.getBoolean("SP_IsConfidential", false);

                    int ageofmember = Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge());
                    // An "MA" viewer looking at a profile under 30 is treated as "XPRESS" for the
                    // rest of this branch only; the stored value is not changed.
                    if (ageofmember < 30 && memberType.equals("MA")) {
                        memberType = "XPRESS";
                    }

                    // "ON" and "HD" viewers never reach the chat callback; the activity's
                    // checkchattype handles them.
                    if (memberType.equals("ON") || memberType.equals("HD")) {
                        checkTypeChat.checkchattype(memberType);
                    } else if (memberType.equals("XPRESS")) {
                        // An XPRESS viewer may chat only if this profile accepted them or sent
                        // them a chat request. For example, with both statuses 0, the flow goes to
                        // checkchattype("XPRESS").
                        if (!(searchList_pojoArrayList.get(getAdapterPosition()).getAcceptedMeStatus() == 1 || searchList_pojoArrayList.get(getAdapterPosition()).getChatRequestReceiveStatus() == 1)) {
                            checkTypeChat.checkchattype(memberType);
                        } else {
                            chatClicked.ChatrequestClickedList(getAdapterPosition());
                        }
                    } else {
                        chatClicked.ChatrequestClickedList(getAdapterPosition());
                    }

                    break;
                case R.id.forward:
                    // The user id is passed before the position, the reverse of the order used by
                    // the delete callback.
                    forwardPro.clickedforward(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition());
                    break;
                case R.id.bookMark_IV:
                    // Passes position, user id, full name and username, in the parameter order
                    // BookMark declares.
                    bookMark.BookMarkClicked(getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername());
                    break;
                case R.id.profilepic:
                    SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(context);
                    String memberType1 = sp2.getString("SP_TYPE", null);
                    // SP_TYPE must be stored, since it defaults to null and equals is called on
                    // it. An "HD" viewer gets the "HD" popup instead of opening the profile.
                    if (memberType1.equals("HD")) {
                        showPopUp.showpopup("HD");
                    } else {
                        // Passes the drawable currently in the image view, which is still the
                        // placeholder if Glide has not finished loading.
                        profileClicked.profileClicked(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername(), profilepic.getDrawable());
                    }
                    break;
                // Every other registered view has its own case, so only a tap on the row itself
                // arrives here. It follows the same "HD" gate as the photo tap.
                default:
                    SharedPreferences sp3 = PreferenceManager.getDefaultSharedPreferences(context);
                    String memberType2 = sp3.getString("SP_TYPE", null);
                    if (memberType2.equals("HD")) {
                        showPopUp.showpopup("HD");
                    } else {
                        detailClicked.detailClicked(getAdapterPosition(), profilepic.getDrawable());
                    }
            }
        }
    }
}
