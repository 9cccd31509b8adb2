/*
 * Builds the payment password registration request by wrapping cstMngtNo, pswd and sesInfCn in an
 * APCMMSpacdInfSVO. That class's declaration takes them in the same positional order and
 * serializes each under its own name.
 */
package com.belrelor.appcard.data.model.registration

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 결제 비밀번호 등록 요청
 */
class SAPCMM0301I01Req(
    configValue: ConfigValue,
    cstMngtNo: String,
    pswd: String,
    sesInfCn: String
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.API_APC_REGIST_PAYPW)
    }

    @Expose
    @SerializedName("APCMMSpacdInfSVO")
    val svo = APCMMSpacdInfSVO(cstMngtNo, pswd, sesInfCn)

}
