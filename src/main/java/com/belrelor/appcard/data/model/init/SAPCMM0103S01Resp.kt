package com.belrelor.appcard.data.model.init

import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.base.ApiResp

/**
 * 결제비밀번호 및 앱카드 잠금 여부 Response
 */
data class SAPCMM0103S01Resp(
    @SerializedName("stlmPswdLockYn")
    val stlmPswdLockYn: String = "",

    @SerializedName("spacdLockYn")
    val spacdLockYn: String = ""
) : ApiResp()
