/*
 * Builds a request bound to ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_COUPAY whose body field svo
 * wraps the encoded token from the given AppPreferenceStore.
 */
package com.quasarix.monimopay.data.model.a2a.coupang

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore

class SAPCMM0511S01Req(pref: AppPreferenceStore) : ApiReq(pref) {

    @SerializedName("")
    @Expose
    val svo: APCMMCoupyRgPsbSpacdSVO

    init {
        setApiInfo(ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_COUPAY)

        // The token is read once here when the request is constructed, so a token stored
        // afterwards needs a new request.
        svo = APCMMCoupyRgPsbSpacdSVO(
            pref.getEncodedToken(),
        )
    }

}
