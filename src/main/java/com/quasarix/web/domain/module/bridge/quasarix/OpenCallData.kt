/*
 * Holds one string field, tel, as a kotlinx.serialization payload.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable

@Serializable
data class OpenCallData(
    val tel: String,
)
