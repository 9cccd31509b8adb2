/*
 * Builds the Payco simple-registration info request. The init block selects
 * API_APC_SIMPLE_REG_INFO_PAYCO, and svo packs the stored token with the caller's card ID and
 * session text.
 */
package com.quasarix.monimopay.data.model.a2a.payco

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore

class SAPCMM0506S01Req(preferenceStore: AppPreferenceStore, cdnoId: String, sesInfCn: String
) : ApiReq(preferenceStore) {
    init {
        setApiInfo(ApcApi.API_APC_SIMPLE_REG_INFO_PAYCO)
    }

    @SerializedName("")
    @Expose
    val svo = APCMMPaycoSpacdSmplRgInfISVO(preferenceStore.encodedToken, cdnoId, sesInfCn)
}
