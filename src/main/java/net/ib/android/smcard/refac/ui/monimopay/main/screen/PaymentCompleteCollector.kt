/*
 * Serves as the action that collectLatest runs for each Boolean emitted by the payment-complete
 * flow. It logs a computed prefix followed by the value. When the value is true, it sets the
 * shared MutableState to true. A false emission leaves the state unchanged, so this class can
 * switch the completion display on but never off.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen

import androidx.compose.runtime.MutableState
import com.quasarix.util.log.MLog
import kh.CharDecoder
import kh.CodePointReader
import kh.ConstantProvider
import kh.SeedProvider

internal class PaymentCompleteCollector(
    private val isShowPaymentCompleteState: MutableState<Boolean>
) : suspend (Boolean) -> Unit {

    private fun onPaymentCompleteChanged(
        code: Int,
        vararg args: Any?
    ): Any? = when (code % (0x67230008 xor ConstantProvider.value())) {
        // This is the only branch; any other remainder returns null without logging or touching
        // the state.
        6 -> {
            val isComplete = args[0] as Boolean
            // Decode the obfuscated log prefix
            val seed = (SeedProvider.value() xor 0xffffb2e8.toInt()).toShort()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                // Each output is twice the 16-bit seed, plus the position, plus the input's value.
                decoded[index] = decoder.fromValue(seed + seed + index + decoder.toValue(codePoint))
                index++
            }
            MLog.d(msg = StringBuilder().append(String(decoded, 0, index)).append(isComplete).toString())
            if (isComplete) {
                isShowPaymentCompleteState.value = true
            }
            Unit
        }
        else -> null
    }

    fun dispatchCall(
        code: Int,
        vararg args: Any?
    ): Any? = onPaymentCompleteChanged(code, *args)

    override suspend fun invoke(isComplete: Boolean) {
        onPaymentCompleteChanged(
            code = 402114,
            isComplete
        )
    }
}
