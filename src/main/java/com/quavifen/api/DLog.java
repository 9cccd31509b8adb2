/*
 * Sends messages to Android's Log under one fixed tag, each level gated by a shared static flag,
 * and prefixes each message with the calling file's name and method, read from the current
 * thread's stack trace.
 */
package com.quavifen.api;

import android.util.Log;

public class DLog {
    static final String TAG = ":quavifen";
    /**
     * Starts true, so every level logs unless code clears this flag.
     */
    static boolean enableLogRelease_ = true;

    public static final void e(String message) {
        if(enableLogRelease_) Log.e(TAG, buildLogMsg(message));
    }

    public static final void w(String message) {
        if(enableLogRelease_) Log.w(TAG, buildLogMsg(message));
    }

    public static final void d(String message) {
        if(enableLogRelease_) Log.d(TAG, buildLogMsg(message));
    }

    public static final void v(String message) {
        if(enableLogRelease_) Log.v(TAG, buildLogMsg(message));
    }

    public static final void wtf(String message) {
        if(enableLogRelease_) Log.wtf(TAG, buildLogMsg(message));
    }

    /**
     * The fixed frame index only fits calls made through the level methods above; calling this
     * directly names a different frame.
     */
    public static String buildLogMsg(String message) {
        // Frame 4 is the caller of the public logging method
        StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
        // For a caller in Foo.java inside bar(), this gives "[Foo::bar]" directly followed by the
        // message, with no space.
        return "[" + caller.getFileName().replace(".java", "") + "::" + caller.getMethodName() + "]" + message;
    }

}
