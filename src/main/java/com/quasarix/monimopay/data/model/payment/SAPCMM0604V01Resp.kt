/*
 * Holds a payment API response record that extends ApcApiResp. It has eight mutable string
 * properties, which Gson maps to JSON keys through SerializedName, and each starts from a value
 * returned by StringDecoder.decode. Equality, hashing and the text form are written by hand and
 * use only these eight properties, so nothing inherited from ApcApiResp affects them.
 */
package com.quasarix.monimopay.data.model.payment

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

/**
 * The properties are var and all of them feed hashCode, so changing one after the object is stored
 * in a hash-based set or map leaves it under a stale hash.
 */
data class SAPCMM0604V01Resp(
    @SerializedName("") var spacdStlmCNo: String = StringDecoder.decode(-1062479648, 1025303154, ByteArray(0), false),
    @SerializedName("cstMngtNo") var cstMngtNo: String = StringDecoder.decode(-1062479648, 1025303154, ByteArray(0), false),
    @SerializedName("") var metaTskDvC: String = StringDecoder.decode(-1062479648, 1025303154, ByteArray(0), false),
    @SerializedName("") var cnntChnlDvC: String = StringDecoder.decode(-1062479648, 1025303154, ByteArray(0), false),
    @SerializedName("") var spacdLgnTskDvC: String = StringDecoder.decode(-1062479648, 1025303154, ByteArray(0), false),
    @SerializedName("srnId") var srnId: String = StringDecoder.decode(-1062479648, 1025303154, ByteArray(0), false),
    @SerializedName("dlngNo") var dlngNo: String = StringDecoder.decode(-1062479648, 1025303154, ByteArray(0), false),
    @SerializedName("sesInfCn") var sesInfCn: String = StringDecoder.decode(-1062479648, 1025303154, ByteArray(0), false)
) : ApcApiResp() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares the eight properties in declaration order and returns false at the first
        // mismatch. Because super is never consulted, two instances that differ only in ApcApiResp
        // state still compare equal.
        if (other !is SAPCMM0604V01Resp) return false

        if (spacdStlmCNo != other.spacdStlmCNo) return false
        if (cstMngtNo != other.cstMngtNo) return false
        if (metaTskDvC != other.metaTskDvC) return false
        if (cnntChnlDvC != other.cnntChnlDvC) return false
        if (spacdLgnTskDvC != other.spacdLgnTskDvC) return false
        if (srnId != other.srnId) return false
        if (dlngNo != other.dlngNo) return false
        if (sesInfCn != other.sesInfCn) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same properties that equals checks, keeping the two consistent: result = 31 *
        // result + next hash. For example, if the first two properties hash to 1 and 2, the result
        // is 31 * 1 + 2 = 33.
        var result = spacdStlmCNo.hashCode()
        result = 31 * result + cstMngtNo.hashCode()
        result = 31 * result + metaTskDvC.hashCode()
        result = 31 * result + cnntChnlDvC.hashCode()
        result = 31 * result + spacdLgnTskDvC.hashCode()
        result = 31 * result + srnId.hashCode()
        result = 31 * result + dlngNo.hashCode()
        result = 31 * result + sesInfCn.hashCode()
        return result
    }

    override fun toString(): String {
        // Joins the raw values with no names or separators, so "ab" followed by "c" prints the
        // same as "a" followed by "bc". The output cannot be split back into fields.
        return "" +
                spacdStlmCNo +
                cstMngtNo +
                metaTskDvC +
                cnntChnlDvC +
                spacdLgnTskDvC +
                srnId +
                dlngNo +
                sesInfCn +
                ""
    }

}
