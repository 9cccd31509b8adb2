/*
 * Holds a customer management number, a mobile value, one Spacd and two Spacd lists, mapped to and
 * from JSON by Gson through the SerializedName keys.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; both String
 * defaults come from StringDecoder.decode with identical arguments.
 */
data class APCMMSpacdSVO(
    @SerializedName("cstMngtNo")
    var cstMngtNo : String = StringDecoder.decode(1703904451, -1481172007, ByteArray(0), -1237319387, 1882767300, false),
    @SerializedName("spacdMblTnoe")
    var spacdMblTnoe : String = StringDecoder.decode(1703904451, -1481172007, ByteArray(0), -1237319387, 1882767300, false),

    @SerializedName("spacd")
    var spacd : Spacd = Spacd(),
    @SerializedName("spacdList")
    var spacdList: List<Spacd> = listOf(),
    @SerializedName("regCardList")
    var regCardList: List<Spacd> = listOf()
)
