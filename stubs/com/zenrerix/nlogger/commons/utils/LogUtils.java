// Stand-in for com.zenrerix.nlogger.commons.utils.LogUtils (Zenrerix NLogger analytics SDK, not on any public registry): the SDK's logcat logger with a minimum level.
package com.zenrerix.nlogger.commons.utils;

import android.util.Log;
import com.zenrerix.nlogger.commons.LogLevel;

public final class LogUtils {
    private static final String TAG = "NLogger";
    private static LogLevel level = LogLevel.ERROR;

    private LogUtils() {
    }

    public static void setLogLevel(LogLevel logLevel) {
        level = logLevel == null ? LogLevel.NONE : logLevel;
    }

    private static boolean on(LogLevel l) {
        return level != LogLevel.NONE && l.ordinal() >= level.ordinal();
    }

    public static void debug(String msg) {
        if (on(LogLevel.DEBUG)) Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        if (on(LogLevel.INFO)) Log.i(TAG, String.valueOf(msg));
    }

    public static void warn(String msg) {
        if (on(LogLevel.WARN)) Log.w(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        if (on(LogLevel.ERROR)) Log.e(TAG, String.valueOf(msg));
    }
}
