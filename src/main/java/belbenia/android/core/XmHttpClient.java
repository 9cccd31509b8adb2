/*
 * Posts JSON to a server over OkHttp. requestConfig sends a configuration query to
 * baseUrl/v4/config and returns the parsed reply, while send posts event data to
 * baseUrl/v4/events, gzip-compressing it when enabled. Both sign the exact bytes they will post
 * with signUrl, which appends hash, time and UUID query parameters. Each then makes up to three
 * attempts, waiting one and then two seconds after failures and rethrowing the third failure. Gzip
 * settings live on the instance, are changed through setGzipEnabled and are read by send on every
 * call.
 */
package belbenia.android.core;

import belbenia.android.util.XmLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Formatter;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class XmHttpClient {
    public final XmInstrumentation instrumentation;

    public final OkHttpClient httpClient;

    public final String baseUrl;

    public boolean gzipEnabled = false;
    /**
     * -1 is Deflater.DEFAULT_COMPRESSION; the level matters only once gzipEnabled is true.
     */
    public int gzipLevel = -1;

    /**
     * Builds one OkHttpClient with 30-second connect, read and write timeouts that is reused for
     * every request from this instance; any setup exception is rethrown unchecked.
     */
    public XmHttpClient(XmInstrumentation instrumentation, String baseUrl) {
        try {
            this.instrumentation = instrumentation;

            this.baseUrl = baseUrl;

            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // Appends an HMAC-SHA1 signature over the body, API path and timestamp to the URL
    public final String signUrl(String urlString, String apiPath, long currentTime, byte[] requestBody) throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] hashBytes = null;

        String strTime = String.valueOf(currentTime);
        String key = "YOUR_HMAC_SECRET_KEY";
        // Example: apiPath /v4/events and time 1234 give |/v4/events|1234, which enters the MAC
        // after the body bytes, so the order of the two updates matters.
        String apiString = "|" + apiPath + "|" + strTime;

        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1");
        Mac mac = Mac.getInstance("HmacSHA1");

        mac.init(secretKeySpec);
        mac.update(requestBody);
        mac.update(apiString.getBytes(StandardCharsets.UTF_8));

        hashBytes = mac.doFinal();

        // Each of the 20 HMAC-SHA1 bytes becomes two lowercase hex digits, giving 40 characters;
        // %02x keeps leading zeros and prints a negative byte as its unsigned value, so -1 becomes
        // ff.
        Formatter formatter = new Formatter();
        for (byte b : hashBytes) {
            formatter.format("%02x", b);
        }
        // t carries the same currentTime that went into the MAC; u, the instrumentation UUID, is
        // not covered by it.
        return urlString + "?h=" + formatter.toString() + "&t=" + currentTime + "&u=" + instrumentation.getUUID();
    }

    /**
     * This segment appears in both endpoint paths and is therefore part of every signed path.
     */
    public static String getVersion() {
        return "v4";
    }

    public JSONObject requestConfig(JSONObject jConfig) throws IOException, InterruptedException, URISyntaxException, InvalidKeyException, NoSuchAlgorithmException, JSONException {
        String endpoint = baseUrl + "/" + getVersion() + "/config";
        String jConfigStr = jConfig.toString();
        byte[] rb = jConfigStr.getBytes(StandardCharsets.UTF_8);

        final MediaType MEDIA_TYPE_JSON = MediaType.get("application/json; charset=utf-8");

        URI uri = new URI(endpoint);
        // Only the path is signed, so a baseUrl whose path is /api yields /api/v4/config; a
        // baseUrl that is not a valid URI throws URISyntaxException before any request.
        String path = uri.getPath();

        long currentTime = System.currentTimeMillis();
        // Signed once before the loop, so every retry reuses the same timestamp and URL.
        String urlString = this.signUrl(endpoint, path, currentTime, rb);

        RequestBody body = RequestBody.create(rb, MEDIA_TYPE_JSON);

        int retryCount = 3;

        // retry block
        for (int i = 0; i < retryCount; i++) {
            // A fresh Request is built per attempt around the same body; try-with-resources closes
            // the Response on every path.
            try (Response response = httpClient.newCall(new Request.Builder()
                    .url(urlString)
                    .post(body)
                    .addHeader("Content-Type", "application/json")
                    .build()).execute()) {
                int responseCode = response.code();
                XmLog.d("Request Config: " + jConfigStr);
                XmLog.d("ResponseCode : " + responseCode);

                // The body is read before the status check so the error message can include it; a
                // missing body counts as empty.
                String responseBody = response.body() != null ? response.body().string() : "";
                if (!(responseCode >= 200 && responseCode < 300)) {
                    // Non-2xx codes and unparseable JSON both throw inside the try and are caught
                    // below, so they are retried like network errors.
                    throw new IOException("invalid response code: " + responseCode + " body=" + responseBody);
                }

                XmLog.d("Response Config: " + responseBody);

                JSONObject jResponse = new JSONObject(responseBody);
                return jResponse;
            } catch (Exception ex) {
                // The third failure escapes as thrown; earlier ones are logged and followed by a
                // (i + 1)-second wait: 1000 ms after the first, 2000 ms after the second.
                if (i == retryCount - 1) {
                    throw ex;
                }

                XmLog.e("sendData error", ex);

                try {
                    Thread.sleep((i + 1) * 1000L);
                } catch (InterruptedException ex2) {
                    // Restores the interrupt flag before rethrowing, which ends the retries at
                    // once.
                    Thread.currentThread().interrupt();
                    throw ex2;
                }
            }
        }

        // Java's flow analysis cannot see that the loop always returns or throws, so a return is
        // required; with retryCount at 3 it is not reached.
        return null;
    }

    public void send(JSONObject jData, boolean isTraceEvent) throws Exception {
        String endpoint = baseUrl + "/" + getVersion() + "/events";

        String contentStr = jData.toString();
        byte[] rawData = contentStr.getBytes(StandardCharsets.UTF_8);
        byte[] requestBody = rawData;

        // Compression runs before signing, so the signature covers the compressed bytes that are
        // actually posted.
        if (gzipEnabled) {

            // Copied to a local so the anonymous stream subclass can read it in its initializer.
            int level = this.gzipLevel;
            try (ByteArrayOutputStream bos = new ByteArrayOutputStream(rawData.length);
                 GZIPOutputStream gzipOS = new GZIPOutputStream(bos, 8192) {
                     {
                         // def is the Deflater inherited from DeflaterOutputStream; setting its
                         // level in the instance initializer happens before any write, and a level
                         // outside -1 to 9 makes setLevel throw IllegalArgumentException.
                         this.def.setLevel(level);
                     }
                 };
            ) {
                gzipOS.write(rawData);
                // finish writes the gzip trailer, without which toByteArray would return an
                // incomplete stream.
                gzipOS.finish();
                requestBody = bos.toByteArray();
            }
        }

        URI uri = new URI(endpoint);
        String path = uri.getPath();

        long currentTime = System.currentTimeMillis();
        String urlString = signUrl(endpoint, path, currentTime, requestBody);
        MediaType MEDIA_TYPE_JSON = MediaType.get("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(requestBody, MEDIA_TYPE_JSON);

        int retryCount = 3;
        Request request;
        if (gzipEnabled) {
            // Content-Encoding gzip is sent only when the body was compressed; Content-Type stays
            // JSON either way.
            request = new Request.Builder().url(urlString).post(body).header("Content-Type", "application/json").header("Content-Encoding", "gzip").build();
        } else {
            request = new Request.Builder().url(urlString).post(body).header("Content-Type", "application/json").build();
        }

        // retry block
        for (int i = 0; i < retryCount; i++) {
            // The same Request object runs on each attempt, so all retries carry the same signed
            // URL and body.
            try (Response response = httpClient.newCall(request).execute()) {
                int responseCode = response.code();

                // Trace-event sends skip request and response logging, but their failures are
                // still logged by the catch below.
                if (!isTraceEvent) {
                    XmLog.d("Request events: " + contentStr);
                    XmLog.d("ResponseCode : " + responseCode);

                    if(gzipEnabled) {
                        // Integer percentage: 1000 bytes compressed to 250 gives (1000 - 250) *
                        // 100 / 1000 = 75%.
                        XmLog.d("Gzip enabled: " + rawData.length + "byte -> " + requestBody.length + "byte, compression ratio: " + (rawData.length - requestBody.length)*100/rawData.length + "%");
                    }
                }

                String responseBody = response.body() != null ? response.body().string() : "";
                if (!(responseCode >= 200 && responseCode < 300)) {
                    throw new Exception("invalid response code: " + responseCode + " body=" + responseBody);
                }

                if (!isTraceEvent) {
                    XmLog.d("Response events: " + responseBody);
                }
                return;
            } catch (Exception ex) {
                // Same three-attempt policy as requestConfig; an interrupt during the wait
                // propagates as InterruptedException and ends the retries.
                if (i == retryCount - 1) {
                    throw ex;
                }

                XmLog.e("sendData error", ex);

                Thread.sleep((i + 1) * 1000L);
            }
        }
    }

    public void setGzipEnabled(boolean enabled, int level) {
        // Unchanged settings return early without logging; otherwise the next send uses the new
        // values.
        if(this.gzipEnabled == enabled && this.gzipLevel == level) {
            return;
        }

        XmLog.d("Set Gzip: " + enabled + ", level=" + level);

        this.gzipEnabled = enabled;
        this.gzipLevel = level;
    }
}
