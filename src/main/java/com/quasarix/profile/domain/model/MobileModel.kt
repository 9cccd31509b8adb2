/*
 * Serializable data holder for four optional strings, each defaulting to null.
 */
package com.quasarix.profile.domain.model

import kotlinx.serialization.Serializable

/**
 * The null defaults let decoding succeed when any field is absent.
 */
@Serializable
data class MobileModel (
    val first: String? = null,
    val second: String? = null,
    val third: String? = null,
    val carrier: String? = null
)
