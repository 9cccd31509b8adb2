/*
 * Customer-info request with no body fields: creating it only binds ApcApi.API_APC_CUSTOMER_INFO
 * through setApiInfo.
 */
package com.quasarix.monimopay.data.model.main

import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore

/**
 * 고객정보 조회
 */
class SAPCMM0204S01Req(
    session: AppPreferenceStore
) : ApiReq(session) {

    init {
        setApiInfo(ApcApi.API_APC_CUSTOMER_INFO)
    }
}
