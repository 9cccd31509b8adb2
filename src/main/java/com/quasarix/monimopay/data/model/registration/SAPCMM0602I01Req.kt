/*
 * Builds the request that asks for SMS verification of a phone number. Init binds it to the ApcApi
 * SMS request endpoint, and svo carries only cstMngtNo and mpno.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq

import unnamed.AppPreferenceStore

/**
 * sms 인증 요청
 */
class SAPCMM0602I01Req(
    preferenceStore: AppPreferenceStore,
    cstMngtNo: String,
    mpno: String
) : ApiReq(preferenceStore) {
    init {
        setApiInfo(ApcApi.API_APC_CHK_SMS_REQUEST)
    }

    @SerializedName("")
    val sov = APCCTMosvCtfInfCrtSVO(
        cstMngtNo = cstMngtNo,
        mpno = mpno,
    )
}
