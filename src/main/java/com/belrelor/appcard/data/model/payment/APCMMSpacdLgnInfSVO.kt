package com.belrelor.appcard.data.model.payment

import com.google.gson.annotations.SerializedName

/*SPACD 로그인 정보 S*/
data class APCMMSpacdLgnInfSVO(
    /*고객관리번호*/
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = "",
    /*SPACD 결제 번호*/
    @SerializedName("spacdStlmCNo")
    val spacdStlmCNo: String = "",
    /*세션정보내용*/
    @SerializedName("sesInfCn")
    val sesInfCn: String = ""
)
