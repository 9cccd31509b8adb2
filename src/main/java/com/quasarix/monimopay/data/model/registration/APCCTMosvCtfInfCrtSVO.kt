/*
 * Carries a cstMngtNo and mpno pair that Gson maps to and from the JSON keys of the same names.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

/**
 * Both defaults come from the identical StringDecoder call, so a no-argument instance holds the
 * same value in each field; var allows later reassignment.
 */
data class APCCTMosvCtfInfCrtSVO(
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = StringDecoder.decodeKeysThenBytes(-532196481, 1494499502, -1067603983, -1223165733, ByteArray(0), false),
    @SerializedName("mpno")
    var mpno: String = StringDecoder.decodeKeysThenBytes(-532196481, 1494499502, -1067603983, -1223165733, ByteArray(0), false),
) {
    override fun toString(): String = "$cstMngtNo, mpno=$mpno)"
}
