/*
 * Shows a list of received interests in a RecyclerView, binding each InterestMessage_Pojo to a
 * card and sending taps back to the hosting fragment and activity through callback interfaces. The
 * constructor casts the fragment to five listener interfaces and the context to CheckTypeChat and
 * ShowPopUp, so both hosts must implement them. onBindViewHolder decides visibility, photo and
 * overlay from the item's status strings and the viewer's stored sex. The ViewHolder's click
 * handler picks the callback by view id and re-reads the stored member type for chat.
 */
package com.pelvazo.app.Adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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

/**
 * The adapter keeps the list reference it was given, so the caller edits that same list and then
 * calls updateList to redraw it.
 */
public class MR_InterestRecived_Adapter extends RecyclerView.Adapter<MR_InterestRecived_Adapter.ViewHolder>
{
    Context context;
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList;
    ListViewClicked listViewClicked;
    ChatClicked chatClicked;
    ProfileClicked profileClicked;
    CheckTypeChat checkTypeChat;
    ShowPopUp showPopUp;
    String type;
    DeleteAlert deleteAlert;
    kattaAlert kattaAlertobj;

    /**
     * A ClassCastException is thrown here if the fragment or context lacks any of the required
     * interfaces.
     */
    public MR_InterestRecived_Adapter(Context context, ArrayList<InterestMessage_Pojo> searchList_pojoArrayList, BaseFragment fragment)
    {
        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        deleteAlert = (DeleteAlert) fragment;
        kattaAlertobj = (kattaAlert) fragment;
        listViewClicked = (ListViewClicked) fragment;
        chatClicked = (ChatClicked) fragment;
        profileClicked = (ProfileClicked) fragment;
        checkTypeChat = (CheckTypeChat) context;
        showPopUp=(ShowPopUp)context;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // SP_TYPE is read once and cached, so the profile-tap check in onClick sees the value from
        // construction, while the chat case reads it again on each tap.
        type = prefs.getString("SP_TYPE", "");
    }

