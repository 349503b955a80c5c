/*
 * Callback that reports a boolean when an expired-list entry is clicked.
 */
package com.pelvazo.app.interfaces;

public interface OnExpiredListClick {
    public void onexpiredlistclick(boolean b);
}
