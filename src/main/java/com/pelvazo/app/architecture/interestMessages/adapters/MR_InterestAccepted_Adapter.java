/*
 * Shows a list of accepted-interest entries from a shared list of InterestMessage_Pojo and passes
 * row taps back to the hosting fragment and activity through callback interfaces. onBindViewHolder
 * fills each row: a dimmed overlay when the message is hidden, the received date, text fields, a
 * chat icon coloured by chat status, and an online marker. It also decides per row whether the
 * profile photo is shown plainly or under a protection or acceptance overlay. ViewHolder routes
 * taps on the delete, chat, photo and row views to the matching callback, and the chat path
 * branches on the member type stored in default SharedPreferences. A 2-second guard that all rows
 * share stops repeated taps on the photo from opening the profile twice.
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

public class MR_InterestAccepted_Adapter extends RecyclerView.Adapter<MR_InterestAccepted_Adapter.ViewHolder> {


    /**
     * Used for Glide loads, resources, preferences and the popup helpers.
     */
    Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show up after
     * updateList(); positions passed to every callback index into it.
     */
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList;
    /**
     * The four row callbacks all come from the same fragment instance, cast in the constructor.
     */
    DeleteAlert deleteAlert;
    ListViewClicked listViewClicked;
    ChatClicked chatClicked;
    ProfileClicked profileClicked;
    CheckTypeChat checkTypeChat;
    ShowPopUp showPopUp;
    /**
     * Read once at construction; the chat click re-reads SP_TYPE itself, so a type change made
     * later is still picked up there.
     */
    SharedPreferences pref;
    String type;


    /**
     * Preconditions: baseFragment must implement DeleteAlert, ListViewClicked, ChatClicked and
     * ProfileClicked, and context must implement CheckTypeChat and ShowPopUp, otherwise these
     * casts throw ClassCastException at construction.
     */
    public MR_InterestAccepted_Adapter(Context context, ArrayList<InterestMessage_Pojo> searchList_pojoArrayList, BaseFragment baseFragment) {

        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        deleteAlert = (DeleteAlert) baseFragment;
        listViewClicked = (ListViewClicked) baseFragment;
        chatClicked = (ChatClicked) baseFragment;
        profileClicked = (ProfileClicked) baseFragment;
        checkTypeChat=(CheckTypeChat)context;
        showPopUp=(ShowPopUp)context;

        // Any exception while reading preferences is swallowed, leaving pref and type null.
        try {
            pref = PreferenceManager.getDefaultSharedPreferences(context);
            type = pref.getString("SP_TYPE", "");
        } catch (Exception e) {
        }


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.interestrecieved_custom, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Call after changing the shared list; it redraws every row because no finer change notice is
     * sent.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Every path below sets both visibility and content of the views it touches, because
        // holders are recycled and would otherwise keep an earlier row's state.
        final InterestMessage_Pojo interestMessage_pojo = searchList_pojoArrayList.get(position);

        // The viewer's own sex picks the placeholder: a viewer stored as "F" gets the male
        // placeholder, any other value (including empty) gets the female one.
        String gender = PreferenceManager.getDefaultSharedPreferences(context).getString("SP_SEX", "");


        // A hidden message fades the row content to alpha 0.1 and shows the overlay with the
        // server's explanation text; a visible one restores full alpha and hides the overlay.
        if (searchList_pojoArrayList.get(position).isMessageVisibleStatus()) {
            holder.linearLayoutalpha.setAlpha((float) 1.0);
            holder.real.setVisibility(View.GONE);
        } else {
            holder.linearLayoutalpha.setAlpha((float) 0.1);
            holder.real.setVisibility(View.VISIBLE);
            holder.falsemsg.setText(searchList_pojoArrayList.get(position).getMessageVisibleFalseMessage());
        }


        DayFormating dateformat = new DayFormating();
        // The raw sent date is reformatted by DayFormating before being shown after the fixed
        // label.
        String interestMsgdate = dateformat.datetimeformat_interestmsg(searchList_pojoArrayList.get(position).getSentDate());

        holder.recieveddate.setText("Received Date :" + interestMsgdate);

        holder.status.setText(interestMessage_pojo.getStatus());
        holder.username.setText(interestMessage_pojo.getFullName());



        // If the image path equals either of the two fixed default image paths, the final else
        // branch loads it with no overlay; only a real photo goes through the visibility rules
        // below.
        if (!interestMessage_pojo.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") &&
                !interestMessage_pojo.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {


            // First unlock rule: when both password flags are "1", the photo is shown without an
            // overlay.
            if (interestMessage_pojo.getPasswordReceivedStatus().equals("1") && interestMessage_pojo.getPasswordStatus().equals("1")) {

                if (gender.equals("F")) {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(interestMessage_pojo.getImagepath())

                            .placeholder(R.drawable.male_placeholder)
                            .dontAnimate()
                            .into(holder.interestMsg_IV);
                }else{
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(interestMessage_pojo.getImagepath())

                            .placeholder(R.drawable.female_placeholder)
                            .dontAnimate()
                            .into(holder.interestMsg_IV);
                }

            } else if (interestMessage_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && interestMessage_pojo.getProposalStatus().equalsIgnoreCase("Yes")) {

                // Second unlock rule: photo-visible option "True" (any case) together with
                // proposal status "Yes" (any case) also shows the photo plainly.
                if (gender.equals("F")) {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(interestMessage_pojo.getImagepath())

                            .placeholder(R.drawable.male_placeholder)
                            .dontAnimate()
                            .into(holder.interestMsg_IV);
                }else{
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(interestMessage_pojo.getImagepath())

                            .placeholder(R.drawable.female_placeholder)
                            .dontAnimate()
                            .into(holder.interestMsg_IV);
                }
            } else {
                // Locked photo: the image is loaded under an overlay, chosen by the nested checks
                // in order, password first.
                if (gender.equals("F")) {
                    Glide.with(context)
                            .load(interestMessage_pojo.getImagepath())

                            .placeholder(R.drawable.male_placeholder)
                            .dontAnimate()
                            .into(holder.interestMsg_IV);

                    // Example: password status "1" shows the protected overlay even when the
                    // visible option is "True"; status "0" with option "True" shows the acceptance
                    // overlay; anything else removes the overlay.
                    if (interestMessage_pojo.getPasswordStatus().equals("1")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
                    } else if (interestMessage_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
                    } else {
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context)
                                .load(interestMessage_pojo.getImagepath())

                                .placeholder(R.drawable.male_placeholder)
                                .dontAnimate()
                                .into(holder.interestMsg_IV);
                    }
                } else {
                    Glide.with(context)
                            .load(interestMessage_pojo.getImagepath())

                            .placeholder(R.drawable.female_placeholder)
                            .dontAnimate()
                            .into(holder.interestMsg_IV);

                    if (interestMessage_pojo.getPasswordStatus().equals("1")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
                    } else if (interestMessage_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));
                    } else {
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context)
                                .load(interestMessage_pojo.getImagepath())

                                .placeholder(R.drawable.female_placeholder)
                                .dontAnimate()
                                .into(holder.interestMsg_IV);
                    }
                }
            }
        }


        else {
            // Default-image rows never get an overlay.
            if (gender.equals("F")) {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context)
                        .load(interestMessage_pojo.getImagepath())

                        .placeholder(R.drawable.male_placeholder)
                        .dontAnimate()
                        .into(holder.interestMsg_IV);
            } else {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context)
                        .load(interestMessage_pojo.getImagepath())

                        .placeholder(R.drawable.female_placeholder)
                        .dontAnimate()
                        .into(holder.interestMsg_IV);
            }
        }

        // Chat status codes "1" to "4" each pick a coloured request icon; any other value falls
        // back to the plain chat icon.
        String chatColor = interestMessage_pojo.getChatColor();
        switch (chatColor) {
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
                break;
        }


        holder.ChavaraCode.setText(interestMessage_pojo.getUsername());
        // Example: age "28", height "5ft 6in" and denomination "X" render as "28yrs,5ft 6in,X"; no
        // separator spacing is added.
        holder.interestMsgageHieght.setText(interestMessage_pojo.getAge() + "yrs," + interestMessage_pojo.getHeight() + "," + interestMessage_pojo.getDenomination());
        holder.detailededucation.setText(interestMessage_pojo.getEducation() + "," + interestMessage_pojo.getProfessionalDetails() + "," + interestMessage_pojo.getWorkplace());

        // The chat icon is hidden with INVISIBLE rather than GONE, so the row layout keeps its
        // space; it is hidden when the listed member's type is "ON" or is one of the types
        // ExpiredMembers reports.
        if (interestMessage_pojo.getType().equals("ON") || (new ExpiredMembers(context).contains(interestMessage_pojo.getType()))) {
            holder.chat.setVisibility(View.INVISIBLE);
        } else {
            holder.chat.setVisibility(View.VISIBLE);
        }

        // Only the value "1" after trimming counts as online.
        if(interestMessage_pojo.getOnlinestatus().trim().equals("1")){
            holder.isOnlineIV.setVisibility(View.VISIBLE);
        }else{
            holder.isOnlineIV.setVisibility(View.GONE);
        }



    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list directly.
        return searchList_pojoArrayList.size();
    }


    /**
     * Kept on the adapter, not the holder, so the 2-second profile-open guard applies across all
     * rows together.
     */
    private long mLastClickTime = 0;
    /**
     * Handles taps for chat, delete, the photo card and the whole row through one onClick;
     * delete_1 and the message overlay use their own lambdas.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView interestMsg_IV, isOnlineIV,alert, chat, delete, delete_1, profileImageBlur;
        CardView cardViewIV;
        TextView username, recieveddate, status, viewmsg, ChavaraCode, interestMsgageHieght, detailededucation,falsemsg;
        RelativeLayout real;
        LinearLayout linearLayoutalpha;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            interestMsg_IV = (ImageView) itemView.findViewById(R.id.interestMsg_IV);
            isOnlineIV = (ImageView) itemView.findViewById(R.id.isOnlineIV);
            // Starting states for the online marker, alert, overlay and blur image;
            // onBindViewHolder overrides the online marker, the overlay and the blur image for
            // each row.
            isOnlineIV.setVisibility(View.INVISIBLE);
            alert = (ImageView) itemView.findViewById(R.id.alert);
            chat = (ImageView) itemView.findViewById(R.id.chat);
            chat.setOnClickListener(this);
            chat.setVisibility(View.VISIBLE);
            delete = (ImageView) itemView.findViewById(R.id.delete);
            delete.setOnClickListener(this);
            alert.setVisibility(View.GONE);
            cardViewIV = (CardView) itemView.findViewById(R.id.cardViewIV);
            cardViewIV.setOnClickListener(this);
            delete_1 = (ImageView) itemView.findViewById(R.id.delete_1);

            linearLayoutalpha = (LinearLayout) itemView.findViewById(R.id.alphalayout);
            real = (RelativeLayout) itemView.findViewById(R.id.relaive);
            real.setVisibility(View.GONE);
            // Giving the hidden-message overlay its own listener makes it clickable, so taps on it
            // are consumed there and do not open the row.
            real.setOnClickListener(view -> Log.e("Tag", "Tsg"));

            // Second delete control with the same stale-position guard as onClick, sending the
            // same callback as the delete icon.
            delete_1.setOnClickListener(view -> { if (getAdapterPosition() != RecyclerView.NO_POSITION) deleteAlert.deletealert(true, getAdapterPosition()); });

            profileImageBlur = (ImageView) itemView.findViewById(R.id.profileImageBlur);
            profileImageBlur.setVisibility(View.GONE);

            falsemsg = (TextView) itemView.findViewById(R.id.falsemsg);
            recieveddate = (TextView) itemView.findViewById(R.id.recieveddate);
            status = (TextView) itemView.findViewById(R.id.status);
            username = (TextView) itemView.findViewById(R.id.username);
            ChavaraCode = (TextView) itemView.findViewById(R.id.ChavaraCode);
            interestMsgageHieght = (TextView) itemView.findViewById(R.id.interestMsgageHieght);
            detailededucation = (TextView) itemView.findViewById(R.id.detailededucation);
            viewmsg = (TextView) itemView.findViewById(R.id.viewmsg);

            // Row taps land in onClick's default branch.
            itemView.setOnClickListener(this);

        }


        @Override
        public void onClick(View view) {
            // getAdapterPosition() returns NO_POSITION while the row is being removed or the list
            // is being re-laid-out; acting then would index the list wrongly.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            switch (view.getId()) {
                case R.id.delete:
                    deleteAlert.deletealert(true, getAdapterPosition());
                    break;
                case R.id.chat:
                    SharedPreferences pref1 = PreferenceManager.getDefaultSharedPreferences(context);

                    String type1 = pref1.getString("SP_TYPE", "");


                    // Members stored as "MA" are treated as "XPRESS" when the listed member is
                    // under 30; getAge() must parse as an integer here. Example: age "25" with
                    // type "MA" becomes "XPRESS"; age "30" keeps "MA" and goes to the final else.
                    if(Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge()) < 30 && type1.equals("MA")){
                        type1 = "XPRESS";
                    }


                    // For "ON" and "HD" the host decides what to show; no chat opens from here.
                    if (type1.equals("ON") || type1.equals("HD")) {

                     checkTypeChat.checkchattype(type1);

                    } else if (type1.equals("XPRESS")) {
                        /* Chat is allowed only if the member accepted me or sent a chat request */
                        if (searchList_pojoArrayList.get(getAdapterPosition()).getAcceptedMeStatus() == 1 || searchList_pojoArrayList.get(getAdapterPosition()).getChatRequestReceiveStatus() == 1) {
                            //Proceed with Chat
                            chatClicked.chatCliked(getAdapterPosition());
                        } else {
                            //Show all others popup
                            checkTypeChat.checkchattype(type1);
                        }

                    }
                    else if (type1.equals("EXP")) {
                        // Stored login id, 0 when not saved, is passed with the type to the
                        // not-applicable popup.
                        int id = pref1.getInt("SP_LOGINID", 0);

                        AppConstant.popUPchatnotApplicable(context, id, type1);
                    }

                    else {
                        // Every other member type, including "MA" at age 30 or above, opens chat
                        // directly.
                        chatClicked.chatCliked(getAdapterPosition());
                    }

                    break;

                case R.id.cardViewIV:

                    // Taps within 2000 ms of the last accepted photo tap are ignored; the time is
                    // taken from elapsedRealtime so clock changes do not affect it.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000){
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    // The currently shown drawable is passed along with the ids; it may still be
                    // the placeholder if Glide has not finished loading.
                    profileClicked.picProfilePage(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(),
                            getAdapterPosition(),
                            searchList_pojoArrayList.get(getAdapterPosition()).getFullName(),
                            searchList_pojoArrayList.get(getAdapterPosition()).getUsername(),
                            interestMsg_IV.getDrawable()
                    );


                    break;
                default:

                    // Row taps do nothing while the message is hidden.
                    if (searchList_pojoArrayList.get(getAdapterPosition()).isMessageVisibleStatus()) {
                        //message is visible so listview should be clickable
                        listViewClicked.clickedInterestViewed(getAdapterPosition());
                    }

                    break;
            }
        }
    }


    /**
     * Implemented by the hosting fragment; the flag is always true from this adapter and the
     * position indexes the shared list.
     */
    public interface DeleteAlert {
        void deletealert(boolean isTrue, int position);

    }

    /**
     * Called only for rows whose message is visible.
     */
    public interface ListViewClicked {
        void clickedInterestViewed(int position);
    }

    /**
     * Called when chat is allowed for the row's member under the type rules in onClick.
     */
    public interface ChatClicked {
        void chatCliked(int position);
    }

    /**
     * Receives the listed member's user id, full name and username along with the row position and
     * the photo drawable.
     */
    public interface ProfileClicked {
        void picProfilePage(String id, int position, String full_name, String username, Drawable image);
    }


}
