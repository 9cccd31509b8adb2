/*
 * Bridges a WebView page to FIDO UAF operations. The page calls discover, checkPolicy,
 * processUAFOperation or notifyUAFResult through the JavaScript interface; each call checks its
 * message where it has one, builds an Operation through Operations and starts it. The hosting
 * Activity must forward its activity results to setResult, which hands the reply to the most
 * recent operation. That operation reports through mOperationCallback, which runs the stored
 * JavaScript completion or error function in the WebView on the UI thread. mOperation, the
 * callback names and mOrigin are shared by all calls, so each new call replaces what an earlier
 * one stored.
 */
package com.samsung.sds.fido.uaf.client.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.concurrent.CountDownLatch;

import com.samsung.sds.fido.uaf.client.sdk.operation.Operation;
import com.samsung.sds.fido.uaf.client.sdk.operation.OperationCallback;
import com.samsung.sds.fido.uaf.client.sdk.operation.Operations;
import com.samsung.sds.fido.uaf.message.protocol.ChannelBinding;
import com.samsung.sds.fido.uaf.message.protocol.UafMessage;

public class UafWebViewClient {

    private final static String TAG = UafWebViewClient.class.getSimpleName();
    /**
     * Request code given to every operation started here and compared against incoming results in
     * setResult.
     */
    private int mRequestCode;
    private WebView mWebView;
    private Activity mActivity;
    private Operation mOperation;

    /**
     * Starts as the WebView's original URL; checkPolicy and processUAFOperation replace it with
     * the page's current URL before passing it to the operation.
     */
    private String mOrigin;

    /**
     * Names of page-side JavaScript functions; the operation callback builds a javascript: URL
     * from them, so "onDone" becomes javascript:onDone('...');.
     */
    private String mCompletionCallback;
    private String mErrorCallback;


    private UafWebViewClient(Activity activity, WebView webView, int requestCode) {
        mOrigin = webView.getOriginalUrl();
        mActivity = activity;
        mWebView = webView;
        mRequestCode = requestCode;
    }

