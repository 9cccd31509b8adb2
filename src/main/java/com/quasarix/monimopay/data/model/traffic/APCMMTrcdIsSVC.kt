/*
 * Holds five mutable string fields that Gson maps to and from JSON keys of the same names, with
 * @Expose marking each one for a Gson instance that only serializes exposed fields. Every field
 * has a default, so an instance can be built with no arguments and filled in later.
 */
package com.quasarix.monimopay.data.model.traffic

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

/**
 * Each default is an identical StringDecoder.decodeTrailingBytes call. As a data class it
 * generates equals, hashCode and copy over all five fields, while toString is overridden below.
 */
data class APCMMTrcdIsSVC (
    @Expose @SerializedName("spacdMbId") var spacdMbId: String = StringDecoder.decodeTrailingBytes(-2047411192, -2142067417, -1165060356, byteArrayOf(), false),
    @Expose @SerializedName("cstMngtNo") var cstMngtNo: String = StringDecoder.decodeTrailingBytes(-2047411192, -2142067417, -1165060356, byteArrayOf(), false),
    @Expose @SerializedName("cdnoId") var cdnoId: String = StringDecoder.decodeTrailingBytes(-2047411192, -2142067417, -1165060356, byteArrayOf(), false),
    @Expose @SerializedName("trcdSn") var trcdSn: String = StringDecoder.decodeTrailingBytes(-2047411192, -2142067417, -1165060356, byteArrayOf(), false),
    @Expose @SerializedName("trcdProcsTpc") var trcdProcsTpc : String = StringDecoder.decodeTrailingBytes(-2047411192, -2142067417, -1165060356, byteArrayOf(), false)
) {
    // Values are joined without labels or separators
    override fun toString(): String = "" + spacdMbId + "" + cstMngtNo + "" + cdnoId + "" + trcdSn + "" + trcdProcsTpc + ")"
}
