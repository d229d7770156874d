/*
 * Plays the app's short feedback: a 20 ms vibration, and three bundled sounds for capture, lock
 * and unlock. Each is skipped while the matching `EEConfig` flag (`isHaptics` or `isSound`) is
 * off. Callers reach it through one lazily created shared instance.
 */
package com.welbetor.ruler.shared;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.welbetor.ruler.R;
import com.welbetor.ruler.shared.config.EEConfig;

public class EESoundHaptics {
    private static EESoundHaptics mInstance = null;

    /**
     * Synchronized so that two threads calling at once cannot each create an instance.
     */
    public synchronized static EESoundHaptics shared() {
        if (mInstance == null) mInstance = new EESoundHaptics();
        return mInstance;
    }

    private EESoundHaptics() {
    }

    public void playHaptics(Context context) {
        if (!EEConfig.shared().isHaptics) return;
        Vibrator vibrator = context.getSystemService(Vibrator.class);
        if (vibrator != null) vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
    }

    public void playCaptureSound(Context context) {
        playSound(context, R.raw.photo_shutter);
    }

    public void playLockSound(Context context) {
        playSound(context, R.raw.begin_record);
    }

    public void playUnlockSound(Context context) {
        playSound(context, R.raw.end_record);
    }

    private void playSound(Context context, int resId) {
        if (!EEConfig.shared().isSound) return;
        MediaPlayer player = MediaPlayer.create(context, resId);
        if (player == null) return;
        // Each call creates its own player and releases it when playback completes, so quick
        // repeated calls play side by side.
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
}
