/*
 * Click handler that logs the text built by decodeMessage and then runs the selected-card
 * callback. decodeMessage maps each code point of its source text through CharDecoder into a new
 * string. The mapping is shifted by the code point's position and by two values derived from
 * ConstantProvider.seed().
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

import com.quasarix.util.log.MLog

import kh.CharDecoder
import kh.CodePointReader
import kh.ConstantProvider

class SelectedCardUnitClick(
    private val onSelectedCard: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        MLog.d(msg = decodeMessage())
        onSelectedCard.invoke()
    }

    // Decodes the obfuscated log message.
    private fun decodeMessage(): String {
        val shift = (ConstantProvider.seed() xor 0x6a8b).toShort()
        val offset = (ConstantProvider.seed() xor 0x7001).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.of(codePoint)
            // The array is sized by the source's UTF-16 length, which is never below its code
            // point count, so the index stays in range.
            codes[length] = decoder.fromValue(shift + length + decoder.toValue(codePoint) - offset)
            length++
        }
        return String(codes, 0, length)
    }
}
