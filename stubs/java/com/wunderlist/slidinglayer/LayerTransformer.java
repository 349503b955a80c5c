// Stand-in for com.wunderlist.slidinglayer (LayerTransformer), which no registry serves.
package com.wunderlist.slidinglayer;

import android.view.View;

/**
 * Changes the look of a SlidingLayer as it opens (layerProgress 1) and closes (layerProgress 0).
 */
public abstract class LayerTransformer {

    public abstract void transform(View layerView, float previewProgress, float layerProgress);
}
