/*
 * Hands a URL to another activity: two character loops build a log prefix and an intent action,
 * the prefix plus URL is logged through Timber, and the URL becomes the intent's Uri. Certificate
 * session state is cleared before the activity starts.
 */
package net.ib.android.smcard.refac.web.actions

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import kh.CertSessionCleaner
import kh.CharDecoder
import kh.CodePointReader
import kh.KeyProvider
import kh.KeyTable
import kh.XorSeed
import timber.log.Timber

class OpenOutBrowser(private val activity: AppCompatActivity) : (String) -> Unit {
    override fun invoke(url: String) {
        // Decodes the obfuscated log message prefix at runtime
        val keyStream = (KeyProvider.seed() xor 0xffffc154.toInt()).toShort()
        val step = (KeyProvider.seed() xor 0xffffd451.toInt()).toShort()
        val result = IntArray("".length)
        val iter = CodePointReader("")
        var rIdx = 0
        while (iter.hasNext()) {
            val codePoint = iter.next()
            val decoder = CharDecoder.of(codePoint)
            val value = decoder.valueOf(codePoint)
            val keys = KeyTable.keys
            // Each char mixes the KeyTable entry at rIdx, cycling by modulo, with twice keyStream
            // plus rIdx times step, then adds the decoder's value.
            result[rIdx] = decoder.charOf(
                (keys[rIdx % keys.size].toInt() xor (keyStream + keyStream + rIdx * step)) + value
            )
            rIdx++
        }
        Timber.e(StringBuilder().append(String(result, 0, rIdx)).append(url).toString())
        val uri = Uri.parse(url)

        // Decodes the obfuscated intent action at runtime
        val actionKey = (XorSeed.seed() xor 0xffffc003.toInt()).toShort()
        val action = IntArray("".length)
        val actionIter = CodePointReader("")
        var aIdx = 0
        while (actionIter.hasNext()) {
            val codePoint = actionIter.next()
            val decoder = CharDecoder.of(codePoint)
            // Unlike the log loop, no KeyTable is used: three times actionKey plus the position is
            // added to the decoder's value.
            action[aIdx] = decoder.charOf(
                actionKey + actionKey + actionKey + aIdx + decoder.valueOf(codePoint)
            )
            aIdx++
        }
        val intent = Intent(String(action, 0, aIdx), uri)
        // CertSessionCleaner failures are swallowed so the intent is still launched.
        try {
            CertSessionCleaner.clean()
        } catch (_: Exception) {
        }
        // Nothing catches a launch failure, so one propagates to the caller.
        activity.startActivity(intent)
    }
}
