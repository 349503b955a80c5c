// Stand-in for com.wunderlist.slidinglayer (SlidingLayer), which no registry serves.
package com.wunderlist.slidinglayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

/**
 * A panel that slides in over the screen from the edge it sticks to and slides back out. Closed,
 * it shows only its offset distance (nothing by default) and lets touches through.
 */
public class SlidingLayer extends FrameLayout {

    public static final int STICK_TO_RIGHT = -1;
    private static final int DURATION_MS = 300;

    private int stickTo = STICK_TO_RIGHT;
    private boolean opened;
    private boolean slidingEnabled = true;
    private int offsetDistance;
    private int previewOffsetDistance = -1;
    private int shadowSize;
    private Drawable shadowDrawable;
    private LayerTransformer layerTransformer;
    /** 0 closed, 1 open. */
    private float progress;
    private ValueAnimator animator;

    public SlidingLayer(Context context) {
        this(context, null);
    }

    public SlidingLayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingLayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        apply(0f);
    }

    public boolean isOpened() {
        return opened;
    }

    public void openLayer(boolean smoothAnimation) {
        opened = true;
        moveTo(1f, smoothAnimation);
    }

    public void closeLayer(boolean smoothAnimation) {
        opened = false;
        moveTo(0f, smoothAnimation);
    }

    /** STICK_TO_RIGHT slides in from the right edge; any other value from the left. */
    public void setStickTo(int stickTo) {
        this.stickTo = stickTo;
        apply(progress);
    }

    public void setLayerTransformer(LayerTransformer layerTransformer) {
        this.layerTransformer = layerTransformer;
        apply(progress);
    }

    /** Width that stays on screen while the layer is closed. */
    public void setOffsetDistance(int offsetDistance) {
        this.offsetDistance = Math.max(0, offsetDistance);
        apply(progress);
    }

    /** Width of the preview state; -1 turns previews off. */
    public void setPreviewOffsetDistance(int previewOffsetDistance) {
        this.previewOffsetDistance = previewOffsetDistance;
    }

    /**
     * Whether the member may drag the layer (every caller turns dragging off; this stand-in has
     * no dragging). Opening and closing from code always work.
     */
    public void setSlidingEnabled(boolean slidingEnabled) {
        this.slidingEnabled = slidingEnabled;
    }

    public void setShadowSize(int shadowSize) {
        this.shadowSize = shadowSize;
        invalidate();
    }

    public void setShadowSizeRes(int resId) {
        setShadowSize(getResources().getDimensionPixelSize(resId));
    }

    public void setShadowDrawable(Drawable drawable) {
        this.shadowDrawable = drawable;
        invalidate();
    }

    public void setShadowDrawable(int resId) {
        setShadowDrawable(ContextCompat.getDrawable(getContext(), resId));
    }

    private void moveTo(float target, boolean smooth) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!smooth || progress == target) {
            apply(target);
            return;
        }
        setVisibility(VISIBLE);
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(a -> apply((float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                apply(target);
            }
        });
        animator.start();
    }

    private void apply(float value) {
        progress = value;
        int hidden = Math.max(0, getWidth() - offsetDistance);
        float direction = stickTo == STICK_TO_RIGHT ? 1f : -1f;
        setTranslationX(direction * hidden * (1f - value));
        if (layerTransformer != null) {
            layerTransformer.transform(this, 0f, value);
        }
        setVisibility(value > 0f || offsetDistance > 0 ? VISIBLE : INVISIBLE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        apply(progress);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (shadowDrawable != null && shadowSize > 0) {
            // The shadow runs along the edge that faces the screen's content.
            int left = stickTo == STICK_TO_RIGHT ? 0 : getWidth() - shadowSize;
            shadowDrawable.setBounds(left, 0, left + shadowSize, getHeight());
            shadowDrawable.draw(canvas);
        }
    }
}
