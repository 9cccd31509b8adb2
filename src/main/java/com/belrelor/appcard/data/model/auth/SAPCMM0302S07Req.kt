/*
 * Builds the history-save body: the common header from ApiReq plus an SVO holding the stored
 * customer number and the message code msgC supplied by the caller.
 */
package com.belrelor.appcard.data.model.auth

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * FIDO 이력 저장 요청
 */
class SAPCMM0302S07Req(
    configValue: ConfigValue,
    msgC: String
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.API_APC_SET_FIDO_HISTORY)
    }

    @Expose
    @SerializedName("APCMMFidoTelcHistSVO")
    val svo = APCMMFidoTelcHistSVO(configValue.prefCstMngtNo, msgC)

}
