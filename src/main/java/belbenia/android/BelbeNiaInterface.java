/*
 * Exposes the native instrumentation to JavaScript running in a WebView. Every method marked
 * @JavascriptInterface first asks instrumentation whether it is active. If it is not, the method
 * returns a neutral value (false, 0, an empty string, the text null, or nothing) and does not
 * touch instrumentation further. When active, each call forwards its arguments to the matching
 * XmInstrumentation method, sometimes adding fixed flags, so the state for user data, transactions
 * and recorded events is held by that shared object rather than here. The WebView hash code is
 * used only to tag debug log lines.
 */
package belbenia.android;

import android.webkit.JavascriptInterface;

import belbenia.android.core.XmInstrumentation;
import belbenia.android.util.XmLog;

public class BelbeNiaInterface {
    public final XmInstrumentation instrumentation;
    /**
     * Identity of the WebView this bridge serves, supplied by whoever creates it; used here only
     * in log messages.
     */
    public final int webViewHashCode;

    /**
     * Nothing is validated: instrumentation must be non-null, since every bridge method
     * dereferences it on its first line.
     */
    public BelbeNiaInterface (final XmInstrumentation instrumentation, final int webViewHashCode) {
        this.instrumentation = instrumentation;
        this.webViewHashCode = webViewHashCode;
    }

    @JavascriptInterface
    public boolean isActive() {
        // The gate every other bridge method checks first; it is re-read on each call and never
        // cached here.
        return instrumentation.isActive();
    }

    @JavascriptInterface
    public boolean getResourceTimingCollect() {
        // When inactive this answers false, the same value a disabled setting would give.
        if (!isActive()) return false;

        XmLog.d("getResourceTimingCollect enabled :: " + instrumentation.getResourceTimingCollect() + " :: WebView HashCode : " + webViewHashCode);
        return instrumentation.getResourceTimingCollect();
    }

    /**
     * Returned to the page by belbeniaJsLoaded, where 0 means inactive, so this must stay nonzero.
     */
    public static final int BELBENIA_JS_VERSION = 6;

    @JavascriptInterface
    public int belbeniaJsLoaded(boolean isCloseJsNI) {
        // 0 tells the page the bridge is inactive; the isCloseJsNI argument has no effect on the
        // result.
        if (!isActive())    return 0;
        XmLog.d("belbeniaJsLoaded :: WebView HashCode : " + webViewHashCode);
        return BELBENIA_JS_VERSION;
    }

    @JavascriptInterface
    public boolean javascriptException(String url, String errorMessage, String stack) {
        if (!isActive()) return false;
        // Uncaught script errors: the URL fills the first slot, the stack is always forwarded and
        // stack collection is forced to false; the trailing 1 matches the one every exception
        // bridge in this class passes.
        return instrumentation.handledException(url, errorMessage, false, stack, 1);
    }

    @JavascriptInterface
    public boolean handledException(String errorName, String message, boolean useStacktraceCollection) {
        if (!isActive()) return false;
        return instrumentation.handledException(errorName, message, useStacktraceCollection, 1);
    }

    /**
     * This five-argument form also hands over a stack trace captured by the page and the script's
     * main version string.
     */
    @JavascriptInterface
    public boolean handledException(String errorName, String message, boolean useStacktraceCollection, String stacktrace, String javascriptMainVersion) {
        if (!isActive()) return false;
        return instrumentation.handledException(errorName, message, useStacktraceCollection, stacktrace, javascriptMainVersion, 1);
    }

    @JavascriptInterface
    public boolean traceEvent(String eventName, String time) {
        if (!isActive()) return false;
        // time arrives as text and is forwarded without parsing.
        return instrumentation.traceEvent(eventName, time, true);
    }

    /**
     * Overloads here differ only in argument count, and the page selects one by how many arguments
     * it passes, so each set of overloads must keep distinct counts; the ten-argument form below
     * adds errorMessage.
     */
    @JavascriptInterface
    public boolean addHttpRequest(String httpMethod, String requestUrl, long navigationStart, long fetchStart, long requestStart, long responseStart, long responseEnd, long clientResponseTime, int statusCode) {
        if (!isActive()) return false;

        return instrumentation.addHttpRequest(httpMethod, requestUrl, navigationStart, fetchStart, requestStart, responseStart, responseEnd, clientResponseTime, statusCode);
    }

