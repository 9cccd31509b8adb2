/*
 * Holds the outcome of an app card registration info lookup: a success flag, an optional response
 * and an optional failure. toString writes each value after its own label, which is decoded at
 * runtime, and ends with a closing parenthesis. The three decoding loops follow the same steps:
 * read a code point, shift its decoded value, then re-encode it. They differ only in the key
 * provider and the shift formula.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.manager

import com.belrelor.appcard.domain.model.AppCardRegInfoResponse
import textcodec.CharDecoder
import textcodec.CodePointReader
import textcodec.FieldKeyProvider
import textcodec.KeyTable
import textcodec.LabelKeyProvider
import textcodec.SuffixKeyProvider
import net.ib.android.smcard.refac.network.api.Failure

data class RegInfoResponse(val success: Boolean = false, val response: AppCardRegInfoResponse? = null, val failure: Failure? = null) {
    // Field labels are decoded at runtime from encoded strings.
    override fun toString(): String {
        val builder = StringBuilder()
        // Both shifts come from one FieldKeyProvider key. Each character gets (i * s1) xor s added
        // to it.
        val s = (FieldKeyProvider.key() xor 0xd0).toShort().toInt()
        val s1 = (FieldKeyProvider.key() xor 0x595a).toShort().toInt()
        val chars = IntArray("".length)
        val codePointReader = CodePointReader("")
        var i = 0
        while (codePointReader.hasNext()) {
            val codePoint = codePointReader.next()
            val decoder = CharDecoder.of(codePoint)
            chars[i] = decoder.encode(((i * s1) xor s) + decoder.decode(codePoint))
            i++
        }
        val append = builder.append(String(chars, 0, i)).append(success)
        // The hex literal is larger than Int.MAX_VALUE, so Kotlin types it as Long and it needs
        // toInt(). The Short cast then keeps only the low 16 bits.
        val s2 = (LabelKeyProvider.key() xor 0xffffdddb.toInt()).toShort().toInt()
        val chars2 = IntArray("".length)
        val codePointReader2 = CodePointReader("")
        var i2 = 0
        while (codePointReader2.hasNext()) {
            val codePoint = codePointReader2.next()
            val decoder = CharDecoder.of(codePoint)
            // Here the shift is subtracted: three times s2 plus the position.
            chars2[i2] = decoder.encode(decoder.decode(codePoint) - (s2 + s2 + s2 + i2))
            i2++
        }
        val append2 = append.append(String(chars2, 0, i2)).append(response)
        val s3 = (SuffixKeyProvider.key() xor 0xffffc102.toInt()).toShort().toInt()
        val s4 = (SuffixKeyProvider.key() xor 0xffff858e.toInt()).toShort().toInt()
        val chars3 = IntArray("".length)
        val codePointReader3 = CodePointReader("")
        var i3 = 0
        while (codePointReader3.hasNext()) {
            val codePoint = codePointReader3.next()
            val decoder = CharDecoder.of(codePoint)
            val value = decoder.decode(codePoint)
            val table = KeyTable.table
            // The table index wraps modulo the table size. The combined table-and-position term is
            // subtracted, not added.
            chars3[i3] = decoder.encode(value - (table[i3 % table.size].toInt() xor (i3 * s4 + s3)))
            i3++
        }
        return append2.append(String(chars3, 0, i3)).append(failure).append(')').toString()
    }
}
