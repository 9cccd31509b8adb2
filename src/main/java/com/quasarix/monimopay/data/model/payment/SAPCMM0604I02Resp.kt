/*
 * Holds a Gson-mapped API response of eight string fields on top of ApcApiResp, with its own
 * equals, hashCode and toString over those fields. Gson fills the properties by their serialized
 * names, and the three overrides read every field in declaration order.
 */
package com.quasarix.monimopay.data.model.payment

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

/**
 * All eight properties are mutable, and each defaults to the result of the same StringDecoder
 * call.
 */
data class SAPCMM0604I02Resp(
    @SerializedName("") var rspC: String = StringDecoder.decodeKeysThenBytes(-1718252130, 112334464, -1606458279, byteArrayOf(), false),
    @SerializedName("") var stlmC: String = StringDecoder.decodeKeysThenBytes(-1718252130, 112334464, -1606458279, byteArrayOf(), false),
    @SerializedName("") var metaTskDvC: String = StringDecoder.decodeKeysThenBytes(-1718252130, 112334464, -1606458279, byteArrayOf(), false),
    @SerializedName("") var cnntChnlDvC: String = StringDecoder.decodeKeysThenBytes(-1718252130, 112334464, -1606458279, byteArrayOf(), false),
    @SerializedName("") var spacdLgnTskDvC: String = StringDecoder.decodeKeysThenBytes(-1718252130, 112334464, -1606458279, byteArrayOf(), false),
    @SerializedName("srnId") var srnId: String = StringDecoder.decodeKeysThenBytes(-1718252130, 112334464, -1606458279, byteArrayOf(), false),
    @SerializedName("dlngNo") var dlngNo: String = StringDecoder.decodeKeysThenBytes(-1718252130, 112334464, -1606458279, byteArrayOf(), false),
    @SerializedName("cstMngtNo") var cstMngtNo: String = StringDecoder.decodeKeysThenBytes(-1718252130, 112334464, -1606458279, byteArrayOf(), false)
) : ApcApiResp() {
    /**
     * Checks identity, then type, then rspC and stlmC, returning early on a mismatch. Each early
     * result comes from parsing a decoded string as an integer and comparing it with a threshold,
     * so parseInt throws NumberFormatException if that text is not numeric.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return Integer.parseInt(StringDecoder.decodeBytesInKeys(-1804306752, 1070232885, -2125712175, byteArrayOf(107), -2036737085, false)) > 0
        if (other !is SAPCMM0604I02Resp) return Integer.parseInt(StringDecoder.decodeBytesThenKeys(byteArrayOf(), 1044646195, -1315474791, -2017276593, 540405628, false)) > 1
        if (rspC != other.rspC) return Integer.parseInt(StringDecoder.decodeBytesThenKeys(byteArrayOf(), 1044646195, -1315474791, -2017276593, 540405628, false)) > 1
        if (stlmC != other.stlmC) return Integer.parseInt(StringDecoder.decodeBytesThenKeys(byteArrayOf(), 1044646195, -1315474791, -2017276593, 540405628, false)) > 1

        // The remaining six fields must all be equal, and && stops at the first mismatch.
        return metaTskDvC == other.metaTskDvC
                && cnntChnlDvC == other.cnntChnlDvC
                && spacdLgnTskDvC == other.spacdLgnTskDvC
                && srnId == other.srnId
                && dlngNo == other.dlngNo
                && cstMngtNo == other.cstMngtNo
    }

    override fun hashCode(): Int {
        // Folds all eight field hashes in declaration order with multiplier 31. For example,
        // hashes a and b give a*31+b at the first step, and Int overflow wraps silently.
        return ((((((rspC.hashCode() * 31 + stlmC.hashCode()) * 31 + metaTskDvC.hashCode()) * 31 + cnntChnlDvC.hashCode()) * 31 + spacdLgnTskDvC.hashCode()) * 31 + srnId.hashCode()) * 31 + dlngNo.hashCode()) * 31 + cstMngtNo.hashCode()
    }

    override fun toString(): String {
        // Concatenates all eight field values in declaration order, separated by string literals.
        return "" + rspC + "" + stlmC + "" + metaTskDvC + "" + cnntChnlDvC + "" + spacdLgnTskDvC + "" + srnId + "" + dlngNo + "" + cstMngtNo + ""
    }
}
