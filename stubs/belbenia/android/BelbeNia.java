// Stand-in for belbenia.android.BelbeNia (the public entry of the Belbenia monitoring SDK, not on any public registry;
// its core belbenia.android.core is in the tree): initialize builds the one XmInstrumentation, and each call hands on
// to it. Before initialize, calls do nothing (false; applyOkHttp hands the client back unchanged).
package belbenia.android;

import android.content.Context;
import android.webkit.WebView;

import belbenia.android.core.XmInstrumentation;
import okhttp3.OkHttpClient;

public final class BelbeNia {
    private static volatile XmInstrumentation instrumentation;

    private BelbeNia() {
    }

    public static synchronized void initialize(Context context, BelbeNiaConfig config) {
        if (instrumentation == null) {
            instrumentation = new XmInstrumentation(context.getApplicationContext(), config);
        }
    }

    public static OkHttpClient applyOkHttp(OkHttpClient okHttpClient) {
        XmInstrumentation i = instrumentation;
        return i == null ? okHttpClient : i.applyOkHttp(okHttpClient);
    }

    public static boolean applyWebView(WebView webView) {
        XmInstrumentation i = instrumentation;
        return i != null && i.applyWebView(webView);
    }

    public static boolean applyJavascriptInterface(WebView webView) {
        XmInstrumentation i = instrumentation;
        return i != null && i.applyJavascriptInterface(webView);
    }

    public static boolean beginTransaction(String name) {
        XmInstrumentation i = instrumentation;
        return i != null && i.beginTransaction(name);
    }

    public static boolean endTransaction(String name) {
        XmInstrumentation i = instrumentation;
        return i != null && i.endTransaction(name);
    }

    public static boolean cancelTransaction(String name) {
        XmInstrumentation i = instrumentation;
        return i != null && i.cancelTransaction(name);
    }

    public static boolean failTransaction(String name, Throwable e, boolean sendImmediately) {
        XmInstrumentation i = instrumentation;
        return i != null && i.failTransaction(name, e, sendImmediately);
    }
}
