/*
 * Wraps a platform HttpsURLConnection so that each request is recorded as one HttpRequest event
 * plus HttpExtraction events for configured headers, while nearly every call is forwarded
 * unchanged to the wrapped connection. The constructor fills the event from the URL and request
 * method. connect times only the first connect, and getInputStream, getErrorStream,
 * getResponseCode and getResponseMessage each time their own delegate call and hand it to
 * reportTransaction. Shared flags fix the order of work: captureRequestProperties snapshots
 * request headers before the first connecting call, and reported lets only one report go out per
 * connection.
 */
package belbenia.android.core;

import belbenia.android.model.event.HttpExtraction;
import belbenia.android.model.event.HttpRequest;
import belbenia.android.util.XmHttpUtil;
import belbenia.android.util.XmLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.URL;
import java.security.Permission;
import java.security.Principal;
import java.security.cert.Certificate;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocketFactory;

/**
 * HttpsURLConnection monitoring class
 */
public class XmHttpsURLConnection<T extends HttpsURLConnection> extends HttpsURLConnection {
    /**
     * The wrapped connection; its state, not the inherited superclass state, is what callers see
     * through the overrides.
     */
    public final HttpsURLConnection delegate;
    /**
     * One event per connection, filled by the constructor, setRequestMethod and reportTransaction;
     * its networkId ties every HttpExtraction event back to it.
     */
    public final HttpRequest request;
    /**
     * Snapshot of the delegate's request headers; it stays null when no request headers are
     * configured, and then no request-header events come from it.
     */
    public Map requestProperties;
    /**
     * Set by connect and by each stream and response method; once true, captureRequestProperties
     * returns at once. It hides the protected connected field inherited from URLConnection.
     */
    public boolean connected;
    /**
     * Set before the configuration checks, so the snapshot is tried at most once even when that
     * first attempt returned early.
     */
    public boolean prepared = false;
    /**
     * Set in the finally of reportTransaction, so only the first successful entry into a report
     * emits events, even if that report threw part way.
     */
    public boolean reported;
    /**
     * Tells the fallback step in reportTransaction that a user-agent event already came from the
     * snapshot, so the global value is not sent a second time.
     */
    public boolean userAgentRecorded = false;
    /**
     * Milliseconds spent in the first connect; added to each reported elapsed time, and zero when
     * the caller never calls connect itself.
     */
    public long connectTime;

    public final XmInstrumentation instrumentation;

    public XmHttpsURLConnection(XmInstrumentation instrumentation, T delegate) {
        // The superclass gets the same URL, but its connection state is never used; all behaviour
        // goes through the delegate.
        super(delegate.getURL());
        this.instrumentation = instrumentation;
        this.delegate = delegate;
        this.request = new HttpRequest();
        // A random UUID keeps this request's events apart from others sharing the same host and
        // path.
        this.request.networkId = UUID.randomUUID().toString();
        final URL url = delegate.getURL();

        this.request.isHttps = true;
        this.request.host = url.getHost();
        this.request.port = url.getPort() >= 0 ? url.getPort() : 0;
        // The query is appended but the fragment is not: path "/a" with query "b=1" gives
        // "/a?b=1".
        this.request.path = url.getPath() + (url.getQuery() != null ? "?" + url.getQuery() : "");
        this.request.method = delegate.getRequestMethod();
        this.request.dataType = 0;

        instrumentation.getConfig();
        url.getHost();
        if (url.getPort() >= 0) {
            url.getPort();
        }
        url.getPath();
    }

    /**
     * Captures the request properties once, before the connection is used.
     */
    public final void captureRequestProperties() {
        // Failures are logged, not thrown, so header capture can never break the caller's request.
        try {
            // URLConnection.getRequestProperties throws IllegalStateException once connected, so
            // the snapshot is only possible before that point.
            if (connected) return;
            if (prepared) return;
            prepared = true;

            // Without configured request headers there is nothing to match later, so no snapshot
            // is taken.
            if (instrumentation.getHttpRequestHeader() == null) return;
            if (instrumentation.getHttpRequestHeader().isEmpty()) return;
            if (requestProperties != null) return;
            requestProperties = delegate.getRequestProperties();
        } catch (Throwable e) {
            XmLog.e("", e);
        }
    }

    @Override
    public void addRequestProperty(String field, String newValue) {
        delegate.addRequestProperty(field, newValue);
    }

