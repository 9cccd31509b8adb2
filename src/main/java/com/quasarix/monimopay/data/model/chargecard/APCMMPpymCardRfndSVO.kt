/*
 * Carries three string fields, cstMngtNo, cdnoId and cardCntrNo, which Gson serializes under keys
 * that match their names. Each field defaults to the same STLcnt.STLcol call with fixed arguments.
 * equals, hashCode and toString each use all three fields in declaration order.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import unnamed.STLcnt

data class APCMMPpymCardRfndSVO(
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = STLcnt.STLcol(-462695158, 1068746220, byteArrayOf(), -842761221, false),
    @SerializedName("cdnoId")
    var cdnoId: String = STLcnt.STLcol(-462695158, 1068746220, byteArrayOf(), -842761221, false),
    @SerializedName("cardCntrNo")
    var cardCntrNo: String = STLcnt.STLcol(-462695158, 1068746220, byteArrayOf(), -842761221, false)) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is APCMMPpymCardRfndSVO) return false

        if (cstMngtNo != other.cstMngtNo) return false
        if (cdnoId != other.cdnoId) return false
        if (cardCntrNo != other.cardCntrNo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cstMngtNo.hashCode()
        result = 31 * result + cdnoId.hashCode()
        // For field hashes a, b and c the result is (31*a+b)*31+c, which equals 961a+31b+c, and
        // Int overflow wraps silently.
        result = 31 * result + cardCntrNo.hashCode()
        return result
    }

    override fun toString(): String {
        return "" + cstMngtNo + "" + cdnoId + "" + cardCntrNo + ""
    }
}
