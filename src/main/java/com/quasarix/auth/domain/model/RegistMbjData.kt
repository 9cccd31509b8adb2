/*
 * Holds one nullable string that kotlinx.serialization can encode and decode.
 */
package com.quasarix.auth.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class RegistMbjData(
    val mnmCstMngtNo: String?,
)
