/*
 * Builds the simple authentication request with two top-level JSON fields: cstMngtNo, read once
 * from configValue.prefCstMngtNo at construction, and the caller-supplied sesInfCn; a later
 * configuration change does not alter a built request.
 */
package com.belrelor.appcard.data.model.payment

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 간편 인증 요청
 */
class SAPCMM0604S01Req(
    configValue: ConfigValue,
    sesInfCn: String
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.REQ_APC_SIMPLE_CERTIFICATION)
    }

    @Expose @SerializedName("cstMngtNo") val cstMngtNo: String = configValue.prefCstMngtNo
    @Expose @SerializedName("sesInfCn") val sesInfCn: String = sesInfCn

}
