/*
 * Holds a Gson-mapped response whose keys come from the SerializedName annotations. The ojpsYn
 * default and the text that isShowEvent compares against are both built by walking code points and
 * shifting each by a seed-derived key and its index. isShowEvent also requires a non-empty
 * targetPath.
 */
package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName
import kh.CharDecoder
import kh.CodePointReader
import kh.KeyProvider
import kh.XorSeed

data class HealthRwdDto(
    @SerializedName("errMsgKrnCn")
    var errMsgKrnCn : String = "",
    @SerializedName("wakDailyMisnByofClYn")
    var wakDailyMisnByofClYn : String = "",

    @SerializedName("wakDailyMisnJelyAplcDtm")
    var wakDailyMisnJelyAplcDtm : String = "",

    @SerializedName("")
    var wakMjelyAplcScsYn : String = "",

    // default value is an obfuscated string decoded at construction
    @SerializedName("ojpsYn")
    val ojpsYn : String = run {
        /**
         * Narrowing to Short keeps only the low 16 bits of the masked seed, and toInt later
         * sign-extends them.
         */
        val key = (XorSeed.seed() xor 0xffff9473.toInt()).toShort()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.of(codePoint)
            // Each value is lowered by key XOR its position between toValue and fromValue.
            codePoints[index] = decoder.fromValue(decoder.toValue(codePoint) - (key.toInt() xor index))
            index++
        }
        /**
         * Only the first index slots are used, one per code point read.
         */
        String(codePoints, 0, index)
    },

    @SerializedName("targetPath")
    val targetPath : String = "",

    @SerializedName("message")
    val message: String = ""

){
    val isShowEvent : Boolean
        get() {
           // compares against an obfuscated string decoded on each call
           val key = (KeyProvider.seed() xor 0xfffffa12.toInt()).toShort()
           val offset = (KeyProvider.seed() xor 0xffffc2ca.toInt()).toShort()
           val encoded = ""
           val codePoints = IntArray(encoded.length)
           val reader = CodePointReader(encoded)
           var index = 0
           while (reader.hasNext()) {
               val codePoint = reader.next()
               val decoder = CharDecoder.of(codePoint)
               // Unlike ojpsYn, this shift is key plus index, with a second seed-derived offset
               // added back.
               codePoints[index] = decoder.fromValue(decoder.toValue(codePoint) - (key.toInt() + index) + offset.toInt())
               index++
           }
           return (ojpsYn== String(codePoints, 0, index) && targetPath.isNotEmpty())
        }
}
