/*
 * Opens an HTTP connection to the configured URL and returns the first value of its RESPONSE_IP
 * response header, or an empty string. The outcome is recorded as a string code in the public
 * status field, which callers read after the call.
 */
package com.bradevan.mobile.android.net;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public final class IpFetcher {
    /**
     * Set to "0" after a non-empty header value, "1" when the header is absent or has no values,
     * and "2" when the request throws. An empty value leaves it unchanged.
     */
    public String status;
    private String url;
    private int timeoutMillis;

    public IpFetcher(String str, int i) {
        this.url = str;
        this.timeoutMillis = i;
    }

    public final String fetchResponseIp() {
        HttpURLConnection httpURLConnection = null;
        try {
            httpURLConnection = (HttpURLConnection) new URL(this.url).openConnection();
            httpURLConnection.setConnectTimeout(this.timeoutMillis);
            // Reading the header map performs the request. Only the connect timeout is set, so
            // reading the response has no time limit here.
            Map<String, List<String>> headerFields = httpURLConnection.getHeaderFields();
            if (headerFields.containsKey("RESPONSE_IP")) {
                List<String> list = headerFields.get("RESPONSE_IP");
                if (list.size() > 0) {
                    String str = list.get(0);
                    if (str.length() > 0) {
                        this.status = "0";
                    }
                    return str;
                }
            }
            this.status = "1";
        } catch (Exception e) {
            this.status = "2";
            e.printStackTrace();
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
        return "";
    }

    private String getStatus() {
        return this.status;
    }
}
