/*
 * Holds three required strings as an immutable value that kotlinx.serialization can encode.
 */
package com.quasarix.settings.domain.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding input that lacks any of them fails.
 */
@Serializable
data class SearchLgrpOchData(
    val jnrMnmCstMngtNo: String,
    val jnrCstMngtNo: String,
    val jnrMnmCstNm: String,
)
