/*
 * Extends BridgeInterface so that implementers also expose a WebView through getWebView.
 */
package unnamed

import android.webkit.WebView
import com.quasarix.web.bridge.BridgeInterface

interface WebViewBridge : BridgeInterface {
    fun getWebView(): WebView
}
