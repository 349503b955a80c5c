/*
 * Holds the system audio and vibrator services and the one looping ringtone player, which the
 * start and stop methods share. initAudio must run first: until it does, both start methods return
 * without sound. stop ends whatever is running (the ring-back tone, the ringtone and the
 * vibration) and can also put the audio mode back.
 */
package com.pelvazo.app.BeldeTro;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Vibrator;

/** Rings for an incoming call (ringtone and vibration) and plays the ring-back tone of an outgoing one. */
public class BeldeTroAudioHelper {

    /**
     * Vibration pattern in milliseconds: no delay, vibrate 1000, pause 1000.
     */
    private static final long[] VIBRATE_PATTERN = {0, 1000, 1000};

    private final Context context;
    private final OutgoingAudioHelper outgoing = new OutgoingAudioHelper();
    private AudioManager audioManager;
    private MediaPlayer player;
    private Vibrator vibrator;

    public BeldeTroAudioHelper(Context context) {
        this.context = context;
    }

    public void initAudio() {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void startIncomingAudio(Uri ringtone, boolean vibrate) {
        if (audioManager == null) return;
        if (ringtone != null) {
            player = new MediaPlayer();
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build());
            try {
                player.setDataSource(context, ringtone);
                player.setLooping(true);
                player.prepare();
                player.start();
            } catch (Exception e) {
                // If the ringtone cannot be loaded or played, the player is released and dropped,
                // and the call rings with vibration only, if that was asked for.
                player.release();
                player = null;
            }
        }
        if (vibrate && vibrator != null && audioManager.getRingerMode() != AudioManager.RINGER_MODE_SILENT) {
            // Repeat index 1 loops from the 1000 ms vibration, so the phone buzzes one second on
            // and one second off until stop cancels it.
            vibrator.vibrate(VIBRATE_PATTERN, 1);
        }
    }

    public void startOutgoingAudio(OutgoingAudioHelper.Type type) {
        if (audioManager == null) return;
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        outgoing.start(type);
    }

    /** Stops ringing; with resetMode the audio mode goes back to normal too. */
    public void stop(boolean resetMode) {
        outgoing.stop();
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        if (vibrator != null) vibrator.cancel();
        if (resetMode && audioManager != null) audioManager.setMode(AudioManager.MODE_NORMAL);
    }
}
