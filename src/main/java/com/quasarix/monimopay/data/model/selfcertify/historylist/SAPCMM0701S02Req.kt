/*
 * Self-certification history request: binds ApcApi.REQ_APC_SELF_CERTIFY_HISTORY_LIST and builds
 * svo from the customer number, date range and four next-key values.
 */
package com.quasarix.monimopay.data.model.selfcertify.historylist

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq

import unnamed.AppPreferenceStore

class SAPCMM0701S02Req(preferenceStore : AppPreferenceStore
                       ,cstMngtNo : String
                       ,inqrStrtdt : String
                       ,inqrEnddt : String
                       ,no1NextKeyCn : String
                       ,no2NextKeyCn : String
                       ,no3NextKeyCn : String
                       ,no4NextKeyCn : String) : ApiReq(preferenceStore) {

    init {
        setApiInfo(ApcApi.REQ_APC_SELF_CERTIFY_HISTORY_LIST)
    }

    /**
     * Arguments go by position, so their order must match APCMMCdsiUIzInqrSVO's constructor
     * parameters.
     */
    @SerializedName("APCMMCdsiUIzInqrSVO")
    var svo: APCMMCdsiUIzInqrSVO = APCMMCdsiUIzInqrSVO(cstMngtNo, inqrStrtdt, inqrEnddt, no1NextKeyCn, no2NextKeyCn, no3NextKeyCn, no4NextKeyCn)
}
