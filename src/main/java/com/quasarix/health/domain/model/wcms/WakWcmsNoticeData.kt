/*
 * Wraps a list of strings so kotlinx.serialization can encode and decode it.
 */
package com.quasarix.health.domain.model.wcms

import kotlinx.serialization.Serializable

@Serializable
data class WakWcmsNoticeData (
    val wcmsList: List<String>
)
