/*
 * Builds a request that wraps an APCMMKkopyRgPsbSpacdSVO made from the preference store's encoded
 * token, and registers its API target with the ApiReq base when constructed.
 */
package com.quasarix.monimopay.data.model.a2a.kakao

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0503S01Req(preferenceStore: AppPreferenceStore) :ApiReq(preferenceStore) {
    @SerializedName("")
    @Expose
    val svo = APCMMKkopyRgPsbSpacdSVO(preferenceStore.getEncodedToken())

    /**
     * Runs after svo is initialized, because Kotlin executes property initializers and init blocks
     * in declaration order.
     */
    init {
        setApiInfo(ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_KAKAOPAY,
            StringDecoder.decodeLiteral(-1643314160, 431234543, 1384810472, -1308582037, byteArrayOf(), false))
    }
}
