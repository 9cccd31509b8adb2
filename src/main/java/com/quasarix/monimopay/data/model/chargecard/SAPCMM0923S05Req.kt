/*
 * Request model that wraps afilNo in a nested svo object. The init block then sets two values on
 * the inherited common object.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0923S05Req constructor(
    preferenceStore: AppPreferenceStore,
    afilNo: String
) : ApiReq(preferenceStore) {
    @SerializedName("")
    var svo: APCMGWdnPpymCardRectWdrwAcSVO = APCMGWdnPpymCardRectWdrwAcSVO(afilNo)

    /**
     * Runs after the ApiReq constructor and the svo initializer, which follow declaration order.
     */
    init {
        common.dlngEvnDvC = StringDecoder.decodeIntIntBytesInt(707469916, 977050311, byteArrayOf(-1),875390098, false)
        common.indvInfIncYn = StringDecoder.decodeIntBytesInt(-667959319, byteArrayOf(),-1480152992, false)
    }
}
