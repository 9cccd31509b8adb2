/*
 * Builds five string constants, each once when the object is first initialized. Every property
 * reads code points with CodePointReader and converts each one through a CharDecoder picked for
 * that code point. It then shifts the decoded value by a key built from a provider value and the
 * character's position, and writes the re-encoded result into an int array that becomes the
 * String. The Naver and Kakao variants also mix in KeyTable.keys, cycled by position.
 */
package net.ib.android.smcard.refac.common

import kh.AssetKeyProvider
import kh.CharDecoder
import kh.CodePointReader
import kh.KeyTable
import kh.XorSalt
import kh.XorSeed

// 패키지명은 인코딩된 문자열에서 복원된다
object Constants {
    @JvmField
    val PACKAGE_NAME_APPCARD: String = run {
        // toShort keeps only the low 16 bits of the XOR, so the seed is a signed value in
        // -32768..32767 before it is widened again in the sum.
        val seed = (XorSalt.value() xor 0xffffb213.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.of(codePoint)
            // Adds the seed three times plus the position; for example, seed 5 at index 1 shifts
            // by 16.
            codes[index] = decoder.encode(seed + seed + seed + index + decoder.decode(codePoint))
            index++
        }
        String(codes, 0, index)
    }

    @JvmField
    val PACKAGE_NAME_SAMSUNG_HEALTH: String = run {
        val seed = (XorSeed.value() xor 0xffffde33.toInt()).toShort()
        val offset = (XorSeed.value() xor 0xffffa739.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.of(codePoint)
            // Subtracts seed plus position, then adds offset; with seed 4, offset 10 and index 1,
            // the net shift is +5.
            codes[index] = decoder.encode(decoder.decode(codePoint) - (seed + index) + offset)
            index++
        }
        String(codes, 0, index)
    }

    @JvmField
    val PACKAGE_NAME_NAVER: String = run {
        val seed = (AssetKeyProvider.value() xor 0x7450).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.of(codePoint)
            val decoded = decoder.decode(codePoint)
            val keys = KeyTable.keys
            // index % keys.size wraps around the key table, so text longer than the table reuses
            // keys from its start. An empty table would throw here.
            codes[index] = decoder.encode(decoded - (keys[index % keys.size].toInt() xor (seed + index)))
            index++
        }
        String(codes, 0, index)
    }

    @JvmField
    val PACKAGE_NAME_KAKAO: String = run {
        val seed = (AssetKeyProvider.value() xor 0x6a27).toShort()
        val step = (AssetKeyProvider.value() xor 0x59c8).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.of(codePoint)
            val decoded = decoder.decode(codePoint)
            val keys = KeyTable.keys
            // The key is XORed with twice the seed plus index times step, and the result is added
            // to the decoded value.
            codes[index] = decoder.encode((keys[index % keys.size].toInt() xor (seed + seed + index * step)) + decoded)
            index++
        }
        String(codes, 0, index)
    }

    @JvmField
    val PACKAGE_NAME_QUASARIX: String = run {
        val seed = (XorSeed.value() xor 0xffffb1e0.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.of(codePoint)
            // A plain shift of seed plus position; for example, seed 3 at index 2 adds 5.
            codes[index] = decoder.encode(seed + index + decoder.decode(codePoint))
            index++
        }
        String(codes, 0, index)
    }
}
