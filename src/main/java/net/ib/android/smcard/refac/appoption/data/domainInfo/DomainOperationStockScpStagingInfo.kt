/*
 * Holds the host and port settings for one staging configuration as an implementation of
 * DomainInfo, with each property's default produced at construction by its own decoding loop. Each
 * loop derives one or two 16-bit parameters from a seed provider and a constant, walks an encoded
 * input one code point at a time, and shifts each value by an amount that depends on its position.
 * The dispatch method maps integer ids to property reads, to copy, and to the data-class equals,
 * hashCode and toString, so callers can reach members by number instead of by name.
 */
package net.ib.android.smcard.refac.appoption.data.domainInfo

import kh.AssetKeyProvider
import kh.CharDecoder
import kh.CodePointReader
import kh.ConstantProvider
import kh.KeyFactory
import kh.KeyProvider
import kh.KeySource
import kh.KeySupplier
import kh.KeyTable
import kh.XorSeed

// Each default value is decoded from an encoded constant when the property is not supplied.
data class DomainOperationStockScpStagingInfo(
    override val quasarixDomain: String = run {
        /**
         * The XOR result is cut to its low 16 bits and sign-extended, so key always lies in
         * −32768..32767. For example, a XOR result of 0x1FFFF becomes the Short 0xFFFF, which
         * toInt turns into −1.
         */
        val key = (XorSeed.seed() xor 0xFB45).toShort().toInt()
        /**
         * step is derived like key but with a different constant, and seed() is called again. Any
         * change to the seed's output therefore changes both parameters.
         */
        val step = (XorSeed.seed() xor 0x9286).toShort().toInt()
        /**
         * The output buffer is sized from the encoded input's length. Each code point yields one
         * output slot, so an input made entirely of code points that each take one char cannot
         * overflow it.
         */
        val decoded = IntArray("".length)
        /**
         * The reader gives whole code points, not chars, so a surrogate pair is handled in one
         * step with one index increment.
         */
        val reader = CodePointReader("")
        /**
         * index is both the write position in decoded and the position term in the adjustment. It
         * also ends up as the number of slots filled.
         */
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            // A decoder is chosen for every code point rather than once per string, because the
            // mapping between code points and values can differ from one character to the next.
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)
            // Kotlin's infix xor binds more loosely than multiplication, so this is (index * step)
            // xor key. With index 2, step 3 and key 5, that gives 6 xor 5 = 3, which is subtracted
            // from the value.
            decoded[index] = decoder.fromValue(value - (index * step xor key))
            index++
        }
        /**
         * Only the first index slots are turned into the String, so any unfilled tail of the
         * buffer is ignored.
         */
        String(decoded, 0, index)
    },
    override val quasarixApiDomain: String = run {
        // This formula subtracts a rising key + index and then adds a fixed offset. That is the
        // same shape quavifenDomain uses, but with different seed constants.
        val key = (KeyFactory.seed() xor 0x8740).toShort().toInt()
        val offset = (KeyFactory.seed() xor 0x8A22).toShort().toInt()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)
            // With key 10, index 4 and offset 3, the value is lowered by 14 and raised by 3, a net
            // change of −11.
            decoded[index] = decoder.fromValue(value - (key + index) + offset)
            index++
        }
        String(decoded, 0, index)
    },
    override val wcmsDomain: String = run {
        // wcmsDomain and appCardDomain use the same table-and-XOR formula and differ only in the
        // constant used to derive key.
        val key = (XorSeed.seed() xor 0xA7D2).toShort().toInt()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)
            // The table is read on every pass, and index % table.size cycles through it. With size
            // 4, positions 0..5 use entries 0,1,2,3,0,1. An empty table would make the % throw
            // ArithmeticException.
            val table = KeyTable.keys
            // The table entry is XORed with key + index, and the result is subtracted. With entry
            // 7, key 1 and index 2, this gives 7 xor 3 = 4, so the value drops by 4.
            decoded[index] = decoder.fromValue(
                value - (table[index % table.size].toInt() xor (key + index))
            )
            index++
        }
        String(decoded, 0, index)
    },
    override val wcmsDevAppDomain: String = run {
        // This adjustment is purely additive: each value is raised by key plus its position.
        val key = (KeySupplier.seed() xor 0x0867).toShort().toInt()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)
            // With key −2 and index 5, the value is raised by 3. At index 0 it drops by 2, because
            // key is negative.
            decoded[index] = decoder.fromValue(key + index + value)
            index++
        }
        String(decoded, 0, index)
    },
    override val cdnDomain: String = run {
        // key and step both come from AssetKeyProvider. Both are also doubled or multiplied in the
        // formula below, so each still fits easily in an Int.
        val key = (AssetKeyProvider.seed() xor 0x74A8).toShort().toInt()
        val step = (AssetKeyProvider.seed() xor 0x0145).toShort().toInt()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)
            val table = KeyTable.keys
            // Here the XORed table term is added rather than subtracted. Its second operand grows
            // with position: 2·key + index·step. With key 1, index 2 and step 3, that is 2 + 6 =
            // 8.
            decoded[index] = decoder.fromValue(
                (table[index % table.size].toInt() xor (key + key + index * step)) + value
            )
            index++
        }
        String(decoded, 0, index)
    },
    override val cardDomain: String = run {
        // Because key lies in the 16-bit signed range, the triple sum key + key + key stays well
        // inside Int.
        val key = (KeySource.seed() xor 0xD0C1).toShort().toInt()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)
            // The value is raised by 3·key + index. With key 4 and index 1, the value rises by 13.
            decoded[index] = decoder.fromValue(key + key + key + index + value)
            index++
        }
        String(decoded, 0, index)
    },
    override val cardWebDomain: String = run {
        // All three seed calls here go to KeySource, as do cardDomain, fireDomain and
        // importCertDomain, so those four defaults depend on the same provider.
        val key = (KeySource.seed() xor 0xFD33).toShort().toInt()
        val step = (KeySource.seed() xor 0xD9EE).toShort().toInt()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)
            // This is the additive counterpart of the quasarixDomain formula. (index * step) xor
            // key is added, not subtracted.
            decoded[index] = decoder.fromValue((index * step xor key) + value)
            index++
        }
        String(decoded, 0, index)
    },
    override val lifeDomain: String = run {
        // This is the subtractive counterpart of cardDomain: 3·key + index is removed from each
        // value.
        val key = (KeyProvider.seed() xor 0x2736).toShort().toInt()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)
            // With key 2 and index 3, the value drops by 9.
            decoded[index] = decoder.fromValue(value - (key + key + key + index))
            index++
        }
        String(decoded, 0, index)
    },
    override val lifeDirectDomain: String = run {
        // step and key combine as index·step + key. This is then XORed with a table entry and
        // subtracted.
        val key = (AssetKeyProvider.seed() xor 0x7218).toShort().toInt()
        val step = (AssetKeyProvider.seed() xor 0x1451).toShort().toInt()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)
            val table = KeyTable.keys
            // With entry 5, index 1, step 2 and key 0, the result is 5 xor 2 = 7, so the value
            // drops by 7.
            decoded[index] = decoder.fromValue(
                value - (table[index % table.size].toInt() xor (index * step + key))
            )
            index++
        }
        String(decoded, 0, index)
    },
    override val fireDomain: String = run {
        // Both parameters come from KeySource. Here the offset is added, not subtracted.
        val key = (KeySource.seed() xor 0xCA0F).toShort().toInt()
        val offset = (KeySource.seed() xor 0xB3FE).toShort().toInt()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)
            // The value rises by key + index + offset. With key 1, index 0 and offset 2, it rises
            // by 3.
            decoded[index] = decoder.fromValue(key + index + value + offset)
            index++
        }
        String(decoded, 0, index)
    },
    override val fireDirectDomain: String = run {
        // fireDirectDomain subtracts twice the key plus the position. newFidoDomain applies the
        // same terms by adding them.
        val key = (XorSeed.seed() xor 0x8022).toShort().toInt()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)
            // With key 3 and index 4, the value drops by 10.
            decoded[index] = decoder.fromValue(value - (key + key + index))
            index++
        }
        String(decoded, 0, index)
    },
    override val stockDomainAsis: String = run {
        // The position is XORed into the key rather than added, so the adjustment does not grow
        // steadily with index.
        val key = (KeyProvider.seed() xor 0x3D23).toShort().toInt()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)
            // With key 6, index 0..3 give subtractions of 6, 7, 4 and 5.
            decoded[index] = decoder.fromValue(value - (key xor index))
            index++
        }
        String(decoded, 0, index)
    },
    override val stockDomainTobe: String = run {
        // offset is subtracted after the additive key + index term, the reverse of the sign used
        // in fireDomain.
        val key = (XorSeed.seed() xor 0x837C).toShort().toInt()
        val offset = (XorSeed.seed() xor 0xB6A4).toShort().toInt()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)
            // With key 5, index 2 and offset 4, the value rises by 3.
            decoded[index] = decoder.fromValue(key + index + value - offset)
            index++
        }
        String(decoded, 0, index)
    },
    override val fidoDomain: String = run {
        // Both the rising key + index term and the offset are subtracted here.
        val key = (ConstantProvider.seed() xor 0x7262).toShort().toInt()
        val offset = (ConstantProvider.seed() xor 0x5085).toShort().toInt()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)
            // With key 1, index 1 and offset 1, the value drops by 3.
            decoded[index] = decoder.fromValue(value - (key + index) - offset)
            index++
        }
        String(decoded, 0, index)
    },
    override val newFidoDomain: String = run {
        // This is the additive mirror of fireDirectDomain, but it has its own seed constant.
        val key = (XorSeed.seed() xor 0xC71E).toShort().toInt()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)
            // The value rises by 2·key + index. With key 2 and index 3, it rises by 7.
            decoded[index] = decoder.fromValue(key + key + index + value)
            index++
        }
        String(decoded, 0, index)
    },
    override val fdsDomain: String = run {
        // This is the simplest subtractive form: each value drops by key plus its position.
        val key = (KeySupplier.seed() xor 0x4769).toShort().toInt()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)
            // With key 4, index 0 drops the value by 4 and index 1 drops it by 5.
            decoded[index] = decoder.fromValue(value - (key + index))
            index++
        }
        String(decoded, 0, index)
    },
    override val importCertDomain: String = run {
        // This is the cdnDomain shape without the step multiplier: the entry is XORed with 2·key +
        // index and then added.
        val key = (KeySource.seed() xor 0x8EDB).toShort().toInt()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)
            val table = KeyTable.keys
            // With entry 6, key 1 and index 0, the result is 6 xor 2 = 4, so the value rises by 4.
            decoded[index] = decoder.fromValue(
                (table[index % table.size].toInt() xor (key + key + index)) + value
            )
            index++
        }
        String(decoded, 0, index)
    },
    override val importCertPort: String = run {
        // importCertPort and quavifenPort use the same provider, constant and formula. Their
        // results can differ only through their encoded inputs.
        val key = (AssetKeyProvider.seed() xor 0x2AAE).toShort().toInt()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)
            // With key 8, index 0..2 give additions of 8, 9 and 10.
            decoded[index] = decoder.fromValue((key xor index) + value)
            index++
        }
        String(decoded, 0, index)
    },
    override val tmsDomain: String = run {
        // This uses the same formula as quasarixDomain but different seed constants, so the same
        // encoded input would decode differently.
        val key = (XorSeed.seed() xor 0xE3AA).toShort().toInt()
        val step = (XorSeed.seed() xor 0x937D).toShort().toInt()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)
            // With index 0, the step term vanishes and only key is subtracted.
            decoded[index] = decoder.fromValue(value - (index * step xor key))
            index++
        }
        String(decoded, 0, index)
    },
    override val quavifenDomain: String = run {
        // Both parameters come from KeyProvider, the same provider lifeDomain and stockDomainAsis
        // use.
        val key = (KeyProvider.seed() xor 0x134B).toShort().toInt()
        val offset = (KeyProvider.seed() xor 0x1FA5).toShort().toInt()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)
            // With key 3, index 2 and offset 1, the value drops by 4.
            decoded[index] = decoder.fromValue(value - (key + index) + offset)
            index++
        }
        String(decoded, 0, index)
    },
    override val quavifenPort: String = run {
        // This derives the same key as importCertPort because it uses the same constant and
        // provider.
        val key = (AssetKeyProvider.seed() xor 0x2AAE).toShort().toInt()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)
            // The adjustment (key xor index) is added. With key 1, index 0 and 1 give additions of
            // 1 and 0.
            decoded[index] = decoder.fromValue((key xor index) + value)
            index++
        }
        String(decoded, 0, index)
    },
    override val appCardDomain: String = run {
        // The table entry cycles with index % table.size, as in wcmsDomain, and has the same
        // empty-table precondition.
        val key = (XorSeed.seed() xor 0x8841).toShort().toInt()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)
            val table = KeyTable.keys
            // With entry 2, key 0 and index 1, the value drops by 2 xor 1 = 3.
            decoded[index] = decoder.fromValue(
                value - (table[index % table.size].toInt() xor (key + index))
            )
            index++
        }
        String(decoded, 0, index)
    },
) : DomainInfo {
    // Resolves a property or data-class operation by its dispatch index.
    fun dispatch(id: Int, vararg args: Any?): Any? {
        // The id is reduced modulo a divisor taken from ConstantProvider's seed. A zero divisor
        // throws ArithmeticException. A negative id gives a remainder of zero or below in Kotlin,
        // which matches no branch and so returns null.
        when (id % (0x67230008 xor ConstantProvider.seed())) {
            // Remainders 1 to 22 each return one property. A second, sparse set of remainders
            // further down returns the same 22 properties again.
            1 -> {
                return quasarixDomain
            }
            2 -> {
                return fireDomain
            }
            3 -> {
                return fireDirectDomain
            }
            4 -> {
                return stockDomainAsis
            }
            5 -> {
                return stockDomainTobe
            }
            6 -> {
                return fidoDomain
            }
            7 -> {
                return newFidoDomain
            }
            8 -> {
                return fdsDomain
            }
            9 -> {
                return importCertDomain
            }
            10 -> {
                return importCertPort
            }
            11 -> {
                return tmsDomain
            }
            12 -> {
                return quasarixApiDomain
            }
            13 -> {
                return quavifenDomain
            }
            14 -> {
                return quavifenPort
            }
            15 -> {
                return appCardDomain
            }
            16 -> {
                return wcmsDomain
            }
            17 -> {
                return wcmsDevAppDomain
            }
            18 -> {
                return cdnDomain
            }
            19 -> {
                return cardDomain
            }
            20 -> {
                return cardWebDomain
            }
            21 -> {
                return lifeDomain
            }
            22 -> {
                return lifeDirectDomain
            }
            // The 22 arguments map by position to the constructor order, from quasarixDomain at
            // args[0] to appCardDomain at args[21]. Passing fewer than 22 throws an index
            // exception. A null or non-String argument fails the cast.
            23 -> {
                return copy(
                    args[0] as String,
                    args[1] as String,
                    args[2] as String,
                    args[3] as String,
                    args[4] as String,
                    args[5] as String,
                    args[6] as String,
                    args[7] as String,
                    args[8] as String,
                    args[9] as String,
                    args[10] as String,
                    args[11] as String,
                    args[12] as String,
                    args[13] as String,
                    args[14] as String,
                    args[15] as String,
                    args[16] as String,
                    args[17] as String,
                    args[18] as String,
                    args[19] as String,
                    args[20] as String,
                    args[21] as String
                )
            }
            // This is the data-class equals, which compares all 22 properties with args[0]. At
            // least one argument is required.
            1985 -> {
                return equals(args[0])
            }
            // From here on, the remainders are sparse. Each property read appears once more here,
            // alongside the three data-class members.
            2331 -> {
                return appCardDomain
            }
            2485 -> {
                return cardDomain
            }
            2487 -> {
                return cardWebDomain
            }
            2494 -> {
                return cdnDomain
            }
            2971 -> {
                return fdsDomain
            }
            2975 -> {
                return fidoDomain
            }
            2998 -> {
                return fireDirectDomain
            }
            2999 -> {
                return fireDomain
            }
            3134 -> {
                return importCertDomain
            }
            3135 -> {
                return importCertPort
            }
            3305 -> {
                return lifeDirectDomain
            }
            3306 -> {
                return lifeDomain
            }
            3467 -> {
                return quasarixApiDomain
            }
            3468 -> {
                return quasarixDomain
            }
            3490 -> {
                return quavifenDomain
            }
            3491 -> {
                return quavifenPort
            }
            3495 -> {
                return newFidoDomain
            }
            4052 -> {
                return stockDomainAsis
            }
            4053 -> {
                return stockDomainTobe
            }
            4176 -> {
                return tmsDomain
            }
            4369 -> {
                return wcmsDevAppDomain
            }
            4370 -> {
                return wcmsDomain
            }
            // The hashCode is the data-class one, built from all 22 property values.
            4545 -> {
                return hashCode()
            }
            // The toString is the data-class one and includes every property value in its text.
            8963 -> {
                return toString()
            }
            else -> {
                // Any remainder not listed, including 0 and 24 through 1984, yields null rather
                // than an exception.
                return null
            }
        }
    }
}
