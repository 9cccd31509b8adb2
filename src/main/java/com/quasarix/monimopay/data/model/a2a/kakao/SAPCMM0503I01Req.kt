/*
 * Builds an ApiReq for ApcApi.API_APC_REG_CARD_TO_KAKAOPAY. It passes the preference store to the
 * base class and bundles the caller's card values, with a token read from that store, into one
 * serialized body object.
 */
package com.quasarix.monimopay.data.model.a2a.kakao

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq

import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0503I01Req(
    preferenceStore: AppPreferenceStore,
    cdnoIdEncr: String,
    dWltCstOrntnCn: String,
    vtCdnoEncr: String
): ApiReq(preferenceStore) {

    /**
     * Runs right after the ApiReq constructor and before svo is initialized, since Kotlin runs
     * init blocks and property initializers in declaration order.
     */
    init {
        setApiInfo(
            ApcApi.API_APC_REG_CARD_TO_KAKAOPAY,
            StringDecoder.STLcor(-847062925, 1610410908, -436489605, 113508405, byteArrayOf(), false)
        )
    }

    /**
     * The order here differs from the constructor: vtCdnoEncr comes before dWltCstOrntnCn. The
     * token is read once, when the object is built.
     */
    @Expose
    @SerializedName(value = "")
    val svo =
        APCMMKkopySmplRgISVO(
            preferenceStore.getEncodedToken(),
            cdnoIdEncr,
            vtCdnoEncr,
            dWltCstOrntnCn
        )
}
