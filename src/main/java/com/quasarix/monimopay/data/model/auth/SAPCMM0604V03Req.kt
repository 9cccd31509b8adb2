/*
 * Builds the request body for the ApcApi.API_AUTH_CREDIT_CARD call. ApiReq's constructor fills the
 * common header first, then this init has setApiInfo add the event code, screen id and system
 * name. Callers set the eight string fields, each serialized under its Gson name.
 */
package com.quasarix.monimopay.data.model.auth

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq

import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0604V03Req(preferenceStore: AppPreferenceStore) : ApiReq(preferenceStore) {

    init {
        // This works here because ApiReq's init has already assigned common, and this block runs
        // before the property initializers below, which setApiInfo does not touch.
        setApiInfo(ApcApi.API_AUTH_CREDIT_CARD, StringDecoder.decode(1987031579, -2144391403, -1561754303, byteArrayOf(), false))
    }

    /**
     * Every field starts from the same decoded default, so a field the caller leaves unset is
     * serialized with that value.
     */
    @SerializedName("cdno1")
    var cdno1: String = StringDecoder.decode(848680155, byteArrayOf(), -1694879620, 782229804, false)

    @SerializedName("cdno2")
    var cdno2: String = StringDecoder.decode(848680155, byteArrayOf(), -1694879620, 782229804, false)

    @SerializedName("cdno3")
    var cdno3: String = StringDecoder.decode(848680155, byteArrayOf(), -1694879620, 782229804, false)

    @SerializedName("cdno4")
    var cdno4: String = StringDecoder.decode(848680155, byteArrayOf(), -1694879620, 782229804, false)

    @SerializedName("pswd")
    var pswd: String = StringDecoder.decode(848680155, byteArrayOf(), -1694879620, 782229804, false)

    @SerializedName("aprsCvcNo")
    var aprsCvcNo: String = StringDecoder.decode(848680155, byteArrayOf(), -1694879620, 782229804, false)

    @SerializedName("cstMngtNo")
    var cstMngtNo: String = StringDecoder.decode(848680155, byteArrayOf(), -1694879620, 782229804, false)

    @SerializedName("mpno")
    var mpno: String = StringDecoder.decode(848680155, byteArrayOf(), -1694879620, 782229804, false)
}
