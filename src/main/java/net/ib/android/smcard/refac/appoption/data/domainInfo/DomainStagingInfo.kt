/*
 * Supplies the staging strings that DomainInfo requires, each computed when the instance is built
 * unless it is passed to the constructor. Every default follows one pattern: it derives one or two
 * 16-bit keys from a seed object's value and a constant. It then hands buildDecoded a lambda that
 * combines each code point with its position and those keys, and buildDecoded assembles the
 * results into a new String.
 */
package net.ib.android.smcard.refac.appoption.data.domainInfo

import codec.AlphaSeed
import codec.BetaSeed
import codec.CharDecoder
import codec.CodePointReader
import codec.DeltaSeed
import codec.EpsilonSeed
import codec.EtaSeed
import codec.GammaSeed
import codec.KeyTable
import codec.ThetaSeed
import codec.ZetaSeed

data class DomainStagingInfo(

    override val quasarixDomain: String = run {
        /**
         * toShort().toInt() keeps only the low 16 bits and sign-extends them, so every key, step
         * and offset here lies in -32768..32767; for example, an XOR result of 0x18000 becomes
         * -32768 and 0x00041 becomes 65.
         */
        val key = (EpsilonSeed.value() xor 0xfffff928.toInt()).toShort().toInt()
        buildDecoded("") { code, index -> code - (key + index) }
    },

    override val quasarixApiDomain: String = run {
        val key = (BetaSeed.value() xor 0xffffe68c.toInt()).toShort().toInt()
        buildDecoded("") { code, index ->
            val table = KeyTable.keys
            (table[index % table.size].toInt() xor (key + key + index)) + code
        }
    },

    override val wcmsDomain: String = run {
        val key = (GammaSeed.value() xor 0xa6c).toShort().toInt()
        buildDecoded("") { code, index -> (key xor index) + code }
    },

    override val wcmsDevAppDomain: String = run {
        // Same seed, constant and transform as wcmsDomain, so the two properties differ only
        // through their encoded input.
        val key = (GammaSeed.value() xor 0xa6c).toShort().toInt()
        buildDecoded("") { code, index -> (key xor index) + code }
    },

    override val cdnDomain: String = run {
        val key = (EtaSeed.value() xor 0x169a).toShort().toInt()
        // step scales the position, and index * step is XORed with key before the subtraction; Int
        // arithmetic wraps silently on overflow rather than failing.
        val step = (EtaSeed.value() xor 0x7100).toShort().toInt()
        buildDecoded("") { code, index -> code - (index * step xor key) }
    },

    override val cardDomain: String = run {
        val key = (ThetaSeed.value() xor 0x1a22).toShort().toInt()
        val offset = (ThetaSeed.value() xor 0x215a).toShort().toInt()
        buildDecoded("") { code, index -> code - (key + index) + offset }
    },

    override val cardWebDomain: String = run {
        val key = (EpsilonSeed.value() xor 0xffff826d.toInt()).toShort().toInt()
        buildDecoded("") { code, index ->
            val table = KeyTable.keys
            code - (table[index % table.size].toInt() xor (key + index))
        }
    },

    override val lifeDomain: String = run {
        val key = (ThetaSeed.value() xor 0x1767).toShort().toInt()
        buildDecoded("") { code, index -> key + index + code }
    },

    override val lifeDirectDomain: String = run {
        val key = (AlphaSeed.value() xor 0xffff8219.toInt()).toShort().toInt()
        val step = (AlphaSeed.value() xor 0xffff87ab.toInt()).toShort().toInt()
        buildDecoded("") { code, index ->
            val table = KeyTable.keys
            (table[index % table.size].toInt() xor (key + key + index * step)) + code
        }
    },

    override val fireDomain: String = run {
        val key = (ThetaSeed.value() xor 0x5391).toShort().toInt()
        buildDecoded("") { code, index -> key + key + key + index + code }
    },

    override val fireDirectDomain: String = run {
        val key = (ZetaSeed.value() xor 0x1507).toShort().toInt()
        val step = (ZetaSeed.value() xor 0x7861).toShort().toInt()
        buildDecoded("") { code, index -> (index * step xor key) + code }
    },

    override val stockDomainAsis: String = run {
        val key = (EtaSeed.value() xor 0x6801).toShort().toInt()
        buildDecoded("") { code, index -> code - (key + key + key + index) }
    },

    override val stockDomainTobe: String = run {
        // Identical derivation and transform to stockDomainAsis.
        val key = (EtaSeed.value() xor 0x6801).toShort().toInt()
        buildDecoded("") { code, index -> code - (key + key + key + index) }
    },

    override val fidoDomain: String = run {
        val key = (BetaSeed.value() xor 0xffffedae.toInt()).toShort().toInt()
        val step = (BetaSeed.value() xor 0xfffff649.toInt()).toShort().toInt()
        buildDecoded("") { code, index ->
            val table = KeyTable.keys
            // The table entry is XORed with index * step + key before it is subtracted, so both
            // the table cycle and step vary the shift at each position.
            code - (table[index % table.size].toInt() xor (index * step + key))
        }
    },

    override val newFidoDomain: String = run {
        val key = (EpsilonSeed.value() xor 0xffffc77c.toInt()).toShort().toInt()
        val offset = (EpsilonSeed.value() xor 0xffffa6ba.toInt()).toShort().toInt()
        buildDecoded("") { code, index -> key + index + code + offset }
    },

    override val fdsDomain: String = run {
        val key = (ZetaSeed.value() xor 0x264a).toShort().toInt()
        buildDecoded("") { code, index -> code - (key + key + index) }
    },

    override val importCertDomain: String = run {
        val key = (DeltaSeed.value() xor 0xffff95a8.toInt()).toShort().toInt()
        buildDecoded("") { code, index -> code - (key xor index) }
    },

    override val importCertPort: String = run {
        val key = (EtaSeed.value() xor 0x7f65).toShort().toInt()
        val offset = (EtaSeed.value() xor 0x5a3e).toShort().toInt()
        buildDecoded("") { code, index -> key + index + code - offset }
    },

    override val tmsDomain: String = run {
        val key = (AlphaSeed.value() xor 0xffff8699.toInt()).toShort().toInt()
        val offset = (AlphaSeed.value() xor 0xffffd4b4.toInt()).toShort().toInt()
        buildDecoded("") { code, index -> code - (key + index) - offset }
    },

    override val quavifenDomain: String = run {
        val key = (AlphaSeed.value() xor 0xffffa9b3.toInt()).toShort().toInt()
        buildDecoded("") { code, index -> key + key + index + code }
    },

    override val quavifenPort: String = run {
        // Identical derivation and transform to importCertPort.
        val key = (EtaSeed.value() xor 0x7f65).toShort().toInt()
        val offset = (EtaSeed.value() xor 0x5a3e).toShort().toInt()
        buildDecoded("") { code, index -> key + index + code - offset }
    },

    override val appCardDomain: String = run {
        val key = (DeltaSeed.value() xor 0xffffbd71.toInt()).toShort().toInt()
        buildDecoded("") { code, index -> code - (key + index) }
    },
) : DomainInfo

/**
 * Decodes an encoded string one code point at a time; [transform] maps each
 * code point's value and its index to the decoded value.
 */
private inline fun buildDecoded(encoded: String, transform: (code: Int, index: Int) -> Int): String {
    // The array is sized by UTF-16 length, which is at least the number of code points, so writes
    // never run past its end when surrogate pairs make the reader return fewer items.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        // The decoder is chosen per code point, and that same decoder converts to and from the
        // integer form, so transform works in that decoder's value space.
        val decoder = CharDecoder.forCodePoint(codePoint)
        codePoints[index] = decoder.fromValue(transform(decoder.toValue(codePoint), index))
        index++
    }
    // Only the first index slots were filled, so the count limits the string to them; the
    // constructor throws IllegalArgumentException if any produced value is not a valid code point.
    return String(codePoints, 0, index)
}
