/*
 * DownloadListener of BaseWebView. onDownloadStart packs its five arguments behind a fixed opcode
 * into downloadStart, whose case 5961 casts them back by position and calls BaseWebView.lambdaBody
 * with the stored context and view. The case is chosen by the opcode's remainder by a divisor
 * derived from ConstantProvider.value(), and any other remainder ignores the download.
 */
package net.ib.android.smcard.web.smartweb.ui

import android.content.Context
import android.webkit.DownloadListener
import kh.ConstantProvider

public class BaseWebViewDownloadListener(val context: Context, val webView: BaseWebView) :
    DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimeType: String?,
        contentLength: Long
    ) {
        downloadStart(159145, url, userAgent, contentDisposition, mimeType, contentLength)
    }

    private fun downloadStart(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x67230008 xor ConstantProvider.value())) {
            5961 -> {
                // Callers of dispatch must keep onDownloadStart's argument order and types, and
                // args[4] must be a Long or the cast throws.
                BaseWebView.lambdaBody(
                    context,
                    webView,
                    args[0] as String?,
                    args[1] as String?,
                    args[2] as String?,
                    args[3] as String?,
                    args[4] as Long
                )
                return null
            }

            else -> return null
        }
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? = downloadStart(opcode, *args)
}
