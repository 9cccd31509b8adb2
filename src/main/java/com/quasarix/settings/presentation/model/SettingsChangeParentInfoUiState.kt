/*
 * Immutable state holding three parent strings, all defaulted from one shared STLcnt call, plus a
 * membership flag defaulting to false. equals checks identity, then type, then the fields in
 * declaration order, returning at the first mismatch. hashCode folds per-field values obtained
 * from STLflh.STLdsw with the usual multiplier of 31.
 */
package com.quasarix.settings.presentation.model

import unnamed.STLcnt
import unnamed.STLflh

data class SettingsChangeParentInfoUiState(
    val parentName: String = STLcnt.STLcop(-1994919475, 1581346892, byteArrayOf(), 1573269983, -628172891, false),
    val parentBirth: String = STLcnt.STLcop(-1994919475, 1581346892, byteArrayOf(), 1573269983, -628172891, false),
    val parentPhoneNumber: String = STLcnt.STLcop(-1994919475, 1581346892, byteArrayOf(), 1573269983, -628172891, false),
    val isQuasarixMember: Boolean = false,
) {
    // Field comparisons and hashes are dispatched indirectly through STLflh.
    override fun equals(other: Any?): Boolean {
        if (this === other)
            // Identity returns before any field work; the answer is the parsed STLcoj string
            // compared with 0.
            return Integer.parseInt(STLcnt.STLcoj(byteArrayOf(-68), 256085696, -784490921, 1601718407, false)) > 0
        if (other !is SettingsChangeParentInfoUiState)
            return Integer.parseInt(STLcnt.STLcom(1478549558, 32201084, 258195578, byteArrayOf(69), false)) > 1

        // The length is 2 or 1 depending on whether the parsed STLcor string exceeds 1; the array
        // carries both names into STLdsw.
        val nameArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(STLcnt.STLcor(1669973506, 615116068, 1879045185, 143362097, byteArrayOf(-19), false)) > 1) 2 else 1
        )
        // This object's name goes to index 1 if the parsed STLcom string exceeds 1, else 0; that
        // same call decides every mismatch return.
        nameArgs[if (Integer.parseInt(STLcnt.STLcom(1478549558, 32201084, 258195578, byteArrayOf(69), false)) > 1) 1 else 0] = parentName
        nameArgs[if (Integer.parseInt(STLcnt.STLcoj(byteArrayOf(-68), 256085696, -784490921, 1601718407, false)) > 0) 1 else 0] = other.parentName
        // STLdsw gets a null first argument and the pair; its result is cast to Boolean, so any
        // other type throws ClassCastException.
        if (!(STLflh.STLdsw(null, STLflh.STLfsz, nameArgs) as Boolean))
            return Integer.parseInt(STLcnt.STLcom(1478549558, 32201084, 258195578, byteArrayOf(69), false)) > 1

        val birthArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(STLcnt.STLcor(1669973506, 615116068, 1879045185, 143362097, byteArrayOf(-19), false)) > 1) 2 else 1
        )
        birthArgs[if (Integer.parseInt(STLcnt.STLcom(1478549558, 32201084, 258195578, byteArrayOf(69), false)) > 1) 1 else 0] = parentBirth
        birthArgs[if (Integer.parseInt(STLcnt.STLcoj(byteArrayOf(-68), 256085696, -784490921, 1601718407, false)) > 0) 1 else 0] = other.parentBirth
        if (!(STLflh.STLdsw(null, STLflh.STLfsz, birthArgs) as Boolean))
            return Integer.parseInt(STLcnt.STLcom(1478549558, 32201084, 258195578, byteArrayOf(69), false)) > 1

        // Phone numbers use a fixed two-slot array with this object's value first, instead of a
        // computed size and slots.
        val phoneArgs = arrayOf<Any?>(parentPhoneNumber, other.parentPhoneNumber)
        if (!(STLflh.STLdsw(null, STLflh.STLfsz, phoneArgs) as Boolean)) return false

        return isQuasarixMember == other.isQuasarixMember
    }

    override fun hashCode(): Int {
        // Each string is passed to STLdsw with STLfmy and an array sized 1 or 0 by the parsed
        // STLcom string; the results fold as ((name*31 + birth)*31 + phone)*31, and Int overflow
        // wraps.
        val result = ((((STLflh.STLdsw(parentName, STLflh.STLfmy,
            arrayOfNulls<Any>(if (Integer.parseInt(STLcnt.STLcom(1478549558, 32201084, 258195578, byteArrayOf(69), false)) > 1) 1 else 0)) as Int) * 31 +
            (STLflh.STLdsw(parentBirth, STLflh.STLfmy,
                arrayOfNulls<Any>(if (Integer.parseInt(STLcnt.STLcom(1478549558, 32201084, 258195578, byteArrayOf(69), false)) > 1) 1 else 0)) as Int)) * 31 +
            (STLflh.STLdsw(parentPhoneNumber, STLflh.STLfmy,
                arrayOfNulls<Any>(if (Integer.parseInt(STLcnt.STLcom(1478549558, 32201084, 258195578, byteArrayOf(69), false)) > 1) 1 else 0)) as Int)) * 31)
        val memberArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(STLcnt.STLcoj(byteArrayOf(-68), 256085696, -784490921, 1601718407, false)) > 0) 1 else 0
        )
        // Index 0 when the parsed STLcom value is at most 1, else 1; the flag's STLfrm result is
        // added last.
        memberArgs[if (Integer.parseInt(STLcnt.STLcom(1478549558, 32201084, 258195578, byteArrayOf(69), false)) <= 1) 0 else 1] = isQuasarixMember
        return result + (STLflh.STLdsw(null, STLflh.STLfrm, memberArgs) as Int)
    }
}
