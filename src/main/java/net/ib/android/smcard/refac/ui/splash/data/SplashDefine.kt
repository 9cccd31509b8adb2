/*
 * Builds three string constants at load time. Each uses a run block that derives a 16-bit key from
 * hex literals XORed with provider seeds, then rewrites a source string one code point at a time.
 * The blocks share one loop but shift each value differently, so changing any literal or seed
 * provider changes the resulting text.
 */
package net.ib.android.smcard.refac.ui.splash.data

import kh.CharDecoder
import kh.CodePointReader
import kh.KeyProvider
import kh.KeySource
import kh.MaskProvider
import kh.SeedProvider
import kh.SeedSource

// The constants are stored encoded and decoded once at class initialization.
@JvmField
val QUASARIX_MARKET_URL: String = run {
    // toShort keeps only the low 16 bits; the arithmetic below widens the key back to Int with
    // sign extension.
    val key = (0x1bbe0ad6 xor 0xe441f3f7.toInt() xor KeyProvider.seed()).toShort()
    val out = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val decoder = CharDecoder.of(codePoint)
        // The subtracted shift grows by one per position, so equal source code points turn into
        // different values.
        out[index] = decoder.fromCode(decoder.toCode(codePoint) - (key + key + index))
        index++
    }
    // Only the first index entries become the string, which drops any unfilled tail slots of out.
    String(out, 0, index)
}

@JvmField
val DEFAULT_STATUSBAR_COLOR: String = run {
    val mask = KeySource.seed() xor (0x6cc2fc5 xor 0xb11939ce.toInt())
    val key = (mask xor SeedProvider.seed()).toShort()
    val out = IntArray("/stuvwx".length)
    val reader = CodePointReader("/stuvwx")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val decoder = CharDecoder.of(codePoint)
        // XOR with index only alters low bits: index 1 flips bit 0 of the key, and index 3 flips
        // bits 0 and 1.
        out[index] = decoder.fromCode(decoder.toCode(codePoint) - (key.toInt() xor index))
        index++
    }
    String(out, 0, index)
}

@JvmField
val DEFAULT_BACKGROUND_COLOR: String = run {
    val first = SeedSource.seed() xor 0x58f32a06
    val second = SeedSource.seed()
    val key = (first xor MaskProvider.seed()).toShort()
    val offset = (MaskProvider.seed() xor (second xor 0x58f37621)).toShort()
    val out = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val decoder = CharDecoder.of(codePoint)
        // Unlike the other two blocks, this one adds key plus index and removes a separate offset.
        out[index] = decoder.fromCode(key + index + decoder.toCode(codePoint) - offset)
        index++
    }
    String(out, 0, index)
}
