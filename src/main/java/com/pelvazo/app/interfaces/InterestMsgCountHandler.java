/*
 * Callback that reports separate list sizes, one per interest or request category.
 */
package com.pelvazo.app.interfaces;

public interface InterestMsgCountHandler {
    void interestsent(int size);
    void passwordregsent(int size);
    void replypending(int size);
    void declinedme(int size);
    void acceptedme(int size);
}
