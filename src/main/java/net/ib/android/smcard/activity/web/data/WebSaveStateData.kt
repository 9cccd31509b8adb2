/*
 * Builds two string constants when the file's class loads. Each one decodes every code point of a
 * source string by adding a seed-derived offset. CharCodec maps a code point to a value, the
 * offset is added, and the result is mapped back.
 */
package net.ib.android.smcard.activity.web.data

import stringcodec.AssetKeyProvider
import stringcodec.CharCodec
import stringcodec.CodePointReader
import stringcodec.XorSeed

// Each code point is shifted by three times the seed plus its position.
@JvmField
val STATE_KILL: String =
    run {
        // toShort keeps the low 16 bits as a signed value, which widens back to Int in the sum
        // below.
        val shift = (AssetKeyProvider.seed() xor 0x21C0).toShort()
        // The array is sized by char count, which is never below the code point count.
        // String(decoded, 0, index) then drops the unused slots.
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCode(codePoint)
            // For example, a shift of 2 at index 1 adds 2+2+2+1 = 7 to the value.
            decoded[index] = codec.valueToCode(codec.codeToValue(codePoint) + shift + shift + shift + index)
            index++
        }
        String(decoded, 0, index)
    }

// Each code point is shifted by (position * step) xor mask.
@JvmField
val KEY_BUNDLE_SAVE_STATE: String =
    run {
        // Both seeds are truncated to Short. mask is sign-extended by toInt before the xor.
        val mask = (XorSeed.seed() xor 0xFFFFD3DC.toInt()).toShort()
        val step = (XorSeed.seed() xor 0xFFFFDEC4.toInt()).toShort()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCode(codePoint)
            // For example, with step 3 and mask 1 at index 2, (6 xor 1) = 7 is added.
            decoded[index] = codec.valueToCode(codec.codeToValue(codePoint) + ((index * step) xor mask.toInt()))
            index++
        }
        String(decoded, 0, index)
    }
