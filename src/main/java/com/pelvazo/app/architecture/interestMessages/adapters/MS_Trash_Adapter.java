/*
 * Shows a list of trashed interest-message records as RecyclerView rows, each with the deletion
 * date, two name fields, where the record was deleted from, and a profile photo whose display
 * depends on photo-protection flags and on the signed-in user's sex stored in default
 * SharedPreferences. Rows are bound by position straight from the list handed to the constructor.
 * Taps on either delete icon or on the restore view are passed back, with the record id, adapter
 * position and origin type, to the fragment given at construction. That fragment must implement
 * both callback interfaces, and the context must implement CheckTypeChat and ShowPopUp, because
 * the constructor casts to all four.
 */
package com.pelvazo.app.architecture.interestMessages.adapters;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.pelvazo.app.Entities.InterestMessage_Pojo_Trash;
import com.pelvazo.app.R;
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;

import java.util.ArrayList;

public class MS_Trash_Adapter extends RecyclerView.Adapter<MS_Trash_Adapter.ViewHolder> {
    Context context;
    MS_Trash_Adapter.RestoreClicked restoreClicked;
    MS_Trash_Adapter.DeleteClicked deleteClicked;
    CheckTypeChat checkTypeChat;
    ShowPopUp showPopUp;
    SharedPreferences pref;
    /**
     * The constructor stores the caller's list reference, so the caller's later changes show here
     * once it notifies the adapter. Positions passed to the callbacks index into this same list.
     */
    ArrayList<InterestMessage_Pojo_Trash> searchList_pojoArrayList;
    /**
     * Read once from the "SP_TYPE" preference, with an empty string as the default. It stays null
     * if reading preferences throws in the constructor.
     */
    String type;

