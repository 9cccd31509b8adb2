/*
 * Builds an ApiReq request that carries only aprvRsgStCd, wrapped in an APCMMPpymCardRsgSVO held
 * in svo. It then sets the same two common header fields as the other request here.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0907U01Req (
        preferences: AppPreferenceStore,
        aprvRsgStCd: String): ApiReq(preferences) {

    @SerializedName("")
    var svo = APCMMPpymCardRsgSVO(aprvRsgStCd)
        set(value) {
            field = value
        }

    /**
     * Runs after the ApiReq constructor, so these values replace any it set.
     */
    init {
        this.common.dlngEvnDvC = StringDecoder.unmaskText(-1590932970, byteArrayOf(86), 32226301, -664589727, false)
        this.common.indvInfIncYn = StringDecoder.unmaskValue(7584323, -145456090, 1772067137, byteArrayOf(-85), false)
    }
}
