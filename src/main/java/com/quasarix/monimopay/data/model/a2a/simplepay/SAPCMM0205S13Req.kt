/*
 * Builds the simple-pay list request: the init block tags the base request with that API, and then
 * the payload is filled from stored preferences.
 */
package com.quasarix.monimopay.data.model.a2a.simplepay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq

import unnamed.AppPreferenceStore

class SAPCMM0205S13Req(appPreferenceStore: AppPreferenceStore): ApiReq(appPreferenceStore) {
    init {
        setApiInfo(ApcApi.API_APC_SIMPLE_PAY_LIST)
    }

    /**
     * The payload's cstMngtNo is the stored encoded token, read once when the request is built.
     */
    @Expose
    @SerializedName("")
    val svo = APCMMSmplStlmMguInfSVO(cstMngtNo = appPreferenceStore.getEncodedToken())
}
