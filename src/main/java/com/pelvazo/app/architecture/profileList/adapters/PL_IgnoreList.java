/*
 * Shows a list of ignored profiles as rows and sends row taps back to the hosting fragment. The
 * constructor keeps the caller's list as is and casts the fragment to the three callback
 * interfaces declared here plus ShowSnackBar, and the context to ShowPopUp. onBindViewHolder picks
 * each row's photo, overlay and dimming from the profile's status strings and from the viewer's
 * sex, which it reads from default shared preferences. ViewHolder passes taps on the photo, the
 * "Remove" label and the delete icon to those callbacks, using the tapped adapter position. The
 * caller changes the list and then calls updateList to redraw it.
 */
package com.pelvazo.app.architecture.profileList.adapters;

import android.content.Context;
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
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.interfaces.ShowSnackBar;

import java.util.ArrayList;

public class PL_IgnoreList extends RecyclerView.Adapter<PL_IgnoreList.ViewHolder> {

    Context context;
    /**
     * Kept by reference, so changes the fragment makes to this list show up here once it calls
     * updateList.
     */
    ArrayList<ProfileList_Pojo> searchList_pojoArrayList;
    ShowPopUp showPopUp;
    ShowSnackBar showSnackBar;
    unblock_interface unblock_interface;
    ProfileClicked profileClicked;
    deleteItem deleteItem;
    /**
     * Throws ClassCastException here unless the fragment implements ShowSnackBar and all three
     * callback interfaces, and the context implements ShowPopUp.
     */
    public PL_IgnoreList(Context context, ArrayList<ProfileList_Pojo> searchList_pojoArrayList, BaseFragment fragment) {

        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        this.showSnackBar = (ShowSnackBar) fragment;
        this.showPopUp = (ShowPopUp) context;
        this.unblock_interface= (unblock_interface) fragment;
        this.profileClicked= (ProfileClicked) fragment;
        this.deleteItem = (deleteItem) fragment;
    }

