package com.belrelor.appcard.data.model.payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.base.ApiResp

/**
 * 결제 정보 조회 응답
 */
data class SAPCMM0404S11Resp(
    @Expose @SerializedName("spacdMbId") var spacdMbId: String = "",
    @Expose @SerializedName("spacdLgnTskDvC") var spacdLgnTskDvC: String = "",
    @Expose @SerializedName("metaTskDvC") var metaTskDvC: String = "",
    @Expose @SerializedName("spacdStlmCNo") var spacdStlmCNo: String = "",
    @Expose @SerializedName("stlmAm") var stlmAm: String = "",
    @Expose @SerializedName("cnntChnlDvC") var cnntChnlDvC: String = "",
    @Expose @SerializedName("sesInfCn") var sesInfCn: String = "",
    @Expose @SerializedName("mpno") var mpno: String = "",
    @Expose @SerializedName("sappTermOsNm") var sappTermOsNm: String = "",
    @Expose @SerializedName("stlmAmMsg") var stlmAmMsg: String = "",
    @Expose @SerializedName("ctfMthC") var ctfMthC: String = "",
    @Expose @SerializedName("aprvLvDvC") var aprvLvDvC: String = "",
    @Expose @SerializedName("sappChnlC") var sappChnlC: String = "",
    @Expose @SerializedName("srnId") var srnId: String = "",
    @Expose @SerializedName("dsbCmdCsOcDlngNo") var dsbCmdCsOcDlngNo: String = "",
    @Expose @SerializedName("cstMngtNo") var cstMngtNo: String = "",
    @Expose @SerializedName("spmtCtfNcstYn") var spmtCtfNcstYn: String = "",
    @Expose @SerializedName("cdnoId") var cdnoId: String = "",
    @Expose @SerializedName("sprtlCtfNcstYn") var sprtlCtfNcstYn: String = "",
    @Expose @SerializedName("spacdLgnCtfCInf") var spacdLgnCtfCInf: PaymentDetailInfo = PaymentDetailInfo(),
    @Expose @SerializedName("spacdOnlHamStlmCtfTpc") var spacdOnlHamStlmCtfTpc: String = ""
) : ApiResp()
