/*
 * Binds a list of sent-interest records to RecyclerView rows and sends row taps back to the
 * hosting fragment and context. The constructor casts the fragment to four callback interfaces and
 * the context to CheckTypeChat and ShowPopUp, and reads SP_TYPE once. onBindViewHolder fills each
 * row from the shared list, choosing the dimming, photo, overlay and chat icon from the record's
 * flags and the stored SP_SEX. On a tap, ViewHolder reads the holder's current adapter position,
 * uses it to index the same list, and calls the matching callback.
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
import com.pelvazo.app.helper.ExpiredMembers;

import java.util.ArrayList;

public class MS_InterestSent_Adapter extends RecyclerView.Adapter<MS_InterestSent_Adapter.ViewHolder> {
    Context context;
    DeleteAlert deleteAlert;
    /**
     * The caller's list reference is stored as is, so a caller that edits its own list must call
     * updateList before the rows show the change.
     */
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList;
    ListViewClicked listViewClicked;
    ProfileClicked profileClicked;
    ChatClicked chatClicked;
    /**
     * Read once at construction, so the profile-tap check in ViewHolder uses this value even if
     * SP_TYPE changes later; the chat handler reads SP_TYPE again on each tap.
     */
    String type;
    CheckTypeChat checkTypeChat;
     ShowPopUp showPopUp;
    /**
     * Precondition: baseFragment must implement DeleteAlert, ListViewClicked, ChatClicked and
     * ProfileClicked, and context must implement CheckTypeChat and ShowPopUp, or these casts throw
     * ClassCastException while the adapter is being built.
     */
    public   MS_InterestSent_Adapter(Context context, ArrayList<InterestMessage_Pojo> searchList_pojoArrayList, BaseFragment baseFragment) {
        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        this.deleteAlert=(DeleteAlert)baseFragment;
        this.listViewClicked = (ListViewClicked) baseFragment;
        this.chatClicked = (ChatClicked) baseFragment;
        this.profileClicked = (ProfileClicked) baseFragment;
        checkTypeChat=(CheckTypeChat) context;
        showPopUp=(ShowPopUp)context;

        SharedPreferences sharedPreferences1 = PreferenceManager.getDefaultSharedPreferences(context);
        // Missing key yields an empty string, which matches none of the type checks in onClick, so
        // a tap on the photo goes to picProfilePage.
        type = sharedPreferences1.getString("SP_TYPE", "");
    }

    public interface ListViewClicked {
        public void clickedInterestViewed(int position);
    }
    public interface DeleteAlert {
        public void deletealert(boolean deleteStatus,int position);

    }
    public interface ChatClicked {
        public void chatClicked(int position);
    }

    public interface ProfileClicked {
        public void picProfilePage(String userId, int position, String full_name, String username, Drawable image);
    }
    /**
     * Rebinds every visible row without item-level diffing; this is the only refresh path the
     * adapter exposes for changes to the shared list.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MS_InterestSent_Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.interestrecieved_custom, parent, false);
        return new MS_InterestSent_Adapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MS_InterestSent_Adapter.ViewHolder holder, int position) {
        InterestMessage_Pojo interestMessage_pojo = searchList_pojoArrayList.get(position);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String userSex = sharedPreferences.getString("SP_SEX", "");

        // A row whose message is not visible, or which is visible but has a nonzero filter check,
        // is faded to 0.1 alpha and covered by the overlay showing the matching message. Only a
        // visible row with filtercheck 0 is drawn at full alpha with the overlay hidden. Both
        // branches set alpha and visibility so a recycled holder does not keep the previous row's
        // state.
        if (searchList_pojoArrayList.get(position).isMessageVisibleStatus()){
            if (searchList_pojoArrayList.get(position).getFiltercheck()==0){
                holder.linearLayoutalpha.setAlpha(1);
                holder.real.setVisibility(View.GONE);
            }
            else {
                holder.linearLayoutalpha.setAlpha(0.1f);
                holder.real.setVisibility(View.VISIBLE);
                holder.falsemsg.setText(searchList_pojoArrayList.get(position).getFiltercheckmsg());
            }
        }
        else{
            holder.linearLayoutalpha.setAlpha(0.1f);
            holder.real.setVisibility(View.VISIBLE);
            holder.falsemsg.setText(searchList_pojoArrayList.get(position).getMessageVisibleFalseMessage());
        }
        DayFormating dayFormating = new DayFormating();
        String findDate = dayFormating.datetimeformat_interestmsg(interestMessage_pojo.getSentDate());
        // The formatted date gets a fixed "Sent Date :" prefix, e.g. "Sent Date :" followed by
        // whatever datetimeformat_interestmsg returns.
        holder.recieveddate.setText("Sent Date :"+findDate);
        holder.status.setText(interestMessage_pojo.getStatus());
        // The new tag is always hidden in this adapter, whatever the record holds.
        holder.newtag.setVisibility(View.GONE);
        holder.username.setText(interestMessage_pojo.getFullName());    //FULLNAME
        holder.ChavaraCode.setText(interestMessage_pojo.getUsername());
        // Concatenated without spaces, e.g. age "27", height "5ft", denomination "X" gives
        // "27yrs,5ft,X".
        holder.interestMsgageHieght.setText(interestMessage_pojo.getAge() + "yrs," + interestMessage_pojo.getHeight() + "," + interestMessage_pojo.getDenomination());

        holder.detailededucation.setText(interestMessage_pojo.getEducation() + "," + interestMessage_pojo.getProfessionalDetails() + "," + interestMessage_pojo.getWorkplace());

        // The two fixed URLs are the default no-photo images. For those, the else branch below
        // just loads them with no overlay. For a real photo, it shows when both password flags are
        // "1", or when the photo-visible option is "True" and the proposal status is "Yes".
        // Otherwise the row keeps a placeholder and may get an overlay.
        if(!interestMessage_pojo.getImagepath().equals("https://www.app.example/Images/ProfilePhotos/noimgMale.jpg") && !interestMessage_pojo.getImagepath().equals("https://www.app.example/Images/ProfilePhotos/noimgFemale.jpg") ){
            if(interestMessage_pojo.getPasswordReceivedStatus().equals("1") && interestMessage_pojo.getPasswordStatus().equals("1")){
                // The placeholder shows the opposite sex of the stored user: SP_SEX "F" uses the
                // male placeholder, and any other value uses the female one.
                if (userSex.equals("F")){
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(interestMessage_pojo.getImagepath() )
                            .placeholder(R.drawable.male_placeholder)
                            .dontAnimate()
                            .into(holder.interestMsg_IV);
                }else {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(interestMessage_pojo.getImagepath() )
                            .placeholder(R.drawable.female_placeholder)
                            .dontAnimate()
                            .into(holder.interestMsg_IV);
                }

            }else if(interestMessage_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && interestMessage_pojo.getProposalStatus().equalsIgnoreCase("Yes")){
                if (userSex.equals("F")){
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(interestMessage_pojo.getImagepath() )
                            .placeholder(R.drawable.male_placeholder)
                            .dontAnimate()
                            .into(holder.interestMsg_IV);
                }else {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(interestMessage_pojo.getImagepath() )
                            .placeholder(R.drawable.female_placeholder)
                            .dontAnimate()
                            .into(holder.interestMsg_IV);
                }
            }else{
                // Cancels any Glide request still bound to this recycled ImageView, so a late load
                // from an earlier row cannot replace the placeholder set on the next line.
                Glide.clear(holder.interestMsg_IV);
                holder.interestMsg_IV.setImageResource(userSex.equals("F") ? R.drawable.male_placeholder : R.drawable.female_placeholder);
                if (userSex.equals("F")){
                    // Overlay priority: a password status of "1" shows the protected image.
                    // Failing that, a photo-visible option of "True" shows the acceptance image.
                    // If neither holds, the photo is loaded with no overlay.
                    if (interestMessage_pojo.getPasswordStatus().equals("1")){
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
                    } else if (interestMessage_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")){
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));}
                    else{
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(interestMessage_pojo.getImagepath() )
                                .placeholder(R.drawable.male_placeholder)
                                .dontAnimate()
                                .into(holder.interestMsg_IV);
                    }
                }else{
                    if (interestMessage_pojo.getPasswordStatus().equals("1")){
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
                    }else if (interestMessage_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));
                    }else{
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(interestMessage_pojo.getImagepath() )
                                .placeholder(R.drawable.female_placeholder)
                                .dontAnimate()
                                .into(holder.interestMsg_IV);
                    }
                }
            }




        }
        else{if (userSex.equals("F")){
            holder.profileImageBlur.setVisibility(View.GONE);

            Glide.with(context).load(interestMessage_pojo.getImagepath() )
                    .placeholder(R.drawable.male_placeholder)
                    .dontAnimate()
                    .into(holder.interestMsg_IV);
        }else {
            holder.profileImageBlur.setVisibility(View.GONE);
            Glide.with(context).load(interestMessage_pojo.getImagepath() )
                    .placeholder(R.drawable.female_placeholder)
                    .dontAnimate()
                    .into(holder.interestMsg_IV);
        }
        }


        // Only the value 1 selects the request-sent icon; any other value shows the default chat
        // icon.
        if (interestMessage_pojo.getChatRequestSendStatus()==1){
            holder.chat.setImageResource(R.drawable.chatreq_send_selected);
        }
        else {
            holder.chat.setImageResource(R.drawable.chatchit);
        }
        // A new ExpiredMembers is built on each bind. The chat button is hidden with INVISIBLE
        // rather than GONE, so the row layout keeps its space.
        ExpiredMembers expiredMembers=new ExpiredMembers(context);
        if (interestMessage_pojo.getType().equals("ON") || expiredMembers.contains(interestMessage_pojo.getType())){
            holder.chat.setVisibility(View.INVISIBLE);
        }
        else {
            holder.chat.setVisibility(View.VISIBLE);
        }
        // Trimmed before comparing, so a value such as " 1" still counts as online.
        if(interestMessage_pojo.getOnlinestatus().trim().equals("1")){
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
     * Holds one row's views and acts as the click listener for the photo card, the delete and chat
     * icons, and the whole item view. delete_1 and the overlay get their own listeners instead.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView interestMsg_IV, delete,chat;
        CardView cardViewIV;
        TextView username, ChavaraCode, interestMsgageHieght, detailededucation,recieveddate;
        TextView newtag;
        ImageView profileImageBlur,delete_1;
        RelativeLayout real;
        ImageView isOnlineIV,alert;
        LinearLayout linearLayoutalpha;
        TextView viewmsg;
        TextView status,falsemsg;
        public ViewHolder(View itemView) {
            super(itemView);

            interestMsg_IV =  itemView.findViewById(R.id.interestMsg_IV);
            delete =  itemView.findViewById(R.id.delete);
            delete.setOnClickListener(ViewHolder.this);
            chat =  itemView.findViewById(R.id.chat);
            chat.setOnClickListener(this);
            // These starting visibilities are overwritten in onBindViewHolder for the chat,
            // overlay and online views; alert is never shown by this adapter.
            chat.setVisibility(View.VISIBLE);
            cardViewIV =  itemView.findViewById(R.id.cardViewIV);
            cardViewIV.setOnClickListener(this);
            newtag = (TextView)itemView.findViewById(R.id.newtag);
            profileImageBlur = itemView.findViewById(R.id.profileImageBlur);
            profileImageBlur.setVisibility(View.GONE);
            delete_1 =  itemView.findViewById(R.id.delete_1);
            linearLayoutalpha=itemView.findViewById(R.id.alphalayout);
            real= (RelativeLayout)itemView.findViewById(R.id.relaive);
            real.setVisibility(View.GONE);
            // Giving the overlay a listener makes it clickable, so taps on a faded row are
            // consumed there and do not reach the item view's handler.
            real.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("Tag","Tsg");
                }
            });

            delete_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position check prevents calling back with NO_POSITION when the holder is
                    // being removed or is waiting on a layout pass after a data change.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) deleteAlert.deletealert(true,getAdapterPosition());
                }
            });
            falsemsg=(TextView)itemView.findViewById(R.id.falsemsg);
            isOnlineIV =  itemView.findViewById(R.id.isOnlineIV);
            isOnlineIV.setVisibility(View.INVISIBLE);
            alert=itemView.findViewById(R.id.alert);
            alert.setVisibility(View.GONE);
            recieveddate=itemView.findViewById(R.id.recieveddate);
            status=itemView.findViewById(R.id.status);
            username = (TextView) itemView.findViewById(R.id.username);      //bride groom Fullname
            ChavaraCode = (TextView) itemView.findViewById(R.id.ChavaraCode);
            interestMsgageHieght = (TextView) itemView.findViewById(R.id.interestMsgageHieght);  //age,height,denomination
            detailededucation = (TextView) itemView.findViewById(R.id.detailededucation);  // education,profession,workplace
            viewmsg= (TextView)itemView.findViewById(R.id.viewmsg);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Every branch below indexes the shared list by adapter position, so a tap during
            // removal or rebinding is dropped here instead of reading a stale or invalid index.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            switch (view.getId()) {

                case R.id.cardViewIV:
                    // Uses the type read in the constructor: "HD" shows a popup instead of opening
                    // the profile.
                    if (type.equals("HD")){
                        showPopUp.showpopup("HD");
                    }else {
                        // Passes the drawable currently in the photo view, which may be a
                        // placeholder rather than the loaded photo.
                        profileClicked.picProfilePage(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(),
                                searchList_pojoArrayList.get(getAdapterPosition()).getFullName(),
                                searchList_pojoArrayList.get(getAdapterPosition()).getUsername(),
                                interestMsg_IV.getDrawable());

                    }

                    break;


                case R.id.chat:
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    String UserType = sharedPreferences.getString("SP_TYPE", "");
                    sharedPreferences.getBoolean("SP_IsConfidential",false);

                    // The age string is parsed as an integer. An "MA" user whose target is under
                    // 30 is handled as "XPRESS", e.g. age "28" with SP_TYPE "MA" takes the XPRESS
                    // branch below.
                    if(Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge())<30 && UserType.equals("MA")){
                        UserType="XPRESS";
                    }
                    // "ON" and "HD" users always go to checkchattype. "XPRESS" users open chat
                    // only when the record's request-accept or request-receive status is 1 and
                    // otherwise go to checkchattype. Every other type opens chat directly.
                    if (UserType.equals("ON") || UserType.equals("HD")){
                        checkTypeChat.checkchattype(UserType);

                    }
                    else if(UserType.equals("XPRESS")){
                        if(searchList_pojoArrayList.get(getAdapterPosition()).getChatRequestAcceptStatus()==1 || searchList_pojoArrayList.get(getAdapterPosition()).getChatRequestReceiveStatus()==1){
                            chatClicked.chatClicked(getAdapterPosition());
                        }
                        else{
                            checkTypeChat.checkchattype(UserType);
                        }

                    }
                    else{
                        chatClicked.chatClicked(getAdapterPosition());

                    }
                    break;
                case R.id.delete:
                    deleteAlert.deletealert(true,getAdapterPosition());
                    break;
                // Reached for taps on the item view itself. The viewed callback fires only for
                // rows whose message is visible, so hidden-message rows do nothing here.
                default:
                    if (searchList_pojoArrayList.get(getAdapterPosition()).isMessageVisibleStatus()){
                        listViewClicked.clickedInterestViewed(getAdapterPosition());
                    }


            }

        }
    }

}
