/*
 * Stacks one full-size AndroidView per entry of the model's webViews in a Box, so later entries
 * are drawn over earlier ones. Each view comes from its state when one is already stored there.
 * Otherwise it is built once, given the page client that reports link, page-status and error
 * events to the model, and stored back. Urls load in update, guarded by a per-position record of
 * the last loaded url.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.client.QuasarixWebViewClient
import com.quasarix.web.domain.module.web.PageStatus
import com.quasarix.web.views.BaseWebViewModel

// Shows the web views of a web view model (one per WebViewState, the last on top; each with the Quasarix JS bridge
// through createWebView) and loads each state's url
// when it changes; a link is handed to onInterceptOverrideUrlLoadingListener, which answers whether it took it.
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebView(
    webViewModel: BaseWebViewModel,
    urlHandler: UrlIntentResolver,
    bridgeInterface: BridgeInterface,
    isPopup: Boolean = false,
    onInterceptOverrideUrlLoadingListener: (android.webkit.WebView, String?) -> Boolean,
    userAgent: String,
) {
    // The list is collected only while the lifecycle is at least started, and each new list
    // recomposes the Box.
    val webViews by webViewModel.webViews.collectAsStateWithLifecycle()
    Box(modifier = Modifier.fillMaxSize()) {
        // key(index) ties remembered values to the list position, not to the state object.
        webViews.forEachIndexed { index, state ->
            key(index) {
                // The one-slot array survives recomposition, and writing it triggers none. For
                // example, url "a" loads and is stored, a repeat of "a" is skipped, and "b" loads.
                val loadedUrl = remember { arrayOfNulls<String>(1) }
                // factory runs when the view enters composition, and update runs after it and
                // again on recomposition.
                AndroidView(
                    modifier = Modifier.fillMaxSize(),
                    factory = { context ->
                        state.webView ?: createWebView(bridgeInterface.activity, userAgent, webViewModel, bridgeInterface, isPopup).also { view ->
                            // The app's page-event client, built as PartnerWebViewActivity builds it
                            view.webViewClient = QuasarixWebViewClient(
                                bridgeInterface.activity, webViewModel, bridgeInterface,
                                { v, url, _ -> onInterceptOverrideUrlLoadingListener(v, url) },
                                { url -> urlHandler.handleUrl(bridgeInterface.activity, webViewModel, url, view) },
                                { url, status ->
                                    if (status == PageStatus.STARTED) webViewModel.clearPageError()
                                    // A STARTED status first clears the previous page error, then
                                    // every status is recorded with its url.
                                    webViewModel.setPageLoadStatus(status, url)
                                },
                                { type, currentUrl, requestUrl, code, msg, request ->
                                    webViewModel.setPageError(context, type, currentUrl, requestUrl, code, msg, request)
                                },
                                { },
                                isPopup,
                            )
                            // Storing the view lets a later factory call reuse it instead of
                            // building another.
                            state.webView = view
                        }
                    },
                    update = { view ->
                        if (state.url.isNotEmpty() && state.url != loadedUrl[0]) {
                            loadedUrl[0] = state.url
                            // Loads through the WebView directly, not through the model's loadUrl.
                            view.loadUrl(state.url)
                        }
                    },
                )
            }
        }
    }
}
