// Stand-in for com.zenrerix.nlogger.data.Log (Zenrerix NLogger analytics SDK, not on any public registry):
// one logged event; send() delivers its parameters to the logging host (GET query or POST form body).
package com.zenrerix.nlogger.data;

import com.zenrerix.nlogger.commons.utils.MapUtils;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

public class Log implements Delayed {
    private final String url;
    private final Map<String, String> params;
    private final boolean post;
    private final String userAgent;
    private final String cookie;
    private final int timeoutMs;
    private final int retryDelayMs;
    private final Callback callback;
    private long notBefore;
    private int retries;

    public Log(String url, Map<String, String> params, boolean post, String userAgent, String cookie, int timeoutMs, int retryDelayMs, Callback callback) {
        this.url = url;
        this.params = params;
        this.post = post;
        this.userAgent = userAgent;
        this.cookie = cookie;
        this.timeoutMs = timeoutMs;
        this.retryDelayMs = retryDelayMs;
        this.callback = callback;
    }

    public boolean send() {
        HttpURLConnection conn = null;
        try {
            String query = MapUtils.toQueryString(params, true);
            conn = (HttpURLConnection) new URL(post ? url : url + (url.contains("?") ? "&" : "?") + query).openConnection();
            conn.setConnectTimeout(timeoutMs);
            conn.setReadTimeout(timeoutMs);
            if (userAgent != null) conn.setRequestProperty("User-Agent", userAgent);
            if (cookie != null && !cookie.isEmpty()) conn.setRequestProperty("Cookie", cookie);
            if (post) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(query.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = conn.getResponseCode();
            return code >= 200 && code < 300;
        } catch (Exception e) {
            return false;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    public void complete(boolean success) {
        if (callback != null) callback.onComplete(success);
    }

    public void retry() {
        retries++;
        notBefore = System.currentTimeMillis() + retryDelayMs;
    }

    public int getRetries() {
        return retries;
    }

    @Override
    public long getDelay(TimeUnit unit) {
        return unit.convert(notBefore - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public int compareTo(Delayed o) {
        return Long.compare(getDelay(TimeUnit.MILLISECONDS), o.getDelay(TimeUnit.MILLISECONDS));
    }

    @Override
    public String toString() {
        return "Log{" + url + " " + params + "}";
    }
}
