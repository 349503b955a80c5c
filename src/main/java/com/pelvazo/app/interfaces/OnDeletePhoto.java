/*
 * Callback that passes the position and a type string for a deleted photo.
 */
package com.pelvazo.app.interfaces;

public interface OnDeletePhoto {
    public void onphotodeleted(int position, String type);
}