    @Override
    public void connect() throws IOException {
        // Taken before delegate.connect, while request properties can still be read.
        captureRequestProperties();
        // Only the first connect is timed
        if (!connected) {
            // Set before the delegate call, so if connect throws, connectTime stays 0 and later
            // connects are not timed.
            connected = true;
            long started = System.currentTimeMillis();
            delegate.connect();
            connectTime = System.currentTimeMillis() - started;
        } else delegate.connect();
    }

    @Override
    public void disconnect() {
        delegate.disconnect();
    }

    @Override
    public boolean getAllowUserInteraction() {
        return delegate.getAllowUserInteraction();
    }

    @Override
    public String getCipherSuite() {
        return delegate.getCipherSuite();
    }

    @Override
    public int getConnectTimeout() {
        return delegate.getConnectTimeout();
    }

    @Override
    public Object getContent() throws IOException {
        return delegate.getContent();
    }

    @Override
    public String getContentEncoding() {
        return delegate.getContentEncoding();
    }

    @Override
    public int getContentLength() {
        return delegate.getContentLength();
    }

    @Override
    public String getContentType() {
        return delegate.getContentType();
    }

    @Override
    public long getDate() {
        return delegate.getDate();
    }

    @Override
    public boolean getDefaultUseCaches() {
        return delegate.getDefaultUseCaches();
    }

    @Override
    public boolean getDoInput() {
        return delegate.getDoInput();
    }

    @Override
    public boolean getDoOutput() {
        return delegate.getDoOutput();
    }

    @Override
    public InputStream getErrorStream() {
        captureRequestProperties();
        // Only the delegate call is timed here; reportTransaction adds connectTime. Connect 40 ms
        // plus this call 120 ms reports 160 ms.
        long started = System.currentTimeMillis();
        connected = true;
        final InputStream inputStream = delegate.getErrorStream();
        reportTransaction(started, System.currentTimeMillis() - started);
        return inputStream;
    }

    @Override
    public long getExpiration() {
        return delegate.getExpiration();
    }

    @Override
    public String getHeaderField(int pos) {
        return delegate.getHeaderField(pos);
    }

    @Override
    public long getHeaderFieldDate(String field, long defaultValue) {
        return delegate.getHeaderFieldDate(field, defaultValue);
    }

    @Override
    public int getHeaderFieldInt(String field, int defaultValue) {
        return delegate.getHeaderFieldInt(field, defaultValue);
    }

    @Override
    public String getHeaderFieldKey(int posn) {
        return delegate.getHeaderFieldKey(posn);
    }


    @Override
    public Map<String, List<String>> getHeaderFields() {
        return delegate.getHeaderFields();
    }

    @Override
    public HostnameVerifier getHostnameVerifier() {
        return delegate.getHostnameVerifier();
    }

    @Override
    public long getIfModifiedSince() {
        return delegate.getIfModifiedSince();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        captureRequestProperties();
        long started = System.currentTimeMillis();
        connected = true;
        // If the delegate throws, reportTransaction is not reached, reported stays false, and a
        // later call such as getResponseCode can still report.
        final InputStream inputStream = delegate.getInputStream();
        reportTransaction(started, System.currentTimeMillis() - started);
        return inputStream;
    }

    @Override
    public boolean getInstanceFollowRedirects() {
        return delegate.getInstanceFollowRedirects();
    }

    @Override
    public long getLastModified() {
        return delegate.getLastModified();
    }

    @Override
    public Certificate[] getLocalCertificates() {
        return delegate.getLocalCertificates();
    }

    @Override
    public Principal getLocalPrincipal() {
        return delegate.getLocalPrincipal();
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        // Marks the connection used so no snapshot is tried afterwards, but makes no report, since
        // no response exists yet.
        captureRequestProperties();
        connected = true;
        return delegate.getOutputStream();
    }

    @Override
    public Principal getPeerPrincipal() throws SSLPeerUnverifiedException {
        return delegate.getPeerPrincipal();
    }

    @Override
    public Permission getPermission() throws IOException {
        return delegate.getPermission();
    }

    @Override
    public int getReadTimeout() {
        return delegate.getReadTimeout();
    }

    @Override
    public String getRequestMethod() {
        return delegate.getRequestMethod();
    }

    @Override
    public Map<String, List<String>> getRequestProperties() {
        return delegate.getRequestProperties();
    }

    @Override
    public String getRequestProperty(String s) {
        return delegate.getRequestProperty(s);
    }

