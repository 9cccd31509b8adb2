/*
 * Builds an API_APC_AUTH_CREATE_A2A_LOGIN request whose APCMMSpacdLgnCtfRsInfDlngNoApySVO body is
 * filled from the constructor arguments plus a token.
 */
package com.quasarix.monimopay.data.model.payment

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

/**
 * Only encodedToken is optional; the arguments reach the SVO by position, so their order there
 * must match its constructor.
 */
class SAPCMM0604V01Req(
    preferenceStore: AppPreferenceStore,
    encodedToken: String = StringDecoder.STLcol(-1174675497, -679460004, byteArrayOf(), 1340987426, false),
    cstMngtNo: String,
    rpyMsg: String,
    rpyChc: String,
    securityChc: String,
    fidoAtnC: String,
    businessTimeStamp: String
) : ApiReq(preferenceStore) {
    /**
     * Init blocks and property initializers run in source order, so the API is set before svo is
     * built.
     */
    init {
        setApiInfo(ApcApi.API_APC_AUTH_CREATE_A2A_LOGIN)
    }

    // An empty token falls back to the one held by the store
    @SerializedName("")
    var svo = APCMMSpacdLgnCtfRsInfDlngNoApySVO(
        cstMngtNo,
        encodedToken.takeIf{ it.isNotEmpty() } ?: preferenceStore.getEncodedToken(),
        rpyMsg,
        rpyChc,
        securityChc,
        fidoAtnC,
        businessTimeStamp
    )
}
