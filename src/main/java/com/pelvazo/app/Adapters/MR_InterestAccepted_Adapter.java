/*
 * Shows a list of interest messages as RecyclerView rows and routes taps on each row back to the
 * hosting fragment and activity. The constructor casts the fragment to the four callback
 * interfaces declared at the end of the file, and casts the context to CheckTypeChat and
 * ShowPopUp. onBindViewHolder reads the viewer's stored sex from default SharedPreferences and
 * picks the photo, overlay and chat icon for each row. ViewHolder.onClick then decides by view id
 * which callback gets the current adapter position. The adapter shares its list by reference with
 * the caller, which must call updateList after changing it.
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
import com.pelvazo.app.helper.ExpiredMembers;

import java.util.ArrayList;

public class MR_InterestAccepted_Adapter extends RecyclerView.Adapter<MR_InterestAccepted_Adapter.ViewHolder> {
    Context context;
    /**
     * Held by reference: the caller's changes to this list only reach the screen once updateList
     * or another notify call runs.
     */
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList;
    DeleteAlert deleteAlert;
    ListViewClicked listViewClicked;
    ChatClicked chatClicked;
    ProfileClicked profileClicked;
    CheckTypeChat checkTypeChat;
    ShowPopUp showPopUp;
    /**
     * Read once, when the adapter is built. The profile-card tap uses this value, while the chat
     * tap reads SP_TYPE again at click time.
     */
    String type;

    /**
     * The fragment must implement DeleteAlert, ListViewClicked, ChatClicked and ProfileClicked,
     * and the context must implement CheckTypeChat and ShowPopUp; otherwise these casts throw
     * ClassCastException here.
     */
    public MR_InterestAccepted_Adapter(Context context, ArrayList<InterestMessage_Pojo> searchList_pojoArrayList, BaseFragment baseFragment) {
        this.context=context;
        this.searchList_pojoArrayList=searchList_pojoArrayList;
        deleteAlert = (DeleteAlert) baseFragment;
        listViewClicked = (ListViewClicked) baseFragment;
        chatClicked = (ChatClicked) baseFragment;
        profileClicked = (ProfileClicked) baseFragment;
        checkTypeChat=(CheckTypeChat)context;
        showPopUp=(ShowPopUp)context;
        SharedPreferences sharedPreferences=PreferenceManager.getDefaultSharedPreferences(context);
        // Falls back to an empty string when SP_TYPE was never stored, so the "HD" check in
        // onClick is false in that case.
        type=sharedPreferences.getString("SP_TYPE","");
    }

    @Override
    public MR_InterestAccepted_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        RecyclerView.ViewHolder viewHolder;

        // Inflating with the parent but attachToRoot false lets the row take the parent's layout
        // params while RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.interestrecieved_custom, parent, false);
        viewHolder = new MR_InterestAccepted_Adapter.ViewHolder(view);

        return (MR_InterestAccepted_Adapter.ViewHolder) viewHolder;
    }

    /**
     * Redraws every row, because no single changed position is known.
     */
    public void updateList() {
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(MR_InterestAccepted_Adapter.ViewHolder viewHolder, final int i) {

        final InterestMessage_Pojo interestMessage_pojo = searchList_pojoArrayList.get(i);


        // Read again on every bind, so a changed SP_SEX shows up the next time a row is bound.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String sex = sharedPreferences.getString("SP_SEX", "");

        // Rows are recycled, so both branches set the alpha and the overlay visibility; leaving
        // either unset would carry the last row's state into this one.
        if (searchList_pojoArrayList.get(i).isMessageVisibleStatus()) {

            viewHolder.linearLayoutalpha.setAlpha(1.0f);
            viewHolder.real.setVisibility(View.GONE);

        } else {

            // At alpha 0.1 the content is almost hidden, and the overlay shows the server's
            // explanation text in its place.
            viewHolder.linearLayoutalpha.setAlpha(0.1f);
            viewHolder.real.setVisibility(View.VISIBLE);
            viewHolder.falsemsg.setText(searchList_pojoArrayList.get(i).getMessageVisibleFalseMessage());


        }
        DayFormating dayFormating = new DayFormating();

        String date = dayFormating.datetimeformat_interestmsg(searchList_pojoArrayList.get(i).getSentDate());

        // The date text comes from DayFormating applied to the raw sent date.
        viewHolder.recieveddate.setText("Received Date :" +date);
        viewHolder.status.setText(interestMessage_pojo.getStatus());
        viewHolder.username.setText(interestMessage_pojo.getFullName());

        // Only pictures other than the two fixed default images go through the privacy rules
        // below; default images are loaded plainly in the final else branch.
        if (!interestMessage_pojo.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") && !interestMessage_pojo.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            // Both password flags equal to "1" reveal the photo with no overlay. The placeholder
            // is the male one when the viewer's SP_SEX is "F", and the female one for any other
            // value, including an empty one.
            if (interestMessage_pojo.getPasswordReceivedStatus().equals("1") && interestMessage_pojo.getPasswordStatus().equals("1")) {
                if (sex.equals("F")) {
                    viewHolder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(interestMessage_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);

                } else {
                    viewHolder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(interestMessage_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
                }

            } else if (interestMessage_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && interestMessage_pojo.getProposalStatus().equalsIgnoreCase("Yes")) {
                if (sex.equals("F")) {
                    viewHolder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(interestMessage_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);

                } else {
                    viewHolder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(interestMessage_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
                }
            } else {


                // The image is always loaded first; the overlay is then either drawn on top of it
                // or hidden. Example: PasswordStatus "0" and PhotoVisibleOptionStatus "True" show
                // the photo-acceptance overlay for the viewer's matching sex.
                if (sex.equals("F")) {

                    Glide.with(context).load(interestMessage_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);

                    // A protected photo ("1") takes priority over the visibility option and shows
                    // the protected overlay.
                    if (interestMessage_pojo.getPasswordStatus().equals("1")) {
                        viewHolder.profileImageBlur.setVisibility(View.VISIBLE);
                        viewHolder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
                    } else {
                        if (interestMessage_pojo.getPhotoVisibleOptionStatus().equals("True")) {
                            viewHolder.profileImageBlur.setVisibility(View.VISIBLE);
                            viewHolder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));

                        } else {
                            viewHolder.profileImageBlur.setVisibility(View.GONE);
                            Glide.with(context).load(interestMessage_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
                        }

                    }
                } else {

                    Glide.with(context).load(interestMessage_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
                    if (interestMessage_pojo.getPasswordStatus().equals("1")) {
                        viewHolder.profileImageBlur.setVisibility(View.VISIBLE);
                        viewHolder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
                    } else {
                        if (interestMessage_pojo.getPhotoVisibleOptionStatus().equals("True")) {
                            viewHolder.profileImageBlur.setVisibility(View.VISIBLE);
                            viewHolder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));

                        } else {
                            viewHolder.profileImageBlur.setVisibility(View.GONE);
                            Glide.with(context).load(interestMessage_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
                        }

                    }


                }
            }
        } else {
            if (sex.equals("F")) {
                viewHolder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(interestMessage_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
            } else {
                viewHolder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(interestMessage_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
            }

        }


            // The icon is chosen on every bind so that a recycled row does not keep the last row's
            // sent-request icon.
            if (interestMessage_pojo.getChatRequestSendStatus() == 1) {
                viewHolder.chat.setImageResource(R.drawable.chatreq_send_selected);
            } else {
                viewHolder.chat.setImageResource(R.drawable.chatchit);
            }

        viewHolder.ChavaraCode.setText(interestMessage_pojo.getUsername());
        // Fields are joined with no spaces. Example: age "28", height "170 cm" and denomination
        // "X" produce "28yrs,170 cm,X".
        viewHolder.interestMsgageHieght.setText(interestMessage_pojo.getAge() + "yrs," + interestMessage_pojo.getHeight()+","+interestMessage_pojo.getDenomination());
        viewHolder.detailededucation.setText(interestMessage_pojo.getEducation() + ","+interestMessage_pojo.getProfessionalDetails()+","+interestMessage_pojo.getWorkplace());


        // The chat button becomes INVISIBLE rather than GONE, so it still keeps its place in the
        // layout when the row's type is "ON" or one that ExpiredMembers contains.
        if (interestMessage_pojo.getType().equals("ON")  || new ExpiredMembers(context).contains(interestMessage_pojo.getType())) {
            viewHolder.chat.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.chat.setVisibility(View.VISIBLE);

        }
        // Trimming lets a value such as " 1 " still count as online.
        if(interestMessage_pojo.getOnlinestatus().trim().equals("1")){
            viewHolder.isOnlineIV.setVisibility(View.VISIBLE);
        }else {
            viewHolder.isOnlineIV.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return searchList_pojoArrayList.size();
    }

     /**
      * Each holder finds its views once and uses itself as the click listener for the chat icon,
      * the delete icon, the photo card and the whole row. onClick tells them apart by view id.
      */
     public class ViewHolder extends RecyclerView. ViewHolder implements View.OnClickListener {

        ImageView interestMsg_IV;
        TextView recieveddate;
        TextView status;
        ImageView alert;
        ImageView chat;
        ImageView delete;
        TextView username;
        TextView ChavaraCode;
        TextView interestMsgageHieght;
        TextView detailededucation;
        TextView viewmsg;
        CardView cardViewIV;
        ImageView delete_1;
        ImageView isOnlineIV;
        LinearLayout linearLayoutalpha;
        RelativeLayout real;
        TextView falsemsg;
        ImageView profileImageBlur;

        public ViewHolder( View itemView) {
            super(itemView);
            interestMsg_IV=(ImageView)itemView.findViewById(R.id.interestMsg_IV);
            isOnlineIV=(ImageView)itemView.findViewById(R.id.isOnlineIV);
            // This is only the starting state; onBindViewHolder sets the online icon for each row.
            isOnlineIV.setVisibility(View.INVISIBLE);
            alert=(ImageView)itemView.findViewById(R.id.alert);
            chat=(ImageView)itemView.findViewById(R.id.chat);
            chat.setOnClickListener(this);
            chat.setVisibility(View.VISIBLE);
            delete=(ImageView)itemView.findViewById(R.id.delete);
            delete.setOnClickListener(this);
            alert.setVisibility(View.GONE);
            cardViewIV=(CardView)itemView.findViewById(R.id.cardViewIV);
            cardViewIV.setOnClickListener(this);
            delete_1=(ImageView)itemView.findViewById(R.id.delete_1);
            linearLayoutalpha=(LinearLayout)itemView.findViewById(R.id.alphalayout);
            real=(RelativeLayout)itemView.findViewById(R.id.relaive);
            real.setVisibility(View.GONE);
            // Setting a listener makes the overlay clickable, so taps inside it are handled here
            // and never reach the row's own listener.
            real.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("Tag","Tsg");
                }
            });

            delete_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // getAdapterPosition returns NO_POSITION while the row is being removed or
                    // laid out, and the callback is skipped then.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) deleteAlert.deletealert(true, getAdapterPosition());
                }
            });
            profileImageBlur=(ImageView)itemView.findViewById(R.id.profileImageBlur);
            profileImageBlur.setVisibility(View.GONE);
            falsemsg=(TextView)itemView.findViewById(R.id.falsemsg);
            recieveddate=(TextView)itemView.findViewById(R.id.recieveddate);
            status=(TextView)itemView.findViewById(R.id.status);
            username=(TextView)itemView.findViewById(R.id.username);
            ChavaraCode=(TextView)itemView.findViewById(R.id.ChavaraCode);


            interestMsgageHieght=(TextView)itemView.findViewById(R.id.interestMsgageHieght);

            detailededucation=(TextView)itemView.findViewById(R.id.detailededucation);

            viewmsg=(TextView)itemView.findViewById(R.id.viewmsg);
            itemView.setOnClickListener(this);
        }
         @Override
         public void onClick(View v) {
             // The same guard as delete_1 protects every case below, so a stale position is never
             // used to index the list.
             if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
             switch (v.getId()){
                 case R.id.cardViewIV:
                     // A snapshot type of "HD" opens the popup instead of the profile, and no
                     // profile data is passed.
                     if(type.equals("HD")){
                         showPopUp.showpopup("HD");
                     }else {
                         // The drawable currently in the photo view is passed along, which may
                         // still be a placeholder if Glide has not finished loading.
                         profileClicked.picProfilePage(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername(), interestMsg_IV.getDrawable());
                     }
                     break;
                 case R.id.chat:
                     SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                     String userType = sharedPreferences.getString("SP_TYPE", "");
                     // The age is parsed with Integer.parseInt, so getAge must hold a plain
                     // integer string; any other text makes parseInt throw NumberFormatException.
                     boolean isConfidential = sharedPreferences.getBoolean("SP_IsConfidential", false);
                     // MA members chatting with profiles under 30 follow the XPRESS rules
                     if (Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge())<30 && userType.equals("MA")) {
                         userType = "XPRESS";
                     }
                     // "ON" and "HD" users, along with XPRESS users who do not qualify, are handed
                     // to the activity's checkchattype instead of opening chat.
                     if (userType.equals("ON") || userType.equals("HD")) {
                         checkTypeChat.checkchattype(userType);
                     }
                     else if(userType.equals("XPRESS")){
                         // An XPRESS user can chat only if the other member has accepted them or
                         // has sent them a chat request.
                         if (searchList_pojoArrayList.get(getAdapterPosition()).getAcceptedMeStatus()==1 || searchList_pojoArrayList.get(getAdapterPosition()).getChatRequestReceiveStatus()==1){
                             chatClicked.chatCliked(getAdapterPosition());
                         }
                         else {
                             checkTypeChat.checkchattype(userType);
                         }
                     } else {
                         // Any other type, including an empty one, opens chat directly.
                         chatClicked.chatCliked(getAdapterPosition());
                     }
                     break;
                 case R.id.delete:
                     // The plain delete icon uses the same callback and arguments as delete_1.
                     deleteAlert.deletealert(true, getAdapterPosition());
                     break;
                 default:
                     // Tapping a dimmed row (message not visible) does nothing; only visible rows
                     // report that the interest was viewed.
                     if(searchList_pojoArrayList.get(getAdapterPosition()).isMessageVisibleStatus()){
                         listViewClicked.clickedInterestViewed(getAdapterPosition());
                     }
                     break;
             }
         }
     }
    /**
     * Implemented by the hosting fragment. The adapter only passes true together with the tapped
     * position.
     */
    public interface DeleteAlert {
        void deletealert(boolean deletealert, int pos);
    }
    public interface ListViewClicked {
        void clickedInterestViewed(int pos);
    }
    public interface ChatClicked{
        void chatCliked(int pos);
    }
    public interface ProfileClicked{
        /**
         * Receives the user id, position, full name, username and current photo drawable of the
         * tapped row, in that order.
         */
        void picProfilePage(String s, int pos, String fullName, String userName, Drawable drawable);
    }
}
