/*
 * Four-string data class, serializable by kotlinx; property names double as encoded keys.
 */
package com.quasarix.common.domain.model.fido

import kotlinx.serialization.Serializable

@Serializable
data class ValidateFidoCtfTknData(
    val fidoStcCn: String,
    val ctfTknVlYnCn: String,
    val ctfTknRngCn: String,
    val mnmCtfSn: String,
)
