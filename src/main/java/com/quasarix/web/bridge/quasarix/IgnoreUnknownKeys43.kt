/*
 * Sets the supplied JsonBuilder's ignoreUnknownKeys, which is true only when StringDecoder.decode
 * converts to an integer greater than zero.
 */
package com.quasarix.web.bridge.quasarix

import kotlinx.serialization.json.JsonBuilder
import unnamed.StringDecoder

object IgnoreUnknownKeys43 : (JsonBuilder)->Unit  {
    override fun invoke(j:JsonBuilder) { j.ignoreUnknownKeys = StringDecoder.decode(-1460399034, -1556745976, byteArrayOf(0x93.toByte()), false).toInt() > 0 }
}
