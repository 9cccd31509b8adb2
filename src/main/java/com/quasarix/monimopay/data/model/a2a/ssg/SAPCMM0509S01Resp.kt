/*
 * Holds a Gson-mapped API response of five string fields, each named in the JSON by its
 * SerializedName and defaulting to the same StringDecoder.decode result, on top of ApcApiResp.
 */
package com.quasarix.monimopay.data.model.a2a.ssg

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * which lets Gson build the object and keep those defaults for any keys missing from the JSON.
 */
data class SAPCMM0509S01Resp(

    @SerializedName("cdnoIdEncr")
    var cdnoIdEncr: String = StringDecoder.decode(2082394572, -1294440517, -558687924, byteArrayOf(), false),
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = StringDecoder.decode(2082394572, -1294440517, -558687924, byteArrayOf(), false),
    @SerializedName("sesInfCn")
    var sesInfCn: String = StringDecoder.decode(2082394572, -1294440517, -558687924, byteArrayOf(), false),
    @SerializedName("cdnoId")
    var cdnoId: String = StringDecoder.decode(2082394572, -1294440517, -558687924, byteArrayOf(), false),
    @SerializedName("itgBinNo")
    var itgBinNo: String = StringDecoder.decode(2082394572, -1294440517, -558687924, byteArrayOf(), false),
) : ApcApiResp() {

    // Field values joined without labels or separators
    override fun toString(): String =
        "" + cdnoIdEncr + "" + cstMngtNo + "" + sesInfCn + "" + cdnoId + "" + itgBinNo + ""
}
