/*
 * Builds the navigation actions that leave the phone-auth screen: one with no arguments to card
 * selection, and one that carries a MemberData to SMS code entry. The companion functions are the
 * entry points, and the second one wraps its argument in the data class. Each read of arguments
 * rebuilds the argument key from seed values one character at a time. It then stores memberData as
 * Parcelable, or else as Serializable, or else throws. Equality depends on memberData alone.
 */
package net.ib.android.smcard.refac.ui.phoneauth

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import codec.ArgumentSeed
import codec.CharShifter
import codec.CodeCursor
import codec.LabelSeed
import codec.MessageSeed
import codec.ShiftTable
import net.ib.android.smcard.R
import net.ib.android.smcard.refac.ui.smsauth.data.MemberData

/**
 * The private constructor means no instance is ever made; callers use only the companion
 * functions.
 */
class PhoneAuthFragmentDirections private constructor() {

    /**
     * Although this is a data class, equals, hashCode and toString are overridden below.
     */
    data class ActionPhoneAuthFragmentToSmsAuthNumInputFragment(
        val memberData: MemberData
    ) : NavDirections {
        override val actionId: Int = R.id.action_phoneAuthFragment_to_smsAuthNumInputFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested first, so a type that implements both interfaces is stored
                // as Parcelable.
                val assignableFrom = Parcelable::class.java.isAssignableFrom(MemberData::class.java)
                // The argument key is decoded at runtime.
                val keyOffset = (ArgumentSeed.seed() xor 0xbe3).toShort()
                // Each character at index i is lowered by table[i % table.size] xor (i * keyStep +
                // keyOffset), so the same source character decodes differently at each position.
                val keyStep = (ArgumentSeed.seed() xor 0x6cb0).toShort()
                // The array is sized to the source length, and keyLength counts the codes actually
                // written.
                val keyCodes = IntArray("".length)
                val keyCursor = CodeCursor("")
                var keyLength = 0
                while (keyCursor.hasNext()) {
                    val code = keyCursor.next()
                    val shifter = CharShifter.of(code)
                    // The modulo reuses table entries from the start once the index passes the
                    // table size.
                    val table = ShiftTable.values
                    keyCodes[keyLength] = shifter.fromCode(
                        shifter.toCode(code) - (table[keyLength % table.size].toInt() xor (keyLength * keyStep + keyOffset))
                    )
                    keyLength++
                }
                val key = String(keyCodes, 0, keyLength)
                if (assignableFrom) {
                    result.putParcelable(key, this.memberData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MemberData::class.java)) {
                    result.putSerializable(key, this.memberData as Serializable)
                } else {
                    // This mask uses a single seed xor the index, with no table.
                    val messageKey = (MessageSeed.seed() xor 0xffffafae.toInt()).toShort()
                    val messageCodes = IntArray("".length)
                    val messageCursor = CodeCursor("")
                    var messageLength = 0
                    while (messageCursor.hasNext()) {
                        val code = messageCursor.next()
                        val shifter = CharShifter.of(code)
                        messageCodes[messageLength] = shifter.fromCode(
                            shifter.toCode(code) - (messageKey.toInt() xor messageLength)
                        )
                        messageLength++
                    }
                    // The decoded text is appended to the class name to form the exception
                    // message.
                    throw UnsupportedOperationException(MemberData::class.java.name +
                            String(messageCodes, 0, messageLength))
                }
                // A new Bundle is built on every read, so callers can't change a shared instance.
                return result
            }

        /**
         * The check on identity skips the field comparison when both references are the same
         * object.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ActionPhoneAuthFragmentToSmsAuthNumInputFragment
                    && this.memberData == other.memberData
        }

        /**
         * Hashing only memberData keeps this consistent with equals.
         */
        override fun hashCode(): Int = this.memberData.hashCode()

        override fun toString(): String {
            val labelOffset = (LabelSeed.seed() xor 0xffff9fb7.toInt()).toShort()
            val labelShift = (LabelSeed.seed() xor 0xffff8a94.toInt()).toShort()
            val labelCodes = IntArray("".length)
            val labelCursor = CodeCursor("")
            var labelLength = 0
            while (labelCursor.hasNext()) {
                val code = labelCursor.next()
                val shifter = CharShifter.of(code)
                // Each code is moved by labelOffset plus its index minus labelShift.
                labelCodes[labelLength] = shifter.fromCode(labelOffset + labelLength + shifter.toCode(code) - labelShift)
                labelLength++
            }
            // The decoded label, then memberData's string form, then a closing parenthesis.
            return String(labelCodes, 0, labelLength) + this.memberData + ')'
        }
    }

    companion object {
        fun actionPhoneAuthFragmentToCardSelectFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_phoneAuthFragment_to_cardSelectFragment)

        fun actionPhoneAuthFragmentToSmsAuthNumInputFragment(memberData: MemberData): NavDirections =
            ActionPhoneAuthFragmentToSmsAuthNumInputFragment(memberData)
    }
}
