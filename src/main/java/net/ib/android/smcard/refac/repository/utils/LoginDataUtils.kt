/*
 * Turns an auto-login registration response into a FIDO authentication result. Success needs both
 * a status equal to one decoded literal and a passing isValidToken check. Any other status is
 * matched against groups of decoded literals to pick a failure type, and a status matching none of
 * them gives Unknown. Each literal is rebuilt at call time by decodeString, using its own seed
 * object, mask constants and shift rule, so status is compared with the decoded text rather than
 * the literal as written.
 */
package net.ib.android.smcard.refac.repository.utils

import codec.BiasSeed
import codec.CharDecoder
import codec.CodePointReader
import codec.IndexSeed
import codec.KeySeed
import codec.KeyTable
import codec.MaskSeed
import codec.PadSeed
import codec.ShiftSeed
import codec.StepSeed
import codec.XorSeed
import net.ib.android.smcard.refac.network.data.RegisterAutoLoginResponseData
import net.ib.android.smcard.solution.fido.data.AuthFailTimeOut
import net.ib.android.smcard.solution.fido.data.FailAuth
import net.ib.android.smcard.solution.fido.data.FailMessageFailed
import net.ib.android.smcard.solution.fido.data.FidoAuthResult
import net.ib.android.smcard.solution.fido.data.SuccessRegAuto
import net.ib.android.smcard.solution.fido.data.Unknown

/**
 * The && short-circuits, so isValidToken runs only after the status matches. A null status never
 * equals a decoded String and falls through to the failure mapping.
 */
fun RegisterAutoLoginResponseData.convertToFidoAuthResult(): FidoAuthResult =
    if ((status == run {
            // Each seed is XORed with a mask, cut to 16 bits by toShort, then sign-extended back,
            // so s1 and s2 fall in -32768..32767; for example an XOR result of 0x1234ABCD keeps
            // 0xABCD, which becomes -21555.
            val s1 = (PadSeed.seed() xor 0xffffa675.toInt()).toShort().toInt()
            val s2 = (PadSeed.seed() xor 0xffffbf8a.toInt()).toShort().toInt()
            decodeString("") { key, index -> s1 + index + key - s2 }
        }) && isValidToken()
    ) {
        // The success result carries encryptedAutoLoginId unchanged.
        SuccessRegAuto(encryptedAutoLoginId)
    } else {
        convertToFidoFailResult(status)
    }

private fun convertToFidoFailResult(status: String?): FidoAuthResult =
    when (status) {
        // The when arms are tried top to bottom and stop at the first match, so later literals are
        // decoded only when earlier ones miss. All five arms in this group give the same
        // FailMessageFailed.
        run {
            val s1 = (StepSeed.seed() xor 0xffff8045.toInt()).toShort().toInt()
            val s2 = (StepSeed.seed() xor 0xffffc55a.toInt()).toShort().toInt()
            val table = KeyTable.values
            // Kotlin's infix xor binds looser than + and *, so the table entry is XORed with
            // (index * s2 + s1). The index % table.size makes the key table repeat over long
            // literals.
            decodeString("") { key, index -> key - (table[index % table.size].toInt() xor index * s2 + s1) }
        },
        run {
            val s1 = (MaskSeed.seed() xor 0x25b2).toShort().toInt()
            decodeString("") { key, index -> key - (s1 + s1 + s1 + index) }
        },
        run {
            val s1 = (StepSeed.seed() xor 0xffffb305.toInt()).toShort().toInt()
            val s2 = (StepSeed.seed() xor 0xffffca87.toInt()).toShort().toInt()
            decodeString("") { key, index -> (index * s2 xor s1) + key }
        },
        run {
            val s1 = (ShiftSeed.seed() xor 0xffffafc3.toInt()).toShort().toInt()
            decodeString("") { key, index -> s1 + s1 + s1 + index + key }
        },
        run {
            val s1 = (KeySeed.seed() xor 0x75ba).toShort().toInt()
            val s2 = (KeySeed.seed() xor 0x43ed).toShort().toInt()
            val table = KeyTable.values
            decodeString("") { key, index -> (table[index % table.size].toInt() xor s1 + s1 + index * s2) + key }
        } -> FailMessageFailed(999, run {
            val s1 = (BiasSeed.seed() xor 0x7ccb).toShort().toInt()
            val s2 = (BiasSeed.seed() xor 0x7b73).toShort().toInt()
            decodeString("") { key, index -> s1 + index + key + s2 }
        })
        // This second group of arms all map to FailAuth.
        run {
            val s1 = (IndexSeed.seed() xor 0x7865).toShort().toInt()
            decodeString("") { key, index -> s1 + index + key }
        },
        run {
            val s1 = (XorSeed.seed() xor 0xffffbf07.toInt()).toShort().toInt()
            val table = KeyTable.values
            decodeString("") { key, index -> key - (table[index % table.size].toInt() xor s1 + index) }
        },
        run {
            val s1 = (IndexSeed.seed() xor 0x7235).toShort().toInt()
            val s2 = (IndexSeed.seed() xor 0x6635).toShort().toInt()
            decodeString("") { key, index -> key - (s1 + index) + s2 }
        },
        run {
            val s1 = (PadSeed.seed() xor 0xffffa3b4.toInt()).toShort().toInt()
            val s2 = (PadSeed.seed() xor 0xffffe725.toInt()).toShort().toInt()
            decodeString("") { key, index -> key - (index * s2 xor s1) }
        },
        run {
            val s1 = (StepSeed.seed() xor 0xfffff940.toInt()).toShort().toInt()
            decodeString("") { key, index -> (s1 xor index) + key }
        },
        run {
            val s1 = (XorSeed.seed() xor 0xffffae04.toInt()).toShort().toInt()
            val table = KeyTable.values
            decodeString("") { key, index -> (table[index % table.size].toInt() xor s1 + s1 + index) + key }
        },
        run {
            val s1 = (MaskSeed.seed() xor 0x1c03).toShort().toInt()
            decodeString("") { key, index -> s1 + s1 + index + key }
        },
        run {
            val s1 = (MaskSeed.seed() xor 0x38e0).toShort().toInt()
            val s2 = (MaskSeed.seed() xor 0x582a).toShort().toInt()
            decodeString("") { key, index -> key - (s1 + index) - s2 }
        } -> FailAuth()
        // Only this single literal yields AuthFailTimeOut.
        run {
            val s1 = (KeySeed.seed() xor 0x4193).toShort().toInt()
            decodeString("") { key, index -> key - (s1 + index) }
        } -> AuthFailTimeOut
        else -> Unknown
    }

// Decodes an encoded literal code point by code point, shifting each one by the given rule.
private inline fun decodeString(encoded: String, shift: (key: Int, index: Int) -> Int): String {
    // encoded.length counts UTF-16 units, which is never fewer than the number of code points, so
    // the array always has room for every code point.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.nextCodePoint()
        val decoder = CharDecoder.of(codePoint)
        // For each code point, CharDecoder turns it into an offset, the rule shifts that offset by
        // key and position, and the same decoder turns the result back into a code point.
        codePoints[index] = decoder.fromOffset(shift(decoder.toOffset(codePoint), index))
        index++
    }
    // Only the first index slots are used, which drops the spare room left by surrogate pairs.
    return String(codePoints, 0, index)
}
