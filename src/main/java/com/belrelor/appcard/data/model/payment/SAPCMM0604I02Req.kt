/*
 * Builds the A2A login code creation request: it takes no caller data and fills the nested
 * APCMMSpacdLgnStlmCCrtSVO only with configValue.prefCstMngtNo, which is read once when the
 * request is constructed.
 */
package com.belrelor.appcard.data.model.payment

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * A2A 로그인 코드 생성 요청
 */
class SAPCMM0604I02Req(
    configValue: ConfigValue
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.API_APC_AUTH_CREATE_A2A_LOGIN)
    }

    @Expose
    @SerializedName("APCMMSpacdLgnStlmCCrtSVO")
    val svo = APCMMSpacdLgnStlmCCrtSVO(cstMngtNo = configValue.prefCstMngtNo)

}
