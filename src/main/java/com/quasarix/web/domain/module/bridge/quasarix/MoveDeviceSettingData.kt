/*
 * Kotlinx-serializable payload carrying a single required target string.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable

/**
 * With no default value, decoding fails if target is absent.
 */
@Serializable
data class MoveDeviceSettingData(
    val target: String
)
