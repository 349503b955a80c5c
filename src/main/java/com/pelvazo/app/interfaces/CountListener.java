/*
 * Callback with no arguments, fired when an unread notification count changes.
 */
package com.pelvazo.app.interfaces;

public interface CountListener {
    public void UnreadNotifListener();
}
