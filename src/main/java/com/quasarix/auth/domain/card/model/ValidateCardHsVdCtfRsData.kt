/*
 * Holds four nullable strings in a data class that kotlinx.serialization can encode and decode.
 */
package com.quasarix.auth.domain.card.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidateCardHsVdCtfRsData(
    val rspC: String?,
    val cdsiRsC: String?,
    val cdsiRsMsgCn: String?,
    val mnmCtfSn: String?
)
