/*
 * Binds received interest messages into cards. For each row it decides how faded the card is,
 * whether a NEW tag shows, whether the partner photo loads or is covered by a protection or
 * acceptance overlay, which chat icon appears and whether chat is offered. The constructor takes
 * four row callbacks from the fragment and two dialog callbacks from the context, so both must
 * implement those interfaces. onBindViewHolder reads the viewer's sex from default shared
 * preferences on every bind. The ViewHolder's onClick reads the viewer's type the same way and
 * routes card, chat and row taps to the callbacks by the adapter position in this same list.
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

/*
 * PhotoPassword - contains both photo visibilty and password
 * */

public class MR_PhotoPassword_Adapter extends RecyclerView.Adapter<MR_PhotoPassword_Adapter.ViewHolder> {

    /**
     * The adapter keeps this list reference and reads it by position, and getItemCount returns its
     * size, so the owner's changes to it appear only after a notify call.
     */
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList;
    Context context;

    DeleteAlert deleteAlert;
    ChatClicked chatClicked;
    ProfileClicked profileClicked;
    ListViewClicked listViewClicked;
    SharedPreferences pref;
    String type;
    CheckTypeChat checkTypeChat;
    ShowPopUp showPopUp;
    // to prevent multiple click events on the profile photo
    private long mLastClickTime = 0;

