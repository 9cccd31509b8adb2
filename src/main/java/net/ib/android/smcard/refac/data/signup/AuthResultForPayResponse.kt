/*
 * Carries three string fields of the pay auth-result response, mapped to JSON keys through Gson's
 * SerializedName. Like the request type, it routes accessors, construction, copy, equals, hashCode
 * and toString through integer selectors reduced modulo a ConstantProvider value. dispatch
 * forwards to the private dispatchImpl, and the companion's dispatchStatic performs the masked
 * copy. toString decodes three labels at runtime, each with its own key scheme, and interleaves
 * them with the field values.
 */
package net.ib.android.smcard.refac.data.signup

import com.google.gson.annotations.SerializedName
import guard.CharDecoder
import guard.CodePointReader
import guard.ConstantProvider
import guard.KeyProvider
import guard.KeyTable
import guard.SaltProvider
import guard.XorSeed

/**
 * 결제 본인인증 결과 전송 응답
 */
data class AuthResultForPayResponse(
    /*
     * 고객관리번호
     */
    @SerializedName("cstMngtNo")
    val cstMngtNo: String,
    /*
     * 처리일시
     */
    @SerializedName("")
    val mnmHsCtfProcsDtmCn: String,
    /*
     * 결제 서비스 등록가능 여부
     */
    @SerializedName("mnmpyRgPsbYn")
    val mnmpyRgPsbYn: String
) {
    companion object {
        // Static members routed by selector; 10 is the defaulted copy
        @JvmStatic
        fun dispatchStatic(p0: Int, vararg p1: Any?): Any? {
            // p1 must be the receiver, three strings, the mask and one more slot, in that order.
            // Mask bits 1, 2 and 4 each keep the receiver's matching field instead of the passed
            // one.
            return when (p0 % (0x67230008 xor ConstantProvider.value())) {
                10 -> {
                    val receiver = p1[0] as AuthResultForPayResponse
                    val cstMngtNo = p1[1] as String
                    val mnmHsCtfProcsDtmCn = p1[2] as String
                    val mnmpyRgPsbYn = p1[3] as String
                    val mask = p1[4] as Int
                    val continuation = p1[5]
                    // For example, mask 5 (bits 1 and 4) keeps cstMngtNo and mnmpyRgPsbYn from the
                    // receiver and takes mnmHsCtfProcsDtmCn from p1[2].
                    receiver.copy(
                        if (mask and 1 != 0) receiver.cstMngtNo else cstMngtNo,
                        if (mask and 2 != 0) receiver.mnmHsCtfProcsDtmCn else mnmHsCtfProcsDtmCn,
                        if (mask and 4 != 0) receiver.mnmpyRgPsbYn else mnmpyRgPsbYn
                    )
                }
                else -> null
            }
        }
    }

    fun dispatch(p0: Int, vararg p1: Any?): Any? = dispatchImpl(p0, *p1)

    /**
     * The cast to Boolean throws if the selector's remainder lands on a branch that returns a
     * String, Int or null.
     */
    override fun equals(other: Any?): Boolean = dispatchImpl(260483, other) as Boolean

    override fun hashCode(): Int = dispatchImpl(61989) as Int

    override fun toString(): String = dispatchImpl(18537) as String

    // Instance members routed by selector
    private fun dispatchImpl(p0: Int, vararg p1: Any?): Any? {
        // Remainders 1 to 3 and 5 to 7 both return the three fields in declaration order.
        // Remainder 4 constructs a new instance from three String arguments in p1. Any other
        // remainder without a branch gives null.
        return when (p0 % (0x67230008 xor ConstantProvider.value())) {
            1 -> {
                cstMngtNo
            }
            2 -> {
                mnmHsCtfProcsDtmCn
            }
            3 -> {
                mnmpyRgPsbYn
            }
            4 -> {
                val cstMngtNo = p1[0] as String
                val mnmHsCtfProcsDtmCn = p1[1] as String
                val mnmpyRgPsbYn = p1[2] as String
                AuthResultForPayResponse(cstMngtNo, mnmHsCtfProcsDtmCn, mnmpyRgPsbYn)
            }
            5 -> {
                cstMngtNo
            }
            6 -> {
                mnmHsCtfProcsDtmCn
            }
            7 -> {
                mnmpyRgPsbYn
            }
            1985 -> {
                val any = p1[0]
                var ret = true
                // Identity returns true before any type check. Fields are then compared in
                // declaration order, and the first mismatch sets the result to false.
                if (this !== any) {
                    if (any !is AuthResultForPayResponse) {
                        ret = false
                    } else {
                        if (cstMngtNo != any.cstMngtNo) {
                            ret = false
                        } else if (mnmHsCtfProcsDtmCn != any.mnmHsCtfProcsDtmCn) {
                            ret = false
                        } else if (mnmpyRgPsbYn != any.mnmpyRgPsbYn) {
                            ret = false
                        }
                    }
                }
                ret
            }
            // Uses the 31-multiplier combination (h1*31 + h2)*31 + h3. For example, field hashes
            // 1, 2 and 3 give (31+2)*31+3 = 1026. Int arithmetic wraps on overflow.
            4545 -> {
                ((cstMngtNo.hashCode() * 31 + mnmHsCtfProcsDtmCn.hashCode()) * 31 +
                        mnmpyRgPsbYn.hashCode())
            }
            8963 -> {
                var decryptedChunk: String
                val builder = StringBuilder()
                // Labels are decoded at runtime, one code point at a time
                val argH0 = (XorSeed.value() xor 0xffffdad1.toInt()).toShort()
                val secretKey = IntArray("".length)
                var encryptIdx = 0
                val s = ""
                val jArray = CodePointReader(s)
                while (jArray.hasNext()) {
                    val key = jArray.nextCodePoint()
                    val decryptChr = CharDecoder.forCodePoint(key)
                    val keyName = decryptChr.toValue(key)
                    val sourceKey = KeyTable.keys
                    // Whenever a label character is decoded here, KeyTable.keys must be non-empty,
                    // or the modulo by its size throws ArithmeticException.
                    secretKey[encryptIdx] = decryptChr.fromValue(keyName - (sourceKey[encryptIdx % sourceKey.size].toInt() xor (argH0 + encryptIdx)))
                    encryptIdx++
                }
                decryptedChunk = String(secretKey, 0, encryptIdx)
                // StringBuilder.append returns the same builder, so part1 and part2 are that one
                // builder, extended in order.
                val part1 = builder.append(decryptedChunk).append(cstMngtNo)
                // The second label uses a plain additive shift: each code point plus argH02 plus
                // its index.
                val argH02 = (KeyProvider.value() xor 0x3a3c).toShort()
                val secretKey3 = IntArray("".length)
                var encryptIdx5 = 0
                val s3 = ""
                val jArray4 = CodePointReader(s3)
                while (jArray4.hasNext()) {
                    val key = jArray4.nextCodePoint()
                    val decryptChr = CharDecoder.forCodePoint(key)
                    val keyName = decryptChr.toValue(key)
                    secretKey3[encryptIdx5] = decryptChr.fromValue(argH02 + encryptIdx5 + keyName)
                    encryptIdx5++
                }
                decryptedChunk = String(secretKey3, 0, encryptIdx5)
                val part2 = part1.append(decryptedChunk).append(mnmHsCtfProcsDtmCn)
                // For the third label, a cycled KeyTable entry is XORed with 2*argH03 +
                // index*argH04, then added to the code point. argH03 is deliberately counted
                // twice.
                val argH03 = (SaltProvider.value() xor 0x2d7).toShort()
                val argH04 = (SaltProvider.value() xor 0x7719).toShort()
                val secretKey5 = IntArray("".length)
                var encryptIdx3 = 0
                val s5 = ""
                val jArray6 = CodePointReader(s5)
                while (jArray6.hasNext()) {
                    val key = jArray6.nextCodePoint()
                    val decryptChr = CharDecoder.forCodePoint(key)
                    val keyName = decryptChr.toValue(key)
                    val sourceKey = KeyTable.keys
                    secretKey5[encryptIdx3] = decryptChr.fromValue((sourceKey[encryptIdx3 % sourceKey.size].toInt() xor (argH03 + argH03 + encryptIdx3 * argH04)) + keyName)
                    encryptIdx3++
                }
                decryptedChunk = String(secretKey5, 0, encryptIdx3)
                // The final text is label one, cstMngtNo, label two, mnmHsCtfProcsDtmCn, label
                // three, mnmpyRgPsbYn, then ')'.
                part2.append(decryptedChunk).append(mnmpyRgPsbYn).append(')').toString()
            }
            else -> {
                null
            }
        }
    }
}
