/*
 * Defines a Gson-annotated request body that inherits its base behaviour from ApiReq, passing the
 * preference store straight to the superclass constructor. The init block binds each instance to
 * ApcApi.REQ_APC_PAYMENT_INFO_REQ through setApiInfo. The seven fields are mutable Strings, each
 * seeded by the same StringDecoder.decode call with identical arguments, so callers can overwrite
 * them after construction.
 */
package com.quasarix.monimopay.data.model.payment

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM1601S01Req(preferenceStore: AppPreferenceStore): ApiReq(preferenceStore) {

    /**
     * Kotlin runs this block after the ApiReq constructor but before the property initializers
     * below, because they come later in the class body, so setApiInfo runs before any field holds
     * its decoded default.
     */
    init {
        setApiInfo(ApcApi.REQ_APC_PAYMENT_INFO_REQ)
    }


    @SerializedName("oacdCdcoDvC")
    var oacdCdcoDvC: String = StringDecoder.decode(
        1527436290,
        byteArrayOf(),
        -671389490,
        false
    )

    @SerializedName("cstMngtNo")
    var cstMngtNo: String = StringDecoder.decode(
        1527436290,
        byteArrayOf(),
        -671389490,
        false
    )

    @SerializedName("")
    var stlmC: String = StringDecoder.decode(
        1527436290,
        byteArrayOf(),
        -671389490,
        false
    )

    @SerializedName("stlmTpc")
    var stlmTpc: String = StringDecoder.decode(
        1527436290,
        byteArrayOf(),
        -671389490,
        false
    )

    @SerializedName("")
    var kbcdOnlStlmCSn: String = StringDecoder.decode(
        1527436290,
        byteArrayOf(),
        -671389490,
        false
    )

    @SerializedName("")
    var kbcdOnlStlmCtfDrmNo: String = StringDecoder.decode(
        1527436290,
        byteArrayOf(),
        -671389490,
        false
    )

    @SerializedName("")
    var kbcdOnlStlmCtfAkSn: String = StringDecoder.decode(
        1527436290,
        byteArrayOf(),
        -671389490,
        false
    )


}
