// Stand-in for com.tms.sdk.common.util.CLog (TMS/UMS push SDK, not on any public registry): the SDK's logger.
package com.tms.sdk.common.util;

import android.util.Log;

public final class CLog {
    private static final String TAG = "TMS";

    private CLog() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
