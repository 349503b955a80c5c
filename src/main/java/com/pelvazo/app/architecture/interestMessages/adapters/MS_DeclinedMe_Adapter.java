/*
 * Binds a list of InterestMessage_Pojo records into cards for a list of declined interests. Each
 * card shows the other member's details, a declined date, an online marker and a profile image
 * chosen by photo-protection rules, and is dimmed under an overlay message when the record is
 * hidden or filtered. The constructor casts the supplied fragment to the four nested callback
 * interfaces and the context to CheckTypeChat and ShowPopUp. Taps reach ViewHolder.onClick, which
 * resolves the adapter position and forwards it to those callbacks. Chat taps are first gated by
 * the membership type stored in default shared preferences.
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
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;

import java.util.ArrayList;

public class MS_DeclinedMe_Adapter extends RecyclerView.Adapter<MS_DeclinedMe_Adapter.ViewHolder> {

    Context context;
    /**
     * Held by reference, not copied: binding and getItemCount read this list directly, so a caller
     * that changes it must call updateList or the rows go stale.
     */
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList;
    DeleteAlert deleteAlert;
    ListViewClicked listViewClicked;
    ChatClicked chatClicked;
    ProfileClicked profileClicked;
    CheckTypeChat checkTypeChat;
    ShowPopUp showPopUp;
    SharedPreferences pref;
    String type;

    public MS_DeclinedMe_Adapter(Context context, ArrayList<InterestMessage_Pojo> searchList_pojoArrayList, BaseFragment baseFragment) {
        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        // These casts throw ClassCastException at construction unless the fragment implements all
        // four nested interfaces and the context implements CheckTypeChat and ShowPopUp.
        this.deleteAlert = (DeleteAlert) baseFragment;
        this.listViewClicked = (ListViewClicked) baseFragment;
        this.chatClicked = (ChatClicked) baseFragment;
        this.profileClicked = (ProfileClicked) baseFragment;
        this.checkTypeChat = (CheckTypeChat) context;
        this.showPopUp = (ShowPopUp) context;
        // Any failure reading preferences is swallowed, leaving pref and type null.
        try {
            pref = PreferenceManager.getDefaultSharedPreferences(context);
            type = pref.getString("SP_TYPE", "");
        } catch (Exception e) {
        }
    }

    @Override
    public MS_DeclinedMe_Adapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.interestrecieved_custom, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Rebinds every row via notifyDataSetChanged, with no per-item change animations.
     */
    public void updateList() {
        this.notifyDataSetChanged();
    }

    /**
     * Shared by every view holder of this adapter, so an accepted profile tap on one card blocks
     * profile taps on all cards for the next two seconds.
     */
    private long mLastClickTime = 0;

    @Override
    public void onBindViewHolder(MS_DeclinedMe_Adapter.ViewHolder viewHolder, int i) {

        InterestMessage_Pojo participant_details = searchList_pojoArrayList.get(i);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A stored value of "F" selects male placeholders and overlays below; any other value,
        // including the empty default, selects the female ones.
        String sex = sharedPreferences.getString("SP_SEX", "");

        // Every branch sets both alpha and overlay visibility because holders are recycled and
        // would otherwise keep the previous row's state. Visible with filtercheck 0 shows the row
        // at full opacity. Visible with a nonzero filtercheck fades it to 0.1 and shows the filter
        // message. A record that is not visible is faded and shows its own message.
        if (searchList_pojoArrayList.get(i).isMessageVisibleStatus()) {
            if (searchList_pojoArrayList.get(i).getFiltercheck() == 0) {
                viewHolder.linearLayoutalpha.setAlpha(1f);
                viewHolder.real.setVisibility(View.GONE);
            } else {
                viewHolder.linearLayoutalpha.setAlpha(0.1f);
                viewHolder.real.setVisibility(View.VISIBLE);
                viewHolder.falsemsg.setText(searchList_pojoArrayList.get(i).getFiltercheckmsg());
            }
        } else {
            viewHolder.linearLayoutalpha.setAlpha(0.1f);
            viewHolder.real.setVisibility(View.VISIBLE);
            viewHolder.falsemsg.setText(searchList_pojoArrayList.get(i).getMessageVisibleFalseMessage());
        }

        DayFormating chat_dayFormating = new DayFormating();
        // The date format comes from DayFormating; this line only adds the label.
        String chatmsgdate = chat_dayFormating.datetimeformat_interestmsg(searchList_pojoArrayList.get(i).getSentDate());
        viewHolder.recieveddate.setText("Declined Date :" + chatmsgdate);

        viewHolder.status.setText(participant_details.getStatus());

        viewHolder.username.setText(participant_details.getFullName());
        viewHolder.ChavaraCode.setText(participant_details.getUsername());
        // Joined without spaces, for example age "28" gives "28yrs," followed by height and
        // denomination separated by commas.
        viewHolder.interestMsgageHieght.setText(participant_details.getAge() + "yrs," + participant_details.getHeight() + "," + participant_details.getDenomination());
        viewHolder.detailededucation.setText(participant_details.getEducation() + "," + participant_details.getProfessionalDetails() + "," + participant_details.getWorkplace());

        //No photo uploaded - load the default male/female image with glide
        if (participant_details.getImagepath().equals("https://www.matrimony.example/Images/ProfilePhotos/noimgMale.jpg") ||
                participant_details.getImagepath().equals("https://www.matrimony.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            // The two compared image paths are the server's default no-photo images, so the path
            // itself is loaded with a gendered placeholder and no overlay. The image getters must
            // not return null, since equals is called on their results.
            if (sex.equals("F")) {
                viewHolder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(participant_details.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
            } else {
                viewHolder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(participant_details.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
            }
        } else {
            //photos exists - show either real/blur image
            if (participant_details.getPasswordReceivedStatus().equals("1") && participant_details.getPasswordStatus().equals("1")) {
                // Reached when both password-received and password status are "1": the real photo
                // is shown with no overlay.
                if (sex.equals("F")) {
                    viewHolder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(participant_details.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
                } else {
                    viewHolder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(participant_details.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
                }
            } else if (participant_details.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && participant_details.getProposalStatus().equalsIgnoreCase("Yes")) {
                // Reached when the photo-visible option is "True" (any case) and the proposal
                // status is "Yes": the real photo is shown as well.
                if (sex.equals("F")) {
                    viewHolder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(participant_details.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
                } else {
                    viewHolder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(participant_details.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
                }
            } else {
                // Fallback: a placeholder is loaded first. A protected overlay is used if password
                // status is "1", otherwise an acceptance overlay if the photo-visible option is
                // "True". Otherwise the real path is loaded, and that request replaces the
                // placeholder request on the same target.
                if (sex.equals("F")) {
                    //Male profile - hence show photo protected and photo acceptance
                    Glide.with(context).load(R.drawable.male_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
                    if (participant_details.getPasswordStatus().equals("1")) {
                        viewHolder.profileImageBlur.setVisibility(View.VISIBLE);
                        viewHolder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
                    } else if (participant_details.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                        viewHolder.profileImageBlur.setVisibility(View.VISIBLE);
                        viewHolder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
                    } else {
                        viewHolder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(participant_details.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
                    }
                } else {
                    //Female profile - hence show photo protected and photo acceptance
                    Glide.with(context).load(R.drawable.female_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
                    if (participant_details.getPasswordStatus().equals("1")) {
                        viewHolder.profileImageBlur.setVisibility(View.VISIBLE);
                        viewHolder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
                    } else if (participant_details.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                        viewHolder.profileImageBlur.setVisibility(View.VISIBLE);
                        viewHolder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));
                    } else {
                        viewHolder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context).load(participant_details.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(viewHolder.interestMsg_IV);
                    }
                }
            }
        }


        // A null chat color would throw here, since a switch on a String dereferences it; unknown
        // values fall back to the default chat icon.
        switch (participant_details.getChatColor()) {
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

        // The icon chosen above is set but then hidden with INVISIBLE, which keeps its layout
        // space.
        viewHolder.chat.setVisibility(View.INVISIBLE);

        // Trimmed so that padded values such as " 1" still count as online.
        if (participant_details.getOnlinestatus().trim().equals("1")) {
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
     * Routes row, chat, delete and card taps through one onClick, keyed by view id; delete_1 and
     * the overlay have their own lambdas.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView interestMsg_IV, isOnlineIV, chat, alert, delete, delete_1;
        CardView cardViewIV;
        LinearLayout linearLayoutalpha;
        RelativeLayout real;
        TextView falsemsg;
        TextView recieveddate, status, username, ChavaraCode, interestMsgageHieght, viewmsg, detailededucation;
        ImageView profileImageBlur;

        public ViewHolder(View itemView) {
            super(itemView);

            // Taps on the row body land in the default branch of onClick.
            itemView.setOnClickListener(this);
            interestMsg_IV = (ImageView) itemView.findViewById(R.id.interestMsg_IV);
            isOnlineIV = (ImageView) itemView.findViewById(R.id.isOnlineIV);
            // These initial visibilities are only defaults; onBindViewHolder overwrites the online
            // marker, chat icon, overlay and blur image for each row.
            isOnlineIV.setVisibility(View.INVISIBLE);
            chat = (ImageView) itemView.findViewById(R.id.chat);
            chat.setOnClickListener(this);
            chat.setVisibility(View.GONE);
            alert = (ImageView) itemView.findViewById(R.id.alert);
            delete = (ImageView) itemView.findViewById(R.id.delete);
            delete.setOnClickListener(this);
            alert.setVisibility(View.GONE);
            cardViewIV = (CardView) itemView.findViewById(R.id.cardViewIV);
            cardViewIV.setOnClickListener(this);
            delete_1 = (ImageView) itemView.findViewById(R.id.delete_1);

            linearLayoutalpha = (LinearLayout) itemView.findViewById(R.id.alphalayout);

            real = (RelativeLayout) itemView.findViewById(R.id.relaive);
            real.setVisibility(View.GONE);
            // Making the overlay clickable lets it consume taps within its bounds, so they do not
            // reach the item view's listener beneath it; the handler itself only logs.
            real.setOnClickListener(view -> {
                Log.e("Tag", "Tsg");
            });

            delete_1.setOnClickListener(view -> {
                // Guarded against NO_POSITION, which occurs while the row is being removed or
                // before layout; it then asks the fragment to confirm deletion for this position.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) deleteAlert.deletealert(true, getAdapterPosition());
            });

            falsemsg = (TextView) itemView.findViewById(R.id.falsemsg);
            profileImageBlur = (ImageView) itemView.findViewById(R.id.profileImageBlur);
            profileImageBlur.setVisibility(View.GONE);

            recieveddate = (TextView) itemView.findViewById(R.id.recieveddate);
            status = (TextView) itemView.findViewById(R.id.status);
            username = (TextView) itemView.findViewById(R.id.username);
            ChavaraCode = (TextView) itemView.findViewById(R.id.ChavaraCode);
            interestMsgageHieght = (TextView) itemView.findViewById(R.id.interestMsgageHieght);
            detailededucation = (TextView) itemView.findViewById(R.id.detailededucation);
            viewmsg = (TextView) itemView.findViewById(R.id.viewmsg);
        }

        @Override
        public void onClick(View view) {
            // Every branch indexes the list by adapter position, so a detached or pending row is
            // ignored here.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            switch (view.getId()) {
                case R.id.chat:
                    SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
                    String membertype = pref.getString("SP_TYPE", "");

                    // Age is parsed as an integer, so a non-numeric age throws
                    // NumberFormatException. Example: type "MA" with age "28" becomes "XPRESS" and
                    // is sent to checkTypeChat, while age "30" keeps "MA" and reaches chatClicked.
                    if ((Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge()) < 30) && membertype.equals("MA")) {
                        membertype = "XPRESS";
                    }

                    //ON/HD/XPRESS
                    if (membertype.equals("ON") || membertype.equals("HD") || membertype.equals("XPRESS")) {

                        //inappropriate membership destined to this activity - hence showing "change membership popup"
                        checkTypeChat.checkchattype(membertype);

                    } else if (membertype.equals("EXP")) {

                        //expired member
                        AppConstant.popUPchatnotApplicable(context, pref.getInt("SP_LOGINID", 0), membertype);

                    } else {

                        //SUBSCRIBED MEMBER
                        chatClicked.chatClicked(getAdapterPosition());
                    }
                    break;
                case R.id.delete:
                    // Same confirmation request as delete_1, but without its own position guard
                    // because onClick already returned on NO_POSITION.
                    deleteAlert.deletealert(true, getAdapterPosition());
                    break;
                case R.id.cardViewIV:
                    // Debounce: after an accepted tap at 10000 ms, a tap at 11500 ms is dropped. A
                    // tap at 12100 ms is accepted because the time is only updated on accepted
                    // taps, so it is measured from 10000.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    // The currently shown drawable is passed along so the profile page can display
                    // the same image, photo or placeholder.
                    profileClicked.picProfilePage(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername(), interestMsg_IV.getDrawable());
                    break;
                default:
                    // Row taps are forwarded only when the message is visible, so tapping a faded,
                    // hidden record does nothing.
                    if (searchList_pojoArrayList.get(getAdapterPosition()).isMessageVisibleStatus()) {
                        listViewClicked.clickedInterestViewed(getAdapterPosition());
                    }
                    break;
            }
        }
    }

    /**
     * Implemented by the fragment given to the constructor; the boolean passed from both delete
     * controls is always true.
     */
    public interface DeleteAlert {
        public void deletealert(boolean bool, int position);
    }

    public interface ListViewClicked {
        public void clickedInterestViewed(int position);
    }

    public interface ChatClicked {
        public void chatClicked(int position);
    }

    public interface ProfileClicked {
        /**
         * Receives the member's user id, the row position, full name, username, and the drawable
         * currently in the card's image view.
         */
        public void picProfilePage(String searchId, int position, String memberName, String matriNumber, Drawable drawable);
    }
}
