/*
 * Wraps another WebViewClient and passes each callback on to it when it is non-null, and times
 * main-frame page loads while instrumentation is active. A main-frame shouldInterceptRequest puts
 * a new HttpRequest with a random network id and a start time into currentRequest.
 * onReceivedHttpError and onReceivedError may then overwrite its response code, and onPageFinished
 * stamps the end and elapsed times, passes it to instrumentation.occurEvent and clears it. Every
 * access to currentRequest in these hooks runs inside synchronized(this), because Android calls
 * shouldInterceptRequest off the UI thread while the page callbacks arrive on it.
 */
package belbenia.android.core;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import belbenia.android.model.event.HttpRequest;
import belbenia.android.util.XmLog;

import java.util.UUID;

/**
 * Every override is final, so a subclass cannot skip either the forwarding or the timing.
 */
class XmWebViewClient extends WebViewClient {

    /**
     * May be null; then each plain hook drops the call, the boolean hooks return false,
     * shouldInterceptRequest returns null, and only the HTTP auth and SSL error hooks fall back to
     * the WebViewClient default.
     */
    public final WebViewClient delegate;
    /**
     * Its isActive flag gates all timing work, and occurEvent receives each finished request.
     */
    public final XmInstrumentation instrumentation;

    /**
     * Holds the single in-flight main-frame load; a new intercept replaces any unfinished one, so
     * only the latest load is reported.
     */
    public HttpRequest currentRequest;

    /**
     * webViewHashCode is used only in the debug log line.
     */
    public XmWebViewClient(XmInstrumentation in, WebViewClient delegate, int webViewHashCode) {
        instrumentation = in;
        this.delegate = delegate;
        XmLog.d("XmWebViewClient Construct :: WebView HashCode :: " + webViewHashCode);
    }

