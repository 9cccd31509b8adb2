/*
 * Holds shared constant values: three integer settings parsed from string literals, a null
 * placeholder string, several numeric tables, and finger and palm name arrays of eleven entries
 * each.
 */
package com.belrenix.aerox.aeroxsdk;

public class AeroxConstants {

    /**
     * Integer.parseInt of a literal gives a plain int, here 1; timeoutSeconds and templateType
     * follow the same pattern with 5 and 1.
     */
    public static final int minQuality = Integer.parseInt("1");
    public static final int timeoutSeconds = Integer.parseInt("5");
    public static final int templateType = Integer.parseInt("1");
    public static final String placeholder = null;

    /**
     * scoreThresholds is in descending order and has five entries, as do both text size tables, so
     * one index from 0 to 4 is in range for all three.
     */
    public static final int[] scoreThresholds = {120, 100, 98, 90, 80};
    public static final int[] sizeSteps = {18, 20, 22, 24, 26, 28, 30};
    public static final float[] largeTextSizes = {22f, 17f, 17f, 16f, 15f};
    public static final float[] smallTextSizes = {19f, 15f, 15f, 14f, 13f};

    /**
     * Each name array has eleven entries, indexes 0 through 10; in the key arrays, index 0 is the
     * shared key_data entry and 1 through 10 are the numbered data keys.
     */
    public static final String[] fingerFileNames = {
            "Aerox_f0.aft", "Aerox_f1.aft", "Aerox_f2.aft", "Aerox_f3.aft", "Aerox_f4.aft",
            "Aerox_f5.aft", "Aerox_f6.aft", "Aerox_f7.aft", "Aerox_f8.aft", "Aerox_f9.aft", "Aerox_f10.aft"
    };
    public static final String[] palmFileNames = {
            "Aerox_p0.aft", "Aerox_p1.aft", "Aerox_p2.aft", "Aerox_p3.aft", "Aerox_p4.aft",
            "Aerox_p5.aft", "Aerox_p6.aft", "Aerox_p7.aft", "Aerox_p8.aft", "Aerox_p9.aft", "Aerox_p10.aft"
    };

    public static final String[] fingerprintKeys = {
            "key_data", "fingerprint_data_1", "fingerprint_data_2", "fingerprint_data_3",
            "fingerprint_data_4", "fingerprint_data_5", "fingerprint_data_6", "fingerprint_data_7",
            "fingerprint_data_8", "fingerprint_data_9", "fingerprint_data_10"
    };
    public static final String[] palmKeys = {
            "key_data", "palm_data_1", "palm_data_2", "palm_data_3",
            "palm_data_4", "palm_data_5", "palm_data_6", "palm_data_7",
            "palm_data_8", "palm_data_9", "palm_data_10"
    };
}
