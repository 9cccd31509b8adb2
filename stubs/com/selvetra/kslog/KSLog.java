// Stand-in for com.selvetra.kslog.KSLog (Selvetra KeySharp certificate SDK logger, not on any public registry):
// writes to logcat.
package com.selvetra.kslog;

import android.util.Log;

public final class KSLog {
    private static final String TAG = "KSLog";
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private KSLog() {
    }

    public static void printHex(String label, byte[] data) {
        if (data == null) {
            Log.d(TAG, label + " : null");
            return;
        }
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[i * 2] = HEX[(data[i] >> 4) & 0xF];
            out[i * 2 + 1] = HEX[data[i] & 0xF];
        }
        Log.d(TAG, label + " : " + new String(out));
    }

    public static void printStackTrace(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }
}