    @Override
    public int getResponseCode() throws IOException {
        captureRequestProperties();
        long started = System.currentTimeMillis();
        connected = true;
        final int responseCode = delegate.getResponseCode();
        reportTransaction(started, System.currentTimeMillis() - started);
        return responseCode;
    }

    @Override
    public String getResponseMessage() throws IOException {
        captureRequestProperties();
        long started = System.currentTimeMillis();
        connected = true;
        final String responseMessage = delegate.getResponseMessage();
        reportTransaction(started, System.currentTimeMillis() - started);
        return responseMessage;
    }

    @Override
    public SSLSocketFactory getSSLSocketFactory() {
        return delegate.getSSLSocketFactory();
    }

    @Override
    public Certificate[] getServerCertificates() throws SSLPeerUnverifiedException {
        return delegate.getServerCertificates();
    }

    @Override
    public URL getURL() {
        return delegate.getURL();
    }

    @Override
    public boolean getUseCaches() {
        return delegate.getUseCaches();
    }

    @Override
    public void setAllowUserInteraction(boolean newValue) {
        delegate.setAllowUserInteraction(newValue);
    }

    @Override
    public void setChunkedStreamingMode(int chunkLength) {
        delegate.setChunkedStreamingMode(chunkLength);
    }

    @Override
    public void setConnectTimeout(int timeoutMillis) {
        delegate.setConnectTimeout(timeoutMillis);
    }

    @Override
    public void setDefaultUseCaches(boolean newValue) {
        delegate.setDefaultUseCaches(newValue);
    }

    @Override
    public void setDoInput(boolean newValue) {
        delegate.setDoInput(newValue);
    }

    @Override
    public void setDoOutput(boolean newValue) {
        delegate.setDoOutput(newValue);
    }

    @Override
    public void setFixedLengthStreamingMode(int contentLength) {
        delegate.setFixedLengthStreamingMode(contentLength);
    }

    @Override
    public void setHostnameVerifier(HostnameVerifier v) {
        delegate.setHostnameVerifier(v);
    }

    @Override
    public void setIfModifiedSince(long newValue) {
        delegate.setIfModifiedSince(newValue);
    }

    @Override
    public void setInstanceFollowRedirects(boolean followRedirects) {
        delegate.setInstanceFollowRedirects(followRedirects);
    }

    @Override
    public void setReadTimeout(int timeoutMillis) {
        delegate.setReadTimeout(timeoutMillis);
    }

    @Override
    public void setRequestMethod(String method) throws ProtocolException {
        delegate.setRequestMethod(method);
        // Reads the method back from the delegate rather than storing the argument, so the event
        // holds the value the delegate accepted.
        this.request.method = delegate.getRequestMethod();
    }

    @Override
    public void setRequestProperty(String field, String newValue) {
        delegate.setRequestProperty(field, newValue);
    }

    @Override
    public void setSSLSocketFactory(SSLSocketFactory sf) {
        delegate.setSSLSocketFactory(sf);
    }

    @Override
    public void setUseCaches(boolean newValue) {
        delegate.setUseCaches(newValue);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }

    @Override
    public boolean usingProxy() {
        return delegate.usingProxy();
    }

    @Override
    public Object getContent(Class[] type) throws IOException {
        return delegate.getContent(type);
    }

    @Override
    public long getContentLengthLong() {
        return delegate.getContentLengthLong();
    }

    @Override
    public String getHeaderField(String key) {
        return delegate.getHeaderField(key);
    }

    @Override
    public long getHeaderFieldLong(String name, long Default) {
        return delegate.getHeaderFieldLong(name, Default);
    }

    @Override
    public void setFixedLengthStreamingMode(long contentLength) {
        delegate.setFixedLengthStreamingMode(contentLength);
    }

