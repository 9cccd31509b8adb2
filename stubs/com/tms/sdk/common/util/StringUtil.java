// Stand-in for com.tms.sdk.common.util.StringUtil (TMS/UMS push SDK, not on any public registry).
package com.tms.sdk.common.util;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static String validString(String s) {
        return s == null ? "" : s;
    }
}
