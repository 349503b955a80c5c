package com.pelvazo.app.BeldeTro.Adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.bumptech.glide.Glide;
import com.pelvazo.app.BeldeTro.Models.BeldeTroListItem;
import com.pelvazo.app.Entities.DayFormating;
import com.pelvazo.app.R;
import com.pelvazo.app.databinding.LayoutChathistoryBinding;

import java.util.ArrayList;

/**
 * The chat list: one row a partner, with the last message, its time, the unread count and the
 * partner's online dot. The list is held by reference; the fragment filters it in place and calls
 * updateList. Row events go to the fragment, which must implement ChatHistoryCallbacks and
 * ProfilePicClicker.
 */
public class ChatHistoryAdapterNew extends RecyclerView.Adapter<ChatHistoryAdapterNew.ViewHolder> {

    private final Context context;
    private final ArrayList<BeldeTroListItem> list;
    private final ChatHistoryCallbacks callbacks;
    private final ProfilePicClicker profilePicClicker;

    public interface ChatHistoryCallbacks {
        void deletechat(String conversationid, Integer pos, Integer partnerId);

        void redirectToChat(BeldeTroListItem redirectuser, Drawable pic);

        void blockprofile(Integer partnerid, Integer pos);
    }

    public interface ProfilePicClicker {
        void imageclicked(String profileid, int position, String name, String Userid, Drawable drawable);
    }

    public ChatHistoryAdapterNew(Context context, ArrayList<BeldeTroListItem> list, BaseFragment fragment) {
        this.context = context;
        this.list = list;
        this.callbacks = (ChatHistoryCallbacks) fragment;
        this.profilePicClicker = (ProfilePicClicker) fragment;
    }

    public void updateList() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutChathistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BeldeTroListItem item = list.get(position);
        LayoutChathistoryBinding b = holder.binding;
        b.txtname.setText(item.getFullName());
        b.chavaraId.setText(item.getUsername());
        b.textView29.setText(item.getLastMessage() == null ? "" : item.getLastMessage());
        b.date.setText(item.getCreatedAt() == null || item.getCreatedAt().isEmpty() ? "" : new DayFormating().datetimeformat(item.getCreatedAt()));
        String unread = item.getUnreadMessageCount();
        boolean hasUnread = unread != null && !unread.isEmpty() && !unread.equals("0");
        b.unreadcount.setText(hasUnread ? unread : "");
        b.unreadcount.setVisibility(hasUnread ? View.VISIBLE : View.GONE);
        b.online.setVisibility("1".equals(item.getOnlinestatus()) ? View.VISIBLE : View.GONE);
        if (item.getLastMsgImage() == null || item.getLastMsgImage().isEmpty()) {
            b.imgLastMsg.setVisibility(View.GONE);
        } else {
            b.imgLastMsg.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getLastMsgImage()).dontAnimate().into(b.imgLastMsg);
        }
        // A member the filters or the privacy settings hide shows only the server's reason.
        boolean visible = item.isMessageVisibleStatus() && item.getFiltercheck() == 0;
        b.blocktext.setVisibility(visible ? View.GONE : View.VISIBLE);
        b.blocktext.setText(visible ? "" : item.getFiltercheck() != 0 ? item.getFiltercheckmsg() : item.getMessageVisibleFalseMessage());
        loadPhoto(item, b.profileimage);
    }

    /**
     * The same photo rules as the other lists: the photo shows for a default picture, a granted
     * password or an accepted proposal; otherwise a protected or acceptance picture stands in.
     */
    private void loadPhoto(BeldeTroListItem item, ImageView into) {
        boolean iAmFemale = PreferenceManager.getDefaultSharedPreferences(context).getString("SP_SEX", "").equals("F");
        int placeholder = iAmFemale ? R.drawable.male_placeholder : R.drawable.female_placeholder;
        String path = item.getImagepath() == null ? "" : item.getImagepath();
        boolean open = path.endsWith("/noimgMale.jpg") || path.endsWith("/noimgFemale.jpg")
                || item.getPasswordReceivedStatus() == 1 && item.getPasswordStatus() == 1
                || "True".equalsIgnoreCase(item.getPhotoVisibleOptionStatus()) && "Yes".equalsIgnoreCase(item.getProposalStatus());
        if (!open && item.getPasswordStatus() == 1) {
            into.setImageDrawable(ContextCompat.getDrawable(context, iAmFemale ? R.drawable.photoprotectedmale : R.drawable.photoprotectedfemale));
        } else if (!open && "True".equals(item.getPhotoVisibleOptionStatus())) {
            into.setImageDrawable(ContextCompat.getDrawable(context, iAmFemale ? R.drawable.photoacceptancemale : R.drawable.photoacceptancefemale));
        } else {
            Glide.with(context).load(path).placeholder(placeholder).dontAnimate().into(into);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final LayoutChathistoryBinding binding;

        ViewHolder(LayoutChathistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.deletebtn.setOnClickListener(v -> {
                BeldeTroListItem item = list.get(getAdapterPosition());
                callbacks.deletechat(item.getConversationID(), getAdapterPosition(), item.getUserId());
            });
            binding.profileimage.setOnClickListener(v -> {
                BeldeTroListItem item = list.get(getAdapterPosition());
                profilePicClicker.imageclicked(String.valueOf(item.getUserId()), getAdapterPosition(), item.getFullName(), item.getUsername(), binding.profileimage.getDrawable());
            });
            binding.getRoot().setOnClickListener(v -> {
                BeldeTroListItem item = list.get(getAdapterPosition());
                if (item.isMessageVisibleStatus() && item.getFiltercheck() == 0) {
                    callbacks.redirectToChat(item, binding.profileimage.getDrawable());
                }
            });
        }
    }
}
