package net.ib.android.smcard.web.smartweb.base

import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.Timer

/**
 * Web view client of the smart web screens with a page-load timeout: a Timer runs
 * BaseWebClientTimeoutTask every INTERVAL ms, which counts mTimeoutMilliSec down and, at zero,
 * posts the timeout to the view (webViewErrorCallback with WebViewClient.ERROR_TIMEOUT).
 */
open class BaseWebClient(@JvmField val mWebView: WebView) : WebViewClient() {
    @JvmField val INTERVAL: Int = 1000
    @JvmField var mTimeoutMilliSec: Long = 0L
    private var mTimer: Timer? = null

    /** Starts counting down timeoutMilliSec; a running count is replaced. */
    fun startTimeout(timeoutMilliSec: Long) {
        clearTimeout()
        mTimeoutMilliSec = timeoutMilliSec
        mTimer = Timer().also { it.schedule(BaseWebClientTimeoutTask(this), INTERVAL.toLong(), INTERVAL.toLong()) }
    }

    fun clearTimeout() {
        mTimer?.cancel()
        mTimer = null
    }

    /** Load errors (the timeout among them) of the page; screens override it. */
    open fun webViewErrorCallback(url: String, errorCode: Int, description: String) {}

    companion object {
        /** Body of BaseWebClientClearTimeout: stops the timeout count on the view's thread. */
        @JvmStatic
        fun lambdaBody(client: BaseWebClient) {
            client.clearTimeout()
        }
    }
}
