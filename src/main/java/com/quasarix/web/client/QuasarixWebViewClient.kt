/*
 * Routes WebView callbacks to functions the screen passes in. For each navigation checkUrl is
 * asked first and may claim the url; if it does not, http and https load in this view, and any
 * other scheme is handed to dispatchUrl with the view's own load cancelled. Page start and finish,
 * load errors and history updates are forwarded as they arrive, each after the default
 * WebViewClient handling has run.
 */
package com.quasarix.web.client

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.quasarix.web.bridge.BridgeActivity
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.web.ErrorType
import com.quasarix.web.domain.module.web.PageStatus
import com.quasarix.web.views.BaseWebViewModel

/**
 * Web view client of the app's web screens: web links stay in the view, other schemes go to the
 * url dispatcher, page state and load errors are handed to the screen.
 */
class QuasarixWebViewClient(
    private val activity: BridgeActivity,
    private val viewModel: BaseWebViewModel,
    private val bridgeInterface: BridgeInterface,
    private val checkUrl: (WebView, String, WebResourceRequest?) -> Boolean,
    private val dispatchUrl: (String) -> Any?,
    private val onPageStatus: (String, PageStatus) -> Unit,
    private val onPageError: (ErrorType, String, String, Int, String?, WebResourceRequest?) -> Unit,
    private val onVisitedHistory: (String?) -> Unit,
    val isPopup: Boolean = false,
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        // Returning true cancels the WebView's own load; returning false lets it load the url.
        if (checkUrl(view, url, request)) return true
        val scheme = request.url.scheme?.lowercase()
        // A url with no scheme has a null scheme, so it also goes to dispatchUrl.
        if (scheme != "http" && scheme != "https") {
            dispatchUrl(url)
            return true
        }
        return false
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onPageStatus(url, PageStatus.STARTED)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        onPageStatus(url, PageStatus.FINISHED)
    }

    /**
     * Failures of the main frame are reported as MAIN_FRAME and those of sub-resources as
     * RESOURCE; view.url is the page on screen, which can differ from the failed request's url.
     */
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        onPageError(
            if (request.isForMainFrame) ErrorType.MAIN_FRAME else ErrorType.RESOURCE,
            view.url.orEmpty(),
            request.url.toString(),
            error.errorCode,
            error.description?.toString(),
            request,
        )
    }

    /**
     * Uses the same split as onReceivedError, but with HTTP for the main frame and the status
     * code, 404 for example, as the error code.
     */
    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        super.onReceivedHttpError(view, request, errorResponse)
        onPageError(
            if (request.isForMainFrame) ErrorType.HTTP else ErrorType.RESOURCE,
            view.url.orEmpty(),
            request.url.toString(),
            errorResponse.statusCode,
            errorResponse.reasonPhrase,
            request,
        )
    }

    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        onVisitedHistory(url)
    }
}
