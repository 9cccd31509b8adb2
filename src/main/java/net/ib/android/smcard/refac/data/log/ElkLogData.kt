/*
 * Holds one ELK log entry for Gson serialization; its taskDiv value, when not passed in, is
 * rebuilt at construction by undoing a keyed per-position shift on each code point of a source
 * string.
 */
package net.ib.android.smcard.refac.data.log

import com.google.gson.annotations.SerializedName
import kh.CharDecoder
import kh.CodePointReader
import kh.KeyTable
import kh.SeedProvider

/**
 * ELK 로그 수집 데이터
 */
data class ElkLogData(
    @SerializedName("message")
    val message: String,

    // 기본값은 실행 시 복호화되는 문자열
    @SerializedName("taskDiv")
    val code: String = run {
        /**
         * base and step are derived from SeedProvider.seed() and truncated to Short; together they
         * vary the shift with position.
         */
        val base = (SeedProvider.seed() xor 0x1ca2).toShort()
        val step = (SeedProvider.seed() xor 0x4739).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.decode(codePoint)
            val keys = KeyTable.keys
            // Each value drops KeyTable.keys[i % keys.size] xor (i * step + base), so the keys
            // repeat cyclically; the array is sized by the source length, which bounds i.
            codePoints[i] = decoder.encode(value - (keys[i % keys.size].toInt() xor (i * step + base)))
            i++
        }
        String(codePoints, 0, i)
    }
)
