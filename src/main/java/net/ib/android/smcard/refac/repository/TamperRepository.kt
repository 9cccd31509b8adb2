/*
 * Holds one private string whose value is computed at initialization through CharDecoder, using a
 * seed that mixes ConstantProvider.seed() with fixed bit masks.
 */
package net.ib.android.smcard.refac.repository

import kh.CharDecoder
import kh.CodePointReader
import kh.ConstantProvider

// Decoded from an encoded literal when the file is loaded
private val WEB_APC_APH_OPER: String = run {
    val mask = (1548767050.inv() and 0x548d2f65) or (1418538853.inv() and 0x5c504f4a)
    val seed = (ConstantProvider.seed() xor ((148730229.inv() and mask) or (mask.inv() and 0x8dd7175))).toShort()
    val decoded = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
        val codePoint = reader.nextCodePoint()
        val hn = CharDecoder.forCodePoint(codePoint)
        // Each offset is reduced by twice the seed plus the position, so the same code point maps
        // differently at each index.
        decoded[count] = hn.decodeCodePoint(hn.offsetOf(codePoint) - (seed + seed + count))
        count++
    }
    String(decoded, 0, count)
}
