/*
 * Function object behind BaseWebView.postUrl, with postData kept at construction. invoke sends a
 * fixed opcode and the URL to postUrlData, whose case 1 sets the user agent and logs a decoded
 * prefix followed by the URL. It then posts the data through superPostUrl, so BaseWebView's
 * override is not entered again.
 */
package net.ib.android.smcard.web.smartweb.ui

import kh.CharDecoder
import kh.CodePointReader
import kh.ConstantProvider
import kh.XorSeedProvider
import timber.log.Timber

public class BaseWebViewPostUrl(val view: BaseWebView, val postData: ByteArray) : Function1<String, Unit> {
    override fun invoke(url: String) {
        postUrlData(105315, url)
    }

    fun postUrlData(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x67230008 xor ConstantProvider.value())) {
            1 -> {
                var url = args[0] as String
                // The user agent is set first, so the post carries it.
                view.setAdditionalUserAgent(url)
                val seed = (XorSeedProvider.value() xor 0xffffe872.toInt()).toShort()
                val step = (XorSeedProvider.value() xor 0xffffed52.toInt()).toShort()
                val decoded = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val decoder = CharDecoder.of(codePoint)
                    // No KeyTable is used here: each code point's value gets the index times step,
                    // xored with the seed, added to it.
                    decoded[index] =
                        decoder.fromValue((index * step xor seed.toInt()) + decoder.toValue(codePoint))
                    index++
                }
                Timber.e(String(decoded, 0, index) + url)
                view.superPostUrl(url, postData)
                return null
            }

            4837 -> {
                invoke(args[0] as String)
                return Unit
            }

            else -> return null
        }
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? = postUrlData(opcode, *args)
}
