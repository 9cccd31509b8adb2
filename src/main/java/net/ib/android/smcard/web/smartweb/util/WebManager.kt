package net.ib.android.smcard.web.smartweb.util

import android.webkit.CookieManager
import timber.log.Timber

/**
 * Shares the session cookies between the API clients and the web views: the clients' response
 * interceptors save the Set-Cookie headers into the web view cookie store, and their request
 * interceptors send back what the store holds for the URL.
 */
object WebManager {
    /** The cookies of url ("name=value; ..."), "" when there are none. */
    @JvmStatic
    fun getCookie(url: String): String = try {
        CookieManager.getInstance().getCookie(url) ?: ""
    } catch (e: Exception) {
        Timber.e(e)
        ""
    }

    /** Stores each Set-Cookie header value for url. */
    @JvmStatic
    fun saveCookie(url: String, cookies: List<String>?) {
        if (cookies.isNullOrEmpty()) return
        try {
            val manager = CookieManager.getInstance()
            cookies.forEach { manager.setCookie(url, it) }
            manager.flush()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
