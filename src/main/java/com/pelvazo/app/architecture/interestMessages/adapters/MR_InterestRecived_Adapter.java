/*
 * Shows received interest messages in a RecyclerView, one card per InterestMessage_Pojo, and
 * forwards row taps to the hosting fragment and activity. The constructor keeps the list and casts
 * the fragment to five callback interfaces and the context to CheckTypeChat and ShowPopUp.
 * onBindViewHolder then sets each row's overlay, tags, photo, chat icon and text from the item and
 * from the SP_SEX preference. ViewHolder wires its click listeners once per inflated view and
 * reads the adapter position at tap time, so every callback gets an index into the same list the
 * adapter binds from. The list is held by reference, so callers change it and then call
 * updateList.
 */
package com.pelvazo.app.architecture.interestMessages.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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

import ru.katso.livebutton.LiveButton;

public class MR_InterestRecived_Adapter extends RecyclerView.Adapter<MR_InterestRecived_Adapter.ViewHolder> {
    /**
     * Stored by reference, not copied: positions passed to the callbacks index this same list, and
     * edits made by the owner show up after updateList.
     */
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList;
    ListViewClicked listViewClicked;
    ChatClicked chatClicked;
    Context context;
    ProfileClicked profileClicked;
    CheckTypeChat checkTypeChat;
    ShowPopUp showPopUp;
    SharedPreferences pref;
    String type;
    /**
     * Time of the last accepted photo-card tap, on the elapsedRealtime clock. It sits on the
     * adapter rather than on a holder, so the two-second guard in onClick spans every row.
     */
    private long mLastClickTime = 0;

    /**
     * Precondition: baseFragment must implement DeleteAlert, kattaAlert, ListViewClicked,
     * ChatClicked and ProfileClicked, and context must implement CheckTypeChat and ShowPopUp.
     * Otherwise the casts throw ClassCastException here, before any row is built.
     */
    public MR_InterestRecived_Adapter(Context context, ArrayList<InterestMessage_Pojo> searchList_pojoArrayList, BaseFragment baseFragment) {
        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        this.deleteAlert = (DeleteAlert) baseFragment;
        this.kattaAlertobj = (kattaAlert) baseFragment;
        this.listViewClicked = (ListViewClicked) baseFragment;
        this.chatClicked = (ChatClicked) baseFragment;
        this.profileClicked = (ProfileClicked) baseFragment;
        this.checkTypeChat = (CheckTypeChat) context;
        this.showPopUp = (ShowPopUp) context;

        // Any exception while reading the preference is swallowed, which leaves type null; onClick
        // reads SP_TYPE again itself rather than using this field.
        try {
            pref = PreferenceManager.getDefaultSharedPreferences(context);
            type = pref.getString("SP_TYPE", "");
        } catch (Exception e) {
        }


    }


    /**
     * Implemented by the hosting fragment; both delete views in a row report through it with
     * status true and the row's current position.
     */
    public interface DeleteAlert {

        void deletealert(boolean status, int position);
    }

    DeleteAlert deleteAlert;

    /**
     * Implemented by the hosting fragment and fired from the alert icon's listener set in
     * ViewHolder.
     */
    public interface kattaAlert {

        void kattalert(boolean status, int position);
    }

    kattaAlert kattaAlertobj;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the layout's params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.interestrecieved_custom, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Rebinds every visible row. Call it after changing the shared list, since the adapter has no
     * other way to learn of the change.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every view state below is set in both branches of its condition, because a recycled
        // holder still carries the last row's visibility, alpha and image.
        InterestMessage_Pojo tempvalues = searchList_pojoArrayList.get(position);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // SP_SEX picks the placeholder: with "F" the male placeholder and male overlays are used,
        // with any other value (including the empty default) the female ones.
        String sex = prefs.getString("SP_SEX", "");

