/*
 * Builds the token-verify request: construction registers the API with the base request, then
 * packs the stored encoded token and the caller's session values into one serialized object.
 */
package com.quasarix.monimopay.data.model.auth

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

/**
 * 인증 토큰 유효성 (Token Verify)
 */
class SAPCMM0302S05Req(
    preferenceStore: AppPreferenceStore,
    sesDvC: String,
    sesInfCn: String
) : ApiReq(preferenceStore) {

    @SerializedName("")
    val svo: APCMMFprtCtfInfSVO

    init {
        setApiInfo(
            ApcApi.API_APC_TOKEN_VERIFY,
            StringDecoder.decode(-1754430491, 1896779688, byteArrayOf(), -1112078207, false)
        )
        // The token is read once, at construction, so a later token change needs a new request.
        svo = APCMMFprtCtfInfSVO(
            preferenceStore.getEncodedToken(),
            sesDvC,
            sesInfCn
        )
    }
}
