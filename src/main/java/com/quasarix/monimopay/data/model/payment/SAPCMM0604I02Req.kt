/*
 * Builds a request for API_APC_AUTH_CREATE_A2A_LOGIN; the init block registers that API, and svo
 * starts as a default APCMMSpacdLgnStlmCCrtSVO.
 */
package com.quasarix.monimopay.data.model.payment

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore

class SAPCMM0604I02Req(preferenceStore: AppPreferenceStore): ApiReq(preferenceStore) {
    init {
        setApiInfo(ApcApi.API_APC_AUTH_CREATE_A2A_LOGIN)
    }

    @SerializedName("")
    var svo = APCMMSpacdLgnStlmCCrtSVO()
}
