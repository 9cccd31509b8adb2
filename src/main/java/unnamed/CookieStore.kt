/*
 * Declares the cookie operations CookieBridge implements: an encrypted key/value cache, and
 * reading, writing, flushing and clearing cookies in the WebView CookieManager.
 */
package unnamed

import android.webkit.WebView

interface CookieStore {

    fun clearCookies()

    fun getCookie(key: String): String

    fun setCookie(key: String, value: String)

    fun loadUrl(url: String)

    fun attachWebView(webView: WebView?)

    fun evaluateScript(script: String)

    fun reload()

    fun resolveTitle(url: String): String

    fun resolveUrl(url: String, cookieKey: String): String

    fun openPage(host: String, cookieLines: List<String>, usePrimaryDomain: Boolean, useSecondaryDomain: Boolean)
}
