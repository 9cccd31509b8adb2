/*
 * Builds the request for the list of cards that can be registered. It selects
 * API_APC_CARDLIST_FOR_POSSIBLE_REG_TOSS and sends an svo whose cstMngtNo is the stored encoded
 * token.
 */
package com.quasarix.monimopay.data.model.a2a.toss

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq

import unnamed.AppPreferenceStore

class SAPCMM0510S01Req(preferenceStore: AppPreferenceStore) : ApiReq(preferenceStore) {

    init {
        setApiInfo(ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_TOSS)
    }

    @Expose
    @SerializedName("")
    val svo: APCMMTossSmplStlmRgPsbSpacdSVO

    init {
        // Only cstMngtNo is passed, by name, so smplStlmKndC keeps the default computed inside the
        // data class.
        svo = APCMMTossSmplStlmRgPsbSpacdSVO(
            cstMngtNo = preferenceStore.getEncodedToken(),
        )
    }

}
