/*
 * Shows declined interest messages in a RecyclerView, binding each InterestMessage_Pojo from a
 * list shared with the hosting fragment into one row of the interestrecieved_custom layout. The
 * constructor gets its callbacks by casting the fragment and the context to the nested interfaces
 * and to CheckTypeChat, so both must implement them. Binding dims hidden messages and formats the
 * date. It then decides whether the photo loads openly or under a lock image, using password and
 * photo-visibility flags and the viewer's stored sex. Taps go through the ViewHolder, which takes
 * the current adapter position and passes profile, chat, delete and view actions to those
 * callbacks.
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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.bumptech.glide.Glide;
import com.pelvazo.CheckTypeChat;
import com.pelvazo.app.Entities.DayFormating;
import com.pelvazo.app.Entities.InterestMessage_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.ShowPopUp;

import java.util.ArrayList;

public class MR_InterestDeclined_Adapter extends RecyclerView.Adapter<MR_InterestDeclined_Adapter.ViewHolder> {

    Context context;

    /**
     * The list is held by reference, not copied, so the caller changes it in place and then calls
     * updateList.
     */
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList;
    ListViewClicked listViewClicked;
    ChatClicked chatClicked;
    DeleteAlert deleteAlert;
    ProfileClicked profileClicked;
    CheckTypeChat checkTypeChat;
    ShowPopUp showPopUp;
    /**
     * Member type, read once when the adapter is built and empty when nothing is stored; only the
     * profile-tap check uses this field, since the chat case reads its own fresh copy.
     */
    String type = "";
    /**
     * Each cast throws ClassCastException if the fragment or context lacks that interface, so a
     * host that misses one fails when the adapter is built, not on the first tap.
     */
    public MR_InterestDeclined_Adapter(Context context, ArrayList<InterestMessage_Pojo> searchList_pojoArrayList, BaseFragment baseFragment) {
        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        this.deleteAlert = (DeleteAlert) baseFragment;
        this.listViewClicked = (ListViewClicked) baseFragment;
        this.chatClicked = (ChatClicked) baseFragment;
        this.profileClicked = (ProfileClicked) baseFragment;
        this.checkTypeChat = (CheckTypeChat) context;
        this.showPopUp = (ShowPopUp) context;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        type = sp.getString("SP_TYPE", "");
    }

    @NonNull
    @Override
    public MR_InterestDeclined_Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.interestrecieved_custom, parent, false);

        MR_InterestDeclined_Adapter.ViewHolder viewHolder = new MR_InterestDeclined_Adapter.ViewHolder(view);
        return viewHolder;
    }


    /**
     * Redraws every row; the adapter is never told which items changed, so call this after any
     * change to the shared list.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MR_InterestDeclined_Adapter.ViewHolder holder, int position) {


        InterestMessage_Pojo model = searchList_pojoArrayList.get(position);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // The viewer's own sex is read on each bind and picks the placeholder: "F" gets the male
        // one, and any other value, including the empty default, gets the female one.
        String sex = sp.getString("SP_SEX", "");
        // Both branches set the alpha and the overlay visibility because rows are recycled and
        // would otherwise keep an earlier item's look; a hidden message shows at 10% opacity under
        // the overlay with its explanation text.
        if (searchList_pojoArrayList.get(position).isMessageVisibleStatus()) {
            holder.linearLayoutalpha.setAlpha(1.0f);
            holder.real.setVisibility(View.GONE);
        } else {

            holder.linearLayoutalpha.setAlpha(0.1f);
            holder.real.setVisibility(View.VISIBLE);
            holder.falsemsg.setText(searchList_pojoArrayList.get(position).getMessageVisibleFalseMessage());
        }

        DayFormating dayFormating = new DayFormating();
        String sentData = dayFormating.datetimeformat_interestmsg(searchList_pojoArrayList.get(position).getSentDate());

        holder.recieveddate.setText("Declined Date :" + sentData);
        holder.status.setText(model.getStatus());
        holder.username.setText(model.getFullName());

        // Only a real photo path goes through the lock rules; either of the two default no-image
        // paths goes to the final else and loads unlocked. A null image path throws here.
        if (!model.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") &&
                (!model.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg"))) {
            // Both password flags must equal the string "1"; for example, received "1" with status
            // "0" falls through to the next test.
            if (model.getPasswordReceivedStatus().equals("1") && model.getPasswordStatus().equals("1")) {
                if (sex.equals("F")) {
                    // Every path that loads a photo hides profileImageBlur, since a recycled row
                    // may still show a lock from its previous item.
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(model.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);

                } else {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(model.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);

                }

            } else if (model.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && model.getProposalStatus().equalsIgnoreCase("Yes")) {
                if (sex.equals("F")) {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(model.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);

                } else {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(model.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);

                }

            } else {
                // Otherwise a lock image covers the photo. Password protection wins over photo
                // acceptance, and this "True" check ignores case, like the one above. With
                // neither flag set, the photo loads unlocked.
                Glide.clear(holder.interestMsg_IV);
                // The Glide request cleared just above can no longer replace this placeholder, so
                // it stays under the lock image.
                holder.interestMsg_IV.setImageResource(sex.equals("F") ? R.drawable.male_placeholder : R.drawable.female_placeholder);
                if (sex.equals("F")) {
                    // Here one flag is enough, while the open path above needed both; for example,
                    // status "1" with received "0" lands in this branch.
                    if (model.getPasswordStatus().equals("1")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
                    } else if (model.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
                    } else {
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(model.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);

                    }

                } else {
                    if (model.getPasswordStatus().equals("1")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
                    } else if (model.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));
                    } else {
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(model.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);

                    }

                }


            }


        } else {
            // A default no-image path loads straight into the view, and the placeholder shows
            // until Glide delivers the image.
            if (sex.equals("F")) {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(model.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);

            } else {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(model.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);

            }

        }
        // Compared as an int: 1 selects the sent-request icon, and any other value selects the
        // plain chat icon.
        if (model.getChatRequestSendStatus() == 1) {
            holder.chat.setImageResource(R.drawable.chatreq_send_selected);
        } else {
            holder.chat.setImageResource(R.drawable.chatchit);
        }
        holder.ChavaraCode.setText(model.getUsername());
        // Parts are joined with commas and no spaces, so age "28" gives "28yrs," followed by
        // height and denomination; a null part shows as the text "null".
        holder.interestMsgageHieght.setText(model.getAge() + "yrs," + model.getHeight() + "," + model.getDenomination());
        holder.detailededucation.setText(model.getEducation() + "," +  model.getProfessionalDetails() + "," + model.getWorkplace());
        // The icon is chosen above, but the button is then hidden on every bind, whatever the
        // status.
        holder.chat.setVisibility(View.INVISIBLE);

        // The value is trimmed first, so " 1 " still counts as online; any other value, including
        // empty, hides the icon, and a null throws.
        if (model.getOnlinestatus().trim().equals("1")) {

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
     * Holds one row's views and routes its taps; as an inner class it reads the adapter's list,
     * callbacks and type field directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView interestMsg_IV, isOnlineIV, chat, delete_1;
        CardView cardViewIV;
        ImageView profileImageBlur;
        TextView username, status, viewmsg, recieveddate, ChavaraCode, interestMsgageHieght, detailededucation, falsemsg;
        ImageView alert, delete;
        LinearLayout linearLayoutalpha;
        RelativeLayout real;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // The row, the photo card, the chat button and the delete icon share the onClick below
            // and are told apart by view id; the row itself falls to the default case.
            itemView.setOnClickListener(this);

            interestMsg_IV = itemView.findViewById(R.id.interestMsg_IV);
            isOnlineIV = itemView.findViewById(R.id.isOnlineIV);
            // Bind overwrites these starting states for the online icon, the chat button, the
            // overlay and the lock image, while alert stays hidden.
            isOnlineIV.setVisibility(View.INVISIBLE);
            chat = itemView.findViewById(R.id.chat);
            chat.setOnClickListener(this);
            chat.setVisibility(View.GONE);
            delete_1 = itemView.findViewById(R.id.delete_1);
            linearLayoutalpha = itemView.findViewById(R.id.alphalayout);
            real = itemView.findViewById(R.id.relaive);
            real.setVisibility(View.GONE);
            // With its own listener, the overlay takes taps that land on it, so they never reach
            // the row's handler; it only writes a log line.
            real.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.e("Tag", "Tsg");
                }
            });
            delete_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is checked first because a row that is being removed has none;
                    // a valid tap passes the position to deletealert with flag true.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) deleteAlert.deletealert(true, getAdapterPosition());


                }
            });
            cardViewIV = itemView.findViewById(R.id.cardViewIV);
            cardViewIV.setOnClickListener(this);
            profileImageBlur = itemView.findViewById(R.id.profileImageBlur);
            profileImageBlur.setVisibility(View.GONE);
            falsemsg = itemView.findViewById(R.id.falsemsg);
            alert = itemView.findViewById(R.id.alert);
            alert.setVisibility(View.GONE);
            delete = itemView.findViewById(R.id.delete);
            delete.setOnClickListener(this);
            recieveddate = itemView.findViewById(R.id.recieveddate);
            status = itemView.findViewById(R.id.status);
            username = itemView.findViewById(R.id.username);
            ChavaraCode = itemView.findViewById(R.id.ChavaraCode);
            interestMsgageHieght = itemView.findViewById(R.id.interestMsgageHieght);
            detailededucation = itemView.findViewById(R.id.detailededucation);
            viewmsg = itemView.findViewById(R.id.viewmsg);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION comes while a row is being removed or before layout; returning here
            // keeps the list lookups below from using -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (v.getId()) {
                case R.id.cardViewIV:
                    // Uses the type stored at construction: "HD" members get no profile page, and
                    // any other type opens it with the drawable currently in the photo view.
                    if (!type.equals("HD")) {
                        profileClicked.picProfilePage(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(),
                                searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername(), interestMsg_IV.getDrawable());
                    }
                    break;
                case R.id.chat:

                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
                    // Read again into a local that hides the field, so the age rule below can
                    // rewrite it without touching the adapter's copy.
                    String type = sp.getString("SP_TYPE", "");
                    boolean isConfidential = sp.getBoolean("SP_IsConfidential", false);
                    String age = searchList_pojoArrayList.get(getAdapterPosition()).getAge();

                    // Age comes as text; an empty or non-numeric value throws
                    // NumberFormatException here.
                    int actualage = Integer.parseInt(age);

                    // MA members under 30 get the same chat handling as XPRESS
                    if (actualage < 30) {
                        // For example, type "MA" at age 25 becomes "XPRESS" and goes to
                        // checkchattype, while at age 30 it stays "MA" and chatClicked receives
                        // the position.
                        if (type.equals("MA")) {
                            type = "XPRESS";
                        }
                    }
                    // ON, HD and XPRESS hand the type to the context's CheckTypeChat; every other
                    // type, empty included, goes to the fragment's chatClicked.
                    if (type.equals("ON") || type.equals("HD") || type.equals("XPRESS")) {
                        checkTypeChat.checkchattype(type);

                    } else {
                        chatClicked.chatClicked(getAdapterPosition());
                    }

                    break;
                case R.id.delete:

                    // Unlike delete_1, this path relies on the position check at the top of
                    // onClick.
                    deleteAlert.deletealert(true, getAdapterPosition());
                    break;

                default:
                    // Reached by taps on the row itself: hidden messages ignore them, and visible
                    // ones report their position to clickedInterestViewed.
                    if (!searchList_pojoArrayList.get(getAdapterPosition()).isMessageVisibleStatus()) {
                        break;

                    } else {
                        listViewClicked.clickedInterestViewed(getAdapterPosition());

                    }
            }
        }
    }


    /**
     * The four interfaces below are implemented by the fragment given to the constructor; each
     * gets the adapter position current at tap time.
     */
    public interface ListViewClicked {
        void clickedInterestViewed(int position);

    }

    public interface ChatClicked {
        void chatClicked(int position);

    }

    public interface ProfileClicked {
        /**
         * Receives the tapped row's id and name fields plus the drawable now in its photo view,
         * which is the placeholder when the photo is locked.
         */
        void picProfilePage(String userId, int adapterPosition, String fullName, String username, Drawable drawable);

    }

    public interface DeleteAlert {
        void deletealert(boolean flag, int position);
    }
}
