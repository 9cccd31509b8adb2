package com.belrelor.appcard.data.model.auth

import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.base.ApiResp

// 핑거피스 로그인 응답
data class SAPCMM0302S05Resp(
    // 지문세션정보
    @SerializedName("fprtCtfEtxtSesDvC")
    val fprtCtfEtxtSesDvC: String = "",
    // 핑거피스세션인증정보
    @SerializedName("fprtSesInfCn")
    val fprtSesInfCn: String = "",
    // 고객관리번호
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = "",
    // 세션정보내용
    @SerializedName("sesInfCn")
    val sesInfCn: String = "",
    // 지문인증사용여부
    @SerializedName("fprtCtfUseYn")
    val fprtCtfUseYn: String = ""

) : ApiResp()
