/*
 * New-card list request with no body fields; creating it only binds ApcApi.API_APC_NEW_CARD_LIST
 * through setApiInfo.
 */
package com.quasarix.monimopay.data.model.management

import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore

/**
 * APC 신규 카드 리스트 조회
 */
class SAPCMM0205S11Req(
    session: AppPreferenceStore
) : ApiReq(session) {

    init {
        setApiInfo(ApcApi.API_APC_NEW_CARD_LIST)
    }
}
