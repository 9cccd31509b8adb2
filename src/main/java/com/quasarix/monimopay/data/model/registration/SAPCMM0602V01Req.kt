/*
 * Builds the request that checks an SMS verification result. Init binds it to the ApcApi SMS
 * result endpoint, and svo sends cstMngtNo, mpno and mosvCtfStr.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq

import unnamed.AppPreferenceStore

/**
 * sms 인증 결과 확인 요청
 */
class SAPCMM0602V01Req(
    preferenceStore: AppPreferenceStore,
    cstMngtNo: String,
    mpno: String,
    mosvCtfStr: String
) : ApiReq(preferenceStore) {
    init {
        setApiInfo(ApcApi.API_APC_SMS_VERIF_RESULT)
    }

    /**
     * mosvCtfStr has the same name as the field returned in SAPCMM0602I01Resp.
     */
    @SerializedName("")
    val svo = APCCTMosvCtfInfVdSVO(
        cstMngtNo = cstMngtNo,
        mpno = mpno,
        mosvCtfStr = mosvCtfStr
    )
}
