/*
 * Stand-in for com.devlomi.record_view.RecordButton, which no registry serves: the microphone button. Pressing it
 * starts a recording in its RecordView, sliding left cancels it and releasing it ends it; a click is reported too.
 */
package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Unlike the library's button, this stub plays no press animation and cannot turn recording off:
 * while a RecordView is set, every touch is consumed, so the click listener never fires.
 */
public class RecordButton extends AppCompatImageView implements View.OnTouchListener, View.OnClickListener {

    private RecordView recordView;
    private OnRecordClickListener onRecordClickListener;

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
        setOnClickListener(this);
    }

    public void setRecordView(RecordView recordView) {
        this.recordView = recordView;
    }

    public void setOnRecordClickListener(OnRecordClickListener listener) {
        onRecordClickListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (recordView == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                recordView.onActionDown(event.getRawX());
                break;
            case MotionEvent.ACTION_MOVE:
                recordView.onActionMove(event.getRawX());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                recordView.onActionUp();
                break;
            default:
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        if (onRecordClickListener != null) onRecordClickListener.onClick(v);
    }
}
