/*
 * Customer-info body in which cstMngtNo defaults to the stored prefCstMngtNo, so callers pass it
 * only when a different number should be sent.
 */
package com.belrelor.appcard.data.model.main

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 고객정보 조회 요청
 */
class SAPCMM0204S01Req(
    configValue: ConfigValue,
    cstMngtNo: String = configValue.prefCstMngtNo
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.API_APC_CUSTOMER_INFO)
    }

    @Expose
    @SerializedName("APCPZPsnzInfSVO")
    val svo = APCPZPsnzInfSVO(cstMngtNo)

}
