/*
 * Loads and plays short audio prompts through one shared SoundPool, with all state kept in static
 * fields. loadSounds must run first. It normalizes gender and language, fills resourceIds with
 * full clip names such as "good_ko_f" mapped to raw resource ids, and caps the music volume. It
 * then replaces the pool and loads each selected clip into soundIds under a short key such as
 * "good". play and playLooped look up a short key and try to play it at once; if the pool reports
 * failure, they install a load-complete listener that plays the clip when its sample finishes
 * loading. getLanguage and getGender report the values stored by the last load.
 */
package com.belrenix.aerox.aeroxsdk;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundPlayer {

    /**
     * Language code stored by the most recent loadSounds, after any fallback to "en". It stays
     * empty until the first load, and getLanguage returns that empty string in the meantime.
     */
    private static String language = "";
    /**
     * Normalized gender from the last loadSounds, always 0 or 1 once a load has run. A value of 0
     * selects the _M clips and the "m" name suffix; any other input is turned into 1, which
     * selects the _F clips and the "f" suffix.
     */
    private static int gender = 0;
    /**
     * Maps full clip names (phrase, language code and voice suffix) to raw resource ids for the
     * current language and gender only. Each loadSounds replaces it with a new map, so after a
     * load it holds exactly eleven entries: ten fixed phrases plus one try-count phrase.
     */
    private static HashMap<String, Integer> resourceIds;

    /**
     * Voice prompt resources come in groups of twelve per phrase: six language codes times two
     * voices. The code and the _F or _M suffix in each constant name match the raw resource it
     * points to.
     */
    public static final int SPREAD_FINGER_AND_LOOK_EN_F = R.raw.spread_finger_and_look_en_f;
    public static final int SPREAD_FINGER_AND_LOOK_EN_M = R.raw.spread_finger_and_look_en_m;
    public static final int SPREAD_FINGER_AND_LOOK_KO_F = R.raw.spread_finger_and_look_ko_f;
    public static final int SPREAD_FINGER_AND_LOOK_KO_M = R.raw.spread_finger_and_look_ko_m;
    public static final int SPREAD_FINGER_AND_LOOK_ES_F = R.raw.spread_finger_and_look_es_f;
    public static final int SPREAD_FINGER_AND_LOOK_ES_M = R.raw.spread_finger_and_look_es_m;
    public static final int SPREAD_FINGER_AND_LOOK_JA_F = R.raw.spread_finger_and_look_ja_f;
    public static final int SPREAD_FINGER_AND_LOOK_JA_M = R.raw.spread_finger_and_look_ja_m;
    public static final int SPREAD_FINGER_AND_LOOK_VI_F = R.raw.spread_finger_and_look_vi_f;
    public static final int SPREAD_FINGER_AND_LOOK_VI_M = R.raw.spread_finger_and_look_vi_m;
    public static final int SPREAD_FINGER_AND_LOOK_SO_F = R.raw.spread_finger_and_look_so_f;
    public static final int SPREAD_FINGER_AND_LOOK_SO_M = R.raw.spread_finger_and_look_so_m;
    public static final int FINGER_TOGETHER_AND_LOOK_EN_F = R.raw.finger_together_and_look_en_f;
    public static final int FINGER_TOGETHER_AND_LOOK_EN_M = R.raw.finger_together_and_look_en_m;
    public static final int FINGER_TOGETHER_AND_LOOK_KO_F = R.raw.finger_together_and_look_ko_f;
    public static final int FINGER_TOGETHER_AND_LOOK_KO_M = R.raw.finger_together_and_look_ko_m;
    public static final int FINGER_TOGETHER_AND_LOOK_ES_F = R.raw.finger_together_and_look_es_f;
    public static final int FINGER_TOGETHER_AND_LOOK_ES_M = R.raw.finger_together_and_look_es_m;
    public static final int FINGER_TOGETHER_AND_LOOK_JA_F = R.raw.finger_together_and_look_ja_f;
    public static final int FINGER_TOGETHER_AND_LOOK_JA_M = R.raw.finger_together_and_look_ja_m;
    public static final int FINGER_TOGETHER_AND_LOOK_VI_F = R.raw.finger_together_and_look_vi_f;
    public static final int FINGER_TOGETHER_AND_LOOK_VI_M = R.raw.finger_together_and_look_vi_m;
    public static final int FINGER_TOGETHER_AND_LOOK_SO_F = R.raw.finger_together_and_look_so_f;
    public static final int FINGER_TOGETHER_AND_LOOK_SO_M = R.raw.finger_together_and_look_so_m;
    public static final int ALIGN_PALM_HORIZONTAL_EN_F = R.raw.align_palm_horizontal_en_f;
    public static final int ALIGN_PALM_HORIZONTAL_EN_M = R.raw.align_palm_horizontal_en_m;
    public static final int ALIGN_PALM_HORIZONTAL_KO_F = R.raw.align_palm_horizontal_ko_f;
    public static final int ALIGN_PALM_HORIZONTAL_KO_M = R.raw.align_palm_horizontal_ko_m;
    public static final int ALIGN_PALM_HORIZONTAL_ES_F = R.raw.align_palm_horizontal_es_f;
    public static final int ALIGN_PALM_HORIZONTAL_ES_M = R.raw.align_palm_horizontal_es_m;
    public static final int ALIGN_PALM_HORIZONTAL_JA_F = R.raw.align_palm_horizontal_ja_f;
    public static final int ALIGN_PALM_HORIZONTAL_JA_M = R.raw.align_palm_horizontal_ja_m;
    public static final int ALIGN_PALM_HORIZONTAL_VI_F = R.raw.align_palm_horizontal_vi_f;
    public static final int ALIGN_PALM_HORIZONTAL_VI_M = R.raw.align_palm_horizontal_vi_m;
    public static final int ALIGN_PALM_HORIZONTAL_SO_F = R.raw.align_palm_horizontal_so_f;
    public static final int ALIGN_PALM_HORIZONTAL_SO_M = R.raw.align_palm_horizontal_so_m;
    public static final int ALIGN_HAND_EN_F = R.raw.align_hand_en_f;
    public static final int ALIGN_HAND_EN_M = R.raw.align_hand_en_m;
    public static final int ALIGN_HAND_KO_F = R.raw.align_hand_ko_f;
    public static final int ALIGN_HAND_KO_M = R.raw.align_hand_ko_m;
    public static final int ALIGN_HAND_ES_F = R.raw.align_hand_es_f;
    public static final int ALIGN_HAND_ES_M = R.raw.align_hand_es_m;
    public static final int ALIGN_HAND_JA_F = R.raw.align_hand_ja_f;
    public static final int ALIGN_HAND_JA_M = R.raw.align_hand_ja_m;
    public static final int ALIGN_HAND_VI_F = R.raw.align_hand_vi_f;
    public static final int ALIGN_HAND_VI_M = R.raw.align_hand_vi_m;
    public static final int ALIGN_HAND_SO_F = R.raw.align_hand_so_f;
    public static final int ALIGN_HAND_SO_M = R.raw.align_hand_so_m;
    /**
     * These six effect clips have no language or voice variant. loadSounds therefore loads them
     * straight from these constants instead of going through resourceIds.
     */
    public static final int COUNTDOWN = R.raw.countdown;
    public static final int DETECTION = R.raw.detection;
    public static final int FOCUSING = R.raw.focusing;
    public static final int SHUTTER = R.raw.shutter;
    public static final int COMPLETE = R.raw.complete;
    public static final int ERROR = R.raw.error;
    /**
     * Only one of the three try-count groups is placed in resourceIds and loaded, chosen by the
     * enroll try count read from SdkSettings.
     */
    public static final int TRY_2_TIMES_EN_F = R.raw.try_2_times_en_f;
    public static final int TRY_2_TIMES_EN_M = R.raw.try_2_times_en_m;
    public static final int TRY_2_TIMES_KO_F = R.raw.try_2_times_ko_f;
    public static final int TRY_2_TIMES_KO_M = R.raw.try_2_times_ko_m;
    public static final int TRY_2_TIMES_ES_F = R.raw.try_2_times_es_f;
    public static final int TRY_2_TIMES_ES_M = R.raw.try_2_times_es_m;
    public static final int TRY_2_TIMES_JA_F = R.raw.try_2_times_ja_f;
    public static final int TRY_2_TIMES_JA_M = R.raw.try_2_times_ja_m;
    public static final int TRY_2_TIMES_VI_F = R.raw.try_2_times_vi_f;
    public static final int TRY_2_TIMES_VI_M = R.raw.try_2_times_vi_m;
    public static final int TRY_2_TIMES_SO_F = R.raw.try_2_times_so_f;
    public static final int TRY_2_TIMES_SO_M = R.raw.try_2_times_so_m;
    public static final int TRY_3_TIMES_EN_F = R.raw.try_3_times_en_f;
    public static final int TRY_3_TIMES_EN_M = R.raw.try_3_times_en_m;
    public static final int TRY_3_TIMES_KO_F = R.raw.try_3_times_ko_f;
    public static final int TRY_3_TIMES_KO_M = R.raw.try_3_times_ko_m;
    public static final int TRY_3_TIMES_ES_F = R.raw.try_3_times_es_f;
    public static final int TRY_3_TIMES_ES_M = R.raw.try_3_times_es_m;
    public static final int TRY_3_TIMES_JA_F = R.raw.try_3_times_ja_f;
    public static final int TRY_3_TIMES_JA_M = R.raw.try_3_times_ja_m;
    public static final int TRY_3_TIMES_VI_F = R.raw.try_3_times_vi_f;
    public static final int TRY_3_TIMES_VI_M = R.raw.try_3_times_vi_m;
    public static final int TRY_3_TIMES_SO_F = R.raw.try_3_times_so_f;
    public static final int TRY_3_TIMES_SO_M = R.raw.try_3_times_so_m;
    public static final int TRY_4_TIMES_EN_F = R.raw.try_4_times_en_f;
    public static final int TRY_4_TIMES_EN_M = R.raw.try_4_times_en_m;
    public static final int TRY_4_TIMES_KO_F = R.raw.try_4_times_ko_f;
    public static final int TRY_4_TIMES_KO_M = R.raw.try_4_times_ko_m;
    public static final int TRY_4_TIMES_ES_F = R.raw.try_4_times_es_f;
    public static final int TRY_4_TIMES_ES_M = R.raw.try_4_times_es_m;
    public static final int TRY_4_TIMES_JA_F = R.raw.try_4_times_ja_f;
    public static final int TRY_4_TIMES_JA_M = R.raw.try_4_times_ja_m;
    public static final int TRY_4_TIMES_VI_F = R.raw.try_4_times_vi_f;
    public static final int TRY_4_TIMES_VI_M = R.raw.try_4_times_vi_m;
    public static final int TRY_4_TIMES_SO_F = R.raw.try_4_times_so_f;
    public static final int TRY_4_TIMES_SO_M = R.raw.try_4_times_so_m;
    public static final int LOOK_FINGERPRINT_CENTER_EN_F = R.raw.look_fingerprint_center_en_f;
    public static final int LOOK_FINGERPRINT_CENTER_EN_M = R.raw.look_fingerprint_center_en_m;
    public static final int LOOK_FINGERPRINT_CENTER_KO_F = R.raw.look_fingerprint_center_ko_f;
    public static final int LOOK_FINGERPRINT_CENTER_KO_M = R.raw.look_fingerprint_center_ko_m;
    public static final int LOOK_FINGERPRINT_CENTER_ES_F = R.raw.look_fingerprint_center_es_f;
    public static final int LOOK_FINGERPRINT_CENTER_ES_M = R.raw.look_fingerprint_center_es_m;
    public static final int LOOK_FINGERPRINT_CENTER_JA_F = R.raw.look_fingerprint_center_ja_f;
    public static final int LOOK_FINGERPRINT_CENTER_JA_M = R.raw.look_fingerprint_center_ja_m;
    public static final int LOOK_FINGERPRINT_CENTER_VI_F = R.raw.look_fingerprint_center_vi_f;
    public static final int LOOK_FINGERPRINT_CENTER_VI_M = R.raw.look_fingerprint_center_vi_m;
    public static final int LOOK_FINGERPRINT_CENTER_SO_F = R.raw.look_fingerprint_center_so_f;
    public static final int LOOK_FINGERPRINT_CENTER_SO_M = R.raw.look_fingerprint_center_so_m;
    public static final int FINGER_TOGETHER_EN_F = R.raw.finger_together_en_f;
    public static final int FINGER_TOGETHER_EN_M = R.raw.finger_together_en_m;
    public static final int FINGER_TOGETHER_KO_F = R.raw.finger_together_ko_f;
    public static final int FINGER_TOGETHER_KO_M = R.raw.finger_together_ko_m;
    public static final int FINGER_TOGETHER_ES_F = R.raw.finger_together_es_f;
    public static final int FINGER_TOGETHER_ES_M = R.raw.finger_together_es_m;
    public static final int FINGER_TOGETHER_JA_F = R.raw.finger_together_ja_f;
    public static final int FINGER_TOGETHER_JA_M = R.raw.finger_together_ja_m;
    public static final int FINGER_TOGETHER_VI_F = R.raw.finger_together_vi_f;
    public static final int FINGER_TOGETHER_VI_M = R.raw.finger_together_vi_m;
    public static final int FINGER_TOGETHER_SO_F = R.raw.finger_together_so_f;
    public static final int FINGER_TOGETHER_SO_M = R.raw.finger_together_so_m;
    public static final int HORIZONTAL_PALM_EN_F = R.raw.horizontal_palm_en_f;
    public static final int HORIZONTAL_PALM_EN_M = R.raw.horizontal_palm_en_m;
    public static final int HORIZONTAL_PALM_KO_F = R.raw.horizontal_palm_ko_f;
    public static final int HORIZONTAL_PALM_KO_M = R.raw.horizontal_palm_ko_m;
    public static final int HORIZONTAL_PALM_ES_F = R.raw.horizontal_palm_es_f;
    public static final int HORIZONTAL_PALM_ES_M = R.raw.horizontal_palm_es_m;
    public static final int HORIZONTAL_PALM_JA_F = R.raw.horizontal_palm_ja_f;
    public static final int HORIZONTAL_PALM_JA_M = R.raw.horizontal_palm_ja_m;
    public static final int HORIZONTAL_PALM_VI_F = R.raw.horizontal_palm_vi_f;
    public static final int HORIZONTAL_PALM_VI_M = R.raw.horizontal_palm_vi_m;
    public static final int HORIZONTAL_PALM_SO_F = R.raw.horizontal_palm_so_f;
    public static final int HORIZONTAL_PALM_SO_M = R.raw.horizontal_palm_so_m;
    public static final int GOOD_EN_F = R.raw.good_en_f;
    public static final int GOOD_EN_M = R.raw.good_en_m;
    public static final int GOOD_KO_F = R.raw.good_ko_f;
    public static final int GOOD_KO_M = R.raw.good_ko_m;
    public static final int GOOD_ES_F = R.raw.good_es_f;
    public static final int GOOD_ES_M = R.raw.good_es_m;
    public static final int GOOD_JA_F = R.raw.good_ja_f;
    public static final int GOOD_JA_M = R.raw.good_ja_m;
    public static final int GOOD_VI_F = R.raw.good_vi_f;
    public static final int GOOD_VI_M = R.raw.good_vi_m;
    public static final int GOOD_SO_F = R.raw.good_so_f;
    public static final int GOOD_SO_M = R.raw.good_so_m;
    public static final int ONCE_MORE_EN_F = R.raw.once_more_en_f;
    public static final int ONCE_MORE_EN_M = R.raw.once_more_en_m;
    public static final int ONCE_MORE_KO_F = R.raw.once_more_ko_f;
    public static final int ONCE_MORE_KO_M = R.raw.once_more_ko_m;
    public static final int ONCE_MORE_ES_F = R.raw.once_more_es_f;
    public static final int ONCE_MORE_ES_M = R.raw.once_more_es_m;
    public static final int ONCE_MORE_JA_F = R.raw.once_more_ja_f;
    public static final int ONCE_MORE_JA_M = R.raw.once_more_ja_m;
    public static final int ONCE_MORE_VI_F = R.raw.once_more_vi_f;
    public static final int ONCE_MORE_VI_M = R.raw.once_more_vi_m;
    public static final int ONCE_MORE_SO_F = R.raw.once_more_so_f;
    public static final int ONCE_MORE_SO_M = R.raw.once_more_so_m;
    public static final int LAST_EN_F = R.raw.last_en_f;
    public static final int LAST_EN_M = R.raw.last_en_m;
    public static final int LAST_KO_F = R.raw.last_ko_f;
    public static final int LAST_KO_M = R.raw.last_ko_m;
    public static final int LAST_ES_F = R.raw.last_es_f;
    public static final int LAST_ES_M = R.raw.last_es_m;
    public static final int LAST_JA_F = R.raw.last_ja_f;
    public static final int LAST_JA_M = R.raw.last_ja_m;
    public static final int LAST_VI_F = R.raw.last_vi_f;
    public static final int LAST_VI_M = R.raw.last_vi_m;
    public static final int LAST_SO_F = R.raw.last_so_f;
    public static final int LAST_SO_M = R.raw.last_so_m;

    /**
     * While true, play and playLooped return at once without playing or installing a listener.
     * Loading in loadSounds is not affected by this flag.
     */
    private static boolean muted = false;
    /**
     * Copied from SdkSettings on each loadSounds. When false, only the shutter and focusing clips
     * are loaded, so every voice prompt key and the other four effect keys are absent from
     * soundIds.
     */
    private static boolean soundEnabled = false;

    /**
     * Single pool shared by every call. It is null until the first loadSounds, and each later load
     * releases it and builds a new one.
     */
    private static SoundPool soundPool;
    /**
     * Short clip keys mapped to the sample ids returned by soundPool.load. It is assigned in the
     * same loadSounds call that creates the pool, so a non-null pool implies a non-null map. The
     * ids only have meaning for the pool that returned them.
     */
    private static HashMap<String, Integer> soundIds;

    /**
     * Plays the named sound with the given priority; if it is not loaded yet,
     * plays it once loading completes.
     *
     * @param vibrate the stream priority passed to the sound pool
     */
    static public void playLooped(final int vibrate, final String name) {
        // A null pool means loadSounds has not run yet, and muted suppresses playback. In either
        // case the call does nothing and installs no listener.
        if (soundPool != null && !muted) {
            // Stays 0 when the key is missing, so an unknown key takes the same listener path as a
            // sample that is still loading.
            int rv = 0;
            // SoundPool.play returns 0 on failure, which includes a sample that has not finished
            // loading. The arguments are full left and right volume, the caller's value as
            // priority, loop count 0 so the clip sounds once, and normal rate 1f.
            if (soundIds.containsKey(name))
                rv = soundPool.play(soundIds.get(name), 1, 1, vibrate, 0, 1f);

            // On failure, a listener waits for a sample to finish loading. The pool keeps a single
            // listener, so this replaces any listener set by an earlier call. Only the key
            // requested most recently can be played when a later load completes.
            if (rv == 0) {
                soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {

                    @Override
                    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                        // The key is looked up again when the callback fires. Samples that finish
                        // loading but belong to other keys, such as the shutter or effect clips,
                        // are ignored. For a key that was never loaded, id is null and nothing
                        // plays.
                        Integer id = soundIds.get(name);
                        // The null check comes first so the Integer is unboxed for the comparison
                        // only when the key exists.
                        if (id != null && id == sampleId) {
                            // Uses the same volume, priority and single-play settings as the first
                            // attempt, now that the sample is decoded.
                            soundPool.play(id, 1, 1, vibrate, 0, 1f);
                        }
                    }
                });
            }
        }
    }

    /**
     * Caps the music stream volume at the given fraction of its maximum.
     */
    protected static void limitVolume(Context context, float scale) {
        // getSystemService can return null. In that case the method returns and the volume is left
        // unchanged.
        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (mAudioManager == null) {
            return;
        }
        // Reads the music stream because the pool's USAGE_MEDIA attributes send playback to that
        // stream.
        int currentStreamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxStreamVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The cast truncates toward zero. With a maximum of 15 and scale 0.4, 15 * 0.4 = 6.0 gives
        // 6; with a maximum of 7, 7 * 0.4 = 2.8 gives 2.
        int allowedStreamVolume = (int) (maxStreamVolume * scale);
        // Only ever lowers the volume. A current level of 10 against an allowed 6 is set to 6,
        // while a current level of 4 stays at 4.
        if (currentStreamVolume > allowedStreamVolume) {
            // FLAG_PLAY_SOUND asks the system to play its volume-change tone when the new level is
            // applied.
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, allowedStreamVolume, AudioManager.FLAG_PLAY_SOUND);
        }
    }

    /**
     * Loads the voice prompts for the given gender and language, and the effect sounds.
     */
    static public void loadSounds(final Context context, int gender, String language) {
        // Collapses any non-zero gender, such as 2 or -1, to 1 so the later tests only compare
        // with 0. This assigns the parameter, which shadows the static field until the copy near
        // the end of the method.
        gender = gender == 0 ? 0 : 1;

        // Voice suffix for the full clip names: gender 0 gives "m" and gender 1 gives "f". This
        // matches the _M or _F constant that each ternary below selects for the same gender.
        String sRange = "f";
        if (gender == 0)
            sRange = "m";

        // An unsupported code falls back to "en" before any name is built, so the stored language
        // and the resource keys use the same code.
        if (!AeroxFingerUtils.isSupportedLanguage(language))
            language = "en";

        // Only 2 and 4 have their own prompt. Any other count, including 3, 0 or 5, selects the
        // three-times prompt, both in the map built here and in the loading block below.
        int times = SdkSettings.getInstance(context).getEnrollTryCount();

        // A new map on each load ensures that keys from a previous language or gender never
        // remain.
        resourceIds = new HashMap<>(20);

        // Worked example: gender 1 with "ko" gives sRange "f", so the first entry is
        // "spread_finger_and_look_ko_f" mapped to SPREAD_FINGER_AND_LOOK_KO_F. Each language
        // branch writes the same eleven phrases using its own code.
        if ("ko".equals(language)) {
            resourceIds.put(String.format("spread_finger_and_look_ko_%s", sRange), gender == 0 ? SPREAD_FINGER_AND_LOOK_KO_M : SPREAD_FINGER_AND_LOOK_KO_F);
            resourceIds.put(String.format("finger_together_and_look_ko_%s", sRange), gender == 0 ? FINGER_TOGETHER_AND_LOOK_KO_M : FINGER_TOGETHER_AND_LOOK_KO_F);
            resourceIds.put(String.format("align_palm_horizontal_ko_%s", sRange), gender == 0 ? ALIGN_PALM_HORIZONTAL_KO_M : ALIGN_PALM_HORIZONTAL_KO_F);
            resourceIds.put(String.format("align_hand_ko_%s", sRange), gender == 0 ? ALIGN_HAND_KO_M : ALIGN_HAND_KO_F);
            // Exactly one try-count entry is written, so the map never holds more than one try
            // prompt.
            if (times == 2) {
                resourceIds.put(String.format("try_2_times_ko_%s", sRange), gender == 0 ? TRY_2_TIMES_KO_M : TRY_2_TIMES_KO_F);
            } else if (times == 4) {
                resourceIds.put(String.format("try_4_times_ko_%s", sRange), gender == 0 ? TRY_4_TIMES_KO_M : TRY_4_TIMES_KO_F);
            } else {
                resourceIds.put(String.format("try_3_times_ko_%s", sRange), gender == 0 ? TRY_3_TIMES_KO_M : TRY_3_TIMES_KO_F);
            }
            resourceIds.put(String.format("look_fingerprint_center_ko_%s", sRange), gender == 0 ? LOOK_FINGERPRINT_CENTER_KO_M : LOOK_FINGERPRINT_CENTER_KO_F);
            resourceIds.put(String.format("finger_together_ko_%s", sRange), gender == 0 ? FINGER_TOGETHER_KO_M : FINGER_TOGETHER_KO_F);
            resourceIds.put(String.format("horizontal_palm_ko_%s", sRange), gender == 0 ? HORIZONTAL_PALM_KO_M : HORIZONTAL_PALM_KO_F);
            resourceIds.put(String.format("good_ko_%s", sRange), gender == 0 ? GOOD_KO_M : GOOD_KO_F);
            resourceIds.put(String.format("once_more_ko_%s", sRange), gender == 0 ? ONCE_MORE_KO_M : ONCE_MORE_KO_F);
            resourceIds.put(String.format("last_ko_%s", sRange), gender == 0 ? LAST_KO_M : LAST_KO_F);
        }
        else if ("es".equals(language)) {
            // Spanish branch; like every branch, it pairs keys built from its own code with the
            // constants carrying that same code.
            resourceIds.put(String.format("spread_finger_and_look_es_%s", sRange), gender == 0 ? SPREAD_FINGER_AND_LOOK_ES_M : SPREAD_FINGER_AND_LOOK_ES_F);
            resourceIds.put(String.format("finger_together_and_look_es_%s", sRange), gender == 0 ? FINGER_TOGETHER_AND_LOOK_ES_M : FINGER_TOGETHER_AND_LOOK_ES_F);
            resourceIds.put(String.format("align_palm_horizontal_es_%s", sRange), gender == 0 ? ALIGN_PALM_HORIZONTAL_ES_M : ALIGN_PALM_HORIZONTAL_ES_F);
            resourceIds.put(String.format("align_hand_es_%s", sRange), gender == 0 ? ALIGN_HAND_ES_M : ALIGN_HAND_ES_F);
            if (times == 2) {
                resourceIds.put(String.format("try_2_times_es_%s", sRange), gender == 0 ? TRY_2_TIMES_ES_M : TRY_2_TIMES_ES_F);
            } else if (times == 4) {
                resourceIds.put(String.format("try_4_times_es_%s", sRange), gender == 0 ? TRY_4_TIMES_ES_M : TRY_4_TIMES_ES_F);
            } else {
                resourceIds.put(String.format("try_3_times_es_%s", sRange), gender == 0 ? TRY_3_TIMES_ES_M : TRY_3_TIMES_ES_F);
            }
            resourceIds.put(String.format("look_fingerprint_center_es_%s", sRange), gender == 0 ? LOOK_FINGERPRINT_CENTER_ES_M : LOOK_FINGERPRINT_CENTER_ES_F);
            resourceIds.put(String.format("finger_together_es_%s", sRange), gender == 0 ? FINGER_TOGETHER_ES_M : FINGER_TOGETHER_ES_F);
            resourceIds.put(String.format("horizontal_palm_es_%s", sRange), gender == 0 ? HORIZONTAL_PALM_ES_M : HORIZONTAL_PALM_ES_F);
            resourceIds.put(String.format("good_es_%s", sRange), gender == 0 ? GOOD_ES_M : GOOD_ES_F);
            resourceIds.put(String.format("once_more_es_%s", sRange), gender == 0 ? ONCE_MORE_ES_M : ONCE_MORE_ES_F);
            resourceIds.put(String.format("last_es_%s", sRange), gender == 0 ? LAST_ES_M : LAST_ES_F);
        }
        else if ("ja".equals(language)) {
            // Japanese branch; the keys follow the same phrase, code and suffix pattern the
            // loading block rebuilds.
            resourceIds.put(String.format("spread_finger_and_look_ja_%s", sRange), gender == 0 ? SPREAD_FINGER_AND_LOOK_JA_M : SPREAD_FINGER_AND_LOOK_JA_F);
            resourceIds.put(String.format("finger_together_and_look_ja_%s", sRange), gender == 0 ? FINGER_TOGETHER_AND_LOOK_JA_M : FINGER_TOGETHER_AND_LOOK_JA_F);
            resourceIds.put(String.format("align_palm_horizontal_ja_%s", sRange), gender == 0 ? ALIGN_PALM_HORIZONTAL_JA_M : ALIGN_PALM_HORIZONTAL_JA_F);
            resourceIds.put(String.format("align_hand_ja_%s", sRange), gender == 0 ? ALIGN_HAND_JA_M : ALIGN_HAND_JA_F);
            if (times == 2) {
                resourceIds.put(String.format("try_2_times_ja_%s", sRange), gender == 0 ? TRY_2_TIMES_JA_M : TRY_2_TIMES_JA_F);
            } else if (times == 4) {
                resourceIds.put(String.format("try_4_times_ja_%s", sRange), gender == 0 ? TRY_4_TIMES_JA_M : TRY_4_TIMES_JA_F);
            } else {
                resourceIds.put(String.format("try_3_times_ja_%s", sRange), gender == 0 ? TRY_3_TIMES_JA_M : TRY_3_TIMES_JA_F);
            }
            resourceIds.put(String.format("look_fingerprint_center_ja_%s", sRange), gender == 0 ? LOOK_FINGERPRINT_CENTER_JA_M : LOOK_FINGERPRINT_CENTER_JA_F);
            resourceIds.put(String.format("finger_together_ja_%s", sRange), gender == 0 ? FINGER_TOGETHER_JA_M : FINGER_TOGETHER_JA_F);
            resourceIds.put(String.format("horizontal_palm_ja_%s", sRange), gender == 0 ? HORIZONTAL_PALM_JA_M : HORIZONTAL_PALM_JA_F);
            resourceIds.put(String.format("good_ja_%s", sRange), gender == 0 ? GOOD_JA_M : GOOD_JA_F);
            resourceIds.put(String.format("once_more_ja_%s", sRange), gender == 0 ? ONCE_MORE_JA_M : ONCE_MORE_JA_F);
            resourceIds.put(String.format("last_ja_%s", sRange), gender == 0 ? LAST_JA_M : LAST_JA_F);
        }
        else if ("vi".equals(language)) {
            // Vietnamese branch, with the same eleven keys and the same try-count choice as the
            // other branches.
            resourceIds.put(String.format("spread_finger_and_look_vi_%s", sRange), gender == 0 ? SPREAD_FINGER_AND_LOOK_VI_M : SPREAD_FINGER_AND_LOOK_VI_F);
            resourceIds.put(String.format("finger_together_and_look_vi_%s", sRange), gender == 0 ? FINGER_TOGETHER_AND_LOOK_VI_M : FINGER_TOGETHER_AND_LOOK_VI_F);
            resourceIds.put(String.format("align_palm_horizontal_vi_%s", sRange), gender == 0 ? ALIGN_PALM_HORIZONTAL_VI_M : ALIGN_PALM_HORIZONTAL_VI_F);
            resourceIds.put(String.format("align_hand_vi_%s", sRange), gender == 0 ? ALIGN_HAND_VI_M : ALIGN_HAND_VI_F);
            if (times == 2) {
                resourceIds.put(String.format("try_2_times_vi_%s", sRange), gender == 0 ? TRY_2_TIMES_VI_M : TRY_2_TIMES_VI_F);
            } else if (times == 4) {
                resourceIds.put(String.format("try_4_times_vi_%s", sRange), gender == 0 ? TRY_4_TIMES_VI_M : TRY_4_TIMES_VI_F);
            } else {
                resourceIds.put(String.format("try_3_times_vi_%s", sRange), gender == 0 ? TRY_3_TIMES_VI_M : TRY_3_TIMES_VI_F);
            }
            resourceIds.put(String.format("look_fingerprint_center_vi_%s", sRange), gender == 0 ? LOOK_FINGERPRINT_CENTER_VI_M : LOOK_FINGERPRINT_CENTER_VI_F);
            resourceIds.put(String.format("finger_together_vi_%s", sRange), gender == 0 ? FINGER_TOGETHER_VI_M : FINGER_TOGETHER_VI_F);
            resourceIds.put(String.format("horizontal_palm_vi_%s", sRange), gender == 0 ? HORIZONTAL_PALM_VI_M : HORIZONTAL_PALM_VI_F);
            resourceIds.put(String.format("good_vi_%s", sRange), gender == 0 ? GOOD_VI_M : GOOD_VI_F);
            resourceIds.put(String.format("once_more_vi_%s", sRange), gender == 0 ? ONCE_MORE_VI_M : ONCE_MORE_VI_F);
            resourceIds.put(String.format("last_vi_%s", sRange), gender == 0 ? LAST_VI_M : LAST_VI_F);
        }
        else if ("so".equals(language)) {
            // Branch for the "so" code, built on the same pattern as the others.
            resourceIds.put(String.format("spread_finger_and_look_so_%s", sRange), gender == 0 ? SPREAD_FINGER_AND_LOOK_SO_M : SPREAD_FINGER_AND_LOOK_SO_F);
            resourceIds.put(String.format("finger_together_and_look_so_%s", sRange), gender == 0 ? FINGER_TOGETHER_AND_LOOK_SO_M : FINGER_TOGETHER_AND_LOOK_SO_F);
            resourceIds.put(String.format("align_palm_horizontal_so_%s", sRange), gender == 0 ? ALIGN_PALM_HORIZONTAL_SO_M : ALIGN_PALM_HORIZONTAL_SO_F);
            resourceIds.put(String.format("align_hand_so_%s", sRange), gender == 0 ? ALIGN_HAND_SO_M : ALIGN_HAND_SO_F);
            if (times == 2) {
                resourceIds.put(String.format("try_2_times_so_%s", sRange), gender == 0 ? TRY_2_TIMES_SO_M : TRY_2_TIMES_SO_F);
            } else if (times == 4) {
                resourceIds.put(String.format("try_4_times_so_%s", sRange), gender == 0 ? TRY_4_TIMES_SO_M : TRY_4_TIMES_SO_F);
            } else {
                resourceIds.put(String.format("try_3_times_so_%s", sRange), gender == 0 ? TRY_3_TIMES_SO_M : TRY_3_TIMES_SO_F);
            }
            resourceIds.put(String.format("look_fingerprint_center_so_%s", sRange), gender == 0 ? LOOK_FINGERPRINT_CENTER_SO_M : LOOK_FINGERPRINT_CENTER_SO_F);
            resourceIds.put(String.format("finger_together_so_%s", sRange), gender == 0 ? FINGER_TOGETHER_SO_M : FINGER_TOGETHER_SO_F);
            resourceIds.put(String.format("horizontal_palm_so_%s", sRange), gender == 0 ? HORIZONTAL_PALM_SO_M : HORIZONTAL_PALM_SO_F);
            resourceIds.put(String.format("good_so_%s", sRange), gender == 0 ? GOOD_SO_M : GOOD_SO_F);
            resourceIds.put(String.format("once_more_so_%s", sRange), gender == 0 ? ONCE_MORE_SO_M : ONCE_MORE_SO_F);
            resourceIds.put(String.format("last_so_%s", sRange), gender == 0 ? LAST_SO_M : LAST_SO_F);
        }
        else {
            // The fallback branch writes English keys. The loading block later rebuilds names from
            // the stored language, so every code that can reach it needs a branch that writes keys
            // with that same code, or resourceIds.get finds no entry.
            resourceIds.put(String.format("spread_finger_and_look_en_%s", sRange), gender == 0 ? SPREAD_FINGER_AND_LOOK_EN_M : SPREAD_FINGER_AND_LOOK_EN_F);
            resourceIds.put(String.format("finger_together_and_look_en_%s", sRange), gender == 0 ? FINGER_TOGETHER_AND_LOOK_EN_M : FINGER_TOGETHER_AND_LOOK_EN_F);
            resourceIds.put(String.format("align_palm_horizontal_en_%s", sRange), gender == 0 ? ALIGN_PALM_HORIZONTAL_EN_M : ALIGN_PALM_HORIZONTAL_EN_F);
            resourceIds.put(String.format("align_hand_en_%s", sRange), gender == 0 ? ALIGN_HAND_EN_M : ALIGN_HAND_EN_F);
            if (times == 2) {
                resourceIds.put(String.format("try_2_times_en_%s", sRange), gender == 0 ? TRY_2_TIMES_EN_M : TRY_2_TIMES_EN_F);
            } else if (times == 4) {
                resourceIds.put(String.format("try_4_times_en_%s", sRange), gender == 0 ? TRY_4_TIMES_EN_M : TRY_4_TIMES_EN_F);
            } else {
                resourceIds.put(String.format("try_3_times_en_%s", sRange), gender == 0 ? TRY_3_TIMES_EN_M : TRY_3_TIMES_EN_F);
            }
            resourceIds.put(String.format("look_fingerprint_center_en_%s", sRange), gender == 0 ? LOOK_FINGERPRINT_CENTER_EN_M : LOOK_FINGERPRINT_CENTER_EN_F);
            resourceIds.put(String.format("finger_together_en_%s", sRange), gender == 0 ? FINGER_TOGETHER_EN_M : FINGER_TOGETHER_EN_F);
            resourceIds.put(String.format("horizontal_palm_en_%s", sRange), gender == 0 ? HORIZONTAL_PALM_EN_M : HORIZONTAL_PALM_EN_F);
            resourceIds.put(String.format("good_en_%s", sRange), gender == 0 ? GOOD_EN_M : GOOD_EN_F);
            resourceIds.put(String.format("once_more_en_%s", sRange), gender == 0 ? ONCE_MORE_EN_M : ONCE_MORE_EN_F);
            resourceIds.put(String.format("last_en_%s", sRange), gender == 0 ? LAST_EN_M : LAST_EN_F);
        }

        // The music stream is capped at 40% of its maximum before the new pool is built.
        limitVolume(context, 0.4f);

        // Media usage with a speech content type. The usage decides which stream the clips play
        // on, and that is the stream limitVolume caps.
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();
        // Releasing the previous pool frees its loaded samples. Its sample ids no longer mean
        // anything, which is why soundIds is rebuilt below.
        if (soundPool != null) {
            soundPool.release();
        }
        // Up to four clips can sound at the same time through this pool.
        soundPool = new SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(4)
                .build();

        // A fresh map for the new pool, so no id from the released pool can be played against this
        // one.
        soundIds = new HashMap<>(20);

        // Read on every load, so changing the setting takes effect on the next loadSounds call.
        soundEnabled = SdkSettings.getInstance(context).isSoundEnabled();

        // Class-qualified because the parameters shadow the static fields. The values stored are
        // the normalized gender and the fallback-adjusted language.
        SoundPlayer.language = language;
        SoundPlayer.gender = gender;

        // Each voice prompt is stored under its short phrase key, so callers ask for "good" rather
        // than "good_ko_f". The full name is rebuilt here from the same language and sRange used
        // to fill resourceIds.
        if (soundEnabled) {
            String sName;
            int activeTimes;

            // Example: "spread_finger_and_look", "es" and "m" format to
            // "spread_finger_and_look_es_m", the key the es branch writes for gender 0.
            sName = String.format("%s_%s_%s", "spread_finger_and_look", language, sRange);
            // load starts decoding in the background and returns a sample id at once. Playing that
            // id before decoding finishes fails, and the listener path in play and playLooped
            // covers that case.
            soundIds.put("spread_finger_and_look", soundPool.load(context, resourceIds.get(sName), 1));
            sName = String.format("%s_%s_%s", "finger_together_and_look", language, sRange);
            soundIds.put("finger_together_and_look", soundPool.load(context, resourceIds.get(sName), 1));
            sName = String.format("%s_%s_%s", "align_palm_horizontal", language, sRange);
            soundIds.put("align_palm_horizontal", soundPool.load(context, resourceIds.get(sName), 1));
            sName = String.format("%s_%s_%s", "align_hand", language, sRange);
            soundIds.put("align_hand", soundPool.load(context, resourceIds.get(sName), 1));
            // Repeats the try-count choice made above, so the name built here exists in
            // resourceIds.
            if (times == 2) {
                activeTimes = 2;
                sName = String.format("%s_%s_%s", "try_2_times", language, sRange);
            } else if (times == 4) {
                activeTimes = 4;
                sName = String.format("%s_%s_%s", "try_4_times", language, sRange);
            } else {
                activeTimes = 3;
                sName = String.format("%s_%s_%s", "try_3_times", language, sRange);
            }
            // The short key carries the count, for example "try_4_times" when the count is 4.
            // Callers must ask for the key that matches the configured count, because the other
            // two try keys are absent.
            soundIds.put("try_" + activeTimes + "_times", soundPool.load(context, resourceIds.get(sName), 1));
            sName = String.format("%s_%s_%s", "look_fingerprint_center", language, sRange);
            soundIds.put("look_fingerprint_center", soundPool.load(context, resourceIds.get(sName), 1));
            sName = String.format("%s_%s_%s", "finger_together", language, sRange);
            soundIds.put("finger_together", soundPool.load(context, resourceIds.get(sName), 1));
            sName = String.format("%s_%s_%s", "horizontal_palm", language, sRange);
            soundIds.put("horizontal_palm", soundPool.load(context, resourceIds.get(sName), 1));
            sName = String.format("%s_%s_%s", "good", language, sRange);
            soundIds.put("good", soundPool.load(context, resourceIds.get(sName), 1));
            sName = String.format("%s_%s_%s", "once_more", language, sRange);
            soundIds.put("once_more", soundPool.load(context, resourceIds.get(sName), 1));
            sName = String.format("%s_%s_%s", "last", language, sRange);
            soundIds.put("last", soundPool.load(context, resourceIds.get(sName), 1));
        }

        // Shutter and focusing load whether or not sound is enabled, so they stay playable when
        // voice prompts are turned off.
        soundIds.put("shutter", soundPool.load(context, SHUTTER, 1));
        soundIds.put("focusing", soundPool.load(context, FOCUSING, 1));

        // These four effects load only when sound is enabled. With sound off, soundIds holds 2
        // keys; with it on, it holds 17: eleven prompts, shutter, focusing and these four.
        if (soundEnabled) {
            soundIds.put("countdown", soundPool.load(context, COUNTDOWN, 1));
            soundIds.put("detection", soundPool.load(context, DETECTION, 1));
            soundIds.put("complete", soundPool.load(context, COMPLETE, 1));
            soundIds.put("error", soundPool.load(context, ERROR, 1));
        }
    }

    /**
     * Same play-or-wait logic as playLooped, with a fixed priority of 1.
     */
    public static void play(final String name) {
        // Silent when no pool exists yet or when muted is set; in that case no listener is
        // installed.
        if (soundPool != null && !muted) {
            int rv = 0;
            // Missing keys, such as voice prompts while sound is disabled, leave rv at 0 and lead
            // only to a listener that never finds a matching id.
            if (soundIds.containsKey(name))
                rv = soundPool.play(soundIds.get(name), 1, 1, 1, 0, 1f);

            // Replaces any pending listener, so if two plays both fail before loading completes,
            // only the later one is retried.
            if (rv == 0) {
                soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {

                    @Override
                    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                        // Matches the completed sample against this call's key; completions of
                        // other samples are ignored.
                        Integer id = soundIds.get(name);
                        if (id != null && id == sampleId) {
                            soundPool.play(id, 1, 1, 1, 0, 1f);
                        }
                    }
                });
            }
        }
    }

    /**
     * Returns the code stored by the last loadSounds, after any fallback to "en", or an empty
     * string before any load.
     */
    public static String getLanguage() {
        return language;
    }

    /**
     * Returns 0 or 1 as normalized by the last loadSounds, or 0 before any load.
     */
    public static int getGender() {
        return gender;
    }
}
