/*
 * Serializable request model wrapping one non-null emadr string.
 */
package com.quasarix.common.data.model.request

import kotlinx.serialization.Serializable

/**
 * emadr has no default, so decoding fails when the field is absent.
 */
@Serializable
data class ValidateEmadrDupReq(
    val emadr: String
)
