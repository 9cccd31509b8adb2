// Stand-in for com.samsung.android.authfw.pass.sdk.v2.message.GsonHelper (Samsung Pass SDK, not on any public
// registry): the shared Gson instance the messages serialise and parse themselves with.
package com.samsung.android.authfw.pass.sdk.v2.message;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class GsonHelper {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private GsonHelper() {
    }

    static Gson getGson() {
        return GSON;
    }

    /** Parses json into type (null for null or empty input). */
    static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
