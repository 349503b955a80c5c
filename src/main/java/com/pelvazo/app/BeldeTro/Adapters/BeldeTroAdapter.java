/*
 * Keeps the BeldeTro chat-history list in memory, ordered by calls to add: an added conversation
 * replaces any entry with the same id and goes to index 0. Receipt methods update the last message
 * of matching conversations in place. Binding then derives the name, preview, time and
 * Sent/Delivered/Read label from that last message and the logged-in user.
 */
package com.pelvazo.app.BeldeTro.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetro.pro.core.BeldeTro;
import com.beldetro.pro.exceptions.BeldeTroException;
import com.beldetro.pro.models.BaseMessage;
import com.beldetro.pro.models.Conversation;
import com.beldetro.pro.models.MessageReceipt;
import com.beldetro.pro.models.TextMessage;
import com.beldetro.pro.models.User;
import com.pelvazo.app.BeldeTro.UISettings;
import com.pelvazo.app.BeldeTro.Utils;
import com.pelvazo.app.databinding.LayoutChathistoryBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * BeldeTro conversations, newest first: the partner's name, the last message and its time, with
 * the last message's delivery or read state. A conversation added again moves to the top.
 */
public class BeldeTroAdapter extends RecyclerView.Adapter<BeldeTroAdapter.ViewHolder> {

    private final Context context;
    private final List<Conversation> conversations = new ArrayList<>();

    public BeldeTroAdapter(Context context) {
        this.context = context;
    }

    /**
     * Remove-then-insert keeps at most one row per conversation id; for example [A, B] plus an
     * updated B becomes [B, A].
     */
    public void add(Conversation conversation) {
        remove(conversation);
        conversations.add(0, conversation);
        notifyDataSetChanged();
    }

    public void remove(Conversation conversation) {
        // Stops at the first id match, which is the only one when entries arrive through add; an
        // unknown conversation leaves the list unchanged.
        for (int i = 0; i < conversations.size(); i++) {
            if (conversations.get(i).getConversationId().equals(conversation.getConversationId())) {
                conversations.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    public void setDeliveredReceipts(MessageReceipt receipt) {
        for (Conversation c : conversations) {
            BaseMessage last = c.getLastMessage();
            // Only a delivered time still at 0 takes the receipt's time, so a repeated receipt
            // keeps the first recorded value.
            if (last != null && last.getId() == receipt.getMessageId() && last.getDeliveredAt() == 0) last.setDeliveredAt(receipt.getDeliveredAt());
        }
        notifyDataSetChanged();
    }

    public void setReadReceipts(MessageReceipt receipt) {
        for (Conversation c : conversations) {
            BaseMessage last = c.getLastMessage();
            // Read time follows the same rule: it is set once, while still 0.
            if (last != null && last.getId() == receipt.getMessageId() && last.getReadAt() == 0) last.setReadAt(receipt.getReadAt());
        }
        notifyDataSetChanged();
    }

    public void resetAdapterList() {
        conversations.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutChathistoryBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BaseMessage last = conversations.get(position).getLastMessage();
        User me = BeldeTro.getLoggedInUser();
        boolean mine = last != null && me != null && last.getSender() != null && me.getUid().equals(last.getSender().getUid());
        holder.binding.txtname.setText(last == null || mine ? "" : last.getSender().getName());
        // My own last message names me as its sender, so the partner, its receiver, is looked up;
        // the tag keeps a late answer off a row that shows another conversation by then.
        holder.binding.txtname.setTag(last);
        if (mine) BeldeTro.getUser(last.getReceiverUid(), new BeldeTro.CallbackListener<User>() {
            @Override
            public void onSuccess(User user) {
                if (holder.binding.txtname.getTag() == last) holder.binding.txtname.setText(user.getName());
            }

            @Override
            public void onError(BeldeTroException e) {
            }
        });
        // A non-text message shows its type string as the preview, and a missing last message
        // shows blank.
        holder.binding.textView29.setText(last instanceof TextMessage ? ((TextMessage) last).getText() : last == null ? "" : last.getType());
        // sentAt is multiplied by 1000, treating it as seconds and passing milliseconds; for
        // example 1700000000 becomes 1700000000000.
        holder.binding.date.setText(last == null ? "" : Utils.getHeaderDate(last.getSentAt() * 1000));
        // A label appears only on my own last message with receipts enabled; read wins over
        // delivered, so both times set shows Read, and neither shows Sent.
        String state = !mine || !UISettings.isShowReadDeliveryReceipts() ? "" : last.getReadAt() > 0 ? "Read" : last.getDeliveredAt() > 0 ? "Delivered" : "Sent";
        holder.binding.unreadcount.setText(state);
        // Visibility is set on every bind because holders are recycled, and GONE lets unlabelled
        // rows take no space.
        holder.binding.unreadcount.setVisibility(state.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final LayoutChathistoryBinding binding;

        ViewHolder(LayoutChathistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
