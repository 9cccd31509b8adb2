package unnamed

import android.webkit.WebView

// Holds the web view kept alive between screens; cleared when the app starts over.
object WebViewHolder {

    private var webView: WebView? = null

    @JvmStatic
    fun clearWebView() {
        webView?.destroy()
        webView = null
    }
}
