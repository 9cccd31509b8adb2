/*
 * Serializable data pairing a button title with its Link, where the title has a decoded default.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * During deserialization a missing title takes the default, but link has no default and must be
 * present.
 */
@Serializable
data class Buttons(
    // default title, decoded at runtime
    val title: String = StringDecoder.decode(1219116837, -867283209, 1762759519, byteArrayOf(), false),
    val link: Link,
)
