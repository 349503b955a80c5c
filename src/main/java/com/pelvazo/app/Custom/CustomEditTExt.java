package com.pelvazo.app.Custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText for values that come from the server, which may be missing (null or "null").
 */
public class CustomEditTExt extends AppCompatEditText {

    public CustomEditTExt(Context context) {
        super(context);
    }

    public CustomEditTExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditTExt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Puts the value in the field; a missing one leaves the field empty. */
    public void setTextcustom(String text) {
        setText(CustomTextView.isMissing(text) ? "" : text);
    }
}
