/*
 * Holds a two-part version whose parts must both parse as integers.
 */
package com.soltato.magicmrs.network.message2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.soltato.magicmrs.network.a.c.k")
data class ResVersion(
    val major: String,
    val minor: String
) {
    init {
        require(major.isNotEmpty() && minor.isNotEmpty())
    }
    /**
     * require throws IllegalArgumentException, so "1"/"2" builds but "1.0" or "a" fails, on
     * deserialization too.
     */
    init {
        require(major.toIntOrNull() != null && minor.toIntOrNull() != null)
    }
}
