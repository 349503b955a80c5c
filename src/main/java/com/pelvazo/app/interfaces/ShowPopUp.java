/*
 * Callback that asks the listener to show a popup for a given type string.
 */
package com.pelvazo.app.interfaces;

public interface ShowPopUp {
    public void showpopup(String type);
}
