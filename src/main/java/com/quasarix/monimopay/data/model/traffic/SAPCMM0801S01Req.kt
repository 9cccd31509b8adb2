/*
 * Builds a request carrying the customer management number as cstMngtNo, hands the same preference
 * store to ApiReq, and then registers the API info in init.
 */
package com.quasarix.monimopay.data.model.traffic

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

/**
 * When no value is passed, cstMngtNo is taken from preferenceStore.getEncodedToken() at
 * construction.
 */
class SAPCMM0801S01Req (preferenceStore: AppPreferenceStore, cstMngtNo: String = preferenceStore.getEncodedToken()) : ApiReq(preferenceStore) {

    // 고객 관리 번호
    @Expose
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = cstMngtNo

    init {
        // Runs after ApiReq's constructor and the cstMngtNo initializer.
        setApiInfo(ApcApi.API_APC_CUSTOMER_BIRTHDAY, StringDecoder.decodeCodeG(1516457616, byteArrayOf(), 35508318, false))
    }
}
