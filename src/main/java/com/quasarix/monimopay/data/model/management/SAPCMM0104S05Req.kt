/*
 * Prepaid-card balance request: binds ApcApi.REQ_SEARCH_BALANCE and fills the svo serialized under
 * APCMGPpymCardBlamInfSVO.
 */
package com.quasarix.monimopay.data.model.management

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore

/**
 * 선불카드 잔액 조회
 */
class SAPCMM0104S05Req(
    session: AppPreferenceStore,
    cstMngtNo: String,
    cdnoId: String
) : ApiReq(session) {

    @Expose
    @SerializedName("APCMGPpymCardBlamInfSVO")
    val svo: APCMGPpymCardBlamInfSVO = APCMGPpymCardBlamInfSVO()

    /**
     * Runs after svo's initializer because it is declared below it; moved above svo, it would
     * write into a still-null field.
     */
    init {
        setApiInfo(ApcApi.REQ_SEARCH_BALANCE)
        svo.cstMngtNo = cstMngtNo
        svo.cdnoId = cdnoId
    }
}
