/*
 * Stand-in for the chat SDK com.beldetro.pro, which no registry serves. The camera, microphone and video renderer are
 * devices: this keeps the state the call screen sets (audio route, camera, mute) and plays no media.
 */
package com.beldetro.pro.core;

public class CallManager {
    private static final CallManager instance = new CallManager();
    private String audioMode = "SPEAKER";
    private boolean frontCamera = true;
    private boolean audioMuted;

    public static CallManager getInstance() {
        return instance;
    }

    /** "EARPIECE", "SPEAKER", "BLUETOOTH" or "HEADPHONES". */
    public void setAudioMode(String mode) {
        audioMode = mode;
    }

    public String getAudioMode() {
        return audioMode;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public void muteAudio(boolean muted) {
        audioMuted = muted;
    }

    public boolean isAudioMuted() {
        return audioMuted;
    }
}
