/*
 * Carries two required string fields as a kotlinx.serialization data class.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either is missing.
 */
@Serializable
data class SignDigitalAflCompactData(
    val mnmCertsGdDvC: String,
    val elsgOtxtCn: String
)
