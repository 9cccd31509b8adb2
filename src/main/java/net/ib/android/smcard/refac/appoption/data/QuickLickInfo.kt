/*
 * Holds a quick-link deep-link URL and the affiliate code passed along with it, and derives an
 * affiliate type from that single code. A link counts as usable only when both fields are
 * non-empty. toString rebuilds a prefix text and a separator text from encoded strings, each keyed
 * by provider values. It then places the URL and the code between them and ends with a closing
 * parenthesis.
 */
package net.ib.android.smcard.refac.appoption.data

import kh.CharDecoder
import kh.CodePointReader
import kh.ConstantProvider
import kh.KeyProvider
import net.ib.android.smcard.refac.common.affiliate.data.AflType
import net.ib.android.smcard.refac.data.cdn.QuickLinkData

/**
 * quickLinkUrl : 딥링크 주소
 * quickLinkAflCmp : 연계 시 넘길 제휴코드 값
 */
data class QuickLickInfo(val quickLinkUrl: String = "", val quickLinkAflCmp: String = "") {
    companion object {
        /**
         * Takes quickLinkNewUrl and quickLinkAflCode from the source data.
         */
        fun of(data: QuickLinkData) = QuickLickInfo(data.quickLinkNewUrl, data.quickLinkAflCode)
    }

    /**
     * Recomputed on every read; the single code is wrapped in a one-element list because
     * convertAflTypes takes a list.
     */
    val aflType get() = AflType.convertAflTypes(listOf(quickLinkAflCmp))

    /**
     * An empty affiliate code alone makes this false, even when the URL is set.
     */
    fun isQuickLink() = quickLinkUrl.isNotEmpty() && quickLinkAflCmp.isNotEmpty()

    override fun toString(): String {
        val builder = StringBuilder()
        // 인코딩된 접두 문자열 복원
        val prefixSeed = (ConstantProvider.value() xor 0x37a7).toShort()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val decoder = CharDecoder.of(codePoint)
            // Each output code point is the decoded value plus the seed XORed with its position;
            // for example, seed 8 at position 1 adds 9.
            prefixCodes[prefixLength] = decoder.encode((prefixSeed.toInt() xor prefixLength) + decoder.decode(codePoint))
            prefixLength++
        }
        // 인코딩된 구분 문자열 복원
        val separatorSeed = (KeyProvider.value() xor 0xffffcf36.toInt()).toShort()
        val separatorStep = (KeyProvider.value() xor 0xffffc1bf.toInt()).toShort()
        val separatorCodes = IntArray("".length)
        val separatorReader = CodePointReader("")
        var separatorLength = 0
        while (separatorReader.hasNext()) {
            val codePoint = separatorReader.next()
            val decoder = CharDecoder.of(codePoint)
            // Subtracts position times step, XORed with the seed, so the shift changes from
            // character to character.
            separatorCodes[separatorLength] =
                decoder.encode(decoder.decode(codePoint) - ((separatorLength * separatorStep) xor separatorSeed.toInt()))
            separatorLength++
        }
        // Only the first prefixLength and separatorLength entries are turned into text, matching
        // the number of code points actually read.
        return builder.append(String(prefixCodes, 0, prefixLength)).append(quickLinkUrl)
            .append(String(separatorCodes, 0, separatorLength)).append(quickLinkAflCmp).append(')')
            .toString()
    }
}
