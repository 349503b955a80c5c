/*
 * Binds a list of ignored profiles to RecyclerView rows, filling each row's text fields and
 * choosing between the profile photo and a protected or acceptance overlay. The choice depends on
 * the profile's status flags and on the viewer's "SP_SEX" value read from the default shared
 * preferences. A Remove button and a delete icon send the row position and its parsed list id to
 * the host fragment through callback interfaces; the adapter never edits the list itself. It keeps
 * the list it was given, so changes made to that list appear once updateList redraws every row.
 */
package com.pelvazo.app.Adapters;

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
import com.pelvazo.app.ShowPopUp;
import com.pelvazo.app.ShowSnackBar;

import java.util.ArrayList;

public class PL_IgnoreList extends RecyclerView.Adapter<PL_IgnoreList.ViewHolder> {
    /**
     * Used for Glide loads, preference reads and drawable lookups, so it must stay valid while
     * rows are bound.
     */
    Context context;
    ArrayList<ProfileList_Pojo> searchList_pojoArrayList;
    ShowPopUp showPopUp;
    ProfileClicked profileClicked;
    ShowSnackBar showSnackBar;
    unblock_interface unblock_interface;
    deleteItem deleteItem;
    boolean messagevisiblestatus = false;

    /**
     * Each cast needs the fragment to implement ShowSnackBar, unblock_interface, ProfileClicked
     * and deleteItem, and the context to implement ShowPopUp; otherwise construction fails with a
     * ClassCastException.
     */
    public PL_IgnoreList(Context context, ArrayList<ProfileList_Pojo> searchList_pojoArrayList, BaseFragment fragment) {
        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        showSnackBar = (ShowSnackBar) fragment;
        showPopUp = (ShowPopUp) context;
        unblock_interface=(unblock_interface)fragment;
        profileClicked = (ProfileClicked) fragment;
        deleteItem=(deleteItem)fragment;

    }




