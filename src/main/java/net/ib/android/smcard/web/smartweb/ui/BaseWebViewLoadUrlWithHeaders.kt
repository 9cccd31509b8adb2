/*
 * Function object behind BaseWebView.loadUrl(url, headers), with the headers kept at construction.
 * invoke sends a fixed opcode and the URL to loadUrlWithHeaders, whose case 1 sets the user agent
 * and logs a decoded prefix followed by the URL. It then loads with the headers through
 * superLoadUrl, so BaseWebView's override is not entered again.
 */
package net.ib.android.smcard.web.smartweb.ui

import kh.AssetKeyProvider
import kh.CharDecoder
import kh.CodePointReader
import kh.ConstantProvider
import kh.KeyTable
import timber.log.Timber

public class BaseWebViewLoadUrlWithHeaders(val view: BaseWebView, val additionalHttpHeaders: Map<String, String>) : Function1<String, Unit> {
    override fun invoke(url: String) {
        loadUrlWithHeaders(488275, url)
    }

    fun loadUrlWithHeaders(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x67230008 xor ConstantProvider.value())) {
            1 -> {
                var url = args[0] as String
                view.setAdditionalUserAgent(url)
                val seed = (AssetKeyProvider.value() xor 0x3367).toShort()
                val step = (AssetKeyProvider.value() xor 0x2b2f).toShort()
                val decoded = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val decoder = CharDecoder.of(codePoint)
                    val value = decoder.toValue(codePoint)
                    val keys = KeyTable.keys
                    // Unlike BaseWebViewLoadUrl, the key is xored with twice the seed plus the
                    // index times step, and the result is added to the value.
                    decoded[index] = decoder.fromValue(
                        (keys[index % keys.size].toInt() xor (seed + seed + index * step)) + value
                    )
                    index++
                }
                Timber.e(String(decoded, 0, index) + url)
                view.superLoadUrl(url, additionalHttpHeaders)
                return null
            }

            4837 -> {
                // Case 4837 routes back through invoke and returns Unit, where case 1 returns
                // null.
                invoke(args[0] as String)
                return Unit
            }

            else -> return null
        }
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? = loadUrlWithHeaders(opcode, *args)
}
