/*
 * Serializable value pairing two required non-null strings, welcome and choice.
 */
package com.quasarix.intro.domain.onboard.model

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either is absent.
 */
@Serializable
data class CratImgInfoData(
    val welcome: String,
    val choice: String
)
