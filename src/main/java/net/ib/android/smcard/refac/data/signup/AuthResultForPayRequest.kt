/*
 * Holds one string value for a pay auth-result request and routes its copy, accessor,
 * construction, equals, hashCode and toString logic through integer selectors reduced modulo a
 * runtime value from ConstantProvider. Instance calls pass through dispatch into the private
 * dispatchImpl, while the companion's dispatchStatic handles the masked copy. Both compute the
 * same modulus, so a selector reaches a branch only by its remainder.
 */
package net.ib.android.smcard.refac.data.signup

import guard.CharDecoder
import guard.CodePointReader
import guard.ConstantProvider
import guard.KeyProvider

data class AuthResultForPayRequest(
    val mnmpyHsCtfTskDvC: String
) {
    companion object {
        // Static members routed by selector; 6 is the defaulted copy
        @JvmStatic
        fun dispatchStatic(p0: Int, vararg p1: Any?): Any? {
            // p1 must hold the receiver, the replacement string, the mask and a fourth slot, in
            // that order, or the index or cast throws.
            return when (p0 % (0x67230008 xor ConstantProvider.value())) {
                6 -> {
                    val receiver = p1[0] as AuthResultForPayRequest
                    val mnmpyHsCtfTskDvC = p1[1] as String
                    val mask = p1[2] as Int
                    val continuation = p1[3]
                    // Only bit 0 of the mask is tested. For example, mask 1 keeps the receiver's
                    // value, and mask 0 takes p1[1].
                    receiver.copy(if (mask and 1 != 0) receiver.mnmpyHsCtfTskDvC else mnmpyHsCtfTskDvC)
                }
                else -> null
            }
        }
    }

    /**
     * Public entry that forwards the raw selector and arguments to dispatchImpl unchanged.
     */
    fun dispatch(p0: Int, vararg p1: Any?): Any? = dispatchImpl(p0, *p1)

    /**
     * The result is cast to Boolean, so a selector whose remainder reaches a String, Int or null
     * branch makes this throw.
     */
    override fun equals(other: Any?): Boolean = dispatchImpl(643443, other) as Boolean

    override fun hashCode(): Int = dispatchImpl(23693) as Int

    override fun toString(): String = dispatchImpl(956789) as String

    // Instance members routed by selector
    private fun dispatchImpl(p0: Int, vararg p1: Any?): Any? {
        // Uses the same modulus as dispatchStatic. Any remainder without a branch yields null.
        return when (p0 % (0x67230008 xor ConstantProvider.value())) {
            1 -> mnmpyHsCtfTskDvC
            2 -> {
                // Branch 2 builds a fresh instance, and p1[0] must be a String.
                val mnmpyHsCtfTskDvC = p1[0] as String
                AuthResultForPayRequest(mnmpyHsCtfTskDvC)
            }
            3 -> {
                mnmpyHsCtfTskDvC
            }
            1985 -> {
                val any = p1[0]
                var ret = true
                // Identity returns true at once. Otherwise the other object must be this type and
                // have an equal string field.
                if (this !== any) {
                    if (any !is AuthResultForPayRequest) {
                        ret = false
                    } else {
                        if (mnmpyHsCtfTskDvC != any.mnmpyHsCtfTskDvC) {
                            ret = false
                        }
                    }
                }
                ret
            }
            4545 -> {
                // Hashes only the single field, which matches the equality branch comparing only
                // that field.
                mnmpyHsCtfTskDvC.hashCode()
            }
            8963 -> {
                val builder = StringBuilder()
                // Two shorts from KeyProvider set the shift: each code point is lowered by argH0
                // plus its index, then by initKey.
                val argH0 = (KeyProvider.value() xor 0x13d8).toShort()
                val initKey = (KeyProvider.value() xor 0x470f).toShort()
                // Sized by the label's char count, which is never below its code-point count, so
                // every decoded code point has a slot.
                val secretKey = IntArray("".length)
                var encryptIdx = 0
                var decryptChr: CharDecoder
                val s = ""
                // Label is decoded at runtime, one code point at a time
                val jArray = CodePointReader(s)
                while (jArray.hasNext()) {
                    val key = jArray.nextCodePoint()
                    decryptChr = CharDecoder.forCodePoint(key)
                    secretKey[encryptIdx] = decryptChr.fromValue(decryptChr.toValue(key) - (argH0 + encryptIdx) - initKey)
                    encryptIdx++
                }
                val decryptedChunk = String(secretKey, 0, encryptIdx)
                // Produces the decoded label, then the field, then a closing parenthesis.
                builder.append(decryptedChunk).append(mnmpyHsCtfTskDvC).append(')').toString()
            }
            else -> {
                null
            }
        }
    }
}
