// Stand-in for com.wunderlist.slidinglayer (AlphaTransformer), which no registry serves.
package com.wunderlist.slidinglayer.transformer;

import android.view.View;

import com.wunderlist.slidinglayer.LayerTransformer;

/** Fades the layer in as it opens. */
public class AlphaTransformer extends LayerTransformer {

    @Override
    public void transform(View layerView, float previewProgress, float layerProgress) {
        layerView.setAlpha(Math.max(previewProgress, layerProgress));
    }
}