    public MR_PhotoPassword_Adapter(Context context, ArrayList<InterestMessage_Pojo> searchList_pojoArrayList, BaseFragment baseFragment) {
        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        // Each cast throws ClassCastException if the fragment does not implement that interface,
        // so a wrong host fails here at construction rather than on the first tap.
        this.deleteAlert=((DeleteAlert)baseFragment);
        this.chatClicked=((ChatClicked)baseFragment);
        profileClicked=((ProfileClicked)baseFragment);
        listViewClicked=((ListViewClicked)baseFragment);
        // The host context must implement CheckTypeChat and ShowPopUp, or these casts throw in the
        // same way.
        checkTypeChat =((CheckTypeChat)context);
        showPopUp=((ShowPopUp)context);
        // Get saved user type  from shared preferences
        try {
           // Any failure reading preferences is swallowed, leaving type null.
           pref = PreferenceManager.getDefaultSharedPreferences(context);
           type= pref.getString("SP_TYPE", "");

        } catch (Exception ignored) {
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still lets the XML layout params apply.
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.interestrecieved_custom, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final InterestMessage_Pojo findPartner_pojo = searchList_pojoArrayList.get(position);
        // The viewer's sex is reread on every bind, and only "F" is tested, so an empty or other
        // value takes the else branches below.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        String userSex = pref.getString("SP_SEX", "");

        // There are three display states. A visible, unfiltered message shows the card at full
        // alpha. A visible but filtered message (filtercheck nonzero), or one that is not visible,
        // is faded to 0.1 and shows the overlay with the matching reason text. Every branch sets
        // alpha, overlay and tag, so a recycled holder keeps nothing from its previous row.
        if(searchList_pojoArrayList.get(position).isMessageVisibleStatus()) {
            if (searchList_pojoArrayList.get(position).getFiltercheck() == 0) {
                holder.linearLayoutalpha.setAlpha((float) 1.0);
                holder.real.setVisibility(View.GONE);
                // The NEW tag is considered only when the trimmed, lower-cased status contains
                // "unread", and it shows when isThreeDaysPast returns false for the sent date.
                // INVISIBLE keeps the tag's space, while GONE in the other branches removes it.
                if (findPartner_pojo.getStatus().trim().toLowerCase().contains("unread")) {
                    Log.e("TAG", "onBindViewHolder: n photo unread");
                    boolean oneWeek = new DayFormating().isThreeDaysPast(searchList_pojoArrayList.get(position).getSentDate());
                    if (oneWeek == false) {
                        holder.newtag.setVisibility(View.VISIBLE);
                    } else {
                        holder.newtag.setVisibility(View.INVISIBLE);
                    }

                } else {
                    holder.newtag.setVisibility(View.GONE);
                }

            } else {
                holder.linearLayoutalpha.setAlpha((float) 0.1);
                holder.real.setVisibility(View.VISIBLE);
                holder.newtag.setVisibility(View.GONE);
                holder.falsemsg.setText(searchList_pojoArrayList.get(position).getFiltercheckmsg());
            }
        }else {
            holder.linearLayoutalpha.setAlpha((float) 0.1);
            holder.real.setVisibility(View.VISIBLE);
            holder.newtag.setVisibility(View.GONE);
            holder.falsemsg.setText(searchList_pojoArrayList.get(position).getMessageVisibleFalseMessage());
        }

        //Date n time
        String datetimeformat=new DayFormating().datetimeformat_interestmsg(searchList_pojoArrayList.get(position).getSentDate());

        holder.recieveddate.setText("Received Date :"+datetimeformat);
        holder.status.setText(findPartner_pojo.getStatus());
        holder.username.setText(findPartner_pojo.getFullName());

        // Rows whose image path equals either generic no-photo path load directly with no overlay.
        // Throughout this block, a viewer whose sex is "F" gets the male placeholder and any other
        // viewer the female placeholder.
        if (findPartner_pojo.getImagepath().equals("https://www.profiles-site.example/Images/ProfilePhotos/noimgMale.jpg")||findPartner_pojo.getImagepath().equals("https://www.profiles-site.example/Images/ProfilePhotos/noimgFemale.jpg")){
            if(userSex.equals("F")){
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context)
                        .load(findPartner_pojo.getImagepath()).placeholder(R.drawable.male_placeholder)
                        .dontAnimate()
                        .into(holder.interestMsg_IV);
            }else{
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context)
                        .load(findPartner_pojo.getImagepath()).placeholder(R.drawable.female_placeholder)
                        .dontAnimate()
                        .into(holder.interestMsg_IV);
            }

        }else {

            // The photo loads without an overlay when PasswordReceivedStatus and PasswordStatus
            // are both "1". It also loads when PhotoVisibleOptionStatus is "True" and
            // ProposalStatus is "Yes", both compared ignoring case.
            if(findPartner_pojo.getPasswordReceivedStatus().equals("1") && findPartner_pojo.getPasswordStatus().equals("1")){
                if (userSex.equals("F")) {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(findPartner_pojo.getImagepath()).placeholder(R.drawable.male_placeholder)
                            .dontAnimate()
                            .into(holder.interestMsg_IV);
                } else {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(findPartner_pojo.getImagepath()).placeholder(R.drawable.female_placeholder)
                            .dontAnimate()
                            .into(holder.interestMsg_IV);
                }
            }else if (findPartner_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && findPartner_pojo.getProposalStatus().equalsIgnoreCase("Yes")) {
                if (userSex.equals("F")) {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(findPartner_pojo.getImagepath()).placeholder(R.drawable.male_placeholder)
                            .dontAnimate()
                            .into(holder.interestMsg_IV);
                } else {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(findPartner_pojo.getImagepath()).placeholder(R.drawable.female_placeholder)
                            .dontAnimate()
                            .into(holder.interestMsg_IV);
                }
            }else {
                // Any earlier load into the photo view is cleared first, so a recycled view cannot
                // show the previous row's photo under the overlay. PasswordStatus "1" is checked
                // first and shows the protected overlay. Otherwise a "True" visibility option
                // shows the acceptance overlay, and with neither the photo loads normally.
                Glide.clear(holder.interestMsg_IV);
                if (userSex.equals("F")) {
                    if (findPartner_pojo.getPasswordStatus().equals("1")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
                    } else if (findPartner_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
                    } else {
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context)
                                .load(findPartner_pojo.getImagepath()).placeholder(R.drawable.male_placeholder)
                                .dontAnimate()
                                .into(holder.interestMsg_IV);
                    }
                } else {
                    if (findPartner_pojo.getPasswordStatus().equals("1")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
                    } else if (findPartner_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));

                    } else {
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context)
                                .load(findPartner_pojo.getImagepath()).placeholder(R.drawable.female_placeholder)
                                .dontAnimate()
                                .into(holder.interestMsg_IV);
                    }
                }
            }
        }
        // Chat color "1" picks the selected drawable, "2" green, "3" red and "4" blue, and any
        // other value the plain chat drawable. A null chat color makes the string switch throw
        // NullPointerException.
        String chatColor =findPartner_pojo.getChatColor();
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
        holder.ChavaraCode.setText(findPartner_pojo.getUsername());
        // Example: age "27", height "5ft 6in" and denomination "X" show "27yrs,5ft 6in,X"; a null
        // part prints as "null".
        holder.interestMsgageHieght.setText(findPartner_pojo.getAge()+"yrs,"+findPartner_pojo.getHeight()+","+findPartner_pojo.getDenomination());
        holder.detailededucation.setText(findPartner_pojo.getEducation()+","+findPartner_pojo.getProfessionalDetails()+","+findPartner_pojo.getWorkplace() );


       // Chat is hidden when the row type is "ON" or when ExpiredMembers.contains returns true for
       // it. INVISIBLE keeps the card layout the same size.
       if((findPartner_pojo.getType().equals("ON"))  || new ExpiredMembers(context).contains(findPartner_pojo.getType())){
           holder.chat.setVisibility(View.INVISIBLE);
       }else{
           holder.chat.setVisibility(View.VISIBLE);
       }

        // Only an exact "1" after trimming counts as online.
        if (findPartner_pojo.getOnlinestatus().trim().equals("1")) {
            holder.isOnlineIV.setVisibility(View.VISIBLE);
        }else{
            holder.isOnlineIV.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return searchList_pojoArrayList.size();
    }

    /**
     * The fragment given to the constructor implements this, and both delete icons always pass
     * true with the row position.
     */
    public interface DeleteAlert{
         void deletealert(boolean delete, int position);
    }


    public interface ChatClicked{
         void chatClicked(int position);
    }

    /**
     * Receives the tapped row's user id, position, full name and username, plus whatever drawable
     * the photo view holds at that moment.
     */
    public interface ProfileClicked{
        void picProfilePage(String userId, int position, String fullname, String chavaracode, Drawable img);
    }
    public interface ListViewClicked{
        void clickedInterestViewed(int adapterPosition);
    }

    /**
     * Finds every view once and wires its listeners. The chat icon, the photo card and the whole
     * row share onClick, which tells them apart by view identity.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener{

        ImageView interestMsg_IV,isOnlineIV,delete,delete_1;
        TextView falsemsg,newtag ,recieveddate,status,username;
        TextView ChavaraCode,interestMsgageHieght,detailededucation,viewmsg;
        LinearLayout linearLayoutalpha;
        CardView cardViewIV;
        RelativeLayout real;
        ImageView chat,alert,profileImageBlur;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            interestMsg_IV = itemView.findViewById(R.id.interestMsg_IV);
            isOnlineIV = itemView.findViewById(R.id.isOnlineIV);
            // onBindViewHolder overwrites the starting visibility of the online icon, blur overlay
            // and overlay container on every bind. The alert icon stays hidden because binding
            // never touches it.
            isOnlineIV.setVisibility(View.INVISIBLE);
            delete=itemView.findViewById(R.id.delete);
            falsemsg=itemView.findViewById(R.id.falsemsg);
            newtag=itemView.findViewById(R.id.newtag);
            profileImageBlur=itemView.findViewById(R.id.profileImageBlur);
            profileImageBlur.setVisibility(View.GONE);
            alert=itemView.findViewById(R.id.alert);
            alert.setVisibility(View.GONE);
            delete_1=itemView.findViewById(R.id.delete_1);

            linearLayoutalpha=itemView.findViewById(R.id.alphalayout);
            real= itemView.findViewById(R.id.relaive);
            real.setVisibility(View.GONE);
            // Giving the overlay a listener makes it clickable, so taps on a faded card are
            // consumed here and never reach the row listener; the listener only logs.
            real.setOnClickListener(v -> Log.e("Tag","Tsg"));

            delete_1.setOnClickListener(view -> {
                // Both delete icons send the same request. A tap while the list is changing, when
                // getAdapterPosition is NO_POSITION (-1), is ignored.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) deleteAlert.deletealert(true,getAdapterPosition());
            });

            chat = itemView.findViewById(R.id.chat);
            chat.setVisibility(View.VISIBLE);
            chat.setOnClickListener(this);

            delete.setOnClickListener(view -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) deleteAlert.deletealert(true,getAdapterPosition());
            });


            recieveddate=itemView.findViewById(R.id.recieveddate);
            status=itemView.findViewById(R.id.status);
            username=itemView.findViewById(R.id.username);
            ChavaraCode= itemView.findViewById(R.id.ChavaraCode);
            interestMsgageHieght= itemView.findViewById(R.id.interestMsgageHieght);
            detailededucation= itemView.findViewById(R.id.detailededucation);
            viewmsg= itemView.findViewById(R.id.viewmsg);

            cardViewIV = itemView.findViewById(R.id.cardViewIV);
            cardViewIV.setOnClickListener(this);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap during a layout change, when there is no adapter position, is dropped before
            // any list lookup.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (v==cardViewIV){
                // The last-tap time belongs to the adapter, not the holder, so the 2000 ms window
                // spans all rows. For example, after an accepted tap at 10000 ms, a tap on any
                // card at 11500 ms (difference 1500) is ignored, and one at 12100 ms is accepted.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                profileClicked.picProfilePage(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(),getAdapterPosition(),searchList_pojoArrayList.get(getAdapterPosition()).getFullName(),searchList_pojoArrayList.get(getAdapterPosition()).getUsername(),interestMsg_IV.getDrawable());
            } else if (v == chat) {
                // The viewer type is reread here instead of using the constructor's field, so a
                // value saved after construction still applies.
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
                String type;
                type=pref.getString("SP_TYPE","");

                boolean isConfidential=pref.getBoolean("SP_IsConfidential",false);

                // Integer.parseInt throws NumberFormatException when the age is not a plain
                // integer. A partner under 30 turns a viewer type of "MA" into "XPRESS". For
                // example, age "29" with type "MA" takes the XPRESS branch, while age "30" keeps
                // "MA" and falls to the last branch.
                if(Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge())<30){
                    if(type.equals("MA")){
                        type="XPRESS";
                    }
                }


                // ON and HD viewers always go to checkchattype. XPRESS viewers open chat only if
                // AcceptedMeStatus or ChatRequestReceiveStatus is 1, and otherwise go to
                // checkchattype. EXP viewers get the not-applicable popup with their stored login
                // id (0 when absent). Every other type, including empty, opens chat.
                if(type.equals("ON") || type.equals("HD") ){
                    checkTypeChat.checkchattype(type);
                }else if (type.equals("XPRESS")){
                    if(searchList_pojoArrayList.get(getAdapterPosition()).getAcceptedMeStatus()==1 || searchList_pojoArrayList.get(getAdapterPosition()).getChatRequestReceiveStatus()==1 ){
                        chatClicked.chatClicked(getAdapterPosition());
                    }else{
                        checkTypeChat.checkchattype(type);
                    }
                }else if(type.equals("EXP")){
                    AppConstant.popUPchatnotApplicable(context,pref.getInt("SP_LOGINID",0),type);
                }else {
                    chatClicked.chatClicked(getAdapterPosition());
                }

            } else if(searchList_pojoArrayList.get(getAdapterPosition()).isMessageVisibleStatus()) {
                    // A tap on a row whose message is not visible does nothing.
                    listViewClicked.clickedInterestViewed(getAdapterPosition());

            }
        }

    }
}
