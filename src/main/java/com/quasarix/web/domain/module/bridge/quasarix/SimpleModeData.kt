package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Serializable with kotlinx; when simpleModeYn is absent from the input, its default expression is
 * evaluated again for each new instance.
 */
@Serializable
data class SimpleModeData(
    // Default value is decoded at runtime
    val simpleModeYn: String = StringDecoder.decodeString(-1871347197, 1364404973, 361452636, ByteArray(0), 19822961, false),
)
