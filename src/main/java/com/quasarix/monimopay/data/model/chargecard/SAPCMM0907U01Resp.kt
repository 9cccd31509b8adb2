/*
 * Holds a Gson-mapped API response that adds three string identifiers to ApcApiResp. Its defaults
 * come from StringDecoder calls. Equality, hashing and the string form are overridden in the body
 * and use only those three fields.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp

import unnamed.StringDecoder

data class SAPCMM0907U01Resp(

    //고객관리번호
    @SerializedName(value = "cstMngtNo")
    @Expose
    var cstMngtNo: String = StringDecoder.decryptString(-960546358, -1902110756, 1195379632, byteArrayOf(), 795209964, false),

    //CDNO_ID
    @SerializedName(value = "cdnoId")
    @Expose
    var cdnoId: String = StringDecoder.decryptString(-960546358, -1902110756, 1195379632, byteArrayOf(), 795209964, false),

    //카드 계약 번호
    @SerializedName(value = "cardCntrNo")
    @Expose
    var cardCntrNo: String = StringDecoder.decryptString(-960546358, -1902110756, 1195379632, byteArrayOf(), 795209964, false)
) : ApcApiResp() {
    /**
     * Fields inherited from ApcApiResp are not compared, so two responses with the same three
     * identifiers are equal even if their base state differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SAPCMM0907U01Resp) return false

        if (cstMngtNo != other.cstMngtNo) return false
        if (cdnoId != other.cdnoId) return false
        if (cardCntrNo != other.cardCntrNo) return false

        return true
    }

    /**
     * Uses the same three fields as equals and the multiplier 31, so equal objects always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = cstMngtNo.hashCode()
        result = 31 * result + cdnoId.hashCode()
        result = 31 * result + cardCntrNo.hashCode()
        return result
    }

    /**
     * Joins the values with no separator, so "ab","c","d" and "a","bc","d" both print "abcd".
     */
    override fun toString(): String {
        return "$cstMngtNo$cdnoId$cardCntrNo"
    }


}
