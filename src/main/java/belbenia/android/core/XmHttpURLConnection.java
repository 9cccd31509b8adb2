/*
 * Wraps an HttpURLConnection so that each connection reports one HttpRequest event plus header
 * extraction events, while every standard method is forwarded unchanged to the wrapped delegate.
 * The constructor fills the request's host, port, path and method from the delegate's URL. Before
 * the request starts, snapshotRequestProperties copies the request headers, since
 * HttpURLConnection refuses to return them once connected. connect times the first connection;
 * getResponseCode, getResponseMessage, getInputStream and getErrorStream each time their delegate
 * call and pass both times to recordResponse. The logged flag makes recordResponse emit at most
 * once per wrapper, so only the first of these calls is reported.
 */
package belbenia.android.core;

import belbenia.android.model.event.HttpExtraction;
import belbenia.android.model.event.HttpRequest;
import belbenia.android.util.XmHttpUtil;
import belbenia.android.util.XmLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.security.Permission;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * HttpURLConnection Wrapper
 */
public class XmHttpURLConnection<T extends HttpURLConnection> extends HttpURLConnection {

    public final XmInstrumentation instrumentation;
    public final HttpURLConnection delegate;

    /**
     * Set by connect, getOutputStream and the response getters; once true,
     * snapshotRequestProperties no longer copies headers.
     */
    public boolean requestStarted;
    /**
     * Milliseconds spent in the first connect call, or 0 if connect was never called;
     * recordResponse adds it to the response time.
     */
    public long connectElapsedTime;
    /**
     * Raw copy of the delegate's request properties, filled only when the instrumentation names
     * request headers to extract; null otherwise.
     */
    public Map requestHeaders;
    /**
     * Makes the header snapshot a one-shot attempt, even if it returned early without copying
     * anything.
     */
    public boolean headersPrepared = false;
    public final HttpRequest request;
    /**
     * Set in recordResponse's finally block so the events go out only once per connection.
     */
    public boolean logged;
    /**
     * Tracks whether user-agent was already reported from the real request headers, so the
     * fallback value from XmHttpUtil is not sent as well.
     */
    public boolean userAgentCaptured = false;

    /**
     * XmHttpURLConnection Constructor.
     * @param delegate original HttpURLConnection.
     */
    public XmHttpURLConnection(XmInstrumentation instrumentation, T delegate) {
        super(delegate.getURL());

        this.instrumentation = instrumentation;
        this.delegate = delegate;

        this.request = new HttpRequest();
        // Random id shared by the request event and all of its extraction events, so they can be
        // matched to each other.
        this.request.networkId = UUID.randomUUID().toString();

        URL url = delegate.getURL();
        this.request.host = url.getHost();
        // URL.getPort returns -1 when the URL has no explicit port, which is stored here as 0.
        this.request.port = url.getPort() >= 0 ? url.getPort() : 0;
        this.request.path = url.getPath() + ( url.getQuery() != null ? "?" + url.getQuery() : "" );
        this.request.method = delegate.getRequestMethod();
        this.request.dataType = 0;

        instrumentation.getConfig();

        url.getHost();
        if( url.getPort() >= 0 ){
            url.getPort();
        }

        url.getPath();
    }

    /**
     * Request snapshot for request headers
     */
    public final void snapshotRequestProperties(){
        try{
            // duplication control
            if( this.requestStarted ){
                return;
            }
            // Set before the configuration check below, so a wrapper never retries the snapshot,
            // even if the configuration changes later.
            if(this.headersPrepared ){
                return ;
            }
            this.headersPrepared = true;
            // check exists extraction
            if(this.instrumentation.getHttpRequestHeader() == null || this.instrumentation.getHttpRequestHeader().isEmpty()){
                return ;
            }
            if(this.requestHeaders != null ){
                return ;
            }
            // Must run before the delegate connects, because HttpURLConnection throws
            // IllegalStateException from getRequestProperties after connecting.
            this.requestHeaders = this.delegate.getRequestProperties();
        }catch ( Throwable ignore){
            // Failures are logged and swallowed so that capturing headers never breaks the
            // caller's request.
            XmLog.e("",ignore);
        }
    }

    @Override
    public void addRequestProperty(String field, String newValue) {
        this.delegate.addRequestProperty(field, newValue);
    }

    @Override
    public void connect() throws IOException {

        // snapshot request headers
        snapshotRequestProperties();

        // Only the first connect is timed; repeated calls are forwarded without touching
        // connectElapsedTime.
        if (!this.requestStarted) {
            this.requestStarted = true;
            long startedTime = System.currentTimeMillis();

            this.delegate.connect();

            this.connectElapsedTime = System.currentTimeMillis() - startedTime;
        }else{
            this.delegate.connect();
        }
    }

