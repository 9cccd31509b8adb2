/*
 * Holds the four string fields of an ApcApiResp subtype, each read from the JSON key named in its
 * SerializedName annotation.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

data class SAPCMM0602V01Resp(
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = StringDecoder.decodeFromBytes(ByteArray(0), -2032850666, -1631527450, -1096668334, false),
    @SerializedName("mpno")
    val mpno: String = StringDecoder.decodeFromBytes(ByteArray(0), -2032850666, -1631527450, -1096668334, false),
    @SerializedName("mosvCtfStr")
    val mosvCtfStr: String = StringDecoder.decodeFromBytes(ByteArray(0), -2032850666, -1631527450, -1096668334, false),
    @SerializedName("mosvCtfRs")
    val mosvCtfRs: String = StringDecoder.decodeFromBytes(ByteArray(0), -2032850666, -1631527450, -1096668334, false)
): ApcApiResp()
