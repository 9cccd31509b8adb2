/*
 * Gson response model for one registration call: four exposed string fields mapped by their JSON
 * keys and carried on top of ApcApiResp. Each field falls back to a decoded default when it is not
 * set.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

/**
 * All four defaults come from the same decodeString call with identical arguments. Because every
 * parameter has a default, Kotlin emits a no-argument constructor that Gson can use, so keys
 * missing from the JSON keep that shared value.
 */
data class SAPCMM0302S06Resp(@Expose
                             @SerializedName("pswd")
                             val pswd: String = StringDecoder.decodeString(byteArrayOf(), -1241054386, -608264878, -974392662, false),
                             @Expose
                             @SerializedName("pswdVdtTkn")
                             val pswdVdtTkn: String = StringDecoder.decodeString(byteArrayOf(), -1241054386, -608264878, -974392662, false),
                             @Expose
                             @SerializedName("cstMngtNo")
                             val cstMngtNo: String = StringDecoder.decodeString(byteArrayOf(), -1241054386, -608264878, -974392662, false),
                             @Expose
                             @SerializedName("sesInfCn")
                             val sesInfCn: String = StringDecoder.decodeString(byteArrayOf(), -1241054386, -608264878, -974392662, false)) : ApcApiResp()
