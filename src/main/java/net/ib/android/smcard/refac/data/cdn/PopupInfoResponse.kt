/*
 * Holds a Gson-mapped popup response made of notice data, quick-link data and optional
 * emergency-link data. Its accessors, constructor, equality, hash, text form and copy are routed
 * through numbered invoke dispatchers. Each dispatcher reduces its number modulo a value from
 * ConstantProvider.value(), and equals, hashCode and toString cast what comes back. The text form
 * joins three decoded labels with the field values and a closing parenthesis.
 */
package net.ib.android.smcard.refac.data.cdn

import com.google.gson.annotations.SerializedName
import guard.CharDecoder
import guard.CodePointReader
import guard.ConstantProvider
import guard.KeyProvider
import guard.KeyTable
import guard.XorSeed

/**
 * The JSON keys notice, quickLink and emergencyLink map onto these three properties, and only the
 * last is declared nullable.
 */
data class PopupInfoResponse(
    @SerializedName("notice") val noticeData: NoticeData,
    @SerializedName("quickLink") val quickLinkData: QuickLinkData,
    @SerializedName("emergencyLink") val emergencyLinkData: EmergencyLinkData?,
) {
    // Dispatches accessors and generated members by case number.
    operator fun invoke(p0: Int, vararg p1: Any?): Any? {
        // Both branch groups return fields, but the second group lists emergencyLinkData under 5
        // and quickLinkData under 7.
        when (p0 % (ConstantProvider.value() xor 0x67230008)) {
            1 -> return noticeData
            2 -> return quickLinkData
            3 -> return emergencyLinkData

            6 -> return noticeData
            7 -> return quickLinkData
            5 -> return emergencyLinkData

            // The three positional arguments must match constructor order and types, and the third
            // may be null.
            4 -> return PopupInfoResponse(
                p1[0] as NoticeData,
                p1[1] as QuickLinkData,
                p1[2] as EmergencyLinkData?
            )

            // The comparison stops at the first failing check: identity, type, noticeData,
            // quickLinkData, then emergencyLinkData.
            1985 -> {
                val n2 = p1[0]
                if (this === n2) return true
                if (n2 !is PopupInfoResponse) {
                    var b = false
                    return b
                }
                if (noticeData != n2.noticeData) {
                    var b2 = false
                    return b2
                }
                if (quickLinkData != n2.quickLinkData) {
                    var b3 = false
                    return b3
                }

                val b4 = emergencyLinkData == n2.emergencyLinkData
                return b4
            }

            // This is the usual 31-multiplier hash, where a null emergencyLinkData adds 0. For
            // example, field hashes 2 and 5 with no emergency link give (2 * 31 + 5) * 31 = 2077.
            4545 -> return (noticeData.hashCode() * 31 + quickLinkData.hashCode()) * 31 +
                (emergencyLinkData?.hashCode() ?: 0)

            8963 -> {
                val builder = StringBuilder()
                // Decode the label that precedes noticeData.
                val seed = (XorSeed.value() xor 0xffffcb49.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val decoder = CharDecoder.of(codePoint)
                    val decoded = decoder.decode(codePoint)
                    val keys = KeyTable.keys
                    // The key cycles through KeyTable by count modulo the table size and is XORed
                    // with seed plus the position. The result is subtracted from the decoded code
                    // point.
                    codes[count] = decoder.encode(decoded - (keys[count % keys.size].toInt() xor (seed + count)))
                    count++
                }
                val builder1 = builder.append(String(codes, 0, count)).append(noticeData)
                // Decode the label that precedes quickLinkData.
                val seed1 = (KeyProvider.value() xor 0xffffd987.toInt()).toShort()
                val codes1 = IntArray("".length)
                val reader1 = CodePointReader("")
                var count1 = 0
                while (reader1.hasNext()) {
                    val codePoint = reader1.next()
                    val decoder = CharDecoder.of(codePoint)
                    // The second label uses no KeyTable and only adds seed1 plus the position.
                    codes1[count1] = decoder.encode(seed1 + count1 + decoder.decode(codePoint))
                    count1++
                }
                val builder2 = builder1.append(String(codes1, 0, count1)).append(quickLinkData)
                // Decode the label that precedes emergencyLinkData.
                val seed2 = (KeyProvider.value() xor 0xffffef93.toInt()).toShort()
                // step scales the position term in the third label, so each character's offset
                // advances by step rather than by 1.
                val step = (KeyProvider.value() xor 0xffffec66.toInt()).toShort()
                val codes2 = IntArray("".length)
                val reader2 = CodePointReader("")
                var count2 = 0
                while (reader2.hasNext()) {
                    val codePoint = reader2.next()
                    val decoder = CharDecoder.of(codePoint)
                    val decoded = decoder.decode(codePoint)
                    val keys = KeyTable.keys
                    codes2[count2] = decoder.encode(
                        (keys[count2 % keys.size].toInt() xor (seed2 + seed2 + count2 * step)) + decoded
                    )
                    count2++
                }
                // The caller's StringBuilder chain ends with the emergency value, which appears as
                // null when absent, and a closing parenthesis.
                return builder2.append(String(codes2, 0, count2)).append(emergencyLinkData).append(')')
                    .toString()
            }
        }

        return null
    }

    override fun equals(other: Any?): Boolean = invoke(882793, other) as Boolean

    override fun hashCode(): Int = invoke(732169) as Int

    override fun toString(): String = invoke(95129) as String

    companion object {

        operator fun invoke(p0: Int, vararg p1: Any?): Any? {

            when (p0 % (ConstantProvider.value() xor 0x67230008)) {
                // Bits 1, 2 and 4 of the mask in p1[4] keep the receiver's noticeData,
                // quickLinkData and emergencyLinkData. A clear bit takes p1[1], p1[2] or p1[3]
                // instead, so mask 5 replaces only quickLinkData.
                10 -> return (p1[0] as PopupInfoResponse).copy(
                    if ((p1[4] as Int and 1) != 0) (p1[0] as PopupInfoResponse).noticeData else p1[1] as NoticeData,
                    if ((p1[4] as Int and 2) != 0) (p1[0] as PopupInfoResponse).quickLinkData else p1[2] as QuickLinkData,
                    if ((p1[4] as Int and 4) != 0) (p1[0] as PopupInfoResponse).emergencyLinkData else p1[3] as EmergencyLinkData?
                )

            }

            // Any number outside the copy branch returns null.
            return null
        }
    }
}
