/*
 * Carries six string fields that Gson reads and writes under the keys named in each SerializedName
 * annotation, with every default taken from the same StringDecoder.decode call. Equality, hashing
 * and the string form each use all six fields in declaration order.
 */
package com.quasarix.monimopay.data.model.selfcertify.regpw

import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

//카드비밀번호관리[APCMMCdsiCardPswdMngtSVO]
data class APCMMCdsiCardPswdMngtSVO(
    /** 처리구분 */
    @SerializedName("procsDv")
    var procsDv: String = StringDecoder.decode(795960773, 247397563, -1430171571, byteArrayOf(), false),
    /** 비밀번호 */
    @SerializedName("pswde")
    var pswde: String = StringDecoder.decode(795960773, 247397563, -1430171571, byteArrayOf(), false),
    /** 고객관리번호 */
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = StringDecoder.decode(795960773, 247397563, -1430171571, byteArrayOf(), false),
    @SerializedName("")
    var spacdStlmCNo: String = StringDecoder.decode(795960773, 247397563, -1430171571, byteArrayOf(), false),
    /** 거래번호 */
    @SerializedName("dlngNo")
    var dlngNo: String = StringDecoder.decode(795960773, 247397563, -1430171571, byteArrayOf(), false),
    /** 세션정보내용 */
    @SerializedName("sesInfCn")
    var sesInfCn: String = StringDecoder.decode(795960773, 247397563, -1430171571, byteArrayOf(), false),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument also fails this check and returns false.
        if (other !is APCMMCdsiCardPswdMngtSVO) return false

        // Fields are compared by string content, stopping at the first one that differs.
        if (this.procsDv != other.procsDv) return false
        if (this.pswde != other.pswde) return false
        if (this.cstMngtNo != other.cstMngtNo) return false
        if (this.spacdStlmCNo != other.spacdStlmCNo) return false
        if (this.dlngNo != other.dlngNo) return false
        if (this.sesInfCn != other.sesInfCn) return false

        return true
    }

    /**
     * Combines the field hashes with the multiplier 31 in the same field order as equals, so equal
     * objects hash alike; Int overflow just wraps around.
     */
    override fun hashCode(): Int {
        var result = this.procsDv.hashCode()
        result = result * 31 + this.pswde.hashCode()
        result = result * 31 + this.cstMngtNo.hashCode()
        result = result * 31 + this.spacdStlmCNo.hashCode()
        result = result * 31 + this.dlngNo.hashCode()
        result = result * 31 + this.sesInfCn.hashCode()
        return result
    }

    /**
     * Joins the raw values with no names or separators, so procsDv "ab" followed by pswde "c"
     * prints the same as "a" followed by "bc".
     */
    override fun toString(): String {
        return StringBuilder()
            .append(this.procsDv)
            .append(this.pswde)
            .append(this.cstMngtNo)
            .append(this.spacdStlmCNo)
            .append(this.dlngNo)
            .append(this.sesInfCn)
            .toString()
    }
}
