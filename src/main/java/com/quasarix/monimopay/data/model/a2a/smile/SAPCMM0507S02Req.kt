/*
 * Builds the request for the API_APC_USER_AUTH_INFO_SMILEPAY call: the base ApiReq gets the
 * preference store, and svo pairs the stored encoded token with a caller-supplied txTkNo.
 */
package com.quasarix.monimopay.data.model.a2a.smile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore

class SAPCMM0507S02Req : ApiReq {

    @SerializedName("")
    @Expose
    val svo: APCMMSmpyUsrrCtfInfSVO

    /**
     * svo is a val, so this constructor is where it gets its one assignment.
     */
    constructor(preferenceStore: AppPreferenceStore, txTkNo : String) : super(preferenceStore) {
        this.setApiInfo(ApcApi.API_APC_USER_AUTH_INFO_SMILEPAY)
        svo = APCMMSmpyUsrrCtfInfSVO(preferenceStore.encodedToken, txTkNo)
    }

}
