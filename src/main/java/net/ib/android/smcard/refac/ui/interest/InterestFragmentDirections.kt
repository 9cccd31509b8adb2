/*
 * Describes the navigation from the interest screen to login, carrying optional emergency link
 * data and an int fail-case value. The companion factory wraps both in a data class whose
 * arguments getter builds a fresh Bundle on every read. The link data is stored as Parcelable or
 * Serializable depending on its type, and each value goes under a key computed at runtime by a
 * seeded code-point loop.
 */
package net.ib.android.smcard.refac.ui.interest

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import common.CharDecoder
import common.CodePointReader
import common.KeySeed
import common.XorSeed
import net.ib.android.smcard.R
import net.ib.android.smcard.refac.data.cdn.EmergencyLinkData

class InterestFragmentDirections private constructor() {
    companion object {
        fun actionInterestFragmentToLoginFragment(emergencyLinkData: EmergencyLinkData? = null, quasarixAutoLoginFailCase: Int = 0): NavDirections = ActionInterestFragmentToLoginFragment(emergencyLinkData, quasarixAutoLoginFailCase)
    }

    data class ActionInterestFragmentToLoginFragment(val emergencyLinkData: EmergencyLinkData? = null, val quasarixAutoLoginFailCase: Int = 0) : NavDirections {
        override val actionId: Int
            get() = R.id.action_interestFragment_to_loginFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Tested first, so a type that is both Parcelable and Serializable is stored as
                // Parcelable.
                val assignableFrom = Parcelable::class.java.isAssignableFrom(EmergencyLinkData::class.java)
                // 번들 키 디코딩
                val keySeed = (KeySeed.value() xor 0x3549).toShort()
                // Sized by the source string's length; keyIndex counts the filled slots, so only
                // those become the key.
                val keyCodes = IntArray("".length)
                val keyReader = CodePointReader("")
                var keyIndex = 0
                while (keyReader.hasNext()) {
                    val codePoint = keyReader.next()
                    val decoder = CharDecoder.forChar(codePoint)
                    // Adds the seed twice plus the position, so the same character at different
                    // positions maps to different codes.
                    keyCodes[keyIndex] = decoder.fromCode(keySeed + keySeed + keyIndex + decoder.toCode(codePoint))
                    keyIndex++
                }
                val emergencyLinkDataKey = String(keyCodes, 0, keyIndex)
                // If the type is neither Parcelable nor Serializable, no link data is written.
                if (assignableFrom) {
                    result.putParcelable(emergencyLinkDataKey, this.emergencyLinkData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(EmergencyLinkData::class.java)) {
                    result.putSerializable(emergencyLinkDataKey, this.emergencyLinkData as Serializable?)
                }
                val failCaseSeed = (XorSeed.value() xor 0xffffff64.toInt()).toShort()
                val failCaseCodes = IntArray("".length)
                val failCaseReader = CodePointReader("")
                var failCaseIndex = 0
                while (failCaseReader.hasNext()) {
                    val codePoint = failCaseReader.next()
                    val decoder = CharDecoder.forChar(codePoint)
                    // Subtracts seed plus position rather than adding, unlike the first key loop.
                    failCaseCodes[failCaseIndex] = decoder.fromCode(decoder.toCode(codePoint) - (failCaseSeed + failCaseIndex))
                    failCaseIndex++
                }
                // Written even when the value is the default 0.
                result.putInt(String(failCaseCodes, 0, failCaseIndex), this.quasarixAutoLoginFailCase)
                return result
            }
    }
}
