/*
 * Two-string data holder that kotlinx.serialization can encode and decode.
 */
package com.quasarix.common.domain.model.emergency

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * When a field is omitted, in the constructor or in decoded input, it defaults to the result of
 * the same STLcnt.STLcog call.
 */
@Serializable
data class NoticeEmergencyData(
    val mnmNtcBltnbmTitNm: String = STLcnt.STLcog(ByteArray(0), 375438077, 927212534, false),
    val mnmUrgtNtcBltnbmCn: String = STLcnt.STLcog(ByteArray(0), 375438077, 927212534, false)
)
