/*
 * Supplies the default domain and port strings behind DomainInfo, each computed by its own
 * default-argument block whenever the constructor is called without that argument. Every block
 * follows the same path: derive one or two 16-bit signed integers from a seed provider and a
 * constant, walk the encoded text with CodePointReader, pick a CharDecoder for each code point,
 * shift its value by an amount that depends on the position, and rebuild a String from the
 * results. The blocks share no state; KeyTable.values is the only other input some of them read.
 * Because this is a data class, equals, hashCode and copy cover every property, and copy passes
 * the current values, so no block runs again.
 */
package net.ib.android.smcard.refac.appoption.data.domainInfo

import kh.AssetKeyProvider
import kh.CharDecoder
import kh.CodePointReader
import kh.ConstantProvider
import kh.KeyProviderQh
import kh.KeyProviderVo
import kh.KeyProviderXh
import kh.KeyProviderXo
import kh.KeyTable
import kh.XorSeedGy
import kh.XorSeedOq

// Each default value is kept encoded and decoded code point by code point when the default is used.
data class DomainOperationInfo(
    override val quasarixDomain: String = run {
        /**
         * The seed is combined with a constant and then narrowed with toShort, so only the low 16
         * bits survive, sign-extended back to Int. A combined value of 0x18000 becomes 0x8000,
         * which reads as -32768. Every key, step and offset below is derived this way.
         */
        val key = (KeyProviderXh.seed() xor 0x630d).toShort().toInt()
        /**
         * step scales the position, so the shift changes by step for each later code point. With
         * key 10 and step 3, index 2 gives 10 + 10 + 6 before the table xor.
         */
        val step = (KeyProviderXh.seed() xor 0x4656).toShort().toInt()
        val encoded = ""
        /**
         * The array is sized by char count. If the reader steps over whole code points, a two-char
         * code point makes index end below this length, which is why the string is built from
         * index and not from the array size.
         */
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val table = KeyTable.values
            // table[index % table.size] cycles through KeyTable.values, so text longer than the
            // table reuses its entries from the start. An empty table would make the modulo throw
            // ArithmeticException. The xor result is added to the decoder's value for the code
            // point, and the same decoder converts the sum back.
            decoded[index] = decoder.fromValue(
                (table[index % table.size].toInt() xor (key + key + index * step)) + decoder.toValue(codePoint)
            )
            index++
        }
        /**
         * String(IntArray, offset, count) treats each element as a code point, so a shifted value
         * outside the valid range makes this constructor throw IllegalArgumentException instead of
         * returning a string.
         */
        String(decoded, 0, index)
    },
    override val quasarixApiDomain: String = run {
        // The hex literal is above Int.MAX_VALUE, so toInt keeps its 32 bits as a negative Int.
        // toShort then drops everything above the low 16 bits, so the leading ffff has no effect
        // on the final key.
        val key = (KeyProviderVo.seed() xor 0xffffdb02.toInt()).toShort().toInt()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // The shift is three times the key plus the position: with key 4, the code point at
            // index 2 moves up by 14.
            decoded[index] = decoder.fromValue(key + key + key + index + decoder.toValue(codePoint))
            index++
        }
        String(decoded, 0, index)
    },
    override val wcmsDomain: String = run {
        val key = (KeyProviderXo.seed() xor 0xffffe50d.toInt()).toShort().toInt()
        val step = (KeyProviderXo.seed() xor 0xffffdba1.toInt()).toShort().toInt()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // Multiplication binds tighter than xor, so this is (index * step) xor key. At index 0
            // the shift is just key.
            decoded[index] = decoder.fromValue((index * step xor key) + decoder.toValue(codePoint))
            index++
        }
        String(decoded, 0, index)
    },
    override val wcmsDevAppDomain: String = run {
        val key = (KeyProviderXh.seed() xor 0x5ad3).toShort().toInt()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // Subtracts the shift instead of adding it. With key 4, index 1 is lowered by 13.
            decoded[index] = decoder.fromValue(decoder.toValue(codePoint) - (key + key + key + index))
            index++
        }
        String(decoded, 0, index)
    },
    override val cdnDomain: String = run {
        val key = (KeyProviderQh.seed() xor 0x7c9a).toShort().toInt()
        val step = (KeyProviderQh.seed() xor 0x6901).toShort().toInt()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val table = KeyTable.values
            // Cycles the table as in quasarixDomain, but the entry is xor'd with index * step +
            // key and the result is subtracted rather than added.
            decoded[index] = decoder.fromValue(
                decoder.toValue(codePoint) - (table[index % table.size].toInt() xor (index * step + key))
            )
            index++
        }
        String(decoded, 0, index)
    },
    override val cardDomain: String = run {
        val key = (AssetKeyProvider.seed() xor 0x4469).toShort().toInt()
        val offset = (AssetKeyProvider.seed() xor 0x1c58).toShort().toInt()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // Key and offset come from the same seed provider with different constants, and the
            // shift is key + offset + index. With key 5 and offset 7, index 0 rises by 12.
            decoded[index] = decoder.fromValue(key + index + decoder.toValue(codePoint) + offset)
            index++
        }
        String(decoded, 0, index)
    },
    override val cardWebDomain: String = run {
        val key = (XorSeedGy.seed() xor 0xffff85eb.toInt()).toShort().toInt()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // With key 4, the shift at index 3 is 11, subtracted from the decoder's value.
            decoded[index] = decoder.fromValue(decoder.toValue(codePoint) - (key + key + index))
            index++
        }
        String(decoded, 0, index)
    },
    override val lifeDomain: String = run {
        val key = (KeyProviderXh.seed() xor 0x2045).toShort().toInt()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // Uses key xor index, not a sum. With key 6, index 1 gives 7 but index 2 gives 4, so
            // the shift does not grow steadily.
            decoded[index] = decoder.fromValue(decoder.toValue(codePoint) - (key xor index))
            index++
        }
        String(decoded, 0, index)
    },
    override val lifeDirectDomain: String = run {
        val key = (KeyProviderXh.seed() xor 0x4028).toShort().toInt()
        val offset = (KeyProviderXh.seed() xor 0x6455).toShort().toInt()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // The offset is subtracted while key and index are added. With key 9, offset 2 and
            // index 1, the value rises by 8.
            decoded[index] = decoder.fromValue(key + index + decoder.toValue(codePoint) - offset)
            index++
        }
        String(decoded, 0, index)
    },
    override val fireDomain: String = run {
        val key = (KeyProviderQh.seed() xor 0x4f04).toShort().toInt()
        val offset = (KeyProviderQh.seed() xor 0x406c).toShort().toInt()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // Both key + index and offset are taken away. With key 3 and offset 5, the value at
            // index 2 falls by 10.
            decoded[index] = decoder.fromValue(decoder.toValue(codePoint) - (key + index) - offset)
            index++
        }
        String(decoded, 0, index)
    },
    override val fireDirectDomain: String = run {
        val key = (KeyProviderXo.seed() xor 0xfffff0c8.toInt()).toShort().toInt()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // key lies in -32768..32767, so key + key spans -65536..65534 before the index is
            // added. With key 4, index 0 rises by 8.
            decoded[index] = decoder.fromValue(key + key + index + decoder.toValue(codePoint))
            index++
        }
        String(decoded, 0, index)
    },
    override val stockDomainAsis: String = run {
        val key = (KeyProviderXh.seed() xor 0x3113).toShort().toInt()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // Subtracts key + index. With key 2, the code point at index 4 is lowered by 6.
            decoded[index] = decoder.fromValue(decoder.toValue(codePoint) - (key + index))
            index++
        }
        String(decoded, 0, index)
    },
    override val stockDomainTobe: String = run {
        // Uses the same provider, constant and formula as stockDomainAsis, so the two defaults
        // match whenever their encoded inputs match.
        val key = (KeyProviderXh.seed() xor 0x3113).toShort().toInt()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            decoded[index] = decoder.fromValue(decoder.toValue(codePoint) - (key + index))
            index++
        }
        String(decoded, 0, index)
    },
    override val fidoDomain: String = run {
        val key = (KeyProviderQh.seed() xor 0x2378).toShort().toInt()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val table = KeyTable.values
            // Same layout as quasarixDomain (table xor, then add), but the position enters once,
            // with no step multiplier.
            decoded[index] = decoder.fromValue(
                (table[index % table.size].toInt() xor (key + key + index)) + decoder.toValue(codePoint)
            )
            index++
        }
        String(decoded, 0, index)
    },
    override val newFidoDomain: String = run {
        val key = (XorSeedOq.seed() xor 0xffff9416.toInt()).toShort().toInt()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // Adds key xor index. With key 12, index 4 gives 8, because bit 2 is already set in
            // the key.
            decoded[index] = decoder.fromValue((key xor index) + decoder.toValue(codePoint))
            index++
        }
        String(decoded, 0, index)
    },
    override val fdsDomain: String = run {
        val key = (KeyProviderVo.seed() xor 0xffffe86a.toInt()).toShort().toInt()
        val step = (KeyProviderVo.seed() xor 0xffffacb8.toInt()).toShort().toInt()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // Subtracts the same kind of term that wcmsDomain adds: (index * step) xor key, taken
            // from the decoder's value.
            decoded[index] = decoder.fromValue(decoder.toValue(codePoint) - (index * step xor key))
            index++
        }
        String(decoded, 0, index)
    },
    override val importCertDomain: String = run {
        val key = (KeyProviderXo.seed() xor 0xffff96c4.toInt()).toShort().toInt()
        val offset = (KeyProviderXo.seed() xor 0xfffff67a.toInt()).toShort().toInt()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // Removes key + index but adds the offset back. With key 10 and offset 4, the value at
            // index 1 drops by 7.
            decoded[index] = decoder.fromValue(decoder.toValue(codePoint) - (key + index) + offset)
            index++
        }
        String(decoded, 0, index)
    },
    override val importCertPort: String = run {
        // Shares its constant and formula with quavifenPort, so both ports derive the same key
        // from ConstantProvider.
        val key = (ConstantProvider.seed() xor 0x613).toShort().toInt()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val table = KeyTable.values
            // Subtracts the table entry xor'd with key + index. With entry 1, key 4 and index 0,
            // the value falls by 5.
            decoded[index] = decoder.fromValue(
                decoder.toValue(codePoint) - (table[index % table.size].toInt() xor (key + index))
            )
            index++
        }
        String(decoded, 0, index)
    },
    override val tmsDomain: String = run {
        val key = (KeyProviderXh.seed() xor 0x3512).toShort().toInt()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // Adds key + index with no second term. With key 7, index 3 rises by 10.
            decoded[index] = decoder.fromValue(key + index + decoder.toValue(codePoint))
            index++
        }
        String(decoded, 0, index)
    },
    override val quavifenDomain: String = run {
        val key = (AssetKeyProvider.seed() xor 0x454b).toShort().toInt()
        val step = (AssetKeyProvider.seed() xor 0x1e07).toShort().toInt()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val table = KeyTable.values
            // Same formula as quasarixDomain, but the key and step come from AssetKeyProvider with
            // other constants.
            decoded[index] = decoder.fromValue(
                (table[index % table.size].toInt() xor (key + key + index * step)) + decoder.toValue(codePoint)
            )
            index++
        }
        String(decoded, 0, index)
    },
    override val quavifenPort: String = run {
        // Same derivation and formula as importCertPort.
        val key = (ConstantProvider.seed() xor 0x613).toShort().toInt()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val table = KeyTable.values
            decoded[index] = decoder.fromValue(
                decoder.toValue(codePoint) - (table[index % table.size].toInt() xor (key + index))
            )
            index++
        }
        String(decoded, 0, index)
    },
    override val appCardDomain: String = run {
        val key = (KeyProviderVo.seed() xor 0xffff9327.toInt()).toShort().toInt()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // Same three-key scheme as quasarixApiDomain, with its own constant. With key 2, index
            // 1 rises by 7.
            decoded[index] = decoder.fromValue(key + key + key + index + decoder.toValue(codePoint))
            index++
        }
        String(decoded, 0, index)
    }
) : DomainInfo
