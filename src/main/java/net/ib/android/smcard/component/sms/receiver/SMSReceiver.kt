/*
 * Handles the SMS retrieval broadcast: it builds the expected action and extra keys at runtime,
 * checks the action and the Status extra, cuts the message between a prefix and the app signature,
 * strips regex matches and hands what is left to SmsReceiveResultsListener. A non-success status
 * sends an empty string instead, and in both cases uiState turns true afterwards. The listener's
 * flow is what SmsReceiveExecutor waits on, so this receiver is the producer that ends that wait.
 */
package net.ib.android.smcard.component.sms.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import kh.ActionKeyProvider
import kh.CharDecoder
import kh.CodePointReader
import kh.ExtrasKeyProvider
import kh.PrefixKeyProvider
import kh.RegexKeyProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.ib.android.smcard.component.sms.listener.SmsReceiveResultsListener
import net.ib.android.smcard.component.sms.utils.SMSUtils

class SMSReceiver() : BroadcastReceiver() {

    companion object {
        /**
         * Built once when the companion initialises and exposed to Java as a static field; each
         * code point is shifted by ((index * step) xor key) and mapped back through its
         * CharDecoder, e.g. with key 3 and step 2 the entry at index 1 is shifted by 2 xor 3 = 1.
         */
        @JvmField
        val SMS_RETRIEVED_ACTION: String = run {
            // toShort().toInt() keeps only the low 16 bits and sign-extends them, so 0x00018001
            // becomes -32767.
            val key = (ActionKeyProvider.key() xor 0xffff82bd.toInt()).toShort().toInt()
            val step = (ActionKeyProvider.key() xor 0xffffd73f.toInt()).toShort().toInt()
            // The array has at least one slot per code point, and String(codes, 0, index) uses
            // only the filled part.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.of(codePoint)
                codes[index] = decoder.charOf(((index * step) xor key) + decoder.valueOf(codePoint))
                index++
            }
            String(codes, 0, index)
        }
    }

    /**
     * Starts false and only ever changes to true in this class.
     */
    private val _uiState = MutableStateFlow(false)
    val uiState: StateFlow<Boolean>
        get() = _uiState

    override fun onReceive(context: Context, intent: Intent) {
        // Rebuilt on every broadcast; here each code point is shifted by key + index + offset.
        val retrievedAction = run {
            val key = (ExtrasKeyProvider.key() xor 0xffffbf59.toInt()).toShort().toInt()
            val offset = (ExtrasKeyProvider.key() xor 0xffffa987.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.of(codePoint)
                codes[index] = decoder.charOf(key + index + decoder.valueOf(codePoint) + offset)
                index++
            }
            String(codes, 0, index)
        }
        // Broadcasts with any other action are ignored and leave uiState unchanged.
        if (retrievedAction == intent.action) {

            val extras = intent.extras
            // The as? cast gives null when the extra is missing or not a Status, which leads to
            // the failure branch.
            val status = extras?.get(
                run {
                    val key = (ExtrasKeyProvider.key() xor 0xffff8b3e.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        codes[index] = decoder.charOf(decoder.valueOf(codePoint) - (key + key + index))
                        index++
                    }
                    String(codes, 0, index)
                }
            ) as? Status
            // statusCode is null whenever status is null, so it cannot equal SUCCESS then.
            val statusCode = status?.statusCode

            if (statusCode == CommonStatusCodes.SUCCESS) {

                val messageKey = run {
                    val key = (ExtrasKeyProvider.key() xor 0xffffade8.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        codes[index] = decoder.charOf(decoder.valueOf(codePoint) - (key xor index))
                        index++
                    }
                    String(codes, 0, index)
                }
                val message = extras!![messageKey] as String

                // The body starts three characters past where bookInfo is found and ends just
                // before the signature, e.g. bookInfo at index 5 and the signature at 14 give
                // characters 8 to 13.
                val appSignature = SMSUtils.getAppSignature(context)
                val bookInfo = run {
                    val key = (PrefixKeyProvider.key() xor 0x20ea).toShort().toInt()
                    val offset = (PrefixKeyProvider.key() xor 0x4160).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        codes[index] = decoder.charOf(decoder.valueOf(codePoint) - (key + index) - offset)
                        index++
                    }
                    String(codes, 0, index)
                }
                // the code sits between the prefix and the app signature
                val messageBody = message.substring(
                    message.indexOf(bookInfo) + 3,
                    message.indexOf(appSignature)
                )

                // Unlike the other loops, the shift here is key + index with no xor or extra
                // offset.
                val pattern = run {
                    val key = (RegexKeyProvider.key() xor 0x3dfe).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        codes[index] = decoder.charOf(decoder.valueOf(codePoint) - (key + index))
                        index++
                    }
                    String(codes, 0, index)
                }
                // Every match of the pattern is removed, and the rest is passed on as the
                // authentication number.
                val authNumber = messageBody.replace(Regex(pattern), "")

                SmsReceiveResultsListener.onReceiveResult(authNumber)

            } else {
                // The empty string tells whoever waits on the listener's flow that retrieval did
                // not succeed.
                SmsReceiveResultsListener.onReceiveResult("")
            }

            // Set after both branches, so it marks only that a retrieval broadcast was handled,
            // not that it succeeded.
            _uiState.value = true

        }
    }

}
