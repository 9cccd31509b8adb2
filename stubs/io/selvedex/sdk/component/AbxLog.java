// Stand-in for io.selvedex.sdk.component.AbxLog (Selvedex/AdBrix SDK component, not on any public registry): the SDK's logcat logger.
package io.selvedex.sdk.component;

import android.util.Log;

public final class AbxLog {
    private static final String TAG = "abxrm";

    private AbxLog() {
    }

    public static void d(String msg, boolean print) {
        if (print) Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg, boolean print) {
        if (print) Log.e(TAG, String.valueOf(msg));
    }

    public static void w(String msg, boolean print) {
        if (print) Log.w(TAG, String.valueOf(msg));
    }

    public static void w(Throwable t, boolean print) {
        if (print) Log.w(TAG, String.valueOf(t), t);
    }
}
