// Stand-in for ru.katso.livebutton (LiveButton), which no registry serves.
package ru.katso.livebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button that sinks a little while it is pressed, like a raised key.
 */
public class LiveButton extends Button {

    private final float pressedDepth;

    public LiveButton(Context context) {
        this(context, null);
    }

    public LiveButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public LiveButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pressedDepth = 2 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setTranslationY(pressed ? pressedDepth : 0f);
    }
}