        // A hidden message dims the row to 10% and shows the overlay with the server's reason, and
        // hides the "new" tag.
        if (searchList_pojoArrayList.get(position).isMessageVisibleStatus()) {
            holder.linearLayoutalpha.setAlpha(1f);
            holder.real.setVisibility(View.GONE);

            // The "new" tag needs the status "unread" after trimming and lowercasing (so " Unread"
            // counts) and a sent date that DayFormating does not report as three days past.
            if (tempvalues.getStatus().trim().toLowerCase().equals("unread")) {
                if (new DayFormating().isThreeDaysPast(searchList_pojoArrayList.get(position).getSentDate())) {
                    holder.newtag.setVisibility(View.GONE);
                } else {
                    holder.newtag.setVisibility(View.VISIBLE);
                }
            } else {
                holder.newtag.setVisibility(View.GONE);
            }
        } else {
            holder.newtag.setVisibility(View.GONE);
            holder.linearLayoutalpha.setAlpha(0.1f);
            holder.real.setVisibility(View.VISIBLE);
            holder.falsemsg.setText(searchList_pojoArrayList.get(position).getMessageVisibleFalseMessage());
        }

        String output = new DayFormating().datetimeformat_interestmsg(searchList_pojoArrayList.get(position).getSentDate());

        // The date text is built from DayFormating's formatted output of the sent date, after the
        // fixed label.
        holder.recieveddate.setText("Received Date :" + output);

        holder.status.setText(tempvalues.getStatus());
        holder.username.setText(tempvalues.getFullName());


