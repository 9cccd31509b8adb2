/*
 * Builds five string constants when this file's class loads, each by running an encoded literal
 * through decodeString with its own arithmetic rule. Each rule gets its integers from KeySeed
 * values combined with fixed masks and cut to signed 16 bits. decodeString reads the input with
 * CodePointReader, passes each value through CharDecoder and the rule, and joins the results into
 * a string.
 */
package net.ib.android.smcard.activity.main.data

import kh.CharDecoder
import kh.CodePointReader
import kh.KeySeedAlpha
import kh.KeySeedBeta
import kh.KeySeedDelta
import kh.KeySeedEpsilon
import kh.KeySeedGamma
import kh.KeySeedZeta

// Decodes an obfuscated string: each code point's value is mapped through [shift] together with its index.
private inline fun decodeString(encoded: String, shift: (value: Int, index: Int) -> Int): String {
    // Sized by UTF-16 length, which is at least the code-point count, so the reader must yield no
    // more values than that.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val decoder = CharDecoder.of(codePoint)
        codePoints[index] = decoder.fromValue(shift(decoder.toValue(codePoint), index))
        index++
    }
    // Only the first index slots are used, since surrogate pairs fill fewer slots than chars. The
    // String constructor throws IllegalArgumentException for any value that is not a valid code
    // point.
    return String(codePoints, 0, index)
}

@JvmField
val MY_TAB_TAG_STOCK: String = run {
    val seed = KeySeedAlpha.value() xor 0x0b6b3d14
    // toShort keeps the low 16 bits as a signed value, so 0x0001FFFF becomes -1.
    val first = (KeySeedBeta.value() xor seed).toShort().toInt()
    val second = (KeySeedBeta.value() xor 0x6e68).toShort().toInt()
    decodeString("") { value, index -> first + index + value + second }
}

@JvmField
val MY_TAB_TAG_MYDATA: String = run {
    val seed = KeySeedGamma.value() xor 0xa70c8286.toInt()
    val key = (KeySeedDelta.value() xor seed).toShort().toInt()
    // Subtracts twice the key plus the position; with key 3 at index 2, it takes 8 off the value.
    decodeString("") { value, index -> value - (key + key + index) }
}

@JvmField
val MY_TAB_TAG_LIFE: String = run {
    val seed = KeySeedEpsilon.value()
    val key = (KeySeedEpsilon.value() xor (seed xor 0x25b6646f)).toShort().toInt()
    // With key 1, indexes 0, 1 and 2 subtract 1, 0 and 3.
    decodeString("") { value, index -> value - (index xor key) }
}

@JvmField
val MY_TAB_TAG_FIRE: String = run {
    val seed = KeySeedBeta.value() xor 0x7e7e4304
    val first = (KeySeedZeta.value() xor seed).toShort().toInt()
    val second = (KeySeedZeta.value() xor 0x11fa).toShort().toInt()
    // Adds first and the position, then removes second; with first 5, second 2 and index 1, the
    // value grows by 4.
    decodeString("IKSE") { value, index -> first + index + value - second }
}

@JvmField
val MY_TAB_TAG_CARD: String = run {
    val seed = KeySeedBeta.value() xor 0x7e7e5254
    val first = (KeySeedBeta.value() xor 0x304).toShort().toInt()
    val second = (KeySeedBeta.value() xor seed).toShort().toInt()
    // Subtracts first, second and the position; with first 1, second 2 and index 3, it takes 6 off
    // the value.
    decodeString("EDVI") { value, index -> value - (first + index) - second }
}
