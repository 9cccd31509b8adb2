/*
 * Builds the token-verify body: ApiReq supplies the common header, and svo pairs the customer
 * number stored in configValue with the two session strings the caller passes, in that order.
 */
package com.belrelor.appcard.data.model.auth

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * FIDO 토큰 검증 요청
 */
class SAPCMM0302S05Req(
    configValue: ConfigValue,
    fprtCtfEtxtSesDvC: String,
    fprtSesInfCn: String
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.API_APC_TOKEN_VERIFY)
    }

    @Expose
    @SerializedName("APCMMFprtCtfInfSVO")
    val svo = APCMMFprtCtfInfSVO(configValue.prefCstMngtNo, fprtCtfEtxtSesDvC, fprtSesInfCn)

}
