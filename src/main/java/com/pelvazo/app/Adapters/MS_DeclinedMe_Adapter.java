/*
 * Shows a RecyclerView list of InterestMessage_Pojo rows, each with name, user code,
 * age/height/denomination, education details, a dated label and a profile photo that is loaded or
 * covered by an overlay depending on password, photo-option and proposal flags. The adapter keeps
 * the caller's list by reference and reads the viewer's sex and plan type from default
 * SharedPreferences. Row taps go back through four callback interfaces that the passed fragment
 * must implement, and through CheckTypeChat and ShowPopUp that the context must implement. Callers
 * change the list themselves and then call updateList.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.bumptech.glide.Glide;
import com.pelvazo.CheckTypeChat;
import com.pelvazo.app.Entities.DayFormating;
import com.pelvazo.app.Entities.InterestMessage_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.ShowPopUp;

import java.util.ArrayList;

public class MS_DeclinedMe_Adapter extends RecyclerView.Adapter<MS_DeclinedMe_Adapter.ViewHolder> {

    /**
     * The same list object the caller passed in, not a copy, so changes the caller makes show up
     * after updateList.
     */
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList;

    /**
     * All four callbacks point at the same fragment, cast in the constructor.
     */
    DeleteAlert deleteAlert;
    Context context;
    ListViewClicked listViewClicked;
    ChatClicked chatClicked;
    ProfileClicked profileClicked;
    /**
     * Plan type read once at construction, so the profile tap keeps this value even if the
     * preference changes later; the chat tap reads it again.
     */
    String type;
    /**
     * Both of these are the context cast to the activity-side interfaces.
     */
    CheckTypeChat checkTypeChat;
    ShowPopUp showPopUp;

    public MS_DeclinedMe_Adapter(Context context, ArrayList<InterestMessage_Pojo> searchList_pojoArrayList, BaseFragment baseFragment) {
        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        // Each cast throws ClassCastException at construction if the fragment or context does not
        // implement that interface.
        this.deleteAlert = (DeleteAlert) baseFragment;
        this.listViewClicked = (ListViewClicked) baseFragment;
        this.chatClicked = (ChatClicked) baseFragment;
        this.profileClicked = (ProfileClicked) baseFragment;
        this.checkTypeChat = (CheckTypeChat) context;
        this.showPopUp = (ShowPopUp)context;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        type = prefs.getString("SP_TYPE", "");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.interestrecieved_custom, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Only notifies RecyclerView; it neither replaces nor copies the list, so the caller must edit
     * the shared list before calling it.
     */
    public void updateList(){
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InterestMessage_Pojo interestMsg_Pojo = searchList_pojoArrayList.get(position);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        String gender = prefs.getString("SP_SEX", "");

        // Each branch sets both the alpha and the overlay visibility because holders are recycled;
        // leaving either unset would carry a previous row's dimming into this one.
        if (searchList_pojoArrayList.get(position).isMessageVisibleStatus()) {

            // A filtercheck of 0 shows the row fully; any other value dims it to 0.1 and shows the
            // filter message in the overlay.
            if (searchList_pojoArrayList.get(position).getFiltercheck() == 0) {
                holder.linearLayoutalpha.setAlpha(1);
                holder.real.setVisibility(View.GONE);
            } else {
                holder.linearLayoutalpha.setAlpha(0.1f);
                holder.real.setVisibility(View.VISIBLE);

                holder.falsemsg.setText(searchList_pojoArrayList.get(position).getFiltercheckmsg());
            }
        } else {
            // A row whose message is not visible is always dimmed, whatever its filtercheck value.
            holder.linearLayoutalpha.setAlpha(0.1f);
            holder.real.setVisibility(View.VISIBLE);

            holder.falsemsg.setText(searchList_pojoArrayList.get(position).getMessageVisibleFalseMessage());
        }

        DayFormating dayFormating = new DayFormating();
        String rec_date = dayFormating.datetimeformat_interestmsg(searchList_pojoArrayList.get(position).getSentDate());

        // The label is built from the item's sent date as formatted by DayFormating.
        String date = "Declined Date :" + rec_date;

        holder.recieveddate.setText(date);
        holder.status.setText(interestMsg_Pojo.getStatus());
        holder.username.setText(interestMsg_Pojo.getFullName());
        holder.ChavaraCode.setText(interestMsg_Pojo.getUsername());
        // Plain concatenation: age "28", height "170", denomination "D" gives "28yrs,170,D".
        holder.interestMsgageHieght.setText(interestMsg_Pojo.getAge() + "yrs," + interestMsg_Pojo.getHeight() + "," + interestMsg_Pojo.getDenomination());
        holder.detailededucation.setText(interestMsg_Pojo.getEducation() + "," + interestMsg_Pojo.getProfessionalDetails() + "," + interestMsg_Pojo.getWorkplace());
        // Cancels any Glide load still pending for this recycled ImageView, so an earlier row's
        // photo cannot arrive after this row is bound.
        Glide.clear(holder.interestMsg_IV);
        // The placeholder is the opposite sex of the viewer: an "F" viewer sees the male
        // placeholder, anyone else the female one.
        holder.interestMsg_IV.setImageResource(gender.equals("F") ? R.drawable.male_placeholder : R.drawable.female_placeholder);
        // The two fixed no-image paths are loaded directly with no overlay, since there is no real
        // photo to protect.
        if(interestMsg_Pojo.getImagepath().equals("https://www.portal.example/Images/ProfilePhotos/noimgMale.jpg") || interestMsg_Pojo.getImagepath().equals("https://www.portal.example/Images/ProfilePhotos/noimgFemale.jpg")){
            if(gender.equals("F")){
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(interestMsg_Pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);
            }else{
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(interestMsg_Pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);
            }
        }else{
            // Both password flags at "1" let the photo load without an overlay.
            if(interestMsg_Pojo.getPasswordReceivedStatus().equals("1") && interestMsg_Pojo.getPasswordStatus().equals("1")){
                if(gender.equals("F")){
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(interestMsg_Pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);
                }else{
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(interestMsg_Pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);
                }
            }else{
                // Photo option true together with proposal "Yes" also loads the photo.
                if(interestMsg_Pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && interestMsg_Pojo.getProposalStatus().equalsIgnoreCase("Yes")){
                    if(gender.equals("F")){
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(interestMsg_Pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);
                    }else{
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(interestMsg_Pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);
                    }
                }else{
                    if(gender.equals("F")){
                        // Where an overlay is shown, Glide is not called, so the ImageView keeps
                        // the placeholder set above and the overlay image sits on top of it.
                        if(interestMsg_Pojo.getPasswordStatus().equals("1")){
                            holder.profileImageBlur.setVisibility(View.VISIBLE);
                            holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
                        }else{
                            // This ignores case, like the check above, so any casing of "True"
                            // shows the acceptance overlay and any other value loads the photo.
                            if(interestMsg_Pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")){
                                holder.profileImageBlur.setVisibility(View.VISIBLE);
                                holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
                            }else{
                                holder.profileImageBlur.setVisibility(View.GONE);
                                Glide.with(context).load(interestMsg_Pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);
                            }
                        }
                    }else{
                        // Same order as the "F" branch: a password status of "1" wins over the
                        // photo-option check.
                        if(interestMsg_Pojo.getPasswordStatus().equals("1")){
                            holder.profileImageBlur.setVisibility(View.VISIBLE);
                            holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
                        }else{
                            if(interestMsg_Pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")){
                                holder.profileImageBlur.setVisibility(View.VISIBLE);
                                holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));
                            }else{
                                holder.profileImageBlur.setVisibility(View.GONE);
                                Glide.with(context).load(interestMsg_Pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);
                            }
                        }
                    }
                }
            }
        }
        // The icon is picked from the request status, but the view is then made INVISIBLE for
        // every row, so it keeps its layout space and cannot be seen or tapped.
        if (interestMsg_Pojo.getChatRequestSendStatus() == 1) {
            holder.chat.setImageResource(R.drawable.chatreq_send_selected);
        } else {
            holder.chat.setImageResource(R.drawable.chatchit);
        }
        holder.chat.setVisibility(View.INVISIBLE);

        // Trimming first means a value such as " 1" still counts as online.
        if((interestMsg_Pojo.getOnlinestatus().trim()).equals("1")){
            holder.isOnlineIV.setVisibility(View.VISIBLE);
        }else{
            holder.isOnlineIV.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Counts the shared list, so the count follows the caller's edits once updateList is
        // called.
        return searchList_pojoArrayList.size();
    }

    /**
     * One row's views; the row itself, chat, delete and the photo card share the onClick switch
     * below, while the overlay and delete_1 have their own listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        ImageView interestMsg_IV, isOnlineIV, chat,alert,delete;
        CardView cardViewIV;

        ImageView delete_1;
        LinearLayout linearLayoutalpha;
        RelativeLayout real;
        TextView falsemsg;
        ImageView profileImageBlur;

        TextView recieveddate, status, username,ChavaraCode,interestMsgageHieght,detailededucation,viewmsg;

        public ViewHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);
            interestMsg_IV = (ImageView) itemView.findViewById(R.id.interestMsg_IV);
            isOnlineIV = (ImageView) itemView.findViewById(R.id.isOnlineIV);
            isOnlineIV.setVisibility(View.INVISIBLE);
            chat = (ImageView) itemView.findViewById(R.id.chat);
            chat.setOnClickListener(this);
            chat.setVisibility(View.GONE);
            alert = (ImageView)itemView.findViewById(R.id.alert);
            delete  = (ImageView)itemView.findViewById(R.id.delete);
            delete.setOnClickListener(this);
            alert.setVisibility(View.GONE);

            cardViewIV = (CardView) itemView.findViewById(R.id.cardViewIV);
            cardViewIV.setOnClickListener(this);

            delete_1 = (ImageView) itemView.findViewById(R.id.delete_1);

            linearLayoutalpha = (LinearLayout) itemView.findViewById(R.id.alphalayout);

            real = (RelativeLayout) itemView.findViewById(R.id.relaive);
            real.setVisibility(View.GONE);
            // Giving the overlay a listener makes it clickable, so taps on a dimmed row stop here
            // and only log instead of reaching the row's handler.
            real.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("Tag", "Tsg");
                }
            });

            delete_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns -1 while the row is removed or a layout is
                    // pending. Such a tap is ignored.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) deleteAlert.deletealert(true, getAdapterPosition());
                }
            });

            falsemsg = (TextView) itemView.findViewById(R.id.falsemsg);

            profileImageBlur = (ImageView)itemView.findViewById(R.id.profileImageBlur);
            profileImageBlur.setVisibility(View.GONE);

            recieveddate = (TextView) itemView.findViewById(R.id.recieveddate);
            status = (TextView) itemView.findViewById(R.id.status);
            username = (TextView) itemView.findViewById(R.id.username);
            ChavaraCode = (TextView)itemView.findViewById(R.id.ChavaraCode);
            interestMsgageHieght = (TextView)itemView.findViewById(R.id.interestMsgageHieght);
            detailededucation = (TextView)itemView.findViewById(R.id.detailededucation);
            viewmsg = (TextView)itemView.findViewById(R.id.viewmsg);

        }

        @Override
        public void onClick(View v) {
            // One guard covers every case below, so none of them indexes the list with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (v.getId()) {
                case R.id.chat:
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                    String category = prefs.getString("SP_TYPE", "");
                    prefs.getBoolean("SP_IsConfidential",false);
                    // Members under 30 on the "MA" plan are treated as "XPRESS" for chat
                    if(Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge()) < 30 && category.equals("MA")){
                        category = "XPRESS";
                    }
                    // ON, HD and XPRESS go to the activity's checkchattype; any other plan goes to
                    // the fragment. For example, plan "MA" with age 25 becomes XPRESS and goes to
                    // the activity, while age 30 stays "MA" and calls chatClicked.
                    if(category.equals("ON") || category.equals("HD") || category.equals("XPRESS")){
                        checkTypeChat.checkchattype(category);
                    }else{
                        chatClicked.chatClicked(getAdapterPosition());
                    }
                    break;
                case R.id.delete:
                    // Passes true, the same as the delete_1 listener, so both delete views ask the
                    // fragment for the same action.
                    deleteAlert.deletealert(true, getAdapterPosition());
                    break;
                case R.id.cardViewIV:
                    // An "HD" viewer gets a popup instead of the profile page.
                    if (type.equals("HD")) {
                        showPopUp.showpopup("HD");
                    } else {
                        // Passes the drawable the ImageView holds now, which is either the
                        // placeholder or the loaded photo; the overlay is a separate view and is
                        // not included.
                        profileClicked.picProfilePage(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(),getAdapterPosition(),searchList_pojoArrayList.get(getAdapterPosition()).getFullName(),searchList_pojoArrayList.get(getAdapterPosition()).getUsername(),interestMsg_IV.getDrawable());
                    }
                    break;
                default:
                    // The default case is the whole-row tap; rows whose message is not visible
                    // ignore it.
                    if(searchList_pojoArrayList.get(getAdapterPosition()).isMessageVisibleStatus()) {
                        listViewClicked.clickedInterestViewed(getAdapterPosition());
                    }
                    break;

            }
        }
    }

    /**
     * Called from the delete icon and from delete_1, always with true and the adapter position.
     */
    public interface DeleteAlert {
        void deletealert(boolean delete, int position);
    }

    /**
     * Used only when the chat tap resolves to a plan other than ON, HD or XPRESS.
     */
    public interface ChatClicked {
        void chatClicked(int position);
    }

    /**
     * Fired only for rows whose message is visible.
     */
    public interface ListViewClicked {
        void clickedInterestViewed(int position);
    }

    public interface ProfileClicked{
        /**
         * Receives the user id, position, full name, username and the row's current photo
         * drawable, in that order.
         */
        void picProfilePage(String userid,int position,String name,String id,Drawable Profile_IV);
    }
}
