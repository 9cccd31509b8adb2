/*
 * Builds a payment information lookup request that wraps the three constructor arguments, in
 * order, in one nested APCMMSpacdLgnInfSVO object instead of sending them as top-level fields.
 */
package com.belrelor.appcard.data.model.payment

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 결제 정보 조회 요청
 */
class SAPCMM0404S11Req(
    configValue: ConfigValue,
    cstMngtNo: String,
    spacdStlmCNo: String,
    sesInfCn: String = ""
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.API_APC_PAYMENT_INFO)
    }

    /**
     * sesInfCn defaults to an empty string, so callers may omit it.
     */
    @Expose
    @SerializedName("APCMMSpacdLgnInfSVO")
    val svo = APCMMSpacdLgnInfSVO(cstMngtNo, spacdStlmCNo, sesInfCn)

}
