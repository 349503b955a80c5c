/*
 * Binds each RequestRecievedPojo in the supplied list to a request card that shows status dates,
 * profile details, an online marker, an interest-message icon and a photo chosen by privacy flags.
 * The constructor casts the hosting fragment to seven callback interfaces and the context to
 * ShowSnackBar, so a host missing any of them fails at construction with a ClassCastException.
 * Each ViewHolder sends its clicks through one onClick that dispatches by view id to those
 * callbacks, and the stored preference SP_TYPE decides whether chat, interest and detail actions
 * go ahead. The list is kept by reference, so callers edit it and then call updateList to redraw.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.content.Intent;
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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.bumptech.glide.Glide;
import com.pelvazo.app.BeldeTro.Activities.BeldeTroActivity;
import com.pelvazo.app.BeldeTro.BeldeTroHelper;
import com.pelvazo.app.Entities.DayFormating;
import com.pelvazo.app.Entities.RequestRecievedPojo;
import com.pelvazo.app.R;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.interfaces.DeleteChatItem;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.interfaces.ShowSnackBar;

import java.io.Serializable;
import java.util.ArrayList;

public class CL_RequestSent extends RecyclerView.Adapter<CL_RequestSent.ViewHolder> {
    Context context;
    ArrayList<RequestRecievedPojo> searchList_pojoArrayList;
    DeleteClicked deleteClicked;
    InterestMsgClicked interestMsgClicked;
    ShowPopUp showPopUp;
    ShowSnackBar showSnackBar;
    /**
     * Elapsed-realtime mark of the last accepted profile-picture tap. It lives on the adapter, so
     * every holder shares it, and taps within 2000 ms of it are dropped.
     */
    private long mLastClickTime = 0;
    ProfilePicClicker profilePicClicker;
    DetailPageClicker detailPageClicker;
    XpressMemeber xpressMemeber;
    DeleteChatItem deleteChatItem;
    /**
     * The casts run once here, so an unsuitable host fails when the adapter is built rather than
     * on the first click. The snack-bar callback comes from the context, not the fragment, so the
     * activity itself must implement ShowSnackBar.
     */
    public CL_RequestSent(Context context, ArrayList<RequestRecievedPojo> searchList_pojoArrayList, BaseFragment baseFragment) {
        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        deleteClicked = (DeleteClicked) baseFragment;
        interestMsgClicked = (InterestMsgClicked) baseFragment;
        showPopUp = (ShowPopUp) baseFragment;
        showSnackBar = (ShowSnackBar) context;
        profilePicClicker = (ProfilePicClicker) baseFragment;
        detailPageClicker = (DetailPageClicker) baseFragment;
        xpressMemeber = (XpressMemeber) baseFragment;
        deleteChatItem= (DeleteChatItem) baseFragment;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.requestsent, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Redraws every row because no item-level change is reported. Use it after editing the list
     * passed to the constructor, since the adapter reads that same list.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CL_RequestSent.ViewHolder holder, int position) {
        // Every bind sets the visibility of chat, the date line and the overlay for this row,
        // because a recycled holder keeps whatever the previous row set.
        final RequestRecievedPojo pojo = searchList_pojoArrayList.get(position);
        Log.e("usertype=",String.valueOf(pojo.getType()));
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // Status picks the chat button and the date line. "Accepted" shows chat and the accepted
        // date, "Declined" hides chat and shows the declined date, and any other status hides
        // both. These comparisons are case-sensitive, so "accepted" falls to the last branch.
        if (pojo.getStatus().equals("Accepted")) {
            holder.chat.setVisibility(View.VISIBLE);
            // A null type leaves chat visible as set just above. Only a non-null type that matches
            // one of the listed codes, ignoring case, hides it.
            if(pojo.getType()!=null) {
                if (pojo.getType().equalsIgnoreCase("ep") || pojo.getType().equalsIgnoreCase("epm") || pojo.getType().equalsIgnoreCase("epe") || pojo.getType().equalsIgnoreCase("epp")
                        || pojo.getType().equalsIgnoreCase("egp") || pojo.getType().equalsIgnoreCase("ecl") || pojo.getType().equalsIgnoreCase("edp") || pojo.getType().equalsIgnoreCase("ebp")) {
                    holder.chat.setVisibility(View.GONE);
                }else{
                    holder.chat.setVisibility(View.VISIBLE);
                }
            }
            holder.acceptedDate.setText("Accepted Date : " + new DayFormating().datetimeformat(pojo.getAcceptedDate()));
            holder.acceptedDate.setVisibility(View.VISIBLE);
        } else if (pojo.getStatus().equals("Declined")) {
            holder.chat.setVisibility(View.GONE);
            holder.acceptedDate.setVisibility(View.VISIBLE);
            holder.acceptedDate.setText("Declined Date : " + new DayFormating().datetimeformat(pojo.getChatDeclinedDate()));
        } else {
            holder.chat.setVisibility(View.GONE);
            holder.acceptedDate.setVisibility(View.GONE);

        }
        // open chat
        holder.chat.setOnClickListener(v -> {
            SharedPreferences sharedPref1 = PreferenceManager.getDefaultSharedPreferences(context);
            String SP_TYPE = sharedPref1.getString("SP_TYPE", null);
            if (SP_TYPE.equals("HD")) {
                showSnackBar.displaySnack(context.getResources().getString(R.string.hiddenmsg));
                return;
            }
            else if (SP_TYPE.equals("EXP")) {
                AppConstant.popupChatNotAllowedChatList(context, sharedPref1);
            } else {
                Intent i = new Intent(context, BeldeTroActivity.class);
                i.putExtra(BeldeTroHelper.RECEIVER_ID, String.valueOf(pojo.getUserId()));
                i.putExtra("pojo",(Serializable) pojo);
                context.startActivity(i);
            }
        });
        // SP_SEX defaults to an empty string, so an unset value acts like any value other than "F"
        // and gets the female placeholder and drawables. A viewer stored as "F" gets the male
        // ones.
        String SP_SEX = sharedPref.getString("SP_SEX", "");
        // The two fixed no-image paths are always loaded, with the placeholder chosen by SP_SEX.
        // Other rows load the real image when both password statuses are 1, or when photo
        // visibility is "True" and proposal status is "Yes" (both ignoring case). Otherwise a
        // password status of 1 shows a protected drawable, visibility exactly "True" shows an
        // acceptance drawable, and only then is the image loaded.
        if (pojo.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") || pojo.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            if (SP_SEX.equals("F")) {
                Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.profilepic_chat);
            } else {
                Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.profilepic_chat);

            }
        } else {
            if (pojo.getPasswordReceivedStatus() == 1 && pojo.getPasswordStatus() == 1) {
                if (SP_SEX.equals("F")) {
                    Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.profilepic_chat);

                } else {
                    Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.profilepic_chat);

                }
            } else if (pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && pojo.getProposalStatus().equalsIgnoreCase("Yes")) {
                if (SP_SEX.equals("F")) {
                    Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.profilepic_chat);

                } else {
                    Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.profilepic_chat);

                }
            } else {
                // For example, take viewer "F", password status 0, visibility "True" and proposal
                // "No". The first check fails on password, the second fails on proposal, and the
                // password check here fails too, so photoacceptancemale is shown and no image is
                // loaded.
                if (SP_SEX.equals("F")) {
                    if (pojo.getPasswordStatus() == 1) {
                        holder.profilepic_chat.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
                    } else {
                        if (pojo.getPhotoVisibleOptionStatus().equals("True")) {
                            holder.profilepic_chat.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
                        } else {
                            Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.profilepic_chat);
                        }
                    }
                } else {
                    if (pojo.getPasswordStatus() == 1) {
                        holder.profilepic_chat.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));

                    } else {
                        if (pojo.getPhotoVisibleOptionStatus().equals("True")) {
                            holder.profilepic_chat.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));
                        } else {
                            Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.profilepic_chat);

                        }
                    }
                }
            }
        }
        // if onlinestatus 1
        if (pojo.getOnlinestatus().equals("1")) {
            holder.isOnlineIV.setVisibility(View.VISIBLE);

        } else {
            holder.isOnlineIV.setVisibility(View.GONE);
        }
        // Colour codes "1" to "4" each map to their own icon. Any other string, including an empty
        // one, shows the not-selected icon.
        switch (pojo.getInterestMsgColor()) {
            case "1":
                holder.interestMsg_IV.setImageResource(R.drawable.interest_msgsend_selected);
                break;
            case "2":
                holder.interestMsg_IV.setImageResource(R.drawable.interest_msg_green);
                break;
            case "3":
                holder.interestMsg_IV.setImageResource(R.drawable.interest_msg_red);
                break;
            case "4":
                holder.interestMsg_IV.setImageResource(R.drawable.interest_msg_blue);
                break;
            default:
                holder.interestMsg_IV.setImageResource(R.drawable.interestmsg_notselected);
                break;
        }
        // Each date goes through a new DayFormating instance. The label prefix is fixed text, so
        // the sent date always reads "Sent Date : " followed by the formatted value.
        holder.recieveddate.setText("Sent Date : " + new DayFormating().datetimeformat(pojo.getReceiveddate()));
        holder.username.setText(pojo.getFullName());
        holder.ChavaraCode.setText(pojo.getUsername());
        // Parts are joined with fixed separators and no spaces. For example, age 28 and height
        // "5ft" give "28yrs,5ft".
        holder.interestMsgageHieght.setText(pojo.getAge() + "yrs," + pojo.getHeight());
        holder.tv_denominationGrid.setText(pojo.getDenomination() + "," + pojo.getEducation());
        holder.detailededucation.setText(pojo.getProfessionalDetails() + "," + pojo.getWorkplace());
        holder.statusSent.setText((pojo.getStatus()));
        // With message visibility exactly "true" and filtercheck 0, the row is fully opaque and
        // has no overlay. A non-zero filtercheck shows the overlay with the filter message. Any
        // other visibility value shows the overlay with the visibility message. Both overlay cases
        // dim the content to 0.1 alpha.
        if (pojo.getMessageVisibleStatus().equals("true")) {
            if (pojo.getFiltercheck() == 0) {
                holder.linearLayoutalpha.setAlpha(1.0f);
                holder.real.setVisibility(View.GONE);
            } else {
                holder.linearLayoutalpha.setAlpha(0.1f);
                holder.real.setVisibility(View.VISIBLE);
                holder.falsemsg.setText(pojo.getFiltercheckmsg());
            }
        } else {
            holder.linearLayoutalpha.setAlpha(0.1f);
            holder.real.setVisibility(View.VISIBLE);
            holder.falsemsg.setText(pojo.getMessageVisibleFalseMessage());
        }

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so that list should change only together
        // with a notify call such as updateList.
        return searchList_pojoArrayList.size();
    }

    /**
     * Looks up views once and registers this holder as the single click listener for the picture,
     * both delete icons, the card, the interest icon and the row root. onClick then tells them
     * apart by view id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView chat, recieveddate, username, ChavaraCode, detailededucation, tv_denominationGrid, interestMsgageHieght, statusSent, viewmsg, acceptedDate,falsemsg;
        ImageView interestMsg_IV, delete,isOnlineIV,profileImageBlur,delete_1;
        LinearLayout linearLayoutalpha;
        CardView cv;
        ImageView profilepic_chat;
        RelativeLayout real;
        public ViewHolder(View itemView) {
            super(itemView);

            isOnlineIV=itemView.findViewById(R.id.isOnlineIV);
            profilepic_chat = itemView.findViewById(R.id.profilepic_chat);
            linearLayoutalpha = itemView.findViewById(R.id.alphalayout);
            falsemsg = itemView.findViewById(R.id.falsemsg);
            acceptedDate=itemView.findViewById(R.id.acceptedDate);
            delete_1 = itemView.findViewById(R.id.delete_1);
            chat = itemView.findViewById(R.id.chat);
            profilepic_chat.setOnClickListener(this);
            recieveddate = itemView.findViewById(R.id.recieveddate);
            statusSent = itemView.findViewById(R.id.statusSent);
            real = itemView.findViewById(R.id.relaive);
            // The overlay starts hidden until a bind shows it. Its own listener takes taps on it,
            // so they only log and do not reach the row underneath.
            real.setVisibility(View.GONE);
            real.setOnClickListener(v -> {
                Log.e("Tag", "Tsg");
            });
            username = itemView.findViewById(R.id.username);
            ChavaraCode = itemView.findViewById(R.id.ChavaraCode);
            interestMsgageHieght = itemView.findViewById(R.id.interestMsgageHieght);
            tv_denominationGrid = itemView.findViewById(R.id.tv_denominationGrid);
            detailededucation = itemView.findViewById(R.id.detailededucation);
            interestMsg_IV = itemView.findViewById(R.id.interestMsg_IV);
            cv = itemView.findViewById(R.id.cv);
            cv.setOnClickListener(this);
            delete_1.setOnClickListener(this);
            delete = itemView.findViewById(R.id.delete);
            delete.setOnClickListener(this);
            interestMsg_IV.setOnClickListener(this);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // With SP_TYPE "MA" and a row age under 30, the xpressMember callback runs
                // instead. For example, age 29 calls xpressMember, while age 30 moves on to the
                // "HD" check and then to interestMsgClicked with the position, user id, full name
                // and username.
                case R.id.interestMsg_IV: {
                    SharedPreferences sharedPref1 = PreferenceManager.getDefaultSharedPreferences(context);
                    String SP_TYPE = sharedPref1.getString("SP_TYPE", null);
                    int age = searchList_pojoArrayList.get(getAdapterPosition()).getAge();
                    if(SP_TYPE.equals("MA") && age <30){
                        xpressMemeber.xpressMember();
                    }else if (SP_TYPE.equals("HD")) {
                        showPopUp.showpopup("HDINTEREST");
                    } else {
                        interestMsgClicked.interestMsgClicked(getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getUserId(),
                                searchList_pojoArrayList.get(getAdapterPosition()).getFullName(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername());

                    }


                    break;
                }
                case R.id.profilepic_chat:
                    // Drops a tap that comes within 2000 ms of the last accepted one. After an
                    // accepted tap at 9000 ms, a tap at 10500 ms is ignored, while one at 11000 ms
                    // passes and becomes the new mark.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    // Passes whatever drawable is shown now, which may be a placeholder, a
                    // protected drawable or the loaded photo.
                    profilePicClicker.imageclicked(getAdapterPosition(), profilepic_chat.getDrawable());
                    break;
                // Both delete icons report the row's position, username and list id to the same
                // callback.
                case R.id.delete:
                case R.id.delete_1:
                    deleteClicked.deleteRecieved(getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getUsername(),searchList_pojoArrayList.get(getAdapterPosition()).getListId());


                    break;
                // A tap on the card view does nothing. Details open only through the default
                // branch, which handles the other registered views such as the row root.
                case R.id.cv:
                    break;
                // "HD" shows the HD popup. Any other SP_TYPE opens details with the position and
                // the picture's current drawable.
                default:
                    SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
                    String SP_TYPE = sharedPref.getString("SP_TYPE", null);
                    if (SP_TYPE.equals("HD")) {
                        showPopUp.showpopup("HD");
                    } else {
                        detailPageClicker.ClickedDetail(getAdapterPosition(),profilepic_chat.getDrawable());

                    }
                    break;
            }

        }
    }
    /**
     * Callbacks for the host; the fragment given to the constructor must implement each of them
     * for the casts there to succeed.
     */
    public interface DeleteClicked {
        void deleteRecieved(int pos, String username, int listId);
    }

    public interface ProfilePicClicker {
        void imageclicked(int pos,Drawable drawable);
    }

    public interface DetailPageClicker {
        void ClickedDetail(int pos, Drawable drawable);
    }

    public interface InterestMsgClicked {
        void interestMsgClicked(int position, int userId, String fullname, String profileID);
    }
    public interface XpressMemeber{
        void xpressMember();
    }
}
