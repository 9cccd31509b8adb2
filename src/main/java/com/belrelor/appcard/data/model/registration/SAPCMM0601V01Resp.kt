package com.belrelor.appcard.data.model.registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.base.ApiResp
/**
 * ARS 인증번호 확인 응답
 */
data class SAPCMM0601V01Resp(
    @Expose @SerializedName("rspnCd") var rspnCd: String = "",
    @Expose @SerializedName("rspnMsgCn") var rspnMsgCn: String = ""
) : ApiResp()
