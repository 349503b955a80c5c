/*
 * Shows a list of InterestMessage_Pojo records as RecyclerView rows with the member's photo,
 * details, sent date and status, and sends taps on a row back to the hosting fragment and
 * activity. The constructor casts the fragment to the four callback interfaces declared at the
 * bottom and the context to CheckTypeChat and ShowPopUp, so both must implement them or
 * construction fails with a ClassCastException. For each row, onBindViewHolder decides whether the
 * real photo or a protection overlay is shown and whether the row is dimmed behind a message.
 * ViewHolder.onClick then acts on the tapped view id, partly based on the member type stored in
 * default SharedPreferences under "SP_TYPE".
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

public class MS_PhotoPassword_Adapter extends RecyclerView.Adapter<MS_PhotoPassword_Adapter.ViewHolder> {
    /**
     * Backing list for the rows, kept as the caller's own reference; positions from
     * getAdapterPosition index into it directly.
     */
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList;
    ChatClicked chatClicked;
    ListViewClicked listViewClicked;
    Context context;
    ProfileClicked profileClicked;
    CheckTypeChat checkTypeChat;
    ShowPopUp showPopUp;
    /**
     * Read once in the constructor, so the card tap uses this cached value while the chat tap
     * reads the preference again at tap time.
     */
    String type;
    DeleteAlert deleteAlert;


    public MS_PhotoPassword_Adapter(Context context, ArrayList<InterestMessage_Pojo> searchList_pojoArrayList, BaseFragment fragment) {
        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        this.chatClicked = (ChatClicked) fragment;
        this.profileClicked = (ProfileClicked) fragment;
        this.deleteAlert=(DeleteAlert) fragment;
        this.listViewClicked = (ListViewClicked) fragment;
        this.checkTypeChat = (CheckTypeChat) context;
        this.showPopUp = (ShowPopUp) context;
        type = PreferenceManager.getDefaultSharedPreferences(context).getString("SP_TYPE", "");
    }

    @Override
    public MS_PhotoPassword_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.interestrecieved_custom, parent, false);

        MS_PhotoPassword_Adapter.ViewHolder holder = new MS_PhotoPassword_Adapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MS_PhotoPassword_Adapter.ViewHolder holder, final int position) {
        InterestMessage_Pojo pojo = searchList_pojoArrayList.get(position);

        holder.recieveddate.setText("Sent Date :" + new DayFormating().datetimeformat_interestmsg(pojo.getSentDate()));
        holder.status.setText(pojo.getStatus());
        holder.username.setText(pojo.getFullName());
        // First load uses the generic placeholder; the branches below may start a second Glide
        // load into the same ImageView with a placeholder chosen by sex.
        Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.placeholder_image).into(holder.interestMsg_IV);

        // Sex of the signed-in user: "F" selects the male placeholders and overlays, and any other
        // value, including "" when unset, selects the female ones.
        final String sex = PreferenceManager.getDefaultSharedPreferences(context).getString("SP_SEX", "");
        // Each branch sets both alpha and overlay visibility, because a recycled holder keeps the
        // previous row's state. Visible message with filtercheck 0 shows the row at full alpha;
        // otherwise the row is dimmed to 0.1 and shows either the filter message or the
        // visible-false message.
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


        // Default "no photo" images are shown as they are, without protection overlays
        if (pojo.getImagepath().equals("https://www.photos.example/Images/ProfilePhotos/noimgMale.jpg") || pojo.getImagepath().equals("https://www.photos.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            // Only the placeholder differs between the two sexes here; the blur overlay is hidden
            // in both cases.
            if (sex.equals("F")) {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);
            } else {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);
            }
        } else if (pojo.getPasswordReceivedStatus().equals("1") && pojo.getPasswordStatus().equals("1")) {
                // Reached when both the password-received and password statuses are "1", so the
                // photo is shown with no overlay.
                if (sex.equals("F")) {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);
                } else {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);
                }

            }
            else{
            // A photo visible option of "True" together with a proposal status of "Yes", both
            // compared ignoring case, also shows the plain photo.
            if (pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && pojo.getProposalStatus().equalsIgnoreCase("Yes"))
            {
                if (sex.equals("F")) {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);
                } else {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);
                }
            }
            else if (sex.equals("F")) {
                // Female user: password status "1" gives the protected overlay; otherwise a "True"
                // visibility option gives the acceptance overlay; otherwise the plain photo. For
                // example, passwordStatus "0", option "True" and proposal "No" shows
                // photoacceptancemale over the image loaded earlier.
                if ((pojo.getPasswordStatus().equals("1"))) {
                    holder.profileImageBlur.setVisibility(View.VISIBLE);
                    holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
                } else {
                    if (pojo.getPhotoVisibleOptionStatus().equals("True")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
                    } else {
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);
                    }
                }
            } else {
                // Same decision as the female-user branch, using the female overlay drawables.
                if ((pojo.getPasswordStatus().equals("1"))) {
                    holder.profileImageBlur.setVisibility(View.VISIBLE);
                    holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
                } else {
                    if (pojo.getPhotoVisibleOptionStatus().equals("True")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));
                    } else {
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);
                    }
                }
            }
        }

        // The chat icon shows whether a chat request has already been sent to this member.
        if (pojo.getChatRequestSendStatus() == 1) {
            holder.chat.setImageResource(R.drawable.chatreq_send_selected);
        } else {
            holder.chat.setImageResource(R.drawable.chatchit);
        }

        holder.ChavaraCode.setText(pojo.getUsername());
        // For example, age "28" and height "170cm" produce "28yrs,170cm," followed by the
        // denomination.
        holder.interestMsgageHieght.setText(pojo.getAge() + "yrs," + pojo.getHeight() + "," +
                pojo.getDenomination());
        holder.detailededucation.setText(pojo.getEducation() + "," +
                pojo.getProfessionalDetails() + "," +
                pojo.getWorkplace());

        // INVISIBLE keeps the icon's layout space. Chat is hidden for type "ON" and for any type
        // that ExpiredMembers reports through contains.
        if (pojo.getType().equals("ON") || new ExpiredMembers(context).contains(pojo.getType()))
            holder.chat.setVisibility(View.INVISIBLE);
        else holder.chat.setVisibility(View.VISIBLE);

        // Trimming lets a padded value such as "1 " still count as online.
        if (pojo.getOnlinestatus().trim().equals("1")) {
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
     * Finds each view once and wires its listeners. This holder handles taps on delete, chat, the
     * photo card and the whole row; delete_1 and the overlay layout have their own listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView interestMsg_IV, isOnlineIV, profileImageBlur, chat, delete,alert,delete_1;
        CardView cardViewIV;
        RelativeLayout real;
        TextView status, username, ChavaraCode, interestMsgageHieght, detailededucation, recieveddate, viewmsg, falsemsg;
        LinearLayout linearLayoutalpha;

        public ViewHolder(View itemView) {
            super(itemView);
            interestMsg_IV = itemView.findViewById(R.id.interestMsg_IV);
            isOnlineIV = itemView.findViewById(R.id.isOnlineIV);
            delete = itemView.findViewById(R.id.delete);
            delete.setOnClickListener(this);
            alert=itemView.findViewById(R.id.alert);
            // Hidden here, and onBindViewHolder never shows it again.
            alert.setVisibility(View.GONE);
            delete_1 = itemView.findViewById(R.id.delete_1);

            linearLayoutalpha = itemView.findViewById(R.id.alphalayout);
            real = itemView.findViewById(R.id.relaive);
            // Starts hidden; onBindViewHolder sets its visibility again for every row.
            real.setVisibility(View.GONE);
            // Giving the overlay its own listener makes it take the tap, so tapping a dimmed row
            // does not reach the row's default branch in onClick.
            real.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("Tag", "Tsg");
                }
            });
            delete_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the holder is no longer bound to a valid item, for example
                    // while it is being removed, so the delete is skipped.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) deleteAlert.deletealert(true,getAdapterPosition());
                }
            });

            falsemsg = itemView.findViewById(R.id.falsemsg);
            recieveddate = itemView.findViewById(R.id.recieveddate);
            chat = itemView.findViewById(R.id.chat);
            chat.setOnClickListener(this);
            cardViewIV = itemView.findViewById(R.id.cardViewIV);
            cardViewIV.setOnClickListener(this);
            profileImageBlur = itemView.findViewById(R.id.profileImageBlur);
            profileImageBlur.setVisibility(View.GONE);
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
            // Skips taps on a holder that has no valid adapter position, the same guard used for
            // delete_1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (v.getId()) {
                case R.id.cardViewIV:
                    // "HD" members get a popup instead of the profile page.
                    if (type.equals("HD")) {
                        showPopUp.showpopup("HD");
                    } else {
                        // Passes the currently displayed drawable, so the profile page receives
                        // whatever image or placeholder is loaded at this moment.
                        profileClicked.picProfilePage(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(),
                                getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername(), interestMsg_IV.getDrawable());
                    }
                    break;
                case R.id.delete:
                    // Passes true, the same as delete_1.
                    deleteAlert.deletealert(true,getAdapterPosition());
                    break;
                case R.id.chat:
                    SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
                    // Read fresh at tap time and possibly replaced below, so the cached field is
                    // not changed.
                    String chattype = pref.getString("SP_TYPE", "");
                    pref.getBoolean("SP_IsConfidential", false);
                    // Members of type "MA" under 30 are treated as express members
                    if (Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge()) < 30 && chattype.equals("MA")) {
                        chattype = "XPRESS";
                    }
                    // "ON" and "HD" always go to checkchattype. "XPRESS" opens the chat only when
                    // the member accepted me or sent me a chat request, and otherwise goes to
                    // checkchattype. Any other type, such as "MA" at age 30, opens the chat
                    // directly.
                    if (chattype.equals("ON") || chattype.equals("HD")) {
                        checkTypeChat.checkchattype(chattype);
                    } else if (chattype.equals("XPRESS")) {
                        if (searchList_pojoArrayList.get(getAdapterPosition()).getAcceptedMeStatus() == 1 || searchList_pojoArrayList.get(getAdapterPosition()).getChatRequestReceiveStatus() == 1) {
                            chatClicked.chatClicked(getAdapterPosition());
                        } else {
                            checkTypeChat.checkchattype(chattype);
                        }
                    } else {
                        chatClicked.chatClicked(getAdapterPosition());
                    }
                    break;
                default:
                    // Taps on the row itself open the message only when it is visible, so dimmed
                    // rows do nothing here.
                    if (searchList_pojoArrayList.get(getAdapterPosition()).isMessageVisibleStatus())
                    {
                        listViewClicked.clickedInterestViewed(getAdapterPosition());
                    }
                    break;
            }
        }
    }

    /**
     * Implemented by the hosting fragment; it receives the adapter position of the row.
     */
    public interface ChatClicked {
        void chatClicked(int pos);
    }

    public interface DeleteAlert{
        /**
         * Both delete buttons in this adapter pass viewdelete as true.
         */
        void deletealert(boolean viewdelete, int pos);
    }


    public interface ListViewClicked {
        void clickedInterestViewed(int pos);
    }

    public interface ProfileClicked {
        /**
         * Receives the member's id, position, full name, username and the drawable shown in the
         * row.
         */
        void picProfilePage(String userID, int pos, String name, String username, Drawable drawable);
    }
}
