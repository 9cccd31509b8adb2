// Stand-in for com.zenrerix.nlogger.commons.utils.StringUtils (Zenrerix NLogger analytics SDK, not on any public registry).
package com.zenrerix.nlogger.commons.utils;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static String ensureSuffix(String s, String suffix) {
        if (s == null) return null;
        return s.endsWith(suffix) ? s : s + suffix;
    }
}