    @Override
    public void disconnect() {
        this.delegate.disconnect();
    }

    @Override
    public boolean getAllowUserInteraction() {
        return this.delegate.getAllowUserInteraction();
    }

    @Override
    public Object getContent(Class[] types) throws IOException {
        return this.delegate.getContent(types);
    }

    @Override
    public int getConnectTimeout() {
        return this.delegate.getConnectTimeout();
    }

    @Override
    public Object getContent() throws IOException {
        return this.delegate.getContent();
    }

    @Override
    public String getContentEncoding() {
        return this.delegate.getContentEncoding();
    }

    @Override
    public int getContentLength() {
        return this.delegate.getContentLength();
    }

    @Override
    public long getContentLengthLong() {
        return this.delegate.getContentLengthLong();
    }

    @Override
    public String getContentType() {
        return this.delegate.getContentType();
    }

    @Override
    public long getDate() {
        return this.delegate.getDate();
    }

    @Override
    public boolean getDefaultUseCaches() {
        return this.delegate.getDefaultUseCaches();
    }

    @Override
    public boolean getDoInput() {
        return this.delegate.getDoInput();
    }

    @Override
    public boolean getDoOutput() {
        return this.delegate.getDoOutput();
    }

    @Override
    public InputStream getErrorStream() {
        // snapshot request headers
        this.snapshotRequestProperties();

        long startedTime = System.currentTimeMillis();

        // Marked as started before the delegate call, so any later snapshot attempt returns early.
        this.requestStarted = true;

        // If the delegate throws, recordResponse is skipped and no event comes from this call.
        InputStream errorStream = delegate.getErrorStream();

        long elapsedTime = System.currentTimeMillis() - startedTime;

        // Only the time of this delegate call is passed in; recordResponse adds the earlier
        // connect time.
        this.recordResponse(startedTime, elapsedTime);

        return errorStream;
    }

    @Override
    public long getExpiration() {
        return this.delegate.getExpiration();
    }

    @Override
    public String getHeaderField(String name) {
        return this.delegate.getHeaderField(name);
    }

    @Override
    public long getHeaderFieldDate(String name, long Default) {
        return this.delegate.getHeaderFieldDate(name, Default);
    }

    @Override
    public String getHeaderField(int pos) {
        return this.delegate.getHeaderField(pos);
    }

    @Override
    public long getHeaderFieldLong(String name, long Default) {
        return this.delegate.getHeaderFieldLong(name, Default);
    }

    @Override
    public int getHeaderFieldInt(String name, int Default) {
        return this.delegate.getHeaderFieldInt(name, Default);
    }

    @Override
    public String getHeaderFieldKey(int posn) {
        return this.delegate.getHeaderFieldKey(posn);
    }

    @Override
    public Map<String,List<String>> getHeaderFields() {
        return this.delegate.getHeaderFields();
    }

    @Override
    public long getIfModifiedSince() {
        return this.delegate.getIfModifiedSince();
    }

    @Override
    public InputStream getInputStream() throws IOException {

        // snapshot request headers
        this.snapshotRequestProperties();

        long startedTime = System.currentTimeMillis();

        this.requestStarted = true;

        // If the delegate throws, as HttpURLConnection does here for error statuses, no event is
        // recorded from this call; a later getResponseCode or getErrorStream can still record it.
        InputStream inputStream = this.delegate.getInputStream();

        long elapsedTime = System.currentTimeMillis() - startedTime;

        this.recordResponse(startedTime, elapsedTime);

        return inputStream;
    }

    @Override
    public boolean getInstanceFollowRedirects() {
        return this.delegate.getInstanceFollowRedirects();
    }

    @Override
    public long getLastModified() {
        return this.delegate.getLastModified();
    }

    @Override
    public OutputStream getOutputStream() throws IOException {

        // snapshot request headers
        snapshotRequestProperties();

        // Writing the body counts as starting the request, but it is not timed and records
        // nothing.
        this.requestStarted = true;

        return this.delegate.getOutputStream();
    }

    @Override
    public Permission getPermission() throws IOException {

        return this.delegate.getPermission();
    }

    @Override
    public int getReadTimeout() {
        return this.delegate.getReadTimeout();
    }

    @Override
    public String getRequestMethod() {
        return this.delegate.getRequestMethod();
    }

    @Override
    public Map<String, List<String>> getRequestProperties() {
        return this.delegate.getRequestProperties();
    }

    @Override
    public String getRequestProperty(String field) {
        return this.delegate.getRequestProperty(field);
    }

