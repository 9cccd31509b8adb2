/*
 * Holds the authenticator's shared constants: operation codes, verification results, biometric
 * status codes, request limits, user-verification bit flags and string keys. Each string key is
 * built during class initialization by passing a char array through xorChars and storing the
 * interned result in stringCache at a fixed index. Static fields initialize top to bottom, so
 * stringCache must be assigned before the first string field reads it.
 */
package com.samsung.sds.fido.uaf.authenticator.common;

/**
 * Every member is static, so the class is used only through its fields and xorChars.
 */
public final class AuthenticatorConstants {

    /**
     * Distinct int codes that tell a registration operation (101) apart from a signing operation
     * (102).
     */
    public static final int    REG_OPERATION   = 101;
    public static final int    SIGN_OPERATION  = 102;

    // Decoded strings, filled once per index
    public static final String[] stringCache = new String[18];

    /**
     * Short result codes for one user verification, kept separate from the biometric status codes
     * below.
     */
    public static final short VERIFICATION_SUCCESS = 1;
    public static final short VERIFICATION_FAIL = 0;
    public static final short VERIFICATION_USER_CANCEL = 2;
    public static final short VERIFICATION_TIMEOUT = 3;

    /**
     * Int status codes for biometric results; 99 sits apart from the other status values.
     */
    public static final int BIOMETRICS_STATUS_GOOD = 0;
    public static final int BIOMETRICS_STATUS_UNABLE_TO_PROCESS = 2;
    public static final int BIOMETRICS_STATUS_TIMEOUT = 3;
    public static final int BIOMETRICS_STATUS_CANCELED = 5;
    public static final int BIOMETRICS_STATUS_AUTHENTICATION_FAIL = 22;

    public static final int BIOMETRICS_STATUS_SPASS_LOCKOUT = 99;

    /**
     * Per-method request time limits, 20 for fingerprint and 60 for passcode, in whatever unit
     * their callers apply.
     */
    public static final int ANDROID_FINGERPRINT_REQUEST_LIMIT_TIME = 20;
    public static final int PINCODE_REQUEST_LIMIT_TIME = 60;

    /**
     * Each flag is a distinct power of two held in a char, so flags combine with bitwise OR and
     * are tested with AND; FINGERPRINT | PASSCODE gives 0x0006, and 0x0006 & PASSCODE is non-zero.
     */
    public static final char USER_VERIFY_NONE = 0x0200;
    public static final char USER_VERIFY_ALL = 0x0400;
    public static final char USER_VERIFY_PRESENCE = 0x0001;
    public static final char USER_VERIFY_FINGERPRINT = 0x0002;
    public static final char USER_VERIFY_PASSCODE = 0x0004;
    public static final char USER_VERIFY_VOICEPRINT = 0x0008;
    public static final char USER_VERIFY_FACEPRINT = 0x0010;
    public static final char USER_VERIFY_LOCATION = 0x0020;
    public static final char USER_VERIFY_EYEPRINT = 0x0040;
    public static final char USER_VERIFY_PATTERN = 0x0080;
	public static final char USER_VERIFY_HANDPRINT = 0x0100;

