/*
 * Builds the request that registers a card to the pay service, wrapping the session's encoded
 * token, card number, validity period and customer number in one Gson-exposed body object.
 */
package com.quasarix.monimopay.data.model.a2a.lpay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq

import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0504I01Req (session: AppPreferenceStore,
                        cardNo: String,
                        validPeriod: String,
                        customerNo: String): ApiReq(session) {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the API is set
     * before svo is built.
     */
    init {
        setApiInfo(ApcApi.API_APC_REG_CARD_TO_LPAY)
    }

    // The last argument is an encoded string literal
    @Expose
    @SerializedName("")
    val svo = APCMMLpayCardSmplRgAkISVO(session.encodedToken,
                                        cardNo,
                                        validPeriod,
                                        customerNo,
                                        StringDecoder.decodeLeadingBytes(byteArrayOf(), 86946219, 1876608323, 470528714, false))
}
