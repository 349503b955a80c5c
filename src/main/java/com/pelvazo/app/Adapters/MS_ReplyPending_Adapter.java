/*
 * Renders each InterestMessage_Pojo in the list as a card from the interestrecieved_custom layout.
 * For each card it decides how faded the row is and which notice overlays it, whether to show the
 * real photo, a gender placeholder or a protection badge, the chat icon, and the online dot. Taps
 * are handled in ViewHolder.onClick and passed either to the hosting fragment's callback
 * interfaces or to the Activity's CheckTypeChat and ShowPopUp. The constructor casts the fragment
 * and the context to these interfaces, so both must implement them or construction throws
 * ClassCastException. The adapter keeps the caller's list reference, so the caller changes that
 * list and then calls updateList.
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

public class MS_ReplyPending_Adapter extends RecyclerView.Adapter<MS_ReplyPending_Adapter.ViewHolder> {

    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList;
    Context context;
    DeleteAlert deleteAlert;
    ListViewClicked listViewClicked;
    ProfileClicked profileClicked;
    ChatClicked chatClicked;
    CheckTypeChat checkTypeChat;
    ShowPopUp showPopUp;
    String type;

    public MS_ReplyPending_Adapter(Context context, ArrayList<InterestMessage_Pojo> searchList_pojoArrayList, BaseFragment baseFragment) {
        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        this.deleteAlert = (DeleteAlert) baseFragment;
        this.listViewClicked = (ListViewClicked) baseFragment;
        this.profileClicked = (ProfileClicked) baseFragment;
        this.chatClicked = (ChatClicked) baseFragment;
        this.checkTypeChat = (CheckTypeChat) context;
        this.showPopUp = (ShowPopUp) context;
        // SP_TYPE is read only once, here, and is used for the card-tap check. A later change to
        // the preference is not seen by that check until a new adapter is created, whereas the
        // chat tap reads the preference fresh.
        type = PreferenceManager.getDefaultSharedPreferences(context).getString("SP_TYPE", "");
    }

    @Override
    public MS_ReplyPending_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.interestrecieved_custom, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Rebinds every row; call this after changing the shared list, since the adapter holds no copy
     * of it.
     */
    public void updateList() {
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        final InterestMessage_Pojo searchList_pojo = searchList_pojoArrayList.get(position);
        // Read on every bind. "F" selects the male placeholder and badges; any other value,
        // including the empty default, selects the female ones.
        String sex = PreferenceManager.getDefaultSharedPreferences(context).getString("SP_SEX", "");
        // Views are recycled, so each branch sets both the alpha and the overlay visibility. A
        // visible message with filtercheck 0 gets full opacity and no overlay. A visible message
        // with, say, filtercheck 2 fades to 0.1 and shows getFiltercheckmsg. An invisible message
        // fades and shows getMessageVisibleFalseMessage instead.
        if (searchList_pojoArrayList.get(position).isMessageVisibleStatus()) {
            if (searchList_pojoArrayList.get(position).getFiltercheck() == 0) {
                viewHolder.linearLayoutalpha.setAlpha(1.0F);
                viewHolder.real.setVisibility(View.GONE);
            } else {
                viewHolder.linearLayoutalpha.setAlpha(0.1F);
                viewHolder.real.setVisibility(View.VISIBLE);
                viewHolder.falsemsg.setText(searchList_pojoArrayList.get(position).getFiltercheckmsg());
            }
        } else {
            viewHolder.linearLayoutalpha.setAlpha(0.1F);
            viewHolder.real.setVisibility(View.VISIBLE);
            viewHolder.falsemsg.setText(searchList_pojoArrayList.get(position).getMessageVisibleFalseMessage());
        }
        String msgDate = new DayFormating().datetimeformat_interestmsg(searchList_pojo.getSentDate());
        viewHolder.recieveddate.setText("Sent Date :" + msgDate);
        viewHolder.status.setText(searchList_pojo.getStatus());
        viewHolder.username.setText(searchList_pojo.getFullName());
        viewHolder.ChavaraCode.setText(searchList_pojo.getUsername());
        viewHolder.interestMsgageHieght.setText(searchList_pojo.getAge() + "yrs," + searchList_pojo.getHeight() + "," + searchList_pojo.getDenomination());
        String edu = searchList_pojo.getEducation() + "," + searchList_pojo.getProfessionalDetails() + "," + searchList_pojo.getWorkplace();
        viewHolder.detailededucation.setText(edu);
        // The photo is chosen in order. The two fixed default-photo addresses load directly. Next,
        // both password flags equal to "1" load the real photo. Next, PhotoVisibleOptionStatus
        // "True" together with ProposalStatus "Yes" loads it. Otherwise the protected branch below
        // applies.
        if (searchList_pojo.getImagepath().equals("https://www.media-host.example/Images/ProfilePhotos/noimgMale.jpg") || searchList_pojo.getImagepath().equals("https://www.media-host.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            if (sex.equals("F")) {
                viewHolder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder)
                        .dontAnimate().into(viewHolder.interestMsg_IV);
            } else {
                viewHolder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder)
                        .dontAnimate().into(viewHolder.interestMsg_IV);
            }
        } else {
            if (searchList_pojo.getPasswordReceivedStatus().equals("1") && searchList_pojo.getPasswordStatus().equals("1")) {
                if (sex.equals("F")) {
                    viewHolder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder)
                            .dontAnimate().into(viewHolder.interestMsg_IV);
                } else {
                    viewHolder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder)
                            .dontAnimate().into(viewHolder.interestMsg_IV);
                }
            } else {
                if (searchList_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && searchList_pojo.getProposalStatus().equalsIgnoreCase("Yes")) {
                    if (sex.equals("F")) {
                        viewHolder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder)
                                .dontAnimate().into(viewHolder.interestMsg_IV);
                    } else {
                        viewHolder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder)
                                .dontAnimate().into(viewHolder.interestMsg_IV);
                    }
                } else {
                    // The placeholder is loaded first. PasswordStatus "1" adds the protected
                    // badge, and otherwise PhotoVisibleOptionStatus "True" adds the acceptance
                    // badge. Failing both, the badge is hidden and the real image replaces the
                    // placeholder; for example, PasswordStatus "0" with option "false" loads the
                    // actual photo.
                    if (sex.equals("F")) {
                        Glide.with(context).load(R.drawable.male_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
                        if (searchList_pojo.getPasswordStatus().equals("1")) {
                            viewHolder.profileImageBlur.setVisibility(View.VISIBLE);
                            viewHolder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
                        } else {
                            if (searchList_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                                viewHolder.profileImageBlur.setVisibility(View.VISIBLE);
                                viewHolder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
                            } else {
                                viewHolder.profileImageBlur.setVisibility(View.GONE);
                                Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder)
                                        .dontAnimate().into(viewHolder.interestMsg_IV);
                            }
                        }
                    } else {
                        Glide.with(context).load(R.drawable.female_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
                        if (searchList_pojo.getPasswordStatus().equals("1")) {
                            viewHolder.profileImageBlur.setVisibility(View.VISIBLE);
                            viewHolder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
                        } else {
                            if (searchList_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                                viewHolder.profileImageBlur.setVisibility(View.VISIBLE);
                                viewHolder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));
                            } else {
                                viewHolder.profileImageBlur.setVisibility(View.GONE);
                                Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder)
                                        .dontAnimate().into(viewHolder.interestMsg_IV);
                            }
                        }

                    }
                }
            }
        }
        // A value of 1 shows the chat-request-sent icon; any other value shows the plain chat
        // icon.
        if (searchList_pojo.getChatRequestSendStatus() == 1) {
            viewHolder.chat.setImageResource(R.drawable.chatreq_send_selected);
        } else {
            viewHolder.chat.setImageResource(R.drawable.chatchit);
        }
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift for
        // "ON" items or for types listed in ExpiredMembers.
        if (searchList_pojo.getType().equals("ON") || new ExpiredMembers(context).contains(searchList_pojo.getType())) {
            viewHolder.chat.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.chat.setVisibility(View.VISIBLE);
        }
        // The value is trimmed, so " 1" also counts as online.
        if (searchList_pojo.getOnlinestatus().trim().equals("1")) {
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
     * Looks up the row's views once and registers itself as the click listener for the delete
     * icon, the photo card, the chat button and the whole row. The delete_1 icon and the overlay
     * get their own listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        final ImageView interestMsg_IV, isOnlineIV, delete, alert;
        final CardView cardViewIV;
        final TextView recieveddate, status, username, viewmsg, ChavaraCode, interestMsgageHieght, detailededucation, falsemsg;
        final ImageView chat;
        final ImageView profileImageBlur;

        final ImageView delete_1;
        final LinearLayout linearLayoutalpha;
        final RelativeLayout real;

        public ViewHolder(View itemView) {
            super(itemView);
            interestMsg_IV = itemView.findViewById(R.id.interestMsg_IV);
            isOnlineIV = itemView.findViewById(R.id.isOnlineIV);
            // These starting visibilities are overwritten on bind for isOnlineIV, chat,
            // profileImageBlur and real. The alert view stays GONE because binding never touches
            // it.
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
            linearLayoutalpha = itemView.findViewById(R.id.alphalayout);
            real = itemView.findViewById(R.id.relaive);
            real.setVisibility(View.GONE);
            // Giving the overlay a listener makes it clickable, so taps on it are consumed here,
            // only logged, instead of reaching views beneath it.
            real.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("Tag", "Tsg");
                }
            });
            delete_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position can be NO_POSITION if the row was removed while the click was
                    // pending, so the callback fires only for a real position.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) deleteAlert.deletealert(true, getAdapterPosition());

                }
            });
            falsemsg = itemView.findViewById(R.id.falsemsg);
            recieveddate = itemView.findViewById(R.id.recieveddate);
            status = itemView.findViewById(R.id.status);
            username = itemView.findViewById(R.id.username);
            ChavaraCode = itemView.findViewById(R.id.ChavaraCode);
            interestMsgageHieght = itemView.findViewById(R.id.interestMsgageHieght);
            detailededucation = itemView.findViewById(R.id.detailededucation);
            viewmsg = itemView.findViewById(R.id.viewmsg);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION occurs when the item was removed or the data changed before the next
            // layout; returning here keeps get() from being called with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            switch (v.getId()) {
                case R.id.cardViewIV:
                    // Uses the type cached at construction. HD members get a popup instead of the
                    // profile. Other members go to the profile, and the image currently in the
                    // card is passed so the receiver can reuse the loaded drawable.
                    if (type.equals("HD")) {
                        showPopUp.showpopup("HD");
                    } else {
                        profileClicked.picProfilePage(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getFullName(),
                                searchList_pojoArrayList.get(getAdapterPosition()).getUsername(), interestMsg_IV.getDrawable());
                    }
                    break;
                case R.id.chat:
                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
                    String memberType = sp.getString("SP_TYPE", "");
                    boolean homeDeliveryMember = sp.getBoolean("SP_IsConfidential", false);

                    // The clicked profile's age must parse as an integer, otherwise
                    // NumberFormatException is thrown. When the viewer is "MA" and the profile is
                    // under 30, the viewer is treated as "XPRESS". For example, age "28" with MA
                    // routes to checkchattype("XPRESS"), while age "30" falls through to
                    // chatClicked.
                    int age = Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge());

                    if ((age < 30) && memberType.equals("MA")) {
                        memberType = "XPRESS";
                    }


                    // The restricted types "ON", "HD" and "XPRESS" are handed to the Activity's
                    // checkchattype. Every other type opens chat through the fragment's callback.
                    if (memberType.equals("ON") || memberType.equals("HD") || memberType.equals("XPRESS")) {
                        checkTypeChat.checkchattype(memberType);
                    } else {
                        chatClicked.chatClicked(getAdapterPosition());
                    }

                    break;

                case R.id.delete:
                    deleteAlert.deletealert(true, getAdapterPosition());
                    break;

                // Reached by taps on the row itself. The row opens only when its message is
                // visible, matching the faded overlay state drawn in onBindViewHolder.
                default:
                    if (searchList_pojoArrayList.get(getAdapterPosition()).isMessageVisibleStatus()) {
                        listViewClicked.clickedInterestViewed(getAdapterPosition());
                    }
                    break;
            }
        }
    }


    /**
     * Implemented by the fragment and called with the adapter position when a visible row is
     * tapped.
     */
    public interface ListViewClicked {
        void clickedInterestViewed(int position);
    }


    /**
     * Implemented by the fragment. Both delete icons call it with true and the tapped position.
     */
    public interface DeleteAlert {
        void deletealert(boolean isLoad, int position);
    }

    /**
     * Receives the profile's user id, position, full name, username and the card's current
     * drawable.
     */
    public interface ProfileClicked {
        public void picProfilePage(String userid, int position, String fullName, String s, Drawable drawable);
    }

    /**
     * Called with the position for members whose type is not routed to CheckTypeChat.
     */
    public interface ChatClicked {
        public void chatClicked(int position);
    }
}
