/*
 * Adds the same fixed pixel margin on every side of every RecyclerView item, whatever the item's
 * position.
 */
package com.pelvazo.app.Custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EqualSpaceItemDecorationVerticalList extends RecyclerView.ItemDecoration {
    private int mSizeGridSpacingPx;
    /**
     * Must not be zero: getItemOffsets divides the parent width by it on every call.
     */
    private int mGridSize;

    private boolean mNeedLeftSpacing = false;

    public EqualSpaceItemDecorationVerticalList(int gridSpacingPx, int gridSize) {
        mSizeGridSpacingPx = gridSpacingPx;
        mGridSize = gridSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        int width = parent.getWidth();
        int itemSize = parent.getWidth() / mGridSize;
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();

        // Every item gets the same spacing on all four sides
        outRect.bottom = mSizeGridSpacingPx;
        outRect.top = mSizeGridSpacingPx;
        outRect.left = mSizeGridSpacingPx;
        outRect.right = mSizeGridSpacingPx;
    }
}
