// Stand-in for belbenia.android.util.XmHttpUtil (Belbenia web-performance monitoring SDK, not on any public registry): HTTP helpers.
package belbenia.android.util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import org.json.JSONObject;

public final class XmHttpUtil {
    public static String userAgent = System.getProperty("http.agent");

    private XmHttpUtil() {
    }

    public static boolean isJsonContentType(String contentType) {
        return contentType != null && contentType.toLowerCase(Locale.ROOT).contains("json");
    }

    /** The entries of the object with lower-cased keys. */
    public static Map<String, Object> toLowerKeyMap(JSONObject json) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (json == null) return map;
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String k = it.next();
            map.put(k.toLowerCase(Locale.ROOT), json.opt(k));
        }
        return map;
    }
}
