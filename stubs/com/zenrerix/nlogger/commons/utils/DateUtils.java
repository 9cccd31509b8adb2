// Stand-in for com.zenrerix.nlogger.commons.utils.DateUtils (Zenrerix NLogger analytics SDK, not on any public registry).
package com.zenrerix.nlogger.commons.utils;

public final class DateUtils {
    private DateUtils() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    /** Milliseconds since the given time (0 when none). */
    public static long intervalSince(Long since) {
        return since == null || since <= 0 ? 0L : Math.max(0L, now() - since);
    }
}
