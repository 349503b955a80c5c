/*
 * Binds a list of chat-history entries to RecyclerView rows, one row per RequestRecievedPojo, and
 * sends row taps back to the hosting fragment and activity. For each entry, binding decides
 * whether the real profile photo or a protected or acceptance drawable is shown. It also decides
 * whether the time and the unread badge appear, and whether the row is dimmed under an overlay
 * message. The list is held by reference, so the owner changes it and then calls updateList or
 * setViewtype to rebind. Clicks read the holder's current adapter position, so callbacks get the
 * row's index at tap time.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.bumptech.glide.Glide;
import com.pelvazo.app.Entities.DayFormating;
import com.pelvazo.app.Entities.RequestRecievedPojo;
import com.pelvazo.app.R;
import com.pelvazo.app.interfaces.ShowSnackBar;

import java.util.ArrayList;

public class CL_ChatHistory extends RecyclerView.Adapter<CL_ChatHistory.ViewHolder> {
    /**
     * Backing list, kept by reference from the constructor rather than copied; getItemCount,
     * onBindViewHolder and the click handler all read it directly.
     */
    ArrayList<RequestRecievedPojo> searchList_pojoArrayList;
    Context context;
    DeleteChathistory deleteChathistory;
    VideoTextChat videoTextChat;
    ShowSnackBar showSnackBar;


    /**
     * Implemented by the hosting fragment; receives the tapped entry's user id and its adapter
     * position when an account that is not "HD" taps the picture or the row.
     */
    public interface VideoTextChat {
        void videotext(Integer userid, int position);
    }


    public int viewtype = 0;

    public int getViewtype() {
        return viewtype;
    }

    /**
     * Stores the mode value and forces every visible row to rebind.
     */
    public void setViewtype(int viewtype) {
        this.viewtype = viewtype;
        notifyDataSetChanged();
    }

    /**
     * The fragment must implement both DeleteChathistory and VideoTextChat, and the context must
     * implement ShowSnackBar; otherwise these casts throw ClassCastException at construction.
     */
    public CL_ChatHistory(Context context, ArrayList<RequestRecievedPojo> list, BaseFragment baseFragment) {
        this.context = context;
        this.searchList_pojoArrayList = list;
        this.deleteChathistory = (DeleteChathistory) baseFragment;
        this.videoTextChat = (VideoTextChat) baseFragment;
        this.showSnackBar=(ShowSnackBar)context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.cl_chathistory, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    /**
     * Rebinds every row after the owner has changed the shared list.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {
        final RequestRecievedPojo pojo = searchList_pojoArrayList.get(i);
        holder.chatlistName.setText(searchList_pojoArrayList.get(i).getFullName());
        holder.chatlistUsername.setText(pojo.getUsername());
        holder.chathint.setText("");
        // Sex stored for the current user: "F" selects male-style placeholders and drawables
        // below, and any other value, including the empty default when unset, selects female ones.
        String sexfromPrefernece = PreferenceManager.getDefaultSharedPreferences(context).getString("SP_SEX", "");
        // Default "no image" pictures are shown directly; real photos go through the privacy checks
        if (pojo.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") || pojo.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            if (sexfromPrefernece.equals("F")) {
                Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.profileImageChat_);
            } else {
                Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.profileImageChat_);
            }
        } else {
            // Checks run in this order: both password flags equal to 1 loads the photo; otherwise
            // a photo-visible value of "True" in any case together with proposal "Yes" loads it;
            // otherwise the fallback branch below decides. Example: passwordStatus 1,
            // passwordReceivedStatus 0 and proposal "No" reach the fallback and show the protected
            // drawable.
            if (pojo.getPasswordReceivedStatus() == 1 && pojo.getPasswordStatus() == 1) {
                if (sexfromPrefernece.equals("F")) {
                    Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.profileImageChat_);
                } else {
                    Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.profileImageChat_);
                }
            } else if (pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && pojo.getProposalStatus().equalsIgnoreCase("Yes")) {
                if (sexfromPrefernece.equals("F")) {
                    Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.profileImageChat_);
                } else {
                    Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.profileImageChat_);
                }
            } else {
                if (sexfromPrefernece.equals("F")) {
                    // Password protection is tested before photo visibility, so an entry with both
                    // set shows the protected drawable; photo-visible must be exactly "True" here,
                    // and anything else loads the photo.
                    if (pojo.getPasswordStatus() == 1) {
                        holder.profileImageChat_.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
                    } else if (pojo.getPhotoVisibleOptionStatus().equals("True")) {
                        holder.profileImageChat_.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
                    } else {
                        Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.profileImageChat_);
                    }
                } else {
                    if (pojo.getPasswordStatus() == 1) {
                        holder.profileImageChat_.setImageDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
                    } else if (pojo.getPhotoVisibleOptionStatus().equals("True")) {
                        holder.profileImageChat_.setImageDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));
                    } else {
                        Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.profileImageChat_);
                    }
                }
            }
        }

        // When the date-show status is null, neither the visibility nor the text of the time view
        // is set here. A trimmed "0" hides the time view. Any other value shows it and formats the
        // received date through DayFormating when a non-empty date exists.
        if (pojo.getDateshowStatus() != null) {
            if (pojo.getDateshowStatus().trim().equals("0")) {
                holder.time.setVisibility(View.GONE);
            } else {
                holder.time.setVisibility(View.VISIBLE);
                if (searchList_pojoArrayList.get(i).getReceiveddate() != null && !searchList_pojoArrayList.get(i).getReceiveddate().isEmpty()) {
                    holder.time.setText(new DayFormating().datetimeformat(searchList_pojoArrayList.get(i).getReceiveddate()));
                }
            }
        }

        // Unread badge: zero hides it; otherwise the count is shown as plain text, so 3 becomes
        // "3".
        if (pojo.getMsgcount() == 0) {
            holder.chatCount.setVisibility(View.GONE);
        } else {
            holder.chatCount.setVisibility(View.VISIBLE);
            holder.chatCount.setText(pojo.getMsgcount() + "");
        }
        // Only the exact string "true" counts as visible. Then filtercheck 0 leaves the row fully
        // opaque with no overlay, while any other filtercheck dims it to 0.1 alpha under an
        // overlay showing the filter message. Every branch sets both alpha and overlay visibility,
        // so a recycled view never keeps the previous entry's state.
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
            // Hidden messages dim the row the same way, but the overlay shows the entry's
            // visible-false message.
            holder.linearLayoutalpha.setAlpha(.1f);
            holder.real.setVisibility(View.VISIBLE);
            holder.falsemsg.setText(pojo.getMessageVisibleFalseMessage());
        }


    }

    @Override
    public int getItemCount() {
        return searchList_pojoArrayList.size();
    }

    public interface DeleteChathistory {
        public void chathistory(Integer userid, Integer listid);
    }

    /**
     * Holds one row's views and handles taps on the delete area, the profile picture and the row
     * itself.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView chatlistName, chathint, chatlistUsername, time, chatCount;
        ImageView profileImageChat_,delete_1;
        RelativeLayout deleteChat,real;
        RelativeLayout linearLayoutalpha;
        TextView falsemsg;

        public ViewHolder(View view) {
            super(view);
            profileImageChat_ = (ImageView) view.findViewById(R.id.profileImageChat_);
            deleteChat = (RelativeLayout) view.findViewById(R.id.deleteChat);
            chatlistName = (TextView) view.findViewById(R.id.chatlistName);
            chathint = (TextView) view.findViewById(R.id.chathint);
            time = (TextView) view.findViewById(R.id.time);
            chatCount = (TextView) view.findViewById(R.id.chatCount);
            chatlistUsername=(TextView)view.findViewById(R.id.chatlistUsername);
            linearLayoutalpha=(RelativeLayout) view.findViewById(R.id.alphalayout);
            falsemsg=(TextView)view.findViewById(R.id.falsemsg);
            delete_1=(ImageView)view.findViewById(R.id.delete_1);
            real=(RelativeLayout) view.findViewById(R.id.relaive);
            // The overlay starts hidden until binding shows it. Its own click listener takes taps
            // on a dimmed row, so those taps do not reach the row listener that opens a chat.
            real.setVisibility(View.GONE);
            real.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("Tag","Tsg");
                }
            });

            deleteChat.setOnClickListener(this);
            profileImageChat_.setOnClickListener(this);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // getAdapterPosition is read at tap time, so the callback gets the row's current index
            // rather than the index it was bound with.
            switch (view.getId()) {
                case R.id.deleteChat:
                    // The second argument is the adapter position, not a list id taken from the
                    // entry.
                    deleteChathistory.chathistory(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition());
                    break;
                default:
                    // The profile picture and the row end up here. An account type of "HD" only
                    // shows the hidden-message snackbar; any other type opens the chat through
                    // videotext with the entry's user id and position.
                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
                    String type;
                    type = sp.getString("SP_TYPE", null);
                    if (type.equals("HD")) {
                        showSnackBar.displaySnack(context.getResources().getString(R.string.hiddenmsg));
                    } else {
                        videoTextChat.videotext(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition());
                    }
                    break;
            }
        }
    }
}
