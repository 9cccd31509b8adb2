// Stand-in for com.rallelix.selvyocr.idcard.util.RalleLixLog of the Selvy OCR ID-card SDK (not in the
// tree or a registry): the SDK's log wrapper, passed on to android.util.Log.
package com.rallelix.selvyocr.idcard.util;

import android.util.Log;

public final class RalleLixLog {
    private RalleLixLog() {}
    public static void d(String tag, String msg) { Log.d(tag, msg); }
    public static void e(String tag, String msg) { Log.e(tag, msg); }
}