    @Override
    public PL_IgnoreList.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.blockedlist, parent, false);
        PL_IgnoreList.ViewHolder viewHolder = new PL_IgnoreList.ViewHolder(view);
        return viewHolder;
    }

    /**
     * Redraws every row, so call it after the shared list has been changed.
     */
    public void updateList() {
        notifyDataSetChanged();
    }



    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView status, unblock;
        TextView interestMsgageHieght, detailededucation, viewmsg,denomination;
        TextView recieveddate;
        TextView username;
        TextView ChavaraCode,falsemessage;
        ImageView profilepic, isOnlineIV;
        ImageView bookMark_IV, profileImageBlur, chat, forward, interestMsg_IV,delete,delete_1;
        RelativeLayout relativeLayout;
        LinearLayout alphalayout;


        /**
         * Views are looked up once per holder and reused on every rebind, so the initial states
         * set here (label "Remove", overlay GONE, online icon INVISIBLE) only hold until
         * onBindViewHolder overwrites them.
         */
        public ViewHolder(View view) {
            super(view);
            profilepic = (ImageView) view.findViewById(R.id.profilepic);
            profilepic.setOnClickListener(this);
            relativeLayout = (RelativeLayout)view.findViewById( R.id.relaive );
            relativeLayout.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("CLICk","123");
                }
            } );
            alphalayout=view.findViewById( R.id.alphalayout );

            unblock=view.findViewById( R.id.unblock );
            unblock.setText( "Remove" );
            falsemessage=view.findViewById( R.id.falsemsg );

            denomination=view.findViewById( R.id.tv_denominationGrid );
            profileImageBlur = (ImageView) view.findViewById(R.id.profileImageBlur);
            delete_1=view.findViewById(R.id.delete_1);
            delete_1.setOnClickListener(this);
            profileImageBlur.setVisibility(View.GONE);
            unblock.setOnClickListener(this);
            isOnlineIV = view.findViewById(R.id.isOnlineIV);
            isOnlineIV.setVisibility(View.INVISIBLE);

            recieveddate = view.findViewById(R.id.recieveddate);
            status = view.findViewById(R.id.status);
            username = view.findViewById(R.id.username);
            ChavaraCode = view.findViewById(R.id.ChavaraCode);
            interestMsgageHieght = view.findViewById(R.id.interestMsgageHieght);
            detailededucation = view.findViewById(R.id.detailededucation);
            viewmsg = view.findViewById(R.id.viewmsg);
            view.setOnClickListener(this);

        }



        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.profilepic:
                    PreferenceManager.getDefaultSharedPreferences(context).getString("SP_TYPE", null);
                    break;

                case R.id.delete_1:
                    // getAdapterPosition returns NO_POSITION (-1) while a row is being removed or
                    // laid out, and get(-1) would throw, so the click is dropped.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) break;
                    // getListId must hold an integer string, or Integer.parseInt throws before the
                    // callback runs.
                    deleteItem.ondeleteitem(getAdapterPosition(),Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getListId()));
                    break;

                case R.id.unblock:
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) break;
                    unblock_interface.unblockclicked(getAdapterPosition(),Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getListId()));
                    break;

            }
        }
    }

    public interface deleteItem {
        void ondeleteitem(int pos,int listId);
    }
    public interface unblock_interface{
        void unblockclicked(int pos,int listId);
    }

    /**
     * Not called in this adapter, but the constructor still casts the fragment to it.
     */
    public interface ProfileClicked {
        void profileClicked(String type, int pos, String userid, String fullname);
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows; a null list would fail here.
        return searchList_pojoArrayList.size();
    }

    @Override
    public void onBindViewHolder(PL_IgnoreList.ViewHolder holder, int position) {

        ProfileList_Pojo item = searchList_pojoArrayList.get(position);
        // The label is prefixed to the date string that DayFormating builds from the bookmarked
        // date.
        holder.recieveddate.setText("Ignored Date :" + new DayFormating().datetimeformat_interestmsg(item.getBookmarkedDate()));
        holder.username.setText(item.getFullName());
        // When this is "F" every branch below uses the male placeholder and overlays; any other
        // value uses the female ones.
        final String gender = PreferenceManager.getDefaultSharedPreferences(context).getString("SP_SEX", null);

        // Default images are shown as is; real photos may be hidden behind a protected/acceptance overlay
        if (item.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") || item.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            if (gender.equals("F")) {
                Glide.with(context).load(item.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                holder.profileImageBlur.setVisibility(View.GONE);
            } else {
                Glide.with(context).load(item.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                holder.profileImageBlur.setVisibility(View.GONE);
            }
        } else {
            // Profiles matching this branch or the next show their photo with no overlay; only the
            // last else can hide it.
            if (item.getPasswordReceivedStatus().equals("1") && item.getPasswordStatus().equals("1")) {
                if (gender.equals("F")) {
                    Glide.with(context).load(item.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                    holder.profileImageBlur.setVisibility(View.GONE);
                } else {

                    Glide.with(context).load(item.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                    holder.profileImageBlur.setVisibility(View.GONE);
                }

            } else if (item.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && item.getProposalStatus().equalsIgnoreCase("Yes")) {
                if (gender.equals("F")) {
                    Glide.with(context).load(item.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                    holder.profileImageBlur.setVisibility(View.GONE);
                } else {
                    Glide.with(context).load(item.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                    holder.profileImageBlur.setVisibility(View.GONE);
                }

            } else {
                // Example: password status "1" with received status "0" fails the first check; if
                // the proposal is not "Yes" it lands here and shows the protected overlay.
                if (gender.equals("F")) {
                    // The photo of the row bound before is cleared first.
                    Glide.clear(holder.profilepic);
                    if (item.getPasswordStatus().equals("1")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
                    } else {
                        if (item.getPhotoVisibleOptionStatus().equals("True")) {
                            holder.profileImageBlur.setVisibility(View.VISIBLE);
                            holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
                        } else {
                            holder.profileImageBlur.setVisibility(View.GONE);
                            Glide.with(context).load(item.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                        }
                    }

                } else {
                    // For other viewers the photo is loaded first and any overlay is shown on top
                    // of it, instead of clearing the image as the "F" branch does.
                    Glide.with(context).load(item.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                    if (item.getPasswordStatus().equals("1")) {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
                    } else {
                        if (item.getPhotoVisibleOptionStatus().equals("True")) {
                            holder.profileImageBlur.setVisibility(View.VISIBLE);
                            holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));
                        } else {
                            holder.profileImageBlur.setVisibility(View.GONE);
                            Glide.with(context).load(item.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                        }
                    }
                }
            }
        }
        // Each path sets the alpha, overlay visibility and message text, because a recycled holder
        // keeps whatever the previous row set.
        if (item.getMessageVisibleStatus().equals("true")) {
            // Only an exact "true" with filtercheck 0 shows the row at full opacity; any non-zero
            // filtercheck dims it to 0.10 and shows the filter message.
            if (item.getFiltercheck() == 0) {

              holder.relativeLayout.setVisibility(View.GONE);
              holder.alphalayout.setAlpha((float) 1.0);
                holder.falsemessage.setText("");
            }else {
                holder.alphalayout.setAlpha((float) 0.10);
                holder.relativeLayout.setVisibility( View.VISIBLE );
                holder.falsemessage.setText( item.getFiltercheckmsg() );

            }
        } else {
            // Any value other than exact "true", including "True", dims the row and shows the
            // message-hidden text.
            holder.alphalayout.setAlpha((float) 0.10);

            holder.relativeLayout.setVisibility( View.VISIBLE );
            holder.falsemessage.setText( item.getMessageVisibleFalseMessage() );
        }
        holder.ChavaraCode.setText( item.getUsername() );
        // Example: age "28" and height "5ft 6in" give "28yrs,5ft 6in".
        holder.interestMsgageHieght.setText( item.getAge() + "yrs," + item.getHeight() );
        holder.detailededucation.setText( item.getProfessionalDetails() + "," + item.getWorkplace());
        // Denomination and education share one field, joined by a comma with no space.
        holder.denomination.setText(item.getDenomination()+","+ item.getEducation() );
    }


}
