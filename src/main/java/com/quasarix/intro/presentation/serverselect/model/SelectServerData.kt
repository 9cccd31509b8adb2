package com.quasarix.intro.presentation.serverselect.model

import kotlinx.serialization.Serializable
import unnamed.Targets

@Serializable
data class SelectServerData(
    val name: String,
    val target: Targets.System
)
