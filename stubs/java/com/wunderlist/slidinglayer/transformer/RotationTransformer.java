// Stand-in for com.wunderlist.slidinglayer (RotationTransformer), which no registry serves.
package com.wunderlist.slidinglayer.transformer;

import android.view.View;

import com.wunderlist.slidinglayer.LayerTransformer;

/** Turns the layer about its inner edge: 90 degrees closed, flat when open. */
public class RotationTransformer extends LayerTransformer {

    private static final float MAX_ANGLE = 90f;

    @Override
    public void transform(View layerView, float previewProgress, float layerProgress) {
        layerView.setPivotX(0f);
        layerView.setPivotY(layerView.getHeight() / 2f);
        layerView.setRotationY(MAX_ANGLE * (1f - Math.max(previewProgress, layerProgress)));
    }
}
