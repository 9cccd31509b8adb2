/*
 * Builds the request body for ApcApi.API_APC_SET_FIDO_HISTORY, registering that endpoint through
 * setApiInfo and then wrapping the encoded token from the preference store and the caller's msgC
 * in a nested SVO. Gson serializes that SVO under the APCMMFidoTelcHistSVO key.
 */
package com.quasarix.monimopay.data.model.auth

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0302S07Req(preferenceStore: AppPreferenceStore, msgC: String) : ApiReq(preferenceStore) {

    /**
     * This block sits above svo, and Kotlin runs initializers in declaration order, so setApiInfo
     * finishes before the SVO is built.
     */
    init {
        setApiInfo(
            ApcApi.API_APC_SET_FIDO_HISTORY,
            StringDecoder.decodeWithThreeKeys(-1745725632, 1371249545, -2106374072, byteArrayOf(), false)
        )
    }

    @SerializedName("APCMMFidoTelcHistSVO")
    val svo = APCMMFidoTelcHistSVO(preferenceStore.getEncodedToken(), msgC)

    /**
     * Both defaults come from the same decode call, so cstMngtNo and msgC start equal.
     */
    data class APCMMFidoTelcHistSVO(
        @SerializedName("cstMngtNo")
        var cstMngtNo: String = StringDecoder.decodeWithFourKeys(-100201375, -805755141, 2135743031, -1658362423, byteArrayOf(), false),
        @SerializedName("msgC")
        var msgC: String = StringDecoder.decodeWithFourKeys(-100201375, -805755141, 2135743031, -1658362423, byteArrayOf(), false)
    ) {
        override fun toString(): String {
            return "$cstMngtNo, msgC=$msgC)"
        }
    }
}
