/*
 * Stand-in for com.gc.materialdesign.views.ScrollView (MaterialDesignLibrary, served by no registry),
 * which drawer_dashboard uses: a plain ScrollView, as the library's is one that also hands touches to
 * its children.
 */
package com.gc.materialdesign.views;

import android.content.Context;
import android.util.AttributeSet;

public class ScrollView extends android.widget.ScrollView {

    public ScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
