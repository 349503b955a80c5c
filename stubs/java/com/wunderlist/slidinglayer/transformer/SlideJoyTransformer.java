// Stand-in for com.wunderlist.slidinglayer (SlideJoyTransformer), which no registry serves.
package com.wunderlist.slidinglayer.transformer;

import android.view.View;

import com.wunderlist.slidinglayer.LayerTransformer;

/** Grows the layer from 70% to full size as it opens. */
public class SlideJoyTransformer extends LayerTransformer {

    private static final float MIN_SCALE = 0.7f;

    @Override
    public void transform(View layerView, float previewProgress, float layerProgress) {
        float scale = MIN_SCALE + (1f - MIN_SCALE) * Math.max(previewProgress, layerProgress);
        layerView.setScaleX(scale);
        layerView.setScaleY(scale);
    }
}
