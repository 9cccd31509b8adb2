// Stand-in for com.samsung.sds.uma.common.util.JsonHelper (Samsung SDS UMA client SDK, not on any public registry): JSON through Gson.
package com.samsung.sds.uma.common.util;

import com.google.gson.Gson;

public final class JsonHelper {
    private static final Gson GSON = new Gson();

    private JsonHelper() {
    }

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
