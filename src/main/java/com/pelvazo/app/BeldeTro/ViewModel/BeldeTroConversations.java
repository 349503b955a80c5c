/*
 * A RecyclerView that builds its own view model as soon as it is constructed. That view model then
 * attaches a list adapter back onto this view. Removals, receipts and size queries made on the
 * view go on to the view model, and receipts are sorted by receiver type and receipt type first.
 */
package com.pelvazo.app.BeldeTro.ViewModel;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.beldetro.pro.models.Conversation;
import com.beldetro.pro.models.MessageReceipt;

public class BeldeTroConversations extends RecyclerView {

    private BeldeTroConversationsViewModel conversationViewModel;
    private Context context;

    public BeldeTroConversations(Context context) {
        super(context);
        // context is assigned before setViewModel runs, because setViewModel passes it to the view
        // model's constructor.
        this.context = context;
        setViewModel();
    }

    public BeldeTroConversations(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setViewModel();
    }

    public BeldeTroConversations(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setViewModel();
    }

    private void setViewModel() {
        // None of the three constructors calls another, so each view builds one view model and,
        // through it, one adapter.
        if (conversationViewModel == null)
            conversationViewModel = new BeldeTroConversationsViewModel(context, this);
    }

    public void remove(Conversation lastConversation) {
        if (conversationViewModel != null)
            conversationViewModel.remove(lastConversation);
    }

    public void setReciept(MessageReceipt messageReceipt) {
        if (conversationViewModel != null) {
            // Only receipts whose receiver type is "user" are applied; any receipt type other than
            // "delivered" is handled as a read receipt.
            if (messageReceipt.getReceivertype().equals("user")) {
                if (messageReceipt.getReceiptType().equals("delivered")) {
                    conversationViewModel.setDeliveredReceipts(messageReceipt);
                } else {
                    conversationViewModel.setReadReceipts(messageReceipt);
                }
            }
        }
    }

    public int size() {
        return conversationViewModel.size();
    }
}