    /**
     * Builds and sends the events for this connection from the delegate's response; started is the
     * timestamp of the calling method and elapsedTime the duration of its delegate call.
     */
    public final void reportTransaction(long started, long elapsedTime) {
        // Returns before the try, so reported stays false and a later call can still report if
        // instrumentation becomes active.
        if (!instrumentation.isActive()) return;
        if (reported) return;
        try {
            this.request.startedTime = started;
            this.request.elapsedTime = elapsedTime + connectTime; // NOTE: factor in connect time into total op time
            // Reads the code from the delegate again rather than taking it from the caller, so
            // reports from getErrorStream or getInputStream get it too.
            this.request.responseCode = delegate.getResponseCode();
            // The end time includes connect time: started 1000, call 120 ms, connect 40 ms gives
            // elapsedTime 160 and resEndTime 1160.
            this.request.resEndTime = started + request.elapsedTime;
            this.request.isSended = true;
            request.tid = delegate.getHeaderField("X-Xm-Tid");

            String responseId = delegate.getHeaderField("X-Exem-Response-Id");
            if (responseId != null && !responseId.isEmpty()) {
                // Splits on a literal dot: "abc.7" gives exemoneTid "abc" and exemoneWasId "7";
                // "abc" sets only the tid, and parts after a second dot are dropped.
                String[] arr = responseId.split("\\.");

                if (arr.length > 1) {
                    request.exemoneWasId = arr[1];
                }
                request.exemoneTid = arr[0];
            }

            // The main event goes out before any extraction event; a failure in the loops below
            // does not undo it.
            instrumentation.occurEvent(request);
            String statusText = null;
            // A failure here leaves statusText null on the response-header events instead of
            // aborting the report.
            try {
                statusText = delegate.getResponseMessage();
            } catch (IOException ee) {
                // ignored
            }

            if (requestProperties != null) {
                for (Map.Entry<String, List<String>> entry : (Set<Map.Entry<String, List<String>>>) requestProperties.entrySet()) {
                    final String key = entry.getKey();
                    final List<String> value = entry.getValue();

                    // Entries with a null or empty name are skipped, since there is nothing to
                    // match against the configured list.
                    if (key == null || key.isEmpty()) continue;

                    // Names are lower-cased before matching, so "User-Agent" matches a configured
                    // "user-agent"; the configured list must be in lower case.
                    final String keyLower = key.toLowerCase();
                    if (instrumentation.getHttpRequestHeader() == null) continue;
                    if (instrumentation.getHttpRequestHeader().contains(keyLower)) {
                        if (keyLower.equals("user-agent")) {
                            userAgentRecorded = true;
                        }

                        final HttpExtraction httpExtraction = new HttpExtraction();
                        httpExtraction.method = request.method;
                        httpExtraction.path = request.path;
                        // Request-header events carry status 0 and empty status text; this class
                        // uses extractionType 1 for request headers and 2 for response headers.
                        httpExtraction.status = 0;
                        httpExtraction.statusText = "";
                        httpExtraction.extractionType = 1;
                        httpExtraction.extractionKey = keyLower;
                        // Repeated values are joined with commas, so ["a","b"] becomes "a,b"; a
                        // null or empty list gives "".
                        httpExtraction.extractionValue = (value == null || value.isEmpty() ? "" : String.join(",", value));
                        httpExtraction.networkId = request.networkId;

                        instrumentation.occurEvent(httpExtraction);
                    }
                }
            }

            // When "user-agent" is configured but was not found in the snapshot, including when no
            // snapshot exists, the process-wide user agent is sent instead.
            if (!userAgentRecorded && instrumentation.getHttpRequestHeader() != null) {
                if (instrumentation.getHttpRequestHeader().contains("user-agent")) {
                    // Marked as recorded even when the global value is empty, so this fallback
                    // runs at most once.
                    userAgentRecorded = true;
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

            // The list is iterated without a null check; a null list throws, is caught below, and
            // the main event has already been sent.
            for (String key : instrumentation.getHttpResponseHeader()) {

                if (key == null || key.isEmpty()) continue;

                // For a header sent several times, HttpURLConnection.getHeaderField(String)
                // returns only the last value, unlike the comma-joined request values above.
                final String value = delegate.getHeaderField(key);

                if (value == null || value.isEmpty()) continue;

                final HttpExtraction httpExtraction = new HttpExtraction();
                httpExtraction.method = request.method;
                httpExtraction.path = request.path;
                httpExtraction.status = request.responseCode;
                httpExtraction.statusText = statusText;
                httpExtraction.extractionType = 2;
                httpExtraction.extractionKey = key.toLowerCase();
                httpExtraction.extractionValue = value;
                httpExtraction.networkId = request.networkId;

                instrumentation.occurEvent(httpExtraction);
            }
        } catch (Throwable t) {
            XmLog.e("", t);
        } finally {
            // Marks the connection reported even after a failure and logs the request event either
            // way.
            reported = true;
            XmLog.logHttpRequest("XmHttpURLConnection", request, instrumentation);
        }
    }
}
