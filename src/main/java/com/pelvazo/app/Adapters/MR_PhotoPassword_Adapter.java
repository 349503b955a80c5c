/*
 * Shows a list of received interest messages as cards and sends taps on them back to the hosting
 * screen. Each bind takes one entry from the list. It dims the row with an explanation when the
 * message is hidden or filtered, and marks unread rows as new for three days. It then shows the
 * photo, or a protection or acceptance overlay, depending on the entry's password and visibility
 * flags. It also sets the chat icon and the online dot. Taps in the ViewHolder go to four
 * callbacks that the fragment must implement, or to the context's CheckTypeChat and ShowPopUp,
 * depending on which view was hit and the viewer's plan type in the preferences.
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
import com.pelvazo.app.Entities.InterestMessage_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.ShowPopUp;
import com.pelvazo.app.helper.ExpiredMembers;

import java.util.ArrayList;

public class MR_PhotoPassword_Adapter extends RecyclerView.Adapter<MR_PhotoPassword_Adapter.ViewHolder> {

    Context context;
    /**
     * Kept as the same list object the caller passed. Both getItemCount and every bind read it
     * directly, so adapter positions index its current contents.
     */
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList;
    DeleteAlert deleteAlert;
    ChatClicked chatClicked;
    ProfileClicked profileClicked;
    ListViewClicked listViewClicked;
    CheckTypeChat checkTypeChat;
    /**
     * Read once in the constructor and used only by the card-tap check for "HD". The chat tap
     * reads SP_TYPE again from preferences at tap time.
     */
    String type;
    ShowPopUp showPopUp;

    public interface DeleteAlert {
        void deletealert(boolean deletealert, int pos);
    }

    public interface ProfileClicked {
        void picProfilePage(String userId, int pos, String name, String userName, Drawable drawable);
    }

    public interface ChatClicked {
        void chatClicked(int pos);
    }

    public interface ListViewClicked {
        void clickedInterestViewed(int pos);
    }



    /**
     * The fragment must implement all four callback interfaces, and the context must implement
     * CheckTypeChat and ShowPopUp. Otherwise a ClassCastException is thrown here when the adapter
     * is built. A missing SP_TYPE leaves type as "".
     */
    public MR_PhotoPassword_Adapter(Context context, ArrayList<InterestMessage_Pojo> searchList_pojoArrayList, BaseFragment fragment) {

        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        this.deleteAlert = (DeleteAlert) fragment;
        this.chatClicked = (ChatClicked) fragment;
        this.profileClicked = (ProfileClicked) fragment;
        this.listViewClicked = (ListViewClicked) fragment;
        this.checkTypeChat = (CheckTypeChat) context;
        showPopUp = (ShowPopUp) context;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        type = sharedPreferences.getString("SP_TYPE", "");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.interestrecieved_custom, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {

        InterestMessage_Pojo interestMessage_pojo = searchList_pojoArrayList.get(i);
        // The viewer's sex is read on every bind. Any value other than "F", including the ""
        // default, takes the branches that use female placeholders and overlays.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String sex = sharedPreferences.getString("SP_SEX", "");

        // There are three row states. If the message is hidden, the row is dimmed to 0.1 and the
        // overlay shows MessageVisibleFalseMessage. If it is visible but Filtercheck is not 0, the
        // row is dimmed and the overlay shows Filtercheckmsg. Only a visible, unfiltered row gets
        // full alpha, a hidden overlay and the new-tag logic.
        if (searchList_pojoArrayList.get(i).isMessageVisibleStatus()) {
            if (searchList_pojoArrayList.get(i).getFiltercheck() == 0) {
                holder.linearLayoutalpha.setAlpha(1.0f);
                holder.real.setVisibility(View.GONE);
                // The status is trimmed and lower-cased before a contains check, so "Unread " or
                // "UNREAD" also count.
                if (interestMessage_pojo.getStatus().trim().toLowerCase().contains("unread")) {
                    Log.e("TAG", "onBindViewHolder: n photo unread");
                    DayFormating dayFormating = new DayFormating();
                    boolean isthreedaysPast = dayFormating.isThreeDaysPast(searchList_pojoArrayList.get(i).getSentDate());
                    // The tag is shown until three days after the sent date. After that it becomes
                    // INVISIBLE, which keeps its space, while read rows use GONE, which removes
                    // it.
                    if (!isthreedaysPast) {
                        holder.newtag.setVisibility(View.VISIBLE);
                    } else {
                        holder.newtag.setVisibility(View.INVISIBLE);
                    }

                } else {
                    holder.newtag.setVisibility(View.GONE);

                }
            } else {
                holder.linearLayoutalpha.setAlpha(0.1f);
                holder.real.setVisibility(View.VISIBLE);
                holder.falsemsg.setText(searchList_pojoArrayList.get(i).getFiltercheckmsg());
            }
        } else {
            holder.linearLayoutalpha.setAlpha(0.1f);
            holder.real.setVisibility(View.VISIBLE);
            holder.falsemsg.setText(searchList_pojoArrayList.get(i).getMessageVisibleFalseMessage());
        }

        DayFormating dayFormating = new DayFormating();
        String dateTime = dayFormating.datetimeformat_interestmsg(searchList_pojoArrayList.get(i).getSentDate());

        // The sent date is reformatted by DayFormating and shown after the fixed label, with no
        // space after the colon.
        holder.recieveddate.setText("Received Date :"+dateTime);
        holder.status.setText(interestMessage_pojo.getStatus());
        holder.username.setText(interestMessage_pojo.getFullName());

        String DummyImageForMale = "https://www.photos.example/Images/ProfilePhotos/noimgMale.jpg";
        String DummyImageForFemale = "https://www.photos.example/Images/ProfilePhotos/noimgFemale.jpg";

        // Exact string comparison against the two default-image paths. A row using a default image
        // skips every overlay check and loads that path directly in the final else branch.
        if (!interestMessage_pojo.getImagepath().equals(DummyImageForMale) && !interestMessage_pojo.getImagepath().equals(DummyImageForFemale)) {
            // Both password flags must be exactly "1" for the photo to be unlocked. The
            // placeholder is for the opposite sex of the viewer: an "F" viewer gets the male one.
            if (interestMessage_pojo.getPasswordReceivedStatus().equals("1") && interestMessage_pojo.getPasswordStatus().equals("1")) {
                if (sex.equals("F")) {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(interestMessage_pojo.getImagepath())
                            .placeholder(R.drawable.male_placeholder)
                            .dontAnimate()
                            .into(holder.interestMsg_IV);
                } else {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(interestMessage_pojo.getImagepath())
                            .placeholder(R.drawable.female_placeholder)
                            .dontAnimate()
                            .into(holder.interestMsg_IV);
                }
            } else if (interestMessage_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && interestMessage_pojo.getProposalStatus().equalsIgnoreCase("Yes")) {
                if (sex.equals("F")) {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(interestMessage_pojo.getImagepath())
                            .placeholder(R.drawable.male_placeholder)
                            .dontAnimate()
                            .into(holder.interestMsg_IV);
                } else {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(interestMessage_pojo.getImagepath())
                            .placeholder(R.drawable.female_placeholder)
                            .dontAnimate()
                            .into(holder.interestMsg_IV);
                }
            } else {
                // No unlock condition matched. A password overlay takes precedence over a
                // photo-acceptance overlay, and with neither the photo loads normally. The photo
                // of the row bound before is cleared first.
                Glide.clear(holder.interestMsg_IV);
                if (sex.equals("F")) {
                    if (interestMessage_pojo.getPasswordStatus().equals("1")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
                    } else if (interestMessage_pojo.getPhotoVisibleOptionStatus().equals("True")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
                    } else {
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(interestMessage_pojo.getImagepath())
                                .placeholder(R.drawable.male_placeholder)
                                .dontAnimate()
                                .into(holder.interestMsg_IV);
                    }
                } else {
                    if (interestMessage_pojo.getPasswordStatus().equals("1")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
                    } else if (interestMessage_pojo.getPhotoVisibleOptionStatus().equals("True")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));
                    } else {
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(interestMessage_pojo.getImagepath())
                                .placeholder(R.drawable.female_placeholder)
                                .dontAnimate()
                                .into(holder.interestMsg_IV);
                    }
                }
            }
        } else {
            if (sex.equals("F")) {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(interestMessage_pojo.getImagepath())
                        .placeholder(R.drawable.male_placeholder)
                        .dontAnimate()
                        .into(holder.interestMsg_IV);
            } else {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(interestMessage_pojo.getImagepath())
                        .placeholder(R.drawable.female_placeholder)
                        .dontAnimate()
                        .into(holder.interestMsg_IV);
            }
        }


        // The chat icon switches to its "request sent" image only when ChatRequestSendStatus is
        // exactly 1.
        if (interestMessage_pojo.getChatRequestSendStatus() == 1) {
            holder.chat.setImageResource(R.drawable.chatreq_send_selected);
        } else {
            holder.chat.setImageResource(R.drawable.chatchit);
        }

        holder.ChavaraCode.setText(interestMessage_pojo.getUsername());
        // Fields are joined with commas and no spaces. For example, an age of "28" becomes
        // "28yrs," followed by height and denomination.
        holder.interestMsgageHieght.setText(interestMessage_pojo.getAge() + "yrs," + interestMessage_pojo.getHeight() + "," + interestMessage_pojo.getDenomination());
        holder.detailededucation.setText(interestMessage_pojo.getEducation() + "," + interestMessage_pojo.getProfessionalDetails()+ "," + interestMessage_pojo.getWorkplace());

        // The row member's type, not the viewer's, decides this. It hides the icon for "ON" or any
        // type in ExpiredMembers. INVISIBLE keeps the icon's space, so the layout does not shift
        // between rows.
        if(interestMessage_pojo.getType().equals("ON")||new ExpiredMembers(context).contains(interestMessage_pojo.getType())){
            holder.chat.setVisibility(View.INVISIBLE);
        }else{
            holder.chat.setVisibility(View.VISIBLE);
        }
        // Only the trimmed value "1" shows the online dot. Any other value hides it.
        if (interestMessage_pojo.getOnlinestatus().trim().equals("1")) {
            holder.isOnlineIV.setVisibility(View.VISIBLE);
        } else {
            holder.isOnlineIV.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return searchList_pojoArrayList.size();
    }

    /**
     * The card, the chat icon and the row root share the onClick below, which tells them apart by
     * view identity. The two delete icons and the overlay have their own listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView interestMsg_IV;
        TextView recieveddate, ChavaraCode, username, interestMsgageHieght;
        CardView cardViewIV;
        ImageView chat, profileImageBlur, alert, delete, delete_1, isOnlineIV;
        TextView status, detailededucation, viewmsg, falsemsg, newtag;
        LinearLayout linearLayoutalpha;
        RelativeLayout real;


        public ViewHolder(View itemView) {
            super(itemView);
            interestMsg_IV = itemView.findViewById(R.id.interestMsg_IV);

            isOnlineIV = itemView.findViewById(R.id.isOnlineIV);
            // These starting visibilities apply only until the first bind. Each bind sets
            // isOnlineIV, profileImageBlur and real again, but alert is never touched in binding,
            // so it stays GONE.
            isOnlineIV.setVisibility(View.INVISIBLE);
            delete = itemView.findViewById(R.id.delete);
            falsemsg = itemView.findViewById(R.id.falsemsg);
            newtag = itemView.findViewById(R.id.newtag);
            profileImageBlur = itemView.findViewById(R.id.profileImageBlur);
            profileImageBlur.setVisibility(View.GONE);
            alert = itemView.findViewById(R.id.alert);
            alert.setVisibility(View.GONE);
            delete_1 = itemView.findViewById(R.id.delete_1);
            linearLayoutalpha = itemView.findViewById(R.id.alphalayout);
            real = itemView.findViewById(R.id.relaive);
            real.setVisibility(View.GONE);

            // Giving the overlay a listener makes it clickable. Taps that land on it stop there
            // instead of reaching the row's listener, which would open the message.
            real.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("Tag", "Tsg");
                }
            });

            delete_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both delete icons report the same callback. getAdapterPosition can be
                    // RecyclerView.NO_POSITION while an update is pending; such a tap is ignored.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) deleteAlert.deletealert(true, getAdapterPosition());
                }
            });

            chat = itemView.findViewById(R.id.chat);
            chat.setVisibility(View.VISIBLE);
            chat.setOnClickListener(this);

            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) deleteAlert.deletealert(true, getAdapterPosition());
                }
            });

            recieveddate = itemView.findViewById(R.id.recieveddate);
            status = itemView.findViewById(R.id.status);
            username = itemView.findViewById(R.id.username);
            ChavaraCode = itemView.findViewById(R.id.ChavaraCode);
            interestMsgageHieght = itemView.findViewById(R.id.interestMsgageHieght);
            detailededucation = itemView.findViewById(R.id.detailededucation);
            viewmsg = itemView.findViewById(R.id.viewmsg);
            cardViewIV = itemView.findViewById(R.id.cardViewIV);

            cardViewIV.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // The position can be NO_POSITION while the list is being updated, and indexing the
            // list with it would fail. Such taps are dropped before any branch reads the list.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (v == cardViewIV) {
                // An "HD" viewer gets a popup instead of the profile. Any other type passes the
                // user id, position, names and whatever drawable the image view currently shows,
                // which may be a placeholder or an overlay-cleared image.
                if (type.equals("HD")){
                    showPopUp.showpopup("HD");
                }else {
                    profileClicked.picProfilePage(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(),
                            searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername(), interestMsg_IV.getDrawable());
                }
            } else if (v == chat) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                String chattype = sharedPreferences.getString("SP_TYPE", "");
                boolean isConfidentialMember = sharedPreferences.getBoolean("SP_IsConfidential", false);
                // The age must be numeric text, or parseInt throws NumberFormatException. This is
                // the age of the row's member, not the viewer's.
                int age = Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge());
                // Members under 30 with an "MA" plan are handled like express members
                if (age < 30 && chattype.equals("MA")) {
                    // For example, an age of "25" with SP_TYPE "MA" becomes "XPRESS" and needs the
                    // checks below. An age of "30" with "MA" stays "MA" and opens chat directly in
                    // the final else.
                    chattype = "XPRESS";
                }
                // For "ON" and "HD" plans the chat is never opened here. The type is handed to the
                // context's CheckTypeChat to handle.
                if (chattype.equals("ON")||chattype.equals("HD")) {
                    checkTypeChat.checkchattype(chattype);
                } else if (chattype.equals("XPRESS")) {

                    // An express viewer may chat only if the member has accepted them or has sent
                    // them a chat request. Otherwise the express type goes to CheckTypeChat
                    // instead.
                    if (searchList_pojoArrayList.get(getAdapterPosition()).getAcceptedMeStatus() == 1 || searchList_pojoArrayList.get(getAdapterPosition()).getChatRequestReceiveStatus() == 1) {
                        chatClicked.chatClicked(getAdapterPosition());
                    } else {
                        checkTypeChat.checkchattype(chattype);
                    }

                } else {
                    chatClicked.chatClicked(getAdapterPosition());
                }
            } else {
                // Any other view, in practice the row root, opens the message only when it is
                // visible. Taps on hidden-message rows do nothing.
                if (searchList_pojoArrayList.get(getAdapterPosition()).isMessageVisibleStatus()) {
                    listViewClicked.clickedInterestViewed(getAdapterPosition());
                }
            }
        }
    }


}
