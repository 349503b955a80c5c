package com.pelvazo.app.magazines.interfaces;

import android.view.View;

/** Tap on a magazine cover of the landing list. */
public interface MagazinelandingInterface {
    void landingPhotoClicked(int position, View view);
}
