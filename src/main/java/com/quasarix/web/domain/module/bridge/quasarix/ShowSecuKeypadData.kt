/*
 * Holds a string type and an integer length; kotlinx.serialization uses the property names as
 * keys.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable

@Serializable
data class ShowSecuKeypadData(
    val type: String,
    val length: Int,
)
