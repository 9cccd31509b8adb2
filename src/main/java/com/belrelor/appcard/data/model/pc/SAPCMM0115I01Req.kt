/*
 * Builds the PC registration release request, wrapping cstMngtNo, reqUuid and cardNo, in that
 * order, inside a nested APCCTPncSpacdRgPncRlsAkISVO whose class name doubles as its JSON key.
 */
package com.belrelor.appcard.data.model.pc

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * PC 등록 해제 요청
 */
class SAPCMM0115I01Req(
    requestConfigValue: ConfigValue,
    cstMngtNo: String,
    reqUuid: String,
    cardNo: String
) : ApiReq(requestConfigValue) {

    init {
        setApiInfo(ApcApi.REQ_PC_CANCEL)
    }

    @Expose
    @SerializedName("APCCTPncSpacdRgPncRlsAkISVO")
    val svo = APCCTPncSpacdRgPncRlsAkISVO(cstMngtNo, reqUuid, cardNo)

}
