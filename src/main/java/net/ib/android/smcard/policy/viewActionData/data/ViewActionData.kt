/*
 * Turns a view category into a list of action codes and answers membership checks against that
 * list. The companion's of reads each entry's code, treats null as empty and drops empty codes. It
 * falls back to DEFAULT_CODES only when the category or its data list is null. DEFAULT_CODES is
 * built once, when the companion's static state initializes, from ten blocks. Each block rebuilds
 * a string code point by code point, using a seed taken from a key provider. Callers create
 * instances through of and then query them with isValidCode.
 */
package net.ib.android.smcard.policy.viewActionData.data

import net.ib.android.smcard.net.policy.data.ViewCategory
import stringcodec.AssetKeyProvider
import stringcodec.CharDecoder
import stringcodec.CodePointReader
import stringcodec.ConstantProvider
import stringcodec.KeyTable
import stringcodec.MaskSeed
import stringcodec.MixSeed
import stringcodec.OffsetSeed
import stringcodec.ShiftSeed
import stringcodec.XorSeed

/**
 * viewCategory 에서 추출한 화면 액션 코드 목록.
 * 빈 code 는 제외되며,
 * viewCategory 또는 그 data 가 없으면 [DEFAULT_CODES] 가 사용된다.
 */
data class ViewActionData(
    val codes: List<String> = emptyList(),
) {
    /**
     * Exact, case-sensitive match found by a linear scan of codes; duplicates in codes do not
     * change the result.
     */
    fun isValidCode(code: String) = codes.contains(code)

    companion object {
        /** viewCategory 또는 그 data 가 없을 때 사용하는 기본 코드 목록 */
        private val DEFAULT_CODES: List<String> = listOf(
            run {
                // Each block starts the same way: a provider's key is XORed with a constant, then
                // cut to its low 16 bits with sign extension, so 0x1FFFF becomes -1 and 0x18000
                // becomes -32768.
                val seed = (ConstantProvider.key() xor 0x279d).toShort().toInt()
                // The buffer is sized by the literal's UTF-16 length. A supplementary character is
                // two chars but one code point, so index can end below the size, and String(out,
                // 0, index) keeps only the filled slots.
                val out = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    // A decoder is chosen per code point, and the same decoder converts that
                    // position both to a value and back.
                    val decoder = CharDecoder.of(codePoint)
                    val value = decoder.toValue(codePoint)
                    val table = KeyTable.table
                    // The subtracted key is the table entry at index modulo the table size, XORed
                    // with seed + index; with a 4-entry table, index 5 uses entry 1 and seed + 5.
                    out[index] = decoder.fromValue(value - (table[index % table.size].toInt() xor (seed + index)))
                    index++
                }
                String(out, 0, index)
            },
            run {
                val seed = (XorSeed.key() xor 0xffffc5e7.toInt()).toShort().toInt()
                val out = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val decoder = CharDecoder.of(codePoint)
                    // Adds seed + index, so the shift grows by one per position: with seed 3,
                    // positions 0, 1, 2 shift by 3, 4, 5.
                    out[index] = decoder.fromValue(seed + index + decoder.toValue(codePoint))
                    index++
                }
                String(out, 0, index)
            },
            run {
                val seed = (XorSeed.key() xor 0xffffacde.toInt()).toShort().toInt()
                val step = (XorSeed.key() xor 0xffffab9d.toInt()).toShort().toInt()
                val out = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val decoder = CharDecoder.of(codePoint)
                    val value = decoder.toValue(codePoint)
                    val table = KeyTable.table
                    // Adds the table entry XORed with 2·seed + index·step; with seed 1 and step 2,
                    // position 3 XORs its entry with 8.
                    out[index] = decoder.fromValue((table[index % table.size].toInt() xor (seed + seed + index * step)) + value)
                    index++
                }
                String(out, 0, index)
            },
            run {
                val seed = (ShiftSeed.key() xor 0x32b2).toShort().toInt()
                val out = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val decoder = CharDecoder.of(codePoint)
                    // The shift is 3·seed + index; with seed 2, position 0 shifts by 6 and
                    // position 1 by 7.
                    out[index] = decoder.fromValue(seed + seed + seed + index + decoder.toValue(codePoint))
                    index++
                }
                String(out, 0, index)
            },
            run {
                val seed = (MaskSeed.key() xor 0x5765).toShort().toInt()
                val step = (MaskSeed.key() xor 0x14f0).toShort().toInt()
                val out = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val decoder = CharDecoder.of(codePoint)
                    // Adds (index·step) XOR seed; with step 4 and seed 1, position 2 adds 8 xor 1
                    // = 9.
                    out[index] = decoder.fromValue(((index * step) xor seed) + decoder.toValue(codePoint))
                    index++
                }
                String(out, 0, index)
            },
            run {
                val seed = (OffsetSeed.key() xor 0xffffd24e.toInt()).toShort().toInt()
                val out = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val decoder = CharDecoder.of(codePoint)
                    // Subtracts 3·seed + index; with seed 2, position 1 subtracts 7.
                    out[index] = decoder.fromValue(decoder.toValue(codePoint) - (seed + seed + seed + index))
                    index++
                }
                String(out, 0, index)
            },
            run {
                val seed = (MixSeed.key() xor 0xffff8f1d.toInt()).toShort().toInt()
                val step = (MixSeed.key() xor 0xffffe81a.toInt()).toShort().toInt()
                val out = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val decoder = CharDecoder.of(codePoint)
                    val value = decoder.toValue(codePoint)
                    val table = KeyTable.table
                    // Subtracts the table entry XORed with index·step + seed; with step 3 and seed
                    // 1, position 2 uses 7.
                    out[index] = decoder.fromValue(value - (table[index % table.size].toInt() xor (index * step + seed)))
                    index++
                }
                String(out, 0, index)
            },
            run {
                val seed = (ShiftSeed.key() xor 0x2ac).toShort().toInt()
                val offset = (ShiftSeed.key() xor 0x7539).toShort().toInt()
                val out = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val decoder = CharDecoder.of(codePoint)
                    // Both ShiftSeed values are added along with the index; with seed 1 and offset
                    // 2, position 4 adds 7.
                    out[index] = decoder.fromValue(seed + index + decoder.toValue(codePoint) + offset)
                    index++
                }
                String(out, 0, index)
            },
            run {
                val seed = (OffsetSeed.key() xor 0xffff984b.toInt()).toShort().toInt()
                val out = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val decoder = CharDecoder.of(codePoint)
                    // Subtracts 2·seed + index; with seed 5, position 0 subtracts 10 and position
                    // 3 subtracts 13.
                    out[index] = decoder.fromValue(decoder.toValue(codePoint) - (seed + seed + index))
                    index++
                }
                String(out, 0, index)
            },
            run {
                val seed = (AssetKeyProvider.key() xor 0x87e).toShort().toInt()
                val out = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val decoder = CharDecoder.of(codePoint)
                    // Subtracts seed XOR index, which does not rise steadily: with seed 6,
                    // positions 0, 1, 2 subtract 6, 7, 4.
                    out[index] = decoder.fromValue(decoder.toValue(codePoint) - (seed xor index))
                    index++
                }
                String(out, 0, index)
            },
        )

        /**
         * viewCategory 를 [ViewActionData] 로 변환한다.
         * null/빈 code 는 제외하고, viewCategory 또는 그 data 가 null 이면 [DEFAULT_CODES] 를 사용한다.
         */
        fun of(viewCategory: ViewCategory?): ViewActionData {
            // A null code becomes empty and is then dropped, so null and empty codes are treated
            // alike; duplicates stay, in their original order.
            val codes = viewCategory?.data
                ?.map { it.code.orEmpty() }
                ?.filter { it.isNotEmpty() }
                ?: DEFAULT_CODES
            // A non-null data list that is empty, or whose codes are all null or empty, gives an
            // empty codes list here, not DEFAULT_CODES.
            return ViewActionData(codes = codes)
        }
    }
}
