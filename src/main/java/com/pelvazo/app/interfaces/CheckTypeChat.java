/*
 * Callback that passes a chat type string to its listener.
 */
package com.pelvazo.app.interfaces;

public interface CheckTypeChat {
    public void checkchattype(String  type);
}
