package com.belrelor.appcard.data.model.auth

import com.google.gson.annotations.SerializedName

// 핑거피스 정보
data class APCMMFprtCtfInfSVO(
    // 고객관리번호
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = "",
    // 지문세션정보
    @SerializedName("fprtCtfEtxtSesDvC")
    val fprtCtfEtxtSesDvC: String = "",
    // 핑거피스 세션인증정보
    @SerializedName("fprtSesInfCn")
    val fprtSesInfCn: String = ""
)
