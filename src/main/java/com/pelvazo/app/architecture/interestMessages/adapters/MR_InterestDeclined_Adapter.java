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
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;

import java.util.ArrayList;

/**
 * Shows interests the other member declined. The fragment must implement DeleteAlert,
 * ListViewClicked, ChatClicked and ProfileClicked, and the context must implement CheckTypeChat
 * and ShowPopUp. Otherwise the constructor throws ClassCastException.
 */
public class MR_InterestDeclined_Adapter extends RecyclerView.Adapter<MR_InterestDeclined_Adapter.ViewHolder> {
    Context context;

    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList;
    DeleteAlert thirdpartydeletealert;
    ListViewClicked listViewClicked;
    ChatClicked chatClicked;
    ProfileClicked profileClicked;
    SharedPreferences pref;
    String type;
    CheckTypeChat checkTypeChat;
    ShowPopUp showPopUp;


    public MR_InterestDeclined_Adapter(Context context,
                           ArrayList<InterestMessage_Pojo> searchList_pojoArrayList, BaseFragment baseFragment) {
        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        thirdpartydeletealert = (DeleteAlert) baseFragment;
        listViewClicked = (ListViewClicked) baseFragment;
        chatClicked = (ChatClicked) baseFragment;
        profileClicked = (ProfileClicked) baseFragment;
        checkTypeChat = (CheckTypeChat)context;
        showPopUp = (ShowPopUp)context;

        // If reading preferences fails, the exception is swallowed and type stays null.
        try {
            pref = PreferenceManager.getDefaultSharedPreferences(context);
            type = pref.getString("SP_TYPE", "");
        } catch (Exception e) {

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.interestrecieved_custom, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        InterestMessage_Pojo searchListPojo = searchList_pojoArrayList.get(i);

        SharedPreferences pref1 = PreferenceManager.getDefaultSharedPreferences(context);
String sex = pref1.getString("SP_SEX", "");

        // Both branches set alpha and overlay visibility because holders are recycled. Hidden rows
        // are dimmed to 10% opacity and show the server's explanation text.
        if (searchList_pojoArrayList.get(i).isMessageVisibleStatus()) {
            viewHolder.linearLayoutalpha.setAlpha((float) 1);
            viewHolder.real.setVisibility(View.GONE);
        } else {
            viewHolder.linearLayoutalpha.setAlpha((float) 0.1);
            viewHolder.real.setVisibility(View.VISIBLE);
            viewHolder.falsemsg.setText(searchList_pojoArrayList.get(i).getMessageVisibleFalseMessage());
        }

        DayFormating df = new DayFormating();
        String date = df.datetimeformat_interestmsg(searchList_pojoArrayList.get(i).getSentDate());
        viewHolder.recieveddate.setText("Declined Date :"+date);
        viewHolder.status.setText(searchListPojo.getStatus());
        viewHolder.username.setText(searchListPojo.getFullName());
        // The privacy rules apply only to real photos. Rows carrying either default no-image path
        // load that path directly with no overlay. A null image path throws NullPointerException
        // here.
        if (!(searchListPojo.getImagepath().equals("https://www.profiles-host.example/Images/ProfilePhotos/noimgMale.jpg"))
                && !(searchListPojo.getImagepath().equals("https://www.profiles-host.example/Images/ProfilePhotos/noimgFemale.jpg"))) {

            // The real photo is shown unblurred when both password flags are "1", or when the
            // photo-visible option is "True" and the proposal status is "Yes" (both compared
            // case-insensitively).
            if (searchListPojo.getPasswordReceivedStatus().equals("1")
                    && searchListPojo.getPasswordStatus().equals("1")) {
                // The placeholder is of the opposite sex to the logged-in user: a female user
                // ("F") gets the male one. Any other SP_SEX value, including empty, gets the
                // female one.
                if(sex.equals("F"))
                {
                    viewHolder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(searchListPojo.getImagepath()).placeholder(R.drawable.male_placeholder)
                            .dontAnimate().into(viewHolder.interestMsg_IV);
                }
                else
                {
                    viewHolder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(searchListPojo.getImagepath()).placeholder(R.drawable.female_placeholder)
                            .dontAnimate().into(viewHolder.interestMsg_IV);
                }
            } else if (searchListPojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")
                    && searchListPojo.getProposalStatus().equalsIgnoreCase("Yes")) {
                if(sex.equals("F"))
                {
                    viewHolder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(searchListPojo.getImagepath()).placeholder(R.drawable.male_placeholder)
                            .dontAnimate().into(viewHolder.interestMsg_IV);
                }
                else
                {
                    viewHolder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(searchListPojo.getImagepath()).placeholder(R.drawable.female_placeholder)
                            .dontAnimate().into(viewHolder.interestMsg_IV);
                }
            } else {
                // Otherwise a password-protected photo gets the protected overlay and a
                // photo-visible "True" gets the acceptance overlay. Only when neither applies is
                // the image itself loaded.
                if(sex.equals("F"))
                {
                    if (searchListPojo.getPasswordStatus().equals("1")) {
                        viewHolder.profileImageBlur.setVisibility(View.VISIBLE);
                        viewHolder.profileImageBlur.setImageDrawable(context.getResources().
                                getDrawable(R.drawable.photoprotectedmale));
                        Glide.with(context).load(R.drawable.male_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
                    } else if (searchListPojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                        viewHolder.profileImageBlur.setVisibility(View.VISIBLE);
                        viewHolder.profileImageBlur.
                                setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
                        Glide.with(context).load(R.drawable.male_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
                    } else {
                        viewHolder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(searchListPojo.getImagepath()).placeholder(R.drawable.male_placeholder)
                                .dontAnimate().into(viewHolder.interestMsg_IV);
                    }

                }else {
                    if (searchListPojo.getPasswordStatus().equals("1")) {
                        viewHolder.profileImageBlur.setVisibility(View.VISIBLE);
                        viewHolder.profileImageBlur.setImageDrawable(context.getResources().
                                getDrawable(R.drawable.photoprotectedfemale));
                        Glide.with(context).load(R.drawable.female_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
                    } else if (searchListPojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                        viewHolder.profileImageBlur.setVisibility(View.VISIBLE);
                        viewHolder.profileImageBlur
                                .setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));
                        Glide.with(context).load(R.drawable.female_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
                    } else {
                        viewHolder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(searchListPojo.getImagepath()).placeholder(R.drawable.female_placeholder)
                                .dontAnimate().into(viewHolder.interestMsg_IV);
                    }

                }
            }
        }
        else {
            if(sex.equals("F"))
            {
                viewHolder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(searchListPojo.getImagepath()).placeholder(R.drawable.male_placeholder)
                        .dontAnimate().into(viewHolder.interestMsg_IV);
            }
            else
            {
                viewHolder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(searchListPojo.getImagepath()).placeholder(R.drawable.female_placeholder)
                        .dontAnimate().into(viewHolder.interestMsg_IV);

            }
        }

        // Codes "1" to "4" pick a coloured chat icon and any other value gets the default. A null
        // chatColor throws NullPointerException in the switch.
        String chatColor = searchListPojo.getChatColor();
        switch (chatColor) {
            case "1":
                viewHolder.chat.setImageResource(R.drawable.chatreq_send_selected);
                break;
            case "2":
                viewHolder.chat.setImageResource(R.drawable.chatreq_send_green);
                break;
            case "3":
                viewHolder.chat.setImageResource(R.drawable.chatreq_send_red);
                break;
            case "4":
                viewHolder.chat.setImageResource(R.drawable.chatreq_send_blue);
                break;
            default:
                viewHolder.chat.setImageResource(R.drawable.chatchit);
                break;
        }

        viewHolder.ChavaraCode.setText( searchListPojo.getUsername());
        // Fields are joined with commas and no spaces after them. For example, age "28", height
        // "170 cm" and denomination "X" give "28yrs,170 cm,X". Null fields print as "null".
        viewHolder.interestMsgageHieght.setText(searchListPojo.getAge() + "yrs," + searchListPojo.getHeight() + "," + searchListPojo.getDenomination());
        viewHolder.detailededucation.setText(searchListPojo.getEducation() + "," + searchListPojo.getProfessionalDetails() + "," + searchListPojo.getWorkplace());
        // The chat icon is hidden on every bind, whatever drawable the switch above chose.
        viewHolder.chat.setVisibility(View.INVISIBLE);

        // Trimming lets padded values such as " 1" still count as online.
        if (searchListPojo.getOnlinestatus().trim().equals("1")) {
            viewHolder.isOnlineIV.setVisibility(View.VISIBLE);
        } else {
            viewHolder.isOnlineIV.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return searchList_pojoArrayList.size();
    }

    /**
     * One timestamp is shared by every holder of this adapter, so the two-second guard on photo
     * taps covers the whole list, not a single row.
     */
    private long mLastClickTime = 0;
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CardView cardViewIV;
        ImageView interestMsg_IV, alert, delete_1,delete,chat,isOnlineIV;
        ImageView profileImageBlur;
        TextView ChavaraCode, interestMsgageHieght,
                detailededucation,viewmsg,recieveddate,status,username,falsemsg;


        LinearLayout linearLayoutalpha;
        RelativeLayout real;
        public ViewHolder(View itemView) {

            super(itemView);
            itemView.setOnClickListener(this);
            interestMsg_IV = (ImageView) itemView.findViewById(R.id.interestMsg_IV);
            isOnlineIV = (ImageView) itemView.findViewById(R.id.isOnlineIV);
            // These starting visibilities are reset on bind for the online dot, overlay and blur
            // image. The alert icon stays hidden.
            isOnlineIV.setVisibility(View.INVISIBLE);
            chat = (ImageView) itemView.findViewById(R.id.chat);
            chat.setOnClickListener(this);
            chat.setVisibility(View.GONE);

            delete_1 = (ImageView) itemView.findViewById(R.id.delete_1);
            linearLayoutalpha = (LinearLayout) itemView.findViewById(R.id.alphalayout);
            real=(RelativeLayout)itemView.findViewById(R.id.relaive);
            real.setVisibility(View.GONE);
            real.setOnClickListener(v->{
                Log.e("Tag","Tsg");

            });
            // Both delete icons report the holder's current adapter position, always with true.
            delete_1.setOnClickListener((v) -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) thirdpartydeletealert.deletealert(true, getAdapterPosition());
            });
            cardViewIV = (CardView) itemView.findViewById(R.id.cardViewIV);
            cardViewIV.setOnClickListener(this);
            profileImageBlur = (ImageView) itemView.findViewById(R.id.profileImageBlur);
            profileImageBlur.setVisibility(View.GONE);
            falsemsg =(TextView) itemView.findViewById(R.id.falsemsg);
            alert =(ImageView) itemView.findViewById(R.id.alert);
            alert.setVisibility(View.GONE);
            delete = (ImageView) itemView.findViewById(R.id.delete);
            delete.setOnClickListener(this);
            recieveddate = (TextView) itemView.findViewById(R.id.recieveddate);
            status = (TextView) itemView.findViewById(R.id.status);
            username = (TextView) itemView.findViewById(R.id.username);
            ChavaraCode = (TextView) itemView.findViewById(R.id.ChavaraCode);
            interestMsgageHieght = (TextView) itemView.findViewById(R.id.interestMsgageHieght);
            detailededucation = (TextView) itemView.findViewById(R.id.detailededucation);
            viewmsg=(TextView) itemView.findViewById(R.id.viewmsg   );
        }

        @Override
        public void onClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            switch (v.getId()) {
                case R.id.chat:
                    SharedPreferences pref;
                    String type;
                    pref = PreferenceManager.getDefaultSharedPreferences(context);
                    type = pref.getString("SP_TYPE", "");

                    // Age must be a numeric string; anything else throws NumberFormatException.
                    // SP_TYPE is re-read on every tap, so this local value shadows the field read
                    // in the constructor.
                    int searchListPojo = Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge());

                    // A member of type "MA" viewing someone under 30 is handled as "XPRESS". For
                    // example, age "29" with type "MA" calls checkchattype("XPRESS"). Types ON, HD
                    // and XPRESS go to the activity's check. EXP shows the not-applicable popup
                    // with SP_LOGINID (0 if unset). Any other type, including empty, opens chat
                    // directly.
                    if (searchListPojo < 30 && type.equals("MA")) {
                        type = "XPRESS";
                    }
                    if (type.equals("ON") ||type.equals("HD")||type.equals("XPRESS") ) {
                        checkTypeChat.checkchattype(type);
                    }
                    else {
                        if(type.equals("EXP")) {
                            SharedPreferences pref1;
                            pref1 = PreferenceManager.getDefaultSharedPreferences(context);
                            int loginid = pref1.getInt("SP_LOGINID", 0);
                            AppConstant.popUPchatnotApplicable( context, loginid,  type);
                        }
                        else
                            chatClicked.chatClicked(getAdapterPosition());
                    }
                    break;

                case R.id.cardViewIV:

                    // ignore repeated taps within two seconds
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000){
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();


                    // Passes the drawable currently in the image view, which is still the
                    // placeholder if loading has not finished.
                    profileClicked.picProfilePage(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(),
                            searchList_pojoArrayList.get(getAdapterPosition()).getFullName(),
                            searchList_pojoArrayList.get(getAdapterPosition()).getUsername(), interestMsg_IV.getDrawable());

                    break;

                case R.id.delete:
                    thirdpartydeletealert.deletealert(true, getAdapterPosition());
                    break;
                default:
                    // Taps on the row itself open the interest only when the message is visible,
                    // so dimmed rows ignore them. The overlay has its own listener and consumes
                    // taps on its area.
                    if (searchList_pojoArrayList.get(getAdapterPosition()).isMessageVisibleStatus()) {
                        listViewClicked.clickedInterestViewed(getAdapterPosition());
                    }
                    break;
            }

        }
    }
    public interface DeleteAlert {
        public void deletealert(boolean val, int pos);
    }

    public interface ChatClicked {
        public void chatClicked(int position);

    }

    public interface ListViewClicked {
        public void clickedInterestViewed(int position);

    }
    public interface ProfileClicked {
        public void picProfilePage(String searchID, int adapterPosition,
                                   String name, String id, Drawable img);
    }
}
