/*
 * Binds accepted-friend entries to RecyclerView rows and turns taps on the interest icon, the
 * delete label, the profile picture and the row into callbacks on the hosting fragment. Each bind
 * fills the text fields from one RequestRecievedPojo. It then picks between the real photo and
 * protected or acceptance drawables, using the entry's privacy flags and the user's stored sex,
 * and dims the row under an overlay when messages are hidden or filtered. The interest, picture
 * and row handlers read the account type from default SharedPreferences under SP_TYPE, and for
 * type "HD" a popup replaces the callback. The backing list is shared by reference; the owner
 * changes it and calls updateList.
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

import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.bumptech.glide.Glide;
import com.pelvazo.app.interfaces.DeleteChatItem;
import com.pelvazo.app.Entities.DayFormating;
import com.pelvazo.app.Entities.RequestRecievedPojo;
import com.pelvazo.app.R;
import com.pelvazo.app.interfaces.ShowPopUp;

import java.util.ArrayList;

public class CL_FriendList extends RecyclerView.Adapter<CL_FriendList.ViewHolder> {
    /**
     * Same list instance the fragment passed in; bind and click code index it by adapter position.
     */
    ArrayList<RequestRecievedPojo> searchList_pojoArrayList;
    Context context;
    InterestMsgClicked interestMsgClicked;
    DeleteClicked deleteClicked;
    ProfilePicClicked profilePicClickedl;
    ProfileDetailPage profileDetailPage;
    ShowPopUp showPopUp;
    XpressMemeber xpressMemeber;
    DeleteChatItem deleteChatItem;

    /**
     * The fragment must implement all seven callback interfaces cast here, or construction throws
     * ClassCastException.
     */
    public CL_FriendList(Context context, ArrayList<RequestRecievedPojo> list, BaseFragment baseFragment) {
        this.context = context;
        this.searchList_pojoArrayList = list;
        this.interestMsgClicked = (InterestMsgClicked) baseFragment;
        this.deleteClicked = (DeleteClicked) baseFragment;
        this.profilePicClickedl = (ProfilePicClicked) baseFragment;
        this.profileDetailPage = (ProfileDetailPage) baseFragment;
        this.showPopUp=(ShowPopUp)baseFragment;
        this.xpressMemeber=(XpressMemeber)baseFragment;
        this.deleteChatItem=(DeleteChatItem)baseFragment;

    }
    @Override
    public CL_FriendList.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.cl_friendlist, viewGroup, false);
        CL_FriendList.ViewHolder vh = new CL_FriendList.ViewHolder(view);
        return vh;
    }
    /**
     * Rebinds all rows after the owner has changed the shared list.
     */
    public void updateList(){
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CL_FriendList.ViewHolder holder, final int i) {
        RequestRecievedPojo pojo=searchList_pojoArrayList.get(i);
        // Only the string "1" shows the online indicator. Both branches set visibility, so a
        // recycled row never keeps the previous entry's indicator.
        if (pojo.getOnlinestatus().equals("1"))
        {
            holder.isOnlineIV.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.isOnlineIV.setVisibility(View.GONE);
        }

        // A sent status of 1 shows the selected interest icon; any other value shows the
        // unselected one.
        if(pojo.getMessageSentStatus()==1)
        {
            holder.interestMsg_IV.setImageResource(R.drawable.interest_msgsend_selected);
        }
        else
        {
            holder.interestMsg_IV.setImageResource(R.drawable.interestmsg_notselected);

        }
        // A null or empty received date leaves the text unchanged; otherwise it reads "Accepted
        // Date : " followed by the DayFormating output.
        if (pojo.getReceiveddate()!=null && !pojo.getReceiveddate().isEmpty())
        {
            holder.recieveddate.setText("Accepted Date : " + new DayFormating().datetimeformat(pojo.getReceiveddate()));
        }


        holder.username.setText(pojo.getFullName());
        holder.ChavaraCode.setText(pojo.getUsername());
        holder.workplace.setText(pojo.getWorkplace());
        // The workplace field ends up empty; the workplace value appears instead at the end of the
        // detailededucation line.
        holder.workplace.setText("");
        // Compound lines are joined with no space after the comma, so age 28 and height "5ft 4in"
        // give "28yrs,5ft 4in".
        holder.interestMsgageHieght.setText((pojo.getAge())+"yrs,"+pojo.getHeight());
        holder.tv_denominationGrid.setText((pojo.getDenomination())+","+pojo.getEducation());
        holder.detailededucation.setText((pojo.getProfessionalDetails())+","+pojo.getWorkplace());

        // The value "F" selects male-style placeholders and drawables; any other value, including
        // the empty default when unset, selects female ones.
        String sexfromPrefernece = PreferenceManager.getDefaultSharedPreferences(context).getString("SP_SEX", "");
        // Default "no image" pictures are shown directly; real photos go through the privacy checks
        if (pojo.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") || pojo.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            if (sexfromPrefernece.equals("F")) {
                Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.profilepic_chat);
            } else {
                Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.profilepic_chat);
            }
        } else {
            // Photos load when both password flags are 1, or when photo-visible is "True" in any
            // case and proposal is "Yes". Otherwise the fallback below chooses. For example,
            // passwordStatus 0, photo-visible "True" and proposal "No" reach the fallback and show
            // the acceptance drawable.
            if (pojo.getPasswordReceivedStatus() == 1 && pojo.getPasswordStatus() == 1) {
                if (sexfromPrefernece.equals("F")) {
                    Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.profilepic_chat);
                } else {
                    Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.profilepic_chat);
                }
            } else if (pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && pojo.getProposalStatus().equalsIgnoreCase("Yes")) {
                if (sexfromPrefernece.equals("F")) {
                    Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.profilepic_chat);
                } else {
                    Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.profilepic_chat);
                }
            } else {
                if (sexfromPrefernece.equals("F")) {
                    // Protection is tested before photo visibility, so an entry with both set
                    // shows the protected drawable; photo-visible must be exactly "True" here, and
                    // any other value loads the photo.
                    if (pojo.getPasswordStatus() == 1) {
                        holder.profilepic_chat.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
                    } else if (pojo.getPhotoVisibleOptionStatus().equals("True")) {
                        holder.profilepic_chat.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
                    } else {
                        Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.profilepic_chat);
                    }
                } else {
                    if (pojo.getPasswordStatus() == 1) {
                        holder.profilepic_chat.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
                    } else if (pojo.getPhotoVisibleOptionStatus().equals("True")) {
                        holder.profilepic_chat.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));
                    } else {
                        Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.profilepic_chat);
                    }
                }
            }
        }

        // Only the exact string "true" counts as visible. Filtercheck 0 then keeps the row opaque
        // with no overlay, and any other value dims it to 0.1 alpha with the filter message. Every
        // branch sets both alpha and overlay visibility, so recycled rows do not carry over state.
        if (pojo.getMessageVisibleStatus().equals("true")) {
            if (pojo.getFiltercheck() == 0) {
                holder.linearLayoutalpha.setAlpha(1);
                holder.real.setVisibility(View.GONE);
            } else {
                holder.linearLayoutalpha.setAlpha(.1f);
                holder.real.setVisibility(View.VISIBLE);
                String filtermsg=pojo.getFiltercheckmsg();
                holder.falsemsg.setText(filtermsg);
            }
        } else {
            // Hidden messages dim the row the same way and show the entry's visible-false message.
            holder.linearLayoutalpha.setAlpha(.1f);
            holder.real.setVisibility(View.VISIBLE);
            holder.falsemsg.setText(pojo.getMessageVisibleFalseMessage());
        }

    }
    @Override
    public int getItemCount() {
        return searchList_pojoArrayList.size();
    }


    /**
     * Receives the position, user id, full name and username of the entry whose interest icon was
     * tapped, when the account is sent neither to a popup nor to xpressMember.
     */
    public interface InterestMsgClicked
    {
        public void interestMsgClicked(int adapterposition,int userid, String name, String username);    }
    /**
     * Receives the adapter position, the user id and the entry's list id for a tap on the delete
     * label.
     */
    public interface DeleteClicked
    {
        public void deleteRecieved(int adapterposition,int userid, int friendlistid);
    }
    /**
     * Receives the position and the drawable shown in the picture view at tap time, which may be a
     * placeholder, protected or acceptance image rather than the photo.
     */
    public interface ProfilePicClicked
    {
        public void profilepic(int adapterposition, Drawable imageView);
    }
    /**
     * Same arguments as ProfilePicClicked, sent for taps on the row outside its other click
     * targets.
     */
    public interface ProfileDetailPage
    {
        public void profilepi(int adapterposition, Drawable imageview);
    }
    /**
     * Called with no arguments when an "MA" account taps interest on an entry younger than 30.
     */
    public interface XpressMemeber {
        public void xpressMember();

    }

    /**
     * Holds a row's views. The picture, interest icon, delete label, delete_1 and the row itself
     * share onClick below, while the overlay has its own listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView username,ChavaraCode,interestMsgageHieght,recieveddate,workplace,falsemsg,tv_denominationGrid,detailededucation,status,viewmsg,delete;
        ImageView profilepic_chat,interestMsg_IV,chat,profileImageBlur,delete_1,isOnlineIV;
        RelativeLayout real;
        LinearLayout linearLayoutalpha;

        public ViewHolder(View v)
        {
            super(v);
            workplace=(TextView)v.findViewById(R.id.workplace);
            isOnlineIV=(ImageView) v.findViewById(R.id.isOnlineIV);
            linearLayoutalpha=(LinearLayout) v.findViewById(R.id.alphalayout);
            falsemsg=(TextView)v.findViewById(R.id.falsemsg);
            delete_1=(ImageView)v.findViewById(R.id.delete_1);
            profilepic_chat = (ImageView) v.findViewById(R.id.profilepic_chat);
            profilepic_chat.setOnClickListener(this);
            recieveddate = (TextView) v.findViewById(R.id.recieveddate);
            username = (TextView) v.findViewById(R.id.username);
            ChavaraCode = (TextView) v.findViewById(R.id.ChavaraCode);
            interestMsgageHieght = (TextView) v.findViewById(R.id.interestMsgageHieght);
            tv_denominationGrid = (TextView) v.findViewById(R.id.tv_denominationGrid);
            detailededucation = (TextView) v.findViewById(R.id.detailededucation);
            interestMsg_IV=(ImageView) v.findViewById(R.id.interestMsg_IV);
            real=(RelativeLayout) v.findViewById(R.id.relaive);
            // The overlay stays hidden until binding shows it. Its own listener takes taps on a
            // dimmed row, so the row's onClick does not fire.
            real.setVisibility(View.GONE);
            real.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("Tag","Tsg");
                }
            });

            delete=(TextView)v.findViewById(R.id.delete);

            delete.setOnClickListener(this);
            interestMsg_IV.setOnClickListener(this);
            delete_1.setOnClickListener(this);


            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            // Positions come from getAdapterPosition at tap time, so callbacks receive the row's
            // current index.
            switch (view.getId())
            {
                case R.id.interestMsg_IV:
                    SharedPreferences sp= PreferenceManager.getDefaultSharedPreferences(context);
                    String sptype=null;
                    int Age = 0;
                    // Interest tap: type "MA" with an age under 30 goes to xpressMember, so age 29
                    // does while age 30 falls through. Type "HD" shows the "HDINTEREST" popup, and
                    // every other case sends the interest callback.
                    sptype= sp.getString("SP_TYPE", null);
                        Age= searchList_pojoArrayList.get(getAdapterPosition()).getAge();
                        if(sptype.equals("MA") && Age<30)
                        {
                            xpressMemeber.xpressMember();
                        }
                        else if(sptype.equals("HD"))
                        {
                            showPopUp.showpopup("HDINTEREST");
                        }
                        else
                        {
                            interestMsgClicked.interestMsgClicked(getAdapterPosition(),searchList_pojoArrayList.get(getAdapterPosition()).getUserId(),searchList_pojoArrayList.get(getAdapterPosition()).getFullName(),searchList_pojoArrayList.get(getAdapterPosition()).getUsername());
                        }

                    break;

                case R.id.delete:
                    // Passes the entry's list id as the third argument, after its user id.
                    deleteClicked.deleteRecieved(getAdapterPosition(),searchList_pojoArrayList.get(getAdapterPosition()).getUserId(),searchList_pojoArrayList.get(getAdapterPosition()).getListId());

                    break;

                // Taps on delete_1 reach this listener but trigger nothing, so they neither delete
                // nor open the profile.
                case R.id.delete_1:
                case R.id.relaive:

                    break;

                case R.id.profilepic_chat :

                    SharedPreferences sp_1= PreferenceManager.getDefaultSharedPreferences(context);
                    String sptype_=sp_1.getString("SP_TYPE", null);
                    // An "HD" account gets the "HD" popup instead of the picture callback; other
                    // accounts pass along whatever drawable the picture view currently holds.
                    if(sptype_.equals("HD"))
                    {
                        showPopUp.showpopup("HD");
                    }
                    else
                    {
                        profilePicClickedl.profilepic(getAdapterPosition(),profilepic_chat.getDrawable());
                    }


                    break;

                default:
                    SharedPreferences sp_2= PreferenceManager.getDefaultSharedPreferences(context);
                    String sptype_1=sp_2.getString("SP_TYPE", null);
                    // Any other registered view, which is the row itself, opens the detail-page
                    // callback; "HD" accounts again get the "HD" popup instead.
                    if(sptype_1.equals("HD"))
                   {
                       showPopUp.showpopup("HD");
                   }
                   else
                   {
                       profileDetailPage.profilepi(getAdapterPosition(),profilepic_chat.getDrawable());
                   }

                   break;
            }
        }
    }
}