        // Exact, case-sensitive match against one of two fixed image URLs; a match loads that URL
        // straight away with no overlay, and any other path goes through the photo rule below.
        if (tempvalues.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg")
                || tempvalues.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            if (sex.equals("F")) {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(tempvalues.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);
            } else {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(tempvalues.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);
            }
        } else {
            // Photo rule, first match wins. If both password statuses are "1", or the photo is
            // visible ("True", any case) and the proposal is "Yes", the photo is shown. Otherwise
            // a set password status shows the protected overlay. If not, "True" (any case) shows
            // the acceptance overlay. Else the photo is shown.
            if (tempvalues.getPasswordReceivedStatus().equals("1") && tempvalues.getPasswordStatus().equals("1")) {
                if (sex.equals("F")) {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(tempvalues.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);
                } else {

                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(tempvalues.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);
                }
            } else if (tempvalues.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && tempvalues.getProposalStatus().equalsIgnoreCase("Yes")) {
                if (sex.equals("F")) {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(tempvalues.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);
                } else {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(tempvalues.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);
                }
            } else if (sex.equals("F")) {
                // Loading the placeholder first means the card shows it under the overlay; the
                // real photo is only loaded in the last branch.
                Glide.with(context).load(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);
                if (tempvalues.getPasswordStatus().equals("1")) {
                    holder.profileImageBlur.setVisibility(View.VISIBLE);
                    holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
                } else if (tempvalues.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                    holder.profileImageBlur.setVisibility(View.VISIBLE);
                    holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
                } else {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(tempvalues.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.interestMsg_IV);
                }
            } else {
                Glide.with(context).load(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);
                if (tempvalues.getPasswordStatus().equals("1")) {
                    holder.profileImageBlur.setVisibility(View.VISIBLE);
                    holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
                } else if (tempvalues.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                    holder.profileImageBlur.setVisibility(View.VISIBLE);
                    holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));
                } else {

                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context).load(tempvalues.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.interestMsg_IV);
                }
            }
        }
        // A string switch calls hashCode on the value, so getChatColor must not return null. Codes
        // "1" to "4" pick the four request icons, and any other string, including "" or "5", gets
        // the plain chat icon; the default's position at the top does not change this.
        switch (tempvalues.getChatColor()) {
            default:
                holder.chat.setImageResource(R.drawable.chatchit);
                break;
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

        }


        // Only the exact string "False" hides the alert; "false" or any other value shows it.
        if (tempvalues.getAlertVisibleStatus().equals("False")) {
            holder.alert.setVisibility(View.GONE);
        } else {
            holder.alert.setVisibility(View.VISIBLE);
            // This listener replaces the one set in the ViewHolder constructor, so on a row bound
            // with a visible alert a tap opens the message popup instead of calling kattalert.
            holder.alert.setOnClickListener(v -> {
                popUpWindow_alert(tempvalues.getAlertMessage());
            });
        }
        // INVISIBLE rather than GONE keeps the chat icon's space, so the row layout does not shift
        // between members who can and cannot chat.
        if (tempvalues.getType().equals("ON") || new ExpiredMembers(context).contains(tempvalues.getType())) {
            holder.chat.setVisibility(View.INVISIBLE);
        } else {
            holder.chat.setVisibility(View.VISIBLE);
        }

        // The status is trimmed first, so " 1" also shows the online dot; anything else hides it.
        if (tempvalues.getOnlinestatus().trim().equals("1")) {
            holder.isOnlineIV.setVisibility(View.VISIBLE);
        } else {
            holder.isOnlineIV.setVisibility(View.GONE);
        }

        holder.ChavaraCode.setText(tempvalues.getUsername());
        // Fields are joined with commas and no spaces, for example age "28", height "170cm" and
        // denomination "X" give "28yrs,170cm,X".
        holder.interestMsgageHieght.setText(tempvalues.getAge() + "yrs," + tempvalues.getHeight() + "," + tempvalues.getDenomination());
        holder.detailededucation.setText(tempvalues.getEducation() + "," + tempvalues.getProfessionalDetails() + "," + tempvalues.getWorkplace());

    }


    /**
     * Builds a new dialog on each call; the OK button and the close icon both only dismiss it.
     */
    public void popUpWindow_alert(String msg) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //set content
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View viewnew = layoutInflater.inflate(R.layout.popup_alert, null);
        LiveButton submitOk = (LiveButton) viewnew.findViewById(R.id.submitOk);
        ImageView popup_close = (ImageView) viewnew.findViewById(R.id.close_privacys);
        TextView alert = (TextView) viewnew.findViewById(R.id.alert);
        //set onClickListeners
        submitOk.setOnClickListener(v -> {
            dialog.dismiss();
        });
        alert.setText(msg);
        popup_close.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setContentView(viewnew);
        dialog.show();
        // Sized after show(), so the shown window spans the full width and wraps its content
        // height.
        dialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getItemCount() {
        return searchList_pojoArrayList.size();
    }

    /**
     * Also the click listener for the whole row, the photo card and the chat icon; onClick tells
     * them apart by view id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView interestMsg_IV, isOnlineIV, delete;
        TextView falsemsg;
        TextView newtag;
        CardView cardViewIV;
        ImageView delete_1;
        LinearLayout linearLayoutalpha;
        RelativeLayout real;
        ImageView profileImageBlur;
        ImageView chat;
        ImageView alert;
        TextView recieveddate, status, username, ChavaraCode, interestMsgageHieght, detailededucation, viewmsg;

        public ViewHolder(View v) {
            super(v);

            this.interestMsg_IV = (ImageView) v.findViewById(R.id.interestMsg_IV);
            this.isOnlineIV = (ImageView) v.findViewById(R.id.isOnlineIV);
            // Default states for a new holder; onBindViewHolder overwrites each of them for every
            // row it binds.
            this.isOnlineIV.setVisibility(View.INVISIBLE);
            this.delete = v.findViewById(R.id.delete);
            this.falsemsg =  v.findViewById(R.id.falsemsg);
            this.newtag = v.findViewById(R.id.newtag);
            this.cardViewIV = (CardView) v.findViewById(R.id.cardViewIV);
            this.cardViewIV.setOnClickListener(this);
            this.delete_1 = v.findViewById(R.id.delete_1);
            this.linearLayoutalpha = v.findViewById(R.id.alphalayout);
            this.real = v.findViewById(R.id.relaive);
            this.real.setVisibility(View.GONE);
            // Giving the overlay its own listener makes it clickable, so taps on a hidden row's
            // overlay stop here and do not reach the row's listener.
            real.setOnClickListener(v1 -> {
                Log.e("Tag", "Tsg");
            });
            // Both delete views report the same event with status true. A tap on a row that is no
            // longer bound to a position (getAdapterPosition() is -1) is ignored.
            this.delete_1.setOnClickListener(v12 -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) deleteAlert.deletealert(true, getAdapterPosition());
            });


            this.profileImageBlur = (ImageView) v.findViewById(R.id.profileImageBlur);

            this.profileImageBlur.setVisibility(View.GONE);
            this.chat = v.findViewById(R.id.chat);
            this.chat.setOnClickListener(this);
            this.chat.setVisibility(View.VISIBLE);
            this.delete.setOnClickListener(v13 -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) deleteAlert.deletealert(true, getAdapterPosition());
            });

            this.alert = v.findViewById(R.id.alert);
            this.alert.setOnClickListener(v14 -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) kattaAlertobj.kattalert(true, getAdapterPosition());
            });
            this.recieveddate = (TextView) v.findViewById(R.id.recieveddate);
            this.status = (TextView) v.findViewById(R.id.status);
            this.username = (TextView) v.findViewById(R.id.username);
            this.ChavaraCode = (TextView) v.findViewById(R.id.ChavaraCode);
            this.interestMsgageHieght = (TextView) v.findViewById(R.id.interestMsgageHieght);
            this.detailededucation = (TextView) v.findViewById(R.id.detailededucation);
            this.viewmsg = (TextView) v.findViewById(R.id.viewmsg);
            v.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // A tap that arrives while the row is being removed or rebound has no position and
            // would otherwise index the list with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (v.getId()) {
                default:
                    // Row taps are passed on only for visible messages; taps on a hidden row are
                    // dropped.
                    if (searchList_pojoArrayList.get(getAdapterPosition()).isMessageVisibleStatus()) {
                        listViewClicked.clickedInterestViewed(getAdapterPosition());
                    }
                    break;
                case R.id.chat:
                    SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
                    // SP_TYPE is read again on every tap, so a change to the stored type takes
                    // effect without rebuilding the adapter.
                    String type = pref.getString("SP_TYPE", "");

                    // getAge must parse as an integer or this throws NumberFormatException.
                    // Example: age "27" with type "MA" is handled as "XPRESS"; age "30" stays "MA"
                    // and falls through to chatclicked.
                    if (Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge()) < 30 && type.equals("MA"))
                        type = "XPRESS";

                    if (type.equals("ON") || type.equals("HD")) {
                        checkTypeChat.checkchattype(type);
                    } else
                        if (type.equals("XPRESS")) {
                            // For "XPRESS", chat opens directly only when the member accepted the
                            // user or a chat request was received (either flag equal to 1);
                            // otherwise the activity's checkchattype handles it.
                            if (searchList_pojoArrayList.get(getAdapterPosition()).getAcceptedMeStatus() == 1 || searchList_pojoArrayList.get(getAdapterPosition()).getChatRequestReceiveStatus() == 1) {
                                chatClicked.chatclicked(getAdapterPosition());
                            } else {
                                checkTypeChat.checkchattype(type);
                            }
                        } else if (type.equals("EXP")) {
                            // SP_LOGINID defaults to 0 when not stored.
                            AppConstant.popUPchatnotApplicable(context, pref.getInt("SP_LOGINID", 0), type);
                        } else {
                            chatClicked.chatclicked(getAdapterPosition());
                        }
                    break;


                case R.id.cardViewIV:
                // Taps closer than 2000 ms to the last accepted one are ignored. Example: an
                // accepted tap at 10,000 ms blocks a tap at 11,500 ms, but one at 12,000 ms
                // passes, since 2000 is not below 2000.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                    // Passes the drawable the image view shows right now, which may still be a
                    // placeholder if the photo has not loaded or is behind an overlay.
                    profileClicked.picProfilePage(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(),
                            getAdapterPosition(),
                            searchList_pojoArrayList.get(getAdapterPosition()).getFullName(),
                            searchList_pojoArrayList.get(getAdapterPosition()).getUsername(),
                            this.interestMsg_IV.getDrawable()
                    );

                    break;

            }
        }
    }

    /**
     * Implemented by the hosting fragment; called for taps on a visible message row outside the
     * chat icon and photo card.
     */
    public interface ListViewClicked {
        void clickedInterestViewed(int position);
    }

    /**
     * Implemented by the hosting fragment; called when the chat rules in onClick allow opening a
     * chat for that position.
     */
    public interface ChatClicked {
        void chatclicked(int position);
    }

    /**
     * Implemented by the hosting fragment; receives the member's id, position, full name, username
     * and the row's current photo drawable.
     */
    public interface ProfileClicked {
        void picProfilePage(String userId, int position,String accept_sent_fullName,
                            String accept_sent_username, Drawable drawable);
    }
}
