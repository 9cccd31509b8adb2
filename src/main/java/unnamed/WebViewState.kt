/*
 * Mutable holder pairing an optional WebView with an open-window flag and a URL.
 */
package unnamed

import android.webkit.WebView

data class WebViewState(
    var webView: WebView? = null,
    var isWindowOpen: Boolean = false,
    val url: String = decodeString(1446431847, 12474655, -521480874, 582358401, byteArrayOf(), false)
)
