/*
 * Keeps at most one ToneGenerator: start stops any running tone before making a new one, and stop
 * releases it and can be called repeatedly.
 */
package com.pelvazo.app.BeldeTro;

import android.media.AudioManager;
import android.media.ToneGenerator;

/** The ring-back tone a caller hears while the other side rings. */
public class OutgoingAudioHelper {

    public enum Type {IN_COMMUNICATION, SONIFICATION}

    private ToneGenerator tone;

    public void start(Type type) {
        stop();
        int stream = type == Type.IN_COMMUNICATION ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_RING;
        // Half of MAX_VOLUME (100), so 50.
        tone = new ToneGenerator(stream, ToneGenerator.MAX_VOLUME / 2);
        tone.startTone(ToneGenerator.TONE_SUP_RINGTONE);
    }

    public void stop() {
        if (tone != null) {
            tone.stopTone();
            tone.release();
            tone = null;
        }
    }
}
