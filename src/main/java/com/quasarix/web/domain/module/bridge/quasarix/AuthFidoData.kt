/*
 * Holds four serializable string fields, each defaulting to a value computed at runtime by
 * StringDecoder when omitted, and maps them into a TokenValidationData.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import com.quasarix.core_libs.fido.data.TokenValidationData
import kotlinx.serialization.Serializable
import unnamed.StringDecoder

// Default values are decoded at runtime.
@Serializable
data class AuthFidoData(
    val mnmAflcmpC: String = StringDecoder.decodeString(ByteArray(0), -1879933379, 1744930377, -1379336018, 1678362159, false),
    val mnmCstSvDvC: String = StringDecoder.decodeString(ByteArray(0), -1879933379, 1744930377, -1379336018, 1678362159, false),
    val mnmCstSvDtlPgmNm: String = StringDecoder.decodeString(ByteArray(0), -1879933379, 1744930377, -1379336018, 1678362159, false),
    val srnId: String = StringDecoder.decodeString(ByteArray(0), -1879933379, 1744930377, -1379336018, 1678362159, false),
){
    /**
     * Builds a new TokenValidationData from the current field values on each call.
     */
    fun convertTokenValidationData(): TokenValidationData {
        // Arguments are passed by position, and all four are Strings, so swapping their order
        // would compile and silently mismatch fields.
        return TokenValidationData(
            mnmAflcmpC,
            mnmCstSvDvC,
            mnmCstSvDtlPgmNm,
            srnId
        )
    }
}
