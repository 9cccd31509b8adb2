package com.fendetra.android.util;

import android.content.Context;
import android.util.Log;

/** FIDO toolkit log: silent until init turns it on; exceptions and errors go to logcat under the set name. */
public final class ZLog {
    private static String name = "ZLog";
    private static boolean enabled;
    private static boolean fileLog;

    private ZLog() {
    }

    public static void init(String logName, boolean enable, boolean writeFile) {
        if (logName != null) name = logName;
        enabled = enable;
        fileLog = writeFile;
    }

    public static void exception(Context context, String tag, String message) {
        if (enabled) Log.w(name, tag + " : " + message);
    }

    public static void error(Context context, String tag, String message) {
        if (enabled) Log.e(name, tag + " : " + message);
    }
}
