/*
 * Holds the result of a pay authentication request as a nullable response and a nullable failure,
 * both defaulting to null, and gives it a text form. toString builds that text in order: a label
 * decoded at runtime, then the response, a second decoded label, then the failure, and a closing
 * parenthesis. Each label has its own key provider and its own shift formula.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.manager

import textcodec.AssetKeyProvider
import textcodec.CharDecoder
import textcodec.CodePointReader
import textcodec.KeyTable
import textcodec.ResponseKeyProvider
import net.ib.android.smcard.refac.data.signup.AuthResultForPayResponse
import net.ib.android.smcard.refac.network.api.Failure

data class PayAuthResponse(val response: AuthResultForPayResponse? = null, val failure: Failure? = null) {
    // Field labels are decoded at runtime from encoded strings.
    override fun toString(): String {
        val builder = StringBuilder()
        // Both shifts for the first label come from one ResponseKeyProvider key. The Short cast
        // keeps the low 16 bits as a signed value before the result widens back to Int.
        val s = (ResponseKeyProvider.key() xor 0x781).toShort().toInt()
        val s1 = (ResponseKeyProvider.key() xor 0x4589).toShort().toInt()
        val chars = IntArray("".length)
        val codePointReader = CodePointReader("")
        var i = 0
        while (codePointReader.hasNext()) {
            val codePoint = codePointReader.next()
            val decoder = CharDecoder.of(codePoint)
            val value = decoder.decode(codePoint)
            val table = KeyTable.table
            // The KeyTable index is taken modulo the table size, so it wraps on long input.
            // Because the xor term grows with i, the shift depends on each character's position.
            chars[i] = decoder.encode((table[i % table.size].toInt() xor (s + s + i * s1)) + value)
            i++
        }
        // Only the first i slots are used. The array is sized by the source's char length, and the
        // code-point count can be no larger than that.
        val append = builder.append(String(chars, 0, i)).append(response)
        val s2 = (AssetKeyProvider.key() xor 0x7dbe).toShort().toInt()
        val chars2 = IntArray("".length)
        val codePointReader2 = CodePointReader("")
        var i2 = 0
        while (codePointReader2.hasNext()) {
            val codePoint = codePointReader2.next()
            val decoder = CharDecoder.of(codePoint)
            // This label's shift has no table lookup: it is three times s2 plus the position,
            // added to the decoded value.
            chars2[i2] = decoder.encode(s2 + s2 + s2 + i2 + decoder.decode(codePoint))
            i2++
        }
        return append.append(String(chars2, 0, i2)).append(failure).append(')').toString()
    }
}
