// Stand-in for com.zenrerix.nlogger.commons.utils.RandomUtils (Zenrerix NLogger analytics SDK, not on any public registry).
package com.zenrerix.nlogger.commons.utils;

import java.util.UUID;

public final class RandomUtils {
    private RandomUtils() {
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }
}
