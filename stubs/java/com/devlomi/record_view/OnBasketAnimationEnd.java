/* Stand-in for com.devlomi.record_view (told when a cancelled recording has been put away), which no registry serves. */
package com.devlomi.record_view;

public interface OnBasketAnimationEnd {
    void onAnimationEnd();
}
