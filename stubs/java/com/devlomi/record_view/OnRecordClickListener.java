/* Stand-in for com.devlomi.record_view (a plain click on RecordButton), which no registry serves. */
package com.devlomi.record_view;

import android.view.View;

public interface OnRecordClickListener {
    void onClick(View v);
}
