/*
 * Models a response deserialized by Gson: five JSON keys map onto mutable String fields, and the
 * class extends ApcApiResp.
 */
package com.quasarix.monimopay.data.model.a2a.kakao

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

/**
 * All five fields default to the result of the same StringDecoder.decodeString call. Because every
 * parameter has a default, Kotlin also generates a no-argument constructor, so a key missing from
 * the JSON keeps that default.
 */
data class SAPCMM0503I01Resp(
    @SerializedName("cdnoIdEncr")   var cdnoIdEncr: String = StringDecoder.decodeString(-1984834103, ByteArray(0), 55768846, 1648917890, false),
    @SerializedName("cstMngtNo")    var cstMngtNo: String = StringDecoder.decodeString(-1984834103, ByteArray(0), 55768846, 1648917890, false),
    @SerializedName("sesInfCn")     var sesInfCn: String = StringDecoder.decodeString(-1984834103, ByteArray(0), 55768846, 1648917890, false),
    @SerializedName("vtCdnoEncr")   var vtCdnoEncr: String = StringDecoder.decodeString(-1984834103, ByteArray(0), 55768846, 1648917890, false),
    @SerializedName("cdnoId")   var cdnoId: String = StringDecoder.decodeString(-1984834103, ByteArray(0), 55768846, 1648917890, false),
):ApcApiResp() {

    // Fields are concatenated without labels or separators.
    override fun toString(): String = "$cdnoIdEncr$cstMngtNo$sesInfCn$vtCdnoEncr$cdnoId"
}
