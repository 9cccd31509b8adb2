/*
 * Request model whose two constructor strings are wrapped in the nested svo object. The init block
 * then sets two values on the inherited common object.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0923S04Req constructor(
    preferenceStore: AppPreferenceStore,
    shdyDfciC: String,
    exfc2NmK: String
) : ApiReq(preferenceStore) {
    @SerializedName("")
    var svo: APCMMWdnPpymCardGiftIzSVO = APCMMWdnPpymCardGiftIzSVO(shdyDfciC, exfc2NmK)

    /**
     * Runs after the ApiReq constructor and the svo initializer, so these values are written once
     * the parent and svo are set up.
     */
    init {
        common.dlngEvnDvC = StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(-54),-312909507, -1199841024, -2063363996, -1425283553, false)
        common.indvInfIncYn = StringDecoder.decodeIntBytesInt(900398435, byteArrayOf(),-2023348372, false)
    }
}
