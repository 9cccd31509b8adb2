/*
 * Builds an ApiReq whose svo pairs the caller's four card strings with the encoded token from the
 * given store, then binds the request to one API constant.
 */
package com.quasarix.monimopay.data.model.a2a.coupang

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore

class SAPCMM0511I01Req(preferenceStore : AppPreferenceStore, cdnoId : String, cdnoIdEncr : String, vtCdno : String, sesInfCn : String) : ApiReq(preferenceStore) {
    @Expose
    @SerializedName("")
    val svo : APCMMCoupyRgAkSVO = APCMMCoupyRgAkSVO(preferenceStore.getEncodedToken(), cdnoId, cdnoIdEncr, vtCdno, sesInfCn)

    /**
     * Runs after svo is built, because Kotlin runs property initializers and init blocks in
     * declaration order.
     */
    init {
        setApiInfo(ApcApi.API_APC_REG_CARD_TO_COUPAY)
    }
}
