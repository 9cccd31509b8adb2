/*
 * Domain form of a name check reply, with every field defaulting to an empty string.
 */
package com.quasarix.auth.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class RealNameData(
    val fnmVdRsC: String = "",
    val procsRsC: String = "",
    val mbYn: String = "",
)
