/*
 * Builds a request that passes the session to ApiReq and wraps data and nonce in one serialized
 * object.
 */
package com.quasarix.monimopay.data.model.main

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0301S01Req(session: AppPreferenceStore, data: String, nonce: String = StringDecoder.decodeStr6(1998460270, -1250697384, 439263440, ByteArray(0), false)) : ApiReq(session) {
    init {
        // Runs after the ApiReq constructor, so each instance targets API_APC_PAY_SIGN.
        setApiInfo(ApcApi.API_APC_PAY_SIGN)
    }

    @SerializedName("") val svo = SAPCMM0301S01SVO(data, nonce)
}
