/*
 * Carries three string values as a kotlinx.serialization data class.
 */
package com.quasarix.autologin.domain.model

import kotlinx.serialization.Serializable

/**
 * Serialized keys equal property names; none is renamed.
 */
@Serializable
data class CertificationAutoLoginData(
    val ctfVlYn: String,
    val mnmCtfCn: String,
    val autoLgnDlngId: String,
)
