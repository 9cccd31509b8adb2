/*
 * Carries a customer management number and a CDNO id for Gson, with equality, hashing and text
 * form each built from both fields in declaration order.
 */
package com.quasarix.monimopay.data.model.management

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.STLcnt

data class SAPCMM0401D01SVO(
    @Expose @SerializedName("cstMngtNo")    // 고객관리번호
    val cstMngtNo: String = STLcnt.STLcoi(343869236, -555115463, byteArrayOf(), false),
    @Expose @SerializedName("cdnoId")       // CDNO 아이디
    val cdnoId: String = STLcnt.STLcoi(343869236, -555115463, byteArrayOf(), false)) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SAPCMM0401D01SVO) return false

        if (cstMngtNo != other.cstMngtNo) return false
        if (cdnoId != other.cdnoId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cstMngtNo.hashCode()
        // Folds in the second field with the multiplier 31: hashes 1 and 2 give 31*1+2 = 33.
        result = 31 * result + cdnoId.hashCode()
        return result
    }

    /**
     * The two values are joined with no separator, so "12"+"3" and "1"+"23" both print "123".
     */
    override fun toString(): String = "$cstMngtNo$cdnoId"

}
