/*
 * Base callbacks with empty bodies, so subclasses override only the taps they handle.
 */
package com.pelvazo.app.BeldeTro.recycler_touch;

import android.view.View;

public abstract class ClickListener {
    public void onClick(View view, int position) {
    }

    public void onLongClick(View view, int position) {
    }
}
