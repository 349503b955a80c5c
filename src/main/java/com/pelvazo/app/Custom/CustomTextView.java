package com.pelvazo.app.Custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for values that come from the server, which may be missing (null or "null").
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the value; a missing one shows as empty. */
    public void setTextcustom(CharSequence text) {
        setText(isMissing(text) ? "" : text);
    }

    /** Shows the value in an editor's picker field; a missing one shows the "Select" prompt. */
    public void setTextcustomInEdit(Context context, CharSequence text) {
        setText(isMissing(text) || text.toString().trim().isEmpty() ? "Select" : text);
    }

    static boolean isMissing(CharSequence text) {
        return text == null || "null".contentEquals(text);
    }
}
