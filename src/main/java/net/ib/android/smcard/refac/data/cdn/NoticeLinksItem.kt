/*
 * Holds a Gson-mapped notice entry made of a code string and a list of link items. Its accessors,
 * constructor, equality, hash, text form and copy all run through numbered invoke dispatchers.
 * Each dispatcher reduces its number modulo a value derived from ConstantProvider.value() and
 * picks a branch. The overridden members pass fixed numbers and cast what comes back.
 */
package net.ib.android.smcard.refac.data.cdn

import com.google.gson.annotations.SerializedName
import guard.AssetKeyProvider
import guard.CharDecoder
import guard.CodePointReader
import guard.ConstantProvider
import java.io.Serializable

/**
 * links is read from the JSON key linksNew rather than from its property name, and Serializable
 * lets instances go through Java serialization.
 */
data class NoticeLinksItem(
    @SerializedName("") val aflCode: String?,
    @SerializedName("linksNew") val links: List<LinksItem>?,
) : Serializable {
    // Dispatches accessors and generated members by case number.
    operator fun invoke(p0: Int, vararg p1: Any?): Any? {
        // A number that reduces to no listed branch ends at the final return null.
        when (p0 % (ConstantProvider.value() xor 0x67230008)) {
            4 -> return aflCode
            5 -> return links

            1 -> return aflCode
            2 -> return links

            // The first two arguments must be a nullable String and a nullable list, in
            // constructor order.
            3 -> return NoticeLinksItem(p1[0] as String?, p1[1] as List<LinksItem>?)

            // The checks run in order: identity, then type, then aflCode, then links, so two null
            // fields compare as equal.
            1985 -> {
                val n2 = p1[0]
                return if (this === n2) {
                    var b = true
                    b
                } else if (n2 !is NoticeLinksItem) {
                    var b2 = false
                    b2
                } else if (aflCode != n2.aflCode) {
                    var b3 = false
                    b3
                } else {
                    val b4 = links == n2.links
                    b4
                }
            }

            8963 -> {
                val builder = StringBuilder()
                // Decode the label that precedes aflCode.
                val seed = (AssetKeyProvider.value() xor 0x8d6).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val decoder = CharDecoder.of(codePoint)
                    // Each code point is shifted by twice the seed plus its position, so the same
                    // character at two positions maps differently.
                    codes[count] = decoder.encode(seed + seed + count + decoder.decode(codePoint))
                    count++
                }
                val builder1 = builder.append(String(codes, 0, count)).append(aflCode)
                // Decode the label that precedes links.
                val seed1 = (ConstantProvider.value() xor 0x78f2).toShort()
                val codes1 = IntArray("".length)
                val reader1 = CodePointReader("")
                var count1 = 0
                while (reader1.hasNext()) {
                    val codePoint = reader1.next()
                    val decoder = CharDecoder.of(codePoint)
                    // This label shifts the other way, subtracting seed1 plus the position.
                    codes1[count1] = decoder.encode(decoder.decode(codePoint) - (seed1 + count1))
                    count1++
                }
                return builder1.append(String(codes1, 0, count1)).append(links).append(')').toString()
            }

            // Null fields hash as 0, so aflCode null with links null gives 0 * 31 + 0 = 0.
            4545 -> return (aflCode?.hashCode() ?: 0) * 31 + (links?.hashCode() ?: 0)

            else -> {}
        }

        return null
    }

    override fun equals(other: Any?): Boolean = invoke(767905, other) as Boolean

    override fun hashCode(): Int = invoke(320487) as Int

    override fun toString(): String = invoke(420645) as String

    companion object {
        operator fun invoke(p0: Int, vararg p1: Any?): Any? {

            when (p0 % (ConstantProvider.value() xor 0x67230008)) {
                // Bit 1 of the mask in p1[3] keeps the receiver's aflCode, and bit 2 keeps its
                // links; a clear bit takes p1[1] or p1[2] instead. For example, mask 2 gives
                // aflCode from p1[1] and the receiver's links.
                8 -> return (p1[0] as NoticeLinksItem).copy(
                    if ((p1[3] as Int and 1) != 0) (p1[0] as NoticeLinksItem).aflCode else p1[1] as String?,
                    if ((p1[3] as Int and 2) != 0) (p1[0] as NoticeLinksItem).links else p1[2] as List<LinksItem>?
                )

            }

            return null
        }
    }
}
