// Stand-in for com.zenrerix.nlogger.commons.utils.MapUtils (Zenrerix NLogger analytics SDK, not on any public registry): query-string and cookie-string forms of a map.
package com.zenrerix.nlogger.commons.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    public static Map<String, String> fromQueryString(String query, boolean decode) {
        Map<String, String> map = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) return map;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(decode ? dec(k) : k, decode ? dec(v) : v);
        }
        return map;
    }

    public static String toQueryString(Map<String, String> map, boolean encode) {
        return join(map, "&", encode);
    }

    public static String toCookieString(Map<String, String> map, boolean encode) {
        return join(map, "; ", encode);
    }

    private static String join(Map<String, String> map, String sep, boolean encode) {
        StringBuilder sb = new StringBuilder();
        if (map == null) return "";
        for (Map.Entry<String, String> e : map.entrySet()) {
            if (sb.length() > 0) sb.append(sep);
            String v = e.getValue() == null ? "" : e.getValue();
            sb.append(encode ? enc(e.getKey()) : e.getKey()).append('=').append(encode ? enc(v) : v);
        }
        return sb.toString();
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