    /**
     * The ternary reuses a cached entry when one exists; otherwise it computes the string, interns
     * it and stores it at its index. Because the value comes from a method call, it is not a
     * compile-time constant and is not inlined into other classes.
     */
    public static final String SPASS_STATUS =
        stringCache[0] != null ? stringCache[0] : (stringCache[0] = new String(xorChars("".toCharArray(), new char[] {})).intern());
    public static final String BIOMETRICS_FAIL_COUNT =
        stringCache[1] != null ? stringCache[1] : (stringCache[1] = new String(xorChars("".toCharArray(), new char[] {})).intern());
    public static final String BIOMETRICS_HELP_STATUS =
        stringCache[2] != null ? stringCache[2] : (stringCache[2] = new String(xorChars("".toCharArray(), new char[] {})).intern());
    public static final String BIOMETRICS_ERROR_CODE =
        stringCache[3] != null ? stringCache[3] : (stringCache[3] = new String(xorChars("".toCharArray(), new char[] {})).intern());
    public static final String BIOMETRICS_BROADCAST_ON_COMPLETED =
        stringCache[4] != null ? stringCache[4] : (stringCache[4] = new String(xorChars("".toCharArray(), new char[] {})).intern());
    public static final String BIOMETRICS_BROADCAST_ON_FINISHED =
        stringCache[5] != null ? stringCache[5] : (stringCache[5] = new String(xorChars("".toCharArray(), new char[] {})).intern());
    public static final String BIOMETRICS_BROADCAST_ON_STARTED =
        stringCache[6] != null ? stringCache[6] : (stringCache[6] = new String(xorChars("".toCharArray(), new char[] {})).intern());
    public static final String BIOMETRICS_BROADCAST_ON_READY =
        stringCache[7] != null ? stringCache[7] : (stringCache[7] = new String(xorChars("".toCharArray(), new char[] {})).intern());
    public static final String SCHEME_VALUE_METHOD_VERIFY_FOR_AUTHENTICATE =
        stringCache[8] != null ? stringCache[8] : (stringCache[8] = new String(xorChars("".toCharArray(), new char[] {})).intern());
    public static final String SCHEME_VALUE_METHOD_VERIFY_FOR_REGISTER =
        stringCache[9] != null ? stringCache[9] : (stringCache[9] = new String(xorChars("".toCharArray(), new char[] {})).intern());
    public static final String SCHEME_VALUE_METHOD_ENROLL_FOR_REGISTER =
        stringCache[10] != null ? stringCache[10] : (stringCache[10] = new String(xorChars("".toCharArray(), new char[] {})).intern());
    public static final String CANCEL =
        stringCache[11] != null ? stringCache[11] : (stringCache[11] = new String(xorChars("".toCharArray(), new char[] {})).intern());
    public static final String PASSCODE =
        stringCache[12] != null ? stringCache[12] : (stringCache[12] = new String(xorChars("".toCharArray(), new char[] {})).intern());
    public static final String BIOMETRICS_EVENT_NAME =
        stringCache[13] != null ? stringCache[13] : (stringCache[13] = new String(xorChars("".toCharArray(), new char[] {})).intern());
    public static final String BIOMETRICS_EVENT_TYPE =
        stringCache[14] != null ? stringCache[14] : (stringCache[14] = new String(xorChars("".toCharArray(), new char[] {})).intern());
    public static final String KEYSTORE =
        stringCache[15] != null ? stringCache[15] : (stringCache[15] = new String(xorChars("".toCharArray(), new char[] {})).intern());
    /**
     * Still initialized and cached like the others, so index 16 is filled even though the field is
     * deprecated.
     */
    @Deprecated
    public static final String TEE =
        stringCache[16] != null ? stringCache[16] : (stringCache[16] = new String(xorChars("".toCharArray(), new char[] {})).intern());
    public static final String WBC =
        stringCache[17] != null ? stringCache[17] : (stringCache[17] = new String(xorChars("".toCharArray(), new char[] {})).intern());
	
	// XORs data in place with the repeating key and returns it
	static char[] xorChars(char[] data, char[] key) {
		int i, j;
		// i walks data while j cycles through key; a non-empty data array with an empty key fails
		// on key[0].
		for (i = j = 0; i != data.length; ++i) {
			// XOR overwrites the caller's array, and applying the same key again restores the
			// input.
			data[i] = (char)(key[j] ^ data[i]);
			// Wraps the key index, so a 2-char key is used at positions 0,1,0,1 over four data
			// chars.
			if (++j >= key.length) {
				j = 0;
			}
		}
		// Returns the same array it was given rather than a copy.
		return data;
	}

}
