/*
 * Defines a kotlinx-serializable payload with a required target string and two optional strings,
 * url and selfClose.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Input missing url or selfClose gets the default, and both defaults call
 * StringDecoder.decodeString with identical arguments.
 */
@Serializable
data class OpenNativeData(
    val target: String,
    val url: String = StringDecoder.decodeString(1047890863, 624644140, -712093585, ByteArray(0), 1659196142, false),
    val selfClose: String = StringDecoder.decodeString(1047890863, 624644140, -712093585, ByteArray(0), 1659196142, false)
)
