/*
 * Completion-check body whose six values match fields of SAPCMM0206S01Resp, such as otcNo,
 * otcIsAkDtm and the two aprRsInqr times, so a caller can pass that response's values straight in.
 * They fill APCPYSpacdOtcAprRsSVO in the order given.
 */
package com.belrelor.appcard.data.model.main

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 결제 완료 여부 조회 요청
 */
class SAPCMM0207S02Req(
    configValue: ConfigValue,
    cstMngtNo: String,
    cdnoId: String,
    otcNo: String,
    otcIsAkDtm: String,
    aprRsInqrStrtDtm: String,
    aprRsInqrEndDtm: String
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.API_APC_IS_PAY_COMPLETE)
    }

    @Expose
    @SerializedName("APCPYSpacdOtcAprRsSVO")
    val svo = APCPYSpacdOtcAprRsSVO(cstMngtNo, cdnoId, otcNo, otcIsAkDtm, aprRsInqrStrtDtm, aprRsInqrEndDtm)

}
