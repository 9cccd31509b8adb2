// Stand-in for io.selvedex.sdk.utils.CommonUtils (Selvedex/AdBrix SDK component, not on any public registry): null/empty checks.
package io.selvedex.sdk.utils;

import java.util.Collection;
import org.json.JSONArray;
import org.json.JSONObject;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean isNull(Object o) {
        return o == null;
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isNullOrEmpty(JSONArray a) {
        return a == null || a.length() == 0;
    }

    public static boolean isNullOrEmpty(JSONObject o) {
        return o == null || o.length() == 0;
    }
}