    @Override
    public int getResponseCode() throws IOException {

        // snapshot request headers
        snapshotRequestProperties();

        long startedTime = System.currentTimeMillis();

        this.requestStarted = true;

        // Same pattern as getInputStream: time only the delegate call, then record once.
        int code = this.delegate.getResponseCode();

        long elapsedTime = System.currentTimeMillis() - startedTime;

        this.recordResponse(startedTime, elapsedTime);

        return code;
    }

    @Override
    public String getResponseMessage() throws IOException {

        // snapshot request headers
        snapshotRequestProperties();

        long startedTime = System.currentTimeMillis();

        this.requestStarted = true;

        String message = this.delegate.getResponseMessage();

        long elapsedTime = System.currentTimeMillis() - startedTime;

        this.recordResponse(startedTime, elapsedTime);

        return message;
    }

    @Override
    public URL getURL() {
        return this.delegate.getURL();
    }

    @Override
    public boolean getUseCaches() {
        return this.delegate.getUseCaches();
    }

    @Override
    public void setAllowUserInteraction(boolean newValue) {
        this.delegate.setAllowUserInteraction(newValue);
    }

    @Override
    public void setChunkedStreamingMode(int chunkLength) {
        this.delegate.setChunkedStreamingMode(chunkLength);
    }

    @Override
    public void setConnectTimeout(int timeoutMillis) {
        this.delegate.setConnectTimeout(timeoutMillis);
    }

    @Override
    public void setDefaultUseCaches(boolean newValue) {
        this.delegate.setDefaultUseCaches(newValue);
    }

    @Override
    public void setDoInput(boolean newValue) {
        this.delegate.setDoInput(newValue);
    }

    @Override
    public void setDoOutput(boolean newValue) {
        this.delegate.setDoOutput(newValue);
    }

    @Override
    public void setFixedLengthStreamingMode(long contentLength) {
        this.delegate.setFixedLengthStreamingMode(contentLength);
    }

    @Override
    public void setFixedLengthStreamingMode(int contentLength) {
        this.delegate.setFixedLengthStreamingMode(contentLength);
    }

    @Override
    public void setIfModifiedSince(long newValue) {
        this.delegate.setIfModifiedSince(newValue);
    }

    @Override
    public void setInstanceFollowRedirects(boolean followRedirects) {
        this.delegate.setInstanceFollowRedirects(followRedirects);
    }

    @Override
    public void setReadTimeout(int timeoutMillis) {
        this.delegate.setReadTimeout(timeoutMillis);
    }

    @Override
    public void setRequestMethod(String method) throws ProtocolException {
        this.delegate.setRequestMethod(method);
        // Read back from the delegate rather than copying the argument, so the recorded method is
        // the one the delegate actually kept.
        this.request.method = this.delegate.getRequestMethod();
    }

    @Override
    public void setRequestProperty(String field, String newValue) {
        this.delegate.setRequestProperty(field, newValue);
    }

    @Override
    public void setUseCaches(boolean newValue) {
        this.delegate.setUseCaches(newValue);
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }

    @Override
    public boolean usingProxy() {
        return this.delegate.usingProxy();
    }



