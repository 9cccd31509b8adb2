/*
 * Holds two Gson-mapped strings, signMsgCn and cstMngtNo, with equality and hashing over both.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import unnamed.STLcnt

data class APCMGSpacdInfSVO2(
    @SerializedName("signMsgCn")
    val signMsgCn: String = STLcnt.STLcol(-2039257045, 860933166, ByteArray(0), 1768102411, false),

    @SerializedName("cstMngtNo")
    val cstMngtNo: String = STLcnt.STLcol(-2039257045, 860933166, ByteArray(0), 1768102411, false),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is APCMGSpacdInfSVO2) return false
        if (signMsgCn != other.signMsgCn) return false
        if (cstMngtNo != other.cstMngtNo) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the field hashes as 31 * signMsgCn hash + cstMngtNo hash, consistent with
        // equals; for example, hashes 2 and 5 give 67.
        var result = signMsgCn.hashCode()
        result = 31 * result + cstMngtNo.hashCode()
        return result
    }

    override fun toString(): String {
        return "$signMsgCn$cstMngtNo)"
    }
}