    /**
     * Any cast here throws ClassCastException at construction if the fragment lacks RestoreClicked
     * or DeleteClicked, or the context lacks CheckTypeChat or ShowPopUp.
     */
    public MS_Trash_Adapter(Context context, ArrayList<InterestMessage_Pojo_Trash> searchList_pojoArrayList, BaseFragment baseFragment) {
        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        this.restoreClicked = (RestoreClicked) baseFragment;
        this.deleteClicked = (DeleteClicked) baseFragment;
        this.checkTypeChat = (CheckTypeChat) context;
        this.showPopUp = (ShowPopUp) context;
        // Any exception while reading preferences is swallowed, leaving pref and type null.
        // Nothing else in the constructor depends on them.
        try {
            pref = PreferenceManager.getDefaultSharedPreferences(context);
            type = pref.getString("SP_TYPE", "");
        } catch (Exception e) {
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params to the
        // row, while RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trash_custom, parent, false);
        return new MS_Trash_Adapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        InterestMessage_Pojo_Trash profiles = searchList_pojoArrayList.get(position);

        Log.d("mmm", new DayFormating().datetimeformat_interestmsg(profiles.getDeletedDate()));

        // The deletion date goes through DayFormating on every bind, once for the log line and
        // again here.
        holder.msgFrom.setText("Deleted Date : " + new DayFormating().datetimeformat_interestmsg(profiles.getDeletedDate()));
        holder.ChavaraCode.setText(profiles.getUserName());
        holder.username.setText(profiles.getFullName());
        holder.detailededucation.setText("Deleted From : " + profiles.getFromType());

        // Preferences are re-read on each bind, so a changed "SP_SEX" value takes effect the next
        // time a row is bound. A missing key gives an empty string, which takes the non-"F"
        // branches below.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        String interestSex = preferences.getString("SP_SEX", "");
        // This first load uses the generic placeholder. Every branch below then clears the same
        // ImageView or starts a new Glide request into it, and a newer request on a target
        // replaces the earlier one.
        Glide.with(context).load(profiles.getImagePath())
                .placeholder(R.drawable.placeholder_image)
                .into(holder.interestMsg_IV);



        // Both dimming and the overlay are set on every path because holders are recycled. If the
        // visible status is true and filtercheck is 0, the row is at full opacity and the overlay
        // is hidden. If the status is true and filtercheck is 2, the row is set to alpha 0.1 and
        // the overlay shows filtercheckmsg. If the status is false, the row is dimmed and shows
        // the visible-false message, whatever filtercheck holds.
        if (searchList_pojoArrayList.get(position).isMessageVisibleStatus()) {
            if (searchList_pojoArrayList.get(position).getFiltercheck() == 0) {
                holder.linearLayoutalpha.setAlpha(1.0f);
                holder.real.setVisibility(View.GONE);
            } else {
                holder.linearLayoutalpha.setAlpha(0.1f);
                holder.real.setVisibility(View.VISIBLE);
                holder.falsemsg.setText(searchList_pojoArrayList.get(position).getFiltercheckmsg());
            }
        } else {
            holder.linearLayoutalpha.setAlpha(0.1f);
            holder.real.setVisibility(View.VISIBLE);
            holder.falsemsg.setText(searchList_pojoArrayList.get(position).getMessageVisibleFalseMessage());
        }

        // Default "no image" placeholders skip the photo protection handling
        if ((!profiles.getImagePath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg"))
                && (!profiles.getImagePath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg"))) {
            // When the password-received status and the password status are both "1", the photo is
            // shown without any overlay. The placeholder follows the viewer's sex: an "F" viewer
            // gets the male placeholder, and any other value, including empty, gets the female
            // one.
            if (profiles.getPasswordReceivedStatus().equals("1") && profiles.getPasswordStatus().equals("1")) {
                if (interestSex.equals("F")) {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(profiles.getImagePath())
                            .placeholder(R.drawable.male_placeholder)
                            .dontAnimate()
                            .into(holder.interestMsg_IV);
                } else {
                    holder.profileImageBlur.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(profiles.getImagePath())
                            .placeholder(R.drawable.female_placeholder)
                            .dontAnimate()
                            .into(holder.interestMsg_IV);
                }
            } else {
                // A photo visible option of "True" together with a proposal status of "Yes" also
                // shows the photo unblurred. Both are compared ignoring case.
                if (profiles.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && profiles.getProposalStatus().equalsIgnoreCase("Yes")) {
                    if (interestSex.equals("F")) {
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context)
                                .load(profiles.getImagePath())
                                .placeholder(R.drawable.male_placeholder)
                                .dontAnimate()
                                .into(holder.interestMsg_IV);
                    } else {
                        holder.profileImageBlur.setVisibility(View.GONE);
                        Glide.with(context)
                                .load(profiles.getImagePath())
                                .placeholder(R.drawable.female_placeholder)
                                .dontAnimate()
                                .into(holder.interestMsg_IV);
                    }
                } else {
                    // Otherwise a password status of "1" shows the protected overlay. A photo
                    // visible option of "True" (any case) shows the acceptance overlay. Anything
                    // else shows the photo.
                    Glide.clear(holder.interestMsg_IV);
                    // The image view has just been cleared, so a recycled row does not keep an
                    // earlier photo under the overlay. An "F" viewer sees the male overlay
                    // artwork, and any other value sees the female artwork.
                    if (interestSex.equals("F")) {
                        if (profiles.getPasswordStatus().equals("1")) {
                            holder.profileImageBlur.setVisibility(View.VISIBLE);
                            holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
                        } else {
                            if (profiles.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                                holder.profileImageBlur.setVisibility(View.VISIBLE);
                                holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
                            } else {
                                holder.profileImageBlur.setVisibility(View.GONE);
                                Glide.with(context)
                                        .load(profiles.getImagePath())
                                        .placeholder(R.drawable.male_placeholder)
                                        .dontAnimate()
                                        .into(holder.interestMsg_IV);
                            }
                        }
                    } else {
                        if (profiles.getPasswordStatus().equals("1")) {
                            holder.profileImageBlur.setVisibility(View.VISIBLE);
                            holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
                        } else {
                            if (profiles.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                                holder.profileImageBlur.setVisibility(View.VISIBLE);
                                holder.profileImageBlur.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));
                            } else {
                                holder.profileImageBlur.setVisibility(View.GONE);
                                Glide.with(context)
                                        .load(profiles.getImagePath())
                                        .placeholder(R.drawable.female_placeholder)
                                        .dontAnimate()
                                        .into(holder.interestMsg_IV);
                            }
                        }

                    }
                }
            }
        } else {
            // The default no-image paths always show the photo with the overlay hidden. Only the
            // placeholder still depends on the viewer's sex.
            if (interestSex.equals("F")) {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context)
                        .load(profiles.getImagePath())
                        .placeholder(R.drawable.male_placeholder)
                        .dontAnimate()
                        .into(holder.interestMsg_IV);
            } else {
                holder.profileImageBlur.setVisibility(View.GONE);
                Glide.with(context).load(profiles.getImagePath())
                        .placeholder(R.drawable.female_placeholder)
                        .dontAnimate()
                        .into(holder.interestMsg_IV);
            }
        }

    }

    @Override
    public int getItemCount() {
        // An empty list produces no rows.
        return searchList_pojoArrayList.size();
    }

    /**
     * Caches the row's views and acts as the click listener for both delete icons and the restore
     * view. The overlay and the blur image start hidden, and each bind sets them again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView interestMsg_IV, delete, delete_1;
        TextView msgFrom;
        TextView ChavaraCode, username, detailededucation;
        TextView status, viewmsg, interestMsgageHieght;
        LinearLayout linearLayoutalpha;
        RelativeLayout real;
        CardView cardViewIV;
        TextView falsemsg;
        ImageView profileImageBlur;

        public ViewHolder(View itemView) {
            super(itemView);
            interestMsg_IV = itemView.findViewById(R.id.interestMsg_IV);
            delete = itemView.findViewById(R.id.delete);
            delete.setOnClickListener(this);
            msgFrom = itemView.findViewById(R.id.msgFrom);
            delete_1 = itemView.findViewById(R.id.delete_1);
            delete_1.setOnClickListener(this);
            linearLayoutalpha = itemView.findViewById(R.id.alphalayout);
            real = itemView.findViewById(R.id.relaive);
            real.setVisibility(View.GONE);
            // Giving the overlay a listener makes it clickable. While it is visible it takes
            // touches within its bounds instead of passing them to views beneath, and the handler
            // only logs.
            real.setOnClickListener(view -> Log.e("Tag", "Tsg"));
            falsemsg = itemView.findViewById(R.id.falsemsg);
            cardViewIV = itemView.findViewById(R.id.cardViewIV);
            profileImageBlur = itemView.findViewById(R.id.profileImageBlur);
            profileImageBlur.setVisibility(View.GONE);
            status = itemView.findViewById(R.id.status);
            username = itemView.findViewById(R.id.username);
            ChavaraCode = itemView.findViewById(R.id.ChavaraCode);
            interestMsgageHieght = itemView.findViewById(R.id.interestMsgageHieght);
            detailededucation = itemView.findViewById(R.id.detailededucation);
            viewmsg = itemView.findViewById(R.id.viewmsg);
            viewmsg.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is NO_POSITION while the row is being removed or a layout is pending.
            // Returning here avoids calling get(-1), which would throw IndexOutOfBoundsException.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Both delete icons share one branch, so they behave the same. The restore view goes
            // to the restore callback.
            switch (view.getId()) {

                case R.id.delete:
                case R.id.delete_1:
                    // Example: tapping either delete icon on the third row calls deleteClicked
                    // with item 2's id, position 2 and item 2's fromType. The list itself is not
                    // changed here, so removing the item and notifying the adapter is left to the
                    // receiver.
                    deleteClicked.deleteClicked(searchList_pojoArrayList.get(getAdapterPosition()).getId(), getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getFromType());

                    break;

                case R.id.viewmsg:
                    restoreClicked.restoreClicked(searchList_pojoArrayList.get(getAdapterPosition()).getId(), getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getFromType());

                    break;
            }
        }
    }
    /**
     * Implemented by the fragment given to the constructor. It is called when the restore view
     * (viewmsg) of a row is tapped, with that record's id, adapter position and origin type.
     */
    public interface RestoreClicked {
        void restoreClicked(String id, int pos, String fromType);

    }

    public interface DeleteClicked {
        /**
         * Implemented by the same fragment. It is called for taps on either delete icon, with the
         * same three arguments as the restore callback.
         */
        void deleteClicked(String id, int pos, String fromType);
    }


}
