/*
 * Request body holding one string value, cratDvC, for kotlinx.serialization.
 */
package com.quasarix.intro.data.intro.model.request

import kotlinx.serialization.Serializable

@Serializable
data class RegistCratReq(
    val cratDvC: String
)
