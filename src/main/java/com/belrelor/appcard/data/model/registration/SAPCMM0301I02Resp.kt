package com.belrelor.appcard.data.model.registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.base.ApiResp
/**
 * 서명 등록 응답
 */
data class SAPCMM0301I02Resp(
    @Expose @SerializedName("rspnCd") var rspnCd: String = "",
    @Expose @SerializedName("rspnMsgCn") var rspnMsgCn: String = ""
) : ApiResp()
