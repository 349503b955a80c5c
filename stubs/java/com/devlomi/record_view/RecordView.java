/*
 * Stand-in for com.devlomi.record_view.RecordView, which no registry serves: times a press of its RecordButton and
 * tells the listener how it went (started, cancelled by sliding left, under a second, or finished with its length).
 * The recording itself is the app's own (MediaRecorder); no sounds or animations are played.
 */
package com.devlomi.record_view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RecordView extends RelativeLayout {

    /** How far left (in dp) the finger slides before the recording is cancelled. */
    private static final int CANCEL_DP = 100;
    private OnRecordListener onRecordListener;
    private OnBasketAnimationEnd onBasketAnimationEnd;
    private long startTime;
    private float startX;
    private boolean recording;

    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRecordListener(OnRecordListener listener) {
        onRecordListener = listener;
    }

    public void setOnBasketAnimationEndListener(OnBasketAnimationEnd listener) {
        onBasketAnimationEnd = listener;
    }

    void onActionDown(float x) {
        recording = true;
        startX = x;
        startTime = SystemClock.elapsedRealtime();
        if (onRecordListener != null) onRecordListener.onStart();
    }

    void onActionMove(float x) {
        if (!recording || startX - x < CANCEL_DP * getResources().getDisplayMetrics().density) return;
        recording = false;
        if (onRecordListener != null) onRecordListener.onCancel();
        if (onBasketAnimationEnd != null) post(onBasketAnimationEnd::onAnimationEnd);
    }

    void onActionUp() {
        if (!recording) return;
        recording = false;
        long time = SystemClock.elapsedRealtime() - startTime;
        if (onRecordListener == null) return;
        if (time < 1000) onRecordListener.onLessThanSecond();
        else onRecordListener.onFinish(time);
    }
}
