/*
 * Builds the FIDO payment password authentication request: besides cstMngtNo and pswd it carries
 * pswdVdtTkn, and all three are wrapped in order in an APCCTStlmPswdCtfVdtTknSVO under that JSON
 * key.
 */
package com.belrelor.appcard.data.model.registration

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * FIDO 결제 비밀번호 인증 요청
 */
class SAPCMM0302S06Req(
    configValue: ConfigValue,
    cstMngtNo: String,
    pswd: String,
    pswdVdtTkn: String
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.API_APC_CHECK_PAYPW_FIDO)
    }

    @Expose
    @SerializedName("APCCTStlmPswdCtfVdtTknSVO")
    val svo = APCCTStlmPswdCtfVdtTknSVO(cstMngtNo, pswd, pswdVdtTkn)

}
