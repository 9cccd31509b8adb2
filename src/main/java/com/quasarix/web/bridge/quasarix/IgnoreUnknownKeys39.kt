/*
 * Sets ignoreUnknownKeys for a JsonBuilder; the flag is on only when StringDecoder.decode,
 * converted with toInt, exceeds zero.
 */
package com.quasarix.web.bridge.quasarix

import kotlinx.serialization.json.JsonBuilder
import unnamed.StringDecoder

object IgnoreUnknownKeys39 : (JsonBuilder)->Unit  {
    override fun invoke(j:JsonBuilder) { j.ignoreUnknownKeys = StringDecoder.decode(294177611, -158590169, byteArrayOf(0x79), -190822017,   false).toInt() > 0 }
}
