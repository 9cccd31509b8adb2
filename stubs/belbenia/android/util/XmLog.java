// Stand-in for belbenia.android.util.XmLog (Belbenia web-performance monitoring SDK, not on any public registry): the SDK's logcat logger. The request and instrumentation
// objects of the SDK are taken as Object so that this stand-in needs no class of the tree.
package belbenia.android.util;

import android.util.Log;

public final class XmLog {
    private static final String TAG = "XmLog";
    private static boolean debug;

    private XmLog() {
    }

    public static void serverInit(boolean debugLog, Object instrumentation) {
        debug = debugLog;
    }

    public static void d(String msg) {
        if (debug) Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String msg, Throwable t) {
        if (debug) Log.d(TAG, String.valueOf(msg), t);
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void w(String msg, Throwable t) {
        Log.w(TAG, String.valueOf(msg), t);
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String msg, Throwable t) {
        Log.e(TAG, String.valueOf(msg), t);
    }

    public static void logHttpRequest(String tag, Object request, Object instrumentation) {
        if (debug) Log.d(TAG, tag + " " + request);
    }
}