    @Override
    public PL_IgnoreList.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.blockedlist, parent, false);
        return new PL_IgnoreList.ViewHolder(view);
    }

    /**
     * Gets the tapped adapter position and the row's list id, parsed from a string to int.
     */
    public interface unblock_interface
    {
        public void unblockclicked(int position, int listId);
    }

    public interface ProfileClicked
    {
        /**
         * Called with the profile's user id, its adapter position, its full name and its username,
         * in that order.
         */
        public void profileClicked(String userId, int j, String userName, String Username);
    }
    public interface deleteItem
    {
        public void ondeleteitem(int position, int listId);
    }

    /**
     * Rebinds every row, because the adapter is not told which items changed.
     */
    public void updateList()
    {
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(PL_IgnoreList.ViewHolder holder, int position) {
        // Every view set below is given a value on each path, so a recycled row keeps nothing from
        // the profile it showed before.
        ProfileList_Pojo pojo = searchList_pojoArrayList.get(position);

        holder.recieveddate.setText("Ignored Date :" + new DayFormating().datetimeformat_interestmsg(pojo.getBookmarkedDate()));
        holder.username.setText(pojo.getFullName());

        // Read again on each bind. "F" gets the male placeholder and any other value the female
        // one, for all photo loads below.
        String Sex =  PreferenceManager.getDefaultSharedPreferences(context).getString("SP_SEX", null);


        // A path equal to either of the two fixed default-photo URLs sends the row to the last
        // else branch, which loads that default image with no overlay.
        if (!pojo.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") && !pojo.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {

            // Both password flags "1" means the photo is shown plainly. The overlay is hidden
            // because a recycled row may still have it visible.
            if (pojo.getPasswordReceivedStatus().equals("1") && pojo.getPasswordStatus().equals("1")) {

                if (Sex.equals("F")) {

                    Glide.with(context)
                            .load(pojo.getImagepath())
                            .placeholder(R.drawable.male_placeholder)
                            .into(holder.profilepic);
                } else {

                    Glide.with(context)
                            .load(pojo.getImagepath())
                            .placeholder(R.drawable.female_placeholder)
                            .into(holder.profilepic);
                }

                holder.profileImageBlur.setVisibility(View.GONE);

            } else if (pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && pojo.getProposalStatus().equalsIgnoreCase("Yes")) {


                // Reached when the visibility option is "True" (any case) and the proposal status
                // is "Yes". The photo is shown with no overlay, as above.
                if (Sex.equals("F")) {

                    Glide.with(context)
                            .load(pojo.getImagepath())
                            .placeholder(R.drawable.male_placeholder)
                            .into(holder.profilepic);
                } else {

                    Glide.with(context)
                            .load(pojo.getImagepath())
                            .placeholder(R.drawable.female_placeholder)
                            .into(holder.profilepic);
                }

                holder.profileImageBlur.setVisibility(View.GONE);


            } else {

                // Otherwise an overlay is chosen: the protected image when the password status is
                // "1", the acceptance image when only visibility is "True", and no overlay when
                // neither holds. The photo of the row bound before is cleared first.
                Glide.clear(holder.profilepic);
                if (Sex.equals("F")) {

                    // For example, password received "0" with password "1" fails the first test
                    // and, without the proposal "Yes" match, ends up here. The protected overlay
                    // wins even if visibility is "True".
                    if (pojo.getPasswordStatus().equals("1")) {

                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));

                    } else if (pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {

                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));

                    } else {

                        // Neither flag holds, so the cleared photo is loaded again with no
                        // overlay.
                        holder.profileImageBlur.setVisibility(View.GONE);


                        Glide.with(context)
                                .load(pojo.getImagepath())
                                .placeholder(R.drawable.male_placeholder)
                                .into(holder.profilepic);

                    }


                } else {

                    // Unlike the "F" branch, the visibility test below is case-sensitive, so
                    // "true" skips the acceptance overlay and loads the photo.
                    if (pojo.getPasswordStatus().equals("1")) {

                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));

                    } else if (pojo.getPhotoVisibleOptionStatus().equals("True")) {


                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));

                    } else {

                        holder.profileImageBlur.setVisibility(View.GONE);


                        Glide.with(context)
                                .load(pojo.getImagepath())
                                .placeholder(R.drawable.female_placeholder)
                                .into(holder.profilepic);

                    }


                }
            }
        } else {
            if (Sex.equals("F")) {

                Glide.with(context)
                        .load(pojo.getImagepath())
                        .placeholder(R.drawable.male_placeholder)
                        .into(holder.profilepic);
            } else {
                Glide.with(context)
                        .load(pojo.getImagepath())
                        .placeholder(R.drawable.female_placeholder)
                        .into(holder.profilepic);
            }

            holder.profileImageBlur.setVisibility(View.GONE);
        }


        // Only the exact lowercase "true" counts as visible. Any other value dims the row and
        // shows the hidden-message text.
        if (pojo.getMessageVisibleStatus().equals("true")) {


            // A filter check of 0 shows the row fully opaque with the banner hidden. The text is
            // also cleared so a recycled row keeps no old message.
            if (pojo.getFiltercheck()==0){

                holder.relativeLayout.setVisibility(View.GONE);
                holder.alphalayout.setAlpha((float)1);
                holder.falsemessage.setText("");
            }

            else {
                // Dimmed to 10% opacity, with the banner showing the filter message.
                holder.alphalayout.setAlpha((float) 0.10);
                holder.relativeLayout.setVisibility(View.VISIBLE);
                holder.falsemessage.setText(pojo.getFiltercheckmsg());
            }

        } else {

            holder.alphalayout.setAlpha((float)0.10);
            holder.relativeLayout.setVisibility(View.VISIBLE);
            holder.falsemessage.setText(pojo.getMessageVisibleFalseMessage());
        }

        holder.ChavaraCode.setText(pojo.getUsername());
        // For example, age 28 and height "5ft" give "28yrs,5ft". A null part is joined as "null".
        holder.interestMsgageHieght.setText(pojo.getAge()+"yrs,"+pojo.getHeight());
        holder.detailededucation.setText(pojo.getProfessionalDetails() + "," + pojo.getWorkplace());
        holder.denomination.setText(pojo.getDenomination() + "," + pojo.getEducation());

    }

    @Override
    public int getItemCount() {
        // Counts the shared list, so it must already match the list's current size when updateList
        // is called.
        return searchList_pojoArrayList.size();
    }

   /**
    * One click handler serves the photo, the "Remove" label, the delete icon and the whole row.
    * Row taps match no case, so they do nothing.
    */
   public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView recieveddate, status, username, denomination,ChavaraCode,interestMsgageHieght,detailededucation;
        ImageView profilepic, delete,delete_1,isOnlineIV,bookMark_IV,interestMsg_IV;
        ImageView chat, forward, profileImageBlur;
        RelativeLayout relativeLayout;
        LinearLayout alphalayout;
        TextView unblock,viewmsg,falsemessage;

        public ViewHolder(View view) {
            super(view);
            profilepic=view.findViewById(R.id.profilepic);
            profilepic.setOnClickListener(this);
            relativeLayout=view.findViewById(R.id.relaive);
            // Its own listener takes taps on the banner area, so they only log and do not reach
            // the row handler.
            relativeLayout.setOnClickListener(view12 -> Log.d("CLICk","123"));
            alphalayout=view.findViewById(R.id.alphalayout);
            unblock=view.findViewById(R.id.unblock);
            // The label is set here in code on top of the layout's text, and it triggers the
            // unblock callback.
            unblock.setText("Remove");
            falsemessage=view.findViewById(R.id.falsemsg);
            denomination=view.findViewById(R.id.tv_denominationGrid);
            profileImageBlur=view.findViewById(R.id.profileImageBlur);
            delete_1=view.findViewById(R.id.delete_1);
            delete_1.setOnClickListener(this);
            // Hidden until onBindViewHolder decides whether an overlay is needed.
            profileImageBlur.setVisibility(View.GONE);
            unblock.setOnClickListener(this);
            isOnlineIV=view.findViewById(R.id.isOnlineIV);
            // Stays INVISIBLE, not GONE, so it still takes up layout space. Nothing in bind
            // changes it.
            isOnlineIV.setVisibility(View.INVISIBLE);
            recieveddate=view.findViewById(R.id.recieveddate);
            status=view.findViewById(R.id.status);
            username=view.findViewById(R.id.username);
            ChavaraCode=view.findViewById(R.id.ChavaraCode);
            interestMsgageHieght=view.findViewById(R.id.interestMsgageHieght);
            detailededucation=view.findViewById(R.id.detailededucation);
            viewmsg=view.findViewById(R.id.viewmsg);
            // Registered last; its view id matches no case in onClick.
            view.setOnClickListener(this);
        }

       @Override
       public void onClick(View view) {

           // getAdapterPosition returns NO_POSITION (-1) while a row is being removed or rebound;
           // such a tap is ignored, since the list lookups below need a valid index.
           if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
           switch (view.getId())
           {
               case R.id.profilepic: {
                   // The position is read again for each argument, and the earlier NO_POSITION
                   // check keeps every read a valid index.
                   profileClicked.profileClicked(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(),getAdapterPosition(),searchList_pojoArrayList.get(getAdapterPosition()).getFullName(),searchList_pojoArrayList.get(getAdapterPosition()).getUsername());
                   break;
               }
               case R.id.unblock:
               {
                   // Integer.parseInt throws NumberFormatException if the list id is not a decimal
                   // integer, for example null or empty.
                   unblock_interface.unblockclicked(getAdapterPosition(), Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getListId()));

                   break;
               }
               case R.id.delete_1:
               {
                   // Passes the same position and list id as the unblock path, so the fragment can
                   // remove the item from the shared list and call updateList.
                   deleteItem.ondeleteitem(getAdapterPosition(), Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getListId()));
                   break;
               }
           }

       }
   }

}
