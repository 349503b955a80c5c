/*
 * Callback that hands a message string to the listener to show as a snackbar.
 */
package com.pelvazo.app.interfaces;

public interface ShowSnackBar {
    public void displaySnack(String message);
}
