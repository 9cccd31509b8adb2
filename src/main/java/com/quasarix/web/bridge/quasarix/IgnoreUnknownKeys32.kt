/*
 * Sets the builder's ignoreUnknownKeys flag, comparing StringDecoder.decode's integer value
 * against zero; negative values and zero both give false.
 */
package com.quasarix.web.bridge.quasarix

import kotlinx.serialization.json.JsonBuilder
import unnamed.StringDecoder

object IgnoreUnknownKeys32 : (JsonBuilder)->Unit  {
    override fun invoke(j:JsonBuilder) { j.ignoreUnknownKeys = StringDecoder.decode(-1890369271, -2064260424, byteArrayOf(0xbd.toByte()),  -1055404664, false).toInt() > 0 }
}
