/*
 * Declares the operations for working with an attached WebView: page navigation, cookies, script
 * evaluation, reloads and URL or title resolution. attachWebView takes the WebView that the other
 * operations act on.
 */
package unnamed

import android.webkit.WebView

internal interface WebViewBridge {
    fun attachWebView(webView: WebView)

    /**
     * Kotlin evaluates the clearTop and singleTop defaults on each call that leaves them out, so
     * those flags come from an STLcnt call at that moment.
     */
    fun openPage(
        url: String,
        openedPageUrls: List<String?>,
        clearTop: Boolean = STLcnt.STLcoo(-503553717,byteArrayOf(-67),-306781022,54256086,286215377,false).toInt() > 1,
        singleTop: Boolean = STLcnt.STLcoo(-503553717,byteArrayOf(-67),-306781022,54256086,286215377,false).toInt() > 1,
    )

    fun setCookie(url: String, cookie: String?)

    fun getCookie(url: String): String?

    fun clearCookies()

    fun evaluateScript(script: String)

    fun reload()

    fun loadUrl(url: String)

    fun resolveTitle(url: String): String?

    fun resolveUrl(baseUrl: String, relativeUrl: String): String
}
