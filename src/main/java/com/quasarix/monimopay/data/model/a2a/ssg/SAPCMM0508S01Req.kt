/*
 * Request body for the ApcApi endpoint that init selects, carrying one nested svo built from the
 * stored encoded token.
 */
package com.quasarix.monimopay.data.model.a2a.ssg

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore

/**
 * @Comment : 신세계간편결제카드등록가능리스트초회 요청정보
 */
class SAPCMM0508S01Req(appPreferenceStore: AppPreferenceStore) : ApiReq(appPreferenceStore) {

    init {
        // Kotlin runs init blocks and property initializers in textual order, so this runs before
        // svo is built.
        setApiInfo(ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_SSGPAY)
    }

    /**
     * The token is fetched once, when this request is constructed, so svo holds the store's value
     * at that moment.
     */
    @Expose
    @SerializedName("")
    val svo: APCMMSgpyStlmCtfInfSVO = APCMMSgpyStlmCtfInfSVO(appPreferenceStore.getEncodedToken())
}
