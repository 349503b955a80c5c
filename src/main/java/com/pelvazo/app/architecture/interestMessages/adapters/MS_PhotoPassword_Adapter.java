/*
 * A RecyclerView adapter that shows one row per InterestMessage_Pojo. For each row it fills in the
 * texts and decides whether to show the profile photo or a protected/acceptance overlay, based on
 * the row's password and photo-visibility flags and the viewer's stored gender. The constructor
 * casts the fragment to the four callback interfaces declared at the bottom, and casts the context
 * to CheckTypeChat and ShowPopUp. Taps in the ViewHolder go back through those callbacks using the
 * adapter position at tap time: the card opens the profile, the delete icons raise a delete alert,
 * and the chat icon runs a type-based decision.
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

public class MS_PhotoPassword_Adapter extends RecyclerView.Adapter<MS_PhotoPassword_Adapter.ViewHolder> {
    Context context;
    /**
     * The caller's own list instance is kept, and every callback position indexes into it, so the
     * caller must notify the adapter after changing it.
     */
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList;
    SharedPreferences pref;
    ChatClicked chatClicked;
    ProfileClicked profileClicked;
    ListViewClicked listViewClicked;
    DeleteAlert deleteAlert;
    /**
     * The account type is read once when the adapter is built; it stays null if reading
     * preferences fails.
     */
    String type;
    // Used to ignore repeated profile taps within a short interval
    private long mLastClickTime = 0;
    CheckTypeChat checkTypeChat;
    ShowPopUp showPopUp;

    /**
     * The fragment must implement ChatClicked, ProfileClicked, DeleteAlert and ListViewClicked,
     * and the context must implement CheckTypeChat and ShowPopUp; otherwise these casts throw
     * ClassCastException before the try block is reached.
     */
    public MS_PhotoPassword_Adapter(Context mContext, ArrayList<InterestMessage_Pojo> searchList_pojoArrayList, BaseFragment ms_advancedsearchFragment) {
        this.context = mContext;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        this.chatClicked = (ChatClicked) ms_advancedsearchFragment;
        this.profileClicked = (ProfileClicked) ms_advancedsearchFragment;
        this.deleteAlert= (DeleteAlert) ms_advancedsearchFragment;
        this.listViewClicked= (ListViewClicked) ms_advancedsearchFragment;
        this.checkTypeChat = (CheckTypeChat) mContext;
        this.showPopUp = (ShowPopUp) mContext;
        // Any exception while reading preferences is swallowed, leaving pref and type unset
        // instead of failing construction.
        try {
            pref = PreferenceManager.getDefaultSharedPreferences(context);
            type = pref.getString("SP_TYPE", "");

        } catch (Exception e) {

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without attaching to parent, because RecyclerView attaches it
        // itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.interestrecieved_custom, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        InterestMessage_Pojo pojo = searchList_pojoArrayList.get(position);
        holder.recieveddate.setText("Sent Date :" + new DayFormating().datetimeformat_interestmsg(pojo.getSentDate()));
        holder.status.setText(pojo.getStatus());
        holder.username.setText(pojo.getFullName());
        // This first load uses the generic placeholder; the branches below either start another
        // load into the same view or clear it.
        Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.placeholder_image).into(holder.interestMsg_IV);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // The viewer's gender comes from SP_SEX. "F" selects the male placeholders and overlays;
        // any other value, including an empty one, selects the female ones.
        String gender = sp.getString("SP_SEX", "");
        // A visible message with filtercheck 0 shows at full opacity with no overlay. Any nonzero
        // filtercheck dims the row to 0.1 and shows getFiltercheckmsg(); for example, visible true
        // with filtercheck 2 gives alpha 0.1 plus the filter text. A message that is not visible
        // is dimmed and shows getMessageVisibleFalseMessage().
        if (searchList_pojoArrayList.get(position).isMessageVisibleStatus()) {
            if (searchList_pojoArrayList.get(position).getFiltercheck() == 0) {
                holder.linearLayoutalpha.setAlpha(1);
                holder.real.setVisibility(View.GONE);
            } else {
                holder.linearLayoutalpha.setAlpha(0.1f);
                holder.real.setVisibility(View.VISIBLE);
                holder.falsemsg.setText(searchList_pojoArrayList.get(position).getFiltercheckmsg());
            }
        } else {
            holder.linearLayoutalpha.setAlpha(0.1f);
            holder.real.setVisibility(View.VISIBLE);
            holder.falsemsg.setText(searchList_pojoArrayList.get(position).getMessageVisibleFalseMessage());
        }
        // The branches are checked in order: the two fixed no-image URLs, then password received
        // and password status both "1", then photo-visible option "True" with proposal "Yes". Each
        // of these shows the photo with no overlay, and only when none match does the gender
        // branch below consider overlays.
        if (pojo.getImagepath().equals("https://www.photos-host.example/Images/ProfilePhotos/noimgMale.jpg") || pojo.getImagepath().equals("https://www.photos-host.example/Images/ProfilePhotos/noimgFemale.jpg")) {

            if (gender.equals("F")) {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.male_placeholder)
                        .dontAnimate().into(holder.interestMsg_IV);


            } else {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(pojo.getImagepath())
                        .placeholder(R.drawable.female_placeholder)
                        .dontAnimate().into(holder.interestMsg_IV);

            }
        } else if (pojo.getPasswordReceivedStatus().equals("1") && pojo.getPasswordStatus().equals("1")){

            if (gender.equals("F")) {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.male_placeholder)
                        .dontAnimate().into(holder.interestMsg_IV);


            } else {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(pojo.getImagepath())
                        .placeholder(R.drawable.female_placeholder)
                        .dontAnimate().into(holder.interestMsg_IV);

            }

        } else if (pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && pojo.getProposalStatus().equalsIgnoreCase("Yes")) {

            if (gender.equals("F")) {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.male_placeholder)
                        .dontAnimate().into(holder.interestMsg_IV);


            } else {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(pojo.getImagepath())
                        .placeholder(R.drawable.female_placeholder)
                        .dontAnimate().into(holder.interestMsg_IV);

            }

        }  else if (gender.equals("F")) {
            // Clearing cancels the generic-placeholder load started at the top of bind, so the
            // overlay is not drawn over a stale photo from a recycled row.
            Glide.clear(holder.interestMsg_IV);
            // Password status "1" is checked before the photo-visible option, so a row with
            // password "1" and visible "True" gets the protected overlay, not the acceptance one.
            if (pojo.getPasswordStatus().equals("1")) {
                holder.profileImageBlur.setVisibility(View.VISIBLE);
                holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
            } else if (pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                holder.profileImageBlur.setVisibility(View.VISIBLE);
                holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
            } else {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.male_placeholder)
                        .dontAnimate().into(holder.interestMsg_IV);

            }
        } else {
            // Same decision as the "F" branch, but with the female-side overlays and placeholder.
            Glide.clear(holder.interestMsg_IV);
            if (pojo.getPasswordStatus().equals("1")) {
                holder.profileImageBlur.setVisibility(View.VISIBLE);
                holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
            } else if (pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                holder.profileImageBlur.setVisibility(View.VISIBLE);
                holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));
            } else {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(pojo.getImagepath())
                        .placeholder(R.drawable.female_placeholder)
                        .dontAnimate().into(holder.interestMsg_IV);
            }
        }
        // Chat colour codes "1" to "4" pick tinted request icons; any other string falls through
        // to the plain chat icon.
        switch (pojo.getChatColor()) {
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

        }
        // The ChavaraCode view is filled from getUsername.
        holder.ChavaraCode.setText(pojo.getUsername());
        holder.interestMsgageHieght.setText(pojo.getAge() + "yrs," + pojo.getHeight() + "," + pojo.getDenomination());
        holder.detailededucation.setText(pojo.getEducation() + "," + pojo.getProfessionalDetails() + "," + pojo.getWorkplace());
        // INVISIBLE keeps the chat icon's layout space, so row alignment stays the same when chat
        // is hidden for "ON" or expired member types.
        if (pojo.getType().equals("ON") || new ExpiredMembers(context).contains(pojo.getType())){
            holder.chat.setVisibility(View.INVISIBLE);
        }else {
            holder.chat.setVisibility(View.VISIBLE);
        }

        // Trimming lets a whitespace-padded "1" still count as online.
        if(pojo.getOnlinestatus().trim().equals("1")){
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
     * Views are looked up once per holder. The delete, chat, card and whole-item taps all go
     * through onClick; delete_1 and the overlay have their own listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView interestMsgageHieght, ChavaraCode, detailededucation, recieveddate;
        TextView  viewmsg,falsemsg;
        TextView  status, username;
        CardView cardViewIV;
        ImageView interestMsg_IV, chat, isOnlineIV,delete,delete_1, alert, profileImageBlur;
        LinearLayout linearLayoutalpha;
        RelativeLayout real;

        public ViewHolder(View itemView) {
            super(itemView);
            interestMsg_IV = itemView.findViewById(R.id.interestMsg_IV);
            isOnlineIV = itemView.findViewById(R.id.isOnlineIV);
            delete = itemView.findViewById(R.id.delete);
            delete.setOnClickListener(this);
            alert = itemView.findViewById(R.id.alert);
            // The alert icon is always hidden here. The overlay and blur also start hidden, and
            // bind turns them on per row.
            alert.setVisibility(View.GONE);
            delete_1 = itemView.findViewById(R.id.delete_1);
            linearLayoutalpha = itemView.findViewById(R.id.alphalayout);
            real= itemView.findViewById(R.id.relaive);
            real.setVisibility(View.GONE);
            real.setOnClickListener( view -> Log.e("Tag","Tsg"));
            // This listener does not go through onClick, so it repeats the NO_POSITION check
            // before passing the position to deletealert.
            delete_1.setOnClickListener( view -> { if (getAdapterPosition() != RecyclerView.NO_POSITION) deleteAlert.deletealert(true,getAdapterPosition()); });
            falsemsg= itemView.findViewById(R.id.falsemsg);
            recieveddate = itemView.findViewById(R.id.recieveddate);
            chat = itemView.findViewById(R.id.chat);
            chat.setOnClickListener(this);
            cardViewIV = itemView.findViewById(R.id.cardViewIV);
            cardViewIV.setOnClickListener(this);
            profileImageBlur = itemView.findViewById(R.id.profileImageBlur);
            profileImageBlur.setVisibility(View.GONE);
            status= itemView.findViewById(R.id.status);
            username= itemView.findViewById(R.id.username);
            ChavaraCode = itemView.findViewById(R.id.ChavaraCode);
            interestMsgageHieght = itemView.findViewById(R.id.interestMsgageHieght);
            detailededucation = itemView.findViewById(R.id.detailededucation);
            viewmsg = itemView.findViewById(R.id.viewmsg);
            itemView.setOnClickListener(this);

        }
    @Override
    public void onClick(View v) {
        // NO_POSITION is returned while a row is being removed or rebound, and using it would
        // index outside the list.
        if (getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        switch (v.getId()) {
            case R.id.cardViewIV:
                // Debounce on elapsedRealtime: after a card tap at 10,000 ms, a tap on any row at
                // 11,500 ms is ignored, and one at 12,000 ms goes through.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                    // The drawable passed on is whatever the image view currently shows, which may
                    // still be a placeholder.
                    profileClicked.picProfilePage(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername(), interestMsg_IV.getDrawable());

                break;
            case R.id.delete:
                deleteAlert.deletealert(true, getAdapterPosition());
                break;
            case R.id.chat:
                // The type is read again from preferences at tap time, so a change since
                // construction is picked up here.
                SharedPreferences spChat = PreferenceManager.getDefaultSharedPreferences(context);
                String type = spChat.getString("SP_TYPE", "");
                // The age is the row member's, parsed from its string. A viewer of type "MA"
                // looking at a member aged "28" is treated as "XPRESS".
                int age = Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge());
                if (age < 30 && type.equals("MA")) {
                    type = "XPRESS";
                }
                // "ON" and "HD" go to checkchattype. "XPRESS" opens chat only if the row's
                // accepted-me or chat-request-received status is 1; with both 0 it calls
                // checkchattype("XPRESS"). "EXP" shows the not-applicable popup, with login id 0
                // when none is stored. Any other type, including empty, opens chat directly.
                if (type.equals("ON") || type.equals("HD")) {
                    checkTypeChat.checkchattype(type);
                }
                else if(type.equals("XPRESS")){
                    if (searchList_pojoArrayList.get(getAdapterPosition()).getAcceptedMeStatus() != 1 && searchList_pojoArrayList.get(getAdapterPosition()).getChatRequestReceiveStatus() != 1) {
                        checkTypeChat.checkchattype(type);
                    } else {
                        chatClicked.chatClicked(getAdapterPosition());
                    }
                }
                else if (type.equals("EXP")) {
                    AppConstant.popUPchatnotApplicable(context, spChat.getInt("SP_LOGINID", 0), type);
                } else {
                    chatClicked.chatClicked(getAdapterPosition());
                }

                break;
            default:
                // Taps on the row itself open the message only when it is visible; dimmed rows
                // ignore them.
                if(searchList_pojoArrayList.get(getAdapterPosition()).isMessageVisibleStatus()) {
                    listViewClicked.clickedInterestViewed(getAdapterPosition());
                }

        }

    }
    }


    /**
     * These interfaces are implemented by the fragment passed to the constructor, and each
     * receives the adapter position of the tapped row.
     */
    public interface ChatClicked {
        void chatClicked(int position);
    }
    public interface ProfileClicked {
        /**
         * The ChavaraCode argument receives the row's getUsername value.
         */
        void picProfilePage(String userID , int position, String fullname, String ChavaraCode, Drawable drawable);
    }
    public interface DeleteAlert {
        void deletealert(boolean alert, int position);
    }
    public interface ListViewClicked {
        void clickedInterestViewed(int position);
    }
}
