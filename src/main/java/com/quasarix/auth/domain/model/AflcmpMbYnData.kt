/*
 * Holds three string fields for kotlinx serialization, each defaulting to a value computed by a
 * StringDecoder call, and renders them as one concatenated string.
 */
package com.quasarix.auth.domain.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * When input omits a field, kotlinx deserialization fills it with that field's decoded default.
 */
@Serializable
data class AflcmpMbYnData(
    val mnmAflcmpC: String = StringDecoder.decodeWithFourKeys(-411772544, -1329667666, byteArrayOf(), -1698412869, -201625109, false), // 제휴사코드
    val aflcmpCntrCstYn: String = StringDecoder.decodeWithTwoKeys(-705711267, byteArrayOf(-18), 566501813, false), // 제휴사계약고객여부
    val aflcmpChnlCstYn: String = StringDecoder.decodeWithTwoKeys(-705711267, byteArrayOf(-18), 566501813, false) // 제휴사채널고객여부
) {
    // Field values only, without names or separators
    override fun toString(): String = "$mnmAflcmpC$aflcmpCntrCstYn$aflcmpChnlCstYn"
}
