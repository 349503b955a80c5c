/*
 * Callback that reports a boolean from a warning popup.
 */
package com.pelvazo.app.interfaces;

public interface onWarningpopUp {
    public void onwarningpopup(boolean b);
}
