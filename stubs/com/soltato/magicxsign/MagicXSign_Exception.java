// Stand-in for com.soltato.magicxsign.MagicXSign_Exception (Soltato MagicXSign certificate SDK, not on any
// public registry): the library's exception, carrying an error code, and its trace log (to logcat).
package com.soltato.magicxsign;

import android.util.Log;

public class MagicXSign_Exception extends Exception {
    private static final String TAG = "MagicXSign";
    private static int logLevel;
    private static int logTarget;

    private final int errorCode;

    public MagicXSign_Exception(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public MagicXSign_Exception(String message) {
        this(message, 0);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }

    /** Turns tracing on (level > 0) or off (0). */
    public static void configure(int level, int target) {
        logLevel = level;
        logTarget = target;
    }

    /** Traces a step (step 1 = enter, 2 = inside, 3 = leave) of a function at a trace level. */
    public static void trace(String module, String message, int step, int level) {
        if (logLevel > 0) {
            Log.d(TAG, "[" + module + "][" + step + "] " + message);
        }
    }

    public static void traceError(String module, int errorCode, String message, int step, int level) {
        Log.e(TAG, "[" + module + "][" + step + "] (" + errorCode + ") " + message);
    }

    public static void handleException(String module, Exception e) {
        Log.e(TAG, "[" + module + "] " + e, e);
    }
}
