/*
 * Builds a request that sets its API info in the init block and wraps the session's encoded token,
 * card id and request id in one exposed object.
 */
package com.quasarix.monimopay.data.model.a2a.smile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore

class SAPCMM0507I01Req(
    appSession: AppPreferenceStore,
    cdnoId: String,
    requestId: String
) : ApiReq(appSession) {
    init {
        setApiInfo(ApcApi.API_APC_REG_CARD_SMILEPAY)
    }
    /**
     * Kotlin runs initializers in declaration order, so this object is built after setApiInfo has
     * run.
     */
    @Expose
    @SerializedName(value = "")
    val svo = APCMMSmpyCardRgSVO(
        appSession.getEncodedToken(),
        cdnoId,
        requestId
    )
}
