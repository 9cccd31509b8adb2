/*
 * Sets ignoreUnknownKeys on the given builder using StringDecoder.decode; the integer result must
 * be strictly positive for the flag to be true.
 */
package com.quasarix.web.bridge.quasarix

import kotlinx.serialization.json.JsonBuilder
import unnamed.StringDecoder

object IgnoreUnknownKeys40 : (JsonBuilder)->Unit  {
    override fun invoke(j:JsonBuilder) { j.ignoreUnknownKeys = StringDecoder.decode(-314240423, 1124813447,   byteArrayOf(0x16),    1295592941, 723083270, false).toInt() > 0 }
}
