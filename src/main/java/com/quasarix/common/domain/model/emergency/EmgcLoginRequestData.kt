/*
 * Bundles two required, non-null strings into one kotlinx-serializable value.
 */
package com.quasarix.common.domain.model.emergency

import kotlinx.serialization.Serializable

/**
 * Decoding fails unless both fields are present, as neither has a default.
 */
@Serializable
data class EmgcLoginRequestData(
    val mnmCstMngtNo: String,
    val mnmCtfSn: String
)
