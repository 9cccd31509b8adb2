// Stand-in for com.samsung.sds.fido.uaf.client.common.Log (Samsung SDS FIDO UAF client SDK, not on any public registry): the SDK's logging front, handed on to
// android.util.Log.
package com.samsung.sds.fido.uaf.client.common;

public final class Log {
    private Log() {
    }

    public static int v(String tag, String msg) { return android.util.Log.v(tag, String.valueOf(msg)); }
    public static int d(String tag, String msg) { return android.util.Log.d(tag, String.valueOf(msg)); }
    public static int d(String tag, String msg, Throwable tr) { return android.util.Log.d(tag, String.valueOf(msg), tr); }
    public static int i(String tag, String msg) { return android.util.Log.i(tag, String.valueOf(msg)); }
    public static int w(String tag, String msg) { return android.util.Log.w(tag, String.valueOf(msg)); }
    public static int w(String tag, String msg, Throwable tr) { return android.util.Log.w(tag, String.valueOf(msg), tr); }
    public static int e(String tag, String msg) { return android.util.Log.e(tag, String.valueOf(msg)); }
    public static int e(String tag, String msg, Throwable tr) { return android.util.Log.e(tag, String.valueOf(msg), tr); }
    public static String getStackTraceString(Throwable tr) { return android.util.Log.getStackTraceString(tr); }
}
