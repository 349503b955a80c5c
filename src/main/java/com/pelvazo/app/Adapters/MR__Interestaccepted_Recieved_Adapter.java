/*
 * Shows a list of InterestMessage_Pojo entries as cards, with a photo, text details, an online dot
 * and a chat icon, and turns taps on those cards into calls back to the hosting fragment and
 * activity. The constructor casts the fragment to the four callback interfaces declared below and
 * the context to CheckTypeChat and ShowPopUp. It also reads SP_TYPE from default shared
 * preferences once. onBindViewHolder reads the saved SP_SEX and each item's status flags to decide
 * whether the row is dimmed, whether the real photo or an overlay is shown, and whether chat is
 * offered. ViewHolder.onClick uses the view id to pick which callback gets the current adapter
 * position.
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

public class MR__Interestaccepted_Recieved_Adapter extends
        RecyclerView.Adapter<MR__Interestaccepted_Recieved_Adapter.ViewHolder> {
    /**
     * Held by reference and never copied here, so the owner changes this same list and then calls
     * updateList. getItemCount and every bind read it directly.
     */
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList;
    Context context;
    DeleteAlert deleteAlert;
    ListViewClicked listViewClicked;
    ChatClicked chatClicked;
    ProfileClicked profileClicked;
    CheckTypeChat checkTypeChat;
    ShowPopUp showPopUp;
    /**
     * Read only in the constructor, so a later change to SP_TYPE is not seen by the card branch of
     * onClick. The chat branch reads the preference again.
     */
    String type;

    /**
     * The fragment must implement all four callback interfaces, and the context must implement
     * both CheckTypeChat and ShowPopUp. Otherwise a ClassCastException is thrown here at
     * construction rather than at the first click.
     */
    public MR__Interestaccepted_Recieved_Adapter(Context context, ArrayList<InterestMessage_Pojo> allpostedwallposts_pojoArrayList,BaseFragment baseFragment) {
        this.context = context;
        this.searchList_pojoArrayList = allpostedwallposts_pojoArrayList;
        deleteAlert= (DeleteAlert) baseFragment;
        listViewClicked= (ListViewClicked) baseFragment;
        chatClicked= (ChatClicked) baseFragment;
        profileClicked= (ProfileClicked) baseFragment;
        checkTypeChat= (CheckTypeChat) context;
        showPopUp= (ShowPopUp) context;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
         type = sp.getString("SP_TYPE", "");

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.interestrecieved_custom, parent, false);

        return new ViewHolder(v);
    }

    /**
     * Redraws every row without computing a difference, so it is the call to make after the shared
     * list has been changed in place.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // Rows are recycled, so each branch below sets every state it relies on. If a branch set
        // only one state, a row could keep the previous item's alpha, overlay, photo or chat icon.
        InterestMessage_Pojo message_pojo_pojo = searchList_pojoArrayList.get(i);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        String sex = sp.getString("SP_SEX", "");
        // A row whose message is not visible is dimmed to 10% opacity, and the overlay holding the
        // reason text is shown on top of it.
        if (searchList_pojoArrayList.get(i).isMessageVisibleStatus()) {
            viewHolder.linearLayoutalpha.setAlpha(1.0f);
            viewHolder.real.setVisibility(View.GONE);
        } else {
            viewHolder.linearLayoutalpha.setAlpha((float) 0.1);
            viewHolder.real.setVisibility(View.VISIBLE);
            viewHolder.falsemsg.setText(searchList_pojoArrayList.get(i).getMessageVisibleFalseMessage());
        }

        String getdate = new DayFormating().datetimeformat_interestmsg(searchList_pojoArrayList.get(i).getSentDate());

        viewHolder.recieveddate.setText("Accepted Date :" + getdate);
        viewHolder.status.setText(message_pojo_pojo.getStatus());
        viewHolder.username.setText(message_pojo_pojo.getFullName());
        viewHolder.ChavaraCode.setText(message_pojo_pojo.getUsername());
        viewHolder.interestMsgageHieght.setText(message_pojo_pojo.getAge() + "yrs"+ "," + message_pojo_pojo.getHeight() + "," + message_pojo_pojo.getDenomination());
        viewHolder.detailededucation.setText(message_pojo_pojo.getEducation()+ "," + message_pojo_pojo.getProfessionalDetails() + "," + message_pojo_pojo.getWorkplace());

        // When the photo URL equals either of the two default no-image addresses, all the privacy
        // rules below are skipped and the final else loads the image as it is, with the overlay
        // hidden.
        if (!message_pojo_pojo.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") &&
                        !message_pojo_pojo.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
                    // The photo is shown without an overlay when both password flags are the
                    // string 1, or when photo visibility is True and proposal status is Yes. While
                    // it loads, the male placeholder is used when the saved SP_SEX is F, and the
                    // female one otherwise.
                    if (message_pojo_pojo.getPasswordReceivedStatus().equals("1") && message_pojo_pojo.getPasswordStatus().equals("1")) {
                        if (sex.equals("F")) {
                            viewHolder.profileImageBlur.setVisibility(View.GONE);
                            Glide.with(context).load(message_pojo_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);

                        } else {
                            viewHolder.profileImageBlur.setVisibility(View.GONE);
                            Glide.with(context).load(message_pojo_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);

                        }


                    } else if (message_pojo_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") &&
                            message_pojo_pojo.getProposalStatus().equalsIgnoreCase("Yes")) {
                        if (sex.equals("F")) {

                            viewHolder.profileImageBlur.setVisibility(View.GONE);
                            Glide.with(context).load(message_pojo_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);

                        } else {
                            viewHolder.profileImageBlur.setVisibility(View.GONE);
                            Glide.with(context).load(message_pojo_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);

                        }

                    } else if (sex.equals("F")) {
                        Glide.with(context).load(R.drawable.male_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
                        if (message_pojo_pojo.getPasswordStatus().equals("1")) {

                            viewHolder.profileImageBlur.setVisibility(View.VISIBLE);
                            viewHolder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
                        } else {
                            if (message_pojo_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {

                                viewHolder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
                                viewHolder.profileImageBlur.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.profileImageBlur.setVisibility(View.GONE);
                                Glide.with(context).load(message_pojo_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).
                                        dontAnimate().into(viewHolder.interestMsg_IV);
                            }
                        }


                    } else {
                        Glide.with(context).load(R.drawable.female_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
                        if (message_pojo_pojo.getPasswordStatus().equals("1")) {
                            viewHolder.profileImageBlur.setVisibility(View.VISIBLE);
                            viewHolder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
                        } else {
                            if (message_pojo_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                                viewHolder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));
                                viewHolder.profileImageBlur.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.profileImageBlur.setVisibility(View.GONE);
                                Glide.with(context).load(message_pojo_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).
                                        dontAnimate().into(viewHolder.interestMsg_IV);
                            }
                        }
                    }

                } else {

                    if (sex.equals("F")) {

                        viewHolder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(message_pojo_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);

                    } else {
                        viewHolder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(message_pojo_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);

                    }

                }

        // An integer status of exactly 1 shows the request-sent icon; any other value shows the
        // default chat icon.
        if (message_pojo_pojo.getChatRequestSendStatus() == 1) {

            viewHolder.chat.setImageResource(R.drawable.chatreq_send_selected);

        } else {
            viewHolder.chat.setImageResource(R.drawable.chatchit);
        }

        // When the item's type is ON or is found by ExpiredMembers, the chat icon is hidden but
        // keeps its space, since INVISIBLE still holds layout room. A new ExpiredMembers is built
        // on each bind.
        if (!message_pojo_pojo.getType().equals("ON") &&
                !new ExpiredMembers(context).contains(message_pojo_pojo.getType())) {
            viewHolder.chat.setVisibility(View.VISIBLE);
        } else {
            viewHolder.chat.setVisibility(View.INVISIBLE);
        }

        // The status is trimmed first, so a value such as " 1 " still counts as online.
        if (message_pojo_pojo.getOnlinestatus().trim().equals("1")) {
            viewHolder.isOnlineIV.setVisibility(View.VISIBLE);
        } else {
            viewHolder.isOnlineIV.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return searchList_pojoArrayList.size();
    }

    /**
     * Both delete buttons call this with true and the current adapter position.
     */
    public interface DeleteAlert {
        void deletealert(boolean status, int pos);
    }

    public interface ListViewClicked {
        void clickedInterestViewed(int pos);
    }

    public interface ChatClicked {
        void chatClicked(int pos);
    }


    public interface ProfileClicked {
        /**
         * Receives the row's user id, position, full name, username and the drawable currently in
         * the photo view. That drawable is a placeholder when the rules above did not load the
         * real photo.
         */
        void picProfilePage(String id, int pos, String name, String tempapplicationNo, Drawable profPicture);
    }
    /**
     * One holder listens for taps on the chat icon, the card, the delete icon and the whole row,
     * and onClick sorts them by view id. delete_1 and the overlay have their own listeners
     * instead.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView interestMsg_IV, isOnlineIV, chat, alert, delete;
        CardView cardViewIV;
        TextView recieveddate;
        ImageView delete_1;
        LinearLayout linearLayoutalpha;
        RelativeLayout real;
        TextView falsemsg;
        ImageView profileImageBlur;
        TextView status;
        TextView username;
        TextView ChavaraCode;
        TextView interestMsgageHieght;
        TextView detailededucation;
        TextView viewmsg;

        public ViewHolder(View view) {
            super(view);

            interestMsg_IV = view.findViewById(R.id.interestMsg_IV);
            isOnlineIV = view.findViewById(R.id.isOnlineIV);
            // These starting visibilities last only until the first bind, which sets each of them
            // again. The alert icon is the one exception and stays hidden.
            isOnlineIV.setVisibility(View.INVISIBLE);
            chat = view.findViewById(R.id.chat);
            chat.setOnClickListener(this);
            chat.setVisibility(View.VISIBLE);
            alert = view.findViewById(R.id.alert);
            delete = view.findViewById(R.id.delete);
            cardViewIV=itemView.findViewById(R.id.cardViewIV);
            cardViewIV.setOnClickListener(this);
            delete.setOnClickListener(this);
            alert.setVisibility(View.GONE);
            recieveddate = view.findViewById(R.id.recieveddate);
            delete_1 = view.findViewById(R.id.delete_1);
            linearLayoutalpha = view.findViewById(R.id.alphalayout);
            real = view.findViewById(R.id.relaive);
            real.setVisibility(View.GONE);
            // Giving the overlay a listener makes it clickable, so taps on a dimmed row are taken
            // by the overlay and do not reach the row listener.
            real.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("Tag", "Tsg");
                }
            });
            delete_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A holder that is being removed or is not yet laid out reports NO_POSITION,
                    // so the callback is skipped for it.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) deleteAlert.deletealert(true,getAdapterPosition());
                }
            });
            falsemsg = view.findViewById(R.id.falsemsg);
            profileImageBlur = view.findViewById(R.id.profileImageBlur);
            profileImageBlur.setVisibility(View.GONE);
            status = view.findViewById(R.id.status);
            username = view.findViewById(R.id.username);
            ChavaraCode = view.findViewById(R.id.ChavaraCode);
            interestMsgageHieght = view.findViewById(R.id.interestMsgageHieght);
            detailededucation = view.findViewById(R.id.detailededucation);
            viewmsg = view.findViewById(R.id.viewmsg);


            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Returns early for the same reason, because every branch below indexes the list with
            // the adapter position.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (view.getId()) {
                case R.id.cardViewIV:
                    // When the type field is HD, a popup is shown instead of the profile page.
                    if (type.equals("HD"))
                        showPopUp.showpopup("HD");
                    else
                   profileClicked.picProfilePage(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(),getAdapterPosition(),searchList_pojoArrayList.get(getAdapterPosition()).getFullName(),searchList_pojoArrayList.get(getAdapterPosition()).getUsername(),interestMsg_IV.getDrawable());
                    break;
                case R.id.delete:
                    deleteAlert.deletealert(true,getAdapterPosition());
                    break;
                case R.id.chat:
                    SharedPreferences sp;
                    sp = PreferenceManager.getDefaultSharedPreferences(context);
                    // This local value is read fresh from preferences and is the one the chat
                    // branch uses. The type field is used only by the card branch.
                    String type = sp.getString("SP_TYPE", "");
                    boolean Confidential = sp.getBoolean("SP_IsConfidential", false);
                    // The age string must parse as an integer. A member under 30 combined with
                    // type MA is handled as XPRESS. For example, age 29 with MA goes to the XPRESS
                    // branch, while age 30 stays MA and falls to the last branch, which opens chat
                    // directly.
                    int age=Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge());
                    if (age < 30 && type.equals("MA"))
                        type = "XPRESS";


                    // For ON and HD the type is passed to checkTypeChat. XPRESS opens chat only
                    // when the accepted-me flag or the request-received flag is 1, and otherwise
                    // also passes the type on. Every other type opens chat directly.
                    if (type.equals("ON") || type.equals("HD")) {

                        checkTypeChat.checkchattype(type);
                    } else if (type.equals("XPRESS")) {
                        if(searchList_pojoArrayList.get(getAdapterPosition()).getAcceptedMeStatus()==1 ||searchList_pojoArrayList.get(getAdapterPosition()).getChatRequestReceiveStatus()==1){
                            chatClicked.chatClicked(getAdapterPosition());
                        }else
                            checkTypeChat.checkchattype(type);
                    } else
                        chatClicked.chatClicked(getAdapterPosition());
                    break;
                // Reached by taps on the row itself. A row whose message is not visible ignores
                // the tap.
                default:
                    if(searchList_pojoArrayList.get(getAdapterPosition()).isMessageVisibleStatus())
                    listViewClicked.clickedInterestViewed(getAdapterPosition());
                    break;
            }



        }

    }
}
