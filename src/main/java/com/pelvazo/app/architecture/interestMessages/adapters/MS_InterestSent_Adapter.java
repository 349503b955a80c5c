/*
 * Binds a list of sent-interest records to RecyclerView rows and passes row taps on to the host
 * fragment and activity. The constructor casts the fragment to the four nested callback interfaces
 * and the context to CheckTypeChat and ShowPopUp. onBindViewHolder works out each row's dimming
 * overlay, its photo, placeholder or protection badge, its chat icon colour and whether the chat
 * button shows. It bases these on the record's flags and on the viewer's sex, read from default
 * SharedPreferences. ViewHolder.onClick dispatches taps by view id. The list is kept as the same
 * object the caller passed in, so the caller changes it and then calls updateList.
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

public class MS_InterestSent_Adapter extends RecyclerView.Adapter<MS_InterestSent_Adapter.ViewHolder> {
    Context context;
    DeleteAlert deleteAlert;
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList;
    ListViewClicked listViewClicked;
    ChatClicked chatClicked;
    ProfileClicked profileClicked;
    CheckTypeChat checkTypeChat;
    String type;

    SharedPreferences pref;
    ShowPopUp showPopUp;

    /**
     * Called from the default branch of onClick, and only when the tapped row's message is
     * visible.
     */
    public interface ListViewClicked {
        void clickedInterestViewed(int post);
    }

    /**
     * Called with true and the row position from either the delete icon or the delete_1 icon.
     */
    public interface DeleteAlert {
        void deletealert(boolean status, int post);
    }

    public interface ChatClicked {
        void chatClicked(int post);

    }

    /**
     * Receives the row's user id, position, full name and username, plus the drawable the row's
     * image view holds at tap time. That drawable can be a placeholder or the loaded photo.
     */
    public interface ProfileClicked {
        void picProfilePage(String member, int user, String userName, String userCode, Drawable userImage);
    }

    /**
     * The fragment must implement all four nested interfaces and the context must implement
     * CheckTypeChat and ShowPopUp, or these casts throw ClassCastException during construction.
     */
    public MS_InterestSent_Adapter(Context context, ArrayList<InterestMessage_Pojo> searchList_pojoArrayList, BaseFragment baseFragment) {
        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        this.deleteAlert = (DeleteAlert) baseFragment;
        this.listViewClicked = (ListViewClicked) baseFragment;
        this.chatClicked = (ChatClicked) baseFragment;
        this.profileClicked = (ProfileClicked) baseFragment;
        this.checkTypeChat = (CheckTypeChat) context;
        this.showPopUp = (ShowPopUp) context;
        // Any exception while reading preferences is swallowed, which leaves pref and type null.
        try {
            pref = PreferenceManager.getDefaultSharedPreferences(context);
            type=pref.getString("SP_TYPE","");
        }
        catch (Exception ignored) {
        }

    }
    /**
     * Rebinds every visible row, so every flag and image is worked out again from the current list
     * contents.
     */
    public void updateList() {
        this.notifyDataSetChanged();
    }
    @Override
    public MS_InterestSent_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.interestrecieved_custom, parent, false);
        ViewHolder vh = new ViewHolder(v);

        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InterestMessage_Pojo interestMessage_pojo = searchList_pojoArrayList.get(position);
        // The viewer's sex is read again on each bind. An empty value is handled the same as any
        // value other than "F".
        String sex=PreferenceManager.getDefaultSharedPreferences(context).getString("SP_SEX","");
        // There are three outcomes. A visible message with filtercheck 0 gets full opacity and the
        // overlay hidden. A visible message with any other filtercheck is dimmed to 0.1 and shows
        // the filter message. A message that is not visible is dimmed and shows the visible-false
        // message. Each branch sets both alpha and overlay state, so a recycled holder keeps
        // nothing from its previous row.
        if (searchList_pojoArrayList.get(position).isMessageVisibleStatus()) {
            if (searchList_pojoArrayList.get(position).getFiltercheck() == 0) {
                holder.linearLayoutalpha.setAlpha(1.0f);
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

        String dateformat = new DayFormating().datetimeformat_interestmsg(interestMessage_pojo.getSentDate());
        holder.recieveddate.setText("Sent Date :" + dateformat);
        holder.status.setText(interestMessage_pojo.getStatus());
        // The "new" tag is hidden on every row here.
        holder.newtag.setVisibility(View.GONE);
        Log.e("user k name=", interestMessage_pojo.getFullName());
        holder.username.setText(interestMessage_pojo.getFullName());
        holder.ChavaraCode.setText(interestMessage_pojo.getUsername());
        // For example, age "28", height H and denomination D give "28yrs,H,D".
        holder.interestMsgageHieght.setText(interestMessage_pojo.getAge() + "yrs" + "," + interestMessage_pojo.getHeight() + ","  + interestMessage_pojo.getDenomination());
        holder.detailededucation.setText(interestMessage_pojo.getEducation() + "," + interestMessage_pojo.getProfessionalDetails() + "," + interestMessage_pojo.getWorkplace());

        // When the path is one of the two default no-photo images, that image is loaded with no
        // badge. A viewer whose sex is "F" gets the male placeholder, and every other viewer gets
        // the female one.
        if (interestMessage_pojo.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") || interestMessage_pojo.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            if(sex.equals("F")){
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context)
                        .load(interestMessage_pojo.getImagepath())
                        .placeholder(R.drawable.male_placeholder)
                        .dontAnimate()
                        .into(holder.interestMsg_IV);
            }
            else{
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context)
                        .load(interestMessage_pojo.getImagepath())
                        .placeholder(R.drawable.female_placeholder)
                        .dontAnimate()
                        .into(holder.interestMsg_IV);
            }
        }

        else {
            // When both password flags are "1", the real photo is loaded with no badge.
            if (interestMessage_pojo.getPasswordReceivedStatus().equals("1") && interestMessage_pojo.getPasswordStatus().equals("1")) {
                if (sex.equals("F")) {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(interestMessage_pojo.getImagepath())
                            .placeholder(R.drawable.male_placeholder)
                            .dontAnimate()
                            .into(holder.interestMsg_IV);
                }
                else {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(interestMessage_pojo.getImagepath())
                            .placeholder(R.drawable.female_placeholder)
                            .dontAnimate()
                            .into(holder.interestMsg_IV);
                }

            } else if(interestMessage_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && interestMessage_pojo.getProposalStatus().equalsIgnoreCase("Yes"))
            {
                // This branch is reached when the photo-visible option is "True" (any case) and
                // the proposal status is "Yes". The photo is shown unbadged.
                if (sex.equals("F")) {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(interestMessage_pojo.getImagepath())
                            .placeholder(R.drawable.male_placeholder)
                            .dontAnimate()
                            .into(holder.interestMsg_IV);
                }
                else {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(interestMessage_pojo.getImagepath())
                            .placeholder(R.drawable.female_placeholder)
                            .dontAnimate()
                            .into(holder.interestMsg_IV);
                }
            }
            else {
                // In every remaining case the opposite-sex placeholder is loaded first, and a
                // badge is chosen next. A password status of "1" gives the protected badge.
                // Otherwise, a photo-visible option of "True" gives the acceptance badge.
                // Otherwise, the real photo is loaded over the placeholder. Example: a viewer
                // whose sex is not "F", with password "0", option "True" and proposal "No", gets
                // the female placeholder under the female acceptance badge.
                Glide.with(context).load(sex.equals("F") ? R.drawable.male_placeholder : R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);
                if (sex.equals("F")) {
                    if (interestMessage_pojo.getPasswordStatus().equals("1")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));

                    }
                    else   if(interestMessage_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")){
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
                    }

                    else {
                        // The earlier placeholder load is replaced here because no protection
                        // applies.
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context)
                                .load(interestMessage_pojo.getImagepath())
                                .placeholder(R.drawable.male_placeholder)
                                .dontAnimate()
                                .into(holder.interestMsg_IV);
                    }

                } else {
                    if (interestMessage_pojo.getPasswordStatus().equals("1")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));

                    }
                    else   if(interestMessage_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")){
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

        // Chat colour codes "1" to "4" each pick a coloured send icon. Any other string, including
        // an empty one, gets the default chat icon.
        switch (interestMessage_pojo.getChatColor()) {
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

        Log.e("type=",interestMessage_pojo.getType()+" ");
       // The chat button becomes INVISIBLE, which keeps its space in the layout, when the row's
       // type is "ON" or ExpiredMembers reports it contains that type.
       if(interestMessage_pojo.getType().equals("ON") || (new ExpiredMembers(context).contains(interestMessage_pojo.getType()) ) )
        {
            Log.e("type=",interestMessage_pojo.getType()+"  gone");
            holder.chat.setVisibility(View.INVISIBLE);

        }
       else {
           Log.e("type=",interestMessage_pojo.getType()+"  visible");
           holder.chat.setVisibility(View.VISIBLE);

       }


        // trim lets a value such as " 1" still count as online.
        if (interestMessage_pojo.getOnlinestatus().trim().equals("1")) {
            holder.isOnlineIV.setVisibility(View.VISIBLE);

        } else {
            holder.isOnlineIV.setVisibility(View.GONE);

        }

    }
    @Override
    public int getItemCount() {
        // The count follows the shared list directly, so updateList must be called after the
        // caller changes it.
        return searchList_pojoArrayList.size();
    }



    /**
     * This field belongs to the adapter, not to a holder, so the debounce window covers card taps
     * on every row. A tap on one card blocks card taps on other rows for two seconds.
     */
    private long mLastClickTime = 0;

    /**
     * The holder looks up its views once. It registers itself as the click listener for delete,
     * chat, the card and the whole row, while delete_1 and the overlay get their own lambdas.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        ImageView delete, delete_1, chat, alert, isOnlineIV,interestMsg_IV;
        TextView newtag, recieveddate, username, detailededucation, interestMsgageHieght,viewmsg,falsemsg, ChavaraCode,status;
        RelativeLayout real;
        CardView cardViewIV;
        LinearLayout linearLayoutalpha;
        ImageView profileImageBlur;


        public ViewHolder(View itemView) {
            super(itemView);

            interestMsg_IV = (ImageView) itemView.findViewById(R.id.interestMsg_IV);
            delete = (ImageView) itemView.findViewById(R.id.delete);
            delete.setOnClickListener(this);
            chat = (ImageView) itemView.findViewById(R.id.chat);
            chat.setOnClickListener(this);
            // These starting visibilities hold only until the first bind. Bind resets chat, the
            // blur badge, the overlay and the online icon, but never touches alert, so alert stays
            // hidden.
            chat.setVisibility(View.VISIBLE);
            cardViewIV = (CardView) itemView.findViewById(R.id.cardViewIV);
            cardViewIV.setOnClickListener(this);
            newtag = (TextView) itemView.findViewById(R.id.newtag);
            profileImageBlur = itemView.findViewById(R.id.profileImageBlur);
            profileImageBlur.setVisibility(View.GONE);
            delete_1 = (ImageView) itemView.findViewById(R.id.delete_1);
            linearLayoutalpha = (LinearLayout) itemView.findViewById(R.id.alphalayout);
            real = (RelativeLayout) itemView.findViewById(R.id.relaive);
            real.setVisibility(View.GONE);
            // Because the overlay has its own listener, taps that land on it are handled there and
            // do not reach the row listener. The handler only writes a log line.
            real.setOnClickListener(view -> Log.e("Tag","Tsg"));
            // The same NO_POSITION guard as in onClick keeps a tap during a layout change from
            // passing -1.
            delete_1.setOnClickListener(view -> { if (getAdapterPosition() != RecyclerView.NO_POSITION) deleteAlert.deletealert(true, getAdapterPosition()); });

            falsemsg = (TextView) itemView.findViewById(R.id.falsemsg);
            isOnlineIV = itemView.findViewById(R.id.isOnlineIV);
            isOnlineIV.setVisibility(View.INVISIBLE);
            alert = itemView.findViewById(R.id.alert);
            alert.setVisibility(View.GONE);
            recieveddate = (TextView) itemView.findViewById(R.id.recieveddate);
            status = itemView.findViewById(R.id.status);
            username = (TextView) itemView.findViewById(R.id.username);
            ChavaraCode=itemView.findViewById(R.id.ChavaraCode);
            interestMsgageHieght = (TextView) itemView.findViewById(R.id.interestMsgageHieght);
            detailededucation = (TextView) itemView.findViewById(R.id.detailededucation);
            viewmsg = (TextView) itemView.findViewById(R.id.viewmsg);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns NO_POSITION while the holder is being removed or its
            // layout is pending. Returning here keeps every branch below from indexing the list
            // with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            switch (view.getId()) {

                case R.id.delete:
                    deleteAlert.deletealert(true, getAdapterPosition());
                    break;
                case R.id.chat:
                    // The account type and login id are read fresh on each tap. The type cached by
                    // the constructor is not used.
                    SharedPreferences sharedpref = PreferenceManager.getDefaultSharedPreferences(context);
                    String normal = sharedpref.getString("SP_TYPE", "");
                    int loginUser = sharedpref.getInt("SP_LOGINID", 0);
                    // A row aged under 30, seen by an "MA" account, is handled as "XPRESS".
                    // Example: age "25" with "MA" opens chat directly when the accept or receive
                    // status is 1, and otherwise calls checkchattype("XPRESS"). Age "30" stays
                    // "MA" and falls to the last branch, which opens chat.
                    if (Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge()) < 30 && normal.equals("MA")) {
                        normal = "XPRESS";
                    }
                    // "ON" and "HD" accounts are handed to the activity with their type instead of
                    // opening chat.
                    if (normal.equals("ON") || normal.equals("HD")) {
                        checkTypeChat.checkchattype(normal);
                    }else if(normal.equals("XPRESS")){
                        if (searchList_pojoArrayList.get(getAdapterPosition()).getChatRequestAcceptStatus() == 1 || searchList_pojoArrayList.get(getAdapterPosition()).getChatRequestReceiveStatus() == 1) {
                            chatClicked.chatClicked(getAdapterPosition());
                        }else {
                            checkTypeChat.checkchattype(normal);
                        }
                    } else if (normal.equals("EXP")) {
                        // The login id defaults to 0 when it was never stored.
                        AppConstant.popUPchatnotApplicable(context, loginUser, normal);
                    } else {
                        // Every other account type, including an empty one, opens chat straight
                        // away.
                        chatClicked.chatClicked(getAdapterPosition());
                    }
                    break;
                case R.id.cardViewIV:
                    // Ignore repeated taps within two seconds
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                        return;
                    }
                    else {
                        // The timestamp changes only when a tap is accepted, so the window is
                        // measured from the last accepted tap, not from the last attempt.
                        mLastClickTime = SystemClock.elapsedRealtime();
                        // The image view's current drawable is passed on, so a placeholder or
                        // badge-hidden photo is forwarded as it appears.
                        profileClicked.picProfilePage(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(),getAdapterPosition(),searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername(), interestMsg_IV.getDrawable());
                    }
                    break;
                default:
                    // This branch catches taps on the row outside the listed buttons. A row whose
                    // message is not visible ignores them.
                    if (searchList_pojoArrayList.get(getAdapterPosition()).isMessageVisibleStatus()) {

                        listViewClicked.clickedInterestViewed(getAdapterPosition());
                    }
                    break;
            }
        }
    }
}
