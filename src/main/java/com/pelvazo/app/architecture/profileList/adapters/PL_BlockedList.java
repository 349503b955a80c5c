/*
 * Binds blocked profiles into RecyclerView rows showing name, blocked date, username, age, height,
 * profession, workplace, denomination and education. For each row it decides from the profile's
 * visibility, password and proposal flags whether to show the photo or a protected or acceptance
 * overlay. It also dims the row and shows a message when the profile is not viewable. Taps on the
 * photo, unblock and delete controls go to the owning fragment through the callback interfaces
 * declared here. The adapter reads the caller's list, so the fragment calls updateList after
 * changing it.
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

public class PL_BlockedList extends RecyclerView.Adapter<PL_BlockedList.ViewHolder>
{
    Context context;
    /**
     * This is the caller's own list instance, stored by reference, so the fragment's edits show up
     * after updateList.
     */
    ArrayList<ProfileList_Pojo> searchList_pojoArrayList;
    public interface ProfileClicked
    {
        void profileClicked(String profileid, int position,
                            String PROFILEIMG, String profilename);
    }

    ShowPopUp showPopUp;
    ShowSnackBar showSnackBar;
    unblock_interface unblock_interface;
    ProfileClicked profileClicked;
    deleteItem deleteItem;

    /**
     * Casts the fragment to four callback interfaces and the context to ShowPopUp. Both must
     * implement them or construction throws ClassCastException; ProfileList_Activity is one
     * context that implements ShowPopUp.
     */
    public PL_BlockedList(Context context, ArrayList<ProfileList_Pojo> searchList_pojoArrayList, BaseFragment fragment)
    {
        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        this.showSnackBar = (ShowSnackBar) fragment;
        this.showPopUp = (ShowPopUp) context;
        this.unblock_interface = (PL_BlockedList.unblock_interface) fragment;
        this.profileClicked = (ProfileClicked) fragment;
        this.deleteItem = (PL_BlockedList.deleteItem) fragment;
    }

    @Override
    public PL_BlockedList.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.blockedlist, parent, false);
        return new PL_BlockedList.ViewHolder(view);
    }

    /**
     * Full refresh, needed after the caller adds or removes entries in the shared list.
     */
    public void updateList()
    {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PL_BlockedList.ViewHolder holder, int position)
    {
        ProfileList_Pojo searchList_pojo = searchList_pojoArrayList.get(position);

        holder.username.setText(searchList_pojo.getFullName());

        // The date comes from getBookmarkedDate and is formatted by DayFormating.dateformat_two.
        holder.recieveddate.setText("Blocked Date :" + new DayFormating().dateformat_two(searchList_pojo.getBookmarkedDate()));

        // The viewer's sex comes from default shared preferences. "F" viewers see male
        // placeholders and overlays, and any other value gives the female ones.
        String homeGender = PreferenceManager.getDefaultSharedPreferences(context).getString("SP_SEX", null);

        // Real photo: decide between showing it and showing a protected/acceptance overlay
        if (!searchList_pojo.getImagepath().equals("https://www.matrimony-site.example/Images/ProfilePhotos/noimgMale.jpg") && !searchList_pojo.getImagepath().equals("https://www.matrimony-site.example/Images/ProfilePhotos/noimgFemale.jpg"))
        {
            // The first three branches show the photo and hide the overlay. They cover visibility
            // "False" with password "0", a password both set and received, and visibility "True"
            // with proposal "Yes". For example, visibility "True", password "0" and proposal "No"
            // match none of them and fall to the else branch.
            if (searchList_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("False") && searchList_pojo.getPasswordStatus().equals("0"))
            {
                if (homeGender.equals("F"))
                {
                    Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                }
                else
                {
                    Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                }
                holder.profileImageBlur.setVisibility(View.GONE);
            }
            else if (searchList_pojo.getPasswordReceivedStatus().equals("1") && searchList_pojo.getPasswordStatus().equals("1"))
            {
                if (homeGender.equals("F"))
                {
                    Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                }
                else
                {
                    Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                }
                holder.profileImageBlur.setVisibility(View.GONE);
            }
            else if (searchList_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && searchList_pojo.getProposalStatus().equalsIgnoreCase("Yes"))
            {
                if (homeGender.equals("F"))
                {
                    Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                }
                else
                {
                    Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                }
                holder.profileImageBlur.setVisibility(View.GONE);
            }
            else
            {
                // Otherwise password "1" gives the protected overlay. Visibility "True" (any
                // case) gives the acceptance overlay, and anything else loads the
                // photo. The photo of the row bound before is cleared first.
                Glide.clear(holder.profilepic);
                if (homeGender.equals("F"))
                {
                    // For example, password "1" with received status "0" lands here and shows the
                    // protected overlay without loading the photo.
                    if (searchList_pojo.getPasswordStatus().equals("1"))
                    {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
                    }
                    else
                    {
                        if (searchList_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True"))
                        {
                            holder.profileImageBlur.setVisibility(View.VISIBLE);
                            holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
                        }
                        else
                        {
                            holder.profileImageBlur.setVisibility(View.GONE);
                            Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                        }
                    }
                }
                else
                {
                    if (searchList_pojo.getPasswordStatus().equals("1"))
                    {
                        holder.profileImageBlur.setVisibility(View.VISIBLE);
                        holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
                    }
                    else
                    {
                        if (searchList_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True"))
                        {
                            holder.profileImageBlur.setVisibility(View.VISIBLE);
                            holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));
                        }
                        else
                        {
                            holder.profileImageBlur.setVisibility(View.GONE);
                            Glide.with(context).load(searchList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                        }
                    }
                }
            }
        }
        else
        {
            // Default no-photo image. The overlay is hidden, and dontAnimate skips Glide's
            // transition so the image replaces the placeholder at once on recycled rows.
            if (homeGender.equals("F"))
            {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context)
                        .load(searchList_pojo.getImagepath())
                        .placeholder(R.drawable.male_placeholder)
                        .dontAnimate()
                        .into(holder.profilepic);
            }
            else
            {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context)
                        .load(searchList_pojo.getImagepath())
                        .placeholder(R.drawable.female_placeholder)
                        .dontAnimate()
                        .into(holder.profilepic);
            }
        }

        // Exact, case-sensitive match on "true". Any other value dims the row to 10% opacity and
        // shows the profile's MessageVisibleFalseMessage text.
        if (searchList_pojo.getMessageVisibleStatus().equals("true"))
        {
            if (searchList_pojo.getFiltercheck() == 0)
            {
                // Every branch sets alpha, overlay visibility and text, so a recycled holder never
                // keeps the previous row's dimming or message.
                holder.relativeLayout.setVisibility(View.GONE);
                holder.alphalayout.setAlpha(1.0f);
                holder.falsemessage.setText("");
            }
            else
            {
                // A non-zero filter check dims the row and shows its filter message even when
                // messages are visible.
                holder.alphalayout.setAlpha(0.1f);
                holder.relativeLayout.setVisibility(View.VISIBLE);
                holder.falsemessage.setText(searchList_pojo.getFiltercheckmsg());
            }

        }
        else
        {
            holder.alphalayout.setAlpha(0.1f);
            holder.relativeLayout.setVisibility(View.VISIBLE);
            holder.falsemessage.setText(searchList_pojo.getMessageVisibleFalseMessage());
        }
        holder.ChavaraCode.setText(searchList_pojo.getUsername());
        // For example, age 28 and height "170 cm" display as "28yrs,170 cm".
        holder.interestMsgageHieght.setText(searchList_pojo.getAge() + "yrs," + searchList_pojo.getHeight());
        holder.detailededucation.setText(searchList_pojo.getProfessionalDetails() + "," + searchList_pojo.getWorkplace());
        holder.denomination.setText(searchList_pojo.getDenomination() + "," + searchList_pojo.getEducation());

    }


    @Override
    public int getItemCount()
    {
        return searchList_pojoArrayList.size();
    }

    /**
     * Row views. The photo, the unblock and delete controls and the whole row share one onClick
     * handler.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        ImageView profilepic;
        RelativeLayout relativeLayout;
        LinearLayout alphalayout;
        TextView unblock, falsemessage;
        ImageView delete_1;
        ImageView isOnlineIV;
        TextView recieveddate, status, username, interestMsgageHieght, viewmsg, detailededucation, ChavaraCode, denomination;
        ImageView profileImageBlur;

        public ViewHolder(View itemView)
        {
            super(itemView);

            profilepic = (ImageView) itemView.findViewById(R.id.profilepic);
            profilepic.setOnClickListener(this);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.relaive);
            // Its own listener makes this layout consume taps inside it, and here those taps are
            // only logged.
            relativeLayout.setOnClickListener(view ->
            {
                Log.d("CLick", "121");
            });
            alphalayout = (LinearLayout) itemView.findViewById(R.id.alphalayout);
            unblock = (TextView) itemView.findViewById(R.id.unblock);
            falsemessage = (TextView) itemView.findViewById(R.id.falsemsg);
            denomination = (TextView) itemView.findViewById(R.id.tv_denominationGrid);
            profileImageBlur = (ImageView) itemView.findViewById(R.id.profileImageBlur);
            delete_1 = (ImageView) itemView.findViewById(R.id.delete_1);
            delete_1.setOnClickListener(this);
            // The overlay starts hidden and onBindViewHolder decides it for each row.
            profileImageBlur.setVisibility(View.GONE);
            unblock.setOnClickListener(this);

            isOnlineIV = (ImageView) itemView.findViewById(R.id.isOnlineIV);
            // INVISIBLE keeps the online icon's space in the layout while hiding it, and no shown
            // code makes it visible.
            isOnlineIV.setVisibility(View.INVISIBLE);
            recieveddate = (TextView) itemView.findViewById(R.id.recieveddate);
            status = (TextView) itemView.findViewById(R.id.status);
            username = (TextView) itemView.findViewById(R.id.username);
            ChavaraCode = (TextView) itemView.findViewById(R.id.ChavaraCode);
            interestMsgageHieght = (TextView) itemView.findViewById(R.id.interestMsgageHieght);
            detailededucation = (TextView) itemView.findViewById(R.id.detailededucation);
            viewmsg = (TextView) itemView.findViewById(R.id.viewmsg);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            // Taps that arrive while the row is being removed, or before layout, have no position
            // and are ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            int id = view.getId();
            // Taps on the row itself (itemView) match no case and do nothing.
            switch (id)
            {
                case R.id.profilepic:
                    // Passes the user id, adapter position, full name and username, in that order.
                    profileClicked.profileClicked(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername());
                    break;
                case R.id.unblock:
                    // listId and userId go through Integer.parseInt, so a non-numeric id throws
                    // NumberFormatException. The user id is passed as the third argument, loginid.
                    unblock_interface.unblockclicked(getAdapterPosition(), Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getListId()), Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getUserId()));
                    break;
                case R.id.delete_1:
                    // Deletion needs only the list entry id; a non-numeric listId throws here as
                    // well.
                    deleteItem.ondeleteitem(getAdapterPosition(), Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getListId()));
                    break;

            }
        }
    }

    /**
     * Implemented by the fragment to unblock a row. It receives the adapter position, the list
     * entry id and the user id.
     */
    public interface unblock_interface
    {
        void unblockclicked(int position, int listid,int loginid);
    }


    /**
     * Implemented by the fragment to delete a row, given its adapter position and list entry id.
     */
    public interface deleteItem
    {
        void ondeleteitem(int i, int listid);
    }


}
