/*
 * Senior-check body: the single argument cstMngNo goes straight into APCMMSpacdMbInfSVO, which is
 * sent under the key of the same name.
 */
package com.belrelor.appcard.data.model.main

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 고령자 여부 조회 요청; cstMngNo carries the resident number (rrno)
 */
class SAPCMM0204S02Req(
    baseRequest: ConfigValue,
    cstMngNo: String
) : ApiReq(baseRequest) {

    init {
        setApiInfo(ApcApi.API_APC_CHECK_SENIOR)
    }

    @Expose
    @SerializedName("APCMMSpacdMbInfSVO")
    val svo = APCMMSpacdMbInfSVO(cstMngNo)

}
