/*
 * Holds one card's identifiers for Gson. Because of @Expose, each property is serialized under its
 * @SerializedName key. Every property defaults to the same StringDecoder.decode call with
 * identical arguments.
 */
package com.quasarix.monimopay.data.model.a2a.ssg

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

/**
 * Every parameter has a default, so the class can be built with no arguments. The generated
 * equals, hashCode and copy cover all five properties.
 */
data class ApcMMSgpyRgPsbSpacdSub01SVO(

    @Expose
    @SerializedName("cdnoIdEncr")
    var cdnoIdEncr: String = StringDecoder.decode(ByteArray(0), 1999515277, 797081903, false),

    @Expose
    @SerializedName("sesInfCn")
    var sesInfCn: String = StringDecoder.decode(ByteArray(0), 1999515277, 797081903, false),

    @Expose
    @SerializedName("vtCdnoEncr")
    var vtCdnoEncr: String = StringDecoder.decode(ByteArray(0), 1999515277, 797081903, false),

    @Expose
    @SerializedName("cdnoId")
    var cdnoId: String = StringDecoder.decode(ByteArray(0), 1999515277, 797081903, false),

    @Expose
    @SerializedName("itgBinNo")
    var itgBinNo: String = StringDecoder.decode(ByteArray(0), 1999515277, 797081903, false)
)
