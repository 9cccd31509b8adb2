// Stand-in for com.telsarix.enginesdk.SDKLogger (Telsarix mobile security engine SDK, not on any public registry): the engine's logger, writing to logcat.
package com.telsarix.enginesdk;

import android.util.Log;

public final class SDKLogger {
    private static String logFile;

    private SDKLogger() {
    }

    public static void initialize(String path) {
        logFile = path;
    }

    public static void normalLog(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void debugLog(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void instanLog(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }
}
