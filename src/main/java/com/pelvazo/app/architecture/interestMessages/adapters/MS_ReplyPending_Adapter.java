/*
 * Binds a list of interest-message records into RecyclerView rows. For each row it decides whether
 * the row is dimmed under an overlay message, which photo, placeholder or lock badge to show, the
 * chat icon's colour and visibility, and the online dot. The constructor casts the host fragment
 * to the four callback interfaces and the context to CheckTypeChat and ShowPopUp, so both must
 * implement them or construction throws ClassCastException. Every tap goes through the one
 * ViewHolder onClick, which reads the current adapter position, looks the record up in the shared
 * list and forwards to the matching callback.
 */
package com.pelvazo.app.architecture.interestMessages.adapters;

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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.bumptech.glide.Glide;
import com.pelvazo.app.Entities.DayFormating;
import com.pelvazo.app.Entities.InterestMessage_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.helper.ExpiredMembers;
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;

import java.util.ArrayList;

public class MS_ReplyPending_Adapter extends RecyclerView.Adapter<MS_ReplyPending_Adapter.ViewHolder> {

    Context context;
    /**
     * The caller's list is stored as is, not copied, so getItemCount, every bind and every click
     * read it directly, and the positions passed to callbacks index into the caller's own list.
     */
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList;
    public interface DeleteAlert
    {
        /**
         * Both delete icons call this with status true and the row's current adapter position.
         */
        void deletealert(boolean status, int position);
    }
    DeleteAlert deleteAlert;
    ShowPopUp showPopUp;

    public interface ListViewClicked
    {
        void clickedInterestViewed(int position);
    }
    ListViewClicked listViewClicked;

    public interface ProfileClicked
    {
        /**
         * The drawable passed is whatever the row image holds at tap time, which may be a
         * placeholder or a lock-badge base rather than the real photo.
         */
        void picProfilePage(String userID,int position,String fullName,String username,Drawable profileimage);
    }
    public interface ChatClicked
    {
        void chatClicked(int position);
    }
    CheckTypeChat checkTypeChat;
    ProfileClicked profileClicked;
    MS_ReplyPending_Adapter.ChatClicked chatClicked;
    SharedPreferences pref ;
    /**
     * The chat branch of onClick reads SP_TYPE again into a local variable, so a preference change
     * made after construction still takes effect on the next tap.
     */
    String type;
    /**
     * This is elapsed-realtime milliseconds of the last accepted card tap, held on the adapter
     * rather than the holder, so one accepted tap on any row's card blocks card taps on every row
     * for two seconds.
     */
    private long mLastClickTime = 0;

    public MS_ReplyPending_Adapter(Context context, ArrayList<InterestMessage_Pojo> searchList_pojoArrayList, BaseFragment baseFragments){
        super();
        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        // Each cast throws ClassCastException unless the fragment implements that interface.
        deleteAlert=(DeleteAlert)baseFragments;
        listViewClicked = (ListViewClicked) baseFragments;
        profileClicked = (ProfileClicked) baseFragments;
        chatClicked = (ChatClicked) baseFragments;
        checkTypeChat=(CheckTypeChat) context;
        showPopUp=(ShowPopUp)context;

        try {
            // If this throws, pref is also left null, not only type.
            pref = PreferenceManager.getDefaultSharedPreferences(context);
            type = pref.getString("SP_TYPE", "");
        } catch (Exception e) {
            // type stays unset if the preferences cannot be read
        }
    }

