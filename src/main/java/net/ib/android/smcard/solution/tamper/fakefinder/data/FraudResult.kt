/*
 * Holds an install id paired with a fraud data string, built through a factory that only yields a
 * result when both parts are present. toString joins the two fields between pieces of text
 * produced at call time by two private decoders, each walking the code points of a stored string
 * and shifting each one by an offset derived from a key provider and the position index.
 */
package net.ib.android.smcard.solution.tamper.fakefinder.data

import common.AssetKeyProvider
import common.CharDecoder
import common.CodePointReader
import common.KeyTable
import common.PrimaryKeyProvider

data class FraudResult(
    val installId: String = "",
    val fraudData: String = ""
) {

    override fun toString(): String {
        return "${decodeToStringPrefix()}${installId}${decodeToStringSeparator()}${fraudData})"
    }

    companion object {

        /**
         * Returns null when either argument is null or empty, so a non-null result always carries
         * two non-empty values.
         */
        fun from(installId: String?, fraudData: String?): FraudResult? {
            if(!installId.isNullOrEmpty() && !fraudData.isNullOrEmpty()) {
                return FraudResult(
                    installId,
                    fraudData
                )
            }
            return null
        }

        // Decodes the obfuscated text placed before the install id
        private fun decodeToStringPrefix(): String {
            // XOR with the constant, then toShort keeps the low 16 bits as a signed value, so the
            // seed lies in -32768..32767 before widening back to Int.
            val seed = (PrimaryKeyProvider.get() xor 0xffff9793.toInt()).toShort().toInt()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var i = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                val value = decoder.decode(codePoint)
                val keys = KeyTable.VALUES
                // Subtracts the key table entry picked by i modulo the table size, XORed with seed
                // plus index, so the same character decodes differently at each position.
                decoded[i] = decoder.encode(value - (keys[i % keys.size].toInt() xor (seed + i)))
                i++
            }
            return String(decoded, 0, i)
        }

        // Decodes the obfuscated text placed between the install id and the fraud data
        private fun decodeToStringSeparator(): String {
            val seed = (AssetKeyProvider.get() xor 0x1b3d).toShort().toInt()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var i = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                // Adds seed plus index to each decoded code point; unlike the prefix decoder, no
                // key table is involved.
                decoded[i] = decoder.encode(seed + i + decoder.decode(codePoint))
                i++
            }
            return String(decoded, 0, i)
        }
    }

}
