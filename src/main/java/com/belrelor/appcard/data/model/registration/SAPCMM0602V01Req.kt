/*
 * Builds an ApiReq for API_APC_SMS_VERIF_RESULT that carries the same cstMngtNo and mpno as
 * SAPCMM0602I01Req plus mosvCtfStr, wrapped in APCCTMosvCtfInfVdSVO and serialized by Gson under
 * that key.
 */
package com.belrelor.appcard.data.model.registration

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * SMS 인증 결과 확인 요청
 */
class SAPCMM0602V01Req(
    configValue: ConfigValue,
    cstMngtNo: String,
    mpno: String,
    mosvCtfStr: String
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.API_APC_SMS_VERIF_RESULT)
    }

    @Expose
    @SerializedName("APCCTMosvCtfInfVdSVO")
    val svo = APCCTMosvCtfInfVdSVO(cstMngtNo, mpno, mosvCtfStr)

}
