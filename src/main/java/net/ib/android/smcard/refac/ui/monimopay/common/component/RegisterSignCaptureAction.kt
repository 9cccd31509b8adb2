/*
 * Logs the button text followed by a suffix built at runtime, then sets the status to CAPTURE. In
 * RegisterSignStatusEffect, the CAPTURE case takes a screenshot bitmap and moves the status on to
 * FINISH.
 */
package net.ib.android.smcard.refac.ui.monimopay.common.component

import com.quasarix.util.log.MLog

import codec.CharDecoder
import codec.CodePointReader
import codec.ConstantProvider

internal class RegisterSignCaptureAction(
    private val buttonText: String,
    private val setStatus: (RegisterSignEvent) -> Unit
): () -> Unit {
    override fun invoke() {
        // Log suffix is decoded at runtime
        val key = (ConstantProvider.value() xor 0x398d).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.of(codePoint)
            // Each output code point is the decoded input shifted by twice the key plus its
            // position. The codes array is sized to the source length, so the index stays within
            // bounds.
            codes[index] = decoder.encode(key + key + index + decoder.decode(codePoint))
            index++
        }
        MLog.d(null, buttonText + String(codes, 0, index))
        setStatus(RegisterSignEvent.CAPTURE)
    }
}
