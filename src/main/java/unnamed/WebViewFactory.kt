package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient

// Builds the WebView of a page shown inside a pay screen, sent with the app's user agent.
object WebViewFactory {

    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic
    fun createWebView(context: Context, userAgent: String): WebView = WebView(context).apply {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.userAgentString = userAgent
        webViewClient = WebViewClient()
    }
}