    @JavascriptInterface
    public boolean addHttpRequest(String httpMethod, String requestUrl, long navigationStart, long fetchStart, long requestStart, long responseStart, long responseEnd, long clientResponseTime, int statusCode, String errorMessage) {
        if (!isActive()) return false;

        return instrumentation.addHttpRequest(httpMethod, requestUrl, navigationStart, fetchStart, requestStart, responseStart, responseEnd, clientResponseTime, statusCode, errorMessage);
    }

    @JavascriptInterface
    public void addWebEvents(String webEvents) {
        if (!isActive())    return;
        // webEvents is a single string passed through unparsed.
        instrumentation.addWebEvents(webEvents);
    }


    @JavascriptInterface
    public void addResourceTiming(String url, String initiatorType, int duration) {
        if (!isActive()) return;
        instrumentation.addResourceTiming(url, initiatorType, duration);
    }

    @JavascriptInterface
    public boolean pageStart(String url) {
        if (!isActive()) return false;
        // Page start routes to pageStartWeb, not pageEnd's counterpart, and both pass true as the
        // last argument.
        return instrumentation.pageStartWeb(url, true);
    }

    @JavascriptInterface
    public boolean pageEnd(String url) {
        if (!isActive()) return false;
        return instrumentation.pageEnd(url, true);
    }

    @JavascriptInterface
    public void addTraceEventsToQueue() {
        if (!isActive()) return;
        instrumentation.addTraceEventsToQueue();
    }

    @JavascriptInterface
    public void collectUserData() {
        if (!isActive())    return;
        instrumentation.collectUserData();
    }

    @JavascriptInterface
    public void addNavigationEvent(String url, String bodyText,
                                   long navigationStart, long domInteractive, long domContentLoaded, long domComplete, long loadEventStart,
                                   int statusCode, String errorType, String errorDesc, String exParam1, String exParam2) {
        if (!isActive())    return;
        // This twelve-argument form and addNavigationEventV2 feed the same instrumentation method;
        // V2 adds exParam3 and exParam4.
        instrumentation.addNavigationEvent(url, bodyText, navigationStart, domInteractive, domContentLoaded, domComplete, loadEventStart, statusCode, errorType, errorDesc, exParam1, exParam2);
    }

    @JavascriptInterface
    public String getUUID() {
        // Inactive yields an empty string instead of null, so the page always receives a string;
        // getUserData and getUserName do the same.
        if (!isActive())    return "";
        return instrumentation.getUUID();
    }

    @JavascriptInterface
    public boolean setUserName(String username) {
        if (!isActive())    return false;
        return instrumentation.setUserName(username);
    }

    @JavascriptInterface
    public boolean addXMLHttpReqeust(String method, String url, long navigationStart, long fetchStart, long requestStart, long responseEnd, int statusCode) {
        if (!isActive()) return false;
        // The three addXMLHttpReqeust overloads take 7, 11 and 13 arguments, each a superset of
        // the last, and all call addXMLHttpRequest on instrumentation.
        return instrumentation.addXMLHttpRequest(method, url, navigationStart, fetchStart, requestStart, responseEnd, statusCode);
    }

    @JavascriptInterface
    public boolean addXMLHttpReqeust(String method, String url, long navigationStart, long fetchStart, long requestStart, long responseEnd, int statusCode, long responseStart, long clientResponseTime, long connectStart, String messageType) {
        if (!isActive()) return false;
        return instrumentation.addXMLHttpRequest(method, url, navigationStart, fetchStart, requestStart, responseEnd, statusCode, responseStart, clientResponseTime, connectStart, messageType);
    }

    @JavascriptInterface
    public boolean addXMLHttpReqeust(String method, String url, long navigationStart, long fetchStart, long requestStart, long responseEnd, int statusCode, long responseStart, long clientResponseTime, long connectStart, String messageType, String dispatchEvent, String errorMessage) {
        if (!isActive()) return false;
        return instrumentation.addXMLHttpRequest(method, url, navigationStart, fetchStart, requestStart, responseEnd, statusCode, responseStart, clientResponseTime, connectStart, messageType, dispatchEvent, errorMessage);
    }