    /**
     * Like the other pass-through hooks, this one does nothing when there is no delegate; it does
     * not call super.
     */
    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        if (delegate != null) {
            delegate.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    @Override
    public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
        if (delegate != null) {
            delegate.onFormResubmission(view, dontResend, resend);
        }
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        if (delegate != null) {
            delegate.onLoadResource(view, url);
        }
    }

    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        if (delegate != null) {
            delegate.onPageCommitVisible(view, url);
        }
    }

    /**
     * Completes the timing, e.g. startedTime 1000 and a finish at 1450 give elapsedTime 450 ms;
     * the event is emitted before the delegate sees the callback.
     */
    @Override
    public final void onPageFinished(WebView view, String url) {

        if(instrumentation.isActive()) {
            try {
                XmLog.d("WebView onPageFinished : " + url + " WebView HashCode :: " + view.hashCode());
                synchronized (this) {
                    if (currentRequest != null) {
                        if (instrumentation.getResourceTimingEnabled()) {
                            view.hashCode();
                        }
                        currentRequest.resEndTime = System.currentTimeMillis();
                        currentRequest.elapsedTime = currentRequest.resEndTime - currentRequest.startedTime;

                        instrumentation.occurEvent(currentRequest);
                        XmLog.logHttpRequest("WebView HashCode :: " + view.hashCode(), currentRequest, instrumentation);
                        // Clearing it means a repeated finish for the same load reports nothing,
                        // and error callbacks are ignored until the next main-frame intercept.
                        currentRequest = null;
                    }
                }
            } catch (Throwable e) {
                // Logs and rethrows, so an instrumentation failure propagates to the caller and
                // the delegate below is not called.
                XmLog.e("", e);
                throw e;
            }
        }
        // Runs whether or not instrumentation is active.
        if (delegate != null) {
            delegate.onPageFinished(view, url);
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (delegate != null) {
            delegate.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        if (delegate != null) {
            delegate.onReceivedClientCertRequest(view, request);
        }
    }

    /**
     * Only a main-frame request with a non-null error affects the recorded request; subresource
     * errors are only logged.
     */
    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (instrumentation.isActive()) {
            try {
                if (request == null) {
                    XmLog.d("null request");
                } else {
                    boolean isForMainFrame = request.isForMainFrame();
                    XmLog.d((isForMainFrame ? "" : "not ") + "main frame");
                    if (isForMainFrame) {
                        if (error == null) {
                            XmLog.d("null error (no error code)");
                        } else {
                            synchronized (this) {
                                if (currentRequest != null) {
                                    // The error code replaces only the preset 200 or a 0, so an
                                    // HTTP status recorded earlier by onReceivedHttpError is kept,
                                    // e.g. a 404 stays 404.
                                    if (currentRequest.responseCode == 0 ||
                                            currentRequest.responseCode == 200)
                                        currentRequest.responseCode = error.getErrorCode();
                                }
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                XmLog.e("", e);
                throw e;
            }
        }
        if (delegate != null) {
            delegate.onReceivedError(view, request, error);
        }
    }

    /**
     * With no delegate, the WebViewClient default decides how the auth request is answered.
     */
    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        if (delegate != null) {
            delegate.onReceivedHttpAuthRequest(view, handler, host, realm);
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    /**
     * For a main-frame request the HTTP status always overwrites responseCode, e.g. the preset 200
     * becomes 503.
     */
    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (instrumentation.isActive()) {
            try {
                boolean isForMainFrame = request.isForMainFrame();
                XmLog.d((isForMainFrame ? "" : "not ") + "main frame");
                if (isForMainFrame) {
                    if (errorResponse == null) {
                        XmLog.d("null response (no status code)");
                    } else {
                        synchronized (this) {
                            if (currentRequest != null) {
                                currentRequest.responseCode = errorResponse.getStatusCode();
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                XmLog.e("", e);
                throw e;
            }
        }
        if (delegate != null) {
            delegate.onReceivedHttpError(view, request, errorResponse);
        }
    }

    @Override
    public final void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        if (delegate != null) {
            delegate.onReceivedLoginRequest(view, realm, account, args);
        }
    }

    /**
     * With no delegate, the WebViewClient default handles the SSL error.
     */
    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (delegate != null) {
            delegate.onReceivedSslError(view, handler, error);
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public final void onScaleChanged(WebView view, float oldScale, float newScale) {
        if (delegate != null) {
            delegate.onScaleChanged(view, oldScale, newScale);
        }
    }

    @Override
    public final void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        if (delegate != null) {
            delegate.onTooManyRedirects(view, cancelMsg, continueMsg);
        }
    }

    @Override
    public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        if (delegate != null) {
            delegate.onUnhandledKeyEvent(view, event);
        }
    }

    /**
     * Starts timing for each main-frame request whenever the request is non-null and
     * instrumentation is active; subresource requests are passed through untouched.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

        if (instrumentation.isActive() && request != null) {
            try {
                if (request.isForMainFrame()) {
                    XmLog.d("shouldInterceptRequest : " + request.getUrl().toString() + " WebView HashCode :: " + view.hashCode());
                    synchronized (this) {
                        currentRequest = new HttpRequest();

                        currentRequest.networkId = UUID.randomUUID().toString();
                        // A request with no URL is recorded with the literal path "NULL".
                        currentRequest.path = (request.getUrl()) != null ? request.getUrl().toString() : "NULL";
                        currentRequest.method = request.getMethod();
                        // Preset to 200, so a load that gets no error callback is reported as a
                        // success.
                        currentRequest.responseCode = 200;
                        currentRequest.startedTime = System.currentTimeMillis();
                    }
                }
            } catch (Throwable e) {
                XmLog.e("", e);
                throw e;
            }
        }

        // The delegate alone decides whether to supply a response; null lets the WebView load the
        // resource itself.
        return null != delegate ? delegate.shouldInterceptRequest(view, request) : null;
    }

    @Override
    public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        // Returns false when there is no delegate, so the WebView handles the key itself.
        return null != delegate && delegate.shouldOverrideKeyEvent(view, event);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returns false when there is no delegate, so the WebView loads the URL itself.
        return null != delegate && delegate.shouldOverrideUrlLoading(view, url);
    }


    // -- DEPRECATED

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // This String-URL variant only forwards; it never creates an HttpRequest.
        return null != delegate ? delegate.shouldInterceptRequest(view, url) : null;
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Only forwards; unlike the request-based onReceivedError, it never touches
        // currentRequest.
        if (delegate != null) {
            delegate.onReceivedError(view, errorCode, description, failingUrl);
        }
    }
}