    @Override
    public MR_InterestRecived_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.interestrecieved_custom, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Rebinds every row, since notifyDataSetChanged does no diffing, whatever changed in the list.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MR_InterestRecived_Adapter.ViewHolder holder, int position)
    {
        final  InterestMessage_Pojo  interestMessage_pojo = searchList_pojoArrayList.get(position);

        // SP_SEX picks the placeholder and overlay artwork: for a viewer stored as "F" the male
        // images are used, and for any other value, including the empty default, the female ones
        // are used.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String sex= preferences.getString("SP_SEX","");
        // Rows whose message is not visible are dimmed to 10% alpha and show the overlay text
        // instead of the new tag.
        if (searchList_pojoArrayList.get(position).isMessageVisibleStatus()) {

            holder.linearLayoutalpha.setAlpha(1f);
            holder.real.setVisibility(View.GONE);
            if(interestMessage_pojo.getStatus().trim().toLowerCase().equals("unread")) {

                // The new tag shows only when the status is "unread" (any case, surrounding spaces
                // ignored) and isThreeDaysPast returns false for the sent date.
                Boolean   isUnder72hrs = new DayFormating().isThreeDaysPast(searchList_pojoArrayList.get(position).getSentDate());
                if (!isUnder72hrs) {
                    holder.newtag.setVisibility(View.VISIBLE);
                } else {
                    holder.newtag.setVisibility(View.GONE);
                }
            }else {
                holder.newtag.setVisibility(View.GONE);
            }
        } else {
            holder.newtag.setVisibility(View.GONE);
            holder.linearLayoutalpha.setAlpha(0.1f);
            holder.real.setVisibility(View.VISIBLE);
            holder.falsemsg.setText(searchList_pojoArrayList.get(position).getMessageVisibleFalseMessage());

        }

        String date= new DayFormating().datetimeformat_interestmsg(searchList_pojoArrayList.get(position).getSentDate());

        holder.recieveddate.setText("Received Date :"+date);
        holder.status.setText(interestMessage_pojo.getStatus());
        holder.username.setText(interestMessage_pojo.getFullName());

        // Items whose image path is neither of the two fixed default photo paths go through the
        // privacy checks below. A default photo is loaded directly with no overlay.
        if(!interestMessage_pojo.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") && !interestMessage_pojo.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {

            // When both password flags are "1", the real photo is shown. For example, a viewer
            // with sex "M" gets the image with the female placeholder and no blur overlay.
            if (interestMessage_pojo.getPasswordReceivedStatus().equals("1") && interestMessage_pojo.getPasswordStatus().equals("1")) {

                if (sex.equals("F")) {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(interestMessage_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);
                } else {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(interestMessage_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);
                }
            } else if (interestMessage_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && interestMessage_pojo.getProposalStatus().equalsIgnoreCase("Yes")) {
                if (sex.equals("F")) {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(interestMessage_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);
                } else {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(interestMessage_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);
                }
            } else {
                // The placeholder is loaded first. Only the branch with password status not "1"
                // and photo option not exactly "True" then loads the real image over it. The other
                // branches keep the placeholder and put a protected or acceptance drawable in the
                // overlay.
                Glide.with(context).load(sex.equals("F") ? R.drawable.male_placeholder : R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);
                if (sex.equals("F")) {

                    if (interestMessage_pojo.getPasswordStatus().equals("1")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
                    } else {
                        if (interestMessage_pojo.getPhotoVisibleOptionStatus().equals("True")) {
                            holder.profileImageBlur.setVisibility(View.VISIBLE);
                            holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));

                        } else {

                            holder.profileImageBlur.setVisibility(View.GONE);
                            Glide.with(context).load(interestMessage_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);

                        }
                    }
                } else {
                    if (interestMessage_pojo.getPasswordStatus().equals("1")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
                    } else {
                        if (interestMessage_pojo.getPhotoVisibleOptionStatus().equals("True")) {
                            holder.profileImageBlur.setVisibility(View.VISIBLE);
                            holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));

                        } else {

                            holder.profileImageBlur.setVisibility(View.GONE);
                            Glide.with(context).load(interestMessage_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);

                        }
                    }
                }
            }
        }else {
            if (sex.equals("F")) {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(interestMessage_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);
            } else {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(interestMessage_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);
            }
        }
        // Only a send status of exactly 1 shows the sent-request chat icon. Any other value shows
        // the plain chat icon.
        if(interestMessage_pojo.getChatRequestSendStatus() == 1){
            holder.chat.setImageResource(R.drawable.chatreq_send_selected);
        }else
        {
            holder.chat.setImageResource(R.drawable.chatchit);
        }

        // Only the exact string "False" hides the alert icon. Any other value shows it.
        if(interestMessage_pojo.getAlertVisibleStatus().equals("False")){
            holder.alert.setVisibility(View.GONE);
        }else{
            holder.alert.setVisibility(View.VISIBLE);
            // This listener replaces the one set in the ViewHolder constructor, so on a visible
            // alert icon a tap opens the popup with the item's alert message.
            holder.alert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popUpWindow_alert(interestMessage_pojo.getAlertMessage());
                }
            });
        }
        // The check uses the item's own type, not the stored SP_TYPE. INVISIBLE keeps the icon's
        // space in the layout, so the row does not reflow.
        if(interestMessage_pojo.getType().equals("ON")||new ExpiredMembers(context).contains( interestMessage_pojo.getType())){
            holder.chat.setVisibility(View.INVISIBLE);
        }else{
            holder.chat.setVisibility(View.VISIBLE);
        }
        if(interestMessage_pojo.getOnlinestatus().trim().equals("1")) {
            holder.isOnlineIV.setVisibility(View.VISIBLE);
        }else{
            holder.isOnlineIV.setVisibility(View.GONE);
        }
        holder.ChavaraCode.setText(interestMessage_pojo.getUsername());

        // Builds text such as "28yrs,<height>,<denomination>" with no spaces. Null fields would
        // appear as "null".
        holder.interestMsgageHieght.setText(interestMessage_pojo.getAge()+"yrs,"+interestMessage_pojo.getHeight()+","+interestMessage_pojo.getDenomination());
        holder.detailededucation.setText(interestMessage_pojo.getEducation()+","+interestMessage_pojo.getProfessionalDetails()+","+interestMessage_pojo.getWorkplace());
    }

    /**
     * Creates a fresh untitled Dialog on each call. Only the close icon dismisses it through code.
     */
    public void popUpWindow_alert(String alertmessage){
        final Dialog m_dialog = new Dialog(context);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_alert, null);

        ImageView closeButton = (ImageView) view.findViewById(R.id.close_privacys);
        TextView alert=(TextView)view.findViewById(R.id.alert);
        alert.setText(alertmessage);

        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });

        m_dialog.setContentView(view);
        // A fully transparent window background (ARGB all zero) lets the popup layout's own shape
        // show without the dialog's default frame.
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        m_dialog.show();
    }

    @Override
    public int getItemCount() {
        return searchList_pojoArrayList.size();
    }

    /**
     * Caches the row's views once per inflated layout and sends the card, chat and whole-row
     * clicks to the shared onClick below.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        ImageView interestMsg_IV,isOnlineIV,delete,delete_1,profileImageBlur,chat,alert;
        LinearLayout linearLayoutalpha;TextView falsemsg;TextView newtag;
        TextView interestMsgageHieght,detailededucation,recieveddate,status,username,ChavaraCode,viewmsg;
        CardView cardViewIV;RelativeLayout real;

        public ViewHolder(View itemView)
        {
            super(itemView);
            interestMsg_IV = (ImageView) itemView.findViewById(R.id.interestMsg_IV);

            isOnlineIV = (ImageView) itemView.findViewById(R.id.isOnlineIV);
            // This and the later visibility calls are only starting states, since onBindViewHolder
            // sets the online icon, overlay and chat visibility again for each item.
            isOnlineIV.setVisibility(View.INVISIBLE);
            delete=(ImageView)itemView.findViewById(R.id.delete);
            falsemsg=(TextView)itemView.findViewById(R.id.falsemsg);
            newtag=(TextView)itemView.findViewById(R.id.newtag);
            cardViewIV = (CardView) itemView.findViewById(R.id.cardViewIV);
            cardViewIV.setOnClickListener(this);
            delete_1=(ImageView)itemView.findViewById(R.id.delete_1);
            linearLayoutalpha=(LinearLayout)itemView.findViewById(R.id.alphalayout);
            real=(RelativeLayout)itemView.findViewById(R.id.relaive);

            // The overlay starts hidden. Its no-op listener consumes taps so they do not reach the
            // dimmed row beneath.
            real.setVisibility(View.GONE);
            real.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("Tag", "Tsg");
                }
            });

            delete_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition returns NO_POSITION while a row is being removed or
                    // rebound, so the guard keeps -1 from reaching the fragment.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) deleteAlert.deletealert(true,getAdapterPosition());
                }
            });

            profileImageBlur=(ImageView)itemView.findViewById(R.id.profileImageBlur);
            profileImageBlur.setVisibility(View.GONE);
            chat=(ImageView)itemView.findViewById(R.id.chat);
            chat.setOnClickListener(this);
            chat.setVisibility(View.VISIBLE);

            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) deleteAlert.deletealert(true,getAdapterPosition());
                }
            });

            alert=(ImageView)itemView.findViewById(R.id.alert);
            alert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) kattaAlertobj.kattalert(true,getAdapterPosition());
                }
            });

            recieveddate=(TextView)itemView.findViewById(R.id.recieveddate);
            status=(TextView)itemView.findViewById(R.id.status);
            username=(TextView)itemView.findViewById(R.id.username);
            ChavaraCode=(TextView)itemView.findViewById(R.id.ChavaraCode);

            interestMsgageHieght=(TextView)itemView.findViewById(R.id.interestMsgageHieght);
            detailededucation=(TextView)itemView.findViewById(R.id.detailededucation);
            viewmsg=(TextView) itemView.findViewById(R.id.viewmsg);
            // The whole row uses this onClick too and falls into the default case of the switch.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            // Returning early here means that every later getAdapterPosition call in this handler
            // sees a valid index, unless the list changes during the call.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            int id = view.getId();

            switch (id)
            {

                case R.id.cardViewIV:
                    // This uses the member type cached in the constructor. "HD" members get the
                    // popup instead of the profile page.
                    if(type.equals("HD")){
                        showPopUp.showpopup("HD");
                    }else {
                    // The currently shown drawable, placeholder or photo, is passed along with the
                    // id, position, name and username.
                    profileClicked.picProfilePage(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername(), interestMsg_IV.getDrawable());
                    }
                    break;

                case R.id.chat:

                    String typenew;
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                    // This local type hides the field and holds the latest stored value.
                    String type= prefs.getString("SP_TYPE","");
                    prefs.getBoolean("SP_IsConfidential",false);

                    // Match-alert members chatting with someone under 30 follow the express-interest rules
                    if((Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge())<30)&& (type.equals("MA"))){
                        typenew="XPRESS";
                    } else {
                        typenew = type;
                    }

                    // The raw type is checked before typenew. For example, type "MA" with age "25"
                    // gives typenew "XPRESS", so the chat opens only if the accepted-me or
                    // chat-request-received status is 1; otherwise checkchattype("XPRESS") runs.
                    // Type "MA" with age "30" keeps "MA" and opens chat directly.
                    if(type.equals("ON") || type.equals("HD")) {
                        checkTypeChat.checkchattype(type);

                    } else  if(typenew.equals("XPRESS")) {

                        if((searchList_pojoArrayList.get(getAdapterPosition()).getAcceptedMeStatus()==1) || (searchList_pojoArrayList.get(getAdapterPosition()).getChatRequestReceiveStatus()==1) ){
                            chatClicked.chatclicked(getAdapterPosition());

                        } else {
                            checkTypeChat.checkchattype(typenew);
                        }
                    } else {
                        chatClicked.chatclicked(getAdapterPosition());
                    }
                    break;
                default:
                    // Rows dimmed because their message is not visible ignore whole-row taps.
                    if(getAdapterPosition() != RecyclerView.NO_POSITION && searchList_pojoArrayList.get(getAdapterPosition()).isMessageVisibleStatus()) {
                        listViewClicked.clickedInterestViewed(getAdapterPosition());
                    }

                    break;
            }
        }
    }public interface DeleteAlert {
        /**
         * Both delete icons call this with true and the row's adapter position.
         */
        void deletealert(boolean isDelete, int pos);
    }
public interface kattaAlert {
    /**
     * Its callback has the same shape as DeleteAlert's. The only call passes true and the
     * position.
     */
    void kattalert(boolean isDelete, int pos);
}

    public interface ListViewClicked {
        /**
         * Called only for rows whose message is visible.
         */
        void clickedInterestViewed(int position);
    }
    public interface ChatClicked {
        /**
         * Called when chat is allowed directly or when the express-interest condition is met.
         */
        void chatclicked(int position);
    }
    public interface ProfileClicked {
        /**
         * The chavaracode argument receives the item's username, not a separate code.
         */
        void picProfilePage(String id, final int pos,String FullName,String chavaracode,Drawable drawableimg);
    }
}
