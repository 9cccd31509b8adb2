package com.belrelor.appcard.data.model.payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 결제 인증 확인 정보 (SAPCMM0514T01)
 */
data class SAPCMM0514T01SVO(
    @Expose @SerializedName("cstMngtNo") val cstMngtNo: String = "",
    @Expose @SerializedName("sesInfCn") val sesInfCn: String = "",
    @Expose @SerializedName("spacdStlmCNo") val spacdStlmCNo: String = "",
    @Expose @SerializedName("cdnoId") val cdnoId: String = "",
    @Expose @SerializedName("dsbCmdCsOcDlngNo") val dsbCmdCsOcDlngNo: String = "",
    @Expose @SerializedName("ctfMthC") val ctfMthC: String = "",
    @Expose @SerializedName("metaTskDvC") val metaTskDvC: String = "",
    @Expose @SerializedName("cnntChnlDvC") val cnntChnlDvC: String = "",
    @Expose @SerializedName("spacdLgnTskDvC") val spacdLgnTskDvC: String = "",
    @Expose @SerializedName("srnId") val srnId: String = ""
)
