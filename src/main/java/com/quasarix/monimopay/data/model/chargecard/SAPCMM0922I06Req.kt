/*
 * Request model whose constructor passes the preference store to ApiReq and holds six serialized
 * string fields, then sets two values on the inherited common object.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0922I06Req(preferenceStore: AppPreferenceStore,
                       @SerializedName("cstMngtNo") var cstMngtNo: String,
                       @SerializedName("cdnoId") var cdnoId: String,
                       @SerializedName("ppymCdnoId") var ppymCdnoId: String,
                       @SerializedName("chgeDt") var chgeDt: String,
                       @SerializedName("chgeT") var chgeT: String,
                       @SerializedName("rfndAkAm") var rfndAkAm: String
): ApiReq(preferenceStore) {

    /**
     * ApiReq's constructor finishes before this block runs, so these two assignments override any
     * values it put on common.
     */
    init {
        common.dlngEvnDvC = StringDecoder.decodeBytesFourKeys(byteArrayOf(77), 1973644833, -1190271375, 2003242938, 1246942223, false)
        common.indvInfIncYn = StringDecoder.decodeThreeKeysBytes(1187835023, 439485795, -1131740251, byteArrayOf(), -1164060271, false)
    }
}
