/*
 * Builds a request for the ApcApi.API_APC_APP_LOCK call, passing the preference store to ApiReq
 * and wrapping certNo in an SAPCMM0103S01SVO.
 */
package com.quasarix.monimopay.data.model.init

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq

import unnamed.AppPreferenceStore

class SAPCMM0103S01Req(
        preferenceStore: AppPreferenceStore,
        certNo: String)
    : ApiReq(preferenceStore) {
    init {
        // This init block is declared above svo, so the API info is set on the base request before
        // svo is initialized.
        setApiInfo(ApcApi.API_APC_APP_LOCK)
    }
    @SerializedName("APCMMSeInfSVO")
    val svo: SAPCMM0103S01SVO =
            SAPCMM0103S01SVO(certNo)
}
