/*
 * After each page load, calls the page's createQrCode with the generator's string and size, then,
 * once that script has finished, calls getQrCodeBase64 without reading its result.
 */
package com.soltato.magicmrs.qrcode

import android.webkit.WebView
import android.webkit.WebViewClient

internal class QrCodeWebViewClient(private val webView: WebView, private val generator: QRCodeImageGenerator) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)

        @Suppress("SpellCheckingInspection")
        val loadImageURL = "javascript:createQrCode('${generator.qrString}',${generator.qrWidth},${generator.qrHeight})"
        webView.evaluateJavascript(loadImageURL) {
            webView.evaluateJavascript("javascript:getQrCodeBase64()",  null)
        }
    }
}
