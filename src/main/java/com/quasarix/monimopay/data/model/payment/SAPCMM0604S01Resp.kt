/*
 * Holds the reply fields cstMngtNo and sesInfCn alongside the inherited ApcApiResp fields.
 */
package com.quasarix.monimopay.data.model.payment

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

/**
 * Every parameter has a default, so Gson can use the no-arg constructor, and absent fields keep
 * the StringDecoder value.
 */
data class SAPCMM0604S01Resp(
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = StringDecoder.STLcon(byteArrayOf(), -1134674856, -1663472279, -914199528, -1566758961, false),

    @SerializedName("sesInfCn")
    var sesInfCn: String = StringDecoder.STLcon(byteArrayOf(), -1134674856, -1663472279, -914199528, -1566758961, false)
) : ApcApiResp()
