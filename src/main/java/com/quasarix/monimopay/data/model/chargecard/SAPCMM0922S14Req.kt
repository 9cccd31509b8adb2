/*
 * Builds a request that wraps the given sscd value in an APCMMSscdPSVO, serialized under that key,
 * and sets two fields of the inherited common block.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0922S14Req(preferenceStore: AppPreferenceStore, sscdValue: String) : ApiReq(preferenceStore) {

    @SerializedName("APCMMSscdPSVO")
    var svo: APCMMSscdPSVO = APCMMSscdPSVO(sscdValue)

    /**
     * Runs after ApiReq's constructor, so common already exists when these two values overwrite
     * its fields.
     */
    init {
        common.dlngEvnDvC = StringDecoder.decodeBytesSecond(-916244612, byteArrayOf(10), 1739579189, -826654947, false)
        common.indvInfIncYn = StringDecoder.decodeBytesFourth(-1534432796, 60940584, 372355253, byteArrayOf(26), 1910495542, false)
    }
}
