/*
 * Records each OkHttp call as an HttpRequest event plus HttpExtraction events for configured
 * request headers, response headers and top-level fields of JSON response bodies. Request-side
 * extraction runs before chain.proceed and response-side extraction after it, each in its own try,
 * so a failure in either is logged and the call still goes through. Timing comes from OkHttp's own
 * sent and received timestamps. intercept wraps interceptAndRecord so that anything but
 * IOException and ThreadDeath reaches OkHttp as an IOException.
 */
package belbenia.android.core;

import belbenia.android.model.event.HttpExtraction;
import belbenia.android.model.event.HttpRequest;
import belbenia.android.util.XmHttpUtil;
import belbenia.android.util.XmLog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

class XmOkHttpInterceptor implements Interceptor {
    public final XmInstrumentation instrumentation;

    public XmOkHttpInterceptor(XmInstrumentation instrumentation) {
        this.instrumentation = instrumentation;
    }

    /**
     * Extraction types here are 1 for request headers, 2 for response headers and 3 for JSON body
     * fields, all sharing the request's networkId.
     */
    public final Response interceptAndRecord(final Chain chain) throws IOException {
        final Request reqRequest = chain.request();
        final HttpRequest request = new HttpRequest();
        request.networkId = UUID.randomUUID().toString();
        // The method is upper-cased so events match the platform-connection path, which reports
        // methods such as "GET".
        request.method = reqRequest.method().toUpperCase();
        request.url = reqRequest.url().toString();
        // encodedPath leaves out the query, unlike the HttpsURLConnection wrapper, which appends
        // it.
        request.path = reqRequest.url().encodedPath();

        try {
            boolean userAgentRecorded = false;
            // The list is iterated without a null check; a null list throws, is caught below, and
            // then bytesSend is not set either.
            for (final String key : instrumentation.getHttpRequestHeader()) {

                if (key == null || key.isEmpty()) continue;

                // OkHttp's headers(name) matches names case-insensitively and returns every value.
                final List<String> findAll = reqRequest.headers(key);

                if (findAll == null || findAll.isEmpty()) continue;

                // Compares the configured key exactly, so only a lower-case "user-agent" entry
                // prevents the fallback below.
                if (key.equals("user-agent")) {
                    userAgentRecorded = true;
                }

                final HttpExtraction httpExtraction = new HttpExtraction();
                httpExtraction.method = request.method;
                httpExtraction.path = request.path;
                httpExtraction.status = 0;
                httpExtraction.statusText = "";
                httpExtraction.extractionType = 1;
                httpExtraction.extractionKey = key.toLowerCase();
                httpExtraction.extractionValue = String.join(",", findAll);
                httpExtraction.networkId = request.networkId;

                instrumentation.occurEvent(httpExtraction);
            }

            if (!userAgentRecorded && instrumentation.getHttpRequestHeader() != null) {
                if (instrumentation.getHttpRequestHeader().contains("user-agent")) {
                    final String value = XmHttpUtil.userAgent;
                    if (value != null && !value.isEmpty()) {
                        final HttpExtraction httpExtraction = new HttpExtraction();
                        httpExtraction.method = request.method;
                        httpExtraction.path = request.path;
                        httpExtraction.status = 0;
                        httpExtraction.statusText = "";
                        httpExtraction.extractionType = 1;
                        httpExtraction.extractionKey = "user-agent";
                        httpExtraction.extractionValue = value;
                        httpExtraction.networkId = request.networkId;

                        instrumentation.occurEvent(httpExtraction);
                    }
                }
            }

            final RequestBody reqBody = reqRequest.body();
            if (reqBody != null) {
                // contentLength returns -1 when the length is unknown; clamping stores 0 instead.
                request.bytesSend = Math.max(0, reqBody.contentLength());
            }
        } catch (Exception e) {
            XmLog.e("okhttp : failed to parse request extraction", e);
        }

        // Kept outside both try blocks so network failures from proceed reach the caller and no
        // request event is sent for them.
        final Response response = chain.proceed(reqRequest);

        try {
            final ResponseBody resBody = response.body();
            if (resBody != null) {
                request.bytesRead = Math.max(0, resBody.contentLength());
            }
            final int responseCode = response.code();
            // OkHttp timestamps, so sent 5000 and received 5230 give elapsedTime 230 ms without
            // this class keeping its own clock.
            request.startedTime = response.sentRequestAtMillis();
            request.resEndTime = response.receivedResponseAtMillis();
            request.elapsedTime = response.receivedResponseAtMillis() - response.sentRequestAtMillis();
            request.responseCode = responseCode;
            request.tid = response.header("X-Xm-Tid");

            String responseId = response.header("X-Exem-Response-Id");
            if (responseId != null && !responseId.isEmpty()) {
                // Same dot split as the platform wrapper: "abc.7" gives tid "abc" and id "7".
                String[] arr = responseId.split("\\.");

                if (arr.length > 1) {
                    request.exemoneWasId = arr[1];
                }
                request.exemoneTid = arr[0];
            }
            instrumentation.occurEvent(request);

            final String statusText = response.message();

            for (final String key : instrumentation.getHttpResponseHeader()) {
                if (key == null || key.isEmpty()) continue;
                final List<String> findAll = response.headers(key);
                if (findAll == null || findAll.isEmpty()) continue;

                final HttpExtraction httpExtraction = new HttpExtraction();
                httpExtraction.method = request.method;
                httpExtraction.path = request.path;
                httpExtraction.status = request.responseCode;
                httpExtraction.statusText = statusText;
                httpExtraction.extractionType = 2;
                httpExtraction.extractionKey = key.toLowerCase();
                httpExtraction.extractionValue = String.join(",", findAll);
                httpExtraction.networkId = request.networkId;

                instrumentation.occurEvent(httpExtraction);
            }

            // Body fields are extracted only when the response has a body and both the body-type
            // list and the body-key list are non-empty.
            if (response.body() != null
                    && !instrumentation.getHttpResponseBodyType().isEmpty()
                    && !instrumentation.getHttpResponseBody().isEmpty()
            ) {
                final String contentType = response.header("Content-Type");
                // "json" is the only body type handled; other configured types produce no body
                // events.
                if (instrumentation.getHttpResponseBodyType().contains("json") && XmHttpUtil.isJsonContentType(contentType)) {
                    // Read at most one byte past the limit to detect oversized bodies
                    final ResponseBody body = response.peekBody(1024 * 1024 + 1);
                    final byte[] bodyBytes = body.bytes();
                    // Bodies over 1048576 bytes are skipped entirely; peekBody leaves the real
                    // body unread for the caller.
                    if (bodyBytes.length <= 1024 * 1024) {
                        // requireNonNull throws when the body has no content type, which the outer
                        // catch logs; a content type without a charset decodes as UTF-8.
                        final String bodyString = new String(bodyBytes, Objects.requireNonNull(body.contentType()).charset(StandardCharsets.UTF_8)).trim();
                        final String json = (bodyString != null ? bodyString.trim() : "");
                        // Only a JSON object is read; arrays and other text are skipped, and only
                        // its top-level entries are examined.
                        if (json.startsWith("{")) {
                            for (final Map.Entry<String, Object> entry : XmHttpUtil.toLowerKeyMap(new JSONObject(json)).entrySet()) {
                                final String key = entry.getKey();
                                if (key == null || key.isEmpty()) continue;

                                if (!instrumentation.getHttpResponseBody().contains(key)) {
                                    continue;
                                }

                                Object value = entry.getValue();

                                // JSONObject.NULL is skipped as well as Java null, so explicit
                                // JSON nulls produce no event.
                                if (value == null || value == JSONObject.NULL) {
                                    continue;
                                }

                                final HttpExtraction httpExtraction = new HttpExtraction();
                                httpExtraction.method = request.method;
                                httpExtraction.path = request.path;
                                httpExtraction.status = request.responseCode;
                                httpExtraction.statusText = statusText;
                                httpExtraction.extractionType = 3;
                                httpExtraction.extractionKey = key;
                                // A nested object or array value is sent as its JSON text through
                                // toString.
                                httpExtraction.extractionValue = value.toString();
                                httpExtraction.networkId = request.networkId;

                                instrumentation.occurEvent(httpExtraction);
                            }
                        }
                    }
                }
            }

            // Logged only on the success path; a failure above skips the log but still returns the
            // response.
            XmLog.logHttpRequest("okhttp", request, instrumentation);

        } catch (Exception e) {
            XmLog.e("okhttp : failed to parse response extraction", e);
        }
        return response;
    }

    @Override
    public final Response intercept(final Chain chain) {
        try {
            try {
                return interceptAndRecord(chain);
            } catch (IOException e) {
                throw e;
            } catch (ThreadDeath death) {
                throw death;
            } catch (Throwable e) {
                throw new IOException(e);
            }
        } catch (Throwable wrapped) {
            throw SneakyThrowable.sneakyThrow(wrapped);
        }
    }

    private static class SneakyThrowable {
        /**
         * The cast to T is erased at run time, so t is thrown as is without the compiler requiring
         * a throws clause; the RuntimeException return type only lets callers write throw, and it
         * never returns.
         */
        public static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
            throw (T) t;
        }
    }
}
