/*
 * Builds an ApiReq whose init block selects API_APC_CHK_SMS_REQUEST, while svo wraps cstMngtNo and
 * mpno in the body object that Gson writes under the APCCTMosvCtfInfCrtSVO key, as its annotations
 * state.
 */
package com.belrelor.appcard.data.model.registration

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * SMS 인증번호 전송 요청
 */
class SAPCMM0602I01Req(
    configValue: ConfigValue,
    cstMngtNo: String,
    mpno: String
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.API_APC_CHK_SMS_REQUEST)
    }

    @Expose
    @SerializedName("APCCTMosvCtfInfCrtSVO")
    val svo = APCCTMosvCtfInfCrtSVO(cstMngtNo, mpno)

}
