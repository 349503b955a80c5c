// Stand-in for com.ebanx.swipebtn (SwipeButton), which no registry serves: a button that turns
// active when swiped across most of its width, and tells its listener.
package com.ebanx.swipebtn;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class SwipeButton extends AppCompatTextView {

    private static final float ACTIVATE_FRACTION = 0.7f;

    private OnStateChangeListener listener;
    private boolean active;
    private float downX;

    public SwipeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText().length() == 0) setText(">>");
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP && !active
                && event.getX() - downX >= getWidth() * ACTIVATE_FRACTION) {
            active = true;
            if (listener != null) listener.onStateChange(true);
        }
        return true;
    }
}
