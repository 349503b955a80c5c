/*
 * Shows the user's blocked profiles as cards, each with a name, a blocked date and details. Each
 * card also gets a photo or overlay chosen from the profile's privacy flags, and a dimmed message
 * layer when the profile cannot be contacted. Taps on the unblock and delete controls are
 * forwarded to the fragment passed to the constructor, along with the row position and ids parsed
 * from the pojo. The adapter keeps the caller's list object, so the caller edits that list and
 * then calls updateList to redraw.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.bumptech.glide.Glide;
import com.pelvazo.app.Entities.DayFormating;
import com.pelvazo.app.Entities.ProfileList_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.ShowPopUp;
import com.pelvazo.app.ShowSnackBar;

import java.util.ArrayList;

public class PL_BlockedList extends RecyclerView.Adapter<PL_BlockedList.ViewHolder> {

    ProfileClicked profileClicked;
    Context context;
    deleteItem deleteItem;
    ShowSnackBar showSnackBar;
    ShowPopUp showPopUp;
    ArrayList<ProfileList_Pojo> searchList_pojoArrayList;
    boolean messagevisiblestatus=false;
    com.pelvazo.app.Adapters.PL_BlockedList.unblock_interface unblock_interface;

    /**
     * The fragment must implement ShowSnackBar, unblock_interface, ProfileClicked and deleteItem,
     * and the context must implement ShowPopUp. Otherwise these casts throw ClassCastException at
     * construction.
     */
    public PL_BlockedList(Context context, ArrayList<ProfileList_Pojo> searchList_pojoArrayList, BaseFragment baseFragment) {
        this.context=context;
        this.searchList_pojoArrayList=searchList_pojoArrayList;
        showSnackBar=(ShowSnackBar)baseFragment;
        showPopUp= (ShowPopUp) context;
        unblock_interface = (unblock_interface)baseFragment;
        profileClicked=(ProfileClicked)baseFragment;
        deleteItem=(deleteItem)baseFragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View myHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.blockedlist, parent,false);
        return new ViewHolder(myHolder);
    }
    /**
     * Redraws every row. It is needed after the caller removes or changes items in the shared
     * list.
     */
    public void updateList(){
        notifyDataSetChanged();
    }

    /**
     * Receives the row position plus the list id and user id, both parsed to int from the pojo's
     * strings.
     */
    public interface unblock_interface{
        void unblockclicked(int position, int listid, int userid);
    }
    public interface ProfileClicked {
        void profileClicked(String name, int id,String agecode,String code);
    }
    /**
     * Receives the row position and the list id of the row to delete.
     */
    public interface deleteItem {
        void ondeleteitem(int position, int id);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProfileList_Pojo profileList_pojo=searchList_pojoArrayList.get(position);

        holder.username.setText(profileList_pojo.getFullName());
        // The date text comes from getBookmarkedDate, formatted by DayFormating.dateformat_two.
        holder.recieveddate.setText("Blocked Date :"+new DayFormating().dateformat_two(profileList_pojo.getBookmarkedDate()));

        // The viewer's sex is read on every bind and picks the placeholder and overlay artwork
        // below. Every branch calls sex.equals, so SP_SEX must be stored before the list is shown.
        SharedPreferences sharedPreferences= PreferenceManager.getDefaultSharedPreferences(context);
        String sex=sharedPreferences.getString("SP_SEX",null);





        // Default images get the opposite-sex placeholder; real photos depend on the profile's privacy settings
        if(profileList_pojo.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") || profileList_pojo.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")){
            // A viewer stored as "F" gets the male artwork, and any other value gets the female
            // artwork. The blur overlay is hidden because a default image is never protected.
            if (sex.equals("F")){
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.profilepic);
            }else{
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.profilepic);

            }
        }else{
            // Branches are tried in order and the first match wins. The order is: visibility
            // "False" (any case) with password "0"; then password received and password status
            // both "1"; then visibility "True" (any case) with proposal "Yes". Each of these shows
            // the real photo without an overlay.
            if(profileList_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("False") &&  profileList_pojo.getPasswordStatus().equals("0")){
                if (sex.equals("F")){
                    Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                    holder.profileImageBlur.setVisibility(View.GONE);}else{
                    Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                    holder.profileImageBlur.setVisibility(View.GONE);
                }
            }
            else if(profileList_pojo.getPasswordReceivedStatus().equals("1") && profileList_pojo.getPasswordStatus().equals("1") ){
                if (sex.equals("F")){
                    Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                    holder.profileImageBlur.setVisibility(View.GONE);}
                else{
                    Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                    holder.profileImageBlur.setVisibility(View.GONE);
                }
            }else  if(profileList_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && profileList_pojo.getProposalStatus().equalsIgnoreCase("Yes")){
                if (sex.equals("F")){

                    Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                    holder.profileImageBlur.setVisibility(View.GONE);
                }
                else{
                    Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                    holder.profileImageBlur.setVisibility(View.GONE);
                }
            }
            else{
                // For the remaining profiles, a password status of "1" gets the protected overlay.
                // Otherwise a visibility option of "True" gets the acceptance overlay, and only
                // after that is the image loaded. The overlay branches do not load profilepic; the
                // photo of the row bound before is cleared first.
                Glide.clear(holder.profilepic);
                // Trace: visibility "True", password "0", received "0" and proposal "No" fail all
                // three tests above. That profile lands here and gets the acceptance overlay, with
                // no photo loaded.
                if (sex.equals("F")){
                    if(profileList_pojo.getPasswordStatus().equals("1")){
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));}
                    else{
                        if(profileList_pojo.getPhotoVisibleOptionStatus().equals("True")){
                            holder.profileImageBlur.setVisibility(View.VISIBLE);
                            holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
                        }else{
                            holder.profileImageBlur.setVisibility(View.GONE);
                            Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                        }
                    }
                }else{
                    if(profileList_pojo.getPasswordStatus().equals("1")){
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));}
                    else{
                        if(profileList_pojo.getPhotoVisibleOptionStatus().equals("True")){
                            holder.profileImageBlur.setVisibility(View.VISIBLE);
                            holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));
                        }else{
                            holder.profileImageBlur.setVisibility(View.GONE);
                            Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                        }
                    }
                }
            }
        }

        // Only the exact string "true" lets the filter check decide. Any other value, including
        // "True", dims the card and shows the message-visible-false text.
        if(profileList_pojo.getMessageVisibleStatus().equals("true")){

            // Every branch sets visibility, alpha and text together, so a recycled row never keeps
            // the overlay or dimming of the row bound before it.
            if(profileList_pojo.getFiltercheck() == 0){

                holder.relativeLayout.setVisibility(View.GONE);
                holder.alphalayout.setAlpha(1.0f);
                holder.falsemessage.setText("");

            }else{
                holder.alphalayout.setAlpha(0.1f);
                holder.relativeLayout.setVisibility(View.VISIBLE);
                holder.falsemessage.setText(profileList_pojo.getFiltercheckmsg());
            }
        }else {
            holder.alphalayout.setAlpha(0.1f);
            holder.relativeLayout.setVisibility(View.VISIBLE);
            holder.falsemessage.setText(profileList_pojo.getMessageVisibleFalseMessage());
        }

        holder.ChavaraCode.setText(profileList_pojo.getUsername());
        // Example: age 28 and height "170 cm" show as "28yrs,170 cm", with no space after the
        // comma.
        holder.interestMsgageHieght.setText(profileList_pojo.getAge()+"yrs,"+profileList_pojo.getHeight());
        holder.detailededucation.setText(profileList_pojo.getProfessionalDetails() +","+profileList_pojo.getWorkplace());
        holder.denomination.setText(profileList_pojo.getDenomination() +","+profileList_pojo.getEducation());

    }


    @Override
    public int getItemCount() {
        return searchList_pojoArrayList.size();
    }

    /**
     * Looks up the row views once and routes taps to a single onClick, which chooses the action by
     * view id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        ImageView profilepic,chat;
        TextView username, status,ChavaraCode,interestMsgageHieght,detailededucation,unblock;
        RelativeLayout relativeLayout;
        LinearLayout alphalayout;
        ImageView isOnlineIV;
        TextView recieveddate;
        ImageView bookMark_IV;
        ImageView forward;
        ImageView interestMsg_IV;
        ImageView delete;
        TextView falsemessage;
        TextView denomination;
        ImageView profileImageBlur;
        ImageView delete_1;
        TextView viewmsg;

        public ViewHolder(View itemView) {
            super(itemView);


            profilepic=(ImageView)itemView.findViewById(R.id.profilepic);
            profilepic.setOnClickListener(this);
            relativeLayout=(RelativeLayout) itemView.findViewById(R.id.relaive);

            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("CLick","121");
                }
            });

            alphalayout = (LinearLayout) itemView.findViewById(R.id.alphalayout);

            unblock = itemView.findViewById(R.id.unblock);



            falsemessage = itemView.findViewById(R.id.falsemsg);
            denomination=itemView.findViewById(R.id.tv_denominationGrid);
            profileImageBlur=(ImageView)itemView.findViewById(R.id.profileImageBlur);
            delete_1=itemView.findViewById(R.id.delete_1);
            delete_1.setOnClickListener(this);
            // The overlay starts hidden; onBindViewHolder shows it only for protected or
            // acceptance-pending photos.
            profileImageBlur.setVisibility(View.GONE);
            unblock.setOnClickListener(this);

            isOnlineIV = itemView.findViewById(R.id.isOnlineIV);
            // INVISIBLE keeps the online indicator's space in the layout while hiding it, and
            // nothing in this adapter shows it again.
            isOnlineIV.setVisibility(View.INVISIBLE);

            recieveddate = itemView.findViewById(R.id.recieveddate);
            status=(TextView)itemView.findViewById(R.id.status);
            username=(TextView)itemView.findViewById(R.id.username);

            ChavaraCode = itemView.findViewById(R.id.ChavaraCode);
            interestMsgageHieght = itemView.findViewById(R.id.interestMsgageHieght);
            detailededucation = itemView.findViewById(R.id.detailededucation);

            viewmsg = (TextView)itemView.findViewById(R.id.viewmsg);

            // The whole row shares this handler, which acts only on the view ids listed in the
            // switch.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // NO_POSITION means the row is being removed or is not yet laid out. Returning early
            // avoids reading the list at index -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            int i=v.getId();
            switch (i){
                case R.id.profilepic: {
                    SharedPreferences sharedPreferences= PreferenceManager.getDefaultSharedPreferences(context);
                    sharedPreferences.getString("SP_TYPE",null);
                }break;
                case R.id.unblock:
                    // The position is read at tap time, not bind time, so it stays correct after
                    // earlier rows are removed. Integer.parseInt throws NumberFormatException if
                    // listId or userId is not numeric.
                    unblock_interface.unblockclicked(getAdapterPosition(),Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getListId()),Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getUserId()));
                    break;

                case R.id.delete_1: {
                    // Only reports the delete. The row stays until the caller removes it from the
                    // shared list and calls updateList.
                    deleteItem.ondeleteitem(getAdapterPosition(),Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getListId()));
                }break;
            }
        }
    }
}
