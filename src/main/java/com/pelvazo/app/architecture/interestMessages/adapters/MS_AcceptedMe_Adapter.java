/*
 * Shows a list of accepted interest messages, one card per InterestMessage_Pojo, and passes taps
 * back to its hosts. The constructor casts the host fragment to four callback interfaces and the
 * context to CheckTypeChat and ShowPopUp, so both hosts must implement them or construction throws
 * ClassCastException. onBindViewHolder reads the viewer's gender from default SharedPreferences on
 * every bind. It dims or unlocks each card from its visibility flags, chooses between the real
 * photo, a placeholder and a lock overlay, and sets the chat icon and online badge. The list is
 * held by reference, so callers change it and then call updateList to redraw.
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

import androidx.annotation.NonNull;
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

public class MS_AcceptedMe_Adapter extends RecyclerView.Adapter<MS_AcceptedMe_Adapter.ViewHolder> {
    Context context;
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList;
    ListViewClicked listViewClicked;
    ChatClicked chatClicked;
    DeleteAlert deleteAlert;
    /**
     * Lives on the adapter rather than on each ViewHolder, so the two-second profile debounce is
     * shared by every row, not kept per card.
     */
    private long mLastClickTime = 0;

    ProfileClicked profileClicked;
    SharedPreferences pref;
    String type;
    CheckTypeChat checkTypeChat;
    ShowPopUp showPopUp;

    public interface DeleteAlert {
        void deletealert(boolean alertstatus, int pos);
    }

    public interface ListViewClicked {
        void clickedInterestViewed(int pos);
    }

    public interface ChatClicked {
        void chatClicked(int pos);
    }

    public interface ProfileClicked {
        /**
         * The drawable passed is whatever interestMsg_IV shows at tap time, which may still be a
         * placeholder if Glide has not finished loading.
         */
        void picProfilePage(String userId, int position, String fullname, String username, Drawable profielPhoto);
    }

    /**
     * The list is stored without copying, so positions handed to callbacks index straight into the
     * caller's list.
     */
    public MS_AcceptedMe_Adapter(Context context, ArrayList<InterestMessage_Pojo> searchList_pojoArrayList, BaseFragment baseFragment) {
        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        deleteAlert = (DeleteAlert) baseFragment;
        listViewClicked = (ListViewClicked) baseFragment;
        chatClicked = (ChatClicked) baseFragment;
        profileClicked = (ProfileClicked) baseFragment;
        checkTypeChat = (CheckTypeChat) context;
        showPopUp = (ShowPopUp) context;
        try {
            pref = PreferenceManager.getDefaultSharedPreferences(context);
            type = pref.getString("SP_TYPE", "");
        } catch (Exception e) {

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the layout params from the row XML apply.
        View v =
                LayoutInflater
                        .from(viewGroup.getContext())
                        .inflate(R.layout.interestrecieved_custom, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    /**
     * Rebinds every visible row with no per-item animation, so it is the only refresh path after
     * the shared list changes.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        InterestMessage_Pojo interestMessage_pojo = searchList_pojoArrayList.get(i);

        // A local read that shadows the field, so gender reflects the current preference value at
        // each bind.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        String gender = pref.getString("SP_SEX", "");
        // Because holders are recycled, each branch sets both the alpha and the overlay
        // visibility. Only a visible message with filtercheck 0 gets full opacity. A hidden
        // message or a nonzero filtercheck dims the card to 0.1 and shows the overlay, each with
        // its own text.
        boolean messveisble = searchList_pojoArrayList.get(i).isMessageVisibleStatus();
        if (messveisble) {
            if (searchList_pojoArrayList.get(i).getFiltercheck() == 0) {
                viewHolder.linearLayoutalpha.setAlpha((float) 1);
                viewHolder.real.setVisibility(View.GONE);
            } else {
                viewHolder.linearLayoutalpha.setAlpha((float) 0.1);
                viewHolder.real.setVisibility(View.VISIBLE);
                viewHolder.falsemsg.setText(searchList_pojoArrayList.get(i).getFiltercheckmsg());

            }
        } else {
            viewHolder.linearLayoutalpha.setAlpha((float) 0.1);
            viewHolder.real.setVisibility(View.VISIBLE);
            viewHolder.falsemsg.setText(searchList_pojoArrayList.get(i).getMessageVisibleFalseMessage());
        }

        DayFormating dayFormating = new DayFormating();
        String dateformat = searchList_pojoArrayList.get(i).getSentDate();
        // The raw sent date is reformatted for display, yet the label reads as an accepted date.
        String formatin_date = dayFormating.datetimeformat_interestmsg(dateformat);
        viewHolder.recieveddate.setText("Accepted Date :" + formatin_date);
        viewHolder.status.setText(interestMessage_pojo.getStatus());
        viewHolder.username.setText(interestMessage_pojo.getFullName());
        viewHolder.ChavaraCode.setText(interestMessage_pojo.getUsername());
        // Joined with commas and no spaces, so age "27" gives a line starting "27yrs,". A null
        // field would print as "null".
        viewHolder.interestMsgageHieght.setText(interestMessage_pojo.getAge() + "yrs," + interestMessage_pojo.getHeight() + "," + interestMessage_pojo.getDenomination());
        viewHolder.detailededucation.setText(interestMessage_pojo.getEducation() + "," + interestMessage_pojo.getProfessionalDetails() + "," + interestMessage_pojo.getWorkplace());


        // Matches the two default no-image paths exactly, so the placeholder file is loaded
        // directly and no blur is shown. The placeholder is always the opposite of the viewer's
        // gender: "F" gets male_placeholder, and any other value, including an empty preference,
        // gets female_placeholder.
        if (interestMessage_pojo.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") || interestMessage_pojo.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {

            if (gender.equals("F")) {

                viewHolder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(interestMessage_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
            } else {
                viewHolder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(interestMessage_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
            }
        } else {

            // Both password flags equal to "1" unlock the real photo, and this check wins over the
            // visibility option below.
            if (interestMessage_pojo.getPasswordReceivedStatus().equals("1") && interestMessage_pojo.getPasswordStatus().equals("1")) {
                if (gender.equals("F")) {
                    viewHolder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(interestMessage_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
                } else {
                    viewHolder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(interestMessage_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
                }
            } else {

                // The photo option "True" together with proposal "Yes" also shows the real photo;
                // both compare case-insensitively.
                if (interestMessage_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && interestMessage_pojo.getProposalStatus().equalsIgnoreCase("Yes")) {
                    if (gender.equals("F")) {
                        viewHolder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(interestMessage_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
                    } else {
                        viewHolder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(interestMessage_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
                    }

                } else {
                    // The placeholder is loaded first and then covered. PasswordStatus "1" shows
                    // the protected overlay; otherwise a "True" photo option shows the acceptance
                    // overlay. Only when neither holds is the real image loaded over the
                    // placeholder with the blur hidden.
                    if (gender.equals("F")) {

                        Glide.with(context).load(R.drawable.male_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
                        if (interestMessage_pojo.getPasswordStatus().equals("1")) {
                            viewHolder.profileImageBlur.setVisibility(View.VISIBLE);
                            viewHolder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
                        } else {
                            if (interestMessage_pojo.getPhotoVisibleOptionStatus()
                                    .equalsIgnoreCase("True")) {
                                viewHolder.profileImageBlur.setVisibility(View.VISIBLE);
                                viewHolder.profileImageBlur.setImageDrawable(context
                                        .getResources().getDrawable(R.drawable.photoacceptancemale));
                            } else {
                                viewHolder.profileImageBlur.setVisibility(View.GONE);
                                Glide.with(context).load(interestMessage_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
                            }
                        }
                    } else {
                        Glide.with(context).load(R.drawable.female_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
                        if (interestMessage_pojo.getPasswordStatus().equals("1")) {
                            viewHolder.profileImageBlur.setVisibility(View.VISIBLE);
                            viewHolder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
                        } else {
                            if (interestMessage_pojo.getPhotoVisibleOptionStatus()
                                    .equalsIgnoreCase("True")) {
                                viewHolder.profileImageBlur.setVisibility(View.VISIBLE);
                                viewHolder.profileImageBlur.setImageDrawable(context
                                        .getResources().getDrawable(R.drawable.photoacceptancefemale));
                            } else {
                                viewHolder.profileImageBlur.setVisibility(View.GONE);
                                Glide.with(context).load(interestMessage_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
                            }
                        }
                    }

                }
            }
        }

        // Codes "1" to "4" pick coloured chat icons, and any other string, including empty, falls
        // back to chatchit.
        String chat = interestMessage_pojo.getChatColor();
        switch (chat) {
            case "1":
                viewHolder.chat.setImageResource(R.drawable.chatreq_send_selected);
                break;
            case "2":
                viewHolder.chat.setImageResource(R.drawable.chatreq_send_green);
                break;
            case "3":
                viewHolder.chat.setImageResource(R.drawable.chatreq_send_red);
                break;
            case "4":
                viewHolder.chat.setImageResource(R.drawable.chatreq_send_blue);
                break;
            default:
                viewHolder.chat.setImageResource(R.drawable.chatchit);
                break;
        }

        // Uses the row's own type, not the viewer's. INVISIBLE rather than GONE keeps the icon's
        // space, so the row layout does not shift.
        if( interestMessage_pojo.getType().equals("ON") || new ExpiredMembers(context).contains(interestMessage_pojo.getType())) {
            viewHolder.chat.setVisibility(View.INVISIBLE);
        }else{
            viewHolder.chat.setVisibility(View.VISIBLE);
        }

        // Trimmed so a padded value such as " 1" still counts as online.
        if (interestMessage_pojo.getOnlinestatus().trim().equals("1")) {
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
     * Each holder wires its clickable views to the shared onClick, except delete_1, which has its
     * own lambda.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView recieveddate, status, username, ChavaraCode, interestMsgageHieght, detailededucation, viewmsg, falsemsg;
        // imageview for profile image, online status image, chat image, alert image and deleting image
        ImageView interestMsg_IV, isOnlineIV, chat, alert, delete, delete_1, profileImageBlur;
        CardView cardViewIV;
        RelativeLayout real;
        LinearLayout linearLayoutalpha;

        public ViewHolder(View itemView) {
            super(itemView);
            interestMsg_IV = itemView.findViewById(R.id.interestMsg_IV);
            isOnlineIV = itemView.findViewById(R.id.isOnlineIV);
            // These starting states only cover the moment before the first bind, because
            // onBindViewHolder resets isOnlineIV, real and profileImageBlur on every bind.
            isOnlineIV.setVisibility(View.INVISIBLE);
            chat = itemView.findViewById(R.id.chat);
            chat.setOnClickListener(this);
            cardViewIV = itemView.findViewById(R.id.cardViewIV);
            cardViewIV.setOnClickListener(this);
            delete_1 = itemView.findViewById(R.id.delete_1);
            linearLayoutalpha = itemView.findViewById(R.id.alphalayout);
            real = itemView.findViewById(R.id.relaive);
            real.setVisibility(View.GONE);
            // Giving the dimming overlay a listener makes it clickable, so it takes taps on a
            // dimmed card instead of letting them reach itemView's listener.
            real.setOnClickListener(v -> Log.e("Tag", "Tsg"));
            // Checks the position before calling, like onClick, because getAdapterPosition returns
            // NO_POSITION while a row is being removed or laid out.
            delete_1.setOnClickListener(v -> { if (getAdapterPosition() != RecyclerView.NO_POSITION) deleteAlert.deletealert(true, getAdapterPosition()); });

            alert = itemView.findViewById(R.id.alert);
            // Hidden here and never made visible by onBindViewHolder.
            alert.setVisibility(View.GONE);
            profileImageBlur = itemView.findViewById(R.id.profileImageBlur);
            profileImageBlur.setVisibility(View.GONE);

            falsemsg = itemView.findViewById(R.id.falsemsg);
            delete = itemView.findViewById(R.id.delete);
            delete.setOnClickListener(this);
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
            // Guards every branch below, since each one indexes the list by adapter position.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            int id = v.getId();
            if (id == R.id.cardViewIV) {
                // ignore repeated taps within two seconds
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                // The time is recorded only for an accepted tap, so taps made within the window do
                // not extend it.
                mLastClickTime = SystemClock.elapsedRealtime();
                profileClicked.picProfilePage(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername(), interestMsg_IV.getDrawable());
            } else if (id == R.id.chat) {
                // Re-reads SP_TYPE at tap time. If the row's age is below 30 and the type is "MA",
                // it is treated as "XPRESS". For example, age "25" with "MA" goes to
                // checkchattype("XPRESS"), while age "30" with "MA" reaches chatClicked.
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
                String type = pref.getString("SP_TYPE", "");
                String stage = searchList_pojoArrayList.get(getAdapterPosition()).getAge();
                if (Integer.parseInt(stage) < 30) {
                    if (type.equals("MA")) {
                        type = "XPRESS";
                    }
                }
                //type validation
                if (type.equals("ON") || type.equals("HD") || type.equals("XPRESS")) {
                    // "ON", "HD" and "XPRESS" are handed to the host activity to decide, and the
                    // row position is not passed.
                    checkTypeChat.checkchattype(type);
                } else {
                    if (type.equals("EXP")) {
                        // The login id defaults to 0 when the preference is absent and is passed
                        // along with the popup.
                        int loginID = pref.getInt("SP_LOGINID", 0);
                        AppConstant.popUPchatnotApplicable(context, loginID, type);
                    } else
                        chatClicked.chatClicked(getAdapterPosition());
                }
            } else if (id == R.id.delete) {
                // Unlike the profile tap, this has no debounce, so quick repeated taps each raise
                // a delete alert.
                deleteAlert.deletealert(true, getAdapterPosition());
            } else {
                // Reached from itemView and any other view using this listener. Taps on a card
                // whose message is hidden do nothing.
                if (searchList_pojoArrayList.get(getAdapterPosition()).isMessageVisibleStatus())
                    listViewClicked.clickedInterestViewed(getAdapterPosition());
            }
        }
    }
}
