/*
 * Lock-status body whose only payload is the customer number, wrapped in a one-field SVO under
 * APCMMSeInfSVO next to the common header.
 */
package com.belrelor.appcard.data.model.init

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 디바이스 잠금 상태 조회 요청
 */
class SAPCMM0103S01Req(
    configValue: ConfigValue,
    cstMngtNo: String
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.API_APC_APP_LOCK)
    }

    @Expose
    @SerializedName("APCMMSeInfSVO")
    val svo = SAPCMM0103S01SVO(cstMngtNo)

}
