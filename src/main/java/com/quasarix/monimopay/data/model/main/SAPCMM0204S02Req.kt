package com.quasarix.monimopay.data.model.main

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore

/**
 * Builds an ApiReq for ApcApi.API_APC_CHECK_SENIOR whose svo body wraps the given string.
 */
class SAPCMM0204S02Req(preferenceStore: AppPreferenceStore, svoValue: String) : ApiReq(preferenceStore) {

    init {
        // Runs after the ApiReq constructor has received preferenceStore, so each instance carries
        // this API id once construction finishes.
        setApiInfo(ApcApi.API_APC_CHECK_SENIOR)
    }

    @SerializedName("")
    var svo: APCMMSpacdMbInfSVO = APCMMSpacdMbInfSVO(svoValue)
}
