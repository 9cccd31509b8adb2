/*
 * Gson model holding two strings, cstMngtNo and sesInfCn, read and written under JSON keys with
 * the same names.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

/**
 * Both constructor defaults call decodeString with identical arguments, so a caller who passes
 * neither field gets matching defaults.
 */
data class APCMMSpacdSVO (
    @SerializedName("cstMngtNo") val cstMngtNo: String = StringDecoder.decodeString(2114055895, byteArrayOf(), 1773032636, -1630354947, false),
    @SerializedName("sesInfCn") val sesInfCn : String = StringDecoder.decodeString(2114055895, byteArrayOf(), 1773032636, -1630354947, false),
) {
    // Only the values are joined, without class or field labels
    override fun toString(): String = "$cstMngtNo$sesInfCn)"
}
