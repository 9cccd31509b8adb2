/*
 * Carries a single access token that kotlinx.serialization can encode and decode.
 */
package com.quasarix.token.domain.model

import kotlinx.serialization.Serializable

/**
 * A null accessToken is valid.
 */
@Serializable
data class ProcessTknRisData(
    val accessToken: String?
)
