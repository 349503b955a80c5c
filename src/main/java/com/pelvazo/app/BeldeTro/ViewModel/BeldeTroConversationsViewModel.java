/*
 * Holds the context and the adapter for one conversation list view. The view creates this object
 * inside its own constructor, so the adapter is already in place before any add, remove, receipt
 * or clear call arrives.
 */
package com.pelvazo.app.BeldeTro.ViewModel;

import android.content.Context;

import com.pelvazo.app.BeldeTro.Adapters.BeldeTroAdapter;
import com.beldetro.pro.models.Conversation;
import com.beldetro.pro.models.MessageReceipt;

/**
 * Forwards list operations to a single BeldeTroAdapter. It creates that adapter and attaches it
 * to the given RecyclerView.
 */
public class BeldeTroConversationsViewModel {

    private Context context;
    /**
     * Only setAdapter assigns this, and the constructor runs setAdapter, so it is non-null for
     * every call on a constructed instance.
     */
    private BeldeTroAdapter conversationListAdapter;

    public BeldeTroConversationsViewModel(Context context, BeldeTroConversations beldeTroConversationList) {
        this.context = context;
        setAdapter(beldeTroConversationList);
    }

    public void add(Conversation lastConversation) {
        if (conversationListAdapter != null)
            conversationListAdapter.add(lastConversation);
    }

    private void setAdapter(BeldeTroConversations beldeTroConversationList) {
        if (conversationListAdapter == null)
            conversationListAdapter = new BeldeTroAdapter(context);
        // The null check keeps a single adapter per view model, but the view is handed that
        // adapter on every call.
        beldeTroConversationList.setAdapter(conversationListAdapter);
    }

    public void remove(Conversation lastConversation) {
        if (conversationListAdapter != null) {
            conversationListAdapter.remove(lastConversation);
        }
    }

    public void setDeliveredReceipts(MessageReceipt messageReceipt) {
        if (conversationListAdapter != null) {
            conversationListAdapter.setDeliveredReceipts(messageReceipt);
        }
    }

    public void setReadReceipts(MessageReceipt messageReceipt) {
        if (conversationListAdapter != null) {
            conversationListAdapter.setReadReceipts(messageReceipt);
        }
    }

    public void clear() {
        if (conversationListAdapter != null) {
            // clear goes through the adapter's resetAdapterList, and the adapter instance stays
            // attached to the view.
            conversationListAdapter.resetAdapterList();
        }
    }

    public int size() {
        return conversationListAdapter.getItemCount();
    }
}
