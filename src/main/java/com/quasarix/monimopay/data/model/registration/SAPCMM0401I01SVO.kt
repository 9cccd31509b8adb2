/*
 * Holds the customer number and a Spacd for the request body, and every field has a default.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

data class SAPCMM0401I01SVO(
    @SerializedName("cstMngtNo") val cstMngtNo: String = StringDecoder.decodeString(-1973467975, -1447475320, ByteArray(0), -1204688440, false),
    @SerializedName("spacd") val spacd: Spacd = Spacd()
) {
    /**
     * The text starts with cstMngtNo alone, with no class name or label.
     */
    override fun toString(): String = "" + cstMngtNo + ", spacd=" + spacd + ")"
}
