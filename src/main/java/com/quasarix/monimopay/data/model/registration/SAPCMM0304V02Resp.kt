/*
 * Gson response model with password, customer-number and session strings on top of ApcApiResp. It
 * has the same fields as SAPCMM0302S06Resp except pswdVdtTkn.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

/**
 * All three defaults come from one identical decodeString call. With every parameter defaulted,
 * Kotlin adds a no-argument constructor, so JSON keys that are absent keep that value.
 */
data class SAPCMM0304V02Resp(@Expose
                             @SerializedName("pswd")
                             val pswd: String = StringDecoder.decodeString(byteArrayOf(), 447980667, 44070151, -2011278507, false),
                             @Expose
                             @SerializedName("cstMngtNo")
                             val cstMngtNo: String = StringDecoder.decodeString(byteArrayOf(), 447980667, 44070151, -2011278507, false),
                             @Expose
                             @SerializedName("sesInfCn")
                             val sesInfCn: String = StringDecoder.decodeString(byteArrayOf(), 447980667, 44070151, -2011278507, false)) : ApcApiResp()
