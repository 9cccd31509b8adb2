/*
 * Holds the two string fields cstMngtNo and cdnoId, which Gson reads and writes under JSON keys of
 * the same names. Each field's default comes from the same STLcnt.STLcok call. Equality, hashing
 * and text output all use both fields.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import unnamed.STLcnt

data class APCMMPpymCardBlamInfSVO(
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = STLcnt.STLcok(-944395144, byteArrayOf(), 209375323, 190897521, false),
    @SerializedName("cdnoId")
    var cdnoId: String = STLcnt.STLcok(-944395144, byteArrayOf(), 209375323, 190897521, false)) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is APCMMPpymCardBlamInfSVO) return false

        if (cstMngtNo != other.cstMngtNo) return false
        if (cdnoId != other.cdnoId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cstMngtNo.hashCode()
        // Folds cdnoId into the hash with the multiplier 31, so swapping the two values usually
        // changes the hash.
        result = 31 * result + cdnoId.hashCode()
        return result
    }

    override fun toString(): String {
        // The pieces are joined with empty separators, so the pairs ("ab","c") and ("a","bc")
        // print the same text.
        return "" + cstMngtNo + "" + cdnoId + ""
    }
}
