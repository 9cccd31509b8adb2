/*
 * Serializable holder for a server list; a missing field decodes as empty.
 */
package com.quasarix.intro.presentation.serverselect.model

import kotlinx.serialization.Serializable

@Serializable
data class SelectServerList(
    val serverList: List<SelectServerData> = emptyList(),
)
