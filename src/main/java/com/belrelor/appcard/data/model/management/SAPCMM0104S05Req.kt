/*
 * Prepaid-balance body carrying the customer number and card id in one SVO.
 */
package com.belrelor.appcard.data.model.management

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 선불카드 잔액 조회 요청
 */
class SAPCMM0104S05Req(
    configValue: ConfigValue,
    cstMngtNo: String,
    cdnoId: String
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.REQ_SEARCH_BALANCE)
    }

    @Expose
    @SerializedName("APCMGPpymCardBlamInfSVO")
    val svo = APCMGPpymCardBlamInfSVO().also {
        it.cstMngtNo = cstMngtNo
        it.cdnoId = cdnoId
    }

}
