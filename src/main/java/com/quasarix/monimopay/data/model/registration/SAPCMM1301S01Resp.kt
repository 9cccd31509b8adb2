/*
 * Gson maps the call's reply onto this ApcApiResp subclass, and every property is nullable, so any
 * value may be missing.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor; Gson can
 * build with it and then set only the keys present in the JSON.
 */
data class SAPCMM1301S01Resp(
    @SerializedName("otcNo")
    val otcNo: String? = StringDecoder.decodeStrC(byteArrayOf(), -1436924454, 1459737096, -1666820180, false),

    @SerializedName("otcWktc")
    val otcWktc: String? = StringDecoder.decodeStrC(byteArrayOf(), -1436924454, 1459737096, -1666820180, false),

    @SerializedName("otcIsAkDtm")
    val otcIsAkDtm: String? = StringDecoder.decodeStrC(byteArrayOf(), -1436924454, 1459737096, -1666820180, false),

    @SerializedName("oacdDlngIdno")
    val oacdDlngIdno: String? = StringDecoder.decodeStrC(byteArrayOf(), -1436924454, 1459737096, -1666820180, false),

    @SerializedName("qrStlmInf")
    val qrStlmInf: String? = StringDecoder.decodeStrC(byteArrayOf(), -1436924454, 1459737096, -1666820180, false)
) : ApcApiResp()
