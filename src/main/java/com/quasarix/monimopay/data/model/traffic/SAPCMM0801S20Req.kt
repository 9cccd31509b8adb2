/*
 * Request for the ApcApi customer-state call. The init block first registers the API through
 * setApiInfo, then builds svo from the preference store's encoded token.
 */
package com.quasarix.monimopay.data.model.traffic

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq

import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0801S20Req(preferenceStore: AppPreferenceStore) : ApiReq(preferenceStore) {
    @Expose
    @SerializedName("")
    val svo: APCMMSscdCstInfSVO

    init {
        setApiInfo(
            ApcApi.API_APC_CUSTOMER_STATE,
            StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), 872463502, 11885820, 199327062, 1581586153, false)
        )
        // svo is a val, so this assignment in init is its only one.
        svo = APCMMSscdCstInfSVO(preferenceStore.getEncodedToken())
    }
}
