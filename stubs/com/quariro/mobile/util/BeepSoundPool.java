// Stand-in for com.quariro.mobile.util.BeepSoundPool (Quariro OCR SDK, not on any public registry): the capture
// beep, played with a ToneGenerator since the SDK's sound asset isn't here.
package com.quariro.mobile.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

public class BeepSoundPool {
    private static BeepSoundPool instance;
    private ToneGenerator tone;
    private boolean played;
    private boolean paused;

    public static synchronized BeepSoundPool getInstance() {
        if (instance == null) instance = new BeepSoundPool();
        return instance;
    }

    public boolean createSoundPool(Context context) {
        try {
            if (tone == null) tone = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
            played = false;
            paused = false;
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public void playBeepSound() {
        if (tone != null) tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        played = true;
    }

    public void resumeBeepSound() {
        paused = false;
        playBeepSound();
    }

    public boolean isPlayed() { return played; }
    public boolean isPaused() { return paused; }

    public void releaseSoundPool() {
        if (tone != null) tone.release();
        tone = null;
    }
}
