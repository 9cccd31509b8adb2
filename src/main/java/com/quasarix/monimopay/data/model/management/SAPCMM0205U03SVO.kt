/*
 * Body object nested inside SAPCMM0205U03Req, holding the two strings that Gson serializes because
 * each carries @Expose.
 */
package com.quasarix.monimopay.data.model.management

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

/**
 * Both fields default to the result of the same StringDecoder.STLcoq call.
 */
data class SAPCMM0205U03SVO(
    // 고객관리번호
    @Expose
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = StringDecoder.STLcoq(-22863134, -1453507792, -1959177417, byteArrayOf(), 2043062404, false),

    @Expose
    @SerializedName("")
    val cstMrnwCardRgAgYnngtNo: String = StringDecoder.STLcoq(-22863134, -1453507792, -1959177417, byteArrayOf(), 2043062404, false),
)
