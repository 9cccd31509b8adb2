/*
 * Domain form of the PIN check reply, made of three strings that each default to empty.
 */
package com.quasarix.auth.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidateFidoCtfPinSeData(
    val birdIncYn: String = "",
    val cstvNumIncYn: String = "",
    val smdNumIncYn: String = "",
)
