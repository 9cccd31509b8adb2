/*
 * Serializable holder of a logging flag and out-link pages, defaulting to off and empty.
 */
package com.quasarix.intro.domain.intro.model

import kotlinx.serialization.Serializable

@Serializable
data class OutLinkWhiteListData(
    val useLog: Boolean = false,
    val pages: List<OutLinkData> = emptyList(),
)
