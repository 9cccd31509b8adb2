// Stand-in for com.soltato.jcaos.DebugLog2 (Soltato jCAOS crypto library's trace logger, not on any public
// registry; a different class from com.soltato.magicmrs.support.DebugLog2). Only the members the jCAOS files call:
// level constants, isEnabled(), enter/exit tracing and log(level, class-or-tag, method, label, value) that writes
// to android.util.Log. Tracing is off (isEnabled() false) unless setEnabled(true) is called; ERROR always logs.
package com.soltato.jcaos;

import android.util.Log;

public final class DebugLog2 {
    public static final int TRACE = 1;
    public static final int DETAIL = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int ERROR = 6;
    /** The level the library's own trace lines use. */
    public static final int LOG_LEVEL = DEBUG;
    public static final int TAG = DEBUG;
    public static final int level = DEBUG;
    public static final int logger = DEBUG;

    private static final String LOG_TAG = "jCAOS";
    private static volatile boolean enabled = false;

    private DebugLog2() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    private static String name(Object where) {
        if (where instanceof Class) return ((Class<?>) where).getSimpleName();
        return String.valueOf(where);
    }

    private static String text(Object value) {
        if (value == null) return "null";
        if (value instanceof byte[]) {
            byte[] b = (byte[]) value;
            StringBuilder sb = new StringBuilder(b.length * 2 + 8);
            sb.append('[').append(b.length).append("] ");
            for (byte x : b) sb.append(Character.forDigit((x >> 4) & 0xF, 16)).append(Character.forDigit(x & 0xF, 16));
            return sb.toString();
        }
        return String.valueOf(value);
    }

    private static void write(int lvl, Object where, String method, String label, Object value) {
        if (!enabled && lvl < ERROR) return;
        String line = name(where) + "#" + method + " " + label + " : " + text(value);
        if (lvl >= ERROR) Log.e(LOG_TAG, line);
        else if (lvl >= INFO) Log.i(LOG_TAG, line);
        else if (lvl >= DEBUG) Log.d(LOG_TAG, line);
        else Log.v(LOG_TAG, line);
    }

    public static void log(int lvl, Object where, String method, String label, Object value) {
        write(lvl, where, method, label, value);
    }

    public static void logBytes(int lvl, Object where, String method, String label, byte[] value) {
        write(lvl, where, method, label, value);
    }

    public static void logData(int lvl, Object where, String method, String label, Object value) {
        write(lvl, where, method, label, value);
    }

    public static void logMessage(int lvl, Object where, String method, String label, String message) {
        write(lvl, where, method, label, message);
    }

    public static void enter(Object where, String method) {
        write(TRACE, where, method, "enter", "");
    }

    public static void exit(Object where, String method) {
        write(TRACE, where, method, "exit", "");
    }
}