    @JavascriptInterface
    public String getUserData(String key) {
        if (!isActive()) return "";
        return instrumentation.getUserData(key);
    }

    @JavascriptInterface
    public boolean setUserData(String key, String value) {
        if (!isActive())    return false;
        return this.instrumentation.setUserData(key, value);
    }

    @JavascriptInterface
    public String getUserName() {
        if (!isActive())    return "";
        return instrumentation.getUserName();
    }

    @JavascriptInterface
    public String requestServerConfig() {
        // Inactive returns the text null, which is valid JSON for no value, unlike an empty
        // string.
        if (!isActive())    return "null";
        return instrumentation.toJsonServerConfig();
    }

    @JavascriptInterface
    public boolean countEvent(String key) {
        if (!isActive())    return false;
        return instrumentation.countEvent(key);
    }

    @JavascriptInterface
    public boolean setGeolocation(double latitude, double longitude) {
        if (!isActive())    return false;
        return instrumentation.setGeolocation(latitude, longitude);
    }

    @JavascriptInterface
    public boolean beginTransaction(String transactionName) {
        if (!isActive())    return false;
        return instrumentation.beginTransaction(transactionName);
    }

    @JavascriptInterface
    public boolean endTransaction(String exParam1) {
        if (!isActive())    return false;
        return instrumentation.endTransaction(exParam1);
    }

    @JavascriptInterface
    public boolean setTransactionStep(String transactionName, String stepName) {
        if (!isActive())    return false;
        return instrumentation.setTransactionStep(transactionName, stepName);
    }

    @JavascriptInterface
    public boolean failTransaction(String transactionName, boolean isError) {
        if (!isActive())    return false;

        // This form passes null as the middle argument and isError last; the three-argument
        // overload below forwards isError and isMobileError directly.
        return instrumentation.failTransaction(transactionName, null, isError);
    }

    @JavascriptInterface
    public boolean cancelTransaction(String transactionName) {
        if (!isActive())    return false;
        return instrumentation.cancelTransaction(transactionName);
    }

    @JavascriptInterface
    public boolean addXMLHttpRequestV2(String method, String url, long navigationStart, long fetchStart, long requestStart, long responseEnd, int statusCode, long responseStart, long clientResponseTime, long connectStart, String messageType, String dispatchEvent, String errorMessage, String responseHeaders, String responseBody) {
        if (!isActive())    return false;
        // Extends the thirteen-argument addXMLHttpReqeust with response headers and body, both as
        // strings.
        return instrumentation.addXMLHttpRequest(method, url, navigationStart, fetchStart, requestStart, responseEnd, statusCode, responseStart, clientResponseTime, connectStart, messageType, dispatchEvent, errorMessage, responseHeaders, responseBody);
    }

    @JavascriptInterface
    public boolean failTransaction(String transactionName, boolean isError, boolean isMobileError) {
        if (!isActive())    return false;
        return instrumentation.failTransaction(transactionName, isError, isMobileError);
    }

    @JavascriptInterface
    public void addNavigationEventV2(String url, String bodyText, long navigationStart, long domInteractive, long domContentLoaded, long domComplete, long loadEventStart, int statusCode, String errorType, String errorDesc, String exParam1, String exParam2, String exParam3, String exParam4) {
        if (!isActive())    return;
        instrumentation.addNavigationEvent(url, bodyText, navigationStart, domInteractive, domContentLoaded, domComplete, loadEventStart, statusCode, errorType, errorDesc, exParam1, exParam2, exParam3, exParam4);
    }

    @JavascriptInterface
    public boolean javascriptException(String errorLocation, String errorName, String errorMessage, String wrappedjsBuild, String eventTimestamp, String osversion, String uid) {
        if (!isActive())    return false;
        // errorName and errorMessage sit on either side of the fixed false; location, build,
        // timestamp, OS version and uid strings are forwarded unchanged.
        return instrumentation.handledException(errorLocation, errorName, false, errorMessage, wrappedjsBuild, eventTimestamp, osversion, uid, 1);
    }
}
