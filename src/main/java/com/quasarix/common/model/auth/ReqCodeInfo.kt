/*
 * Holds one selectable code entry (three string fields plus checked and shown flags) as a
 * Serializable data class. Its equals, hashCode and isValid route string and boolean work through
 * CallDispatcher2.dispatch with an operation id instead of calling the members directly. Boolean
 * results, array sizes and array indices throughout come from comparing StringDecoder results
 * against small integers, so the actual values follow from what those calls return. equals and
 * hashCode cover all five properties in the same order, while isValid reads only SCCD.
 */
package com.quasarix.common.model.auth

import unnamed.CallDispatcher2
import unnamed.StringDecoder
import java.io.Serializable

/**
 * The three string defaults use identical decodeTwo arguments. isChecked and isShow are var, so
 * changing either after construction changes what equals and hashCode return.
 */
data class ReqCodeInfo(
        val CD_ABRV_NM: String =    StringDecoder.decodeTwo(byteArrayOf(), -1927130148, 989776620, false),
        val CD_NM: String =         StringDecoder.decodeTwo(byteArrayOf(), -1927130148, 989776620, false),
        val SCCD: String =          StringDecoder.decodeTwo(byteArrayOf(), -1927130148, 989776620, false),
        var isChecked: Boolean =    false,
        var isShow: Boolean =       true
) : Serializable {

    override fun equals(other: Any?): Boolean {
        // The same-instance shortcut returns a decodeFour result compared with zero rather than a
        // literal.
        if (this === other) return StringDecoder.decodeFour(1933136798, 1650214018, byteArrayOf(12), false).toInt() > 0
        // Past this check, other is smart-cast to ReqCodeInfo, which lets the lines below read its
        // fields.
        if (other !is ReqCodeInfo) return StringDecoder.decodeOne(1815464746, byteArrayOf(-112), -989661654, false).toInt() > 1

        // Argument arrays are sized and filled through decoded indices before dispatching the comparison
        val abbreviationArgs = arrayOfNulls<Any>(if (StringDecoder.decodeFive(-727339645, 2026311613, -307660339, byteArrayOf(62), -1558916559, false).toInt() > 1) 2 else 1)
        // The slots for this instance's value and for other's value are each picked by a separate
        // decoded comparison, so which index each side lands in follows those results.
        abbreviationArgs[if (StringDecoder.decodeOne(1815464746, byteArrayOf(-112), -989661654, false).toInt() > 1) 1 else 0] = CD_ABRV_NM
        abbreviationArgs[if (StringDecoder.decodeFour(1933136798, 1650214018, byteArrayOf(12), false).toInt() > 0) 1 else 0] = other.CD_ABRV_NM
        // The dispatch result is cast to Boolean; a false result ends the comparison early, and a
        // non-Boolean result would throw ClassCastException.
        if (!(CallDispatcher2.dispatch(null, CallDispatcher2.areEqualId, abbreviationArgs) as Boolean)) {
            return StringDecoder.decodeOne(1815464746, byteArrayOf(-112), -989661654, false).toInt() > 1
        }

        // This repeats the pattern for CD_NM, with the array size chosen by a different threshold
        // on the same decodeFive call.
        val nameArgs = arrayOfNulls<Any>(if (StringDecoder.decodeFive(-727339645, 2026311613, -307660339, byteArrayOf(62), -1558916559, false).toInt() <= 3) 2 else 3)
        nameArgs[if (StringDecoder.decodeOne(1815464746, byteArrayOf(-112), -989661654, false).toInt() > 1) 1 else 0] = CD_NM
        nameArgs[if (StringDecoder.decodeFour(1933136798, 1650214018, byteArrayOf(12), false).toInt() > 0) 1 else 0] = other.CD_NM
        if (!(CallDispatcher2.dispatch(null, CallDispatcher2.areEqualId, nameArgs) as Boolean)) {
            return StringDecoder.decodeOne(1815464746, byteArrayOf(-112), -989661654, false).toInt() > 1
        }

        when {
            // SCCD is compared with a literal two-element array and a plain false return, and
            // isChecked uses direct inequality.
            !(CallDispatcher2.dispatch(null, CallDispatcher2.areEqualId, arrayOf<Any?>(SCCD, other.SCCD)) as Boolean) -> return false
            isChecked != other.isChecked -> return false
        }

        // This is reached only when every earlier field matched, so isShow alone decides the
        // result.
        return isShow == other.isShow
    }

    override fun hashCode(): Int {
        // Each string is passed as the dispatch receiver, and each Int result is folded with the
        // 31 multiplier; for example, field hashes 1, 2 and 3 give 31*(31*1+2)+3 = 1026.
        var result = CallDispatcher2.dispatch(CD_ABRV_NM, CallDispatcher2.hashCodeId,
                arrayOfNulls<Any>(if (StringDecoder.decodeOne(1815464746, byteArrayOf(-112), -989661654, false).toInt() > 1) 1 else 0)) as Int
        result = 31 * result + (CallDispatcher2.dispatch(CD_NM, CallDispatcher2.hashCodeId,
                arrayOfNulls<Any>(if (StringDecoder.decodeOne(1815464746, byteArrayOf(-112), -989661654, false).toInt() > 1) 1 else 0)) as Int)
        result = 31 * result + (CallDispatcher2.dispatch(SCCD, CallDispatcher2.hashCodeId,
                arrayOfNulls<Any>(if (StringDecoder.decodeOne(1815464746, byteArrayOf(-112), -989661654, false).toInt() > 1) 1 else 0)) as Int)

        val checkedArgs = arrayOfNulls<Any>(if (StringDecoder.decodeFour(1933136798, 1650214018, byteArrayOf(12), false).toInt() > 0) 1 else 0)
        checkedArgs[if (StringDecoder.decodeOne(1815464746, byteArrayOf(-112), -989661654, false).toInt() > 1) 1 else 0] = isChecked
        // Booleans go inside the argument array with a null receiver, unlike the string hashes
        // above.
        result = 31 * result + (CallDispatcher2.dispatch(null, CallDispatcher2.booleanHashCodeId, checkedArgs) as Int)

        val showArgs = arrayOfNulls<Any>(if (StringDecoder.decodeFour(1933136798, 1650214018, byteArrayOf(12), false).toInt() > 0) 1 else 0)
        showArgs[if (StringDecoder.decodeOne(1815464746, byteArrayOf(-112), -989661654, false).toInt() <= 1) 0 else 1] = isShow
        result = 31 * result + (CallDispatcher2.dispatch(null, CallDispatcher2.booleanHashCodeId, showArgs) as Int)
        return result
    }

    fun isValid(): Boolean {
        // Validity depends only on the length dispatch returns for SCCD; the other fields and both
        // flags are ignored.
        val length = CallDispatcher2.dispatch(SCCD, CallDispatcher2.lengthId,
                arrayOfNulls<Any>(if (StringDecoder.decodeOne(1815464746, byteArrayOf(-112), -989661654, false).toInt() > 1) 1 else 0)) as Int
        return if (length > 0) StringDecoder.decodeFour(1933136798, 1650214018, byteArrayOf(12), false).toInt() > 0
        else StringDecoder.decodeOne(1815464746, byteArrayOf(-112), -989661654, false).toInt() > 1
    }

    override fun toString(): String {
        return "ReqCodeInfo(CD_ABRV_NM=$CD_ABRV_NM" +
                "$CD_NM" +
                "$SCCD" +
                ", isChecked=$isChecked, isShow=$isShow)"
    }
}
