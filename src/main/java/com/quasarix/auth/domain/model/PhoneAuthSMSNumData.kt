/*
 * Holds four string fields in a data class that kotlinx.serialization can encode and decode, each
 * defaulting to the same STLcnt.STLcok call, with a toString that joins all four values.
 */
package com.quasarix.auth.domain.model

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * Every field has a default, so decoding input that lacks any of them uses the STLcnt.STLcok value
 * instead of failing.
 */
@Serializable
data class PhoneAuthSMSNumData(
    val rspC: String = STLcnt.STLcok(1709615158, ByteArray(0), -1280845925, -1128989740, false),
    val ctfRspC: String = STLcnt.STLcok(1709615158, ByteArray(0), -1280845925, -1128989740, false),
    val rspMsg: String = STLcnt.STLcok(1709615158, ByteArray(0), -1280845925, -1128989740, false),
    val dlngSn: String = STLcnt.STLcok(1709615158, ByteArray(0), -1280845925, -1128989740, false)
) {
    // Only the first field is labelled; the remaining values are appended directly.
    override fun toString(): String =
        "PhoneAuthSMSNumData(rspC=" + rspC + "" + ctfRspC + "" + rspMsg + "" + dlngSn + ")"
}
