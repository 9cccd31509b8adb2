/*
 * Builds the body for the card list sync call, wrapping the customer management number in a
 * SAPCMM0208S04SVO.
 */
package com.quasarix.monimopay.data.model.management

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore

/**
 * APC 카드 리스트 동기화
 */
class SAPCMM0208S04Req(
    session: AppPreferenceStore,
    cstMngtNo: String
) : ApiReq(session) {

    /**
     * Gson writes this object under the key APCMGSpacdSVO.
     */
    @Expose
    @SerializedName(/* value = */ "APCMGSpacdSVO")
    val svo: SAPCMM0208S04SVO

    init {
        setApiInfo(ApcApi.API_APC_CARD_SYNC_LIST)
        svo = SAPCMM0208S04SVO(
            cstMngtNo
        )
    }
}
