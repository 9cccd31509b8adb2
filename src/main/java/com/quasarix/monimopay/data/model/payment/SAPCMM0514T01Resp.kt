/*
 * Holds the fields of one payment API response as an immutable data class extending ApcApiResp,
 * and Gson maps JSON keys onto its properties through @SerializedName. Every property is a
 * non-null String. Its default comes from StringDecoder.decodeWithTwoKeys and applies only when
 * the constructor is called without that argument. equals, hashCode and toString are written out
 * by hand, and each of them visits the same 18 properties in declaration order.
 */
package com.quasarix.monimopay.data.model.payment

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

data class SAPCMM0514T01Resp(
    @SerializedName("spacdMbId")            val spacdMbId: String = StringDecoder.decodeWithTwoKeys(-1843598938,1661822530,byteArrayOf(),false),
    @SerializedName("")         val spacdLgnTskDvC: String = StringDecoder.decodeWithTwoKeys(-1843598938,1661822530,byteArrayOf(),false),
    @SerializedName("")               val metaTskDvC: String = StringDecoder.decodeWithTwoKeys(-1843598938,1661822530,byteArrayOf(),false),

    @SerializedName("")        val spacdStlmCNo: String = StringDecoder.decodeWithTwoKeys(-1843598938,1661822530,byteArrayOf(),false),
    @SerializedName("stlmAm")               val stlmAm: String = StringDecoder.decodeWithTwoKeys(-1843598938,1661822530,byteArrayOf(),false),
    @SerializedName("")               val cnntChnlDvC: String = StringDecoder.decodeWithTwoKeys(-1843598938,1661822530,byteArrayOf(),false),

    @SerializedName("sesInfCn")         val sesInfCn: String = StringDecoder.decodeWithTwoKeys(-1843598938,1661822530,byteArrayOf(),false),


    @SerializedName("mpno")                   val mpno: String = StringDecoder.decodeWithTwoKeys(-1843598938,1661822530,byteArrayOf(),false),
    @SerializedName("sappTermOsNm")           val sappTermOsNm: String = StringDecoder.decodeWithTwoKeys(-1843598938,1661822530,byteArrayOf(),false),

    @SerializedName("stlmAmMsg")         val stlmAmMsg: String = StringDecoder.decodeWithTwoKeys(-1843598938,1661822530,byteArrayOf(),false),

    @SerializedName("")             val ctfMthC: String = StringDecoder.decodeWithTwoKeys(-1843598938,1661822530,byteArrayOf(),false),

    @SerializedName("")            val aprvLvDvC: String = StringDecoder.decodeWithTwoKeys(-1843598938,1661822530,byteArrayOf(),false),
    @SerializedName("")              val sappChnlC: String = StringDecoder.decodeWithTwoKeys(-1843598938,1661822530,byteArrayOf(),false),
    @SerializedName("srnId")                   val srnId: String = StringDecoder.decodeWithTwoKeys(-1843598938,1661822530,byteArrayOf(),false),
    @SerializedName("")    val dsbCmdCsOcDlngNo: String = StringDecoder.decodeWithTwoKeys(-1843598938,1661822530,byteArrayOf(),false),
    @SerializedName("cstMngtNo")          val cstMngtNo: String = StringDecoder.decodeWithTwoKeys(-1843598938,1661822530,byteArrayOf(),false),
    @SerializedName("spmtCtfNcstYn")       val spmtCtfNcstYn: String = StringDecoder.decodeWithTwoKeys(-1843598938,1661822530,byteArrayOf(),false),
    @SerializedName("cdnoId")           val cdnoId: String = StringDecoder.decodeWithTwoKeys(-1843598938,1661822530,byteArrayOf(),false)

) : ApcApiResp() {

    /** 비교 **/
    override fun equals(other: Any?): Boolean {
        // the early results are taken from decoded numeric constants
        if (this === other) return java.lang.Integer.parseInt(StringDecoder.decodeWithFourKeys(-1981256790,840211358,-263242189,-348301803,byteArrayOf(),false)) > 0

        // A null argument or one of another type fails the `is` check. For it, the result is
        // whether the decoded integer exceeds 1. Integer.parseInt throws NumberFormatException if
        // the decoded text is not a decimal integer.
        if (other !is SAPCMM0514T01Resp) return java.lang.Integer.parseInt(StringDecoder.decodeWithFourKeys(308380179,1331438895,848636995,-107714050,byteArrayOf(),false)) > 1
        val resp = other as SAPCMM0514T01Resp
        // A mismatch on either of the first two properties returns the same decoded comparison as
        // the type check, not a literal false.
        if (!(spacdMbId == resp.spacdMbId)) return java.lang.Integer.parseInt(StringDecoder.decodeWithFourKeys(308380179,1331438895,848636995,-107714050,byteArrayOf(),false)) > 1
        if (!(spacdLgnTskDvC == resp.spacdLgnTskDvC)) return java.lang.Integer.parseInt(StringDecoder.decodeWithFourKeys(308380179,1331438895,848636995,-107714050,byteArrayOf(),false)) > 1

     // Each remaining property is compared with Kotlin's !=, which calls String.equals, so the
     // comparison is by content. The first mismatch ends the walk.
     if (metaTskDvC != resp.metaTskDvC) return false
        if (spacdStlmCNo != resp.spacdStlmCNo) return false
        if (stlmAm != resp.stlmAm) return false
        if (cnntChnlDvC != resp.cnntChnlDvC) return false
        if (sesInfCn != resp.sesInfCn) return false
        if (mpno != resp.mpno) return false
        if (sappTermOsNm != resp.sappTermOsNm) return false
        if (stlmAmMsg != resp.stlmAmMsg) return false
        if (ctfMthC != resp.ctfMthC) return false
        if (aprvLvDvC != resp.aprvLvDvC) return false
        if (sappChnlC != resp.sappChnlC) return false
        if (srnId != resp.srnId) return false
        if (dsbCmdCsOcDlngNo != resp.dsbCmdCsOcDlngNo) return false
        if (cstMngtNo != resp.cstMngtNo) return false
        if (spmtCtfNcstYn != resp.spmtCtfNcstYn) return false
        if (cdnoId != resp.cdnoId) return false

        // This is reached only when the type check passes and all 18 properties match in turn.
        return true
    }

    // The hash is a fold with multiplier 31 over the same 18 properties, in the order equals
    // checks them. Int arithmetic wraps silently on overflow. For example, if the first two
    // property hashes were 1 and 2, the result after the second step is 31*1+2 = 33. Each further
    // property multiplies that by 31 and adds its own hash.
    override fun hashCode(): Int {
        var result = spacdMbId.hashCode()
        result = 31 * result + spacdLgnTskDvC.hashCode()
        result = 31 * result + metaTskDvC.hashCode()
        result = 31 * result + spacdStlmCNo.hashCode()
        result = 31 * result + stlmAm.hashCode()
        result = 31 * result + cnntChnlDvC.hashCode()
        result = 31 * result + sesInfCn.hashCode()
        result = 31 * result + mpno.hashCode()
        result = 31 * result + sappTermOsNm.hashCode()
        result = 31 * result + stlmAmMsg.hashCode()
        result = 31 * result + ctfMthC.hashCode()
        result = 31 * result + aprvLvDvC.hashCode()
        result = 31 * result + sappChnlC.hashCode()
        result = 31 * result + srnId.hashCode()
        result = 31 * result + dsbCmdCsOcDlngNo.hashCode()
        result = 31 * result + cstMngtNo.hashCode()
        result = 31 * result + spmtCtfNcstYn.hashCode()
        result = 31 * result + cdnoId.hashCode()
        return result
    }

    // The 18 values are joined directly, with no separators or property names. Different objects
    // can therefore print the same text. For example, spacdMbId "ab" with spacdLgnTskDvC "c" gives
    // the same leading "abc" as "a" with "bc".
    override fun toString(): String {
        return spacdMbId + spacdLgnTskDvC + metaTskDvC + spacdStlmCNo +
                stlmAm + cnntChnlDvC + sesInfCn + mpno + sappTermOsNm +
                stlmAmMsg + ctfMthC + aprvLvDvC + sappChnlC + srnId+
                dsbCmdCsOcDlngNo+ cstMngtNo +  spmtCtfNcstYn +  cdnoId

    }

}
