package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

@Serializable
data class OwnCardData(
    // Default value is decoded from an encoded string at runtime
    val type: String = StringDecoder.decode(1246817591, 1843617479, byteArrayOf(), false)
)
