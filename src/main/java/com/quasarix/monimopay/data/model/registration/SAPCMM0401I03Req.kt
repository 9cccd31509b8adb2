/*
 * Builds the A2A registration request, pairing the store's encodedToken with kkoTrxId under
 * "APCMMSpacdSVO".
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore

class SAPCMM0401I03Req(store: AppPreferenceStore, kkoTrxId: String) : ApiReq(store) {
    init {
        setApiInfo(ApcApi.API_APC_REG_A2A)
    }
    /**
     * store.encodedToken is read while the request is constructed, and the body keeps that value.
     */
    @SerializedName("APCMMSpacdSVO") val svo = APCMMSpacdSVO(store.encodedToken, kkoTrxId)
}
