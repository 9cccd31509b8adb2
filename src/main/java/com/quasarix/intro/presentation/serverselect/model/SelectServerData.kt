/*
 * Pairs a name with a ServerConfig.System target for kotlinx serialization.
 */
package com.quasarix.intro.presentation.serverselect.model

import kotlinx.serialization.Serializable
import unnamed.ServerConfig

/**
 * ServerConfig.System must also have a serializer.
 */
@Serializable
data class SelectServerData(
    val name: String,
    val target: ServerConfig.System
)
