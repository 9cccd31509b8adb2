/*
 * Bundles six required strings into one immutable, kotlinx-serializable request payload.
 */
package com.quasarix.common.domain.model.emergency

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any key is missing.
 */
@Serializable
data class EmgcMphHsRequestData(
    val frnm: String,
    val mtcmcoDvC: String,
    val mpno: String,
    val bird: String,
    val sexC: String,
    val ctfChar: String,
)
