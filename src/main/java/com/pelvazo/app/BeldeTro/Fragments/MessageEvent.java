/*
 * Holder of one package-private boolean flag, msg, that starts false and has no accessors.
 */
package com.pelvazo.app.BeldeTro.Fragments;

public class MessageEvent {
    boolean msg=false;

    public MessageEvent() {
    }
}
