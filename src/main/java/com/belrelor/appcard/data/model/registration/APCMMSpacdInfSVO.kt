package com.belrelor.appcard.data.model.registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 결제 비밀번호 등록 정보 (SAPCMM0301I01)
 */
data class APCMMSpacdInfSVO(
    @Expose @SerializedName("cstMngtNo") val cstMngtNo: String = "",
    @Expose @SerializedName("pswd") val pswd: String = "",
    @Expose @SerializedName("sesInfCn") val sesInfCn: String = ""
)
