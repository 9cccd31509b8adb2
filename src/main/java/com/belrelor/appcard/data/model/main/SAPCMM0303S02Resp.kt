/*
 * Maps the SPACD prior-consent flag and an identification-info string onto an ApiResp subclass for
 * Gson.
 */
package com.belrelor.appcard.data.model.main

import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.base.ApiResp

data class SAPCMM0303S02Resp(
    // SPACD사전동의여부
    @SerializedName("spacdPrvAgYn")
    val spacdPrvAgYn: String = "",
    // 개인식별정보내용
    @SerializedName("sesInfCn")
    val sesInfCn: String = ""
) : ApiResp()
