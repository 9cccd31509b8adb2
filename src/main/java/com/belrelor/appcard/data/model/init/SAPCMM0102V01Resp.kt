package com.belrelor.appcard.data.model.init

import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.base.ApiResp

/**
 * 앱 모바일회원정보 Response
 */
data class SAPCMM0102V01Resp(
    @SerializedName("spacdMbId")
    val spacdMbId: String = "",

    @SerializedName("dvcCtfInf")
    val dvcCtfInf: String = "",

    @SerializedName("cstMngtNo")
    val cstMngtNo: String = "",

    @SerializedName("mblDvcDrmNo")
    val mblDvcDrmNo: String = "",

    @SerializedName("mpno")
    val mpno: String = "",

    @SerializedName("mblOsDvC")
    val mblOsDvC: String = "",

    @SerializedName("spacdUsrrNm")
    val spacdUsrrNm: String = "",

    @SerializedName("cstMngtNoE")
    val cstMngtNoE: String = ""
) : ApiResp()
