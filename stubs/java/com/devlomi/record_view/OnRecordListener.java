/* Stand-in for com.devlomi.record_view (RecordView's listener), which no registry serves. */
package com.devlomi.record_view;

public interface OnRecordListener {
    void onStart();

    void onCancel();

    /** recordTime: how long the button was held, in milliseconds. */
    void onFinish(long recordTime);

    void onLessThanSecond();
}
