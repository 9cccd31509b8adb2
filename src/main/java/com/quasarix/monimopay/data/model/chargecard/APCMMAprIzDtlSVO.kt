/*
 * Carries six mutable string fields that Gson reads and writes under the JSON keys named in each
 * SerializedName annotation. Every field defaults to the result of the same StringDecoder call, so
 * an instance built with no arguments has all six fields equal.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

/**
 * As a data class, its equals, hashCode and copy cover all six constructor properties, while
 * toString is replaced below.
 */
data class APCMMAprIzDtlSVO(

    @SerializedName("cdnoId")
    var cdnoId: String = StringDecoder.decodeString(751449646, byteArrayOf(), 308915672, false),

    @SerializedName("cstMngtNo")
    var cstMngtNo: String = StringDecoder.decodeString(751449646, byteArrayOf(), 308915672, false),

    @SerializedName("sesInfCn")
    var sesInfCn: String = StringDecoder.decodeString(751449646, byteArrayOf(), 308915672, false),

    @SerializedName("inqrStrtdt")
    var inqrStrtdt: String = StringDecoder.decodeString(751449646, byteArrayOf(), 308915672, false),

    @SerializedName("inqrEnddt")
    var inqrEnddt: String = StringDecoder.decodeString(751449646, byteArrayOf(), 308915672, false),

    @SerializedName("aprno")
    var aprno: String = StringDecoder.decodeString(751449646, byteArrayOf(), 308915672, false)
) {

    // Only the last two fields carry labels in the text form.
    override fun toString(): String {
        // Each value is appended as it is, and the first four are joined by empty strings, so they
        // run together with no separator between them.
        return "" + cdnoId + "" + cstMngtNo + "" + sesInfCn +
            "" + inqrStrtdt + ", inqrEnddt=" + inqrEnddt + ", aprno=" + aprno + ")"
    }
}
