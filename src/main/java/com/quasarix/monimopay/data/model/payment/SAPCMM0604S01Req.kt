/*
 * Builds a request for API_APC_AUTH_CREATE_A2A_LOGIN whose body pairs the store's encoded token
 * with a caller-supplied ctfPrmTrsmDt.
 */
package com.quasarix.monimopay.data.model.payment

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0604S01Req(preferenceStore: AppPreferenceStore, ctfPrmTrsmDt: String?): ApiReq(preferenceStore) {
    init {
        setApiInfo(ApcApi.API_APC_AUTH_CREATE_A2A_LOGIN)
    }

    /**
     * A null ctfPrmTrsmDt is replaced by the StringDecoder result, so the body never holds null
     * there.
     */
    @SerializedName("")
    var svo = APCCOCtfSesInfSVO(
        preferenceStore.getEncodedToken(),
        ctfPrmTrsmDt ?: StringDecoder.STLcoj(byteArrayOf(), -460295268, -1111843706, -350545019, false)
    )
}
