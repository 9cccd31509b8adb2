/*
 * Payment OTC body: all five caller values go into one APCPYSpacdOtcAkSVO in constructor order.
 * SAPCMM0206S01Resp has fields with the same names (sesInfCn, cdnoId, gppsNatvIdc, ctfMthC).
 */
package com.belrelor.appcard.data.model.main

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 앱카드 결제 OTC 요청
 */
class SAPCMM0206S01Req(
    configValue: ConfigValue,
    cstMngtNo: String,
    sesInfCn: String,
    cdnoId: String,
    gppsNatvIdc: String,
    ctfMthC: String
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.API_APC_PAY_OTC)
    }

    @Expose
    @SerializedName("APCPYSpacdOtcAkSVO")
    val svo = APCPYSpacdOtcAkSVO(cstMngtNo, sesInfCn, cdnoId, gppsNatvIdc, ctfMthC)

}
