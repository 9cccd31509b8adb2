/*
 * Builds a request body for this call from the session store and the entered card details, nesting
 * those details in an APCMMWdnPpymCardChgeSVO.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

/**
 * The details pass to the SVO as cardNo, expiryYm, cvc, password, nonce, and that order must match
 * its constructor.
 */
class SAPCMM0924I01Req(
    session: AppPreferenceStore,
    cardNo: String,
    expiryYm: String,
    cvc: String,
    password: String,
    nonce: String
) : ApiReq(session) {

    @SerializedName("")
    var svo : APCMMWdnPpymCardChgeSVO = APCMMWdnPpymCardChgeSVO(
        cardNo, expiryYm, cvc, password, nonce
    )

    init{
        // This runs after the ApiReq constructor, so the inherited common object already exists
        // when these two codes are set.
        common.dlngEvnDvC = StringDecoder.decodeTrailingBytes(1925016690, 433897153, -1611471139, byteArrayOf(), false)
        common.indvInfIncYn = StringDecoder.decodeMidBytes(435475894, -643248927, 1070189663, byteArrayOf(-128), -1669593477, false)
    }

}