    /**
     * Reads the WebView URL on the UI thread, because WebView methods belong to that thread, and
     * blocks the caller on the latch until it has been read. If the wait is interrupted it
     * restores the interrupt flag and returns null, which then becomes the operation's origin.
     */
    private String currentOrigin() {
        final String[] url = new String[1];
        final CountDownLatch latch = new CountDownLatch(1);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                url[0] = mWebView.getUrl();
                latch.countDown();
            }
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
        return url[0];
    }

    /**
     * Parses only to check the JSON; the parsed result is discarded and the caller parses again. A
     * failure is logged and turns the JavaScript call into a silent no-op.
     */
    private boolean isLegalUafMessage(String msg) {
        Log.v(TAG, "message : " + msg);
        try {
            UafMessage.fromJson(msg);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "message is illegal");
            Log.w(TAG, e.getMessage());
            return false;
        }

        return true;
    }

    /**
     * The four characters JavaScript treats as line terminators, none of which may appear raw
     * inside a string literal.
     */
    private static boolean isLineTerminator(char c) {
        return c == '\n' || c == '\r' || c == '\u2028' || c == '\u2029';
    }

    // writes the message as the body of a single-quoted script string, keeping its escape sequences
    private static String toScriptStringBody(String s) {
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\\':
                    if (i + 1 < s.length() && !isLineTerminator(s.charAt(i + 1))) {
                        sb.append(c).append(s.charAt(++i));
                    } else {
                        sb.append("\\\\");
                    }
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                // Percent is written as \x25 so the javascript: URL holds no percent sign that
                // could be read as a percent-escape.
                case '%':
                    sb.append("\\x25");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\u2028':
                    sb.append("\\u2028");
                    break;
                case '\u2029':
                    sb.append("\\u2029");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Returns null instead of throwing when either argument is null, so callers must check the
     * result.
     */
    public static UafWebViewClient newUafWebViewClient(Activity activity, WebView webView, int requestCode) {
        if(activity == null || webView == null) {
            return null;
        } else {
            return new UafWebViewClient(activity, webView, requestCode);
        }
    }

    /**
     * Returns false and leaves the operation untouched when the request code is not this client's
     * or the intent lacks the UAFIntentType extra; otherwise the most recent operation decides
     * success or error and fires the page callback.
     */
    public boolean setResult(int requestCode, int resultCode, Intent data) {
        if(this.mRequestCode != requestCode) {
            Log.w(TAG, "requestCode:" + requestCode + " is invalid");
            return false;
        }

        if(data == null || !data.hasExtra("UAFIntentType")) {
            Log.w(TAG, "data is invalid");
            return false;
        }

        mOperation.setResult(requestCode, resultCode, data);

        return true;

    }


    @JavascriptInterface
    public void discover(String completionCallback, String errorCallback) {
        Log.v(TAG, "discover completionCallback: " + completionCallback + ", errorCallback: " + errorCallback);
        mCompletionCallback = completionCallback;
        mErrorCallback = errorCallback;

        // No origin is set on a discover operation.
        mOperation = Operations.newDiscover(mActivity, mOperationCallback).setRequestCode(mRequestCode);
        mOperation.execute();
    }

    @JavascriptInterface
    public void checkPolicy(String msg, String cb) {
        Log.v(TAG, "checkPolicy message: " + msg  + ", cb: " + cb);

        if(!isLegalUafMessage(msg)) return;

        // Only an error callback is stored here; whatever completion callback an earlier call
        // stored stays in place.
        mErrorCallback = cb;
        mOrigin = currentOrigin();

        mOperation = Operations.newCheckPolicy(mActivity, UafMessage.fromJson(msg), mOperationCallback).setRequestCode(mRequestCode).setOrigin(mOrigin);
        mOperation.execute();

    }

    @JavascriptInterface
    public void processUAFOperation(String msg, String completionCallback, String errorCallback) {
        Log.v(TAG, "processUAFOperation message: " + msg );
        Log.v(TAG, "completionCallback: " + completionCallback + ", errorCallback: " + errorCallback);

        if(!isLegalUafMessage(msg)) return;

        // A channel binding built with no fields set is sent as JSON in the channelBindings extra.
        ChannelBinding cb = ChannelBinding.newBuilder().build();

        mCompletionCallback = completionCallback;
        mErrorCallback = errorCallback;
        mOrigin = currentOrigin();

        mOperation = Operations.newProcessUafOperation(mActivity, UafMessage.fromJson(msg), cb.toJson(), mOperationCallback).setRequestCode(mRequestCode).setOrigin(mOrigin);
        mOperation.execute();
    }

    @JavascriptInterface
    public void notifyUAFResult(int responseCode, String uafMessage) {
        Log.v(TAG, "notifyUAFResult responseCode: " + responseCode + ", uafResponse: " + uafMessage);

        if(!isLegalUafMessage(uafMessage)) return;

        // No request code or origin is set on this operation.
        mOperation = Operations.newNotifyUafResult(mActivity, responseCode, UafMessage.fromJson(uafMessage));
        mOperation.execute();
    }

    /**
     * Both methods post to the UI thread before touching the WebView, whatever thread the
     * operation reports from, and each returns at once when no matching JavaScript function name
     * has been stored.
     */
    OperationCallback mOperationCallback  = new OperationCallback() {
        @Override
        public void onComplete(final String msg) {
            if (mCompletionCallback == null) return;

            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String completionCallback = "javascript:" + mCompletionCallback;

                    if (msg == null) {
                        Log.v(TAG, "message is null");
                        mWebView.loadUrl(completionCallback + "(null);");
                    } else {
                        Log.v(TAG, msg);
                        // unquote JSON arrays that were embedded as strings
                        String removeEscStr = msg.replace("}]\"}", "}]}");
                        removeEscStr = removeEscStr.replace(":\"[{", ":[{");
                        completionCallback = completionCallback + "('" + toScriptStringBody(removeEscStr) + "');";
                        Log.v(TAG, completionCallback);
                        mWebView.loadUrl(completionCallback);
                    }
                }
            });
        }

        @Override
        public void onError(final short errorCode, final int statusCode) {
            if (mErrorCallback == null) return;

            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only the error code reaches the page and statusCode is dropped; code 3 with
                    // function onErr loads javascript:onErr(3);.
                    String errCallback = "javascript:" + mErrorCallback + "(" + String.valueOf(errorCode) + ");";
                    Log.d(TAG, errCallback);
                    mWebView.loadUrl(errCallback);
                }
            });
        }
    };

}
