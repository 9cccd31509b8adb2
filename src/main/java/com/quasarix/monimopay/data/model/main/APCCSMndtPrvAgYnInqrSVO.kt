/*
 * Holds the four values of an inquiry body for Gson mapping. All four defaults come from the same
 * StringDecoder call with identical arguments, and toString joins the fields.
 */
package com.quasarix.monimopay.data.model.main

import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

data class APCCSMndtPrvAgYnInqrSVO(
    // 1. 고객관리번호
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = StringDecoder.STLcol(164429216, 1221581897, ByteArray(0), 1438180390, false),

    @SerializedName("spacdPrvId")
    val spacdPrvId: String = StringDecoder.STLcol(164429216, 1221581897, ByteArray(0), 1438180390, false),

    // 3. 앱 채널 구분
    @SerializedName("")
    val sappChnlC: String = StringDecoder.STLcol(164429216, 1221581897, ByteArray(0), 1438180390, false),

    @SerializedName("")
    val sesInfCnAkYn: String = StringDecoder.STLcol(164429216, 1221581897, ByteArray(0), 1438180390, false)
) {
    /**
     * Concatenates the four fields in declaration order, overriding the data-class format.
     */
    override fun toString(): String =
        "" + cstMngtNo + "" + spacdPrvId + "" + sappChnlC + "" + sesInfCnAkYn + ""
}
