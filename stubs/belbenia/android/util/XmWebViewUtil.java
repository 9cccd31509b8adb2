// Stand-in for belbenia.android.util.XmWebViewUtil (Belbenia web-performance monitoring SDK, not on any public registry): the WebViewClient a WebView currently has.
package belbenia.android.util;

import android.os.Build;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class XmWebViewUtil {
    private XmWebViewUtil() {
    }

    /** The WebView's client (API 26+); null on older systems, where it cannot be read. */
    public static WebViewClient getWebViewClient(WebView webView) {
        if (webView == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null;
        return webView.getWebViewClient();
    }
}
