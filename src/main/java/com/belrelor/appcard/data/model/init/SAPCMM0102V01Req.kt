/*
 * Device-check body: the caller's dvcId fills the SVO's mblDvcDrmNo and is sent with the customer
 * number and mpnoE under the key APCMGMchnInfSVO.
 */
package com.belrelor.appcard.data.model.init

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 디바이스 체크 요청
 */
class SAPCMM0102V01Req(
    configValue: ConfigValue,
    dvcId: String,
    cstMngtNo: String,
    mpnoE: String
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.API_APC_CHECK_DEVICE)
    }

    @Expose
    @SerializedName("APCMGMchnInfSVO")
    val svo = SAPCMM0102V01SVO(dvcId, cstMngtNo, mpnoE)

}
