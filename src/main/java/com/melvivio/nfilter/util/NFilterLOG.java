package com.melvivio.nfilter.util;

import android.util.Log;

/** nFilter keypad log: written only while debug is on. */
public final class NFilterLOG {
    public static boolean debug = false;

    private NFilterLOG() {
    }

    public static void i(String tag, String message) {
        if (debug) Log.i(tag, message);
    }
}
