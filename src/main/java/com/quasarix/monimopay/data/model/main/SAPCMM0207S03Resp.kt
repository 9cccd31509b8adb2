/*
 * Models a response body that Gson fills into six string fields on top of ApcApiResp; when Gson is
 * set to honor @Expose, only these marked fields are read and written.
 */
package com.quasarix.monimopay.data.model.main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor that Gson can use,
 * leaving each absent field at the same decodeStr3 result.
 */
data class SAPCMM0207S03Resp(
    @Expose @SerializedName("aprno") val aprno: String = StringDecoder.decodeStr3(1529430084, 579161375, -1896892348, 1676843864, ByteArray(0), false),
    @Expose @SerializedName("aprAm") val aprAm: String = StringDecoder.decodeStr3(1529430084, 579161375, -1896892348, 1676843864, ByteArray(0), false),
    @Expose @SerializedName("aprDt") val aprDt: String = StringDecoder.decodeStr3(1529430084, 579161375, -1896892348, 1676843864, ByteArray(0), false),
    @Expose @SerializedName("aprHh") val aprHh: String = StringDecoder.decodeStr3(1529430084, 579161375, -1896892348, 1676843864, ByteArray(0), false),
    @Expose @SerializedName("mrcNm") val mrcNm: String = StringDecoder.decodeStr3(1529430084, 579161375, -1896892348, 1676843864, ByteArray(0), false),
    @Expose @SerializedName("") val rspC: String = StringDecoder.decodeStr3(1529430084, 579161375, -1896892348, 1676843864, ByteArray(0), false)
) : ApcApiResp()
