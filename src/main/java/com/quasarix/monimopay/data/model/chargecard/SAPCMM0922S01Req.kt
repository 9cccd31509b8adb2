/*
 * Builds a request with a customer number, a card id and two optional continuation keys,
 * serialized under the names in @SerializedName. Each property starts at a decoded constant and is
 * then overwritten in init with the constructor argument, so the sent values are always the
 * caller's, null included for the two nullable keys. The init block also sets two header fields on
 * the inherited common object.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.model.base.ApiReq

import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0922S01Req(
    preferenceStore : AppPreferenceStore,
    cstMngtNo : String,
    ppymCdnoId : String,
    no1NextKeyCn : String?,
    no2NextKeyCn : String?
) : ApiReq(preferenceStore) {

    @SerializedName("cstMngtNo")
    var cstMngtNo : String = StringDecoder.decodeWith3KeysBytesSecond(1155048023, ByteArray(0), 1419358448, 1224309411, false)

    @SerializedName("ppymCdnoId")
    var ppymCdnoId : String = StringDecoder.decodeWith3KeysBytesSecond(1155048023, ByteArray(0), 1419358448, 1224309411, false)

    /**
     * With Gson's default settings, a null here is left out of the JSON instead of being written
     * as a null value.
     */
    @SerializedName("no1NextKeyCn")
    var no1NextKeyCn : String? = StringDecoder.decodeWith3KeysBytesSecond(1155048023, ByteArray(0), 1419358448, 1224309411, false)
    @SerializedName("no2NextKeyCn")
    var no2NextKeyCn: String? = StringDecoder.decodeWith3KeysBytesSecond(1155048023, ByteArray(0), 1419358448, 1224309411, false)

    init {
        common.dlngEvnDvC = StringDecoder.decodeWith3KeysBytesSecond(58321376, byteArrayOf(-67), 1754816498, -82516988, false)
        common.indvInfIncYn = StringDecoder.decodeWith3KeysBytesSecond(573703856, byteArrayOf(59), 1393797382, 726969602, false)
        // the header is filled in before the request values are taken over
        this.cstMngtNo = cstMngtNo
        this.ppymCdnoId = ppymCdnoId
        this.no1NextKeyCn = no1NextKeyCn
        this.no2NextKeyCn = no2NextKeyCn
    }
}
