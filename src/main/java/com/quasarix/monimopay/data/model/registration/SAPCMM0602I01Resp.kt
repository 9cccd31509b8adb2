package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp

import unnamed.StringDecoder

/**
 * sms 인증 요청 응답
 */
data class SAPCMM0602I01Resp(
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = StringDecoder.decodeString(-1082957576, ByteArray(0), -467351416, 1895214515, false),
    @SerializedName("mpno")
    val mpno: String = StringDecoder.decodeString(-1082957576, ByteArray(0), -467351416, 1895214515, false),
    @SerializedName("mosvRcvTno")
    val mosvRcvTno: String = StringDecoder.decodeString(-1082957576, ByteArray(0), -467351416, 1895214515, false),
    @SerializedName("mosvCtfStr")
    val mosvCtfStr: String = StringDecoder.decodeString(-1082957576, ByteArray(0), -467351416, 1895214515, false),
) : ApcApiResp()
