/*
 * Both flags start true and have only getters here, so every reader sees true.
 */
package com.pelvazo.app.BeldeTro;

/** Chat and call screen options. */
public class UISettings {

    private static boolean enableCallSounds = true;
    private static boolean showReadDeliveryReceipts = true;

    public static boolean isEnableCallSounds() {
        return enableCallSounds;
    }

    public static boolean isShowReadDeliveryReceipts() {
        return showReadDeliveryReceipts;
    }
}
