/*
 * Groups four string values into one serializable data object with value-based equality.
 */
package com.quasarix.autologin.domain.model

import kotlinx.serialization.Serializable

/**
 * Kotlinx serialization uses these property names as the encoded keys by default.
 */
@Serializable
data class RegisterAutoLoginData(
    val autoLgnDrmNoEncr: String,
    val ctfTknRngCn: String,
    val ctfTknVlYnCn: String,
    val fidoStcCn: String
)
