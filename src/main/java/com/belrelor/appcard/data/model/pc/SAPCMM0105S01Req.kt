/*
 * Builds the registered-PC list request, sending only cstMngtNo wrapped in a nested
 * APCMMPncSpacdRgPncInqrISVO; requestConfigValue goes straight to ApiReq and is not stored here.
 */
package com.belrelor.appcard.data.model.pc

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * PC 등록 목록 조회 요청
 */
class SAPCMM0105S01Req(
    requestConfigValue: ConfigValue,
    cstMngtNo: String
) : ApiReq(requestConfigValue) {

    init {
        setApiInfo(ApcApi.REQ_PC_REG_LIST)
    }

    @Expose
    @SerializedName("APCMMPncSpacdRgPncInqrISVO")
    val svo = APCMMPncSpacdRgPncInqrISVO(cstMngtNo)

}
