/*
 * Holds a map location as latitude, longitude and address text, all kept as strings, so
 * kotlinx.serialization can encode or decode it as one object.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Every field has a default from StringDecoder, so a field missing from decoded input takes that
 * value rather than failing.
 */
@Serializable
data class OpenMapData(
    val latitude: String = StringDecoder.decodeString(
        ByteArray(0),
        1540714169,
        -1659333649,
        false
    ),
    val longitude: String = StringDecoder.decodeString(
        ByteArray(0),
        1540714169,
        -1659333649,
        false
    ),
    val address: String = StringDecoder.decodeString(
        ByteArray(0),
        1540714169,
        -1659333649,
        false
    ),
)
