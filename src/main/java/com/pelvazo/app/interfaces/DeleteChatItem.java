/*
 * Callback that passes the adapter position of a chat item to remove.
 */
package com.pelvazo.app.interfaces;

public interface DeleteChatItem {
    public void deleteChatItem(int viewholderposition);
}
