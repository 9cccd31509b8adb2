/*
 * Builds the request for the list of cards that can be registered for Baemin pay. It binds the API
 * info when constructed and carries a body built from the session's encoded token.
 */
package com.quasarix.monimopay.data.model.a2a.baemin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.STLcnt

/**
 * 배민페이 등록 가능카드 목록 조회 요청
 */
class SAPCMM0512S01Req(session: AppPreferenceStore) : ApiReq(session) {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so setApiInfo has
     * run before svo is built. The second argument comes from STLcnt.STLcoi.
     */
    init {
        setApiInfo(ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_BAEMINPAY, STLcnt.STLcoi(1900892916, -1697745134, byteArrayOf(), false))
    }

    /**
     * session.encodedToken is read once, when this request is constructed, and the resulting body
     * object is kept for the life of the request.
     */
    @SerializedName("")
    @Expose
    val svo: APCMMBmpyRgPsbSpacdSVO = APCMMBmpyRgPsbSpacdSVO(session.encodedToken)
}
