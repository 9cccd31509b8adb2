/*
 * Wraps a dismiss callback so that each call writes a debug line and then runs it. invoke passes a
 * fixed code to the dispatcher. The matching branch builds the message in a code-point loop keyed
 * by KeyTable and a 16-bit seed, logs it, then calls dismiss.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen

import com.quasarix.util.log.MLog
import kh.AssetKeyProvider
import kh.CharDecoder
import kh.CodePointReader
import kh.ConstantProvider
import kh.KeyTable
import kotlinx.coroutines.Job

internal class DismissAction(
    private val dismiss: () -> Job
) : Function0<Unit> {

    private fun logAndDismiss(
        code: Int,
        vararg args: Any?
    ): Any? = when (code % (0x67230008 xor ConstantProvider.value())) {
        1 -> {
            // Decode the obfuscated log text
            val seed = (AssetKeyProvider.value() xor 0x7978).toShort()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                val value = decoder.toValue(codePoint)
                val keys = KeyTable.keys
                // Because xor binds looser than minus and plus, the amount subtracted is key xor
                // (seed + index).
                decoded[index] = decoder.fromValue(value - (keys[index % keys.size].toInt() xor seed + index))
                index++
            }
            MLog.d(msg = String(decoded, 0, index))
            // The Job returned by dismiss becomes the branch result, but invoke drops it.
            dismiss()
        }
        4836 -> {
            invoke()
            Unit
        }
        else -> null
    }

    fun dispatchCall(
        code: Int,
        vararg args: Any?
    ): Any? = logAndDismiss(code, *args)

    override fun invoke() {
        logAndDismiss(
            code = 421257
        )
    }
}
