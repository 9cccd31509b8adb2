// Stand-in for io.selvedex.sdk.utils.HttpConnectionUtils (Selvedex/AdBrix SDK component, not on any public registry): opens an HTTP(S) connection for a request.
package io.selvedex.sdk.utils;

import io.selvedex.sdk.network.NetworkRequest;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public final class HttpConnectionUtils {
    private HttpConnectionUtils() {
    }

    public static HttpURLConnection createConnection(String url, NetworkRequest.Method method, Map<String, String> headers) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod(method == null ? "GET" : method.name());
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(20000);
        conn.setInstanceFollowRedirects(false);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) conn.setRequestProperty(e.getKey(), e.getValue());
        }
        return conn;
    }
}
