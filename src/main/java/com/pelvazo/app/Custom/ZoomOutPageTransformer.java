package com.pelvazo.app.Custom;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks and fades the pages beside the current one. pageMargin is the pager's (negative) page
 * margin: the side pages overlap the current one by that much and are drawn behind it.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;
    private final int pageMargin;

    public ZoomOutPageTransformer(int pageMargin) {
        this.pageMargin = pageMargin;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * distance);
        // The current page is drawn above the neighbours it overlaps.
        page.setTranslationZ(pageMargin < 0 ? -Math.abs(pageMargin) * distance : 0f);
    }
}
