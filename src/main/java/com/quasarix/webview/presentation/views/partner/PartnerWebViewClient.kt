/*
 * Takes over every URL load that the page asks for. It reads the request's URL through two
 * dispatch steps, then passes it to the activity's store-app check. If the check returns false,
 * the URL goes to the view model's loadUrl. On every call, whether the URL was handled or not, it
 * then runs a fixed sequence on child and webView and returns true.
 */
package com.quasarix.webview.presentation.views.partner

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.quasarix.web.views.BaseWebViewModel

import unnamed.CallDispatcher3
import unnamed.CallDispatcher4
import unnamed.CallDispatcher5
import unnamed.CallDispatcher6
import unnamed.StringDecoder

class PartnerWebViewClient(
    private val activity: PartnerWebViewActivity,
    private val child: WebView,
    private val webView: WebView
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Calls go through dispatch tables; argument counts come from encoded strings.
        val url = CallDispatcher3.dispatch(
            CallDispatcher4.dispatch(
                request,
                CallDispatcher4.GET_URL,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(880277118, byteArrayOf(95), 1686640966, -509162970, -1161875866, false)) > 1) 1 else 0)
            ),
            CallDispatcher3.TO_STRING,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(880277118, byteArrayOf(95), 1686640966, -509162970, -1161875866, false)) > 1) 1 else 0)
        ) as String
        // A true result from checkUrlRunStoreApp means the URL is not sent to the view model, but
        // the steps below still run.
        if (!activity.checkUrlRunStoreApp(url)) {
            (activity.viewModel as BaseWebViewModel).loadUrl(url)
        }

        // The order is STOP_LOADING, CLEAR_HISTORY and DESTROY on child, with CLEAR_CLIENT on
        // webView and REMOVE_ALL_VIEWS on child in between.
        CallDispatcher5.dispatch(child, CallDispatcher5.STOP_LOADING, arrayOfNulls<Any>(0))
        // CLEAR_CLIENT is the only entry given an argument, a single null, and the only one aimed
        // at webView rather than child.
        CallDispatcher6.dispatch(webView, CallDispatcher6.CLEAR_CLIENT, arrayOf<Any?>(null))
        CallDispatcher6.dispatch(child, CallDispatcher6.REMOVE_ALL_VIEWS, arrayOfNulls<Any>(0))
        CallDispatcher5.dispatch(child, CallDispatcher5.CLEAR_HISTORY, arrayOfNulls<Any>(0))
        CallDispatcher5.dispatch(child, CallDispatcher5.DESTROY, arrayOfNulls<Any>(0))

        // Returning true tells the WebView that raised this callback not to load the URL itself.
        return true
    }
}
