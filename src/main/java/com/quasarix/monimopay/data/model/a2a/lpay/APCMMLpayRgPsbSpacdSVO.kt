/*
 * Holds two string properties that Gson reads and writes under their serialized names; each
 * property defaults to the result of a StringDecoder call when no value is given.
 */
package com.quasarix.monimopay.data.model.a2a.lpay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor; Gson can use it,
 * so JSON missing a key keeps that property's decoded default. Both properties are var and can be
 * reassigned after construction.
 */
data class APCMMLpayRgPsbSpacdSVO(
    @Expose

    @SerializedName("cstMngtNo")
    var cstMngtNo: String = StringDecoder.decodeWithFourKeys(
        -195297873,
        2088165859,
        661435168,
        -1995599452,
        ByteArray(0),
        false
    ),

    @Expose

    @SerializedName("")
    var smplStlmKndC: String = StringDecoder.decodeWithThreeKeys(
        -409326589,
        -114526878,
        -1811136372,
        byteArrayOf(-65, 117),
        false
    )
)
