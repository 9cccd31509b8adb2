/*
 * Carries two string values that kotlinx.serialization can encode and decode.
 */
package com.quasarix.auth.domain.quasarix.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidQuasarixSignData(
    val vdtRsC: String,
    val mnmElsgSn: String
)
