// Stand-in for com.ebanx.swipebtn (SwipeButton), which no registry serves.
package com.ebanx.swipebtn;

public interface OnStateChangeListener {
    void onStateChange(boolean active);
}
