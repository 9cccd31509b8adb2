/*
 * Holds the five string fields of an API response, extending ApcApiResp, with equals, hashCode and
 * toString written out over those same fields. Every field's default comes from the same
 * StringDecoder.decodeString call with identical arguments.
 */
package com.quasarix.monimopay.data.model.a2a.smile

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

data class SAPCMM0507I01Resp(
    @SerializedName("requestId")
    var requestId: String = StringDecoder.decodeString(-618574282, -1432205409, ByteArray(0), -1219073566, false),

    @SerializedName("cstMngtNo")
    var cstMngtNo: String = StringDecoder.decodeString(-618574282, -1432205409, ByteArray(0), -1219073566, false),

    @SerializedName("cdnoId")
    var cdnoId: String = StringDecoder.decodeString(-618574282, -1432205409, ByteArray(0), -1219073566, false),

    @SerializedName("procsRsC") // 처리결과 코드
    var procsRsC: String = StringDecoder.decodeString(-618574282, -1432205409, ByteArray(0), -1219073566, false),

    @SerializedName("errMsg") // 에러메시지
    var errMsg: String = StringDecoder.decodeString(-618574282, -1432205409, ByteArray(0), -1219073566, false)
) : ApcApiResp() {

    /**
     * Two responses are equal only when all five fields match; nothing from ApcApiResp takes part
     * in the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SAPCMM0507I01Resp) return false
        if (requestId != other.requestId) return false
        if (cstMngtNo != other.cstMngtNo) return false
        if (cdnoId != other.cdnoId) return false
        if (procsRsC != other.procsRsC) return false
        if (errMsg != other.errMsg) return false
        return true
    }

    /**
     * Folds the field hashes in the same order as equals, multiplying by 31 at each step, so equal
     * objects hash alike.
     */
    override fun hashCode(): Int {
        var result = requestId.hashCode()
        result = 31 * result + cstMngtNo.hashCode()
        result = 31 * result + cdnoId.hashCode()
        result = 31 * result + procsRsC.hashCode()
        result = 31 * result + errMsg.hashCode()
        return result
    }

    /**
     * Builds the text by plain string concatenation of all five fields, labelling only procsRsC
     * and errMsg.
     */
    override fun toString(): String {
        return "" + requestId + "" + cstMngtNo + "" + cdnoId +
                ", procsRsC=" + procsRsC + ", errMsg=" + errMsg + ")"
    }
}
