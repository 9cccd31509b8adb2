/*
 * Holds thirteen mutable String values that Gson reads from and writes to JSON through the
 * @SerializedName keys on each property. Since this is a data class, equals, hashCode and copy
 * cover all thirteen properties, while toString is replaced with a plain join of the values.
 */
package com.quasarix.monimopay.data.model.payment

import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

/**
 * Every property defaults to the same StringDecoder.decode call with the same arguments, so an
 * instance built with no arguments holds thirteen identical values.
 */
data class APCMMSpacdStlmInfSVO(
    @SerializedName("cstMngtNo")
    var cstMngtNo: String =
        StringDecoder.decode(byteArrayOf(), 976470398, 1609908899, -500373201, false),
    @SerializedName("sesInfCn")
    var sesInfCn: String =
        StringDecoder.decode(byteArrayOf(), 976470398, 1609908899, -500373201, false),
    @SerializedName("cdnoId")
    var cdnoId: String =
        StringDecoder.decode(byteArrayOf(), 976470398, 1609908899, -500373201, false),
    @SerializedName("")
    var ctfMthC: String =
        StringDecoder.decode(byteArrayOf(), 976470398, 1609908899, -500373201, false),
    @SerializedName("")
    var spacdOnlHamStlmCtfTpc: String =
        StringDecoder.decode(byteArrayOf(), 976470398, 1609908899, -500373201, false),
    @SerializedName("")
    var spacdStlmCNo: String =
        StringDecoder.decode(byteArrayOf(), 976470398, 1609908899, -500373201, false),
    @SerializedName("")
    var dsbCmdCsOcDlngNo: String =
        StringDecoder.decode(byteArrayOf(), 976470398, 1609908899, -500373201, false),
    @SerializedName("")
    var ctfChnlC: String =
        StringDecoder.decode(byteArrayOf(), 976470398, 1609908899, -500373201, false),
    @SerializedName("stlmAm")
    var stlmAm: String =
        StringDecoder.decode(byteArrayOf(), 976470398, 1609908899, -500373201, false),
    @SerializedName("ppymCardChgeYn")
    var ppymCardChgeYn: String =
        StringDecoder.decode(byteArrayOf(), 976470398, 1609908899, -500373201, false),
    @SerializedName("")
    var bnsPUseYn: String =
        StringDecoder.decode(byteArrayOf(), 976470398, 1609908899, -500373201, false),
    @SerializedName("mrcno")
    var mrcno: String =
        StringDecoder.decode(byteArrayOf(), 976470398, 1609908899, -500373201, false),
    @SerializedName("ppymCdnoId")
    var ppymCdnoId: String =
        StringDecoder.decode(byteArrayOf(), 976470398, 1609908899, -500373201, false)
) {

    // Joins the values in constructor order with no names or separators, so different field splits
    // can print the same text. For example, cstMngtNo "AB" with sesInfCn "C" prints the same as
    // "A" with "BC".
    override fun toString(): String {
        return this.cstMngtNo + this.sesInfCn + this.cdnoId + this.ctfMthC + this.spacdOnlHamStlmCtfTpc + this.spacdStlmCNo + this.dsbCmdCsOcDlngNo + this.ctfChnlC + this.stlmAm + this.ppymCardChgeYn + this.bnsPUseYn + this.mrcno + this.ppymCdnoId + ""
    }
}
