/*
 * Builds the card-registration request for the API set by API_APC_REG_CARD_TO_TOSS. Its exposed
 * svo is built from the stored encoded token plus the caller's cdnoId, sesInfCn and akPh.
 */
package com.quasarix.monimopay.data.model.a2a.toss

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq

import unnamed.AppPreferenceStore

class SAPCMM0510I01Req(preferenceStore: AppPreferenceStore, cdnoId: String, sesInfCn: String, akPh: String) : ApiReq(preferenceStore) {

    init {
        // Kotlin runs init blocks and property initializers in declaration order, so the API info
        // is set before svo is assigned.
        setApiInfo(ApcApi.API_APC_REG_CARD_TO_TOSS)
    }

    @Expose
    @SerializedName("")
    val svo: APCMMTossSmplStlmCardRgISVO

    init {
        // The arguments are passed by position, so their order must match
        // APCMMTossSmplStlmCardRgISVO's constructor. The token is read only once, when the request
        // is built.
        svo = APCMMTossSmplStlmCardRgISVO(
            preferenceStore.getEncodedToken(),
            cdnoId,
            sesInfCn,
            akPh
        )
    }

}