    @Override
    public MS_ReplyPending_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.interestrecieved_custom,parent,false);
        return new MS_ReplyPending_Adapter.ViewHolder(view);
    }

    /**
     * This redraws every row with no diffing, so after changing the shared list the caller calls
     * this to show the change.
     */
    public void updateList(){
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final InterestMessage_Pojo searchlist_pojo = searchList_pojoArrayList.get(position);
        // An "F" value picks the male placeholder and badges below; any other value, including the
        // empty default, picks the female ones.
        String sex = PreferenceManager.getDefaultSharedPreferences(context).getString("SP_SEX", "");

        // Every branch sets both the alpha and the overlay visibility because holders are recycled
        // and would otherwise keep the previous row's state. Visible with filtercheck 0 gives full
        // opacity and no overlay. Visible with any other filtercheck dims to 0.1 and shows the
        // filter message. Not visible dims and shows the visibility-false message.
        if(searchList_pojoArrayList.get(position).isMessageVisibleStatus()) {
            if (searchList_pojoArrayList.get(position).getFiltercheck() == 0) {
                holder.linearLayoutalpha.setAlpha(1f);
                holder.real.setVisibility(View.GONE);
            } else {
                holder.linearLayoutalpha.setAlpha(0.1f);
                holder.real.setVisibility(View.VISIBLE);

                holder.falsemsg.setText((searchList_pojoArrayList.get(position).getFiltercheckmsg()));

            }
        }
        else {
            holder.linearLayoutalpha.setAlpha(0.1f);
            holder.real.setVisibility(View.VISIBLE);

            holder.falsemsg.setText((searchList_pojoArrayList.get(position).getMessageVisibleFalseMessage()));

        }
        DayFormating dayFormating = new DayFormating();
        String time = dayFormating.datetimeformat_interestmsg(searchlist_pojo.getSentDate());
        holder.recieveddate.setText("Sent Date :"+time);
        holder.status.setText(searchlist_pojo.getStatus());
        holder.username.setText(searchlist_pojo.getFullName());
        holder.ChavaraCode.setText(searchlist_pojo.getUsername());
        // For example, age "28", height "5ft" and denomination "D" give "28yrs,5ft,D".
        holder.interestMsgageHieght.setText(searchlist_pojo.getAge()+"yrs,"+searchlist_pojo.getHeight()+","+searchlist_pojo.getDenomination());
        holder.detailededucation.setText(searchlist_pojo.getEducation()+","+searchlist_pojo.getProfessionalDetails()+","+searchlist_pojo.getWorkplace());

        // The two fixed no-image URLs count as having no photo, so the URL itself is loaded with
        // the gender placeholder and no badge.
        if (searchlist_pojo.getImagepath().equals("https://www.profiles-site.example/Images/ProfilePhotos/noimgMale.jpg") || searchlist_pojo.getImagepath().equals("https://www.profiles-site.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            if (sex.equals("F")) {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(searchlist_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);

            } else {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(searchlist_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);
            }
        } else {
            // When both the password-received and password statuses are "1", the real photo is
            // loaded with no badge.
            if (searchlist_pojo.getPasswordReceivedStatus().equals("1") && searchlist_pojo.getPasswordStatus().equals("1")){
                if (sex.equals("F")) {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(searchlist_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);
                } else {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(searchlist_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);
                }
            }else if (searchlist_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && searchlist_pojo.getProposalStatus().equalsIgnoreCase("Yes")) {
                // Reached when the photo-visibility option is "True" and the proposal status is
                // "Yes", compared case-insensitively; the photo is shown without a badge here too.
                if (sex.equals("F")) {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(searchlist_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);
                } else {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(searchlist_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);
                }
            } else {
                // This loads the bare placeholder first, then chooses what to put over it. A
                // password status of "1" shows the protected badge, and otherwise a visibility
                // option of "True" shows the acceptance badge. If neither holds, the badge is
                // hidden and the real photo is loaded, which replaces this placeholder load.
                Glide.with(context).load(sex.equals("F") ? R.drawable.male_placeholder : R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);
                if (sex.equals("F")) {
                    if (searchlist_pojo.getPasswordStatus().equals("1")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
                    } else if (searchlist_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
                    } else {
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(searchlist_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);
                    }
                } else {
                    if (searchlist_pojo.getPasswordStatus().equals("1")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
                    } else if (searchlist_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));
                    } else {
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(searchlist_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);
                    }
                }
            }
        }

        // Only the values "1" to "4" pick a coloured request icon; any other value, including
        // empty, falls to the plain chat icon.
        switch (searchlist_pojo.getChatColor()) {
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
        // Chat is hidden with INVISIBLE rather than GONE, so the icon keeps its space in the
        // layout. That happens when the record's type is "ON" or is found in the ExpiredMembers
        // lookup built from the context.
        if (searchlist_pojo.getType().equals("ON") || new ExpiredMembers(context).contains(searchlist_pojo.getType())) {
            holder.chat.setVisibility(View.INVISIBLE);
        } else {
            holder.chat.setVisibility(View.VISIBLE);
        }

        // trim lets a padded value such as " 1" still count as online.
        if(searchlist_pojo.getOnlinestatus().trim().equals("1")){
            holder.isOnlineIV.setVisibility(View.VISIBLE);
        }else{
            holder.isOnlineIV.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return searchList_pojoArrayList.size();
    }

    /**
     * An inner, non-static class, so clicks can reach the adapter's list, callbacks and click
     * timestamp. The holder registers itself for the delete icon, the photo card, the chat icon
     * and the whole item view, and onClick dispatches on the view id.
     */
    public class ViewHolder extends  RecyclerView.ViewHolder implements View.OnClickListener{

        ImageView interestMsg_IV,isOnlineIV,delete,alert,chat,profileImageBlur,delete_1;
        CardView cardViewIV;
        TextView recieveddate,status,username,ChavaraCode,interestMsgageHieght,detailededucation,viewmsg,falsemsg;
        LinearLayout linearLayoutalpha;
        RelativeLayout real;
        public ViewHolder(View itemView) {
            super(itemView);

            interestMsg_IV = itemView.findViewById(R.id.interestMsg_IV);
            isOnlineIV = itemView.findViewById(R.id.isOnlineIV);
            // These visibilities are only defaults until the first bind, which resets isOnlineIV,
            // chat, profileImageBlur and real on every pass; alert is set only here.
            isOnlineIV.setVisibility(View.INVISIBLE);
            delete = itemView.findViewById(R.id.delete);
            delete.setOnClickListener(this);
            alert = itemView.findViewById(R.id.alert);
            alert.setVisibility(View.GONE);
            cardViewIV = itemView.findViewById(R.id.cardViewIV);
            cardViewIV.setOnClickListener(this);
            chat = itemView.findViewById(R.id.chat);
            chat.setOnClickListener(this);
            chat.setVisibility(View.VISIBLE);
            profileImageBlur = itemView.findViewById(R.id.profileImageBlur);
            profileImageBlur.setVisibility(View.GONE);
            delete_1 = itemView.findViewById(R.id.delete_1);
            linearLayoutalpha=itemView.findViewById(R.id.alphalayout);
            real=itemView.findViewById(R.id.relaive);
            real.setVisibility(View.GONE);
            // Setting a listener makes the overlay clickable, so taps that land on it are handled
            // here and only logged.
            real.setOnClickListener(v -> {
                Log.e("Tag","Tsg");
            });

            // delete_1 and delete both ask the host for a delete with status true and the current
            // adapter position. A tap on a row with no position (-1) is ignored.
            delete_1.setOnClickListener(v -> { if (getAdapterPosition() != RecyclerView.NO_POSITION) deleteAlert.deletealert (true,getAdapterPosition ()); });

            falsemsg=itemView.findViewById(R.id.falsemsg);
            recieveddate = itemView.findViewById(R.id.recieveddate);
            status = itemView.findViewById(R.id.status);
            username = itemView.findViewById(R.id.username);
            ChavaraCode = itemView.findViewById(R.id.ChavaraCode);
            interestMsgageHieght=itemView.findViewById(R.id.interestMsgageHieght);
            detailededucation=itemView.findViewById(R.id.detailededucation);
            viewmsg=itemView.findViewById(R.id.viewmsg);

            // The item view shares the same listener; its id matches no case and so falls to the
            // default branch.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Ignoring NO_POSITION avoids indexing the list with -1 for a row that is being
            // removed or is not yet laid out.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            switch (v.getId()){
                case R.id.delete:{
                    deleteAlert.deletealert(true,getAdapterPosition());
                    break;
                }
                case R.id.chat : {
                    SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
                    String type = pref.getString("SP_TYPE", "");


                    // Age must be a plain integer string such as "28"; Integer.parseInt throws
                    // NumberFormatException for anything else, and nothing here catches it.
                    int age=Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge());

                    // members under 30 on the "MA" plan are treated as "XPRESS" for chat
                    if(age<30 && type.equals("MA")){
                        type="XPRESS";
                    }

                    // Trace: age 25 with type "MA" becomes "XPRESS" and goes to
                    // checkchattype("XPRESS"). Age 35 with "MA" matches nothing here, so the
                    // fragment's chatClicked gets the position. "EXP" shows the not-applicable
                    // popup instead.
                    if(type.equals("ON") || type.equals("HD") || type.equals("XPRESS")){
                        checkTypeChat.checkchattype(type);

                    }
                    else if(type.equals("EXP")){
                        // A missing login id falls back to 0 and is passed to the popup as is.
                        int loginId = pref.getInt("SP_LOGINID", 0);
                        AppConstant.popUPchatnotApplicable(context, loginId, type);

                    }else{
                        chatClicked.chatClicked( getAdapterPosition());
                    }


                    break;
                }
                case R.id.cardViewIV : {
                    // ignore repeated taps within two seconds
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                        return;
                    }
                    // The timestamp moves only when a tap is accepted. With taps at 0, 1000 and
                    // 2000 ms, the first and third open the profile and the second is dropped.
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // getAdapterPosition is read again for each argument, and all of them index
                    // the same shared list entry.
                    profileClicked.picProfilePage( searchList_pojoArrayList.get(getAdapterPosition()).getUserId(),getAdapterPosition(),searchList_pojoArrayList.get(getAdapterPosition()).getFullName(),searchList_pojoArrayList.get(getAdapterPosition()).getUsername(),interestMsg_IV.getDrawable());
                    break;
                }

                default:{
                    // Only rows whose message-visible flag is true reach the fragment. A visible
                    // row dimmed by a nonzero filtercheck still opens, while a row with the flag
                    // false is ignored even though it shows the same overlay.
                    if(searchList_pojoArrayList.get(getAdapterPosition()).isMessageVisibleStatus()){
                        listViewClicked.clickedInterestViewed(getAdapterPosition());
                    }
                    break;
                }
            }


        }
    }
}
