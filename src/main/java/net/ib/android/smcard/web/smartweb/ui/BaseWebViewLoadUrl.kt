/*
 * Function object behind BaseWebView.loadUrl(url). invoke sends a fixed opcode and the URL to
 * applyUrl, whose case 1 sets the user agent for the URL and logs a decoded prefix followed by the
 * URL. It then loads through superLoadUrl, which skips BaseWebView's override and so does not
 * build this object again.
 */
package net.ib.android.smcard.web.smartweb.ui

import kh.CharDecoder
import kh.CodePointReader
import kh.ConstantProvider
import kh.KeyTable
import kh.XorSeedProvider
import timber.log.Timber

public class BaseWebViewLoadUrl(val view: BaseWebView) : Function1<String, Unit> {
    override fun invoke(url: String) {
        applyUrl(718051, url)
    }

    fun applyUrl(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x67230008 xor ConstantProvider.value())) {
            1 -> {
                var url = args[0] as String
                // The user agent is set before the load, so the request carries it.
                view.setAdditionalUserAgent(url)
                val seed = (XorSeedProvider.value() xor 0xffff9902.toInt()).toShort()
                val decoded = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val decoder = CharDecoder.of(codePoint)
                    val value = decoder.toValue(codePoint)
                    val keys = KeyTable.keys
                    // Each code point's value is lowered by a KeyTable key, cycled by index, xored
                    // with the seed plus the index.
                    decoded[index] =
                        decoder.fromValue(value - (keys[index % keys.size].toInt() xor (seed + index)))
                    index++
                }
                Timber.e(String(decoded, 0, index) + url)
                view.superLoadUrl(url)
                return null
            }

            4837 -> {
                invoke(args[0] as String)
                return Unit
            }

            else -> return null
        }
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? = applyUrl(opcode, *args)
}
