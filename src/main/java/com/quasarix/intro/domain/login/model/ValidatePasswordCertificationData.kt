/*
 * Carries three required string fields, serialized by kotlinx.serialization under their property
 * names.
 */
package com.quasarix.intro.domain.login.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidatePasswordCertificationData(
    val vdRsCn: String,
    val ctfPswdVlYnCn: String,
    val mnmCtfSn: String
)
