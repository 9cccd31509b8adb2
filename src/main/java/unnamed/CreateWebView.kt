package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.webkit.WebView
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.bridge.financialcert.FinancialCertBridge
import com.quasarix.web.bridge.quasarix.QuasarixBridge
import com.quasarix.web.bridge.quasarix.QuasarixJsExecuteManager
import com.quasarix.web.bridge.quasarix.QuasarixJsExecutorFactory
import com.quasarix.web.views.BaseWebViewModel

// Builds a web view of the app's web screens: the app's settings and user agent, and the Quasarix JS bridge
// (its commands run by QuasarixJsExecuteManager) when the page uses it; a popup window opens no further windows.
@SuppressLint("SetJavaScriptEnabled")
fun createWebView(
    activity: Activity,
    userAgent: String?,
    webViewModel: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    isPopup: Boolean,
    useBridge: Boolean = true,
): WebView = WebView(activity).apply {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    settings.javaScriptCanOpenWindowsAutomatically = true
    settings.setSupportMultipleWindows(!isPopup)
    userAgent?.let { settings.userAgentString = it }
    if (useBridge) {
        val manager = QuasarixJsExecuteManager(webViewModel, bridgeInterface, QuasarixJsExecutorFactory())
        val bridge = QuasarixBridge { command -> manager.execute(command) }
        addJavascriptInterface(bridge, bridge.name)
        // The financial cert SDK page's bridge (sendMessage/succMakeAutoConnInfo/succSetAutoConnInfo; WebViewActivity's loadSdk)
        val financialCertBridge = FinancialCertBridge(bridgeInterface.activity, webViewModel, bridgeInterface)
        addJavascriptInterface(financialCertBridge, financialCertBridge.name)
    }
}
