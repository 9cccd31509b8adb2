/*
 * Read-only Gson model adding mosvCtfStr to the cstMngtNo and mpno pair, each bound to its
 * matching JSON key.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

/**
 * All three defaults share one StringDecoder call with identical arguments, so unspecified fields
 * start equal.
 */
data class APCCTMosvCtfInfVdSVO(
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = StringDecoder.decodeKeyBytesKeys(1274413053, ByteArray(0), -224249952, -2049317330, -458375692, false),
    @SerializedName("mpno")
    val mpno: String = StringDecoder.decodeKeyBytesKeys(1274413053, ByteArray(0), -224249952, -2049317330, -458375692, false),
    @SerializedName("mosvCtfStr")
    val mosvCtfStr: String = StringDecoder.decodeKeyBytesKeys(1274413053, ByteArray(0), -224249952, -2049317330, -458375692, false),
) {
    /**
     * Overrides the generated toString, putting the bare cstMngtNo value first and labelling only
     * the other fields.
     */
    override fun toString(): String = "$cstMngtNo, mpno=$mpno, mosvCtfStr=$mosvCtfStr)"
}
