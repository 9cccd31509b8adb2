/*
 * Holds seven mutable String properties that Gson maps to and from JSON, each under the key given
 * by its SerializedName annotation.
 */
package com.quasarix.monimopay.data.model.payment

import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

/**
 * Every default is the same StringDecoder.decode call with identical arguments, evaluated again
 * for each omitted argument on each construction, so a no-argument instance has all seven fields
 * equal; being a data class, equality and copy work field by field.
 */
data class APCMMSpacdLgnCtfRsInfDlngNoApySVO(
    @SerializedName("")
    var spacdStlmCNo: String = StringDecoder.decode(-824444781, -1519772928, ByteArray(0), 285285706, -327294326, false),

    @SerializedName("cstMngtNo")
    var cstMngtNo: String = StringDecoder.decode(-824444781, -1519772928, ByteArray(0), 285285706, -327294326, false),

    @SerializedName("")
    var metaTskDvC: String = StringDecoder.decode(-824444781, -1519772928, ByteArray(0), 285285706, -327294326, false),

    @SerializedName("")
    var cnntChnlDvC: String = StringDecoder.decode(-824444781, -1519772928, ByteArray(0), 285285706, -327294326, false),

    @SerializedName("")
    var spacdLgnTskDvC: String = StringDecoder.decode(-824444781, -1519772928, ByteArray(0), 285285706, -327294326, false),

    @SerializedName("srnId")
    var srnId: String = StringDecoder.decode(-824444781, -1519772928, ByteArray(0), 285285706, -327294326, false),

    @SerializedName("dlngNo")
    var dlngNo: String = StringDecoder.decode(-824444781, -1519772928, ByteArray(0), 285285706, -327294326, false)
)
