/*
 * Holds five nullable strings as one record that kotlinx.serialization can encode and decode.
 */
package com.quasarix.auth.domain.card.model

import kotlinx.serialization.Serializable

@Serializable
data class CardHsVdCtfData(
    val rspC: String?,
    val cdsiRsC: String?,
    val cdsiRsMsgCn: String?,
    val dlngSn: String?,
    val cdsiCdcoDvC: String?
)
