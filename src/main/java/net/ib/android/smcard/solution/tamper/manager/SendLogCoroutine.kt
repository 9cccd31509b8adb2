/*
 * Suspend function object that prepares an HTTP connection to the given URL. It sets the request
 * method, equal connect and read timeouts, and enables input. It then adds a request header
 * holding the session fetched for the given Activity. The method and the header name come from
 * private decoders that shift each code point by a key-derived offset.
 */
package net.ib.android.smcard.solution.tamper.manager

import android.app.Activity
import java.net.HttpURLConnection
import java.net.URL
import common.CharDecoder
import common.CodePointReader
import common.SecondaryKeyProvider
import common.SessionProvider
import common.XorSeedProvider
import kotlinx.coroutines.CoroutineScope

internal class SendLogCoroutine(
    private val url: URL,
    private val activity: Activity
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(p1: CoroutineScope) {
        // openConnection only creates the connection object; the settings below must be applied
        // before connecting, because HttpURLConnection rejects method and request property changes
        // once connected.
        with(url.openConnection() as HttpURLConnection) {
            requestMethod = decodeRequestMethod()
            connectTimeout = CONNECTION_TIMEOUT
            readTimeout = CONNECTION_TIMEOUT
            doInput = true
            val session = SessionProvider.Companion.getSession(activity)

            setRequestProperty(decodeRequestPropertyName(), session)
        }
    }

    companion object {

        /**
         * Milliseconds, used for both the connect and the read timeout, so each phase may wait up
         * to 30 seconds.
         */
        private const val CONNECTION_TIMEOUT = 30000

        // Decodes the obfuscated HTTP request method
        private fun decodeRequestMethod(): String {
            val seed = (SecondaryKeyProvider.get() xor 0x3352).toShort().toInt()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var i = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                // The offset is seed XOR index and is added; for example, seed 4 gives offsets 4,
                // 5, 6 and 7 for i from 0 to 3.
                decoded[i] = decoder.encode((seed xor i) + decoder.decode(codePoint))
                i++
            }
            return String(decoded, 0, i)
        }

        // Decodes the obfuscated name of the request property carrying the session
        private fun decodeRequestPropertyName(): String {
            val seed = (XorSeedProvider.get() xor 0xffffc340.toInt()).toShort().toInt()
            val step = (XorSeedProvider.get() xor 0xffff92dc.toInt()).toShort().toInt()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var i = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                // Subtracts the position offset, i times step XORed with seed, from each code
                // point.
                decoded[i] = decoder.encode(decoder.decode(codePoint) - ((i * step) xor seed))
                i++
            }
            return String(decoded, 0, i)
        }
    }
}
