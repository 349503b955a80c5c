package com.pelvazo.app.interfaces;

/*
 * Callback for a photo added at a given position
 *
 * */
public interface AddPhoto {
    public void onPhotoAdded(int addedPosition, String filepath);
}
