/*
 * Serializable holder of one color string, defaulting to the result of STLcnt.STLcor.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * Decoding input without a color field falls back to that default.
 */
@Serializable
data class SetBackgroundColorData(
    val color: String = STLcnt.STLcor(264092168, 1857882336, 1410083192, -1847102243, ByteArray(0), false),
)
