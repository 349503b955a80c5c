/*
 * Shows a list of profile records as cards in a RecyclerView and turns taps on each card into
 * calls on the hosting fragment or activity. The constructor casts the fragment to the eight
 * callback interfaces declared at the end of the class, and the context to two more, so the host
 * must implement all of them. onBindViewHolder reads the viewer's stored gender to choose photo
 * placeholders and overlays, and reads each record's flags to set the bookmark, online, interest,
 * chat and dimming state. Taps go through ViewHolder.onClick, which finds the record by its
 * current adapter position and, for chat and interest, first checks the viewer's stored plan type.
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

public class PL_WhoVisitedContact_Adapter extends
        RecyclerView.Adapter<PL_WhoVisitedContact_Adapter.ViewHolder> {

    Context context;
    /**
     * Holds the caller's list itself rather than a copy, so changes the host makes to it appear
     * after updateList is called.
     */
    ArrayList<ProfileList_Pojo> searchList_pojoArrayList;
    /**
     * Callback fields are set only in the constructor. Each one is the same fragment or context
     * instance seen through a different interface.
     */
    InterestMessage interestMessage;
    BookMark bookMark;
    ForwardClicked forwardPro;
    Bookmarkdelete bookmarkdelete;
    ShowPopUp showPopUp;
    DetailClicked detailClicked;
    ChatClickedList chatClicked;
    ProfileClicked profileClicked;

    CheckTypeChat checkTypeChat;
    XpressMember xpressMember;


    /**
     * Shared by every ViewHolder because it lives on the adapter, so the two-second guard on photo
     * taps covers all rows together, not each row alone.
     */
    private long mLastClickTime = 0;

    /**
     * A ClassCastException is thrown here if the fragment or context lacks any of the required
     * interfaces.
     */
    public PL_WhoVisitedContact_Adapter(Context context, ArrayList<ProfileList_Pojo> searchList_pojoArrayList, BaseFragment fragment) {
        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        // Eight of these casts apply to the fragment; ShowPopUp and CheckTypeChat are taken from
        // the context instead.
        this.bookmarkdelete = (Bookmarkdelete) fragment;
        this.interestMessage  = (InterestMessage) fragment;
        this.bookMark = (BookMark) fragment;
        this.forwardPro = (ForwardClicked) fragment;
        this.showPopUp = (ShowPopUp) context;
        this.detailClicked = (DetailClicked) fragment;
        this.chatClicked = (ChatClickedList) fragment;
        this.profileClicked = (ProfileClicked) fragment;
        this.checkTypeChat = (CheckTypeChat) context;
        this.xpressMember = (XpressMember) fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.profilelist_custom_re, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    /**
     * Rebinds every visible row. Call it after the host changes the shared list or the flags on
     * its records.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ProfileList_Pojo pojo = searchList_pojoArrayList.get(position);

        // The "Visited Date" label is filled from the record's bookmarked-date field.
        holder.recieveddate.setText("Visited Date :"+ new DayFormating().dateformat_two(pojo.getBookmarkedDate()));
        holder.username.setText(pojo.getFullName());

        // No default is given, so the stored gender is expected to exist before any row is bound.
        // Placeholders show the opposite gender: a viewer stored as "F" gets male placeholders and
        // overlays, and any other value gets female ones.
        String sex = PreferenceManager.getDefaultSharedPreferences(context).getString("SP_SEX",null);

        // Records that carry one of the two default no-photo images load that image directly with
        // no overlay, whatever their protection flags.
        if (pojo.getImagepath().equals("https://www.matrimony-site.example/Images/ProfilePhotos/noimgMale.jpg") || pojo.getImagepath().equals("https://www.matrimony-site.example/Images/ProfilePhotos/noimgFemale.jpg")){

            if(sex.equals("F")){
                Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
            }else {
                Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
            }
            holder.profileImageBlur.setVisibility(View.GONE);

        }else {

            // A photo is shown when both password flags are "1", meaning the viewer has been given
            // access to a protected photo.
            if(pojo.getPasswordReceivedStatus().equals("1") && pojo.getPasswordStatus().equals("1")){
                if(sex.equals("F")){
                    Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                }else {
                    Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                }
                holder.profileImageBlur.setVisibility(View.GONE);
            }else if (pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")
                    && pojo.getProposalStatus().equalsIgnoreCase("Yes")){
                if(sex.equals("F")){
                    Glide.with(context)
                            .load(pojo.getImagepath())
                            .placeholder(R.drawable.male_placeholder)
                            .into(holder.profilepic);
                }else {
                    Glide.with(context)
                            .load(pojo.getImagepath())
                            .placeholder(R.drawable.female_placeholder)
                            .into(holder.profilepic);
                }
                holder.profileImageBlur.setVisibility(View.GONE);

            }else {
                // Otherwise an overlay is shown. Password protection is checked before photo
                // acceptance, so a profile with both flags gets the protected overlay. The photo
                // of the row bound before is cleared first.
                Glide.clear(holder.profilepic);
                // Example: a viewer not stored as "F" and a record with password status "0", photo
                // option "True" and proposal "No" fails both checks above. It reaches this branch
                // and gets the female acceptance overlay over a cleared photo.
                if(sex.equals("F")){

                    if (pojo.getPasswordStatus().equals("1")){
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable
                                .photoprotectedmale));
                    }else if(pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")){
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable
                                .photoacceptancemale));
                    }else{
                        // With neither flag set the photo is shown plainly. The blur view must be
                        // hidden again because recycled rows can carry a previous row's overlay.
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                    }
                }else {

                    if (pojo.getPasswordStatus().equals("1")){
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable
                                .photoprotectedfemale));
                    }else if(pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")){
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable
                                .photoacceptancefemale));
                    }else{
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);

                    }

                }
            }
        }

        // Each indicator below is set in both branches on every bind, so no state from a recycled
        // row carries over.
        if(pojo.getBookmarkstatus().equals("1")){
            holder.bookMark_IV.setImageResource(R.drawable.ic_bookmark_selected);
        }else {
            holder.bookMark_IV.setImageResource(R.drawable.ic_bookmark_notselected);
        }

        if(pojo.getOnlinestatus().equals("1")){
            holder.isOnlineIV.setVisibility(View.VISIBLE);
        }else {
            holder.isOnlineIV.setVisibility(View.GONE);
        }
        // Codes "1" to "4" choose a colored interest icon. Any other value, including an empty
        // one, shows the not-selected icon.
        switch (pojo.getInterestMsgColor()){
            case "1":{
                holder.interestMsg_IV.setImageResource(R.drawable.interest_msgsend_selected);
                break;
            }
            case "2":{
                holder.interestMsg_IV.setImageResource(R.drawable.interest_msg_green);
                break;
            }
            case "3":{
                holder.interestMsg_IV.setImageResource(R.drawable.interest_msg_red);
                break;
            }
            case "4": {
                holder.interestMsg_IV.setImageResource(R.drawable.interest_msg_blue);
                break;
            }
            default:{
                holder.interestMsg_IV.setImageResource(R.drawable.interestmsg_notselected);
            }
        }
        // Uses the same "1" to "4" code scheme as the interest icon, falling back to the plain
        // chat icon.
        switch (pojo.getChatColor()) {
            case "1": {
                holder.chat.setImageResource(R.drawable.chatreq_send_selected);
                break;
            }
            case "2": {
                holder.chat.setImageResource(R.drawable.chatreq_send_green);
                break;
            }
            case "3": {
                holder.chat.setImageResource(R.drawable.chatreq_send_red);
                break;
            }
            case "4": {
                holder.chat.setImageResource(R.drawable.chatreq_send_blue);
                break;
            }
            default: {
                holder.chat.setImageResource(R.drawable.chatchit);
            }
        }
        // A row is fully shown only when messages are visible and the filter check is 0. In every
        // other case the card is dimmed to 10% and the overlay shows the reason: the filter
        // message when the filter rejects the row, otherwise the not-visible message.
        if (pojo.getMessageVisibleStatus().equals("true")) {

            if(pojo.getFiltercheck() == 0) {
                holder.linearLayoutalpha.setAlpha(1f);
                holder.real.setVisibility(View.GONE);
            } else {
                holder.linearLayoutalpha.setAlpha(0.1f);
                holder.real.setVisibility(View.VISIBLE);
                holder.falsemessage.setText(pojo.getFiltercheckmsg());
            }

        } else {
            holder.linearLayoutalpha.setAlpha(0.1f);
            holder.real.setVisibility(View.VISIBLE);
            holder.falsemessage.setText(pojo.getMessageVisibleFalseMessage());
        }

        holder.ChavaraCode.setText(pojo.getUsername());
        holder.interestMsgageHieght.setText(pojo.getAge()+"yrs,"+pojo.getHeight());
        holder.denomination.setText(pojo.getDenomination()+"," +
                pojo.getEducation());
        holder.detailededucation.setText(pojo.getProfessionalDetails()+
                "," + pojo.getWorkplace());


        // Uses the listed member's own type, not the viewer's. INVISIBLE keeps the icon's space so
        // the row layout does not shift.
        if (pojo.getType().equals("ON") || new ExpiredMembers(context).contains(pojo.getType())){
            holder.chat.setVisibility(View.INVISIBLE);
        }else {
            holder.chat.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return searchList_pojoArrayList.size();

    }

    /**
     * Listens for taps on the row and on the photo, chat, both delete icons, forward, bookmark and
     * interest icons. The row tap has no case of its own and reaches the default branch.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView isOnlineIV;
        ImageView profilepic, profileImageBlur;
        ImageView chat;
        ImageView delete;
        ImageView forward;
        ImageView bookMark_IV;
        ImageView interestMsg_IV;
        ImageView delete_1;
        TextView recieveddate;
        TextView status;
        TextView denomination;
        TextView username;
        TextView falsemessage;
        TextView viewmsg;
        RelativeLayout real;

        LinearLayout linearLayoutalpha;

        TextView ChavaraCode;
        TextView interestMsgageHieght;
        TextView detailededucation;

        public ViewHolder(View WhoMyFav) {
            super(WhoMyFav);

            interestMsg_IV = (ImageView) WhoMyFav.findViewById(R.id.interestMsg_IV);
            isOnlineIV = (ImageView) WhoMyFav.findViewById(R.id.isOnlineIV);
            // These starting visibilities only matter until the first bind. onBindViewHolder sets
            // the online icon, blur overlay and message overlay again each time.
            isOnlineIV.setVisibility(View.INVISIBLE);
            profilepic = (ImageView) WhoMyFav.findViewById(R.id.profilepic);
            profilepic.setOnClickListener(this);

            profileImageBlur = (ImageView) WhoMyFav.findViewById(R.id.profileImageBlur);
            profileImageBlur.setVisibility(View.GONE);

            chat = (ImageView) WhoMyFav.findViewById(R.id.chat);
            chat.setOnClickListener(this);

            bookMark_IV = (ImageView) WhoMyFav.findViewById(R.id.bookMark_IV);
            interestMsg_IV = (ImageView) WhoMyFav.findViewById(R.id.interestMsg_IV);
            forward = (ImageView) WhoMyFav.findViewById(R.id.forward);
            delete = (ImageView) WhoMyFav.findViewById(R.id.delete);
            delete.setVisibility(View.VISIBLE);
            forward.setVisibility(View.VISIBLE);
            delete_1 = (ImageView) WhoMyFav.findViewById(R.id.delete_1);
            linearLayoutalpha = (LinearLayout) WhoMyFav.findViewById(R.id.alphalayout);

            real = (RelativeLayout) WhoMyFav.findViewById(R.id.relaive);
            real.setVisibility(View.GONE);
            // Giving the overlay its own listener makes it take taps, so taps on a dimmed card do
            // not reach the row's detail action.
            real.setOnClickListener(view -> {
                Log.e("Tag", "Tsg");
            });
            delete_1.setOnClickListener(this);
            falsemessage = (TextView) WhoMyFav.findViewById(R.id.falsemsg);
            denomination = (TextView) WhoMyFav.findViewById(R.id.tv_denominationGrid);
            bookMark_IV.setVisibility(View.VISIBLE);
            interestMsg_IV.setVisibility(View.VISIBLE);
            delete.setOnClickListener(this);
            forward.setOnClickListener(this);
            bookMark_IV.setOnClickListener(this);
            interestMsg_IV.setOnClickListener(this);
            recieveddate = (TextView) WhoMyFav.findViewById(R.id.recieveddate);
            status = (TextView) WhoMyFav.findViewById(R.id.status);
            username = (TextView) WhoMyFav.findViewById(R.id.username);
            ChavaraCode = (TextView) WhoMyFav.findViewById(R.id.ChavaraCode);
            interestMsgageHieght = (TextView) WhoMyFav.findViewById(R.id.interestMsgageHieght);
            detailededucation = (TextView) WhoMyFav.findViewById(R.id.detailededucation);
            viewmsg = (TextView) WhoMyFav.findViewById(R.id.viewmsg);
            WhoMyFav.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The holder may have been removed or be waiting for layout. Without this check the
            // list lookups below would be called with -1 and throw.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (view.getId()) {
                case R.id.bookMark_IV:
                    bookMark.BookMarkClicked(getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getUserId(),
                            searchList_pojoArrayList.get(getAdapterPosition()).getFullName(),
                            searchList_pojoArrayList.get(getAdapterPosition()).getUsername());
                    break;

                case R.id.chat:
                    SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
                    // The viewer's plan type defaults to "" here, so a missing value goes to the
                    // last else and opens the chat request directly.
                    String type = pref.getString("SP_TYPE", "");
                    // members under 30 on the "MA" plan are handled as express members
                    if (Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge()) < 30)
                        if (type.equals("MA")) {
                            type = "XPRESS";
                        }
                    // Example: viewer type "MA" and member aged 25 becomes "XPRESS". With
                    // accepted-me and chat-request-received both 0, checkchattype("XPRESS") is
                    // called. The same viewer with a member aged 31 keeps "MA" and falls through
                    // to ChatrequestClickedList.
                    if (type.equals("ON") || type.equals("HD")) {
                        checkTypeChat.checkchattype(type);
                    } else if (type.equals("XPRESS")) {
                        // Express viewers can go straight to chat only when the member has
                        // accepted them or has sent them a chat request.
                        if (searchList_pojoArrayList.get(getAdapterPosition()).getAcceptedMeStatus() == 1 || searchList_pojoArrayList.get(getAdapterPosition()).getChatRequestReceiveStatus() == 1)
                            chatClicked.ChatrequestClickedList(getAdapterPosition());
                        else
                            checkTypeChat.checkchattype(type);
                    } else if (type.equals("EXP")) {
                        // Expired viewers get a not-applicable popup built from their stored login
                        // id, which defaults to 0 if it is absent.
                        AppConstant.popUPchatnotApplicable(context, pref.getInt("SP_LOGINID", 0), type);
                    } else
                        chatClicked.ChatrequestClickedList(getAdapterPosition());
                    break;

                // Both delete icons run the same removal callback. The adapter does not change the
                // list itself; the host has to update it.
                case R.id.delete:
                case R.id.delete_1:
                    bookmarkdelete.bookmarkeddeleted(getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getUserId());
                    break;

                case R.id.forward:
                    forwardPro.clickedforward(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition());
                    break;

                case R.id.interestMsg_IV:
                    // Unlike the chat branch, the type defaults to null here. The same "MA" and
                    // under-30 rule sends the viewer to the express-member callback instead of
                    // sending interest.
                    String profile_type = PreferenceManager.getDefaultSharedPreferences(context).getString("SP_TYPE", null);
                    int age = Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge());
                    if (profile_type.equals("MA") && age < 30) {
                        xpressMember.xpressmember();
                    } else if (profile_type.equals("HD")) {
                        // Viewers of type "HD" get a popup instead of sending interest.
                        showPopUp.showpopup("HDINTEREST");
                    } else {
                        interestMessage.InterestMessageClicked(getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getUserId(),
                                searchList_pojoArrayList.get(getAdapterPosition()).getFullName(),
                                searchList_pojoArrayList.get(getAdapterPosition()).getUsername());
                    }
                    break;
                case R.id.profilepic:

                    // ignore repeated taps within two seconds
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000){
                        return;
                    }
                    // The time is recorded only when the tap is let through, so taps that keep
                    // coming within two seconds stay blocked only until two seconds after the last
                    // accepted tap.
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // Passes the photo view's current drawable, which may still be a placeholder
                    // or empty if the image has not loaded or was cleared for an overlay.
                    profileClicked.profileClicked(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(),
                            getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getFullName(),
                            searchList_pojoArrayList.get(getAdapterPosition()).getUsername(),profilepic.getDrawable());

                    break;

                // Only the row tap reaches this branch. "HD" viewers get a popup, and all others
                // open the detail view with the photo's current drawable.
                default:
                    if (PreferenceManager.getDefaultSharedPreferences(context).getString("SP_TYPE",null).equals("HD")) {
                        showPopUp.showpopup("HD");
                    } else {
                        detailClicked.detailClicked(getAdapterPosition(),profilepic.getDrawable());
                    }
            }
        }

    }

    /**
     * Callbacks the hosting fragment implements. Positions passed to them are adapter positions
     * taken at the moment of the tap.
     */
    public interface Bookmarkdelete {
        void bookmarkeddeleted(int pos, String userID);
    }

    public interface InterestMessage {
        void InterestMessageClicked(int pos, String userID, String name, String profileID);
    }

    public interface BookMark {
        void BookMarkClicked(int pos, String userID, String name, String profileID);
    }

    /**
     * This interface takes the user id first and the position second, the reverse of the others.
     */
    public interface ForwardClicked {
        void clickedforward(String userID, int pos);
    }

    public interface DetailClicked {
        void detailClicked(int pos, Drawable drawable);
    }

    public interface ChatClickedList {
        void ChatrequestClickedList(int pos);
    }

    public interface ProfileClicked {
        void profileClicked(String userId,int pos,String name,String profileID,Drawable drawable);
    }

    /**
     * Called when a viewer of type "MA" taps interest on a member under 30.
     */
    public interface XpressMember {
        void xpressmember();
    }
}
