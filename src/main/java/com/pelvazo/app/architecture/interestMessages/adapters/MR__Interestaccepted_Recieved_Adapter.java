/*
 * Binds a list of accepted-interest records into RecyclerView rows and routes row taps back to the
 * hosting fragment and activity. The constructor casts the fragment to the four callback
 * interfaces declared here and the context to CheckTypeChat and ShowPopUp, so both must implement
 * them or construction throws ClassCastException. onBindViewHolder reads the viewer's SP_SEX
 * preference and each record's flags to choose a real photo, a placeholder or an overlay, then
 * sets the chat icon and online dot. ViewHolder.onClick dispatches by the tapped view's id and
 * uses the SP_TYPE preference to decide whether a chat opens. The list is held by reference, so
 * callers change it and then call updateList.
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

public class MR__Interestaccepted_Recieved_Adapter extends RecyclerView.Adapter<MR__Interestaccepted_Recieved_Adapter.ViewHolder> {

    Context context;
    /**
     * The caller's list itself, not a copy; getItemCount, every bind and every click index into it
     * by adapter position.
     */
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList;
    ListViewClicked listViewClicked;
    ChatClicked chatClicked;

    /**
     * Shared by all holders, so a card tap on one row also blocks card taps on every other row for
     * the next two seconds.
     */
    private long mLastClickTime = 0;
    ProfileClicked profileClicked;

    CheckTypeChat checkTypeChat;

    ShowPopUp showPopUp;

    SharedPreferences pref;
    String type;

    DeleteAlert deleteAlert;

    public MR__Interestaccepted_Recieved_Adapter(Context _context, ArrayList<InterestMessage_Pojo> searchList_pojoArrayList, BaseFragment baseFragment) {
        context = _context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        deleteAlert = (DeleteAlert) baseFragment;
        listViewClicked = (ListViewClicked) baseFragment;
        chatClicked = (ChatClicked) baseFragment;
        profileClicked = (ProfileClicked) baseFragment;
        checkTypeChat = (CheckTypeChat) context;
        showPopUp = (ShowPopUp) context;

        // If reading preferences throws, the exception is swallowed and type stays null.
        try {
            pref = PreferenceManager.getDefaultSharedPreferences(context);
            type = pref.getString("SP_TYPE", "");

        } catch (Exception e) {
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.interestrecieved_custom, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Rebinds every row, so edits the caller made to the shared list become visible only after
     * this call.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final InterestMessage_Pojo pojo = searchList_pojoArrayList.get(position);
        // Read on every bind rather than cached, so a changed SP_SEX value shows on the next
        // rebind.
        String sex = PreferenceManager.getDefaultSharedPreferences(context).getString("SP_SEX", "");

        // Both branches set alpha and overlay visibility because holders are recycled; a row
        // dimmed for a hidden record would otherwise stay dimmed when reused for a visible one.
        if (searchList_pojoArrayList.get(position).isMessageVisibleStatus()) {
            holder.linearLayoutalpha.setAlpha(1f);
            holder.real.setVisibility(View.GONE);
        } else {
            holder.linearLayoutalpha.setAlpha(0.1f);
            holder.real.setVisibility(View.VISIBLE);
            holder.falsemsg.setText(searchList_pojoArrayList.get(position).getMessageVisibleFalseMessage());
        }

        DayFormating dt = new DayFormating();
        // The label says accepted but the value comes from the record's sent date, passed through
        // DayFormating.
        String date = dt.datetimeformat_interestmsg(searchList_pojoArrayList.get(position).getSentDate());

        holder.recieveddate.setText("Accepted Date :" + date);
        holder.status.setText(pojo.getStatus());

        holder.username.setText(pojo.getFullName());
        holder.ChavaraCode.setText(pojo.getUsername());
        // For age 27 this yields "27yrs," followed by height and denomination, comma-separated
        // with no spaces.
        holder.interestMsgageHieght.setText(pojo.getAge() + "yrs," + pojo.getHeight() + "," + pojo.getDenomination());
        holder.detailededucation.setText(pojo.getEducation() + "," + pojo.getProfessionalDetails() + "," + pojo.getWorkplace());

        // Branches are tried in order and the first match wins; every branch sets
        // profileImageBlur's visibility so a recycled overlay never leaks into another row. A
        // viewer with SP_SEX "F" always gets the male placeholder resources, any other value the
        // female ones.
        if (pojo.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") || pojo.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            if (sex.equals("F")) {

                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);

            } else {

                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);

            }
        } else if (pojo.getPasswordReceivedStatus().equals("1") && pojo.getPasswordStatus().equals("1")) {

            if (sex.equals("F")) {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);

            } else {

                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);
            }
        } else if (pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && pojo.getProposalStatus().equalsIgnoreCase("Yes")) {

            if (sex.equals("F")) {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);

            } else {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);

            }
        } else {

            if (sex.equals("F")) {
                Glide.with(context).load(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);
                if (pojo.getPasswordStatus().equals("1")) {
                    holder.profileImageBlur.setVisibility(View.VISIBLE);
                    holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));

                } else if (pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {

                    holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
                    holder.profileImageBlur.setVisibility(View.VISIBLE);
                } else {
                    // Neither flag applies, so the real photo is loaded over the placeholder
                    // already set above.
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);

                }
            } else {
                Glide.with(context).load(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);
                if (pojo.getPasswordStatus().equals("1")) {
                    holder.profileImageBlur.setVisibility(View.VISIBLE);
                    holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));

                } else if (pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                    holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));
                    holder.profileImageBlur.setVisibility(View.VISIBLE);
                } else {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);
                }
            }
        }

        // Codes "1" to "4" select the four chat request icons; any other string falls back to the
        // plain chat icon.
        switch (pojo.getChatColor()) {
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
        // INVISIBLE rather than GONE keeps the icon's space in the layout. Hidden when the row's
        // type is "ON" or ExpiredMembers contains it.
        if (pojo.getType().equals("ON") || new ExpiredMembers(context).contains(pojo.getType())) {
            holder.chat.setVisibility(View.INVISIBLE);

        } else {
            holder.chat.setVisibility(View.VISIBLE);
        }


        /*****************ONLINE_OFFLINE*******************/
        if (pojo.getOnlinestatus().trim().equals("1")) {
            holder.isOnlineIV.setVisibility(View.VISIBLE);

        } else {
            holder.isOnlineIV.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return searchList_pojoArrayList.size();
    }


    /**
     * Every caller shown here passes true together with the tapped row's adapter position.
     */
    public interface DeleteAlert {
        void deletealert(boolean statuss, int pos);
    }

    public interface ListViewClicked {
        void clickedInterestViewed(int pos);

    }


    public interface ChatClicked {
        void chatClicked(int pos);
    }

    public interface ProfileClicked {
        /**
         * The drawable is whatever interestMsg_IV shows at tap time, which may still be a
         * placeholder or overlay-era image if loading has not finished.
         */
        void picProfilePage(String userId, int pos, String name, String chaCode, Drawable drawable);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView username, ChavaraCode, interestMsgageHieght, recieveddate, status, detailededucation, viewmsg;
        ImageView interestMsg_IV, alert, delete, chat, profileImageBlur, isOnlineIV;
        CardView cardViewIV;
        LinearLayout linearLayoutalpha;
        RelativeLayout real;
        TextView falsemsg;
        ImageView delete_1;

        public ViewHolder(View itemView) {
            super(itemView);
            interestMsg_IV = itemView.findViewById(R.id.interestMsg_IV);
            isOnlineIV = itemView.findViewById(R.id.isOnlineIV);
            // Initial visibilities are defaults only; onBindViewHolder overwrites those of
            // isOnlineIV, chat, real and profileImageBlur on every bind, while alert is never
            // shown again.
            isOnlineIV.setVisibility(View.INVISIBLE);
            chat = itemView.findViewById(R.id.chat);
            chat.setOnClickListener(this);
            chat.setVisibility(View.VISIBLE);
            alert = itemView.findViewById(R.id.alert);
            delete = itemView.findViewById(R.id.delete);
            cardViewIV = itemView.findViewById(R.id.cardViewIV);
            cardViewIV.setOnClickListener(this);
            delete.setOnClickListener(this);
            alert.setVisibility(View.GONE);
            recieveddate = itemView.findViewById(R.id.recieveddate);
            delete_1 = itemView.findViewById(R.id.delete_1);

            linearLayoutalpha = itemView.findViewById(R.id.alphalayout);
            real = itemView.findViewById(R.id.relaive);
            real.setVisibility(View.GONE);
            // Giving the overlay a listener makes it clickable, so taps on it are consumed there
            // instead of reaching the row's own click handling.
            real.setOnClickListener(v -> {
                Log.e("Tag", "Tsg");
            });
            // delete_1 bypasses onClick, so it repeats the NO_POSITION guard itself before
            // reporting a delete.
            delete_1.setOnClickListener(view -> { if (getAdapterPosition() != RecyclerView.NO_POSITION) deleteAlert.deletealert(true, getAdapterPosition()); });

            falsemsg = itemView.findViewById(R.id.falsemsg);


            profileImageBlur = itemView.findViewById(R.id.profileImageBlur);
            profileImageBlur.setVisibility(View.GONE);
            status = itemView.findViewById(R.id.status);
            username = itemView.findViewById(R.id.username);
            ChavaraCode = itemView.findViewById(R.id.ChavaraCode);
            interestMsgageHieght = itemView.findViewById(R.id.interestMsgageHieght);
            detailededucation = itemView.findViewById(R.id.detailededucation);
            viewmsg = itemView.findViewById(R.id.viewmsg);

            // Taps on the row outside the chat, card and delete views reach the default case
            // below.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // A holder whose item was removed or not yet laid out has no position, and indexing
            // the list with it would fail.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            switch (view.getId()) {
                case R.id.cardViewIV:
                    // ignore repeated taps within two seconds
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // The user id, full name and username are read from the record at the current
                    // adapter position at tap time.
                    profileClicked.picProfilePage(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername(), interestMsg_IV.getDrawable());
                    break;


                case R.id.delete:
                    deleteAlert.deletealert(true, getAdapterPosition());
                    break;


                case R.id.chat:
                    // Reads SP_TYPE fresh at tap time rather than using the field set in the
                    // constructor. The row's age must parse as an integer or this case throws
                    // NumberFormatException.
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    String type = sharedPreferences.getString("SP_TYPE", "");
                    sharedPreferences.getBoolean("SP_IsConfidential", false);
                    // "MA" members chatting with profiles under 30 are treated as "XPRESS"
                    if (Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge()) < 30 && type.equals("MA")) {
                        type = "XPRESS";
                    }
                    // For these two types the chat never opens from here; the activity decides
                    // through checkchattype.
                    if (type.equals("ON") || type.equals("HD")) {

                        checkTypeChat.checkchattype(type);

                    } else if (type.equals("XPRESS")) {

                        // Either flag equal to 1 opens the chat. For example, an "MA" viewer
                        // tapping a 28-year-old with both flags 0 is treated as "XPRESS" and falls
                        // through to checkchattype("XPRESS").
                        if (searchList_pojoArrayList.get(getAdapterPosition()).getAcceptedMeStatus() == 1) {

                            chatClicked.chatClicked(getAdapterPosition());

                        } else if (searchList_pojoArrayList.get(getAdapterPosition()).getChatRequestReceiveStatus() == 1) {

                            chatClicked.chatClicked(getAdapterPosition());

                        } else {
                            checkTypeChat.checkchattype(type);
                        }
                    } else if (type.equals("EXP")) {
                        // SP_LOGINID defaults to 0 when absent.
                        AppConstant.popUPchatnotApplicable(context, sharedPreferences.getInt("SP_LOGINID", 0),type);
                    } else {
                        // Any other type, including an empty one when SP_TYPE is unset, opens the
                        // chat directly.
                        chatClicked.chatClicked(getAdapterPosition());
                    }
                    break;
                default:
                    // Rows dimmed because their message is not visible ignore row taps.
                    if (searchList_pojoArrayList.get(getAdapterPosition()).isMessageVisibleStatus()) {
                        listViewClicked.clickedInterestViewed(getAdapterPosition());

                    }
                    break;
            }
        }
    }
}
