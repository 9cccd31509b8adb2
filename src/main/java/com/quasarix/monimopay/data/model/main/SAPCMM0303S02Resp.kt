/*
 * Gson response model that adds two string fields to ApcApiResp; both Kotlin defaults come from
 * StringDecoder.decode with identical arguments, so they start out equal.
 */
package com.quasarix.monimopay.data.model.main

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

data class SAPCMM0303S02Resp(
        @SerializedName("spacdPrvAgYn") val spacdPrvAgYn: String = StringDecoder.decode(519566414, ByteArray(0), 1762996707, -2021277647, false), // 개인정보제공동의여부
        @SerializedName("sesInfCn") val sesInfCn: String = StringDecoder.decode(519566414, ByteArray(0), 1762996707, -2021277647, false), // 세션정보내용
        ) : ApcApiResp()
