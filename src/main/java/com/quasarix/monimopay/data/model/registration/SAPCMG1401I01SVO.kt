/*
 * Gson model that pairs the cstMngtNo and sesInfCn strings with a nested Spacd object stored under
 * the spacd key.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

data class SAPCMG1401I01SVO (

    @SerializedName("cstMngtNo") val cstMngtNo: String = StringDecoder.decodeBytes(byteArrayOf(), -955353323, -1046773211, false),
    @SerializedName("sesInfCn") val sesInfCn: String = StringDecoder.decodeBytes(byteArrayOf(), -955353323, -1046773211, false),
    @SerializedName("spacd") val spacd: Spacd = Spacd()
)
{
    // The first two values are joined without class or field labels
    override fun toString(): String = "$cstMngtNo$sesInfCn, spacd=$spacd)"
}
