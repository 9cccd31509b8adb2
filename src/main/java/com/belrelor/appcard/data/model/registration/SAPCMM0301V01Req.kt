/*
 * Builds the payment password validity check request, wrapping cstMngtNo and pswd in an
 * APCCTStlmPswdCtfSVO; its body matches SAPCMM0304V02Req, and only the ApcApi constant passed to
 * setApiInfo differs.
 */
package com.belrelor.appcard.data.model.registration

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 결제 비밀번호 유효성 확인 요청
 */
class SAPCMM0301V01Req(
    configValue: ConfigValue,
    cstMngtNo: String,
    pswd: String
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.API_APC_CHECK_PAYPW_VALID)
    }

    @Expose
    @SerializedName("APCCTStlmPswdCtfSVO")
    val svo = APCCTStlmPswdCtfSVO(cstMngtNo, pswd)

}
