/*
 * Binds a list of InterestMessage_Pojo records to rows in a RecyclerView and routes row taps back
 * to the hosting fragment and activity. The constructor casts the fragment to four callback
 * interfaces and the activity to CheckTypeChat and ShowPopUp. onBindViewHolder chooses the row's
 * dimming overlay, text, photo or placeholder, chat icon and online dot from each record's status
 * fields. Each ViewHolder maps the id of the tapped view to one of those callbacks. The caller
 * keeps ownership of the list and must change it before calling updateList, which redraws every
 * row.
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

public class MS_AcceptedMe_Adapter extends RecyclerView.Adapter<MS_AcceptedMe_Adapter.ViewHolder> {

    /**
     * Used for reading preferences, for Glide loads and for looking up overlay drawables.
     */
    Context context;

    /**
     * The caller's list reference is stored as is, so any change the caller makes to it shows up
     * on the next bind.
     */
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList;

    /**
     * All four callback fields point to the same fragment object, cast to a different interface
     * each.
     */
    ListViewClicked listViewClicked;

    ChatClicked chatClicked;

    ProfileClicked profileClicked;
    DeleteAlert deleteAlert;
    CheckTypeChat checkTypeChat;
    ShowPopUp showPopUp;
    /**
     * The account type is read once here, so the profile tap sees the value from construction
     * time, while the chat tap reads the preference again on every click.
     */
    String type;

    /**
     * The fragment must implement all four callback interfaces and the activity both CheckTypeChat
     * and ShowPopUp, or the casts throw ClassCastException as soon as the adapter is built.
     */
    public MS_AcceptedMe_Adapter(Context activity, ArrayList<InterestMessage_Pojo> searchList_pojoArrayList, BaseFragment fragment) {
        this.context = activity;
        this.searchList_pojoArrayList = searchList_pojoArrayList;

        this.deleteAlert = (DeleteAlert) fragment;
        listViewClicked = (ListViewClicked) fragment;
        this.chatClicked = (ChatClicked) fragment;
        profileClicked = (ProfileClicked) fragment;
        this.checkTypeChat = (CheckTypeChat) activity;
        this.showPopUp = (ShowPopUp) activity;

        type = PreferenceManager.getDefaultSharedPreferences(activity).getString("SP_TYPE", "");

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.interestrecieved_custom, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Rebinds every row with no diff, so the caller must already have changed the shared list.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final InterestMessage_Pojo current = searchList_pojoArrayList.get(position);
        // The viewer's sex picks the placeholder for the opposite sex: "F" gets the male images,
        // and any other value, including the empty default, gets the female ones.
        String sex = PreferenceManager.getDefaultSharedPreferences(context).getString("SP_SEX", "");
        // Three outcomes: visible with filtercheck 0 gives full opacity and no overlay; visible
        // with filtercheck, say, 2 dims the row to 0.1 and shows getFiltercheckmsg; not visible
        // dims the row and shows getMessageVisibleFalseMessage.
        if (searchList_pojoArrayList.get(position).isMessageVisibleStatus()) {
            if (searchList_pojoArrayList.get(position).getFiltercheck() == 0) {
                holder.linearLayoutalpha.setAlpha(1f);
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


        String date = new DayFormating().datetimeformat_interestmsg(searchList_pojoArrayList.get(position).getSentDate());

        holder.recieveddate.setText("Accepted Date :" + date);

        holder.status.setText(current.getStatus());
        holder.username.setText(current.getFullName());

        holder.ChavaraCode.setText(current.getUsername());

        // Joins the fields with commas, e.g. age "28", height "5ft 6in" and denomination "X" give
        // "28yrs,5ft 6in,X".
        holder.interestMsgageHieght.setText(current.getAge() + "yrs," + current.getHeight() + "," + current.getDenomination());

        holder.detailededucation.setText(current.getEducation() + "," + current.getProfessionalDetails() + "," + current.getWorkplace());


        // When the path is one of the two default no-photo images, the access checks are skipped
        // and the path is loaded directly. Otherwise the real photo shows only if both password
        // flags are "1", or if photo visibility is "True" and the proposal status is "Yes".
        if (!current.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") && !current.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            if (current.getPasswordReceivedStatus().equals("1") && current.getPasswordStatus().equals("1")) {
                if (sex.equals("F")) {

                    // Every branch sets profileImageBlur explicitly because holders are reused,
                    // and a recycled row would otherwise keep the previous row's overlay.
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(current.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);
                } else {

                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(current.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);
                }
            } else if (current.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && current.getProposalStatus().equalsIgnoreCase("Yes")) {
                if (sex.equals("F")) {

                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(current.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);
                } else {

                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(current.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);
                }
            } else {
                // No access is granted here, so the placeholder is loaded first. A
                // password-protected overlay takes priority over a photo-acceptance overlay, and
                // when neither flag applies the real photo replaces the placeholder.
                if (sex.equals("F")) {
                    Glide.with(context).load(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);
                    if (current.getPasswordStatus().equals("1")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
                    } else if (current.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
                    } else {
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(current.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);
                    }

                } else {
                    Glide.with(context).load(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);
                    if (current.getPasswordStatus().equals("1")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
                    } else if (current.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));
                    } else {
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(current.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);
                    }

                }
            }
        } else {
            if (sex.equals("F")) {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(current.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);
            } else {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(current.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);
            }
        }


        // 1 marks a chat request already sent, and any other value shows the plain chat icon.
        if (current.getChatRequestSendStatus() == 1) {
            holder.chat.setImageResource(R.drawable.chatreq_send_selected);
        } else {
            holder.chat.setImageResource(R.drawable.chatchit);
        }

        // INVISIBLE rather than GONE keeps the chat icon's space, so the row layout does not shift
        // for type "ON" or for types listed by ExpiredMembers.
        if (current.getType().equals("ON") || new ExpiredMembers(context).contains(current.getType())) {
            holder.chat.setVisibility(View.INVISIBLE);
        } else {
            holder.chat.setVisibility(View.VISIBLE);
        }

        // trim lets a padded value such as " 1" still count as online.
        if (current.getOnlinestatus().trim().equals("1")) {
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
     * Views are looked up once per holder. The holder itself listens to chat, cardViewIV, delete
     * and the whole row, while delete_1 and the overlay get their own listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView interestMsg_IV, chat, delete_1, alert, delete, profileImageBlur, isOnlineIV;
        CardView cardViewIV;
        TextView recieveddate, status, username, ChavaraCode, interestMsgageHieght, detailededucation;
        LinearLayout linearLayoutalpha;
        TextView viewmsg, falsemsg;
        RelativeLayout real;

        public ViewHolder(View itemView) {
            super(itemView);
            interestMsg_IV = itemView.findViewById(R.id.interestMsg_IV);
            isOnlineIV = itemView.findViewById(R.id.isOnlineIV);
            // Starting states only: onBindViewHolder resets isOnlineIV, real and profileImageBlur
            // on every bind, but alert stays hidden because binding never changes it.
            isOnlineIV.setVisibility(View.INVISIBLE);
            chat = itemView.findViewById(R.id.chat);
            chat.setOnClickListener(this);
            cardViewIV = itemView.findViewById(R.id.cardViewIV);
            cardViewIV.setOnClickListener(this);
            delete_1 = itemView.findViewById(R.id.delete_1);
            linearLayoutalpha = itemView.findViewById(R.id.alphalayout);

            real = itemView.findViewById(R.id.relaive);
            real.setVisibility(View.GONE);
            // Because the overlay has its own click listener, taps on a dimmed row are handled
            // here and do not reach the row listener.
            real.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("Tag","Tsg");
                }
            });
            delete_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is checked because a holder can be tapped while its row is
                    // being removed or laid out again.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) deleteAlert.deletealert(true, getAdapterPosition());
                }
            });
            alert = itemView.findViewById(R.id.alert);
            alert.setVisibility(View.GONE);

            profileImageBlur = itemView.findViewById(R.id.profileImageBlur);
            profileImageBlur.setVisibility(View.GONE);
            falsemsg=itemView.findViewById(R.id.falsemsg);
            delete = itemView.findViewById(R.id.delete);
            delete.setOnClickListener(this);
            viewmsg = itemView.findViewById(R.id.viewmsg);
            recieveddate = itemView.findViewById(R.id.recieveddate);
            status = itemView.findViewById(R.id.status);
            username = itemView.findViewById(R.id.username);
            ChavaraCode = itemView.findViewById(R.id.ChavaraCode);
            interestMsgageHieght = itemView.findViewById(R.id.interestMsgageHieght);
            detailededucation = itemView.findViewById(R.id.detailededucation);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Returns early when the holder no longer maps to a row, so the list lookups below
            // never run with NO_POSITION.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (view.getId()) {
                case R.id.chat:
                    // The age must be a numeric string, or parseInt throws. For example, a viewer
                    // of type "MA" and a row with age "25" become "XPRESS" and go to
                    // checkchattype, while age "30" stays "MA" and goes to chatClicked.
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    String type = sharedPreferences.getString("SP_TYPE", "");
                    boolean isconfidential = sharedPreferences.getBoolean("SP_IsConfidential", false);
                    // MA members under 30 are handled like XPRESS for chat
                    if (Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge()) < 30 && type.equals("MA")) {
                        type = "XPRESS";
                    }
                    if (type.equals("ON") || type.equals("HD") || type.equals("XPRESS"))
                        checkTypeChat.checkchattype(type);
                    else
                        chatClicked.chatClicked(getAdapterPosition());
                    break;
                case R.id.cardViewIV:
                   // HD viewers get the popup instead. Everyone else opens the profile with the
                   // drawable currently shown, which may still be a placeholder or an unfinished
                   // Glide load.
                   if (MS_AcceptedMe_Adapter.this.type.equals("HD"))
                        showPopUp.showpopup("HD");
                   else
                       profileClicked.picProfilePage(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername(), interestMsg_IV.getDrawable());
                    break;
                // Does the same thing as the delete_1 listener, so both icons lead to the same
                // deletealert(true, pos) call.
                case R.id.delete:
                    deleteAlert.deletealert(true, getAdapterPosition());
                    break;
                // Taps on the row body open the interest only when the message is visible. Rows
                // dimmed by a nonzero filtercheck still pass this check, although their overlay
                // normally takes the tap first.
                default:
                    if (searchList_pojoArrayList.get(getAdapterPosition()).isMessageVisibleStatus())
                        listViewClicked.clickedInterestViewed(getAdapterPosition());
            }
        }
    }

    /**
     * Carries only the adapter position, so the fragment has to look the record up in the same
     * list.
     */
    public interface ListViewClicked {
        public void clickedInterestViewed(int pos);
    }

    /**
     * The adapter always passes true for isdelete.
     */
    public interface DeleteAlert {
        public void deletealert(boolean isdelete, int pos);
    }

    public interface ChatClicked {
        public void chatClicked(int pos);
    }

    public interface ProfileClicked {
        /**
         * body receives the row's user id, and drawable is the image currently in interestMsg_IV.
         */
        public void picProfilePage(String body, int adapterPosition, String fullName, String username, Drawable drawable);
    }

}