    /**
     * Builds and sends the request event, then the extraction events for configured request and
     * response headers. Each extraction event carries the request's networkId.
     */
    public final void recordResponse(long requestStartTime, long elapsedTime){
        // check whether instrumentation is active
        if(!this.instrumentation.isActive()){
            // Returns without setting logged, so a later response getter can still record if
            // instrumentation becomes active.
            return ;
        }

        // duplication check
        if( this.logged ){
            return ;
        }

        // attribute
        try {
            this.request.startedTime = requestStartTime;
            // Total time is this call plus the first connect: start 1000, elapsedTime 30 and
            // connect 20 give elapsedTime 50 and resEndTime 1050.
            this.request.elapsedTime = elapsedTime + this.connectElapsedTime;
            // The delegate caches the response once read, so calling getResponseCode here does not
            // send the request again.
            this.request.responseCode = this.delegate.getResponseCode();
            this.request.resEndTime = requestStartTime + this.request.elapsedTime;
            this.request.isSended = true;
            this.request.tid = this.delegate.getHeaderField("X-Xm-Tid");
            String exemoneTrace = this.delegate.getHeaderField("X-Exem-Response-Id");
            if( exemoneTrace != null && !exemoneTrace.isEmpty()){
                // The header is split at dots: "abc.42" gives exemoneTid "abc" and exemoneWasId
                // "42"; "abc" alone sets only exemoneTid.
                String[] elem = exemoneTrace.split("\\.");
                if(elem.length > 1 ){
                    this.request.exemoneWasId = elem[1];
                }
                this.request.exemoneTid = elem[0];
            }

            // occur HttpRequest
            this.instrumentation.occurEvent(this.request);

            // Stays null if reading the message fails; the response header events then carry a
            // null statusText.
            String httpResMessage = null;
            // Response Message
            try {
                httpResMessage = this.delegate.getResponseMessage();
            } catch (IOException e) {
            }

            // RequestHeader
            if(this.requestHeaders != null ){
                for (Map.Entry entry: (Set<Map.Entry>) this.requestHeaders.entrySet()) {
                    // name
                    String name = (String) entry.getKey();
                    List<String> values = (List<String>) entry.getValue();

                    if( name == null || name.isEmpty()){
                        continue;
                    }

                    // Header names are lowercased before the lookup, so they match only lowercase
                    // names in the configured list.
                    name = name.toLowerCase();

                    // check exists
                    if(this.instrumentation.getHttpRequestHeader() != null && this.instrumentation.getHttpRequestHeader().contains(name)){

                        // duplication control
                        if(name.equals("user-agent")){
                            // Marks user-agent as found in the real headers, which stops the
                            // fallback block below from sending it again.
                            this.userAgentCaptured = true;
                        }

                        // extraction event
                        HttpExtraction httpExtraction = new HttpExtraction();
                        httpExtraction.method = this.request.method;
                        httpExtraction.path = this.request.path;
                        // Request header events carry no status (0 and an empty text) and use
                        // extraction type 1.
                        httpExtraction.status = 0;
                        httpExtraction.statusText = "";
                        httpExtraction.extractionType = 1;
                        httpExtraction.extractionKey = name;
                        // Multiple values are joined with commas: ["a","b"] becomes "a,b"; a null
                        // or empty list becomes "".
                        httpExtraction.extractionValue = values != null && !values.isEmpty() ? String.join(",", values) : "";
                        httpExtraction.networkId = this.request.networkId;

                        this.instrumentation.occurEvent(httpExtraction);
                    }
                }
            }

            // user-agent extraction when not present in the request headers
            if( !this.userAgentCaptured && this.instrumentation.getHttpRequestHeader() != null && this.instrumentation.getHttpRequestHeader().contains("user-agent")){
                this.userAgentCaptured = true;

                // Used when the request had no explicit User-Agent header; if it is also null or
                // empty, nothing is sent and userAgentCaptured still stays true.
                String ua = XmHttpUtil.userAgent;
                // check exists
                if(ua != null && !ua.isEmpty()){

                    // occur extraction event
                    HttpExtraction httpExtraction = new HttpExtraction();
                    httpExtraction.method = this.request.method;
                    httpExtraction.path = this.request.path;
                    httpExtraction.status = 0;
                    httpExtraction.statusText = "";
                    httpExtraction.extractionType = 1;
                    httpExtraction.extractionKey = "user-agent";
                    httpExtraction.extractionValue = ua;
                    httpExtraction.networkId = this.request.networkId;

                    this.instrumentation.occurEvent(httpExtraction);
                }
            }

            // ResponseHeader
            for (String header: this.instrumentation.getHttpResponseHeader()) {

                // skip check
                if(header == null || header.isEmpty()){
                    continue;
                }

                // extract response headers
                String headerValue = this.delegate.getHeaderField(header);

                // Configured headers that are absent or empty in the response produce no event.
                if(headerValue == null || headerValue.isEmpty()){
                    continue;
                }

                // extraction event
                HttpExtraction httpExtraction = new HttpExtraction();
                httpExtraction.method = this.request.method;
                httpExtraction.path = this.request.path;
                // Response header events use type 2 and carry the real status code and message.
                httpExtraction.status = this.request.responseCode;
                httpExtraction.statusText = httpResMessage;
                httpExtraction.extractionType = 2;
                // The configured name is used to query the delegate as written, but the key is
                // reported in lowercase.
                httpExtraction.extractionKey = header.toLowerCase();
                httpExtraction.extractionValue = headerValue;
                httpExtraction.networkId = this.request.networkId;

                this.instrumentation.occurEvent(httpExtraction);
            }

        } catch ( Throwable ignore ){
            // Any failure, including one from the configuration getters, ends extraction early but
            // still reaches the finally block.
            XmLog.e("", ignore);
        } finally {
            this.logged = true;
            // Runs whether extraction succeeded or not, so the request is logged once along with
            // logged being set.
            XmLog.logHttpRequest("XmHttpURLConnection", this.request, this.instrumentation);
        }
    }
}
