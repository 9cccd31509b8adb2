/*
 * Immutable value with two strings and one boolean, serializable through kotlinx.serialization's
 * generated serializer.
 */
package com.quasarix.auth.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class MemberStateData(
    val mnmCstMngtNo: String,
    val todSoMbYn: String,
    val emlInNcst: Boolean,
)
