/*
 * Wraps one required string in an immutable, kotlinx-serializable value.
 */
package com.quasarix.common.domain.model.emergency

import kotlinx.serialization.Serializable

/**
 * Decoding fails when encrKeyCn is absent, since it has no default.
 */
@Serializable
data class EmgcNfilterData(
    val encrKeyCn: String,
)
